/*
 * Drives the Fuego PlayerViewManager as a Player. startPlayer creates the manager on first use,
 * builds a JobService for the topic named in the data bundle and starts it. viewReadyCallBack
 * wraps each view the manager delivers in the fuegoplayer_view layout and tells the player
 * manager's Handler the view is ready. Topic-end, back-before-topic and link notifications arrive
 * as local broadcasts on FuegoPlayerBroadcastReceiver, which either rejects the kept content back
 * to the manager or opens a point-of-need panel. The constructor also installs an image loader
 * that resolves asset refs through ImageResolver, and refund data is fetched asynchronously and
 * pushed to the PlayerManager rather than returned.
 */
package com.intuit.turbotaxuniversal.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.intuit.common.services.SCAssetLoader;
import com.intuit.common.services.SCAssetLoaderCallback;
import com.intuit.common.services.SCAssetLoaderFactory;
import com.intuit.player.PlayerViewManager;
import com.intuit.player.ViewReadyCallback;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.imageresolver.ImageResolver;
import com.intuit.turbotaxuniversal.appshell.imageresolver.ImageResolverCallbacks;
import com.intuit.turbotaxuniversal.appshell.jobservice.JobService;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.topiclist.TopiclistInterface;
import com.intuit.turbotaxuniversal.appshell.utils.AuthUtil;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.Page;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.acra.ACRA;
import org.acra.ErrorReporter;

public class FuegoPlayer extends Player implements TopiclistInterface
{
	JobService mJobService;
	private View fuegoView;
	private String TAG = "FuegoPlayer";
	private PlayerViewManager mFuegoPlayerManager;
	/**
	 * Callbacks from PlayerViewManager. fuegoView, which getPlayerView returns, stays null until
	 * viewReady first receives a non-null view.
	 */
	private ViewReadyCallback viewReadyCallBack = new ViewReadyCallback() {

		@Override
		public void viewReady(View view) {
			if (view != null) {
				// Each ready view is placed inside a freshly inflated wrapper whose
				// playerInterviewArea holds the player content, and that wrapper replaces any
				// earlier fuegoView.
				LayoutInflater inflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				fuegoView = inflater.inflate(R.layout.fuegoplayer_view, null);
				RelativeLayout rl = (RelativeLayout) fuegoView.findViewById(R.id.playerInterviewArea);
				rl.addView(view);
				Message msg = Message.obtain(mPlayerManagerCallBack, EVENT_VIEW_READY);
				mPlayerManagerCallBack.sendMessage(msg);
			}
		}
		
		@Override
		public void invalidateView() {
			Message msg = Message.obtain(mPlayerManagerCallBack, EVENT_INVALIDATE_VIEW);
			mPlayerManagerCallBack.sendMessage(msg);
		}

		@Override
		public void onError(String message) {
			// Recovers by detaching the manager's current view from its parent and running
			// viewReady again, which wraps the view in a new layout and sends EVENT_VIEW_READY
			// once more.
			View view = mFuegoPlayerManager.getCurrentPlayerView();
			((ViewGroup)view.getParent()).removeAllViews();
			viewReady(view);
		}

		@Override
		public void reportCrash(Exception e) {
			// Exceptions raised inside the player are passed to ACRA's error reporter.
			ErrorReporter er = ACRA.getErrorReporter();
			er.handleException(e);
		}

	};
	private PointOfNeedController mPointOfNeedController;
	private BroadcastReceiver mFuegoReceiver  = new FuegoPlayerBroadcastReceiver();
	Context ctx;
	private PlayerManager playerManager;

