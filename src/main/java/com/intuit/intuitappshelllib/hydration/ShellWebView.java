/*
 * Sets up a WebView for the app shell: wide viewport and overview mode, JavaScript and DOM storage
 * on, a user agent that app config may rewrite, and console logging on API levels below 19. At
 * construction it picks one of three WebViewClient implementations from the API level and the
 * platform cleartext policy. It stores that client in the matching typed field and later hands the
 * event listener only to it. The view is built on a MutableContextWrapper so its base context can
 * be swapped after creation without rebuilding the view.
 */
package com.intuit.intuitappshelllib.hydration;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.config.AppConfig;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.util.Utils;
import com.intuit.intuitappshelllib.webviewclient.SafeWebViewClient;
import com.intuit.intuitappshelllib.webviewclient.UnSafeWebViewClient;
import com.intuit.intuitappshelllib.webviewclient.WebViewClientBelowM;

public class ShellWebView extends WebView {
    private final String TAG = "ShellWebView";
    /**
     * The same object as whichever typed client field below the constructor assigned;
     * getWebViewClient returns it.
     */
    private WebViewClient mWebViewClient;

    /**
     * Kept so setContext can replace the base context the view runs on.
     */
    private MutableContextWrapper mContextWrapper;

    private ShellWebViewEventListener mShellWebViewEventListener;

    /**
     * The constructor's client selection assigns only one of these three;
     * setShellWebViewEventListener checks them in the order unsafe, safe, below-M.
     */
    private WebViewClientBelowM webViewClient;
    private SafeWebViewClient safeWebViewClient;
    private UnSafeWebViewClient unSafeWebViewClient;


    /**
     * The wrapper passed to super is the one kept, so later setBaseContext calls reach this view's
     * context.
     */
    public ShellWebView(final MutableContextWrapper contextWrapper) {
        super(contextWrapper);
        mContextWrapper = contextWrapper;

        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        // The platform default user agent is changed only when app config carries a non-empty
        // chromeVersion.
        getSettings().setUserAgentString(getUserAgent(getSettings().getUserAgentString()));
        getSettings().setJavaScriptEnabled(true);

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            // Setup logging for Javascript console. Only used on API < 19.
            WebChromeClient chromeClient = new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
                    String message = consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId();
                    Logger.logDebug(TAG, message);
                    // Returning true marks the message as handled, so WebChromeClient's default
                    // console handling is skipped.
                    return true;
                }
            };
            this.setWebChromeClient(chromeClient);
        }

        getSettings().setDomStorageEnabled(true);
        /**
         * Picks the WebViewClient depending on the API level and on whether
         * cleartext traffic is permitted.
         */
        mWebViewClient = getWebViewClientByVersion();
        // Installed after all settings are applied, and kept in mWebViewClient.
        setWebViewClient(mWebViewClient);
    }

    /**
     * Relies on the constructor having created a client; a null listener is forwarded as given.
     */
    public void setShellWebViewEventListener(ShellWebViewEventListener eventListener) {
        mShellWebViewEventListener = eventListener;

        if(unSafeWebViewClient != null){
            unSafeWebViewClient.setShellWebViewEventListener(mShellWebViewEventListener);
        } else if(safeWebViewClient != null){
            safeWebViewClient.setShellWebViewEventListener(mShellWebViewEventListener);
        } else if(webViewClient != null){
            webViewClient.setShellWebViewEventListener(mShellWebViewEventListener);
        }
    }

    @Override
    public WebViewClient getWebViewClient() {
        return mWebViewClient;
    }

    /**
     * A null context is ignored and the current base context stays in place.
     */
    public void setContext(Context newContext) {
        if (newContext != null) {
            mContextWrapper.setBaseContext(newContext);
        }
    }

    /**
     * On API 23 and up, NetworkSecurityPolicy decides: cleartext permitted gives
     * UnSafeWebViewClient, otherwise SafeWebViewClient. Below 23 that API does not exist, so
     * WebViewClientBelowM is used. Each call creates a new client and stores it in its field.
     */
    WebViewClient getWebViewClientByVersion(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()){
                unSafeWebViewClient = new UnSafeWebViewClient();
                return unSafeWebViewClient;
            }
            safeWebViewClient = new SafeWebViewClient();
            return safeWebViewClient;
        } else {
            webViewClient = new WebViewClientBelowM();
            return webViewClient;
        }
    }

    /**
     * Replaces the provided userAgent for testing when a chromeVersion is configured.
     *
     * @param userAgent
     * @return updated userAgent string
     */
    private String getUserAgent(String userAgent) {
        // With no app config or an empty chromeVersion, the incoming user agent is returned
        // unchanged.
        AppConfig appConfig = ConfigManager.INSTANCE.getAppConfig();
        if (appConfig != null) {
            String suffix = appConfig.chromeVersion;
            if (!TextUtils.isEmpty(suffix)) {
                userAgent = Utils.replaceUserAgentStringForTesting(userAgent, suffix);
            }
        }
        return userAgent;
    }

    /**
     * Receiver for page start and finish, HTTP and load errors, and URL overriding, handed to the
     * selected client through setShellWebViewEventListener.
     */
    public interface ShellWebViewEventListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);
        void onPageFinished(String url);
        void onHttpError(int responseCode, String reason, String url);
        void onErrors(int errorCode, String errorDescription, String failingUrl);
        boolean shouldOverrideUrlLoading(String url);
    }
}
