/*
 * Builds a widget by reflection from a widget descriptor and reports the result through a callback
 * instead of a return value. The class name starts as a fixed proxy class and is replaced by the
 * descriptor's Android custom proxy name when that name is non-empty. The loaded class must have a
 * public constructor that takes a WidgetDescriptor, and it must implement IWidget. The new widget
 * is initialized with the application context held by ConfigManager and the given sandbox before
 * success is reported.
 */
package com.intuit.intuitappshelllib.widget.factories;

import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.config.ConfigManager;

import java.lang.reflect.Constructor;

public class ReactNativeWidgetFactory {

    private static final String TAG = "ReactNativeWidgetFactory";

    public static void createWidgetFromSpec(WidgetDescriptor descriptor, ISandbox sandbox, IWidgetCallback callback) {
        // Declared before the try so the catch block can log the class name that was actually
        // tried.
        String reactNativeWidgetClassName = "com.intuit.reactnativewidgetproxy.ReactNativeWidget";

        try {
            // With no platform configuration, failure is reported with the
            // UnsupportedConfiguration code and no class loading is tried.
            if (descriptor.platformConfiguration != null) {

                // Load ReactNativeWidget using reflection
                if (!TextUtils.isEmpty(descriptor.platformConfiguration.android.customWidgetProxy)) {
                    reactNativeWidgetClassName = descriptor.platformConfiguration.android.customWidgetProxy;
                }

                // Class.forName, getConstructor and newInstance each throw if the class, the
                // constructor or the instance cannot be produced, and a class that does not
                // implement IWidget fails the cast.
                Class<?>    reactNativeWidgetClass = Class.forName(reactNativeWidgetClassName);
                Constructor reactNativeWidgetClassConstructor = reactNativeWidgetClass.getConstructor(WidgetDescriptor.class);
                IWidget     iWidget = (IWidget)reactNativeWidgetClassConstructor.newInstance(descriptor);

                // Initialize the widget with the app context and the sandbox
                iWidget.initialize(ConfigManager.getInstance().getAppContext(), sandbox);

                callback.onSuccess(iWidget);

            } else {
                callback.onFailure(new AppShellError(
                        "com.intuit.IntuitShell.widget",
                        AppShellErrorCodes.WidgetErrorCode.UnsupportedConfiguration.getValue(),
                        "No platform configuration provided for widget: " + descriptor.id));
            }

        } catch (Exception e) {
            // A reflection failure or an exception thrown by initialize lands here and is reported
            // with the same UnsupportedConfiguration code as a missing configuration.
            Logger.logError(TAG, "Cannot load ReactNative widget of class " + reactNativeWidgetClassName + ". Exception: " + e.toString());
            callback.onFailure(new AppShellError(
                    "com.intuit.IntuitShell.widget",
                    AppShellErrorCodes.WidgetErrorCode.UnsupportedConfiguration.getValue(),
                    "Cannot load ReactNative widget of class " + descriptor.main + ". Exception: " + e.toString()));
        }
    }
}
