/*
 * String keys and constant values shared across the player: key names for configuration, timing
 * metrics, side navigation, beacon events and response fields, two swipe-direction codes, and the
 * LOG_LEVEL enum that Config stores. The strings are plain literals, so changing one changes the
 * exact key text that any producer or consumer must use.
 */
package com.intuit.player.utils;

/**
 * Constants class containing constant values and keys used throughout Fuego
 */
public class Constants {
    public static final String SHOULD_STRINGIFY_DATA = "shouldStringifyData";
    public static final String IMAGE_BASE_URL = "imageBaseURL";
    public static final String DEV_MODE = "devMode";
    public static final String LOG_LEVEL_KEY = "logLevel";
    public static final String HIDE_NAVIGATION = "hideNavigation";
    public static final String AUTOMATION_ON = "automationOn";
    public static final String PRIVATE_MASKING_ENABLED = "privateMaskingEnabled";
    public static final String FJS_VERSION = "FJSVersion";
    public static final String FLOW_PARSE_TIME = "flowParseTime";
    public static final String VIEW_PREPROCESS_TIME = "viewPreprocessTime";
    public static final String TOTAL_TIME = "totalTime";
    public static final String JS_RENDER_TIME = "jsRenderTime";
    public static final String JS_RENDER_START_MARKER = "jsRenderStartMarker";

    /**
     * Default tag used by the LogUtil overloads that take no tag argument: i(String), w(String)
     * and d(String).
     */
    public static final String FUEGO_PLAYER = "FuegoPlayer";

    // Side Navigation
    public static final String NEXT = "Next";
    public static final String PREV = "Prev";
    public static final String HAS_NEXT = "hasNext";
    public static final String HAS_PREV = "hasPrev";

    // Side Gesture Navigation
    public static final int SWIPE_RIGHT = 0;
    public static final int SWIPE_LEFT = 1;

    // Beacon data
    public static final String BEACON = "beacon";
    public static final String CLICKED_BEACON = "clickedBeacon";
    public static final String PAGE_CHANGED = "pageChanged";
    public static final String HAS_SENSITIVE_INFO = "hasSensitiveInfo";

    //Response
    public static final String STATUS = "status";
    public static final String OUTCOME = "outcome";
    public static final String ID = "id";

    /**
     * Ordinals follow the declaration order, from Error = 0 to Verbose = 3.
     */
    public enum LOG_LEVEL {
        Error,
        Warn,
        Info,
        Verbose,
    }
}
