/*
 * Declares a hydration step that takes a context map, config, sandbox and web config, reports its
 * outcome through callbacks, and says whether and how often to poll.
 */
package com.intuit.intuitappshelllib.hydration.interfaces;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.hydration.HydrationConfig;

import java.util.Map;

public interface IHydrationService {
    void hydrate(Map<String, String> context, HydrationConfig hydrationConfig, IHydrationServiceCallbacks hydrationServiceCallbacks, ISandbox sandbox, IWebConfig iWebConfig);

    boolean shouldPollHydration();

    long getHydrationPollTime();
}
