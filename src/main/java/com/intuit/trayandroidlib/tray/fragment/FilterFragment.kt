/*
 * A full-screen dialog lets the user choose message filters, which are kept in a view model shared
 * with the host activity. Views are inflated under a themed context, and the buttons are wired
 * before any observers are registered. Observers then pass the applied filters, the filter
 * category list and the header colours to the adapter and the toolbar. Close only dismisses the
 * dialog. Reset clears the applied filters and apply loads the filtered messages, and both then
 * dismiss it.
 */
package com.intuit.trayandroidlib.tray.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.intuit.appshellwidgetinterface.widget.BaseNativeDialogFragment
import com.intuit.trayandroidlib.R
import com.intuit.trayandroidlib.databinding.FragmentFilterBinding
import com.intuit.trayandroidlib.network.model.FilterCategory
import com.intuit.trayandroidlib.network.model.Header
import com.intuit.trayandroidlib.tray.util.DividerItemDecorator
import com.intuit.trayandroidlib.tray.util.FilterExpandableAdapter
import com.intuit.trayandroidlib.tray.viewmodel.MessagesViewModel

class FilterFragment : BaseNativeDialogFragment() {

    private var binding: FragmentFilterBinding? = null
    /**
     * Scoped to the activity, so filter state outlives this dialog and is shared with other
     * fragments of the same activity.
     */
    private val messagesViewModel: MessagesViewModel by activityViewModels()
    private var filterExpandableAdapter: FilterExpandableAdapter? = null

    override fun getTheme(): Int = R.style.FullscreenDialogThemeAnimated

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cloned inflater styles the layout with this theme whatever the dialog theme is. The
        // root is not attached because the fragment returns it.
        binding = FragmentFilterBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(context, R.style.TurboTaxTheme)),
            container,
            false)

        // Must run before the observers are registered, because they reach the adapter through
        // safe calls and would silently skip while it is still null.
        setUpViewItems()
        registerLiveDataObserver()

        return binding?.root
    }

    private fun setUpViewItems() {
        binding?.run {
            btApply.text = resources.getString(R.string.filterApply)
            filterExpandableAdapter = FilterExpandableAdapter(context, messagesViewModel)

            buttonClose.setOnClickListener {
                dismiss()
            }

            resetAll.setOnClickListener {
                messagesViewModel.resetAllAppliedFilter()
                dismiss()
            }

            btApply.setOnClickListener {
                messagesViewModel.loadFilteredMessage()
                dismiss()
            }
        }
    }

    private fun registerLiveDataObserver() {
        messagesViewModel.getAppliedFilter().observe(viewLifecycleOwner, Observer {
            filterExpandableAdapter?.setAppliedFilter(it)
        })
        messagesViewModel.getFilterCategoryList().observe(viewLifecycleOwner, Observer {
            setUpRecyclerView(it)
        })
        // When displayConfig is null, no observer is added and the toolbar keeps the colours set
        // in its layout.
        messagesViewModel.displayConfig?.observe(viewLifecycleOwner, Observer {
            it?.tray?.header?.let { header -> setupHeader(header) }
        })
    }

    private fun setupHeader(header: Header) {
        binding?.run {
            // parseColor expects colour strings such as "#RRGGBB" or a named colour.
            toolbar.setBackgroundColor(Color.parseColor(header.backgroundColor))
            title.setTextColor(Color.parseColor(header.textColor))
        }
    }

    /**
     * Runs on each category list emission, reattaching the adapter with the new list.
     */
    private fun setUpRecyclerView(
        filterCategoryList: List<FilterCategory>?
    ) = binding?.expandableRVFilter?.run {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.devider)))
        filterExpandableAdapter?.setFilterCategoryList(filterCategoryList)
        adapter = filterExpandableAdapter
        // Ends the timed interaction once the filter list has been shown.
        messagesViewModel.endTimedCustomerInteraction("FILTER_VIEW_INTERACTION")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references after the view is gone, since the fragment instance can outlive
        // its view.
        binding = null
    }
}
