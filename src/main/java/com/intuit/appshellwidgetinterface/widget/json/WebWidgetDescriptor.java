/*
 * Gson-shaped model of a web widget descriptor; public field names match the JSON keys. Creating
 * one with new gives an empty platform configuration with an Android context, plus an empty
 * platform list. Unlike WidgetDescriptor, it names one supportedWebApp string.
 */
package com.intuit.appshellwidgetinterface.widget.json;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WebWidgetDescriptor implements IWidgetDescriptor {

    public String id;
    public String version;

    public WidgetType widgetType;

    public String main;

    public PlatformConfiguration platformConfiguration = new PlatformConfiguration();

    public List<SupportedPlatform> supportedPlatforms = new ArrayList<>();


    /**
     * Inner (non-static) classes, so each instance belongs to an enclosing descriptor.
     */
    public class PlatformConfiguration {
        public AndroidContext android = new AndroidContext();

        public String hydrationStrategy;
        public String hydrationTargetUrlAlias;
        public String supportedWebApp;

    }

    public class AndroidContext {
        public String customWidgetProxy;
        public String jsBundleResource;

        public List<String> nativeModulePackages;
    }

    /**
     * String representation of the widget descriptor.
     *
     * @return A string representation of the widget descriptor.
     */
    @Override
    public String toString() {
      // Builds a new Gson per call and returns JSON. Gson leaves out null fields by default, so
      // unset strings do not appear.
      return new Gson().toJson(this);
    }
}
