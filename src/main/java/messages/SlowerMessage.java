/*
 * Represents a parsed "Slower" command, which carries no data beyond its type.
 */
package messages;

public class SlowerMessage extends Message {
    public SlowerMessage() {
        super();
    }
}
