package messages;

/**
 * Carries no data; the type alone is the command.
 */
public class StopMessage extends Message2 {

    public StopMessage() {
        super();
    }

}
