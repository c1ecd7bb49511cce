/*
 * Base for OCR tasks: execute receives text blocks for one rotation and attempt, and returns true
 * once the result is done.
 */
package com.intuit.mobilelib.imagecapture.gmv;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.text.TextBlock;

public abstract class GMVBaseTask {

    public abstract boolean execute(Context context, SparseArray<TextBlock> data, int rotation, int attempt);

    int getID() {
        return -1;
    }

    abstract int getPriority();

    abstract boolean isLiveFrame();
}
