/*
 * Collects usage and timing data from the capture screens (camera, preview, crop, reorder, batch,
 * barcode scanning and card OCR) and sends each event as a local broadcast carrying an event name
 * and a property map. One lazily created instance holds the session state that the public log
 * methods share: the tid, the analytics id, capture attempts, start timestamps and the detection
 * status history. Each log method builds a map and hands it to logImageCaptureAnalytics, which
 * stamps the common fields and broadcasts. setContext must come first, and each start call (camera
 * launch, preview launch, crop mode entered, credit card flow started) must precede the call that
 * measures from it.
 */
package com.intuit.mobilelib.imagecapture.analytics;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Debug;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.accessibility.AccessibilityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.common.ocr.CardHolderName;
import com.intuit.mobilelib.imagecapture.common.ocr.CreditCardOCRResult;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.syvodor.snap.lib.detector.DetectionResult;

/**
 * The type Image capture analytics logger.
 * Sends the image capture broadcast with the received analytics info to the app.
 */
public class ImageCaptureAnalyticsLogger {

	/**
	 * Log tag used only by logDebugInfo, which prints nothing while DEBUG is false.
	 */
	private static final String TAG = "ANALYTICS";
	/**
	 * Compile-time switch for logDebugInfo; while it is false, every event map is sent without
	 * being echoed to logcat.
	 */
	private static final boolean DEBUG = false;
	/**
	 * Holds the one instance handed out by getImageCaptureAnalyticsLogger; it is null until the
	 * first call there.
	 */
	private static ImageCaptureAnalyticsLogger imageCaptureAnalyticsLogger = null;
	/**
	 * Substring that isAccessibilityEnabled looks for in the settings activity name of each
	 * enabled spoken-feedback service.
	 */
	private static final String TALKBACK_SETTING_ACTIVITY_NAME = "TalkBackPreferencesActivity";
	private static final String TRACE = "trace";
	/**
	 * Y and N are the flag values most events send; the gallery flag of the preview launch and the
	 * IQM flags use lowercase y and n instead.
	 */
	private static final String YES = "Y";
	private static final String NO = "N";
	/**
	 * Labels returned by orientationToString for the two Configuration orientations and for every
	 * other value.
	 */
	private static final String LANDSCAPE = "landscape";
	private static final String PORTRAIT = "portrait";
	private static final String UNDEFINED = "undefined";
	/**
	 * Event names used by logIQM and logPreviewLoadTime respectively.
	 */
	private static final String IQM = "iqm";
	private static final String IQM_UI = "iqm_ui";
	/**
	 * Values for the capture mode properties; logCapture maps true to AUTO_CAPTURE, while
	 * logManualCapture maps true to MANUAL_CAPTURE.
	 */
	private static final String AUTO_CAPTURE = "auto";
	private static final String MANUAL_CAPTURE = "manual";
	/**
	 * Event names for logDetectionScores and logCoreSDKAnalytics, and the screen id sent by
	 * logABTest.
	 */
	private static final String DETECTION_SCORES = "detection_scores";
	private static final String CORE_SDK = "core_sdk";
	private static final String AB_TEST_INITIALIZED = "AB Test Initialized";

	// Screen id

	/**
	 * The constant SCREEN_ID_CAMERA for analytics.
	 */
	public static final String SCREEN_ID_CAMERA = "Camera";

	/**
	 * The constant SCREEN_ID_PREVIEW for analytics.
	 */
	public static final String SCREEN_ID_PREVIEW = "Preview";
	/**
	 * Screen id shared by the reorder click events; it is private, unlike the camera and preview
	 * ids that callers can pass in.
	 */
	private static final String REORDER = "Reorder";

	/**
	 * Key for the screen id property, which every event map built here carries except the one from
	 * logDetectionScores.
	 */
	private static final String EVENT_SCREEN_ID = "event.screen_id";
	/**
	 * Heap keys hold getAllocatedHeapSize strings: before is sent at camera and preview launch,
	 * after on capture, approval, batch submit and trace events.
	 */
	private static final String EVENT_PROPERTIES_HEAP_SIZE_BEFORE = "event.properties.heap_size_before";
	private static final String EVENT_PROPERTIES_HEAP_SIZE_AFTER = "event.properties.heap_size_after";

	/**
	 * Flow type key; logImageCaptureAnalytics writes it on every sent event from the capture
	 * config, replacing any value a caller put under it.
	 */
	private static final String EVENT_PROPERTIES_FLOW_TYPE = "event.properties.ICPROP2";
	private static final String EVENT_PROPERTIES_ORIENTATION = "event.properties.orientation";
	/**
	 * Analytics id key; logImageCaptureAnalytics sets it on every sent event from the analyticsID
	 * field.
	 */
	private static final String EVENT_PROPERTIES_ANALYTICS_ID = "event.properties.analytics_id";
	private static final String EVENT_PROPERTIES_UI_ELEMENT_ID = "event.properties.ui_element.id";
	private static final String EVENT_PROPERTIES_IS_GALLERY_PHOTO = "event.properties.is_gallery_photo";

	// Performance event properties
	private static final String EVENT_PROPERTIES_IMAGE_CAPTURE_TIME = "event.properties.image_capture_time";
	private static final String EVENT_PROPERTIES_IMAGE_PREVIEW_TIME = "event.properties.image_preview_time";
	private static final String EVENT_PROPERTIES_DETECTION_SCORES = "event.properties.detection_scores";
	private static final String EVENT_PROPERTIES_ACCESSIBILITY_ENABLED = "event.properties.accessibility_status";
	/**
	 * Attempt count and first-only flag are both derived from captureAttempts when a preview is
	 * approved.
	 */
	private static final String EVENT_PROPERTIES_CAPTURE_ATTEMPTS = "event.properties.capture_attempts";
	private static final String EVENT_PROPERTIES_FIRST_ONLY_ATTEMPT = "event.properties.first_only_attempt";
	private static final String EVENT_PROPERTIES_CROP_TIME = "event.properties.crop_time";
	/**
	 * Submit count key, sent as an Integer by the reorder done event and as text by the batch
	 * submit event.
	 */
	private static final String EVENT_PROPERTIES_SUBMIT_COUNT = "event.properties.ICPROP18";

	// Quick render properties
	private static final String EVENT_PROPERTIES_IS_BLURRY = "event.properties.is_blurry";
	private static final String EVENT_PROPERTIES_IQM_VALUE = "event.properties.iqm_value";
	private static final String EVENT_PROPERTIES_HAS_LOW_BRIGHTNESS = "event.properties.has_low_brightness";
	private static final String EVENT_PROPERTIES_HAS_SMALL_TEXT = "event.properties.has_small_text";
	/**
	 * Execution time key shared by logIQM, which sends text, and logBatchSubmitButtonClick, which
	 * sends a Long.
	 */
	private static final String EVENT_PROPERTIES_EXECUTION_TIME = "event.properties.execution_time";

	// Corner properties
	private static final String EVENT_PROPERTIES_CORNER_TOUCH_BEGAN = "event.properties.corner_touch_began";
	private static final String EVENT_PROPERTIES_CORNER_TOUCH_ENDED = "event.properties.corner_touch_ended";
	private static final String EVENT_PROPERTIES_PINCH_ATTEMPT = "event.properties.pinch_attempt";
	private static final String EVENT_PROPERTIES_DOUBLE_TAP = "event.properties.double_tap";
	/**
	 * Preview display time key, filled by logPreviewLoadTime under the iqm_ui event name.
	 */
	private static final String EVENT_PROPERTIES_TIME_TO_DISPLAY_IMAGE_PREVIEW = "event.properties.ICPROP15";

