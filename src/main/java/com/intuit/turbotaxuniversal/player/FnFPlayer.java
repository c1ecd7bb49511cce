/*
 * Adapts the Mojo SDK player to the Player contract. The constructor builds a MojoPlayer and
 * starts it against a URL assembled from AuthUtil.authmodel. startPlayer hands each page's JSON to
 * it, and the view and navigation calls are forwarded one to one. Events the MojoPlayer raises
 * come back through mojoPlayerCallBack, which turns them into Message objects on the player
 * manager's Handler. The JSON last passed to startPlayer is kept in mStartContent so getNextState
 * can re-parse it; a reject event hands that JSON back to the manager and clears it.
 */
package com.intuit.turbotaxuniversal.player;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.intuit.turbotaxuniversal.appshell.topiclist.TopiclistInterface;
import com.intuit.turbotaxuniversal.appshell.utils.AuthUtil;
import com.intuit.turbotaxuniversal.fnfplayer.MojoPlayer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.Page;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

public class FnFPlayer extends Player implements TopiclistInterface
{
	private MojoPlayer mojoPlayer;
	private Context mContext;

	/**
	 * Maps the SDK's numeric event ids onto this package's EVENT_* codes; any id not listed leaves
	 * msg null, so nothing is sent.
	 */
	MojoPlayer.MojoPlayerCallback mojoPlayerCallBack = new MojoPlayer.MojoPlayerCallback()
	{

		@Override
		public void handlePlayerEvent(int eventId, Bundle bundle)
		{
			// Translate Mojo player event ids into player manager events
			Message msg = null;
			switch (eventId)
			{
			case 301:
				msg = Message.obtain(mPlayerManagerCallBack,
						EVENT_VIEW_READY);
				break;
			case 302:
				msg = Message.obtain(mPlayerManagerCallBack,
						EVENT_INVALIDATE_VIEW);
				msg.setData(bundle);
				break;
			// A rejected page is reported with the TTO dialog type and the JSON last started, and
			// a bundle is created when the SDK sent none. Clearing mStartContent afterwards makes
			// getNextState return null until startPlayer runs again.
			case 303:
				msg = Message.obtain(mPlayerManagerCallBack,
						EVENT_REJECT_CONTENT);
				if (bundle == null)
				{
					bundle = new Bundle();
				}

				bundle.putInt(EVENT_DATA_REJECT_DIALOG_TYPE,
						TTU_DIALOG_TYPE_TTO);
				bundle.putString(EVENT_DATA_REJECT_CONTENT, mStartContent);
				msg.setData(bundle);
				mStartContent = null;
				break;
			case 304:
				msg = Message.obtain(mPlayerManagerCallBack,
						EVENT_SESSION_TIMEOUT);
				msg.setData(bundle);
				break;
			case 305:
				msg = Message.obtain(mPlayerManagerCallBack,
						EVENT_JUMBO_VIEW_READY);
				break;
			default:
				break;
			}

			if (msg != null)
			{
				mPlayerManagerCallBack.sendMessage(msg);
			}
		}
	};

	public FnFPlayer(Context context, Handler playerManagerCallBack,
			PlayerManager playerManager)
	{
		super(context, playerManagerCallBack, playerManager);

		mContext = context;

		// use the Mojo SDK to render the page
		mojoPlayer = new MojoPlayer(mPlayerManager.getCurrentActivity(),
				context, playerManager.getBillingHelper(), mojoPlayerCallBack);
		
		// The query string is built from the current auth model fields in this order: uid, app,
		// csrc, proddata (carrying the referrer), pt and prodid, and it ends with an ampersand.
		String url = AuthUtil.authmodel.getWebserver() + "/turbotax/ttonline.htm?uid=" + AuthUtil.authmodel.getUid() 
		+ "&app=" + AuthUtil.authmodel.getApp() 
		+ "&csrc=" + AuthUtil.authmodel.getCsrc() 
		+ "&proddata=referrer=TTU_Android&pt=" +AuthUtil.authmodel.getPt()
		+ "&prodid=" + AuthUtil.authmodel.getProdid()
		+ "&";
		
		
		mojoPlayer.startWithContext(url, true);
		
	}

	@Override
	public void startPlayer(String content, Bundle data)
	{
		mojoPlayer.setCurrentFS(getCurrFS(content));
		
		// invoke the MojoPlayer render view method
		mojoPlayer.renderViewWithData(content);

		mStartContent = content;
	}

	@Override
	public View getPlayerView()
	{
		return mojoPlayer.getPlayerView();
	}

	@Override
	public void stopPlayer()
	{
		mojoPlayer.stopAndClean();
	}

	@Override
	public void destroyPlayer()
	{

	}

	@Override
	public boolean hasNextPage()
	{
		return mojoPlayer.hasNextPage();
	}

	@Override
	public boolean hasPreviousPage()
	{
		return mojoPlayer.hasPreviousPage();
	}

	@Override
	public void navigateForward()
	{
		mojoPlayer.navigateToNext();
	}

	@Override
	public void navigateBack()
	{
		mojoPlayer.navigateToPrevious();
	}

	@Override
	public ProcessBar getTopicList()
	{
		return null;
	}

	@Override
	public RefundInfo getRefundInfo()
	{
		return null;
	}

	@Override
	public String getCurrentControlData()
	{
		return null;
	}

	@Override
	public boolean performValidation()
	{
		return false;
	}

	@Override
	public boolean isValidContent()
	{
		return false;
	}

	@Override
	public void reloadPreviousPage()
	{

	}

	@Override
	public void tryLoadingPageAgain()
	{

	}

	/**
	 * Re-parses the JSON kept from startPlayer on every call. It returns null when no JSON is kept
	 * or when Page.parse yields null, and Gson's parser throws on malformed JSON.
	 */
	@Override
	public String getNextState()
	{
		String nextState = null;
		JsonParser parser = new JsonParser();
		if (mStartContent != null)
		{
			JsonElement jEl = parser.parse(mStartContent);
			Page page = Page.parse(mContext, jEl, false);
			if (page != null)
			{
				nextState = page.getNextState();

			}
		}
		return nextState;
	}

	/**
	 * Does the same parse as getNextState but on the given content and returns its FS value. It
	 * returns null for null content or when no page is parsed.
	 */
	private String getCurrFS(String content)
	{
		String fs = null;
		JsonParser parser = new JsonParser();
		if (content != null)
		{
			JsonElement jEl = parser.parse(content);
			Page page = Page.parse(mContext, jEl, false);
			if (page != null)
			{
				fs = page.getCurrFS();

			}
		}
		return fs;
	}
	
	/**
	 * Renders the Mojo player content on a background thread.
	 */
	class startFNFPlayerInBackground extends AsyncTask<String, Void, Void> {

		protected Void doInBackground(String... sParams) {
			// invoke the MojoPlayer render view method
			mojoPlayer.renderViewWithData(sParams[0]);
			return null;
		}
	}


	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results that carry an Intent and request code 10001 reach the SDK's in-app purchase
		// handling; all other results are dropped.
		if (data != null && requestCode == 10001) {
			mojoPlayer.handleInAppPurchase(requestCode,resultCode,data);
		}

	}
}
