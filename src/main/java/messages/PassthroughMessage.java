/*
 * Splits its parameter at the first space into a key and the remaining value, so "mode fast now"
 * gives "mode" and "fast now"; with no space, the value is empty.
 */
package messages;

public class PassthroughMessage extends Message {

    public String key;
    public String value;

    public PassthroughMessage(String param) {
        int pos = param.indexOf(" ");
        String key = param;
        String value = "";
        if(pos != -1) {
            key = param.substring(0, pos);
            value = param.substring(pos + 1);
        }
        this.key = key;
        this.value = value;
    }
}
