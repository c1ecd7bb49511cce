/*
 * Shows a camera preview with shutter, flash, cancel, gallery and corner controls, styles them
 * from the shared ImageCaptureConfig, and hands each captured or gallery-picked image to the
 * client's ImageCaptureListener as ImageData. onCreateView logs analytics, may start a
 * feedback-loop session, and fixes useScanbot, which every later capture path checks.
 * initFragment, run from onActivityCreated, registers the fragment with ScanbotImageCaptureView as
 * its camera-state, auto-capture, initialization and picture callback, and attaches the click
 * listeners. A capture runs from performCapture or onAutoSnapping through showCapturingUI and
 * takePicture to onPictureTaken, which delivers the image from an AsyncTask's onPostExecute. The
 * flags isPictureTaken, isAlbumBtnClicked and isFlashOn carry state across pause and resume and
 * between the camera and gallery paths.
 */
package com.intuit.mobilelib.imagecapture;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.feedbackloopsdk.FeedbackLoop;
import com.intuit.feedbackloopsdk.FeedbackLoopSession;
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger;
import com.intuit.mobilelib.imagecapture.config.ImageCaptureConfigFactory;
import com.intuit.mobilelib.imagecapture.config.UIConfigValueParser;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.listeners.CameraStateListener;
import com.intuit.mobilelib.imagecapture.util.LogUtil;
import com.intuit.mobilelib.imagecapture.util.RealPathUtil;
import com.intuit.mobilelib.imagecapture.util.Utils;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.AutoCaptureListener;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.MultiFormDetectorListener;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.MultiFormDialogFragment;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotImageCaptureView;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotInitializationListener;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.ScanbotSDK;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PictureCallback;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;

import java.io.IOException;

/**
 * Implements the four listener interfaces so the capture view can call straight back into the
 * fragment. Most view fields are filled in initFragment, so the methods below expect it to have
 * run.
 */
public class ImageCaptureFragment extends Fragment implements CameraStateListener,AutoCaptureListener, ScanbotInitializationListener,PictureCallback {

    private static final String TAG = ImageCaptureFragment.class.getSimpleName();
    /**
     * Request code passed to startActivityForResult for the gallery chooser and matched again in
     * onActivityResult. getPHOTO_GALLERY also exposes it.
     */
    public static final int PHOTO_GALLERY = 0;
    /**
     * 12000 ms, which is twice the 6 second force-capture delay in showCapturingUI. A stalled
     * capture therefore gets one forced shot before the camera is reset.
     */
    public static final int CAMERA_RESET_TIMEOUT = 12 * 1000;
    /**
     * Compared with Build.MODEL, ignoring case, to treat that model as having no flash.
     */
    private static final String NEXUS_7 = "Nexus 7";
    /**
     * Counts the showCapturingUI(true) calls that were checked for force-capture timers. Hiding
     * the capturing UI resets it to 0.
     */
    private int retryCount = 0;

    /**
     * Shutter frame. resetCameraButton, the gallery click listener and onActivityResult use it
     * without a null check, so they depend on initFragment having found it.
     */
    private FrameLayout cameraButtonLayout;
    /**
     * Gallery button. onStartCapturing dims it and onStopCapturing restores it, and other paths
     * attach or detach its click listener while a capture is running.
     */
    private ImageView photoLibBtn = null;
    private View flashButton = null;
    private View cancelButton = null;

    // saves the reference to the imageCaptureListener interface set by the client
    private ImageCaptureListener imageCaptureListener = null;

    /**
     * Created by initMultiFormDetectorListener before initFragment passes it to the capture view.
     * A multi-form detection opens the dialog in showMFDDialog.
     */
    private MultiFormDetectorListener multiFormDetectorListener = null;

    /**
     * True only when the package manager reports a camera flash and the model is not NEXUS_7. It
     * decides whether the flash button gets a listener, both in initFragment and in
     * onStopCapturing.
     */
    private boolean hasFlash;

    private ImageCaptureViewInterface baseImageCaptureView;
    /**
     * Assigned only when useScanbot is true, and every use below is guarded by useScanbot.
     */
    private ScanbotImageCaptureView scanbotImageCaptureView;

    /**
     * Looked up only when useScanbot is true, so it is null otherwise. The force-capture timers
     * treat its visibility as the sign that a capture is still pending.
     */
    private ProgressBar capturingProgressBar = null;
    /**
     * Built with the looper of the thread that constructs the fragment. It carries the posted UI
     * updates, the force-capture timers and the delayed flash restore. onPause removes everything
     * queued on it.
     */
    private Handler handler = new Handler();

    /**
     * The most recent delivery task from onPictureTaken. onPause and the cancel button cancel it
     * through cancelOnPictureTakenTask.
     */
    private AsyncTask<Void, Void, Void> onPictureTakenTask = null;
    /**
     * Kept as fields so the same instances can be attached again after their listeners were
     * cleared.
     */
    private PhotoLibButtonClickListener photoLibClickListener;
    private ShutterClickListener shutterClickListener;
    /**
     * The ring rotation, shutter fade-in and shutter fade-out animators. onDestroyView ends and
     * cancels each one.
     */
    private AnimatorSet rotationAnimator;
    private AnimatorSet fadeIn;
    private AnimatorSet fadeOut;

    // variable that holds the status of the image when it's capturing
    private boolean isPictureTaken = false;

    // variable that holds the status of whether or not the auto capture button should be shown
    private boolean enableButtonAnimation = true;

    // whether the Scanbot implementation is used
    private boolean useScanbot = true;

    // variable to represent the flash settings
    private boolean isFlashOn = false;

