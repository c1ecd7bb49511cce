/*
 * Purchase event carrying a product id, with the properties and x1 context kept by the l6 base;
 * d() names its type "purchase".
 */
package bo.app;

import com.braze.models.outgoing.BrazeProperties;

/**
 * Represents a "purchase" event.
 *
 */
public class c4 extends l6 {
    private final String f;

    public c4(String productId, BrazeProperties properties,
              x1 context)
    {
        super(properties, context);
        this.f = productId;
    }

    public String f() {
        return f;
    }

    @Override public String d() {
        return "purchase";
    }
}
