/*
 * Turns server-side failure details into user-facing text using string resources from the given
 * Context. One method picks a lockout message from the hour and leftover-minute parts of a
 * duration in seconds; the other joins an optional error title and description. The two methods
 * share no state and can be called in any order.
 */
package com.intuit.spc.authorization.handshake.internal.exception.helper

import android.content.Context
import com.intuit.spc.authorization.R

object ExceptionUtility {

    /**
     * Generate account lock out error description
     * @param context in which the application was built
     * @param lockoutDurationInSeconds duration of account lockout in second
     */
    fun generateAccountLockoutErrorDescription(context: Context, lockoutDurationInSeconds: Long): String {
        // Integer division drops leftover seconds. For example, 3725 seconds gives 1 hour, and
        // 3725 % 3600 = 125 gives 2 minutes, so the message uses the hour_mins text with 2.
        val lockoutDurationInHours = lockoutDurationInSeconds / 3600
        val lockoutDurationInMinute = lockoutDurationInSeconds % (3600) / 60

        // With zero hours, any minute count other than 1 goes to the plural minutes format. A
        // duration under 60 seconds therefore formats 0 minutes.
        return if (lockoutDurationInHours == 0L) {
            if (lockoutDurationInMinute == 1L) context.getString(R.string.intuit_identity_account_locked_out_min)
            else String.format(context.getString(R.string.intuit_identity_account_locked_out_mins), lockoutDurationInMinute)
        } else if (lockoutDurationInHours == 1L) {
            if (lockoutDurationInMinute == 0L) context.getString(R.string.intuit_identity_account_locked_out_hour)
            else {
                if (lockoutDurationInMinute == 1L) context.getString(R.string.intuit_identity_account_locked_out_hour_min)
                else String.format(context.getString(R.string.intuit_identity_account_locked_out_hour_mins), lockoutDurationInMinute)
            }
        } else {
            // This branch covers two hours or more. For example, 7260 seconds gives 2 hours and 1
            // minute, which selects the hours_min text with 2.
            if (lockoutDurationInMinute == 0L) String.format(context.getString(R.string.intuit_identity_account_locked_out_hours),
                lockoutDurationInHours)
            else if (lockoutDurationInMinute == 1L)
                String.format(context.getString(R.string.intuit_identity_account_locked_out_hours_min), lockoutDurationInHours)
            else String.format(context.getString(R.string.intuit_identity_account_locked_out_hours_mins),
                lockoutDurationInHours, lockoutDurationInMinute)
        }
    }

    /**
     * Generate server error message
     * @param error the title of error
     * @param errorDescription the description of error
     * @param androidContext the context in which the application was built
     */
    fun generateServerErrorMessage(error: String?, errorDescription: String?, androidContext: Context): String {
        // isNullOrEmpty treats null and empty strings alike, so neither one adds text.
        return if (error.isNullOrEmpty()) {
            if (errorDescription.isNullOrEmpty()) {
                androidContext.getString(R.string.intuit_identity_server_error_no_info)
            } else androidContext.getString(R.string.intuit_identity_server_error, errorDescription)
        } else {
            // The title always comes first. The description is added as a separate detail string
            // only when it is non-empty.
            val builder = StringBuilder(androidContext.getString(R.string.intuit_identity_server_error, error))
            if (!errorDescription.isNullOrEmpty()) {
                builder.append(androidContext.getString(R.string.intuit_identity_server_error_detail, errorDescription))
            }
            builder.toString()
        }
    }

}
