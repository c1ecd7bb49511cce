/*
 * Shows a bottom-sheet dialog that collects meeting feedback: a like or dislike choice, then tag
 * chips, an optional free-text box tied to the last chip, and a submit button. Clicks do not
 * change the view directly; they report to the IFeedbackEventListener through onStateChanged,
 * onFeedbackChange and onFeedbackTagClick. The view changes when callers invoke
 * updateFeedbackView, setFeedbackTagsList, onFeedbackSubmitted or dismiss. The state, chip list
 * and raw text live in fields that callers set and that submission tracking reads.
 * showFeedbackView must run before any interaction, since it sets the content view and wires the
 * click listeners.
 */
package com.intuit.smartlook.core.view.feedback.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.feedback.IMeetingFeedbackBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meeting.feedback.IMeetingFeedbackLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.databinding.FeedbackPillBinding
import com.intuit.smartlook.core.databinding.ViewFeedbackBottomsheetBinding
import com.intuit.smartlook.core.view.feedback.controller.IFeedbackEventListener
import com.intuit.smartlook.core.view.feedback.model.FeedbackChip
import com.intuit.smartlook.core.view.feedback.state.FeedbackState
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.setVisibility
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The context passed in must be an Activity, because isInvalidContext casts it to Activity and a
 * different Context type would throw ClassCastException there.
 */
