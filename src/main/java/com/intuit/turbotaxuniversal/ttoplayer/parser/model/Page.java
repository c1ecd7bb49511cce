/*
 * Models one interview page parsed from the "Page" member of a response. Three sub-parsers
 * (Content, Info, EventsList) each read that same element. Optionally, pattern identification is
 * then run on the page's dialog. Accessors guard against missing content or events by returning
 * null. getNextState, toString, getTopicList and getCurrFS assume the relevant part exists.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.EventsList;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.UserInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Form;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

public class Page {


    private Content mContent;
    private Info mInfo; // suppose not to be null
    private EventsList mEventList;

    // it can be null
    public static Page parse(Context context, JsonElement je, boolean doInferingAlso) {
        // Stays null when the JSON is null or has no "Page" member, which callers must handle.
        Page page = null;
        if (JsonUtils.isNotNull(je)) {
            JsonElement pageEl = je.getAsJsonObject().get("Page"); // == null with invalid page name
            if (pageEl != null) {
                JsonObject pageJo = pageEl.getAsJsonObject();
                if (pageJo != null) {
                    page = new Page();
                    // Each sub-parser receives the whole "Page" element and picks out its own
                    // member ("view"/"data", "info", events).
                    page.mContent = Content.parse(pageEl);
                    page.mInfo = Info.parse(pageEl);
                    page.mEventList = EventsList.parse(pageEl);
                    // Inference works on the dialog region only, using the supplied context.
                    if (doInferingAlso) {
                        Dialog d = page.getDialog();
                        d.identifyPattern(context);
                    }
                }
            }
        }
        return page;
    }

    public Dialog getDialog() {
        return mContent != null ? mContent.getDialog() : null;
    }

    // this is next state
    public String getNextState() {
        // Returns the CR state from the info block; Info.parse guarantees it is non-empty when an
        // info block was present.
        return mInfo.mCRstate;
    }

    public String getDataCtlMapping() {
        Dialog dialog = getDialog();
        return dialog != null ? dialog.getDataCtlMapping() : null;
    }

    @Override
    public String toString() {
        return "P{" + mContent.toString()
                + "\n}";
    }

    public RefundInfo getRefundInfo(){
        return mEventList != null ? mEventList.getRefundInfo() : null;
    }

    public UserInfo getUserInfo(){
        return mEventList != null ? mEventList.getUserInfo() : null;
    }

    public ProcessBar getTopicList(){
        return mContent.getTopicList();
    }

    public Content getContent() { return mContent; }

    /**
     * Both configuration branches compute the same result: true when the page has a form region,
     * otherwise whatever the dialog reports.
     */
    public boolean hasRejectableContent() {
        boolean hasRejectableContent = true;
        if (Configuration.isProductionConfiguration()) {
            Form form = getForm();
            hasRejectableContent = (form != null || getDialog().hasRejectableContent());
        } else {
            Form form = getForm();
            hasRejectableContent = (form != null || getDialog().hasRejectableContent());
        }
        return hasRejectableContent;
    }

    private Form getForm() {
        return mContent != null ? mContent.getForm() : null;
    }

    /**
     * Delegates straight to the dialog, so it expects the page to have a dialog region.
     */
    public String getCurrFS() {
        Dialog d = getDialog();
        return d.getCurFS();
    }
}
