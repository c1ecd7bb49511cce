/*
 * Shows a bottom sheet with details of one uploaded document, built from a widget id and a Source
 * passed in by newInstance. onCreate reads both arguments, the view binding lives from
 * onCreateView to onDestroyView, and onViewCreated wires the save controls, the upload date and a
 * child metadata fragment. Save state comes from a view model shared with the host activity. On
 * dismiss, the sheet posts its source to the activity's fragment manager as a result and then asks
 * the view model to run validation.
 */
package com.intuit.smartdocs.views

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.LayoutDocumentDetailsBinding
import com.intuit.smartdocs.extensions.getTimestampFromDate
import com.intuit.smartdocs.extensions.isEnabledWithAlpha
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.viewmodel.DocumentDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

public open class DocumentDetailsFragment : BottomSheetDialogFragment() {

    private var _binding: LayoutDocumentDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding: LayoutDocumentDetailsBinding get() = _binding!!

    private lateinit var source: Source
    private lateinit var widgetId: String

    /**
     * Scoped to the host activity, so its state and flows are shared with other fragments of that
     * activity.
     */
    private val documentDetailsViewModel: DocumentDetailsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        val source = args?.getParcelable<Parcelable>(KEY_SOURCE) as? Source
        val widgetId = args?.getString(KEY_WIDGET_ID)

        // Fails when the fragment was not built through newInstance, or when the parcelable is not
        // a Source.
        if (source == null || widgetId == null) throw IllegalStateException("source or widgetId cannot be null...")
        this.source = source
        this.widgetId = widgetId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDocumentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetSecondaryText.setOnClickListener {
            dismiss()
        }

        // When saving is not allowed, the primary action is left at its layout visibility, with no
        // listener and no collectors.
        if (documentDetailsViewModel.shouldEnableSave(widgetId)) {
            binding.bottomSheetPrimaryText.visibility = View.VISIBLE
            binding.bottomSheetPrimaryText.setOnClickListener {
                documentDetailsViewModel.initiateSave()
            }
            // Launched in the view lifecycle scope, so collection stops at onDestroyView before
            // the binding is cleared.
            viewLifecycleOwner.lifecycleScope.launch {
                documentDetailsViewModel.saveSharedFlow
                    .collect { state ->
                        when (state) {
                            // The progress view shows only during Loading, and any other state
                            // hides it.
                            UiState.Loading -> binding.sdDocEditProgressView.visibility = View.VISIBLE
                            else -> binding.sdDocEditProgressView.visibility = View.GONE
                        }
                    }
            }
            // Each emitted boolean sets the primary action's enabled look, and collectLatest drops
            // work for an older value when a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                documentDetailsViewModel.saveStatusFlow
                    .collectLatest { enabled: Boolean ->
                        binding.bottomSheetPrimaryText.isEnabledWithAlpha(enabled)
                    }
            }
        }


        // The date argument is null when the source has no create date or the timestamp conversion
        // yields null.
        binding.bottomSheetSubtitleText.text = getString(
            R.string.uploaded_date,
            source.systemAttributes?.userCreateDate?.getTimestampFromDate()?.let {
                DateUtils.formatDateTime(requireContext(), it, 0)
            })

        val documentMetadataFragment = getDocumentMetadataFragment()
        // Using replace rather than add means a recreated view swaps the metadata fragment in
        // place instead of stacking another.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.documentMetadataFragmentMetadataContainer,
                documentMetadataFragment
            )
            .commit()

        // Has no effect while the dialog or its sheet view cannot be found.
        setBottomSheetHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Open so subclasses can supply a different metadata fragment.
     */
    internal open fun getDocumentMetadataFragment(): DocumentMetadataFragment =
        DocumentMetadataFragment.newInstance(widgetId, source)

    private fun setBottomSheetHeight() {
        val fStore = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        fStore?.let {
            val lp: ViewGroup.LayoutParams? = it.getLayoutParams()
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT

            val behaviour = BottomSheetBehavior.from(it)
            // The peek height is a share of the screen height, so for example a 2000 px tall
            // display gives a peek of 1500 px.
            behaviour.peekHeight = (resources.displayMetrics.heightPixels * BOTTOMSHEET_PEEK_HEIGHT_PERCENT).toInt()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is posted before super.onDismiss, and it carries the same source object this
        // fragment holds.
        activity?.supportFragmentManager?.setFragmentResult(
            KEY_REQUEST_UPDATE_SOURCE,
            bundleOf(KEY_BUNDLE_SOURCE to source)
        )
        super.onDismiss(dialog)
        // Validation is triggered only after the dismissal has been handled.
        documentDetailsViewModel.triggerRTIValidation()
    }

    public companion object {
        public const val KEY_REQUEST_UPDATE_SOURCE: String = "update_source"
        public const val KEY_BUNDLE_SOURCE: String = "bundle_source"
        private const val BOTTOMSHEET_PEEK_HEIGHT_PERCENT: Double = 0.75

        public const val KEY_WIDGET_ID: String = "widget_id"
        public const val KEY_SOURCE: String = "source"

        /**
         * The Bottom sheet displays basic metadata about the document that has been uploaded.
         *
         * @param source   The source parameter should be an instance of {@link Source}
         * @param widgetId The ID of the widget the document belongs to
         */
        public fun newInstance(widgetId: String, source: Source): DocumentDetailsFragment =
            DocumentDetailsFragment()
                .apply {
                    // These keys must match the ones onCreate reads, or onCreate throws.
                    arguments = bundleOf(KEY_WIDGET_ID to widgetId, KEY_SOURCE to source)
                }
    }
}
