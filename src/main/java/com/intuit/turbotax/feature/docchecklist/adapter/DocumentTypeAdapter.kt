package com.intuit.turbotax.feature.docchecklist.adapter

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.feature.docchecklist.R
import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface
import com.intuit.turbotax.feature.docchecklist.databinding.ViewDocTypeBinding
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType
import com.intuit.turbotax.platform.network.service.docChecklist.model.SupportingItem

/**
 * Adapter for displaying document types in a collapsible/expandable document checklist.
 * Each document type is shown as an expandable card with an "Add document" option and
 * a list of already uploaded files if any.
 */
internal class DocumentTypeAdapter(
    checklistData: DocumentChecklist,
    private val resources: Resources,
    private val documentChecklistAnalytics: DocumentChecklistAnalyticsInterface,
    private val onAddDocumentClickedCallback: (documentType: DocumentType) -> Unit
) : RecyclerView.Adapter<DocumentTypeAdapter.DocumentTypeViewHolder>() {

    private val checklist = checklistData.checklist

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentTypeViewHolder {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                parent.context,
                R.style.ComponentTheme_TurboTheme_Foundation
            )
        )
        val binding = ViewDocTypeBinding.inflate(inflater, parent, false)
        // Read once per created holder; the same row height sizes both the file rows and the add
        // row.
        val fileNameViewHeight = resources.getDimension(R.dimen.document_file_name_height).toInt()
        return DocumentTypeViewHolder(binding, fileNameViewHeight)
    }

    override fun getItemCount(): Int {
        return checklist.size
    }

    override fun onBindViewHolder(holder: DocumentTypeViewHolder, position: Int) {
        // Positions beyond the checklist are ignored instead of throwing.
        if (position >= checklist.size) return

        holder.bind(
            checklist[position].documentType,
            checklist[position].supportingItems,
            isLast = position == checklist.size - 1
        )
    }

    /**
     * View holder for displaying individual document type cards.
     */
    inner class DocumentTypeViewHolder(
        private val binding: ViewDocTypeBinding,
        private val fileNameViewHeight: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds document type data to the view holder.
         *
         * @param documentType The document type for the card
         * @param supportingItems Already uploaded files for the document type
         * @param isLast Indicates whether the card is the last item of checklist
         */
        fun bind(documentType: DocumentType, supportingItems: List<SupportingItem>, isLast: Boolean = false) {
            initializeDocumentTypeView(documentType, supportingItems, isLast)
            // The listener is replaced on each bind so it captures this item's count, position
            // flag and type rather than a recycled one.
            addToggleClickListener(isLast, supportingItems.size, documentType)
        }

        /**
         * Initializes the document type card UI:
         * - Sets document type name
         * - Configures "Add document" button text and click listener
         * - Hides expandable section if there are no already uploaded files
         * - Updates visibility and content of the file names list
         *
         * @param documentType The document type for the card
         * @param supportingItems The list of uploaded files for the document type
         * @param isLast flag indicating if the view is the last in the list
         *
         */
        private fun initializeDocumentTypeView(documentType: DocumentType, supportingItems: List<SupportingItem>, isLast: Boolean) {
            with(binding) {
                documentTypeText.text = documentType.displayName
                addDocumentText.text = binding.root.context.getString(
                    if (supportingItems.isEmpty()) R.string.add_document_template
                    else R.string.add_another_document_template,
                    documentType.displayName
                )
                addDocumentButtonView.setOnClickListener {
                    onAddDocumentClickedCallback(documentType)
                }

                // Forces the section shut without animation, with or without files, since a
                // recycled holder may still be expanded from an earlier binding.
                closeExpandableView(isLast, supportingItems.size, false)

                with(documentFileNameRecyclerView) {
                    // Hidden with GONE rather than left empty so it takes no space when no files
                    // exist.
                    visibility = if (supportingItems.isEmpty()) View.GONE else View.VISIBLE
                    // A new child adapter is built on every bind, so the nested list always
                    // matches the current item.
                    adapter = DocumentFileNameAdapter(supportingItems)
                    layoutManager = LinearLayoutManager(context)
                }
            }
        }

        /**
         * Adds click listener to the document title view. Clicking on the header will
         * toggle the expandable section.
         *
         * @param isLast flag indicating if the view is the last in the list
         * @param fileNameCount number of files displayed in the expandable section
         * @param documentType document type for the current view
         */
        private fun addToggleClickListener(isLast: Boolean, fileNameCount: Int, documentType: DocumentType) {
            binding.documentTitleView.setOnClickListener {
                // Expanded state is read from the measured height, so a section mid-collapse with
                // nonzero height is treated as open and collapses again.
                if (binding.documentExpandableView.height == 0) {
                    documentChecklistAnalytics.onChecklistExpanded(documentType.displayName)
                    openExpandableView(isLast, fileNameCount)
                } else {
                    documentChecklistAnalytics.onChecklistCollapsed(documentType.displayName)
                    closeExpandableView(isLast, fileNameCount, true)
                }
            }
        }

        /**
         * Expands the document card view to show "Add document" button and
         * file names list if the file names list is not empty
         *
         * @param isLast flag indicating if the view is the last in the list
         * @param fileNameCount number of files displayed in the expandable section
         */
        private fun openExpandableView(isLast: Boolean, fileNameCount: Int) {
            with(binding) {
                val expandableView = documentExpandableView
                updateExpandableViewVisibility(expandableView, fileNameCount, expand = true, withAnimation = true)
                documentTypeHeaderDivider.visibility = View.VISIBLE
                // Bottom divider is displayed when the card is not the last view
                documentTypeBottomDivider.visibility = if (isLast) View.GONE else View.VISIBLE
                documentCardToggle.setImageDrawable(
                    AppCompatResources.getDrawable(documentTitleView.context, R.drawable.icon_toggle_up)
                )
            }
        }

        /**
         * Collapses the document card view
         *
         * @param isLast flag indicating if the view is the last in the list
         * @param fileNameCount number of files displayed in the expandable section
         */
        private fun closeExpandableView(isLast: Boolean, fileNameCount: Int, withAnimation: Boolean) {
            with(binding) {
                val expandableView = documentExpandableView
                updateExpandableViewVisibility(expandableView, fileNameCount, expand = false, withAnimation)
                // Header divider is hidden when the card is the last element; the bottom divider is always hidden.
                documentTypeHeaderDivider.visibility = if (isLast) View.GONE else View.VISIBLE
                documentTypeBottomDivider.visibility = View.GONE
                documentCardToggle.setImageDrawable(
                    AppCompatResources.getDrawable(documentTitleView.context, R.drawable.icon_toggle_down)
                )
            }
        }

        /**
         * Toggles the visibility of the expandable section with an optional animation.
         * The section expands or collapses based on the value of the `expand` parameter.
         *
         * @param view The container view to animate
         * @param fileNameCount Number of uploaded files
         * @param expand `true` to expand the section, `false` to collapse it
         * @param withAnimation `true` to animate the transition, `false` to apply instantly
         */
        private fun updateExpandableViewVisibility(
            view: ViewGroup,
            fileNameCount: Int,
            expand: Boolean,
            withAnimation: Boolean
        ) {
            // One row height per file plus one for the "Add document" row; for example 3 files at
            // 48px gives (3 + 1) * 48 = 192px.
            val totalHeight = (fileNameCount + 1) * fileNameViewHeight
            if (withAnimation) {
                val animator =
                    if (expand) ValueAnimator.ofInt(0, totalHeight)
                    else ValueAnimator.ofInt(totalHeight, 0)
                // Each frame rewrites layoutParams.height and reassigns the params, which requests
                // a new layout at the animated height.
                animator.apply {
                    duration = EXPAND_ANIMATION_DURATION
                    addUpdateListener { valueAnimator ->
                        val layoutParams = view.layoutParams
                        layoutParams.height = valueAnimator.animatedValue as Int
                        view.layoutParams = layoutParams
                    }
                    start()
                }
            } else {
                val layoutParams = view.layoutParams
                // Without animation the final height is set at once; 0 fully hides the section.
                layoutParams.height = if (expand) totalHeight else 0
                view.layoutParams = layoutParams
            }
        }
    }

    companion object {
        /**
         * Duration in milliseconds for both expand and collapse.
         */
        private const val EXPAND_ANIMATION_DURATION = 500L
    }
}
