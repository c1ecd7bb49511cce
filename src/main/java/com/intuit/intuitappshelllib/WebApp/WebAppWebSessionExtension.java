/*
 * Mutable holder for a web app's configuration and hydration settings. Construction creates both
 * nested objects and their UrlPerEnv fields, while the strings and hydrationStrategy start null
 * and allowParallelMode starts false.
 */
package com.intuit.intuitappshelllib.WebApp;

import com.intuit.intuitappshelllib.util.UrlPerEnv;
import com.intuit.intuitappshelllib.widget.HydrationStrategy;

public class WebAppWebSessionExtension implements IWebSessionExtension{

    public WebAppConfigJSON webAppConfig;
    public HydrationConfigJSON hydrationConfig;

    public WebAppWebSessionExtension() {
        this.webAppConfig = new WebAppConfigJSON();
        this.hydrationConfig = new HydrationConfigJSON();
    }

    /**
     * This is an inner, non-static class, so each instance needs an enclosing
     * WebAppWebSessionExtension, as the outer constructor supplies.
     */
    public class WebAppConfigJSON {
        public String webAppName;
        public UrlPerEnv webAppUrl;
        public boolean allowParallelMode;

        public WebAppConfigJSON() {
            this.webAppUrl = new UrlPerEnv();
        }
    }

    public class HydrationConfigJSON {
        public String hydrationTargetUrlAlias;
        public UrlPerEnv hydrationTargetUrl;
        public HydrationStrategy hydrationStrategy;

        public HydrationConfigJSON() {
            this.hydrationTargetUrl = new UrlPerEnv();
        }
    }
}
