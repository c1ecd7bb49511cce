/*
 * Defines the contract the player manager uses for a content player, plus the shared keys and
 * codes that players use when they post Message objects to the manager's Handler. Subclasses
 * receive the context, that Handler and the PlayerManager here, and keep the JSON of the page they
 * were started with in mStartContent. The required operations are abstract, while hooks such as
 * stopPlayer, handleActivityResult and jumpToTopic default to doing nothing.
 */
package com.intuit.turbotaxuniversal.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.intuit.turbotaxuniversal.appshell.activities.TTUActivity;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

public abstract class Player
{
	/**
	 * Bundle keys for data attached to messages sent to mPlayerManagerCallBack, for example the
	 * rejected JSON and the dialog type that accompany EVENT_REJECT_CONTENT.
	 */
	public static final String EVENT_DATA_REJECT_CONTENT = "REJECT_CONTENT";
	public static final String EVENT_DATA_REJECT_DATA = "REJECT_DATA";
	public static final String EVENT_DATA_FILE_REF = "FILE_REF";
	public static final String EVENT_DATA_OCR_CAMERA_ERROR_REF = "OCR_CAMERA_ERROR_REF";
	public static final String EVENT_DATA_OCR_TYPE_OWN_FLOW_REF = "OCR_CAMERA_TYPE_OWN_FLOW_REF";
	public static final String EVENT_DATA_REJECT_DIALOG_TYPE = "REJECT_DIALOG_TYPE";
	public static final String EVENT_DATA_DOC_REVIEW_REF = "DOC_REVIEW_REF";
	public static final String EVENT_DATA_IS_PREVIOUS= "isPrevious";

	/**
	 * Values for EVENT_DATA_REJECT_DIALOG_TYPE; both FnFPlayer and FuegoPlayer report
	 * TTU_DIALOG_TYPE_TTO.
	 */
	public static final int TTU_DIALOG_TYPE_TTO = 0;
	public static final int TTU_DIALOG_TYPE_MOJO = 1;
	public static final int TTU_DIALOG_TYPE_FUEGO = 2;
	public static final int TTU_DIALOG_TYPE_MYTT = 3;
	public static final int TTU_DIALOG_TYPE_EXTERNALCONTENT = 4;

	/**
	 * Message.what codes posted to the player manager's Handler; each value is distinct.
	 */
	public static final int EVENT_REJECT_CONTENT = 1001;
	public static final int FUEGO_END_OF_CONTENT = 1002;
	public static final int EVENT_VIEW_READY = 1003;
	public static final int EVENT_INVALIDATE_VIEW= 1004;
	public static final int EVENT_INVALIDATE_ACTIONS= 1005;
	public static final int EVENT_NO_NETWORK_CONNECTION= 1006;
	public static final int EVENT_ERROR_RESPONSE= 1007;
	public static final int EVENT_SESSION_TIMEOUT = 1008;
	public static final int EVENT_DISPLAY_ERROR_PAGE = 1009;
	public static final int EVENT_INVALIDATE_DOC_REVIEW_VIEW = 1011;
	public static final int EVENT_NO_CAMERA = 1010;
	public static final int EVENT_JUMBO_VIEW_READY = 1012;
	public static final int EVENT_ERROR_MIGRATE = 1013;

	public static final String MOJO_CTL_SUBMIT_REQUEST = "mojoctl";
	public static final String MOJO_STATE_SUBMIT_REQUEST = "mojostate";
	public static final String MOJO_TOPIC_STATE_SUBMIT_REQUEST = "mojocrstate";
	public static final String MOJO_TOPIC_SUBMIT_REQUEST = "mojotopic";

	protected Context mContext;
	protected Handler mPlayerManagerCallBack;
	/**
	 * JSON of the page last passed to startPlayer. Subclasses read it in getNextState and clear it
	 * once they have reported it as rejected.
	 */
	protected String mStartContent;
	protected Bundle mData;
	protected PlayerManager mPlayerManager;
	protected Player(Context context, Handler playerManagerCallBack, PlayerManager playerManager) {
		mContext = context;
		mPlayerManagerCallBack = playerManagerCallBack;
		mPlayerManager = playerManager;
	}

	abstract public View getPlayerView();

	abstract public void startPlayer(String content, Bundle data);

	public void startPlayerWithContent(String content) {

	}

	public void jumpToTopic(TTUActivity activity, int controlId, String crState) {}

	abstract public void destroyPlayer();

	public void stopPlayer() {

	}

	abstract public boolean hasNextPage();

	abstract public boolean hasPreviousPage();

	abstract public void navigateForward();

	abstract public void navigateBack();

	abstract public ProcessBar getTopicList();

	/**
	 * Implementations may return null and deliver the refund later; FuegoPlayer pushes it to
	 * PlayerManager.updateRefundMonitor instead of returning it.
	 */
	abstract public RefundInfo getRefundInfo();

	abstract public String getCurrentControlData();

	abstract public boolean performValidation();

	abstract public boolean isValidContent();

	abstract public void reloadPreviousPage();

	abstract public void tryLoadingPageAgain();

	abstract public String getNextState();

	public void onActionItemClick(ActionBarItemParcelable actionBarItemParcelable) {
		
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {

	}



}
