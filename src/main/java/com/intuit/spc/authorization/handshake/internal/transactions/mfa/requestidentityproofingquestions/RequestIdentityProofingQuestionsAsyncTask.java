/*
 * Runs the identity-proofing question request in the background and reports the outcome to a
 * completion handler. doInBackground copies the caller's personal data and address from TaskArgs
 * into a RequestIdentityProofingQuestionsTransaction, sends the generated request through the
 * client's HttpClient, and keeps the parsed question set or the caught exception in a Result.
 * onPostExecute then picks one of three handler callbacks, converting the question set to an
 * IdentityProofingQuestionAnswerSet first. The handler has to be set before the task completes, or
 * the result is dropped.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.requestidentityproofingquestions;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.RequestIdentityProofingQuestionsCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet;
import com.intuit.spc.authorization.util.CommonUtil;

import java.net.URL;

/**
 * The class executing the AsyncTask for requests query for identity Proofing Questions.
 */
public class RequestIdentityProofingQuestionsAsyncTask extends AuthorizationTask<RequestIdentityProofingQuestionsAsyncTask.TaskArgs, Void, RequestIdentityProofingQuestionsAsyncTask.Result> {

    /**
     * Task arguments.
     */
    public static class TaskArgs {
        /**
         * The personal and address values are passed to the transaction setters as they are,
         * including nulls.
         */
        public String firstName;
        public String lastName;
        public String socialSecurityNumber;
        public String birthdate;
        public String address1;
        public String cityOrLocality;
        public String stateOrProvince;
        public String postalCode;
        public AuthorizationClientInternal authorizationClient;
        public URL accountsServerBaseUrl;
        /**
         * Handed to the transaction constructor together with the error context below.
         */
        public String riskProfilingSessionId;
        public String riskProfilingErrorContext;
        public String identityProofingVendor;
    }

    /**
     * Task result.
     */
    public static class Result {
        /**
         * Set when any step of doInBackground throws; questionSet is then left null.
         */
        public Exception error;
        /**
         * Filled only on success.
         */
        public GetOOWQuestionsResponse.IdentityProofingQuestionSet questionSet;
    }

    /**
     * The task Completion handler.
     */
    private RequestIdentityProofingQuestionsCompletionHandler requestIdentityProofingQuestionsCompletionHandler;

    /**
     * Getter to retrieve the completion handler for the task.
     * @return RequestIdentityProofingQuestionsCompletionHandler completion handler.
     */
    public RequestIdentityProofingQuestionsCompletionHandler getRequestIdentityProofingQuestionsCompletionHandler() {
        return requestIdentityProofingQuestionsCompletionHandler;
    }

    /**
     * Setter for the completion handler to be invoked on completion of the task
     * @param requestIdentityProofingQuestionsCompletionHandler CompletionHandler to be invoked on completion/failure
     */
    public void setRequestIdentityProofingQuestionsCompletionHandler(RequestIdentityProofingQuestionsCompletionHandler requestIdentityProofingQuestionsCompletionHandler) {
        this.requestIdentityProofingQuestionsCompletionHandler = requestIdentityProofingQuestionsCompletionHandler;
    }

