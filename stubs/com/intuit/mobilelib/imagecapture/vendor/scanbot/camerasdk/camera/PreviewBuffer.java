// Stand-in for PreviewBuffer of the document-scanner SDK's camera module: hands each camera
// preview frame to the registered frame handlers.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PreviewBuffer {

    /** Gets preview frames (NV21); returning true consumes the frame, so later handlers skip it. */
    public interface FrameHandler {
        boolean handleFrame(byte[] frame, int width, int height, int frameOrientation);
    }

    private final List<FrameHandler> frameHandlers = new CopyOnWriteArrayList<>();

    /** Adds a handler once; handlers are called in the order they were added. */
    public void addFrameHandler(FrameHandler frameHandler) {
        if (frameHandler != null && !frameHandlers.contains(frameHandler)) {
            frameHandlers.add(frameHandler);
        }
    }

    public void removeFrameHandler(FrameHandler frameHandler) {
        frameHandlers.remove(frameHandler);
    }

    /** Passes one preview frame to the handlers until one consumes it. */
    public void onPreviewFrame(byte[] frame, int width, int height, int frameOrientation) {
        for (FrameHandler frameHandler : frameHandlers) {
            if (frameHandler.handleFrame(frame, width, height, frameOrientation)) {
                return;
            }
        }
    }
}
