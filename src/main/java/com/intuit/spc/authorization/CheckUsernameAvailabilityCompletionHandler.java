package com.intuit.spc.authorization;

import com.intuit.spc.authorization.handshake.internal.transactions.checkusernameavailability.CheckUsernameAvailabilityAsyncTask;

/**
 * An interface implemented by callers intended to
 * receive the {@link CheckUsernameAvailabilityAsyncTask.Result} from the check username availability transaction asynchronously.
 */
public interface CheckUsernameAvailabilityCompletionHandler {
    /**
     * Passes the result of the check username availability transaction for handling by the caller.
     * @param checkUsernameAvailabilityResult Result of the check username availability transaction.
     */
    public void checkUsernameAvailabilityCompleted(final CheckUsernameAvailabilityAsyncTask.Result checkUsernameAvailabilityResult);
}
