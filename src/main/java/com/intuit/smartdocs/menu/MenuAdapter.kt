/*
 * Shows SmartDocsMenuItem entries as overflow-menu rows in a RecyclerView and sends every tap to
 * one callback. Each row uses the item's own icon and label when they are set. Otherwise it looks
 * them up through helpers keyed on the item's actions and on whether the adapter's shared Source
 * is a document.
 */
package com.intuit.smartdocs.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.databinding.ItemOverflowMenuBinding
import com.intuit.smartdocs.helpers.BatchActions
import com.intuit.smartdocs.helpers.DocumentAction
import com.intuit.smartdocs.helpers.FolderAction
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.helpers.ViewUtils

class MenuAdapter(
    private val menuList: List<SmartDocsMenuItem>,
    private val onOverflowMenuClick: (DocumentAction?, FolderAction?, BatchActions?, Source?, Boolean) -> Unit,
    private val source: Source? = null
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    inner class MenuViewHolder(private val binding: ItemOverflowMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listMenuItem: SmartDocsMenuItem) {
            // A null source or any entityType other than "DOCUMENT" gives false. That result picks
            // the fallback icon and label, and it is also passed to the click callback.
            val isDocument = source?.entityType == "DOCUMENT"

            // An explicit drawable id on the item wins. ViewUtils is consulted only when drawable
            // is null.
            binding.overflowMenuImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, listMenuItem.drawable
                    ?: ViewUtils.getMenuDrawableId(listMenuItem.folderAction, listMenuItem.documentAction, null, isDocument)))

            // The fallback string id comes from Utilities using the same folder and document
            // actions and the same isDocument flag as the icon.
            binding.overflowMenuTextView.text = listMenuItem.text ?: itemView.context.getString(Utilities.getDefaultMenuString(listMenuItem.folderAction, listMenuItem.documentAction, isDocument))

            // The listener is set again on every bind because holders are recycled. Without that,
            // a reused row would report the previous item's actions. All three actions are passed,
            // null or not, so the callback decides which one applies.
            itemView.setOnClickListener {
                onOverflowMenuClick(
                    listMenuItem.documentAction,
                    listMenuItem.folderAction,
                    listMenuItem.batchAction,
                    source,
                    isDocument
                )
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemOverflowMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(menuList[position])
    }

    override fun getItemCount(): Int {
        return menuList.size
    }
}
