/*
 * Shows a document's editable metadata fields and a preview of the document, and saves edits
 * through an update service. onViewCreated reads this widget's customization and theme from
 * SmartDocsStore, adds the enabled fields in the configured order, and then builds the preview.
 * Each field listener updates its own edited flag and calls enableDisableSaveButton, which pushes
 * the save-enabled status to the activity-scoped DocumentDetailsViewModel. When that view model
 * emits true on initiateSaveSharedFlow, handleSave sends a copy of the attributes with only the
 * edited fields replaced. On success it writes them back into source and clears the flags. The
 * preview uses Glide for images, PdfRendererViewModel for PDFs, and a generic icon for any other
 * content type.
 */
package com.intuit.smartdocs.views

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.snackbar.Snackbar
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.essearchresponse.CommonAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.service.DownloadDocumentService
import com.intuit.fdp.android.documentservice.service.UpdateDocumentService
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentState
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.fdp.android.documentservice.utils.getBearerToken
import com.intuit.smartdocs.R
import com.intuit.smartdocs.enums.SupportedDocumentTypes
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.DocumentEditScreenCustomization
import com.intuit.smartdocs.helpers.DocumentPropertiesDisplayOrder
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.ProductThemes
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.helpers.getIconsBasedOnContentType
import com.intuit.smartdocs.helpers.ifImageType
import com.intuit.smartdocs.helpers.ifPdfType
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.viewmodel.DocumentDetailsViewModel
import com.intuit.smartdocs.viewmodel.PdfRendererViewModel
import com.intuit.smartdocs.viewmodel.PdfRendererViewModelFactory
import com.intuit.smartdocs.widgets.DocumentListWidget
import com.intuit.uicomponents.IDSLoadingIndicatorShort
import com.intuit.uicomponents.IDSTextArea
import com.intuit.uicomponents.IDSTextField
import com.intuit.uicomponents.IDSTextInputBase
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Holds the document being edited in source, which handleSave mutates in place after a successful
 * update. widgetId is the key for every SmartDocsStore lookup, so the store must hold this
 * widget's inputProps before the view is created.
 */
