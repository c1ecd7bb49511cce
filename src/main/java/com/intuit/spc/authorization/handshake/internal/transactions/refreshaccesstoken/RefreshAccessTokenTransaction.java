/*
 * Builds the POST request that exchanges the stored refresh token for new tokens and checks the
 * server's reply before the parent class parses it. Instances come only from newInstance, which
 * has CommonUtil check the client type before casting it. generateRequest sends the client's basic
 * authorization header and a UTF-8, URL-encoded form body holding the grant type, the refresh
 * token and the scope and realm fields. handleResponse sends failed or non-200 replies to
 * handleResponseError first, then always calls the parent's handleResponse.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.refreshaccesstoken;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.BasicNameValuePair;
import com.intuit.spc.authorization.handshake.internal.URLEncodedUtils;
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenTransaction;
import com.intuit.spc.authorization.util.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * This class generates refresh access token request
 * and parses the response.
 **/
public class RefreshAccessTokenTransaction extends RequestAccessTokenTransaction {

  private RefreshAccessTokenTransaction(AuthorizationClient authorizationClient) {
    super(authorizationClient);
  }

  public static RefreshAccessTokenTransaction newInstance(AuthorizationClientInternal authorizationClient) {
    CommonUtil.validateAuthorizationClientType(authorizationClient, RefreshAccessTokenTransaction.class.getSimpleName());
    return new RefreshAccessTokenTransaction((AuthorizationClient)authorizationClient);
  }

  /**
   * @param authorizationServerBaseUrl Authorization server base URL
   * @return Http request to receive new access token and refresh token from
   * the authorization server
   * @throws MalformedURLException        Invalid request URL
   * @throws UnsupportedEncodingException Unsupported content character encoding
   */
  @Override
  public HttpClient.Request generateRequest(URL authorizationServerBaseUrl) throws MalformedURLException, UnsupportedEncodingException {
    // The path is joined by plain concatenation, so the base URL must end with a slash: a base
    // ending in "/api/" gives ".../api/oauth2/v1/tokens/bearer", while one ending in "/api" would
    // glue the path onto "api".
    URL requestAccessTokenUrl = new URL(authorizationServerBaseUrl.toString() + "oauth2/v1/tokens/bearer");
    Map<String, String> headerMap = new HashMap<>();
    // Identifies the client itself with basic authorization, separate from the refresh token sent
    // in the body.
    headerMap.put("Authorization", getClientBasicAuthorizationHeader());
    headerMap.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

    ArrayList<BasicNameValuePair> nameValuePairList = new ArrayList<>();
    nameValuePairList.add(new BasicNameValuePair("grant_type", "refresh_token"));
    nameValuePairList.add(new BasicNameValuePair("refresh_token", getSecureData().getRefreshToken()));
    // Scope and realm pairs come from the parent's helpers and follow the grant fields in the
    // body.
    addScopeContent(nameValuePairList);
    addRealmContent(nameValuePairList);
    String requestContent = URLEncodedUtils.INSTANCE.format(nameValuePairList);
    // Encoded as UTF-8 so the bytes match the charset declared in the Content-Type header.
    byte[] requestContentAsByteArray = requestContent.getBytes(StandardCharsets.UTF_8);
    return new HttpClient.Request("RefreshAccessToken", requestAccessTokenUrl, HttpClient.Request.Method.POST, headerMap, requestContentAsByteArray);
  }

  @Override
  public void handleResponse(HttpClient.Response response) throws IntuitAuthorizationException {
    // A transport error or any status other than 200 goes to handleResponseError; if that returns
    // without throwing, the parent's handleResponse still runs.
    if (response.getError() != null || response.getStatusCode() != 200) {
      handleResponseError(response);
    }
    super.handleResponse(response);
  }

}
