/*
 * Holds the JSON key names used in bridge messages. As interface fields they are implicitly public
 * static final strings.
 */
package com.intuit.intuitappshelllib.bridge.json;

/**
 * Constants related to JSON strings in internal bridge messages.
 */
public interface BridgeMessageConstants {
    /**
     * BridgeUtils.populateBridgeMessage reads this key along with the category, command, context
     * and payload keys.
     */
    String CALLBACK_ID = "callbackID";
    String CATEGORY = "category";
    String COMMAND = "command";
    String CONTEXT = "context";
    String PAYLOAD = "payload";
    String PROMISE_CALLBACK_ID = "promiseCallbackID";
    String WIDGET_ID = "widgetId";
    String ACTION = "action";
    String EVENT_NAME = "eventName";
    String EVENT_DATA = "eventData";
    String ELEMENT_ID = "elementId";
    String LEVEL_NAME = "levelName";
    String ELEMENT_INVOKED = "elementInvoked";
    String MESSAGE = "message";
    String CODE = "code";
    String STACK_TRACE = "stackTrace";
    String NAME = "name";
    String ERROR = "error";
    /**
     * Spellings, including the leading underscores on several profile keys, must match exactly,
     * since a change alters which JSON field is matched.
     */
    String PROFILE_NAME = "_profileName";
    String PROFILE_TYPE = "profileType";
    String START = "start";
    String END = "end";
    String MARKS = "_marks";
    String MEASURE_START_TIMES = "_measureStartTimes";
    String PROFILE_DATA = "_data";
    String EXTENSION_ACTION = "extensionAction";
    String EVENT = "event";
    String PROFILE = "profile";
    String DATA = "data";
    String NAME_SPACE = "nameSpace";
}