open class DocumentMetadataFragment(
    private val widgetId: String = "NA",
    private val source: Source
) : Fragment() {
    /**
     * Obtained with activityViewModels, so the host activity and its other fragments share this
     * instance. This fragment reads the save trigger from it and writes the save-enabled status,
     * UI state and updated source info.
     */
    private val documentDetailsViewModel: DocumentDetailsViewModel by activityViewModels()
    /**
     * Set to true after a successful update.
     */
    private var sourceModified = false
    /**
     * Holds the last-modified value returned by the most recent successful update and is passed on
     * with the source info.
     */
    private var lastModifiedDate : Long? = null
    /**
     * Each edited flag is true while its field differs from source.commonAttributes. Together the
     * flags gate the save button and choose which fields commonAttributesFromModifiedProps reads
     * from the views. A successful save clears all four; a failed save leaves them set.
     */
    private var docNameEdited = false
    private var docNoteEdited = false
    private var docTaxYearEdited = false
    private var docTypeEdited = false
    /**
     * True from the start of handleSave until its result callback runs, which keeps the save
     * button disabled while a request is in flight.
     */
    private var updatingProgressOn = false

    companion object {
        @JvmStatic
        fun newInstance(
            widgetId: String,
            source: Source
        ): DocumentMetadataFragment {
            return DocumentMetadataFragment(widgetId, source)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates the root layout through the product theme wrapper, so themed attributes in the
        // layout resolve against that theme.
        return createView(
            layoutResource = R.layout.fragment_dialog_document_details,
            inflater = inflater,
            container = container
        )
    }

    /**
     * Serves both the root layout (attachToRoot false, view returned to the framework) and each
     * field row (attachToRoot true, appended to the properties LinearLayout). Cloning the inflater
     * with the theme wrapper applies the product theme to everything it inflates.
     */
    private fun createView(layoutResource: Int, inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean = false): View {
        val contextThemeWrapper = getContextThemeWrapper()
        return inflater.cloneInContext(contextThemeWrapper)
            .inflate(layoutResource, container, attachToRoot)
    }

    private fun getContextThemeWrapper(): ContextThemeWrapper {
        // Requires a ProductThemes under "theme" in this widget's inputProps. The unchecked cast
        // throws if the store, the map or the entry is absent.
        val theme = SmartDocsStore.state(widgetId)?.inputProps?.get("theme") as ProductThemes
        val themeRes = ViewUtils.getThemeResFromTheme(theme)
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), themeRes)
        return contextThemeWrapper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        // The customization is required in the same way: a missing entry makes the cast throw
        // before any field is built.
        val documentEditScreenCustomization = SmartDocsStore.state(widgetId)?.inputProps?.get("documentEditScreenCustomization") as DocumentEditScreenCustomization
        val theme = SmartDocsStore.state(widgetId)?.inputProps?.get("theme") as ProductThemes
        // Each builder appends its row to the end of the properties layout, so rows appear in
        // propertiesDisplayOrder. Only the tax-year builder checks for an existing row before
        // inflating.
        documentEditScreenCustomization.propertiesDisplayOrder.forEach {
            when (it) {
                DocumentPropertiesDisplayOrder.Name -> {
                    createDocNameField(documentEditScreenCustomization, source)
                }
                DocumentPropertiesDisplayOrder.Note -> {
                    createDocNoteField(documentEditScreenCustomization, source)
                }
                DocumentPropertiesDisplayOrder.TaxYear -> {
                    createDocTaxYearField(documentEditScreenCustomization, source, theme)
                }
                DocumentPropertiesDisplayOrder.Type -> {
                    createDocTypeField(documentEditScreenCustomization, source, theme)
                }
            }
        }
        // Built after the fields. The preview uses its own views and does not depend on which
        // fields were added.
        createDocPreview()
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        // Emissions of false are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            documentDetailsViewModel.initiateSaveSharedFlow.collect {
                if (it) {
                    handleSave()
                }
            }
        }

    }

    /**
     * Builds the tax-year spinner only when the customization marks it visible. Editability comes
     * from the customization as well.
     */
    private fun createDocTaxYearField(
        documentEditScreenCustomization: DocumentEditScreenCustomization,
        source: Source,
        theme: ProductThemes
    ) {
        if (documentEditScreenCustomization.taxYear.isVisible) {
            // isVisible != true is also true when no spinner with this id exists yet. A row is
            // inflated unless a visible spinner is already present, in which case that spinner is
            // reconfigured.
            if (requireView().findViewById<Spinner>(R.id.sd_docedit_taxyear)
                    ?.isVisible != true
            ) {
                createView(
                    layoutResource = R.layout.documentedit_screen_taxyear_view,
                    inflater = layoutInflater,
                    container = requireView().findViewById<LinearLayout>(R.id.sd_doc_view_properties_layout),
                    attachToRoot = true
                )
            }
            // The themed dropdown background is applied only for the product that isCGTheme
            // matches. Other themes keep the layout's background.
            if (isCGTheme(theme)) {
                requireView().findViewById<Spinner>(R.id.sd_docedit_taxyear)
                    .setBackgroundResource(R.drawable.dropdown_background_cg)
            }
            requireView().findViewById<Spinner>(R.id.sd_docedit_taxyear)
                .isEnabled = documentEditScreenCustomization.taxYear.isEditable

            // A missing tax year shows as the empty-tax-year string, and that string is compared
            // like any other value.
            val taxYear = source.commonAttributes?.taxYear
                ?: getString(R.string.doc_tax_year_empty)

            // Compares string forms, so configured values of any type match a stored string.
            // Returns -1 when there is no match.
            var selectedPosition =
                documentEditScreenCustomization.taxYear.values.indexOfFirst { taxYear == it.toString() }

            // Example: configured values 2021 and 2022 with a stored "2020" give the list ["2021",
            // "2022", "2020"] and selectedPosition 2.
            var taxYearList =
                documentEditScreenCustomization.taxYear.values.map { it.toString() }
            // Keep the document's current tax year selectable even when it is not among the configured values
            if (selectedPosition == -1) {
                taxYearList = taxYearList.toMutableList().apply {
                    add(taxYear)
                }
                selectedPosition = taxYearList.size - 1
            }
            // The selected row is highlighted in the dropdown. selectedPosition is a captured var
            // that the listener updates, so the highlight follows the latest choice.
            val arrayAdapter = object : ArrayAdapter<String>(
                requireContext(),
                R.layout.spinner_list_item,
                taxYearList
            ) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // Passing null instead of convertView always builds a fresh row, so a recycled
                    // row never carries the highlight color to another position.
                    val view = super.getDropDownView(position, null, parent)
                    if (position == selectedPosition) {
                        view.setBackgroundColor(resources.getColor(R.color.sd_optionHighlightColor))
                    }

                    return view
                }
            }
            arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
            requireView().findViewById<Spinner>(R.id.sd_docedit_taxyear).adapter = arrayAdapter
            // Selection is set before the listener is attached. Any onItemSelected call for this
            // initial position leaves the flag false, because the item equals the original value.
            requireView().findViewById<Spinner>(R.id.sd_docedit_taxyear)
                .setSelection(selectedPosition)
            requireView().findViewById<Spinner>(R.id.sd_docedit_taxyear).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        selectedPosition = position
                        // Compares the picked item with the original value, using the same
                        // empty-tax-year fallback. Choosing the row that holds the document's own
                        // year clears the flag again.
                        docTaxYearEdited = (source.commonAttributes?.taxYear
                            ?: getString(R.string.doc_tax_year_empty)) != arrayAdapter.getItem(
                            position
                        ).toString()
                        enableDisableSaveButton()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        // Do nothing
                    }
                }
        }
    }

    /**
     * Builds the document-type spinner when it is visible. Unlike the tax-year builder, it always
     * inflates a new row.
     */
    private fun createDocTypeField(
        documentEditScreenCustomization: DocumentEditScreenCustomization,
        source: Source,
        theme: ProductThemes
    ) {
        if (documentEditScreenCustomization.docType.isVisible) {
            createView(
                layoutResource = R.layout.documentedit_screen_doctype_view,
                inflater = layoutInflater,
                container = requireView().findViewById<LinearLayout>(R.id.sd_doc_view_properties_layout),
                attachToRoot = true
            )
            // Each configured value is a SupportedDocumentTypes entry, so every dropdown key below
            // comes from an enum type.
            val docTypeList = documentEditScreenCustomization.docType.values
            if (isCGTheme(theme)) {
                requireView().findViewById<Spinner>(R.id.sd_docedit_doctype)
                    .setBackgroundResource(R.drawable.dropdown_background_cg)
            }
            requireView().findViewById<Spinner>(R.id.sd_docedit_doctype)
                .isEnabled = documentEditScreenCustomization.docType.isEditable
            // Matches on the type key in any case and without the form name's dash (an upload may store "W2"
            // or "1099-INT"). The result is -1 when the document's type is not in the configured list.
            var selectedPosition =
                docTypeList.indexOfFirst { source.commonAttributes?.documentType?.replace("-", "").equals(it.type, ignoreCase = true) }
            // Each entry pairs the enum's type key with a display label from
            // getDocTypeDropdownPair.
            var docTypeDropdownList =
                docTypeList.map { getDocTypeDropdownPair(it) }
            // If the type is missing or has no SupportedDocumentTypes entry, docTypeMatch is null
            // and nothing is appended below.
            val docTypeMatch =
                SupportedDocumentTypes.values().find { source.commonAttributes?.documentType?.replace("-", "").equals(it.type, ignoreCase = true) }

            // Keep the document's current type selectable even when it is not among the configured values
            if (selectedPosition == -1 && docTypeMatch != null) {
                // Runs only when the stored type is outside the configured list but still resolves
                // to an enum entry. If neither match succeeds, selectedPosition stays -1.
                docTypeDropdownList = docTypeDropdownList.toMutableList().apply {
                    add(
                        getDocTypeDropdownPair(docTypeMatch)
                    )
                }
                selectedPosition = docTypeDropdownList.size - 1
            }
            // Holds DropdownPair items, so the listener and commonAttributesFromModifiedProps work
            // with keys rather than labels.
            val arrayAdapter = object : ArrayAdapter<DropdownPair>(
                requireContext(),
                R.layout.spinner_list_item,
                docTypeDropdownList
            ) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // A fresh row for each position, highlighted only at selectedPosition, in the
                    // same way as the tax-year adapter.
                    val view = super.getDropDownView(position, null, parent)
                    if (position == selectedPosition) {
                        view.setBackgroundColor(resources.getColor(R.color.sd_optionHighlightColor))
                    }

                    return view
                }

            }
            arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
            requireView().findViewById<Spinner>(R.id.sd_docedit_doctype).adapter = arrayAdapter
            // Set before the listener, so the initial selection is not counted as an edit.
            requireView().findViewById<Spinner>(R.id.sd_docedit_doctype)
                .setSelection(selectedPosition)
            requireView().findViewById<Spinner>(R.id.sd_docedit_doctype).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // The original type is re-resolved with the same dash-stripping,
                        // case-insensitive match. If it resolves to nothing, docType is null and
                        // any selection marks the field as edited. A stored "1099-INT" is compared
                        // as "1099INT".
                        selectedPosition = position
                        val docType =
                            SupportedDocumentTypes.values().find { source.commonAttributes?.documentType?.replace("-", "").equals(it.type, ignoreCase = true) }
                        docTypeEdited = docType?.type != arrayAdapter.getItem(position)!!.key
                        enableDisableSaveButton()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        // Do nothing
                    }
                }
        }
    }

    /**
     * Looks up a string resource named "doctype_" followed by the enum's type key, resolved by
     * name at runtime. getIdentifier returns 0 when no such resource exists, and the label then
     * falls back to the enum constant's name.
     */
    private fun getDocTypeDropdownPair(documentType: SupportedDocumentTypes): DropdownPair {

        val id =
            resources.getIdentifier(
                "doctype_${documentType.type}",
                "string",
                requireActivity().packageName
            )
        return DropdownPair(
            key = documentType.type,
            value = if (id > 0) resources.getString(id) else documentType.name
        )
    }

    /**
     * Builds the name field when it is visible. Its text is seeded from the source, and
     * editability comes from the customization.
     */
    private fun createDocNameField(
        documentEditScreenCustomization: DocumentEditScreenCustomization,
        source: Source
    ) {
        if (documentEditScreenCustomization.name.isVisible) {
            createView(
                layoutResource = R.layout.documentedit_screen_name_view,
                inflater = layoutInflater,
                container = requireView().findViewById<LinearLayout>(R.id.sd_doc_view_properties_layout),
                attachToRoot = true
            )
            requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
                .setInputText(source.commonAttributes?.name)
            requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
                .isEnabled = documentEditScreenCustomization.name.isEditable
            requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
                .addIDSTextWatcher(object : IDSTextInputBase.IDSTextWatcher {
                    // Validation order is blank, then longer than 255 characters, then special
                    // characters; the first failing rule sets the error, and clearing the error
                    // requires passing all three. detectInputErrors applies the same rules, so the
                    // error text and the save button agree. Example: "a/b" shows the
                    // special-character error and keeps save disabled.
                    override fun onTextChanged(text: String) {

                        if (text.isNullOrBlank()) {
                            requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
                                .errorText = getText(R.string.docname_empty).toString()
                        } else {
                            if (text.length > 255) {
                                requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
                                    .errorText = getText(R.string.docname_too_long).toString()
                            } else if (hasSpecialCharacters(text)) {
                                requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
                                    .errorText = getString(R.string.error_doc_name_special_char)
                            } else {
                                requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
                                    .errorText = ""
                            }
                        }
                        // The flag is set even while the text is invalid. enableDisableSaveButton
                        // combines it with validation.
                        docNameEdited = source.commonAttributes!!.name != text.toString()
                        enableDisableSaveButton()
                    }
                })

            // On focus, the window resizes for the soft keyboard. 250 ms later, a posted runnable
            // scrolls the scroll view to the name field's bottom edge so the field stays in sight.
            requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
                .setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                        Handler().postDelayed({
                            requireView().findViewById<ScrollView>(R.id.details_scroll_view)
                                .smoothScrollTo(
                                    0,
                                    requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname).bottom
                                )
                        }, 250)
                    }
                }
        }
    }

    /**
     * Builds the note field. It has no validation, so any text, including empty text, counts as a
     * valid edit.
     */
    private fun createDocNoteField(
        documentEditScreenCustomization: DocumentEditScreenCustomization,
        source: Source
    ) {
        if (documentEditScreenCustomization.note.isVisible) {
            createView(
                layoutResource = R.layout.documentedit_screen_docnote_view,
                inflater = layoutInflater,
                container = requireView().findViewById<LinearLayout>(R.id.sd_doc_view_properties_layout),
                attachToRoot = true
            )
            requireView().findViewById<IDSTextArea>(R.id.sd_docedit_note)
                .setInputText(source.commonAttributes?.description)
            requireView().findViewById<IDSTextArea>(R.id.sd_docedit_note)
                .isEnabled = documentEditScreenCustomization.note.isEditable
            requireView().findViewById<IDSTextArea>(R.id.sd_docedit_note)
                .addIDSTextWatcher(object : IDSTextInputBase.IDSTextWatcher {
                    override fun onTextChanged(text: String) {
                        // Compared with the original description. Restoring the old text clears
                        // the flag.
                        docNoteEdited = source.commonAttributes!!.description != text.toString()
                        enableDisableSaveButton()
                    }
                })
        }
    }


    /**
     * Marks the request as in progress and refreshes the button first, so save is disabled before
     * the request starts. Inputs are then locked until the result callback runs. The EDIT_STARTED
     * event at the end is submitted after updateDocument is called.
     */
    private fun handleSave() {
        updatingProgressOn = true
        enableDisableSaveButton()
        documentDetailsViewModel.updateUiState(UiState.Loading)

        PerformanceHelper.actionStartList("EditDocument")

        // Built from the current view values before the inputs are disabled. The success branch
        // later stores this same object into source.
        val commonAttributes = commonAttributesFromModifiedProps()
        val updateDocumentService = updateDocumentService(commonAttributes)
        disableEnableInputFields(false)
        PerformanceHelper.sendStartInteractionDocumentUpdate()
        // The callback work is launched on the fragment's lifecycleScope, which runs on the main
        // thread, so view updates are allowed. If both document and error are null, only the
        // inputs are re-enabled and the button is recomputed.
        updateDocumentService.updateDocument { document, error, lastModifiedDate ->
            lifecycleScope.launch {
                updatingProgressOn = false
                disableEnableInputFields(true)
                if (document != null) {
                    updatingProgressOn = false
                    documentDetailsViewModel.updateUiState(UiState.Success())
                    sourceModified = true
                    this@DocumentMetadataFragment.lastModifiedDate = lastModifiedDate
                    // The old attributes are captured before source is replaced, so the event can
                    // report both the previous and the new values.
                    val oldCommonAttributes = source.commonAttributes
                    source.commonAttributes = commonAttributes
                    // The views now equal the saved values, so clearing the flags disables save
                    // until the next edit.
                    docNameEdited = false
                    docTaxYearEdited = false
                    docTypeEdited = false
                    docNoteEdited = false
                    // Publishes the updated source and last-modified value through the shared view
                    // model.
                    documentDetailsViewModel.setSourceInfo(true, source, lastModifiedDate)
                    PerformanceHelper.sendEndInteractionDocumentUpdate(CIStatus.SUCCESS)
                    Snackbar.make(
                        requireView().findViewById<CoordinatorLayout>(R.id.sd_doc_details_layout),
                        R.string.edit_success, Snackbar.LENGTH_SHORT
                    ).show()
                    AnalyticsHelper.trackAnalyticsEvent(
                        analyticsEvent = AnalyticsHelper.LIST_WIDGET_DOC_EDIT_SUCCESSFUL,
                        additionalProperties = mapOf(
                            "Screen" to "doc_details"
                        ), widgetId = widgetId
                    )

                    PerformanceHelper.actionEndList("EditDocument", CIStatus.SUCCESS, false)

                    // Deep copies are passed so that later changes to source or to the saved
                    // attributes do not change the reported event.
                    submitEventCallback(
                        widgetId = widgetId,
                        widgetName = "DocumentDetailsWidget",
                        event = SmartDocsEvents.EVENT_DOCUMENT_EDIT,
                        documentStateList = listOf(
                            DocumentState(
                                documentStateType = DocumentStateType.EDIT_ACTION,
                                name = oldCommonAttributes?.name!!,
                                documentApiStatus = DocumentApiStatus.EDIT_DONE,
                                docId = source.systemAttributes!!.id,
                                editPreviousCommonAttributes = oldCommonAttributes!!.deepCopy(),
                                editNewCommonAttributes = commonAttributes.deepCopy()
                            )
                        )
                    )

                }
                // Source is left unchanged and the edited flags stay set. Once the call to
                // enableDisableSaveButton below runs, save is enabled again if the name is valid,
                // so the user can retry the same edits.
                if (error != null) {
                    documentDetailsViewModel.updateUiState(UiState.Error<Nothing>(error))
                    PerformanceHelper.sendEndInteractionDocumentUpdate(CIStatus.FAILURE)
                    val snackbar = Snackbar.make(
                        requireView().findViewById<CoordinatorLayout>(R.id.sd_doc_details_layout),
                        R.string.edit_failure, Snackbar.LENGTH_SHORT
                    )
                    snackbar.view.setBackgroundColor(resources.getColor(R.color.sd_errorColor))
                    snackbar.show()
                    LoggerHelper.logError(
                        "Error in saving document changes [$error]",
                        otherInfo(DocumentListWidget::class.java.name, widgetId)
                    )
                    AnalyticsHelper.trackAnalyticsEvent(
                        analyticsEvent = AnalyticsHelper.LIST_WIDGET_DOC_EDIT_FAILED,
                        additionalProperties = mapOf(
                            "Screen" to "doc_details"
                        ), widgetId = widgetId
                    )
                    PerformanceHelper.actionEndList("EditDocument", CIStatus.FAILURE, false)
                    submitEventCallback(
                        widgetId = widgetId,
                        widgetName = "DocumentDetailsWidget",
                        event = SmartDocsEvents.EVENT_DOCUMENT_EDIT,
                        documentStateList = listOf(
                            DocumentState(
                                documentStateType = DocumentStateType.EDIT_ACTION,
                                name = source.sourceName,
                                documentApiStatus = DocumentApiStatus.EDIT_ERROR,
                                docId = source.systemAttributes!!.id,
                                editPreviousCommonAttributes = source.commonAttributes!!.deepCopy(),
                                editNewCommonAttributes = commonAttributes.deepCopy(),
                                error = error
                            )
                        )
                    )
                }
                // Runs after either branch. Because updatingProgressOn is false by now, the result
                // depends only on validation and the edited flags.
                enableDisableSaveButton()
            }
        }

        // Reports the start of the edit, with the current attributes as the previous values and
        // the pending attributes as the new ones.
        submitEventCallback(
            widgetId = widgetId,
            widgetName = "DocumentDetailsWidget",
            event = SmartDocsEvents.EVENT_DOCUMENT_EDIT,
            documentStateList = listOf(
                DocumentState(
                    documentStateType = DocumentStateType.EDIT_ACTION,
                    name = source.sourceName,
                    documentApiStatus = DocumentApiStatus.EDIT_STARTED,
                    docId = source.systemAttributes!!.id,
                    editPreviousCommonAttributes = source.commonAttributes!!.deepCopy(),
                    editNewCommonAttributes = commonAttributes.deepCopy()
                )
            )
        )
    }

    /**
     * Open, so a subclass can supply a different service. Requires a non-null system id and a
     * Boolean under "isPci" in this widget's inputProps; otherwise the !! or the cast throws.
     */
    open fun updateDocumentService(commonAttributes: CommonAttributes): UpdateDocumentService {
        val docId = source.systemAttributes!!.id!!
        val isPci: Boolean =
            SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as Boolean
        return UpdateDocumentService(docId, isPci, commonAttributes, widgetId)
    }

    /**
     * When enable is true, each field is still limited by its editability setting, so a read-only
     * field stays disabled after a save. Safe calls skip fields that were never inflated.
     */
    private fun disableEnableInputFields(enable: Boolean) {
        val customization = SmartDocsStore.state(widgetId)?.inputProps?.get("documentEditScreenCustomization") as DocumentEditScreenCustomization
        requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)
            ?.isEnabled = enable && customization.name.isEditable
        requireView().findViewById<IDSTextArea>(R.id.sd_docedit_note)?.isEnabled = enable && customization.note.isEditable
        requireView().findViewById<Spinner>(R.id.sd_docedit_doctype)?.isEnabled = enable && customization.docType.isEditable
        requireView().findViewById<Spinner>(R.id.sd_docedit_taxyear)
            ?.isEnabled = enable && customization.taxYear.isEditable
    }

    /**
     * Starts from a deep copy of the source attributes. Untouched fields keep their current
     * values, and source itself is not changed unless the update succeeds.
     */
    private fun commonAttributesFromModifiedProps(): CommonAttributes {
        val commonAttributes = source.commonAttributes!!.deepCopy()
        if (docNameEdited) {
            commonAttributes.name =
                requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname).inputText.toString()
        }
        if (docNoteEdited) {
            commonAttributes.description =
                requireView().findViewById<IDSTextArea>(R.id.sd_docedit_note).inputText.toString()
        }
        // The selected key always comes from a SupportedDocumentTypes entry, so the lookup
        // resolves it to that entry's type.
        if (docTypeEdited) {
            commonAttributes.documentType =
                SupportedDocumentTypes.values().find { it.type == (requireView().findViewById<Spinner>(R.id.sd_docedit_doctype).selectedItem as DropdownPair).key }?.type.toString()
        }
        // Stores the selected string as shown in the spinner.
        if (docTaxYearEdited) {
            commonAttributes.taxYear =
                requireView().findViewById<Spinner>(R.id.sd_docedit_taxyear).selectedItem.toString()
        }

        return commonAttributes
    }


    /**
     * Uses only the first source locator's content type. A missing type becomes an empty string,
     * which leads to the generic thumbnail.
     */
    private fun createDocPreview() {
        val contentType = (source.systemAttributes?.sourceLocators?.get(0)?.contentType
            ?: "").toString()

        if (ifImageType(contentType) || ifPdfType(contentType)) {
            if (ifImageType(contentType)) {
                displayImagePreview()
            }
            if (ifPdfType(contentType)) {
                displayPdfPreview(contentType)
            }
        } else {
            displayGenericThumbnail(contentType)
        }
    }

    /**
     * Shrinks the preview area to the no-preview height, sets its background color, hides the
     * loader and shows the icon for the content type. It also serves as the fallback when PDF
     * rendering fails.
     */
    private fun displayGenericThumbnail(contentType: String) {
        val layoutParams = requireView().findViewById<FrameLayout>(R.id.preview_layout).layoutParams
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.doc_no_preview_height)
        requireView().findViewById<FrameLayout>(R.id.preview_layout).setLayoutParams(layoutParams)
        requireView().findViewById<FrameLayout>(R.id.preview_layout).setBackgroundColor(
            resources.getColor(R.color.sd_previewBgColor)
        )
        requireView().findViewById<IDSLoadingIndicatorShort>(R.id.sd_doc_preview_loader_progress).visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.sd_doc_preview)
            .setImageResource(getIconsBasedOnContentType(contentType))
    }

    /**
     * Hides the plain image view while the PDF page renders. It is shown again only if rendering
     * reports an error.
     */
    private fun displayPdfPreview(contentType: String) {
        requireView().findViewById<ImageView>(R.id.sd_doc_preview).visibility = View.GONE
        val pdfRendererViewModel = pdfRendererViewModel()
            // Each bitmap goes into the image nested inside the PDF preview container. The loader
            // is then hidden and the container shown.
            pdfRendererViewModel.pageBitmap.observe(viewLifecycleOwner) { imageInfo ->
                requireView().findViewById<FrameLayout>(R.id.preview_layout)
                    .findViewById<View>(
                        R.id.sd_details_pdf_preview
                    ).findViewById<ImageView>(
                        R.id.sd_details_pdf_image
                    ).setImageBitmap(imageInfo.bitmap)
                requireView().findViewById<IDSLoadingIndicatorShort>(R.id.sd_doc_preview_loader_progress).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(R.id.preview_layout)
                    .findViewById<View>(
                        R.id.sd_details_pdf_preview
                    ).visibility =
                    View.VISIBLE
            }
            // The error value is a pair: first is the failure flag and second is the detail that
            // gets logged. On failure the PDF container is swapped for the generic thumbnail.
            pdfRendererViewModel.error.observe(viewLifecycleOwner) {
                if (it.first) {
                    requireView().findViewById<FrameLayout>(R.id.preview_layout)
                        .findViewById<View>(
                            R.id.sd_details_pdf_preview
                        ).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.sd_doc_preview).visibility =
                        View.VISIBLE
                    displayGenericThumbnail(contentType)
                    LoggerHelper.logError(
                        "Error in PDF thumbnail [${it.second}]",
                        otherInfo(DocumentListWidget::class.java.name, widgetId)
                    )
                }
            }


    }

    /**
     * Scoped to this fragment's ViewModelStore, so the factory is used only when no
     * PdfRendererViewModel exists there yet. It is asked to display the first page.
     */
    open fun pdfRendererViewModel(): PdfRendererViewModel =
        ViewModelProvider(
            this,
            PdfRendererViewModelFactory(widgetId = widgetId, source = source, shouldDisplayFirstPage = true)
        )[PdfRendererViewModel::class.java]

    /**
     * Requests the image with an Authorization header carrying the bearer token. The work runs in
     * a coroutine on Main because the token is fetched inside it.
     */
    private fun displayImagePreview() {
        lifecycleScope.launch(Dispatchers.Main) {
            val bearerToken = getBearerToken()
            val docId = source.systemAttributes?.id
            val uri = docId?.let { getUri(it) }
            val headers = LazyHeaders.Builder()
                .addHeader(
                    "Authorization",
                    bearerToken
                )
                .build()
            val imageRequest = GlideUrl(uri, headers)
            PerformanceHelper.actionStartList("PreviewDocument")
            // Loads only when modifyDate is present, because it is the cache signature: a new
            // modify date gives a new cache key, so a changed document is fetched again instead of
            // shown from cache. Without it, nothing is loaded and the loader stays visible.
            source.systemAttributes?.modifyDate?.let {
                Glide.with(this@DocumentMetadataFragment).load(imageRequest)
                    .centerCrop()
                    .signature(ObjectKey(it))
                    .timeout(30000)
                    .error(R.drawable.ic_document_generic)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on to show the error drawable set above.
                        // The listener only hides the loader, logs the failure and ends the
                        // timing.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            requireView().findViewById<IDSLoadingIndicatorShort>(R.id.sd_doc_preview_loader_progress).visibility =
                                View.GONE
                            LoggerHelper.logError(
                                "Error in fetching the document for thumbnail [$e]",
                                otherInfo(DocumentListWidget::class.java.name, widgetId)
                            )
                            PerformanceHelper.actionEndList(
                                "PreviewDocument",
                                CIStatus.FAILURE,
                                false
                            )
                            return false
                        }

                        // Returning false lets Glide place the drawable into the target itself.
                        // The listener only hides the loader and ends the timing as a success.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            requireView().findViewById<IDSLoadingIndicatorShort>(R.id.sd_doc_preview_loader_progress).visibility =
                                View.GONE
                            PerformanceHelper.actionEndList(
                                "PreviewDocument",
                                CIStatus.SUCCESS,
                                false
                            )
                            return false
                        }

                    }).into(requireView().findViewById<ImageView>(R.id.sd_doc_preview))
            } ?: LoggerHelper.logError(
                "Not able to render image as modifyDate is null"
            )

        }
    }

    /**
     * Open, so a subclass can return another address. Reads "isPci" from this widget's inputProps
     * with the same unchecked cast used in updateDocumentService.
     */
    open fun getUri(docId: String): String? {
        val isPci: Boolean =
            SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as Boolean

        val documentDownload = DownloadDocumentService(docId = docId, isPCI = isPci, widgetId = widgetId)
        return documentDownload.getUrl(false)
    }

    /**
     * Save is enabled only when no update is in flight, the name is acceptable and at least one
     * field differs from the source. Example: a changed note with a blank name keeps save
     * disabled.
     */
    fun enableDisableSaveButton() {
        val isRename = updatingProgressOn.not()
                && detectInputErrors()
                && (docNameEdited || docNoteEdited || docTaxYearEdited || docTypeEdited)
        documentDetailsViewModel.updateSaveStatus(
            isRename
        )
    }

    /**
     * Returns true when the name is acceptable, and false otherwise. When no name field was
     * inflated, it returns true, so edits to other fields can still be saved. Example: a
     * 256-character name returns false.
     */
    private fun detectInputErrors(): Boolean {
        val docName =
            requireView().findViewById<IDSTextField>(R.id.sd_docedit_docname)?.inputText?.toString() ?: return true
        return (docName.isNotBlank()
                && docName.length <= 255
                && !hasSpecialCharacters(docName))
    }

    /**
     * Compares the theme's product with one fixed ProductThemes.Product constant. That match
     * decides the dropdown backgrounds.
     */
    private fun isCGTheme(productThemes: ProductThemes) =
        productThemes.product == ProductThemes.Product.turbotax

    /**
     * The character class matches any one of < > / : & ? * |, anywhere in the string. The pattern
     * is compiled on every call. Example: "tax/2020" returns true.
     */
    private fun hasSpecialCharacters(nameString: String): Boolean {
        val regex = "[<>/:&?*|]"
        val pattern: Pattern = Pattern.compile(regex)
        return pattern.matcher(nameString).find()
    }
}
