package messages;

/**
 * Carries no data; the type alone is the request.
 */
public class SlowerMessage extends Message2 {
    public SlowerMessage() {
        super();
    }
}
