/*
 * Holds the body of a sign-in challenge verification call, made of a list of challenge tokens plus
 * an OAuth2 code request. toData turns the body into JSON bytes with Gson, so callers fill both
 * fields through the setters first.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifysigninchallengecode;

import com.google.gson.Gson;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.OAuth2CodeRequest;

import java.util.List;

public class VerifyChallengeCodeRequest {
    private List<ChallengeToken> challengeToken;
    private OAuth2CodeRequest oauth2CodeRequest;

    public OAuth2CodeRequest getOAuth2CodeRequest() {
        return oauth2CodeRequest;
    }

    public void setOAuth2CodeRequest(OAuth2CodeRequest oauth2CodeRequest) {
        this.oauth2CodeRequest = oauth2CodeRequest;
    }

    public void setChallengeToken(List<ChallengeToken> challengeToken){
        this.challengeToken = challengeToken;
    }

    public List<ChallengeToken> getChallengeToken(){
        return this.challengeToken;
    }

    public byte[] toData(){
        // Gson uses the field names as JSON keys (challengeToken, oauth2CodeRequest) and by
        // default leaves out null fields. getBytes encodes with the platform default charset.
        return new Gson().toJson(this).getBytes();
    }
}
