/*
 * Supplies a background row for each picture that shows only its 1-based number, inflated from
 * batch_reorder_thumbnail_item_background. It keeps its own copy of the list, set by bindingData,
 * and reports zero rows before the first bind. removeItem deletes a row and rebinds the ones after
 * it so their numbers close the gap.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.intuit.mobilelib.imagecapture.R
import com.intuit.mobilelib.imagecapture.batch.PictureItem

class BatchReorderRecyclerBackgroundViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDataList: MutableList<PictureItem>? = null

    fun bindingData(dataList: List<PictureItem>) {
        mDataList = dataList.toMutableList()
        notifyDataSetChanged()
    }

    inner class ViewHolderItem(viewMvc: View) : RecyclerView.ViewHolder(viewMvc) {
        /**
         * The !! throws when the row is created if the inflated layout has no number text view.
         */
        val textView: TextView = viewMvc.findViewById(R.id.background_reorder_image_number_text_view)!!
    }

    override fun getItemCount(): Int = mDataList?.size ?: 0

    /**
     * Shows the 1-based position, matching the 1-based descriptions in the thumbnail list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderItem).textView.text = (position + 1).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.batch_reorder_thumbnail_item_background, parent, false)
        return ViewHolderItem(view)
    }

    fun removeItem(position: Int) {
        mDataList?.removeAt(position)
        notifyItemRemoved(position)
        // Removing position 0 of three items leaves two, and both are rebound to show 1 and 2.
        notifyItemRangeChanged(position, itemCount - position)
    }
}
