/*
 * Base class for events parsed from page JSON. The public factory reads the "pageEvt" object,
 * picks a subclass from its "evt" name, and then lets that subclass parse the same object.
 */
package com.intuit.turbotaxuniversal.appshell.utils.events;

import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.refundMonitor.RefundInfo;

public abstract class PageEvent {

    static final String EVENT_REFUND_INFO = "refundInfo";
    static final String EVENT_SET_USER_INFO = "setUserInfo";

    static final String EVENT_NAME = "evt";

    /**
     * Maps a known event name to a fresh, unparsed instance; any other name, including null, gives
     * null.
     */
    private static PageEvent getPageEvent(String eventName) {

        PageEvent pageEvent = null;

        if (EVENT_REFUND_INFO.equals(eventName)){
            pageEvent = new RefundInfo();
        }else if (EVENT_SET_USER_INFO.equals(eventName)) {
            pageEvent = new UserInfo();
        }

        return pageEvent;
    }

    public static PageEvent getPageEvent(JsonElement pageEventJson) {
        PageEvent pageEvent = null;

        if (JsonUtils.isNotNull(pageEventJson)) {

            // The expected shape is an object with a "pageEvt" member; for example, {"pageEvt":
            // {"evt": "setUserInfo"}} yields a UserInfo.
            final JsonElement pageEventObj = pageEventJson.getAsJsonObject().get("pageEvt");
            if (JsonUtils.isNotNull(pageEventObj)) {

                String eventName = JsonUtils.getAsPrimitiveString(pageEventObj.getAsJsonObject().get(EVENT_NAME));
                pageEvent = PageEvent.getPageEvent(eventName);

                if (pageEvent != null) {
                    // The subclass receives the whole "pageEvt" object, including the "evt"
                    // member.
                    pageEvent.parse(pageEventObj);
                }
            }
        }

        return pageEvent;
    }

    public abstract void parse(JsonElement element);

    public abstract String getEventName();
}
