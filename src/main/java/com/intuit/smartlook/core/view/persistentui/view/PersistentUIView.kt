/*
 * Shows a full-width banner at the bottom of the current activity that lets the user join or
 * rejoin a meeting in progress, or dismiss the banner. Each constructor calls init, which inflates
 * the layout and wires both buttons. Callers set the type with updatePUIViewtype before
 * showPersistentUI, which detaches the view, fills its texts for that type and adds it to the
 * activity. Each click is logged and beaconed, then passed to the shared view model as DISMISS or
 * JOIN. dismissViewAndCleanUp removes the view and clears stored meeting data unless a VoIP push
 * is active.
 */
package com.intuit.smartlook.core.view.persistentui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.databinding.ViewPersistentUiBinding
import com.intuit.smartlook.core.view.persistentui.enums.PUIViewUserActionType
import com.intuit.smartlook.core.view.persistentui.enums.PersistentUIViewType
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.getDpToPx
import com.intuit.smartlook.foundation.extensions.layoutParams
import com.intuit.smartlook.foundation.extensions.removeSelfFromParent
import com.intuit.smartlook.foundation.extensions.setVisibility
import java.util.Locale

class PersistentUIView : FrameLayout {

    private lateinit var mBinding: ViewPersistentUiBinding
    private val mPersistentUIViewModel = CoreViewModelProvider.getPersistentUIViewModel()
    /**
     * Defaults to JOIN, so a view shown without a call to updatePUIViewtype displays the join
     * texts.
     */
    private var mPersistentUIViewType = PersistentUIViewType.JOIN
    private val mLogging by lazy { SmartlookLoggingModelSet.PUILogging }
    private val mBeaconing by lazy { SmartlookBeaconingModelSet.getPersistentUiBeacons() }

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    fun init() {
        // The hash code tells apart log lines coming from different instances.
        ConsoleLogUtil.log("PersistentUIFlow", `LiveLiterals$PersistentUIViewKt`.`String$0$str$arg_1$call_log$fun_init$class_PersistentUIView`() + this.hashCode())

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // mBinding is lateinit and must be assigned here before any click handler or configureView
        // reads it.
        mBinding = ViewPersistentUiBinding.inflate(inflater)
        addView(mBinding.root)

        mBinding.dismissUi.setOnClickListener { onDismissButtonClicked() }
        mBinding.actionButton.setOnClickListener { onJoinButtonClicked() }

        mBinding.root.requestLayout()
    }

    /**
     * Beacons and logs get the button's current label in lowercase, so they follow whatever
     * configureView last set, either the join or the rejoin string.
     */
    private fun getPUIActionButtonText(): String {
        return mBinding.actionButton.text.toString().lowercase(Locale.getDefault())
    }

    /**
     * Tracking runs before the view model is told of the action.
     */
    private fun onDismissButtonClicked() {
        trackDismissUICallback()
        mPersistentUIViewModel.onUserAction(PUIViewUserActionType.DISMISS)
    }

    private fun trackDismissUICallback() {
        mLogging.logOnDismissButtonClicked()
        mBeaconing.beaconDismissClicked(getPUIActionButtonText())
    }

    private fun onJoinButtonClicked() {
        trackJoinIconCallback()
        mPersistentUIViewModel.onUserAction(PUIViewUserActionType.JOIN)
    }

    private fun trackJoinIconCallback() {
        mLogging.logOnJoinButtonClicked(getPUIActionButtonText())
        // The label is read once for the log and again for the beacon.
        mBeaconing.beaconJoinClicked(getPUIActionButtonText())
    }

    /**
     * Only stores the type; the texts change on the next showPersistentUI, which calls
     * configureView.
     */
    fun updatePUIViewtype(type: PersistentUIViewType) {
        mPersistentUIViewType = type
    }

