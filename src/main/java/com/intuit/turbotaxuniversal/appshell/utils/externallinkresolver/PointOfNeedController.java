/*
 * Shows help content in a WebView inside a pane that slides over the host's content view, and
 * slides the pane out again when it closes. A host supplies the activity, both containers and the
 * animation style through IPonCallback. That callback also receives open, close and load events.
 * showPon sets up the toolbar and starts the slide-in. Only when that animation ends does
 * renderExternalContent build a fresh WebView and load content according to the ExternalLinkModel
 * type. closePon reverses the slide, destroys the WebView and resets the shared state: back stack,
 * open flag and direct-link flag. The URL builders, regex extractors and the FAQ widget script
 * builders feed that loading path.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager;
import com.intuit.turbotaxuniversal.appshell.unified.model.HandleModalShow;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.appshell.utils.FileIO;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.client.PonWebViewClient;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.client.PonWebViewClientForConvoUi;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.javascriptinterface.PonJavaScriptInterface;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.task.HtmlTemplateWithDataInserter;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.task.PonContentFromUrlLoader;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.task.PonHelpJavascriptInserter;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is helper class for external link resolver.
 */

public class PointOfNeedController {
    private final String TAG = PointOfNeedController.class.getSimpleName();
    private final String HYP = "hyp";
    /**
     * Starts true so that the first showPon call passes its closed-pane check. showPon sets it to
     * false and closePon sets it back to true.
     */
    private boolean mPonClosed = true;
    /**
     * Set by the plain-URL case of renderContentType. When it is set, confirming the browser
     * redirect dialog also closes the pane.
     */
    private boolean isDirectExternalHelpLink = false;
    /**
     * Reset to false at the start of each render. Only the care-help, new PON template and
     * raw-HTML cases set it to true.
     */
    private boolean contentShouldBeCustomized = false;
    private RelativeLayout mPonContentHolderArea;
    private WebViewClient ponWebViewClient;
    /**
     * Holds the navigation history for the pane. startSlideAnimation replaces it with a new empty
     * stack on each open, and closePon clears it.
     */
    private Stack<ExternalLinkModel> backStack;
    private WebView ponWebView;
    private ViewGroup mHelpArea;
    private ProgressBar progress;
    private ViewGroup mDialogFrame;
    private Activity mActivity;
    private Toolbar mAppToolBar;
    private ExternalLinkModel linkModel;
    /**
     * Reset to empty on each render. createPonHelpUrl fills it from the current screen info and
     * reads it to choose the help folder.
     */
    private String currentFormsetId = "";
    private IPonCallback iPonCallback;
    /**
     * Chooses both the slide animations and the toolbar navigation icon. Any value other than
     * SLIDE_IN_RIGHT_OUT_LEFT takes the up/down path.
     */
    public enum AnimationType {
        SLIDE_IN_RIGHT_OUT_LEFT,
        SLIDE_IN_UP_OUT_DOWN
    }

    public PointOfNeedController( IPonCallback iPonCallback) {
        this.iPonCallback = iPonCallback;
        init();
    }

    /**
     * For the older player and product screens: the help pane is the activity's ponContainer and the given container
     * is the content it slides over; nothing is told when the pane loads or closes.
     */
    public PointOfNeedController(final Activity activity, Context context, final ViewGroup container) {
        // getPonContainerView looks up ponContainer each time it is called. However, init calls it
        // only once, at construction, so the pane must already be in the activity's layout when
        // this constructor runs.
        this(new IPonCallback() {
            @Override
            public void onPonLoadFetchFinished(ExternalLinkModel link) {
            }

            @Override
            public void onPonLoadFinished(ExternalLinkModel link) {
            }

            @Override
            public void onPonLoadError(ExternalLinkModel link) {
            }

            @Override
            public void onPonClosed(boolean isPon) {
            }

            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public ViewGroup getPlayerContainerView() {
                return container;
            }

            @Override
            public ViewGroup getPonContainerView() {
                return activity.findViewById(R.id.ponContainer);
            }

            @Override
            public AnimationType getAnimationType() {
                return AnimationType.SLIDE_IN_RIGHT_OUT_LEFT;
            }
        });
    }

    public IPonCallback getIPonCallback() {
        return iPonCallback;
    }

