package com.intuit.turbotaxuniversal.onboarding.skuselection.analytics;

import android.text.TextUtils;

import com.intuit.turbotax.platform.analytics.BeaconConstants;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.utils.PushNotificationManager;
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that build analytics beacon maps for the SKU selector screens and send them
 * through AnalyticsUtil or EventPublisher. Each call builds a fresh HashMap, so callers may add
 * keys to a returned map without affecting any other beacon.
 */
public class SkuAnalytics {

    private static final String SKU_SELECTOR_ALL_PRODUCTS_BACK_PRESSED_CANCEL = "Cancel";
    private static final String SKU_SELECTOR_ALL_PRODUCTS_BACK_PRESSED_START_OVER = "Start Over";

    private static final String SKU_SELECTOR_ALL_PRODUCTS_BACK_PRESSED = "btn(Start Over)";
    private static final String SKU_SELECTOR_ALL_PRODUCTS = "Product LineUp All Products";
    private static final String SKU_SELECTOR_SHOW_ME_MORE = "btn(Show me more)";
    private static final String SCREEN_ID_START_FREE_SKU = "StartSKU(%s)";
    private static final String SKU_SELECTOR_SHOW_MORE_PRODUCTS = "btn(Show more Products)";
    private static final String SKU_SELECTOR_DETAILS_BACK_PRESSED = "btn(Back btn)";

    private static final String SKU_SELECTOR_SHOW_MORE_SCROLL_PRODUCTS = "btn(Scroll down)";

    private static final String SKU_SELECTOR_SCROLL_ALL_PRODUCTS = "btn(Scroll up)";

    private static final String SKU_SELECTOR_REC_KEY = "Recommend(%s)";
    private static final String SKU_SELECTOR_NOT_REC_KEY = "SkuSelector(%s)";

    private static final String SHOW_MY_RECOMMENDATION = "Show My Recommendation";

    private static final String SKU_SELECTOR_ID = "sku_id";
    private static final String SKU_SELECTOR_RECOMMENDED_ID = "sku_id_recommended";


    /**
     * Beacon when the Sku Page is loaded
     *
     * @param prodId A {@link Integer} of the product id loaded
     */
    public static void beaconSkuPageLoad(int prodId, int recommendedSkuId, boolean isSkuRecommended) {

        // For a recommended SKU the screen id already names it, so sku_id is added only when the
        // SKU is not recommended.
        String uiElementId = getSkuScreenIdValue(prodId, isSkuRecommended);
        Map<String, String> event = constructPageViewBeacon(uiElementId, recommendedSkuId);

        if (!isSkuRecommended) {
            event.put(SKU_SELECTOR_ID, getProdIdForSKU(prodId));
        }

        new AnalyticsUtil().trackEvent("PageView", event);

        //Notification values
        PushNotificationManager.setPushProperties(PushNotificationManager.PUSH_PROP_VIEW_SKU_SELECTOR, true);
        PushNotificationManager.sendPushProperties();
    }


    /**
     * Method to define beacons when Sku Spread Page is loaded
     */
    public static void beaconSpreadSkuPageLoad(int recommendedSkuId) {

        String uiElementId = SKU_SELECTOR_ALL_PRODUCTS;
        Map<String, String> event = constructPageViewBeacon(uiElementId, recommendedSkuId);

        new AnalyticsUtil().trackEvent("PageView", event);
    }


    /**
     * Method to define beacons when Sku Spread Page Disclosures are pressed
     */
    public static void beaconSkuDisclosuresPressed(int recommendedSkuId) {

        String uiElementId = SKU_SELECTOR_ALL_PRODUCTS;
        Map<String, String> event = constructPageViewBeacon(uiElementId, recommendedSkuId);

        new AnalyticsUtil().trackEvent("PageView", event);
    }

