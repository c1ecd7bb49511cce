/*
 * Receives named actions from an app-shell widget through IActionDelegate, parses each action's
 * JSON string from the "data" entry with Gson into a model object, and hands the result to
 * singletons reached through getInstance(). Most actions either store state on UnifiedShellData or
 * AppDataModel, or re-broadcast as a named event through UnifiedShellData.triggerOnActionEvent,
 * then report success on the completion callback. The purchase actions pass the callback along
 * with the event instead of completing it here. A missing data entry, an unknown action name or an
 * exception thrown inside the switch ends in a logged record and a failure reported to the widget.
 */
package com.intuit.turbotaxuniversal.appshell.unified.delegate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.unified.model.DynamicWidgetCancelData;
import com.intuit.turbotaxuniversal.appshell.unified.model.DynamicWidgetDoneData;
import com.intuit.turbotaxuniversal.appshell.unified.model.DynamicWidgetErrorData;
import com.intuit.turbotaxuniversal.appshell.unified.model.ExternalFuegoProcess;
import com.intuit.turbotaxuniversal.appshell.unified.model.ExternalLink;
import com.intuit.turbotaxuniversal.appshell.unified.model.HandleModalShow;
import com.intuit.turbotaxuniversal.appshell.unified.model.NavItemData;
import com.intuit.turbotaxuniversal.appshell.unified.model.NavPayload;
import com.intuit.turbotaxuniversal.appshell.unified.model.PageFullyLoadedEventData;
import com.intuit.turbotaxuniversal.appshell.unified.model.PageRenderedEventData;
import com.intuit.turbotaxuniversal.appshell.unified.model.PdfData;
import com.intuit.turbotaxuniversal.appshell.unified.model.ProductData;
import com.intuit.turbotaxuniversal.appshell.unified.model.ProductId;
import com.intuit.turbotaxuniversal.appshell.unified.model.RefundEventData;
import com.intuit.turbotaxuniversal.appshell.unified.model.ScreenInfo;
import com.intuit.turbotaxuniversal.appshell.unified.model.SessionEvent;
import com.intuit.turbotaxuniversal.appshell.unified.model.SessionServerData;
import com.intuit.turbotaxuniversal.appshell.unified.model.StartSmartLookData;
import com.intuit.turbotaxuniversal.appshell.unified.model.TopicChangedData;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.inappbilling.model.Cart;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.util.Map;

/**
 * Holds no mutable state, only constant action names, so one instance can serve every call;
 * everything an action changes lives in the singletons it calls.
 */
public class UnifiedActionDelegate implements IActionDelegate {

    //Delegate Action Names
    public static final String ACTION_NAME_HIDE_PRIVATE_DATA = "HidePrivateData";
    public static final String ACTION_NAME_SHOW_PRIVATE_DATA = "ShowPrivateData";
    /**
     * For CheckForPendingPurchase, UpdateCartModel, PurchaseItems and ConsumeItems, doAction
     * passes the widget's callback into the raised event and never calls onSuccess itself, so the
     * event's handler must complete the widget call.
     */
    public static final String ACTION_NAME_CHECK_FOR_PENDING_PURCHASE = "CheckForPendingPurchase";
    public static final String ACTION_NAME_UPDATE_CART_MODEL = "UpdateCartModel";
    public static final String ACTION_NAME_PURCHASE_ITEMS = "PurchaseItems";
    public static final String ACTION_NAME_CONSUME_ITEMS = "ConsumeItems";
    public static final String ACTION_NAME_TURBO_POSTFILE = "TurboPostfile";
    public static final String ACTION_NAME_RETURN_HANDOFF_CONSENT = "onReturnHandoffConsent";
    /**
     * FIX_REJECT and BEGIN_AMEND share one case in doAction and raise the same
     * FIX_REJECT_OR_BEGIN_AMEND event with null data, so a listener cannot tell from the event
     * which action arrived.
     */
    public static final String ACTION_NAME_FIX_REJECT = "FIX_REJECT";
    public static final String ACTION_NAME_BEGIN_AMEND = "BEGIN_AMEND";
    public static final String ACTION_NAME_SHAREY = "Sharey";
    public static final String ACTION_NAME_DYNAMIC_WIDGET_CLOSED = "TTO_DYNAMIC_WIDGET_CLOSED";


