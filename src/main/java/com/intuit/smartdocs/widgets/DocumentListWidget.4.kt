package com.intuit.smartdocs.widgets

import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.fdp.android.documentservice.model.userfilters.ChipFilterData
import com.intuit.fdp.android.documentservice.model.userfilters.CurrentUserFilterOption
import com.intuit.fdp.android.documentservice.model.userfilters.UserFilterOptions
import com.intuit.smartdocs.R
import com.intuit.smartdocs.adapters.ChipListAdapter
import com.intuit.smartdocs.enums.FilterType
import com.intuit.smartdocs.enums.SupportedDocumentTypes
import com.intuit.smartdocs.helpers.CalendarDateFormat
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.refresh.RefreshPropListener
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.DocumentListViewModel
import com.intuit.smartdocs.views.DropdownPair
import com.intuit.uicomponents.IDSBottomSheetDialog
import com.intuit.uicomponents.IDSDateRangePicker
import com.intuit.uicomponents.IDSTextField
import java.util.ArrayList
import java.util.Calendar

open class DocumentListWidget : SmartDocsBaseWidget(), DocumentActionListener, FolderActionListener, RefreshPropListener {

    private lateinit var viewModel: DocumentListViewModel

    private lateinit var tempFilterOption: CurrentUserFilterOption



    private fun initUserFilters(bottomSheetDialog: IDSBottomSheetDialog) {

        // Works on a copy so edits made in the sheet reach the view model only on Apply; Cancel
        // drops them. With no prior selection it starts from the full option set.
        tempFilterOption = viewModel.currentUserFilterOption?.let { CurrentUserFilterOption(viewModel.currentUserFilterOption?.userFilterOptions, it.selectedDocType, it.selectedTaxYear, it.selectedFromUploadedDate, it.selectedToUploadedDate)  }?: CurrentUserFilterOption(viewModel.userFilterOptions)

        initDocTypeView(tempFilterOption.userFilterOptions, bottomSheetDialog)
        initTaxYearView(tempFilterOption.userFilterOptions, bottomSheetDialog)
        initUploadedDates(bottomSheetDialog)

        val btnCancel = bottomSheetDialog.findViewById<Button>(R.id.btnCancel)
        btnCancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        val btnApply = bottomSheetDialog.findViewById<Button>(R.id.btnApply)
        btnApply?.setOnClickListener {
            // The edit is pushed before reading chips, so the chip list reflects the options just
            // applied.
            viewModel.editUserFilterOptions(tempFilterOption)

            val chipFilterData = viewModel.getChipFilterData()
            if(chipFilterData.isNotEmpty()) {

                // Each chip's raw value is wrapped in a localized label; types outside the three
                // known ones keep their raw text and are only logged.
                for (chip in chipFilterData) {
                    when (chip.filterType) {
                        FilterType.TAX_YEAR -> {
                            chip.filterString = getString(R.string.label_chip_tax_year, chip.filterString)
                        }
                        FilterType.DOCUMENT_TYPE -> {
                            chip.filterString = getString(R.string.label_chip_document_type, chip.filterString)
                        }
                        FilterType.DATE_UPLOADED -> {
                            chip.filterString = getString(R.string.label_chip_date_uploaded, chip.filterString)
                        }
                        else -> {
                            LoggerHelper.logError("Invalid filter type..")
                        }
                    }
                }

                // A new adapter is built on every Apply, bound to this chip list so removals edit
                // the same list the adapter shows.
                getBinding().chipListContainer.chipList.adapter =
                    ChipListAdapter(
                        chipFilterData,
                        ChipRemoveListener(this, chipFilterData)
                    )
                getBinding().chipListContainer.chipList.layoutManager = LinearLayoutManager(requireContext())
                getBinding().chipListContainer.root.visibility = View.VISIBLE
            }
            else{
                // No active filters hides the whole chip row rather than showing an empty list.
                getBinding().chipListContainer.root.visibility = View.GONE
            }
            bottomSheetDialog.dismiss()
        }

    }