	public FuegoPlayer(Context context, Handler playerManagerCallBack, PlayerManager playerManager) {
		super(context, playerManagerCallBack, playerManager);
		ctx = context;
		this.playerManager = playerManager;



		/*  Notification broadcast handling */
		IntentFilter intentFilter = new IntentFilter();
		// The same receiver is registered twice here, once for the end-of-topic and link actions
		// and once for back-before-topic. startPlayer later drops both registrations and replaces
		// them with a single one.
		intentFilter.addAction("UXPLAYER_NOTIFICATION_END_OF_TOPIC");
		intentFilter.addAction("UXPLAYER_NOTIFICATION_LINK");
		LocalBroadcastManager.getInstance(mContext).registerReceiver(mFuegoReceiver, intentFilter);
		IntentFilter backBeforeTopicFilter = new IntentFilter();
		backBeforeTopicFilter.addAction("UXPLAYER_NOTIFICATION_BACK_BEFORE_TOPIC");
		LocalBroadcastManager.getInstance(mContext).registerReceiver(mFuegoReceiver, backBeforeTopicFilter);
		SCAssetLoaderFactory scAssetLoaderFactory = SCAssetLoaderFactory.getInstance();
		// The loader is set on the SCAssetLoaderFactory singleton. The metadata's ref entry is
		// used as the image URL, and null metadata is ignored without calling back. On failure the
		// callback receives the URL followed by " : Asset not found".
		scAssetLoaderFactory.setAssetLoader(new SCAssetLoader() {
			@Override
			public void loadImageWithMetadata(HashMap<String, Object> metadata, final SCAssetLoaderCallback callback) {
				if(metadata!=null){
					final String imageURL= (String)metadata.get("ref");
					LogUtil.d("ImageResolver","Fuego Player imageURL -- " + imageURL);
					ImageResolver.getInstance().resolveImage(null,imageURL, new ImageResolverCallbacks() {
						@Override
						public void successResponse(Bitmap bitmap, String requestID, String requestTag) {
							LogUtil.d("ImageResolver","Fuego Player successResponse -- ");
							callback.onLoadSuccess(bitmap);
						}

						@Override
						public void successResponse(String requestID, String requestTag) {

						}

						@Override
						public void errorResponse(String errorMessage, String requestID, String requestTag) {
							LogUtil.d("ImageResolver","Fuego Player successResponse -- ");
							callback.onLoadFailure(imageURL+" : Asset not found");

						}
					},null, null);
				}
			}
		});
	}

	@Override
	public View getPlayerView() {
		return fuegoView;
	}

	@Override
	public void startPlayer(String content, Bundle data) {
		// The view manager is created on the first start only and reused after that; logging is
		// turned off for production configurations.
		if (mFuegoPlayerManager == null) {
			mFuegoPlayerManager = new PlayerViewManager(mPlayerManager.getCurrentActivity(), viewReadyCallBack);
			if (Configuration.isProductionConfiguration()) {
				mFuegoPlayerManager.setLogging(false);
			}
		}

		mStartContent = content;
		// Unregistering first removes every earlier registration of the receiver, including the
		// two made in the constructor. Each start therefore leaves exactly one registration
		// covering all three actions, and a receiver that unregistered itself at the end of a
		// topic listens again.
		LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
		broadcastManager.unregisterReceiver(mFuegoReceiver);
		IntentFilter startFilter = new IntentFilter();
		startFilter.addAction("UXPLAYER_NOTIFICATION_END_OF_TOPIC");
		startFilter.addAction("UXPLAYER_NOTIFICATION_LINK");
		startFilter.addAction("UXPLAYER_NOTIFICATION_BACK_BEFORE_TOPIC");
		broadcastManager.registerReceiver(mFuegoReceiver, startFilter);
		// data must not be null. With an empty or missing file ref, the content is still kept and
		// the receiver is armed, but no new JobService is built and the view manager is not
		// started.
		String topic = data.getString(Player.EVENT_DATA_FILE_REF);
		if (!TextUtils.isEmpty(topic)) {

			// Extract the state attribute from the CR content
			List<String> paramsList = new ArrayList<String>();
			paramsList.add("state");
			// Asks the PlayerManager for the state attribute of the CR content. crState stays null
			// when no params come back, and it is passed to the JobService together with the topic
			// and the manager's Handler.
			Bundle params = mPlayerManager.getParamsFromContent(mStartContent, paramsList);
			String crState = null;
			if (params != null) {
				crState = params.getString("state");
			}
			mJobService = new JobService(mContext, topic, mPlayerManagerCallBack, crState);
			mFuegoPlayerManager.setJobService(mJobService);
			mFuegoPlayerManager.startPlayer();
		}


	}