	// Image related properties
	private static final String EVENT_PROPERTIES_SDK_VERSIONS = "event.properties.sdk_versions";
	/**
	 * Receives the joinStatuses string built from captureStatuses in logImageCapture.
	 */
	private static final String EVENT_PROPERTIES_CAMERA_STATUSES = "event.properties.camera_statuses";
	private static final String EVENT_PROPERTIES_MD5 = "event.properties.md5";
	/**
	 * Submit time key; batch submit fills it with the current epoch milliseconds as text,
	 * logImageHashing with the caller's string.
	 */
	private static final String EVENT_PROPERTIES_SUBMIT_TIME = "event.properties.submit_time";
	private static final String EVENT_PROPERTIES_IMAGE_WIDTH = "event.properties.image_width";
	private static final String EVENT_PROPERTIES_IMAGE_HEIGHT = "event.properties.image_height";
	private static final String EVENT_PROPERTIES_IMAGE_SIZE = "event.properties.image_size";
	private static final String EVENT_PROPERTIES_EXIF_DATA = "event.properties.exif_data";

	// AB test
	private static final String EVENT_PROPERTIES_ABTEST_RESPONSE_TIME = "event.properties.ABtest_response_time";
	/**
	 * The error and blacklist keys are added only when their flag is true, so when present their
	 * value is always Y.
	 */
	private static final String EVENT_PROPERTIES_ABTEST_BLACKLIST_EMPTY = "event.properties.ABtest_blacklist_empty";
	private static final String EVENT_PROPERTIES_ABTEST_ERROR = "event.properties.ABtest_error";

	//Core SDK analytics
	private static final String EVENT_PROPERTIES_CORE_ANALYTICS = "event.properties.UNMAPPED_TO_ICPROP";

	/**
	 * UI element ids sent under the ui_element.id key by logButtonClicked and the other click
	 * events.
	 */
	private static final String SHUTTER_BUTTON = "Shutter Button";
	private static final String USE_PHOTO_BUTTON = "Use Photo Button";
	private static final String RETAKE_BUTTON = "Retake Button";
	private static final String DONE_BUTTON = "Done Button";
	private static final String CANCEL_BUTTON = "Cancel Button";
	private static final String ROTATE_BUTTON = "Rotate Button";
	private static final String CROP_BUTTON = "Crop Button";
	private static final String CROP_DONE_BUTTON = "Crop Done Button";
	private static final String CROP_CANCEL_BUTTON = "Crop Cancel Button";
	private static final String PHOTO_GALLERY_BUTTON = "Gallery Button";
	private static final String PREVIEW_CANCEL_BUTTON = "Preview Cancel Button";
	private static final String BACK_BUTTON = "Android Hardware Back Button";
	private static final String FLASH_BUTTON = "Flash Button";
	private static final String PREVIEW = "Preview";
	private static final String CAMERA = "Camera";
	private static final String IMAGE_CAPTURE = "Image Capture";
	private static final String IMAGE_CAPTURE_PREVIEW = "Image Capture Preview";
	private static final String OCR_CAPTURE = "OCR Capture";
	private static final String PICTURE_BUTTON = "Picture Button";
	private static final String IMAGE_CAPTURE_BUTTON = "Image Capture Button";
	private static final String CANCEL_IMAGE_CAPTURE = "Cancel Image Capture";

	// Batch events
	private static final String BATCH_MINI_TRAY_BUTTON = "Batch Mini Tray Button";
	private static final String BATCH_REVIEW_BUTTON = "Batch Review Button";
	private static final String REORDER_DONE_BUTTON = "Reorder Done Button";
	private static final String REORDER_CANCEL_BUTTON = "Reorder Cancel Button";
	private static final String REORDER_THUMBNAIL = "Reorder Thumbnail";
	private static final String DELETE_BUTTON = "Delete Button";
	private static final String REORDER_BUTTON = "Reorder Button";
    /**
     * Delete type key, set only by logDeleteButtonClick and always to TAP.
     */
    private static final String EVENT_PROPERTIES_DELETE_TYPE = "event.properties.ICPROP17";
	private static final String TAP = "Tap";
	// Credit card events
	private static final String CREDIT_CARD_BACK_BUTTON = "Credit card back button";
	/**
	 * Credit card button ids are all logged under the CAMERA screen constant, which holds the same
	 * text as SCREEN_ID_CAMERA.
	 */
	private static final String CREDIT_CARD_FLASH_BUTTON_OFF_TO_ON = "Credit card flash button off to on";
	private static final String CREDIT_CARD_FLASH_BUTTON_ON_TO_OFF = "Credit card flash button on to off";
	private static final String CREDIT_CARD_ENTER_MANUAL_BUTTON = "Credit card enter manually button";
	private static final String CREDIT_CARD_DIALOG_ENTER_MANUAL_BUTTON = "Credit card dialog enter manually button";
	private static final String CREDIT_CARD_DIALOG_CANCEL_BUTTON = "Credit card dialog cancel button";

	// Barcode events
	private static final String EVENT_PROPERTIES_DETECTION_DURATION = "event.properties.ICPROP3";
	/**
	 * Barcode properties; each barcode log method sends one of these as its own pageview event.
	 */
	private static final String EVENT_PROPERTIES_BARCODE_DETECTED = "event.properties.ICPROP4";
	private static final String EVENT_PROPERTIES_BARCODE_SCAN_TIMED_OUT = "event.properties.ICPROP5";
	private static final String EVENT_PROPERTIES_BARCODE_BOUNDS = "event.properties.ICPROP12";
	private static final String EVENT_PROPERTIES_IMPLEMENTATION_TYPE = "event.properties.ICPROP13";
	private static final String EVENT_PROPERTIES_CAPTURE_DURATION = "event.properties.ICPROP14";
	private static final String EVENT_PROPERTIES_BARCODE_TIMEOUT_ACTION = "event.properties.ICPROP16";
	private static final String EVENT_PROPERTIES_TRACE_INFO = "event.properties.ICPROP19";
	private static final String EVENT_PROPERTIES_IS_FLASH_ON = "event.properties.ICPROP6";
	private static final String EVENT_PROPERTIES_IS_DEVICE_FLAT = "event.properties.ICPROP8";
	private static final String EVENT_PROPERTIES_ZOOM_LEVEL = "event.properties.ICPROP7";
	private static final String EVENT_PROPERTIES_FORM_TYPE = "event.properties.form_type";
	private static final String EVENT_PROPERTIES_ORIGINAL_IMAGE_RES = "event.properties.original_image_res";
	/**
	 * Corner keys hold getCoordinate strings: the original ones when crop mode is entered, the
	 * final ones when the crop finishes.
	 */
	private static final String EVENT_PROPERTIES_ORIGINAL_CORNER_TOP_LEFT = "event.properties.original_corner_top_left";
	private static final String EVENT_PROPERTIES_ORIGINAL_CORNER_TOP_RIGHT = "event.properties.original_corner_top_right";
	private static final String EVENT_PROPERTIES_ORIGINAL_CORNER_BOTTOM_LEFT = "event.properties.original_corner_bottom_left";
	private static final String EVENT_PROPERTIES_ORIGINAL_CORNER_BOTTOM_RIGHT = "event.properties.original_corner_bottom_right";
	private static final String EVENT_PROPERTIES_FINAL_CORNER_TOP_LEFT = "event.properties.final_corner_top_left";
	private static final String EVENT_PROPERTIES_FINAL_CORNER_TOP_RIGHT = "event.properties.final_corner_top_right";
	private static final String EVENT_PROPERTIES_FINAL_CORNER_BOTTOM_LEFT = "event.properties.final_corner_bottom_left";
	private static final String EVENT_PROPERTIES_FINAL_CORNER_BOTTOM_RIGHT = "event.properties.final_corner_bottom_right";
	private static final String EVENT_PROPERTIES_DOUBLE_TAP_GESTURE = "event.properties.double_tap_gesture";
	private static final String EVENT_PROPERTIES_FOCUS_TAP = "event.properties.focus_tap";
	private static final String EVENT_PROPERTIES_CONFIG = "event.properties.ICPROP1";
	private static final String EVENT_PROPERTIES_CANCEL_CLICKED = "event.properties.cancel_clicked";
	private static final String EVENT_PROPERTIES_MANUAL_CAPTURE_MODE = "event.properties.manual_capture_mode";
	private static final String EVENT_PROPERTIES_ROTATE_CLICKED = "event.properties.rotate_clicked";
	private static final String EVENT_PROPERTIES_LOOKS_GOOD_CLICKED = "event.properties.looks_good_clicked";
	private static final String EVENT_PROPERTIES_RETAKE_CLICKED = "event.properties.retake_clicked";
	private static final String EVENT_PROPERTIES_RETAKE_COUNT = "event.properties.retake_count";
	private static final String EVENT_PROPERTIES_CAMERA_MODE = "event.properties.camera_mode";
	private static final String EVENT_PROPERTIES_MEMORY_WARNING = "event.properties.memory_warning";
	private static final String EVENT_PROPERTIES_TID = "event.properties.tid";
	/**
	 * Credit card result keys take Boolean values from creditCardFlowEnded, unlike the Y and N
	 * strings used elsewhere.
	 */
	private static final String EVENT_PROPERTIES_CC_DATE_DETECTED = "event.properties.ICCreditCardDate";
	private static final String EVENT_PROPERTIES_CC_LAST_NAME_DETECTED = "event.properties.ICCreditCardLastName";
	private static final String EVENT_PROPERTIES_CC_FIRST_NAME_DETECTED = "event.properties.ICCreditCardFirstName";
	private static final String EVENT_PROPERTIES_CC_CARD_NUMBER_DETECTED = "event.properties.ICCreditCardCardNumber";
	/**
	 * Status key holding started, auto_submitted, manual_submitted or cancelled, one per credit
	 * card flow method.
	 */
	private static final String EVENT_PROPERTIES_CC_Status = "event.properties.ICCreditCardStatus";
	private static final String EVENT_PROPERTIES_CC_SCANNING_TIMES = "event.properties.ICCreditCardScanningTimes";
	private static final String EVENT_PROPERTIES_CC_TIME_DURATION = "event.properties.ICCreditCardTimeDuration";