    /**
     * Constructs the map for page view Beacon
     *
     * @param uiElementId Given element ID
     * @return A map of string with all page view related values
     */
    public static Map<String, String> constructPageViewBeacon(String uiElementId, int recommendedSkuId) {
        Map<String, String> pageViewValues = new HashMap<>();
        pageViewValues.put("event.properties.ui_element.id", uiElementId);
        pageViewValues.put("event.event_category", "page");
        pageViewValues.put("event.screen_id", uiElementId);
        pageViewValues.put("page_name", uiElementId);
        // Add the recommended Sku Id
        pageViewValues.put(SKU_SELECTOR_RECOMMENDED_ID, String.valueOf(recommendedSkuId));
        pageViewValues.put("event.properties.events_list", "event54");
        return pageViewValues;
    }

    /**
     * Beacon for the Show more Products button
     *
     * @param prodId A {@link Integer} of the product id loaded
     */
    public static void beaconShowMoreProducts(int prodId, int recommendedSkuId, boolean isSkuRecommended) {


        String uiElementId = SKU_SELECTOR_SHOW_MORE_PRODUCTS;
        String screenId = getSkuScreenIdValue(prodId, isSkuRecommended);
        Map<String, String> event = constructClickViewBeacon(uiElementId, screenId, recommendedSkuId);
        new AnalyticsUtil().trackEvent("click", event);

    }

    /**
     * Beacon for the Show Me More button
     *
     * @param prodId A {@link Integer} of the product id loaded
     */
    public static void beaconSkuShowMeMore(int prodId, int recommendedSkuId, boolean isSkuRecommended) {


        String uiElementId = SKU_SELECTOR_SHOW_ME_MORE;
        String screenId = getSkuScreenIdValue(prodId, isSkuRecommended);
        Map<String, String> event = constructClickViewBeacon(uiElementId, screenId, recommendedSkuId);
        if (!isSkuRecommended) {
            event.put(SKU_SELECTOR_ID, getProdIdForSKU(prodId));
        }
        new AnalyticsUtil().trackEvent("click", event);



    }


    /**
     * beacon to define the on click tab SKU event click
     *
     * @param recommendedSkuId given recommended Sku Id
     * @param isTtl            boolean to differentiate between TTl and TT
     */
    public static void beaconSkuTab(int recommendedSkuId, boolean isTtl) {
        String event = "btn(" + (isTtl ? "TTL SKU List" : "TurboTax SKU List") + ")";
        Map<String, String> eventValues = SkuAnalytics.constructClickViewBeacon(event, SKU_SELECTOR_ALL_PRODUCTS, recommendedSkuId);
        new AnalyticsUtil().trackEvent("click", eventValues);
    }


    /**
     * Beacon for scrolling down on the SKU Page
     *
     * @param prodId A {@link Integer} of the product id loaded
     */
    public static void beaconSKUScrollDown(int prodId, int recommendedSkuId, boolean isSkuRecommended) {

        String uiElementId = SKU_SELECTOR_SHOW_MORE_SCROLL_PRODUCTS;
        String screenId = getSkuScreenIdValue(prodId, isSkuRecommended);
        Map<String, String> event = constructClickViewBeacon(uiElementId, screenId, recommendedSkuId);
        new AnalyticsUtil().trackEvent("click", event);

    }

    /**
     * Beacon for the SKU Preview on the SKU Page (on the spread)
     *
     * @param prodId A {@link Integer} of the product id loaded
     */
    public static void beaconSkuPreviewClicked(int prodId, int recommendedSkuId) {

        String uiElementId = "btn(" + SkuUtil.getSKUNameForAnalytics(prodId) + ")";
        String screenId = SKU_SELECTOR_ALL_PRODUCTS;
        Map<String, String> event = constructClickViewBeacon(uiElementId, screenId, recommendedSkuId);
        // The spread page is not SKU-specific, so sku_id is always added here regardless of
        // recommendation.
        event.put(SKU_SELECTOR_ID, getProdIdForSKU(prodId));
        new AnalyticsUtil().trackEvent("click", event);

    }

    /**
     * Beacon for the SKU Scroll up on the SKU Page (on the spread)
     */
    public static void beaconSKUScrollUp(int recommendedSkuId) {

        String uiElementId = SKU_SELECTOR_SCROLL_ALL_PRODUCTS;
        Map<String, String> event = constructClickViewBeacon(uiElementId, SKU_SELECTOR_ALL_PRODUCTS, recommendedSkuId);
        new AnalyticsUtil().trackEvent("click", event);

    }

