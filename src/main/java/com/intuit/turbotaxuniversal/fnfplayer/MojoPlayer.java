/*
 * Hosts a web-based interview flow in an embedded WebView and connects it to native screens,
 * billing and analytics. Page scripts talk to the app in two ways: by loading special URLs, which
 * the WebViewClient routes into handleTTUURL and its handlers, and by calling the WebViewInterface
 * object the page sees as window.MojoCallBackHandler. The app answers by running JavaScript
 * through runJavascriptWithString and tells the host screen what happened through
 * MojoPlayerCallback event codes. A page-final signal starts a chain in which the page and
 * mCallBackHandler trade calls until the navigation flags are known and a view-ready event fires.
 * Cookies for the device id and the current access token are written before and during the flow,
 * and authTimer rewrites the token cookie every ten seconds while a flow is on screen.
 */
package com.intuit.turbotaxuniversal.fnfplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.player.utils.FileIO;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.inappbilling.BillingHelper;
import com.intuit.turbotaxuniversal.inappbilling.InAppBillingCallBack;
import com.intuit.turbotaxuniversal.inappbilling.model.ErrorDetails;
import com.intuit.turbotaxuniversal.inappbilling.model.IABStatus;
import com.intuit.turbotaxuniversal.inappbilling.util.IabHelper;
import com.intuit.turbotaxuniversal.inappbilling.util.IabResult;
import com.intuit.turbotaxuniversal.inappbilling.util.InAppPurchaseReciept;
import com.intuit.turbotaxuniversal.inappbilling.model.ProductID;
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity;
import com.intuit.turbotaxuniversal.inappbilling.util.Purchase;
import com.intuit.turbotaxuniversal.inappbilling.util.PurchaseItems;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadService;
import com.intuit.turbotaxuniversal.pdf.PDFResultHandler;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.acra.ACRA;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives purchase outcomes from the billing helper as its InAppBillingCallBack, so a buy started
 * in handlePurchaseItems ends in handlePurchaseFailure or in handleInAppPurchase.
 */
public class MojoPlayer implements InAppBillingCallBack {

    private static final String TAG = "MojoPlayer";

    Context ctx;
    private WebView webview;
    private View fnfView;
    /**
     * Cached answers from the page's navigation functions; they are refreshed only through the
     * canNavigateForward and canNavigateBack interface calls, so they can be stale until the next
     * page-final chain finishes.
     */
    private boolean mCanNavigateForward = false;
    private boolean mCanNavigateBack = false;
    /**
     * True while the flow is loaded but not on screen; while it is set, appReady sends no
     * view-ready event and scroll requests do not open the jumbo view.
     */
    private boolean isInBackground;
    /**
     * Screen id supplied by the host through setCurrentFS and attached to help models so the help
     * content knows which screen asked for it.
     */
    private String currentFS;
    private Activity mActivity;
    private MojoPlayerCallback mPlayerCallBack;
    private PointOfNeedController mPointOfNeedController;
    private boolean hideNavItems;
    /**
     * Periodic token-cookie refresher started by renderViewWithData and cancelled by
     * handleEndMojo.
     */
    Timer authTimer;
    private final String IS_TTU = "isttu=true";
    private final String AUTHORIZATION_COOKIE = "authentication.token";
    private final String AUTHORIZATION_KEY = "Authorization";
    private final String BEARER = "Bearer ";
    private final String USEHTTPS = "ttu" + ".useHTTPS=true";
    /**
     * Message codes for mCallBackHandler, used to move work off the WebView's JavaScript thread.
     */
    private static final int MSG_CALL_CAN_HANDLE_BACK = 101;
    private static final int MSG_CALL_VIEW_READY = 102;
    private static final String REQUEST_TAG = "mojoPlayer";
    /**
     * Event codes passed to MojoPlayerCallback.handlePlayerEvent; the host decides what each one
     * means for its screen.
     */
    public static final int EVENT_MOJO_VIEW_READY = 301;
    public static final int EVENT_MOJO_INVALIDATE_VIEW = 302;
    public static final int EVENT_MOJO_REJECT_CONTENT = 303;
    public final static int EVENT_MOJO_SESSION_TIMEOUT = 304;
    public final static int EVENT_MOJO_JUMBO_VIEW_READY = 305;
    /**
     * Set when the page asks for scrolling content and cleared by handlePageFinal or
     * renderViewWithData; it decides whether page-final must first detach the player from the
     * jumbo container.
     */
    private boolean isJumboViewShown = false;
    /**
     * One-shot fallback timer from navigateToNext; appReady and endMojo cancel it so it cannot
     * send a second view-ready event.
     */
    private Timer validationTimer = null;

    ServiceBroker ttuService;
    /**
     * Static, so the last cart string is shared by every player instance and survives between
     * calls; if the billing helper throws, the previous value is sent again.
     */
    private static String updatedCart = "";

    BillingHelper billigHelper;
    Gson gson;

