/*
 * Builds analytics beacons for the conversational help UI and hands each one to
 * AnalyticsUtil.trackEvent. Every send method creates a fresh map, calls init to stamp the shared
 * taxonomy, channel and user id properties, then adds its event-specific keys, so a later put for
 * the same key replaces the value init set. handleAnalyticsEvent and handleGlobalNavBeaconEvents
 * take raw option maps, choose a branch by their type strings and call the matching send method.
 * Static fields carry search and contact-option state from content-added events to later click and
 * result-click beacons, so those events must arrive first, and every instance shares that state.
 */
package com.intuit.turbotaxuniversal.appshell.analytics;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConvoUIBeaconUtil {
	
	/**
	 * Reset value for the static search and contact state, and the user id init writes when no
	 * auth model exists.
	 */
	private static final String EMPTY_STRING = "";

	//TTO Beacon Taxonomy constants
	public static final String TAXONOMOY_LEVEL3_TTU = "TTU";
	/**
	 * Default level 3 taxonomy, and also the screen id getScreenId reports while the shell is in
	 * MyTT.
	 */
	public static final String TAXONOMY_LEVEL3_MYTT = "MyTurboTax";

	//CA Level1 constants
	public static final String PROPERTY_VALUE_TAXONOMY_CUSTOMER_CARE = "Customer Care";
	
	// Page view event name
	public static final String EVENT_NAME_PAGE_VIEW_CONVOUI = "pageView";
	
	public static final String PROPERTY_VALUE_PHONEDIAL = "phoneDial";
	/**
	 * The keys below are dotted property paths placed directly into the beacon map; nothing here
	 * nests them further.
	 */
	public static final String PROPERTY_EVENT_CASENUMBER = "event.properties.case_number";
	public static final String PROPERTY_EVENT_SEARCH_LOCATION = "event.properties.search_location";
	public static final String PROPERTY_EVENT_UI_ELEMENT_CONTEXT = "event.properties.ui_element.context";
	public static final String PROPERTY_EVENT_EVENT_LIST = "event.properties.events_list";
	/**
	 * The four chosen.* keys serve two purposes: contact selection and confirmation use them as
	 * written, while sendContactOptionsShownBeacon replaces the "chosen" segment with a 1-based
	 * index, so channel 2 goes under "event.properties.contact.option.2.channel".
	 */
	public static final String PROPERTY_EVENT_CHOSEN_CHANNEL = "event.properties.contact.option.chosen.channel";
	public static final String PROPERTY_EVENT_CHOSEN_QUEUE = "event.properties.contact.option.chosen.queue";
	public static final String PROPERTY_EVENT_CHOSEN_PRICE = "event.properties.contact.option.chosen.price";
	public static final String PROPERTY_EVENT_CHOSEN_WAIT = "event.properties.contact.option.chosen.wait";
	public static final String PROPERTY_EVENT_CHOSEN_CHANGETYPE = "event.properties.contact.option.chosen.changetype";
	public static final String PROPERTY_EVENT_CATEGORYCONTACT = "contact";
	public static final String PROPERTY_CONTACT_SRSCATEGORY = "event.properties.contact.srsCategory";
	public static final String PROPERTY_EVENT_CONTENT_DEEPLINKCOUNTER = "event.properties.content.deeplinkcounter";
	public static final String PROPERTY_EVENT_CONTENTTYPE = "event.properties.content.type";
	public static final String PROPERTY_EVENT_CONTENTID = "event.properties.content.ID";
	private static final String PROPERTY_CONVOUI_BEACON_CONTENTID = "event.properties.content.ID";
	public static final String PROPERTY_EVENT_CONTENTLINKLOCATION = "event.properties.content.linklocation";
	public static final String PROPERTY_EVENT_DESTINATIONURL = "event.properties.destination_URL";
	public static final String PROPERTY_VALUE_EVENT_PAGE_CHANNEL = "support";
	public static final String EVENT_NAME_HELP_PANEL_SOURCE = "event.properties.help_panel.source";
	public static final String PROPERTY_EVENT_HELP_PANEL_INTENT = "event.properties.help_panel.intent";
	public static final String PROPERTY_VALUE_EVENT_HELPPANEL_INTENT = "questionmark";
	public static final String EVENT_NAME_HELP_PANEL_ACTION = "event.properties.help_panel.action";
	/**
	 * Events-list value that sendResultClickBeacon attaches to every result click.
	 */
	private static final String PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_34 = "event34";

	//HS Constants
	public static final String PROPERTY_VALUE_TTLIVE_MONETIZATION_INTENT="live tax advice";
	public static final String PROPERTY_VALUE_TTLIVE_CONTACT_US_INTENT = "live help";


	public static final String PROPERTY_VALUE_EVENT_HELP_PANEL_ACTION_MIN = "Panel Min";
	public static final String PROPERTY_VALUE_EVENT_HELP_PANEL_ACTION_MAX = "Panel Max";
	/**
	 * Events-list value sent with the options-shown and contact-visit beacons.
	 */
	public static final String PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_32 = "event32";
	/**
	 * Events-list value sent only with the contact confirmation beacon.
	 */
	public static final String PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_57 = "event57";
	public static final String PROPERTY_VALUE_TAXONOMY_CONVOUI = "ConvoUI";
	public static final String PROPERTY_VALUE_EVENT_CONTENTLINKLOCATION_SR = "SR";
	public static final String PROPERTY_VALUE_EVENT_CONTENTLINKLOCATION_IL = "IL";
	public static final String PROPERTY_VALUE_EVENT_CONTENTTYPE = "LCQ";
	public static final String PROPERTY_VALUE_EVENT_VALUE_PANELSESSION = "Panel Session";
	public static final String PROPERTY_VALUE_EVENT_NAME_PANELSESSION = "panelSession";
	public static final String PROPERTY_VALUE_EVENT_NAME_PANEL_SESSION = "panel_session";
	public static final String PROPERTY_VALUE_EVENT_CATEGORY_PANEL = "panel";
	public static final String PROPERTY_VALUE_EVENT_VIEWWIDGET = "viewWidget";
	public static final String PROPERTY_VALUE_EVENT_VALUE_CONTACTSELECTION = "Contact Selection";
	public static final String PROPERTY_VALUE_EVENT_VALUE_CONTACTCONFIRMATION = "Contact Confirmation";
	public static final String PROPERTY_VALUE_EVENT_VALUE_CONTACTCHANGECONFIRMATION = "Contact Change Confirmation";
	public static final String PROPERTY_VALUE_EVENT_VALUE_CONVOUI_SERVICEDOWN = "ConvoUI Services Down";
	public static final String PROPERTY_VALUE_EVENT_VALUE_CONVOUI_PRELAUNCH = "ConvoUI Pre Launch";
	public static final String PROPERTY_EVENT_VALUE = "event.event_value";
    public static final String PROPERTY_EVENT_VALUE_DISPLAY = "display";

    // SessionManager Constants
	public static final String PROPERTY_SESSION_USER_ID = "session.properties.user_id";

	// Application Constants
	public static final String PROPERTY_APPLICATION_PRODUCT_ID = "application.properties.product_id";

	public static final String PROPERTY_EVENT_PAGE_DETAIL = "event.page_detail";

	public static final String PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_1 = "event.page.taxonomy.level1";
	public static final String PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_2 = "event.page.taxonomy.level2";
	public static final String PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_3 = "event.page.taxonomy.level3";
	public static final String PROPERTY_EVENT_PAGE_CHANNEL = "event.page.channel";

	/**
	 * Event value for every searchResults beacon.
	 */
	private static final String PROPERTY_EVENT_VALUES_SEARCHRESULTS = "display";	

	private static final String PROPERTY_CONVOUI_BEACON_EVENT_GLOBALNAV = "globalNav";

	/**
	 * Event types that handleGlobalNavBeaconEvents recognises; any other type string sends
	 * nothing.
	 */
	public static final String PROPERTY_CONVOUI_BEACON_GLOBALNAV_CLICKEVENT = "globalNavClick";
	public static final String PROPERTY_CONVOUI_BEACON_GLOBALNAV_CHOICEEVENT = "globalNavMenuChoiceClick";
	/**
	 * Key in the global-nav options map whose value is cast to String and sent as the menu item
	 * text.
	 */
	private static final String PROPERTY_CONVOUI_BEACON_GLOBALNAV_MENU_TEXT = "menuText";

	private static final String PROPERTY_CONVOUI_BEACON_EVENTVALUE_GLOBALNAV_BUTTON = "click:button";
	/**
	 * Resolves to "(btn)globalNav", the ui element id for the global nav button beacon.
	 */
	private static final String PROPERTY_CONVOUI_BEACON_GLOBALNAV_BUTTONID = "(btn)"+PROPERTY_CONVOUI_BEACON_EVENT_GLOBALNAV;

	private static final String PROPERTY_CONVOUI_BEACON_EVENTVALUE_GLOBALNAV_MENU = "click:menu";
	/**
	 * Resolves to "(link)globalNav", the ui element id for a global nav menu choice.
	 */
	private static final String PROPERTY_CONVOUI_BEACON_GLOBALNAV_MENUID = "(link)"+PROPERTY_CONVOUI_BEACON_EVENT_GLOBALNAV;

	/**
	 * Serves both as the "type" value that handleAnalyticsEvent routes to handleBeaconClicked and
	 * as the event type most send methods pass to trackEvent.
	 */
	private static final String PROPERTY_CONVOUI_BEACON_TYPE_CLICK = "click";
	/**
	 * Options key for the asset payload; handlers ignore the event when this is absent, a String,
	 * or anything other than a HashMap.
	 */
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA = "assetData";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_CHANNEL = "channel";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_QUEUE = "queue";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_WAITTIME = "waitTime";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_SRSCATEGORY = "srsCategory";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_TEXT = "text";
	/**
	 * In click events this key holds a String naming the clicked asset; in content-added events it
	 * holds a nested map of result or choice data.
	 */
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT = "content";
	private static final String PROPERTY_CONVOUI_BEACON_TYPE = "type";
	/**
	 * Asset type values that pick a branch in handleBeaconContentAdded; other types send nothing.
	 */
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_TYPE_CHOICE = "choice";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_TYPE_SEARCH = "[search]";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_TYPE_FAQ = "[faqs]";

	/**
	 * Price sent for channels built from bot choices and for every contact confirmation, whatever
	 * the channel reports.
	 */
	public static final String DEFAULT_PRICE = "0";

	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_RESULTPAGE ="resultsPage";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_RESULTS ="results";
	/**
	 * Search type and source codes that the content-added handler stores for later result clicks:
	 * FAQs record "Q" and "PS", manual search records "M" and "RS".
	 */
	private static final String PROPERTY_VALUE_EVENT_TYPE_MANUAL_SEARCH = "RS";
	private static final String PROPERTY_VALUE_EVENT_TYPE_PRE_SEARCH = "PS";
	private static final String PROPERTY_CONVOUI_BEACON_SEARCH_SOURCE_MANUAL = "M";
	private static final String PROPERTY_CONVOUI_BEACON_SEARCH_SOURCE_COMMON_QUESTION = "Q";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_CHOICES = "choices";


	/**
	 * Joins button text with panel state and bot choices into one value, e.g. choices ["Yes","No"]
	 * become "Yes|No".
	 */
	private static final String SEPARATOR ="|";

	public static final String PROPERTY_EVENT_CONTACTCONNECT = "contactConnect";

	private static final String PROPERTY_VALUE_EVENT_RESULTCLICK = "resultClick";
	public static final String PROPERTY_EVENT_CONTACTSELECTION = "contactSelection";
	public static final String PROPERTY_VALUE_EVENT_CONTACTVISIT = "contactVisit";
	public static final String PROPERTY_VALUE_EVENT_CONTACTCONFIRMATION = "contactConfirmation";
	public static final String PROPERTY_VALUE_EVENT_CONTACTCHANGECONFIRMATION= "contactChangeConfirmation";
	public static final String PROPERTY_VALUE_EVENT_CONTACTOPTIONSHOWN = "contactOptionsShown";
	private static final String PROPERTY_CONVOUI_BEACON_TYPE_CONTENTADDED = "contentAdded";
	/**
	 * Result page reported for the invalid-question search beacon, which has no page data of its
	 * own.
	 */
	public static final String DEFAULT_RESULT_PAGE = "1";
	public static final String DEFAULT_WAITITME = "-1";
	public static final String PROPERTY_VALUE_EVENT_VALUE_CONTACTOPTIONS = "contactOptions";
	public static final String PROPERTY_VALUE_EVENT_CONTACT_OPTION_CHANNEL_IVR = "ivr";
	public static final String PROPERTY_VALUE_EVENT_CONTACT_OPTION_CHANNEL_SEARCH = "search";
	public static final String PROPERTY_VALUE_EVENT_CONTACT_OPTION_CHANNEL_PHONE = "ph";
	public static final String PROPERTY_VALUE_EVENT_CONTACT_OPTION_CHANNEL_SMARTLOOK = "sos";
	public static final String PROPERTY_VALUE_EVENT_SOSHELP_ENDCALL = "EndCall";
	public static final String PROPERTY_VALUE_EVENT_SOSHELP_CANCEL = "Cancel";

	public static final String PROPERTY_BUTTON_CLICK_ACTION_CANCELCALL_CANCEL = "CancelCallCancel";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_CANCELCALL_CONFIRM = "CancelCallConfirm";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_ENDCALL_CANCEL = "EndCallCancel";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_ENDCALL_CONFIRM = "EndCallConfirm";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_MUTE_AGENT = "MuteAgent";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_UNMUTE_AGENT = "UnMuteAgent";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_PAUSE_SCREENSHARE = "Pause";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_RESUME_SCREENSHARE = "Resume";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_SOURCE_AGENT = "Agent";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_SOURCE_CUSTOMER = "Customer";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_TURNOFF_VIDEO = "TurnOffVideo";
	public static final String PROPERTY_BUTTON_CLICK_ACTION_TURNON_VIDEO = "TurnOnVideo";

	public static final String PROPERTY_EVENT_VALUE_CONTACT_ACCEPT_CLICK = "ClickSuccess";
	public static final String PROPERTY_EVENT_VALUE_CONTACT_DECLINE_CLICK = "Decline";
	public static final String PROPERTY_EVENT_VALUE_CONTACT_ACCEPT_TIMEOUT = "User Timeout";
	public static final String PROPERTY_VALUE_CONTACT_AUDIO_CONNECT_SUCCESS = "Audio Success";
	public static final String PROPERTY_VALUE_EVENT_CATEGORY_CONTACT = "contact";
	public static final String PROPERTY_VALUE_EVENT_CATEGORY_BOT = "bot";
	public static final String PROPERTY_VALUE_EVENT_SOS_PLATFORM = "sosPlatform";
	public static final String PROPERTY_VALUE_EVENT_CATEGORY_INTERACTION = "interaction";
	public static final String PROPERTY_VALUE_EVENT_PUSHNOTIFICATION = "pushNotification";
	public static final String PROPERTY_VALUE_EVENT_VALUE_PUSHNOTIFICATIONS_USED = "Notification Used";
	public static final String PROPERTY_VALUE_EVENT_VALUE_PUSHNOTIFICATION_ELIGIBLE = "Notification Eligible";
	public static final String PROPERTY_EVENT_NAME_CONTACT_ACCEPT_CLICK = "contactAcceptClick";
	public static final String PROPERTY_EVENT_NAME_CONTACT_AUDIO_CONNECT = "contactAudioConnect";
	public static final String PROPERTY_EVENT_NAME_CONTACT_SCREEN_SHARE = "contactScreenshareSuccess";
	public static final String PROPERTY_VALUE_CONTACT_SCREEN_SHARE_SUCCESS = "Screenshare Success";
	public static final String PROPERTY_VALUE_EVENT_ACCEPTSUCCESS = "Accept Success";
	public static final String PROPERTY_VALUE_EVENT_GLANCE_SESSION_ENDED = "Glance session ended with ";

	public static final String PROPERTY_VALUE_CONNECTION_PLATFORM_GLANCE = "Glance";
	public static final String PROPERTY_VALUE_CONNECTION_PLATFORM_SF = "SalesForce";
	public static final String PROPERTY_VALUE_CONNECTION_PLATFORM_UNKNOWN = "Unknown";
	public static final String PROPERTY_CONVOUI_BEACON_BOTRESPONSETYPE_PROMPTACTION = "promptAction";
	public static final String PROPERTY_CONVOUI_BEACON_BOTRESPONSETYPE_ALERT = "alert";
	public static final String PROPERTY_EVENT_BOTRESPONSE = "botResponse";

	public static final String PROPERTY_EVENT_BOTVALUE_CLICK = "click";
	public static final String PROPERTY_EVENT_BOTVALUE_TEXTENTRY = "text entry";
	public static final String PROPERTY_CONVOUI_BEACON_BOTRESPONSENAME_MIC = "Mic Permissions";
	public static final String PROPERTY_VALUE_EVENT_USERRESPONSE_GETLIVEHELP = "Get live help";
	public static final String PROPERTY_EVENT_USERRESPONSE="userResponse";
	public static final String PROPERTY_VALUE_ARTICLE_VIEWER_DOWN = "Article Viewer is down";
	/**
	 * Case number written when a caller passes null to the connect, confirmation and
	 * change-confirmation beacons.
	 */
	public static final String SMARTLOOK_DEFAULT_CASE_NUMBER = "Unknown";
	public static final String SCREEN_ID_SCREEN_SHARE_GLANCE = "Glance_ScreenShare";
	public static final String SCREEN_ID_SCREEN_SHARE_SOS = "SOS_ScreenShare";
	private static final String PROPERTY_EVENT_SEARCHRESULTS = "searchResults";
	private static final String PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_SOURCE = "event.properties.search.source";
	private static final String PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_TEXT = "event.properties.search.text";
	private static final String PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_PAGE = "event.properties.search.result.page";
	private static final String PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_LIST = "event.properties.search.result.list";
	private static final String PROPERTY_CONVOUI_BEACON_SEARCHRESULT_TYPE = "event.properties.search.result.type";
	private static final String PROPERTY_CONVOUI_BEACON_SEARCHRESULT_RANK = "event.properties.search.result.rank";
	private static final String PROPERTY_CONVOUI_BEACON_ASSETDATA_VIEW = "view";
	/**
	 * Mutable and static, so setTaxonomyLevel3 changes level 3 for every instance and every later
	 * beacon until it is set again.
	 */
	private static String TAXONOMY_LEVEL3 = TAXONOMY_LEVEL3_MYTT;

	/**
	 * The last search context (page, source, text, type) recorded by handleBeaconContentAdded;
	 * sendResultClickBeacon reads it back, so a result click reports the most recent results list.
	 */
	private static String mResultPage = EMPTY_STRING;
	private static String mSearchSource = EMPTY_STRING;
	private static String mSearchText = EMPTY_STRING;
	private static String mSearchType = EMPTY_STRING;
	/**
	 * Maps a result content ID to its 1-based position. formatSearchResults adds entries and
	 * nothing in this class removes them, so IDs from earlier lists stay and a repeated ID takes
	 * its newest rank.
	 */
	private static final SparseIntArray mSearchResultsRankMap = new SparseIntArray();
	/**
	 * Text set from outside through setUserSearchText and reported only by the invalid-question
	 * search beacon.
	 */
	private static String mUserSearchText = EMPTY_STRING;

	/**
	 * Contact option recorded from the last complete choice payload; handleBeaconClicked sends a
	 * selection beacon only once mConvoUIChannel is non-empty, and getWaitTime and getWorkGroup
	 * expose the other two values.
	 */
	private static String mConvoUIWorkGroup = EMPTY_STRING;
	private static String mConvoUIWaitTime = EMPTY_STRING;
	private static String mConvoUIChannel = EMPTY_STRING;

	private SessionManager getSessionManager() {
		// Every beacon reads the user id through this same singleton, so init and
		// setSessionUserIdProperty see the same auth state.
		return TTOSessionManager.getInstance();
	}

	/**
	 * Writes the common properties: level 1 "Customer Care", level 2 "ConvoUI", the current static
	 * level 3, channel "support", and "session.user_id". That user id is an empty string when no
	 * auth model exists, unlike setSessionUserIdProperty, which writes "-1".
	 */
	private void init(HashMap<String, String> map) {
		map.put(PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_1, PROPERTY_VALUE_TAXONOMY_CUSTOMER_CARE);
		AuthModel authModelObject = getSessionManager().getAuthModel();
		// The auth model is checked for null once here; a null getUserId result would still go
		// into the map.
		final String userId = authModelObject != null ? authModelObject.getUserId(): EMPTY_STRING ;
		map.put(PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_2,PROPERTY_VALUE_TAXONOMY_CONVOUI);

		// Level 3 taxonomy comes from the static value set by the caller
		map.put(PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_3,getTaxonomyLevel3());

		// Callers that need other taxonomy or event values overwrite these keys after init, since
		// HashMap.put replaces the earlier entry.
		map.put(PROPERTY_EVENT_PAGE_CHANNEL,PROPERTY_VALUE_EVENT_PAGE_CHANNEL);
		map.put("session.user_id",userId);
	}

	/* Sets the level 3 taxonomy used by all beacons sent afterwards. */
	public static void setTaxonomyLevel3(String taxonomyLevel3) {
		TAXONOMY_LEVEL3 = taxonomyLevel3;
	}

	/**
	 * Returns whatever setTaxonomyLevel3 last stored, defaulting to "MyTurboTax".
	 */
	private static String getTaxonomyLevel3() {
		return TAXONOMY_LEVEL3;
	}

	/**
	 * Panel open/close beacon using the ConvoUI taxonomy from init, with intent fixed to
	 * "questionmark". Unlike most beacons it also adds the product id and the
	 * "session.properties.user_id" key.
	 */
	public void sendPanelSessionBeacon(String actionValue, String sourceValue,String screenName) {
		HashMap<String, String> map = new HashMap<String,String>();
		init(map);

		map.put("event.event_name", PROPERTY_VALUE_EVENT_NAME_PANELSESSION);
		map.put(EVENT_NAME_HELP_PANEL_ACTION,actionValue);
		map.put("event.event_category", PROPERTY_VALUE_EVENT_CATEGORY_PANEL);
		map.put(PROPERTY_EVENT_VALUE,PROPERTY_VALUE_EVENT_VALUE_PANELSESSION);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION,screenName);
		map.put(PROPERTY_EVENT_HELP_PANEL_INTENT,PROPERTY_VALUE_EVENT_HELPPANEL_INTENT);
		map.put("event.properties.beacon_source","native screen");
		map.put(EVENT_NAME_HELP_PANEL_SOURCE,sourceValue);
		// Reads the SKU through AppDataModel, so that model must have its SKU info loaded before a
		// panel beacon is sent.
		setApplicationProductIdProperty(map);
		setSessionUserIdProperty(map);


		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Help-system panel beacon. It starts from init, then replaces all three taxonomy levels with
	 * "Customer Care", "Help System" and the screen name, so the static level 3 does not appear
	 * here.
	 */
	public void sendHelpPanelSessionBeacon(String intent, String actionValue, String sourceValue, String screenName) {
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_name", PROPERTY_VALUE_EVENT_NAME_PANEL_SESSION);
		map.put(EVENT_NAME_HELP_PANEL_ACTION,actionValue);
		map.put("event.event_category", PROPERTY_VALUE_EVENT_CATEGORY_INTERACTION);
		// Overwritten below once the product and user ids are set; the final event value is the
		// combined action, source and intent string.
		map.put(PROPERTY_EVENT_VALUE,PROPERTY_VALUE_EVENT_VALUE_PANELSESSION);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION,screenName);
		map.put("event.properties.beacon_source","native screen");
		map.put(EVENT_NAME_HELP_PANEL_SOURCE,sourceValue);
		map.put(PROPERTY_EVENT_HELP_PANEL_INTENT,intent);

		map.put(PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_1, "Customer Care");
		map.put(PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_2, "Help System");
		map.put(PROPERTY_EVENT_PAGE_TAXONOMY_LEVEL_3, screenName);
		map.put("event.properties.ui_element.id","HS_Nav");
		map.put(PROPERTY_EVENT_UI_ELEMENT_CONTEXT,intent);

		map.put(PROPERTY_EVENT_PAGE_DETAIL, "panel_status=opened");

		setApplicationProductIdProperty(map);
		setSessionUserIdProperty(map);

		// Combines three inputs with ">", e.g. action "open", source "header", intent
		// "questionmark" give "open>header>questionmark"; a null part becomes the text "null".
		map.put(PROPERTY_EVENT_VALUE, actionValue + ">" + sourceValue+">"+intent);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Stores the SKU id as decimal text under the application product id key.
	 */
	private static void setApplicationProductIdProperty(Map<String,String> map) {
		map.put(PROPERTY_APPLICATION_PRODUCT_ID, Integer.toString(AppDataModel.getInstance().getSkuInfo().getSkuId()));
	}

	/**
	 * Writes the auth model's user id, or "-1" when there is none; getAuthModel is called twice,
	 * so both calls must return the same state.
	 */
	private void setSessionUserIdProperty(Map<String,String> map) {
		if(getSessionManager().getAuthModel()!=null) {
			map.put(PROPERTY_SESSION_USER_ID, getSessionManager().getAuthModel().getUserId());
		}
		else {
			map.put(PROPERTY_SESSION_USER_ID, "-1");
		}
	}

	/**
	 * Page-view beacon: the screen id goes into the search location and the screen name becomes
	 * the event value, sent with the pageView event type instead of click.
	 */
	public void sendPageViewBeacon(String screenName, String screenId) {
		HashMap<String, String> mMap = new HashMap<String, String>();

		init(mMap);

		mMap.put("event.event_name", EVENT_NAME_PAGE_VIEW_CONVOUI);
		mMap.put("event.event_category", "page");
		mMap.put("event.properties.beacon_source", "native screen");
		mMap.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		mMap.put(PROPERTY_EVENT_VALUE, screenName);

		// Build data and track event.
		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(EVENT_NAME_PAGE_VIEW_CONVOUI, mMap);
	}

	/**
	 * Generic bot beacon whose event name the caller supplies. The content-added handler uses it
	 * for prompt actions, passing the view as the element id and the joined choices as the element
	 * text.
	 */
	public void sendBotCategoryBeacon(String eventName, String botResponseType, String elementId, String elementText, String screenId){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_name", eventName);
		map.put("event.event_category", PROPERTY_VALUE_EVENT_CATEGORY_BOT);
		map.put("event.properties.beacon_source", "native screen");
		map.put("event.properties.ui_element.id",elementId);
		map.put("event.properties.ui_element.text",elementText);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put(PROPERTY_EVENT_VALUE, botResponseType);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/** Sends the viewWidget beacon for a viewed article; the content type is always LCQ. */
	public void sendViewWidgetBeacon(String contentId, String destinationURL, String deepLinkCounter, String screenId, String errorDetails, String contentLinks){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_name",PROPERTY_VALUE_EVENT_VIEWWIDGET );
		map.put(PROPERTY_EVENT_CONTENTID, contentId);

		map.put("event.event_category", "page");

		map.put(PROPERTY_EVENT_CONTENTLINKLOCATION, contentLinks);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_EVENT_VALUE_DISPLAY);
		map.put("event.properties.error.detail", errorDetails);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put(PROPERTY_EVENT_DESTINATIONURL, destinationURL);
		map.put(PROPERTY_EVENT_CONTENT_DEEPLINKCOUNTER, deepLinkCounter);

		map.put(PROPERTY_EVENT_CONTENTTYPE,PROPERTY_VALUE_EVENT_CONTENTTYPE);
		map.put("event.properties.beacon_source","native screen");

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * SOS button beacon. For example, name "MuteAgent", text "Mute" and panel state "max" give
	 * event name "click|MuteAgent", element id "btn(Mute)|max" and event value "Mute|max".
	 */
	public void sendButtonClickBeacon(String name, String text, String panelState, String screenId){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_name", PROPERTY_CONVOUI_BEACON_TYPE_CLICK+"|"+name);
		map.put("event.event_category", "sos");
		map.put("event.properties.beacon_source", "native screen");
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put("event.properties.ui_element.id","btn("+text+")"+SEPARATOR+panelState);
		map.put(PROPERTY_EVENT_VALUE, text +SEPARATOR+panelState);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Reports which SOS platform was chosen; the decision string passes through unchanged as the
	 * event value.
	 */
	public void sendSosExperienceDecisionBeacon (String sosValue, String screenId){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", PROPERTY_VALUE_EVENT_CATEGORY_CONTACT);
		map.put("event.event_name", PROPERTY_VALUE_EVENT_SOS_PLATFORM);
		map.put("event.properties.beacon_source", "native screen");
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put(PROPERTY_EVENT_VALUE, sosValue);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * The connection kind is appended to the event name, e.g. "contactConnect|Glance", and a null
	 * case number falls back to "Unknown".
	 */
	public void sendContactConnectBeacon(String type, String connectionType, String caseNumber, String screenId){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", "sos");
		map.put("event.event_name", PROPERTY_EVENT_CONTACTCONNECT+"|"+type);

		if(caseNumber != null) {
			map.put(PROPERTY_EVENT_CASENUMBER, caseNumber);
		}
		else {
			map.put(PROPERTY_EVENT_CASENUMBER, SMARTLOOK_DEFAULT_CASE_NUMBER);
		}

		map.put("event.properties.beacon_source", "native screen");
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put(PROPERTY_EVENT_VALUE, connectionType);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Page-view beacon listing the offered contact channels with indexed keys. An empty array
	 * sends only the base properties, and a null array throws in the for-each loop.
	 */
	public void sendContactOptionsShownBeacon(String srsCategory, ContactChannel[] channels, String screenId){
		HashMap<String, String> map = new HashMap<String, String>();

		init(map);

		map.put("event.event_category", PROPERTY_EVENT_CATEGORYCONTACT);
		map.put("event.event_name", PROPERTY_VALUE_EVENT_CONTACTOPTIONSHOWN);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_VALUE_EVENT_VALUE_CONTACTOPTIONS);
		map.put(PROPERTY_CONTACT_SRSCATEGORY,srsCategory);
		map.put("event.properties.beacon_source", "native screen");
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put(PROPERTY_EVENT_EVENT_LIST,PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_32);

		// Starts at 1 so the first channel's keys read "...option.1.channel", "...option.1.queue"
		// and so on.
		int chosencount = 1;
		for (ContactChannel channel : channels) {
			// String.replace swaps every "chosen" in the key for the index; each key template
			// holds that word once.
			map.put(PROPERTY_EVENT_CHOSEN_CHANNEL.replace("chosen", Integer.toString(chosencount)), channel.getChannelName());
			map.put(PROPERTY_EVENT_CHOSEN_QUEUE.replace("chosen", Integer.toString(chosencount)), channel.getQueue());
			map.put(PROPERTY_EVENT_CHOSEN_PRICE.replace("chosen", Integer.toString(chosencount)), channel.getPrice());
			map.put(PROPERTY_EVENT_CHOSEN_WAIT.replace("chosen", Integer.toString(chosencount)), channel.getWaitTime());
			chosencount++;
		}

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(EVENT_NAME_PAGE_VIEW_CONVOUI, map);
	}

	/**
	 * Sends the chosen channel's name, queue, price and wait time under the unindexed chosen.*
	 * keys; a null channel throws when read.
	 */
	public void sendContactSelectionBeacon(ContactChannel channel, String screenId) {

		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", PROPERTY_EVENT_CATEGORYCONTACT);
		map.put("event.event_name", PROPERTY_EVENT_CONTACTSELECTION);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_VALUE_EVENT_VALUE_CONTACTSELECTION);
		map.put("event.properties.beacon_source", "native screen");
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put(PROPERTY_EVENT_CHOSEN_CHANNEL, channel.getChannelName());
		map.put(PROPERTY_EVENT_CHOSEN_QUEUE, channel.getQueue());
		map.put(PROPERTY_EVENT_CHOSEN_PRICE, channel.getPrice());
		map.put(PROPERTY_EVENT_CHOSEN_WAIT, channel.getWaitTime());

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Like the selection beacon, but it adds a case number (defaulting to "Unknown") and the
	 * event57 list, and always reports price "0" rather than the channel's price.
	 */
	public void sendContactConfirmationBeacon(ContactChannel channel, String srsNumber, String screenId){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", PROPERTY_EVENT_CATEGORYCONTACT);
		map.put("event.event_name", PROPERTY_VALUE_EVENT_CONTACTCONFIRMATION);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_VALUE_EVENT_VALUE_CONTACTCONFIRMATION);
		map.put("event.properties.beacon_source", "native screen");
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		if(srsNumber != null) {
			map.put(PROPERTY_EVENT_CASENUMBER, srsNumber);
		}
		else {
			map.put(PROPERTY_EVENT_CASENUMBER, SMARTLOOK_DEFAULT_CASE_NUMBER);
		}
		map.put(PROPERTY_EVENT_EVENT_LIST,PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_57);
		map.put(PROPERTY_EVENT_CHOSEN_CHANNEL, channel.getChannelName());
		map.put(PROPERTY_EVENT_CHOSEN_QUEUE, channel.getQueue());
		map.put(PROPERTY_EVENT_CHOSEN_PRICE, DEFAULT_PRICE);
		map.put(PROPERTY_EVENT_CHOSEN_WAIT, channel.getWaitTime());

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Records a change of contact channel: the new channel name plus the origin of the change
	 * under the changetype key.
	 */
	public void sendContactChangeConfirmationBeacon(String channelName, String origin, String srsNumber, String screenId){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", PROPERTY_EVENT_CATEGORYCONTACT);
		map.put("event.event_name", PROPERTY_VALUE_EVENT_CONTACTCHANGECONFIRMATION);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_VALUE_EVENT_VALUE_CONTACTCHANGECONFIRMATION);
		map.put("event.properties.beacon_source", "native screen");
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		if(srsNumber != null) {
			map.put(PROPERTY_EVENT_CASENUMBER, srsNumber);
		}
		else {
			map.put(PROPERTY_EVENT_CASENUMBER, SMARTLOOK_DEFAULT_CASE_NUMBER);
		}

		map.put(PROPERTY_EVENT_CHOSEN_CHANNEL, channelName);
		map.put(PROPERTY_EVENT_CHOSEN_CHANGETYPE, origin);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Contact-page visit beacon; unlike most beacons its event name and event value hold the same
	 * string.
	 */
	public void sendContactVisitBeacon(String screenId){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", PROPERTY_EVENT_CATEGORYCONTACT);
		map.put("event.event_name", PROPERTY_VALUE_EVENT_CONTACTVISIT);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_VALUE_EVENT_CONTACTVISIT);
		map.put(PROPERTY_EVENT_EVENT_LIST,PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_32);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put("event.properties.beacon_source", "native screen");

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Bot-category push-notification beacon whose event value (for example eligible or used) comes
	 * from the caller.
	 */
	public void sendPushNotificationBeacon(String value, String screenId){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", PROPERTY_VALUE_EVENT_CATEGORY_BOT);
		map.put("event.event_name", PROPERTY_VALUE_EVENT_PUSHNOTIFICATION);
		map.put(PROPERTY_EVENT_VALUE, value);
		map.put("event.properties.beacon_source", "native screen");
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * SOS accept beacon. The screen id is appended to the event name, e.g.
	 * "contactAcceptClick|SOS_ScreenShare", and is not set as search location or beacon source;
	 * the case number goes in as given, null included.
	 */
	public void sendContactAcceptClickBeacon(String screenId, String caseNumber,	String acceptStatus){
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", "sos");
		map.put("event.event_name", PROPERTY_EVENT_NAME_CONTACT_ACCEPT_CLICK + "|" + screenId);
		map.put(PROPERTY_EVENT_VALUE, acceptStatus);
		map.put(PROPERTY_EVENT_CASENUMBER, caseNumber);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);

	}

	/**
	 * Same shape as the accept-click beacon, with the audio connect status as the event value.
	 */
	public void sendContactAudioConnectBeacon(String screenId, String caseNumber, String connectStatus) {
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", "sos");
		map.put("event.event_name", PROPERTY_EVENT_NAME_CONTACT_AUDIO_CONNECT + "|" + screenId);
		map.put(PROPERTY_EVENT_VALUE, connectStatus);
		map.put(PROPERTY_EVENT_CASENUMBER, caseNumber);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Same shape as the accept-click beacon, with the screen-share status as the event value.
	 */
	public void sendContactScreenShareSuccessBeacon(String screenId, String caseNumber, String shareStatus) {
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", "sos");
		map.put("event.event_name", PROPERTY_EVENT_NAME_CONTACT_SCREEN_SHARE + "|" + screenId);
		map.put(PROPERTY_EVENT_VALUE, shareStatus);
		map.put(PROPERTY_EVENT_CASENUMBER, caseNumber);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);

	}

	/**
	 * Routes global navigation events. A null event type throws, since a String switch calls
	 * hashCode on it; other unknown types fall through silently.
	 */
	public void handleGlobalNavBeaconEvents(String eventType, HashMap<String, Object> options) {
		switch (eventType) {
			case PROPERTY_CONVOUI_BEACON_GLOBALNAV_CLICKEVENT:
				sendGlobalNavButtonClickBeacon(getScreenId());
				break;

			case PROPERTY_CONVOUI_BEACON_GLOBALNAV_CHOICEEVENT:
				// The menu item text is optional; without it no menu beacon is sent, and a
				// non-String value fails the cast.
				String menuText = (String) options.get(PROPERTY_CONVOUI_BEACON_GLOBALNAV_MENU_TEXT);
				if (menuText != null)
					sendGlobalNavMenuClickBeacon(menuText, getScreenId());
				break;
		}
	}

	/**
	 * Bot-category globalNav beacon for the nav button, with event value "click:button".
	 */
	private void sendGlobalNavButtonClickBeacon(String screenId) {
		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", PROPERTY_VALUE_EVENT_CATEGORY_BOT);
		map.put("event.event_name", PROPERTY_CONVOUI_BEACON_EVENT_GLOBALNAV);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_CONVOUI_BEACON_EVENTVALUE_GLOBALNAV_BUTTON);
		map.put("event.properties.ui_element.id", PROPERTY_CONVOUI_BEACON_GLOBALNAV_BUTTONID);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put("event.properties.beacon_source", "native screen");

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);
	}

	/**
	 * Menu choice variant of the globalNav beacon, with event value "click:menu" and the chosen
	 * item's text as the element text.
	 */
	private void sendGlobalNavMenuClickBeacon(String menuText, String screenId) {

		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", PROPERTY_VALUE_EVENT_CATEGORY_BOT);
		map.put("event.event_name", PROPERTY_CONVOUI_BEACON_EVENT_GLOBALNAV);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_CONVOUI_BEACON_EVENTVALUE_GLOBALNAV_MENU);
		map.put("event.properties.ui_element.id", PROPERTY_CONVOUI_BEACON_GLOBALNAV_MENUID);
		map.put("event.properties.ui_element.text", menuText);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put("event.properties.beacon_source", "native screen");

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);

	}

	/**
	 * Entry point for analytics events from the conversation UI. The "type" option chooses the
	 * handler; a missing type returns early, and types other than click and contentAdded do
	 * nothing.
	 */
	public void handleAnalyticsEvent( HashMap<String, Object> options) {
		String type = (String) options.get("type");
		if(type == null) {
			return;
		}

		switch(type) {
			case PROPERTY_CONVOUI_BEACON_TYPE_CLICK:
				handleBeaconClicked(options);
				break;

			case PROPERTY_CONVOUI_BEACON_TYPE_CONTENTADDED:
				handleBeaconContentAdded(options);
				break;
		}
	}

	/**
	 * Turns a click on certain assets into a contact selection beacon, reusing the channel, wait
	 * time and workgroup stored by the last complete choice payload.
	 */
	private void handleBeaconClicked(HashMap<String, Object> options) {

		Object asset = options.get(PROPERTY_CONVOUI_BEACON_ASSETDATA);
		if (asset == null)
			return;
		if (asset instanceof String) {
			return;
		}
		HashMap<String, Object> content;
		if (asset instanceof HashMap<?, ?>) {
			content = (HashMap<String, Object>) asset;
		} else {
			return;
		}
		// A missing content string makes the switch below throw a NullPointerException, because a
		// String switch cannot take null.
		String assets = (String) content.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT);

		switch(assets) {

			case "live-help-ivr-call":
			case "phone-number":
			case "os-permissions":

				// Stays empty until a choice payload carrying channel, queue, wait time and SRS
				// category has been handled, so clicks before that send nothing.
				if(!mConvoUIChannel.isEmpty()) {
					sendContactSelectionBeacon(new ContactChannel(mConvoUIChannel, DEFAULT_PRICE, mConvoUIWaitTime, mConvoUIWorkGroup), getScreenId());
				}
				break;
		}

	}

	/**
	 * Handles content the bot added to the conversation. FAQ and search result lists become
	 * searchResults beacons and store the search context for later result clicks; choice payloads
	 * record the offered contact option and report the choices shown.
	 */
	private void handleBeaconContentAdded(HashMap<String, Object> options){
		Object asset = options.get(PROPERTY_CONVOUI_BEACON_ASSETDATA);
		if (asset == null)
			return;
		if (asset instanceof String) {
			return;
		}

		HashMap<String, Object> content;
		if (asset instanceof HashMap<?, ?>) {
			content = (HashMap<String, Object>) asset;
		} else
			return;

		// type, view and the nested content map are read unchecked; a null type throws in the
		// switch, and the casts fail if the payload uses other classes.
		String type = (String) content.get(PROPERTY_CONVOUI_BEACON_TYPE);
		String view = (String) content.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_VIEW);
		HashMap<String, Object> assetdata = (HashMap<String, Object>) content.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT);

		switch (type) {

			case PROPERTY_CONVOUI_BEACON_ASSETDATA_TYPE_FAQ:
				// The page number arrives as a Double and is truncated to an int, so 2.0 is stored
				// as "2".
				mResultPage = Integer.toString(((Double) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_RESULTPAGE)).intValue());
				ArrayList<Double> results = (ArrayList<Double>) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_RESULTS);
				// FAQ lists count as common-question pre-searches with no search text; setting
				// these fields before sending means a later result click reports the same context.
				mSearchSource = PROPERTY_CONVOUI_BEACON_SEARCH_SOURCE_COMMON_QUESTION;
				mSearchText = EMPTY_STRING;
				mSearchType = PROPERTY_VALUE_EVENT_TYPE_PRE_SEARCH;
				sendSearchResultsBeacon(PROPERTY_CONVOUI_BEACON_SEARCH_SOURCE_COMMON_QUESTION, EMPTY_STRING, mResultPage, formatSearchResults(results), getScreenId());
				break;

			case PROPERTY_CONVOUI_BEACON_ASSETDATA_TYPE_SEARCH:
				mResultPage= Integer.toString(((Double) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_RESULTPAGE)).intValue());
				// Manual search: the user's text is stored and sent, with source "M" and type
				// "RS".
				results = (ArrayList<Double>) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_RESULTS);
				String searchText = (String) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_TEXT);
				mSearchText = searchText;
				mSearchSource = PROPERTY_CONVOUI_BEACON_SEARCH_SOURCE_MANUAL;
				mSearchType = PROPERTY_VALUE_EVENT_TYPE_MANUAL_SEARCH;
				sendSearchResultsBeacon(PROPERTY_CONVOUI_BEACON_SEARCH_SOURCE_MANUAL, searchText, mResultPage, formatSearchResults(results), getScreenId());
				break;

			case PROPERTY_CONVOUI_BEACON_ASSETDATA_TYPE_CHOICE:
				String contentChannel = (String) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_CHANNEL);
				String contentQueue = (String) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_QUEUE);
				String contentwaittime = (String)assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_WAITTIME);
				String contentSrsCategory = (String) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_SRSCATEGORY);

				// The contact state changes only when all four fields are present; otherwise the
				// earlier channel, queue and wait time remain.
				if(contentChannel != null && contentQueue != null && contentwaittime != null && contentSrsCategory != null) {

					// Callback and phone channels are reported without a workgroup
					if (contentChannel.equals("cb") || contentChannel.equals(PROPERTY_VALUE_EVENT_CONTACT_OPTION_CHANNEL_PHONE)) {
						mConvoUIWorkGroup = EMPTY_STRING;
					} else {
						mConvoUIWorkGroup = contentQueue;
					}

					// Stored for the click handler and for getWaitTime and getWorkGroup.
					mConvoUIWaitTime = contentwaittime;
					mConvoUIChannel = contentChannel;

					// The stored values go into the ContactChannel constructor in the same
					// argument order that handleBeaconClicked uses later.
					ContactChannel channel = new ContactChannel(contentChannel, DEFAULT_PRICE, contentwaittime, mConvoUIWorkGroup);
					sendContactOptionsShownBeacon(contentSrsCategory, new ContactChannel[]{channel}, getScreenId());
				}
				// Choices are handled apart from the contact fields, so one payload can send both
				// an options-shown beacon and a bot response beacon.
				ArrayList<String> choices = (ArrayList<String>) assetdata.get(PROPERTY_CONVOUI_BEACON_ASSETDATA_CONTENT_CHOICES);
				if (choices != null) {

					// view must be non-null here. For the invalid-question view, a manual search
					// with an empty result list is reported first, using the text from
					// setUserSearchText and page "1".
					if(view.contains("ask-question-show-faqs-invalid")) {
						sendSearchResultsBeacon(PROPERTY_CONVOUI_BEACON_SEARCH_SOURCE_MANUAL, mUserSearchText, DEFAULT_RESULT_PAGE, EMPTY_STRING, getScreenId());
					}


					// Reports the prompt shown, using the view as element id and the choices
					// joined with "|" as element text.
					sendBotCategoryBeacon(PROPERTY_EVENT_BOTRESPONSE, PROPERTY_CONVOUI_BEACON_BOTRESPONSETYPE_PROMPTACTION, view, formatResult(choices), getScreenId());
				}
		}
	}


	/**
	 * Search-category beacon. The result list is the comma-joined ID string from
	 * formatSearchResults, or empty for the invalid-question case.
	 */
	private void sendSearchResultsBeacon(String resultSource, String searchText, String searchResultPage, String searchResultList, String screenId){

		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category", "search");
		map.put("event.event_name", PROPERTY_EVENT_SEARCHRESULTS);
		map.put(PROPERTY_EVENT_VALUE, PROPERTY_EVENT_VALUES_SEARCHRESULTS);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put("event.properties.beacon_source", "native screen");

		map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_SOURCE, resultSource);
		map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_TEXT, searchText);
		map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_PAGE, searchResultPage);
		map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_LIST, searchResultList);

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);

	}

	/**
	 * Reports a click on a search result with the last stored search context. It does nothing
	 * until some results list has filled the rank map.
	 */
	public void sendResultClickBeacon(String contentId, String url, String screenId) {

		if(mSearchResultsRankMap.size() == 0)
			return;


		HashMap<String, String> map = new HashMap<String, String>();
		init(map);

		map.put("event.event_category","search");
		map.put("event.event_name", PROPERTY_VALUE_EVENT_RESULTCLICK);
		map.put(PROPERTY_EVENT_VALUE,PROPERTY_CONVOUI_BEACON_TYPE_CLICK);
		map.put(PROPERTY_EVENT_EVENT_LIST,PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_34);
		map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_SOURCE, mSearchSource);
		map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_TEXT,mSearchText);
		map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULTS_PAGE, mResultPage);
		try {
			// SparseIntArray.get returns 0 for an ID that is not in the map, so an article missing
			// from the recorded lists reports rank "0".
			int rank = mSearchResultsRankMap.get(Integer.parseInt(contentId));
			map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULT_RANK, Integer.toString(rank));
		} catch (NumberFormatException e) {
			Logger.i(Logger.Type.ALL, "ChatFlow", "ConvoUI FAQ ContentID is non-numeric: "+contentId);
		}
		map.put(PROPERTY_CONVOUI_BEACON_SEARCHRESULT_TYPE,mSearchType);
		map.put(PROPERTY_EVENT_CONTENTID, contentId);
		map.put(PROPERTY_EVENT_DESTINATIONURL, url);
		map.put(PROPERTY_EVENT_SEARCH_LOCATION, screenId);
		map.put("event.properties.beacon_source", "native screen");

		AnalyticsUtil util = new AnalyticsUtil();
		util.trackEvent(PROPERTY_CONVOUI_BEACON_TYPE_CLICK, map);

	}

	/**
	 * Truncates each result ID to an int, records its 1-based rank and returns the IDs joined by
	 * commas; e.g. [101.0, 205.0] gives "101,205" and stores 101→1, 205→2. A null list throws.
	 */
	private static String formatSearchResults(ArrayList<Double> searchResult ) {
		ArrayList<Integer> list = new ArrayList<>();
		int rank = 1;
		for (Double value : searchResult) {
			list.add(value.intValue());
			mSearchResultsRankMap.put(value.intValue(),rank);
			rank++;
		}
		return TextUtils.join(",", list);
	}

	/**
	 * Joins the choice labels with "|"; an empty list gives an empty string.
	 */
	private static String formatResult(ArrayList<String> choices){
		return TextUtils.join(SEPARATOR,choices);
	}


	/**
	 * Resolves the screen id sent with beacons: "MyTurboTax" when the shell is in MyTT, otherwise
	 * the current screen info's id, and "TTO" when that is null or empty.
	 */
	public static String getScreenId() {
		String screenId;
		if (UnifiedShellData.getInstance().isInMyTT()){
			screenId = TAXONOMY_LEVEL3_MYTT;
		}
		else if (UnifiedShellData.getInstance().getScreenInfoObj() != null){
			screenId = UnifiedShellData.getInstance().getScreenInfoObj().getId();
		}
		else {
			screenId = null;
		}

		// Covers both a missing screen info object and a screen whose id is null or empty.
		if (screenId == null || screenId.isEmpty()){
			screenId = "TTO";
		}

		return screenId;
	}

	/**
	 * Wait time from the last complete choice payload, empty before one arrives.
	 */
	public static String getWaitTime() {
		return mConvoUIWaitTime;
	}

	/**
	 * Queue from the last complete choice payload, empty for callback and phone channels and
	 * before any choice arrives.
	 */
	public static String getWorkGroup() {
		return mConvoUIWorkGroup;
	}
	/**
	 * Stores the text the invalid-question branch of handleBeaconContentAdded reports; it has to
	 * be set before that content arrives to appear in the beacon.
	 */
	public static void setUserSearchText(String text){
		mUserSearchText = text;
	}

}
