/*
 * Hosts a MeetingPreviewScreen in a FrameLayout and places that layout on the current activity's
 * content when the preview should show. Each constructor builds the screen, sets layout params and
 * starts two listeners: a coroutine that collects meeting states on an IO scope, and a
 * forever-observer on the preview view model's show flag. Both listeners call showPreviewUi, which
 * switches to the main thread to reattach the view and can rebuild the composition.
 * mViewAddedToParent is set by showPreviewUi and cleared by removeView, and it gates both removal
 * and flag-driven redraws.
 */
package com.intuit.smartlook.core.view.preview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.core.view.preview.compose.MeetingPreviewScreen
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewMode
import com.intuit.smartlook.core.view.preview.viewModel.MeetingPreviewViewModel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.extensions.layoutParams
import com.intuit.smartlook.foundation.extensions.removeSelfFromParent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class MeetingPreviewView : FrameLayout {

    private var mMeetingPreviewScreen: MeetingPreviewScreen? = null

    private val mMeetingStateViewModel: MeetingStateViewModel by lazy {
        CoreViewModelProvider.getMeetingStateStateViewModel()
    }

    /**
     * Cancelled on the leaving states and on DE_INIT and never recreated, so this instance stops
     * collecting meeting states for good.
     */
    internal val mCoroutineScope = CoroutineScope(Dispatchers.IO)

    private val mPreviewViewModel: MeetingPreviewViewModel by lazy {
        CoreViewModelProvider.getMeetingPreviewViewModel()
    }

    /**
     * True from the end of a showPreviewUi run until removeView clears it.
     */
    @Volatile
    private var mViewAddedToParent: Boolean = false

    private val mShowPreviewView =
        androidx.lifecycle.Observer<Boolean> { showPreview ->
            if (showPreview) {
                // Resets the flag at once so each true request is handled once; the false value
                // that follows passes through this observer with no effect.
                mPreviewViewModel.updateShowPreviewView(false)
                // A request that arrives before the view was first shown is dropped, not deferred.
                if (mViewAddedToParent) {
                    showPreviewUi(true)
                }
            }
        }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(
        context: Context
    ) {
        mMeetingPreviewScreen = MeetingPreviewScreen(context)
        addView(mMeetingPreviewScreen)

        layoutParams = this.layoutParams(resources)
        configureMeetingStateObserver()
        configureShowPreviewObserver()
    }

    private fun configureShowPreviewObserver() {
        // observeForever has no lifecycle owner, so this stays registered until removeView calls
        // removeObserver.
        mPreviewViewModel.mShowPreviewView.observeForever(mShowPreviewView)
    }

    private fun configureMeetingStateObserver() {
        mCoroutineScope.launch {
            mMeetingStateViewModel.mMeetingState.collectLatest {
                ConsoleLogUtil.log(
                    "PreviewView",
                    "Meeting state: " + it
                )
                when (it) {

                    MeetingState.START_PREVIEW_SCREEN -> {
                        showPreviewUi(true)
                    }
                    MeetingState.MEETING_JOINED_ON_ANOTHER_PLATFORM,
                    MeetingState.DROP_MEETING_FLOW,
                    MeetingState.START_LOADING_UI -> {
                        // Runs in a separate main-thread scope, so cancelling mCoroutineScope
                        // stops the collector without interrupting removeView.
                        CoroutineScope(Dispatchers.Main).launch {
                            removeView()
                            mCoroutineScope.cancel()
                        }
                    }
                    // Only stops collecting; the view stays attached and the show-flag observer
                    // stays registered.
                    MeetingState.DE_INIT -> {
                        mCoroutineScope.cancel()
                    }
                    else -> {}
                }
            }
        }

    }

    internal fun showPreviewUi(redrawUi: Boolean = false) {
        CoroutineScope(Dispatchers.Main).launch {
            // With no activity recorded, nothing is attached and mViewAddedToParent is left as it
            // was.
            SmartlookInfo.activity?.apply {
                // Detaches first so the view does not still have a parent when it is passed to
                // addContentView.
                removeSelfFromParent()
                CoreViewModelProvider.getMeetingPreviewViewModel()
                    .configureObserversForMeetingPage(MeetingPreviewMode.BEFORE_MEETING)
                addContentView(
                    this@MeetingPreviewView,
                    this@MeetingPreviewView.layoutParams(
                        resources
                    )
                )
                // A preview restart, or a move to another activity's window (whose recomposer ends
                // with the old window), disposes and rebuilds the composition.
                if (redrawUi)
                    redrawCompose()
                ConsoleLogUtil.log(
                    "PreviewView",
                    "Preview view added to parent"
                )
                mViewAddedToParent = true
            }
        }
    }

    private fun redrawCompose() {
        mMeetingPreviewScreen?.disposeComposition()
        // When the view is not attached, no composition is created here.
        if (isAttachedToWindow) {
            mMeetingPreviewScreen?.createComposition()
        }
    }

    internal fun removeView() {
        // The flag turns a second call into a no-op, so repeated leaving states do not remove the
        // view twice.
        if (mViewAddedToParent) {
            mMeetingPreviewScreen?.disposeComposition()
            removeSelfFromParent()
            mViewAddedToParent = false
            ConsoleLogUtil.log(
                "PreviewView",
                "Preview view removed from parent"
            )
            // After this, show-flag requests no longer reach this view, even if it is shown again
            // later.
            removeObserver()
        }
    }

    private fun removeObserver() {
        mPreviewViewModel.mShowPreviewView.removeObserver(mShowPreviewView)
    }
}
