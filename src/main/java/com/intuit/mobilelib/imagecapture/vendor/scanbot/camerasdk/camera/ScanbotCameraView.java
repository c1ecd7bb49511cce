/*
 * Wraps a camera view in a frame layout and gates its actions on a resumed flag and a three-value
 * shot state (IDLE, PENDING_SHOOT, SHOOTING). initView has to run before the delegating methods,
 * since it is the only place cameraView and cameraHost are assigned. onResume and onPause flip the
 * resumed flag, forward to the inner view and notify registered state callbacks in registration
 * order. takePicture either snaps at once or sets PENDING_SHOOT and lets the autofocus completion
 * callback snap. onLayout stretches every extra child over the preview's bounds and records the
 * preview size as the display size.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.cwac.camera.commonsware.PictureTransaction;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log.Logger;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log.LoggerProvider;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.snap.Utils;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.thread.ExecutionUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ScanbotCameraView extends FrameLayout {

    /**
     * When non-null, initView uses this instance instead of constructing a new CameraView.
     */
    public static CameraView testCameraView;

    private final Logger logger;
    private final boolean isBatch;
    /**
     * A LinkedHashSet ignores a second registration of the same callback and keeps registration
     * order, so each callback is notified once per transition, in the order it was added.
     */
    private final Set<CameraStateCallback> stateCallbacks;
    private Context context;
    private CameraView cameraView;
    private CameraHost cameraHost;
    private State state;
    private boolean resumed;
    private int displayWidth;
    private int displayHeight;
    /**
     * Size remembered across measure passes; onMeasure replaces both stored dimensions together
     * whenever either requested dimension grows.
     */
    private int lastMeasuredWidth;
    private int lastMeasuredHeight;

    public ScanbotCameraView(Context context) {
        super(context);

        stateCallbacks = new LinkedHashSet<>();
        resumed = false;
        state = ScanbotCameraView.State.IDLE;

        logger = LoggerProvider.getLogger();
        // Read once at construction; performSnapping uses it to turn single-shot mode off when
        // batch capture is enabled.
        isBatch = ImageCaptureInitializer.getImageCaptureConfig().isBatchCaptureEnabled();
    }

    public ScanbotCameraView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        stateCallbacks = new LinkedHashSet<>();
        resumed = false;
        state = ScanbotCameraView.State.IDLE;

        logger = LoggerProvider.getLogger();
        isBatch = ImageCaptureInitializer.getImageCaptureConfig().isBatchCaptureEnabled();
    }

    void addCameraStateCallback(CameraStateCallback callback) {
        stateCallbacks.add(callback);
    }

    /**
     * Needs initView to have run, since cameraView is only assigned there; the same holds for the
     * other methods that call into cameraView.
     */
    public void addPictureCallback(PictureCallback pictureCallback) {
        cameraView.addPictureCallback(pictureCallback);
    }

    /**
     * Ignored while paused; it also serves as the focus step of takePicture, whose completion is
     * routed to AutofocusCallbackImpl.
     */
    public void autoFocus() {
        if (!resumed) {
            return;
        }
        cameraView.autoFocus();
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public PreviewBuffer getPreviewBuffer() {
        return cameraView.getPreviewBuffer();
    }

    public ScanbotCameraView.State getState() {
        return state;
    }

    public void initView(Context context, CameraParameters cameraParams) {
        cameraView = testCameraView != null ? testCameraView : (new CameraView(context));
        cameraHost = new CameraHost(context, cameraParams);
        cameraView.setCameraHost(cameraHost);
        cameraView.setAutofocusCallback(new AutofocusCallbackImpl());
        // Index 0 keeps the camera view beneath all other children; onLayout treats children from
        // index 1 upward as overlays.
        addView(cameraView, 0);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        android.view.View preview;
        super.onLayout(changed, left, top, right, bottom);
        // The preview is the inner view's first child; until it exists there is nothing to align
        // overlays to, so layout stops here.
        preview = cameraView.getChildAt(0);
        if (preview == null) {
            return;
        }
        int childCount = getChildCount();
        // AT_MOST lets each overlay choose any size up to the preview's width and height.
        int widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(preview.getWidth(),
                android.view.View.MeasureSpec.AT_MOST);
        int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(preview.getHeight(),
                android.view.View.MeasureSpec.AT_MOST);
        // Starts at 1 to skip the camera view itself; every overlay is then placed exactly over
        // the preview rectangle.
        for (int index = 1; index < childCount; index++) {
            android.view.View child = getChildAt(index);
            child.measure(widthSpec, heightSpec);
            child.layout(preview.getLeft(), preview.getTop(), preview.getRight(), preview.getBottom());
        }

        // Display size is the preview's size, which can differ from this view's own size.
        displayWidth = preview.getWidth();
        displayHeight = preview.getHeight();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize with the stored size as the wish: for an EXACTLY spec it returns the spec
        // size, for UNSPECIFIED the stored size, for AT_MOST the smaller of the two.
        int width = android.widget.FrameLayout.resolveSize(lastMeasuredWidth, widthMeasureSpec);
        int height = android.widget.FrameLayout.resolveSize(lastMeasuredHeight, heightMeasureSpec);
        // Example: stored 1080x1920, then EXACTLY 1080x1500 gives no growth, so 1080x1920 is kept;
        // a later 1200x1500 grows the width, so the stored size becomes 1200x1500.
        if (lastMeasuredWidth < width || lastMeasuredHeight < height) {
            lastMeasuredWidth = width;
            lastMeasuredHeight = height;
        }
        // The stored size is passed on with the caller's original spec modes.
        super.onMeasure(android.view.View.MeasureSpec.makeMeasureSpec(lastMeasuredWidth,
                android.view.View.MeasureSpec.getMode(widthMeasureSpec)),
                android.view.View.MeasureSpec.makeMeasureSpec(lastMeasuredHeight, android.view.View.MeasureSpec.getMode(heightMeasureSpec)));
    }

    public void onPause() {
        ExecutionUtils.ensureMainThread();
        // A second pause is a no-op and does not notify callbacks again.
        if (!resumed) {
            return;
        }
        resumed = false;
        // Resetting to IDLE keeps a shot that was pending or in flight at pause time from blocking
        // takePicture after resume.
        state = ScanbotCameraView.State.IDLE;
        cameraView.onPause();
        notifyPausedState();
    }

    public void onResume() {
        ExecutionUtils.ensureMainThread();
        if (resumed) {
            return;
        }
        resumed = true;
        state = ScanbotCameraView.State.IDLE;
        cameraView.onResume();
        notifyResumedState();
    }

    void removeCameraStateCallback(CameraStateCallback callback) {
        stateCallbacks.remove(callback);
    }

    public void removePictureCallback(PictureCallback pictureCallback) {
        cameraView.removePictureCallback(pictureCallback);
    }

    public void setCameraOpenCallback(CameraOpenCallback cameraOpenCallback) {
        cameraView.setCameraOpenCallback(cameraOpenCallback);
    }

    public void setContinuousFocus() {
        // The hook only switches to continuous-picture focus when the device lists that mode;
        // otherwise the focus mode is left unchanged.
        cameraView.setCameraParamCallback(new com.intuit.mobilelib.imagecapture.cwac.camera.commonsware.CameraView.CameraParamCallback() {
            public void onSetupCameraParam(Camera.Parameters parameters) {
                if (parameters.getSupportedFocusModes().contains("continuous-picture")) {
                    parameters.setFocusMode("continuous-picture");
                }
            }
        });
    }

    /**
     * After a successful shot the state stays SHOOTING, so takePicture ignores calls until
     * something resets it to IDLE through this method, startPreview, onPause or onResume.
     */
    public void setState(ScanbotCameraView.State state) {
        this.state = state;
    }

    public void startPreview() {
        if (!resumed) {
            return;
        }
        // Restarting the preview also re-enables takePicture by returning to IDLE.
        state = ScanbotCameraView.State.IDLE;
        cameraView.startPreview();
    }

    /**
     * Only accepted from IDLE, so repeated taps during a shot are ignored. With attemptFocus true the shot
     * is deferred until autofocus completes; otherwise it fires immediately.
     */
    public void takePicture(boolean attemptFocus) {
        if (!resumed) {
            return;
        }
        if (state != ScanbotCameraView.State.IDLE) {
            return;
        }
        // Any focus run already in progress is cancelled before the new shot starts.
        cameraView.cancelAutoFocus();
        if (attemptFocus) {
            // The state must be PENDING_SHOOT before autoFocus is called, so AutofocusCallbackImpl
            // snaps when focus completes.
            state = ScanbotCameraView.State.PENDING_SHOOT;
            autoFocus();
        } else {
            performSnapping();
        }
    }

    public void useFlash(boolean enabled) {
        if (!resumed) {
            return;
        }
        Camera.Parameters parameters = cameraView.getCameraParameters();
        // Devices without flash support leave the call without effect; torch mode keeps the light
        // on continuously rather than firing it per shot.
        if (Utils.isFlashSupported(parameters)) {
            String flashMode = enabled ? android.hardware.Camera.Parameters.FLASH_MODE_TORCH : android.hardware.Camera.Parameters.FLASH_MODE_OFF;
            parameters.setFlashMode(flashMode);
            cameraView.setCameraParameters(parameters);
        }
    }

    private void notifyPausedState() {
        // Walks the set in registration order and stops once the iterator is exhausted;
        // notifyResumedState works the same way.
        Iterator<CameraStateCallback> iterator = stateCallbacks.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }

            iterator.next().onPause();
        } while (true);
    }

    private void notifyResumedState() {
        Iterator<CameraStateCallback> iterator = stateCallbacks.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }

            iterator.next().onResume();
        } while (true);
    }

    private void performSnapping() {
        // SHOOTING is set before the call so a repeated takePicture during capture is rejected.
        state = ScanbotCameraView.State.SHOOTING;
        try {
            cameraView.takePicture(
                (new PictureTransaction(cameraHost)).needBitmap(false).needByteArray(true).useSingleShotMode(!isBatch)
            );
        } catch (IllegalStateException e) {
            // Returning to IDLE after an IllegalStateException lets a later takePicture try again
            // instead of staying stuck in SHOOTING.
            state = ScanbotCameraView.State.IDLE;
        }
    }

    public static enum State {
        IDLE, PENDING_SHOOT, SHOOTING
    }

    private class AutofocusCallbackImpl implements CameraView.AutofocusCallback {
        public void onAutoFocusCompleted() {
            // Completions from plain autoFocus calls arrive with another state and are ignored.
            if (state == ScanbotCameraView.State.PENDING_SHOOT)
                performSnapping();
        }
    }


}