    fun showPersistentUI() {
        ConsoleLogUtil.log("PersistentUIFlow", `LiveLiterals$PersistentUIViewKt`.`String$0$str$arg_1$call_log$fun_showPersistentUI$class_PersistentUIView`() + this.hashCode())
        // Full width and wrapped height, pinned to the bottom; the bottom margin is the configured
        // bottom bar padding converted from dp to px, so the banner sits above that bar.
        var layoutParams = layoutParams(resources, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.setMargins(
            `LiveLiterals$PersistentUIViewKt`.`Int$arg_0$call_setMargins$fun_showPersistentUI$class_PersistentUIView`(),
            `LiveLiterals$PersistentUIViewKt`.`Int$arg_1$call_setMargins$fun_showPersistentUI$class_PersistentUIView`(),
            `LiveLiterals$PersistentUIViewKt`.`Int$arg_2$call_setMargins$fun_showPersistentUI$class_PersistentUIView`(),
            SmartlookConfiguration.getBottomBarPadding().getDpToPx())

        // With no current activity the method returns early: the view is neither removed nor
        // added, and no view beacon is sent.
        var activity = SmartlookInfo.activity ?: return

        // Detaching first keeps addContentView from throwing IllegalStateException when the view
        // already has a parent, for example when it is shown again.
        removeUIFromParent()
        configureView()
        activity.addContentView(this, layoutParams)

        trackPUIViewShown()
    }

    /**
     * REJOIN shows the connection-lost title, the try-rejoining subtitle and the rejoin button.
     * Any other type shows the in-progress title, hides the subtitle and shows join. The title's
     * line limit also depends on the branch.
     */
    private fun configureView() {
        val isRejoinView = mPersistentUIViewType == PersistentUIViewType.REJOIN
        val meetingTitleText = if (isRejoinView) resources.getString(R.string.connection_lost) else resources.getString(R.string.meeting_in_progress)
        val meetingSubtitleText = if (isRejoinView) resources.getString(R.string.try_rejoining_meeting) else null
        val actionButtonText = if (isRejoinView) resources.getString(R.string.rejoin) else resources.getString(R.string.join)
        mBinding.meetingTitle.text = meetingTitleText
        mBinding.meetingTitle.maxLines = if (isRejoinView)
            `LiveLiterals$PersistentUIViewKt`.`Int$branch$if$arg_0$call_setMaxLines$fun_configureView$class_PersistentUIView`()
        else
            `LiveLiterals$PersistentUIViewKt`.`Int$else$if$arg_0$call_setMaxLines$fun_configureView$class_PersistentUIView`()
        // When hidden, the subtitle keeps its old text; visibility follows the same null check.
        if (meetingSubtitleText != null) mBinding.meetingSubtitle.text = meetingSubtitleText
        mBinding.meetingSubtitle.setVisibility(meetingSubtitleText != null)
        mBinding.actionButton.text = actionButtonText

        // The tint color resource comes from the view model and is multiplied into the image's
        // pixels.
        mBinding.expertImage.setColorFilter(
            ContextCompat.getColor(context, mPersistentUIViewModel.getExpertImageTextTintColor()),
            PorterDuff.Mode.MULTIPLY)
    }

    private fun trackPUIViewShown() {
        mLogging.logOnPUIViewShown()
        mBeaconing.beaconPersistentUiViewed()
    }

    fun dismissViewAndCleanUp() {
        // The log names meeting end as the reason for this dismissal.
        mLogging.logOnPUIViewDismissedAsMeetingEnded()
        removeUIFromParent()
        cleanUp()
    }

    fun removeUIFromParent() {
        ConsoleLogUtil.log("PersistentUIFlow", `LiveLiterals$PersistentUIViewKt`.`String$0$str$arg_1$call_log$fun_removeUIFromParent$class_PersistentUIView`() + this.hashCode())
        this.removeSelfFromParent()
    }

    private fun cleanUp() {
        // While a VoIP push is active, the meeting conversation id and provider info are kept;
        // otherwise both are cleared.
        if (!SmartlookConfiguration.isVoipPushActive()) {
            ConsoleLogUtil.log("PersistentUIFlow", `LiveLiterals$PersistentUIViewKt`.`String$arg_1$call_log$branch$if$fun_cleanUp$class_PersistentUIView`())
            SmartlookConfiguration.resetMeetingConversationId()
            SmartlookConfiguration.clearProviderInfoForMeeting()
        }
    }
}
