/*
 * Refresh event identified by an int type, with factories for three fixed types.
 */
package event;

public class RefreshEvent {
    public final int type;

    public RefreshEvent(int type) { this.type = type; }
    /**
     * The factories fix the codes 2, 5 and 7, which EventType.ordinal turns into 1, 4 and 6.
     */
    public static RefreshEvent wall() { return new RefreshEvent(2); }
    public static RefreshEvent history() { return new RefreshEvent(5); }
    public static RefreshEvent config() { return new RefreshEvent(7); }
}
