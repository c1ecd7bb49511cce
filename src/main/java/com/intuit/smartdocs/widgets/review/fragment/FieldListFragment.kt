/*
 * Hosts the screen that lists a document's extracted fields for review, inside a Compose view in a
 * view-based fragment. Arguments from newInstance are read and checked in onCreate, then turned
 * into screen params. onCreateView inflates the layout under the widget's product theme, and
 * onViewCreated sets the Compose content. A field update on that screen is forwarded to the review
 * view model shared across the activity.
 */
package com.intuit.smartdocs.widgets.review.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.smartdocs.databinding.FragmentFieldListBinding
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.ProductThemes
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import com.intuit.smartdocs.widgets.review.ui.ExtractedFieldsScreen
import com.intuit.smartdocs.widgets.review.ui.ExtractedFieldsScreenParams
import com.intuit.smartdocs.widgets.review.viewmodel.DocumentReviewViewModel
import kotlinx.coroutines.launch

class FieldListFragment : Fragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity get the same
     * DocumentReviewViewModel instance and see its updates.
     */
    private val documentReviewViewModel by activityViewModels<DocumentReviewViewModel>()

    private var _binding: FragmentFieldListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreate, so any read before onCreate has run throws an uninitialized-property
     * exception.
     */
    private lateinit var extractedFieldsScreenParams: ExtractedFieldsScreenParams
    private var extractedData: ProcessedExtractedData? = null
    private var widgetId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        widgetId = arguments?.getString(KEY_WIDGET_ID)
        val documentId = arguments?.getString(KEY_DOCUMENT_ID)
        val documentType = arguments?.getString(KEY_DOCUMENT_TYPE)
        // May be null, because newInstance defaults this argument to null and the check below does
        // not cover it.
        extractedData = arguments?.getParcelable(KEY_EXTRACTED_DATA)

        // Fails fast with an IllegalStateException if any of the three string arguments is
        // missing, such as when the fragment is built without newInstance.
        check(!Utilities.anyNull(widgetId, documentId, documentType)) {
            "WidgetId, DocumentId & DocumentType, all cannot be null"
        }

        // These assertions rely on the check above, which has already confirmed that all three
        // values are present.
        extractedFieldsScreenParams =
            ExtractedFieldsScreenParams(widgetId!!, documentId!!, documentType!!)
    }

    /**
     * Get the context theme wrapper based on the theme from the widget's input props in the
     * store. The theme is expected to be present; a missing theme fails the cast.
     * @return ContextThemeWrapper
     */
    private fun getContextThemeWrapper(): ContextThemeWrapper {
        // If widgetId is null or the store holds no state for it, the value is null and the cast
        // to ProductThemes throws.
        val theme = widgetId?.let { SmartDocsStore.state(it)?.inputProps?.get("theme") } as ProductThemes
        val themeOrDefault = ViewUtils.getThemeResFromTheme(theme)
        return ContextThemeWrapper(requireContext(), themeOrDefault)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through a cloned inflater makes every view in this layout resolve attributes
        // against the widget's theme, not the activity's.
        _binding =
            FragmentFieldListBinding.inflate(inflater.cloneInContext(getContextThemeWrapper()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            binding.fieldListComposeView.apply {
                // Ties the composition to the view's lifecycle, so it is released in onDestroyView
                // rather than living as long as the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ExtractedFieldsScreen(extractedFieldsScreenParams = extractedFieldsScreenParams,
                        documentReviewViewModel = documentReviewViewModel,
                        processedExtractedData = extractedData,
                        onSuccessfulFieldUpdate = {
                            // Review is successful
                            if (documentReviewViewModel != null) {
                                LoggerHelper.logDebug("smartdocs/review : In fieldList.. Update successful." + "documentReviewViewModel $documentReviewViewModel")
                                // Lets the shared view model react to the successful field update.
                                documentReviewViewModel.onUpdateSuccess()
                            } else {
                                LoggerHelper.logError("smartdocs/review : couldn't post update." + "ViewModel is null..")
                            }
                        })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view hierarchy is not kept alive while the
        // fragment stays on the back stack.
        _binding = null
    }

    companion object {
        private const val KEY_WIDGET_ID = "widgetId"
        private const val KEY_DOCUMENT_ID = "documentId"
        private const val KEY_DOCUMENT_TYPE = "documentType"
        private const val KEY_EXTRACTED_DATA = "extractedData"

        /**
         * Packs the arguments into a Bundle under the keys that onCreate reads back, so they are
         * restored when the fragment is recreated.
         */
        fun newInstance(
            widgetId: String,
            documentId: String,
            documentType: String,
            extractedData: ProcessedExtractedData? = null
        ): FieldListFragment {
            val args = Bundle().apply {
                putString(KEY_WIDGET_ID, widgetId)
                putString(KEY_DOCUMENT_ID, documentId)
                putString(KEY_DOCUMENT_TYPE, documentType)
                putParcelable(KEY_EXTRACTED_DATA, extractedData)
            }
            return FieldListFragment().apply { arguments = args }
        }
    }
}
