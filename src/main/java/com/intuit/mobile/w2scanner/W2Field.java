/*
 * Java view of one native field object, tied to it by a handle that the constructor only stores.
 * Every getter and setter is a native call. debugDump logs each property except the value through
 * those getters. dispose releases the native side and resets the handle to 0.
 */
package com.intuit.mobile.w2scanner;

import android.graphics.RectF;
import android.util.Log;

public class W2Field implements Disposable{
    private static String TAG = "IntuW2Scanner::W2Field";
    /**
     * Supplied by the creator of this object; dispose sets it to 0.
     */
    private long nativeHandle = 0;

    /**
     * Allocates nothing; it only records a handle obtained elsewhere.
     */
    public W2Field(final long handle) {
        nativeHandle = handle;
    }

    /**
     * Logs every field property but the value under TAG at debug level; each getter is a native call.
     */
    public void debugDump(){
        Log.d(TAG, "\nField Type: " + getFieldType());
        Log.d(TAG, "Label: "+ getLabel());
        Log.d(TAG, "Label Rect: "+ getLabelRect());
        Log.d(TAG, "Value Rect: "+ getValueRect());
        Log.d(TAG, "Field Rect: "+ getFieldRect());
        Log.d(TAG, "Value OCR Confidence: "+ getValueOcrConfidence());
        Log.d(TAG, "Value OCR Try Count: "+ getValueOcrTryCount());
    }

    @Override
    public void dispose(){
        disposeNative();
        nativeHandle = 0;
    }

    /**
     * Label and value text and rectangles are read from native code on each call, not cached here.
     */
    public native String getLabel();

    public native RectF getLabelRect();

    public native String getValue();

    public native RectF getValueRect();

    public native void setLabelText(String labelText);

    public native void setValueText(String valueText);

    public native W2FieldType getFieldType();

    public native RectF getFieldRect();

    public native int getValueOcrConfidence();

    public native int getValueOcrTryCount();

    public native void disposeNative();

}
