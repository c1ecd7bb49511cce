package com.intuit.spc.authorization.handshake;

import com.intuit.spc.authorization.handshake.internal.transactions.updatepassword.UpdatePasswordAsyncTask;

/**
 * An instance which can be invoked upon completion of updating user password.
 */
public interface UpdatePasswordCompletionHandler {

    /**
     * Invoked when the password update has been completed.
     *
     * @param result    a Result containing information about the result of the operation.
     */
    void updatePasswordCompleted(UpdatePasswordAsyncTask.Result result);

    /**
     * Called when the update did not succeed, with the same Result type that is passed on success.
     */
    void updatePasswordFailed(UpdatePasswordAsyncTask.Result result);
}