	/**
	 * Event names passed to logImageCaptureAnalytics; click and pageview carry most events.
	 */
	private static final String HASH = "hash";
	private static final String CLICK = "click";
	private static final String PAGE_VIEW = "pageview";

	/**
	 * Two labels chosen between by the flag of logImplementationType.
	 */
	private static final String SCANBOT = "Scanbot";
	private static final String INTUIT = "InHouse";

	/**
	 * Status codes with their arrival times in epoch milliseconds, appended by logCaptureStatus,
	 * cleared on each camera launch and turned into a string by logImageCapture.
	 */
	private final ArrayList<Pair<String, Long>> captureStatuses = new ArrayList<Pair<String, Long>>();

	/**
	 * Screen last logged as launched; the two launch methods compare it by reference, and cancel
	 * and back on the camera clear it.
	 */
	private String lastScreen = "";
	/**
	 * Orientation last sent by logOrientationChanged; it starts at 0, which equals
	 * Configuration.ORIENTATION_UNDEFINED, so an initial undefined report is dropped and the first
	 * landscape or portrait one is sent.
	 */
	private int lastOrientation = 0;

	/**
	 * Null until logCaptureMode first sends, so its first call always produces an event.
	 */
	private Boolean lastCaptureEnabled = null;
	/**
	 * Last status recorded by logCaptureStatus, used to drop repeats of the same status.
	 */
	private DetectionResult lastCaptureStatus = null;
	/**
	 * Epoch millisecond stamps: capture start at camera launch, preview start at preview launch,
	 * crop start on entering crop mode, take-picture on shutter press (reset to 0 once preview
	 * launch consumes it), and credit card start when that flow starts.
	 */
	private long captureStartedTimestamp;
	private long previewStartedTimestamp;
	private long cropStartedTimestamp;
	private long takePictureTimestamp;
	private long creditCardScanningStartTime;
	/**
	 * Sent with events through logImageCaptureAnalytics; init replaces it with a random UUID
	 * string, and setTID can override it until the next init.
	 */
	private String tid;
	/**
	 * Empty until setAnalyticsID is called; added to every sent event.
	 */
	private String analyticsID = "";
	/**
	 * Must be set through setContext before any event can go out; while it is null,
	 * logImageCaptureAnalytics drops events and isAccessibilityEnabled reports false.
	 */
	private Context context;
	/**
	 * Incremented by logImageCapture, read by logApproveImagePreview and set back to 0 by init.
	 */
	private int captureAttempts = 0;
	/**
	 * EXIF text passed to storeUncroppedImageExif; init resets it to an empty string.
	 */
	private String uncroppdImageExifAsString;

	/**
	 * Private so instances come only from getImageCaptureAnalyticsLogger; init gives the first
	 * session its tid and zero attempts.
	 */
	private ImageCaptureAnalyticsLogger() {
		init();
	}

	/**
	 * Starts a session: resets the attempt count, draws a new random tid and clears the stored
	 * EXIF text. Timestamps, lastScreen, the last capture status and the status history keep their
	 * values.
	 */
	private void init() {
		captureAttempts = 0;
		tid = UUID.randomUUID().toString();
		uncroppdImageExifAsString = "";
	}

