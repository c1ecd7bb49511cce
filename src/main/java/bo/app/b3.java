/*
 * Holds an in-app message click: the message id, passed through the inherited a(), and an optional
 * button id, reported with type "iam_click".
 */
package bo.app;

/**
 * Represents an "iam_click" event (in-app message click).
 *
 */
public class b3 extends j6 {
    private final String e;
    /**
     * Stays null when the one-argument constructor is used.
     */
    private String f;

    public b3(String messageId) {
        e = a(messageId);
    }

    public b3(String messageId, String buttonId) {
        this(messageId);
        this.f = buttonId;
    }

    public String f() {
        return f;
    }

    public String g() {
        return e;
    }

    @Override public String d() {
        return "iam_click";
    }
}
