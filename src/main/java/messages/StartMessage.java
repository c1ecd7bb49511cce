package messages;

/**
 * Carries no data; the type alone is the command.
 */
public class StartMessage extends Message2 {

    public StartMessage() {
        super();
    }

}