    //variable for orientation event listener
    private OrientationEventListener mOrientationEventListener;
    /**
     * Holds -1 until the first orientation callback. The first change therefore never counts as a
     * 180-degree flip.
     */
    private int mOrientation = -1;

    // variable to check if a picture is chosen from the photo album
    private boolean isAlbumBtnClicked = false;

    //This is to automatically turn on flash when screen goes to background and comes back to retain previous settings
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restored value takes effect in onResume, which switches the flash back on after a
        // delay.
        if(savedInstanceState != null)
            isFlashOn = savedInstanceState.getBoolean("isFlashOn");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same "isFlashOn" key that onCreate reads back.
        outState.putBoolean("isFlashOn",isFlashOn);
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs the logging and feedback-loop setup every time the view is created. It then decides
     * useScanbot before inflating, because initFragment and every capture path read that flag
     * afterwards.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Setting the reported flag right after the first log means that later view creations skip
        // this ABTest event.
        if (!ImageCaptureInitializer.getImageCaptureConfig().getReportedABTestResponse()) {
            // log the first ABTest event
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logABTest(Integer.MAX_VALUE, !ImageCaptureInitializer.getImageCaptureConfig().getReceivedABTestResponse(), false);
            ImageCaptureInitializer.getImageCaptureConfig().setReportedABTestResponse(true);
        }

        // logging the versions of this SDK and the main app
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logSDKVersions();
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logAccessibilityEnabled();

        // logging the configuration used to enable this fragment
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logConfig(ImageCaptureConfigFactory.toJson(ImageCaptureInitializer.getImageCaptureConfig()));

        // starting the feedback loop logger session if enabled
        if(ImageCaptureInitializer.getImageCaptureConfig().isFeedbackLoopEnabled()) {
            // Debug logging starts off and is turned on only by the E2E branch, together with
            // the endpoint.
            ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();
            // Resets the singleton's debug flag on every call, so a debug setting left by an
            // earlier E2E session does not carry over.
            FeedbackLoop.getInstance().setDebugEnabled(false);
            FeedbackLoopSession session = new FeedbackLoopSession();
            session.authToken = config.getAuthToken();
            session.analyticsID = config.getAnalyticsID();
            session.appID = config.getAppID();
            // Only the exact, case-sensitive string "E2E" matches. A null endpoint is handled
            // because the literal is the receiver. With any other value this code leaves
            // session.endPoint unset.
            if ("E2E".equals(config.getEndPoint())) {
                session.endPoint = "https://feedback-e2e.api.example";
                FeedbackLoop.getInstance().setDebugEnabled(true);
            }
            FeedbackLoop.getInstance().startSession(session);
        }

        // check which implementation is being used
        useScanbot = "Scanbot".equals(ImageCaptureInitializer.getImageCaptureConfig().getImageCaptureProvider()) ? true : false;

        // if Scanbot is used, check for live license
        if (useScanbot){
            // An inactive license turns useScanbot off. From then on the view is never wired,
            // takePicture does nothing and auto capture stays off.
            useScanbot = new ScanbotSDK(this.getActivity()).isLicenseActive();
        }