    fun handleChipViewClick(selectedChipFilterData: ChipFilterData, chipFilterDataList: ArrayList<ChipFilterData>) {
        // The view model drops the filter first; the local list is then pruned to match before the
        // refresh runs.
        viewModel.handleFilterRemoval(selectedChipFilterData)
        // Drops every chip of the removed filter's type
        val iterator = chipFilterDataList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().filterType == selectedChipFilterData.filterType) {
                iterator.remove()
            }
        }

        val adapter = getBinding().chipListContainer.chipList.adapter as ChipListAdapter
        adapter.setData(chipFilterDataList)
        viewModel.refresh()
    }

    private fun initUploadedDates(bottomSheetDialog: IDSBottomSheetDialog) {
        val datePickerSearchFilter = bottomSheetDialog.findViewById<IDSDateRangePicker>(R.id.datePickerSearchFilter)

        val startDateTextField: IDSTextField? = datePickerSearchFilter?.getStartDateTextField()
        val endDateTextField: IDSTextField? = datePickerSearchFilter?.getEndDateTextField()

        val widgetState = SmartDocsStore.state(widgetIdKey)
        // The cast fails with an exception if the widget state or its "dateFormat" prop is missing
        // or of another type.
        val dateFormat = widgetState?.inputProps?.get("dateFormat") as CalendarDateFormat

        val idsInputFormatType = Utilities.getIDSDateFormatFromCalendarDateFormat(dateFormat)

        startDateTextField?.setInputFormatType(idsInputFormatType)
        endDateTextField?.setInputFormatType(idsInputFormatType)

        // Fields are filled before the watchers are attached, so restoring saved dates does not
        // trigger the watchers.
        viewModel.currentUserFilterOption?.let {
            setFromUploadDate(it, startDateTextField)
            setUploadToDate(it, endDateTextField)
        }

        startDateTextField?.addIDSTextWatcher(FromDateTextWatcher(dateFormat, this))
        endDateTextField?.addIDSTextWatcher(ToDateTextWatcher(dateFormat, this))
    }

    private fun setUploadToDate(filterOption: CurrentUserFilterOption, endDateTextFiled: IDSTextField?) {
        if (filterOption.selectedToUploadedDate != null) {
            val cal = Calendar.getInstance()
            cal.time = filterOption.selectedToUploadedDate!!
            val day = cal.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH is zero-based (January is 0); the value is passed on unchanged.
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)
            endDateTextFiled?.setDateText(year, month, day)
        }
    }

    private fun setFromUploadDate(filterOption: CurrentUserFilterOption, startDateTextField: IDSTextField?) {
        if (filterOption.selectedFromUploadedDate != null) {
            val cal = Calendar.getInstance()
            cal.time = filterOption.selectedFromUploadedDate!!
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)
            startDateTextField?.setDateText(year, month, day)
        }
    }

    private fun initDocTypeView(userFilterOptions: UserFilterOptions, bottomSheetDialog: IDSBottomSheetDialog) {
        val sp = bottomSheetDialog.findViewById<Spinner>(R.id.spinnerDocumentType)
        // Throws if the options carry no document types, since the chain is forced non-null.
        val docTypes: MutableList<DropdownPair> = userFilterOptions.documentType?.values?.map { getDocTypeDropdownPair(it) }?.toMutableList()!!
        // "All" sits at index 0, so every real type is shifted by one; stored positions index this
        // padded list.
        docTypes.add(0, DropdownPair("doc_type_all", getString(R.string.label_all)))

        // The saved first element is a spinner position, not a type key; -1 means no prior choice.
        val selectedDocType = viewModel.currentUserFilterOption?.selectedDocType?.first ?: -1

        val arrayAdapter = DoctypeArrayAdapter(docTypes, selectedDocType, this, requireContext(), R.layout.spinner_list_item)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        sp?.adapter = arrayAdapter
        // The old listener is cleared before the adapter's new one is set, so a stale closure over
        // an earlier list is not kept.
        sp?.onItemSelectedListener = null
        sp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, l: Long) {
                // Position and key are stored together so the sheet can restore the spinner by
                // position and filtering can use the key.
                tempFilterOption.selectedDocType = Pair(position, docTypes[position].key)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // Skipping setSelection leaves the spinner at position 0, the "All" entry.
        if(selectedDocType != -1 && sp != null) {
            sp.setSelection(selectedDocType)
        }
    }

    private fun initTaxYearView(userFilterOptions: UserFilterOptions, bottomSheetDialog: IDSBottomSheetDialog) {

        val sp = bottomSheetDialog.findViewById<Spinner>(R.id.spinnerTaxYear)

        // Throws if no tax years are present; years are shown as their string form.
        val taxYearList: MutableList<String> = userFilterOptions.taxYear?.values?.map { it.toString() }?.toMutableList()!!
        // Index 0 is "All", matching the document type spinner's layout.
        taxYearList.add(0, getString(R.string.label_all))

        val selectedTaxYear = viewModel.currentUserFilterOption?.selectedTaxYear?.first ?: -1

        val arrayAdapter = TaxYearAdapter(taxYearList, selectedTaxYear, this, requireContext(), R.layout.spinner_list_item)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        sp?.adapter = arrayAdapter
        sp?.onItemSelectedListener = null
        sp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, l: Long) {
                // Stores the label text, so choosing "All" records the localized "All" string as
                // the year.
                tempFilterOption.selectedTaxYear = Pair(position, taxYearList[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        if(selectedTaxYear != -1 && sp != null) {
            sp.setSelection(selectedTaxYear)
        }
    }

    // Uses the localized "doctype_<type>" string when present, else the enum name
    private fun getDocTypeDropdownPair(documentType: SupportedDocumentTypes): DropdownPair {
        // Looks up the string by name at runtime; a result of 0 means no such resource, so the
        // enum name is used instead.
        val res = resources.getIdentifier("doctype_${documentType.type}", "string", requireActivity().packageName)
        val label = if(res > 0) {
            resources.getString(res)
        }
        else {
            documentType.name
        }
        return DropdownPair(documentType.type, label)
    }
}
