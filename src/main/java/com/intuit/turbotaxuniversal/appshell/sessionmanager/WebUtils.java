/*
 * Writes cookies into the shared WebView CookieManager so that web content loaded in the app sees
 * the user's session. setAuthTokens turns an Authorization header into auth-token, app-id and flag
 * cookies on two domains, each scoped by the suffix from getCookieDomainWithPath, and
 * clearAllCookies empties the store.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager;

import android.webkit.CookieManager;

import com.intuit.turbotaxuniversal.config.Configuration;

import java.util.Map;

public class WebUtils {

    public static final String DOMAIN_INTUIT = ".company.example";
    public static final String DOMAIN_TURBOTAX = ".product.example";

    private static final String DOMAIN_KEY = "domain=";
    private static final String PATH_PREFIX = "path=/";
    private static final String IS_TTU = "isttu=true";
    private static final String MOCK_MTT_TOKEN = "mtt.token=true";
    private static final String COOKIE_VALUE_SEPARATOR = "; ";

    private static final String AUTHORIZATION_COOKIE = "authentication.token";
    /**
     * Both keys are computed once, when the class is initialized, so Configuration must be ready
     * before WebUtils is first touched; a configured token name "t" gives the keys "t=" and
     * "t.appId=".
     */
    private static final String COOKIE_AUTH_KEY = Configuration.getMyTt().getToken() + "=";
    private static final String COOKIE_APPID_KEY = Configuration.getMyTt().getToken() + ".appId=";
    private static final String COOKIE_APPID_VALUE = "YOUR_APP_ID";

    public static void setCookie(String cookieString, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookieString);
    }

    public static void clearAllCookies() {
        // Passing null means no callback is told when the removal finishes.
        CookieManager.getInstance().removeAllCookies(null);
    }

    /**
     * Does nothing for a null or empty map. The three token cookies need an Authorization header
     * at least seven characters long for the substring, while the two flag cookies per domain are
     * written whenever the map has any entry at all.
     */
    public static void setAuthTokens(Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            String authorization = headers.get("Authorization");
            // Strip the "Bearer " prefix
            String authToken = authorization != null ? authorization.substring(7) : null;
            if (authToken != null) {
                // Set auth token cookies
                WebUtils.setCookie(AUTHORIZATION_COOKIE + "=" + authToken + WebUtils.getCookieDomainWithPath(WebUtils.DOMAIN_INTUIT),
                        WebUtils.DOMAIN_INTUIT);
                WebUtils.setCookie(COOKIE_AUTH_KEY + authToken + WebUtils.getCookieDomainWithPath(WebUtils.DOMAIN_INTUIT),
                        WebUtils.DOMAIN_INTUIT);
                WebUtils.setCookie(COOKIE_APPID_KEY + COOKIE_APPID_VALUE + WebUtils.getCookieDomainWithPath(WebUtils.DOMAIN_INTUIT),
                        WebUtils.DOMAIN_INTUIT);
            }

            // Set `ttu` cookies
            WebUtils.setCookie(IS_TTU + WebUtils.getCookieDomainWithPath(WebUtils.DOMAIN_INTUIT), WebUtils.DOMAIN_INTUIT);
            WebUtils.setCookie(IS_TTU + WebUtils.getCookieDomainWithPath(WebUtils.DOMAIN_TURBOTAX), WebUtils.DOMAIN_TURBOTAX);

            // Set `mtt` cookies
            WebUtils.setCookie(MOCK_MTT_TOKEN + WebUtils.getCookieDomainWithPath(WebUtils.DOMAIN_INTUIT), WebUtils.DOMAIN_INTUIT);
            WebUtils.setCookie(MOCK_MTT_TOKEN + WebUtils.getCookieDomainWithPath(WebUtils.DOMAIN_TURBOTAX), WebUtils.DOMAIN_TURBOTAX);
        }
    }

    /**
     * Builds the attribute suffix that follows a cookie's name=value: either known domain gives ";
     * domain=" plus that domain plus "; path=/", scoping the cookie to every path on the domain,
     * and any other value gives an empty suffix with no domain or path attribute. The constants
     * can be case labels because they are compile-time strings.
     */
    private static String getCookieDomainWithPath(String domain) {
        String cookie;

        switch (domain) {
            case DOMAIN_INTUIT:
                cookie = COOKIE_VALUE_SEPARATOR + DOMAIN_KEY + DOMAIN_INTUIT + COOKIE_VALUE_SEPARATOR + PATH_PREFIX;
                break;
            case DOMAIN_TURBOTAX:
                cookie = COOKIE_VALUE_SEPARATOR + DOMAIN_KEY + DOMAIN_TURBOTAX + COOKIE_VALUE_SEPARATOR + PATH_PREFIX;
                break;
            default:
                cookie = "";
        }

        return cookie;
    }
}