    /**
     * Catches every exception and returns it in the Result, so failures reach the handler through
     * onPostExecute instead of escaping the task.
     */
    @Override
    protected RequestIdentityProofingQuestionsAsyncTask.Result doInBackground(RequestIdentityProofingQuestionsAsyncTask.TaskArgs... args) {

        Result result = new Result();

        // Holds the lock from getSynchronization for the whole request, so tasks sharing that lock
        // object send and handle their requests one at a time.
        synchronized (getSynchronization()) {
            try {

                // Only the first argument is used; calling with none throws here and is reported
                // as an error.
                TaskArgs taskArgs = args[0];
                String riskProfilingSessionId = taskArgs.riskProfilingSessionId;
                String riskProfilingErrorContext = taskArgs.riskProfilingErrorContext;

                // Checked before the cast to AuthorizationClient on the next line.
                CommonUtil.validateAuthorizationClientType(taskArgs.authorizationClient, this.getClass().getSimpleName());
                RequestIdentityProofingQuestionsTransaction identityProofingQuestionsTransaction = new RequestIdentityProofingQuestionsTransaction((AuthorizationClient) taskArgs.authorizationClient, riskProfilingSessionId, riskProfilingErrorContext);
                // The access token comes from the client's secure data at the moment the task
                // runs.
                identityProofingQuestionsTransaction.setAccessToken(taskArgs.authorizationClient.getSecureData().getAccessToken());

                //Set PII
                identityProofingQuestionsTransaction.setFirstName(taskArgs.firstName);
                identityProofingQuestionsTransaction.setLastName(taskArgs.lastName);
                identityProofingQuestionsTransaction.setSocialSecurityNumber(taskArgs.socialSecurityNumber);
                identityProofingQuestionsTransaction.setBirthdate(taskArgs.birthdate);

                //Set Address
                identityProofingQuestionsTransaction.setAddress1(taskArgs.address1);
                identityProofingQuestionsTransaction.setCityOrLocality(taskArgs.cityOrLocality);
                identityProofingQuestionsTransaction.setStateOrProvince(taskArgs.stateOrProvince);
                identityProofingQuestionsTransaction.setPostalCode(taskArgs.postalCode);

                identityProofingQuestionsTransaction.setIdentityProofingVendor(taskArgs.identityProofingVendor);

                // Send transaction to server and capture response.
                HttpClient.Request request = identityProofingQuestionsTransaction.generateRequest(taskArgs.accountsServerBaseUrl);
                // The blocking network call runs inside the lock, so the lock is held until the
                // server responds or the call fails.
                HttpClient.Response response = taskArgs.authorizationClient.getHttpClient().sendHttpRequest(request);
                // Must run before getGetOOWQuestionsResponse is read below, since the handled
                // response is what the question set is taken from.
                identityProofingQuestionsTransaction.handleResponse(response);

                // A response that parsed to no questions still gives a non-null set with an empty
                // list here.
                result.questionSet = identityProofingQuestionsTransaction.getGetOOWQuestionsResponse().getQuestionSet();
            }
            catch (Exception e) {
                // Network, validation and parsing failures all end up here alike.
                result.error = e;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(RequestIdentityProofingQuestionsAsyncTask.Result result) {

        // With no handler set, the result is discarded without notice.
        if (getRequestIdentityProofingQuestionsCompletionHandler() != null) {
            if (result.error == null) {
                // An empty but non-null set goes to the completed callback with an answer set
                // containing no questions.
                if (result.questionSet != null) {
                    IdentityProofingQuestionAnswerSet answerSet = transformQuestionSet(result.questionSet);
                    getRequestIdentityProofingQuestionsCompletionHandler().requestIdentityProofingQuestionsCompleted(answerSet);
                } else {
                    // Reached only when no error occurred but the question set is null.
                    getRequestIdentityProofingQuestionsCompletionHandler().requestIdentityProofingQuestionsReturnedNoQuestions();
                }
            }
            else {

                // Receives the exception stored by doInBackground unchanged.
                getRequestIdentityProofingQuestionsCompletionHandler().requestIdentityProofingQuestionsFailed(result.error);
            }
        }
    }

    /**
     * Converts the parsed question set into the IdentityProofingQuestionAnswerSet handed to the
     * caller, keeping the encrypted session id, the question order and each question's choice
     * order.
     */
    private IdentityProofingQuestionAnswerSet transformQuestionSet(GetOOWQuestionsResponse.IdentityProofingQuestionSet qSet){
        IdentityProofingQuestionAnswerSet identityProofingQuestionAnswerSet = new IdentityProofingQuestionAnswerSet(qSet.getEncryptedSessionId());
        // For example, two questions with four choices each produce two answers, each with the
        // same four choice objects added in turn.
        for(GetOOWQuestionsResponse.IdentityProofingQuestion question : qSet.getQuestions()){
            IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer identityProofingQuestionAnswer = new IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer(question.getQuestionText());
            for(IdentityProofingQuestionAnswerSet.IdentityProofingChoice choice : question.getChoices()){
                identityProofingQuestionAnswer.addChoice(choice);
            }
            // The id is set after the choices; a question without an id carries a null id.
            identityProofingQuestionAnswer.setQuestionId(question.getQuestionId());
            identityProofingQuestionAnswerSet.addQuestion(identityProofingQuestionAnswer);
        }
        return identityProofingQuestionAnswerSet;
    }
}
