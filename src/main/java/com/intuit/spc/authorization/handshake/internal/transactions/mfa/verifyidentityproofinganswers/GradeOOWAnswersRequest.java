/*
 * Turns an identity proofing question-and-answer set into the nested map sent as the body of the
 * grade-answers request. The constructor copies the encrypted session id and converts the
 * questions at once. The transaction then attaches an OAuth2CodeRequest before serializing the
 * object with toData.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifyidentityproofinganswers;

import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFARequest;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.OAuth2CodeRequest;
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GradeOOWAnswersRequest extends BaseMFARequest {
    private static final String OUTOFWALLETQUESTIONANSWER = "outOfWalletQuestionAnswer";
    private static final String QUESTION_ID = "questionId";
    private static final String QUESTION = "question";
    private static final String ANSWER = "answer";
    private static final String CHOICE_TEXT = "choiceText";
    private static final String CHOICE_ID = "choiceId";
    private static final String CHOICE = "choice";
    private static final String CHOICES = "choices";

    /**
     * Holds a single key, outOfWalletQuestionAnswer, whose value is the per-question list built by
     * transformQuestionSet.
     */
    private Map outOfWalletQuestionAnswers;
    /**
     * Not set by the constructor; it stays null until setOauth2CodeRequest is called.
     */
    private OAuth2CodeRequest oauth2CodeRequest;
    private String encryptedSessionId;

    public GradeOOWAnswersRequest(IdentityProofingQuestionAnswerSet identityProofingQuestionAnswerSet) {
        setUserId(null);
        this.encryptedSessionId = identityProofingQuestionAnswerSet.getEncryptedSessionId();
        this.outOfWalletQuestionAnswers = transformQuestionSet(identityProofingQuestionAnswerSet);
    }

    public OAuth2CodeRequest getOauth2CodeRequest() {
        return oauth2CodeRequest;
    }

    public void setOauth2CodeRequest(OAuth2CodeRequest oauth2CodeRequest) {
        this.oauth2CodeRequest = oauth2CodeRequest;
    }

    /**
     * Builds {outOfWalletQuestionAnswer: [{question, answer, questionId, choices: {choice:
     * [{choiceId, choiceText}, ...]}}, ...]}. For example, a set with one question offering two
     * choices gives a one-entry list whose choices.choice list holds two maps. An empty question
     * set still yields the key, mapped to an empty list, and list order follows getQuestions.
     */
    private Map<String, List<Map<String, Object>>> transformQuestionSet(IdentityProofingQuestionAnswerSet identityProofingQuestionAnswerSet) {
        Map<String, List<Map<String, Object>>> outOfWalletQuestionAnswers = new HashMap<>();
        List<Map<String, Object>> outOfWalletQuestionAnswersList = new ArrayList<>();
        for (IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer answer: identityProofingQuestionAnswerSet.getQuestions()) {
            Map<String, Object> outOfWalletQuestionAnswer = new HashMap<>();
            outOfWalletQuestionAnswer.put(QUESTION, answer.getQuestionText());
            outOfWalletQuestionAnswer.put(ANSWER, answer.getAnswer());
            outOfWalletQuestionAnswer.put(QUESTION_ID, answer.getQuestionId());
            List<Map<String, Object>> choiceList = new ArrayList<>();
            for (IdentityProofingQuestionAnswerSet.IdentityProofingChoice choice: answer.getChoices()) {
                Map<String, Object> choiceMap = new HashMap<>();
                choiceMap.put(CHOICE_ID, choice.getId());
                choiceMap.put(CHOICE_TEXT, choice.getText());
                choiceList.add(choiceMap);
            }
            // Choices sit one level deeper, under choice inside choices, rather than directly
            // under choices.
            Map<String, List<Map<String, Object>>> choiceWrapper = new HashMap<>();
            choiceWrapper.put(CHOICE, choiceList);
            outOfWalletQuestionAnswer.put(CHOICES, choiceWrapper);
            outOfWalletQuestionAnswersList.add(outOfWalletQuestionAnswer);
        }
        outOfWalletQuestionAnswers.put(OUTOFWALLETQUESTIONANSWER, outOfWalletQuestionAnswersList);
        return outOfWalletQuestionAnswers;
    }
}