    /**
     * Beacon when trying to exit the SKU Detail Page will start over for the downloaded SKU
     *
     * @param isCancel whether the user cancelled instead of starting over
     */
    public static void beaconBackToStartOver(int recommendedSkuId, boolean isCancel) {

        String uiElementId = SKU_SELECTOR_ALL_PRODUCTS_BACK_PRESSED;

        Map<String, String> event = SkuAnalytics.constructClickViewBeacon(uiElementId, SKU_SELECTOR_ALL_PRODUCTS, recommendedSkuId);

        // Both choices share the same element id and differ only in the ui_element.context value.
        if(isCancel) {
            event.put("event.properties.ui_element.context", SKU_SELECTOR_ALL_PRODUCTS_BACK_PRESSED_CANCEL);
        } else {
            event.put("event.properties.ui_element.context", SKU_SELECTOR_ALL_PRODUCTS_BACK_PRESSED_START_OVER);
        }
        new AnalyticsUtil().trackEvent("click", event);
    }

    /**
     * Beacon when trying to go back to the SKU Spread page from SKU detail page.
     */
    public static void beaconBackPressedToLoadSpreadSkuPage(int prodId, int recommendedSkuId, boolean isSkuRecommended) {

        String uiElementId = SKU_SELECTOR_DETAILS_BACK_PRESSED;
        String screenId = getSkuScreenIdValue(prodId, isSkuRecommended);

        Map<String, String> clickElements = SkuAnalytics.constructClickViewBeacon(uiElementId, screenId, recommendedSkuId);
        if (!isSkuRecommended) {
            clickElements.put(SKU_SELECTOR_ID, getProdIdForSKU(prodId));
        }

        new AnalyticsUtil().trackEvent("click", clickElements);

    }


    /**
     * Constructs the map for event view Beacon
     *
     * @param uiElementId Given element ID
     * @param screenId    Given screen ID
     * @return A map of string with all click related values
     */
    public static Map<String, String> constructClickViewBeacon(String uiElementId, String screenId, int recommendedSkuId) {
        Map<String, String> clickViewValues = new HashMap<>();
        clickViewValues.put("event.properties.ui_element.id", uiElementId);
        clickViewValues.put("event.event_category", "dom");
        clickViewValues.put("event.screen_id", screenId);
        // Add the recommended Sku Id

        clickViewValues.put(SKU_SELECTOR_RECOMMENDED_ID, String.valueOf(recommendedSkuId));

        clickViewValues.put("event.properties.events_list", "event62");
        return clickViewValues;
    }

    /**
     * Beacon when Start For Free for a Specific Sku is clicked
     *
     * @param prodId           given prodId
     * @param recommendedSkuId given recommendedSkuId
     */
    public static void beaconStartForFree(int prodId, int recommendedSkuId, boolean isSkuRecommended) {

        String uiElementId = String.format(SCREEN_ID_START_FREE_SKU, SkuUtil.getSKUNameForAnalytics(prodId));
        String screenId = getSkuScreenIdValue(prodId, isSkuRecommended);

        Map<String, String> clickElements = SkuAnalytics.constructClickViewBeaconWithText(uiElementId, screenId, recommendedSkuId);
        if (!isSkuRecommended) {
            clickElements.put(SKU_SELECTOR_ID, getProdIdForSKU(prodId));
        }
        new AnalyticsUtil().trackEvent("click", clickElements);

        //Record for push notifications
        PushNotificationManager.setPushProperties(PushNotificationManager.PUSH_PROP_START_SKU, getProdIdForSKU(prodId));
        PushNotificationManager.sendPushProperties();

    }


    /**
     * Unlike the other beacons, this one goes through EventPublisher with its own key names
     * instead of AnalyticsUtil.
     */
    public static void beaconForSKUSelect(int sku, boolean isRecommended) {
        HashMap<String, String> values = new HashMap<>();
        String uiElementDetail = String.format(SkuAnalytics.SCREEN_ID_START_FREE_SKU, SkuUtil.getSKUNameForAnalytics(sku));
        String screen = getSkuScreenIdValue(sku, isRecommended);
        values.put("ui_object_detail", uiElementDetail);
        values.put("screen", screen);
        values.put("scope_area", "sku_selector");
        //generate the beacon
        TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(BeaconConstants.EventType.CLICKED, values);
    }


