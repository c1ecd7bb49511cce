package com.gallevik.reactnativedropdown;

import android.widget.Spinner;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

/**
 * React Native view manager of the native dropdown: JavaScript's "Dropdown" view is an Android
 * Spinner showing its choices in a dropdown list.
 */
public class DropdownManager extends SimpleViewManager<Spinner> {

    public static final String REACT_CLASS = "Dropdown";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected Spinner createViewInstance(ThemedReactContext reactContext) {
        return new Spinner(reactContext, Spinner.MODE_DROPDOWN);
    }
}
