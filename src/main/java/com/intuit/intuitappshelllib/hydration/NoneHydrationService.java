/*
 * Provides a hydration service that does nothing: it asks not to be polled, and its hydrate method
 * returns at once without reading its arguments or calling any callback.
 */
package com.intuit.intuitappshelllib.hydration;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.hydration.interfaces.IHydrationService;
import com.intuit.intuitappshelllib.hydration.interfaces.IHydrationServiceCallbacks;

import java.util.Map;

/**
 * Fall back Hydration Service which does not perform any hydration.
 */
public class NoneHydrationService implements IHydrationService {

    @Override
    public boolean shouldPollHydration() {
        return false;
    }

    @Override
    public long getHydrationPollTime() {
        // Returns -1 as the poll time; it pairs with shouldPollHydration answering false.
        return -1;
    }

    /**
     * No callback is invoked, so a caller waiting for finished or failed gets neither.
     */
    @Override
    public void hydrate(Map<String, String> headersMap, HydrationConfig hydrationConfig, final IHydrationServiceCallbacks hydrationCallback,
                        final ISandbox sandboxProtocol, IWebConfig webConfig) {

    }
}