    /**
     * Once the callback is cleared, closePon skips the slide-out animation and the close
     * notification. It still destroys the WebView and resets the pane state.
     */
    public void removeCallback(){
        this.iPonCallback = null;
    }

    /**
     * Lets the host supply the activity and views used by the pane. onPonClosed receives false
     * when the pane opens and true when it closes.
     */
    public interface IPonCallback {
        void onPonLoadFetchFinished(final ExternalLinkModel link);
        void onPonLoadFinished(final ExternalLinkModel link);
        void onPonLoadError(final ExternalLinkModel link);
        void onPonClosed(boolean isPon);
        Activity getActivity();
        ViewGroup getPlayerContainerView();
        ViewGroup getPonContainerView();
        AnimationType getAnimationType();
    }

    /**
     * Reads the activity and both containers from the callback once, at construction. The pane's
     * child views are looked up only when a pane container exists; otherwise they stay null.
     */
    private void init() {
        mActivity = iPonCallback.getActivity();
        mDialogFrame = iPonCallback.getPlayerContainerView();
        mHelpArea = iPonCallback.getPonContainerView();
        if (mHelpArea != null) {
            mPonContentHolderArea = (RelativeLayout) mHelpArea.findViewById(R.id.ponContentHolderWebView);
            progress = (ProgressBar) mHelpArea.findViewById(R.id.pointOfNeedProgress);
            mAppToolBar = (Toolbar) mHelpArea.findViewById(R.id.pon_toolbar);
        }

        backStack = new Stack<ExternalLinkModel>();
    }

    /**
     * Return the existing instance of activity for this helper class
     *
     * @return Activity
     */
    public Activity getActivity() {
        // Drops the cached activity once it is finishing. From then on, this getter and
        // runJavascriptWithString treat the controller as detached.
        if (mActivity == null || mActivity.isFinishing()) {
            mActivity = null;
        }
        return mActivity;
    }

    public Stack<ExternalLinkModel> getBackStack() {
        return backStack;
    }

    public boolean getContentShouldBeCustomized() {
        return contentShouldBeCustomized;
    }

    public String getCurrentFormsetId() {
        return currentFormsetId;
    }

    public ViewGroup getDialogFrame() {
        return mDialogFrame;
    }

    public boolean isDirectExternalHelpLink() {
        return isDirectExternalHelpLink;
    }

    public void setDirectExternalHelpLink(boolean directExternalHelpLink) {
        isDirectExternalHelpLink = directExternalHelpLink;
    }

    public ExternalLinkModel getExternalLinkModel() {
        return linkModel;
    }

    public void setExternalLinkModel(ExternalLinkModel linkModel) {
        this.linkModel = linkModel;
    }

    public ViewGroup getHelpArea() {
        return mHelpArea;
    }

    public ProgressBar getProgressBar() {
        return progress;
    }

    /*
     * start of WebView code
     */

    /*
    * Display external link content in a webview
     */
    public void renderExternalContent(ExternalLinkModel link) {
        // The model is stored before the UI-thread work is posted, so renderContentType reads this
        // link even though it runs later.
        this.linkModel = link;

        mActivity.runOnUiThread(() -> {

            //remove existing web view if any
            mPonContentHolderArea.removeAllViews();

            //initialize
            initializeWebView();

            //reset
            currentFormsetId = "";

            //render based on type of content
            renderContentType();
        });
    }

