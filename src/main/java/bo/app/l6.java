/*
 * Base for events that carry a BrazeProperties object: it hands the context to j6 and returns the
 * stored properties unchanged from c().
 */
package bo.app;

import com.braze.models.outgoing.BrazeProperties;

/**
 * An event with a BrazeProperties object.
 *
 */
public abstract class l6 extends j6 implements v2 {
    private BrazeProperties e;

    protected l6(BrazeProperties properties, x1 context) {
        super(context);
        this.e = properties;
    }

    @Override
    public BrazeProperties c() {
        return e;
    }
}