    /**
     * These private names serve as case labels in doAction, which is legal only because each is
     * final with a literal initializer and so is a compile-time constant; making one non-final or
     * computed would break compilation of the switch.
     */
    private final String ACTION_NAME_CLOSE_CONTACT_US = "CLOSE_CONTACT_US";
    private final String ACTION_NAME_PAGE_FINALIZED = "PAGE_FINALIZED";
    private final String ACTION_NAME_PAGE_FULLY_RENDERED = "PAGE_FULLY_RENDERED";
    private final String ACTION_NAME_PAGE_RENDERED = "PAGE_RENDERED";
    private final String ACTION_NAME_SET_NAV = "setNav";
    private final String ACTION_NAME_SET_NAV_ITEM = "SET_NAV_ITEM";
    /**
     * Matching is by String.equals, so it is case-sensitive: "setNav" stores a parsed nav payload
     * while "SET_NAV" clears it, and the two never collide.
     */
    private final String ACTION_NAME_SET_NAV_MYTT = "SET_NAV";
    private final String ACTION_NAME_SET_REFUND = "SET_REFUND";
    private final String ACTION_NAME_SET_PRODUCT_ID = "SET_PRODUCT_ID";
    private final String ACTION_NAME_SET_PRODUCT = "setProduct";
    private final String ACTION_NAME_SET_SESSION_SERVER_DATA = "setSessionServerData";
    private final String ACTION_NAME_TOPIC_CHANGED = "TOPIC_CHANGED";
    private final String ACTION_NAME_CONTENT_SCROLL_DETECTED = "CONTENT_SCROLL_DETECTED";
    private final String ACTION_NAME_EXTERNAL_FUEGO_PROCESS = "EXTERNAL_FUEGO_PROCESS";
    private final String ACTION_NAME_FIRST_EXPERIENCE_READY = "FIRST_EXPERIENCE_READY";
    private final String ACTION_NAME_CUSTOMER_INTERACTION = "CUSTOMER_INTERACTION";
    private final String ACTION_NAME_SET_SCREEN_INFO = "setScreenInfo";
    private final String ACTION_NAME_HANDLE_MODAL_SHOW = "HandleModalShow";
    private final String ACTION_NAME_OPEN_EXTERNAL_LINK = "OpenExternalLink";
    private final String ACTION_NAME_SESSION_EVENT = "HandleSessionEvent";
    private final String ACTION_NAME_DOWNLOAD_PDF = "DownloadPDF";
    private final String ACTION_NAME_START_SMART_LOOK = "START_SMART_LOOK";
    private final String ACTION_NAME_CLOSE_TTLIVE_UPGRADE = "CLOSE_TTLIVE_UPGRADE";
    private final String ACTION_NAME_TTLIVE_UPGRADE_SUCCESSFUL = "TTLIVE_UPGRADE_SUCCESSFUL";
    /**
     * These three values include the bracketed prefix and a space, so the widget must send the
     * exact string, for example "[TTU] DYNAMIC_WIDGET_DONE", for the case to match.
     */
    private final String ACTION_NAME_TTU_DYNAMIC_WIDGET_ERROR = "[TTU] DYNAMIC_WIDGET_ERROR";
    private final String ACTION_NAME_TTU_DYNAMIC_WIDGET_CANCEL = "[TTU] DYNAMIC_WIDGET_CANCEL";
    private final String ACTION_NAME_TTU_DYNAMIC_WIDGET_DONE = "[TTU] DYNAMIC_WIDGET_DONE";


