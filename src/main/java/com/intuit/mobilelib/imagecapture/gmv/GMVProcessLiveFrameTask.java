package com.intuit.mobilelib.imagecapture.gmv;

/**
 * Base for tasks on camera preview frames; after each run it is not ready again until getDelay()
 * milliseconds pass.
 */
public abstract class GMVProcessLiveFrameTask extends GMVBaseTask {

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
        return true;
    }

    private boolean isReady = true;

    boolean isReady() {
        return isReady;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    /**
     * Delay in milliseconds before the task is ready again, used by
     * GMVTaskManager.rescheduleLiveFrameTask.
     */
    public abstract long getDelay();
}
