/*
 * Renders one upload row from a DocumentApiState, picking a cancelled, error or in-progress layout
 * by status. bindTo sets the visibility of all four views and the name's paint flags in every
 * branch, so a recycled row keeps nothing from its previous item. It also reports the end of the
 * upload interaction to PerformanceHelper on error or completion. getErrorString turns the state's
 * userError into a localized message for the error layout.
 */
package com.intuit.smartdocs.adapters

import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.service.UploadDocumentService
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.UploadProgressListItemBinding
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.widgets.UploadDocumentsWidget

class UploadViewHolder(private val itemBinding: UploadProgressListItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bindTo(documentUploadApiState: DocumentApiState, widgetId: String) {
        itemBinding.docName.text = documentUploadApiState.name
        when (documentUploadApiState.documentApiStatus) {
            DocumentApiStatus.UPLOAD_CANCELLED -> {
                // Assigning the flag replaces all paint flags, so strike-through is the only one
                // set; the other branches assign anti-alias, which removes it on recycled rows.
                itemBinding.docName.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                itemBinding.docStatus.setImageResource(R.drawable.sd_ic_info)
                itemBinding.docActionCancel.visibility = View.GONE
                itemBinding.docStatus.visibility = View.VISIBLE
                itemBinding.docProgress.visibility = View.GONE
                itemBinding.docError.visibility = View.GONE
            }
            DocumentApiStatus.UPLOAD_ERROR -> {
                itemBinding.docName.paintFlags = Paint.ANTI_ALIAS_FLAG
                itemBinding.docError.text = getErrorString(documentUploadApiState)
                // This runs on every bind of an error row, so rebinding the same item reports
                // failure again.
                PerformanceHelper.sendEndInteractionDocumentUpload(CIStatus.FAILURE)
                itemBinding.docStatus.setImageResource(R.drawable.sd_ic_error)
                itemBinding.docActionCancel.visibility = View.GONE
                itemBinding.docStatus.visibility = View.VISIBLE
                itemBinding.docProgress.visibility = View.GONE
                itemBinding.docError.visibility = View.VISIBLE
            }
            else -> {
                itemBinding.docName.paintFlags = Paint.ANTI_ALIAS_FLAG

                // A null progress counts as 0. For example, 40 shows the cancel button and 100
                // hides it.
                if ((documentUploadApiState.progressPercent ?: 0) < 100) {
                    itemBinding.docActionCancel.visibility = View.VISIBLE
                    // The listener captures this item's id and is replaced on each bind, so a
                    // recycled row cancels the item it now shows.
                    itemBinding.docActionCancel.setOnClickListener {
                        UploadDocumentsWidget.cancelUpload(
                            widgetId,
                            documentUploadApiState.id
                        )
                    }
                } else {
                    itemBinding.docActionCancel.visibility = View.GONE
                }

                // The second argument is true for any value other than exactly 100, including
                // null.
                itemBinding.docProgress.loadingProgress(
                    documentUploadApiState.progressPercent ?: 0, documentUploadApiState.progressPercent != 100
                )

                // Success is reported only at 100 or more, and like the failure report it fires on
                // each bind of a finished row.
                if (documentUploadApiState.progressPercent != null && documentUploadApiState.progressPercent!! >= 100) {
                    PerformanceHelper.sendEndInteractionDocumentUpload(CIStatus.SUCCESS)
                }

                itemBinding.docProgress.visibility = View.VISIBLE
                itemBinding.docStatus.visibility = View.GONE
                itemBinding.docError.visibility = View.GONE
            }
        }
    }

    /**
     * A null userError yields the generic upload message; otherwise each FileCheckError value
     * selects its own string.
     */
    private fun getErrorString(documentUploadApiState: DocumentApiState): String {
        if (documentUploadApiState.userError == null) {
            return (itemBinding.root.context.getString(R.string.upload_error_msg))

        } else when (documentUploadApiState.userError) {
            UploadDocumentService.FileCheckError.ZERO_SIZE -> {
                return (itemBinding.root.context.getString(R.string.filename_empty))
            }
            UploadDocumentService.FileCheckError.LARGE_FILE -> {
                return (itemBinding.root.context.getString(R.string.filename_large_size))
            }
            UploadDocumentService.FileCheckError.LONG_NAME -> {
                return (itemBinding.root.context.getString(R.string.filename_long_name))
            }
            UploadDocumentService.FileCheckError.INVALID_TYPE -> {
                return (itemBinding.root.context.getString(R.string.filename_invalid_type))
            }
            UploadDocumentService.FileCheckError.INVALID_EXTENTION -> {
                return (itemBinding.root.context.getString(R.string.filename_invalid_ext))
            }
        }
    }
}
