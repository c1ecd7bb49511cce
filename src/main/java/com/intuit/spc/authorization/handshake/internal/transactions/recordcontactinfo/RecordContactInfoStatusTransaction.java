/*
 * Builds the record_contact_info_status POST and interprets its reply. Callers set the action,
 * contact values and required flags, call generateRequest, send the result, and then pass the
 * reply to handleResponse. generateRequest always lists which of email, phone and full name were
 * required, but it attaches user values and the current password only when the action is continue.
 * On a 200 or 204 reply with action continue, handleResponse stores the username in secure data;
 * other replies become exceptions.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.recordcontactinfo;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.BaseAuthorizationTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.Email;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.IUSResponse;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.Phone;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.User;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A transaction to record the user's contact info status.
 */
public class RecordContactInfoStatusTransaction extends BaseAuthorizationTransaction {

    /**
     * Only ACTION_CONTINUE changes behavior here, since both methods compare mAction to it; any
     * other value, including null, sends just the field list.
     */
    public static final String ACTION_SKIP = "skip";
    public static final String ACTION_CONTINUE = "continue";

    private String mEmailAddress;
    private String mUsername;
    private String mFirstName;
    private String mLastName;
    private String mPhoneNumber;
    private String mPassword;
    private String mAction;

    /**
     * The required flags gate both the userFields list and which values are copied into the
     * request; a value that is set without its flag is not sent.
     */
    private boolean mEmailUpdateRequired;
    private boolean mUserNameUpdateRequired;
    private boolean mFullNameUpdateRequired;
    private boolean mPhoneUpdateRequired;
    private boolean mPhoneValidationRequired;

