/*
 * Drives one interview screen at a time. Server JSON is parsed into a Page, which is either
 * rendered into a view with navigation buttons or handed back to the host as rejected content with
 * a dialog type. Button clicks, swipe navigation and topic jumps each build a URL-encoded
 * clientRequest from the page's next state and a control string, and submit it through the hosting
 * TTUActivity with this object as the callback. successResponse screens the reply for timeouts and
 * errors, then feeds it back into parseAndGetViewFromJson. Results reach the host only through
 * TTOPlayerCallBack.handlePlayerEvent, and most methods read mPage, so a page must be parsed
 * first.
 */
package com.intuit.turbotaxuniversal.ttoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.TTUActivity;
import com.intuit.turbotaxuniversal.appshell.activities.TTUTestActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.errorhandling.SessionTimeOutData;
import com.intuit.turbotaxuniversal.appshell.errorhandling.TTServiceErrorHelper;
import com.intuit.turbotaxuniversal.appshell.imageresolver.ImageResolver;
import com.intuit.turbotaxuniversal.appshell.imageresolver.ImageResolverCallbacks;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUButton;
import com.intuit.turbotaxuniversal.appshell.widgets.ViewPager;
import com.intuit.turbotaxuniversal.device.CameraCapabilities;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadService;
import com.intuit.turbotaxuniversal.pdf.PDFResultHandler;
import com.intuit.turbotaxuniversal.player.PlayerManager;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.Page;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Navigation;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Params;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.RiaInfo;
import com.intuit.turbotaxuniversal.ttoplayer.renderer.Renderer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.acra.ACRA;

/**
 * Acts as the click listener for the buttons it creates, as the controller handed to Renderer, and
 * as the service broker callback for every submitTTOService call it makes.
 */
