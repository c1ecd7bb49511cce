/*
 * Per-session web settings, split into a hydration part (target URL, alias, strategy) and a web
 * shell part (parallel-mode flag, shell URL, shell type). Both config objects and their UrlPerEnv
 * fields are created along with the extension, while the alias, strategy and type start null. Both
 * nested classes are non-static, so each instance is tied to an enclosing WebSessionExtension.
 */
package com.intuit.intuitappshelllib.webshell;

import com.intuit.intuitappshelllib.WebApp.IWebSessionExtension;
import com.intuit.intuitappshelllib.util.UrlPerEnv;
import com.intuit.intuitappshelllib.widget.HydrationStrategy;

/**
 * Session extension carrying web data: hydration and WebShell specific configuration
 */
public class WebSessionExtension implements IWebSessionExtension {
    public HydrationConfigJSON hydrationConfig = new HydrationConfigJSON();
    public WebShellConfigJSON webShellConfig = new WebShellConfigJSON();

    /**
     * Hydration information
     */
    public class HydrationConfigJSON {
        public UrlPerEnv hydrationTargetUrl = new UrlPerEnv();
        public String hydrationTargetUrlAlias;
        public HydrationStrategy hydrationStrategy;
    }

    /**
     * WebShell specific configuration
     */
    public class WebShellConfigJSON {
        public boolean allowParallelMode;
        public UrlPerEnv webShellUrl = new UrlPerEnv();
        public WebShellType webShellType;
    }
}
