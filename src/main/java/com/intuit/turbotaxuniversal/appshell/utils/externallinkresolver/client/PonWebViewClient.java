/*
 * Handles page loads and link clicks for the help web view driven by a PointOfNeedController. A
 * main-frame load error replaces the page with the controller's error HTML. The controller's
 * progress bar shows during the first load and is hidden on each finish, when the help script may
 * also be injected. shouldOverrideUrlLoading routes links: ttu-scheme externalLink URLs become
 * ExternalLinkModel objects rendered in the view after the current model is pushed onto the back
 * stack, beacons go to the controller, web links open in the browser, and mailto links open email.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.client;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.Map;

public class PonWebViewClient extends WebViewClient {

    protected PointOfNeedController mController;

    /**
     * Set on the first finished load and never cleared here, so the progress bar appears only
     * during the first load and later navigations load without it.
     */
    private boolean pageLoadFinished = false;

    private final String TAG = "PonWebViewClient";

    //Constructor
    public PonWebViewClient(PointOfNeedController controller) {
        mController = controller;
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.e(Logger.Type.ALL, TAG, "initializeWebView onReceivedError" + " failing URL: " + failingUrl);
        // The error HTML is loaded with a null base URL and replaces whatever failed to load.
        String pon_error_html = mController.getPonErrorScreenContent();
        view.loadDataWithBaseURL(null, pon_error_html, "text/html", "UTF-8", null);
    }
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures are forwarded, so a broken image or script does not replace the
        // page with the error screen.
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Logger.e(Logger.Type.ALL, TAG, "initializeWebView onReceivedSslError" + " error: " + error);

        if (Configuration.getApp().isProductionConfiguration() == false)
            handler.proceed(); // ignore SSL errors when running non-release builds
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon){
        if (!this.pageLoadFinished) {
            this.mController.getProgressBar().setVisibility(View.VISIBLE);

        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.pageLoadFinished = true;
        this.mController.getProgressBar().setVisibility(View.GONE);
        // When the controller says the content should be customized, the help script is requested
        // with an empty argument after each finished load.
        if (mController.getContentShouldBeCustomized()) {
            this.mController.insertPonHelpJavascript("");
        }
        super.onPageFinished(view, url);
    }



    @Deprecated
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Wraps the string URL in a synthetic GET request so both overloads share the routing
        // below; the synthetic request reports no main frame, no redirect, no gesture and null
        // headers.
        return this.shouldOverrideUrlLoading(view, buildWebResourceRequest(url, "GET"));
    }

    private WebResourceRequest buildWebResourceRequest(final String url, final String method) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return method;
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        // Returning true stops the WebView's own load; with no activity or no URL there is nothing
        // to route.
        if (mController.getActivity() == null || request == null || request.getUrl() == null) {
            return true;
        }

        String url = request.getUrl().toString();
        // Live community content is the only case that returns false, which lets the WebView load
        // that page itself.
        if (mController.isLiveCommunityContent(url)) {
            return false;
        }
        if (url.startsWith("ttu://") || url.startsWith("https://ttu:")) {
            // The externalLink test uses contains and runs before the beacon prefix test, so any
            // ttu-scheme URL containing that text takes this branch.
            if (url.contains("externalLink")) {
                ExternalLinkModel externallinkmodel = new ExternalLinkModel();
                String extUrl = request.getUrl().getQueryParameter("URL");

                if (extUrl!=null && !extUrl.isEmpty()){
                    // A URL parameter starting with http, which also matches https, opens in the
                    // external browser instead of the view; a direct help link also closes the
                    // help panel and clears the direct-link flag.
                    if (extUrl.startsWith("http")){
                        TTUGeneralUtil.redirectToBrowser(mController.getActivity(), extUrl);
                        if (mController.isDirectExternalHelpLink()) {
                            mController.closePon();
                            mController.setDirectExternalHelpLink(false);
                        }
                        return true;
                    }else{
                        // Any other non-empty URL value is rendered inside the help view as a URL
                        // link.
                        externallinkmodel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeUrl);
                        externallinkmodel.setUrl(extUrl);
                    }
                }else if ((request.getUrl().getQueryParameter("helpLinkId") != null) && !request.getUrl().getQueryParameter("helpLinkId").isEmpty()) {
                    externallinkmodel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypePonHelp);
                    externallinkmodel.setPonHelpRefID(request.getUrl().getQueryParameter("helpLinkId"));

                    // Help links also record the controller's current formset ID.
                    externallinkmodel.setCurFS(mController.getCurrentFormsetId());
                }else {
                    externallinkmodel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeNone);
                }

                ExternalLinkModel currentExternalLink = mController.getExternalLinkModel();
                // The model currently shown is pushed before the new one is rendered.
                mController.getBackStack().push(currentExternalLink);
                mController.renderExternalContent(externallinkmodel);
            } else if (url.startsWith("ttu://beacon") || url.startsWith("https://ttu:beacon")) {
                mController.handleAppBeacon(request.getUrl());
            }
        } else if (url.startsWith("http")) {
            // Web links outside the ttu scheme open in the browser, and direct help links close
            // the panel in the same way.
            TTUGeneralUtil.redirectToBrowser(mController.getActivity(), url);
            if (mController.isDirectExternalHelpLink()) {
                mController.closePon();
                mController.setDirectExternalHelpLink(false);
            }
        } else if (url.contains("mailto")) {
            // The mailto test uses contains, so it matches that text anywhere in a URL that
            // reached this branch.
            TTUGeneralUtil.redirectToEmail(mController.getActivity(), url);
        }
        // Every URL not let through above, including unmatched ttu-scheme URLs, is consumed
        // without loading.
        return true;
    }

}
