/*
 * A bottom sheet that lists the given documents as thumbnails, one under another, and lets the
 * user drag them up or down to change their order. Each drag moves the item inside
 * ThumbnailAdapter. Save copies the adapter's current list into a fragment result on the
 * activity's fragment manager and closes the sheet. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.intuit.smartdocs.batchactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.batchactions.adapter.ThumbnailAdapter
import com.intuit.smartdocs.databinding.LayoutMergeReorderFragmentBinding
import com.intuit.smartdocs.statemgmt.SmartDocsStore

/**
 * Bottom sheet where the documents to merge are put in order by dragging their thumbnails. Save
 * reports the new order to the merge screen as the "save_click" fragment result (list under
 * "arg_source_list"); cancel leaves the order as it was.
 */
class DocumentReorderFragment(
    private val widgetId: String,
    private val sourceList: List<Source>
) : BottomSheetDialogFragment() {

    private var _binding: LayoutMergeReorderFragmentBinding? = null
    /**
     * Throws if used outside the view's lifetime. It is nulled in onDestroyView so the sheet does
     * not keep the old views.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutMergeReorderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-Boolean isPci prop counts as false.
        val isPci = SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as? Boolean ?: false
        // The empty lambda fills the adapter's two-argument callback and ignores both arguments.
        val adapter = ThumbnailAdapter(widgetId, viewLifecycleOwner, this, isPci, sourceList, { _, _ -> }, true)
        binding.reOrderRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.reOrderRecyclerView.adapter = adapter
        // Dragging is allowed up and down only. Swipe directions are 0, so onSwiped is never
        // reached.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Both positions are read at move time. Returning true tells the helper the move
                // happened, so the drag carries on from the new slot.
                adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }).attachToRecyclerView(binding.reOrderRecyclerView)

        binding.mergeReorderActionsContainer.mergeCancelText.setOnClickListener { dismiss() }
        binding.mergeReorderActionsContainer.mergeSaveText.setOnClickListener {
            // The result goes to the activity's fragment manager, so only a listener registered on
            // that manager for "save_click" receives it. The list is copied, so later changes in
            // the adapter do not reach the result.
            requireActivity().supportFragmentManager.setFragmentResult(
                "save_click",
                bundleOf("arg_source_list" to ArrayList(adapter.getEditableData()))
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun instantiate(widgetId: String, sourceList: List<Source>): DocumentReorderFragment =
            DocumentReorderFragment(widgetId, sourceList)
    }
}
