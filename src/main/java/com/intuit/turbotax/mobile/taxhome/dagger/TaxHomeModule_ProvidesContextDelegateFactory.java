/*
 * Supplies the IContextDelegate binding by forwarding each get call to the static helper, which
 * calls the module's providesContextDelegate. The helper then rejects a null result.
 */
package com.intuit.turbotax.mobile.taxhome.dagger;

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class TaxHomeModule_ProvidesContextDelegateFactory implements Factory<IContextDelegate> {
    private final TaxHomeModule module;

    public TaxHomeModule_ProvidesContextDelegateFactory(TaxHomeModule module) {
        this.module = module;
    }

    @Override
    public IContextDelegate get() {
        return providesContextDelegate(module);
    }

    public static TaxHomeModule_ProvidesContextDelegateFactory create(TaxHomeModule module) {
        return new TaxHomeModule_ProvidesContextDelegateFactory(module);
    }

    public static IContextDelegate providesContextDelegate(TaxHomeModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a missing delegate fails here instead of at its first use.
        return Preconditions.checkNotNullFromProvides(instance.providesContextDelegate());
    }
}
