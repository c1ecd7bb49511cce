package com.intuit.spc.authorization.handshake;

import com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifysigninchallengecode.VerifySignInChallengeCodeAsyncTask;

/**
 * An instance which can be invoked upon completion of sign-in challenge code verification.
 */
public interface VerifySignInChallengeCodeCompletionHandler {

    /**
     * Invoked when the sign-in challenge code has been verified.
     *
     * @param result    a Result containing information about the result of the operation and the
     *                  reason for failure, if any.
     */
    void verifySignInChallengeCodePassed(VerifySignInChallengeCodeAsyncTask.Result result);

    /**
     * Called when the code was not accepted, with the Result that describes the failure.
     */
    void verifySignInChallengeCodeFailed(VerifySignInChallengeCodeAsyncTask.Result result);
}
