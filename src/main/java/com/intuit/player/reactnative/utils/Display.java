/*
 * Captures at construction whether the device is a tablet and whether it is in landscape, and
 * exposes both to JavaScript as module constants under the simple class name returned by getName.
 */
package com.intuit.player.reactnative.utils;

import android.content.res.Configuration;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.intuit.scs.mobileutils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

public class Display extends ReactContextBaseJavaModule {
    private static final String TAG = Display.class.getSimpleName();

    private boolean isTablet = false;
    private boolean isLandscape = false;

    public Display(ReactApplicationContext reactContext) {
        super(reactContext);
        isTablet = MobileUtil.isTablet(getReactApplicationContext());
        // Orientation is read only once here and nothing updates this flag later, so getConstants
        // keeps reporting the orientation from module creation even after a rotation.
        isLandscape = getReactApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public Map<String, Object> getConstants() {

        final Map<String, Object> constants = new HashMap<>();
        constants.put("isTablet", isTablet);
        constants.put("isLandscape", isLandscape);
        return constants;
    }

    @Override
    public String getName() {
        return TAG;
    }
}
