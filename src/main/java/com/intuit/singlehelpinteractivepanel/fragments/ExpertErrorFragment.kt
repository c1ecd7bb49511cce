/*
 * Shows an error layout whose retry button reloads channels through DiwmCardViewModel. getInstance
 * puts the DIWMCardInputParams into the arguments bundle under ERROR_DATA, and inputParamsData
 * reads them back on first use. onCreateView gets the activity-scoped view model and inflates the
 * layout. onViewCreated then wires the retry button, which hides the error container and requests
 * all channels again with those same params.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.databinding.FragmentExpertErrorBinding
import com.intuit.singlehelpinteractivepanel.model.DIWMCardInputParams
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetLogger
import com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel

class ExpertErrorFragment: AppShellBaseFragment() {
    lateinit var binding: FragmentExpertErrorBinding
    lateinit var viewModel: DiwmCardViewModel
    /**
     * This is read from arguments only when first accessed, and is null if the fragment was built
     * without getInstance or with null params.
     */
    private val inputParamsData:DIWMCardInputParams? by lazy { arguments?.getParcelable(ERROR_DATA) }
    companion object {
        const val ERROR_DATA = "errorData"
        /**
         * Passing params through the arguments bundle, rather than a constructor, lets the system
         * recreate the fragment with the same data.
         */
        fun getInstance(inputParams: DIWMCardInputParams?): ExpertErrorFragment {
            val expertErrorFragment = ExpertErrorFragment()
            val bundle = Bundle()
            bundle.putParcelable(ERROR_DATA, inputParams)
            expertErrorFragment.arguments = bundle
            return expertErrorFragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model must be set before onViewCreated installs the retry listener, because
        // that listener reads the lateinit field.
        initViewModel()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_expert_error,
            container,
            false
        )
        return binding.root
    }

    private fun initViewModel(){
        // If getSandbox returns null, viewModel is never assigned, and the retry click throws on
        // the lateinit access.
        getSandbox()?.let { applicationContext ->
            val logger by lazy {
                (ShipWidgetLogger(applicationContext))
            }
            val widgetData by lazy {
                WidgetDataModel()
            }
            val factory = DiwmCardViewModel.Factory(applicationContext, logger, widgetData)
            // Scoping to the activity means fragments in that activity share one instance. The
            // factory is only used when no instance exists yet.
            viewModel = ViewModelProvider(requireActivity(), factory).get(DiwmCardViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.expertRetryBtn.setOnClickListener {
            binding.errorFragmentContainer.visibility = View.GONE
            // If the fragment is detached, activity is null and null is passed as the context.
            viewModel.getAllChannels(activity as Context?, inputParamsData)
        }
    }

}
