/*
 * Declares the Retrofit endpoints for the OAuth2 token exchange. The refresh, authorization-code
 * and client-credentials grants all post form data to the same bearer-token path and differ only
 * in which fields they send. Other endpoints request an SSO auth code, revoke a token and activate
 * a client. Each method returns an unexecuted ErrorHandlingCall, and the nested classes give the
 * JSON shapes Gson maps the responses into.
 */
package com.intuit.spc.authorization.handshake.internal.http.services

import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface AuthorizationService {

    /**
     * Fields marked encoded = true are sent verbatim, so callers must pass values that are already
     * form-encoded. Retrofit leaves null optional fields, such as the realm ids or scope, out of
     * the body.
     */
    @FormUrlEncoded
    @POST("oauth2/v1/tokens/bearer")
    fun refreshAccessToken(
        @Header("Authorization") clientAuthorization: String,
        @Field(encoded = true, value = "grant_type") grantType: String = "refresh_token",
        @Field(encoded = true, value = "refresh_token") refreshToken: String,
        @Field(encoded = true, value = "x_realm_id") realmId: String? = null,
        @Field(encoded = true, value = "x_user_context_realm_id") contextRealmId: String? = null,
        @Field(encoded = true, value = "scope") scope: String? = null
    ) : ErrorHandlingCall<AccessAndRefreshTokenResponse>

    @FormUrlEncoded
    @POST("oauth2/v1/tokens/bearer")
    fun requestAccessTokenWithAuthorizationCode(
        @Header("Authorization") clientAuthorization: String,
        @Field(encoded = true, value = "code") authorizationCode: String,
        @Field(encoded = true, value = "redirect_uri") redirectUri: String,
        @Field(encoded = true, value = "grant_type") grantType: String = "authorization_code",
        @Field(encoded = true, value = "x_realm_id") realmId: String? = null,
        @Field(encoded = true, value = "x_user_context_realm_id") contextRealmId: String? = null
    ): ErrorHandlingCall<AccessAndRefreshTokenResponse>

    /**
     * No user token field is sent, only the client credentials in the header, and the response
     * type has no refresh or id token.
     */
    @FormUrlEncoded
    @POST("oauth2/v1/tokens/bearer")
    fun requestAccessTokenWithClientCredentials(
        @Header("Authorization") clientAuthorization: String,
        @Field(encoded = true, value = "grant_type") grantType: String = "client_credentials"
    ): ErrorHandlingCall<AccessTokenResponse>

    /**
     * client_id carries destinationClientId, which is separate from the client credentials in the
     * Authorization header; response_type defaults to code.
     */
    @FormUrlEncoded
    @POST("oauth2/v1/tokens/sso/auth_code")
    fun requestSsoAuthCode(
        @Header("Authorization") clientAuthorization: String,
        @Field(encoded = true, value = "client_id") destinationClientId: String,
        @Field(encoded = true, value = "refresh_token") refreshToken: String,
        @Field(encoded = true, value = "response_type") responseType: String = "code"
    ): ErrorHandlingCall<RequestSsoAuthCodeResponse>

    /**
     * Unlike the other fields in this interface, token is not marked encoded, so Retrofit
     * form-encodes it.
     */
    @FormUrlEncoded
    @POST("oauth2/v1/tokens/revoke")
    fun revokeToken(
        @Header("Authorization") clientAuthorization: String,
        @Field("token") token: String
    ): ErrorHandlingCall<Unit>

    /**
     * This is the only endpoint here without an Authorization header, so the app token and client
     * context are its only inputs; the response returns a client id and secret.
     */
    @FormUrlEncoded
    @POST("oauth2/v1/clients")
    fun activateClient(
        @Field(encoded = true, value = "x_app_token") appToken: String,
        @Field(encoded = true, value = "x_client_context") clientContext: String,
    ): ErrorHandlingCall<ActivateClientResponse>


    // Data

    class AccessAndRefreshTokenResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("token_type") val tokenType: String,
        @SerializedName("expires_in") val expiresIn: Long,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("x_refresh_token_expires_in") val refreshTokenExpiresIn: Long?,
        @SerializedName("id_token") val idToken: String? = null,
        @SerializedName("scope") val scope: String?,
    )

    /**
     * expires_in is read as a Long, and this shape has no refresh or id token fields.
     */
    class AccessTokenResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("token_type") val tokenType: String,
        @SerializedName("expires_in") val expiresIn: Long,
    )

    class ActivateClientResponse(
        @SerializedName("client_id") val clientId: String,
        @SerializedName("client_secret") val clientSecret: String,
    )

    class RequestSsoAuthCodeResponse(
        @SerializedName("code") val authCode: String,
    )

}
