package com.intuit.mobilelib.imagecapture.gmv;

/**
 * Base for tasks that run on still bitmaps; never subject to readiness or delay.
 */
public abstract class GMVProcessJPEGTask extends GMVBaseTask {

    @Override
    int getID() {
        return -1;
    }

    /**
     * Live frame and JPEG tasks share the same priority, so all tasks are triggered at once.
     */
    @Override
    int getPriority() {
        return 0;
    }

    @Override
    boolean isLiveFrame() {
        return false;
    }
}