	/**
	 * Echoes each key and value to logcat, followed by a separator line, only when DEBUG is true.
	 */
	private static void logDebugInfo(Map<String, Object> map) {
		if (!DEBUG) {
			return;
		}
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			Log.d(TAG, entry.getKey() + "=" + entry.getValue());
		}
		Log.d(TAG, "----------------------------------------");
	}

	/**
	 * Builds a bracketed list of code,offset pairs ended by semicolons, where offset is the status
	 * time minus captureStartedTimestamp. Example: ND at start+500 and OK at start+1200 give
	 * [ND,500.0;OK,1200.0;]; an empty list gives [].
	 */
	public String joinStatuses(ArrayList<Pair<String, Long>> items) {
		String joinedStr = "[";
		for (Pair item: items) {
			// The long difference is converted to float, so each offset prints with a decimal
			// point, such as 500.0.
			float delta = ((Long)item.second) - captureStartedTimestamp;
			joinedStr += ((String)item.first) + "," + delta + ";";
		}
		joinedStr += "]";

		return joinedStr;
	}

	/**
	 * Every public log method ends here. The analytics id, configured flow type and tid are put
	 * after the caller's entries, so they replace any caller values under the same keys; then a
	 * broadcast action is chosen and the intent goes through LocalBroadcastManager, which reaches
	 * only receivers registered in this app's process.
	 */
	private void logImageCaptureAnalytics(String eventName, Map<String, Object> data) {
		// Without a context the event is simply lost; nothing is queued for later.
		if (context == null) {
			return;
		}
		data.put(EVENT_PROPERTIES_ANALYTICS_ID, analyticsID);
		// Reads the flow from the global capture config on every event.
		data.put(EVENT_PROPERTIES_FLOW_TYPE, ImageCaptureInitializer.getImageCaptureConfig().getImageCaptureFlow().getValue());
		data.put(EVENT_PROPERTIES_TID, tid);
		logDebugInfo(data);
		Intent intent;
		try {
			// Probes the phone state permission; without it the event goes out on the image capture channel
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Its return value is unused; the branch depends only on whether this throws
			// SecurityException, and any other exception propagates to the calling log method.
			telephonyManager.getNetworkType();
			intent = new Intent("MobileComponentEvent");
			// The mobile channel also carries a topic extra; the fallback channel has no topic.
			intent.putExtra("topic", "cto-icandroid-clickstream");
		} catch (SecurityException e) {
			intent = new Intent("ImageCaptureComponentEvent");
		}
		// Both actions carry the same two extras; the cast relies on callers passing a HashMap,
		// which every method here does, and the map travels as a Serializable extra.
		intent.putExtra("event_name", eventName);
		intent.putExtra("event_properties", (HashMap<String, Object>) data);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}


	/**
	 * Methods for logging
	 */
	public static String getCurrentTimeStamp() {
		// Stays null when formatting throws, so callers may receive null instead of a time string.
		String currentTimeStamp = null;

		try {

			// Uses the default time zone and locale, with a 24-hour clock.
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			Date now = new Date();
			currentTimeStamp = dateFormat.format(now);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return currentTimeStamp;
	}

	public static String getAllocatedHeapSize() {
		// Converts the native heap's allocated bytes to megabytes by dividing by 0x100000
		// (1,048,576). Example: 5,767,168 bytes gives 5.5, formatted as 5.50.
		Double allocatedInMegabytes = new Double(
				Debug.getNativeHeapAllocatedSize())
				/ new Double(0x100000L);
		// A default DecimalFormat follows the default locale, so separators vary and grouping
		// applies, for example 1,536.00 in a US locale.
		DecimalFormat format = new DecimalFormat();
		format.setMaximumFractionDigits(2);
		format.setMinimumFractionDigits(2);
		return format.format(allocatedInMegabytes);
	}

	/**
	 * Maps a Configuration orientation constant to its label; any other value, including 0, gives
	 * undefined.
	 */
	private static String orientationToString(int configString) {
		switch (configString) {
			case Configuration.ORIENTATION_LANDSCAPE:
				return LANDSCAPE;

			case Configuration.ORIENTATION_PORTRAIT:
				return PORTRAIT;

			default:
				return UNDEFINED;
		}
	}

	/**
	 * Is accessibility enabled boolean.
	 *
	 * @param context the context
	 * @return the boolean
	 */
	@SuppressLint("NewApi")
	public static boolean isAccessibilityEnabled(Context context) {
		// Stays false on devices older than ICE_CREAM_SANDWICH, when no enabled spoken-feedback
		// service has a settings activity name containing the constant, and whenever any exception
		// is thrown, including for a null context.
		boolean isTalkbackOn = false;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				AccessibilityManager am = (AccessibilityManager) context
						.getSystemService(Context.ACCESSIBILITY_SERVICE);
				List<AccessibilityServiceInfo> runningServices = am
						.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
				for (AccessibilityServiceInfo service : runningServices) {
					String settingsName = service.getSettingsActivityName();
					// Services without a settings activity name are skipped; TextUtils.isEmpty
					// covers both null and empty.
					if (!TextUtils.isEmpty(settingsName)) {
						if (settingsName
								.contains(TALKBACK_SETTING_ACTIVITY_NAME)) {
							isTalkbackOn = true;
						}
					}
				}
			} catch (Exception e) {
				// Treated as accessibility disabled
			}
		}
		return isTalkbackOn;
	}

	/**
	 * Formats as {x, y} using Java float text, so (12.5, 40) gives {12.5, 40.0}.
	 */
	public static String getCoordinate(float x, float y) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("{").append(x).append(", ").append(y).append("}");
		return buffer.toString();
	}

	/**
	 * Same format for a PointF; a null point throws NullPointerException.
	 */
	public static String getCoordinate(PointF point) {
		return getCoordinate(point.x, point.y);
	}

	/**
	 * Gets image capture analytics logger.
	 *
	 * @return the image capture analytics logger
	 */
	public static ImageCaptureAnalyticsLogger getImageCaptureAnalyticsLogger() {
		// Created on the first request; afterwards every caller shares this instance and all of
		// its session state.
		if (imageCaptureAnalyticsLogger == null) {
			imageCaptureAnalyticsLogger = new ImageCaptureAnalyticsLogger();
		}
		return imageCaptureAnalyticsLogger;
	}

	/**
	 * Like getCoordinate but without the space, so 1080 by 1920 gives {1080.0,1920.0}.
	 */
	private static String formatWidthHeight(float width, float height) {
		return "{" + width + "," + height + "}";
	}

	/**
	 * Maps each listed detection result to a two-letter code; any other value leaves the empty
	 * string.
	 */
	private static String getStatusName(DetectionResult captureStatus) {
		String captureStatusString = "";
		switch (captureStatus) {
			case OK:
				captureStatusString = "OK";
				break;
			case OK_BUT_TOO_SMALL:
				captureStatusString = "MC";
				break;
			case OK_BUT_BAD_ANGLES:
				captureStatusString = "MT";
				break;
			case OK_BUT_BAD_ASPECT_RATIO:
				captureStatusString = "BA";
				break;
			case ERROR_NOTHING_DETECTED:
				captureStatusString = "ND";
				break;
			case ERROR_TOO_DARK:
				captureStatusString = "PL";
				break;
		}
		return captureStatusString;
	}

	/**
	 * Stored and added to every later event by logImageCaptureAnalytics; init does not clear it.
	 */
	public void setAnalyticsID(String analyticsID) {
		this.analyticsID = analyticsID;
	}

	/**
	 * Enables sending and supplies the context for the accessibility check; passing null stops all
	 * events.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Public entry to init, so a caller can start a new session with a fresh tid and zero
	 * attempts; logApproveImagePreview also calls it.
	 */
	public void resetAnalyticsLogger() {
		init();
	}

	/**
	 * Log image capture launch.
	 */
	public void logImageCaptureLaunch() {
		// This compares by reference. lastScreen only ever holds the screen constants assigned in
		// this class, so repeated launches of the same screen are suppressed until the other
		// screen is logged or the camera is left by cancel or back.
		if (lastScreen == SCREEN_ID_CAMERA) {
			return;
		}
		// Set before sending, so a repeat call is suppressed even if this event was dropped for
		// lack of a context.
		lastScreen = SCREEN_ID_CAMERA;
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_HEAP_SIZE_BEFORE, getAllocatedHeapSize());
		data.put(EVENT_PROPERTIES_FORM_TYPE, getFormType());
		data.put(EVENT_PROPERTIES_TID, tid);

		logImageCaptureAnalytics(PAGE_VIEW, data);
		// Timer and status history restart only after the event is sent, so logImageCapture
		// measures from this launch.
		captureStartedTimestamp = System.currentTimeMillis();
		captureStatuses.clear();
	}

	/**
	 * Log cancel button capture.
	 */
	public void logCancelButtonCapture() {
		// Clearing lastScreen lets the next camera launch be logged again.
		lastScreen = "";
		logButtonClicked(SCREEN_ID_CAMERA, CANCEL_BUTTON);
	}

	/**
	 * Log shutter button.
	 */
	public void logShutterButton() {
		// Read by logImagePreviewLaunch to compute the shutter-to-preview duration.
		takePictureTimestamp = System.currentTimeMillis();
		logButtonClicked(SCREEN_ID_CAMERA, SHUTTER_BUTTON);
	}

	/**
	 * Log manual capture.
	 *
	 * @param isManual the is manual
	 */
	public void logManualCapture(boolean isManual) {
		Map<String, Object> data = new HashMap<String, Object>();
		// Here true gives manual, the opposite mapping from logCapture.
		String captureType = (isManual) ? ImageCaptureAnalyticsLogger.MANUAL_CAPTURE
				: ImageCaptureAnalyticsLogger.AUTO_CAPTURE;
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_MANUAL_CAPTURE_MODE, captureType);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(ImageCaptureAnalyticsLogger.CLICK, data);
	}

	/**
	 * Log back button capture.
	 */
	public void logBackButtonCapture() {
		lastScreen = "";
		logButtonClicked(SCREEN_ID_CAMERA, BACK_BUTTON);
	}

	/**
	 * Log flash button.
	 */
	public void logFlashButton() {
		logButtonClicked(SCREEN_ID_CAMERA, FLASH_BUTTON);
	}

	/**
	 * Log capture status.
	 *
	 * @param captureStatus the capture status
	 */
	public void logCaptureStatus(DetectionResult captureStatus) {
		// No need to log the same status again and again.
		if (lastCaptureStatus != null && captureStatus.equals(lastCaptureStatus)) {
			return;
		}

		// Noisy and barcode results are ignored entirely: not recorded and not kept as the last
		// status, so the sequence OK, ERROR_TOO_NOISY, OK records OK only once.
		if (captureStatus != DetectionResult.ERROR_TOO_NOISY && captureStatus != DetectionResult.OK_BARCODE) {
			lastCaptureStatus = captureStatus;
			// The pair holds the short code and the epoch time; joinStatuses later turns the time
			// into an offset from camera launch.
			captureStatuses.add(new Pair(getStatusName(captureStatus), System.currentTimeMillis()));
		}

	}

	/**
	 * Log capture mode.
	 *
	 * @param capture the capture
	 */
	public void logCaptureMode(boolean capture) {
		// Drops repeats of the last sent mode: true, true, false sends two events, auto then
		// manual.
		if (lastCaptureEnabled != null && capture == lastCaptureEnabled) {
			return;
		}
		logCapture(capture);
		lastCaptureEnabled = capture;
	}

	/**
	 * Log capture ocr.
	 *
	 * @param capture the capture
	 */
	public void logCaptureOCR(boolean capture) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, OCR_CAPTURE);
		data.put(EVENT_PROPERTIES_TID, tid);
		// True reports the image capture button and false the cancel element, both under the OCR
		// capture screen.
		data.put(EVENT_PROPERTIES_UI_ELEMENT_ID, capture ? IMAGE_CAPTURE_BUTTON : CANCEL_IMAGE_CAPTURE);
		logImageCaptureAnalytics(ImageCaptureAnalyticsLogger.CLICK, data);
	}

	/**
	 * Log capture.
	 *
	 * @param flag the flag
	 */
	public void logCapture(boolean flag) {
		Map<String, Object> data = new HashMap<String, Object>();
		// Here true means auto; logManualCapture uses true for manual.
		String captureType = (flag) ? ImageCaptureAnalyticsLogger.AUTO_CAPTURE
				: ImageCaptureAnalyticsLogger.MANUAL_CAPTURE;
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_CAMERA_MODE, captureType);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log barcode detected.
	 *
	 * @param isBarCodeDetected the is bar code detected
	 */
	public void logBarcodeDetected(boolean isBarCodeDetected) {
		// Sent as Y or N without a tid entry of its own; logImageCaptureAnalytics still adds the
		// tid.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_BARCODE_DETECTED, isBarCodeDetected ? ImageCaptureAnalyticsLogger.YES
				: ImageCaptureAnalyticsLogger.NO);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log detection scores.
	 *
	 * @param detectionScores the detection scores
	 */
	public void logDetectionScores(String detectionScores) {
		// Sent under its own event name and with no screen id; the scores string goes out
		// unchanged.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_PROPERTIES_DETECTION_SCORES, detectionScores);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(DETECTION_SCORES, data);
	}

	/**
	 * Log barcode detection duration.
	 *
	 * @param duration the duration
	 */
	public void logBarcodeDetectionDuration (float duration) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		// Two decimals in the default locale, so 1.234 gives 1.23, though the decimal separator
		// may differ by locale.
		data.put(EVENT_PROPERTIES_DETECTION_DURATION, String.format("%.2f", duration));
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log barcode timeout action.
	 *
	 * @param retryAction the retry action
	 */
	public void logBarcodeTimeoutAction(boolean retryAction) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		// True is sent as Retry, false as Skip.
		data.put(EVENT_PROPERTIES_BARCODE_TIMEOUT_ACTION, retryAction ? "Retry" : "Skip");
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log barcode scan timeouted.
	 */
	public void logBarcodeScanTimeouted() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_BARCODE_SCAN_TIMED_OUT, ImageCaptureAnalyticsLogger.YES);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log accessibility enabled.
	 */
	public void logAccessibilityEnabled() {
		Map<String, Object> data = new HashMap<String, Object>();
		// Checked at call time against the current context; with a null context this is N and the
		// event is then dropped anyway.
		String isEnabled = (isAccessibilityEnabled(context)) ? ImageCaptureAnalyticsLogger.YES
				: ImageCaptureAnalyticsLogger.NO;
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_ACCESSIBILITY_ENABLED, isEnabled);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log barcode scan is flash on.
	 *
	 * @param isFlashOn the is flash on
	 */
	public void logBarcodeScanIsFlashOn(boolean isFlashOn) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_IS_FLASH_ON, isFlashOn ? ImageCaptureAnalyticsLogger.YES
				: ImageCaptureAnalyticsLogger.NO);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log barcode scan is device flat.
	 *
	 * @param isDeviceFlat the is device flat
	 */
	public void logBarcodeScanIsDeviceFlat(boolean isDeviceFlat) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_IS_DEVICE_FLAT, isDeviceFlat ? ImageCaptureAnalyticsLogger.YES
				: ImageCaptureAnalyticsLogger.NO);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log barcode scan zoom level.
	 *
	 * @param zoomlevel the zoomlevel
	 */
	public void logBarcodeScanZoomLevel(int zoomlevel) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		// Sent as decimal text.
		data.put(EVENT_PROPERTIES_ZOOM_LEVEL, String.valueOf(zoomlevel));
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

    /**
     * Log barcode bounds.
     *
     * @param leftTopPoint     the left top point
     * @param rightTopPoint    the right top point
     * @param leftBottomPoint  the left bottom point
     * @param rightBottomPoint the right bottom point
     */
    public void logBarcodeScanBounds(Point leftTopPoint, Point rightTopPoint, Point leftBottomPoint, Point rightBottomPoint) {
		Map<String, Object> data = new HashMap<String, Object>();
		// Locale.US keeps ASCII digits; points go in the order top-left, top-right, bottom-left,
		// bottom-right, for example [(0, 0), (10, 0), (0, 5), (10, 5)]. Any null point throws
		// NullPointerException before anything is sent.
		String bounds = String.format(Locale.US, "[(%d, %d), (%d, %d), (%d, %d), (%d, %d)]",
			leftTopPoint.x, leftTopPoint.y,
			rightTopPoint.x, rightTopPoint.y,
			leftBottomPoint.x, leftBottomPoint.y,
			rightBottomPoint.x, rightBottomPoint.y
		);
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_BARCODE_BOUNDS, bounds);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log config.
	 *
	 * @param configString the config string
	 */
	public void logConfig(String configString) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		// The config string is sent exactly as passed in.
		data.put(EVENT_PROPERTIES_CONFIG, configString);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	public void logCoreSDKAnalytics(String message) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		// The message is sent under an unmapped property key with the core_sdk event name.
		data.put(EVENT_PROPERTIES_CORE_ANALYTICS, message);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(CORE_SDK, data);
	}

	/**
	 * Log AB test.
	 *
	 * @param timeOfResponse the time of response
	 * @param hasError       the has error
	 * @param isBlackListed  the is black listed
	 */
	public void logABTest(long timeOfResponse, boolean hasError, boolean isBlackListed) {
		Map<String, Object> data = new HashMap<String, Object>();
		String hasErrorValue =  (hasError) ? YES : NO;
		String isBlackListedValue =  (isBlackListed) ? YES : NO;
		data.put(EVENT_PROPERTIES_TID, tid);
		data.put(EVENT_SCREEN_ID, AB_TEST_INITIALIZED);
		// Response time is sent as a Long, as passed in.
		data.put(EVENT_PROPERTIES_ABTEST_RESPONSE_TIME, timeOfResponse);
		if (hasError) {
			data.put(EVENT_PROPERTIES_ABTEST_ERROR, hasErrorValue);
		}
		if (isBlackListed) {
			data.put(EVENT_PROPERTIES_ABTEST_BLACKLIST_EMPTY, isBlackListedValue);
		}
		logImageCaptureAnalytics(ImageCaptureAnalyticsLogger.PAGE_VIEW, data);
	}

	/**
	 * Log implementation type.
	 *
	 * @param isScaanbot the is scaanbot
	 */
	public void logImplementationType(boolean isScaanbot) {
		Map<String, Object> data = new HashMap<String, Object>();
		// The flag selects one of the two implementation labels defined above.
		String scanBotValue =  isScaanbot ? SCANBOT : INTUIT;
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_IMPLEMENTATION_TYPE, scanBotValue);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	// Image preview events

	/**
	 * Log image preview launch.
	 *
	 * @param isGalleryPhoto the is gallery photo
	 */
	public void logImagePreviewLaunch(boolean isGalleryPhoto) {
		// Dropped if the preview is already the last launched screen; cancel and back on the
		// camera clear lastScreen, while those on the preview do not.
		if (lastScreen == SCREEN_ID_PREVIEW) {
			return;
		}
		lastScreen = SCREEN_ID_PREVIEW;

		// The capture duration is sent only when logShutterButton ran since the last preview
		// launch.
		if (takePictureTimestamp != 0) {
			// Example: shutter at 1,000 and preview at 1,850 send 850.0 as the capture duration;
			// clearing the stamp to 0 keeps a later preview without a new shutter press from
			// sending a duration.
			long timeToTakePhoto = System.currentTimeMillis() - takePictureTimestamp;
			logTimeTakenToCapture(timeToTakePhoto);
			takePictureTimestamp = 0;
		}

		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_HEAP_SIZE_BEFORE, getAllocatedHeapSize());
		data.put(EVENT_PROPERTIES_TID, tid);
		data.put(EVENT_PROPERTIES_FORM_TYPE, getFormType());
		// Lowercase y or n here, unlike the Y and N used by most flags.
		data.put(EVENT_PROPERTIES_IS_GALLERY_PHOTO, (isGalleryPhoto) ? "y" : "n");
		logImageCaptureAnalytics(PAGE_VIEW, data);
		// Set after sending; logApproveImagePreview measures the preview time from this stamp.
		previewStartedTimestamp = System.currentTimeMillis();
	}

	public String getFormType() {
		// Reads the document type hint from the global config on each call.
		return ImageCaptureInitializer.getImageCaptureConfig().getDocumentTypeHint();
	}

	/**
	 * Log photo gallery button.
	 */
	public void logPhotoGalleryButton() {
		logButtonClicked(SCREEN_ID_PREVIEW, PHOTO_GALLERY_BUTTON);
	}

	/**
	 * Log picture button.
	 */
	public void logPictureButton() {
		logButtonClicked(IMAGE_CAPTURE, PICTURE_BUTTON);
	}

	/**
	 * Sends the shutter-to-preview time as a Float under the capture duration key.
	 */
	private void logTimeTakenToCapture(float timeToTakePhoto) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_CAPTURE_DURATION, new Float(timeToTakePhoto));
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log approve image preview.
	 *
	 * @param width  the width
	 * @param height the height
	 */
	public void logApproveImagePreview(float width, float height) {
		Map<String, Object> data = new HashMap<String, Object>();
		// Milliseconds since the preview launched, so a launch at 10,000 and approval at 13,250
		// give 3250.0.
		float delta = System.currentTimeMillis() - previewStartedTimestamp;
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_HEAP_SIZE_AFTER, getAllocatedHeapSize());
		// Y only for exactly one attempt; 0, 2 or more give N. The count itself is sent as text.
		data.put(EVENT_PROPERTIES_FIRST_ONLY_ATTEMPT, (captureAttempts == 1) ? YES : NO);
		data.put(EVENT_PROPERTIES_CAPTURE_ATTEMPTS, "" + captureAttempts);
		data.put(EVENT_PROPERTIES_IMAGE_PREVIEW_TIME, delta);
		data.put(EVENT_PROPERTIES_TID, tid);
		data.put(EVENT_PROPERTIES_IMAGE_SIZE, formatWidthHeight(width, height));
		logImageCaptureAnalytics(CLICK, data);
		// Ends the session after sending: attempts return to 0 and a new tid is drawn, so later
		// events belong to a new session.
		resetAnalyticsLogger();
	}

	/**
	 * Log rotate button.
	 */
	public void logRotateButton() {
		logButtonClicked(SCREEN_ID_PREVIEW, ROTATE_BUTTON);
	}

	/**
	 * Log reorder button click.
	 */
	public void logReorderButtonClick() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, REORDER);
		data.put(EVENT_PROPERTIES_ANALYTICS_ID, analyticsID);
		data.put(EVENT_PROPERTIES_UI_ELEMENT_ID, REORDER_BUTTON);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log reorder done button click.
	 *
	 * @param operationCount the operation count
	 */
	public void logReorderDoneButtonClick(int operationCount) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, REORDER);
		data.put(EVENT_PROPERTIES_ANALYTICS_ID, analyticsID);
		data.put(EVENT_PROPERTIES_UI_ELEMENT_ID, REORDER_DONE_BUTTON);
		// The operation count is sent as an Integer.
		data.put(EVENT_PROPERTIES_SUBMIT_COUNT, operationCount);
		data.put(EVENT_SCREEN_ID, REORDER);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log reorder cancel button click.
	 */
	public void logReorderCancelButtonClick() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, REORDER);
		data.put(EVENT_PROPERTIES_ANALYTICS_ID, analyticsID);
		data.put(EVENT_PROPERTIES_UI_ELEMENT_ID, REORDER_CANCEL_BUTTON);
		data.put(EVENT_SCREEN_ID, REORDER);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log reorder thumbnail click.
	 */
	public void logReorderThumbnailClick() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, REORDER);
		data.put(EVENT_PROPERTIES_ANALYTICS_ID, analyticsID);
		data.put(EVENT_PROPERTIES_UI_ELEMENT_ID, REORDER_THUMBNAIL);
		data.put(EVENT_SCREEN_ID, REORDER);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log image capture.
	 */
	public void logImageCapture() {
		// Counted before sending, so after one capture logApproveImagePreview sees 1 attempt.
		captureAttempts++;
		Map<String, Object> data = new HashMap<String, Object>();
		// Measured from the last logImageCaptureLaunch, as are the status offsets in joinStatuses.
		float timeToTakePicture = System.currentTimeMillis() - captureStartedTimestamp;
		// The history is not cleared here, so a second capture in the same camera session repeats
		// the earlier statuses.
		String statuses = joinStatuses(captureStatuses);

		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_HEAP_SIZE_AFTER, getAllocatedHeapSize());
		data.put(EVENT_PROPERTIES_IMAGE_CAPTURE_TIME, timeToTakePicture);
		data.put(EVENT_PROPERTIES_CAMERA_STATUSES, statuses);
		data.put(EVENT_PROPERTIES_TID, tid);

		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	/**
	 * Log crop button.
	 */
	public void logCropButton() {
		logButtonClicked(SCREEN_ID_PREVIEW, CROP_BUTTON);
	}

	/**
	 * Log crop done button.
	 */
	public void logCropDoneButton() {
		logButtonClicked(SCREEN_ID_PREVIEW, CROP_DONE_BUTTON);
	}

	/**
	 * Log crop cancel button.
	 */
	public void logCropCancelButton() {
		logButtonClicked(SCREEN_ID_PREVIEW, CROP_CANCEL_BUTTON);
	}

	/**
	 * Log crop mode entered.
	 *
	 * @param quad the quad
	 */
	public void logCropModeEntered(QuadrilateralF quad) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		// Each corner is sent as {x, y} text; a null quad or corner throws NullPointerException
		// before sending.
		data.put(EVENT_PROPERTIES_ORIGINAL_CORNER_TOP_LEFT, getCoordinate(quad.topLeft));
		data.put(EVENT_PROPERTIES_ORIGINAL_CORNER_TOP_RIGHT, getCoordinate(quad.topRight));
		data.put(EVENT_PROPERTIES_ORIGINAL_CORNER_BOTTOM_RIGHT, getCoordinate(quad.bottomRight));
		data.put(EVENT_PROPERTIES_ORIGINAL_CORNER_BOTTOM_LEFT, getCoordinate(quad.bottomLeft));
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(CLICK, data);
		// Set after sending; logCropFinished measures the crop time from it.
		cropStartedTimestamp = System.currentTimeMillis();
	}

	/**
	 * Log corner touch began.
	 *
	 * @param xCoordinate the x coordinate
	 * @param yCoordinate the y coordinate
	 */
	public void logCornerTouchBegan(float xCoordinate, float yCoordinate) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		// The touch point is sent as {x, y} text, for example {120.0, 340.5}.
		data.put(EVENT_PROPERTIES_CORNER_TOUCH_BEGAN, getCoordinate(xCoordinate, yCoordinate));
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log corner touch ended.
	 *
	 * @param xCoordinate the x coordinate
	 * @param yCoordinate the y coordinate
	 */
	public void logCornerTouchEnded(float xCoordinate, float yCoordinate) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_CORNER_TOUCH_ENDED, getCoordinate(xCoordinate, yCoordinate));
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log crop finished.
	 *
	 * @param quad the quad
	 */
	public void logCropFinished(QuadrilateralF quad) {
		Map<String, Object> data = new HashMap<String, Object>();
		// Milliseconds since logCropModeEntered, so 4,000 to 9,500 gives 5500.0.
		float totalTimeDelta = System.currentTimeMillis() - cropStartedTimestamp;
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_CROP_TIME, totalTimeDelta);
		data.put(EVENT_PROPERTIES_FINAL_CORNER_TOP_LEFT, getCoordinate(quad.topLeft));
		data.put(EVENT_PROPERTIES_FINAL_CORNER_TOP_RIGHT, getCoordinate(quad.topRight));
		data.put(EVENT_PROPERTIES_FINAL_CORNER_BOTTOM_RIGHT, getCoordinate(quad.bottomRight));
		data.put(EVENT_PROPERTIES_FINAL_CORNER_BOTTOM_LEFT, getCoordinate(quad.bottomLeft));
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log preview cancel button.
	 */
	public void logPreviewCancelButton() {
		logButtonClicked(SCREEN_ID_PREVIEW, PREVIEW_CANCEL_BUTTON);
	}

	/**
	 * Log back button preview.
	 */
	public void logBackButtonPreview() {
		logButtonClicked(SCREEN_ID_PREVIEW, BACK_BUTTON);
	}

	/**
	 * Log retake button.
	 */
	public void logRetakeButton() {
		logButtonClicked(SCREEN_ID_PREVIEW, RETAKE_BUTTON);
	}

	/**
	 * Log done button.
	 */
	public void logDoneButton() {
		logButtonClicked(SCREEN_ID_PREVIEW, DONE_BUTTON);
	}

	/**
	 * Log pinch attempt.
	 */
	public void logPinchAttempt() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		// Always Y; the event itself marks the attempt.
		data.put(EVENT_PROPERTIES_PINCH_ATTEMPT, YES);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log double tap.
	 */
	public void logDoubleTap() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_DOUBLE_TAP, YES);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log IQM.
	 *
	 * @param isBlurry          the is blurry
	 * @param hasLowBrightness  the has low brightness
	 * @param hasSmallText      the has small text
	 * @param IQMValue          the iQM value
	 * @param executionDuration the execution duration
	 */
	public void logIQM(boolean isBlurry, boolean hasLowBrightness, boolean hasSmallText, double IQMValue, float executionDuration) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_IS_BLURRY, isBlurry ? "y" : "n");
		data.put(EVENT_PROPERTIES_HAS_LOW_BRIGHTNESS, hasLowBrightness ? "y" : "n");
		data.put(EVENT_PROPERTIES_HAS_SMALL_TEXT, hasSmallText ? "y" : "n");
		// Numbers are sent as Java text through String.valueOf, for example 0.5 and 120.0.
		data.put(EVENT_PROPERTIES_IQM_VALUE, String.valueOf(IQMValue));
		data.put(EVENT_PROPERTIES_EXECUTION_TIME, String.valueOf(executionDuration));
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(IQM, data);
	}

	/**
	 * Log preview load time.
	 *
	 * @param loadTime the load time
	 */
	public void logPreviewLoadTime(long loadTime) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		// Load time is sent as text under the iqm_ui event name.
		data.put(EVENT_PROPERTIES_TIME_TO_DISPLAY_IMAGE_PREVIEW, String.valueOf(loadTime));
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(IQM_UI, data);
	}

	/**
	 * Log orientation changed preview.
	 *
	 * @param orientation the orientation
	 */
	public void logOrientationChangedPreview(int orientation) {
		logOrientationChanged(SCREEN_ID_PREVIEW, orientation);
	}

	/**
	 * Log orientation changed capture.
	 *
	 * @param orientation the orientation
	 */
	public void logOrientationChangedCapture(int orientation) {
		logOrientationChanged(SCREEN_ID_CAMERA, orientation);
	}

	/**
	 * Log orientation changed.
	 *
	 * @param screenId the screen id
	 * @param orientation the orientation
	 */
	public void logOrientationChanged(String screenId, int orientation) {
		// Drops a report equal to the last one sent, across both screens: portrait on the camera
		// and then portrait on the preview sends only one event.
		if (orientation == lastOrientation) {
			return;
		}

		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, screenId);
		data.put(EVENT_PROPERTIES_ORIENTATION, orientationToString(orientation));
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(PAGE_VIEW, data);
		// Updated only after sending, so a dropped event still updates the last orientation.
		lastOrientation = orientation;
	}

	/**
	 * Log button clicked.
	 *
	 * @param screenId the screen id
	 * @param uiElementId the ui element id
	 */
	public void logButtonClicked(String screenId, String uiElementId) {
		// Shared path for simple clicks: screen id, element id and tid, sent as a click event.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, screenId);
		data.put(EVENT_PROPERTIES_UI_ELEMENT_ID, uiElementId);
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(CLICK, data);
	}

    /**
     * Log delete button click.
     */
    public void logDeleteButtonClick() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_UI_ELEMENT_ID, DELETE_BUTTON);
		data.put(EVENT_PROPERTIES_TID, tid);
		// Adds the delete type, always TAP here.
		data.put(EVENT_PROPERTIES_DELETE_TYPE, TAP);
		logImageCaptureAnalytics(CLICK, data);
	}

    public void logBatchMinTrayButtonClick() {
		logButtonClicked(SCREEN_ID_CAMERA, BATCH_MINI_TRAY_BUTTON);
	}

	public void logBatchReviewButtonClick() {
		logButtonClicked(SCREEN_ID_CAMERA, BATCH_REVIEW_BUTTON);
	}

	/**
	 * Log submit button click.
	 *
	 * @param imageCount      the image count
	 * @param totalSize       the total size
	 * @param executionTimeMS the execution time ms
	 */
	public void logBatchSubmitButtonClick(int imageCount, long totalSize, long executionTimeMS) {
		// Current epoch milliseconds as text.
		String submitTime = "" + System.currentTimeMillis();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_ANALYTICS_ID, analyticsID);
		data.put(EVENT_PROPERTIES_UI_ELEMENT_ID, DONE_BUTTON);
		data.put(EVENT_PROPERTIES_HEAP_SIZE_AFTER, getAllocatedHeapSize());
		data.put(EVENT_PROPERTIES_FORM_TYPE, getFormType());
		data.put(EVENT_PROPERTIES_SDK_VERSIONS, ImageCaptureConfig.getImageCaptureSdkVersion());
		data.put(EVENT_PROPERTIES_FLOW_TYPE, "Batch Images");
		// Total size goes out as a Long under the image size key, where preview approval sends
		// {w,h} text instead.
		data.put(EVENT_PROPERTIES_IMAGE_SIZE, totalSize);
		data.put(EVENT_PROPERTIES_SUBMIT_TIME, submitTime);
		data.put(EVENT_PROPERTIES_EXECUTION_TIME, executionTimeMS);
		// The image count is sent as text.
		data.put(EVENT_PROPERTIES_SUBMIT_COUNT, String.valueOf(imageCount));
		logImageCaptureAnalytics(CLICK, data);
	}

	/**
	 * Log image hashing.
	 *
	 * @param md5        the md 5
	 * @param submitTime the submit time
	 * @param width      the width
	 * @param height     the height
	 * @param exif       the exif
	 */
	public void logImageHashing(String md5, String submitTime, String width, String height, String exif) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, SCREEN_ID_PREVIEW);
		data.put(EVENT_PROPERTIES_MD5, md5);
		data.put(EVENT_PROPERTIES_SUBMIT_TIME, submitTime);
		data.put(EVENT_PROPERTIES_IMAGE_WIDTH, width);
		data.put(EVENT_PROPERTIES_IMAGE_HEIGHT, height);
		// The EXIF key is omitted when null; md5, dimensions and submit time are sent as given.
		if (exif != null) {
			data.put(EVENT_PROPERTIES_EXIF_DATA, exif);
		}
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(HASH, data);
	}

	/**
	 * Sets tid.
	 *
	 * @param tid the tid
	 */
	public void setTID(String tid) {
		// Replaces the tid for later events until init draws a new one, as logApproveImagePreview
		// and resetAnalyticsLogger do.
		this.tid = tid;
	}

	/**
	 * Gets tid.
	 *
	 * @return the tid
	 */
	public String getTID() {
		return tid;
	}

	public void creditCardBackBtnClicked() {
		// Credit card clicks go through logButtonClicked under the CAMERA screen constant.
		logButtonClicked(CAMERA, CREDIT_CARD_BACK_BUTTON);
	}

	public void creditCardEnterManuallyBtnClicked() {
		logButtonClicked(CAMERA, CREDIT_CARD_ENTER_MANUAL_BUTTON);
	}

	public void creditCardDialogEnterManuallyBtnClicked() {
		logButtonClicked(CAMERA, CREDIT_CARD_DIALOG_ENTER_MANUAL_BUTTON);
	}

	public void creditCardDialogCancelBtnClicked() {
		logButtonClicked(CAMERA, CREDIT_CARD_DIALOG_CANCEL_BUTTON);
	}

	public void creditCardFlashTurnOn() {
		logButtonClicked(CAMERA, CREDIT_CARD_FLASH_BUTTON_OFF_TO_ON);
	}

	public void creditCardFlashTurnOff() {
		logButtonClicked(CAMERA, CREDIT_CARD_FLASH_BUTTON_ON_TO_OFF);
	}

	/**
	 * Fills the fields shared by the three end events: the duration since creditCardFlowStarted,
	 * the attempt count and, when a result is given, one Boolean per field telling whether it was
	 * read. A null holder name reports both name parts as false; a null result adds no detection
	 * keys at all.
	 */
	private void creditCardFlowEnded(Map<String, Object> data, int numberOfTimesScanningTried, CreditCardOCRResult lastReadInfo) {
		data.put(EVENT_SCREEN_ID, CAMERA);
		// A long difference, so a start at 2,000 and an end at 7,600 send 5600.
		data.put(EVENT_PROPERTIES_CC_TIME_DURATION, System.currentTimeMillis() - creditCardScanningStartTime);
		data.put(EVENT_PROPERTIES_CC_SCANNING_TIMES, numberOfTimesScanningTried);
		if (lastReadInfo != null) {
			boolean hasCardNumber = (lastReadInfo.getCardNumber() != null);
			data.put(EVENT_PROPERTIES_CC_CARD_NUMBER_DETECTED, hasCardNumber);

			CardHolderName cardHolderName = lastReadInfo.getCardHolderName();
			if (cardHolderName == null) {
				data.put(EVENT_PROPERTIES_CC_FIRST_NAME_DETECTED, false);
				data.put(EVENT_PROPERTIES_CC_LAST_NAME_DETECTED, false);
			} else {
				boolean hasFirstName = (cardHolderName.getFirstName() != null);
				boolean hasLastName = (cardHolderName.getLastName() != null);
				data.put(EVENT_PROPERTIES_CC_FIRST_NAME_DETECTED, hasFirstName);
				data.put(EVENT_PROPERTIES_CC_LAST_NAME_DETECTED, hasLastName);
			}

			boolean hasDate = (lastReadInfo.getExpiredDate() != null);
			data.put(EVENT_PROPERTIES_CC_DATE_DETECTED, hasDate);
		}
	}

	public void creditCardFlowStarted() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_SCREEN_ID, CAMERA);
		data.put(EVENT_PROPERTIES_CC_Status, "started");

		// Stamp read by creditCardFlowEnded; it is set even when the event is then dropped for
		// lack of a context.
		creditCardScanningStartTime = System.currentTimeMillis();

		logImageCaptureAnalytics(TRACE, data);
	}

	public void creditCardFlowAutoSubmitted(int numberOfTimesScanningTried, CreditCardOCRResult lastReadInfo) {
		Map<String, Object> data = new HashMap<String, Object>();
		// The status is put first; creditCardFlowEnded then adds the screen id and shared fields
		// before sending.
		data.put(EVENT_PROPERTIES_CC_Status, "auto_submitted");

		creditCardFlowEnded(data, numberOfTimesScanningTried, lastReadInfo);

		logImageCaptureAnalytics(TRACE, data);
	}

	public void creditCardFlowManualSubmitted(int numberOfTimesScanningTried, CreditCardOCRResult lastReadInfo) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_PROPERTIES_CC_Status, "manual_submitted");

		creditCardFlowEnded(data, numberOfTimesScanningTried, lastReadInfo);

		logImageCaptureAnalytics(TRACE, data);
	}

	public void creditCardFlowCancelled(int numberOfTimesScanningTried, CreditCardOCRResult lastReadInfo) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(EVENT_PROPERTIES_CC_Status, "cancelled");

		creditCardFlowEnded(data, numberOfTimesScanningTried, lastReadInfo);

		logImageCaptureAnalytics(TRACE, data);
	}

	public void logSDKVersions() {
		Map<String, Object> data = new HashMap<String, Object>();
		StringBuilder versions = new StringBuilder();
		// Example: image capture version a and core version b give IC:a, CORE: b.
		versions.append("IC:")
				.append(ImageCaptureConfig.getImageCaptureSdkVersion())
				.append(", ")
				.append("CORE: ")
				.append(ImageCaptureConfig.getCoreSdkVersion());
		data.put(EVENT_SCREEN_ID, SCREEN_ID_CAMERA);
		data.put(EVENT_PROPERTIES_SDK_VERSIONS, versions.toString());
		data.put(EVENT_PROPERTIES_TID, tid);
		logImageCaptureAnalytics(PAGE_VIEW, data);
	}

	public void logTraceEvent(String screenId, String flowType, int orientation,
	                          boolean lastMemoryWarningStatus, String sdkVersion) {
		// Nothing is sent without both a screen id and a flow type.
		if (screenId == null || flowType == null) {
			return;
		}
		String traceInfo = "";
		Map<String, Object> data = new HashMap<String, Object>();
		// Class and line come from the stack frame at index 3 of the current thread's stack trace.
		String className = Thread.currentThread().getStackTrace()[3].getClassName();
		// Keeps the simple class name, so a.b.CameraScreen becomes CameraScreen; a name without a
		// dot stays whole because lastIndexOf returns -1.
		className = className.substring(className.lastIndexOf(".")+1);
		int line =  Thread.currentThread().getStackTrace()[3].getLineNumber();
		traceInfo = className + ":" + line + "|" + sdkVersion;
		data.put(EVENT_SCREEN_ID, screenId);
		data.put(EVENT_PROPERTIES_FLOW_TYPE, flowType);
		data.put(EVENT_PROPERTIES_ORIENTATION, orientationToString(orientation));
		data.put(EVENT_PROPERTIES_MEMORY_WARNING, lastMemoryWarningStatus ? YES : NO);
		data.put(EVENT_PROPERTIES_HEAP_SIZE_AFTER, getAllocatedHeapSize());
		data.put(EVENT_PROPERTIES_TRACE_INFO, traceInfo);
		logImageCaptureAnalytics(TRACE, data);
	}

	public void storeUncroppedImageExif(String exif) {
		// Kept until the next init resets it to an empty string.
		uncroppdImageExifAsString = exif;
	}
}
