/*
 * Builds and compares the configuration of a web session, which pairs a hydration setting with
 * either a web shell or a web app configuration. One constructor takes both parts directly. The
 * other derives them from an IWebSessionExtension, checks it, and resolves per-environment URLs
 * against the environment that ConfigManager reports. Both constructors end in initConfigs, which
 * rejects a null web config and replaces a null hydration config with one whose strategy is none.
 * The match overloads compare this session against another session or a widget descriptor by
 * delegating to the match methods of the hydration and web configs, while toString and toMap
 * render the parts.
 */
package com.intuit.intuitappshelllib.hydration;

import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.WebApp.IWebSessionExtension;
import com.intuit.intuitappshelllib.WebApp.WebAppConfig;
import com.intuit.intuitappshelllib.WebApp.WebAppWebSessionExtension;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.config.EnvironmentType;
import com.intuit.intuitappshelllib.util.UrlPerEnv;
import com.intuit.intuitappshelllib.webshell.WebSessionExtension;
import com.intuit.intuitappshelllib.webshell.WebShellType;
import com.intuit.intuitappshelllib.widget.HydrationStrategy;

import java.util.HashMap;
import java.util.Map;

public class WebSessionConfig {
    /**
     * Set only through initConfigs, so it is never null after construction: a null argument is
     * replaced by a config with strategy none.
     */
    private HydrationConfig hydrationConfig;
    /**
     * When built from an extension, this is a WebShellConfig or a WebAppConfig; initConfigs
     * rejects null.
     */
    private IWebConfig webConfig;

    /**
     * Throws if webConfig is null; a null hydrationConfig is accepted and defaulted to strategy
     * none.
     */
    public WebSessionConfig(HydrationConfig hydrationConfig, IWebConfig webConfig) throws IllegalArgumentException {
         initConfigs(hydrationConfig, webConfig);
    }

