/*
 * Maps a one-based event type to a zero-based index.
 */
package event;

public class EventType {
    /**
     * Subtracts one, so type 5 gives 4 and type 1 gives 0.
     */
    public static int ordinal(int type) { return type - 1; }
}
