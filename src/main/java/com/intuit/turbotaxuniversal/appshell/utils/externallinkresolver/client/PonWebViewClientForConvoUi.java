/*
 * Help web view client for the conversational UI that tracks whether the current load failed and
 * decides what to show when the page finishes. Errors only clear a success flag. onPageFinished
 * then either reveals the web view and runs the command JavaScript given at construction, or hides
 * the help area, shows the dialog frame and reports the failure through the controller's callback.
 * Links follow the parent's ttu-scheme routing, but web links go through the controller's
 * browser-redirect dialog instead of opening directly.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.logging.Logger;

public class PonWebViewClientForConvoUi extends PonWebViewClient {

    /**
     * The JavaScript passed to the controller's executeArticleJavascript after each successful
     * load.
     */
    private String mCommandJs;
    /**
     * Starts true and is reset to true after each finish, so only an error reported between the
     * start and the finish of a load marks that load as failed.
     */
    private boolean pageLoadSuccess = true;

    private final String TAG = "PonWebViewClientForConvoUi";

    //Constructor
    public PonWebViewClientForConvoUi(PointOfNeedController controller, String commandjs) {
        super(controller);
        mCommandJs = commandjs;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (Configuration.getApp().isProductionConfiguration() == false)
           handler.proceed(); // ignore SSL errors when running non-release builds
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon){
        // Shows the progress bar on every start, not only the first; the parent's own check still
        // runs afterwards.
        this.mController.getProgressBar().setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request)
    {
        // Unlike the parent, this checks the view rather than the activity and has no
        // live-community pass-through, so every URL is consumed by returning true.
        if (view == null || request == null || request.getUrl() == null) {
            return true;
        }

        String url = request.getUrl().toString();
        if (url.startsWith("ttu://")
                || url.startsWith("https://ttu:"))
        {
            if (url.contains("externalLink"))
            {
                ExternalLinkModel externallinkmodel = new ExternalLinkModel();
                String extUrl = request.getUrl().getQueryParameter("URL");

                if (extUrl != null) {
                    // Only the exact http: and https: prefixes count as web links; they open the
                    // controller's redirect dialog and stop here.
                    if (extUrl.startsWith("http:") || extUrl.startsWith("https:")) {

                        mController.getBrowserRedirectAlertDialog(extUrl).show();
                        return true;
                    } else {
                        externallinkmodel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeUrl);
                        externallinkmodel.setUrl(extUrl);
                    }
                } else if ((request.getUrl().getQueryParameter("helpLinkId") != null)) {
                    externallinkmodel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypePonHelp);
                    externallinkmodel.setPonHelpRefID(request.getUrl().getQueryParameter("helpLinkId"));
                    externallinkmodel.setCurFS(mController.getCurrentFormsetId());
                }
                else
                {
                    externallinkmodel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeNone);
                }

                ExternalLinkModel currentExternalLink = mController.getExternalLinkModel();
                // The current model is pushed before the new one is rendered, as in the parent.
                mController.getBackStack().push(currentExternalLink);
                mController.renderExternalContent(externallinkmodel);

            }
            else if(url.startsWith("ttu://beacon")
                    || url.startsWith("https://ttu:beacon"))
            {
                mController.handleAppBeacon(request.getUrl());
            }
        }
        else if (url.startsWith("http:") || url.startsWith("https:"))
        {
            mController.getBrowserRedirectAlertDialog(url).show();
        }

        // Everything not matched above, including mailto links, is consumed without loading.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // The parent's onPageFinished is never called, so its help-script injection and first-load
        // flag do not apply here.
        if (pageLoadSuccess) {
            mController.getProgressBar().setVisibility(View.GONE);
            this.mController.getPonWebView().setVisibility(View.VISIBLE);
            mController.executeArticleJavascript(mCommandJs);
        } else {
            // Content is not loaded, so update/show remaining items.
            this.mController.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mController.getProgressBar().setVisibility(View.GONE);
                    mController.getDialogFrame().setVisibility(View.VISIBLE);
                    mController.getHelpArea().setVisibility(View.GONE);
                    mController.getPonWebView().setVisibility(View.INVISIBLE);
                    if(mController.getIPonCallback() != null) {
                        final ExternalLinkModel model = mController.getExternalLinkModel();
                        mController.getIPonCallback().onPonLoadError(model);
                    }
                }});
        }

        //resetting pageLoadSuccess
        pageLoadSuccess = true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.e(Logger.Type.ALL, TAG, "initializeWebView onReceivedError"+" failing URL: "+ failingUrl);
        // The parent is not called, so its error HTML is never loaded; the failure shows through
        // onPageFinished instead.
        pageLoadSuccess = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // There is no main-frame check, so a failing sub-resource such as an image also marks the
        // whole load as failed.
        onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
    }
}