    /**
     * Accepts only WebAppWebSessionExtension and WebSessionExtension instances. A missing
     * hydration config, shell or app config, strategy, shell URL, app URL or app name raises
     * IllegalArgumentException before any field is set.
     */
    public WebSessionConfig(IWebSessionExtension webSessionExtension) throws IllegalArgumentException {
        if (webSessionExtension == null) {
            throw new IllegalArgumentException("Unable to create a WebSessionConfig from a null WebSessionExtension");
        }

        boolean isWebAppSessionExtension = webSessionExtension instanceof WebAppWebSessionExtension;
        boolean isWebSessionExtension = webSessionExtension instanceof WebSessionExtension;

        if (!isWebAppSessionExtension && !isWebSessionExtension) {
            throw new IllegalArgumentException("Invalid IWebSessionExtension");
        }

        // Checking both sub-configs here lets the later reads of hydrationConfig, webAppConfig and
        // webShellConfig go without null checks.
        if (isWebAppSessionExtension) {
            WebAppWebSessionExtension webAppSessionExtension = (WebAppWebSessionExtension) webSessionExtension;
            if (webAppSessionExtension.hydrationConfig == null || webAppSessionExtension.webAppConfig == null) {
                throw new IllegalArgumentException("Unable to create a WebSessionConfig from a null WebAppWebSessionExtension");
            }
        }

        if (isWebSessionExtension) {
            WebSessionExtension webSessionExtensionInst = (WebSessionExtension) webSessionExtension;
            if (webSessionExtensionInst.hydrationConfig == null || webSessionExtensionInst.webShellConfig == null) {
                throw new IllegalArgumentException("Unable to create a WebSessionConfig from a null WebSessionExtension");
            }
        }

        // The current app environment decides which URL each UrlPerEnv yields below.
        final EnvironmentType envType = ConfigManager.INSTANCE.getAppEnvironment();

        WebSessionExtension webSessionExtensionInst = isWebSessionExtension ? (WebSessionExtension) webSessionExtension : null;
        WebAppWebSessionExtension webAppSessionExtension = isWebAppSessionExtension ? (WebAppWebSessionExtension) webSessionExtension : null;

        // Strategy, URL and alias are read from whichever extension type was passed; the
        // WebSessionExtension side is tried first.
        HydrationStrategy hydrationStrategy = isWebSessionExtension ? webSessionExtensionInst.hydrationConfig.hydrationStrategy : (isWebAppSessionExtension ? webAppSessionExtension.hydrationConfig.hydrationStrategy : null);

        UrlPerEnv hydrationTargetUrl = isWebSessionExtension ? webSessionExtensionInst.hydrationConfig.hydrationTargetUrl : (isWebAppSessionExtension ? webAppSessionExtension.hydrationConfig.hydrationTargetUrl : null);
        String hydrationTargetUrlAlias = isWebSessionExtension ? webSessionExtensionInst.hydrationConfig.hydrationTargetUrlAlias : (isWebAppSessionExtension ? webAppSessionExtension.hydrationConfig.hydrationTargetUrlAlias : null);

        if (hydrationStrategy == null) {
            throw new IllegalArgumentException("Unable to create a WebSessionConfig with null hydrationStrategy");
        }
        
        HydrationConfig hydrationConfig;
        String hydrationTargetUrlForEnvironment = null;
        
        // If the URL resolves to null or empty for this environment, a strategy-only config is
        // built and the alias is dropped. For example, a UrlPerEnv with no entry for the current
        // environment yields HydrationConfig(strategy).
        if (hydrationTargetUrl != null) {
            hydrationTargetUrlForEnvironment = hydrationTargetUrl.getUrlForEnvironment(envType);
            
            hydrationConfig = !TextUtils.isEmpty(hydrationTargetUrlForEnvironment) ?
                                   new HydrationConfig(hydrationStrategy, hydrationTargetUrlForEnvironment, hydrationTargetUrlAlias) :
                                   new HydrationConfig(hydrationStrategy);

        } else {

            // no target URL - strategy only
            hydrationConfig = new HydrationConfig(hydrationStrategy);
        }

        if (isWebSessionExtension) {

            WebShellType webShellType = webSessionExtensionInst.webShellConfig.webShellType;
            UrlPerEnv webShellUrl = webSessionExtensionInst.webShellConfig.webShellUrl;
            // Only the UrlPerEnv holder is checked here; the string it resolves for the
            // environment is passed on as returned.
            if (webShellUrl == null) {
                throw new IllegalArgumentException("Unable to create a WebSessionConfig with null webShell Url");
            }

            String webShellUrlForEnvironment = webSessionExtensionInst.webShellConfig.webShellUrl.getUrlForEnvironment(envType);
            boolean allowParallelModeWebShell = webSessionExtensionInst.webShellConfig.allowParallelMode;

            // Shell type, resolved URL and parallel-mode flag are copied from the extension's
            // shell config.
            WebShellConfig webShellConfig = new WebShellConfig(webShellType, webShellUrlForEnvironment, allowParallelModeWebShell);
            initConfigs(hydrationConfig, webShellConfig);

        } else if (isWebAppSessionExtension) {

            // Mirrors the shell path, but also requires an app name and builds a WebAppConfig
            // instead.
            UrlPerEnv webAppUrl = webAppSessionExtension.webAppConfig.webAppUrl;
            String webAppName = webAppSessionExtension.webAppConfig.webAppName;

            if (webAppUrl == null || webAppName == null) {
                throw new IllegalArgumentException("Unable to create a webAppConfig with null webAppUrl or null webAppName ");
            }

            String webAppUrlForEnvironment = webAppSessionExtension.webAppConfig.webAppUrl.getUrlForEnvironment(envType);
            boolean allowParallelModeWebApp = webAppSessionExtension.webAppConfig.allowParallelMode;

            WebAppConfig webAppConfig = new WebAppConfig(webAppName, webAppUrlForEnvironment, allowParallelModeWebApp);
            initConfigs(hydrationConfig, webAppConfig);
        }
    }

    /**
     * Two sessions match in two cases: both hydration configs exist and match and the web configs
     * match, or neither has a hydration config and the web configs match. A pair with a hydration
     * config on one side only never matches.
     */
    public boolean match(WebSessionConfig webSessionConfig) {
        // Both expected non-null
        if (null == webSessionConfig) {
            return false;
        }

        if (null != this.hydrationConfig && null != webSessionConfig.hydrationConfig) {
            boolean hydrationConfigMatch = this.hydrationConfig.match(webSessionConfig.hydrationConfig);
            // webConfig is non-null after construction, so it is dereferenced here without a
            // check.
            boolean webShellConfigMatch = this.webConfig.match(webSessionConfig.webConfig);

            return hydrationConfigMatch && webShellConfigMatch;
        } else if (null == this.hydrationConfig && null == webSessionConfig.hydrationConfig) {
            return this.webConfig.match(webSessionConfig.webConfig);
        }

        return false;
    }

    /**
     * A WidgetDescriptor goes to widgetDescriptorMatch. Any other non-null descriptor is cast to
     * WebWidgetDescriptor, so a descriptor of a third type throws ClassCastException.
     */
    public boolean match(IWidgetDescriptor widgetDescriptor) {
        if (null == widgetDescriptor) {
            return false;
        }

        if (widgetDescriptor instanceof WidgetDescriptor) {
            return widgetDescriptorMatch((WidgetDescriptor)widgetDescriptor);
        } else {
            return webWidgetDescriptorMatch((WebWidgetDescriptor)widgetDescriptor);
        }
    }

