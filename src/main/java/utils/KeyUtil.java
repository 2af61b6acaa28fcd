/*
 * Counts the menu key only on release, so one press registers once.
 */
package utils;

import android.view.KeyEvent;

public class KeyUtil {

    public static boolean isMenuKey(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP;
    }
}
