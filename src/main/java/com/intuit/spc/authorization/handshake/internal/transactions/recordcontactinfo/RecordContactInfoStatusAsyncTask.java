package com.intuit.spc.authorization.handshake.internal.transactions.recordcontactinfo;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.RecordContactInfoStatusHandler;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;
import com.intuit.spc.authorization.util.CommonUtil;

import java.net.URL;
import java.util.Collection;

/**
 * An <code>AsyncTask</code> implementation for the record_contact_info_status transaction.
 */
public class RecordContactInfoStatusAsyncTask
        extends AuthorizationTask<RecordContactInfoStatusAsyncTask.TaskArgs, Void, RecordContactInfoStatusAsyncTask.Result> {

    /**
     * The parameters to this task.
     */
    public static class TaskArgs {

        /**
         * The authorization client to provide handshake services for this request.
         */
        public AuthorizationClientInternal authorizationClient;

        /**
         * The base url to the accounts host.
         */
        public URL accountsServerBaseUrl;

        /**
         * The Scopes that the SDK will be requesting user consent for.
         */
        public Collection<String> scopes;

        /**
         * Compared with RecordContactInfoStatusTransaction.ACTION_CONTINUE; only that value makes
         * the transaction send user details and the current password.
         */
        public String action;

        /* email */
        public String email;

        /* username */
        public String username;

        /* first_name */
        public String firstName;

        /* last_name */
        public String lastName;

        /* phone_number */
        public String phoneNumber;

        /* current_password */
        public String password;

        /* if email update is required for the flow. */
        public Boolean emailUpdateRequired;

        /* if username update is required for the flow. */
        public Boolean usernameUpdateRequired;

        /* if full name update is required for the flow. */
        public boolean fullNameUpdateRequired;

        /* if phone update is required for the flow. */
        public Boolean phoneUpdateRequired;

        /* if phone validation is required for the flow. */
        public Boolean phoneValidationRequired;

        /* if password is required for the flow. */
        public Boolean passwordRequired;
    }

    /**
     * The result of this task.
     */
    public static class Result {

        /**
         * The error that occurred, or null on success.
         */
        public Exception error;
    }

    /**
     * May be null, in which case the result is computed but never delivered.
     */
    private RecordContactInfoStatusHandler mRecordContactInfoStatusHandler;


    /**
     * Creates a new instance.
     *
     * @param recordContactInfoStatusHandler the handler to receive the results.
     */
    public RecordContactInfoStatusAsyncTask(RecordContactInfoStatusHandler recordContactInfoStatusHandler) {
        mRecordContactInfoStatusHandler = recordContactInfoStatusHandler;
    }

    @Override
    protected void onPostExecute(Result result) {
        // A null handler is allowed; the task still runs and its error is silently dropped.
        if (mRecordContactInfoStatusHandler != null) {
            mRecordContactInfoStatusHandler.recordContactInfoStatusCompleted(result.error);
        }
    }

    /**
     * Any exception, including a missing argument or a wrong client type, is caught and returned
     * in Result.error rather than thrown, so the handler always gets one callback.
     */
    @Override
    protected Result doInBackground(TaskArgs... uncastArgs) {
        Result result = new Result();

        // Held for the whole request and response so that this transaction does not interleave
        // with other tasks sharing the same synchronization object.
        synchronized (getSynchronization()) {
            try {
                // Only the first argument is used; calling execute with none makes this throw,
                // which is reported as the result error.
                TaskArgs args = uncastArgs[0];
                // Checked before the cast below so a client of the wrong type fails here rather
                // than with a ClassCastException.
                CommonUtil.validateAuthorizationClientType(args.authorizationClient, this.getClass().getSimpleName());

                RecordContactInfoStatusTransaction recordContactInfoStatusTransaction = new RecordContactInfoStatusTransaction((AuthorizationClient) args.authorizationClient);
                recordContactInfoStatusTransaction.setAction(args.action);

                recordContactInfoStatusTransaction.setEmail(args.email);
                recordContactInfoStatusTransaction.setFirstName(args.firstName);
                recordContactInfoStatusTransaction.setLastName(args.lastName);
                recordContactInfoStatusTransaction.setFullNameUpdateRequired(args.fullNameUpdateRequired);
                recordContactInfoStatusTransaction.setUsername(args.username);
                recordContactInfoStatusTransaction.setPhoneNumber(args.phoneNumber);
                recordContactInfoStatusTransaction.setPassword(args.password);


                // These Boolean fields are unboxed into boolean setters, so leaving any of them
                // null throws a NullPointerException that ends up in Result.error.
                recordContactInfoStatusTransaction.setEmailUpdateRequired(args.emailUpdateRequired);
                recordContactInfoStatusTransaction.setUsernameUpdateRequired(args.usernameUpdateRequired);
                recordContactInfoStatusTransaction.setPhoneUpdateRequired(args.phoneUpdateRequired);
                recordContactInfoStatusTransaction.setPhoneValidationRequired(args.phoneValidationRequired);
                recordContactInfoStatusTransaction.setPasswordRequired(args.passwordRequired);

                HttpClient.Request recordContactInfoStatusRequest = recordContactInfoStatusTransaction.generateRequest(args.accountsServerBaseUrl);

                HttpClient.Response recordContactInfoStatusResponse = args.authorizationClient.getHttpClient().sendHttpRequest(recordContactInfoStatusRequest);

                // Throws on a non-success status, which is caught below and becomes the result
                // error.
                recordContactInfoStatusTransaction.handleResponse(recordContactInfoStatusResponse);

            } catch (Exception e) {

                result.error = e;
            }
        }

        return result;
    }
}
