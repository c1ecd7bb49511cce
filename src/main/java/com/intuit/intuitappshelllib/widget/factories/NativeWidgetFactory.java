/*
 * Builds a native widget by reflection: the descriptor's main field names a class that must have a
 * public no-argument constructor and implement IWidget. The new instance is initialized with the
 * app context held by ConfigManager and with the given sandbox, then handed to the callback.
 */
package com.intuit.intuitappshelllib.widget.factories;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.config.ConfigManager;

public class NativeWidgetFactory {

    private static final String TAG = "NativeWidgetFactory";

    public static void createWidgetFromSpec(WidgetDescriptor widgetDescriptor, ISandbox sandbox, IWidgetCallback callback) {
        try {
            // Each failure here is caught below and reported through onFailure as an
            // UnsupportedConfiguration error rather than thrown: an unknown class name, a failed
            // construction, a class that is not an IWidget (ClassCastException), or an exception
            // from initialize.
            Class<?> widgetClass = Class.forName(widgetDescriptor.main);
            IWidget widget = (IWidget)widgetClass.newInstance();
            widget.initialize(ConfigManager.INSTANCE.getAppContext(), sandbox);
            callback.onSuccess(widget);
        } catch (Exception e) {
            Logger.logError(TAG, "Cannot load widget of class " + widgetDescriptor.main + ". Exception: " + e.toString());
            callback.onFailure(new AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.UnsupportedConfiguration.getValue(),
                "Cannot load widget of class " + widgetDescriptor.main + ". Exception: " + e.toString() ));
        }
    }
}
