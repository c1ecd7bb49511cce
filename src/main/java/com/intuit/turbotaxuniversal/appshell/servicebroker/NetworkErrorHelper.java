/*
 * Turns a Volley request failure into text. getMessage picks a user-facing string resource by
 * error type, reading the server's JSON body for some HTTP statuses, while getMessageFromError
 * builds a short diagnostic string from the error's class name and status code. The public
 * isNetworkProblem and isServerProblem predicates let callers classify errors the same way
 * getMessage does.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.Map;

public class NetworkErrorHelper {

    /**
     * TimeoutError is tested first because isNetworkProblem also matches it; testing it later
     * would show the no-internet text instead of the server-down text. Any other object, including
     * null, falls through to the generic error text.
     */
    public static String getMessage(Object error, Context context) {
        if (error instanceof TimeoutError) {
            return context.getResources().getString(R.string.generic_server_down);
        } else if (isServerProblem(error)) {
            return handleServerError(error, context);
        } else if (isNetworkProblem(error)) {
            return context.getResources().getString(R.string.no_internet);
        }
        return context.getResources().getString(R.string.generic_error);
    }

    public static boolean isNetworkProblem(Object error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError)
                || (error instanceof TimeoutError);
    }

    public static boolean isServerProblem(Object error) {
        return (error instanceof ServerError) || (error instanceof AuthFailureError);
    }

    /**
     * Returns null for null input. The status code is appended only when the error is a
     * VolleyError that carries a network response; a failed cast or a missing response lands in
     * the catch, which keeps only the class name.
     */
    public static String getMessageFromError(Object error) {
        if (error == null) {
            return null;
        }

        String errorMsg;
        try{
             VolleyError volleyError =(VolleyError) error;
            errorMsg = "errorMsg=" + TTUGeneralUtil.getSimpleInstanceName(error) + " code=" + volleyError.networkResponse.statusCode;
        } catch ( Exception e){
            errorMsg = "errorMsg=" + TTUGeneralUtil.getSimpleInstanceName(error);
        }


        return errorMsg;
    }

    /**
     * Only reached through getMessage after isServerProblem matched, so the error is a ServerError
     * or AuthFailureError and the cast holds.
     */
    private static String handleServerError(Object error, Context context) {
        VolleyError volleyError = (VolleyError) error;

        NetworkResponse response = volleyError.networkResponse;

        if (response != null) {
            // For 401, 404 and 422 the body is read as a flat JSON object of strings, e.g.
            // {"error":"Invalid code"} returns "Invalid code"; a body without that key, or one
            // that fails to parse, falls back to the Volley error's own message. Any other status
            // gives the server-down text, and a missing response gives the generic text.
            switch (response.statusCode) {
                case 404:
                case 422:
                case 401:
                    try {
                        Gson gson = new Gson();
                        Map<String, String> result = gson.fromJson(new String(response.data), new TypeToken<Map<String, String>>() {
                        }.getType());
                        if(result != null && result.containsKey("error")) {
                            return result.get("error");
                        }
                    }catch (Exception e){
                        Logger.e(Logger.Type.CONSOLE, "NetworkErrorHelper", e.getMessage(), e);
                    }
                    return volleyError.getMessage();

                default:
                    return context.getResources().getString(R.string.generic_server_down);
            }
        }
        return context.getResources().getString(R.string.generic_error);
    }


}
