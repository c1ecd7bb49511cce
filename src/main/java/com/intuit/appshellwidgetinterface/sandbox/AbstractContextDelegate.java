package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;

import java.util.Map;

/**
 * Provides context information about the current environment
 * RealmInfo provides information about the widget realm
 * UserInfo provides information about the current user based on token passed to host app
 * HostAppInfo provides information about the host application
 * WidgetInfo provides information about the widget
 * AssetInfo provides information about the currently loaded widget
 *
 */
public abstract class AbstractContextDelegate extends BaseDelegate<AbstractContextDelegate> implements IContextDelegate {

    /**
     * Gets the widget realm information synchronously
     * @return RealmInfo for the widget
     */
    public abstract RealmInfo getRealmInfo();

    /**
     * Gets the widget realm information asynchronously
     * @param callback ICompletionCallback with RealmInfo
     */
    public abstract void getRealmInfoAsync(final ICompletionCallback<RealmInfo> callback);

    /**
     * Gets the user information synchronously
     * @return UserInfo for the current user
     */
    public abstract UserInfo getUserInfo();

    /**
     * Gets the user information asynchronously
     * @param callback ICompletionCallback with UserInfo
     */
    public abstract void getUserInfoAsync(final ICompletionCallback<Object> callback);

    /**
     * Gets the host application information synchronously
     * @return HostAppInfo for the host application with loaded widget
     */
    public abstract HostAppInfo getHostAppInfo();

    /**
     * Gets the widget information synchronously
     * @return WidgetInfo for the currently loaded widget
     */
    public abstract WidgetInfo getWidgetInfo();

    /**
     * Gets the server information synchronously
     * @return ServerInfo for the currently loaded widget
     */
    public abstract ServerInfo getServerInfo();

    /**
     * Gets the asset information synchronously
     * @return AssetInfo for the currently loaded widget
     */
    public abstract AssetInfo getAssetInfo();

    /**
     * Get the additional context information
     * @param callback ICompletionCallback with additional context parameter
     */
    public abstract void getAdditionalContextInfo(ICompletionCallback<Map<String, Object>> callback);
}
