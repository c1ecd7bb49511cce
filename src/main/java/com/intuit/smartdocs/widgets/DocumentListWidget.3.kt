package com.intuit.smartdocs.widgets

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.fdp.android.documentservice.model.essearchresponse.ESResponse
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.fdp.android.documentservice.model.userfilters.CurrentUserFilterOption
import com.intuit.fdp.android.documentservice.model.userfilters.UserFilterOptions
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.R
import com.intuit.smartdocs.adapters.BreadcrumbsAdapter
import com.intuit.smartdocs.adapters.SortListAdapter
import com.intuit.smartdocs.databinding.LayoutListSortOptionsBinding
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.smartdocs.viewmodel.DocumentViewModelFactory
import com.intuit.smartdocs.views.CustomDividerItemDecorator
import com.intuit.uicomponents.IDSBottomSheetDialog
import com.intuit.uicomponents.IDSDateRangePicker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

open class DocumentListWidget : SmartDocsBaseWidget(), DocumentActionListener, FolderActionListener, RefreshPropListener {
    lateinit var viewModel: DocumentListViewModel
    private var sortOptionListAdapter: SortListAdapter? = null
    private lateinit var breadcrumbsAdapter: BreadcrumbsAdapter
    private var isSearchEnabled = false
    private var isSortEnabled = false
    private lateinit var modalSortBottomSheet: BottomSheetDialog
    private var refreshListStartTime = 0L
    lateinit var tempFilterOption: CurrentUserFilterOption
    private val observerCallBack: (ESResponse) -> Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = documentListViewModel()
        initObservers()
        PerformanceHelper.sendStartInteractionDocumentLoad()
        // The observer is attached before loadDocuments so the first emitted result is not missed;
        // refreshListStartTime marks when that load began.
        viewModel.documents.observe(viewLifecycleOwner, observerCallBack)
        this.viewModel.loadDocuments()
        refreshListStartTime = System.currentTimeMillis()
        isSortEnabled = viewModel.isSortEnabled
    }

    private fun initBottomSheet() {
        modalSortBottomSheet = BottomSheetDialog(contextThemeWrapper)
        val view = LayoutListSortOptionsBinding.inflate(layoutInflater)
        modalSortBottomSheet.setContentView(view.root)
        val optionsList = viewModel.getOptionsList()
        optionsList?.let {
            val bottomSheetRecyclerView = view.sortRecyclerView
            sortOptionListAdapter = SortListAdapter(it) { option ->
                handleSortItemSelection(option)
            }
            bottomSheetRecyclerView.adapter = sortOptionListAdapter
            bottomSheetRecyclerView.layoutManager = LinearLayoutManager(bottomSheetRecyclerView.context)
        }
    }

    private fun handleSortItemSelection(option: SortOption) {
        submitEventCallback(
            widgetIdKey,
            "DocumentListWidget",
            SmartDocsEvents.EVENT_SORT_CHANGE,
            variableMap = mapOf(
                "Attribute" to option.attribute.attributeName,
                "Direction" to option.direction.displayName
            )
        )
        // The view model is updated before refreshList so the refreshed list uses the newly chosen
        // sort.
        viewModel.modifySortOption(option)
        modalSortBottomSheet.dismiss()
        refreshList()
    }

    /**
     * Open so a subclass can supply its own view model; the factory is keyed by widgetIdKey and
     * the search API of this widget.
     */
    internal open fun documentListViewModel(): DocumentListViewModel {
        val key = widgetIdKey
        return ViewModelProvider(
            this,
            DocumentViewModelFactory(widgetIdKey = key, searchApiImpl = this.searchApiImpl)
        ).get(DocumentListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onActivityCreated fetches the view model again; ViewModelProvider returns the same
        // instance for this fragment, so both calls share it.
        this.viewModel = documentListViewModel()
        this.binding.smartdocsListProgress.visibility = View.VISIBLE
        initBanner()
        this.documentListAdapter = docListAdapter()
        val listView = this.binding.smartdocsDocList
        val layoutManager = LinearLayoutManager(activity)
        listView.layoutManager = layoutManager
        listView.adapter = this.documentListAdapter

        this.breadcrumbsAdapter = breadcrumbsAdapter()
        binding.breadcrumbs.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.breadcrumbs.adapter = this.breadcrumbsAdapter

        this.binding.docListLayoutHeader.createFolderButton.setOnClickListener {
            showFolderActionDialog()
        }

        activity?.let {
            val dividerBreadcrumb = ContextCompat.getDrawable(it, R.drawable.breadcrumbs_arrow)
            dividerBreadcrumb?.let { drawable -> binding.breadcrumbs.addItemDecoration(CustomDividerItemDecorator(drawable, 0)) }
        }
        this.binding.smartdocsListRefreshlayout.setOnRefreshListener {
            // Set explicitly so a pull-to-refresh shows the indicator for the whole refresh.
            this.binding.smartdocsListRefreshlayout.isRefreshing = true
            refreshList()
        }

        this.binding.smartdocsDocListRetry.setOnClickListener {
            refreshList()
        }

        binding.sdDoclistProgressView.setOnTouchListener(::onProgressViewTouch)

        binding.docListLayoutHeader.documentSearchView.visibility = if (isSearchEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.docListLayoutHeader.sortView.setOnClickListener {
            // The sheet and its adapter are rebuilt on every tap; when getOptionsList returns null
            // no adapter is created this time and the sheet is not shown.
            initBottomSheet()
            sortOptionListAdapter?.let {
                // The current selection is pushed into the adapter before showing, so the sheet
                // reflects the sort in effect now.
                it.setSelectedPosition(viewModel.getSelectedSortOptionPosition())
                modalSortBottomSheet.show()
            }
        }

        handleBatchActions()

        val store = SmartDocsStore.state(widgetIdKey)
        // The cast yields null when "userFilters" is absent or of another type, and the filter
        // button setup is then skipped.
        val userFilterOptions = store?.inputProps?.get("userFilters") as? UserFilterOptions
        userFilterOptions?.let { initUserFilters(it) }
        initSearchView()

        // Deleted document ids come back from the delete dialog and are polled for RTI validation
        val dialogListener = FragmentResultListener { _, bundle ->
            bundle.getStringArrayList("doc_ids")?.let {
                pollForRtiValidation(
                    RtiValidation(
                        RtiValidationType.DELETE,
                        data = RtiValidationData(docIdList = it)
                    )
                )
            } ?: LoggerHelper.logError("No deleteIDs found in the bundle..")
        }
        with(requireActivity().supportFragmentManager) {
            // The listener is tied to viewLifecycleOwner, so it is removed when this view is
            // destroyed and re-registered on each onViewCreated.
            activity?.supportFragmentManager?.setFragmentResultListener("key_doc_delete", viewLifecycleOwner, dialogListener)
        }

        // collectLatest cancels a poll still running for an earlier trigger when a new value
        // arrives on triggerRtiSharedFlow.
        lifecycleScope.launch{
            docDetailsViewModel.triggerRtiSharedFlow.collectLatest {
                pollForRtiValidation(it)
            }
        }
    }
    private fun initUserFilters(userFilterOptions: UserFilterOptions){
        // The filter button shows when at least one filter has a default; with none it is hidden.
        binding.docListLayoutHeader.filterView.visibility = if (userFilterOptions.documentType != null ||
            userFilterOptions.taxYear != null ||
            userFilterOptions.fromDefaultDate != null ||
            userFilterOptions.toDefaultDate != null
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.docListLayoutHeader.filterView.setOnClickListener {
            val filterBottomSheetDialog = IDSBottomSheetDialog(contextThemeWrapper)
            filterBottomSheetDialog.setContentView(R.layout.bottomsheet_layout_user_filters)

            // A fresh option is made each time the sheet opens, so choices from a cancelled sheet
            // are not kept.
            tempFilterOption = CurrentUserFilterOption()

            if(userFilterOptions.documentType != null) {
                this.initDocTypeView(userFilterOptions,filterBottomSheetDialog)
            } else {
                filterBottomSheetDialog.findViewById<TextView>(R.id.labelDocumentType)?.visibility = View.GONE
                filterBottomSheetDialog.findViewById<Spinner>(R.id.spinnerDocumentType)?.visibility = View.GONE
            }
            if(userFilterOptions.taxYear != null) {
                this.initTaxYearView(userFilterOptions,filterBottomSheetDialog)
            } else {
                filterBottomSheetDialog.findViewById<TextView>(R.id.labelTaxYear)?.visibility = View.GONE
                filterBottomSheetDialog.findViewById<Spinner>(R.id.spinnerTaxYear)?.visibility = View.GONE
            }

            // The date range is shown only when both the from and the to default dates are set;
            // one alone hides it.
            if(userFilterOptions.toDefaultDate != null && userFilterOptions.fromDefaultDate != null) {
                this.initUploadedDates(filterBottomSheetDialog)
            } else {
                filterBottomSheetDialog.findViewById<AppCompatTextView>(R.id.labelDateUploaded)?.visibility = View.GONE
                filterBottomSheetDialog.findViewById<IDSDateRangePicker>(R.id.datePickerSearchFilter)?.visibility = View.GONE
            }

            filterBottomSheetDialog.findViewById<TextView>(R.id.applyButton)?.setOnClickListener { view ->
                onApplyFilters(this, filterBottomSheetDialog, view)
            }

            filterBottomSheetDialog.findViewById<TextView>(R.id.cancelButton)?.setOnClickListener { view ->
                onCancelFilters(filterBottomSheetDialog, view)
            }
            // Touching outside does not dismiss the sheet, so it closes only through apply or
            // cancel.
            filterBottomSheetDialog.setCanceledOnTouchOutside(false)
            filterBottomSheetDialog.show()
        }
    }
}
