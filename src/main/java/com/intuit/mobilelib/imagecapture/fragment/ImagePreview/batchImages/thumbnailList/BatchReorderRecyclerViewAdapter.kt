/*
 * Backs a drag-to-reorder thumbnail list: rows come from ViewMvcFactory, and the
 * ItemTouchHelperAdapter callbacks let a touch handler move, dismiss and mark rows as held. Each
 * move reorders pictureItemList in place, notifies the RecyclerView and passes the whole list to
 * the Listener. Holding a row sets its isSelected flag; releasing clears every flag and rebinds
 * the row last reported through positionOfCurrentItem. Row clicks are forwarded together with
 * their position.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.reorderThumbnailListItem.ReorderThumbnailListItemMvc

import java.util.Collections

class BatchReorderRecyclerViewAdapter(
    val listener: Listener,
    val viewMvcFactory: ViewMvcFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter,
    ReorderThumbnailListItemMvc.Listener {

    interface Listener {
        fun onReorderThumbnailItemClicked(pictureItem: PictureItem, position: Int)
        fun onReorderThumbnailItemMove(pictureItemList: List<PictureItem>)
    }

    private var isItemHeld = false

    var pictureItemList: MutableList<PictureItem> = mutableListOf()
    /**
     * Refers to the most recently created row view; onItemMoved reports accessibility moves
     * through it.
     */
    private lateinit var itemMvc: ReorderThumbnailListItemMvc

    /**
     * Stays -1 until positionOfCurrentItem first reports a position.
     */
    private var currentSelectedIndex: Int = -1

    fun bindPictureItemList(itemList: List<PictureItem>) {
        this.pictureItemList = itemList.toMutableList()
        // Binding starts with no row highlighted, whatever flags the items carried.
        this.pictureItemList.forEach { it.isSelected = false }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pictureItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val pictureItem = pictureItemList[position]

        val viewHolder = (holder as ViewHolder)
        viewHolder.viewMvc.bindThumbnail(pictureItem, position)
        if (pictureItemList[position].isSelected) {
            viewHolder.viewMvc.setSelectedColor()
        } else {
            viewHolder.viewMvc.setNotSelectedColor()
        }

        viewHolder.viewMvc.setItemDescription(position + 1)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        itemMvc = viewMvcFactory.getReorderThumbnailListItemMvc(parent)
        itemMvc.registerListener(this)
        return ViewHolder(itemMvc)
    }

    override fun onItemDismiss(position: Int) {
        pictureItemList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemHeld(position: Int, isBeingHeld: Boolean) {

        this.isItemHeld = isBeingHeld
        if (!isBeingHeld) {
            // Clears the flag on every item, but only the row at currentSelectedIndex is rebound;
            // other rows show the change when they are next bound.
            this.pictureItemList.map { it.isSelected = false }
            notifyItemChanged(currentSelectedIndex)
        } else {
            // This only sets the flag, and no notification is sent here.
            this.pictureItemList[position].isSelected = true
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        onItemMoveAssist(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        // The listener receives this adapter's own list after every single step of a drag.
        this.listener.onReorderThumbnailItemMove(this.pictureItemList)
        return true
    }

    /**
     * Moves the item at listFromPosition to listToPosition by adjacent swaps, shifting the items
     * between by one. For example, moving 0 to 2 on [A,B,C] swaps 0-1 and then 1-2, giving
     * [B,C,A], and moving 2 to 0 swaps 2-1 and then 1-0, giving [C,A,B].
     */
    fun onItemMoveAssist(listFromPosition: Int, listToPosition: Int) {
        if (listFromPosition < listToPosition) {
            for (i in listFromPosition until listToPosition) {
                Collections.swap(pictureItemList, i, i + 1)
            }
        } else {
            for (i in listFromPosition downTo listToPosition + 1) {
                Collections.swap(pictureItemList, i, i - 1)
            }
        }
    }

    override fun onItemMoved(fromPos: Int, toPos: Int) {
        itemMvc.accessibilityFromPosAtoB(fromPos, toPos)
    }

    override fun onReorderThumbnailItemClicked(pictureItem: PictureItem, position: Int) {
        listener.onReorderThumbnailItemClicked(pictureItem, position)
    }

    override fun positionOfCurrentItem(position: Int, isCurrentlyActive: Boolean) {
        this.currentSelectedIndex = position
    }

    fun removeItem(position: Int) {
        pictureItemList.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed position move up, so they are rebound to refresh their 1-based
        // descriptions.
        notifyItemRangeChanged(position, itemCount - position)
    }

    inner class ViewHolder(
        val viewMvc: ReorderThumbnailListItemMvc
    ) : RecyclerView.ViewHolder(viewMvc.rootView)
}
