/*
 * Push-click event holding the campaign id, passed through the inherited a(), and reporting type
 * "push_click".
 */
package bo.app;

/**
 * Represents a "push_click" event.
 *
 */
public class g4 extends j6 {
    private final String e;

    public g4(String campaignId, x1 context) {
        super(context);
        this.e = a(campaignId);
    }

    public String f() {
        return this.e;
    }

    @Override public String d() {
        return "push_click";
    }
}
