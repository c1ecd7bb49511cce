/*
 * String keys and values for reading the flow JSON: element and attribute names, view element
 * types, content and data type names, modifier values, template attributes, navigation outcomes,
 * action names and choice types. Several entries share one value under different names, so code
 * may compare against either name and still match.
 */
package com.intuit.common.util;

/**
 * Class to have all the json constants
 */
public class JsonConstants {

    // All json attributes
    public static final String ASSET = "asset";
    /**
     * Same text as ASSET. Either name matches the "asset" key.
     */
    public static final String ATTR_ELEMENT_ASSET = "asset";
    public static final String ASSET_VALUES = "values";
    public static final String ASSET_VALUE = "value";
    /**
     * TYPE and ATTR_ELEMENT_TYPE are both "type". VALUE, ASSET_VALUE and ATTR_ELEMENT_VALUE are
     * all "value".
     */
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String ACCESSIBILITY = "accessibility";
    public static final String CAPTION = "caption";
    public static final String DURATION = "duration";
    public static final String TITLE_OVERRIDE = "titleOverride";
    public static final String LIST_TYPE = "listType";
    public static final String ROLE = "role";
    /**
     * Same "metaData" text as ATTR_ELEMENT_METADATA and Constants.ATTR_METADATA. Note the capital
     * D, which matters for case-sensitive lookups.
     */
    public static final String METADATA = "metaData";
    public static final String ATTR_ELEMENT_ACCESSIBILITY = "accessibility";
    public static final String ATTR_ELEMENT_TITLE = "title";
    public static final String ATTR_ELEMENT_DETAIL = "detail";
    public static final String ATTR_ELEMENT_LABEL = "label";
    /**
     * ID and ATTR_ELEMENT_ID are the same key.
     */
    public static final String ID = "id";
    public static final String ATTR_ELEMENT_ID = "id";
    public static final String ATTR_ELEMENT_MESSAGE = "message";
    public static final String ATTR_ELEMENT_OUTCOME = "outcome";
    public static final String ATTR_ELEMENT_RESULT_TEXT = "resultText";
    public static final String ATTR_ELEMENT_TO = "to";
    public static final String ATTR_ELEMENT_TRANSITS = "transits";
    public static final String ATTR_ELEMENT_DATA = "data";
    public static final String ATTR_ELEMENT_FLOW = "flow";
    /**
     * ATTR_ELEMENT_ROOT and ATTR_VALUE_ROOT are both "ROOT": one is listed with the element names
     * and the other with the values.
     */
    public static final String ATTR_ELEMENT_ROOT = "ROOT";
    public static final String ATTR_VALUE_ROOT = "ROOT";
    public static final String ATTR_ELEMENT_MODEL_UUIDS = "modelUUIDs";
    public static final String ATTR_ELEMENT_PARENT = "parent";
    public static final String ATTR_ELEMENT_VIEW = "view";
    public static final String ATTR_ELEMENT_BODY = "body";
    public static final String ATTR_ELEMENT_BREADCRUMBS = "breadcrumbs";
    /**
     * Uses snake_case, unlike the camelCase keys around it, so it must be spelled exactly as
     * shown.
     */
    public static final String ATTR_ELEMENT_UI_UPDATES = "ui_updates";
    public static final String ATTR_ELEMENT_HELP = "help";
    public static final String ATTR_ELEMENT_PROMPT = "prompt";
    public static final String ATTR_ELEMENT_SUMMARY = "summary";
    public static final String ATTR_ELEMENT_SUMMARYLABEL = "summaryLabel";
    public static final String ATTR_ELEMENT_SUBFLOW = "subflow";
    public static final String ATTR_ELEMENT_TYPE = "type";
    public static final String ATTR_ELEMENT_APPLICABILITY = "applicability";
    public static final String ATTR_ELEMENT_METADATA = "metaData";
    public static final String ATTR_ELEMENT_COLLECTION = "collection";
    /**
     * Element type name, written differently from the "field" value of VIEW_ELEMENT_TYPE_FIELD.
     */
    public static final String VIEW_ELEMENT_TYPE_FIELD_GROUP = "fieldGroup";
    public static final String MODIFIER_TYPE_EMPHASIS = "emphasis";
    public static final String DISTINCTIONS_SEPARATOR = "separator";
    public static final String ATTR_ELEMENT_TITLEIMAGE = "titleImage";
    public static final String ATTR_ELEMENT_TEMPLATE = "template";
    public static final String ATTR_ELEMENT_LAYOUT = "layout";
    public static final String ATTR_ELEMENT_GROUP = "group";
    public static final String ATTR_ELEMENT_GROUPS = "groups";
    public static final String ATTR_ELEMENT_GROUPINFO = "groupInfo";
    public static final String ATTR_ELEMENT_FIELDS = "fields";
    public static final String ATTR_ELEMENT_REQUIRED = "required";
    public static final String ATTR_ELEMENT_SELECT = "select";
    public static final String ATTR_ELEMENT_UNSELECT = "unselect";
    public static final String ATTR_ELEMENT_CHOICES = "choices";
    public static final String ATTR_ELEMENT_MULTISELECT_CHOICES = "multiSelectChoices";
    public static final String ATTR_ELEMENT_VALUES = "values";
    public static final String ATTR_ELEMENT_CHOICE_TYPE = "choiceType";
    /**
     * These view element types repeat template names from Constants. "Q&A" contains an ampersand
     * and "multiSelect" uses camelCase, so both must match exactly.
     */
    public static final String VIEW_ELEMENT_TYPE_GROUP = "group";
    public static final String VIEW_ELEMENT_TYPE_QA = "Q&A";
    public static final String VIEW_ELEMENT_TYPE_INPUT = "input";
    public static final String VIEW_ELEMENT_TYPE_TITLE = "title";
    public static final String VIEW_ELEMENT_TYPE_HELP = "help";
    public static final String VIEW_ELEMENT_TYPE_SUMMARY = "summary";
    public static final String VIEW_ELEMENT_TYPE_CHOICE = "choice";
    public static final String VIEW_ELEMENT_TYPE_MULTISELECT = "multiSelect";
    /**
     * Content type names for view elements, from plain text and links to composite and collection
     * types.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_LINK = "link";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_COMPOSITE = "composite";
    public static final String TYPE_DISTINCTIONS = "distinctions";
    public static final String TYPE_TAG = "tag";
    public static final String TYPE_COLLECTION = "collection";
    /**
     * Data type names all end in "Type" and start with a capital letter, unlike the lowercase
     * content types above.
     */
    public static final String TYPE_US_AMOUNT = "USAmountType";
    public static final String TYPE_TEXT_TYPE = "TextType";
    public static final String TYPE_PERSON_NAME = "PersonNameType";
    public static final String TYPE_ZIP_CODE = "ZipType";
    public static final String TYPE_PERSON_EIN = "EINType";
    public static final String TYPE_PERSON_SSN = "SSNType";
    public static final String TYPE_US_ADDRESS = "USAddressType";
    public static final String TYPE_BUSINESS_NAME = "BusinessNameType";
    /**
     * "modifiers" holds entries whose type is matched against MODIFIER_TYPE_TAG,
     * MODIFIER_TYPE_EMPHASIS or MODIFIER_TYPE_FORMAT.
     */
    public static final String MODIFIERS = "modifiers";
    public static final String MODIFIER_TYPE_TAG = "tag";
    public static final String VIEW_ELEMENT_TYPE_FIELD = "field";
    public static final String VIEW_ELEMENT_TYPE_EDIT_FIELD = "editField";
    public static final String VIEW_ELEMENT_TYPE_EXTERNAL = "external";
    public static final String ATTR_ELEMENT_PLACEHOLDER = "placeholder";
    public static final String ATTR_ELEMENT_VALUE = "value";
    public static final String ATTR_ELEMENT_MODELS = "models";
    public static final String SPLASH = "splash";
    /**
     * These three are static but not final, so any code can reassign them at runtime. Unlike the
     * final String constants, they are not compile-time constants either.
     */
    public static String MODIFIER_VALUE_CURRENCY = "currency";
    public static String MODIFIER_VALUE_CURRENCY_ADJUSTMENT = "currencyAdjustment";
    public static String MODIFIER_TYPE_FORMAT = "format";