    /**
     * Dispatches one widget action: s is the action name, map carries the JSON payload under
     * "data", and the callback is completed once per handled action, either directly or by the
     * event handler it is given to. Each case returns right after handling, so only a miss or an
     * exception reaches the shared failure path at the end.
     */
    @Override
    public void doAction(String s, Map<String, Object> map, Map<String, Object> map1, ICompletionCallback iCompletionCallback) {

        // The "data" key must be present even for actions that ignore their payload, such as
        // PAGE_FINALIZED; without it every action is reported as a failure.
        if (map != null && map.containsKey("data")) {
            // The value under "data" must be a String or null, and this cast runs before the try
            // block. When it is null, Gson returns a null object, so cases that read fields from
            // the parsed object throw NullPointerException and end in failure.
            String eventDataJsonString = (String) map.get("data");
            try {
                // A null action name makes this switch throw NullPointerException, which the catch
                // records. With no default branch, an unknown name just leaves the switch and
                // falls through to the failure callback.
                switch (s) {
                    case ACTION_NAME_CLOSE_CONTACT_US:
                        //trigger event
                        UnifiedShellData.getInstance().triggerOnActionEvent(ACTION_NAME_CLOSE_CONTACT_US, null, iCompletionCallback);

                        //report success back to the widget
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SET_NAV:
                        Gson gsonNav = new GsonBuilder().create();
                        // The chain getPayload().getObj() has no null checks; JSON without a
                        // payload makes it throw, and the catch turns that into a failure instead
                        // of storing anything.
                        NavPayload navPayload = gsonNav.fromJson(eventDataJsonString, NavPayload.class);
                        UnifiedShellData.getInstance().setNavBarPayload(navPayload.getPayload().getObj());
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SET_REFUND:
                        Gson gsonRefund = new GsonBuilder().create();
                        RefundEventData refundEventData = gsonRefund.fromJson(eventDataJsonString, RefundEventData.class);
                        // Only the refund data nested inside the payload is stored, not the whole
                        // RefundEventData.
                        UnifiedShellData.getInstance().setRefundPayload((refundEventData.getPayload().getRefundData()));
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SET_NAV_ITEM:
                        Gson gsonNavItem = new GsonBuilder().create();
                        NavItemData navItemData = gsonNavItem.fromJson(eventDataJsonString, NavItemData.class);
                        // Unlike setNav, which stores only the inner object, this stores the whole
                        // parsed NavItemData.
                        UnifiedShellData.getInstance().setNavItemData(navItemData);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SET_NAV_MYTT:
                        // Clears the nav bar payload set by setNav; no data is parsed for this
                        // action.
                        UnifiedShellData.getInstance().setNavBarPayload(null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SET_PRODUCT:
                        Gson gsonProduct = new GsonBuilder().create();
                        ProductData product = gsonProduct.fromJson(eventDataJsonString, ProductData.class);
                        // Each level is checked for null, so an incomplete product payload skips
                        // all updates but still reports success below.
                        if (product != null && product.getPayload() != null && product.getPayload().getObj() != null) {
                            // The SKU id is set before the record and the UPDATE_PRODUCT event, so
                            // listeners reacting to that event read the new value.
                            AppDataModel.getInstance().getSkuInfo().setSkuId(product.getPayload().getObj().getSkuId());

                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ACTION,
                                    null, "actionName=" + s + ", productId=" + product.getPayload().getObj().getSkuId());

                            // For example, the first setProduct only calls
                            // setProductEventReceived, and the second and any later one call
                            // setNewTaxReturn(false), so a session that sees two setProduct events
                            // ends with the return marked as not new.
                            if(AppDataModel.getInstance().isSetProductEventReceivedAlready()) {
                                // A repeated setProduct event marks the return as not new
                                AppDataModel.getInstance().setNewTaxReturn(false);
                            } else {
                                //Records the first setProduct event
                                AppDataModel.getInstance().setProductEventReceived();
                            }

                            // Notify listeners of the updated product info
                            UnifiedShellData.getInstance().triggerOnActionEvent("UPDATE_PRODUCT", null, null);
                        }
                        // Success is reported whether or not the guard above passed, so the widget
                        // is not told when an incomplete payload was ignored.
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SET_PRODUCT_ID:
                        Gson gsonProductId = new GsonBuilder().create();
                        ProductId productId = gsonProductId.fromJson(eventDataJsonString, ProductId.class);
                        // The parsed ProductId is not checked for null: data of JSON null gives a
                        // null object, the call throws, and the action ends in failure before the
                        // SKU is changed.
                        AppDataModel.getInstance().getSkuInfo().setSkuId(productId.getId());

                        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ACTION,
                                null,"actionName=" + s + ", productId=" + productId.getId());

                        // Notify listeners of the updated product id
                        UnifiedShellData.getInstance().triggerOnActionEvent("UPDATE_PRODUCT_ID", null, null);

                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SET_SESSION_SERVER_DATA:
                        Gson gsonServerData = new GsonBuilder().create();
                        SessionServerData sessionServerData = gsonServerData.fromJson(eventDataJsonString, SessionServerData.class);

                        // The whole parsed SessionServerData goes out as the event's data, and no
                        // callback is passed, so a listener cannot change what the widget is told.
                        UnifiedShellData.getInstance().triggerOnActionEvent("EVENT_UPDATE_SERVER_DATA", sessionServerData, null);

                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_PAGE_RENDERED:
                        Gson gsonPageData = new GsonBuilder().create();
                        PageRenderedEventData pageRenderedEventData = gsonPageData.fromJson(eventDataJsonString, PageRenderedEventData.class);
                        // Only the id from the rendered page's data is kept.
                        UnifiedShellData.getInstance().setPageId(pageRenderedEventData.getData().getId());
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_PAGE_FULLY_RENDERED:
                        Gson gsonFullyRenderedPageData = new GsonBuilder().create();
                        PageFullyLoadedEventData pageFullyRenderedEventData = gsonFullyRenderedPageData.fromJson(eventDataJsonString, PageFullyLoadedEventData.class);
                        // The page data is stored before the PAGE_FULLY_RENDERED event fires, so
                        // listeners can read it from UnifiedShellData when they get the event.
                        UnifiedShellData.getInstance().setPageData(pageFullyRenderedEventData.getData());
                        //Push out an event that the page is fully rendered
                        UnifiedShellData.getInstance().triggerOnActionEvent("PAGE_FULLY_RENDERED", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_FIRST_EXPERIENCE_READY:
                        //push an event that the first experience is ready
                        UnifiedShellData.getInstance().triggerOnActionEvent("FIRST_EXPERIENCE_READY", null, null);

                        iCompletionCallback.onSuccess(null);
                        return;

                    // Acknowledged with success and otherwise ignored; nothing is stored or
                    // raised.
                    case ACTION_NAME_PAGE_FINALIZED:
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_HIDE_PRIVATE_DATA:
                        // The hide action calls the enable method and the show action below calls
                        // the disable method; keep this pairing when editing either case.
                        UnifiedShellData.getInstance().enableScreenSharingUserIsDoneEditingPrivateData();
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SHOW_PRIVATE_DATA:
                        UnifiedShellData.getInstance().disableScreenSharingUserIsEditingPrivateData();
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_TOPIC_CHANGED:
                        Gson gsonTopicData = new GsonBuilder().create();
                        TopicChangedData topicChangedData = gsonTopicData.fromJson(eventDataJsonString, TopicChangedData.class);
                        // The full parsed object is stored, not a nested part of it.
                        UnifiedShellData.getInstance().setTopicChangedData(topicChangedData);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_EXTERNAL_FUEGO_PROCESS:
                        Gson gsonExternalFuegoProcessData = new GsonBuilder().create();
                        ExternalFuegoProcess externalFuegoProcess = gsonExternalFuegoProcessData.fromJson(eventDataJsonString, ExternalFuegoProcess.class);
                        // Only the data portion of the parsed ExternalFuegoProcess is stored.
                        UnifiedShellData.getInstance().setExternalFuegoData(externalFuegoProcess.getData());
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SET_SCREEN_INFO:
                        Gson gsonScreen = new GsonBuilder().create();
                        ScreenInfo screenInfo = gsonScreen.fromJson(eventDataJsonString, ScreenInfo.class);

                        // The screen id is read for the record before anything is stored, so a
                        // missing payload throws here and setScreenInfo never runs.
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ACTION,
                                null, "actionName=" + s + " , screenId=" + screenInfo.getPayload().getObj().getId());

                        UnifiedShellData.getInstance().setScreenInfo(screenInfo.getPayload().getObj());
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_CONTENT_SCROLL_DETECTED:
                        //the page has a scrollable container
                        UnifiedShellData.getInstance().scrollableContentDetected();
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_CUSTOMER_INTERACTION:
                        //push an event that the customer has interacted
                        UnifiedShellData.getInstance().triggerOnActionEvent("CUSTOMER_INTERACTION", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_HANDLE_MODAL_SHOW:
                        Gson gsonModalShow = new GsonBuilder().create();
                        HandleModalShow handleModalShow = gsonModalShow.fromJson(eventDataJsonString, HandleModalShow.class);
                        // The parsed object is handed to UnifiedShellData as-is, so any reading of
                        // its fields happens there.
                        UnifiedShellData.getInstance().handleModalDataAction(handleModalShow);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_OPEN_EXTERNAL_LINK:
                        Gson gsonExternalLink= new GsonBuilder().create();
                        ExternalLink externalLink = gsonExternalLink.fromJson(eventDataJsonString, ExternalLink.class);
                        // This case and the next three follow one pattern: parse into a model,
                        // raise an event carrying it with a null callback, then report success at
                        // once, whatever the listener later does with it.
                        UnifiedShellData.getInstance().triggerOnActionEvent("OPEN_EXTERNAL_LINK", externalLink, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SESSION_EVENT:
                        Gson gsonSessionEvent= new GsonBuilder().create();
                        SessionEvent sessionEvent = gsonSessionEvent.fromJson(eventDataJsonString, SessionEvent.class);
                        UnifiedShellData.getInstance().triggerOnActionEvent("SESSION_EVENT", sessionEvent, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_DOWNLOAD_PDF:
                        Gson gsonDownloadPdf= new GsonBuilder().create();
                        PdfData pdfData = gsonDownloadPdf.fromJson(eventDataJsonString, PdfData.class);
                        UnifiedShellData.getInstance().triggerOnActionEvent("DOWNLOAD_PDF", pdfData, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_START_SMART_LOOK:
                        Gson gsonSmartLook = new GsonBuilder().create();
                        StartSmartLookData startSmartLookData = gsonSmartLook.fromJson(eventDataJsonString, StartSmartLookData.class);
                        UnifiedShellData.getInstance().triggerOnActionEvent("EVENT_START_SMART_LOOK", startSmartLookData, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_TTLIVE_UPGRADE_SUCCESSFUL:
                        //push an event for a successful TTLive upgrade
                        UnifiedShellData.getInstance().triggerOnActionEvent("TTLIVE_UPGRADE_SUCCESSFUL", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_CLOSE_TTLIVE_UPGRADE:
                        //push an event to close TTLive
                        UnifiedShellData.getInstance().triggerOnActionEvent("CLOSE_TTLIVE", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_TTU_DYNAMIC_WIDGET_ERROR:
                        Gson gsonDynamicWidgetError = new GsonBuilder().create();
                        DynamicWidgetErrorData dynamicWidgetErrorData = gsonDynamicWidgetError.fromJson(eventDataJsonString, DynamicWidgetErrorData.class);
                        // The error, cancel and done actions each forward their parsed model under
                        // an event name without the bracketed prefix, for example "[TTU]
                        // DYNAMIC_WIDGET_ERROR" becomes "TTU_DYNAMIC_WIDGET_ERROR".
                        UnifiedShellData.getInstance().triggerOnActionEvent("TTU_DYNAMIC_WIDGET_ERROR", dynamicWidgetErrorData, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_TTU_DYNAMIC_WIDGET_CANCEL:
                        Gson gsonDynamicWidgetCancel = new GsonBuilder().create();
                        DynamicWidgetCancelData dynamicWidgetCancelData = gsonDynamicWidgetCancel.fromJson(eventDataJsonString, DynamicWidgetCancelData.class);
                        UnifiedShellData.getInstance().triggerOnActionEvent("TTU_DYNAMIC_WIDGET_CANCEL", dynamicWidgetCancelData, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_TTU_DYNAMIC_WIDGET_DONE:
                        Gson gsonDynamicWidgetDone = new GsonBuilder().create();
                        DynamicWidgetDoneData dynamicWidgetDoneData = gsonDynamicWidgetDone.fromJson(eventDataJsonString, DynamicWidgetDoneData.class);
                        // The done action raises two events in order: first
                        // TTU_DYNAMIC_WIDGET_DONE with the parsed data, then the same
                        // FIRST_EXPERIENCE_READY event that the standalone action sends.
                        UnifiedShellData.getInstance().triggerOnActionEvent("TTU_DYNAMIC_WIDGET_DONE", dynamicWidgetDoneData, null);
                        iCompletionCallback.onSuccess(null);
                        //push an event that the first experience is ready
                        UnifiedShellData.getInstance().triggerOnActionEvent("FIRST_EXPERIENCE_READY", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_CHECK_FOR_PENDING_PURCHASE:
                        // No payload is parsed; the callback goes with the event and this method
                        // does not complete it.
                        UnifiedShellData.getInstance().triggerOnActionEvent("CHECK_FOR_PENDING_PURCHASE", null, iCompletionCallback);
                        return;

                    case ACTION_NAME_UPDATE_CART_MODEL:
                        Gson gsonPurchaseData = new GsonBuilder().create();
                        // The JSON is parsed into a Cart, the same model PurchaseItems uses below,
                        // and the callback travels with it for the handler to complete.
                        Cart cartData = gsonPurchaseData.fromJson(eventDataJsonString, Cart.class);
                        UnifiedShellData.getInstance().triggerOnActionEvent("UPDATE_CART_MODEL", cartData, iCompletionCallback);
                        return;

                    case ACTION_NAME_PURCHASE_ITEMS:
                        Gson gsonPurchaseModel = new GsonBuilder().create();
                        Cart cart = gsonPurchaseModel.fromJson(eventDataJsonString, Cart.class);
                        // Same shape as UpdateCartModel but under the PURCHASE_ITEMS event, so the
                        // handler tells the two apart only by event name.
                        UnifiedShellData.getInstance().triggerOnActionEvent("PURCHASE_ITEMS", cart, iCompletionCallback);
                        return;

                    case ACTION_NAME_CONSUME_ITEMS:
                        // Unlike the other purchase actions, the raw JSON string is forwarded
                        // without parsing, so the handler must parse it itself.
                        UnifiedShellData.getInstance().triggerOnActionEvent("CONSUME_ITEMS", eventDataJsonString, iCompletionCallback);
                        return;

                    case ACTION_NAME_RETURN_HANDOFF_CONSENT:
                        //push an event to process the expert handoff consent
                        UnifiedShellData.getInstance().triggerOnActionEvent("TTU_EXPERT_CONSENT_HANDOFF", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_TURBO_POSTFILE:
                        //push an event to launch post filing
                        UnifiedShellData.getInstance().triggerOnActionEvent("TURBO_POSTFILE", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_FIX_REJECT:
                    case ACTION_NAME_BEGIN_AMEND:
                        //push an event to launch Fix Reject or Begin Amend
                        UnifiedShellData.getInstance().triggerOnActionEvent("FIX_REJECT_OR_BEGIN_AMEND", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_SHAREY:
                        //push an event for Sharey
                        UnifiedShellData.getInstance().triggerOnActionEvent("SHAREY", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;

                    case ACTION_NAME_DYNAMIC_WIDGET_CLOSED:
                        // The event name matches the action string exactly, and no data or
                        // callback goes with it.
                        UnifiedShellData.getInstance().triggerOnActionEvent("TTO_DYNAMIC_WIDGET_CLOSED", null, null);
                        iCompletionCallback.onSuccess(null);
                        return;
                }

            } catch (Exception e) {
                // After this record, control leaves the if block and reaches the shared failure
                // path, so one failed action produces two event records followed by onFailure.
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ACTION_DATA_PARSE_FAILURE,
                        null, s + " Failed, due to exception - " + e.getLocalizedMessage());
            }
        }
        // Reached when data is missing, the action is unknown or handling failed
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ACTION_DATA_NULL, null);
        // The same error domain, ActionError code and "Event data is null" message are sent
        // whether the data was missing, the action was unknown or handling threw.
        iCompletionCallback.onFailure(new AppShellError("com.intuit.IntuitShell.widget", AppShellErrorCodes.WidgetErrorCode.ActionError.getValue(), "Event data is null"));
    }
}
