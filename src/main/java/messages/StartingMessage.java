/*
 * Takes the session key as the text before the first ';', or the whole text when there is none, so
 * "abc;x=1" gives "abc".
 */
package messages;

public class StartingMessage extends Message {

    public String sessionKey;
    public StartingMessage(String text) {
        int pos = text.indexOf(";");
        String sessionKey = text;
        String rest = "";

        if (pos != -1) {
            sessionKey = text.substring(0, pos);
            rest = text.substring(pos + 1);
        }

        this.sessionKey = sessionKey;
    }
}