    // various attributes for templates
    public static final String ATTR_ELEMENT_MAX_ROWS = "max_rows";
    /**
     * Template attributes. The row limits and the weight use snake_case names, while the rest use
     * camelCase.
     */
    public static final String ATTR_ELEMENT_MIN_ROWS = "min_rows";
    public static final String ATTR_ELEMENT_WEIGHT = "layout_weight";
    public static final String ATTR_ELEMENT_DISTINCTIONS = "distinctions";
    public static final String ATTR_ELEMENT_PRIMARY_INFO = "primaryInfo";
    public static final String ATTR_ELEMENT_ADDITIONAL_INFO = "additionalInfo";
    public static final String ATTR_ELEMENT_MODEL_TOTALS = "totals";
    /**
     * Key "onAction", which differs from the constant's own name.
     */
    public static final String ATTR_ELEMENT_ACTION = "onAction";
    public static final String VIEW_ELEMENT_TYPE_TIP = "tip";

    /**
     * Keys for the parts of tabular data: rows, header and footer.
     */
    public static final String ATTR_ELEMENT_TABULARDATA_ROWS = "rows";
    public static final String ATTR_ELEMENT_TABULARDATA_HEADER = "header";
    public static final String ATTR_ELEMENT_TABULARDATA_FOOTER = "footer";
    /**
     * The modifier value itself is "important", whatever the identifier's spelling.
     */
    public static final String MODIFIER_VALUE_IMORTANT = "important";
    public static final String MODIFIER_VALUE_COMPACT = "compact";