	@Override
	public void destroyPlayer() {

	}

	@Override
	public void stopPlayer() {
		LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mFuegoReceiver);

	}

	/**
	 * mFuegoPlayerManager exists only after startPlayer has run, as do the other navigation calls
	 * that use it.
	 */
	@Override
	public boolean hasNextPage() {
		return mFuegoPlayerManager.canSwipeNext();
	}

	@Override
	public boolean hasPreviousPage() {
		return mFuegoPlayerManager.canSwipePrev();
	}

	@Override
	public void navigateForward() {
		mFuegoPlayerManager.swipePage(0);
	}

	@Override
	public void navigateBack() {
		mFuegoPlayerManager.swipePage(1);
	}

	@Override
	public ProcessBar getTopicList() {
		return null;
	}

	/**
	 * Always returns null. The refund is requested from the web service, and a non-null response
	 * is trimmed, parsed by RefundInfo.parseFuegoResponse and passed to
	 * PlayerManager.updateRefundMonitor. Errors are only logged, the no-network callback does
	 * nothing, and mContext must be the TurboTaxUniversalApp instance or the cast throws.
	 */
	@Override
	public RefundInfo getRefundInfo() {
		LogUtil.d(TAG, "getRefundInfo - Start");

		// For user id u, app a and pt p, the configured web server is followed by
		// /services/goldmember/u:0/a:p/ajax/getRefund?clientRequest.
		final String url = Configuration.getTTUWebServer(mContext) + "/services/" +
				"goldmember/" +
				AuthUtil.authmodel.getUserId() + ":0/" +
				AuthUtil.authmodel.getApp()+":" +AuthUtil.authmodel.getPt() +  "/ajax/getRefund?clientRequest";

		((TurboTaxUniversalApp) mContext).getServiceBroker().submitJobService(url, null, new ServiceBrokerCallbacks() {
			@Override
			public void successResponse(String response, String requestId, String requestTag, Bundle requestBundle) {
				if (response != null) {
					response = response.trim();

					LogUtil.d(TAG, "getRefundInfo - successResponse " + response);

					RefundInfo refundInfo = new RefundInfo();
					refundInfo.parseFuegoResponse(response);

					playerManager.updateRefundMonitor(refundInfo);
				}
			}

			@Override
			public void errorResponse(Object errorMessage, String requestId, String requestTag) {
				LogUtil.d(TAG, "getRefundInfo - errorResponse -"+errorMessage.toString());


			}

			@Override
			public void noNetworkConnection() {

			}
		}, "fuegoRefundRequest", mContext);

		LogUtil.d(TAG, "getRefundInfo - End");

		return null;
	}

	@Override
	public String getCurrentControlData() {
		return null;
	}

	@Override
	public boolean performValidation() {
		return false;
	}

	@Override
	public boolean isValidContent() {
		return false;
	}

	@Override
	public void reloadPreviousPage() {
		// Instead of reloading anything, this asks the player manager to show its error page.
		Message msg = Message.obtain(mPlayerManagerCallBack, EVENT_DISPLAY_ERROR_PAGE);
		mPlayerManagerCallBack.sendMessage(msg);
	}

	@Override
	public void tryLoadingPageAgain() {
		// Resends the request of the JobService built by the last startPlayer call that had a file
		// ref.
		mJobService.reSendRequest();
	}

	@Override
	public String getNextState() {
		String nextState = null;
		JsonParser parser = new JsonParser();
		if(mStartContent != null) {
			JsonElement jEl = parser.parse(mStartContent);
			Page page = Page.parse(mContext, jEl, false);
			if (page != null) {
				nextState = page.getNextState();

			}
		}

		LogUtil.e(TAG, "nextState = " + nextState);
		return nextState;
	}

	/**
	 * Handles the three UXPLAYER notifications only while start content is kept. End-of-topic and
	 * back-before-topic both send EVENT_REJECT_CONTENT with the broadcast's extras plus the TTO
	 * dialog type and the kept JSON, and back-before-topic also sets isPrevious. Both then clear
	 * the content and unregister, so later broadcasts are ignored until startPlayer runs again.
	 */
	public class FuegoPlayerBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!TextUtils.isEmpty(mStartContent)) {
				if ("UXPLAYER_NOTIFICATION_END_OF_TOPIC".equals(intent.getAction())) {
					LogUtil.e(TAG, "UXPLAYER_NOTIFICATION_END_OF_TOPIC = " + mStartContent);
					Message msg = Message.obtain(mPlayerManagerCallBack, EVENT_REJECT_CONTENT);
					intent.putExtra(EVENT_DATA_REJECT_DIALOG_TYPE, TTU_DIALOG_TYPE_TTO);
					intent.putExtra(EVENT_DATA_REJECT_CONTENT, mStartContent);
					msg.setData(intent.getExtras());
					mPlayerManagerCallBack.sendMessage(msg);
					mStartContent = null;
					LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mFuegoReceiver);
				} else if ("UXPLAYER_NOTIFICATION_BACK_BEFORE_TOPIC".equals(intent.getAction())) {
					LogUtil.e(TAG, "UXPLAYER_NOTIFICATION_BACK_BEFORE_TOPIC = " + mStartContent);
					Message msg = Message.obtain(mPlayerManagerCallBack, EVENT_REJECT_CONTENT);
					intent.putExtra(EVENT_DATA_REJECT_DIALOG_TYPE, TTU_DIALOG_TYPE_TTO);
					intent.putExtra(EVENT_DATA_REJECT_CONTENT, mStartContent);
					intent.putExtra(EVENT_DATA_IS_PREVIOUS, true);
					msg.setData(intent.getExtras());
					mPlayerManagerCallBack.sendMessage(msg);
					mStartContent = null;
					LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mFuegoReceiver);
				} else if ("UXPLAYER_NOTIFICATION_LINK".equals(intent.getAction())) {
					LogUtil.e(TAG, "UXPLAYER_NOTIFICATION_LINK = " + mStartContent);
					// The link extras are cast to a map, and openPON reads its ref and mime-type
					// entries.
					Serializable serializableExtra = intent.getSerializableExtra("UXPLAYER_NOTIFICATION_EXTRAS");
					openPON((HashMap) serializableExtra);
				} else {
					LogUtil.e(TAG, "Other action " + intent.getAction());
				}
			}
		}
	}

	/**
	 * Builds a new PointOfNeedController each time, with fuegoView (set by viewReady) as its host
	 * layout. An imageBundle mime type becomes an image URL made of the static content base
	 * followed by tto/img/ and the ref, so ref abc gives base + tto/img/abc; nothing is shown when
	 * no base is configured. Any other mime type shows help for the ref id.
	 */
	private void openPON(HashMap<String, Object> ponRef) {
		mPointOfNeedController = new PointOfNeedController(mPlayerManager.getCurrentActivity(),ctx,(RelativeLayout) fuegoView);
		String topicId = (String)ponRef.get("ref");
		String mimeType = (String)ponRef.get("mime-type");
		ExternalLinkModel linkModel = new ExternalLinkModel();
		if ("x-application/imageBundle".equals(mimeType)) {
			String staticContentURL = com.intuit.turbotaxuniversal.config.Configuration.getStaticContentDeliveryNetworkURL();
			if (staticContentURL == null) return;
			String URL_IMAGE = staticContentURL + "tto/img/" + topicId;
			linkModel.setUrl(URL_IMAGE);
			linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeImageUrl);
		} else {
			linkModel.setPonHelpRefID(topicId);
			linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypePonHelp);
		}
		mPointOfNeedController.showPon(linkModel);
	}
}
