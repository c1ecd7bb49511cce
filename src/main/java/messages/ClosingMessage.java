/*
 * Represents a parsed "Closing" command, which carries no data beyond its type.
 */
package messages;

public class ClosingMessage extends Message {

    public ClosingMessage() {
        super();
    }

}
