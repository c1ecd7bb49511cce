/*
 * Connects a player engine to an Android activity: it hands page views to a ViewReadyCallback and
 * asks a JobProvider for flow data. setJobService must come before startPlayer, which links the
 * job provider to the shared PlayerManagerImpl and starts loadFlow only when a provider is
 * present. When jsEngineReady is called, the version is fetched and the first flow request
 * follows. Later flow, end-of-topic and back-before-topic events each send another request tagged
 * with a trigger. Two flags set by the topic events limit swiping, and viewReady swaps the current
 * view and sends local broadcasts.
 */
package com.intuit.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.intuit.common.jobs.JobProvider;
import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.player.PlayerShell;
import com.intuit.common.player.PlayerViewDataSource;
import com.intuit.common.player.ViewValidatorCallback;
import com.intuit.common.util.LogUtil;
import com.intuit.common.util.ResponseHelper;
import com.intuit.common.util.SCPlayerBaseStatus;
import com.intuit.common.views.CTOBaseView;

@SuppressLint("ValidFragment")
public class PlayerViewManager implements PlayerShell {

    public PlayerManagerImpl playerManager;
    private JobProvider jobService;
    private Activity mActivity;
    private CTOBaseView mTemplateView;
    private View mCurrentView;
    private boolean isTopicEnded = false;
    private boolean isBackBeforeTopic = false;
    private LayoutInflater mLayoutInflater;
    private String mVersion = "";
    private ViewReadyCallback viewReadyCallback = null;

    @SuppressLint("ValidFragment")
    public PlayerViewManager(Activity activity, ViewReadyCallback viewReadyCallback) {
        this.mActivity = activity;
        this.mLayoutInflater = activity.getLayoutInflater();
        // Until viewReady receives a view, getCurrentPlayerView returns this loading layout.
        mCurrentView = mLayoutInflater.inflate(R.layout.sc_loading_layout, null);
        this.viewReadyCallback = viewReadyCallback;
    }

    public void setLogging(boolean activate) {
        LogUtil.setLogging(activate);
    }

    public void startPlayer() {
        // playerManager stays null until this runs, and the async swipe checks test for that. The
        // delegate and the flow load are set up only when a job provider was supplied.
        playerManager = PlayerManagerImpl.getInstance(mActivity);
        if (jobService != null) {
            jobService.setJobProviderListener(playerManager);
            playerManager.setPlayerDelegate(this);

            playerManager.loadFlow();
        }
    }

    @Override
    public void viewReady(PlayerViewDataSource view, SCPlayerBaseStatus playerBaseStatus) {
        LogUtil.i("FUEGO_PLAYER", "view ready");

        // A non-null view is cast to CTOBaseView. The callback is told to invalidate before it
        // gets the new view. The same two events then go out as local broadcasts, and the second
        // carries the element id as PAGE_TITLE.
        if (view != null) {
            mTemplateView = (CTOBaseView) view;
            mCurrentView = mTemplateView.getView();
            viewReadyCallback.invalidateView();
            viewReadyCallback.viewReady(mCurrentView);
            Intent invalidateIntent = new Intent();
            invalidateIntent.setAction("INVALIDATE_VIEW");
            LocalBroadcastManager.getInstance(mActivity.getApplicationContext())
                    .sendBroadcast(invalidateIntent);
            Intent viewReadyIntent = new Intent();
            viewReadyIntent.setAction("VIEW_READY");
            viewReadyIntent.putExtra("PAGE_TITLE", mTemplateView.getElementId());
            Log.i("FuegoPlayer", "PAGE_TITLE: " + mTemplateView.getElementId());
            LocalBroadcastManager.getInstance(mActivity.getApplicationContext())
                    .sendBroadcast(viewReadyIntent);
        } else {
            // A null view is passed on as null, while mCurrentView and mTemplateView keep their
            // previous values.
            if (mLayoutInflater != null) {
                viewReadyCallback.invalidateView();
                viewReadyCallback.viewReady(null);

            }
        }
    }

    @Override
    public void onError(String result) {
        LogUtil.e("FUEGO_PLAYER", "Validation Failed!!!");
        viewReadyCallback.onError(result);

    }

