package com.intuit.spc.authorization.handshake;

import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenAsyncTask;

/**
 * An instance which can be invoked upon completion of sign-in.
 */
public interface SignInCompletionHandler {

    /**
     * Invoked when sign-in request has been submitted.
     * Any errors that occur later in the sign-in process will be indicated by an
     * invocation of {@link #signInCompleted(RequestAccessTokenAsyncTask.Result)}.
     */
    void signInStarted();

    /**
     * Invoked when sign-in has been completed.
     *
     * @param result    a Result containing information about the result of the operation and the
     *                  reason for failure, if any.
     */
    void signInCompleted(RequestAccessTokenAsyncTask.Result result);

    /**
     * Invoked in place of completion when sign-in needs an extra challenge step, with the result
     * that prompted it.
     */
    void signInChallengeRequired(RequestAccessTokenAsyncTask.Result result);
}
