/*
 * Represents a "Failure" command from Message.parse, which callers tell apart by its type alone.
 */
package messages;

class FailureMessage extends Message {
    public FailureMessage(String param) {
        super();
    }
}
