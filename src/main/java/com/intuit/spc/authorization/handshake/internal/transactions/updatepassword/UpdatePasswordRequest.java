package com.intuit.spc.authorization.handshake.internal.transactions.updatepassword;

import com.google.gson.Gson;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.OAuth2CodeRequest;

/**
 * Update password request class. Network request which hold individual parameters of update password flow
 */
public class UpdatePasswordRequest {

    // Password that needs to be updated (new)
    private String password;

    // Password Update flow type
    private String flow;

    // OAuth2 code request parameters
    private OAuth2CodeRequest oauth2CodeRequest;

    // Refer ChallengeToken object
    private ChallengeToken challengeToken;

    /**
     * Default Constructor
     */
    public UpdatePasswordRequest() {
        // Defaults keep the fields non-null in the JSON; the flow defaults to the same string as
        // SIGN_IN.
        this.password = "";
        this.flow = "sign-in";
    }

    /**
     * Setter method
     *
     * @param password password
     */
    public void setPassword(String password) {
        // Passing null makes Gson leave the field out of the JSON, since Gson skips nulls by
        // default.
        this.password = password;
    }

    /**
     * Setter method
     *
     * @param flow update password flow type
     */
    public void setFlow(String flow) {
        this.flow = flow;
    }

    /**
     * set the ChallengeToken object
     *
     * @param challengeToken contains the challengeValue and ChallengeType
     */
    public void setChallengeToken(ChallengeToken challengeToken) {
        this.challengeToken = challengeToken;
    }

    /**
     * Getter method for OAuth2Code Request
     * @return the OAuth2 Code Request object
     */
    public OAuth2CodeRequest getOauth2CodeRequest() {
        return oauth2CodeRequest;
    }

    /**
     * Setter method for OAuth2CodeRequest
     * @param oauth2CodeRequest a object containing parameters required for OAuth2 challenges ie. Authorize, OpenId Connect
     */
    public void setOauth2CodeRequest(OAuth2CodeRequest oauth2CodeRequest) {
        this.oauth2CodeRequest = oauth2CodeRequest;
    }

    /**
     * Converts the instance of class into the config data in JsonFormatted String
     */
    public byte[] toData() {
        // Gson serializes the private fields by their Java names, so renaming a field changes the
        // JSON key sent to the server.
        Gson gson = new Gson();
        String jsonCartString = gson.toJson(this);
        // getBytes() uses the platform default charset, not an explicit one.
        return jsonCartString.getBytes();
    }
}