    /**
     * Constructs the map for event view Beacon
     *
     * @param uiElementId Given element ID
     * @param screenId    Given screen ID
     * @return A map of string with all click related values
     */
    public static Map<String, String> constructClickViewBeaconWithText(String uiElementId, String screenId, int recommendedSkuId) {
        Map<String, String> clickViewValues = new HashMap<>();
        clickViewValues.put("event.properties.ui_element.text", uiElementId);
        clickViewValues.put("event.event_category", "dom");
        clickViewValues.put("event.screen_id", screenId);
        // Add the recommended Sku Id
        clickViewValues.put(SKU_SELECTOR_RECOMMENDED_ID, String.valueOf(recommendedSkuId));
        clickViewValues.put("event.properties.events_list", "event62");
        return clickViewValues;
    }


    /**
     * Beacon for the User clicking on the Show My Recommendations button
     */
    public static void beaconShowMyRecommendation(Map<String, String> recommendations) {


        // A null or empty recommendations map produces a beacon without the ui_elements key.
        Map<String, String> event =
                constructClickViewBeacon(constructFormattedString("{\"id\":\"%s\"}", recommendations));
        new AnalyticsUtil().trackEvent("click", event);

    }

    /**
     * This overload takes a pre-joined string rather than a SKU id. The ui_elements key is set
     * only when that string is non-empty, so a null result from constructFormattedString just
     * leaves the key out.
     */
    public static Map<String, String> constructClickViewBeacon(String recommendations) {
        Map<String, String> clickViewValues = new HashMap<>();
        clickViewValues.put("event.properties.ui_element.id", SHOW_MY_RECOMMENDATION);

        if (!TextUtils.isEmpty(recommendations)) {
            // Wraps the comma-joined objects in brackets so the value reads as a JSON array, for
            // example [{"id":"a"},{"id":"b"}].
            clickViewValues.put("event.properties.ui_elements", "[" + recommendations + "]");
        }

        clickViewValues.put("event.screen_id", "LifeEvents");
        clickViewValues.put("event.event_category", "dom");
        clickViewValues.put("event.properties.events_list", "event62");
        return clickViewValues;
    }


    /**
     * Recommended SKUs get a screen id of the form Recommend(name), and the rest get
     * SkuSelector(name). The same name feeds both forms, so only the flag tells them apart.
     */
    public static String getSkuScreenIdValue(int prodId, boolean isSkuRecommended) {

        String skuName = SkuUtil.getSKUNameForAnalytics(prodId);
        return isSkuRecommended ? String.format(SKU_SELECTOR_REC_KEY, skuName) :
                String.format(SKU_SELECTOR_NOT_REC_KEY, skuName);

    }

    /**
     * Maps a SKU index to a product id. A result of -1 from SkuUtil is reported as "Unknown"
     * instead of "-1".
     */
    public static String getProdIdForSKU(int index) {

        int prodId = SkuUtil.getProdIdFromSkuIndex(index);
        return prodId == -1 ? "Unknown" : String.valueOf(prodId);
    }

    /**
     * Joins the formatted values with commas and no enclosing brackets. For example, values a and
     * b with format {"id":"%s"} give {"id":"a"},{"id":"b"}. It returns null, not an empty string,
     * when the map is null or empty.
     */
    public static String constructFormattedString(String format, Map<String, String> stringsList) {
        String formattedString = null;
        if (stringsList != null && !stringsList.isEmpty()) {
            // Values are copied into a list so they can be read by index. Their order follows the
            // map's iteration order, so a HashMap gives no fixed order.
            List<String> values = new ArrayList<>(stringsList.values());

            for (int i = 0; i < stringsList.size(); i++) {
                String value = values.get(i);
                if (i == 0) {
                    formattedString = String.format(format, value);
                } else {
                    formattedString = formattedString + "," + String.format(format, value);
                }
            }
        }
        return formattedString;
    }
}
