/*
 * Builds the ordered list of extension processors that operations run, once per process. A single
 * shared loader keeps the context from its first creation. The first loadExtensions call fills the
 * list with five built-in processors, then appends any classes named in the customExtensions
 * config entry. Later calls return that same list object. Custom classes are created by reflection
 * through a constructor taking a Context.
 */
package com.dorrotro.android.client.extension;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads extension modules
 */
public class ExtensionLoader {

    private final Context context;
    /**
     * Null until the first loadExtensions call and the cached result afterwards, so the list is
     * filled only once.
     */
    private List<IExtensionProcessor> processors;
    private static volatile ExtensionLoader instance;

    private ExtensionLoader(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation; the field is volatile, so the fully built instance is seen by
     * every thread.
     */
    public static ExtensionLoader getInstance(Context context) {
        // Once the instance exists, the context passed on later calls is ignored.
        if (instance == null) {
            synchronized (ExtensionLoader.class) {
                if (instance == null) {
                    instance = new ExtensionLoader(context);
                }
            }
        }
        return instance;
    }

    public List<IExtensionProcessor> loadExtensions() {
        if (processors != null) {
            return processors;
        }
        processors = new ArrayList<>();
        addDefaultExtensions();
        JsonElement customExt = AppSDKConfig.getInstance(context).get(
                AppSDKConfig.Key.customExtensions);
        // With no customExtensions entry, only the built-in processors are returned.
        if(customExt == null)
        {
            return processors;
        }
        JsonArray extensions = customExt.getAsJsonArray();
        for (JsonElement elem : extensions) {
            String className = elem.getAsString();
            // Each entry must name a class implementing IExtensionProcessor with a public Context
            // constructor. A missing class, a wrong type (asSubclass throws ClassCastException,
            // caught as RuntimeException) or a failing constructor is logged and skipped, so the
            // remaining entries still load in config order.
            try {
                Class<? extends IExtensionProcessor> extensionProcClass = Class.forName(className).asSubclass(IExtensionProcessor.class);
                Constructor<? extends IExtensionProcessor> ctor = extensionProcClass.getConstructor(Context.class);
                IExtensionProcessor extensionProc = ctor.newInstance(context);
                processors.add(extensionProc);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                Logger.e("ExtensionLoader", "Unable to load extension class :" + className, e);
            } catch (RuntimeException e) {
                Logger.e("ExtensionLoader", "RuntimeException while loading extension class :" + className, e);
            }
        }
        return processors;
    }

    private void addDefaultExtensions() {
        processors.add(new PlayIntegrityHelper(context));
        processors.add(new LocationTracker(context));
        processors.add(new JailBreakRiskSignal(context));
        processors.add(new WifiNameExtProc(context));
        processors.add(new MetricsExtProc(context));
    }
}