    /**
     * Builds the whole player at once: inflates the container layout, adds a new full-size WebView
     * to its interview area, installs the URL router and console logger, and writes the flag
     * cookies before any page is loaded.
     */
    public MojoPlayer(Activity activity, Context context, BillingHelper billingHelper, MojoPlayerCallback playerCallBack) {
        mActivity = activity;
        ctx = context;
        mPlayerCallBack = playerCallBack;

        final LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        hideNavItems = true;

        ttuService = ServiceBroker.getInstance();
        gson = new Gson();

        fnfView = inflater.inflate(R.layout.webplayer_view, null);
        webview = new WebView(activity);

        //webview
        RelativeLayout.LayoutParams webULP = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webview.setLayoutParams(webULP);

        ((RelativeLayout) fnfView.findViewById(R.id.playerInterviewArea)).addView(webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        this.billigHelper = billingHelper;
        // Page scripts reach the methods of WebViewInterface under this name, as in
        // window.MojoCallBackHandler.canNavigateForward(...).
        webview.addJavascriptInterface(new WebViewInterface(), "MojoCallBackHandler");
        webview.setWebViewClient(new WebViewClient() {
            // Returns true in every case, so the WebView never follows a link by itself: in-app
            // URLs go to handleTTUURL, http(s) links are reloaded here in the same view, and any
            // other scheme is dropped without action.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("FNFFlow", "Webview trying to load: " + url);
                if (url.startsWith("ttu://") || url.startsWith("https://www.intuit.com") || url.startsWith("https://ttu:")) {
                    handleTTUURL(url);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // A web URL carrying Error=111 is turned into a session-timeout event for the
                    // host instead of being shown.
                    if (url.contains("Error=111")) {
                        ttServiceError();
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            // WebView calls this for every resource off the UI thread, so matching in-app URLs are
            // posted to the UI thread before they are handled; the request itself still goes to
            // the default handling.
            public WebResourceResponse shouldInterceptRequest (WebView view, final String url) {
                if (url.startsWith("ttu://") || url.startsWith("https://www.intuit.com") || url.startsWith("https://ttu:")) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleTTUURL(url);
                        }
                    });
                }
                return super.shouldInterceptRequest(view, url);
            }

            // Each finished page load also emits view-ready, in addition to the appReady and
            // navigation paths.
            public void onPageFinished(WebView view, String url) {
                mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_VIEW_READY, null);
                super.onPageFinished(view, url);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Only non-production configurations proceed past certificate errors; in
                // production the default handling decides.
                if (!Configuration.isProductionConfiguration()) {
                    handler.proceed();
                }
                super.onReceivedSslError(view, handler, error);
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtil.d("MyApplication", cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId());
                return true;
            }
        });
        // The help (point-of-need) controller draws inside the player's own root layout, which is
        // why fnfView is cast to RelativeLayout here.
        mPointOfNeedController = new PointOfNeedController(mActivity, ctx, (RelativeLayout) fnfView);

        //Setting the cookies in blanket.
        String cookieValue = IS_TTU + "; domain=" + ".intuit.com" + "; path=" + "/";
        // The same flag cookie is written for two parent domains so that pages from either domain
        // can see it.
        setCookie(cookieValue, ".intuit.com");

        cookieValue = IS_TTU + "; domain=" + ".turbotax.com" + "; path=" + "/";
        setCookie(cookieValue, ".turbotax.com");

        // Before KitKat an extra cookie built from USEHTTPS is added for the first domain.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String useHTTP = USEHTTPS + "; domain=" + ".intuit.com" + "; path=" + "/";
            setCookie(useHTTP, ".intuit.com");
        }
    }

    /**
     * CookieSyncManager must exist before sync is called; sync pushes the cookie written through
     * CookieManager into the store the WebView reads.
     */
    private void setCookie(String cookieValue, String domain) {
        CookieSyncManager webCookieSync = CookieSyncManager.createInstance(ctx);
        CookieManager webCookieManager = CookieManager.getInstance();
        webCookieManager.setAcceptCookie(true);
        webCookieManager.setCookie(domain, cookieValue);
        webCookieSync.sync();
    }

    /**
     * Adds an offeringInfo header to the authorization headers, e.g. sku "S1" and priority code
     * "P9" give {"sku":"S1","priorityCode":"P9"}; the map from the service is changed in place and
     * returned.
     */
    private Map<String, String> webViewHeaders() {
        Map<String, String> result = ttuService.getAuthorizationHeader();

        String offeringInfo = "{\"sku\":\""
                + TurboTaxUniversalApp.getInstance().getSku()
                + "\",\"priorityCode\":\""
                + Configuration.getCSRC() + "\"}";

        result.put("offeringInfo", offeringInfo);

        return result;
    }

    /**
     * Loads the flow URL with auth and offering headers after setting a device-id cookie for its
     * host; a null or empty URL does nothing.
     */
    public void startWithContext(String baseUrl, boolean isBackground) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            return;
        }

        //Adding did cookie for the device
        String domain = ".intuit.com";
        // If the URL cannot be parsed the cookie falls back to the fixed parent domain set just
        // above.
        try {
            domain = new URI(baseUrl).getHost();
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage(), e);
        }

        String cookie = "did=" + AppDataModel.getInstance().getDeviceId() + "; domain=" + domain + "; path=" + "/";
        setCookie(cookie, domain);

        isInBackground = isBackground;
        // When loaded in the background the token cookie is left for renderViewWithData's timer to
        // write later.
        webview.loadUrl(baseUrl, webViewHeaders());
        if (!isBackground) {
            handleAccessTokens();
        }
    }

    /**
     * Brings a preloaded flow to the front: clears the background and jumbo state, hides the jumbo
     * button, pushes the data into the page and starts refreshing the token cookie every 10
     * seconds, first after 10 seconds.
     */
    public void renderViewWithData(String data) {
        isInBackground = false;
        isJumboViewShown = false;
        ((ImageButton) fnfView.findViewById(R.id.openJumbo)).setVisibility(View.GONE);

        showFlow(data);
        // A non-daemon timer; it keeps running until handleEndMojo cancels it.
        authTimer = new Timer(false);

        authTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handleAccessTokens();
            }
        }, 10000L, 10000L);
    }

    /**
     * The response is placed unquoted as the argument to refreshPageWithData, so it must be a
     * valid JavaScript expression such as a JSON object; a null response throws and is only
     * logged.
     */
    private void showFlow(String response) {
        try {
            runJavascriptWithString("TTUApp.functions.refreshPageWithData(" + new String(response.getBytes(), "UTF-8") + ")");
        } catch (Exception ex) {
            LogUtil.e(TAG, ex.getMessage(), ex);
        }
    }

    //Handling subviews
    private void handleEndMojo(WebView view, String url) {
        LogUtil.i("FNFFlow", "End Mojo Flow");
        Uri URI = Uri.parse(url);
        String action = URI.getQueryParameter("action");
        isInBackground = true;
        if (authTimer != null) {
            authTimer.cancel();
        }
        if (validationTimer != null) {
            LogUtil .d("FNFFlow", "ValidationTimer -Timer cancelled");
            validationTimer.cancel();
            validationTimer = null;
        }
        if ("submit".equalsIgnoreCase(action)) {
            String data = URI.getQueryParameter("data");
            String state = URI.getQueryParameter("state");
            Bundle bundle = new Bundle();
            bundle.putString("mojoctl", data);
            bundle.putString("mojostate", state);
            mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_REJECT_CONTENT, bundle);
        } else if ("jump".equalsIgnoreCase(action)) {
            String state = URI.getQueryParameter("state");
            String data = URI.getQueryParameter("data");
            // For example, data "a/b" becomes mojotopic "topicjump?topicPath=a/b"; mojoctl is left
            // empty because the host navigates by topic instead.
            data = "topicjump?topicPath=" + data;
            Bundle bundle = new Bundle();
            bundle.putString("mojoctl", "");
            bundle.putString("mojostate", state);
            bundle.putString("mojotopic", data);
            mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_REJECT_CONTENT, bundle);
        } else if ("call".equalsIgnoreCase(action)) {
            String state = URI.getQueryParameter("state");
            String data = URI.getQueryParameter("data");
            data = "calltopic?topicPath=" + data;
            Bundle bundle = new Bundle();
            bundle.putString("mojoctl", "");
            bundle.putString("mojostate", state);
            bundle.putString("mojotopic", data);
            mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_REJECT_CONTENT, bundle);
        }
    }

    /**
     * On KitKat and later the script is evaluated directly; earlier versions wrap it in an
     * immediately-invoked function and load it as a javascript: URL on the UI thread; with no
     * WebView nothing runs.
     */
    private void runJavascriptWithString(final String javascriptString) {
        if (webview != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript(javascriptString, null);
            } else {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webview.loadUrl("javascript:(function() {" + javascriptString + "})();");
                    }
                });
            }
        }
    }

    public View getPlayerView() {
        return fnfView;
    }

    /**
     * Reads a script asset on a background thread and runs it in the page from onPostExecute on
     * the UI thread.
     */
    class insertJS extends AsyncTask<String, Void, Void> {

        private String response;

        @Override
        protected Void doInBackground(String... urls) {
            response = FileIO.readFileFromAsset(urls[0], ctx);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            runJavascriptWithString(response);
            LogUtil.i("FNFFlow", "Inserting FnF JS");
            super.onPostExecute(result);
        }
    }

    /**
     * Routes an in-app URL by checking markers in a fixed order, so the first match wins: a URL
     * containing both endMojo and pageFinal is treated as endMojo; beacon, fnf, scroll and MyTT
     * are matched by prefix, the rest anywhere in the URL.
     */
    private void handleTTUURL(String url) {
        Uri URI = Uri.parse(url);
        String query = URI.getQuery();

        if (url.startsWith("ttu://beacon") || url.startsWith("https://ttu:beacon")) {
            handleAppBeacon(webview, query, URI);
        } else if (url.contains("endMojo")) {
            handleEndMojo(webview, url);
        } else if (url.contains("pageFinal")) {
            handlePageFinal(webview);
        } else if (url.contains("externalLink")) {
            // The URL query parameter is the target link; false means it is treated as an address,
            // not as HTML.
            handleExternalLinkWithParams(webview, URI.getQueryParameter("URL"), false);
        } else if (url.contains("appReady")) {
           handleAppReady(webview);
        } else if (url.contains("consoleLog")) {
            handleConsoleLog(webview, query);
        } else if (url.contains("handleModalShow")) {
            handleModalWithParams(webview, URI);
        } else if (url.startsWith("ttu://fnf") || url.startsWith("https://www.intuit.com/fnf") || url.startsWith("https://ttu:fnf")) {
            // The fnf branch dispatches on the action parameter; an unknown action sends no reply
            // to the page.
            if ("updateCartModel".equalsIgnoreCase(URI.getQueryParameter("action"))) {
                handleUpdateCart(URI);
            } else if ("purchaseItems".equalsIgnoreCase(URI.getQueryParameter("action"))) {
                handlePurchaseItems();
            } else if ("consumeItems".equalsIgnoreCase(URI.getQueryParameter("action"))) {
                String consumeParam;
                // Default reply for a missing items array or any parse error while reading the
                // data parameter.
                String jumboMsg = "{\"status\": \"error\"}";
                LogUtil.i("FNFFlow", "Consume Item "+URI);
                consumeParam = URI.getQueryParameter("data");
                if (consumeParam!=null) {
                    try {
                        // The data parameter is decoded again before parsing, so it must hold JSON
                        // like {"items":["sku1","sku2"]}; a missing items key throws and the error
                        // reply is sent.
                        consumeParam = Uri.decode(consumeParam);
                        JSONObject itemSKUS = new JSONObject(consumeParam);
                        JSONArray skus = itemSKUS.getJSONArray("items");
                        ArrayList<String> skuList = new ArrayList<>();

                        if (skus!=null) {
                            for (int i = 0; i < skus.length(); i++) {
                                skuList.add(skus.get(i).toString());
                            }

                            billigHelper.consumeItem(skuList, new IabHelper.OnConsumeMultiFinishedListener() {
                                @Override
                                public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
                                    if (results != null) {
                                        ArrayList<String> nonConsumedItems = new ArrayList<>();
                                        // Results are matched to purchases by index: with results
                                        // [ok, fail] the sku of the second purchase goes into
                                        // failedItems and status is fail.
                                        for (int i = 0; i < results.size(); i++) {
                                            if (results.get(i).isFailure()) {
                                                nonConsumedItems.add(purchases.get(i).getSku());
                                            }
                                        }
                                        if (nonConsumedItems.size() > 0) {
                                            String jumboMsg = "{\"status\": \"fail\",\"failedItems\": \"" + new JSONArray(nonConsumedItems) + "\"}";
                                            runJavascriptWithString("TTUFNFApp.functions.handleConsumeItems('" + jumboMsg + "')");
                                        } else {
                                            String jumboMsg = "{\"status\": \"success\"}";
                                            runJavascriptWithString("TTUFNFApp.functions.handleConsumeItems('" + jumboMsg + "')");
                                        }
                                    } else {
                                        IABStatus iabStatus = new IABStatus();
                                        ErrorDetails error = new ErrorDetails();
                                        iabStatus.setStatus(IABStatus.Status.fail);
                                        error.setCode(Configuration.getOfferingId() + "_");
                                        error.setMessage("Unable to consume, Billing helper returned null results");
                                        iabStatus.setErrorDetails(error);
                                        runJavascriptWithString("TTUFNFApp.functions.handleConsumeItems('" + gson.toJson(iabStatus) + "')");
                                    }
                                }
                            });
                        } else {
                            runJavascriptWithString("TTUFNFApp.functions.handleConsumeItems('" + jumboMsg + "')");
                        }
                    } catch (Exception e) {
                        runJavascriptWithString("TTUFNFApp.functions.handleConsumeItems('" + jumboMsg + "')");
                    }

                } else {
                    IABStatus iabStatus = new IABStatus();
                    ErrorDetails error = new ErrorDetails();
                    iabStatus.setStatus(IABStatus.Status.fail);
                    error.setCode(Configuration.getOfferingId() + "_");
                    error.setMessage("No SKU data present in the callback");
                    iabStatus.setErrorDetails(error);
                    runJavascriptWithString("TTUFNFApp.functions.handleConsumeItems('" + gson.toJson(iabStatus) + "')");

                }
            } else if ("getNativePrices".equalsIgnoreCase(URI.getQueryParameter("action"))) {
                // Replies only when the helper has a price map; otherwise the page gets no answer
                // to this request.
                if(billigHelper.getDefaultSkuWithPrices()!=null)
                {
                    String responseJson = new JSONObject(billigHelper.getDefaultSkuWithPrices()).toString();
                    runJavascriptWithString("TTUFNFApp.functions.handleGetNativePrices('" + responseJson + "')");
                }
            }
        } else if (url.startsWith("ttu://handleContentScroll")|| url.startsWith("https://www.intuit.com/handleContentScroll") || url.startsWith("https://ttu:handleContentScroll")) {
            LogUtil.println("Handle content with scroll");
            // Scroll requests are ignored while the flow is in the background; before KitKat the
            // jumbo view is opened on the UI thread.
            if (!isInBackground) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    openJumboview();
                } else {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openJumboview();
                        }
                    });
                }
            }
        } else if (url.startsWith("ttu://MyTT") || url.startsWith("https://www.intuit.com/MyTT") || url.startsWith("https://ttu:MyTT")) {
            // Leaves the flow: opens the tax return screen with a slide animation and finishes the
            // current activity.
            Intent startTTU = new Intent(mActivity, TaxReturnActivity.class);
            mActivity.startActivity(startTTU);
            mActivity.overridePendingTransition(R.animator.slide_left_in, R.animator.slide_left_out);
            mActivity.finish();
        }

    }

    /**
     * Page-ready signal: in the foreground it tells the host the view is ready, and in every case
     * it cancels the fallback timer from navigateToNext so only one ready event is sent.
     */
    private void handleAppReady(WebView view) {
        LogUtil.i("FNF", "App Ready");
        if (!isInBackground) {
            mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_VIEW_READY, null);
        }
        if (validationTimer != null) {
            LogUtil .d("FNFFlow", "ValidationTimer -Timer cancelled");
            validationTimer.cancel();
            validationTimer = null;
        }
    }

    private void handleExternalLinkWithParams(WebView view, String URL, boolean isData) {
        if (URL != null && URL.contains("PDFViewer")) {
            LogUtil.i("FNF", "Handle PDF viewer");
            // With no '?' indexOf returns -1, so the substring starts at 0 and the whole URL is
            // used.
            String pdfURL = URL.substring(URL.indexOf("?") + 1);
            Intent pdfHelper = new Intent(mActivity, PDFDownloadService.class);
            pdfHelper.putExtra("pdfurl", pdfURL);
            // The result handler is built on the current thread's looper and carries the activity
            // so the download service can report back to it.
            PDFResultHandler pdfResultHandler = new PDFResultHandler(new Handler());
            pdfResultHandler.setParentContext(mActivity);
            pdfHelper.putExtra("resultHandler", pdfResultHandler);
            pdfHelper.putExtra("pdfAction", PDFDownloadService.ACTION_DOWNLOAD);
            ctx.startService(pdfHelper);
        } else if (URL != null && URL.startsWith("http") && URL.contains(".pdf")) {
            Intent pdfHelper = new Intent(mActivity, PDFDownloadService.class);
            pdfHelper.putExtra("pdfurl", URL);
            PDFResultHandler pdfResultHandler = new PDFResultHandler(new Handler());
            pdfResultHandler.setParentContext(mActivity);
            pdfHelper.putExtra("resultHandler", pdfResultHandler);
            pdfHelper.putExtra("pdfAction", PDFDownloadService.ACTION_DOWNLOAD);
            ctx.startService(pdfHelper);
        } else {
            ExternalLinkModel linkModel = new ExternalLinkModel();
            // An empty or null link still opens the panel, with the None type; isData chooses
            // whether the text is shown as HTML or opened as an address, and the call in
            // handleTTUURL passes false.
            if (!TextUtils.isEmpty(URL)) {
                if (!isData) {
                    linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeUrl);
                    linkModel.setUrl(URL);
                } else {
                    linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeHtmlContent);
                    linkModel.setHtmlContent(URL);
                }
            } else {
                linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeNone);
            }
            mPointOfNeedController.showPon(linkModel);
        }
    }

    private void handleConsoleLog(WebView view, String URL) {
        LogUtil.i("FNF", "WEBVIEW LOG: " + URL);
    }


    /**
     * Builds a help-panel model from either a topic id or modal HTML, and always shows the panel,
     * using a fixed message when there is nothing to show.
     */
    private void handleModalWithParams(WebView view, Uri uri) {

        //parse topicId and modalContent
        String topicId = uri.getQueryParameter("topicId");
        String modalContent = uri.getQueryParameter("modalContent");

        LogUtil.i("FNF", "[MojoPlayer::handleModalWithParams] Params passed in by TTO client script. topicId=" + topicId + "modalContent =" + modalContent);

        ExternalLinkModel newLinkModel = new ExternalLinkModel();
        // Topic ids starting with "hyp" are help references and are opened by id with the current
        // screen attached.
        if (topicId != null && topicId.startsWith("hyp")) {
            newLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypePonHelp);
            newLinkModel.setPonHelpRefID(topicId);
            newLinkModel.setCurFS(currentFS);

        } else if (!TextUtils.isEmpty(modalContent) && !modalContent.equalsIgnoreCase("undefined")) {

            // Pulls the ID out of an embedded help iframe, e.g. <iframe
            // src="x/pon-template.html?ID=abc" width="1"></iframe> gives "abc"; the loop keeps
            // overwriting topicId, so the last match wins.
            String regexPattern = "<iframe src=\".*pon-template.html\\?ID=(.*)\"\\s.*><\\/iframe>";
            Pattern pattern = Pattern.compile(regexPattern);
            Matcher matcher = pattern.matcher(modalContent);
            boolean found = false;
            while (matcher.find()) {
                found = true;
                topicId = matcher.group(1);
            }
            if (found) {
                newLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypePonHelp);
                newLinkModel.setPonHelpRefID(topicId);
                newLinkModel.setCurFS(currentFS);
            } else {
                newLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeHtmlContent);
                newLinkModel.setHtmlContent(modalContent);
            }
        } else {
            LogUtil.i("FNF", "[MojoPlayer::handleModalWithParams] Function invoked with topicId nil and modalContent undefined. Cannot show content.");
            newLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeHtmlContent);
            newLinkModel.setHtmlContent("<div id=\"ponContent\">Unable to retrieve content. Please try again later</div>");
        }

        mPointOfNeedController.showPon(newLinkModel);
    }

    /**
     * Forwards a page analytics beacon: the data query parameter becomes the beacon attribute,
     * tagged as coming from the web side.
     */
    private void handleAppBeacon(WebView view, String URL, Uri uri) {
        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put("beacon_source", "websdk");
        attributes.put("beacon", uri.getQueryParameter("data"));
        attributes.put("event.event_category", "app");
        DataCapture.trackEvent("websdk_event", attributes);
    }

    //Navigation Functions
    private void getNavigableStatus() {
        runJavascriptWithString("window.MojoCallBackHandler.canNavigateForward(TTUApp.navigationFunctions.canNavigateForward())");
    }

    public boolean hasNextPage() {
        return mCanNavigateForward;
    }

    public boolean hasPreviousPage() {
        return mCanNavigateBack;
    }

    /**
     * Detaches the player from its parent, asks the page to move forward and arms a 500 ms
     * fallback that sends view-ready if neither appReady nor endMojo cancels it first.
     */
    public void navigateToNext() {
        LogUtil.i("FNFFlow", "Navigate To Next Page");
        detachMojoViewFromParent();
        runJavascriptWithString("TTUApp.navigationFunctions.navigateForward();");
        try {
            final Timer timer = new Timer();
            validationTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    LogUtil .d("FNFFlow", "ValidationTimer trigger -Sending view ready");
                    mCallBackHandler.sendEmptyMessage(MSG_CALL_VIEW_READY);
                    timer.cancel();
                }
            }, 500);
        } catch (IllegalStateException ie) {
            // If scheduling throws, view-ready is sent at once so the host is not left waiting.
            LogUtil.e("FNFFlow", "Timer already cancelled", ie);

            mCallBackHandler.sendEmptyMessage(MSG_CALL_VIEW_READY);
        }
    }

    /**
     * Unlike forward navigation there is no fallback timer; the host waits for the page's own
     * ready or page-final signals.
     */
    public void navigateToPrevious() {
        LogUtil.i("FNFFlow", "Navigate To Previous Page");
        detachMojoViewFromParent();
        runJavascriptWithString("TTUApp.navigationFunctions.navigateBack();");
    }

    /**
     * Called when the page reports its final state; if the player was shown in the jumbo container
     * it is moved out and the normal screen restored before the state queries run.
     */
    private void handlePageFinal(WebView view) {

        if (isJumboViewShown && fnfView != null && fnfView.getParent() != null && fnfView.getParent() instanceof RelativeLayout) {
            try {
                RelativeLayout playerParent = (RelativeLayout) fnfView.getParent();
                playerParent.removeView(fnfView);
                mActivity.findViewById(R.id.jumboViewRelative).setVisibility(View.GONE);
                ((BaseTTUActivity) mActivity).getSupportActionBar().show();
                isJumboViewShown = false;
                mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_VIEW_READY, null);
            } catch (Exception e) {
                LogUtil.e(TAG, "JumboView Error", e);
                // Errors here are reported silently so the state queries below still run.
                ACRA.getErrorReporter().handleSilentException(e);
            }
        }
        // Starts three replies from the page: current state to getCurrentState, navigation flags
        // through getNavigableStatus, and the screen id to getScreenID.
        runJavascriptWithString("window.MojoCallBackHandler.getCurrentState(TTOApp.Model.getPageInfo().CRstate)");
        getNavigableStatus();
        //Getting Screen ID
        runJavascriptWithString("window.MojoCallBackHandler.getScreenID(TTOModel.getScreenId())");
    }

    /**
     * A view can have only one parent, so the player is removed before the host attaches it
     * elsewhere.
     */
    private void detachMojoViewFromParent() {
        if (fnfView.getParent() != null) {
            ((ViewGroup) fnfView.getParent()).removeView(fnfView);
        }
    }

    /**
     * Marks the jumbo view as shown, tells the host, and shows a button that sends the same event
     * again on each click so the host can reopen it.
     */
    private void openJumboview() {
        isJumboViewShown = true;

        mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_JUMBO_VIEW_READY, null);
        ((ImageButton) fnfView.findViewById(R.id.openJumbo)).setVisibility(View.VISIBLE);
        ((ImageButton) fnfView.findViewById(R.id.openJumbo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_JUMBO_VIEW_READY, null);
            }
        });
    }

    /**
     * Asks the billing helper to rebuild the cart from the page's data and always replies with a
     * status and a cart; an empty result or unknown items fall back to the raw input with a fail
     * status.
     */
    private void handleUpdateCart(Uri URI) {

        IABStatus iabStatus = new IABStatus();
        try {
            updatedCart = billigHelper.handleUpdateCartModel(URI.getQueryParameter("data"), iabStatus);
            if (updatedCart == null || updatedCart.isEmpty() || (iabStatus.getUnknownItems()!=null && iabStatus.getUnknownItems().size() > 0)) {
                updatedCart = URI.getQueryParameter("data");
                ErrorDetails error = new ErrorDetails();
                iabStatus.setStatus(IABStatus.Status.fail);
                error.setCode(Configuration.getOfferingId() + "_");
                error.setMessage("Unable to update cart Model, updateCart is empty, SKU Not Found or Shopping Cart");
                iabStatus.setErrorDetails(error);
            }
        } catch (Exception e) {
            ErrorDetails error = new ErrorDetails();
            iabStatus.setStatus(IABStatus.Status.fail);
            error.setCode(Configuration.getOfferingId() + "_");
            error.setMessage(e.getMessage());
            iabStatus.setErrorDetails(error);
        }
        runJavascriptWithString("TTUFNFApp.functions.handleUpdateCartModel('" + gson.toJson(iabStatus) + "','" + updatedCart + "')");
    }

    /**
     * Starts a purchase with this object as the callback; the outcome comes back later through the
     * InAppBillingCallBack methods and handleInAppPurchase.
     */
    private void handlePurchaseItems() {
        try {
            billigHelper.buy(mActivity, "", this);
        } catch (Exception ex) {
            LogUtil.e(TAG, ex.getMessage(), ex);
        }
    }

    public interface MojoPlayerCallback {

        void handlePlayerEvent(int eventType, Bundle extras);
    }


    /**
     * Only halts the current page load; the timers keep running until handleEndMojo cancels them.
     */
    public void stopAndClean() {
        webview.stopLoading();
    }

    /**
     * Turns a billing result into a receipt for the page: the helper returns receipt JSON or null,
     * and with null nothing is sent.
     */
    public void handleInAppPurchase(int requestCode, int resultCode, Intent data) {
        String result = billigHelper.handleInAppPurchase(requestCode, resultCode, data);

        if (result != null) {

            String jumboMsg = "{\"status\": \"success\"}";

            InAppPurchaseReciept iap = gson.fromJson(result, InAppPurchaseReciept.class);
            String purchasePrice = billigHelper.getSKUPrice(iap.getProductId());

            PurchaseItems purchaseInfo = new PurchaseItems();
            ArrayList<String> receiptData = new ArrayList<>();
            ArrayList<ProductID> productList = new ArrayList<>();

            // The product id is the package name and product id joined by a dot, e.g. "com.app"
            // and "sku1" give "com.app.sku1".
            ProductID prodID = new ProductID(iap.getPackageName() + "." + iap.getProductId(), purchasePrice);

            productList.add(prodID);
            try {
                // Base64.DEFAULT adds line breaks, which are removed so the receipt fits inside
                // the single-quoted JavaScript string passed to the page.
                result = Base64.encodeToString(result.getBytes("UTF-8"), Base64.DEFAULT).replaceAll("\n", "");

                receiptData.add(result);

                purchaseInfo.setPlatform("2");
                purchaseInfo.setReceiptData(receiptData);
                purchaseInfo.setProductIds(productList);

                String purchaseItemJson = gson.toJson(purchaseInfo);
                runJavascriptWithString("TTUFNFApp.functions.handlePurchaseItems('" + jumboMsg + "','" + purchaseItemJson + "')");

                // Send purchase complete beacons
                sendPurchaseCompleteBeacons(iap.getOrderId(), iap.getProductId(), purchasePrice);

            } catch (UnsupportedEncodingException e) {
                jumboMsg = "{\"status\": \"fail\"}";
                runJavascriptWithString("TTUFNFApp.functions.handlePurchaseItems('" + jumboMsg + "','" + "" + "')");
            }

        }

    }


    /**
     * Reports the failure to the page as a cancelled order, then explains it to the user with a
     * dialog, except for the code handled below.
     */
    @Override
    public void handlePurchaseFailure(IabResult result) {
        IABStatus iabStatus = new IABStatus();
        ErrorDetails error = new ErrorDetails();

        LogUtil.d("IAB", "purchase cancelled");
        iabStatus.setStatus(IABStatus.Status.cancelOrder);
        error.setCode(Configuration.getOfferingId() + "_" + "AppStore Error: " + result.getResponse());
        error.setMessage(result.getMessage());
        iabStatus.setErrorDetails(error);

        runJavascriptWithString("TTUFNFApp.functions.handlePurchaseItems('" + gson.toJson(iabStatus) + "','" + "" + "')");


        // -1005: purchase cancelled by the user, no dialog needed
        if (result.getResponse() != -1005) {
            // Looks for a string resource named after the response code, e.g. code 7 looks up
            // "play_7"; when none exists the helper's own message is shown.
            int resID = ctx.getResources().getIdentifier("play_" + result.getResponse(), "string", ctx.getPackageName());
            String message = result.getMessage();
            if (resID != 0) {
                message = ctx.getString(resID);
            }

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    @Override
    public void handlePurchaseSuccess(IabResult result, Purchase purchase) {

    }

    @Override
    public void handlePurchaseError(IabResult result) {
        LogUtil.println("");
    }


    private void sendPurchaseCompleteBeacons(String orderID, String sku, String price) {
        // No marketing purchase event: the app's marketing trackers are set up only for the
        // screens of the Hilt app.

        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put("OrderID", orderID);
        attributes.put("SKU", sku);
        attributes.put("Price", price);
        DataCapture.trackEvent("Successful In App Purchase", attributes);
        new AnalyticsUtil().flush();
    }

    /**
     * Hands the host a session-timeout event with the message resource it should show.
     */
    private void ttServiceError() {
        Bundle b = new Bundle();
        b.putInt("error_message_id", R.string.error_code_111_15101_message);
        mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_SESSION_TIMEOUT, b);
    }

    /**
     * Its methods are called by page scripts on the WebView's JavaScript thread, not the UI
     * thread, so replies that run script go through mCallBackHandler.
     */
    public class WebViewInterface {
        @JavascriptInterface
        public void canNavigateForward(boolean canNavigate) {
            LogUtil.i("FNFFlow", "canNavigateForward: " + canNavigate);
            // Storing the flag and then posting MSG_CALL_CAN_HANDLE_BACK makes the page report the
            // back flag next.
            mCanNavigateForward = canNavigate;
            mCallBackHandler.sendEmptyMessage(MSG_CALL_CAN_HANDLE_BACK);
        }

        @JavascriptInterface
        public void canNavigateBack(boolean canNavigate) {
            LogUtil.i("FNFFlow", "canNavigateBack: " + canNavigate);
            // The back flag is the last step of the chain, so the host is told the view is ready
            // once both flags are known.
            mCanNavigateBack = canNavigate;
            mCallBackHandler.sendEmptyMessage(MSG_CALL_VIEW_READY);
        }

        @JavascriptInterface
        public void getCurrentState(String crState) {
            LogUtil.i("FNFFlow", "Page Final");
            Bundle bundle = null;
            if (crState != null) {
                LogUtil.i("FNFFlow", "getCurrentState: " + crState);

                bundle = new Bundle();
                bundle.putString("mojocrstate", crState);
            }
            mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_INVALIDATE_VIEW, bundle);
        }

        @JavascriptInterface
        public void getScreenID(String screenID) {
            System.out.println(screenID);
            // Reaching the app-store payment confirmation screen triggers the beacon for cached
            // free products.
            if (screenID.equalsIgnoreCase("payment.payOptions.AppStorePayConfirm")) {
                beaconFreeProduct();
            }

        }
    }

    /**
     * Created with no looper argument, so it runs on the thread that built this player; the
     * JavaScript interface posts here to run its next step on that thread.
     */
    private Handler mCallBackHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CALL_CAN_HANDLE_BACK:
                    runJavascriptWithString("window.MojoCallBackHandler.canNavigateBack(TTUApp.navigationFunctions.canNavigateBack())");
                    break;
                case MSG_CALL_VIEW_READY:
                    mPlayerCallBack.handlePlayerEvent(EVENT_MOJO_VIEW_READY, null);
                    break;
            }
        }
    };

    public void setCurrentFS(String screenID) {
        currentFS = screenID;
    }

    /**
     * Rewrites the token cookie from the current authorization header: the "Bearer " prefix is cut
     * by its length, so "Bearer abc" gives "abc"; a missing header throws and is only logged.
     */
    private void handleAccessTokens() {
        try {
            Map<String, String> headers = ttuService.getAuthorizationHeader();
            if (headers != null && !headers.isEmpty()) {
                String authToken = headers.get(AUTHORIZATION_KEY).substring(BEARER.length());

                // An empty-valued cookie is written first, then the one with the token.
                String value = AUTHORIZATION_COOKIE + "=" + "; domain=" + ".intuit.com" + "; path=" + "/";
                setCookie(value, ".intuit.com");

                value = AUTHORIZATION_COOKIE + "=" + authToken + "; domain=" + ".intuit.com" + "; path=" + "/";
                setCookie(value, ".intuit.com");
            }
        } catch (Exception ex) {
            LogUtil.e(TAG, "HandleAccessToken", ex);
        }
    }


    /**
     * Sends one purchase beacon for all cached free products, priced 0.00 with order id FREE; the
     * SKU is the fixed prefix followed by each id and an underscore, e.g. ids a and b append
     * "a_b_", and an empty or null cache sends nothing.
     */
    private void beaconFreeProduct() {
        ArrayList<String> freeSKU = billigHelper.getFreeProductCache();
        if (freeSKU == null || freeSKU.isEmpty()) {
            return;
        }

        String SKU = "512";
        for (String skuID : freeSKU) {
            SKU += skuID + "_";
        }
        sendPurchaseCompleteBeacons("FREE", SKU, "0.00");
    }
}