    @Override
    public void jsEngineReady() {
        playerManager.getVersion(new JSResultCallback() {
            @Override
            public void onJSResult(String versionResult) {
                // The reply becomes the version only when ResponseHelper reports success;
                // otherwise the previous value, initially empty, is kept. In both cases the first
                // flow is then requested with empty JSON data and an empty trigger.
                if (ResponseHelper.wasSuccessful(versionResult)) {
                    mVersion = versionResult;
                    if (mVersion == null)
                        mVersion = "";
                }
                jobService.retrieveFlowWithData("{}", "1.1", mVersion, "");
            }

        });
    }

    @Override
    public void loadFlow(String flowData, String flowTrigger) {
        // The flow data is unwrapped through ResponseHelper, then sent with the caller's trigger
        // and the stored version.
        String data = ResponseHelper.getDataStr(flowData);
        jobService.retrieveFlowWithData(data, "1.1", mVersion, flowTrigger);
    }

    // direction 0 moves to the next page, 1 to the previous one
    public void swipePage(int direction) {
        // A move happens only if the template view allows it; any other direction value, or a
        // missing template view, does nothing.
        if (mTemplateView != null) {
            if (direction == 0 && mTemplateView.candoNext()) {
                mTemplateView.doNext();
            } else if (direction == 1 && mTemplateView.candoPrev()) {
                mTemplateView.doPrev();
            }
        }
    }

    @Override
    public void endOfTopic(String data) {
        // This flag blocks backward swipes from now on, and it blocks forward swipes unless
        // backBeforeTopic has also fired; this class never clears either flag.
        isTopicEnded = true;
        data = ResponseHelper.getDataStr(data);
        jobService.retrieveFlowWithData(data, "1.1", mVersion, "doneWithTopic");
    }

    @Override
    public void backBeforeTopic(String data) {
        isBackBeforeTopic = true;
        // Unlike endOfTopic, empty or null data is sent unchanged instead of going through
        // ResponseHelper.
        if (!TextUtils.isEmpty(data)) {
            data = ResponseHelper.getDataStr(data);
        }
        jobService.retrieveFlowWithData(data, "1.1", mVersion, "backBeforeTopic");
    }

    public boolean canSwipePrev() {
        // An ended topic always blocks going back; with no template view yet, going back is
        // allowed.
        if (isTopicEnded) {
            return false;
        }
        if (mTemplateView != null)
            return mTemplateView.canSwipePrev();
        else
            return true;
    }

    public boolean canSwipeNext() {
        // Forward is blocked when the topic ended without a back-before-topic event, or when the
        // template view refuses. Once isBackBeforeTopic is set, forward is allowed; for example,
        // ended true and back true gives true.
        if ((isTopicEnded && !isBackBeforeTopic) || (!isBackBeforeTopic && mTemplateView != null
                && !mTemplateView.canSwipeNext())) {
            return false;
        }

        return true;
    }

    public void canSwipePrevAsync(final ViewValidatorCallback vvCallback) {
        if (playerManager != null) {
            playerManager.validateView(new JSResultCallback() {
                @Override
                public void onJSResult(String jsonData) {
                    if (isTopicEnded) {
                    }
                    if (mTemplateView != null) {
                        mTemplateView.canSwipePrev();
                    }
                }

            });
        }
    }

    public void canSwipeNextAsync() {
        if (playerManager != null) {
            playerManager.validateView(new JSResultCallback() {
                @Override
                public void onJSResult(String jsonData) {
                    if (isTopicEnded) {
                    }
                    if (mTemplateView != null) {
                        mTemplateView.canSwipeNext();
                    }
                }

            });
        }
    }

    public void loadPreviousPage() {
    }

    @Override
    public void sendCrash(Exception exception) {
        viewReadyCallback.reportCrash(exception);
    }

    public String getVersion() {
        return mVersion;
    }

    public CTOBaseView getTemplateView() {
        return mTemplateView;
    }

    /**
     * Must be called before startPlayer and before any flow or topic event, since those paths
     * dereference jobService.
     */
    public void setJobService(JobProvider jobService) {
        this.jobService = jobService;
    }

    public View getCurrentPlayerView() {
        return this.mCurrentView;
    }

    class OnDeviceRotateImpl implements OnDeviceRotate {

        @Override
        public void onDeviceRotate() {
        }
    }

}
