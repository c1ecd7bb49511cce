/*
 * Inflates the offline layout and data-binds it to the activity-scoped DiwmCardViewModel, so the
 * layout's expressions read view-model state directly. initViewModel has to run first, because
 * binding.viewModel is assigned from the lateinit field right after inflation. If getSandbox
 * returns null, that assignment throws.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.databinding.FragmentExpertOfflineBinding
import com.intuit.singlehelpinteractivepanel.utilities.ShipWidgetLogger
import com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel

class ExpertOfflineFragment: AppShellBaseFragment() {
    lateinit var binding: FragmentExpertOfflineBinding
    lateinit var viewModel: DiwmCardViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModel()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_expert_offline,
            container,
            false
        )
        // Using the view lifecycle owner lets LiveData bindings update the layout only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    private fun initViewModel(){
        getSandbox()?.let { applicationContext ->
            val logger by lazy {
                (ShipWidgetLogger(applicationContext))
            }
            val widgetData by lazy {
                WidgetDataModel()
            }
            // Reading logger and widgetData as arguments here forces both lazy values to be built
            // at once.
            val factory = DiwmCardViewModel.Factory(applicationContext, logger, widgetData)
            // The activity scope makes this the same instance that ExpertErrorFragment uses in
            // that activity.
            viewModel = ViewModelProvider(requireActivity(), factory).get(DiwmCardViewModel::class.java)
        }
    }
}