    private boolean mPasswordRequired;
    /**
     * Creates a new instance.
     * @param authorizationClient the authorization client to provide services for this transaction
     */
    public RecordContactInfoStatusTransaction(AuthorizationClient authorizationClient) {

        super(authorizationClient);
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public String getEmail() {
        return mEmailAddress;
    }

    public void setEmail(String mEmailAddress) {
        this.mEmailAddress = mEmailAddress;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String mUsername) {
        this.mUsername = mUsername;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public boolean isEmailUpdateRequired() {
        return mEmailUpdateRequired;
    }

    public void setEmailUpdateRequired(boolean mEmailUpdateRequired) {
        this.mEmailUpdateRequired = mEmailUpdateRequired;
    }

    public boolean isUsernameUpdateRequired() {
        return mUserNameUpdateRequired;
    }

    public void setUsernameUpdateRequired(boolean mUserNameUpdateRequired) {
        this.mUserNameUpdateRequired = mUserNameUpdateRequired;
    }

    public boolean isFullNameUpdateRequired() {
        return mFullNameUpdateRequired;
    }

    public void setFullNameUpdateRequired(boolean mFullNameUpdateRequired) {
        this.mFullNameUpdateRequired = mFullNameUpdateRequired;
    }

    public boolean isPhoneUpdateRequired() {
        return mPhoneUpdateRequired;
    }
    public void setPhoneUpdateRequired(boolean mPhoneUpdateRequired) {
        this.mPhoneUpdateRequired = mPhoneUpdateRequired;
    }

    public boolean isPhoneValidationRequired() {
        return mPhoneValidationRequired;
    }
    public void setPhoneValidationRequired(boolean mPhoneValidationRequired) {
        this.mPhoneValidationRequired = mPhoneValidationRequired;
    }

    public boolean isPasswordRequired() {
        return mPasswordRequired;
    }

    public void setPasswordRequired(boolean mPasswordRequired) {
        this.mPasswordRequired = mPasswordRequired;
    }

    @Override
    public HttpClient.Request generateRequest(URL accountsServerBaseUrl) throws IntuitAuthorizationException, MalformedURLException, UnsupportedEncodingException {
        RecordContactInfoStatusRequest contactInfoStatusRequest = new RecordContactInfoStatusRequest();
        contactInfoStatusRequest.setAction(mAction);
        // For example, email and phone validation required but full name not gives ["email",
        // "phone"]; username and password never appear in this list, even when their flags are
        // set.
        ArrayList<String> userFields = new ArrayList<>();
        if ((mEmailUpdateRequired)) {
            userFields.add("email");
        }
        // Update and validation both map to the one phone entry, so either flag alone adds it, and
        // both together still add it only once.
        if((mPhoneUpdateRequired || mPhoneValidationRequired)) {
            userFields.add("phone");
        }
        if(mFullNameUpdateRequired) {
            userFields.add("fullName");
        }
        contactInfoStatusRequest.setUserFields(userFields);



        // The null check keeps a missing action from throwing; such a request, like skip, carries
        // no user and no password.
        if (mAction != null && mAction.equals(ACTION_CONTINUE)) {
            User user = new User();
            // Each value is copied only when its flag is set and the string is non-empty, so an
            // empty email leaves the user's email unset rather than blank.
            if (mEmailUpdateRequired == true) {
                if (mEmailAddress != null && mEmailAddress.length() > 0) {
                    user.setEmail(new Email(mEmailAddress, "true"));
                }
            }

            if (mUserNameUpdateRequired == true) {
                if (mUsername != null && mUsername.length() > 0) {
                    user.setUsername(mUsername);
                }
            }

            if(mFullNameUpdateRequired == true) {
                if (mFirstName != null && mFirstName.length() > 0) {
                    user.setFirstName(mFirstName);
                }
                if (mLastName != null && mLastName.length() > 0) {
                    user.setLastName(mLastName);
                }
            }

            // The phone goes out as a one-element list holding a single primary entry of type
            // RECOVERY.
            if((mPhoneUpdateRequired ||mPhoneValidationRequired) == true){
                if ((mPhoneNumber != null && !mPhoneNumber.isEmpty())) {
                    List<Phone> phones = new ArrayList<Phone>();
                    Phone phone = new Phone();
                    phone.setPrimary( true );
                    phone.setType("RECOVERY");
                    phone.setPhoneNumber(mPhoneNumber);
                    phones.add(phone);
                    user.setPhone(phones);
                }
            }

            // The user object is attached even when no value passed its checks, so continue always
            // sends a user, possibly an empty one.
            contactInfoStatusRequest.setUser(user);

            if (mPasswordRequired) {
                if (mPassword != null && mPassword.length() > 0) {
                    contactInfoStatusRequest.setCurrentPassword(mPassword);
                }
            }
        }

        // The path is joined by plain string concatenation, so the base URL must end with a slash
        // or the path runs onto its last segment.
        URL url = new URL(accountsServerBaseUrl.toString() + "v1/users/me/record_contact_info_status");
        // checkAuthorization supplies the authorization headers; the content type is added to that
        // same map before the body is serialized.
        Map<String, String> headers = getAuthorizationClient().checkAuthorization().getWebRequestAuthorizationHeaders();
        headers.put("Content-Type", "application/json");
        byte[] body = contactInfoStatusRequest.toData();
        // Posts the JSON body with these headers under the label RecordContactInfoStatus.
        return new HttpClient.Request("RecordContactInfoStatus", url, HttpClient.Request.Method.POST, headers, body);
    }

    @Override
    public void handleResponse(HttpClient.Response recordContactInfoStatusHttpResponse) throws IntuitAuthorizationException {

        // handle a network related issue returned by the HTTP client.
        if (recordContactInfoStatusHttpResponse.getError() != null
                || (recordContactInfoStatusHttpResponse.getStatusCode() != HttpURLConnection.HTTP_OK &&
                recordContactInfoStatusHttpResponse.getStatusCode() != HttpURLConnection.HTTP_NO_CONTENT)) {
            // Any transport error, or any status other than 200 or 204, counts as a failure. The
            // base class handler looks at it first. An AuthorizationServerException from it is
            // swallowed, so the reply is then parsed as an identity server error. Any other
            // exception is rethrown as a network exception carrying the status code.
            try {
                super.handleResponseError(recordContactInfoStatusHttpResponse);
            } catch (AuthorizationServerException e) {

            } catch (Exception e) {
                throw NetworkCommunicationException
                        .createHttpException(
                                recordContactInfoStatusHttpResponse.getStatusCode(),
                                e.getLocalizedMessage(), e,
                                getAndroidContext());
            }
            // Reached when the base handler returns normally or throws
            // AuthorizationServerException; the body is parsed under the UpdateUserContactInfo
            // context, and this branch always ends by throwing.
            IUSResponse iusResponse = new IUSResponse(recordContactInfoStatusHttpResponse.getContent(), IdentityServerException.IdentityServerErrorOperationContext.UpdateUserContactInfo, false);
            throw IdentityServerException.createIdentityServerException(recordContactInfoStatusHttpResponse.getStatusCode(), getAndroidContext(), iusResponse);
        } else {

            // Store the username in secure data.
            if (mAction != null && mAction.equals(ACTION_CONTINUE)) {
                // Copies the field into a final local so the anonymous callback can capture it;
                // mUsername is stored whether or not usernameUpdateRequired was set.
                final String username = mUsername;
                // The callback returns Unit.INSTANCE because it implements a Kotlin Function1
                // whose result type is Unit.
                getSecureData().transactionAsync(new Function1<SecureDataTransaction, Unit>() {
                    @Override
                    public Unit invoke(SecureDataTransaction secureDataTransaction) {
                        secureDataTransaction.setUsername(username);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }
}
