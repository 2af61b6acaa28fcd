/*
 * Typed settings read from Prefers. Each default fixes both the value returned when the key is
 * unset and the type the stored string is decoded to.
 */
package prefs;

public class Setting {

    public static String getUa() { return Prefers.get("ua", ""); }
    public static boolean isTunnel() { return Prefers.get("tunnel", false); }
    /**
     * An unset subtitle size is 16, and an unset player is Players.EXO.
     */
    public static int getSubtitle() { return Prefers.get("subtitle", 16); }
    public static int getPlayer() { return Prefers.get("player", player.Players.EXO); }
    public static int getFlag() { return Prefers.get("flag", 0); }
    public static int getHttp() { return Prefers.get("exo_http", 0); }
    public static boolean isCaption() { return Prefers.get("caption", false); }
    public static boolean isBackupAuto() { return Prefers.get("backup_auto", false); }
}
