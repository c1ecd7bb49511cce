package com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken;

import com.intuit.spc.authorization.handshake.internal.Logger;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * With successful request, the authorization server returns JSON like the following.
 * Note that "x_refresh_token_expires_in" value is optional.
 *
 * {
 * "access_token": "...",
 * "expires_in": 3720,
 * "refresh_token": "...",
 * "x_refresh_token_expires_in": 1555200,
 * "token_type": "bearer",
 * "scope": "Scope Scope2 Scope3"
 * }
 *
 */
public class RequestAccessTokenResponse {
    private String mAccessToken;
    private String mTokenType;
    private Long mExpiresIn;
    private String mRefreshToken;
    private Long mRefreshTokenExpiresIn;
    private String mScope;

    /**
     * Parse JSON response content and construct RequestAccessTokenResponse
     *
     * @param content JSON response content to be parsed
     * @throws Exception Thrown if exception occurred during parsing response content
     */
    public RequestAccessTokenResponse(byte[] content) throws Exception {
        // The server body is decoded as UTF-8 regardless of any charset in the response headers.
        String responseJson = new String(content, StandardCharsets.UTF_8);

        // Invalid JSON is logged and the parse exception is then thrown to the caller.
        try {
            JSONObject responseJsonObject = new JSONObject(responseJson);

            this.mAccessToken = responseJsonObject.optString("access_token");
            this.mTokenType = responseJsonObject.optString("token_type");
            // optLong returns 0 when the key is missing or not numeric, so an absent expiry reads
            // as 0 rather than null.
            this.mExpiresIn = responseJsonObject.optLong("expires_in");
            this.mRefreshToken = responseJsonObject.optString("refresh_token");
            // The field is optional, so a missing value becomes 0L; callers cannot tell it apart
            // from an explicit zero.
            this.mRefreshTokenExpiresIn = responseJsonObject.optLong("x_refresh_token_expires_in");
            // Scopes arrive as one space-separated string, e.g. "Scope Scope2 Scope3"; a missing
            // key gives an empty string.
            this.mScope = responseJsonObject.optString("scope");
        } catch (JSONException ex) {
            Logger.getInstance().logError(getClass().getSimpleName() + ": Failed to parse server response! Exception:" + ex.toString());
            throw ex;
        }
    }

    /**
     *
     * @return access token
     */
    public String getAccessToken() {
        return this.mAccessToken;
    }

    /**
     *
     * @return token type
     */
    public String getTokenType() {
        return this.mTokenType;
    }

    /**
     *
     * @return access token expiry
     */
    public Long getExpiresIn() {
        return this.mExpiresIn;
    }

    public void setExpiresIn(Long expiresIn) {
        this.mExpiresIn = expiresIn;
    }

    /**
     *
     * @return refresh access token
     */
    public String getRefreshToken() {
        return this.mRefreshToken;
    }

    /**
     *
     * @return refresh access token expiry
     */
    public Long getRefreshTokenExpiresIn() {
        return this.mRefreshTokenExpiresIn;
    }

    public void setRefreshTokenExpiresIn(Long refreshTokenExpiresIn) {
        this.mRefreshTokenExpiresIn = refreshTokenExpiresIn;
    }

    /**
     *
     * @return scope
     */
    public String getScope() {
        return this.mScope;
    }

}
