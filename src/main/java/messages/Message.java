/*
 * Turns one text line into a typed message: the word before the first space picks the subclass by
 * exact, case-sensitive match, and the rest becomes its parameter. Starting and Passthrough get
 * that rest trimmed, and an unknown or empty name yields null, so callers must check for it.
 */
package messages;

public class Message {

    public static Message parse(String text) {

        int pos = text.indexOf(" ");

        String name = text;
        String param = "";

        if (pos != -1) {
            name = text.substring(0, pos);
            // substring(pos) keeps the space, so "Info x=1" passes " x=1".
            param = text.substring(pos);
        }

        if (name.equals("Failure")) {
            return new FailureMessage(param);

        } else if (name.equals("Info")) {
            return new InfoMessage(param);

        } else if (name.equals("Faster")) {
            return new FasterMessage();

        } else if (name.equals("Slower")) {
            return new SlowerMessage();

        } else if (name.equals("Stop")) {
            return new StopMessage();

        } else if (name.equals("Start")) {
            return new StartMessage();

        } else if (name.equals("Closing")) {
            return new ClosingMessage();

        } else if (name.equals("Starting")) {
            return new StartingMessage(param.trim());

        } else if (name.equals("Passthrough")) {
            return new PassthroughMessage(param.trim());

        }

        return null;
    }
}
