package com.intuit.spc.authorization.handshake;

import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet;

/**
 * An instance which can be invoked upon completion of retrieving identity proofing questions.
 */
public interface RequestIdentityProofingQuestionsCompletionHandler {

    /**
     * Invoked when identity proofing questions have been retrieved.
     *
     * @param answerSet   the {@link IdentityProofingQuestionAnswerSet} that was retrieved
     */
    void requestIdentityProofingQuestionsCompleted(IdentityProofingQuestionAnswerSet answerSet);

    /**
     * Invoked when the identity proofing question retrieval request did not succeed.
     *
     * @param e               an exception
     */
    void requestIdentityProofingQuestionsFailed(Exception e);

    /**
     * Invoked when no identity proofing questions were returned.
     */
    void requestIdentityProofingQuestionsReturnedNoQuestions();
}
