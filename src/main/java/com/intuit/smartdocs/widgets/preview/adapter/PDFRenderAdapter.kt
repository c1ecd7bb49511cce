/*
 * Shows each page of an open PDF document as one RecyclerView row. onBindViewHolder draws the page
 * at the row's position into a new bitmap, and the holder's bind hands that bitmap to a
 * CanvasOverlayView. It then applies only the overlays for that page once the view has been laid
 * out. The overlay list is shared by all holders; setOverlayData replaces it and rebinds every
 * row. When a row is recycled, its bitmap is freed and removed from the view.
 */
package com.intuit.smartdocs.widgets.preview.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.widgets.review.model.CanvasOverlayData
import com.intuit.smartdocs.widgets.review.ui.CanvasOverlayView
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

/**
 * Fraction of the adapter's height given to each row container; for example, a height of 2000
 * gives rows 1400 px tall.
 */
private const val PERCENT_PAGE_HEIGHT = 0.70

internal class PDFRenderAdapter(
    private val pdfiumCore: PdfiumCore,
    private val pdfDocument: PdfDocument,
    private val numOfPages: Int,
    private val pageWidth: Int,
    private val pageHeight: Int,
    private val height: Int,
    private var canvasOverlayDataList: List<CanvasOverlayData>? = null
) : RecyclerView.Adapter<PDFRenderAdapter.PDFRenderViewHolder>() {

    internal inner class PDFRenderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val pdfImageView: CanvasOverlayView = view.findViewById(R.id.pageImageView)
        internal val parentLayout: ViewGroup = view.findViewById<FrameLayout>(R.id.pdfPageContainer)

        fun bind(bitmap: Bitmap) {
            LoggerHelper.logDebug("PDF Render started...")
            try {
                pdfImageView.setImageBitmap(bitmap)

                // Failures from setting the image or the overlays are logged, not rethrown, so a
                // single bad page does not stop the list from binding.
                handleOverlays()
            } catch (e: Exception) {
                LoggerHelper.logError("Error while rendering PDF. Reason := ${e.message}")
            }
        }

        private fun handleOverlays() {
            // With no overlay list, the page is cleared right away; otherwise filtering waits
            // until after layout.
            canvasOverlayDataList?.let { overlayDataList ->
                pdfImageView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself so it runs only on the first layout pass
                        // after this bind, not on every later layout.
                        pdfImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // Overlay pages are matched as adapterPosition + 1, so row 0 shows entries
                        // whose page is 1; the position is read when layout happens, not when bind
                        // was called.
                        val pageOverlayDataList = overlayDataList.filter { data ->
                            data.page == adapterPosition + 1
                        }

                        pdfImageView.updateOverlayData(pageOverlayDataList)
                    }
                })
            } ?: run {
                // No overlay data available: clear any overlays shown on the page
                pdfImageView.updateOverlayData(null)
            }
            LoggerHelper.logDebug("PDF Rendered successfully...")
        }

        internal fun setActiveState(position: Int, isTextFieldHighlight: Boolean = false) {
            // Passes a new list built from the shared overlays, or null when none are set; a false
            // result is only logged.
            if (!pdfImageView.setActiveState(position, canvasOverlayDataList?.toList())) {
                LoggerHelper.logError("Error while setting active state for position $position")
            }
        }

        internal fun resetScaleToDefault() {
            // Scale 1f returns the overlay view to its unzoomed size.
            pdfImageView.setScale(1f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDFRenderViewHolder {
        val parentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_page, parent, false)

        val viewHolder = PDFRenderViewHolder(parentView)

        // Row height comes from the adapter's height argument, not from pageHeight, so the drawn
        // page is fitted into that container.
        viewHolder.parentLayout.layoutParams.height = (height * (PERCENT_PAGE_HEIGHT)).toInt()

        return viewHolder
    }

    override fun getItemCount(): Int {
        return numOfPages
    }

    override fun onBindViewHolder(holder: PDFRenderViewHolder, position: Int) {
        // A fresh bitmap is allocated on every bind; onViewRecycled frees it when the row leaves
        // use.
        val bitmap =
            Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
        // The page at this position is opened before drawing; rendering fills the bitmap from 0,0
        // across pageWidth by pageHeight, and true also draws annotations.
        pdfiumCore.openPage(pdfDocument, position)
        pdfiumCore.renderPageBitmap(
            pdfDocument,
            bitmap,
            position,
            0, 0,
            pageWidth, pageHeight,
            true
        )

        //populate data here
        holder.bind(bitmap)
    }

    internal fun setOverlayData(overlayDataList: List<CanvasOverlayData>?) {
        this.canvasOverlayDataList = overlayDataList
        // Rebinding all rows re-renders every visible page and reapplies the per-page overlay
        // filter with the new list.
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: PDFRenderViewHolder) {
        super.onViewRecycled(holder)

        // The safe cast skips recycling when the drawable is not a BitmapDrawable; the image is
        // then cleared so the view no longer points at a recycled bitmap.
        val bitmapDrawable = holder.pdfImageView.drawable as? BitmapDrawable
        bitmapDrawable?.bitmap?.recycle()
        holder.pdfImageView.setImageDrawable(null)
    }
}
