/*
 * Reads the "info" object of a page into a small value holder: request id, title, tags, CR state,
 * page count, a spiked flag and a page type from a fixed set. Parsing rejects a page whose CR
 * state is empty or whose type is null by throwing IllegalStateException.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

class Info {
    /**
     * Left package-private so Page.getNextState can read it directly.
     */
    String mCRstate;
    private String mLcTags;
    private String mLcTitle;
    private String mReqId;
    private boolean mIsInterviewSpiked;
    private int mPgCnt;
    private PageTypes mType;

    public static enum PageTypes {
        ezpg, tspg, tpLstPg, progresspg
    }

    public static Info parse(JsonElement pageJE) {
        if (!JsonUtils.isNotNull(pageJE))
            return null;
        JsonObject pageJO = pageJE.getAsJsonObject();
        if (!JsonUtils.isNotNull(pageJO))
            return null;
        JsonElement infoJE = pageJO.get("info");
        if (!JsonUtils.isNotNull(infoJE))
            return null;
        Info info = new Info();
        JsonObject infoJO = infoJE.getAsJsonObject();
        info.mReqId = JsonUtils.getAsPrimitiveString(infoJO.get("reqId"));
        info.mLcTitle = JsonUtils.getAsPrimitiveString(infoJO.get("lcTitle"));
        info.mCRstate = JsonUtils.getAsPrimitiveString(infoJO.get("CRstate"));
        // Every parsed Info is therefore guaranteed a non-empty CR state.
        if (TextUtils.isEmpty(info.mCRstate))
            throw new IllegalStateException("Page without CR state, this should not be possible");
        // A missing "isInterviewSpiked" entry defaults to false.
        info.mIsInterviewSpiked = JsonUtils.getAsPrimitiveBoolean(infoJO.get("isInterviewSpiked"), false);
        info.mPgCnt = JsonUtils.getAsPrimitiveInt(infoJO.get("pgCnt"));
        info.mLcTags = JsonUtils.getAsPrimitiveString(infoJO.get("lcTags"));
        String type = JsonUtils.getAsPrimitiveString(infoJO.get("type"));
        // The type string must match an enum constant name exactly; a null type makes valueOf
        // throw NullPointerException, which is rethrown as IllegalStateException.
        try {
            info.mType = PageTypes.valueOf(type);
        } catch (IllegalStateException ise) {
            throw new IllegalStateException("Unknown Page type, this should not be possible");
        } catch (NullPointerException npe) {
            throw new IllegalStateException("Unknown Page type. Page type cannot be null, this should not be possible");
        }

        return info;
    }

}
