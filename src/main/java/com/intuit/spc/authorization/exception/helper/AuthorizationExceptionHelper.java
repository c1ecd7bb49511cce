/*
 * Turns an exception into one user-facing error message string. An AuthorizationException is
 * matched on its server error, reason and state. An invalid grant becomes a lockout message, the
 * server's description or an incorrect-credentials message. Other authorization errors use the
 * first non-empty server field. A NetworkCommunicationException yields its own message, and
 * anything else, null included, yields the unexpected-error resource. Lockout text comes from a
 * private helper that parses the lockout length in seconds.
 */
package com.intuit.spc.authorization.exception.helper;

import android.content.Context;

import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.handshake.internal.LogUtil;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationException;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.transactions.TransactionUtility;

public class AuthorizationExceptionHelper {
	
	private final static String TAG = "AuthorizationExceptionHelper";
	
	
	
	/**
	 *	Construct an error message for AuthorizationException
	 * 
	 * @param context Android context
	 * @param ex AuthorizationException
	 * @return String error message
	 */
	public static String constructAuthorizationErrorMessage(Context context, Exception ex) {
		// Can come back empty: a non-grant AuthorizationException whose description, text and
		// reason detail are all null or empty appends nothing.
		StringBuffer errorText = new StringBuffer();
		
        
        if (ex != null && ex instanceof AuthorizationException) {
        	AuthorizationException authorizationException = (AuthorizationException)ex;
        	
        	// authorization exception from server
        	String serverErrorText = authorizationException.getServerErrorText();
        	String serverErrorDescription = authorizationException.getServerErrorDescription();
        	AuthorizationServerError serverError = authorizationException.getServerError();
        	String serverErrorReason = authorizationException.getServerErrorReason();
        	String serverErrorReasonDetail = authorizationException.getServerErrorReasonDetail();
        	String serverResposneState = authorizationException.getState();
        	
        	// for INVALID_GRANT, will check account locked out or incorrect userid/passwords
        	// other authorization exception, will report server error description
        	if (AuthorizationServerError.INVALID_GRANT == serverError) {
        		// The reason is matched ignoring case, so "ACCOUNT_LOCKOUT" also takes this
        		// branch.
        		if (serverErrorReason != null && serverErrorReason.equalsIgnoreCase("account_lockout")) {

        			String accountLockoutErrorMessage = generateAccountLockoutErrorDescription(context, serverErrorReasonDetail);
        			
        			errorText.append(accountLockoutErrorMessage);
        		} else if (serverResposneState != null && serverResposneState.equalsIgnoreCase("LOCKED_OUT") ) {
        			// A LOCKED_OUT state passes the server description through without the empty
        			// checks used further down.
        			errorText.append(serverErrorDescription);
        			
        		} else {
        			// Every other invalid grant is reported as a wrong user id or password; this
        			// branch and the lockout path call context directly, so context must be
        			// non-null for them.
        			errorText.append(context.getString(R.string.user_id_password_incorrect));
        		}
        	} else if (serverErrorDescription != null && !"".equals(serverErrorDescription)) {
        		errorText.append(serverErrorDescription);
        	} else if (serverErrorText != null && !"".equals(serverErrorText)) {
        		errorText.append(serverErrorText);
        	} else if (serverErrorReasonDetail != null && !"".equals(serverErrorReasonDetail)) {
        		errorText.append(serverErrorReasonDetail);
        	}
	    // network communication failure exception	
        } else if (ex != null && ex instanceof NetworkCommunicationException) {
        	errorText.append(((NetworkCommunicationException)ex).getMessage());
        } else {
        	// Only this branch tolerates a null context, appending the numeric resource id as text
        	// instead.
        	errorText.append(context != null ? context.getString(R.string.unexpected_error)
        			: String.valueOf(R.string.unexpected_error));
        }
        
		return errorText.toString();
	}

	
	
	/**
	 * Produce account lockout error description
	 * 
	 * @param context Android context
	 * @param serverErrorReasonDetail Detail setting for account lockout, e.g. 600 seconds
	 * @return String message
	 */
	private static String generateAccountLockoutErrorDescription(Context context, String serverErrorReasonDetail) {
		// Stays 0 when the detail is null or not an integer: "600" gives 600, while "10m" is
		// logged and leaves 0.
		int lockoutDurationInSeconds = 0;
		
		// Server sends the lockout window time in seconds.
		if (serverErrorReasonDetail != null) {
			try {				
				lockoutDurationInSeconds = Integer.parseInt(serverErrorReasonDetail);
			} catch (Exception e) {
				LogUtil.e(TAG, e.getMessage(), e);
			}
		} 

		// Default
		if (lockoutDurationInSeconds <= 0) {
			return context.getString(R.string.account_locked_out);
		} else {
			return TransactionUtility.generateAccountLockoutErrorDescription(lockoutDurationInSeconds);
		}

	}
	
	
	
}
