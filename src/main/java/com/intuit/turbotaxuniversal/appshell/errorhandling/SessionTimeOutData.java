package com.intuit.turbotaxuniversal.appshell.errorhandling;

import android.content.Context;
import android.net.Uri;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.logging.Logger;

/**
 *
 * This is the POJO class for any kind of Session Timeout error that we get from the server. Properties
 * could be added to it if the need is felt. Currently this is populated from the JsonElements we get from our parsing the data coming from the server.
 * */

public class SessionTimeOutData {


    private String sessionType;
    private String component;
    private boolean clearCookies;
    private String url;
    private Context ctx;
    private long errorCode;
    private int errorMessageId;
    private int errorDialogId;


    public SessionTimeOutData(Context context) {
        this.ctx = context;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public boolean isClearCookies() {
        return clearCookies;
    }

    public void setClearCookies(boolean clearCookies) {
        this.clearCookies = clearCookies;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        // Setting the url also re-derives the error code and the message and dialog ids, so the
        // session type must be set before this call or the ids fall back to the defaults.
        long errorCode = fetchErrorCode(url);
        setErrorCode(errorCode);
        setErrorInfo();
    }

    /**
     * Without a url, a code of 0 in a redirect session maps to the forced sign-out message rather
     * than the generic one.
     */
    public void setErrorInfo() {
        // Defaults used when the session type is not the redirect type or the code matches none of
        // the branches below.
        int errorMessageId = R.string.error_try_again_not_working;
        int errorDialogId = TTUDialogFragment.RETRY_FAILED;

        // getSessionType() may be null; equalsIgnoreCase then returns false and the defaults stay.
        if (ctx.getString(R.string.session_timeout_redirect).equalsIgnoreCase(getSessionType())) {
            // this is a redirect to signin of session timeout type
            // for different error code, we need to show different error messages
            long errorCode = getErrorCode();
            // fetchErrorCode also yields 0 for a missing, "null" or non-numeric Error parameter,
            // so all of those land on the forced sign-out message.
            if (errorCode == 0) {
                // forced sign out
                errorDialogId = TTUDialogFragment.SIGNED_OUT_OF_TURBOTAX;
                errorMessageId = R.string.error_signed_out;
            } else if (errorCode == 111 || errorCode == 15101) {
                errorDialogId = TTUDialogFragment.SESSION_TIME_OUT_REDIRECT_111_15101;
                errorMessageId = R.string.error_code_111_15101_message;
            } else if (errorCode == 15010) {
                errorDialogId = TTUDialogFragment.SESSION_ERROR_15010;
                errorMessageId = R.string.error_code_15010_message;
            } else if (errorCode == 15007 || errorCode == 15025) {
                errorDialogId = TTUDialogFragment.SESSION_ERROR_15007_15025;
                errorMessageId = R.string.error_code_15007_15025_message;
            } else if (errorCode == 15009) {
                errorDialogId = TTUDialogFragment.SESSION_ERROR_15009;
                errorMessageId = R.string.error_code_15009_message;
            } else if (errorCode == 900) {
                errorDialogId = TTUDialogFragment.SESSION_ERROR_900;
                errorMessageId = R.string.error_code_900_message;
            } else if (errorCode == 18218 || errorCode == 15211 || errorCode == 15203 || errorCode == 15206 || errorCode == 15303) {
                errorDialogId = TTUDialogFragment.SESSION_ERROR_18218_15211_15203_15206_15303;
                errorMessageId = R.string.error_code_18218_15211_15203_15206_15303_message;
            } else if (errorCode == 19600 || errorCode == 15909) {
                errorDialogId = TTUDialogFragment.SESSION_ERROR_19600_15909;
                errorMessageId = R.string.error_code_19600_15909_message;
            } else if (errorCode == 1113) {
                errorDialogId = TTUDialogFragment.SESSION_ERROR_1113;
                errorMessageId = R.string.error_code_1113_message;
            }
        }

        // Both ids are always overwritten, so a call after a later change of type or code replaces
        // earlier values.
        this.errorMessageId = errorMessageId;
        this.errorDialogId = errorDialogId;
    }


    public long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param inputUrlStr
     * helper method to extract the error code from the "Error" query parameter of the input url, for e.g.
     * input : /turbotax/wtt_err.htm?Error=15007
     * output: 15007
     * Returns 0 when the parameter is missing, "null" or not a number.
     */
    public long fetchErrorCode(String inputUrlStr) {
        // Uri.parse accepts relative paths such as "/turbotax/wtt_err.htm?Error=15007";
        // getQueryParameter returns null when the parameter is absent.
        Uri uri = Uri.parse(inputUrlStr);
        String errorValueStr = uri.getQueryParameter("Error");
        long errorCode = 0;
        if (errorValueStr != null && !errorValueStr.equalsIgnoreCase("null")) {
            try {
                // A value like "abc" or one beyond the long range throws here; it is logged and
                // the code stays 0.
                errorCode = Long.valueOf(errorValueStr);
            } catch (NumberFormatException e) {
                Logger.e(Logger.Type.CONSOLE, SessionTimeOutData.class.getSimpleName(), "Error code - " + errorValueStr, e);
            }
        }
        return errorCode;
    }

    public int getErrorMessageId() {
        return errorMessageId;
    }

    public int getErrorDialogID() {
        return errorDialogId;
    }

}
