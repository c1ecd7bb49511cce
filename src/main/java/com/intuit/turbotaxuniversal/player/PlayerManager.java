/*
 * PlayerManager keeps one active Player out of four registered kinds (TTO, Fuego, FnF, external
 * content) and passes player events to the current activity. Players are built by reflection from
 * a table that maps names to class names. Each player gets the context, the playerManagerCallBack
 * handler and this manager. The TTO player and the FnF (web) player are cached and reused. When a
 * player rejects content, rejectContent maps the dialog type to another player and changePlayer
 * starts it with that content. Other messages on the handler drive view swaps, the topic list,
 * refund info, analytics, error dialogs and migration. setCurrentActivity must run before events
 * that touch the activity, and several pass-through methods use the current player without a null
 * check.
 */
package com.intuit.turbotaxuniversal.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.activities.TTUActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.errorhandling.DisplayDialogToUser;
import com.intuit.turbotaxuniversal.appshell.imageresolver.ImageResolver;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.inappbilling.BillingHelper;
import com.intuit.turbotaxuniversal.inappbilling.util.CSSStyleFieldClass;
import com.intuit.turbotaxuniversal.inappbilling.util.StyleMapperUtil;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.Page;
import com.intuit.turbotaxuniversal.onboarding.IntentType;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.acra.ACRA;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerManager {

	/**
	 * These names are the keys of the registration table; changePlayer compares FNF_PLAYER by
	 * reference, so callers pass these constants rather than equal strings.
	 */
	public static final String TTO_PLAYER = "TTO_PLAYER";
	public static final String FUEGO_PLAYER = "FUEGO_PLAYER";
	public static final String FNF_PLAYER = "FNF_PLAYER";
	public static final String EXTERNAL_CONTENT_PLAYER = "EXTERNAL_CONTENT_PLAYER";
	/**
	 * Bundle key under which invalidateActions reads the parcelable list of action items.
	 */
	public static final String PARAM_OPTIONS_MENU_LIST = "OPTIONS_MENU_LIST";
	public static final String PARAM_DOC_UUID = "formUuid";
	public static final String PARAM_TAX_RETURN_UUID = "formSetUuid";
	public static final String PARAM_ENTITY_KEY = "entityKey";
	public static final String PARAM_COPYNUM = "copynum";
	public static final String PARAM_STATE = "state";

	private static final String PLAYER_MANAGER_LOGTAG = "PlayerManager";
	/**
	 * mCurrentPlayer is the active player; mWebPlayer is the FnF player made once in
	 * handleFirstPage; mTTOPlayer is the cached TTO player that buildPlayer reuses instead of
	 * building a new one.
	 */
	private Player mCurrentPlayer = null;
	private Player mWebPlayer = null;
	private Player mTTOPlayer = null;
	private BaseTTUActivity mCurrentActivity;
	/**
	 * Set from the "mojocrstate" entry of an invalidate-view event and handed to the next
	 * jumpToTopic call, which then clears it so it is used once.
	 */
	private String mCrState;
	/**
	 * Next state taken from rejected content or from the player's getNextState; it stays set until
	 * replaced and feeds buildCurrentState.
	 */
	private String state;
	private Context mContext;
	private BillingHelper billingHelper;

	private LayoutInflater mInflater = null;
	private Map<String, String> mPlayerRegistrationTable;
	/**
	 * Counts generic error dialogs in a row; a ready view resets it, and handleErrorResponse
	 * resets it after the escalated dialog.
	 */
	private int mRetryCount = 0;
	private String mCurrentPageId = null;


	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
	 * every player event below is handled on that thread; constructPlayer hands this handler to
	 * each player.
	 */
	Handler playerManagerCallBack = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			case Player.EVENT_VIEW_READY:
				// A page loaded, so earlier failures no longer count toward the retry limit.
				mRetryCount = 0;
				Bundle data = msg.getData();
				displayCurrentPage(data);
				break;

			case Player.EVENT_NO_NETWORK_CONNECTION:
				handleNoNetworkConnection(R.string.no_internet_connection);
				break;

			case Player.EVENT_INVALIDATE_VIEW:
				Bundle bundle = msg.getData();
				if(bundle!=null){
					// Kept for the next jumpToTopic rather than used here.
					mCrState = bundle.getString("mojocrstate");
					LogUtil.d(PLAYER_MANAGER_LOGTAG,"Player.EVENT_INVALIDATE_VIEW  " + mCrState);
				}
				invalidateCurrentView();
				break;

			case Player.EVENT_REJECT_CONTENT:
				Bundle bundle1 = msg.getData();
				// The topic list and refund info are refreshed from the outgoing player before
				// rejectContent may replace it.
				updateTopicList();
				if (mCurrentPlayer != null) {
					RefundInfo refundInfo = mCurrentPlayer.getRefundInfo();
					updateRefundMonitor(refundInfo);
				}
				// Message.getData creates an empty Bundle when none was set, so missing keys read
				// as null or 0; type 0 selects the TTO player.
				rejectContent(bundle1.getString("REJECT_CONTENT"), bundle1.getInt("REJECT_DIALOG_TYPE"), bundle1);
				break;

			case Player.EVENT_SESSION_TIMEOUT:
				Bundle data1 = msg.getData();
				handleSessionTimeOut(data1.getInt("error_message_id"));
				break;

			case Player.EVENT_ERROR_MIGRATE:
				handleMigrate();
				break;

			case Player.EVENT_DISPLAY_ERROR_PAGE:
				displayErrorPage();
				break;

			case Player.EVENT_ERROR_RESPONSE:
				handleErrorResponse(R.string.error_occured);
				break;

			case Player.EVENT_NO_CAMERA:
				handleCameraError(R.string.camera_error);
				break;

			case Player.EVENT_INVALIDATE_DOC_REVIEW_VIEW:
				invalidateDocReviewView();
				break;

			case Player.EVENT_JUMBO_VIEW_READY:
				displayJumboView();
				break;

			default:
				break;
			}
		}
	};

	private static PlayerManager sInstance;

	/**
	 * The player manager of the older TTO screens, made once for the application.
	 */
	public static synchronized PlayerManager getInstance(Context context) {
		if (sInstance == null) {
			// The application context is stored so the singleton never holds on to an activity.
			sInstance = new PlayerManager(context.getApplicationContext());
		}
		return sInstance;
	}

	public PlayerManager(Context context) {
		mContext = context;
		// Values are fully qualified class names that constructPlayer loads with Class.forName.
		mPlayerRegistrationTable = new HashMap<String, String>();
		mPlayerRegistrationTable.put(TTO_PLAYER, TTOPlayer.class.getName());
		mPlayerRegistrationTable.put(FUEGO_PLAYER, FuegoPlayer.class.getName());
		mPlayerRegistrationTable.put(FNF_PLAYER, FnFPlayer.class.getName());
		mPlayerRegistrationTable.put(EXTERNAL_CONTENT_PLAYER, ExternalContentPlayer.class.getName());
		billingHelper = new BillingHelper(context);
	}

	public String getmCurrentPageId() {
		return mCurrentPageId;
	}

	public void setmCurrentPageId(String mCurrentPageId) {
		this.mCurrentPageId = mCurrentPageId;
	}

	/**
	 * The outgoing player is stopped even when nextPlayer is the same instance; changePlayer
	 * starts it again right after.
	 */
	private void setNextPlayer(Player nextPlayer)
	{
		if(mCurrentPlayer != null)
		{
			mCurrentPlayer.stopPlayer();
		}
		mCurrentPlayer = nextPlayer;
	}

	/**
	 * Dropping all player references makes the next handleFirstPage or buildPlayer create fresh
	 * players; state, mCrState and the registration table are kept.
	 */
	public void clearPlayerManager()
	{
		if(mCurrentPlayer != null)
		{
			mCurrentPlayer.stopPlayer();
		}
		mCurrentPlayer = null;
		mCurrentActivity = null;
		mWebPlayer = null;
		mTTOPlayer = null;
		billingHelper.clear();
	}

	/**
	 * The player's own control data wins. Otherwise the player's next state, or failing that the
	 * last stored state, is wrapped by buildCurrentState. The result is null with no player or no
	 * state.
	 */
	public String buildRequestDataForControl()
	{
		String currentControlData = null;

		if(mCurrentPlayer!=null){
			currentControlData = mCurrentPlayer.getCurrentControlData();
			if(currentControlData!=null){
				LogUtil.d(PLAYER_MANAGER_LOGTAG, "Control data -- " + currentControlData);
			} else{
				String nextState = mCurrentPlayer.getNextState();
				if (nextState != null){
					state = nextState;
				}
				if (state != null){
					currentControlData = buildCurrentState();
				}
			}
		}
		return currentControlData;
	}

	/**
	 * The FnF player is built once and only cached here; the TTO player becomes current and loads
	 * the content.
	 */
	public void handleFirstPage(String content){

		if(mWebPlayer==null){
			mWebPlayer = constructPlayer(FNF_PLAYER);
		}
		buildPlayer(TTO_PLAYER);
		mCurrentPlayer.startPlayerWithContent(content);
	}

	/**
	 * An empty name with a live current player keeps that player and restarts it with the new
	 * content. With no current player, buildPlayer falls back to TTO. For FnF the cached
	 * mWebPlayer is used, and if that is null the start step is skipped.
	 */
	private void changePlayer(String newPlayerName, String content, Bundle msgData)
	{
		if (!TextUtils.isEmpty(newPlayerName) || mCurrentPlayer == null)
		{
			if(newPlayerName == FNF_PLAYER){
				setNextPlayer(mWebPlayer);;
			} else {
				buildPlayer(newPlayerName);

			}
		}

		if(mCurrentPlayer != null)
		{
			mCurrentPlayer.startPlayer(content, msgData);
		}
	}

	/**
	 * Ensures the TTO player is current, then passes the pending mCrState; the activity must be a
	 * TTUActivity because of the cast.
	 */
	public void jumpToTopic(int topicPos) {

		LogUtil.d(PLAYER_MANAGER_LOGTAG, "Selected topic id -- " + topicPos);
		buildPlayer(TTO_PLAYER);
		mCurrentPlayer.jumpToTopic((TTUActivity)mCurrentActivity,topicPos,mCrState);
		mCrState = null;
	}

	/**
	 * The page title goes into ACRA custom data so crash reports name the page. The player's view
	 * then replaces the activity's view, topics and refund are refreshed, and a PageView analytics
	 * event is sent only when the title is non-empty.
	 */
	private void displayCurrentPage(Bundle data)
	{
		RefundInfo refundInfo = null;
		if (data != null) {
			if (data.getString("PAGE_TITLE") != null) {
				ACRA.getErrorReporter().putCustomData("PlayerManagerPageID", data.getString("PAGE_TITLE"));
			} else{
				ACRA.getErrorReporter().putCustomData("PlayerManagerPageID", "page_id_not_available");
			}
		}
		if(mCurrentPlayer != null)
		{
			View playerView = mCurrentPlayer.getPlayerView();


			if(playerView != null)
			{
				this.mCurrentActivity.updatePlayerView(playerView);
				updateTopicList();
				refundInfo = mCurrentPlayer.getRefundInfo();
				updateRefundMonitor(refundInfo);
				if (data != null) {
					String pageName = data.getString("PAGE_TITLE");
					String topicId = data.getString("TOPIC_ID");

					// Stored even when null, so the id always reflects the last displayed page.
					setmCurrentPageId(pageName);
					if (!TextUtils.isEmpty(pageName)) {
						LogUtil.i(PLAYER_MANAGER_LOGTAG, "Page title: " + pageName);
						Map<String, String> trackingInfo = new HashMap<String, String>();
						trackingInfo.put("page_name", pageName);

						if (!TextUtils.isEmpty(topicId)) {
							trackingInfo.put("event.page.topic_id", topicId);
						}
						// Refund amount is added only when AnalyticsUtil formats a non-empty
						// string.
						String refundFormattedString = AnalyticsUtil.getRefundParamsForAnalytics(refundInfo);
						if (!TextUtils.isEmpty(refundFormattedString)) {
							trackingInfo.put("event.properties.refund_amount", refundFormattedString);
						}
						trackingInfo.put("event.event_category", "page");
						String category = "PageView";
						new AnalyticsUtil().trackEvent(category, pageName, trackingInfo);
					}
				}
			}
		}
	}

	/**
	 * Shows a styled "page error" text in place of the player view; the inflater is created lazily
	 * and mCurrentActivity must be set.
	 */
	private void displayErrorPage() {
		if(mInflater == null)
		{
			mInflater = (LayoutInflater)  mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		View textView = mInflater.inflate(R.layout.error_text_layout, null);
		TextView titleText = (TextView)textView.findViewById(R.id.error_text);
		if(titleText != null) {
			setStyle(mContext, titleText, "dialog_title_style");
			titleText.setText(R.string.page_error);
			mCurrentActivity.invalidateCurrentView();
			mCurrentActivity.updatePlayerView(titleText);
		}

	}
	/**
	 * The named style supplies typeface, size and colour; the size is applied in pixels as
	 * FontLibrary returns it.
	 */
	private static void setStyle(Context context, TextView titleText, String dialogStyle) {
		CSSStyleFieldClass mCSStyleFieldClass = StyleMapperUtil.getInstance().getMappedStyle(dialogStyle);

		titleText.setTypeface(FontLibrary.getTypeface(context, mCSStyleFieldClass.getTextTypeFace()));
		titleText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
				FontLibrary.getFontSize(context, mCSStyleFieldClass.getTextSize()));
		titleText.setTextColor(Block.getColorCode(mCSStyleFieldClass.getTextColor(), context));
	}

	/**
	 * Walks Page.data.regions[i].cL[k] looking for components named "dlg_00" and copies requested
	 * non-empty strings from data.riaInfo.params. For example, params {formUuid:"a", state:""}
	 * with a request for both gives a bundle holding only formUuid. It returns null when nothing
	 * is found. A JSON error logs and returns whatever was gathered so far.
	 */
	public Bundle getParamsFromContent(String content, List<String> params){

		Bundle bundle = null;
		try{
			JSONObject contentObject = new JSONObject(content);
			JSONObject pageContentObject = contentObject.getJSONObject("Page");
			JSONObject dataObject = pageContentObject.getJSONObject("data");
			JSONArray regionsArray = dataObject.getJSONArray("regions");
			int regSize = regionsArray.length();
			for(int i=0; i< regSize; i++){
				JSONArray clArray = regionsArray.getJSONObject(i).getJSONArray("cL");
				for(int k=0;k<clArray.length();k++){
					JSONObject clDataObject = clArray.getJSONObject(k);

					// JSONObject.get throws when "name" is absent, which ends the whole scan
					// through the catch below.
					if("dlg_00".equals(clDataObject.get("name"))){
						JSONObject dataObj = null;
						// getJSONObject throws rather than returning null, so a dlg_00 without
						// data or riaInfo ends the scan.
						dataObj = clDataObject.getJSONObject("data");
						if(dataObj!=null){
							JSONObject riaInfoObject = dataObj.getJSONObject("riaInfo");
							if(riaInfoObject!=null && riaInfoObject.has("params")) {
								JSONObject paramsObject = riaInfoObject.getJSONObject("params");
								if(paramsObject!=null){
									for(String param:params){
										// A requested param that is missing is skipped, so the
										// remaining params are still read.
										if(!paramsObject.has(param)){
											continue;
										}
										String value = paramsObject.getString(param);
										if(!TextUtils.isEmpty(value)){
											if(bundle == null){
												bundle = new Bundle();
											}
											bundle.putString(param, value);
										}
								}
							}
						}
					}
				}
			}
			// Every cL entry of a region is read, but scanning stops after the first region that
			// yielded any value.
			if(bundle!=null){
				break;
			}
		}
		}catch(JSONException jsonException){
			LogUtil.e("PlayerManager","JSONException",jsonException);
		}catch(Exception exception){
			LogUtil.e("PlayerManager","Exception",exception);
		}
		return bundle;
	}


	public void onActionItemClick(ActionBarItemParcelable action)
	{
		if(mCurrentPlayer != null)
		{
			mCurrentPlayer.onActionItemClick(action);
		}
	}

	public void updateTopicList() {
		if (mCurrentPlayer != null) {
			ProcessBar topicList = mCurrentPlayer.getTopicList();
			if (topicList != null) {
				LinkedHashMap<String, Boolean> topicListMap = topicList.getTopicListItemsMap();
				if (mCurrentActivity != null) {


					// The list and the app-wide copy are replaced only for a non-empty map, while
					// updateTopicList below runs whenever a ProcessBar exists.
					if (topicListMap != null && !topicListMap.isEmpty()) {
						mCurrentActivity.populateTopicList(topicList.getTopicListItemsMap());

						TurboTaxUniversalApp.getInstance().setTopicListItemsMap(topicList.getTopicListItemsMap());
					}

					mCurrentActivity.updateTopicList(topicList);

				}
			}
		}
	}

	public void updateRefundMonitor(RefundInfo refundInfo) {
		if (mCurrentActivity != null && refundInfo != null) {
			mCurrentActivity.updateRefundInfo(refundInfo);
		}
	}

	public void invalidateCurrentView() {
		if(mCurrentActivity != null)
		{
			mCurrentActivity.invalidateCurrentView();
		}
	}

	/**
	 * bundle must be non-null; a missing key gives a null action list to the activity.
	 */
	public void invalidateActions(Bundle bundle) {
		ArrayList<Parcelable> actions ;
		actions = bundle.getParcelableArrayList(PARAM_OPTIONS_MENU_LIST);
		if(mCurrentActivity != null)
		{
			mCurrentActivity.invalidateActionItems(actions);
		}

	}

	public boolean hasNextPage(){
		if (mCurrentPlayer != null) {
			return mCurrentPlayer.hasNextPage();
		} else {
			return false;
		}
	}

	public boolean hasPreviousPage(){
		if (mCurrentPlayer != null) {
			return mCurrentPlayer.hasPreviousPage();
		} else {
			return false;
		}
	}

	public void navigateForward(){
		if (mCurrentPlayer != null) {
			mCurrentPlayer.navigateForward();
		}
	}

	public void navigateBack(){
		if (mCurrentPlayer != null) {
			mCurrentPlayer.navigateBack();
		}
	}


	/**
	 * The state is extracted from the rejected content first, so buildRequestDataForControl can
	 * rebuild it later. Either OCR flag forces type 0, the TTO player. Unmapped types give an
	 * empty name and no switch happens.
	 */
	public void rejectContent(String content, int rejectType, Bundle msgData) {
		String newPlayerName = null;
		extractCurrentState(content);
		boolean isOCRCameraError = msgData.getBoolean("OCR_CAMERA_ERROR_REF");
		boolean isOCRTypeOwn = msgData.getBoolean("OCR_CAMERA_TYPE_OWN_FLOW_REF");
		if(isOCRCameraError || isOCRTypeOwn ) {
			newPlayerName = getPlayerForDialogType(0);
		}else {
			newPlayerName = getPlayerForDialogType(rejectType);
		}

		if (!TextUtils.isEmpty(newPlayerName)) {
			changePlayer(newPlayerName, content, msgData);
		}
	}

	/**
	 * An empty name means TTO, and playerName must otherwise be a registered key. If the class
	 * matches the current player, nothing changes. Otherwise the cached TTO player is reused when
	 * one exists; any other player is constructed, and a new TTO player is cached.
	 */
	private void buildPlayer(String playerName) {
		String desiredPlayerClassName = null;

		if(!TextUtils.isEmpty(playerName)) {
			desiredPlayerClassName = mPlayerRegistrationTable.get(playerName);
		} else{
			desiredPlayerClassName = mPlayerRegistrationTable.get(TTO_PLAYER);
		}


		String currentPlayerClassName = null;
		if(mCurrentPlayer != null)
		{
			currentPlayerClassName = mCurrentPlayer.getClass().getName();
		}

		if((currentPlayerClassName == null) ||
				!desiredPlayerClassName.equals(currentPlayerClassName))
		{
			if ((mTTOPlayer != null) && desiredPlayerClassName.equals(mPlayerRegistrationTable.get(TTO_PLAYER)) ) {
				if(mTTOPlayer !=  null)
					setNextPlayer(mTTOPlayer);
			} else {
				Player player = null;
				// The raw name is passed on, and constructPlayer repeats the same empty-to-TTO
				// fallback.
				player = constructPlayer(playerName);

				setNextPlayer(player);
				if (desiredPlayerClassName.equals(mPlayerRegistrationTable.get(TTO_PLAYER))) {
					mTTOPlayer = mCurrentPlayer;
				}
			}
		}
	}


	/**
	 * Each registered class needs a public constructor taking (Context, Handler, PlayerManager);
	 * every reflective failure is logged and yields null.
	 */
	private Player constructPlayer(String playerName){
		Player player = null;

		try
		{
			String desiredPlayerClassName = null;

			if (!TextUtils.isEmpty(playerName)) {
				desiredPlayerClassName = mPlayerRegistrationTable.get(playerName);
			} else {
				desiredPlayerClassName = mPlayerRegistrationTable.get(TTO_PLAYER);
			}

			Class<?> playerClass = Class.forName(desiredPlayerClassName);

			Constructor<?> ctor = playerClass
					.getConstructor(Context.class, Handler.class, PlayerManager.class);

			player = (Player) ctor.newInstance(mContext, playerManagerCallBack, this);
		}
		catch(ClassNotFoundException e)
		{
			LogUtil.e(PLAYER_MANAGER_LOGTAG, "", e);
		}
		catch(NoSuchMethodException e)
		{
			LogUtil.e(PLAYER_MANAGER_LOGTAG, "", e);
		}
		catch(InstantiationException e)
		{
			LogUtil.e(PLAYER_MANAGER_LOGTAG, "", e);
		}
		catch(IllegalAccessException e)
		{
			LogUtil.e(PLAYER_MANAGER_LOGTAG, "", e);
		}
		catch(IllegalArgumentException e)
		{
			LogUtil.e(PLAYER_MANAGER_LOGTAG, "", e);
		}
		catch(InvocationTargetException e)
		{
			LogUtil.e(PLAYER_MANAGER_LOGTAG, "", e);
		}

		return player;
	}

	/**
	 * Types 0, 1, 2 and 4 map to TTO, FnF, Fuego and external content. Type 3 or any other value
	 * returns "", which rejectContent treats as "keep the current player".
	 */
	private String getPlayerForDialogType(int dialogType)
	{
		String desiredPlayerName = "";

		switch(dialogType)
		{
		case 0:
			desiredPlayerName = TTO_PLAYER;
			break;

		case 1:
			desiredPlayerName = FNF_PLAYER;
			break;

		case 2:
			desiredPlayerName = FUEGO_PLAYER;
			break;
		case 4:
			desiredPlayerName = EXTERNAL_CONTENT_PLAYER;
			break;

		default:
			break;
		}

		return desiredPlayerName;
	}


	public BaseTTUActivity getCurrentActivity() {
		return mCurrentActivity;
	}

	public void setCurrentActivity(BaseTTUActivity currentActivity) {
		this.mCurrentActivity = currentActivity;
	}

	/**
	 * Replacing the table changes what buildPlayer and constructPlayer load; every value must name
	 * a Player class with the constructor above.
	 */
	public void setPlayerRegistrationTable(Map<String, String> playerRegistrationTable) {
		mPlayerRegistrationTable = playerRegistrationTable;
	}


	public Player getWebPlayer()
	{
		return mWebPlayer;
	}

	public Player getCurrentPlayer()
	{
		return mCurrentPlayer;
	}

	/**
	 * Reverse lookup from the current player's class to its registration key, with a fixed label
	 * when no player is active.
	 */
	public String getCurrentPlayerName()
	{
		String currentPlayerName = "No Player Selected";

		if(mCurrentPlayer != null)
		{
			String currentPlayerClassName = mCurrentPlayer.getClass().getName();
			for(String key : mPlayerRegistrationTable.keySet())
			{
				String playerClassName = mPlayerRegistrationTable.get(key);
				if(currentPlayerClassName.equals(playerClassName))
				{
					currentPlayerName = key;
					break;
				}
			}
		}

		return currentPlayerName;
	}

	public BillingHelper getBillingHelper(){
		return billingHelper;
	}

	/**
	 * Content is parsed with Gson and turned into a Page; state is overwritten only when a Page
	 * results, so null content leaves the old state.
	 */
	private void extractCurrentState(String content){

		JsonParser jParser = new JsonParser();
		if(content!=null){
			JsonElement jEl = jParser.parse(content);
			Page mPage = Page.parse(mContext, jEl, false);
			if(mPage!=null){
				state = mPage.getNextState();
			}
		}
	}
	/**
	 * The request is encoded twice. "signout_00=1;" first becomes "signout_00%3D1%3B", then the
	 * outer encode turns each % into %25, giving "signout_00%253D1%253B". UTF-8 is a required
	 * charset, so the catch is not expected to run; if it did, the request would read
	 * "clientRequest=null".
	 */
	private String buildCurrentState(){
		String clientCurrentState = null;
		if(state!=null){
			LogUtil.d(PLAYER_MANAGER_LOGTAG, "Current State -- " + state);
			String encodedCtrlStr = null;
			String encodedState = null;
			String encodedRequest = null;
			try{
				encodedCtrlStr = URLEncoder.encode("signout_00=1;", "UTF-8");
				encodedState = URLEncoder.encode(state, "UTF-8");
				encodedRequest = URLEncoder.encode("ctl=" + encodedCtrlStr + "&state=" + encodedState + "&",
						"UTF-8");
			}catch(UnsupportedEncodingException e){
				LogUtil.e(PLAYER_MANAGER_LOGTAG, e.getMessage(), e);
			}
			clientCurrentState = "clientRequest=" + encodedRequest;
			LogUtil.d(PLAYER_MANAGER_LOGTAG,"Current state -- " + clientCurrentState);
		}

		return clientCurrentState;
	}

	/**
	 * Same as handleFirstPage but without preparing the FnF player.
	 */
	public void handleTestTTOPlayerPage(String content) {
		buildPlayer(TTO_PLAYER);
		mCurrentPlayer.startPlayerWithContent(content);
	}

	/**
	 * These pass-throughs use mCurrentPlayer directly, so a player must already be built.
	 */
	public boolean isValidContent(){
		return mCurrentPlayer.isValidContent();
	}

	public boolean performValidation()
	{
		return mCurrentPlayer.performValidation();
	}

	public ImageResolver getImageResolver()
	{
		return ImageResolver.getInstance();
	}

	public void handleNoNetworkConnection(int errorMessageId){

		DisplayDialogToUser.DisplayErrorDialog(getCurrentActivity(), errorMessageId);
	}

	/**
	 * The first three errors in a row show the generic dialog (count 0 to 3). The fourth sees 3,
	 * shows the session error with false instead, and restarts the count.
	 */
	public void handleErrorResponse(int errorMessageId) {
		if(mRetryCount >=3) {
			DisplayDialogToUser.DisplaySessionError(getCurrentActivity(), R.string.error_try_again_not_working, false);
			mRetryCount=0;
		}
		else {
			DisplayDialogToUser.DisplayErrorDialog(getCurrentActivity(), errorMessageId);
			mRetryCount++;
		}
	}

	public void handleCameraError(int errorMessageId){
		DisplayDialogToUser.DisplayCameraErrorDialog(getCurrentActivity(), errorMessageId);
	}

	/**
	 * Runs only with an activity set. After asking it to migrate, all players are stopped or
	 * dropped so the next load builds new ones.
	 */
	public void handleMigrate(){

		LogUtil.d("requestMigrate","Player Manager handleMigrate ");
		if(mCurrentActivity!= null){
			mCurrentActivity.requestMigrate();
			if(mCurrentPlayer != null)
			{
				mCurrentPlayer.stopPlayer();
			}
			mCurrentPlayer = null;
			mWebPlayer = null;
			mTTOPlayer  =null;


		}
	}

	public void handleSessionTimeOut(int errorMessageId){

		DisplayDialogToUser.DisplaySessionError(getCurrentActivity(), errorMessageId, true);
	}

	public void tryAgain(){
		mCurrentPlayer.tryLoadingPageAgain();
	}

	/**
	 * Starts sign-in as a new task that clears the stack above it, then finishes the current
	 * activity before signing out.
	 */
	public void directToLoginPage(boolean needResponceBack) {
		if(mCurrentActivity != null) {
			Intent intent = OnboardingActivity.Companion.newIntent(mCurrentActivity, IntentType.SignIn.INSTANCE);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mCurrentActivity.startActivity(intent);
			mCurrentActivity.finish();
			mCurrentActivity.performSignOut();
		}
	}

	/**
	 * Calls the current player directly; a player must exist.
	 */
	public void showPreviousPage(){
		mCurrentPlayer.reloadPreviousPage();
	}

	public void invalidateDocReviewView(){
		if(mCurrentActivity != null)
		{
			mCurrentActivity.invalidateDocReviewView();
		}
	}
	/**
	 * Like displayCurrentPage, but the view opens as a jumbo view with no topic, refund or
	 * analytics updates; mCurrentActivity must be set.
	 */
	private void displayJumboView() {
		if(mCurrentPlayer != null)
		{
			View playerView = mCurrentPlayer.getPlayerView();
			if(playerView != null)
			{
				this.mCurrentActivity.openJumboView(playerView);
			}
		}
	}
}