    /**
     * The descriptor stores its strategy as a string in platformConfiguration. If that string is
     * non-null, the hydration config does the comparison; with no hydration config, only the
     * literal name of HydrationStrategy.none matches.
     */
    private boolean widgetDescriptorMatch(WidgetDescriptor widgetDescriptor) {
        // Both expected non-null
        if (null == widgetDescriptor) {
            return false;
        }

        // platformConfiguration must be non-null, because it is dereferenced without a check.
        if (null != this.hydrationConfig && null != widgetDescriptor.platformConfiguration.hydrationStrategy) {
            boolean hydrationConfigMatch = this.hydrationConfig.match(widgetDescriptor);
            boolean webShellConfigMatch = this.webConfig.match(widgetDescriptor);

            return hydrationConfigMatch && webShellConfigMatch;
        } else if (null == this.hydrationConfig && HydrationStrategy.none.toString().equals(widgetDescriptor.platformConfiguration.hydrationStrategy)) {
            return this.webConfig.match(widgetDescriptor);
        }

        return false;
    }

    /**
     * Applies the same rules as widgetDescriptorMatch, using the web widget descriptor's fields
     * and the WebWidgetDescriptor overloads of match.
     */
    private boolean webWidgetDescriptorMatch(WebWidgetDescriptor webWidgetDescriptor) {
        // Both expected non-null
        if (null == webWidgetDescriptor) {
            return false;
        }

        if (null != this.hydrationConfig && null != webWidgetDescriptor.platformConfiguration.hydrationStrategy) {
            boolean hydrationConfigMatch = this.hydrationConfig.match(webWidgetDescriptor);
            boolean webShellConfigMatch = this.webConfig.match(webWidgetDescriptor);

            return hydrationConfigMatch && webShellConfigMatch;
        } else if (null == this.hydrationConfig && HydrationStrategy.none.toString().equals(webWidgetDescriptor.platformConfiguration.hydrationStrategy)) {
            return this.webConfig.match(webWidgetDescriptor);
        }

        return false;
    }

    public HydrationConfig getHydrationConfig() {
        return hydrationConfig;
    }

    public IWebConfig getWebConfig() {
        return webConfig;
    }

    @Override
    public String toString() {
        // The header is always written, so a session with no identifying fields prints just
        // "WebSessionConfig: ".
        StringBuilder sbSessionConfigToString = new StringBuilder();

        sbSessionConfigToString.append("WebSessionConfig: ");

        // Each part is appended only when its identifying field is set: the hydration strategy,
        // the shell type or the app name.
        if (null != hydrationConfig && null != hydrationConfig.getHydrationStrategy()) {
            sbSessionConfigToString.append(hydrationConfig.toString());
        }

        if (webConfig instanceof WebShellConfig && ((WebShellConfig)webConfig).getWebShellType() != null) {
            sbSessionConfigToString.append(webConfig.toString());
        } else if (webConfig instanceof WebAppConfig && ((WebAppConfig)webConfig).getWebAppName() != null) {
            sbSessionConfigToString.append(webConfig.toString());
        }

        return sbSessionConfigToString.toString();


    }

    /**
     * Produces at most two entries, HydrationStrategy and WebShellType, each holding an enum name.
     * Web app configs add no entry. For example, a shell session with strategy none gives the name
     * none under HydrationStrategy plus the shell type's name.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> sessionConfigMap = new HashMap<>();

        HydrationConfig hydrationConfig = this.getHydrationConfig();
        if (null != hydrationConfig) {
            // getHydrationStrategy is assumed non-null here, unlike in toString, which checks it
            // first.
            sessionConfigMap.put("HydrationStrategy", hydrationConfig.getHydrationStrategy().name());
        }

        IWebConfig webConfig = this.getWebConfig();
        if (webConfig instanceof WebShellConfig) {
            WebShellType webShellType = ((WebShellConfig) webConfig).getWebShellType();
            if (null != webShellType) {
                sessionConfigMap.put("WebShellType", webShellType.name());
            }
        }
        return sessionConfigMap;
    }

    /**
     * Used by both constructors. Defaulting a null hydration config to strategy none means later
     * code sees a none strategy rather than null.
     */
    private void initConfigs(HydrationConfig hydrationConfig, IWebConfig webConfig) throws IllegalArgumentException {

        // Rejecting null here is what lets the match methods call webConfig without checking it.
        if (webConfig == null) {
            throw new IllegalArgumentException("Unable to create a WebSessionConfig with a null WebShellConfig");
        }

        this.hydrationConfig = hydrationConfig != null ? hydrationConfig : new HydrationConfig(HydrationStrategy.none);
        this.webConfig = webConfig;
    }
}
