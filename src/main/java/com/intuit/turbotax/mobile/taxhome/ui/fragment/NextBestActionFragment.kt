/*
 * Shows the next-best-action card and reports its views and button clicks to the TaxHomeViewModel,
 * which it shares with the host activity through activityViewModels. The model is observed with
 * the view lifecycle, so updates stop once the view is destroyed, and each update rewrites the
 * card's texts.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.databinding.FragmentNextBestActionBinding
import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NextBestActionFragment: Hilt_NextBestActionFragment(R.layout.fragment_next_best_action) {

    private val viewModel: TaxHomeViewModel by activityViewModels()
    private val binding: FragmentNextBestActionBinding by viewBinding(FragmentNextBestActionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeModelChanges()

        binding.nbaView.buttonAction.setOnClickListener {
            viewModel.onNextBestActionClicked()
        }
    }

    /**
     * Reports a view on every resume, so returning to this screen counts again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onNextBestActionViewed()
    }

    private fun observeModelChanges() {

        viewModel.nextBestActionModel.observe(viewLifecycleOwner) { model ->
            setModel(model)
        }
    }

    /**
     * A null model leaves the card as it was. Otherwise the subtitle is hidden when it equals the
     * title text, e.g. both "File now", and shown when the two differ.
     */
    private fun setModel(model: NextBestActionModel?) {

        val view = binding.nbaView

        model?.also { model ->
            val subtitle = getString(model.subTitle)
            val title =  model.title

            if (title != subtitle) {
                view.subtitleTextView.visibility = View.VISIBLE
            }
            else {
                view.subtitleTextView.visibility = View.GONE
            }

            view.titleTextView.text = title
            view.subtitleTextView.text = subtitle
            view.buttonAction.text = getString(model.actionText)
        }
    }
}
