package com.intuit.intuitappshelllib.eventBase;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.AbstractContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.config.AppConfig;
import com.intuit.intuitappshelllib.config.ConfigManager;

import java.util.HashMap;
import java.util.Map;

public class DefaultContextDelegate extends AbstractContextDelegate {

    public DefaultContextDelegate() {
    }

    /**
     * Gets the general data from the shell configuration.
     *
     * @return Static wrapper of app data model {@link IContextDelegate.HostAppInfo}
     */
    @Override
    public IContextDelegate.HostAppInfo getHostAppInfo() {
        AppConfig config = ConfigManager.INSTANCE.getAppConfig();
        // Build type is fixed to "release" and the last two fields are empty. Throws if
        // getAppConfig returns null, unlike getAssetInfo.
        return new IContextDelegate.HostAppInfo(config.appName, config.appVersion, config.appID, config.appToken, config.locale, "release", "", "");
    }

    /**
     * Gets the server data from the shell configuration.
     *
     * @return Static wrapper of server data model {@link IContextDelegate.ServerInfo}
     */
    @Override
    public IContextDelegate.ServerInfo getServerInfo() {
        // An unset environmentType yields "", while a null config throws.
        return new IContextDelegate.ServerInfo(ConfigManager.INSTANCE.getAppConfig().environmentType != null ? ConfigManager.INSTANCE.getAppConfig().environmentType.name() : "");
    }
    /**
     * Fails the callback because no application delegate provides realm data.
     * @param callback Rejected with a missing delegate error. {@link ICompletionCallback}
     */
    @Override
    public void getRealmInfoAsync(ICompletionCallback<IContextDelegate.RealmInfo> callback) {
        // Always fails with a MissingDelegate code; onSuccess is never called.
        callback.onFailure(
                new AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.MissingDelegate.getValue(),
                        "DefaultContextDelegate used because no IContextDelegate delegate provided by application."
                )
        );
    }

    /**
     * No realm data is available by default.
     * @return always null
     */
    @Override
    public IContextDelegate.RealmInfo getRealmInfo() {
        return null;
    }

    /**
     * No widget data is available by default.
     *
     * @return always null
     */
    @Override
    public IContextDelegate.WidgetInfo getWidgetInfo() { return null; }

    /**
     * Provides an empty map of additional context data.
     *
     * @param contextCallback Receives an empty map. {@link ICompletionCallback}
     */
    @Override
    public void getAdditionalContextInfo(ICompletionCallback<Map<String, Object>> contextCallback) {
        contextCallback.onSuccess(new HashMap<>());
    }

    /**
     * Gets empty user information.
     *
     * @return Static wrapper of user data {@link IContextDelegate.UserInfo}
     */
    @Override
    public IContextDelegate.UserInfo getUserInfo() {
        // Both user fields are empty strings, never null.
        return new IContextDelegate.UserInfo("", "");
    }

    /**
     * Fails the callback because no application delegate provides user data.
     *
     * @param callback Rejected with a missing delegate error.
     * {@link ICompletionCallback}
     */
    @Override
    public void getUserInfoAsync(ICompletionCallback<Object> callback) {

        callback.onFailure(
                new AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.MissingDelegate.getValue(),
                        "DefaultContextDelegate used because no IContextDelegate delegate provided by application."

                )
        );
    }

    /**
     * Gets asset data from the shell configuration.
     *
     * @return Static wrapper of asset data {@link IContextDelegate.AssetInfo}
     */
    @Override
    public IContextDelegate.AssetInfo getAssetInfo() {
        // Null config and null fields both fall back to "", so the result never carries null
        // strings.
        AppConfig config = ConfigManager.INSTANCE.getAppConfig();

        String assetAllias = "";
        String assetID = "";

        if (config != null) {
            assetAllias = (config.assetAllias != null) ? config.assetAllias : "";
            assetID = (config.assetID != null) ? config.assetID : "";
        }

        return new IContextDelegate.AssetInfo(assetAllias, assetID);
    }
}
