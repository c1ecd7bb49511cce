package com.intuit.turbotaxuniversal.authIdBasedAssignment

import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface
import kotlin.text.takeLast

/**
 * This class determines the assignment of the authId.
 *
 * @param: [authId] authId to be used for determining assignment
 * @param: [assignment] type of the assignment
 */
public class AuthIdBasedAssignment(var throttlingPercentage: Int, var logger: LoggerInterface, var authId: String, var assignment: ThrottleAssignment) {

    companion object {
        const val MAX_AUTH_ID_LAST_TWO_DIGITS = "99"
    }

    /**
     * Determine if the user is assigned to the assignment.
     *
     * Only authIds within throttling percentage's will be assigned
     *      Example: If throttlePercentage is 10, only 10% of the assignment's can be assigned
     *
     * @return: true if user will be assigned, false if no assignment
     */
    fun assign() : Boolean {
        // if authId is empty use 99 in string to know whether assignment is true for authId empty or not
        val originalAuthId = authId
        // With an empty id, "99" is used; it passes only when the percentage is above 99.
        if (authId.isEmpty()) {
            authId = MAX_AUTH_ID_LAST_TWO_DIGITS
        }
        // The original id is kept for logging, so an empty id is logged as empty rather than as
        // "99".
        val userIncludedWithAuthIDThrottle = userIncludedWithAuthIDThrottle(throttlingPercentage)
        logger.log(Logger.Level.INFO,
                AuthIdBasedAssignment::class.java.simpleName,
                "User assigned",
                mapOf(
                "assignment" to assignment.value,
                "isAssigned" to userIncludedWithAuthIDThrottle.toString(),
                "authIdForThrottling" to originalAuthId,
                "throttlePercentage" to throttlingPercentage.toString()))
        return userIncludedWithAuthIDThrottle
    }

    /**
     * Checks if user will be assigned or no. Assignment is determined by checking
     * whether last 2 digits of authId is < throttlingPercentage
     *
     * @param: [throttlingPercentage] percent of users that belong to the assignment
     */
    private fun userIncludedWithAuthIDThrottle(throttlingPercentage: Int) : Boolean {
        // With a single character, takeLast returns only that digit, so "7" compares as 7.
        // Example: "12345" gives "45", assigned when the percentage is 46 or more.
        val lastTwoDigitsAuthId = authId.takeLast(2)
        // A non-numeric suffix makes parseInt throw NumberFormatException out of assign.
        if (Integer.parseInt(lastTwoDigitsAuthId) < throttlingPercentage) {
            return true
        } else {
            return false
        }
    }
}
