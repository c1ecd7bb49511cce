/*
 * Shows a loading overlay whose visibility follows the meeting state. Each instance adds a
 * LoaderComposeView child and, when constructed, starts collecting mMeetingState on an IO scope.
 * START_LOADING_UI attaches the view to the current activity's content on the main thread. The
 * listed consent, join, end and failure states detach it, and DE_INIT cancels the collecting
 * scope. The mViewAddedToParent flag links attach and detach, so a detach only happens after a
 * successful attach.
 */
package com.intuit.smartlook.core.view.loader.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.meeting.loadingUi.ILoadingUiBeacons
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.view.loader.compose.LoaderComposeView
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.layoutParams
import com.intuit.smartlook.foundation.extensions.removeSelfFromParent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoadingView : FrameLayout {

    @Volatile
    private var mViewAddedToParent = false

    private val mMeetingStateViewModel: MeetingStateViewModel by lazy {
        CoreViewModelProvider.getMeetingStateStateViewModel()
    }

    private val mBeaconing: ILoadingUiBeacons by lazy {
        SmartlookBeaconingModelSet.getLoadingUiBeacons()
    }

    // region coroutines
    // coroutine scope for observing meeting state
    internal val mCoroutineScope = CoroutineScope(Dispatchers.IO)
    // endregion

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every constructor calls this, so each instance starts its own collector on the shared view
     * model's state.
     */
    fun init() {
        val composeView = LoaderComposeView(context)
        composeView.layoutParams = composeView.layoutParams(composeView.resources)
        addView(composeView)

        configureMeetingStateObserver()
    }

    private fun configureMeetingStateObserver() {
        // listen for new state
        mCoroutineScope.launch {
            // collectLatest cancels the handling of the previous state when a newer one arrives.
            mMeetingStateViewModel.mMeetingState.collectLatest {
                ConsoleLogUtil.log("LoaderUI", "Meeting state changed: $it")
                when (it) {
                    MeetingState.START_LOADING_UI -> {
                        showLoadingUi()
                    }

                    MeetingState.SHOW_MEETING_CONSENT,
                    MeetingState.MEETING_CONSENT_ACCEPTED,
                    MeetingState.REQUEST_PERMISSION,
                    MeetingState.JOINED_MEETING,
                    MeetingState.MEETING_TRANSFER,
                    MeetingState.MEETING_JOINED_ON_ANOTHER_PLATFORM,
                    MeetingState.END_MEETING,
                    MeetingState.EXPERT_ENDED_MEETING,
                    MeetingState.MEETING_NOT_FOUND,
                    MeetingState.MEETING_FAILED,
                    MeetingState.DROP_MEETING_FLOW,
                    MeetingState.AUTO_JOIN_CHIME_FAILURE -> {
                        // The collector runs on IO, but view hierarchy changes must run on the
                        // main thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            removeView()
                        }
                    }

                    // Cancelling the scope's job ends this collection, and later launches in
                    // mCoroutineScope will not run, so this instance cannot observe again.
                    MeetingState.DE_INIT -> {
                        // stop observing
                        mCoroutineScope.coroutineContext.cancel()
                    }

                    else -> Unit // do nothing
                }
            }
        }
    }

    internal fun showLoadingUi() {
        CoroutineScope(Dispatchers.Main).launch {
            // The rejoin beacon fires only when the join source is exactly "AUTO_REJOIN".
            if (SmartlookConfiguration.getMeetingJoinSource().equals("AUTO_REJOIN")) {
                mBeaconing.beaconLoadingUiViewedInRejoin()
            }
            // With no current activity nothing is attached and the flag stays false, so a later
            // end state removes nothing.
            val currentActivity = SmartlookInfo.activity
            currentActivity?.let {
                // A view can have only one parent, so it is detached first; otherwise
                // addContentView would throw when the loader is shown a second time.
                this@LoadingView.removeSelfFromParent()
                it.addContentView(this@LoadingView, this@LoadingView.layoutParams(it.resources))
                ConsoleLogUtil.log("LoaderUI", "Loading UI added to activity")
                mViewAddedToParent = true
            }
        }
    }

    // region view modifiers
    internal fun removeView() {
        // only remove view if it's been added to parent
        if (mViewAddedToParent) {
            removeSelfFromParent()
            mViewAddedToParent = false
            ConsoleLogUtil.log("LoaderUI", "Loading UI removed from parent")
        }
    }
    // endregion
}
