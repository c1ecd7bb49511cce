/*
 * Turns a raw JavaScript/server result string into a SessionTimeOutData, or returns null when the
 * string is a JSON object that is not a session event. Empty or non-JSON input falls back to a
 * default error-111 redirect. A "sessionEvt" object is read for its "evt" type, then its "data"
 * object fills in the component, cookie flag and url. SessionTimeOutData.setUrl re-derives the
 * error code from the url and recomputes the dialog and message ids, so the session type must be
 * set before the url. The other two methods only test whether a JSON object has a status of
 * "error".
 */
package com.intuit.turbotaxuniversal.appshell.errorhandling;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

public class TTServiceErrorHelper {

    public static SessionTimeOutData checkIfSessionTimedOut(String jsResult, Context context) {

        // Null and "" both take this branch, so callers never get null for empty content.
        if (TextUtils.isEmpty(jsResult)) {
            Logger.e(Logger.Type.SERVER, TTServiceErrorHelper.class.getSimpleName(), "checkIfSessionTimedOut for null content ");
            return generateDefaultSessionTimeOutdata(context);
        }

        // we have various possible incoming responses for session timeout
        // 1. new format for session timeout
        //    {"sessionEvt":{"evt":"sessionTimeout","data":{"component":"TaxSessionServiceError","clearCookies":false,"url":".../turbotax/wtt_err.htm?Error=19600"}}}
        // 2. old format for session timeout
        //    .../turbotax/wtt_err.htm?Error=111
        //    error=invalid_token&errorDescription=Token expired
        //    error=invalid_token&Error=111&errorDescription=Token expired

        JsonParser parser = new JsonParser();
        JsonElement rootElt;
        try {
            rootElt = parser.parse(jsResult.trim());
        } catch (Exception e) {
            // The parse failure text is recorded under the keep-alive event types before the
            // fallback.
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.MAKE_KEEP_ALIVE_REQUEST_SUCCESS_RESPONSE, StartupEvents.StartUpEventType.MAKE_KEEP_ALIVE_REQUEST_START, e.toString());
            // content that is not json is treated as a default session timeout
            return generateDefaultSessionTimeOutdata(context);
        }

        // A JSON null, or a primitive or array such as "true" or "[1]", is not a session event.
        if (!(JsonUtils.isNotNull(rootElt)) || !rootElt.isJsonObject()) {
            return null;
        }
        JsonObject jsObject = rootElt.getAsJsonObject();
        JsonElement sessionEvtElt = jsObject.get("sessionEvt");

        if (!JsonUtils.isNotNull(sessionEvtElt)) {
            return null;
        }

        // Gson's getAsJsonObject throws when sessionEvt is a primitive or array, so only an object
        // is expected here.
        JsonObject sessionObj = sessionEvtElt.getAsJsonObject();

        if (!JsonUtils.isNotNull(sessionObj)) {
            return null;
        }


        // we have a session time out
        SessionTimeOutData sessionTimeOutData = new SessionTimeOutData(context);
        sessionTimeOutData.setSessionType(JsonUtils.getNameFromJsonElement(rootElt));
        JsonElement dataElt = sessionObj.get("data");
        String evtType = JsonUtils.getAsPrimitiveString(sessionObj.get("evt"));
        sessionTimeOutData.setSessionType(evtType);
        // An "evt" string such as "sessionTimeout" is stored as the session type; setErrorInfo
        // then picks the generic retry ids unless it equals the session_timeout_redirect string.
        if (!TextUtils.isEmpty(evtType)) {
            sessionTimeOutData.setErrorInfo();
        } else if (jsResult.contains("error=invalid_token") && jsResult.contains("errorDescription=Token expired") ||
                jsResult.contains("TaxSessionServiceError") && jsResult.contains("111")   ) {
            // we still have old type errors
            // for these errors the key error is 111, for detailed message id
            sessionTimeOutData = new SessionTimeOutData(context);
            // The type is set first so the setUrl call below finds the redirect type and selects
            // the 111 dialog and message.
            sessionTimeOutData.setSessionType(context.getString(R.string.session_timeout_redirect));
            sessionTimeOutData.setErrorCode(111);
            sessionTimeOutData.setUrl("/turbotax/wtt_err.htm?Error=111");
        }
        // Without a "data" member the result has only the session type and the error ids chosen
        // above.
        if (!JsonUtils.isNotNull(dataElt)) {
            return sessionTimeOutData;
        }


        if (dataElt.isJsonObject()) {
            JsonObject dataObj = dataElt.getAsJsonObject();
            sessionTimeOutData.setComponent(JsonUtils.getAsPrimitiveString(dataObj.get("component")));
            // A missing or unreadable clearCookies is treated as true.
            sessionTimeOutData.setClearCookies(JsonUtils.getAsPrimitiveBoolean(dataObj.get("clearCookies"), true));
            String url = JsonUtils.getAsPrimitiveString(dataObj.get("url"));
            // With no url the error code and ids from the steps above are kept; with one, e.g.
            // ".../wtt_err.htm?Error=19600", the code becomes 19600.
            if (url != null) {
                sessionTimeOutData.setUrl(url);
            }
        } else {
            // A "data" value that is not an object falls back to the default only when the raw
            // text names TaxSessionServiceError; otherwise the partly filled result is returned.
            if (jsResult.contains("TaxSessionServiceError")) {
                return generateDefaultSessionTimeOutdata(context);
            }
        }

        return sessionTimeOutData;
    }

    /**
     * Whether a TTO answer that came back as a success is an error object (a status of "error", as
     * for Fuego); an answer that is not a JSON object is not.
     */
    public static boolean checkIfErrorSuccessResponse(String jsResult) {
        if (TextUtils.isEmpty(jsResult)) {
            return false;
        }
        JsonElement rootElt;
        try {
            rootElt = new JsonParser().parse(jsResult.trim());
        } catch (Exception e) {
            return false;
        }
        // Empty text, unparsable text and JSON that is not an object all yield false rather than
        // throwing.
        return rootElt != null && rootElt.isJsonObject() && checkIfErrorInSuccessResponseForFuego(rootElt.getAsJsonObject());
    }

    public static boolean checkIfErrorInSuccessResponseForFuego(JsonObject rootElt)
    {
        if (!(JsonUtils.isNotNull(rootElt)))
        {
            return false;
        }

        String status = JsonUtils.getAsPrimitiveString(rootElt.get("status"));
        // Matched case-insensitively, so {"status":"ERROR"} counts as an error.
        if (status != null && status.equalsIgnoreCase("error"))
        {
            return true;
        }

        return false;
    }

    private static SessionTimeOutData generateDefaultSessionTimeOutdata(Context context) {
        SessionTimeOutData sessionTimeOutData = new SessionTimeOutData(context);
        sessionTimeOutData.setSessionType(context.getString(R.string.session_timeout_redirect));
        sessionTimeOutData.setComponent("TaxSessionServiceError");
        sessionTimeOutData.setErrorCode(111);
        // Called after the session type is set, so setUrl parses 111 from the query and
        // setErrorInfo picks the 111/15101 dialog.
        sessionTimeOutData.setUrl("/turbotax/wtt_err.htm?Error=111");
        sessionTimeOutData.setClearCookies(true);
        return sessionTimeOutData;
    }
}
