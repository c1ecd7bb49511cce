package com.intuit.turbotaxuniversal.ttoplayer.parser.model.events;

import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

/**
 *  This is an abstract class that can be extended by any individual event supported by the interview page.
 *
 */
public abstract class PageEvent
{
    /**
     * Factory Method to create an instance of PageEvent from a String.
     *
     * @param evt : event name
     * @return PageEvent, or null if the event is not supported
     */
    private static PageEvent getPageEvent(String evt)
    {
        // Only the two known event names yield an instance; any other name, including null, gives
        // null so the caller skips the entry.
        return RefundInfo.EVT.equals(evt) ? new RefundInfo() : UserInfo.EVT.equals(evt) ? new UserInfo() : null ;
    }

    /**
     * Factory method to create an type of PageEvent from JSon construct
     *
     * @param je : JsonElement
     * @return  Pageevent
     */
    public static PageEvent getPageEvent(JsonElement je)
    {
        if(JsonUtils.isNotNull(je))
        {
            // Event data sits under a nested "pageEvt" object; an element without it yields null.
            JsonElement pageEvtJe = je.getAsJsonObject().get("pageEvt");
            if(JsonUtils.isNotNull(pageEvtJe))
            {
                String evt             = JsonUtils.getAsPrimitiveString(pageEvtJe.getAsJsonObject().get("evt"));
                PageEvent pageEvent    = getPageEvent(evt);

                if(pageEvent != null)
                {
                    // Parsing happens only after the type is chosen from "evt", so each subclass
                    // reads its own payload shape from the same "pageEvt" object.
                    pageEvent.parse(pageEvtJe);
                }
                return pageEvent;
            }
        }
        return null;
    }

    /**
     * Get event Name if applicable
     *
     * @return event name
     */
    public abstract String getEventName();

    /**
     * Each type of Pageevent shall implement parse method which would parse an JsonElement.
     *
     * @param je : JsonElement
     */
    abstract void parse(JsonElement je);
}
