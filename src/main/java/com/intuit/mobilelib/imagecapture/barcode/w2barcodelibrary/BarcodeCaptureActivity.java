/*
 * Runs a full-screen camera screen that scans a PDF417 barcode and returns its decoded payload to
 * the calling activity. onCreate reads the shared capture configuration, checks camera permission,
 * builds the camera source with a bracketed detector, loads the W-2 spec list and starts an
 * optional scan timeout. When the detector reports a barcode, the activity classifies it as a
 * driver license, a W-2 or undefined, puts the payload in the result intent and finishes shortly
 * after on the main thread. Lifecycle callbacks start and stop the preview and the accelerometer
 * under one shared lock. Accelerometer readings drive the "hold the device flat" hint.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera.CameraSource;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera.CameraSourcePreview;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera.CameraSourcePreviewCallback;
import com.intuit.mobilelib.imagecapture.common.Constants;
import com.intuit.mobilelib.imagecapture.common.DialogHelper;
import com.intuit.mobilelib.imagecapture.common.Utils;
import com.intuit.mobilelib.imagecapture.config.ImageCaptureConfigFactory;
import com.intuit.mobilelib.imagecapture.config.UIConfigValueParser;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Activity for the W-2 barcode reader. This activity detects barcodes.
 */
public final class BarcodeCaptureActivity extends AppCompatActivity
        implements View.OnClickListener, SensorEventListener, BracketedBarcodeDetectorCallback, CameraSourcePreviewCallback {
    /**
     * Request code that callers can use when starting this activity for a result; the activity
     * itself never reads it.
     */
    public static final int RC_BARCODE_CAPTURE = 9000;
    private static final String TAG = "Barcode-reader";
    /**
     * Request code handed to the Play services error dialog shown by startCameraSource.
     */
    private static final int RC_HANDLE_GMS = 9001;
    /**
     * Result code set with the payload intent when a barcode is found. SKIP is the result set when
     * the user gives up after a timeout or after an out-of-memory error.
     */
    public static final int SUCCESS = 2;
    public static final int SKIP = 3;
    /**
     * Minimum gap, in whole seconds, between two accelerometer readings that onSensorChanged acts
     * on.
     */
    private static final long SENSOR_UPDATE_FREQUENCY = 1;

    // constants for intent bundle that is passed to W2 form activity
    public static final String BarcodePayLoad = "barcode_payload";
    /**
     * Bundle key for the payload type; its value is one of the three type strings below.
     */
    public static final String BarcodePayLoadType = "barcode_payload_type";
    public static final String DRIVERLICENSE = "DriverLicense";
    public static final String W2BARCODE = "W2";
    public static final String UNDEFINED = "Undefined";
    /**
     * Bundle key for the JSON or XML form of the payload; it is only present for driver-license
     * and W-2 results.
     */
    public static final String BarcodeStructuredData = "barcode_structured_data";
    /**
     * Saved-state key that stops the timeout timer from restarting after the activity is recreated
     * once the dialog has been shown.
     */
    public static final String IS_TIMEOUT_DLG_ALREADY_SHOWN = "IS_TIMEOUT_DLG_ALREADY_SHOWN";
    // permission request codes need to be < 256
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    /**
     * Main-looper handler that finishes the activity when it receives MSG_FINISH_ACTIVITY from the
     * post-detection thread.
     */
    private Handler mHandler;
    /**
     * Guards readIRSSpecFile so the spec list is parsed once per instance.
     */
    private boolean hasIRSSpec = false;
    /**
     * W-2 spec entries parsed from the raw JSON resource; stays null if that read fails.
     */
    private Spec[] specList;
    private CameraSource mCameraSource;
    private CameraSourcePreview mPreview;
    /**
     * Delay in milliseconds between a successful detection and the finish message being posted.
     */
    private final int DELAY_DURATION = 100;
    private static final int MSG_FINISH_ACTIVITY = 101;
    private SensorManager sensorManager;
    private long lastSensorUpdate;
    /**
     * Last flatness result from onSensorChanged; it is logged when a barcode is found.
     */
    private boolean isDeviceFlat;
    private TextView statusTextView;
    private TextView customOverlayMessageTextView;
    /**
     * Wall-clock time in milliseconds taken in onCreate; the detection duration is measured from
     * it.
     */
    private long starting_time;
    /**
     * Tilt tolerance from config, between 0 and 1. onSensorChanged replaces any out-of-range value
     * with 0.75 the first time it runs.
     */
    private float ANGLE_TOLERANCE;
    private boolean isBarcodeDetected = false;
    /**
     * Zero or below means no timeout timer is started.
     */
    private int barcodeScanTimeoutInSeconds = 0;
    private boolean useFlash = false;
    private String barcodeScreenOverlayMessage;
    /**
     * Holds 15 only until onCreate replaces it with the configured zoom; the value is logged on
     * detection, not applied to the camera here.
     */
    private int zoomFactor = 15;
    private CountDownTimer scanTimeoutTimer;
    private ImageView sample_barcode;
    private ScaleGestureDetector scaleGestureDetector;
    private AlertDialog barcodeTimeoutDialog;
    private AlertDialog requestPermissionDialog;
    private DialogHelper dialogHelper;
    private boolean isTimeoutDlgAlreadyShown = false;

    /**
     * Created lazily in onCreate unless already set.
     */
    CameraPermissionHelper permissionHelper;

    private boolean isTimeoutTimerStarted = false;

    /**
     * Serializes camera and sensor start/stop between onResume, onDestroy and the background stop
     * thread started by onPause.
     */
    private final Object cameraLock = new Object();
    /**
     * Volatile so the onPause thread sees an onResume that ran before it took the lock and skips
     * stopping the camera.
     */
    private volatile boolean isPaused = false;

    /**
     * Initializes the UI and creates the detector pipeline.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // All capture settings come from the initializer's global config; each later lookup
        // returns the same settings.
        ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();

        barcodeScanTimeoutInSeconds = imageCaptureConfig.getBarcodeScanTimeout();
        useFlash = imageCaptureConfig.getBarcodeCameraDefaultFlashOn();
        zoomFactor = imageCaptureConfig.getBarcodeCameraZoomFactor();
        barcodeScreenOverlayMessage = imageCaptureConfig.getBarcodeScreenOverlayMessage();
        ANGLE_TOLERANCE = imageCaptureConfig.getBarcodeAngleTolerance();
        dialogHelper = new DialogHelper(this, new Utils());

        // Landscape is forced only when configured; otherwise the default orientation of the
        // activity applies.
        if (imageCaptureConfig.isBarcodeLandscapeOrientationOn()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        setContentView(R.layout.activity_barcode_capture);

        ActionBar bar = this.getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }

        // Hides the corner-bracket overlay when corner indicators are turned off.
        if (!imageCaptureConfig.isCameraCornerIndicatorEnabled()) {
            ((RelativeLayout) findViewById(R.id.barcode_boundary)).setVisibility(View.GONE);
        }

        // A non-null bundle means the activity is being recreated, so the timeout-dialog flag is
        // restored to keep the timer from starting again.
        if (bundle != null) {
            isTimeoutDlgAlreadyShown = bundle.getBoolean(IS_TIMEOUT_DLG_ALREADY_SHOWN);
        }

        mPreview = (CameraSourcePreview) findViewById(R.id.preview);
        // The activity receives camera errors and out-of-memory reports from the preview through
        // this callback.
        mPreview.setCameraSourcePreviewCallback(this);
        statusTextView = (TextView) findViewById(R.id.scanning_status_text_view);
        customOverlayMessageTextView = (TextView) findViewById(R.id.custom_overlay_message);
        sample_barcode = (ImageView) findViewById(R.id.sample_barcode);
        if (!imageCaptureConfig.shouldShowBarcodeSample()) {
            sample_barcode.setVisibility(View.INVISIBLE);
        }
        // When the helper returns 1 the camera source is built at once; for any other value
        // permission is requested and the source is built later in onRequestPermissionsResult.
        if (permissionHelper == null) {
            permissionHelper = new CameraPermissionHelper();
        }
        if (permissionHelper.getPermission(this) == 1) {
            createCameraSource(true, useFlash);
        } else {
            requestCameraPermission();
        }

        // Pinch gestures reach this detector through onTouchEvent; ScaleListener turns a finished
        // pinch into one zoom step.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        if (!hasIRSSpec) {
            readIRSSpecFile();
            hasIRSSpec = true;
        }

        // Configures the cancel and flash buttons and registers this activity as their click
        // listener.
        setupUIColorDrawable();
        // Only fetches the sensor service; the listener is registered in onResume and removed in
        // onPause and onDestroy.
        createSensorManager();

        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().setContext(this);
        // Marks the shared config as being in the barcode flow before the launch event is logged.
        ImageCaptureInitializer.getImageCaptureConfig().setImageCaptureFlow(Constants.ImageCaptureFlow.BarcodeScanning);
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logImageCaptureLaunch();

        starting_time = System.currentTimeMillis();
        // Built on the main looper so finish() runs on the UI thread even though the message comes
        // from a worker thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_FINISH_ACTIVITY:
                        // Clears any duplicate finish messages still queued so finish() runs only
                        // once per delivery.
                        removeMessages(MSG_FINISH_ACTIVITY);
                        finish();
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            }
        };

        // The timer starts once per instance and never after the timeout dialog has been shown,
        // including across recreation.
        if (!isTimeoutTimerStarted && !isTimeoutDlgAlreadyShown) {
            if (barcodeScanTimeoutInSeconds > 0) {
                isTimeoutTimerStarted = true;
                startCountDownTimer(barcodeScanTimeoutInSeconds);
            }
        }

        // enter into full screen / immersive mode
        onWindowFocusChanged(true);

        // prevent screen capture
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Dismisses and forgets the timeout dialog; because the field is then nulled, a second call
     * returns early.
     */
    private void dismissBarcodeTimeoutDialogIfNecessary() {
        if (barcodeTimeoutDialog == null) {
            return;
        }

        barcodeTimeoutDialog.dismiss();
        barcodeTimeoutDialog = null;
    }

    /**
     * Cancels and forgets the timeout timer, so a second call does nothing and the dialog can no
     * longer appear.
     */
    private void invalidateBarcodeTimerIfNecessary() {
        if (scanTimeoutTimer == null) {
            return;
        }

        scanTimeoutTimer.cancel();
        scanTimeoutTimer = null;
    }

    /**
     * Also called directly from onCreate with true so immersive mode applies before the window
     * first gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Local copies of the hide-navigation and fullscreen system UI flag values, combined with
        // the layout flags below.
        int SYSTEM_UI_FLAG_HIDE_NAVIGATION = 0x00000002;
        int SYSTEM_UI_FLAG_FULLSCREEN = 0x00000004;
        // Flags are only set when focus is gained; the sticky immersive flag lets the bars
        // reappear briefly on swipe and hide again.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Picks the cancel button image for chrome-on or chrome-off mode; if the configured image
     * cannot be applied, the default config's image for the same mode is used.
     */
    private void setupUIColorDrawable() {
        ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();
        ImageCaptureConfig defaultImageCaptureConfig = ImageCaptureConfigFactory.createDefaultImageCaptureConfig();
        UIConfigValueParser parser = new UIConfigValueParser(this);

        boolean isChromeEnable = imageCaptureConfig.isCameraViewChromeEnabled();
        // Chrome on or off selects which of the two image settings, normal or chrome-off, is read
        // from both configs.
        String cancelButtonDrawable = isChromeEnable ? imageCaptureConfig.getCancelButtonImage() :
                imageCaptureConfig.getCancelButtonImageChromeOff();
        String defaultCancelButtonDrawable = isChromeEnable ? defaultImageCaptureConfig.getCancelButtonImage() :
                defaultImageCaptureConfig.getCancelButtonImageChromeOff();
        ImageButton cancelButton = (ImageButton) findViewById(R.id.sc_imagecapture_close_button);
        // configViewImage returns false when the parsed value cannot be applied, which triggers
        // the fallback to the default image.
        if (!parser.parse(cancelButtonDrawable).configViewImage(cancelButton)) {
            parser.parse(defaultCancelButtonDrawable).configViewImage(cancelButton);
        }
        cancelButton.setOnClickListener(this);
        configFlashButton(isChromeEnable, imageCaptureConfig, parser, defaultImageCaptureConfig);
    }

    /**
     * Shows and styles the flash button only when flash is enabled, using the same
     * configured-then-default image fallback as the cancel button.
     */
    private void configFlashButton(boolean isChromeEnable, ImageCaptureConfig imageCaptureConfig, UIConfigValueParser parser, ImageCaptureConfig defaultImageCaptureConfig) {
        String flashButtonDrawable = isChromeEnable ? imageCaptureConfig.getFlashButtonImage() :
                imageCaptureConfig.getFlashButtonImageChromeOff();
        String defaultFlashButtonDrawable = isChromeEnable ? defaultImageCaptureConfig.getFlashButtonImage() :
                defaultImageCaptureConfig.getFlashButtonImageChromeOff();

        ImageButton flashButton = (ImageButton) findViewById(R.id.sc_imagecapture_flash_button);
        if (imageCaptureConfig.isFlashButtonEnabled()) {
            flashButton.setVisibility(View.VISIBLE);
            if (!parser.parse(flashButtonDrawable).configViewImage(flashButton)) {
                parser.parse(defaultFlashButtonDrawable).configViewImage(flashButton);
            }
        } else {
            flashButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; a GONE view receives no taps.
        flashButton.setOnClickListener(this);
    }

    /**
     * Handles the requesting of the camera permission. If a rationale should be shown,
     * the request is deferred until the user taps the screen.
     */
    private void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");
        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // When no rationale is needed the system dialog is shown at once; otherwise the request
        // waits for a tap on the top layout.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }
        showRequestPermissionDialog();
    }

    /**
     * Applies zoom once per pinch, when the gesture ends, instead of on every scale step.
     */
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true accepts the gesture so the detector keeps tracking it.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // The camera source can be null before permission is granted or after a failed start.
            if (mCameraSource != null) {
                mCameraSource.doZoom(detector.getScaleFactor());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every touch goes to the scale detector first; the activity's default handling runs only
        // when the detector does not consume it.
        boolean scaleConsumed = scaleGestureDetector.onTouchEvent(e);

        return scaleConsumed || super.onTouchEvent(e);
    }

    @Override
    public void onClick(View v) {
        // Cancel finishes without calling setResult here, so the caller gets the activity's
        // default result.
        if (v.getId() == R.id.sc_imagecapture_close_button) {
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logCancelButtonCapture();
            finish();
        }
        if (v.getId() == R.id.sc_imagecapture_flash_button) {
            // The flag flips even when no camera exists yet, so a camera source built later in
            // onRequestPermissionsResult starts with the chosen flash state.
            useFlash = !useFlash;
            if (mCameraSource != null) {
                if (useFlash) {
                    v.announceForAccessibility(getString(R.string.camera_torch_on));
                    // Torch mode keeps the light on continuously during preview.
                    mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                } else {
                    v.announceForAccessibility(getString(R.string.camera_torch_off));
                    mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                }
            }
        }
    }

    /**
     * Creates the camera source with a PDF417 barcode detector.
     */
    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        // The application context is used so the camera source does not hold a reference to this
        // activity.
        Context context = getApplicationContext();

        // Set up the Barcode Detector to detect PDF417 barcodes (format 2048)
        BarcodeScanner barcodeDetector = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder().setBarcodeFormats(2048).build());

        // Wraps the ML Kit scanner; results reach this activity through the callback registered on
        // the next line.
        BracketedBarcodeDetector bracketedBarcodeDetector = new BracketedBarcodeDetector(barcodeDetector);
        bracketedBarcodeDetector.addBracketedBarcodeDetectorCallback(this);

        // This check runs after the scanner has already been wrapped above; it only logs and warns
        // about low storage.
        if (barcodeDetector == null) {
            Log.w(TAG, "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver returns the sticky low-storage broadcast if one is
            // active, so a non-null result means storage is low.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.w(TAG, getString(R.string.low_storage_error));
            }
        }

        // Uses the back camera, asks for a 1600x1024 preview at 30 fps, and hands frames to the
        // bracketed detector.
        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(30.0f)
                .setBracketedBarcodeDetector(bracketedBarcodeDetector);

        // the focus mode is only set on API 14 and above
        builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ?
                builder.setFocusMode(
                        autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null) : builder;

        // A null flash mode leaves the camera's default flash setting unchanged.
        mCameraSource = builder
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .build();
    }

    /**
     * Restarts the camera.
     */
    @Override
    protected void onResume() {
        // Taking the lock ensures a stop thread started by an earlier onPause cannot run between
        // clearing isPaused and restarting the camera and sensor.
        super.onResume();
        synchronized (cameraLock) {
            isPaused = false;
            startCameraSource();
            registerAccelerometerListener();
        }
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        // isPaused is set before the stop thread starts so the thread can tell whether onResume
        // ran in between.
        super.onPause();
        isPaused = true;
        // Dialogs are closed here so none stays attached to a window that is no longer in front.
        dismissBarcodeTimeoutDialogIfNecessary();

        if (requestPermissionDialog != null) {
            requestPermissionDialog.dismiss();
            requestPermissionDialog = null;
        }
        try {
            // Stopping the preview and unregistering the sensor run off the main thread under
            // cameraLock.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (cameraLock) {
                        // onResume has already run again, so the camera must stay on.
                        if (!isPaused) {
                            return;
                        }
                        if (mPreview != null) {
                            mPreview.stop();
                        }
                        unregisterAccelerometerListener();
                    }
                }
            }).start();
        } catch (Exception ignore) {
            // ignored
        }


    }

    /**
     * Releases the resources associated with the camera source, the associated detector, and the
     * rest of the processing pipeline.
     */
    @Override
    protected void onDestroy() {
        // Releases the preview, timer and sensor under the same lock as the pause thread so
        // release cannot overlap a stop.
        super.onDestroy();
        synchronized (cameraLock) {
            unregisterAccelerometerListener();
            // Nulling the manager makes any later register or unregister call return early.
            if (sensorManager != null) {
                sensorManager = null;
            }
            invalidateBarcodeTimerIfNecessary();

            if (mPreview != null) {
                mPreview.release();
            }
        }

        // Logs a failed detection when the activity closes without having found a barcode.
        if (!isBarcodeDetected) {
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeDetected(false);
        }

        // Drops any pending finish message so it is not handled after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called by the bracketed detector with the first accepted barcode. It stops further
     * detection, cancels the timeout, logs scan metrics, sets a SUCCESS result and finishes about
     * 100 ms later through mHandler.
     */
    @Override
    public void bracketedBarcodeDetectionFoundBarcode(BracketedBarcodeDetector detector, BracketedBarcodeDetectorResult result) {
        // Shutting down the detector's executor stops further frames from producing another result
        // callback.
        detector.shutdownExecutorService();

        invalidateBarcodeTimerIfNecessary();
        dismissBarcodeTimeoutDialogIfNecessary();

        isBarcodeDetected = true;
        mPreview.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeDetected(true);
        // Duration in seconds since onCreate; for example 4250 ms elapsed becomes 4.25.
        float timePassedInSeconds = (System.currentTimeMillis() - starting_time) / 1000f;
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeDetectionDuration(timePassedInSeconds);
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeScanIsFlashOn(useFlash);
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeScanZoomLevel(zoomFactor);
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeScanIsDeviceFlat(isDeviceFlat);
        Point[] points = result.getBarcodeCornerPoints();
        // Bounds are logged only for exactly four corners, passed in the order 0, 1, 3, 2 that the
        // logger expects.
        if (points != null && points.length == 4) {
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeScanBounds(points[0], points[1], points[3], points[2]);
        }
        Intent data = new Intent();
        Bundle barcodePayloadBundle = buildPayloadBundle(result);
        data.putExtra(BarcodePayLoad, barcodePayloadBundle);
        // The result is set before finishing so the caller receives SUCCESS together with the
        // payload bundle.
        setResult(SUCCESS, data);
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(DELAY_DURATION);
                } catch (Exception poEx) {
                    Log.d("BarcodeCaptureActivity",poEx.getMessage());
                }

                // Posts to the main-thread handler because finish() must run on the UI thread.
                mHandler.obtainMessage(MSG_FINISH_ACTIVITY, null).sendToTarget();
            }
        }).start();
    }

    @Override
    public void bracketedBarcodeDetectionCompleted(BracketedBarcodeDetector detector) {

    }

    /**
     * A driver-license result takes precedence over the W-2 check. A W-2 payload is split on the
     * W-2 delimiter and encoded as XML. Anything else is returned as raw text typed Undefined with
     * no structured data.
     */
    private Bundle buildPayloadBundle(BracketedBarcodeDetectorResult barcodeDetectorResult) {
        // Validated against specList, which is null if the raw spec resource failed to load.
        boolean isIRSBarcode = Utility.isValidW2Barcode(barcodeDetectorResult.getDecodedBarcodeValue(), specList);
        boolean isDriverLicenseBarcode = barcodeDetectorResult.getDriverLicense() != null ? true : false;

        String payload = barcodeDetectorResult.getDecodedBarcodeValue();
        Bundle b = new Bundle();
        String structuredData;
        if (isDriverLicenseBarcode) {
            Gson gson = new Gson();
            // The parsed driver-license object is serialized to JSON as the structured data.
            structuredData = gson.toJson(barcodeDetectorResult.getDriverLicense());
            b.putString(BarcodePayLoadType, DRIVERLICENSE);
            b.putString(BarcodePayLoad, payload);
            b.putString(BarcodeStructuredData, structuredData);
        } else if (isIRSBarcode) {
            String[] barcodeLineString = payload.split(Constant.W2_BARCODE_DELIMITER);
            // Each delimited field of the W-2 payload becomes one element in the XML encoding.
            structuredData = Utility.encodeToXML(barcodeLineString, true);
            b.putString(BarcodePayLoadType, W2BARCODE);
            b.putString(BarcodePayLoad, payload);
            b.putString(BarcodeStructuredData, structuredData);
        } else {
            b.putString(BarcodePayLoadType, UNDEFINED);
            b.putString(BarcodePayLoad, payload);
        }
        return b;
    }

    @Override
    public void cameraError(Exception e) {
        // The timer is cancelled so the timeout dialog cannot appear on top of the camera error
        // dialog.
        if (scanTimeoutTimer != null) {
            scanTimeoutTimer.cancel();
        }
        // The activity finishes once the user acts on the camera-not-available dialog.
        dialogHelper.showCameraNotAvailable(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void outOfMemoryError(OutOfMemoryError e) {
        // Logs the out-of-memory error with the current screen orientation, then ends the scan
        // with the SKIP result.
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logTraceEvent("Camera", "Barcode", this.getResources().getConfiguration().orientation, true, e.getLocalizedMessage());
        finishBarcodeActivity();
    }

    /**
     * Parses the raw JSON resource into Spec entries with Gson; try-with-resources closes the
     * reader and stream. Any failure is only logged and leaves specList unchanged.
     */
    private void readIRSSpecFile() {
        try (InputStream inputStream = getResources().openRawResource(R.raw.irs_w2_barcode);
             Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            Gson gson = new Gson();
            Spec[] specs = gson.fromJson(reader, Spec[].class);
            specList = specs;
        } catch (Exception e) {
            Log.e(TAG, "Unable to read irs_w2_barcode json file: " + e.getMessage());
        }
    }

    /**
     * Starts or restarts the camera source, if it exists.  If the camera source doesn't exist yet
     * (e.g., because onResume was called before the camera source was created), this will be called
     * again when the camera source is created.
     */
    private void startCameraSource() throws SecurityException {
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        // When Play services is missing or outdated, the system resolution dialog is shown, but
        // the code still goes on to start the camera.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        // A null source means permission is still pending or a previous start failed, so nothing
        // starts.
        if (mCameraSource != null) {
            try {
                // Starting through the preview ties the camera output to the preview surface.
                mPreview.start(mCameraSource);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                // After a failed start the source is released and nulled, so later resumes skip
                // starting until a new source is built.
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link #requestPermissions(String[], int)}.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     *                     or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code go to the superclass untouched.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array, from an interrupted request, falls through to the denial path.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            // we have permission, so create the camerasource
            createCameraSource(true, useFlash);
            return;
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        // The dialog is kept in a field so onPause can dismiss it; its action dismisses it and
        // then finishes the activity.
        requestPermissionDialog = dialogHelper.showCameraNotAvailable(new Runnable() {
            @Override
            public void run() {
                requestPermissionDialog.dismiss();
                finish();
            }
        });

    }

    /**
     * Defers the permission request until the user taps anywhere on the top layout; each tap asks
     * again.
     */
    private void showRequestPermissionDialog() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA};
        final BarcodeCaptureActivity thisActivity = this;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions,
                        RC_HANDLE_CAMERA_PERM);
            }
        };
        findViewById(R.id.topLayout).setOnClickListener(listener);
    }

    /**
     * For accuracy changes
     *
     * @param sensor sensor
     * @param i      accuracy
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    /**
     * For sensor changes
     *
     * @param sensorEvent sensor event
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        // Only accelerometer events are handled; this is the only sensor type registered.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The nanosecond timestamp is truncated to whole seconds, so events within the same
            // second are skipped. For example readings at 5.2 s and 5.9 s both give 5, and the
            // second one is dropped.
            long CurrentTime = TimeUnit.SECONDS.convert(sensorEvent.timestamp, TimeUnit.NANOSECONDS);
            if (CurrentTime - lastSensorUpdate < SENSOR_UPDATE_FREQUENCY) {
                return;
            }
            lastSensorUpdate = CurrentTime;

            // The values are cloned so the event's shared array is not read while the system
            // reuses it.
            float[] values = sensorEvent.values.clone();
            double[] gravity = convertFloatsToDoubles(values);

            // The vector length is used to turn the reading into a unit vector, so only its
            // direction counts.
            double norm_Of_g = Math.sqrt(gravity[0] * gravity[0] +
                    gravity[1] * gravity[1] +
                    gravity[2] * gravity[2]);

            // Normalize the accelerometer vector
            gravity[0] = gravity[0] / norm_Of_g;
            gravity[1] = gravity[1] / norm_Of_g;
            gravity[2] = gravity[2] / norm_Of_g;

            // The angle between the device's z axis and gravity, in degrees: 0 when lying flat
            // face up, 90 when upright.
            long tiltDegrees = Math.round(Math.toDegrees(Math.acos(gravity[2])));
            // Scales degrees to hundredths, so 20 degrees becomes 0.20.
            float newAngle = tiltDegrees / 100f;

            // adjust the angle-tolerance if necessary
            if (ANGLE_TOLERANCE > 1 || ANGLE_TOLERANCE < 0) {
                ANGLE_TOLERANCE = 0.75f;
            }

            // The device counts as flat when the scaled tilt is below 1 minus the tolerance. With
            // 0.75 the cutoff is 0.25, so 20 degrees (0.20) is flat and 30 degrees (0.30) is not.
            if (newAngle < 1f - ANGLE_TOLERANCE) {
                isDeviceFlat = true;
                statusTextView.setVisibility(View.INVISIBLE);
                // The custom overlay message is shown only when one is configured; otherwise only
                // the status text is hidden.
                if (!TextUtils.isEmpty(barcodeScreenOverlayMessage)) {
                    customOverlayMessageTextView.setText(barcodeScreenOverlayMessage);
                    customOverlayMessageTextView.setContentDescription(barcodeScreenOverlayMessage);
                    customOverlayMessageTextView.setVisibility(View.VISIBLE);
                }
            } else {
                isDeviceFlat = false;
                ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();
                String hint = getResources().getString(R.string.barcode_scan_flatten_device_hint);
                // The configured guidance message replaces the text only when it is set; otherwise
                // the status view keeps whatever text it already shows.
                if (!TextUtils.isEmpty(imageCaptureConfig.getBarcodeLevelGuidanceMessage())) {

                    hint = imageCaptureConfig.getBarcodeLevelGuidanceMessage();
                    statusTextView.setContentDescription(hint);
                    statusTextView.setText(hint);
                }
                statusTextView.setVisibility(View.VISIBLE);
                customOverlayMessageTextView.setVisibility(View.INVISIBLE);
            }
        }
    }


    /******************/
    /* Helper Methods */
    /******************/

    private double[] convertFloatsToDoubles(float[] input) {
        // A null input gives null output rather than an empty array.
        if (input == null) {
            return null;
        }
        double[] output = new double[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = input[i];
        }
        return output;
    }

    private void createSensorManager() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Listens at normal rate, and onSensorChanged further limits handling to once per second. Does
     * nothing once onDestroy has nulled the manager.
     */
    private void registerAccelerometerListener() {
        if (sensorManager == null) {
            return;
        }
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Removes this activity from every sensor it was registered for.
     */
    private void unregisterAccelerometerListener() {
        if (sensorManager == null) {
            return;
        }
        sensorManager.unregisterListener(this);
    }

    /**
     * Sets SKIP with an empty intent before finishing, so the caller sees a skip without a
     * payload.
     */
    private void finishBarcodeActivity() {
        setResult(BarcodeCaptureActivity.SKIP, new Intent());
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle oSavedInstanceState) {
        // Persists the dialog-shown flag so onCreate can avoid restarting the timer after
        // recreation.
        oSavedInstanceState.putBoolean(IS_TIMEOUT_DLG_ALREADY_SHOWN, isTimeoutDlgAlreadyShown);
        // call superclass to save the UI state
        super.onSaveInstanceState(oSavedInstanceState);
    } // onSaveInstanceState

    /**
     * Counts down for the given number of seconds, for example 30 gives 30000 ms with 1 s ticks
     * that do nothing. On finish it logs the timeout and shows a dialog where the positive button
     * ends the scan with SKIP and the negative one keeps scanning.
     */
    private void startCountDownTimer(int barcodeScanTimeoutInSeconds) {
        scanTimeoutTimer = new CountDownTimer((barcodeScanTimeoutInSeconds) * 1000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeScanTimeouted();
                ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();

                // Each dialog string falls back to a bundled resource when its config value is
                // empty.
                String title = TextUtils.isEmpty(imageCaptureConfig.getBarcodeDialogBoxTitle()) ?
                        getResources().getString(R.string.uh_oh) :
                        imageCaptureConfig.getBarcodeDialogBoxTitle();

                String msg = TextUtils.isEmpty(imageCaptureConfig.getBarcodeDialogBoxMessage()) ?
                        getResources().getString(R.string.scan_time_out_message) :
                        imageCaptureConfig.getBarcodeDialogBoxMessage();

                String positiveButton = TextUtils.isEmpty(imageCaptureConfig.getBarcodeDialogBoxPositiveButtonText()) ?
                        getResources().getString(R.string.scan_timeout_alert_dialog_ok) :
                        imageCaptureConfig.getBarcodeDialogBoxPositiveButtonText();

                String negativeButton = TextUtils.isEmpty(imageCaptureConfig.getBarcodeDialogBoxNegativeButtonText()) ?
                        getResources().getString(R.string.scan_timeout_alert_dialog_cancel) :
                        imageCaptureConfig.getBarcodeDialogBoxNegativeButtonText();

                // Buttons are created with null listeners so clicks are handled by the listeners
                // attached once the dialog is shown.
                final AlertDialog dialog = new AlertDialog.Builder(BarcodeCaptureActivity.this)
                        .setTitle(title)
                        .setMessage(msg)
                        .setPositiveButton(positiveButton, null)
                        .setNegativeButton(negativeButton, null)
                        .create();
                // button listeners are set once shown so that the dialog is dismissed explicitly
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialogInterface) {

                        // The positive button logs a not-retried timeout, dismisses the dialog and
                        // ends the activity with SKIP.
                        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeTimeoutAction(false);
                                dialog.dismiss();
                                finishBarcodeActivity();
                            }
                        });

                        // The negative button logs a retry and only dismisses the dialog; the
                        // timer is not started again, so scanning continues without a timeout.
                        Button c = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBarcodeTimeoutAction(true);
                                dialog.dismiss();
                            }
                        });
                    }
                });
                // Stored so onPause, onDestroy and detection can dismiss it, and flagged so it is
                // not shown again after recreation.
                barcodeTimeoutDialog = dialog;
                isTimeoutDlgAlreadyShown = true;
                dialog.show();
            }
        };
        scanTimeoutTimer.start();
    }
}
