package com.intuit.spc.authorization.handshake;

import com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifyidentityproofinganswers.VerifyIdentityProofingAnswersAsyncTask;

/**
 * An instance which can be invoked upon completion of identity proofing.
 */
public interface VerifyIdentityProofingAnswersCompletionHandler {

    /**
     * Invoked when identity proofing has been completed.
     *
     * @param result    a Result containing information about the result of the operation and the
     *                  reason for failure, if any.
     */
    void verifyIdentityProofingAnswersPassed(VerifyIdentityProofingAnswersAsyncTask.Result result);

    /**
     * Called when the answers were not accepted, with the Result that describes the failure.
     */
    void verifyIdentityProofingAnswersFailed(VerifyIdentityProofingAnswersAsyncTask.Result result);
}