class FeedbackBottomSheetDialog(
    private val mFeedbackEventListener: IFeedbackEventListener,
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {

    /**
     * Held weakly so the dialog does not keep the activity reachable through this field;
     * isInvalidContext treats a cleared reference as an invalid context.
     */
    private val mContext = WeakReference(context)
    /**
     * Resolved on first use, so building the dialog does not touch the beaconing model set until
     * something is tracked.
     */
    private val mBeaconing: IMeetingFeedbackBeacons by lazy {
        SmartlookBeaconingModelSet.getMeetingFeedbackBeacons()
    }
    private val mLogging: IMeetingFeedbackLogging by lazy {
        SmartlookLoggingModelSet.meetingFeedbackLogigng
    }

    /**
     * Assigned in init, so it is set once construction finishes; dismiss still checks
     * isInitialized before touching it.
     */
    private lateinit var mBinding: ViewFeedbackBottomsheetBinding

    /**
     * Written by setFeedbackTextRaw and by the text box watcher, handed to the listener on
     * dismiss, and appended to tracking and log text when not blank.
     */
    private var mFeedbackTextRaw: String? = null
    /**
     * The FeedbackChip objects are shared with the caller and edited in place: chip clicks write
     * isSelected back into them, and submission tracking reads that flag.
     */
    private var mFeedbackChipsList: List<FeedbackChip>? = null
    /**
     * Null until setFeedbackState is called; its toString() then gives "null", which is what
     * isInvalidContext logs.
     */
    private var mFeedbackState: FeedbackState? = null

    /**
     * Inflation happens here so every later method can use mBinding without setting it up first.
     */
    init {
        this.initViewBinding()
    }

    private fun initViewBinding() {
        // `context` here is the dialog's own context property, not the constructor parameter, so
        // the inflater carries the dialog theme.
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewFeedbackBottomsheetBinding.inflate(inflater)
    }

    override fun dismiss() {
        super.dismiss()
        // Returns right after super.dismiss() when the activity is gone or finishing, so none of
        // the teardown below runs in that case.
        if (this.isInvalidContext(mFeedbackState.toString()))
            return
        if (this::mBinding.isInitialized) {
            // The last typed text is passed to the listener before the reset, and the field itself
            // is not cleared, so the text survives a dismiss.
            mFeedbackEventListener.onFeedbackChange(mFeedbackTextRaw)
            // Puts the layout back to the first prompt, so the next showFeedbackView starts from
            // the like and dislike choice.
            resetView()
            mLogging.logMeetingFeedbackDismissed(
                SmartlookConfiguration.getLastMeetingConversationId(),
                SmartlookConfiguration.getLastScreenshareProviderInfo()
            )
            ConsoleLogUtil.log(
                CONSOLE_LOG_TAG,
                "dismiss"
            )
        }
    }

    /**
     * Restores the prompt layout: title, close icon and both icons shown, enabled and unselected;
     * subtitle, chips, text area and submit hidden. Chip views are removed, but the text area's
     * contents are left as they are.
     */
    private fun resetView() {
        mBinding.apply {
            feedbackCloseIcon.setVisibility(true)
            feedbackTitle.setVisibility(true)
            feedbackLikeIcon.setVisibility(true)
            feedbackDislikeIcon.setVisibility(true)
            feedbackLikeIcon.isEnabled = true
            feedbackDislikeIcon.isEnabled = true
            feedbackLikeIcon.setImageResource(R.drawable.ic_like)
            feedbackDislikeIcon.setImageResource(R.drawable.ic_dislike)
            feedbackSubtitle.setVisibility(false)
            feedbackChipGroup.removeAllViews()
            feedbackChipGroup.setVisibility(false)
            feedbackArea.setVisibility(false)
            feedbackSubmit.setVisibility(false)
        }
    }

    fun setFeedbackTextRaw(text: String?) {
        mFeedbackTextRaw = text
    }

    fun setFeedbackTagsList(feedbackTagsList: List<FeedbackChip>) {
        // Chips are redrawn at once when a state is already known, so tags that arrive after the
        // state still appear; with no state they wait for updateFeedbackView.
        mFeedbackChipsList = feedbackTagsList
        mFeedbackState?.let { renderFeedbackChips(it) }
    }

    fun setFeedbackState(feedbackState: FeedbackState) {
        // Only stores the state; nothing is redrawn, and updateFeedbackView receives its state as
        // a separate argument.
        mFeedbackState = feedbackState
    }

    fun showFeedbackView() {
        // When the activity is gone or finishing, the listener is asked to dismiss and the sheet
        // is never shown.
        if (this.isInvalidContext(mFeedbackState.toString())) {
            mFeedbackEventListener.onStateChanged(FeedbackState.DISMISS)
            return
        }

        // The try expression evaluates to Unit, so returning it returns nothing; any exception
        // from setting up or showing the sheet is logged instead of thrown.
        return try {
            ConsoleLogUtil.log(
                CONSOLE_LOG_TAG,
                "showFeedbackView"
            )
            setContentView(mBinding.feedbackBottomsheet)
            // A fixed, expanded and non-cancelable sheet cannot be closed by dragging, back or
            // outside taps, which leaves the close icon and listener-driven state changes as the
            // way out.
            this.getBehavior().isDraggable = false
            this.getBehavior().state = BottomSheetBehavior.STATE_EXPANDED
            this.setCancelable(false)
            this.setupClickListeners()
            this.show()
            // Runs only if show() returned without throwing, so a failed show is not counted as
            // viewed.
            this.trackFeedbackViewed()
        } catch (e: Exception) {
            mLogging.logErrorWhileShowingFeedback(
                SmartlookConfiguration.getLastMeetingConversationId(),
                SmartlookConfiguration.getLastScreenshareProviderInfo(),
                e.toString()
            )
        }
    }

    /**
     * Returns true and logs the given state text, for example "LIKED" or "null", when the context
     * reference was cleared or the activity is finishing.
     */
    private fun isInvalidContext(state: String): Boolean {
        val context = mContext.get()
        return if (context == null || (context as Activity).isFinishing) {
            mLogging.logInvalidContextInFeedbackFlow(
                SmartlookConfiguration.getLastMeetingConversationId(),
                SmartlookConfiguration.getLastScreenshareProviderInfo(),
                state
            )
            true
        } else {
            false
        }
    }

    private fun setupClickListeners() {
        setupCloseIconClickListener()
        setupLikeIconClickListener()
        setupDislikeIconClickListener()
    }

    private fun setupCloseIconClickListener() {
        // The close icon does not dismiss the dialog itself; it logs and asks the listener for
        // DISMISS.
        mBinding.feedbackCloseIcon.setOnClickListener {
            mLogging.logMeetingFeedbackClosed(
                SmartlookConfiguration.getLastMeetingConversationId(),
                SmartlookConfiguration.getLastScreenshareProviderInfo()
            )
            mFeedbackEventListener.onStateChanged(FeedbackState.DISMISS)
        }
    }

    private fun setupLikeIconClickListener() {
        mBinding.feedbackLikeIcon.apply {
            setOnClickListener {
                updateFeedbackStateAndTags(FeedbackState.LIKED)
                // Both icons are turned off after the first choice, so like or dislike can be
                // picked only once per show. resetView turns them back on.
                isEnabled = false
                mBinding.feedbackDislikeIcon.isEnabled = false
            }
        }
    }

    private fun setupDislikeIconClickListener() {
        mBinding.feedbackDislikeIcon.apply {
            setOnClickListener {
                updateFeedbackStateAndTags(FeedbackState.DISLIKED)
                isEnabled = false
                mBinding.feedbackLikeIcon.isEnabled = false
            }
        }
    }

    /**
     * The listener first gets null text and then the new state, so the reported text is cleared
     * before the state changes.
     */
    private fun updateFeedbackStateAndTags(state: FeedbackState) {
        mFeedbackEventListener.onFeedbackChange(null)
        mFeedbackEventListener.onStateChanged(state)
    }

    /**
     * Switches from the prompt to the detail view: hides the title and close icon, shows the
     * state's subtitle, chips and submit button, and hides the keyboard.
     */
    fun updateFeedbackView(feedbackState: FeedbackState) {
        updateFeedbackLikeDislikeIcons(feedbackState)

        mBinding.apply {
            feedbackTitle.setVisibility(false)
            feedbackCloseIcon.setVisibility(false)
            feedbackSubtitle.apply {
                setVisibility(true)
                text = resources.getText(feedbackState.subtitleText)
            }
            // Made visible before the chips are drawn, and renderFeedbackChips may hide it again
            // when the last chip is unselected. With a null or empty chip list nothing hides it,
            // so the box stays open.
            feedbackArea.setVisibility(true)
        }

        renderFeedbackChips(feedbackState)
        configureSubmitButton(mBinding.feedbackSubmit)
        hideSoftKeyboard()
    }

    private fun updateFeedbackLikeDislikeIcons(feedbackState: FeedbackState) {
        // Any state other than LIKED shows the dislike icon as selected.
        val isFeedbackStateLiked = feedbackState == FeedbackState.LIKED

        if (isFeedbackStateLiked) {
            mBinding.feedbackLikeIcon.setImageResource(R.drawable.ic_like_selected)
            mBinding.feedbackDislikeIcon.setImageResource(R.drawable.ic_dislike)
        } else {
            mBinding.feedbackLikeIcon.setImageResource(R.drawable.ic_like)
            mBinding.feedbackDislikeIcon.setImageResource(R.drawable.ic_dislike_selected)
        }
    }

    @SuppressLint("InflateParams")
    private fun renderFeedbackChips(feedbackState: FeedbackState) {
        val feedbackChipGroup = mBinding.feedbackChipGroup
        feedbackChipGroup.apply {
            this.removeAllViews()
            this.setVisibility(true)
        }

        val textColor = feedbackState.feedbackChipsTextColor
        val backgroundColor = feedbackState.feedbackChipsBackgroundColor
        val strokeColor = feedbackState.feedbackChipsStrokeColor
        // The last chip toggles the free-text feedback box
        val lastIndex = mFeedbackChipsList?.size?.minus(1)

        mFeedbackChipsList?.forEachIndexed { index, chip ->
            FeedbackPillBinding.inflate(LayoutInflater.from(context)).feedbackChip.apply {
                this.text = chip.title
                this.setTextColor(resources.getColorStateList(textColor, null))
                this.chipStrokeColor = resources.getColorStateList(strokeColor, null)
                this.chipBackgroundColor = resources.getColorStateList(backgroundColor, null)
                // A chip shows as selected when any chip with the same title is selected, so chips
                // that share a title share their displayed selection.
                this.isSelected = mFeedbackChipsList?.find {
                    it.title == this.text.toString() && it.isSelected
                } != null

                // Matches the text box to the last chip's stored selection when the chips are
                // first drawn.
                if (lastIndex != null && index == lastIndex) {
                    configureManualFeedbackChip(chip)
                }

                this.setOnClickListener {
                    it.isSelected = !it.isSelected
                    // The new selection is written back to the shared FeedbackChip, so it survives
                    // a redraw and counts at submission.
                    chip.isSelected = it.isSelected

                    if (lastIndex != null && index == lastIndex) {
                        configureManualFeedbackChip(chip)
                    }

                    // The listener receives the chip after its isSelected flag has already been
                    // flipped.
                    mFeedbackEventListener.onFeedbackTagClick(chip)
                    ConsoleLogUtil.log(
                        CONSOLE_LOG_TAG,
                        "Feedback chip clicked: $mFeedbackChipsList"
                    )
                }

                feedbackChipGroup.addView(this)
            }
        }
    }

    private fun configureManualFeedbackChip(chip: FeedbackChip) {
        // Selected shows the free-text box; unselected hides it and the keyboard.
        if (chip.isSelected) showFeedbackTextBox() else hideFeedbackTextBox()
    }

    /**
     * The button only reports SUBMITTED; the tracking happens when onFeedbackSubmitted is called.
     * Each call replaces the previous click listener.
     */
    private fun configureSubmitButton(button: AppCompatButton?) {
        button?.apply {
            setVisibility(true)
            setOnClickListener {
                mFeedbackEventListener.onStateChanged(FeedbackState.SUBMITTED)
            }
        }
    }

    private fun showFeedbackTextBox() {
        mBinding.feedbackArea.apply {
            this.setVisibility(true)
            // On finger lift the sheet is scrolled to its bottom 200 ms later. Returning
            // performClick() lets the touch count as a click.
            this.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP)
                    mBinding.feedbackBottomsheet.postDelayed({
                        mBinding.feedbackBottomsheet.fullScroll(View.FOCUS_DOWN)
                    }, 200)
                this.performClick()
            }

            this.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    mFeedbackTextRaw = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
            // Runs after the watcher is attached, so restoring the text also writes it back to
            // mFeedbackTextRaw; a null value leaves the box empty and stores an empty string.
            this.setText(mFeedbackTextRaw)
        }

    }

    private fun hideFeedbackTextBox() {
        mBinding.feedbackArea.apply {
            this.setVisibility(false)
        }
        hideSoftKeyboard()
    }

    private fun hideSoftKeyboard() {
        // Uses the window token of the dialog's content view; nothing happens when the window or
        // view is missing.
        val view: View? = window?.decorView?.findViewById(android.R.id.content)
        if (view != null) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun onFeedbackSubmitted(feedbackState: FeedbackState) {
        // Tracking runs before the conversation id and provider info are reset, because it reads
        // them; the order keeps submitted events tied to the meeting.
        trackFeedbackSubmitted()
        showSnackbar(feedbackState)
        SmartlookConfiguration.resetLastMeetingConversationId()
        SmartlookConfiguration.resetLastScreenshareProviderInfo()
        // The listener then gets null text and DISMISS, which ends the flow.
        mFeedbackEventListener.onFeedbackChange(null)
        mFeedbackEventListener.onStateChanged(FeedbackState.DISMISS)
    }

    private fun showSnackbar(feedbackState: FeedbackState) {
        // The snackbar is attached to the activity from SmartlookInfo, not to this dialog, and is
        // skipped when that activity is null.
        val activity = SmartlookInfo.activity
        if (activity != null) {
            val snackbar = Snackbar.make(
                activity.window.decorView.findViewById(android.R.id.content),
                feedbackState.snackbarText,
                Snackbar.LENGTH_SHORT
            )
            snackbar.setBackgroundTint(
                ContextCompat.getColor(activity, R.color.feedback_success_snackbar)
            )
            snackbar.setTextColor(ContextCompat.getColor(activity, R.color.white))
            snackbar.show()
        }
    }

    private fun trackFeedbackSubmitted() {
        // Joins the tracking titles of the selected chips with ", ", for example "Audio issue,
        // Lag". With none selected or an empty list it is empty; with a null list it is the fixed
        // "FeedbackTextRaw".
        val feedbackText = mFeedbackChipsList?.filter {
            it.isSelected
        }?.joinToString(separator = ", ") {
            it.titleForTracking
        } ?: "FeedbackTextRaw"

        // Any state other than LIKED, including null, is logged and beaconed as a dislike.
        if (mFeedbackState == FeedbackState.LIKED) {
            mLogging.logMeetingFeedbackLiked(
                SmartlookConfiguration.getLastMeetingConversationId(),
                SmartlookConfiguration.getLastScreenshareProviderInfo()
            )
            mBeaconing.beaconFeedbackLikeClicked(
                SmartlookConfiguration.getLastMeetingConversationId()
            )
        } else {
            mLogging.logMeetingFeedbackDisLiked(
                SmartlookConfiguration.getLastMeetingConversationId(),
                SmartlookConfiguration.getLastScreenshareProviderInfo()
            )
            mBeaconing.beaconFeedbackDislikeClicked(
                SmartlookConfiguration.getLastMeetingConversationId()
            )
        }

        mBeaconing.beaconFeedbackSubmitted(
            getTextForTracking(feedbackText), SmartlookConfiguration.getLastMeetingConversationId()
        )

        ConsoleLogUtil.log(
            CONSOLE_LOG_TAG,
            "Meeting Feedback submitted, ${getTextForTracking(feedbackText)}"
        )

        var loggedFeedbackText = feedbackText
        // The raw text is added to the logged text only when the configuration flag allows it and
        // the text is not blank, and it goes on a new line.
        if (SmartlookConfiguration.isLogMeetingFeedbackToSplunk()) {
            mFeedbackTextRaw?.takeIf { it.isNotBlank() }?.let {
                loggedFeedbackText = "$loggedFeedbackText\n $it"
            }
        }
        mLogging.logMeetingFeedbackSubmitted(
            SmartlookConfiguration.getLastMeetingConversationId(),
            SmartlookConfiguration.getLastScreenshareProviderInfo(),
            mFeedbackState?.toString() ?: "mFeedbackState not initialized",
            loggedFeedbackText
        )

        ConsoleLogUtil.log(
            CONSOLE_LOG_TAG,
            "Meeting Feedback submitted text : $loggedFeedbackText"
        )
    }

    /**
     * Lowercases with the default locale and turns spaces into underscores, then appends "_" and
     * the raw text unless it is blank. "Audio issue, Lag" with "too slow" gives
     * "audio_issue,_lag_too slow"; the raw text is not changed.
     */
    private fun getTextForTracking(text: CharSequence) =
        text.toString().lowercase(Locale.getDefault()).replace(" ", "_").let { trackingText ->
            mFeedbackTextRaw?.takeIf { it.isNotBlank() }?.let {
                trackingText + "_" + mFeedbackTextRaw
            } ?: trackingText
        }

    /**
     * Logs and beacons the showing of the sheet against the current conversation id.
     */
    private fun trackFeedbackViewed() {
        mLogging.logMeetingFeedbackShown(
            SmartlookConfiguration.getLastMeetingConversationId(),
            SmartlookConfiguration.getLastScreenshareProviderInfo()
        )
        mBeaconing.beaconFeedbackShown(SmartlookConfiguration.getLastMeetingConversationId())
    }

    private companion object {
        /**
         * Tag for every ConsoleLogUtil message from this dialog.
         */
        const val CONSOLE_LOG_TAG = "FeedbackFlow"
    }
}
