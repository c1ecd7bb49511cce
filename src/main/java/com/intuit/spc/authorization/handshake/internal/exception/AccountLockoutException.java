/*
 * Turns a generic AuthorizationException into an account-lockout exception. The server reason
 * detail is read as a lockout length in seconds and rendered as readable hours and minutes in the
 * message. The original exception is kept as the cause, and its server fields are copied so
 * callers see the same details plus the parsed duration.
 */
package com.intuit.spc.authorization.handshake.internal.exception;

import com.intuit.spc.authorization.handshake.internal.Logger;

public class AccountLockoutException extends AuthorizationException {
    private static final long serialVersionUID = 1L;

    private long mLockoutDurationInSeconds;

    /**
     * Worked cases. "5400" gives hours 1 and minutes 30, so the message says "1 hour and 30
     * minutes". "7260" gives "2 hours and 1 minute". "59" gives 0 hours and 0 minutes, so the
     * message falls back to "1 minute".
     */
    public static AccountLockoutException createAccountLockoutException(AuthorizationException exception) {
        long totalSeconds = 0;
        long hours = 0;
        long minutes = 0;

        // A missing or empty detail leaves totalSeconds at 0. The message then uses the one-minute
        // default, and the stored duration is 0.
        if (exception.getServerErrorReasonDetail() != null && exception.getServerErrorReasonDetail().length() > 0) {
            try {
                totalSeconds = Long.parseLong(exception.getServerErrorReasonDetail());
            } catch (NumberFormatException e) {
                Logger.getInstance().log(e); // Record unexpected exception

                // Non-numeric detail such as "abc" is treated as 86400 seconds, which renders as
                // "24 hours".
                totalSeconds = 86400L; // 24 hours (seconds)
            }

            hours = totalSeconds / 3600;
            // Leftover seconds below a full minute are dropped: 3659 seconds gives 1 hour and 0
            // minutes.
            minutes = (totalSeconds % 3600) / 60;
        }

        String lockoutTime = "";
        if (hours>1) {
            lockoutTime = hours + " hours";
        } else if (hours==1) {
            lockoutTime = + 1 + " hour";
        }

        // The joining word is added only when both parts are present, so "2 hours" alone has no
        // trailing "and".
        if (hours>=1 && minutes>0) {
            lockoutTime += " and ";
        }
        if (minutes>1) {
            lockoutTime += minutes + " minutes";
        } else if (minutes==1) {
            lockoutTime += "1 minute";
        }
        if (lockoutTime=="") {
            // default to one minute
            lockoutTime = "1 minute";
        }

        String messageText = "This account has been temporarily locked out. Please try again in " +lockoutTime + ".";
        // The original exception becomes the cause, so its stack trace stays reachable.
        AccountLockoutException lockoutException = new AccountLockoutException(messageText, exception, exception.getHttpStatusCode());

        lockoutException.setHttpStatusCode(exception.getHttpStatusCode());
        lockoutException.setServerError(exception.getServerError());
        lockoutException.setServerErrorDescription(exception.getServerErrorDescription());
        lockoutException.setServerErrorUri(exception.getServerErrorUri());
        lockoutException.setServerErrorReason(exception.getServerErrorReason());
        lockoutException.setServerErrorReasonDetail(exception.getServerErrorReasonDetail());
        // Stores the parsed or fallback seconds, not the rounded figure shown in the message.
        lockoutException.setAccountLockoutDurationInSeconds(totalSeconds);

        return lockoutException;
    }

    public AccountLockoutException(String message, Exception exception, Integer httpStatusCode) {
        super(message, exception, httpStatusCode);
    }

    public long getAccountLockoutDurationInSeconds() {
        return mLockoutDurationInSeconds;
    }

    protected void setAccountLockoutDurationInSeconds(long value) {
        mLockoutDurationInSeconds = value;
    }
}
