/*
 * Shared constant values: swipe direction codes, template type names, JSON keys, font weight
 * names, call names and notification identifiers. ResponseHelper reads the response keys and EMPTY
 * from here.
 */
package com.intuit.common.util;

/**
 * Class that will have all the constants required
 */
public class Constants {
    /**
     * Plain int codes, not an enum, so any int can be passed where a direction is expected and
     * only these two values have a name.
     */
    public static final int SWIPE_RIGHT = 0;
    public static final int SWIPE_LEFT = 1;
    /**
     * Default result that ResponseHelper returns when a message or data string cannot be read.
     */
    public static final String EMPTY = "";

    /**
     * Key name only. Matching on it is case-sensitive when done with String.equals.
     */
    public static final String USE_NETWORK = "UseNetwork";

    //Add templates
    public static final String TEMPLATE_TYPE_GROUP = "group";
    /**
     * Same string as JsonConstants.VIEW_ELEMENT_TYPE_QA, so either constant matches the same
     * template type.
     */
    public static final String TEMPLATE_TYPE_QA = "Q&A";
    public static final String TEMPLATE_TYPE_INFO = "info";
    public static final String TEMPLATE_TYPE_SUMMARY = "Summary";

    /**
     * Keys of a response envelope: ResponseHelper reads status, message and data at the top level
     * and value inside an object data. "success" is the exact, case-sensitive status text that
     * ResponseHelper.wasSuccessful accepts.
     */
    public static final String MOJO_STATUS = "status";
    public static final String MOJO_MESSAGE = "message";
    public static final String MOJO_DATA = "data";
    public static final String MOJO_VALUE = "value";
    public static final String MOJO_SUCCESS = "success";


    //Json Keys
    public static final String ATTR_ID = "id";
    public static final String ATTR_TYPE = "type";
    /**
     * Same text as JsonConstants.METADATA and ATTR_ELEMENT_METADATA.
     */
    public static final String ATTR_METADATA = "metaData";
    public static final String ATTR_FIELDS = "fields";
    /**
     * Declared as Object rather than String, so it can't be passed where a String parameter is
     * required without a cast. String.equals still compares it by its text.
     */
    public static final Object ATTR_ELEMENT_GROUPINFO = "groupInfo";


    /**
     * Text forms of the booleans, the same values as JsonConstants.ATTR_VALUE_TRUE and
     * ATTR_VALUE_FALSE.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";

    // Json schema version
    public static final String JSON_SCHEMA_VERSION = "1.1";

    //Field types
    public static final String FIELD_TYPE_CHOICE = "choice";
    /**
     * Same values as JsonConstants.VIEW_ELEMENT_TYPE_CHOICE and VIEW_ELEMENT_TYPE_MULTISELECT.
     */
    public static final String FIELD_TYPE_MULTISELECT = "multiSelect";

    //Player configuration
    public static final String PLAYER_FONTWEIGHT_LIGHT = "light";
    /**
     * Font weight names, ordered from lightest to heaviest as their names read.
     */
    public static final String PLAYER_FONTWEIGHT_ROMAN = "roman";
    public static final String PLAYER_FONTWEIGHT_MEDIUM = "medium";
    public static final String PLAYER_FONTWEIGHT_HEAVY = "heavy";

    //JS Calls
    public static final String JS_CALL_SET_FLOW_DEFINITION = "setFlowDefinition";
    /**
     * Method-name strings listed under the JS calls heading. Only the names are kept here, and
     * each value is written in camelCase.
     */
    public static final String JS_CALL_START_FLOW = "startFlow";
    public static final String JS_CALL_VALIDATE_VIEW = "validateView";
    public static final String JS_CALL_DO_NEXT = "doNext";
    public static final String JS_CALL_GET_SERIALIZED_DATA_MODELS = "getSerializedDataModels";
    public static final String JS_CALL_SET_CURRENT_MODEL = "setCurrentModel";
    public static final String JS_CALL_GET_VERSION = "getVersion";
    public static final String JS_CALL_SET_DATA_VAL = "setDataVal";
    public static final String JS_CALL_GET_DATA_VAL = "getDataVal";
    public static final String JS_CALL_GET_APPLICABILITY = "getApplicability";
    public static final String JS_CALL_RESOLVE = "resolve";
    public static final String JS_CALL_BATCH_CALLS = "batchCalls";
    public static final String JS_CALL_FORMAT_DATA_VAL = "formatDataVal";
    public static final String JS_CALL_GET_DATA_TYPE = "getDataType";




    // All the player notifications for apps
    public static final String UXPLAYER_NOTIFICATION_NEXT_PAGE = "UXPLAYER_NOTIFICATION_NEXT_PAGE";
    /**
     * In each of these identifiers the value is exactly the constant's own name.
     */
    public static final String UXPLAYER_NOTIFICATION_PREVIOUS_PAGE = "UXPLAYER_NOTIFICATION_PREVIOUS_PAGE";
    public static final String UXPLAYER_NOTIFICATION_LINK = "UXPLAYER_NOTIFICATION_LINK";
    public static final String UXPLAYER_NOTIFICATION_BACK_BEFORE_TOPIC = "UXPLAYER_NOTIFICATION_BACK_BEFORE_TOPIC";
    public static final String UXPLAYER_NOTIFICATION_END_OF_TOPIC = "UXPLAYER_NOTIFICATION_END_OF_TOPIC";
    public static final String UXPLAYER_NOTIFICATION_EXTRAS = "UXPLAYER_NOTIFICATION_EXTRAS";
}
