/*
 * Holds the navigation display flags parsed from an action-type map and forwards action names to
 * the player manager after a fixed delay, through a Handler.
 */
package com.intuit.components;

import android.os.Handler;
import android.os.Message;

import com.intuit.common.player.PlayerManagerImpl;

import java.util.HashMap;

public class SCPlayerAction {
	
	private boolean useSwipeForPrevNext;
	private boolean useButtonsNavYesNavNo;
	private boolean hideAddButtons;
	
	public static final String PREVIOUS = "prev";
	public static final String NEXT = "next";
	public static final String DONE = "done";
	public static final String NAY_YES = "NavYes";
	public static final String NAV_NO = "NavNo";
	public static final String ADD = "Add";
	
	/**
	 * Milliseconds to wait before an action reaches the player manager.
	 */
	int delay = 200;
	
	/**
	 * The Handler binds to the looper of the thread that builds this object, so that thread must
	 * have one, and actions later run on it.
	 */
	private final  Handler doNextHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String action = (String)msg.obj;		
			PlayerManagerImpl.getInstance().executeAction(action);
		}
	};

	public SCPlayerAction() {}
	
	public SCPlayerAction(HashMap<String, Object> actionTypeMap) {
		// Each flag is true only when its string is "true", ignoring case; a missing key or any
		// other text gives false. The map itself must not be null.
		useSwipeForPrevNext = new Boolean((String)actionTypeMap.get("useSwipeForPrevNext"));
		useButtonsNavYesNavNo = new Boolean((String)actionTypeMap.get("useButtonsNavYesNavNo"));
		hideAddButtons = new Boolean((String)actionTypeMap.get("hideAddButtons"));
	}

	public boolean isUseSwipeForPrevNext() {
		return useSwipeForPrevNext;
	}

	public void setUseSwipeForPrevNext(boolean useSwipeForPrevNext) {
		this.useSwipeForPrevNext = useSwipeForPrevNext;
	}

	public boolean isUseButtonsNavYesNavNo() {
		return useButtonsNavYesNavNo;
	}

	public void setUseButtonsNavYesNavNo(boolean useButtonsNavYesNavNo) {
		this.useButtonsNavYesNavNo = useButtonsNavYesNavNo;
	}

	public boolean isHideAddButtons() {
		return hideAddButtons;
	}

	public void setHideAddButtons(boolean hideAddButtons) {
		this.hideAddButtons = hideAddButtons;
	}
	
	/**
	 * The action is queued rather than run directly, reaching PlayerManagerImpl about 200 ms
	 * later. Several calls queue several separate actions.
	 */
	public void executeAction(String action) {
		Message msg = doNextHandler.obtainMessage(0, action);		
		doNextHandler.sendMessageDelayed(msg, delay);		
	}
}