    /**
     * Dispatches on the link type. Most cases load the fresh WebView created just before by
     * initializeWebView. The raw-HTML case may instead go through the template inserter, and the
     * FAQ case may return without loading anything.
     */
    private void renderContentType() {
        contentShouldBeCustomized = false;

        switch (linkModel.getExternalLinkType()) {
            case ExternalLinkTypeCareHelp:
                if (linkModel != null && linkModel.getUrl() != null && !linkModel.getUrl().isEmpty()) {
                    String url = linkModel.getUrl();
                    // A relative path such as "/help/a.html" gets the static CDN base prepended.
                    // Any URL starting with "http" is loaded as given.
                    if (!url.startsWith("http")) {
                        url = Configuration.getStaticContentDeliveryNetworkURL() + url;
                    }
                    contentShouldBeCustomized = true;
                    ponWebView.loadUrl(url);
                }
                break;
            case ExternalLinkTypeFaqUrl:
                //for Convo widget (Non-IsH) render the content
                loadArticle(linkModel);
                break;
            case ExternalLinkTypePonHelp:
                String currentContent = linkModel.getPonHelpRefID();
                // The template page is used only when the feature is on and the reference id is in
                // the configured set. For example, ref "123" becomes ID=hyp123, while "HYP123" is
                // passed as is because only its lowercase form is checked for the prefix.
                if (currentContent != null && Configuration.isNewPonContentEnabled() && isNewPonContentAvailable(currentContent)) {
                    contentShouldBeCustomized = true;
                    String pon_url = Configuration.getNewPonHelpUrl() +
                            "/products/tto/pon/pon-template.html" +
                            "?ID=" +
                            (currentContent.toLowerCase().startsWith(HYP) ? currentContent : (HYP + currentContent)) +
                            "&referrer=TTU_Android";
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.NEW_PON_WITHOUT_SOURCE, null, "PONUrl=" + pon_url);
                    ponWebView.loadUrl(pon_url);
                } else {
                    //add custom data content
                    new HtmlTemplateWithDataInserter(PointOfNeedController.this).execute("");
                    //Renders the pon assets and pon content
                    retrievePonContent();
                }
                break;
            case ExternalLinkTypeImageUrl:
                //zoom enabled
                ponWebView.getSettings().setLoadWithOverviewMode(true);
                ponWebView.getSettings().setUseWideViewPort(true);
                ponWebView.getSettings().setBuiltInZoomControls(true);

                ponWebView.loadUrl(linkModel.getUrl());
                break;
            case ExternalLinkTypeUrl:
                // Marking the link as direct means confirming getBrowserRedirectAlertDialog will
                // also close the pane.
                isDirectExternalHelpLink = true;
                //user can select dialog to open in browser.
                ponWebView.getSettings().setLoadWithOverviewMode(true);
                ponWebView.getSettings().setBuiltInZoomControls(true);

                ponWebView.loadUrl(linkModel.getUrl());
                break;
            case ExternalLinkTypeHtmlContent:
                contentShouldBeCustomized = true;
                //render html content
                displayPonHelpWithHtmlContent(linkModel.getHtmlContent());
                break;
            default :break;
        }
    }

    /**
     * Returns without loading anything when the URL is missing, has no host or has no last path
     * segment.
     */
    private void loadArticle(final ExternalLinkModel link) {
        if (link == null || link.getUrl() == null || link.getUrl().isEmpty()) {
            return;
        }
        String url = link.getUrl();
        Uri uri = Uri.parse(url);
        String articlePathPart = uri.getLastPathSegment();
        if (TextUtils.isEmpty(uri.getHost()) || TextUtils.isEmpty(articlePathPart)) {
            return;
        }

        // Chooses the FAQ widget path when the last path segment parses as an int. For example,
        // ".../12345" takes the widget path, while ".../how-to-file" is loaded directly.
        if (traditionalStyleArticleId(articlePathPart)) {
            // For a numeric article id, the data is loaded through the FAQ Widget.
            String faqScript = buildFaqWidgetConfig(articlePathPart);

            // Post the document title back to the app
            faqScript += "javascript:window.convoUICommandHandler.postMessage(document.title);";

            // Add FAQ Widget usage script to HTML template
            String faqTemplate = FileIO.readFileFromAsset("FaqArticleTemplate.html", mActivity);
            // The asset template must contain the literal $FaqWidgetUrl$ placeholder. That
            // placeholder is replaced with the configured FAQ script URL.
            faqTemplate = faqTemplate.replace("$FaqWidgetUrl$", Configuration.getUrl().getFaqScriptUrl());

            // Javascript to retrieve data from FAQ widget
            ponWebView.addJavascriptInterface(new PonJavaScriptInterface(this), "convoUICommandHandler");
            // Hides the view while the widget page loads. The FAQ script built above is handed to
            // PonWebViewClientForConvoUi.
            ponWebView.setVisibility(View.INVISIBLE);
            ponWebView.loadDataWithBaseURL(Configuration.getUrl().getFaqBaseUrl(), faqTemplate, "text/html", "UTF-8", null);
            ponWebViewClient = new PonWebViewClientForConvoUi(this,faqScript);
            ponWebView.setWebViewClient((PonWebViewClientForConvoUi) ponWebViewClient);
            return;
        }

        // Other articles are loaded directly with the 'hide' hint parameter appended
        String articleUrl = link.getUrl() + Configuration.getConvoUi().getFaqHideHint();
        ponWebView.loadUrl(articleUrl);
    }

    /**
     * Confirming opens the URL in the external browser. For a direct external link it also closes
     * the pane; cancelling only dismisses the dialog.
     */
    public AlertDialog getBrowserRedirectAlertDialog(final String url) {
        return new AlertDialog.Builder(mActivity)
                .setTitle(R.string.convoui_pon_browser_redirect_title)
                .setMessage(R.string.convoui_pon_browser_redirect_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    TTUGeneralUtil.redirectToBrowser(mActivity, url);
                    if(isDirectExternalHelpLink){
                        closePon();
                        isDirectExternalHelpLink =  false;
                    }
                })
                .setNegativeButton(net.selrofen.android.R.string.cancel, null)
                .setCancelable(true)
                .create();
    }

    /**
     * Build data array for FAQ Widget setting
     */
    private static String getProps(String articleId) {
        // Returns a JavaScript object literal ending in ";", so it can sit directly before the
        // following statement in buildFaqWidgetConfig. The article id is placed inside single
        // quotes. The ref callback stores the widget instance on window.postViewWidget, which
        // registerFaqWidgetEvent relies on.
        return (
                "{" +
                        "  breakpoint: 'xs'," +
                        "  componentId: 'sh-view-1'," +
                        "  environment: {" +
                        "    apiKey: '" + Configuration.getApi().getSimpleAuthApiKey() + "'," +
                        "   communityHost: '" + Configuration.getApp().getFaqHost() + "'," +
                        "    locale: 'en_us'," +
                        "   environment: '" + Configuration.getApp().getFaqEnvironment() + "'," +
                        "    isolationEnv: 'tax'," +
                        "    theme: 'tto'," +
                        "  }," +
                        "  identifier: '" + articleId + "'," +
                        "  type: 'post'," +
                        "  votingExperience: false," +
                        "  ref: ref => (window.postViewWidget = ref)," +
                        "};"
        );
    }

    /**
     * Generate FAQ Widget setting script
     */
    private static String buildFaqWidgetConfig(final String articleId) {
        // Event handlers are attached inside the then callback of getExternalComponent, after the
        // component is created. That is why window.postViewWidget can already be used when the
        // handlers are registered.
        return (
                "var SHCC = new ComponentLibrary();" +
                        "var props = " + getProps(articleId) +
                        "SHCC.getExternalComponent({" +
                        "  name: 'sh-view'," +
                        "  elementId: 'view'," +
                        "  props" +
                        "}).then(() => {" +
                        "    console.log(\"In Then\");" +
                        registerFaqWidgetEvent("VIEW.DID_MOUNT") +
                        registerFaqWidgetEvent("VIEW.LINK_CLICKED") +
                        registerFaqWidgetEvent("VIEW.FETCHED") +
                        registerFaqWidgetEvent("VIEW.FETCH_FAILED") +
                        "});"
        );
    }

    /**
     * Javascript command handler for FAQ Widget events
     */
    private static String registerFaqWidgetEvent(final String event) {
        // For "VIEW.FETCHED", the widget's event object e is posted as the string
        // {"type":"VIEW.FETCHED", "event":<e as JSON>}. PonJavaScriptInterface receives it through
        // postMessage.
        return (
                "window.postViewWidget.on('" + event + "'," +
                        " function (" +
                        " e" +
                        " ) {" +
                        "   javascript:window.convoUICommandHandler.postMessage('{\"type\":\"" + event + "\", \"event\":' + JSON.stringify(e) + '}');" +
                        "});"
        );
    }

    /**
     * Does nothing after destroyWebView has cleared the view. The script runs on whatever page is
     * currently loaded.
     */
    public void executeArticleJavascript(String js) {
        if (ponWebView != null) {
            ponWebView.evaluateJavascript(js, null);
        }
    }

    public void hideRelativeImages(){
        if (ponWebView != null) {
            // Calls a hide_relative_images function, which the loaded page has to define.
            ponWebView.evaluateJavascript("hide_relative_images();", null);
        }
    }

    /**
     * Returns false when the configured set is null or empty. Otherwise it prefixes "hyp" unless
     * the key already starts with it in any case, so "42" is looked up as "hyp42".
     */
    private boolean isNewPonContentAvailable(final String key) {
        HashSet<String> keySet = Configuration.getNewPonHelpRefIds();
        if (keySet != null && !keySet.isEmpty()) {
            return keySet.contains((key.toLowerCase().startsWith(HYP) ? "" : HYP) + key);
        }
        return false;
    }

    public WebView getPonWebView() {
        return ponWebView;
    }

    protected WebViewClient getPonWebViewClient() {
        return ponWebViewClient;
    }


    /**
     * Can be extended for custom view client. have it ovverident and extend PonWebViewClient
     */
    public void initializeWebView() {
        // A new WebView is created and added on each render, because renderExternalContent removes
        // the previous one first. The settings below are the defaults; the image and URL cases of
        // renderContentType override some of them.
        ponWebView = new WebView(mActivity);
        mPonContentHolderArea.addView(ponWebView);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ponWebView.setLayoutParams(rlp);
        ponWebView.getSettings().setJavaScriptEnabled(true); // Enable js
        ponWebView.getSettings().setUseWideViewPort(false); // configure web view as per screen.
        ponWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // Disable cache
        ponWebView.getSettings().setBuiltInZoomControls(false); // disable zoom condrols
        ponWebView.getSettings().setLoadWithOverviewMode(false); // Disable overview mode
        ponWebView.getSettings().setDefaultTextEncodingName("utf-8"); // Set default text encoding type.

        // The client field is replaced here. The FAQ widget path of loadArticle later swaps it for
        // the convo UI client.
        ponWebViewClient = new PonWebViewClient(this);
        ponWebView.setWebViewClient((PonWebViewClient) ponWebViewClient);
    }

    /* end of WebView code */

    /*
     * start of slide up/down animation code
     */

    private void animateSlideIn(int slideInAnimId, final ViewGroup slideOutLayout, final ViewGroup slideInLayout, final ExternalLinkModel link) {
        // The holder is emptied when the slide starts. Content is rendered only when it ends, so
        // the new WebView is built after the pane is in place.
        final Animation slideInAnim = AnimationUtils.loadAnimation(mActivity, slideInAnimId);

        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                //remove current content in helpArea
                mActivity.runOnUiThread(() -> {
                    mPonContentHolderArea.removeAllViews();
                });
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //need to load content on page (ui)
                renderExternalContent(link);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // NOTHING
            }
        });

        // The pane is made visible and the host's content hidden immediately. They do not wait for
        // the animation to finish.
        slideInLayout.startAnimation(slideInAnim);
        slideInLayout.setVisibility(View.VISIBLE);
        slideOutLayout.setVisibility(View.GONE);
    }

    /**
     * Has no listener: the pane is hidden and the host's content shown at once, while the
     * slide-out animation plays.
     */
    private void animateSlideOut(final int slideOutAnimId, final ViewGroup slideOutLayout, final ViewGroup slideInLayout) {
        final Animation slideOutAnim = AnimationUtils.loadAnimation(mActivity, slideOutAnimId);

        slideOutLayout.startAnimation(slideOutAnim);
        slideInLayout.setVisibility(View.VISIBLE);
        slideOutLayout.setVisibility(View.GONE);
    }

    private void startSlideAnimation(int iconId, final ExternalLinkModel link) {
        try {
            // A NullPointerException, for example from a missing pane container, is logged instead
            // of thrown. The back stack is reset either way.
            animateSlideIn(iconId,mDialogFrame, mHelpArea, link);
        } catch (NullPointerException e) {
            Logger.e(Logger.Type.SERVER, "PointOfNeedHelp", e.getMessage());
        }

        backStack = new Stack<ExternalLinkModel>();
    }

    private void revertAnimation() {
        final int animLeft = R.anim.slide_left_out;
        final int animDown = R.anim.slide_down;

        // Mirrors showPon: the left/right style slides out to the left, and every other style
        // slides down.
        if(AnimationType.SLIDE_IN_RIGHT_OUT_LEFT == iPonCallback.getAnimationType()){
            revertSlideAnimation(animLeft);
        }else{
            revertSlideAnimation(animDown);
        }
    }

    private void revertSlideAnimation(final int iconId) {

        try {
            animateSlideOut(iconId,mHelpArea, mDialogFrame);
        } catch (NullPointerException e) {
            Logger.d(Logger.Type.SERVER, TAG, "exception while parsing ishPostMessage json response");
        }
    }

    public void insertPonHelpJavascript(final String ponContent) {
        new PonHelpJavascriptInserter(this).execute(ponContent);
    }

    public void runJavascriptWithString(final String javaScriptSource) {
        // Skips empty scripts and returns without doing anything when the WebView is gone or the
        // activity is finishing. evaluateJavascript is posted to the UI thread.
        if (ponWebView != null && !TextUtils.isEmpty(javaScriptSource) && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                ponWebView.evaluateJavascript(javaScriptSource, null);
            });

        }
    }

    /*
     * private methods
     */

    private boolean hasPonHelpRefID(final ExternalLinkModel externalLink) {
        return (externalLink != null && externalLink.getPonHelpRefID() != null && !externalLink.getPonHelpRefID().isEmpty());
    }

    private void retrievePonContent() {
        // Without a reference id no fetch is started.
        if (hasPonHelpRefID(linkModel)) {
            final String pon_url = createPonHelpUrl(linkModel);
            new PonContentFromUrlLoader(PointOfNeedController.this).loadPonContent(pon_url);
        }
    }

    /**
     * The regex matches within one line, and the greedy ".*>" moves the match to the last ">"
     * before "</h3>". For example, <h3 id="ponHeadline" class="x">Taxes</h3> gives "Taxes". The
     * method returns null when there is no headline or the input is null.
     */
    public String fetchTitle(final String ponHelpContent) {
        if (ponHelpContent == null) return null;
        // find title content
        Matcher matchedPattern = Pattern.compile("<h3 id=\"ponHeadline\".*>(.*)<\\/h3>").matcher(ponHelpContent);
        if (!matchedPattern.find()) {
            //no title found (possible if hyp file may not have pon title tag)
            return null;
        }
        return matchedPattern.group(1);
    }

    /**
     * Requires the div, its tabindex attribute and the leading <br> to be on one line. For
     * example, <div id="ponMainWindow" tabindex="0"><br>Body</div> gives "Body".
     */
    public String fetchBody(final String ponHelpContent) {
        if (ponHelpContent == null) return null;

        // find body content
        int DIV_CONTENT_FOR_PON_TITLE = 1;
        Matcher matchedPattern = Pattern.compile("<div id=\"ponMainWindow\".*tabindex=\".*\"><br>(.*)<\\/div>").matcher(ponHelpContent);
        if (!matchedPattern.find()) {
            //no body found
            return null;
        }
        return matchedPattern.group(DIV_CONTENT_FOR_PON_TITLE);
    }

    /**
     * The reference id is lowercased and prefixed with "hyp" when needed, so both "HYP42" and "42"
     * become "hyp42". The folder is built from the current formset id.
     */
    private String createPonHelpUrl(final ExternalLinkModel externalLink) {
        String currentHypId = "";
        if(externalLink.getPonHelpRefID() != null) {
            final String referenceId = externalLink.getPonHelpRefID().toLowerCase(Locale.US);
            currentHypId = ((!referenceId.startsWith(HYP)) ? HYP : "") + referenceId;
        }

        // Side effect: the field is refreshed from the current screen info. The local variable
        // below shadows it for the folder calculation.
        if(UnifiedShellData.getInstance().getScreenInfoObj() != null){
            this.currentFormsetId = UnifiedShellData.getInstance().getScreenInfoObj().getCurFS();
        }

        String currentFormsetId = this.currentFormsetId;
        // Everything from index 5 on is kept, lowercased. For example, "abcdeXYZ" gives "xyz". A
        // null id, or one of length 5 or less, falls back to "per", and any folder containing
        // "per" becomes "fdi". So a null id gives <tto service url>/help/fdi/hyper/hyp42.htm.
        if(currentFormsetId != null && currentFormsetId.length() > 5){
            currentFormsetId = currentFormsetId.substring(5).toLowerCase(Locale.US);
        }else{
            currentFormsetId = "per";
        }

        if(currentFormsetId.contains("per")){
            currentFormsetId = "fdi";
        }

        return EntryPointAccessors.fromApplication(mActivity.getApplicationContext(), SingletonEntryPoint.class)
                .getSessionRepository().getTtoServiceUrl() + File.separator +
                "help" + File.separator +
                currentFormsetId + File.separator +
                "hyper" + File.separator +
                currentHypId + ".htm";
    }

    /**
     * Escapes quotes and turns the two-character text \n into \\n. It also removes the
     * two-character text \r and trims the result. For example, it's "x" becomes it\'s \"x\". Null
     * is returned unchanged.
     */
    public String encodeHTMLContent(final String htmlContentString) {
        String content = htmlContentString;
        if (content != null) {
            //escape single quotes
            content = content.replace("'", "\\'");
            //escape double quotes
            content = content.replace("\"", "\\\"");
            //escape literal \n sequences
            content = content.replace("\\n", "\\\\n");
            //remove literal \r sequences
            content = content.replace("\\r", "");
            //trim string
            content = content.trim();

        }
        return content;

    }

    private void displayPonHelpWithHtmlContent(final String htmlContent) {
        if (htmlContent == null) {
            return;
        }

        // Markup that already has a ponContent div goes through the template inserter instead of
        // being loaded directly.
        if (htmlContent.contains("<div id=\"ponContent\"")) {
            new HtmlTemplateWithDataInserter(PointOfNeedController.this).execute(htmlContent);
            return;
        }

        // Plain text is given minimal formatting: "a\tb\nc" is loaded as "a&nbsp;b<br/>c", with a
        // null base URL.
        String content = htmlContent.replaceAll("\n", "<br/>");
        content = content.replaceAll("\t", "&nbsp;");
        ponWebView.loadDataWithBaseURL(null, content, "text/html;  charset=UTF-8", null, null);
    }

    /**
     * Returns null and tracks nothing when the URI is null. Otherwise it sends a websdk_event
     * whose beacon is the "data" query parameter, which is null when that parameter is absent.
     */
    public Map<String, String> handleAppBeacon (@Nullable Uri uri) {
        Map<String,String> event_attributes = null;
        if (uri != null) {
            event_attributes = new HashMap<>();
            event_attributes.put("beacon_source", "websdk");
            event_attributes.put("beacon", uri.getQueryParameter("data"));
            event_attributes.put("event.event_category", "app");

            AnalyticsUtil analyticsUtil = new AnalyticsUtil(mActivity);
            analyticsUtil.trackEvent("websdk_event", event_attributes);
        }
        return event_attributes;
    }

    // Show Pon dialog or slide in pane
    public void showPon(ExternalLinkModel link) {
        // Opens only when the activity is alive and the pane is flagged closed. The flag is
        // cleared inside the posted runnable, after the slide has started.
        if(mActivity !=null && !mActivity.isFinishing() && isPonClosed()) {
            mActivity.runOnUiThread(() -> {
                if(AnimationType.SLIDE_IN_RIGHT_OUT_LEFT == iPonCallback.getAnimationType()) {
                    setupPonToolBar(R.drawable.icn_arrow_back_dark_gray, mActivity.getString(R.string.learn_more));
                    startSlideAnimation(R.anim.slide_left, link);
                }else{
                    setupPonToolBar(R.drawable.ic_close_white, mActivity.getString(R.string.learn_more));
                    startSlideAnimation(R.anim.slide_up, link);
                }

                iPonCallback.onPonClosed(false);
                mPonClosed = false;
            });
        }
    }

    // close Pon pane
    public void closePon(){
        // Order matters: the pane slides out and the host is notified before the WebView is
        // destroyed and the shared state is reset. Nothing happens at all once mActivity is null.
        if(mActivity != null){
            if(iPonCallback != null) {
                revertAnimation();
                iPonCallback.onPonClosed(true);
            }
            destroyWebView();
            backStack.clear();
            mPonClosed = true;
            isDirectExternalHelpLink = false;
        }
    }

    // Setup Pon toolbar
    private void setupPonToolBar(int resId, String title) {
        final TextView ponTitleTextView = (TextView) mActivity.findViewById(R.id.pon_title);
        if(mAppToolBar != null) {
            mAppToolBar.setNavigationIcon(resId);
            mAppToolBar.setTitleTextColor(Color.WHITE);
            ponTitleTextView.setText(title);
            // The navigation icon always closes the whole pane; it does not go back one page.
            mAppToolBar.setNavigationOnClickListener(v -> closePon());
        }
    }

    // destroy web view
    private void destroyWebView() {

        if (ponWebView != null && mPonContentHolderArea != null) {
            //remove existing web view if any
            mPonContentHolderArea.removeAllViews();

            //clean history
            ponWebView.clearHistory();
            // Loads a blank page and pauses the view before destroying it. Nulling both fields
            // makes the later JavaScript helpers do nothing.
            ponWebView.loadUrl("about:blank");
            ponWebView.onPause();
            ponWebView.removeAllViews();
            ponWebView.destroyDrawingCache();
            ponWebView.destroy();
            ponWebView = null;
            ponWebViewClient = null;
        }
    }

    public boolean isPonClosed() {
        return mPonClosed;
    }

    public void setPonClosed(final boolean ponClosed) {
        mPonClosed = ponClosed;
    }
    
    public ExternalLinkModel buildPonContent(final HandleModalShow handleModalShow) {
        ExternalLinkModel externalLinkModel = new ExternalLinkModel();
        final String topicCode = handleModalShow.getTopicId();
        // Precedence: an iframe help source makes a care-help link. If there is none, a topic id
        // starting with lowercase "hyp" makes a PON help link. Anything else stays raw HTML.
        final String markupString = Uri.decode(handleModalShow.getHtml());

        if (!TextUtils.isEmpty(markupString)) {
            final String refURL = fetchHelpSource(markupString);
            externalLinkModel.setHtmlContent(markupString);
            if (refURL != null ) {
                externalLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeCareHelp);
                externalLinkModel.setUrl(refURL);
            } else if (!TextUtils.isEmpty(topicCode) && topicCode.startsWith(HYP))  {
                externalLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypePonHelp);
                externalLinkModel.setPonHelpRefID(topicCode);
            } else {
                externalLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeHtmlContent);
            }
        } else {
            externalLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeHtmlContent);
            // Empty markup gets a fallback message wrapped in a ponContent div.
            // displayPonHelpWithHtmlContent therefore routes it through the template inserter.
            externalLinkModel.setHtmlContent("<div id=\"ponContent\">Unable to retrieve content. Please try again later</div>");
        }
        return externalLinkModel;
    }

    private String fetchHelpSource(final String ponHelpContent) {
        // Group 3 is the src value. For example, <iframe name="x" src="/help/a.html"></iframe>
        // gives "/help/a.html". An empty source, or one containing about:blank, counts as not
        // found.
        Matcher matchedPattern = Pattern.compile("<iframe (.*)=\"(.*)\" src=\"(.*)\"><\\/iframe>").matcher(ponHelpContent);
        int URL_FOR_HELP = 3 ;
        if (!matchedPattern.find()) {
            //no help source  found
            return null;
        }
        String helpUrl = matchedPattern.group(URL_FOR_HELP);
        if (TextUtils.isEmpty(helpUrl) || helpUrl.contains("about:blank")) {
            return null;
        }

        return helpUrl;
    }

    public boolean traditionalStyleArticleId(final String articlePathPart) {
        try {
            // Any text Integer.parseInt accepts counts as traditional, including "-5". Text that
            // overflows int, or is not numeric at all, returns false.
            Integer.parseInt(articlePathPart);
            return true;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    public boolean isLiveCommunityContent (final String url) {
        // A plain substring check against the configured FAQ domain; it does not parse the URL.
        return (url.contains(Configuration.getConvoUi().getFaqDomain()));
    }

    /**
     * Builds a fixed HTML error page; nothing in it depends on the link or on load state.
     */
    public String getPonErrorScreenContent() {
        StringBuilder webViewData = new StringBuilder();
        webViewData.append("<HTML><BODY>");
        webViewData.append("<H3><CENTER>");
        webViewData.append("Oops. That didn't work");
        webViewData.append("</CENTER></H3>");
        webViewData.append("<HR>");
        webViewData.append("Something happened while we were getting that for you. Let's try again");
        webViewData.append("</BODY></HTML>");

        return webViewData.toString();
    }
}
