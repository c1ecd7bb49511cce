package messages;

public class StartingMessage extends Message {

    public String sessionKey;
    /**
     * Only the text before the first ';' is kept as the session key; the rest is split off but not
     * stored.
     */
    public StartingMessage(String str) {
        int pos = str.indexOf(";");
        String sessionKey = str;
        String something = "";

        if (pos != -1) {
            sessionKey = str.substring(0, pos);
            something = str.substring(pos + 1);
        }

        this.sessionKey = sessionKey;
    }
}