public class TTOPlayerImpl implements View.OnClickListener, PlayerControler,
        ServiceBrokerCallbacks {

    private static final String TAG = "TTOPlayerImpl";
    //EVENTS
    public static final int EVENT_TTO_VIEW_READY = 101;
    /**
     * Event codes passed as eventId to handlePlayerEvent. VIEW_READY carries PAGE_TITLE and an
     * optional TOPIC_ID, REJECT_CONTENT carries REJECT_CONTENT, FILE_REF and REJECT_DIALOG_TYPE,
     * and SESSION_TIMEOUT carries error_message_id.
     */
    public static final int EVENT_TTO_INVALIDATE_VIEW = 102;
    public static final int EVENT_TTO_REJECT_CONTENT = 103;
    public static final int EVENT_TTO_NO_NETWORK_CONNECTION = 104;
    public static final int EVENT_TTO_ERROR_RESPONSE = 105;
    public static final int EVENT_TTO_SESSION_TIMEOUT = 106;
    public static final int EVENT_TTO_ERROR_MIGRATE = 107;

    /**
     * Compared against Dialog.getDialogType(). Only INTERVIEW is rendered here; every other type
     * travels to the host as REJECT_DIALOG_TYPE. EXTERNAL_CONTENT is never taken from a page,
     * because the switch maps an unknown 5 to MOJO; it is assigned only in rejectContent.
     */
    public static final int DIALOG_TYPE_EASY_STEP = 0;
    public static final int DIALOG_TYPE_MOJO = 1;
    public static final int DIALOG_TYPE_INTERVIEW = 2;
    public static final int DIALOG_TYPE_INTERVIEW2 = 3;
    public static final int DIALOG_TYPE_FUEGO = 4;
    public static final int DIALOG_TYPE_EXTERNAL_CONTENT = 5;

    int index = 3;

    /**
     * Set from every parse, and null when parsing yields no page. The two-argument request builder
     * then returns null and nothing is sent.
     */
    Page mPage;

    /**
     * Root view returned by getPlayerView. It is null after any rejection, which makes
     * reloadPreviousPage refuse to re-render.
     */
    View mPageView;
    ViewPager mViewPager;

    boolean mIsCurrentPageReady = false;
    private Activity mActivity;
    /**
     * Filled by setUpEngine from the current page. A non-null tag here means navigateBack or
     * navigateForward can drive that direction without a visible button.
     */
    boolean mHasPreviousPage = false;
    boolean mHasNextPage = false;
    String mPreviousPageNavigationTag = "";
    String mNextPageNavigationTag = "";
    /**
     * Last tag sent by navigateForward or navigateBack, replayed by tryLoadingPageAgain.
     */
    String mOldTag = "";
    boolean mIsTransitionComplete = true;
    /**
     * Request tag for image resolution calls, also used when logging the encoding failure.
     */
    private String REQUEST_TAG = TAG;

    private PlayerManager mPlayerManager;

    String mTempDataStore = null;

    private TTOPlayerCallBack mPlayerCallBack;

    /**
     * The page that was current when submitForNextPage sent its request.
     */
    Page mOldPage;

    /**
     * Submission paths cast the activity to TTUActivity, and doPageNavigation checks for
     * TTUTestActivity to load pages locally instead.
     */
    public TTOPlayerImpl(Activity activity, TTOPlayerCallBack callBack,
                         PlayerManager engine) {
        mActivity = activity;
        mPlayerCallBack = callBack;
        mPlayerManager = engine;
    }

    /**
     * A null argument does nothing. The JSON is parsed with inference. No page gives a MOJO
     * rejection without a page. Topic AUTOREGIS gives a FUEGO rejection whose FILE_REF is
     * AutoRegistrationFees. Any other page has its type normalized and is either rendered or
     * rejected with the page attached.
     */
    public void parseAndGetViewFromJson(String data) {
        if (data != null) {
            try {
                mPage = parseJson(data, true);
                if (mPage == null) {
                    rejectContent(data, DIALOG_TYPE_MOJO, null, null);
                } else {
                    if ("AUTOREGIS".equals(mPage.getDialog().getTopicId())) {
                        rejectContent(data, DIALOG_TYPE_FUEGO, null, "AutoRegistrationFees");
                    } else {
                        int dialogType = mPage.getDialog().getDialogType();

                        // Normalizes the server type. Types 0, 2 and 3 become INTERVIEW unless the
                        // page has rejectable content, in which case they become MOJO. MOJO and
                        // FUEGO pass through, and any other value, such as 5 or -1, becomes MOJO.
                        // So type 3 with no rejectable content renders locally as type 2.
                        switch (dialogType) {
                            case DIALOG_TYPE_EASY_STEP:
                            case DIALOG_TYPE_INTERVIEW:
                            case DIALOG_TYPE_INTERVIEW2:
                                dialogType = mPage.hasRejectableContent() ? DIALOG_TYPE_MOJO : DIALOG_TYPE_INTERVIEW;
                                break;
                            case DIALOG_TYPE_MOJO:
                            case DIALOG_TYPE_FUEGO:
                                break;
                            default:
                                dialogType = DIALOG_TYPE_MOJO;
                                break;
                        }

                        // Order matters: setUpEngine searches mPageView for the button layout, so
                        // the view must be inflated first. VIEW_READY is sent last, once the
                        // buttons and navigation flags are in place.
                        if (dialogType == DIALOG_TYPE_INTERVIEW) {
                            mPageView = getPageViewFromJson(mPage);
                            downloadAllImages(mPage.getDialog().getImageList());
                            setUpEngine(mPage);
                            Bundle b = new Bundle();
                            b.putString("PAGE_TITLE", mPage.getDialog()
                                    .getDialogTag());
                            // TOPIC_ID is added only when non-empty, so hosts must allow it to be
                            // absent.
                            if (!TextUtils.isEmpty(mPage.getDialog().getTopicId()))
                                b.putString("TOPIC_ID", mPage.getDialog()
                                        .getTopicId());
                            mPlayerCallBack.handlePlayerEvent(EVENT_TTO_VIEW_READY, b);
                        } else {
                            rejectContent(data, dialogType, mPage, null);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing, rendering or setting up buttons becomes a MOJO
                // rejection without a page, so the host still receives an event. The exception is
                // reported silently and not rethrown.
                rejectContent(data, DIALOG_TYPE_MOJO, null, null);
                ACRA.getErrorReporter().handleSilentException(e);
                LogUtil.e(TAG,
                        e.getClass().toString(), e);
            }
        }
    }

    /**
     * Requests every listed image from the manager's resolver, passing the same string as both the
     * image and the extra argument. The callbacks are empty, so nothing here waits for or uses the
     * results. A null list throws; inside parseAndGetViewFromJson that ends in a MOJO rejection.
     */
    private void downloadAllImages(ArrayList<String> imageList) {
        ImageResolver resolver = mPlayerManager.getImageResolver();
        for (String images : imageList) {
            LogUtil.d(TAG, images);
            resolver.resolveImage(images, new ImageResolverCallbacks() {
                @Override
                public void successResponse(Bitmap bm, String data, String requestTag) {
                }

                @Override
                public void successResponse(String filePath, String requestTag) {

                }

                @Override
                public void errorResponse(String data, String requestID, String requestTag) {
                }

            }, REQUEST_TAG, images);
        }
    }

    /**
     * Drops the rendered view and sends EVENT_TTO_REJECT_CONTENT with the raw JSON. The parameter
     * mPage shadows the field, so only the page passed in is inspected, and that is null for parse
     * failures. When a page has RiaInfo, it can switch the type and supply FILE_REF; a FILE_REF
     * from the caller takes precedence.
     */
    private void rejectContent(String data, int dialogType, Page mPage,
                               String instanceOfView) {

        if (mPage != null) {
            Dialog dialog = mPage.getDialog();
            if (null != dialog) {
                RiaInfo riaInfo = dialog.getRiaInfo();
                if (riaInfo != null) {
                    // The camera check, the import.importFlow file ref and the w2widget import
                    // type must all hold before the type changes. For example, import.importFlow
                    // with another import type keeps the incoming type.
                    int installed = CameraCapabilities.INSTANCE.hasCamera(
                            mActivity.getApplicationContext()) ? 1 : 0;
                    // W2 import with a camera available goes to the external content flow
                    if (installed == 1 && "import.importFlow".equals(riaInfo.getFileRef())) {
                        Params params = riaInfo.getParams();
                        if (params != null) {
                            String impType = params.getImportType();
                            if (!TextUtils.isEmpty(impType)) {
                                if ("w2widget".equals(impType)) {
                                    dialogType = DIALOG_TYPE_EXTERNAL_CONTENT;
                                }
                            }
                        }
                    }
                    // Falls back to the RiaInfo file ref only when the caller gave none, so the
                    // AUTOREGIS path keeps AutoRegistrationFees.
                    if (TextUtils.isEmpty(instanceOfView))
                        instanceOfView = riaInfo.getFileRef();
                }
            }
        }

        mPageView = null;
        Bundle b = new Bundle();

        b.putString("REJECT_CONTENT", data);
        // Both OCR flags are sent as false on every rejection.
        boolean own_flow_type = false;
        boolean own_flow_error = false;
        b.putBoolean("OCR_CAMERA_TYPE_OWN_FLOW_REF", own_flow_type);
        b.putBoolean("OCR_CAMERA_ERROR_REF", own_flow_error);
        if (!TextUtils.isEmpty(instanceOfView))
            b.putString("FILE_REF", instanceOfView);
        b.putInt("REJECT_DIALOG_TYPE", dialogType);
        mPlayerCallBack.handlePlayerEvent(EVENT_TTO_REJECT_CONTENT, b);
    }

    public View getPlayerView() {
        return mPageView;
    }

    /**
     * Rebuilds the button row from the dialog's left and right navigation lists and records which
     * Back and Continue tags swipe navigation may use. It needs mPageView to contain
     * R.id.buttonlayout. Whether R.id.dummy_view exists in that layout decides the orientation of
     * multi-button rows.
     */
    private void setUpEngine(Page page) {
        LinearLayout lay = (LinearLayout) mPageView
                .findViewById(R.id.buttonlayout);
        View view = lay.findViewById(R.id.dummy_view);
        Dialog dialog = page.getDialog();

        ArrayList<Navigation> eng = dialog.getEngLeftArray();
        // Clearing first matters because addNavigationButtonToContainer treats an empty layout as
        // the first-button case.
        if (lay != null)
            lay.removeAllViews();
        this.mPreviousPageNavigationTag = null;
        this.mHasPreviousPage = false;
        Navigation n = null;
        String tag = null;
        if (eng != null) {

            for (int i = 0; i < eng.size(); i++) {
                n = eng.get(i);
                tag = n.getTag();
                // Back_00 is only recorded, never drawn; every other left entry gets a button. The
                // flags are reset before the loop, so a page without Back_00 leaves
                // hasPreviousPage false.
                if ("Back_00".equals(tag)) {
                    this.mPreviousPageNavigationTag = tag;
                    this.mHasPreviousPage = true;
                } else {
                    setButtonParams(n, lay);
                }
            }
        }
        eng = dialog.getEngRightArray();
        this.mNextPageNavigationTag = null;
        this.mHasNextPage = false;
        if (eng != null) {
            // With one right entry, Continue_00 becomes swipe-forward navigation with no button,
            // and any other tag is drawn as a single button.
            if (eng.size() == 1) {
                n = eng.get(0);
                tag = n.getTag();
                if ("Continue_00".equals(tag)) {
                    this.mNextPageNavigationTag = tag;
                    this.mHasNextPage = true;
                } else {
                    setButtonParams(n, lay);
                }
            } else {
                // With several right entries and no dummy_view, buttons stack vertically unless
                // the list is exactly Yes_00 and No_00 in either order. For example, [No_00,
                // Yes_00] sits side by side, but [Yes_00, No_00, Help] stacks. When dummy_view is
                // present, rows are always horizontal.
                if (view == null) {

                    lay.setOrientation(LinearLayout.VERTICAL);

                    if (eng.size() == 2) {
                        Navigation n1 = eng.get(0);
                        Navigation n2 = eng.get(1);
                        if (("Yes_00".equals(n1.getTag()) && "No_00".equals(n2.getTag()))
                                || ("Yes_00".equals(n2.getTag()) && "No_00".equals(n1.getTag()))) {
                            lay.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    }
                } else {
                    lay.setOrientation(LinearLayout.HORIZONTAL);
                }

                for (int i = 0; i < eng.size(); i++) {
                    n = eng.get(i);
                    tag = n.getTag();
                    // In a multi-entry row, Continue_00 enables forward navigation and also keeps
                    // its button.
                    if ("Continue_00".equals(tag)) {
                        this.mNextPageNavigationTag = tag;
                        this.mHasNextPage = true;
                    }

                    setButtonParams(n, lay);
                }
            }
        }

        // The dialog tagged S1040PERb7702 gets an extra Done button tagged Continue_00, and its
        // click goes through onClick like any other.
        String dialogTag = dialog.getDialogTag();
        if ("S1040PERb7702".equals(dialogTag)) {
            TTUButton b = new TTUButton(mActivity);
            b.setTag("Continue_00");
            b.setText("Done");
            b.setOnClickListener(this);
            if (lay != null) {
                addNavigationButtonToContainer(lay, b);
            }
        }
    }

    /**
     * The view tag is set to the navigation tag because onClick looks the primitive back up by
     * that tag. For print entries, the print fields are stored on the button under hasWatermark,
     * filename, printType, formSet and form, and onClick hands that bundle to the PDF service.
     */
    private void setButtonParams(Navigation n, LinearLayout lay) {
        TTUButton b = new TTUButton(mActivity);
        b.setTag(n.getTag());
        b.setText(n.getLabel());

        if (n.isPrint()) {
            Bundle bndle = new Bundle();
            bndle.putBoolean("hasWatermark", n.isWm());
            bndle.putString("filename", n.getFn());
            bndle.putInt("printType", n.getPrtTyp());
            bndle.putStringArray("formSet", n.getPtfsids());
            bndle.putStringArray("form", n.getPtforms());

            b.setPrintParams(bndle);
        }

        b.setOnClickListener(this);
        if (lay != null) {
            addNavigationButtonToContainer(lay, b);
        }
    }

    /**
     * A GONE layout is made visible first. The first button gets wrap width and the
     * buttonlayout_one_height height. From the second button on, every existing child and the new
     * one are reset to equal-weight match-parent params, so three buttons each take a third of the
     * row. Vertical rows add a 20 px bottom margin.
     */
    private void addNavigationButtonToContainer(LinearLayout lay, View b) {

        if (lay.getVisibility() == View.GONE) {
            lay.setVisibility(View.VISIBLE);
        }

        Resources r = mActivity.getResources();

        LayoutParams lp = null;
        if (lay.getChildCount() == 0) {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    (int) r.getDimension(R.dimen.buttonlayout_one_height));
            lp.setMargins(5, 0, 5, 0);
            b.setLayoutParams(lp);
        } else {
            int childCount = lay.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View bb = lay.getChildAt(i);
                int w = bb.getWidth();
                LogUtil.d(TAG, "" + w);
                lp = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, 1);
                if (lay.getOrientation() == LinearLayout.VERTICAL) {
                    lp.setMargins(0, 0, 5, 20);
                } else {
                    lp.setMargins(0, 0, 5, 0);
                }
                bb.setLayoutParams(lp);
            }

            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, 1);
            if (lay.getOrientation() == LinearLayout.VERTICAL) {
                lp.setMargins(0, 0, 5, 20);
            } else {
                lp.setMargins(0, 0, 5, 0);
            }
            b.setLayoutParams(lp);
        }
        lay.addView(b);
    }

    /**
     * Malformed text makes JsonParser throw; parseAndGetViewFromJson catches that, while
     * submitForNextPage lets it propagate. A parsed page also sets the app SKU from the product id
     * and the ACRA PageID key, using page_id_not_available when the page has no dialog.
     */
    private Page parseJson(String data, boolean shouldInfer) {
        JsonParser parser = new JsonParser();
        JsonElement jEl = parser.parse(data);
        Page page = Page.parse(mActivity, jEl, shouldInfer);
        if (page != null) {
            TurboTaxUniversalApp.getInstance().setSku(
                    page.getUserInfo().getProdId());

            if (page.getDialog() != null) {
                ACRA.getErrorReporter().putCustomData("PageID", page.getDialog().getDialogTag());
            } else {
                ACRA.getErrorReporter().putCustomData("PageID", "page_id_not_available");
            }

        }

        return page;
    }

    /**
     * Inflates the interview layout without a parent, lets Renderer fill it with this as the
     * controller, and returns the inflated root rather than the view Renderer returns.
     */
    private View getPageViewFromJson(Page page) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup baseLayout = (ViewGroup) inflater.inflate(R.layout.ttoplayer_interview_layout, null);
        Renderer r = new Renderer();
        View v = r.renderInterviewContent(mActivity, page, baseLayout, this);
        v.invalidate();
        return baseLayout;
    }

    @Override
    public void onClick(View v) {

        // The view tag must be a String naming a primitive in the current dialog, as set by
        // setButtonParams.
        String tag = (String) v.getTag();

        Premitive p = mPage.getDialog().getPremitiveByName(tag);
        boolean hasPrintBeenHandled = false;
        if (p instanceof Navigation) {
            Navigation b = (Navigation) p;

            // A print navigation starts PDFDownloadService with the button's stored print bundle,
            // a result handler bound to a Handler on the calling thread, and the download action.
            // No request is submitted for it.
            if (b.isPrint()) {
                Bundle pdfParams = ((TTUButton) v).getPrintParams();

                // Start the PDF download service
                Intent pdfHelper = new Intent(mActivity, PDFDownloadService.class);
                pdfHelper.putExtra("pdfParams", pdfParams);
                PDFResultHandler pdfResultHandler = new PDFResultHandler(new Handler());
                pdfResultHandler.setParentContext(mActivity);
                pdfHelper.putExtra("resultHandler", pdfResultHandler);
                pdfHelper.putExtra("pdfAction", PDFDownloadService.ACTION_DOWNLOAD);
                mActivity.startService(pdfHelper);
                hasPrintBeenHandled = true;
            }
        }

        if (!hasPrintBeenHandled) {
            // Builds ctl as the tag with =1; followed by the page's control mapping, e.g.
            // Yes_00=1;<mapping>. The view is invalidated only after a request was actually sent.
            tag = tag + "=1;";
            String editCtlMap = mPage.getDataCtlMapping();
            String ctl = tag + editCtlMap;
            String finalRequest = generateSubmitRequestContent(tag, ctl);

            if (finalRequest != null) {
                TTUActivity activity = (TTUActivity) mActivity;
                activity.submitTTOService(finalRequest, this);
                mPlayerCallBack.handlePlayerEvent(
                        EVENT_TTO_INVALIDATE_VIEW, null);
            }
        }
    }

    /**
     * Builds but does not send a request whose control is signout_00=1; plus the page's control
     * mapping. It returns null when no page is loaded.
     */
    public String generateSignOutRequest() {
        String finalRequest = null;
        if (mPage != null) {
            String tag = "signout_00=1;";
            String editCtlMap = mPage.getDataCtlMapping();
            String ctl = tag + editCtlMap;
            finalRequest = generateSubmitRequestContent(tag, ctl);
        }

        return finalRequest;
    }

    /**
     * Returns the tag of the last right-side navigation, so [Yes_00, No_00] gives No_00. A missing
     * array gives null, and an empty array throws on index -1.
     */
    private String getNavigationControlId(Page page) {
        String pageNavigationTag = null;
        Navigation n = null;
        Dialog dialog = page.getDialog();
        ArrayList<Navigation> eng = dialog.getEngRightArray();
        if (eng != null) {
            n = eng.get(eng.size() - 1);
            pageNavigationTag = n.getTag();
        }
        return pageNavigationTag;
    }

    /**
     * Parses the given JSON without inference and asks for the step after it. The control is
     * Back_00 when oldPage is set, otherwise the last right tag or Continue_00. Unlike the other
     * submits, the state comes from the parsed page, not mPage, and no control mapping is
     * appended. Nothing is sent if that page has no next state.
     */
    public void submitForNextPage(String dummyData, boolean oldPage) {
        if (!TextUtils.isEmpty(dummyData)) {
            Page pagea = parseJson(dummyData, false);
            if (pagea != null) {
                String ctl = "";
                if (oldPage) {
                    ctl = "Back_00";
                } else {
                    ctl = getNavigationControlId(pagea);
                    if (TextUtils.isEmpty(ctl))
                        ctl = "Continue_00";
                }
                String tag = pagea.getNextState();

                if (!TextUtils.isEmpty(ctl) && !TextUtils.isEmpty(tag)) {
                    mOldPage = mPage;
                    ctl = ctl + "=1;";
                    String finalRequest = generateSubmitRequestContent(tag, "", ctl);
                    ((TTUActivity) mActivity).submitTTOService(finalRequest, this);
                    mPlayerCallBack.handlePlayerEvent(
                            EVENT_TTO_INVALIDATE_VIEW, null);
                }
            }
        }

    }

    /**
     * Uses the caller's state and ctl and never reads mPage, so it works before any page has
     * loaded. A non-empty opnUrl selects the URL-taking overload. The invalidate event fires even
     * when mActivity is null and nothing was sent.
     */
    public void submitGeneratedRequest(String opnUrl, String state,
                                       String ctl) {
        String finalRequest = generateSubmitRequestContent(state, "mojo", ctl);
        if (null != mActivity) {
            if (opnUrl == null || opnUrl.isEmpty()) {
                ((TTUActivity) mActivity).submitTTOService(finalRequest, this);
            } else {
                ((TTUActivity) mActivity).submitTTOService(opnUrl, finalRequest, this);
            }
        }
        mPlayerCallBack.handlePlayerEvent(
                EVENT_TTO_INVALIDATE_VIEW, null);
    }

    /**
     * Builds the same request as onClick for the given tag. Under TTUTestActivity nothing is sent:
     * the activity's stored previous or next JSON is parsed directly, chosen by whether the tag is
     * Back_00. Unlike onClick, this path sends no invalidate event.
     */
    private void doPageNavigation(String tag) {
        mIsTransitionComplete = false;
        String finalTag = tag + "=1;";
        String editCtlMap = mPage.getDataCtlMapping();
        String ctl = finalTag + editCtlMap;
        String finalRequest = generateSubmitRequestContent(finalTag, ctl);

        if (finalRequest != null) {

            if (mActivity instanceof TTUTestActivity) {
                TTUTestActivity activity = ((TTUTestActivity) mActivity);
                if (tag.equals("Back_00")) {
                    String data = activity.getPrevPage();
                    parseAndGetViewFromJson(data);
                } else {
                    String data = activity.getNextPage();
                    parseAndGetViewFromJson(data);
                }
            } else {
                TTUActivity activity = ((TTUActivity) mActivity);
                LogUtil.d(TAG, "doPageNavigation = " + finalRequest);
                activity.submitTTOService(finalRequest, this);
            }
        }
    }

    /**
     * Encodes in two layers. ctl and state are each URL-encoded, with the + for a space in ctl
     * turned into %20, then joined as ctl=…&state=…& and URL-encoded again. For example,
     * Back_00=1; becomes Back_00%3D1%3B, and the outer pass turns it into Back_00%253D1%253B. The
     * tag argument never reaches the output.
     */
    private String generateSubmitRequestContent(String state, String tag, String ctl) {
        String encodedRequest = null;
        try {

            String encodeCtl = URLEncoder.encode(ctl, "UTF-8");
            if (encodeCtl.contains("+")) {
                encodeCtl = encodeCtl.replaceAll("\\+", "%20");
            }

            String encodeState = URLEncoder.encode(state, "UTF-8");

            String req = "ctl=" + encodeCtl + "&" + "state=" + encodeState
                    + "&";

            encodedRequest = URLEncoder.encode(req, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(REQUEST_TAG, e.getMessage(), e);
        }

        // If the encoding exception occurred, encodedRequest is still null and the result is
        // clientRequest=null.
        String finalRequest = "clientRequest=" + encodedRequest;

        return finalRequest;
    }

    /**
     * Uses crstate as the state when it is non-null, otherwise the page's next state. A loaded
     * page is required even when crstate is given.
     */
    private String generateSubmitRequestContentForTopicList(String someData,
                                                            String ctl, String crstate) {
        String finalRequest = null;
        if (mPage != null) {
            String tag = mPage.getNextState();
            LogUtil.d(TAG, "mPage.getNextState() -- " + mPage.getNextState());
            if (crstate != null)
                tag = crstate;
            LogUtil.d(TAG, "generateSubmitRequestContentForTopicList crstate " + crstate);
            finalRequest = generateSubmitRequestContent(tag, someData, ctl);
        }
        return finalRequest;
    }

    /**
     * The state is always the current page's next state. A null result with no page is what
     * callers treat as nothing to send.
     */
    private String generateSubmitRequestContent(String tag, String ctl) {

        String finalRequest = null;
        if (mPage != null) {
            String firstTag = mPage.getNextState();
            finalRequest = generateSubmitRequestContent(firstTag, tag, ctl);
        }
        return finalRequest;
    }

    /**
     * Unlike onClick, the tag is used as the ctl prefix verbatim, with no =1; appended, so the
     * caller supplies the whole assignment.
     */
    @Override
    public void onControlClicked(String tag, View view) {

        String editCtlMap = mPage.getDataCtlMapping();
        String ctl = tag + editCtlMap;
        String finalRequest = generateSubmitRequestContent(tag, ctl);

        if (finalRequest != null) {
            TTUActivity activity = (TTUActivity) mActivity;
            activity.submitTTOService(finalRequest, this);

            mPlayerCallBack.handlePlayerEvent(
                    EVENT_TTO_INVALIDATE_VIEW, null);
        }
    }

    /**
     * ctl is processbar_00=<n>;, e.g. processbar_00=4; for topic 4, with no control mapping
     * appended. The request goes through the given activity, and the invalidate event fires only
     * while mActivity still has an application context.
     */
    public void jumpToTopic(TTUActivity activity, int topicNumber, String crstate) {
        String ctl = "processbar_00=" + topicNumber + ";";
        String someData = "";

        String finalRequest = generateSubmitRequestContentForTopicList(someData, ctl, crstate);

        if (finalRequest != null) {
            if (activity != null) {
                activity.submitTTOService(finalRequest, this);

                if (mActivity != null) {
                    if (mActivity.getApplicationContext() != null)
                        mPlayerCallBack.handlePlayerEvent(
                                EVENT_TTO_INVALIDATE_VIEW, null);
                }

            }
        }
    }

    @Override
    public void noNetworkConnection() {
        Bundle b = new Bundle();
        // Reported with an empty bundle.
        mPlayerCallBack.handlePlayerEvent(
                EVENT_TTO_NO_NETWORK_CONNECTION, b);


    }


    /**
     * Only callbacks with the id submitTTO, in any case, are handled; others are ignored. A
     * session timeout is checked first: the migrate message gives EVENT_TTO_ERROR_MIGRATE and
     * anything else goes to ttServiceError. Error-shaped success bodies go to errorResponse. Only
     * a clean body is parsed as the next page.
     */
    @Override
    public void successResponse(String data, String callbackid, String requestTag, Bundle requestBundle) {
        LogUtil.d(TAG, "recived the response need to tell view pager to render");
        LogUtil.println(data);
        if (callbackid != null && callbackid.equalsIgnoreCase("submitTTO")) {
            SessionTimeOutData sessionTimeOutData = TTServiceErrorHelper.checkIfSessionTimedOut(data, mActivity);
            if (sessionTimeOutData != null) {
                if (R.string.error_requestmigrate_message == sessionTimeOutData.getErrorMessageId()) {
                    LogUtil.d("requestMigrate", "TTOPlayerImpl successResponse ");
                    mPlayerCallBack.handlePlayerEvent(EVENT_TTO_ERROR_MIGRATE, null);
                } else {
                    ttServiceError(sessionTimeOutData.getErrorMessageId());
                }
            } else {
                if (TTServiceErrorHelper.checkIfErrorSuccessResponse(data)) {
                    errorResponse(data, callbackid, requestTag);
                } else {
                    parseAndGetViewFromJson(data);
                }
            }
        }
    }

    @Override
    public void errorResponse(Object data, String requestID, String requestTag) {
        // data.toString() runs first, so a null data throws before the host is notified.
        LogUtil.e(TAG, data.toString());
        Bundle b = new Bundle();
        // The host is notified before the analytics error is tracked under the TTO Player Screen
        // id.
        mPlayerCallBack.handlePlayerEvent(
                EVENT_TTO_ERROR_RESPONSE, b);
        Map<String, String> properties = new HashMap<String, String>();
        String error_category = "Error";
        properties.put("event.event_category", error_category);
        properties.put(AnalyticsUtil.PROPERTY_SCREEN_ID, "TTO Player Screen");
        new AnalyticsUtil().trackError("TTO Service Response Error", properties);

    }

    /**
     * Under TTUTestActivity both directions always report as available; otherwise this reflects
     * what setUpEngine found.
     */
    public boolean hasNextPage() {
        if (mActivity instanceof TTUTestActivity) {
            return true;
        }
        return mHasNextPage;
    }

    public boolean hasPreviousPage() {
        if (mActivity instanceof TTUTestActivity) {
            return true;
        }
        return mHasPreviousPage;
    }

    public void navigateForward() {
        if (mActivity instanceof TTUTestActivity) {
            mNextPageNavigationTag = "Continue_00";
        }
        // Stored before sending so tryLoadingPageAgain can repeat it. When the page had no
        // Continue tag, this is null and the control becomes null=1;.
        mOldTag = mNextPageNavigationTag;
        doPageNavigation(mNextPageNavigationTag);
    }

    public void navigateBack() {
        if (mActivity instanceof TTUTestActivity) {
            // The test activity always forces the Back_00 tag for back navigation.
            mPreviousPageNavigationTag = "Back_00";
        }
        // Same handoff as navigateForward, using the recorded Back tag.
        mOldTag = mPreviousPageNavigationTag;
        doPageNavigation(mPreviousPageNavigationTag);

    }

    /**
     * Both getters return null until a page is loaded.
     */
    public RefundInfo getRefundInfo() {
        return mPage != null ? mPage.getRefundInfo() : null;
    }

    public ProcessBar getTopicList() {
        return mPage != null ? mPage.getTopicList() : null;
    }

    /**
     * Always returns true; no check is made.
     */
    public boolean performValidation() {
        return true;
    }

    public boolean isValidContent() {
        // Requires a loaded page with a dialog.
        Dialog dialog = mPage.getDialog();
        return dialog.isValidContent();
    }

    /**
     * Re-renders the cached mPage without a network call, but only while a view exists. After a
     * rejection it returns false. Unlike the parse path, VIEW_READY carries no TOPIC_ID here.
     */
    public boolean reloadPreviousPage() {
        if (mPage != null && mPageView != null) {

            mPageView = getPageViewFromJson(mPage);
            downloadAllImages(mPage.getDialog().getImageList());
            setUpEngine(mPage);
            Bundle b = new Bundle();
            b.putString("PAGE_TITLE", mPage.getDialog().getDialogTag());
            mPlayerCallBack.handlePlayerEvent(EVENT_TTO_VIEW_READY, b);
            return true;
        }
        return false;
    }

    /**
     * Replays only the last swipe navigation tag; clicks and topic jumps don't update mOldTag.
     */
    public void tryLoadingPageAgain() {
        doPageNavigation(mOldTag);
    }

    /**
     * The single channel for all player results; eventId is one of the EVENT_TTO_ codes.
     */
    public interface TTOPlayerCallBack {
        public void handlePlayerEvent(int eventId, Bundle b);
    }

    /**
     * Sends the error's string resource id to the host as a session-timeout event so the host can
     * show that message.
     */
    public void ttServiceError(int errorMessageId) {
        Bundle b = new Bundle();
        b.putInt("error_message_id", errorMessageId);
        mPlayerCallBack.handlePlayerEvent(
                EVENT_TTO_SESSION_TIMEOUT, b);
    }

    @Override
    public Dialog getDialog() {
        return mPage.getDialog();
    }

    /**
     * Forces a MOJO rejection without a page, so no RiaInfo type change or FILE_REF applies.
     */
    public void rejectContentToMOJO(String data) {
        rejectContent(data, DIALOG_TYPE_MOJO, null, null);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

}
