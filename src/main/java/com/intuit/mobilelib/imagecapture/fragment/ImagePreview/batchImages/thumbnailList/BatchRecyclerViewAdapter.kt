/*
 * Shows a mutable list of PictureItem as thumbnail rows in a RecyclerView, creating each row's
 * view through ViewMvcFactory and forwarding row clicks to the outer Listener. The list is
 * replaced wholesale by bindPictureItemList or edited in place by insertItem, removeItem and
 * selectItem, and each change is followed by the matching RecyclerView notification so the
 * affected rows rebind.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.thumbnailListItem.ThumbnailListItemMvc

class BatchRecyclerViewAdapter(
    val listener: Listener,
    val viewMvcFactory: ViewMvcFactory
) : RecyclerView.Adapter<BatchRecyclerViewAdapter.ViewHolder>(), ThumbnailListItemMvc.Listener {

    interface Listener {
        fun onThumbnailClicked(pictureItem: PictureItem)
    }

    var pictureItemList: MutableList<PictureItem> = mutableListOf()

    fun bindPictureItemList(itemList: List<PictureItem>) {
        // A copy is kept, so later edits here do not change the caller's list, and
        // notifyDataSetChanged rebinds every row.
        this.pictureItemList = itemList.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pictureItemList.size
    }

    fun insertItem(pictureItem: PictureItem) {
        pictureItemList.add(0, pictureItem)
        notifyItemInserted(0)
        // Every existing row shifts down by one, so all rows from 0 are rebound to refresh their
        // 1-based content descriptions; with three items after the insert, positions 0 to 2 are
        // rebound.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onThumbnailClicked(pictureItem: PictureItem) {
        listener.onThumbnailClicked(pictureItem)
    }

    fun removeItem(position: Int) {
        pictureItemList.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one move up and their numbers change; removing position 1 from
        // four items leaves three, so positions 1 and 2 are rebound.
        notifyItemRangeChanged(position, itemCount - position)
    }

    /**
     * Clears the flag at fromPos and sets it at toPos; getOrNull skips any out-of-range index such
     * as -1, so neither the update nor the notification happens for it.
     */
    fun selectItem(fromPos: Int, toPos: Int) {
        pictureItemList.getOrNull(fromPos)?.isSelected = false
        pictureItemList.getOrNull(fromPos)?.let {
            notifyItemChanged(fromPos)
        }

        pictureItemList.getOrNull(toPos)?.isSelected = true
        pictureItemList.getOrNull(toPos)?.let {
            notifyItemChanged(toPos)
        }
    }

    override fun onBindViewHolder(holder: BatchRecyclerViewAdapter.ViewHolder, position: Int) {

        val pictureItem = pictureItemList[position]
        holder.viewMvc.bindThumbnail(pictureItem)

        if (pictureItem.isSelected) {
            holder.viewMvc.setSelectedColor()
        } else {
            holder.viewMvc.setNotSelectedColor()
        }

        // The description uses the 1-based position.
        holder.viewMvc.setContentDescription(position + 1)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BatchRecyclerViewAdapter.ViewHolder {
        val viewMvcFactory = viewMvcFactory.getThumbnailListItemMvc(parent)
        // The adapter listens to each row, so thumbnail clicks reach onThumbnailClicked and then
        // the outer listener.
        viewMvcFactory.registerListener(this)
        return ViewHolder(viewMvcFactory)
    }

    inner class ViewHolder(
        val viewMvc: ThumbnailListItemMvc
    ) : RecyclerView.ViewHolder(viewMvc.rootView)
}
