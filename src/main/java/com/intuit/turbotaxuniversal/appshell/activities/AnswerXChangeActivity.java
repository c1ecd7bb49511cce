/*
 * Shows the live community web page for the current product inside a WebView and keeps the view
 * hidden until the page is ready. onCreate configures the view, loads the URL built in
 * loadAnswerXChange and installs a WebViewClient; while resources load, hideNavigationBar injects
 * scripts that hide site navigation and then call back through the AnswerXChangeCallbackHandler
 * bridge, whose setVisible shows the view again on the UI thread. Back presses walk the web
 * history first and leave the screen only when it is empty. Without network a connection-error
 * dialog is requested, and any button or cancel on it closes the activity.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.DialogFragmentCallback;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * This activity displays the web based live community in a web view.
 */
public class AnswerXChangeActivity extends BaseTTUActivity
{
    /**
     * Fully qualified class name, used as the log tag.
     */
    private final String TAG = AnswerXChangeActivity.class.getName();

    /**
     * Set in onCreate and used by every callback and bridge method, so they all rely on onCreate
     * having found the view.
     */
    private WebView mWebView;

    public WebView getmWebView() {
        return mWebView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
            super.onCreate(savedInstanceState);

        // Entry animation; navigateBackInActivityStack plays the matching slide-left pair on exit.
        overridePendingTransition(R.animator.slide_right_in, R.animator.slide_right_out);

        setContentView(R.layout.answerxchange_view);
        setupToolBar(R.drawable.ic_back_white, R.string.back, false, true, false, 0);

        mWebView = (WebView) findViewById(R.id.answerxchange);

        WebSettings axSettings = null;
        if (mWebView != null)
            axSettings = mWebView.getSettings();

        if (axSettings != null) {
            // JavaScript must be on for the scripts injected by hideNavigationBar and for calls
            // into the bridge registered in loadAnswerXChange.
            axSettings.setJavaScriptEnabled(true);
            axSettings.setUseWideViewPort(true);
            // Pages are never served from cache, so every visit fetches current content from the
            // network.
            axSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        // The spinner shown below is hidden again only in onPageFinished, so it stays up when the
        // URL is malformed or the device is offline and nothing loads.
        loadAnswerXChange();
        ProgressBar spinner;
        spinner = (ProgressBar) findViewById(R.id.progress_bar_answerxchange);
        if (spinner != null) {
            spinner.setVisibility(View.VISIBLE);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            // Runs once per loaded resource, so the hiding script and the setVisible call are
            // injected many times during one page load; each script only touches the first element
            // with the given class.
            @Override
            public void onLoadResource(WebView view, String url)
            {
                //Until the whole page is loaded, hide the navigation bar
                hideNavigationBar(url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // we dont want to show half baked webpage to user hence, hiding the webview until whole page loads
                mWebView.setVisibility(View.INVISIBLE);
                // DOM storage is switched per page: on only when the URL contains "/contact", e.g.
                // a path ending in /contact?x=1, and off for every other page, including later
                // pages opened in the same view.
                if(url.contains("/contact"))
                    mWebView.getSettings().setDomStorageEnabled(true);
                else
                    mWebView.getSettings().setDomStorageEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Reports the finished load to the AppDynamics agent before the view and spinner
                // are updated.
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                try {
                    ProgressBar sp;
                    sp = (ProgressBar) findViewById(R.id.progress_bar_answerxchange);
                    // webview is visible after page loads
                    mWebView.setVisibility(View.VISIBLE);
                    if (sp != null) {
                        sp.setVisibility(View.GONE);
                    }
                }catch(RuntimeException rte)
                {
                    // A runtime failure is reported to the agent as a WebView crash and then
                    // rethrown, so it still propagates to the caller.
                    InstrumentationCallbacks.webViewCrashed(this, rte);
                    throw rte;
                }
            }
        });
    }

    /**
     * Overriding super class method to return custom dialog fragment callback
     */
    @Override
    public DialogFragmentCallback getDialogFragmentCallback(int dialogId) {
        // 1035: no-network dialog of this screen
        if (dialogId == TTUDialogFragment.WEBVIEW_URL_LOAD_CONNECTION_ERROR) {
            // A new callback object is built on each request; it holds no state, so instances are
            // interchangeable.
            return new DialogFragmentCallbackImpl();
        } else {
            return super.getDialogFragmentCallback(dialogId);
        }
    }

    /**
     * Hide navigation bar which is shown just after landing on answerXChange
     */
    private void hideNavigationBar(String url) {
        // Contact pages and other pages carry different navigation markup, so a different class
        // name is hidden in each case.
        if(url.contains("/contact")) {
            InstrumentationCallbacks.loadUrlCalled(mWebView);
            mWebView.loadUrl("javascript:(function() { " +
                    "document.getElementsByClassName('navbar navbar-static-top scrollsections')[0].style.display = 'none';" +
                    "})();");
        }else {
            InstrumentationCallbacks.loadUrlCalled(mWebView);
            mWebView.loadUrl("javascript:(function() { " +
                    "document.getElementsByClassName('nav pull-right')[0].style.display = 'none';" +
                    "})();");
        }
        // The bridge name here must match the one passed to addJavascriptInterface in
        // loadAnswerXChange; the call makes the view visible again, possibly before onPageFinished
        // runs.
        InstrumentationCallbacks.loadUrlCalled(mWebView);
        mWebView.loadUrl("javascript:window.AnswerXChangeCallbackHandler.setVisible()");
    }

    @Override
    public void onNavigateBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Web history is consumed first: after two pages inside the view, one back press returns
        // to the previous page and the activity stays open.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // no web history left, go back in the activity stack
            navigateBackInActivityStack();
        }
    }

    private void navigateBackInActivityStack() {
        // finish follows the default back handling, then the slide-left animation mirrors the
        // slide-right used on entry.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.animator.slide_left_in, R.animator.slide_left_out);
    }

    private void loadAnswerXChange()
    {
        // The product id comes from the current SKU in the shared AppDataModel; e.g. an id of 7
        // gives a URL ending in ?tags=TTNative&from=ttu&prodID=7.
        int prodIdAX = SkuUtil.getAnswerXChangeProdIdForSku(AppDataModel.getInstance().getSkuInfo().getSkuId());

        try {
            URL uriLiveCommunityURL = new URL(
                    Configuration.getUrl().getLiveCommunityUrl()
                            + "?tags=TTNative&from=ttu&prodID=" + prodIdAX);

            Logger.d(Logger.Type.CONSOLE, TAG,"AnswerXChange endpoint URL - " + uriLiveCommunityURL.toString());

            // The bridge is registered before the load below so the page it loads can reach it.
            mWebView.addJavascriptInterface(new axJavaScriptInterface(), "AnswerXChangeCallbackHandler");

            // network available
            if (TTUGeneralUtil.isConnected(this)) {
                // Only loads when connected; otherwise the error dialog is requested and the
                // callback from getDialogFragmentCallback closes the screen on any response.
                InstrumentationCallbacks.loadUrlCalled(mWebView);
                mWebView.loadUrl(uriLiveCommunityURL.toString());
            } else {
                // if no network - display error
                showFragmentDialog(TTUDialogFragment.WEBVIEW_URL_LOAD_CONNECTION_ERROR);
            }
        } catch(MalformedURLException mfu) {
            // A malformed configured URL is only logged; nothing is loaded.
            Logger.e(Logger.Type.CONSOLE, TAG, "Malformed AnswerXChange endpoint URL", mfu);
        }
    }

    @Override
    public String getCurrentScreenId() {
        return "AnswerXchange";
    }

    private class axJavaScriptInterface {
        @JavascriptInterface
        public void setVisible() {
            // Bridge methods are called off the UI thread, so the visibility change is posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    // dialog - button click handling
    public class DialogFragmentCallbackImpl implements DialogFragmentCallback {

        @Override
        public void onPositiveButtonClick(final int dialogId) {
            // Positive, negative and cancel all leave the screen for the connection-error dialog;
            // any other dialog id is ignored here.
            if(dialogId == TTUDialogFragment.WEBVIEW_URL_LOAD_CONNECTION_ERROR) {
                navigateBackInActivityStack();
            }
        }

        @Override
        public void onNegativeButtonClick(final int dialogId) {
            if(dialogId == TTUDialogFragment.WEBVIEW_URL_LOAD_CONNECTION_ERROR) {
                navigateBackInActivityStack();
            }
        }

        @Override
        public void onCancel(final int dialogId) {
            if(dialogId == TTUDialogFragment.WEBVIEW_URL_LOAD_CONNECTION_ERROR) {
                navigateBackInActivityStack();
            }
        }

        @Override
        public String getMessage(final int dialogId) {
            return null;
        }
    }
}