    /**
     * Here the value equals the constant's name.
     */
    public static final String FUEGO_PLAYER = "FUEGO_PLAYER";

    /**
     * Navigation outcomes are capitalized, so "next" in lowercase would not match ATTR_VALUE_NEXT.
     */
    public static final String ATTR_VALUE_PREV = "Prev";
    public static final String ATTR_VALUE_NEXT = "Next";

    /**
     * Upper-case outcome, in the same style as the BEGIN, END and ERROR values below.
     */
    public static final String ATTR_VALUE_JUMP = "JUMP";

    public static final String ATTR_VALUE_BEGIN = "BEGIN";
    public static final String ATTR_VALUE_END = "END";
    public static final String ATTR_VALUE_ERROR = "ERROR";
    /**
     * The four-letter text "null", not the Java null value. A lookup that returns null will not
     * equal it.
     */
    public static final String ATTR_VALUE_NULL = "null";
    /**
     * Underscores are part of the value on both sides.
     */
    public static final String ATTR_VALUE__CURRENT_ = "_CURRENT_";
    /**
     * Completion values in camelCase, which tell plain done, done with the topic and done with the
     * whole flow apart.
     */
    public static final String ATTR_VALUE_DONE = "done";
    public static final String ATTR_VALUE_DONE_WITH_TOPIC = "doneWithTopic";
    public static final String ATTR_VALUE_DONE_WITH_FLOW = "doneWithFlow";
    public static final String ATTR_VALUE_BACK_BEFORE_TOPIC = "backBeforeTopic";

    public static final String ATTR_ELEMENT_ACTIONS = "actions";
    /**
     * Action names are capitalized: "Add" and "Back".
     */
    public static final String ATTR_ELEMENT_ACTION_ADD = "Add";
    public static final String ATTR_ELEMENT_ACTION_BACK = "Back";

    public static final String ATTR_ELEMENT_ACTION_BINDING = "actionBinding";
    /**
     * Text forms of true and false, matching Constants.TRUE and Constants.FALSE.
     */
    public static final String ATTR_VALUE_TRUE = "true";
    public static final String ATTR_VALUE_FALSE = "false";
    public static final String ATTR_ELEMENT_BINDING = "binding";

    /**
     * Orientation values and template names, matched as exact strings.
     */
    public static final String ATTR_VALUE_HORIZONTAL = "horizontal";
    public static final String ATTR_VALUE_VERTICAL = "vertical";
    public static final String ATTR_VALUE_FORMELEMENT = "formElement";
    public static final String ATTR_VALUE_RADIO_CHOICE_TEMPLATE = "radioChoiceTemplate";

    /**
     * Choice types, read under the key ATTR_ELEMENT_CHOICE_TYPE ("choiceType").
     */
    public static final String ATTR_CHOICE_TYPE_SINGLE_CHOICE = "singleChoice";
    public static final String ATTR_CHOICE_TYPE_MULTIPLE_CHOICE = "multipleChoice";
    public static final String ATTR_CHOICE_TYPE_SINGLE_CHOICE_ACTION = "singleChoiceAction";

    public static final String ATTR_ELEMENT_REL = "rel";
    public static final String ATTR_ELEMENT_CONDITION = "condition";
    /**
     * Same "role" key as ROLE.
     */
    public static final String ATTR_ELEMENT_ROLE = "role";

    /**
     * Key "category", used as written.
     */
    public static final String ATTR_ELEMENT_CATEGORY = "category";
}
