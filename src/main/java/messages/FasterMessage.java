/*
 * Represents a parsed "Faster" command, which carries no data beyond its type.
 */
package messages;

public class FasterMessage extends Message {
    public FasterMessage() {
        super();
    }
}
