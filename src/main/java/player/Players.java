/*
 * Player type constants; EXO (2) is the default player in Setting.
 */
package player;

public class Players {
    public static final int EXO = 2;

    public static boolean isExo(int player) { return player == EXO; }
}
