/*
 * Represents a parsed "Stop" command, which carries no data beyond its type.
 */
package messages;

public class StopMessage extends Message {

    public StopMessage() {
        super();
    }

}
