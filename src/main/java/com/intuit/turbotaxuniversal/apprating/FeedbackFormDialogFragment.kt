/*
 * Shows a feedback dialog whose three smiley icons follow the view model's satisfaction LiveData,
 * and which closes when the view model reports a submission or when the close icon is tapped.
 * Dagger injection in onAttach supplies the factory that the lazy viewModels delegate needs when
 * onCreateView first reads it. onResume posts a delayed focus and announcement of the title, and
 * onPause cancels it. Each satisfaction change swaps the icon drawables, then rewrites each icon's
 * content description so only the bordered icon carries the selected suffix.
 */
package com.intuit.turbotaxuniversal.apprating

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FeedbackFormDialogFragmentBinding
import com.intuit.turbotaxuniversal.dagger.AppComponentProvider
import javax.inject.Inject

class FeedbackFormDialogFragment : DialogFragment() {

    lateinit var binding: FeedbackFormDialogFragmentBinding

    /**
     * Filled in onCreateView; updateContentDescription walks it to add or strip the selected
     * suffix on each icon.
     */
    private val smileyIconList = mutableListOf<ImageViewWithBorder>()

    /**
     * Bound to the main looper so the delayed runnable touches views on the UI thread; onPause
     * clears every pending callback on it.
     */
    private val announceHandler = Handler(Looper.getMainLooper())

    /**
     * Must run before viewModelFeedback is first read, because the viewModels delegate builds the
     * view model from viewModelFactory, and an unset lateinit would throw.
     */
    override fun onAttach(context: Context) {
        val injector = context.applicationContext as AppComponentProvider
        injector.appComponent.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: AppRatePromptViewModelFactory

    private val viewModelFeedback: FeedbackFormViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        this.setStyle(STYLE_NORMAL, R.style.FeedbackFormDialogFragmentStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.feedback_form_dialog_fragment, container, false)
        binding.viewModel = viewModelFeedback

        // LiveData replays its current value to a new observer, so a satisfaction already chosen
        // is drawn again when the view is recreated.
        viewModelFeedback.satisfactionObservable.observe(this, Observer {
            updateSmileyState(it)
        })

        // Only true dismisses; the view model sets it after submit has logged the feedback.
        viewModelFeedback.submittedObservable.observe(this, Observer{ submitted ->
            if (submitted) {
                dialog?.dismiss()
            }
        })

        binding.closeImageView.setOnClickListener {
            // Closing without submitting still stops prompting for the current screen id, but
            // unlike submit it does not call reviewGiven.
            viewModelFeedback.removeScreenIdFromPromptList()
            dialog?.dismiss()
        }

        smileyIconList.add(binding.dontAskImageView)
        smileyIconList.add(binding.notGoodImageView)
        smileyIconList.add(binding.goodImageView)

        return binding.root
    }

    companion object {

        /**
         * Delay before the title is focused and announced by the screen reader.
         */
        private const val ANNOUNCE_TITLE_MS = 500.toLong()
    }

    override fun onResume() {
        super.onResume()

        // Delayed so focus and the focus announcement land after the dialog has appeared; the
        // runnable is removed when the fragment pauses.
        announceHandler.postDelayed({
            binding.titleTextView.requestFocus()
            binding.titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

            val exitDescription = getString(R.string.exit_feedback_form)
            binding.closeImageView.contentDescription = exitDescription
        }, ANNOUNCE_TITLE_MS)
    }

    override fun onPause() {
        announceHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * The selected icon gets the extra true argument and the other two get unselected drawables. A
     * null satisfaction leaves the drawables unchanged, but the descriptions are still refreshed.
     */
    private fun updateSmileyState(satisfaction: FeedbackFormViewModel.Satisfaction?) {
        satisfaction?.let {
            when (it) {
                FeedbackFormViewModel.Satisfaction.GOOD -> {
                    binding.goodImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_good), true)
                    binding.notGoodImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_not_so_good_unselected))
                    binding.dontAskImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_dont_ask_unselected))
                }
                FeedbackFormViewModel.Satisfaction.NOT_GOOD -> {
                    binding.goodImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_good_unselected))
                    binding.notGoodImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_not_so_good), true)
                    binding.dontAskImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_dont_ask_unselected))
                }
                FeedbackFormViewModel.Satisfaction.DONT_ASK -> {
                    binding.goodImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_good_unselected))
                    binding.notGoodImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_not_so_good_unselected))
                    binding.dontAskImageView.setImageDrawable(context?.getDrawable(R.drawable.ic_dont_ask), true)
                }
            }
        }
        updateContentDescription()
    }

    /**
     * Example with selected string S: a bordered icon described as "Good" becomes "Good S". Once
     * it is unselected, splitting on S gives "Good " and "", so size 2 restores "Good " with its
     * trailing space. Descriptions without S split into one piece and are left alone.
     */
    private fun updateContentDescription() {
        val selectedDescription = getString(R.string.selected)

        smileyIconList.forEach { iconView ->
            if (iconView.hasBorderEnabled()) {
                iconView.contentDescription = "${iconView.contentDescription} $selectedDescription"
            } else {
                val split = iconView.contentDescription.toString().split(selectedDescription)
                if (split.size == 2) {
                    iconView.contentDescription = split[0]
                }
            }
        }
    }
}
