/*
 * Holds the settings for an image capture session: camera timing and resolution targets,
 * auto-capture and auto-crop thresholds, image-quality message switches, barcode scanning options,
 * colour-space bracket parameters, and the colours and drawable names of the camera, preview, crop
 * and card screens. The constructor runs init(), which gives almost every field a default.
 * Setters, or JSON values matched through the @SerializedName keys in JsonKeyName, can then
 * replace those defaults, and getters expose the result. The other nested classes hold the string
 * values that the mode, filter, provider, compression format, endpoint, document hint and message
 * priority fields take. Most setters store their argument unchanged; the JPEG factor has a floor,
 * the batch cache count has a cap, and a null list of card holder hints is ignored. The font file
 * name is static, so all instances share one value.
 */
package com.intuit.mobilelib.imagecapture.config.plugin;

import com.google.gson.annotations.SerializedName;
import com.intuit.mobilelib.imagecapture.common.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract, so it is used only through subclasses. The no-argument constructor below is
 * the only one, so every subclass constructor chains to it, and init()'s defaults are in place
 * before subclass field initializers and constructor bodies run. Default Java serialization of an
 * instance writes its non-static fields, but not fontFileName or the static constants.
 */
public abstract class ImageCaptureConfig implements Serializable {

    /**
     * Both version strings are static constants reached only through getCoreSdkVersion and
     * getImageCaptureSdkVersion. Because they are static, they are not part of an instance's
     * serialized state, and Gson skips static fields by default.
     */
    private static final String CORE_SDK_VERSION = "4.7.0-RELEASE";
    private static final String IMAGE_CAPTURE_SDK_VERSION = "4.2.9";

    /**
     * Starting value that init() copies into jpegCompressionFactor. It lies above
     * MIN_COMPRESSION_FACTOR, so passing it through setJpegCompressionFactor would leave it
     * unchanged at 85.
     */
    private static final int DEFAULT_JPEG_COMPRESSION_FACTOR = 85;
    /**
     * Copied into autoCaptureTimeout by init(). That field is a long, and its getter and setter
     * pass the number through without conversion, so a JSON auto_capture_timeout value replaces it
     * as the same raw number.
     */
    private static final long DEFAULT_AUTO_CAPTURE_TIMEOUT = 6500;
    /**
     * Copied into cameraQuietTime. That field is private and has a JSON key and a getter but no
     * setter here, so after init() only a mapping that writes the field directly, such as Gson
     * reading camera_quiet_time, changes it.
     */
    private static final long DEFAULT_CAMERA_QUIET_TIME = 2000;
    /**
     * Copied into cameraMaximumResolution. By default the two targets below, 4,000,000 and
     * 1,500,000, are smaller than this maximum, but no setter checks that ordering once any of the
     * three values is replaced.
     */
    private static final int DEFAULT_CAMERA_RESOLUTION = 12000000; // 12 MegaPixels.
    /**
     * Copied into animationMemoryThreshold. getDefaultAnimationMemoryThreshold returns that field,
     * not this constant, so after setAnimationMemoryThreshold(64) the getter returns 64.
     */
    private static final int DEFAULT_ANIMATION_MEMORY_THRESHOLD = 128;
    /**
     * Per-measure minimum scores copied into autoCropSizeScore, autoCropHeightScore and
     * autoCropWidthScore, each starting at 80. The angle minimum below starts lower at 75, and all
     * of them are read back through the getMinAutoCrop* getters.
     */
    private static final int DEFAULT_AUTO_CROP_SIZE_SCORE = 80;
    private static final int DEFAULT_AUTO_CROP_HEIGHT_SCORE = 80;
    private static final int DEFAULT_AUTO_CROP_WIDTH_SCORE = 80;
    private static final int DEFAULT_AUTO_CROP_ANGLE_SCORE = 75;
    /**
     * The minimum total score, 30, is set well below each per-measure minimum. The class only
     * stores these thresholds; it never combines or compares them.
     */
    private static final int DEFAULT_AUTO_CROP_TOTAL_SCORE= 30;
    /**
     * Copied into manualCropThreshold as a float. That field has no JSON key, and its setter
     * accepts any float without a range check.
     */
    private static final float DEFAULT_MANUAL_CROP_THRESHOLD = 90.0f;

    /**
     * Copied into tiltAngle, which init()'s own comment ties to the bad-angles message.
     * setTiltAngle stores any int, negatives included.
     */
    private static final int DEFAULT_TILT_ANGLE = 22;
    private static final int DEFAULT_TARGET_RESOLUTION = 4000000; // 4 MegaPixels
    private static final int DEFAULT_TARGET_RESOLUTION_FOR_PDF = 1500000; // 1.5 MegaPixels
    /**
     * Floor used by setJpegCompressionFactor: a factor at or below it is stored as this value. For
     * example, 60 becomes 80 and 80 stays 80, while 81 and above pass through. init() assigns its
     * default directly and does not go through this floor.
     */
    private static final int MIN_COMPRESSION_FACTOR = 80;
    /**
     * Static, so one font file name is shared by every instance in the process, including
     * instances created before it was set. It starts null, init() never sets it, and serialization
     * of an instance does not carry it, so getFontFileName returns null until setFontFileName
     * runs.
     */
    private static String fontFileName;

    /**
     * Copied into barcodeScanTimeout. Unlike autoCaptureTimeout, that field is an int, and its
     * setter stores any value, including zero or a negative number, as given.
     */
    private static final int DEFAULT_BARCODE_SCAN_TIMEOUT = 15;
    /**
     * Default cache count. It equals MAX_PDF_FLOW_CACHE_IMAGES, so a fresh object already sits at
     * the cap that setBatchCaptureMaximumCacheImages enforces.
     */
    private static final int DEFAUT_BATCH_CAPTURE_MAXIMUM_SAVED_IMAGES = 20;
    /**
     * Copied into batchCaptureMaximumLiveTime. Unlike the cache count, the live time has no cap in
     * its setter.
     */
    private static final int DEFAUT_BATCH_CAPTURE_MAXIMUM_LIVE_TIME = 259200;

    /*
        Batch Capture
    */
    private static final int MAX_PDF_FLOW_CACHE_IMAGES = 20;

    /**
     * Debug flag.
     */
    private boolean debug = false;

    private String analyticsID;

    private String appID;

    private String authToken;

