/*
 * Builds the user-facing lockout message from a duration in seconds, shown in whole hours and
 * minutes with any leftover seconds dropped.
 */
package com.intuit.spc.authorization.handshake.internal.transactions;

public class TransactionUtility
{
	public static String generateAccountLockoutErrorDescription(
			final long lockoutDurationInSeconds)
	{
		String displayableLockoutDuration = "";

		// For 7260 seconds this gives 2 hours with 60 seconds remaining, which is 1 minute,
		// producing "2 hours and 1 minute".
		long lockOutHour = lockoutDurationInSeconds / (60 * 60);
		long remainingSeconds = lockoutDurationInSeconds % (60 * 60);
		long lockOutMinutes = remainingSeconds / 60;
		if (lockOutHour > 1)
		{
			displayableLockoutDuration = lockOutHour + " hours";
		}
		else if (lockOutHour == 1)
		{
			displayableLockoutDuration = "1 hour";
		}

		if (lockOutHour >= 1 && lockOutMinutes > 0)
		{
			displayableLockoutDuration += " and ";
		}

		if (lockOutMinutes > 1)
		{
			displayableLockoutDuration += lockOutMinutes + " minutes";
		}
		else if (lockOutMinutes == 1)
		{
			displayableLockoutDuration += "1 minute";
		}

		// Durations under a minute, such as 30 seconds, leave the text empty and are reported as 1
		// minute.
		if (displayableLockoutDuration == "")
		{
			displayableLockoutDuration = "1 minute";
		}

		String errorDescription = "This account has been temporarily locked out. Please try again in " +
				displayableLockoutDuration.toString() + ".";

		return errorDescription;
	}
}
