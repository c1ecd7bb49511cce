/*
 * Turns the JSON body returned for an identity-proofing question request into an
 * IdentityProofingQuestionSet that holds the encrypted session id and a list of questions, each
 * with its choices. The constructor does all the parsing, delegating the question array to
 * processQuestionAnswerJSONArray, and the getters only hand back what it stored. The question set
 * is created when the object is built, so getQuestionSet returns an object even when the body
 * lacks those keys or fails to parse; parse errors are logged, not thrown.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.requestidentityproofingquestions;

import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response For Request Identity Proofing Questions transaction request.
 */
public class GetOOWQuestionsResponse {

    /**
     * JSON strings
     */
    private final String KEY_ENCRYPTED_SESSION_ID = "encryptedSessionId";
    /**
     * The body is read as { encryptedSessionId, outOfWalletQuestionAnswers: {
     * outOfWalletQuestionAnswer: [ { question, questionId, choices: { choice: [ { choiceId,
     * choiceText } ] } } ] } }; a single question or choice is still expected inside an array.
     */
    private final String KEY_OOW_QUESTION_ANSWERS = "outOfWalletQuestionAnswers";
    private final String KEY_OOW_QUESTION_ANSWER = "outOfWalletQuestionAnswer";
    private final String KEY_QUESTION = "question";
    private final String KEY_CHOICES = "choices";
    private final String KEY_CHOICE = "choice";
    private final String KEY_CHOICE_ID = "choiceId";
    private final String KEY_CHOICE_TEXT = "choiceText";
    private final String QUESTION_ID = "questionId";

    /**
     * Kept both here and inside questionSet; the constructor writes the same value to both.
     */
    private String encryptedSessionId;
    /**
     * Starts with an empty question list, so a response without questions yields an empty set
     * rather than null.
     */
    private IdentityProofingQuestionSet questionSet = new IdentityProofingQuestionSet();
    /**
     * Non-static inner class, so instances are built from within a GetOOWQuestionsResponse, as the
     * constructor does.
     */
    public class IdentityProofingQuestionSet {

        private String encryptedSessionId;
        /**
         * Replaced as a whole by setQuestions once parsing of the question array finishes.
         */
        private List<IdentityProofingQuestion> questions;

        public IdentityProofingQuestionSet(){
            this.questions = new ArrayList<>();
        }
        public String getEncryptedSessionId() {
            return encryptedSessionId;
        }
        public void setEncryptedSessionId(String encryptedSessionId) {
            this.encryptedSessionId = encryptedSessionId;
        }
        public List<IdentityProofingQuestion> getQuestions() {
            return questions;
        }
        public void setQuestions(List<IdentityProofingQuestion> questions) {
            this.questions = questions;
        }
    }

    /**
     * Parsed form of one question; choices accumulate through addChoice in the order they appear
     * in the JSON array.
     */
    public class IdentityProofingQuestion {
        private String questionId;
        private String questionText;
        /**
         * Starts empty, so a question whose JSON has no choices still returns an empty list from
         * getChoices.
         */
        private List<IdentityProofingQuestionAnswerSet.IdentityProofingChoice> choices = new ArrayList<>();

        public String getQuestionText() {
            return questionText;
        }
        public String getQuestionId() {
            return questionId;
        }
        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }
        public void addChoice(IdentityProofingQuestionAnswerSet.IdentityProofingChoice choice) { choices.add(choice); }
        public List<IdentityProofingQuestionAnswerSet.IdentityProofingChoice> getChoices(){ return choices; }
    }

    /**
     * Creates the response from the server response body.
     * @param responseContent byte[] containing the JSON response body with OOW Questions
     */
    public GetOOWQuestionsResponse(byte[] responseContent) {

        // Decoded as UTF-8; a null array fails here with a NullPointerException, which the
        // JSONException handler below does not catch.
        String response = new String(responseContent, StandardCharsets.UTF_8);
        try {
            JSONObject oowQuestionResponseJSON = new JSONObject(response);

            // Every key is checked with has before it is read, so absent sections just leave the
            // defaults in place.
            if(oowQuestionResponseJSON.has(KEY_ENCRYPTED_SESSION_ID)){
                this.encryptedSessionId = oowQuestionResponseJSON.getString(KEY_ENCRYPTED_SESSION_ID);
                questionSet.setEncryptedSessionId(this.encryptedSessionId);
            }

            // The questions sit two levels deep: an object under outOfWalletQuestionAnswers that
            // wraps the array under outOfWalletQuestionAnswer.
            if(oowQuestionResponseJSON.has(KEY_OOW_QUESTION_ANSWERS)){
                JSONObject questions = oowQuestionResponseJSON.getJSONObject(KEY_OOW_QUESTION_ANSWERS);
                // If parsing fails partway through the array, setQuestions is never reached and
                // the set keeps its empty list, while any session id already read is kept.
                if(questions.has(KEY_OOW_QUESTION_ANSWER)){
                    questionSet.setQuestions(processQuestionAnswerJSONArray(questions.getJSONArray(KEY_OOW_QUESTION_ANSWER)));
                }
            }
        }
        catch (JSONException e) {
            // Failure is only logged; callers see whatever fields were filled before the error.
            Logger.getInstance().logError(this.getClass().getSimpleName() + ": Failed to parse server response! Exception:" + e.toString());
        }
    }

    /**
     * Function is used to retrieve the encrypted session Id.
     * @return String containing the response encrypted session Id.
     */
    public String getEncryptedSessionId() {
        return encryptedSessionId;
    }

    /**
     * Function is used to retrieve the OOW question set
     * @return IdentityProofingQuestionSet of questions returned in this response
     */
    public IdentityProofingQuestionSet getQuestionSet(){ return questionSet; }

    /**
     * Builds one IdentityProofingQuestion per array element, in array order, and throws
     * JSONException to the constructor instead of skipping a bad element.
     */
    private List<IdentityProofingQuestion> processQuestionAnswerJSONArray(JSONArray oowQuestions) throws JSONException {
        List<IdentityProofingQuestion> processedQuestions = new ArrayList<>();

        for(int i = 0;  i< oowQuestions.length(); i++){
            JSONObject question = (JSONObject) oowQuestions.get(i);
            IdentityProofingQuestion processedQuestion = new IdentityProofingQuestion();
            // Question text and id are optional and stay null when their keys are missing.
            if(question.has(KEY_QUESTION)){ processedQuestion.setQuestionText(question.getString(KEY_QUESTION)); }
            if(question.has(QUESTION_ID)){ processedQuestion.setQuestionId(question.getString(QUESTION_ID));}
            if(question.has(KEY_CHOICES)) {
                JSONObject choices = question.getJSONObject(KEY_CHOICES);
                if (choices.has(KEY_CHOICE)) {
                    JSONArray choicesArray = choices.getJSONArray(KEY_CHOICE);
                    for (int j = 0; j < choicesArray.length(); j++) {
                        JSONObject choice = choicesArray.getJSONObject(j);
                        // optString yields an empty string for a missing choiceId or choiceText,
                        // so a choice is always added even when incomplete.
                        processedQuestion.addChoice(new IdentityProofingQuestionAnswerSet.IdentityProofingChoice(choice.optString(KEY_CHOICE_ID), choice.optString(KEY_CHOICE_TEXT)));
                    }
                }
            }
            // A question is added even if it had no text, id or choices.
            processedQuestions.add(processedQuestion);
        }

        return processedQuestions;
    }



}
