/*
 * Registers the dropdown with React Native by returning a single DropdownManager as its view
 * manager, while exporting no native modules and no JavaScript modules.
 */
package com.gallevik.reactnativedropdown;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DropdownPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // A new empty list, since this package adds no native modules.
    return new ArrayList<>();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // A new DropdownManager is built on each call.
    return Arrays.<ViewManager>asList(
            new DropdownManager()
    );
  }

  public List<Class<? extends JavaScriptModule>> createJSModules() {
    return Arrays.asList();
  }
}