        // Inflated with attachToRoot false, because the fragment returns the view rather than
        // attaching it itself.
        final View v = inflater.inflate(R.layout.sc_imagecapture_scanbot_camera_preview, container, false);
        setupChrome(v);
        setupUIColorDrawable(v);
        return v;
    }

    /**
     * With the chrome disabled, the capture view's margins are zeroed so the preview fills its
     * container. It returns quietly when the root view, the capture view or its layout params are
     * missing.
     */
    private void setupChrome(View view) {
        if(view == null)
            return;
        View captureView = view.findViewById(R.id.sc_imagecapture_demo_image_capture_view_id);
        if(captureView == null)
            return;
        // if the camera view chrome is not enabled
        if(!ImageCaptureInitializer.getImageCaptureConfig().isCameraViewChromeEnabled()) {
            ViewGroup.MarginLayoutParams captureLayout = (ViewGroup.MarginLayoutParams) captureView.getLayoutParams();
            if(captureLayout == null)
                return;
            captureLayout.setMargins(0,0,0,0);
            captureView.setLayoutParams(captureLayout);
        }
    }

    /**
     * For each control, the configured value is parsed and applied. If that fails, the default
     * config's value for the same chrome mode is used instead. For example, with the chrome off
     * and a cancel image that cannot be applied, the cancel button gets
     * defaultConfig.getCancelButtonImageChromeOff(). Any failure of the fallback is ignored.
     */
    private void setupUIColorDrawable(View preview) {
        ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();
        ImageCaptureConfig defaultConfig = ImageCaptureConfigFactory.createDefaultImageCaptureConfig();
        UIConfigValueParser parser = new UIConfigValueParser(getContext());
       final boolean cameraViewChromeEnabled = config.isCameraViewChromeEnabled();

        //Camera preview Top Bar
        final String topBarValue = config.isCameraViewChromeEnabled() ? config.getCameraviewTopBarColor() : "@color/transparent";
        final String defaultTopBarValue = defaultConfig.getCameraviewTopBarColor();
        final LinearLayout topBar = preview.findViewById(R.id.sc_imagecapture_camera_preview_top_bar);
        // configViewBackground and configViewImage return false when the parsed value could not be
        // applied, and only then does the default get a try.
        if(!parser.parse(topBarValue).configViewBackground(topBar)) {
            parser.parse(defaultTopBarValue).configViewBackground(topBar);
        }

        //Camera preview Bottom Bar
        final String bottomBarValue = cameraViewChromeEnabled ? config.getCameraviewBottomBarColor() : "@color/transparent";
        final String defaultBottomBarValue = defaultConfig.getCameraviewBottomBarColor();
        final LinearLayout bottomBar = preview.findViewById(R.id.sc_imagecapture_camera_preview_bottom_bar);
        if(!parser.parse(bottomBarValue).configViewBackground(bottomBar)) {
            parser.parse(defaultBottomBarValue).configViewBackground(bottomBar);
        }

        //Camera Cancel Button
        final String cancelButtonValue = cameraViewChromeEnabled ? config.getCancelButtonImage() : config.getCancelButtonImageChromeOff();
        final String defaultCancelButtonValue = cameraViewChromeEnabled ? defaultConfig.getCancelButtonImage() : defaultConfig.getCancelButtonImageChromeOff();
        final ImageButton cancelButton = preview.findViewById(R.id.sc_imagecapture_close_button);
        if(!parser.parse(cancelButtonValue).configViewImage(cancelButton)) {
            parser.parse(defaultCancelButtonValue).configViewImage(cancelButton);
        }

        //Camera Shutter Button
        final String shutterButtonValue = cameraViewChromeEnabled ? config.getCameraShutterButtonImage() : config.getCameraShutterButtonImageChromeOff();
        final String defaultShutterButtonValue = cameraViewChromeEnabled ? defaultConfig.getCameraShutterButtonImage() : defaultConfig.getCameraShutterButtonImageChromeOff();
        final ImageView shutterButton = preview.findViewById(R.id.cameraIcon);
        if(!parser.parse(shutterButtonValue).configViewImage(shutterButton)) {
            parser.parse(defaultShutterButtonValue).configViewImage(shutterButton);
        }

        //Camera Flash Button
        final String flashButtonValue = cameraViewChromeEnabled ? config.getFlashButtonImage() : config.getFlashButtonImageChromeOff();
        final String defaultFlashButtonValue = cameraViewChromeEnabled ? defaultConfig.getFlashButtonImage() : defaultConfig.getFlashButtonImageChromeOff();
        final ImageButton flashButton = preview.findViewById(R.id.sc_imagecapture_flash_button);
        // This visibility can still change later: initFragment sets the button INVISIBLE when the
        // device has no usable flash.
        if(config.isFlashButtonEnabled()){
            flashButton.setVisibility(View.VISIBLE);
            if (!parser.parse(flashButtonValue).configViewImage(flashButton)) {
                parser.parse(defaultFlashButtonValue).configViewImage(flashButton);
            }
        }else{
            flashButton.setVisibility(View.GONE);
        }

        //Camera Photo Library Button
        final ImageView photoLibBtn = preview.findViewById(R.id.photoLibBtn);
        if(config.isPhotoAlbumButtonEnabled()) {
            photoLibBtn.setVisibility(View.VISIBLE);
            final String photoLibBtnValue = cameraViewChromeEnabled ? config.getPhotoAlbumButtonImage() : config.getPhotoAlbumButtonImageChromeOff();
            final String defaultPhotoLibBtnValue = cameraViewChromeEnabled ? defaultConfig.getPhotoAlbumButtonImage() : defaultConfig.getPhotoAlbumButtonImageChromeOff();
            if(!parser.parse(photoLibBtnValue).configViewImage(photoLibBtn)) {
                parser.parse(defaultPhotoLibBtnValue).configViewImage(photoLibBtn);
            }
        } else {
            photoLibBtn.setVisibility(View.GONE);
        }

        //Camera Corner Button
        ImageView[] cornerIcons = new ImageView[4];
        cornerIcons[0] = preview.findViewById(R.id.sc_imagecapture_top_left_corner);
        cornerIcons[1] = preview.findViewById(R.id.sc_imagecapture_top_right_corner);
        cornerIcons[2] = preview.findViewById(R.id.sc_imagecapture_bottom_left_corner);
        cornerIcons[3] = preview.findViewById(R.id.sc_imagecapture_bottom_right_corner);
        if(config.isCameraCornerIndicatorEnabled()){
            for(ImageView icon:cornerIcons){
                icon.setVisibility(View.VISIBLE);
            }
        }else{
            for(ImageView icon:cornerIcons){
                icon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * initFragment needs both getView() and getActivity(), and both are available at this point.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment();
    }

    /**
     * The capture view receives this listener only when initFragment runs, so it has to be set
     * before then to reach the view. onPictureTaken and onActivityResult read the field each time
     * they run, so later changes do reach them.
     */
    public void setImageCaptureListener(final ImageCaptureListener imageCaptureListener) {
        this.imageCaptureListener = imageCaptureListener;
    }

    /**
     * Wires the capture view, shutter, gallery, flash and cancel controls and the progress-bar
     * tint. The order matters: the multi-form listener must exist before it is passed to the view.
     */
    private void initFragment() {
        initMultiFormDetectorListener();
        // logging implementation type used
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logImplementationType(useScanbot);

        // get reference to the UI viewgroup which contains all the UI information
        ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();

        if (useScanbot) {
            scanbotImageCaptureView = (ScanbotImageCaptureView)this.getView().findViewById(R.id.sc_imagecapture_demo_image_capture_view_id);
            scanbotImageCaptureView.setImageCaptureListener(this.imageCaptureListener);
            scanbotImageCaptureView.setMultiFormDetectorListener(this.multiFormDetectorListener);
            scanbotImageCaptureView.setCameraStateListener(this);
            scanbotImageCaptureView.addPictureCallback(this);
            scanbotImageCaptureView.setAutoCaptureListener(this);
            scanbotImageCaptureView.setScanbotInitializationListener(this);
        }

        // Shutter button logic
        cameraButtonLayout = (FrameLayout) getView().findViewById(R.id.cameraButtonLayout);
        if (cameraButtonLayout != null) {

            // The ring keeps rotating from here on. startAutoCaptureAnimation and
            // hideAutoCaptureAnimation only change its visibility and never stop the animator.
            rotationAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this.getContext(), R.animator.rotation);
            ImageView ringView = (ImageView)this.getView().findViewById(R.id.ring);
            rotationAnimator.setTarget(ringView);
            rotationAnimator.start();
            if (useScanbot) {
                scanbotImageCaptureView.cleanUpCallbacks();
            }
            // The shutter is re-enabled only in onScanbotInitialized. onResume disables it again
            // on every resume.
            cameraButtonLayout.setEnabled(false);
            // Auto capture is offered only when the capture view is in use, whatever the config
            // says.
            boolean enableAutoCapture = useScanbot ? config.isAutoCaptureEnabled() : false;
            if (enableAutoCapture){
                startAutoCaptureAnimation();
            }
            else{
                hideAutoCaptureAnimation();
            }

            shutterClickListener = new ShutterClickListener();
            // Click listeners throughout are attached through this instrumentation helper, with
            // null passed where the code drops a listener.
            InstrumentationCallbacks.setOnClickListenerCalled(cameraButtonLayout,shutterClickListener);
        }

        photoLibBtn = (ImageView) this.getView().findViewById(R.id.photoLibBtn);
        if (photoLibBtn != null) {
            photoLibClickListener = new PhotoLibButtonClickListener();
            InstrumentationCallbacks.setOnClickListenerCalled(photoLibBtn,photoLibClickListener);
        }

        // Flash toggle logic
        PackageManager pm = this.getActivity().getPackageManager();
        // Checks the system feature flag only; it does not check the camera that is actually open.
        hasFlash = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        // Nexus 7 devices are treated as having no flash
        if (Build.MODEL.equalsIgnoreCase(NEXUS_7)){
            hasFlash = false;
        }
        flashButton = this.getView().findViewById(R.id.sc_imagecapture_flash_button);
        if (flashButton != null) {
            if (hasFlash) {
                InstrumentationCallbacks.setOnClickListenerCalled(flashButton,new FlashButtonClickListener());
            } else {
                // INVISIBLE keeps the button's layout space, whereas the config-disabled case in
                // setupUIColorDrawable uses GONE.
                flashButton.setVisibility(View.INVISIBLE);
            }
        }

        // Ending ImageCapture logic when no picture taken
        cancelButton = this.getView().findViewById(R.id.sc_imagecapture_close_button);
        if (cancelButton != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(cancelButton,new CancelButtonClickListener());
        }

        if (useScanbot) {
            // The progress bar is looked up inside the capture view rather than from the fragment
            // root.
            capturingProgressBar = (ProgressBar) scanbotImageCaptureView.findViewById(R.id.sc_imagecapture_campera_preview_capturingProgressBar);
            // apply the configured capturing arc color to the progress bar
            UIConfigValueParser parser = new UIConfigValueParser(this.getContext());
            // The tint is applied only when the configured arc color parses as a color. getColorID
            // reads the result of this same parse call, so the two calls must stay together and in
            // this order.
            if (parser.parse(ImageCaptureInitializer.getImageCaptureConfig().getCapturingArcColor()).isColor()){
                capturingProgressBar.getIndeterminateDrawable().setColorFilter(parser.getColorID(),
                        PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private void initMultiFormDetectorListener() {
        multiFormDetectorListener = new MultiFormDetectorListener() {
            @Override
            public void onMultiFormDetection() {
                showMFDDialog();
            }
        };
    }

    private void cleanUp() {
        if (cameraButtonLayout != null) {
            cameraButtonLayout.removeCallbacks(null);
            InstrumentationCallbacks.setOnClickListenerCalled(cameraButtonLayout, null);
            shutterClickListener = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (useScanbot){
            if (scanbotImageCaptureView != null) {
                scanbotImageCaptureView.removePictureCallback(this);
                scanbotImageCaptureView.setAutoCaptureListener(null);
                scanbotImageCaptureView.setImageCaptureListener(null);
                scanbotImageCaptureView.cleanUp();
            }
        }
        System.gc();
    }

    /**
     * Detaches the shutter and gallery listeners, cancels pending delivery, pauses the camera and
     * stops orientation tracking. onResume rebuilds or re-attaches each of these.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (cameraButtonLayout != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(cameraButtonLayout,null);
            InstrumentationCallbacks.setOnClickListenerCalled(photoLibBtn,null);
        }
        if (useScanbot) {
            cancelOnPictureTakenTask();
            scanbotImageCaptureView.onPause();
        }

        mOrientationEventListener.disable();
        // This also drops any pending force-capture timers and the delayed flash restore. A
        // capture that was in progress leaves isPictureTaken true, and onResume then hides its UI.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the photo chooser, so the album button state is reset here
        isAlbumBtnClicked = false;
        if (cameraButtonLayout != null) {
            shutterClickListener = new ShutterClickListener();
            InstrumentationCallbacks.setOnClickListenerCalled(cameraButtonLayout,shutterClickListener);
            // The shutter gets a fresh listener but stays disabled until the capture view reports
            // that it is initialized.
            cameraButtonLayout.setEnabled(false);
            InstrumentationCallbacks.setOnClickListenerCalled(photoLibBtn,photoLibClickListener);
        }
        if (useScanbot) {
            // restore the edge detection and instruction UI to the configured state
            scanbotImageCaptureView.showEdgeDetectionUI(ImageCaptureInitializer.getImageCaptureConfig().isEdgeDetectionEnabled());
            scanbotImageCaptureView.blockEdgeDetectionUI(false);
            scanbotImageCaptureView.blockInstructionUI(false);
            scanbotImageCaptureView.onResume();
            // Makes the shutter clickable again, fades it in and re-attaches the gallery listener.
            resetCameraButton();
        }
        // Reached when a capture was cut short by a pause. showCapturingUI(false) clears
        // isPictureTaken and resets retryCount, so the next capture starts with fresh
        // force-capture retries.
        if (cameraButtonLayout != null && isPictureTaken) {
            showCapturingUI(false);
            if (useScanbot){
                scanbotImageCaptureView.cleanUpCallbacks();
            }
            boolean enableAutoCapture = useScanbot ? ImageCaptureInitializer.getImageCaptureConfig().isAutoCaptureEnabled() : false;
            if (enableAutoCapture){
                startAutoCaptureAnimation();
            }
            else{
                hideAutoCaptureAnimation();
            }
        }

        // The listener is created once and kept across pauses. onPause only disables it, and it is
        // re-enabled here on every resume. Because onPause calls disable() without a null check,
        // onResume must have run before any onPause.
        if (mOrientationEventListener == null) {
            mOrientationEventListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    int prevOrientation = mOrientation;
                    FragmentActivity mActivity = getActivity();
                    if ( mActivity != null) {
                        // The sensor angle passed in is ignored; only the display rotation is
                        // compared. For example, 90 then 270 restarts the camera, while 0 then 90
                        // does not.
                        mOrientation = getDisplayRotation((Activity) mActivity);
                        // restart the camera when the display flips by 180 degrees
                        if( prevOrientation != mOrientation &&
                                (   (prevOrientation == 90 && mOrientation == 270) ||
                                        (prevOrientation == 270 && mOrientation == 90) ||
                                        (prevOrientation == 180 && mOrientation == 0) ||
                                        (prevOrientation == 0 && mOrientation == 180)
                                )
                                ){
                            LogUtil.d("onOrientationChanged::"+prevOrientation+"getDisplayRotation"+mOrientation);
                            if (useScanbot) {
                                scanbotImageCaptureView.onPause();
                                scanbotImageCaptureView.onResume();
                            }
                        }
                    }
                }
            };
        }
        mOrientationEventListener.enable();
        // The flash is turned back on 2 seconds later through the main thread handler, giving the
        // camera time to reopen after onResume. isFlashOn is checked again after the delay, so a
        // toggle during the wait wins. The pending call is removed in onPause.
        if(useScanbot && isFlashOn) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    if(isFlashOn)
                        scanbotImageCaptureView.onFlashClick(true);
                }
            }, 2000);
        }
    }

    // returns the current display rotation in degrees
    public static int getDisplayRotation(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        return degrees;
    }

    /**
     * Logs the back press and resets the count of IQM UI shown. It always returns false.
     */
    public boolean onBackPressed() {
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBackButtonCapture();
        ImageCaptureInitializer.getImageCaptureConfig().setNumberOfIQMUIShownToUser(0);
        return false;
    }

    /**
     * Logs the capture before the null check, so a null image is still counted but never
     * delivered.
     */
    @Override
    public void onPictureTaken(final byte[] rawImageByteArray, final int imageOrientation) {
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logImageCapture();
        if (rawImageByteArray ==null)
            return;
        if (useScanbot) {
            if (scanbotImageCaptureView ==null)
                return;
            // Runs before delivery so the capture view's pending callbacks do not fire during
            // hand-off.
            scanbotImageCaptureView.cleanUpCallbacks();
        }
        // doInBackground does nothing; the task serves to deliver the image in onPostExecute on
        // the main thread. If cancelOnPictureTakenTask cancels it first, AsyncTask skips
        // onPostExecute, so the client never gets the image.
        onPictureTakenTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                // show spinner - not needed

            }

            @Override
            protected Void doInBackground(final Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(final Void result) {

                // remove spinner after this
                if (capturingProgressBar != null) {
                    // Hiding is posted through the handler so it runs after any capturing-UI
                    // update that is already queued.
                    handler.post(new Runnable() {
                        public void run() {
                            capturingProgressBar.setVisibility(View.GONE);
                        }
                    });
                }
                if (imageCaptureListener != null) {
                    // The same raw array is passed for both image arguments, together with the
                    // orientation reported by the camera callback.
                    ImageData imageData = new ImageData(rawImageByteArray, rawImageByteArray, imageOrientation);
                    imageCaptureListener.onImageCaptureDone(imageData);
                }

            }
        }.execute();
    }

    /**
     * For each animator that exists, end() jumps it to its final values and the cancel() that
     * follows has nothing left to stop.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ImageView ring = (ImageView) this.getView().findViewById(R.id.ring);
        ring.clearAnimation();

        if (rotationAnimator != null) {
            rotationAnimator.end();
            rotationAnimator.cancel();
        }

        if (fadeIn != null) {
            fadeIn.end();
            fadeIn.cancel();
        }

        if (fadeOut != null) {
            fadeOut.end();
            fadeOut.cancel();
        }
    }

    /** Callback method used to update the auto capture button.
     *
     * @param isEnabled status of the auto capture feature
     * @param activeStateShouldChange boolean representing if the auto capture state change should be reflected in the UI
     */
    @Override
    public void onAutoCaptureStatusChange(final boolean isEnabled, boolean activeStateShouldChange){
        // if the active state was changed, then change the UI to reflect the state change
        if (true == activeStateShouldChange) {
            // Posted so that the ring visibility changes on the handler's thread, in order with
            // the other posted UI updates.
            handler.post(new Runnable() {
                public void run() {
                    if (isEnabled) {
                        startAutoCaptureAnimation();
                    } else {
                        hideAutoCaptureAnimation();
                    }
                }
            });
        }
    }

    @Override
    public void onAutoSnapping(){
        if (useScanbot) {
            scanbotImageCaptureView.cleanUpCallbacks();
            scanbotImageCaptureView.logDetectionScores();
            scanbotImageCaptureView.hideProgressBar();
        }
        // An auto snap while the gallery is open gets no capturing UI or shutter animation. Edge
        // detection and instructions are hidden and blocked so they do not show over the chooser.
        if (!isAlbumBtnClicked) {
            if (useScanbot) {
                scanbotImageCaptureView.showEdgeDetectionUI(false);
                scanbotImageCaptureView.blockEdgeDetectionUI(true);
            }
            // This also schedules the force-capture timers, just as a manual capture does.
            showCapturingUI(true);

            startShutterAnimation();
        } else {
            if (useScanbot) {
                // hiding edge detection , instructions and progress bar when the album is clicked
                scanbotImageCaptureView.showEdgeDetectionUI(false);
                scanbotImageCaptureView.hideAllInstructions();
                scanbotImageCaptureView.hideProgressBar();
                scanbotImageCaptureView.blockEdgeDetectionUI(true);
                scanbotImageCaptureView.blockInstructionUI(true);
            }
        }
    }

    /**
     * Hides the ring with INVISIBLE, keeping its space; the rotation animator keeps running.
     */
    public void hideAutoCaptureAnimation() {
        View v = this.getView();
        if (v != null) {
            ImageView ring = (ImageView) v.findViewById(R.id.ring);
            ring.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the ring again; it is still rotating, because only its visibility was changed.
     */
    public void startAutoCaptureAnimation() {
        View v = this.getView();
        if (v != null) {
            ImageView ring = (ImageView) v.findViewById(R.id.ring);
            ring.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels any pending delivery, so a picture still in flight is never passed on. It then
     * resets the IQM count and closes the capture view.
     */
    private class CancelButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            cancelOnPictureTakenTask();
            ImageCaptureInitializer.getImageCaptureConfig().setNumberOfIQMUIShownToUser(0);
            if (useScanbot) {
                scanbotImageCaptureView.close();
            }
        }
    }

    /**
     * Freezes the camera-side UI and opens the system image chooser. The result comes back in
     * onActivityResult under PHOTO_GALLERY.
     */
    private class PhotoLibButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            cameraButtonLayout.setClickable(false);
            // flag said to be set to show import image in gallery
            isAlbumBtnClicked = true;
            if (useScanbot) {
                // set the visibility of edge detection and instructions to gone and progress bar to be hidden
                scanbotImageCaptureView.showEdgeDetectionUI(false);
                scanbotImageCaptureView.hideAllInstructions();
                scanbotImageCaptureView.hideProgressBar();
                scanbotImageCaptureView.blockEdgeDetectionUI(true);
                scanbotImageCaptureView.blockInstructionUI(true);
            }

            // progress bar is made invisible when album button is clicked
            if (capturingProgressBar != null && capturingProgressBar.getVisibility() == View.VISIBLE) {
                capturingProgressBar.setVisibility(View.INVISIBLE);
            }
            // Also re-attaches the gallery listener and fades the shutter back in, so the camera
            // is ready when the chooser returns.
            resetCameraButton();
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logPhotoGalleryButton();
            // unsupported formats like gif or mp4 get an error message in onActivityResult
            Intent galleryIntent = new Intent();
            // The chooser asks for any image type with ACTION_PICK and requests local content
            // only. Unsupported files are rejected later by their extension.
            galleryIntent.setType("image/*");
            galleryIntent.setAction(Intent.ACTION_PICK);
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), PHOTO_GALLERY);
        }
    }


    /**
     * Returns the shutter to its idle look: clickable, faded in, with the animated shutter icon
     * hidden. Each call loads a new fade-in animator into fadeIn. The ring is hidden whenever the
     * config disables auto capture, whether or not the capture view is in use.
     */
    private void resetCameraButton(){
        View v = this.getView();
        if(v != null) {

            InstrumentationCallbacks.setOnClickListenerCalled(photoLibBtn,photoLibClickListener);
            cameraButtonLayout.setClickable(true);
            ImageView shutterIcon = (ImageView) v.findViewById(R.id.shutterAnimatedView);
            FrameLayout frameLayout = (FrameLayout) v.findViewById(R.id.cameraButtonLayout);
            boolean enableAutoCapture = ImageCaptureInitializer.getImageCaptureConfig().isAutoCaptureEnabled();
            if(!enableAutoCapture)
                hideAutoCaptureAnimation();
            fadeIn = (AnimatorSet) AnimatorInflater.loadAnimator(this.getContext(), R.animator.fade_in);
            fadeIn.setTarget(frameLayout);
            fadeIn.start();
            frameLayout.setVisibility(View.VISIBLE);
            shutterIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The counterpart of resetCameraButton. It fades the shutter out, shows and starts the
     * animated shutter drawable, and makes the shutter non-clickable until it is reset.
     */
    public void startShutterAnimation() {
        View v = this.getView();
        if(v != null) {
            ImageView shutterIcon = (ImageView) v.findViewById(R.id.shutterAnimatedView);

            FrameLayout frameLayout = (FrameLayout) v.findViewById(R.id.cameraButtonLayout);
            fadeOut = (AnimatorSet) AnimatorInflater.loadAnimator(this.getContext(), R.animator.fade_out);
            fadeOut.setTarget(frameLayout);
            fadeOut.start();
            shutterIcon.setVisibility(View.VISIBLE);
            AnimatedVectorDrawableCompat shutterAnim = AnimatedVectorDrawableCompat.create(this.getContext(), R.drawable.animated_shutter_click);
            shutterIcon.setImageDrawable(shutterAnim);
            shutterAnim.start();
            frameLayout.setClickable(false);
        }
    }

    /**
     * A manual shutter tap logs both manual-capture events before starting the capture.
     */
    private class ShutterClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logManualCapture(true);
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logShutterButton();
            performCapture();
        }
    }

    /** Used to show the "Capturing" UI
     *
     * @param isShown boolean showing/hiding status of the flag
     */
    public void showCapturingUI(final boolean isShown) {

        // The flag is set at once, while the matching UI change is posted and runs later.
        isPictureTaken = isShown;
        handler.post(new Runnable() {
            public void run() {
                if (isShown) {
                    // show capturing UI when image is taken
                    if (useScanbot) {
                        scanbotImageCaptureView.showCapturingUI();
                    }
                } else {
                    // hide capturing UI when not taking image
                    if (useScanbot) {
                        scanbotImageCaptureView.hideCapturingUI();
                    }
                }

                // shows or hides the progress bar depending on value of isShown
                if (capturingProgressBar != null) {
                    capturingProgressBar.setVisibility(isShown ? View.VISIBLE : View.GONE);
                }

            }
        });

        // Force capture runs only while retryCount is at most 2 before the increment. The counter
        // counts showing calls only and is reset whenever the capturing UI is hidden.
        if (!isShown) {
            retryCount = 0;
        }
        if (isShown && ImageCaptureInitializer.getImageCaptureConfig().isForceCaptureEnabled() && retryCount++ <=2) {
            // Example: a show at t=0 with retryCount 0 queues this reset for 12 s and the force
            // capture below for 6 s. Each one acts only if the progress bar is still visible when
            // it fires, and hiding the capturing UI makes it GONE.
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (capturingProgressBar!= null && capturingProgressBar.getVisibility() == View.VISIBLE){
                        LogUtil.d("Capture is taking too long, Reset Camera");
                        if(useScanbot) {
                            showCapturingUI(false);
                            resetCameraButton();
                            scanbotImageCaptureView.resetCamera();
                            InstrumentationCallbacks.setOnClickListenerCalled(photoLibBtn,photoLibClickListener);
                        }
                    }
                }
            },CAMERA_RESET_TIMEOUT);
            // The forced shot resets the view state to IDLE and calls takePicture(false), skipping
            // the focus attempt that a manual capture makes.
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (capturingProgressBar!= null && capturingProgressBar.getVisibility() == View.VISIBLE){
                        LogUtil.d("Capture is taking too long, enable force capture");
                        if(useScanbot) {
                            scanbotImageCaptureView.setState(ScanbotCameraView.State.IDLE);
                            takePicture(false);
                        }
                    }
                }
            },6*1000);
        }
    }

    /**
     * Cancels with interruption allowed and always drops the reference, so a second call does
     * nothing.
     */
    private void cancelOnPictureTakenTask() {
        if (onPictureTakenTask != null) {
            if (!onPictureTakenTask.isCancelled()) {
                onPictureTakenTask.cancel(true);
            }
            onPictureTakenTask = null;
        }
    }

    /**
     * While a capture runs, the flash, cancel and gallery buttons lose their listeners and become
     * non-clickable, and are dimmed to half opacity.
     */
    @Override
    public void onStartCapturing() {
        InstrumentationCallbacks.setOnClickListenerCalled((ImageButton)flashButton,null);
        flashButton.setClickable(false);
        flashButton.setAlpha(0.5f);
        InstrumentationCallbacks.setOnClickListenerCalled((ImageButton)cancelButton,null);
        cancelButton.setClickable(false);
        cancelButton.setAlpha(0.5f);
        InstrumentationCallbacks.setOnClickListenerCalled(photoLibBtn,null);
        photoLibBtn.setClickable(false);
        photoLibBtn.setAlpha(0.5f);
    }

    /**
     * Restores the controls that onStartCapturing dimmed. The flash comes back only when hasFlash
     * is true. Each button gets a new listener instance; the gallery button here does not get the
     * stored photoLibClickListener.
     */
    @Override
    public void onStopCapturing() {
       if(hasFlash) {
            flashButton.setAlpha(1.0f);
           InstrumentationCallbacks.setOnClickListenerCalled(flashButton,new FlashButtonClickListener());
           flashButton.setClickable(true);
        }
        InstrumentationCallbacks.setOnClickListenerCalled((ImageButton)cancelButton,new CancelButtonClickListener());
        cancelButton.setClickable(true);
        cancelButton.setAlpha(1.0f);
        InstrumentationCallbacks.setOnClickListenerCalled(photoLibBtn,new PhotoLibButtonClickListener());
        photoLibBtn.setClickable(true);
        photoLibBtn.setAlpha(1.0f);
    }

    @Override
    public void onCameraError() {

    }

    /**
     * Enables the shutter that initFragment and onResume left disabled.
     */
    @Override
    public void onScanbotInitialized() {
        if (cameraButtonLayout != null) {
            cameraButtonLayout.setEnabled(true);
        }
    }

    /**
     * Toggles isFlashOn, which onSaveInstanceState keeps, sends the new state to the capture view,
     * and updates the accessibility description to match.
     */
    private class FlashButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            isFlashOn = !isFlashOn;
            if (useScanbot) {
                scanbotImageCaptureView.onFlashClick(isFlashOn);
            }
            if (isFlashOn) {
                flashButton.setContentDescription(getString(R.string.capture_flash_on_description));
            } else {
                flashButton.setContentDescription(getString(R.string.capture_flash_off_description));
            }
        }
    }

    /**
     * The order is: hide edge detection, detach the gallery listener, show the capturing UI (which
     * starts the force-capture timers), shoot with a focus attempt, and then animate the shutter.
     */
    public void performCapture() {
        LogUtil.d("performCapture");

        // Ignores the shutter while the gallery chooser is open.
        if(isAlbumBtnClicked) {
            return;
        }

        // disable edge detection during capturing UI
        if (useScanbot) {
            if (scanbotImageCaptureView != null) {
                scanbotImageCaptureView.showEdgeDetectionUI(false);
            }
        }

        //disable photo library button OnClickListener while capturing screen is shown
        InstrumentationCallbacks.setOnClickListenerCalled(photoLibBtn,null);


        //show capturing ui
        showCapturingUI(true);

        //take picture
        takePicture(true);

        startShutterAnimation();
    }

    /**
     * Takes a single picture through the Scanbot capture view.
     * The result is delivered to the registered picture callbacks.
     *
     * @param attemptFocus   passed on to the capture view's takePicture call
     */
     public void takePicture(boolean attemptFocus) {
        // Does nothing when the capture view is not in use.
        if (useScanbot) {
            scanbotImageCaptureView.takePicture(attemptFocus);
        }
    }

    /*****************************************************************
     * MFD Fragment Logic
     *****************************************************************/

    public void showMFDDialog() {
        // Only one dialog tagged "dialog" is shown at a time. If one already exists, the
        // transaction is abandoned without being committed. show() commits it together with the
        // back-stack entry, so pressing back removes the dialog.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        ft.addToBackStack(null);
        DialogFragment newFragment = MultiFormDialogFragment.newInstance();
        newFragment.show(ft, "dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_GALLERY) {
            // The shutter becomes clickable again for every gallery result, including a cancelled
            // pick.
            cameraButtonLayout.setClickable(true);
        }
        // Any result other than RESULT_OK delivers nothing.
        if(resultCode == Activity.RESULT_OK){
            if (requestCode == PHOTO_GALLERY) {
                Uri selectedImageUri = data.getData();
                // The ImageData carries the Uri, and the resolved file path is used only for the
                // format check and the EXIF reads.
                ImageData imageData = new ImageData(selectedImageUri);
                String filePath = new RealPathUtil().getRealPath(this.getContext(), selectedImageUri);

                // The check is on the file extension only, ignoring case. A null path gets the
                // format error.
                if(new com.intuit.mobilelib.imagecapture.common.Utils().isImageSupported(filePath)) {

                    // EXIF rotation maps ROTATE_90 to -270, ROTATE_180 to -180 and ROTATE_270 to
                    // -90. Other values, such as flips, stay 0. For example, an EXIF orientation
                    // of 6 (ROTATE_90) gives -270. A value that is not a number is caught and
                    // leaves 0.
                    ExifInterface exifInterface = null;
                    int rotationValue = 0;
                    try {
                        exifInterface = new ExifInterface(filePath);
                        String orientation = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);;
                        rotationValue = 0;
                        if (orientation != null && !orientation.isEmpty()) {
                            try {
                                int orientationValue = Integer.parseInt(orientation);
                                if (orientationValue != ExifInterface.ORIENTATION_NORMAL) {
                                    if (orientationValue == ExifInterface.ORIENTATION_ROTATE_90) {
                                        rotationValue = -270;
                                    } else if (orientationValue == ExifInterface.ORIENTATION_ROTATE_180) {
                                        rotationValue = -180;
                                    } else if (orientationValue == ExifInterface.ORIENTATION_ROTATE_270) {
                                        rotationValue = -90;
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        // The height and width are stored as the raw EXIF strings under
                        // orig_height and orig_width, and only when present.
                        String height = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
                        String width = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
                        if (height != null) {
                            imageData.addExifData("orig_height", height);
                        }
                        if (width != null) {
                            imageData.addExifData("orig_width", width);
                        }
                        float lat_lng[] = new float[2];
                        // The latitude and longitude are added only when the EXIF data holds a
                        // usable location.
                        if (exifInterface.getLatLong(lat_lng) == true) {
                            String gps_lat = String.valueOf(lat_lng[0]);
                            String gps_long = String.valueOf(lat_lng[1]);
                            imageData.addExifData("lat", gps_lat);
                            imageData.addExifData("long", gps_long);
                        }
                    } catch (IOException e) {
                        // If the EXIF data cannot be read, the image is still delivered below,
                        // with rotation 0 and no EXIF extras.
                        e.printStackTrace();
                    }

                    // Set after the try block, so the rotation applies even when reading the EXIF
                    // data failed partway.
                    imageData.setImageRotation(rotationValue);
                    if (this.imageCaptureListener != null) {
                        this.imageCaptureListener.onImageCaptureDone(imageData);
                    }
                }else{
                    showImageFormatError();
                }
            }
        }
    }

    /**
     * Shows a non-cancelable alert whose ok button does nothing but close it. The dialog is built
     * on the UI thread from the fragment's context.
     */
    private void showImageFormatError(){
        Utils.runOnUIThread(
                new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ImageCaptureFragment.this.getContext());
                        builder.setMessage(R.string.sc_imagecapture_camera_preview_image_format_not_supported)
                                .setCancelable(false)
                                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                    }
                                });


                        AlertDialog alert = builder.create();
                        alert.show();
                        Utils.keepDialogOrientation(alert);
                    }
                }
        );
    }

    /**
     * Returns the gallery request code, 0, so callers can match it.
     */
    public int getPHOTO_GALLERY() {
        return PHOTO_GALLERY;
    }
}