    /**
     * One of only three instance fields with an inline initializer, with debug and
     * autoCaptureEnabled. init() does not touch it, so each new instance starts in SingleCapture,
     * and isBatchCaptureEnabled derives its answer from this field alone.
     */
    @SerializedName(JsonKeyName.imageCaptureFlow)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.imageCaptureFlow)
    protected Constants.ImageCaptureFlow imageCaptureFlow = Constants.ImageCaptureFlow.SingleCapture;

    /**
     * Configuration version.
     */
    @SerializedName(JsonKeyName.configVersion)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.configVersion)
    protected String configVersion;

    /**
     * Returns the enum as stored. setImageCaptureFlow accepts null; in that case this returns null
     * and isBatchCaptureEnabled returns false.
     */
    public Constants.ImageCaptureFlow getImageCaptureFlow() { return imageCaptureFlow; }

    /**
     * Jpeg compression factor.
     */
    private int jpegCompressionFactor;

    /**
     * Gets the font file name.
     *
     * @return
     */
    public static String getFontFileName() {
        // Reads the static field, so the result is the same whichever instance's class is used and
        // reflects the latest setFontFileName call.
        return fontFileName;
    }

    /**
     * timer to trigger auto capture when user doesn't press capture button.
     */
    @SerializedName(JsonKeyName.autoCaptureTimeout)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.autoCaptureTimeout)
    protected long autoCaptureTimeout;

    /**
     * camera quiet time for which there is no document detection.
     */
    @SerializedName(JsonKeyName.cameraQuietTime)
    @JsonOutFieldName(name = JsonKeyName.cameraQuietTime)
    private long cameraQuietTime;

    /**
     * Target image capture quality.
     */
    @SerializedName(JsonKeyName.targetImageResolution)
    @JsonOutFieldName(name = JsonKeyName.targetImageResolution)
    protected int targetImageResolution;

    /**
     * init() sets this to 1,500,000. There is a getter but no setter here, so it changes only
     * through the target_image_resolution_for_pdf JSON key, a subclass, or code in this package,
     * since the field is protected.
     */
    @SerializedName(JsonKeyName.targetImageResolutionForPDF)
    @JsonOutFieldName(name = JsonKeyName.targetImageResolutionForPDF)
    protected int targetImageResolutionForPDF;

    /**
     * Maximum camera resolution
     */
    @SerializedName(JsonKeyName.cameraMaximumResolution)
    @JsonOutFieldName(name = JsonKeyName.cameraMaximumResolution)
    protected int cameraMaximumResolution;

    /**
     * Auto capture enabled.
     */
    @SerializedName(JsonKeyName.autoCaptureEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.autoCaptureEnabled)
    protected boolean autoCaptureEnabled = true;

    /**
     * Image capture mode.
     */
    private String imageCaptureMode;

    /**
     * Document type hint.
     */
    @SerializedName(JsonKeyName.documentTypeHint)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.documentTypeHint)
    private String documentTypeHint;

    /**
     * Bitmap compression format.
     */
    private String compressFormat;

    /**
     * Image filter.
     */
    private String imageFilter;

    /**
     * Default animation memory threshold.
     */
    private int animationMemoryThreshold;

    /**
     * Starts true in init(), has no JSON key, and is read through isImageProcessingEnabled. It is
     * independent of textRecognitionEnabled, even though setTextRecognitionEnabled names its
     * parameter imageProcessingEnabled.
     */
    private boolean enableImageProcessing;

    /**
     * Starts true in init(). Read by isEdgeDetectionEnabled, and written by
     * setEdgeDetectionEnabled or the edge_detection_enabled key.
     */
    @SerializedName(JsonKeyName.edgeDetectionEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.edgeDetectionEnabled)
    protected boolean edgeDetectionEnabled;

    /**
     * Switch for the message bubbles as a whole; init() sets it true. It is stored separately from
     * the individual msg*Enabled switches below, and nothing in this class ties the two together.
     */
    @SerializedName(JsonKeyName.msgBubblesEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgBubblesEnabled)
    protected boolean msgBubblesEnabled;

    /**
     * Returned by isStartUpHandlerEnabled. It starts true, has no JSON key, and changes only
     * through setEnableStartUpHandler.
     */
    private boolean enableStartUpHandler;

    @SerializedName(JsonKeyName.barcodeScanTimeout)
    @JsonOutFieldName(name = JsonKeyName.barcodeScanTimeout)
    private int barcodeScanTimeout;

    /**
     * Gson writes fields directly, so a batch_capture_cache_max_count value bypasses the cap in
     * setBatchCaptureMaximumCacheImages. A JSON value of 30 is kept as 30, while the setter would
     * store 20.
     */
    @SerializedName(JsonKeyName.batchCaptureMaximumCacheImages)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.batchCaptureMaximumCacheImages)
    private int batchCaptureMaximumCacheImages;

    /**
     * Read from batch_capture_cache_ttl and defaults to DEFAUT_BATCH_CAPTURE_MAXIMUM_LIVE_TIME.
     * Neither the setter nor the JSON path caps it.
     */
    @SerializedName(JsonKeyName.batchCaptureMaximumLiveTime)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.batchCaptureMaximumLiveTime)
    private int batchCaptureMaximumLiveTime;


    /**
     * Set this flag to true to show the OK message
     */
    @SerializedName(JsonKeyName.msgOKEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgOKEnabled)
    protected boolean msgOKEnabled;

    /**
     * Message flag for Too Dark
     */
    @SerializedName(JsonKeyName.msgTooDarkEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgTooDarkEnabled)
    protected boolean msgTooDarkEnabled;

    /**
     * Message flag for Too Noisy
     */
    @SerializedName(JsonKeyName.msgTooNoisyEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgTooNoisyEnabled)
    protected boolean msgTooNoisyEnabled;

    /**
     * Message flag for Slim Document
     */
    @SerializedName(JsonKeyName.msgSlimDocEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgSlimDocEnabled)
    protected boolean msgSlimDocEnabled;

    /**
     * Message flag for Bad Angles
     */
    @SerializedName(JsonKeyName.msgBadAnglesEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgBadAnglesEnabled)
    protected boolean msgBadAnglesEnabled;

    /**
     * Message flag for Bad Aspect Ratio
     */
    @SerializedName(JsonKeyName.msgBadAspectRatioEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgBadAspectRatioEnabled)
    protected boolean msgBadAspectRatioEnabled;

    /**
     * Message flag for Nothing Detected
     */
    @SerializedName(JsonKeyName.msgNothingDetectedEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgNothingDetectedEnabled)
    protected boolean msgNothingDetectedEnabled;

    /**
     * Message flag for Font Too Small
     */
    @SerializedName(JsonKeyName.msgFontTooSmallEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.msgFontTooSmallEnabled)
    protected boolean msgFontTooSmallEnabled;

    /**
     * Flag to enable the camera shutter sound.
     */
    @SerializedName(JsonKeyName.shutterSoundEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.shutterSoundEnabled)
    protected boolean shutterSoundEnabled;

    /*
      Flag: enable automatic cropping.
     */
    @SerializedName(JsonKeyName.autoCropEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.autoCropEnabled)
    protected boolean autoCropEnabled;

    /**
     * Flag for text Recognition.
     */
    @SerializedName(JsonKeyName.textRecognitionEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.textRecognitionEnabled)
    protected boolean textRecognitionEnabled;

    /**
     * Minimum Quality Score that all individual IQM scores need to be above for successful auto cropping
     */
    private int autoCropSizeScore;

    /**
     * The height and width minima have no JSON key. They start at 80 and change only through
     * setMinAutoCropHeightScore and setMinAutoCropWidthScore.
     */
    private int autoCropHeightScore;

    private int autoCropWidthScore;

    /**
     * Minimum tilt angle quality score for successful auto cropping
     */
    private int autoCropAngleScore;

    /**
     * Minimum total score for successful auto cropping
     */
    private int autoCropTotalScore;

    /**
     * Flag to enable use number of feature points as a measure for document quality
     */
    private boolean enableCroppingScoreThreshold;

    /**
     * IQM Enabled
     */
    @SerializedName(JsonKeyName.IQMEnabled)
    @JsonOutFieldName(name = JsonKeyName.IQMEnabled)
    protected boolean IQMEnabled;

    /**
     * IQM UI Enabled
     */
    @SerializedName(JsonKeyName.IQMUIEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.IQMUIEnabled)
    protected boolean IQMUIEnabled;

    /**
     * IQM Max Number of notifications
     */
    @SerializedName(JsonKeyName.IQMMaxNumberOfNotifications)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.IQMMaxNumberOfNotifications)
    protected int iqmMaxNumberOfNotifications;

    /**
     * Number of IQM UI messages already shown to user
     */
    private int numberOfIQMUIShownToUser;

    /**
     * To allow or disable force capture in case of IQM
     */
    private boolean enableForceCapture;

    /**
     * A/B test experimentation related flags
     */
    private boolean receivedABTestResponse;
    /**
     * The received and reported A/B flags both start false in init(). They have separate getters
     * and setters, and setting one does not change the other.
     */
    private boolean reportedABTestResponse;

    /**
     * Specifies what provider Image Capture should use.
     */
    private String imageCaptureProvider;

    /**
     * Exposed through isOrientationDetectorEnabled, whose name ends in Detector rather than
     * Detection, and set by setOrientationDetectionEnabled. init() sets it false.
     */
    @SerializedName(JsonKeyName.orientationDetectionEnabled)
    @JsonOutFieldName(name = JsonKeyName.orientationDetectionEnabled)
    protected boolean orientationDetectionEnabled;

    /**
     * Starts false. The related receiptOCRResultUIEnabled has no JSON key and its own setter, so
     * turning this on through JSON leaves the result UI flag unchanged.
     */
    @SerializedName(JsonKeyName.receiptOCREnabled)
    @JsonOutFieldName(name = JsonKeyName.receiptOCREnabled)
    protected boolean receiptOCREnabled;

    /**
     * Starts false. The barcode tuning fields further down (zoom, flash, angle, texts) keep their
     * own defaults regardless of this switch.
     */
    @SerializedName(JsonKeyName.barcodeCaptureEnabled)
    @JsonOutFieldName(name = JsonKeyName.barcodeCaptureEnabled)
    protected boolean barcodeCaptureEnabled;

    /**
     * Paired with enableDocumentTypeResult below, which has no JSON key. Both start false and are
     * set independently, so enabling detection does not enable the result flag.
     */
    @SerializedName(JsonKeyName.docTypeDetectionEnabled)
    @JsonOutFieldName(name = JsonKeyName.docTypeDetectionEnabled)
    protected boolean docTypeDetectionEnabled;
    /**
     * Indicates if the API is expecting document type results from the Image Capture UX layer.
     */
    protected boolean enableDocumentTypeResult;

    /**
     * Paired with enableW2YearResult below. init() never assigns that field, so it relies on
     * Java's default of false until setEnableW2YearResult is called.
     */
    @SerializedName(JsonKeyName.w2YearDetectionEnabled)
    @JsonOutFieldName(name = JsonKeyName.w2YearDetectionEnabled)
    protected boolean w2YearDetectionEnabled;

    /**
     * Indicates if the API is expecting W-2 document year results from the Image Capture UX layer.
     */
    protected boolean enableW2YearResult;

    /**
     * Read from the key feedbackloop_enabled, written with no underscore inside the first word,
     * and set false by init().
     */
    @SerializedName(JsonKeyName.feedbackLoopEnabled)
    @JsonOutFieldName(name = JsonKeyName.feedbackLoopEnabled)
    protected boolean feedbackLoopEnabled;

    /**
     * init() sets this true, unlike the detection switches near it, all of which it sets false.
     */
    @SerializedName(JsonKeyName.experimentContourExpansionEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.experimentContourExpansionEnabled)
    protected boolean experimentContourExpansionEnabled;

    /**
     * Starts false even though init() assigns both photo album button images. The images are
     * configured, but the button flag is off by default.
     */
    @SerializedName(JsonKeyName.photoAlbumButtonEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.photoAlbumButtonEnabled)
    protected boolean photoAlbumButtonEnabled;

    /**
     * Colour fields hold strings that are never parsed here. init() fills them with hex strings,
     * and setters such as setCameraviewTopBarColor accept any name or hex string without checking
     * its format.
     */
    @SerializedName(JsonKeyName.cameraviewTopBarColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cameraviewTopBarColor)
    protected String cameraviewTopBarColor;

    @SerializedName(JsonKeyName.cameraviewBottomBarColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cameraviewBottomBarColor)
    protected String cameraviewBottomBarColor;

    @SerializedName(JsonKeyName.goodDocPolygonOverlayColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.goodDocPolygonOverlayColor)
    protected String goodDocPolygonOverlayColor;

    @SerializedName(JsonKeyName.badDocPolygonOverlayColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.badDocPolygonOverlayColor)
    protected String badDocPolygonOverlayColor;

    /**
     * The JSON key is great_status_icon_image, spelled differently from this field and its
     * accessors. Renaming the Java members leaves the key unchanged; changing the constant changes
     * what Gson reads.
     */
    @SerializedName(JsonKeyName.greateStatusIconImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.greateStatusIconImage)
    protected String greateStatusIconImage;

    /**
     * The preview done, crop done and IQM retake buttons start with one shared hex string. Each
     * has its own key and setter, so changing one leaves the others as they were.
     */
    @SerializedName(JsonKeyName.previewDoneButtonColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.previewDoneButtonColor)
    protected String previewDoneButtonColor;

    /**
     * The confirmation button and crop outline colours share a default from init() but are
     * separate fields with separate keys and setters.
     */
    @SerializedName(JsonKeyName.previewViewConfirmationButtonColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.previewViewConfirmationButtonColor)
    protected String previewViewConfirmationButtonColor;

    @SerializedName(JsonKeyName.previewViewCropOutlineColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.previewViewCropOutlineColor)
    protected String previewViewCropOutlineColor;

    @SerializedName(JsonKeyName.IQMRetakeButtonColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.IQMRetakeButtonColor)
    protected String IQMRetakeButtonColor;

    @SerializedName(JsonKeyName.rotateButtonImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.rotateButtonImage)
    protected String rotateButtonImage;

    @SerializedName(JsonKeyName.reorderButtonImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.reorderButtonImage)
    protected String reorderButtonImage;

    @SerializedName(JsonKeyName.cropButtonImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cropButtonImage)
    protected String cropButtonImage;

    @SerializedName(JsonKeyName.deleteButtonImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.deleteButtonImage)
    protected String deleteButtonImage;

    /**
     * The image preview top and bottom bars start with the same string as the camera view bars,
     * while the preview background has its own default.
     */
    @SerializedName(JsonKeyName.imagePreviewTopBarColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.imagePreviewTopBarColor)
    protected String imagePreviewTopBarColor;

    @SerializedName(JsonKeyName.imagePreviewBottomBarColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.imagePreviewBottomBarColor)
    protected String imagePreviewBottomBarColor;

    @SerializedName(JsonKeyName.imagePreviewBackgroundColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.imagePreviewBackgroundColor)
    protected String imagePreviewBackgroundColor;

    @SerializedName(JsonKeyName.cropModePolygonOutlineColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cropModePolygonOutlineColor)
    protected String cropModePolygonOutlineColor;

    @SerializedName(JsonKeyName.cropDoneButtonColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cropDoneButtonColor)
    protected String cropDoneButtonColor;

    /**
     * These keys use a cc_ prefix instead of the creditCard field prefix. getCCBorderColor and
     * setCCBorderColor are the accessors for creditCardScanningBorderColor.
     */
    @SerializedName(JsonKeyName.creditCardScanningBorderColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.creditCardScanningBorderColor)
    protected String creditCardScanningBorderColor;

    @SerializedName(JsonKeyName.creditCardBackArrowColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.creditCardBackArrowColor)
    protected String creditCardBackArrowColor;

    @SerializedName(JsonKeyName.creditCardTitleTextColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.creditCardTitleTextColor)
    protected String creditCardTitleTextColor;

    @SerializedName(JsonKeyName.creditCardManualTextColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.creditCardManualTextColor)
    protected String creditCardManualTextColor;

    /**
     * Starts as an empty ArrayList from init(). setCreditCardHolderNameHints ignores null, so the
     * field stays non-null unless a subclass or a mapping that writes the field directly stores
     * null.
     */
    @SerializedName(JsonKeyName.creditCardHolderNameHints)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.creditCardHolderNameHints)
    protected ArrayList<String> creditCardHolderNameHints;

    @SerializedName(JsonKeyName.creditCardOCRHapticAckEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.creditCardOCRHapticAckEnabled)
    protected boolean creditCardOCRHapticAckEnabled;

    /**
     * init() sets this false; it is enabled through setCameraCornerIndicatorEnabled or its JSON
     * key.
     */
    @SerializedName(JsonKeyName.cameraCornerIndicatorEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cameraCornerIndicatorEnabled)
    protected boolean cameraCornerIndicatorEnabled;

    /**
     * Its value after construction is the later of the two assignments in init(), the one next to
     * the chrome-off shutter image.
     */
    @SerializedName(JsonKeyName.cameraShutterButtonImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cameraShutterButtonImage)
    protected String cameraShutterButtonImage;

    @SerializedName(JsonKeyName.flashButtonEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.flashButtonEnabled)
    protected boolean flashButtonEnabled;

    /**
     * Map from string keys to string lists, read from the key blacklists. init() gives an empty
     * HashMap, setBlackLists stores whatever map it receives (null included), and getBlackLists
     * hands out that same map, so a caller's edits change this config.
     */
    @SerializedName(JsonKeyName.blackLists)
    @JsonOutFieldName(name = JsonKeyName.blackLists)
    protected Map<String, List<String>> blackLists;

    /**
     * Key that stores the class name of the Contour Frame Handler.
     */
    private String contourFrameHandlerClassName;

    /*
     * Priority of messages
     */
    @SerializedName(JsonKeyName.IQMMsgPriority)
    @JsonOutFieldName(name = JsonKeyName.IQMMsgPriority)
    protected List<String> IQMMsgPriority;

    /**
     * Angle degree
     */
    private int tiltAngle;

    /*
        UI properties related to camera frame
     */
    @SerializedName(JsonKeyName.cameraViewChromeEnabled)
    @JsonOutFieldName(name = JsonKeyName.cameraViewChromeEnabled)
    private boolean cameraViewChromeEnabled;

    /**
     * Chrome-on and chrome-off variants come in pairs for the photo album, flash, cancel, shutter
     * and capturing images. init() gives both halves of each pair the same drawable, so they
     * differ only after a setter or JSON key changes one side.
     */
    @SerializedName(JsonKeyName.photoAlbumButtonImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.photoAlbumButtonImage)
    protected String photoAlbumButtonImage;

    @SerializedName(JsonKeyName.photoAlbumButtonImageChromeOff)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.photoAlbumButtonImageChromeOff)
    protected String photoAlbumButtonImageChromeOff;

    @SerializedName(JsonKeyName.returnToImageCaptureImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.returnToImageCaptureImage)
    protected String returnToImageCaptureImage;

    @SerializedName(JsonKeyName.flashButtonImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.flashButtonImage)
    protected String flashButtonImage;

    @SerializedName(JsonKeyName.flashButtonImageChromeOff)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.flashButtonImageChromeOff)
    protected String flashButtonImageChromeOff;

    @SerializedName(JsonKeyName.cancelButtonImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cancelButtonImage)
    protected String cancelButtonImage;

    @SerializedName(JsonKeyName.cancelButtonImageChromeOff)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cancelButtonImageChromeOff)
    protected String cancelButtonImageChromeOff;

    @SerializedName(JsonKeyName.cameraShutterButtonImageChromeOff)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cameraShutterButtonImageChromeOff)
    protected String cameraShutterButtonImageChromeOff;

    /**
     * The preview cancel image has only a chrome-off variant. init() sets it to the same drawable
     * as the cancel button pair.
     */
    @SerializedName(JsonKeyName.cameraPreviewCancelButtonImageChromeOff)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.cameraPreviewCancelButtonImageChromeOff)
    protected String cameraPreviewCancelButtonImageChromeOff;

    @SerializedName(JsonKeyName.capturingIconImage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.capturingIconImage)
    protected String capturingIconImage;

    @SerializedName(JsonKeyName.capturingIconImageChromeOff)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.capturingIconImageChromeOff)
    protected String capturingIconImageChromeOff;

    /**
     * Not assigned in init(), so getCapturingArcColor returns null until setCapturingArcColor or
     * the capturing_arc_color key supplies a value.
     */
    @SerializedName(JsonKeyName.capturingArcColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.capturingArcColor)
    protected String capturingArcColor;

    /**
     * Starts enabled, with a factor of 0.8 set below. The class stores the flag and the factor
     * separately and applies neither.
     */
    @SerializedName(JsonKeyName.detectionScoreAdjustmentEnabled)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.detectionScoreAdjustmentEnabled)
    private boolean detectionScoreAdjustmentEnabled;

    @SerializedName(JsonKeyName.detectionScoreAdjustmentFactor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.detectionScoreAdjustmentFactor)
    private double detectionScoreAdjustmentFactor;

    /**
     * Holds one of the EndPoint strings; init() picks PROD. It has no JSON key, and setEndPoint
     * stores any string unchecked.
     */
    private String endPoint;

    /**
     * init() sets this to zero. The setter accepts any int, and the value is read from
     * photo_album_image_minimum_pixel_count.
     */
    @SerializedName(JsonKeyName.photoAlbumImageMinimumPixelCount)
    @JsonOutFieldName(name = JsonKeyName.photoAlbumImageMinimumPixelCount)
    private int photoAlbumImageMinimumPixelCount;

    /**
     * Colour for the IQM UI, starting as a hex string from init() and read from iqm_ui_color. It
     * has only a plain getter and setter.
     */
    @SerializedName(JsonKeyName.IQMUIColor)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.IQMUIColor)
    private String IQMUIColor;

    /**
     * Barcode camera defaults from init(): zoom 15, flash off, angle tolerance 0.75 and landscape
     * on. Each has a JSON key, and each setter stores its value unchecked; the flash default is
     * read from barcode_default_flash_on.
     */
    @SerializedName(JsonKeyName.barcodeCameraZoomFactor)
    @JsonOutFieldName(name = JsonKeyName.barcodeCameraZoomFactor)
    private int barcodeCameraZoomFactor;

    @SerializedName(JsonKeyName.barcodeCameraDefaultFlashOn)
    @JsonOutFieldName(name = JsonKeyName.barcodeCameraDefaultFlashOn)
    private boolean barcodeCameraDefaultFlashOn;

    @SerializedName(JsonKeyName.barcodeAngleTolerance)
    @JsonOutFieldName(name = JsonKeyName.barcodeAngleTolerance)
    private float barcodeAngleTolerance;

    /**
     * Its accessors are isBarcodeLandscapeOrientationOn and setBarcodeLandscapeOrientationOn,
     * which add an On suffix the field lacks.
     */
    @SerializedName(JsonKeyName.barcodeLandscapeOrientation)
    @JsonOutFieldName(name = JsonKeyName.barcodeLandscapeOrientation)
    private boolean barcodeLandscapeOrientation;

    /**
     * init() never assigns any of the six barcode text fields (overlay, level guidance, dialog
     * title, dialog message and both button texts), so their getters return null until a setter or
     * JSON supplies text.
     */
    @SerializedName(JsonKeyName.barcodeScreenOverlayMessage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.barcodeScreenOverlayMessage)
    private String barcodeScreenOverlayMessage;

    @SerializedName(JsonKeyName.barcodeLevelGuidanceMessage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.barcodeLevelGuidanceMessage)
    private String barcodeLevelGuidanceMessage;

    @SerializedName(JsonKeyName.barcodeDialogBoxTitle)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.barcodeDialogBoxTitle)
    private String barcodeDialogBoxTitle;

    @SerializedName(JsonKeyName.barcodeDialogBoxMessage)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.barcodeDialogBoxMessage)
    private String barcodeDialogBoxMessage;

    @SerializedName(JsonKeyName.barcodeDialogBoxNegativeButtonText)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.barcodeDialogBoxNegativeButtonText)
    private String barcodeDialogBoxNegativeButtonText;

    @SerializedName(JsonKeyName.barcodeDialogBoxPositiveButtonText)
    @JsonOutFieldName(isInternalUseOnly = false, name = JsonKeyName.barcodeDialogBoxPositiveButtonText)
    private String barcodeDialogBoxPositiveButtonText;

    /**
     * init() sets this true. Its accessors are named setShouldShowBarcodeSample and
     * shouldShowBarcodeSample, not after the field.
     */
    @SerializedName(JsonKeyName.barcodeShouldShowSampleImage)
    @JsonOutFieldName(name = JsonKeyName.barcodeShouldShowSampleImage)
    private boolean barcodeShouldShowSampleImage;

    /**
     * Sigma value used in color space calculation
     */
    @SerializedName(JsonKeyName.bracketSigma)
    @JsonOutFieldName(name = JsonKeyName.bracketSigma)
    private float bracketSigma;

    /**
     * alpha value used in color space calculation
     */
    @SerializedName(JsonKeyName.bracketAlpha)
    @JsonOutFieldName(name = JsonKeyName.bracketAlpha)
    private float bracketAlpha;

    /**
     * Beta value used in color space calculation
     */
    @SerializedName(JsonKeyName.bracketBeta)
    @JsonOutFieldName(name = JsonKeyName.bracketBeta)
    private float bracketBeta;

    /**
     * Gamma value used int color space calculation
     */
    @SerializedName(JsonKeyName.bracketGamma)
    @JsonOutFieldName(name = JsonKeyName.bracketGamma)
    private float bracketGamma;

    /**
     * Threshold value used in color space calculation
     */
    @SerializedName(JsonKeyName.bracketThreshold)
    @JsonOutFieldName(name = JsonKeyName.bracketThreshold)
    private float bracketThreshold;

    /**
     * Increment of threshold for each intensity level
     */
    @SerializedName(JsonKeyName.bracketThresholdIncrement)
    @JsonOutFieldName(name = JsonKeyName.bracketThresholdIncrement)
    private float bracketThresholdIncrement;

    /**
     * Maximum value used for thresholding
     */
    @SerializedName(JsonKeyName.bracketThresholdMax)
    @JsonOutFieldName(name = JsonKeyName.bracketThresholdMax)
    private float bracketThresholdMax;

    /**
     * OpenCV type. OpenCV Thresh Type Binary = 0, Thresh Type Binary Inverse = 1
     */
    @SerializedName(JsonKeyName.bracketThresholdType)
    @JsonOutFieldName(name = JsonKeyName.bracketThresholdType)
    private int bracketThresholdType;

    /**
     * Flag to indicate if we should try re-using bitmaps from previous frame(s) as opposed to allocating new ones.
     */
    private boolean recycleBitmap;

    /**
     * Flag to indicate if images should we written using 565 config as opposed to the 8888 default.
     */
    private boolean useRGB565;

    /**
     * Enable display of red rectangle (debug)
     */
    private boolean enableRedRectangle;

    /**
     * These four fields name the key holder as ImageCaptureConfig.JsonKeyName. That resolves to
     * the same constants as the unqualified JsonKeyName used above.
     */
    @SerializedName(ImageCaptureConfig.JsonKeyName.smallTextDetectionEnabled)
    @JsonOutFieldName(name = ImageCaptureConfig.JsonKeyName.smallTextDetectionEnabled)
    protected boolean smallTextDetectionEnabled;

    @SerializedName(ImageCaptureConfig.JsonKeyName.outOfBoundDetectionEnabled)
    @JsonOutFieldName(name = ImageCaptureConfig.JsonKeyName.outOfBoundDetectionEnabled)
    protected boolean outOfBoundDetectionEnabled;

    // Whether the camera frames are checked against the W-2 form template.
    @SerializedName(ImageCaptureConfig.JsonKeyName.w2TemplateDetectionEnabled)
    @JsonOutFieldName(name = ImageCaptureConfig.JsonKeyName.w2TemplateDetectionEnabled)
    protected boolean w2TemplateDetectionEnabled;

    // Whether the camera frames are checked for more than one form in view.
    @SerializedName(ImageCaptureConfig.JsonKeyName.multiformDetectionIntuitEnabled)
    @JsonOutFieldName(name = ImageCaptureConfig.JsonKeyName.multiformDetectionIntuitEnabled)
    protected boolean multiformDetectionIntuitEnabled;

    /**
     * Field and getter share the name isSavingFrameData, which Java allows. The setter is
     * setSavingFrameData, and init() sets the field false.
     */
    private boolean isSavingFrameData;

    /**
     * No JSON key, and init() sets it false. It is independent of receiptOCREnabled.
     */
    protected boolean receiptOCRResultUIEnabled;

    /**
     * Starts at DEFAULT_MANUAL_CROP_THRESHOLD and has no JSON key; only setManualCropThreshold
     * changes it.
     */
    private float manualCropThreshold;

    /*
        JSONkeys minimum required to read configuration file
     */
    public class JsonKeyName {
        public static final String configVersion = "config_version";
        public static final String blackLists = "blacklists";
        public static final String autoCaptureEnabled = "auto_capture_enabled";
        public static final String shutterSoundEnabled = "shutter_sound_enabled";
        public static final String autoCropEnabled = "auto_crop_enabled";
        public static final String textRecognitionEnabled = "text_recognition_enabled";
        public static final String autoCaptureTimeout = "auto_capture_timeout";
        public static final String cameraQuietTime = "camera_quiet_time";
        public static final String cameraMaximumResolution = "camera_maximum_resolution";

        public static final String targetImageResolution = "target_image_resolution";
        public static final String targetImageResolutionForPDF = "target_image_resolution_for_pdf";

        public static final String edgeDetectionEnabled = "edge_detection_enabled";

        /**
         * These keys do not follow the field names: the cache count is read as
         * batch_capture_cache_max_count and the live time as batch_capture_cache_ttl.
         */
        public static final String batchCaptureMaximumCacheImages = "batch_capture_cache_max_count";
        public static final String batchCaptureMaximumLiveTime = "batch_capture_cache_ttl";
        public static final String batchCaptureEnabled = "batch_capture_enabled";

        /**
         * The IQM constants start with uppercase IQM, but IQMMaxNumberOfNotifications feeds the
         * field iqmMaxNumberOfNotifications, so a search by field name must allow for the case
         * difference.
         */
        public static final String IQMEnabled = "iqm_enabled";
        public static final String IQMUIEnabled = "iqm_ui_enabled";
        public static final String IQMUIColor = "iqm_ui_color";

        public static final String IQMMaxNumberOfNotifications = "iqm_max_number_of_notifications";
        public static final String IQMMsgPriority = "iqm_msg_priority";

        public static final String documentTypeHint = "document_type_hint";
        public static final String orientationDetectionEnabled = "orientation_detection_enabled";
        public static final String receiptOCREnabled = "receipt_ocr_enabled";
        public static final String barcodeCaptureEnabled = "barcode_capture_enabled";
        public static final String docTypeDetectionEnabled = "doc_type_detection_enabled";
        public static final String w2YearDetectionEnabled = "w2_year_detection_enabled";

        /**
         * The key is cameraview_chrome_enabled, with camera and view joined, while the field is
         * cameraViewChromeEnabled.
         */
        public static final String cameraViewChromeEnabled = "cameraview_chrome_enabled";
        public static final String feedbackLoopEnabled = "feedbackloop_enabled";

        public static final String experimentContourExpansionEnabled = "experiment_contour_expansion_enabled";

        public static final String goodDocPolygonOverlayColor = "good_doc_polygon_overlay_color";
        public static final String badDocPolygonOverlayColor = "bad_doc_polygon_overlay_color";
        public static final String IQMRetakeButtonColor = "iqm_retake_button_color";
        public static final String imagePreviewTopBarColor = "imagepreview_top_bar_color";
        public static final String imagePreviewBottomBarColor = "imagepreview_bottom_bar_color";
        public static final String imagePreviewBackgroundColor = "imagepreview_background_color";
        public static final String cameraviewTopBarColor = "cameraview_top_bar_color";
        public static final String cameraviewBottomBarColor = "cameraview_bottom_bar_color";
        public static final String cropModePolygonOutlineColor = "crop_mode_polygon_outline_color";
        public static final String creditCardScanningBorderColor = "cc_border_color";
        public static final String creditCardBackArrowColor = "cc_back_arrow_color";
        public static final String creditCardTitleTextColor = "cc_title_text_color";
        public static final String creditCardManualTextColor = "cc_manual_text_color";
        public static final String creditCardHolderNameHints = "cc_holder_name_hints";
        public static final String creditCardOCRHapticAckEnabled = "cc_ocr_haptic_ack_enabled";
        public static final String cameraCornerIndicatorEnabled = "camera_corner_indicator_enabled";
        public static final String cameraShutterButtonImage = "camera_shutter_button_image";
        public static final String flashButtonEnabled = "flash_button_enabled";
        public static final String rotateButtonImage = "rotate_button_image";
        public static final String reorderButtonImage = "reorder_button_image";
        public static final String cropButtonImage = "crop_button_image";
        public static final String deleteButtonImage = "delete_button_image";
        public static final String greateStatusIconImage = "great_status_icon_image";
        public static final String previewDoneButtonColor = "preview_done_button_color";
        public static final String cropDoneButtonColor = "crop_done_button_color";
        /**
         * Each bracket key maps to a float field, except bracket_threshold_type, which maps to an
         * int.
         */
        public static final String bracketSigma = "bracket_sigma";
        public static final String bracketAlpha = "bracket_alpha";
        public static final String bracketBeta = "bracket_beta";
        public static final String bracketGamma = "bracket_gamma";
        public static final String bracketThreshold = "bracket_threshold";
        public static final String bracketThresholdIncrement = "bracket_threshold_increment";
        public static final String bracketThresholdMax = "bracket_threshold_max";
        public static final String bracketThresholdType = "bracket_threshold_type";

        /**
         * msg_bubbles_enabled feeds the bubble switch; each of the other msg_ keys feeds exactly
         * one per-message flag.
         */
        public static final String msgBubblesEnabled = "msg_bubbles_enabled";
        public static final String msgOKEnabled = "msg_ok_enabled";
        public static final String msgTooDarkEnabled = "msg_too_dark_enabled";
        public static final String msgTooNoisyEnabled = "msg_too_noisy_enabled";
        public static final String msgSlimDocEnabled = "msg_slim_doc_enabled";
        public static final String msgBadAnglesEnabled = "msg_bad_angles_enabled";
        public static final String msgBadAspectRatioEnabled = "msg_bad_aspect_ratio_enabled";
        public static final String msgNothingDetectedEnabled = "msg_nothing_detected_enabled";
        public static final String msgFontTooSmallEnabled = "msg_font_too_small_enabled";
        public static final String smallTextDetectionEnabled = "small_text_detection_enabled";
        public static final String outOfBoundDetectionEnabled = "out_of_bound_detection_enabled";
        public static final String w2TemplateDetectionEnabled = "w2_template_detection_enabled";
        public static final String multiformDetectionIntuitEnabled = "multiform_detection_intuit_enabled";

        /**
         * Chrome-off image keys append _chrome_off to the key of the chrome-on image they pair
         * with. camera_preview_cancel_button_image_chrome_off is the one with no chrome-on
         * partner.
         */
        public static final String cameraShutterButtonImageChromeOff = "camera_shutter_button_image_chrome_off";
        public static final String flashButtonImage = "flash_button_image";
        public static final String flashButtonImageChromeOff = "flash_button_image_chrome_off";
        public static final String photoAlbumButtonEnabled = "photo_album_button_enabled";
        public static final String photoAlbumButtonImage = "photo_album_button_image";
        public static final String photoAlbumButtonImageChromeOff = "photo_album_button_image_chrome_off";
        public static final String returnToImageCaptureImage = "return_to_image_capture_image";
        public static final String cancelButtonImage = "cancel_button_image";
        public static final String cancelButtonImageChromeOff = "cancel_button_image_chrome_off";
        public static final String cameraPreviewCancelButtonImageChromeOff = "camera_preview_cancel_button_image_chrome_off";
        public static final String previewViewConfirmationButtonColor = "preview_view_confirmation_button_color";
        public static final String previewViewCropOutlineColor = "preview_view_crop_outline_color";
        public static final String capturingIconImage = "capturing_icon_image";
        public static final String capturingIconImageChromeOff = "capturing_icon_image_chrome_off";
        public static final String capturingArcColor = "capturing_arc_color";

        /**
         * Both detection score keys feed private fields that have only a getter and a setter
         * besides this JSON path.
         */
        public static final String detectionScoreAdjustmentEnabled = "detection_score_adjustment_enabled";
        public static final String detectionScoreAdjustmentFactor = "detection_score_adjustment_factor";

        public static final String barcodeScanTimeout = "barcode_scan_timeout";

        public static final String imageCaptureFlow = "image_capture_flow";

        public static final String photoAlbumImageMinimumPixelCount = "photo_album_image_minimum_pixel_count";

        public static final String barcodeCameraZoomFactor = "barcode_camera_zoom_factor";
        /**
         * The key is barcode_default_flash_on, although the field is barcodeCameraDefaultFlashOn.
         */
        public static final String barcodeCameraDefaultFlashOn = "barcode_default_flash_on";
        public static final String barcodeAngleTolerance = "barcode_angle_tolerance";
        public static final String barcodeLandscapeOrientation = "barcode_landscape_orientation";
        public static final String barcodeScreenOverlayMessage = "barcode_screen_overlay_message";
        public static final String barcodeLevelGuidanceMessage = "barcode_level_guidance_message";

        /**
         * The four dialog keys feed string fields that init() leaves null.
         */
        public static final String barcodeDialogBoxTitle = "barcode_dialog_box_title";
        public static final String barcodeDialogBoxMessage = "barcode_dialog_box_message";
        public static final String barcodeDialogBoxNegativeButtonText = "barcode_dialog_box_negative_button_text";
        public static final String barcodeDialogBoxPositiveButtonText = "barcode_dialog_box_positive_button_text";

        public static final String barcodeShouldShowSampleImage = "barcode_should_show_sample_image";
    }

    /**
     * String values for documentTypeHint. init() picks DocumenTypeW2, and
     * shouldEnable1099Optimization compares against DocumentType1099Misc ignoring case. This and
     * the other holder classes are non-static inner classes, but their compile-time constants can
     * be read without an instance.
     */
    public class DocumentTypeHint {
        public static final String DocumenTypeW2 = "W2";
        public static final String DocumentType1095 = "1095";
        public static final String DocumentType1099Misc = "1099-MISC";
        public static final String DocumentTypeDriverLicense = "DriverLicense";
    }

    /**
     * Values for imageCaptureMode; init() selects SingleImageCaptureMode. setImageCaptureMode
     * stores any string, so a value outside these two is kept as is.
     */
    public class ImageCaptureMode {
        public static final String SingleImageCaptureMode = "SingleImageCaptureMode";
        public static final String MultiImageCaptureMode = "MultiImageCaptureMode";
    }

    /**
     * Values for imageFilter; init() selects None. setImageFilter does not check its argument
     * against this list.
     */
    public class ImageFilter {
        public static final String None = "None";
        public static final String Gray = "Gray";
        public static final String ColorEnhanced = "ColorEnhanced";
        public static final String Binarized = "Binarized";
    }

    /**
     * Values for imageCaptureProvider. init() selects the constant other than None, and
     * setImageCaptureProvider stores any string.
     */
    public class ImageCaptureProvider
    {
        public static final String None = "None";
        public static final String Scanbot = "Scanbot";
    }

    /**
     * Values for compressFormat; init() selects JPEG. setCompressFormat accepts any string, so a
     * value outside these three is stored unchanged.
     */
    public class BitmapCompressFormat {
        public static final String WEBP = "WEBP";
        public static final String JPEG = "JPEG";
        public static final String PNG = "PNG";
    }

    /**
     * Values for endPoint; init() selects PROD.
     */
    public class EndPoint {
        public static final String PROD = "PROD";
        public static final String E2E = "E2E";
    }

    /**
     * Maps the External and Internal names onto the labels User and System.
     */
    public class JsonCategoryKey {
        public static final String External = "User";
        public static final String Internal = "System";
    }

    /**
     * Names used as entries of IQMMsgPriority. init() lists all three in the order LowBrightness,
     * Blurry, SmallText.
     */
    public class MsgPriority {
        public static final String LowBrightness = "LowBrightness";
        public static final String Blurry = "Blurry";
        public static final String SmallText = "SmallText";
    }

    /**
     * The only constructor. If Gson builds a concrete subclass through a no-argument constructor,
     * these defaults are set first, so keys absent from the JSON keep their init() values.
     */
    public ImageCaptureConfig() {
        // Runs after the inline initializers of debug, imageCaptureFlow and autoCaptureEnabled.
        // init() then writes debug and autoCaptureEnabled again with the same values.
        init();
    }

    /**
     * Writes the static field, so the change is visible to every instance, including ones created
     * earlier. Passing null clears it.
     */
    public static void setFontFileName(String fontFileName) {
        ImageCaptureConfig.fontFileName = fontFileName;
    }

    /**
     * Assigns defaults in place, one field per statement, without reading any other state. It is
     * private and only the constructor calls it, so it cannot reset an existing object. Fields it
     * skips (the three identifiers, the six barcode texts, capturingArcColor, enableW2YearResult
     * and imageCaptureFlow) keep their inline or Java default values.
     */
    private void init() {
        /**
         * Configuration version.
         */
        debug = false;
        // Initial configVersion. config_version in JSON or setConfigVersion replaces it, and
        // nothing here compares versions.
        configVersion = "1.0";
        /**
         * Jpeg compression factor.
         */
        jpegCompressionFactor = DEFAULT_JPEG_COMPRESSION_FACTOR;

        /**
         * Auto capture timeout.
         */
        autoCaptureTimeout = DEFAULT_AUTO_CAPTURE_TIMEOUT;

        /*
         * Camera quiet time.
         */
        cameraQuietTime = DEFAULT_CAMERA_QUIET_TIME;

        /**
         * Target image capture quality
         */
        targetImageResolution = DEFAULT_TARGET_RESOLUTION;
        // The PDF target has no setter, so this value stays unless the
        // target_image_resolution_for_pdf key supplies another.
        targetImageResolutionForPDF = DEFAULT_TARGET_RESOLUTION_FOR_PDF;

        /**
         * Target maximum camera resolution
         */
        cameraMaximumResolution = DEFAULT_CAMERA_RESOLUTION;

        /**
         * By default automatic capture is enabled.
         */
        autoCaptureEnabled = true;

        /**
         * Image capture mode.
         */
        imageCaptureMode = ImageCaptureMode.SingleImageCaptureMode;

        /**
         * Document type hint.
         */
        documentTypeHint = DocumentTypeHint.DocumenTypeW2;

        /**
         * Bitmap compression format.
         * By default use JPEG format.
         */
        compressFormat = BitmapCompressFormat.JPEG;

        // The filter starts at None, the first of the four ImageFilter strings.
        imageFilter = ImageFilter.None;

        /**
         * Default animation memory threshold.
         */
        animationMemoryThreshold = DEFAULT_ANIMATION_MEMORY_THRESHOLD;

        // Image processing, edge detection, message bubbles and the start-up handler all start
        // enabled.
        enableImageProcessing = true;

        edgeDetectionEnabled = true;

        msgBubblesEnabled = true;

        enableStartUpHandler = true;

        barcodeScanTimeout = DEFAULT_BARCODE_SCAN_TIMEOUT;

        // Of the image-quality message switches, only msgSlimDocEnabled starts false; the other
        // seven start true.
        msgOKEnabled = true;
        msgTooDarkEnabled = true;
        msgFontTooSmallEnabled = true;
        msgTooNoisyEnabled = true;
        msgSlimDocEnabled = false;
        msgBadAnglesEnabled = true;
        msgBadAspectRatioEnabled = true;
        msgNothingDetectedEnabled = true;
        shutterSoundEnabled = true;

        autoCropEnabled = true;
        textRecognitionEnabled = true;

        // The auto-crop minima come from the DEFAULT_AUTO_CROP_* constants. The cropping score
        // threshold switch starts off.
        autoCropSizeScore = DEFAULT_AUTO_CROP_SIZE_SCORE;
        autoCropHeightScore = DEFAULT_AUTO_CROP_HEIGHT_SCORE;
        autoCropWidthScore = DEFAULT_AUTO_CROP_WIDTH_SCORE;
        autoCropAngleScore = DEFAULT_AUTO_CROP_ANGLE_SCORE;
        autoCropTotalScore = DEFAULT_AUTO_CROP_TOTAL_SCORE;
        enableCroppingScoreThreshold = false;

        // IQM checks start on while their UI starts off. The shown count starts at 0 against a
        // maximum of one notification; this class holds both numbers and does not compare them.
        IQMEnabled = true;
        IQMUIEnabled = false;
        numberOfIQMUIShownToUser = 0;
        iqmMaxNumberOfNotifications = 1;

        // Read through isForceCaptureEnabled. setEnableForceCapture takes a boxed Boolean, so
        // passing null there throws a NullPointerException during unboxing.
        enableForceCapture = true;

        receivedABTestResponse = false;
        reportedABTestResponse = false;

        // Selects the non-None ImageCaptureProvider constant.
        imageCaptureProvider = ImageCaptureProvider.Scanbot;

        /**
         * Tilt angle (for IQM msg Bad Angles)
         */
        tiltAngle = DEFAULT_TILT_ANGLE;

        // recycleBitmap and useRGB565 are read back through shouldRecycleBitmap and
        // shouldUseRGB565. Neither has a JSON key.
        manualCropThreshold = DEFAULT_MANUAL_CROP_THRESHOLD;
        recycleBitmap = true;
        useRGB565 = false;

        // The red rectangle starts enabled, while each detection switch after it starts disabled,
        // and frame-data saving starts off.
        enableRedRectangle = true;
        smallTextDetectionEnabled = false;
        outOfBoundDetectionEnabled = false;
        w2TemplateDetectionEnabled = false;
        multiformDetectionIntuitEnabled = false;
        orientationDetectionEnabled = false;
        isSavingFrameData = false;

        // The receipt OCR switch and its result-UI flag both start false and are set
        // independently.
        receiptOCRResultUIEnabled = false;
        receiptOCREnabled = false;

        barcodeCaptureEnabled = false;
        docTypeDetectionEnabled = false;
        enableDocumentTypeResult = false;
        w2YearDetectionEnabled = false;

        feedbackLoopEnabled = false;

        // Contour expansion starts enabled and the photo album button disabled.
        experimentContourExpansionEnabled = true;
        photoAlbumButtonEnabled = false;

        // Camera view and image preview bars share one default string, and the good and bad
        // document overlays share another.
        cameraviewTopBarColor = "#FF9933";
        cameraviewBottomBarColor = "#FF9933";

        goodDocPolygonOverlayColor = "#ffcc00";
        badDocPolygonOverlayColor = "#ffcc00";
        IQMRetakeButtonColor = "#CCCCFF";
        previewDoneButtonColor = "#CCCCFF";

        // Drawable references for the status icon and the rotate, reorder, crop and delete
        // buttons.
        greateStatusIconImage = "@drawable/icn_thumb";
        rotateButtonImage = "@drawable/ico_rotate";
        reorderButtonImage = "@drawable/ico_reorder";
        cropButtonImage = "@drawable/ico_crop";
        deleteButtonImage = "@drawable/ico_trash";

        imagePreviewTopBarColor = "#FF9933";
        imagePreviewBottomBarColor = "#FF9933";
        imagePreviewBackgroundColor = "#99FFFF";

        cropModePolygonOutlineColor = "#FF007F";
        cropDoneButtonColor = "#CCCCFF";

        creditCardScanningBorderColor = "#53B700";
        creditCardBackArrowColor = "#5A79BA";
        creditCardTitleTextColor = "#5A79BA";
        creditCardManualTextColor = "#5A79BA";
        // A new, empty, mutable list for each instance, so hints added to one config do not appear
        // in another.
        creditCardHolderNameHints = new ArrayList<>();

        cameraCornerIndicatorEnabled = false;
        cameraShutterButtonImage = "@drawable/sc_image_capture_camera_button_center";
        flashButtonEnabled = true;

        // A new empty HashMap for each instance; getBlackLists returns this same map.
        blackLists = new HashMap<>();

        contourFrameHandlerClassName = "";

        // Arrays.asList returns a fixed-size list. Callers of getIQMMsgPriority can reorder or
        // replace entries with set, but add or remove throws UnsupportedOperationException until
        // setIQMMsgPriority supplies a different list.
        IQMMsgPriority = Arrays.asList(MsgPriority.LowBrightness, MsgPriority.Blurry, MsgPriority.SmallText);

        // Chrome starts enabled, so the chrome-on images are the ones the chrome flag selects by
        // default.
        cameraViewChromeEnabled = true;

        cameraPreviewCancelButtonImageChromeOff = "@drawable/ic_ico_close";

        cancelButtonImage = "@drawable/ic_ico_close";
        cancelButtonImageChromeOff = "@drawable/ic_ico_close";
        returnToImageCaptureImage = "@drawable/ic_ico_camera";
        flashButtonImage = "@drawable/ic_ico_flash";
        flashButtonImageChromeOff = "@drawable/ic_ico_flash";
        photoAlbumButtonImage = "@drawable/ic_icn_library";
        photoAlbumButtonImageChromeOff = "@drawable/ic_icn_library";
        // Runs after the earlier shutter image assignment and replaces it, so this is the value
        // getCameraShutterButtonImage returns after construction.
        cameraShutterButtonImage = "@drawable/sc_image_capture_camera_button";
        cameraShutterButtonImageChromeOff = "@drawable/sc_image_capture_camera_button";

        capturingIconImage = "@drawable/sc_image_capture_camera_button";
        capturingIconImageChromeOff = "@drawable/sc_image_capture_camera_button";

        // Adjustment starts enabled with a factor of 0.8. Both are stored only; nothing here
        // multiplies a score by the factor.
        detectionScoreAdjustmentEnabled = true;
        detectionScoreAdjustmentFactor = 0.8;

        endPoint = EndPoint.PROD;

        // The minimum photo album pixel count starts at zero.
        photoAlbumImageMinimumPixelCount = 0;

        IQMUIColor = "#00FF00";

        // Barcode camera defaults; the six barcode text fields are not assigned here.
        barcodeCameraZoomFactor = 15;
        barcodeCameraDefaultFlashOn = false;
        barcodeAngleTolerance = 0.75f;
        barcodeLandscapeOrientation = true;

        // The threshold starts at 210 with an increment of 15 and a maximum of 255. These are
        // stored only, and the class neither steps the threshold nor checks it against the
        // maximum.
        bracketSigma = 1.0f;
        bracketAlpha = 2.0f;
        bracketBeta = 0.2f;
        bracketGamma = 0.0f;
        bracketThreshold = 210.0f;
        bracketThresholdIncrement = 15.0f;
        bracketThresholdMax = 255.0f;
        bracketThresholdType = 0;

        // The barcode sample image starts shown.
        barcodeShouldShowSampleImage = true;

        // Assigned directly rather than through the setter, so the cache cap is not applied here;
        // the default equals the cap anyway.
        this.batchCaptureMaximumCacheImages = DEFAUT_BATCH_CAPTURE_MAXIMUM_SAVED_IMAGES;
        this.batchCaptureMaximumLiveTime = DEFAUT_BATCH_CAPTURE_MAXIMUM_LIVE_TIME;

        // Confirmation button and crop outline share one default string.
        previewViewConfirmationButtonColor = "#037c8f";
        previewViewCropOutlineColor = "#037c8f";

        // The card OCR haptic acknowledgement starts enabled.
        creditCardOCRHapticAckEnabled = true;
    }

    /**
     * Getters from here return the stored field without copying. The collection getters therefore
     * hand out the live list or map, and changes made through them change this config.
     */
    public String getAnalyticsID() {
        return this.analyticsID;
    }

    public String getAppID() {
        return appID;
    }

    public String getAuthToken() {
        return authToken;
    }

    public long getAutoCaptureTimeout() {
        return this.autoCaptureTimeout;
    }

    public String getBadDocPolygonOverlayColor() {
        return badDocPolygonOverlayColor;
    }

    public float getBarcodeAngleTolerance() {
        return barcodeAngleTolerance;
    }

    public boolean getBarcodeCameraDefaultFlashOn() {
        return barcodeCameraDefaultFlashOn;
    }

    public int getBarcodeCameraZoomFactor() {
        return barcodeCameraZoomFactor;
    }

    public String getBarcodeDialogBoxMessage() {
        return barcodeDialogBoxMessage;
    }

    public String getBarcodeDialogBoxNegativeButtonText() {
        return barcodeDialogBoxNegativeButtonText;
    }

    public String getBarcodeDialogBoxPositiveButtonText() {
        return barcodeDialogBoxPositiveButtonText;
    }

    public String getBarcodeDialogBoxTitle() {
        return barcodeDialogBoxTitle;
    }

    public String getBarcodeLevelGuidanceMessage() {
        return barcodeLevelGuidanceMessage;
    }

    public int getBarcodeScanTimeout() {
        return barcodeScanTimeout;
    }

    public String getBarcodeScreenOverlayMessage() {
        return barcodeScreenOverlayMessage;
    }

    /**
     * Both batch getters return stored values. The cache count reflects the setter's cap only if
     * it was set through setBatchCaptureMaximumCacheImages.
     */
    public int getBatchCaptureMaximumCacheImages() { return batchCaptureMaximumCacheImages; }

    public int getBatchCaptureMaximumLiveTime() { return batchCaptureMaximumLiveTime; }

    /**
     * Returns the live map, or null if setBlackLists was given null.
     */
    public Map<String, List<String>> getBlackLists() {
        return blackLists;
    }

    public float getBracketAlpha() {
        return bracketAlpha;
    }

    public float getBracketBeta() {
        return bracketBeta;
    }

    public float getBracketGamma() {
        return bracketGamma;
    }

    public float getBracketSigma() {
        return bracketSigma;
    }

    public float getBracketThreshold() {
        return bracketThreshold;
    }

    public float getBracketThresholdIncrement() {
        return bracketThresholdIncrement;
    }

    public float getBracketThresholdMax() {
        return bracketThresholdMax;
    }

    public int getBracketThresholdType() {
        return bracketThresholdType;
    }

    /**
     * Accessor for creditCardScanningBorderColor under a shorter name.
     */
    public String getCCBorderColor() {
        return creditCardScanningBorderColor;
    }

    public int getCameraMaximumResolution() {
        return cameraMaximumResolution;
    }

    public String getCameraPreviewCancelButtonImageChromeOff() {
        return cameraPreviewCancelButtonImageChromeOff;
    }

    public long getCameraQuietTime() {
        return this.cameraQuietTime;
    }

    public String getCameraShutterButtonImage() {
        return cameraShutterButtonImage;
    }

    public String getCameraShutterButtonImageChromeOff() {
        return cameraShutterButtonImageChromeOff;
    }

    public String getCameraviewBottomBarColor() {
        return cameraviewBottomBarColor;
    }

    public String getCameraviewTopBarColor() {
        return cameraviewTopBarColor;
    }

    public String getCancelButtonImage() {
        return cancelButtonImage;
    }

    public String getCancelButtonImageChromeOff() {
        return cancelButtonImageChromeOff;
    }

    public String getCapturingArcColor() {
        return capturingArcColor;
    }

    public String getCapturingIconImage() {
        return capturingIconImage;
    }

    public String getCapturingIconImageChromeOff() {
        return capturingIconImageChromeOff;
    }

    public String getCompressFormat() {
        return this.compressFormat;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public String getContourFrameHandlerClassName() {
        return contourFrameHandlerClassName;
    }

    public String getCreditCardBackArrowColor() {
        return creditCardBackArrowColor;
    }

    /**
     * Returns the live list. It is never null unless the field is written directly with null,
     * because the setter ignores null.
     */
    public ArrayList<String> getCreditCardHolderNameHints() {
        return creditCardHolderNameHints;
    }

    public String getCreditCardManualTextColor() {
        return creditCardManualTextColor;
    }

    public String getCreditCardTitleTextColor() {
        return creditCardTitleTextColor;
    }

    public String getCropButtonImage() {
        return cropButtonImage;
    }

    public String getCropDoneButtonColor() {
        return cropDoneButtonColor;
    }

    public String getCropModePolygonOutlineColor() {
        return cropModePolygonOutlineColor;
    }

    /**
     * Returns the current animationMemoryThreshold, not DEFAULT_ANIMATION_MEMORY_THRESHOLD. After
     * setAnimationMemoryThreshold(64) it returns 64.
     */
    public int getDefaultAnimationMemoryThreshold() {
        return animationMemoryThreshold;
    }

    public String getDeleteButtonImage() {
        return deleteButtonImage;
    }

    public double getDetectionScoreAdjustmentFactor() {
        return detectionScoreAdjustmentFactor;
    }

    public String getDocumentTypeHint() {
        return this.documentTypeHint;
    }

    /**
     * Reads enableCroppingScoreThreshold, which starts false and has no JSON key.
     */
    public boolean getEnableCroppingScoreThreshold() { return this.enableCroppingScoreThreshold; };

    public String getEndPoint() {
        return endPoint;
    }

    public String getFlashButtonImage() {
        return flashButtonImage;
    }

    public String getFlashButtonImageChromeOff() {
        return flashButtonImageChromeOff;
    }

    public String getGoodDocPolygonOverlayColor() {
        return goodDocPolygonOverlayColor;
    }

    public String getGreateStatusIconImage() {
        return greateStatusIconImage;
    }

    public int getIQMMaxNumberOfNotifications() {
        return iqmMaxNumberOfNotifications;
    }

    /**
     * Returns the live list. With the init() default it is fixed-size, so only set on its entries
     * works.
     */
    public List<String> getIQMMsgPriority() {
        return IQMMsgPriority;
    }

    public String getIQMRetakeButtonColor() {
        return IQMRetakeButtonColor;
    }

    public String getIQMUIColor() {
        return IQMUIColor;
    }

    public String getImageCaptureMode() {
        return imageCaptureMode;
    }

    public String getImageCaptureProvider() {
        return imageCaptureProvider;
    }

    public String getImageFilter() {
        return this.imageFilter;
    }

    public String getImagePreviewBackgroundColor() {
        return imagePreviewBackgroundColor;
    }

    public String getImagePreviewBottomBarColor() {
        return imagePreviewBottomBarColor;
    }

    public String getImagePreviewTopBarColor() {
        return imagePreviewTopBarColor;
    }

    public int getJpegCompressionFactor() {
        return this.jpegCompressionFactor;
    }

    public float getManualCropThreshold() {
        return this.manualCropThreshold;
    }

    /**
     * The getMinAutoCrop* getters read the autoCrop*Score fields; the getter names add Min and the
     * fields omit it.
     */
    public int getMinAutoCropAngleScore() {
        return autoCropAngleScore;
    }

    public int getMinAutoCropHeightScore() {
        return autoCropHeightScore;
    }

    public int getMinAutoCropSizeScore() {
        return autoCropSizeScore;
    }

    public int getMinAutoCropTotalScore() {
        return autoCropTotalScore;
    }

    public int getMinAutoCropWidthScore() {
        return autoCropWidthScore;
    }

    /**
     * Returns the counter as last stored by setNumberOfIQMUIShownToUser; this class never
     * increments it.
     */
    public int getNumberOfIQMUIShownToUser() {
        return numberOfIQMUIShownToUser;
    }

    public String getPhotoAlbumButtonImage() {
        return photoAlbumButtonImage;
    }

    public String getPhotoAlbumButtonImageChromeOff() {
        return photoAlbumButtonImageChromeOff;
    }

    public int getPhotoAlbumImageMinimumPixelCount() {
        return photoAlbumImageMinimumPixelCount;
    }

    public String getPreviewDoneButtonColor() {
        return previewDoneButtonColor;
    }

    public String getPreviewViewConfirmationButtonColor() {
        return previewViewConfirmationButtonColor;
    }

    public String getPreviewViewCropOutlineColor() {
        return previewViewCropOutlineColor;
    }

    /**
     * Returns the received flag; the reported flag has its own getter below.
     */
    public boolean getReceivedABTestResponse() {
        return receivedABTestResponse;
    }

    public String getReorderButtonImage() {
        return reorderButtonImage;
    }

    public boolean getReportedABTestResponse() {
        return reportedABTestResponse;
    }

    public String getReturnToImageCaptureImage() {
        return returnToImageCaptureImage;
    }

    public String getRotateButtonImage() {
        return rotateButtonImage;
    }

    public int getTargetImageResolution() {
        return targetImageResolution;
    }

    public int getTargetImageResolutionForPDF() {
        return targetImageResolutionForPDF;
    }

    /**
     * Returns tiltAngle as stored, 22 by default.
     */
    public int getTiltAngle() { return this.tiltAngle; }

    public boolean isAutoCaptureEnabled() {
        return autoCaptureEnabled;
    }

    public boolean isAutoCropEnabled() {
        return autoCropEnabled;
    }

    public boolean isBarcodeCaptureEnabled() {
        return barcodeCaptureEnabled;
    }

    public boolean isBarcodeLandscapeOrientationOn() {
        return barcodeLandscapeOrientation;
    }

    /**
     * Derived from imageCaptureFlow rather than a field of its own. It is true only for
     * BatchCapture, so SingleCapture or null gives false.
     */
    public boolean isBatchCaptureEnabled() {
        return this.imageCaptureFlow == Constants.ImageCaptureFlow.BatchCapture;
    }

    public boolean isCameraCornerIndicatorEnabled() {
        return cameraCornerIndicatorEnabled;
    }

    public boolean isCameraViewChromeEnabled() {
        return cameraViewChromeEnabled;
    }

    public boolean isCreditCardOCRHapticAckEnabled() {
        return creditCardOCRHapticAckEnabled;
    }

    /**
     * Returns debug, which starts false from both its inline initializer and init().
     */
    public boolean isDebug() {
        return debug;
    }

    public boolean isDetectionScoreAdjustmentEnabled() {
        return detectionScoreAdjustmentEnabled;
    }

    public boolean isDocTypeDetectionEnabled() {
        return docTypeDetectionEnabled;
    };

    public boolean isEdgeDetectionEnabled() {
        return this.edgeDetectionEnabled;
    }

    /**
     * Both result flags have no JSON key and change only through their setters.
     */
    public boolean isEnableDocumentTypeResult() { return this.enableDocumentTypeResult; }

    public boolean isEnableW2YearResult() { return this.enableW2YearResult; }

    public boolean isExperimentContourExpansionEnabled() {
        return this.experimentContourExpansionEnabled;
    }

    public boolean isFeedbackLoopEnabled() {
        return feedbackLoopEnabled;
    }

    public boolean isFlashButtonEnabled() {
        return flashButtonEnabled;
    }

    /**
     * Reads enableForceCapture, which starts true.
     */
    public boolean isForceCaptureEnabled() {
        return enableForceCapture;
    }

    public boolean isIQMEnabled() {
        return IQMEnabled;
    }

    public boolean isIQMUIEnabled() {
        return IQMUIEnabled;
    }

    /**
     * Reads enableImageProcessing, which has no JSON key.
     */
    public boolean isImageProcessingEnabled() {
        return enableImageProcessing;
    }

    public boolean isMsgBadAnglesEnabled() {
        return msgBadAnglesEnabled;
    }

    public boolean isMsgBadAspectRatioEnabled() {
        return msgBadAspectRatioEnabled;
    }

    public boolean isMsgBubblesEnabled() { return msgBubblesEnabled; };

    public boolean isMsgFontTooSmallEnabled() {
        return msgFontTooSmallEnabled;
    }

    public boolean isMsgNothingDetectedEnabled() {
        return msgNothingDetectedEnabled;
    }

    public boolean isMsgOKEnabled() {
        return msgOKEnabled;
    }

    public boolean isMsgSlimDocEnabled() {
        return msgSlimDocEnabled;
    }

    public boolean isMsgTooDarkEnabled() {
        return msgTooDarkEnabled;
    }

    public boolean isMsgTooNoisyEnabled() {
        return msgTooNoisyEnabled;
    }

    /**
     * Reads orientationDetectionEnabled despite the Detector in its name.
     */
    public boolean isOrientationDetectorEnabled(){
        return orientationDetectionEnabled;
    }

    public boolean isOutOfBoundDetectionEnabled() {
        return outOfBoundDetectionEnabled;
    }

    public boolean isPhotoAlbumButtonEnabled() {
        return photoAlbumButtonEnabled;
    }

    public boolean isReceiptOCREnabled() { return receiptOCREnabled; }

    public boolean isReceiptOCRResultUIEnabled() { return receiptOCRResultUIEnabled; }

    /**
     * Reads enableRedRectangle, which starts true.
     */
    public boolean isRedRectangleEnabled() {
        return enableRedRectangle;
    }

    /**
     * The getter and the field share one name; it returns the flag set by setSavingFrameData.
     */
    public boolean isSavingFrameData() {
        return isSavingFrameData;
    }

    public boolean isShutterSoundEnabled() {
        return shutterSoundEnabled;
    }

    public boolean isSmallTextDetectionEnabled() {
        return this.smallTextDetectionEnabled;
    }

    public boolean isW2TemplateDetectionEnabled() {
        return this.w2TemplateDetectionEnabled;
    }

    public boolean isMultiformDetectionIntuitEnabled() {
        return this.multiformDetectionIntuitEnabled;
    }

    /**
     * Checks if image capture should use the startup handler during the start up flow.
     */
    public boolean isStartUpHandlerEnabled() {
        // Returns enableStartUpHandler, which starts true.
        return enableStartUpHandler;
    }

    public boolean isTextRecognitionEnabled() {
        return textRecognitionEnabled;
    }

    public boolean isW2YearDetectionEnabled() { return w2YearDetectionEnabled; }

    /**
     * Setters from here store their argument unchanged unless a comment below says otherwise. None
     * of them checks the range or format of its argument.
     */
    public void setAnalyticsID(String analyticsID) {
        this.analyticsID = analyticsID;
    }

    /**
     * Writes the field that getDefaultAnimationMemoryThreshold returns.
     */
    public void setAnimationMemoryThreshold(int threshold) {
        this.animationMemoryThreshold = threshold;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setAutoCaptureEnabled(boolean autoCaptureEnabled) {
        this.autoCaptureEnabled = autoCaptureEnabled;
    }

    /**
     * Stores the long as given. Zero and negative values are not rejected.
     */
    public void setAutoCaptureTimeout(long timeout) {
        this.autoCaptureTimeout = timeout;
    }

    public void setAutoCropEnabled(boolean flag) {
        this.autoCropEnabled = flag;
    }

    public void setBadDocPolygonOverlayColor(String color) {
        this.badDocPolygonOverlayColor = color;
    }

    /**
     * The parameter is named in degrees; the value is stored as given.
     */
    public void setBarcodeAngleTolerance(float angleInDegrees) {
        this.barcodeAngleTolerance = angleInDegrees;
    }

    public void setBarcodeCameraDefaultFlashOn(boolean cameraDefaultFlashOn) {
        this.barcodeCameraDefaultFlashOn = cameraDefaultFlashOn;
    }

    public void setBarcodeCameraZoomFactor(int zoomFactor) {
        this.barcodeCameraZoomFactor = zoomFactor;
    }

    public void setBarcodeCaptureEnabled(boolean barcodeCaptureEnabled) { this.barcodeCaptureEnabled = barcodeCaptureEnabled; }

    public void setBarcodeDialogBoxMessage(String barcodeDialogBoxMessage) {
        this.barcodeDialogBoxMessage = barcodeDialogBoxMessage;
    }

    public void setBarcodeDialogBoxNegativeButtonText(String negativeText) {
        this.barcodeDialogBoxNegativeButtonText = negativeText;
    }

    public void setBarcodeDialogBoxPositiveButtonText(String positiveText) {
        this.barcodeDialogBoxPositiveButtonText = positiveText;
    }

    public void setBarcodeDialogBoxTitle(String barcodeDialogBoxTitle) {
        this.barcodeDialogBoxTitle = barcodeDialogBoxTitle;
    }

    public void setBarcodeLandscapeOrientationOn(boolean landscapeOn) {
        this.barcodeLandscapeOrientation = landscapeOn;
    }

    public void setBarcodeLevelGuidanceMessage(String barcodeLevelGuidanceMessage) {
        this.barcodeLevelGuidanceMessage = barcodeLevelGuidanceMessage;
    }

    /**
     * Stores any int, including zero or a negative value.
     */
    public void setBarcodeScanTimeout(int barcodeScanTimeoutSeconds) {
        this.barcodeScanTimeout = barcodeScanTimeoutSeconds;
    }

    public void setBarcodeScreenOverlayMessage(String barcodeScreenOverlayMessage) {
        this.barcodeScreenOverlayMessage = barcodeScreenOverlayMessage;
    }

    /**
     * Caps the stored count at MAX_PDF_FLOW_CACHE_IMAGES.
     */
    public void setBatchCaptureMaximumCacheImages(int cacheImages) {
        // Values below the cap, including zero and negatives, are stored as given; 20 and above
        // become 20. For example, 7 stays 7 and 25 becomes 20.
        this.batchCaptureMaximumCacheImages = cacheImages < MAX_PDF_FLOW_CACHE_IMAGES ? cacheImages : MAX_PDF_FLOW_CACHE_IMAGES;
    }

    public void setBatchCaptureMaximumLiveTime(int cacheLiveTime) {
        this.batchCaptureMaximumLiveTime = cacheLiveTime;
    }

    /**
     * Stores the caller's map by reference, null included, so later changes to that map show
     * through getBlackLists.
     */
    public void setBlackLists(Map<String, List<String>> blackLists) {
        this.blackLists = blackLists;
    }

    public void setBracketAlpha(float bracketAlpha) {
        this.bracketAlpha = bracketAlpha;
    }

    public void setBracketBeta(float bracketBeta) {
        this.bracketBeta = bracketBeta;
    }

    public void setBracketGamma(float bracketGamma) {
        this.bracketGamma = bracketGamma;
    }

    public void setBracketSigma(float bracketSigma) {
        this.bracketSigma = bracketSigma;
    }

    public void setBracketThreshold(float bracketThreshold) {
        this.bracketThreshold = bracketThreshold;
    }

    public void setBracketThresholdIncrement(float bracketThresholdIncrement) {
        this.bracketThresholdIncrement = bracketThresholdIncrement;
    }

    public void setBracketThresholdMax(float bracketThresholdMax) {
        this.bracketThresholdMax = bracketThresholdMax;
    }

    public void setBracketThresholdType(int bracketThresholdType) {
        this.bracketThresholdType = bracketThresholdType;
    }

    /**
     * Writes creditCardScanningBorderColor.
     */
    public void setCCBorderColor(String color) {
        this.creditCardScanningBorderColor = color;
    }

    public void setCameraCornerIndicatorEnabled(boolean cameraCornerIndicatorEnabled) {
        this.cameraCornerIndicatorEnabled = cameraCornerIndicatorEnabled;
    }

    /**
     * Does not compare the new maximum with the target resolutions.
     */
    public void setCameraMaximumResolution(int cameraMaximumResolution) {
        this.cameraMaximumResolution = cameraMaximumResolution;
    }

    public void setCameraPreviewCancelButtonImageChromeOff(String cameraPreviewCancelButtonImageChromeOff) {
        this.cameraPreviewCancelButtonImageChromeOff = cameraPreviewCancelButtonImageChromeOff;
    }

    public void setCameraShutterButtonImage(String imageAsString) {
        this.cameraShutterButtonImage = imageAsString;
    }

    public void setCameraShutterButtonImageChromeOff(String cameraShutterButtonImageChromeOff) {
        this.cameraShutterButtonImageChromeOff = cameraShutterButtonImageChromeOff;
    }

    public void setCameraViewChromeEnabled(boolean flag) {
        this.cameraViewChromeEnabled = flag;
    }

    /**
     * Accepts a colour name or hex string without validation.
     */
    public void setCameraviewBottomBarColor(String nameOrHexColorString) {
        this.cameraviewBottomBarColor = nameOrHexColorString;
    }

    public void setCameraviewTopBarColor(String nameOrHexColorString) {
        this.cameraviewTopBarColor = nameOrHexColorString;
    }

    public void setCancelButtonImage(String cancelButtonImage) {
        this.cancelButtonImage = cancelButtonImage;
    }

    public void setCancelButtonImageChromeOff(String cancelButtonImageChromeOff) {
        this.cancelButtonImageChromeOff = cancelButtonImageChromeOff;
    }

    public void setCapturingArcColor(String capturingArcColor) {
        this.capturingArcColor = capturingArcColor;
    }

    public void setCapturingIconImage(String capturingIconImage) {
        this.capturingIconImage = capturingIconImage;
    }

    public void setCapturingIconImageChromeOff(String capturingIconImageChromeOff) {
        this.capturingIconImageChromeOff = capturingIconImageChromeOff;
    }

    /**
     * Accepts any string, not only the BitmapCompressFormat values.
     */
    public void setCompressFormat(String compressFormat) {
        this.compressFormat = compressFormat;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    /**
     * Stores the class name as a string; this class does not load or check it.
     */
    public void setContourFrameHandlerClassName(String contourFrameHandlerClassName) {
        this.contourFrameHandlerClassName = contourFrameHandlerClassName;
    }

    public void setCreditCardBackArrowColor(String color) {
        this.creditCardBackArrowColor = color;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through
     * getCreditCardHolderNameHints.
     */
    public void setCreditCardHolderNameHints(ArrayList<String> flag) {
        // A null argument is ignored and the previous list, empty from init() at first, stays in
        // place.
        if (flag != null) {
            this.creditCardHolderNameHints = flag;
        }
    }

    public void setCreditCardManualTextColor(String color) {
        this.creditCardManualTextColor = color;
    }

    public void setCreditCardOCRHapticAckEnabled(boolean creditCardOCRHapticAckEnabled) {
        this.creditCardOCRHapticAckEnabled = creditCardOCRHapticAckEnabled;
    }

    public void setCreditCardTitleTextColor(String color) {
        this.creditCardTitleTextColor = color;
    }

    public void setCropButtonImage(String cropButtonImage) {
        this.cropButtonImage = cropButtonImage;
    }

    public void setCropDoneButtonColor(String color) {
        this.cropDoneButtonColor = color;
    }

    public void setCropModePolygonOutlineColor(String color) {
        this.cropModePolygonOutlineColor = color;
    }

    /**
     * Changes only the debug flag; the red rectangle and frame saving flags have their own
     * setters.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setDeleteButtonImage(String deleteButtonImage) {
        this.deleteButtonImage = deleteButtonImage;
    }

    public void setDetectionScoreAdjustmentEnabled(boolean enable) {
        this.detectionScoreAdjustmentEnabled = enable;
    }

    /**
     * Stores any double, separately from the enable flag.
     */
    public void setDetectionScoreAdjustmentFactor(double detectionScoreAdjustmentFactor) {
        this.detectionScoreAdjustmentFactor = detectionScoreAdjustmentFactor;
    }

    public void setDocTypeDetectionEnabled(boolean docTypeDetectionEnabled) {
        this.docTypeDetectionEnabled = docTypeDetectionEnabled;
    }

    /**
     * Changes what shouldEnable1099Optimization returns. Setting 1099-MISC in any letter case
     * turns it true, and null turns it false.
     */
    public void setDocumentTypeHint(String documentTypeHint) { this.documentTypeHint = documentTypeHint; }

    public void setEdgeDetectionEnabled(boolean enableEdgeDetection) {
        this.edgeDetectionEnabled = enableEdgeDetection;
    }

    public void setEnableCroppingScoreThreshold(boolean flag) { this.enableCroppingScoreThreshold = flag; }

    public void setEnableDocumentTypeResult(boolean enableDocumentTypeResult) { this.enableDocumentTypeResult = enableDocumentTypeResult; }

    /**
     * Takes a boxed Boolean. A null argument throws a NullPointerException when it is unboxed into
     * the primitive field.
     */
    public void setEnableForceCapture(Boolean flag) {
        this.enableForceCapture = flag;
    }

    /**
     * Sets enableImageProcessing only; it leaves textRecognitionEnabled unchanged.
     */
    public void setEnableImageProcessing(boolean enableImageProcessing) {
        this.enableImageProcessing = enableImageProcessing;
    }

    public void setEnableRedRectangle(boolean enableRedRectangle) {
        this.enableRedRectangle = enableRedRectangle;
    }

    public void setEnableStartUpHandler(boolean flag) {
        this.enableStartUpHandler = flag;
    }

    public void setEnableW2YearResult(boolean enableW2YearResult) { this.enableW2YearResult = enableW2YearResult; }

    /**
     * Accepts any string, not only the EndPoint values.
     */
    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setExperimentContourExpansionEnabled(boolean flag) {
        this.experimentContourExpansionEnabled = flag;
    }

    public void setFeedbackLoopEnabled(boolean enableFeedbackLoop) {
        this.feedbackLoopEnabled = enableFeedbackLoop;
    }

    public void setFlashButtonEnabled(boolean flashButtonEnabled) {
        this.flashButtonEnabled = flashButtonEnabled;
    }

    public void setFlashButtonImage(String flashButtonImage) {
        this.flashButtonImage = flashButtonImage;
    }

    public void setFlashButtonImageChromeOff(String flashButtonImageChromeOff) {
        this.flashButtonImageChromeOff = flashButtonImageChromeOff;
    }

    public void setGoodDocPolygonOverlayColor(String color) {
        this.goodDocPolygonOverlayColor = color;
    }

    public void setGreateStatusIconImage(String imageAsString) {
        this.greateStatusIconImage = imageAsString;
    }

    public void setIQMEnabled(boolean enabled) {
        this.IQMEnabled = enabled;
    }

    /**
     * Stores the maximum without comparing it to the current shown count.
     */
    public void setIQMMaxNumberOfNotifications(int numMsgs) {
        this.iqmMaxNumberOfNotifications = numMsgs;
    }

    /**
     * Replaces the priority list by reference; the list's order and size are whatever the caller
     * passes.
     */
    public void setIQMMsgPriority(List<String> msgPriority) {
        this.IQMMsgPriority = msgPriority;
    }

    public void setIQMRetakeButtonColor(String color) {
        this.IQMRetakeButtonColor = color;
    }

    public void setIQMUIColor(String color) {
        this.IQMUIColor = color;
    }

    public void setIQMUIEnabled(boolean enabled) {
        this.IQMUIEnabled = enabled;
    }

    /**
     * Also changes isBatchCaptureEnabled, which depends only on this field.
     */
    public void setImageCaptureFlow(Constants.ImageCaptureFlow imageCaptureFlow) {
        this.imageCaptureFlow = imageCaptureFlow;
    }

    /**
     * Writes imageCaptureMode, despite the parameter name documentMode.
     */
    public void setImageCaptureMode(String documentMode) {
        this.imageCaptureMode = documentMode;
    }

    /**
     * Accepts any string, not only the ImageCaptureProvider values.
     */
    public void setImageCaptureProvider(String imageCaptureProvider) {
        this.imageCaptureProvider = imageCaptureProvider;
    }

    public void setImageFilter(String imageFilter) {
        this.imageFilter = imageFilter;
    }

    public void setImagePreviewBackgroundColor(String color) {
        this.imagePreviewBackgroundColor = color;
    }

    public void setImagePreviewBottomBarColor(String color) {
        this.imagePreviewBottomBarColor = color;
    }

    public void setImagePreviewTopBarColor(String color) {
        this.imagePreviewTopBarColor = color;
    }

    /**
     * Raises low factors to MIN_COMPRESSION_FACTOR.
     */
    public void setJpegCompressionFactor(int factor) {
        // The test is less than or equal, so 80 and anything below it store 80. Values above pass
        // unchanged: 90 stays 90, and there is no upper bound.
        this.jpegCompressionFactor = factor <= MIN_COMPRESSION_FACTOR ? MIN_COMPRESSION_FACTOR : factor;
    }

    /**
     * Stores any float; the threshold has no JSON key.
     */
    public void setManualCropThreshold(float manualCropThreshold) { this.manualCropThreshold = manualCropThreshold; }

    /**
     * Each setMinAutoCrop* setter writes the matching autoCrop*Score field without a range check.
     */
    public void setMinAutoCropAngleScore(int score) { this.autoCropAngleScore = score; }

    public void setMinAutoCropHeightScore(int score) { this.autoCropHeightScore = score; }

    public void setMinAutoCropSizeScore(int score) { this.autoCropSizeScore = score; }

    public void setMinAutoCropTotalScore(int score) { this.autoCropTotalScore = score; }

    public void setMinAutoCropWidthScore(int score) { this.autoCropWidthScore = score; }

    public void setMsgBadAnglesEnabled(boolean enabled) {
        this.msgBadAnglesEnabled = enabled;
    }

    public void setMsgBadAspectRatioEnabled(boolean enabled) {
        this.msgBadAspectRatioEnabled = enabled;
    }

    public void setMsgBubblesEnabled(boolean enabled) {
        this.msgBubblesEnabled = enabled;
    }

    public void setMsgFontTooSmallEnabled(boolean enabled) {
        this.msgFontTooSmallEnabled = enabled;
    }

    public void setMsgNothingDetectedEnabled(boolean enabled) {
        this.msgNothingDetectedEnabled = enabled;
    }

    public void setMsgOKEnabled(boolean enabled) {
        this.msgOKEnabled = enabled;
    }

    public void setMsgSlimDocEnabled(boolean enabled) {
        this.msgSlimDocEnabled = enabled;
    }

    public void setMsgTooDarkEnabled(boolean enabled) {
        this.msgTooDarkEnabled = enabled;
    }

    public void setMsgTooNoisyEnabled(boolean enabled) {
        this.msgTooNoisyEnabled = enabled;
    }

    /**
     * Overwrites the counter; this class has no increment method.
     */
    public void setNumberOfIQMUIShownToUser(int numberOfIQMUIShownToUser) {
        this.numberOfIQMUIShownToUser = numberOfIQMUIShownToUser;
    }

    /**
     * Writes orientationDetectionEnabled, read back through isOrientationDetectorEnabled.
     */
    public void setOrientationDetectionEnabled(boolean enableOrientationDetection) {
        this.orientationDetectionEnabled = enableOrientationDetection;
    }

    public void setOutOfBoundDetectionEnabled(boolean enableOutOfBoundDetection) {
        this.outOfBoundDetectionEnabled = enableOutOfBoundDetection;
    }

    public void setPhotoAlbumButtonEnabled(boolean photoAlbumButtonEnabled) {
        this.photoAlbumButtonEnabled = photoAlbumButtonEnabled;
    }

    public void setPhotoAlbumButtonImage(String photoAlbumButtonImage) {
        this.photoAlbumButtonImage = photoAlbumButtonImage;
    }

    public void setPhotoAlbumButtonImageChromeOff(String photoAlbumButtonImageChromeOff) {
        this.photoAlbumButtonImageChromeOff = photoAlbumButtonImageChromeOff;
    }

    public void setPhotoAlbumImageMinimumPixelCount(int photoAlbumImageMinimumPixelCount) {
        this.photoAlbumImageMinimumPixelCount = photoAlbumImageMinimumPixelCount;
    }

    public void setPreviewDoneButtonColor(String color) {
        this.previewDoneButtonColor = color;
    }

    public void setPreviewViewConfirmationButtonColor(String color) {
        this.previewViewConfirmationButtonColor = color;
    }

    public void setPreviewViewCropOutlineColor(String color) {
        this.previewViewCropOutlineColor = color;
    }

    public void setReceiptOCREnabled(boolean flag) { this.receiptOCREnabled = flag; }

    public void setReceiptOCRResultUIEnabled(boolean flag) { this.receiptOCRResultUIEnabled = flag; }

    /**
     * Sets only the received flag; the reported flag is unchanged.
     */
    public void setReceivedABTestResponse(boolean receivedABTestResponse) {
        this.receivedABTestResponse = receivedABTestResponse;
    }

    public void setRecycleBitmap(boolean recycleBitmap) {
        this.recycleBitmap = recycleBitmap;
    }

    public void setReorderButtonImage(String reorderButtonImage) {
        this.reorderButtonImage = reorderButtonImage;
    }

    public void setReportedABTestResponse(boolean reportedABTestResponse) {
        this.reportedABTestResponse = reportedABTestResponse;
    }

    public void setReturnToImageCaptureImage(String returnToImageCaptureImage) {
        this.returnToImageCaptureImage = returnToImageCaptureImage;
    }

    public void setRotateButtonImage(String rotateButtonImage) {
        this.rotateButtonImage = rotateButtonImage;
    }

    /**
     * Writes the field whose getter shares its name.
     */
    public void setSavingFrameData(boolean savingFrameData) {
        this.isSavingFrameData = savingFrameData;
    }

    /**
     * Writes barcodeShouldShowSampleImage, read back through shouldShowBarcodeSample.
     */
    public void setShouldShowBarcodeSample(boolean barcodeShouldShowSampleImage) {
        this.barcodeShouldShowSampleImage = barcodeShouldShowSampleImage;
    }

    public void setShutterSoundEnabled(boolean enabled) {
        this.shutterSoundEnabled = enabled;
    }

    public void setSmallTextDetectionEnabled(boolean smallTextDetectionEnabled) {
        this.smallTextDetectionEnabled = smallTextDetectionEnabled;
    }

    /**
     * Writes targetImageResolution, despite the parameter name imageQuality. The PDF target is not
     * affected.
     */
    public void setTargetImageResolution(int imageQuality) {
        this.targetImageResolution = imageQuality;
    }

    /**
     * Writes textRecognitionEnabled only, although the parameter is named imageProcessingEnabled.
     * Image processing is set through setEnableImageProcessing.
     */
    public void setTextRecognitionEnabled(boolean imageProcessingEnabled) {
        this.textRecognitionEnabled = imageProcessingEnabled;
    }

    /**
     * Stores any int as the tilt angle.
     */
    public void setTiltAngle(int tiltAngle) { this.tiltAngle = tiltAngle; }

    public void setUseRGB565(boolean useRGB565) {
        this.useRGB565 = useRGB565;
    }

    public void setW2YearDetectionEnabled(boolean w2YearDetectionEnabled) { this.w2YearDetectionEnabled = w2YearDetectionEnabled; }

    /**
     * True only when the document type hint is the 1099-MISC value.
     */
    public boolean shouldEnable1099Optimization() {
        // A null hint, possible after setDocumentTypeHint(null), returns false instead of calling
        // a method on null.
        if (documentTypeHint == null) {
            return false;
        } else {
            // equalsIgnoreCase lets 1099-misc match as well. With the init() default of W2, this
            // returns false.
            return documentTypeHint.equalsIgnoreCase(DocumentTypeHint.DocumentType1099Misc);
        }
    }

    /**
     * Returns recycleBitmap, which starts true and has no JSON key.
     */
    public boolean shouldRecycleBitmap() {
        return recycleBitmap;
    }

    public boolean shouldShowBarcodeSample() {
        return barcodeShouldShowSampleImage;
    }

    public boolean shouldUseRGB565() {
        return useRGB565;
    }

    /**
     * Static version getters that return the constants at the top of the class; no instance is
     * needed.
     */
    public static String getCoreSdkVersion() {
        return CORE_SDK_VERSION;
    }

    public static String getImageCaptureSdkVersion() {
        return IMAGE_CAPTURE_SDK_VERSION;
    }

}
