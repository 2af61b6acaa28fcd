package com.bumptech.glide;

import android.view.KeyEvent;

import prefs.Prefers;

public class e_2 {

    public void D0() {}
    public void u(String msg) {}
    public static String S() { return Prefers.get("ua", ""); }
    public static boolean l0() { return Prefers.get("tunnel", false); }
    public static int Q() { return Prefers.get("subtitle", 16); }
    public static int H() { return Prefers.get("player", player.Players.EXO); }
    public static int D() { return Prefers.get("flag", 0); }
    public static int E() { return Prefers.get("exo_http", 0); }
    public static boolean a0() { return Prefers.get("caption", false); }
    public static boolean Z() { return Prefers.get("backup_auto", false); }

    public static boolean i0(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP;
    }
}
