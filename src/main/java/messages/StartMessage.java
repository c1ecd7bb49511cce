/*
 * Represents a parsed "Start" command, which carries no data beyond its type.
 */
package messages;

public class StartMessage extends Message {

    public StartMessage() {
        super();
    }

}
