/*
 * A clickable text span that, when tapped, broadcasts its modifier's "metaData" map as a link
 * notification through the activity it was given.
 */
package com.intuit.common.widgets;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.intuit.common.util.LogUtil;
import com.intuit.player.utils.UIUtil;

import java.util.HashMap;

public class SCLinkTypeSpan extends ClickableSpan  {

	HashMap<String, Object> mModifier = null;
	Activity mActivity = null;

	public SCLinkTypeSpan(Activity activity, HashMap<String, Object> modifier) {
		this.mActivity = activity;
		this.mModifier = modifier;		
	}

	@Override
	public void onClick(View widget) {
		LogUtil.i("FUEGO_PLAYER", "Link clicked : " + mModifier);
		// Without a modifier the click is only logged.
		if ( mModifier != null ) {
			UIUtil.sendBroadcastNotification(mActivity,"UXPLAYER_NOTIFICATION_LINK", (HashMap<String, Object>) mModifier.get("metaData"));			
		}
	}
}
