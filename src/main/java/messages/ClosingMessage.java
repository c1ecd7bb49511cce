package messages;

/**
 * Carries no data; the type alone signals the message.
 */
public class ClosingMessage extends Message2 {

    public ClosingMessage() {
        super();
    }

}
