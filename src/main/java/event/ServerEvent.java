/*
 * Immutable event pairing an int type with a text payload.
 */
package event;

public class ServerEvent {
    public final int type;
    public final String text;

    public ServerEvent(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
