/*
 * A document-capture camera view that runs contour detection on preview frames and turns each
 * detection result into on-screen instructions, a document outline and auto-snapping state. Before
 * initCameraView can run, an overlay must be supplied, either inflated from the layout attribute
 * in the attribute constructor or passed to setOverlayView; it then attaches the contour frame
 * handler, builds the result handlers and creates the AutoSnappingController. onResume attaches
 * the result handlers and starts a 10-second camera-failure timer, and onPause detaches them and
 * clears every pending runnable. All timers and UI updates go through one Handler, and flags such
 * as isCapturing, toDisableAutoCapture and cameraInitialized are shared between the frame
 * callbacks, the capture methods and the posted runnables.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.intuit.mobile.multiform.MultiFormDetector;
import com.intuit.mobile.multiform.MultiFormDetectorCallback;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.ImageCaptureListener;
import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger;
import com.intuit.mobilelib.imagecapture.config.ImageCaptureConfigFactory;
import com.intuit.mobilelib.imagecapture.config.UIConfigValueParser;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.framehandlers.DebugFrameHandler;
import com.intuit.mobilelib.imagecapture.util.LogUtil;
import com.intuit.mobilelib.imagecapture.util.Utils;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.AutoSnappingController;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.CameraOpenCallback;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.CameraParameters;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PictureCallback;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.ui.PolygonView;

import net.syvodor.snap.lib.detector.DetectionResult;
import net.syvodor.snap.lib.detector.DetectionScores;

import java.lang.reflect.Method;
import java.util.Vector;

public class ScanbotImageCaptureView extends ScanbotCameraView implements
        CameraOpenCallback,
        PictureCallback {

    /** The threshold for message must be different from others, in msecs */
    public static final int LAST_SPOKEN_THRESHOLD = 2000; // 2 seconds

    private static final String TAG = "ScanbotImageCaptureView";

    public long lastSpokenMillis;
    private Context mContext = null;
    private int overlayLayoutId = 0;
    private OnInstructionListener instructionListener;
    private ImageCaptureListener imageCaptureListener = null;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view. onPause and cleanUp empty its whole queue, which drops the failure
     * dialog, the auto-capture timeout and any queued instruction updates together.
     */
    private final Handler handler = new Handler();
    /**
     * Created in initCameraView. autoCaptureEnabled and cleanUp call it directly, so they rely on
     * initCameraView having run first.
     */
    private AutoSnappingController autoSnappingController = null;
    private ContourDetectorFrameHandler contourDetectorFrameHandler = null;
    private DebugFrameHandler debugFrameHandler = null;
    private PolygonView polygonView = null;
    /**
     * Turns each detected frame into an instruction through displayInstruction. showCapturingUI
     * detaches it and hideCapturingUI attaches it again, so instructions pause while a picture is
     * being taken.
     */
    private ContourDetectorFrameHandler.ResultHandler userGuidanceResultHandler = null;
    /**
     * Null when the config disables the startup handler. In that case nothing hides the progress
     * bar or calls the initialization listener through this path.
     */
    private StartUpResultHandler startupResultHandler = null;
    private ScanbotInitializationListener scanbotInitializationListener = null; 
    /**
     * Set only by the delayed runnable in StartUpResultHandler and cleared by its reset.
     * displayInstruction keeps handling results during capture until this flag is true.
     */
    private boolean cameraInitialized = false;
    private int currentInstructionId = 0;
    private boolean isCapturing = false;
    private boolean isDebugMode = false;
    private CameraStateListener cameraStateListener;

    // Flag used to block edge detection UI painting
    private boolean isEdgeDetectionUIBlocked = false;
    // Flag used to block instruction UI changes
    private boolean isInstructionUIBlocked = false;
    // pass 'false' if you would like to disable edge detection;
    // Autocapture is off when enableDetection is false.
    private boolean isEdgeDetectionEnable = ImageCaptureInitializer.getImageCaptureConfig().isEdgeDetectionEnabled();

    // pass 'false' if you would like to disable autocapture.
    private boolean isAutoCaptureEnable = ImageCaptureInitializer.getImageCaptureConfig().isAutoCaptureEnabled();

    private final boolean isBatch = ImageCaptureInitializer.getImageCaptureConfig().isBatchCaptureEnabled();

    // Shows the "cant_find_w2" instruction and turns auto capture off.
    protected Runnable disableAutoCapture=new Runnable() {

        @Override
        public void run() {
            // Nothing happens when message bubbles are disabled, so auto capture then stays on
            // past the timeout.
            if (ImageCaptureInitializer.getImageCaptureConfig().isMsgBubblesEnabled()) {
                // Each condition must hold: edge detection on, auto capture still on, and a
                // controller present. After cleanUp has nulled the controller, a late run does
                // nothing.
                if (isEdgeDetectionEnable && isAutoCaptureEnable && autoSnappingController != null) {
                    showInstruction(R.id.sc_imagecapture_cant_find_w2);
                    autoCaptureEnabled(false);
                }
            }
        }
    };

    /**
     * Posted 10 seconds after onResume. Every result handler removes it as soon as any detected
     * frame arrives, so the dialog only appears when no frame reaches the handlers in that window.
     */
    private final Runnable failedToAcquireCamera = new Runnable() {
        @Override
        public void run() {
            AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            dialog.setTitle(R.string.sc_imagecapture_camera_error);
            dialog.setMessage(getResources().getString(R.string.sc_imagecapture_camera_error_cannot_connect));
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL,
                    getResources().getString(R.string.sc_imagecapture_dismiss),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Dismissing the dialog is treated as a cancel, so the capture
                            // listener learns that the camera could not be used.
                            if (imageCaptureListener != null) {
                                imageCaptureListener.onImageCaptureCancel();
                            }
                        }
                    });
            // Skips showing the dialog while the hosting Activity is finishing, because its window
            // is going away.
            if (!((Activity) getContext()).isFinishing())
                dialog.show();
        }
    };

    /**
     * Receives auto-snap events and auto-capture on/off changes. cleanUp clears it.
     */
    private AutoCaptureListener autoCaptureListener = null;

    /**
     * True while disableAutoCapture is queued on the handler. It keeps the runnable from being
     * posted twice, and usable-document results clear it when they cancel the timer.
     */
    private boolean toDisableAutoCapture = false;
    /**
     * True only while the latest result handled by displayInstruction was OK. Every other matched
     * result sets it to false.
     */
    private boolean acquiredFocus = false;
    /**
     * Holds the scores of the most recent frame seen by the guidance handler. It stays null until
     * the first frame arrives.
     */
    private DetectionScores currentDetectionScores = null;
    /**
     * Makes displayInstruction call autoFocus exactly once, on the first result it handles after
     * the view is built.
     */
    private boolean notFocusedOnStart = true;

    /**
     * The overlay whose children are looked up by id: progress bar, outline and instruction views.
     * It must be set before initCameraView or any progress-bar method runs.
     */
    private View overlayView;

    /**
     * Reset frame handlers and cleans up resources to make sure that none are
     * left at the end of the capture.
     */
    public void cleanUp() {
        // remove all callbacks
        removePictureCallback(this);
        // Cancels the pending auto-capture timeout before the handlers and references below are
        // dropped.
        cleanUpCallbacks();
        // Detaches the result handlers and disables the detector while the handler and view
        // references still exist.
        removeContourDetectFrameHandlers();
        contourDetectorFrameHandler = null;
        polygonView = null;
        userGuidanceResultHandler = null;
        startupResultHandler = null;
        setImageCaptureListener(null);
        setAutoCaptureListener(null);
        // The controller's callback is cleared before the controller is released, so it no longer
        // holds the anonymous callback that refers back to this view.
        autoSnappingController.setAutoSnappingCallback(null);
        autoSnappingController = null;
        cleanUpDetectorFrameHandler();
        // Empties the whole queue, including the camera-failure dialog and any delayed startup
        // runnable.
        handler.removeCallbacksAndMessages(null);

        // Suggest a garbage collection; this is not guaranteed to run.
        System.gc();
    }

    /**
     * Removes the pending callback that disables auto capture.
     */
    public void cleanUpCallbacks() {
        handler.removeCallbacks(disableAutoCapture);
    }

    /**
     * Triggered when cancel button is tapped.
     */
    public void close() {
        // Logs the cancel tap even when no capture listener is set.
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logCancelButtonCapture();

        if (imageCaptureListener != null) {
            imageCaptureListener.onImageCaptureCancel();
        }
    }

    /**
     * Pass 'false' if you would like to disable edge detection.
     * @param isEnable
     */
    public void enableEdgeDetection(final boolean isEnable) {
        this.isEdgeDetectionEnable = isEnable;
    }

    public AutoSnappingController getAutoSnappingController() {
        return autoSnappingController;
    }

    public ContourDetectorFrameHandler getContourDetectorFrameHandler() {
        return contourDetectorFrameHandler;
    }

    public int getCurrentInstructionId() {
        return currentInstructionId;
    }

    public PolygonView getPolygonView() {
        return polygonView;
    }

    /**
     * Hides all the Instructions
     */
    public void hideAllInstructions() {
        if (instructionListener != null) {
            instructionListener.hideAllInstructions();
        }
    }

    /**
     * Hides the capturing UI.
     * We need to switch to the Edge Detect UI
     */
    public void hideCapturingUI() {
        // Undoes showCapturingUI step by step. cameraStateListener must already be set.
        cameraStateListener.onStopCapturing();

        // Add back the contour detectors that were removed
        if (contourDetectorFrameHandler != null) {
            // polygonView is null when edge detection was off at init, so the outline is then
            // never attached again.
            if (polygonView != null) {
                contourDetectorFrameHandler.addResultHandler(polygonView);
            }

            // Reattaching the guidance handler resumes instructions and the per-frame auto-capture
            // updates made by displayInstruction.
            if (userGuidanceResultHandler != null) {
                contourDetectorFrameHandler.addResultHandler(userGuidanceResultHandler);
            }
        }

        // Hide all the instructions that may be shown
        hideAllInstructions();

        // We need to enabled autosnapping now
        autoCaptureEnabled(true);

        // Leave the capture mode
        isCapturing = false;

    }

    public boolean isCapturing() {
        return isCapturing;
    }

    // Returns a flag used to block edge detection UI painting
    public boolean isEdgeDetectionUIBlocked() {
        return isEdgeDetectionUIBlocked;
    }

    // Returns a flag used to block instruction UI changes
    public boolean isInstructionUIBlocked() {
        return isInstructionUIBlocked;
    }

    /**
     * This method sends off the detection scores for analytics logging. 
     */
    public void logDetectionScores() {
        // Nothing is logged before the first detected frame, because the scores are still null.
        if (currentDetectionScores != null) {
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logDetectionScores(currentDetectionScores.toString());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Falls back to 0, Configuration's undefined orientation, when no context was stored.
        int orientation = mContext != null ? mContext.getResources().getConfiguration().orientation : 0;
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logImageCaptureLaunch();
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logOrientationChangedCapture(orientation);
    }

    // Starts the timer that turns auto capture off if no document is found in time
    @Override
    public void onCameraOpened() {
        // The timeout is read on each camera open, so a config change applies the next time the
        // camera opens.
        long autoCaptureTimeout = ImageCaptureInitializer.getImageCaptureConfig().getAutoCaptureTimeout();
        // Guards against a second timer if the camera reopens while one is still pending. onPause
        // clears the flag after emptying the queue.
        if (!toDisableAutoCapture) {
            handler.postDelayed(disableAutoCapture, autoCaptureTimeout);
            toDisableAutoCapture = true;
        }
    }

    /**
     * flash button triggers here.
     */
    public void onFlashClick(final boolean flashOn) {
        // Logs the tap before switching the torch, so the event is recorded even if useFlash
        // fails.
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logFlashButton();
        useFlash(flashOn);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the handlers first, so no frames reach displayInstruction while the camera
        // pauses.
        removeContourDetectFrameHandlers();
        handler.removeCallbacks(failedToAcquireCamera);
        // Clears every pending runnable, so any queued instruction, startup or timeout work is
        // dropped.
        handler.removeCallbacksAndMessages(null);
        // The timeout runnable was just removed, so the flag is cleared to let the next
        // onCameraOpened start a new timer.
        toDisableAutoCapture = false;
    }

    /**
     * Every time a picture has been taken,
     * onPictureTaken of ScanbotImageCaptureView
     * is called
     * @param bytes
     */
    @Override
    public void onPictureTaken(byte[] bytes, int i) {
        // Leaves capture mode, so displayInstruction handles results again, and returns the
        // superclass state to IDLE. The image bytes are not used here.
        isCapturing = false;
        super.setState(State.IDLE);
    }

    @Override
    public void onResume() {
        // The superclass resumes the camera before handlers are attached and the failure timer
        // starts.
        super.onResume();
        isCapturing = false;

        // Runs on the handler after the current work, so instructions are hidden and the progress
        // bar is shown once the view is on its looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                hideAllInstructions();
                if (overlayView != null) {
                    final View mProgressView = overlayView.findViewById(R.id.startupProgressBar);
                    // The bar is shown again so it covers the restart until StartUpResultHandler
                    // hides it on the first frame.
                    if (mProgressView.getVisibility() != View.VISIBLE) {
                        mProgressView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Reattaches the handlers and resets the startup handler. The 10-second failure dialog is
        // then scheduled.
        addContourDetectFrameHandlers();

        // if the camera fails to connect, we notify the user
        handler.postDelayed(failedToAcquireCamera, 10000);
    }

    /**
     * Detaches the outline, guidance and startup handlers and disables the detector.
     * addContourDetectFrameHandlers reverses this.
     */
    public void removeContourDetectFrameHandlers() {
        if (contourDetectorFrameHandler != null) {
            if (polygonView != null) {
                contourDetectorFrameHandler.removeResultHandler(polygonView);
            }
            if (userGuidanceResultHandler != null) {
                contourDetectorFrameHandler.removeResultHandler(userGuidanceResultHandler);
            }
            if (startupResultHandler != null) {
                contourDetectorFrameHandler.removeResultHandler(startupResultHandler);
            }
            contourDetectorFrameHandler.removeResultHandler(null);
            // Disables frame processing, so nothing is delivered until
            // addContourDetectFrameHandlers enables it again.
            contourDetectorFrameHandler.setEnabled(false);
        }
    }

    /**
     * Resets the camera by pausing and resuming it.
     */
    public void resetCamera() {
        // Runs the full pause and resume cycle. Pending runnables are cleared, handlers are
        // reattached and the failure timer restarts.
        onPause();
        onResume();
    }

    // Override basic constructor
    public ScanbotImageCaptureView(Context context) {
        // This constructor neither initializes the camera view nor adds an overlay, so
        // setOverlayView must be called before use.
        super(context);
        init(context);
    }

    // Override inflation by layout id constructor
    public ScanbotImageCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Caps the camera resolution at the configured maximum before the superclass sets up the
        // camera.
        CameraParameters params = new CameraParameters();
        params.setCameraMaximumResolution(ImageCaptureInitializer.getImageCaptureConfig().getCameraMaximumResolution());
        super.initView(context, params);
        init(context);

        // Reads the overlay layout from the view's XML attributes. It is 0 when the attribute is
        // absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageCaptureView, 0, 0);

        try {
            overlayLayoutId = a.getResourceId(
                    R.styleable.ImageCaptureView_sc_imagecapture_image_capture_view_overlay_layout, 0);
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if the lookup throws.
            a.recycle();
        }

        // Without a valid layout id, no overlay is added and initCameraView is skipped, so the
        // caller must supply one through setOverlayView.
        if (overlayLayoutId != 0 && Utils.isLayoutResourceId(mContext, overlayLayoutId)) {
            LayoutInflater controlInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, so the overlay gets this view's layout params and is
            // then added explicitly.
            overlayView = controlInflater.inflate(overlayLayoutId, this, false);
            setupUIColorDrawable(overlayView);
            addView(overlayView);
            // Runs only after the overlay exists, because initCameraView looks up the progress bar
            // and outline in it.
            initCameraView();
        }
    }

    /**
     * Empty here. Both overlay paths call it with the overlay before initCameraView.
     */
    void setupUIColorDrawable(final View overlayView) {}

    public void setAutoCaptureListener(AutoCaptureListener listener) {
        autoCaptureListener = listener;
    }

    /**
     * Sets the listener notified when capturing starts and stops.
     * @param preferenceListener - the camera state listener
     */
    /**
     * The listener hears, on the main thread, when the multi-form detector finds more than one
     * form; null stops it.
     */
    public void setMultiFormDetectorListener(final MultiFormDetectorListener listener) {
        // A null listener passes null to the detector. Otherwise a wrapper callback posts the
        // detection to the handler.
        MultiFormDetector.getInstance(getContext()).setMultiFormDetectorCallback(listener == null ? null : new MultiFormDetectorCallback() {
            @Override
            public void onMultiFormDetectionComplete(Vector<Rect> detectedRects, String analyticsString) {
                // Zero or one rectangle, or a null list, produces no callback. For example, two
                // rectangles post one onMultiFormDetection.
                if (detectedRects != null && detectedRects.size() > 1) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onMultiFormDetection();
                        }
                    });
                }
            }
        });
    }

    /**
     * showCapturingUI and hideCapturingUI call this listener directly, so set it before either
     * runs.
     */
    public void setCameraStateListener(CameraStateListener preferenceListener) {
        cameraStateListener = preferenceListener;
    }

    //Sets the current state Id
    public void setCurrentInstructionId(int id) {
        currentInstructionId = id;
    }

    public void setImageCaptureListener(final ImageCaptureListener listener) {
        this.imageCaptureListener = listener;
    }

    // Set OnInstructionListener
    public void setOnInstructionListener(OnInstructionListener listener) {
        instructionListener = listener;
    }

    /**
     * Each call runs initCameraView again, which attaches a contour handler and creates a new
     * controller.
     */
    public void setOverlayView(View detectorOverlayView) {
        overlayView = detectorOverlayView;
        setupUIColorDrawable(overlayView);
        initCameraView();
    }
    public void setScanbotInitializationListener(ScanbotInitializationListener listener) {
        scanbotInitializationListener = listener;
    }

    /**
     * Switches to the capturing UI.
     */
    public void showCapturingUI() {
        // cameraStateListener must be set before capture starts.
        cameraStateListener.onStartCapturing();

        // enter into the capture mode...
        isCapturing = true;
        // Clears any instruction still on screen before the capturing UI appears.
        hideAllInstructions();

        // as we are starting capture, remove the contour detection result handlers
        if (contourDetectorFrameHandler != null) {
            // Only the outline and guidance handlers are detached. The startup handler stays, so
            // the failure timer can still be cancelled during capture.
            if (polygonView != null) {
                contourDetectorFrameHandler.removeResultHandler(polygonView);
            }
            if (userGuidanceResultHandler != null) {
                contourDetectorFrameHandler.removeResultHandler(userGuidanceResultHandler);
            }
        }

        // The listener's capturing UI is shown last, after the old instructions and detection
        // handlers are out of the way.
        if (instructionListener != null) {
            instructionListener.showCapturingUI();
        }
    }

    // Sets the state of the EdgeDetect UI
    public void showEdgeDetectionUI(boolean isDisplayed) {
        // polygonView is null when edge detection was off at init, so this call then does nothing.
        if (polygonView != null) {
            if (isDisplayed && isEdgeDetectionEnable) {
                polygonView.setVisibility(View.VISIBLE);
            } else {
                polygonView.setVisibility(View.INVISIBLE);
            }
        }
    }

    // Overridden takePicture method
    @Override
    public void takePicture(boolean attemptFocus) {
        // The debug frame handler is detached first, so it records no frames during the capture.
        cleanUpDetectorFrameHandler();
        // Logs the scores of the last frame seen before the shot.
        logDetectionScores();
        // Entering capture mode makes displayInstruction ignore results, once the camera is
        // initialized, until onPictureTaken or hideCapturingUI clears the flag.
        isCapturing = true;
        super.takePicture(attemptFocus);
    }

    /**
     * Detaches only the debug handler. It is a no-op when debug frame saving was off at init.
     */
    private void cleanUpDetectorFrameHandler() {
        if (debugFrameHandler != null) {
            getPreviewBuffer().removeFrameHandler(debugFrameHandler);
        }
    }

    // Display user instruction based on contour detection results (from detectedFrame parse)
    private void displayInstruction(DetectionResult detectionResult) {
        // Results are ignored only when both flags are true. Before startup completes, frames are
        // still handled even during capture.
        if (isCapturing && cameraInitialized) {
            return;
        }

        // Triggers a single autofocus on the first result handled after construction.
        if (notFocusedOnStart) {
            notFocusedOnStart = false;
            autoFocus();
        }

        // The detector is refreshed on every handled frame, even when edge detection is off and
        // the method returns next.
        contourDetectorFrameHandler.updateContourDetector(this);
        // With edge detection off, no instructions are shown or hidden and the auto-capture timer
        // is never touched here.
        if (!isEdgeDetectionEnable) {
            return;
        }

        // Set by any branch that posts an instruction. The final check reads it to decide whether
        // to hide everything.
        final boolean[] messageShown = {false};

        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logCaptureStatus(detectionResult);

        // The timeout is only used by the error branches, to schedule disableAutoCapture.
        final long autoCaptureTimeout = ImageCaptureInitializer.getImageCaptureConfig().getAutoCaptureTimeout();
        final ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();

        // Results are compared by identity. Every OK and OK_BUT branch cancels a pending timeout,
        // and the three ERROR branches start one.
        if (DetectionResult.OK == detectionResult) {
            if (!acquiredFocus) {
                acquiredFocus = true;
            }
            // A usable document cancels the pending timeout that would switch auto capture off,
            // and re-enables auto capture, when the config allows it, in case the timeout already fired.
            if (toDisableAutoCapture) {
                handler.removeCallbacks(disableAutoCapture);
                toDisableAutoCapture = false;
            }
            if (autoSnappingController != null && config.isAutoCaptureEnabled()) {
                autoCaptureEnabled(true);
            }
            if (config.isMsgOKEnabled()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the handler, so it reads the auto-capture state at that
                        // moment, not at the time the frame arrived.
                        if (isAutoCaptureEnable) {
                            showInstruction(R.id.sc_imagecapture_hold_steady);
                        } else {
                           showInstruction(R.id.sc_imagecapture_snap_pic);
                        }
                    }
                });
                messageShown[0] = true;
            }

        } else if (DetectionResult.OK_BUT_TOO_SMALL == detectionResult) {
            // A document that is found but too small still counts as found, so the timeout is
            // cancelled and auto capture is re-enabled when allowed.
            acquiredFocus = false;
            if (toDisableAutoCapture) {
                handler.removeCallbacks(disableAutoCapture);
                toDisableAutoCapture = false;
            }
            if (autoSnappingController != null && config.isAutoCaptureEnabled()) {
                autoCaptureEnabled(true);
            }
            if (config.isMsgFontTooSmallEnabled()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showInstruction(R.id.sc_imagecapture_move_closer);
                    }
                });
                messageShown[0] = true;
            }

        } else if (DetectionResult.OK_BUT_BAD_ANGLES == detectionResult) {
            // Bad angles still count as a found document, so the timer is cancelled and only the
            // tilt hint differs.
            acquiredFocus = false;
            if (toDisableAutoCapture) {
                handler.removeCallbacks(disableAutoCapture);
                toDisableAutoCapture = false;
            }
            if (autoSnappingController != null && config.isAutoCaptureEnabled()) {
                autoCaptureEnabled(true);
            }
            if (config.isMsgBadAnglesEnabled()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showInstruction(R.id.sc_imagecapture_minimize_tilt);
                    }
                });
                messageShown[0] = true;
            }

        } else if (DetectionResult.OK_BUT_BAD_ASPECT_RATIO == detectionResult) {
            // Bad aspect ratio still counts as a found document, so the timer is cancelled and
            // only the rotate hint differs.
            acquiredFocus = false;
            if (toDisableAutoCapture) {
                handler.removeCallbacks(disableAutoCapture);
                toDisableAutoCapture = false;
            }
            if (autoSnappingController != null && config.isAutoCaptureEnabled()) {
                autoCaptureEnabled(true);
            }
            if (config.isMsgBadAspectRatioEnabled()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showInstruction(R.id.sc_imagecapture_rotate);
                    }
                });
                messageShown[0] = true;
            }

        } else if (DetectionResult.OK_BUT_SLIM_DOCUMENT == detectionResult) {
            // This branch shows no message, so the final check hides every instruction.
            if (isDebugMode) LogUtil.d("IntuitExtensions", "Slim document");
            acquiredFocus = false;
            if (toDisableAutoCapture) {
                handler.removeCallbacks(disableAutoCapture);
                toDisableAutoCapture = false;
            }
            if (autoSnappingController != null && config.isAutoCaptureEnabled()) {
                autoCaptureEnabled(true);
            }

        } else if (DetectionResult.ERROR_TOO_DARK == detectionResult) {
            // The timer is started only when none is pending, so it runs from the first error in a
            // row. For example, with timeout T and errors at 0 ms and 500 ms, disableAutoCapture
            // fires at T unless an OK result arrives first.
            acquiredFocus = false;
            if (!toDisableAutoCapture) {
                handler.postDelayed(disableAutoCapture, autoCaptureTimeout);
                toDisableAutoCapture = true;
            }
            if (config.isMsgTooDarkEnabled()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showInstruction(R.id.sc_imagecapture_low_light);
                    }
                });
                messageShown[0] = true;
            }

        } else if (DetectionResult.ERROR_TOO_NOISY == detectionResult) {
            // A noisy frame is handled like nothing detected: same timer rule and the same
            // looking-for instruction.
            acquiredFocus = false;
            if (!toDisableAutoCapture) {
                handler.postDelayed(disableAutoCapture, autoCaptureTimeout);
                toDisableAutoCapture = true;
            }
            if (config.isMsgTooNoisyEnabled()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showInstruction(R.id.sc_imagecapture_looking_for_w2);
                    }
                });
                messageShown[0] = true;
            }

        }else if (DetectionResult.ERROR_NOTHING_DETECTED == detectionResult) {
            // Shares the timer rule of the other error results, so any mix of error results keeps
            // one timer pending.
            acquiredFocus = false;
            if (!toDisableAutoCapture) {
                handler.postDelayed(disableAutoCapture, autoCaptureTimeout);
                toDisableAutoCapture = true;
            }
            if (config.isMsgNothingDetectedEnabled()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showInstruction(R.id.sc_imagecapture_looking_for_w2);
                    }
                });
                messageShown[0] = true;
            }
        }

        // Hides everything when no branch posted a message: its config flag was off, the document
        // was slim, or the result matched no branch.
        if (!messageShown[0] || !isEdgeDetectionEnable) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ScanbotImageCaptureView.this.hideAllInstructions();
                }
            });
        }
    }

    /**
     * Forwards to the listener. It does nothing when no listener is set.
     */
    private void hideCurrentInstruction() {
        if (instructionListener != null) {
            instructionListener.hideCurrentInstruction();
        }
    }

    /**
     * Hides an overlay child only if it exists and is visible. An unknown id is ignored.
     */
    private void hideInstruction(int instruction_id) {
        final View instructionView= overlayView.findViewById(instruction_id);

        if (instructionView != null && instructionView.getVisibility() == View.VISIBLE) {
            instructionView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses GONE, which frees the bar's layout space. hideProgressBar uses INVISIBLE instead.
     */
    private void hideStartupProgressBar() {

        final View mProgressView = overlayView.findViewById(R.id.startupProgressBar);
        if (mProgressView != null) {
            mProgressView.setVisibility(View.GONE);
        }

    }

    // Basic initialization that is shared amongst constructors
    private void init(Context context) {
        // Runs before the overlay is added in the attribute constructor, so mContext is set by the
        // time Utils.isLayoutResourceId reads it.
        mContext = context;
        // Registers this view so onPictureTaken runs after each shot. cleanUp removes the
        // registration.
        addPictureCallback(this);
        currentInstructionId = 0;
        isCapturing = false;
        // The debug flag is read once here. It controls logging of slim-document results.
        isDebugMode = ImageCaptureInitializer.getImageCaptureConfig().isDebug();
    }

    private void initCameraView() {
        // The progress bar is made visible through the handler, so it appears after the current
        // layout work.
        final View mProgressView = overlayView.findViewById(R.id.startupProgressBar);
        if (mProgressView != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressView.setVisibility(View.VISIBLE);
                }
            });
        }


        // A configured class name replaces the default contour handler. That class must expose a
        // static attach method taking the camera view superclass and returning a
        // ContourDetectorFrameHandler.
        String handlerName = ImageCaptureInitializer.getImageCaptureConfig().getContourFrameHandlerClassName();
        if (handlerName == null || handlerName.isEmpty()) {
            contourDetectorFrameHandler = ContourDetectorFrameHandler.attach(this);
        } else {
            // Any failure, such as a missing class, missing method or wrong return type, falls
            // back to the default attach.
            try {
                Class<?> cls = Class.forName(handlerName);
                Method method = cls.getMethod("attach", new Class[]{ScanbotCameraView.class});
                // The null receiver makes this a static call, with this view passed as the camera
                // view.
                contourDetectorFrameHandler = (ContourDetectorFrameHandler) method.invoke(null, this);
            } catch (Exception e) {
                contourDetectorFrameHandler = ContourDetectorFrameHandler.attach(this);
            }
        }

        // The result handlers are built here, after the contour handler exists and before the
        // controller is created.
        initContourDetectFrameHandlers();

        // The controller is tied to the contour handler chosen above, so both work on the same
        // detection results.
        autoSnappingController = new AutoSnappingController(this, contourDetectorFrameHandler);
        autoSnappingController.recordCameraStartTime();
        contourDetectorFrameHandler.updateContourDetector(this);

        // The timeout runnable is cancelled when auto snapping fires, so a snap is not followed by
        // the cant-find instruction.
        if (isAutoCaptureEnable) {
            autoCaptureEnabled(true);
            autoSnappingController.setAutoSnappingCallback(new AutoSnappingController.AutoSnappingCallback() {
                @Override
                public void onAutoSnapping() {
                    // Debug frame capture stops once a snap is triggered, as it does in
                    // takePicture.
                    cleanUpDetectorFrameHandler();
                    // sending events for automatic snap
                    handler.removeCallbacks(disableAutoCapture);

                    if (autoCaptureListener != null) {
                        autoCaptureListener.onAutoSnapping();
                    }

                }
            });
        } else {
            // With auto capture off, the mode is logged as manual and the controller is disabled
            // without calling autoCaptureEnabled.
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logCapture(false);
            autoSnappingController.setEnabled(false);
        }

        // Registering the open callback makes onCameraOpened start the auto-capture timeout.
        setCameraOpenCallback(this);
    }

    // Setup the functionality of frame detection with defined handlers
    private void initContourDetectFrameHandlers() {
        // Builds the outline, guidance, startup and optional debug handlers.
        // addContourDetectFrameHandlers attaches them later.
        ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();

        // Document outline, colored from the config or the default config
        polygonView = (PolygonView)overlayView.findViewById(R.id.sc_imagecapture_document_outline);
        // Uses the configured outline colour if it parses as a colour. Otherwise it uses the
        // default config's colour.
        UIConfigValueParser parser = new UIConfigValueParser(this.getContext());
        parser.parse(ImageCaptureInitializer.getImageCaptureConfig().getGoodDocPolygonOverlayColor());
        if (parser.isColor()) {
            polygonView.setStrokeColor(parser.getColorID());
        } else {
            ImageCaptureConfig defaultConfig = ImageCaptureConfigFactory.createDefaultImageCaptureConfig();
            polygonView.setStrokeColor(parser.parse(defaultConfig.getGoodDocPolygonOverlayColor()).getColorID());
        }

        // The outline is hidden and its reference dropped, so every later add, remove or
        // visibility call skips it.
        if (!isEdgeDetectionEnable) {
            polygonView.setVisibility(View.INVISIBLE);
            polygonView = null;
        }

        // instruction result handler
        userGuidanceResultHandler = new ContourDetectorFrameHandler.ResultHandler() {
            @Override
            public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {

                // Any frame reaching this handler proves the camera works, so the pending failure
                // dialog is cancelled.
                handler.removeCallbacks(failedToAcquireCamera);
                DetectionScores scores = detectedFrame.detectionScores;
                currentDetectionScores = scores;

                // Grab the detect result, which will be used for instruction UI
                DetectionResult detectionResult = detectedFrame.detectionResult;

                // present user detection result as instruction
                displayInstruction(detectionResult);
                return false;
            }
        };

        // startup progress-bar handler
        if (config.isStartUpHandlerEnabled()) {
            // The startup handler is created fresh here. addContourDetectFrameHandlers resets it
            // before each attach.
            startupResultHandler = new StartUpResultHandler();
        } else {
            startupResultHandler = null;
        }

        // Frame saving needs both debug mode and the saving flag.
        if (config.isDebug() && config.isSavingFrameData()) {
            debugFrameHandler = DebugFrameHandler.attach(this);
        }
    }

    /**
     * Attaches the handlers built by initContourDetectFrameHandlers and turns detection on. It
     * does nothing before initCameraView has created the contour handler.
     */
    public void addContourDetectFrameHandlers() {

        if (contourDetectorFrameHandler != null) {

            final ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();

            // As we are taking a new image, readd result handlers as we may have removed them
            if (polygonView != null) {
                // The outline is attached only when edge detection is on at this moment. Otherwise
                // it stays hidden and receives no results.
                if (isEdgeDetectionEnable) {
                    contourDetectorFrameHandler.addResultHandler(polygonView);
                    polygonView.setVisibility(View.VISIBLE);
                } else {
                    polygonView.setVisibility(View.INVISIBLE);
                }
            }
            // The guidance handler is attached on every resume. showCapturingUI detaches it again
            // during capture.
            if (userGuidanceResultHandler != null) {
                contourDetectorFrameHandler.addResultHandler(userGuidanceResultHandler);
            }
            if (startupResultHandler != null) {
                // Resetting clears cameraInitialized, so the progress bar is hidden again and the
                // initialization listener fires again after the next first frame.
                startupResultHandler.reset();
                contourDetectorFrameHandler.addResultHandler(startupResultHandler);
            }
            // Detection is enabled last, after all handlers are in place.
            contourDetectorFrameHandler.setEnabled(true);
        }
    }

    // Sets Autocapture of the image capture
    public void autoCaptureEnabled(boolean enable) {
        isAutoCaptureEnable = enable;

        // Only log auto capture events for Scanbot
        if ("Scanbot".equals(ImageCaptureInitializer.getImageCaptureConfig().getImageCaptureProvider())) {
            // Logs the new mode only for one configured provider value.
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logCaptureMode(enable);
        }

        // If this results in the change of state, propagate it to AutoCaptureListener, if defined
        boolean isStateChange = (autoSnappingController.isEnabled() == enable) ? false : true;
        // The change flag is computed from the controller's state before it is updated. For
        // example, if the controller is enabled and enable is true, the flag is false; if it is
        // disabled and enable is true, the flag is true.
        autoSnappingController.setEnabled(enable);
        // The listener is told on every call, including calls that change nothing, together with
        // the flag.
        if (autoCaptureListener != null) {
            autoCaptureListener.onAutoCaptureStatusChange(enable, isStateChange);
        }
    }

    // Sets the flag used to block/unblock edge detection UI painting
    public void blockEdgeDetectionUI(boolean block) {
        // Only stored here. Code that paints the edge detection UI reads it through
        // isEdgeDetectionUIBlocked.
        isEdgeDetectionUIBlocked = block;
    }

    // Sets the flag used to block/unblock instruction UI changes
    public void blockInstructionUI(boolean block) {
        // Only stored here. Code that changes instructions reads it through
        // isInstructionUIBlocked.
        isInstructionUIBlocked = block;
    }

    /**
     * Hides the startup progress bar with INVISIBLE, so its layout space is kept.
     */
    public void hideProgressBar() {
        final View mProgressView = overlayView.findViewById(R.id.startupProgressBar);
        if (mProgressView.getVisibility() == View.VISIBLE) {
            mProgressView.setVisibility(View.INVISIBLE);
        }
    }

    // Defined behavior when the instruction id is passed in to change the image instruction
    private void showInstruction(int instruction_id) {

        // Instructions are dropped when no listener is set, so showing one then has no effect.
        if (instructionListener == null) {
            return;
        }
        instructionListener.showInstruction(instruction_id);
    }

    /**
     * Implemented by the host UI. This view calls it with overlay view ids for its instructions
     * and to switch to the capturing UI.
     */
    public interface OnInstructionListener {
         void showInstruction(int instruction_id);
         void hideCurrentInstruction();
         void hideAllInstructions();
         void showCapturingUI();
    }

    /**
     * See ScanbotInitializationListener, a simple listener to notify client that after some delay
     * ScanbotSdk has completely initialized the camera.
     *
     * NOTE: startup progress-bar will be displayed till scanbot sdk completely initializes the sdk.
     */
    private class StartUpResultHandler implements ContourDetectorFrameHandler.ResultHandler
    {
        /**
         * Stops a second delayed runnable from being queued for the frames that arrive before the
         * first one runs.
         */
        private boolean initializationPosted = false;

        @Override
        public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {

            // Cancels the camera-failure dialog on every frame, including during capture when the
            // guidance handler is detached.
            handler.removeCallbacks(failedToAcquireCamera);

            // Once the camera is initialized or the runnable is queued, later frames do nothing.
            if (cameraInitialized || initializationPosted)
                return false;

            // Without a progress bar in the overlay, nothing is posted, cameraInitialized stays
            // false and the initialization listener is never called.
            final View progressBar = overlayView.findViewById(R.id.startupProgressBar);
            if (progressBar != null) {
                // The 200 ms delay runs on the main handler; cameraInitialized only flips inside
                // this runnable, so initializationPosted keeps frames arriving within the delay
                // from posting it again.
                initializationPosted = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // scanbotInitializationListener must be set before the first frame,
                        // because the runnable calls it directly.
                        scanbotInitializationListener.onScanbotInitialized();
                        progressBar.setVisibility(View.GONE);
                        cameraInitialized = true;
                    }
                }, 200);
            }
            return false;
        }

        /**
         * Called from addContourDetectFrameHandlers, so each resume runs the startup sequence
         * again.
         */
        public void reset() {
            cameraInitialized = false;
            initializationPosted = false;
        }
    }
}
