/*
 * Shows Source entries as folder or document rows and routes taps, long presses and overflow-menu
 * picks to the listeners and lambdas passed in. Batch state lives in isBatchMode and selectedIds,
 * and each change to it is followed by a notify call, so rebound rows redraw their check boxes and
 * overflow buttons from that state. Overflow menus come from the widget's input props in
 * SmartDocsStore, with built-in defaults as a fallback, and a pick maps back to its entry by
 * index. A download parks its Source in sourceForDocumentDownload and finishes in
 * downloadDocumentPermissionCallback.
 */
package com.intuit.smartdocs.adapters

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.EndpointsUtil
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.DocListItemBinding
import com.intuit.smartdocs.databinding.FolderListItemBinding
import com.intuit.smartdocs.helpers.DocumentAction
import com.intuit.smartdocs.helpers.DocumentActionListener
import com.intuit.smartdocs.helpers.FolderAction
import com.intuit.smartdocs.helpers.FolderActionListener
import com.intuit.smartdocs.menu.SmartDocsMenuItem
import com.intuit.smartdocs.statemgmt.SmartDocsStore

/**
 * The rows of the document list: folders (entityType "FOLDER") and documents. A tap opens the
 * folder or previews the document, the overflow button offers the configured actions, and a long
 * press switches to batch mode, where a tap toggles the row's check box instead.
 *
 * A download asks for the storage permission on old Android versions first; the widget hands the
 * permission result back through [downloadDocumentPermissionCallback], which then reports it with
 * [breadcrumbsAdapterCallback] for [sourceForDocumentDownload].
 */
class DocumentListAdapter(
    private val widgetId: String,
    private val documentActionListener: DocumentActionListener,
    private val folderActionListener: FolderActionListener,
    private val documentListFragment: Fragment,
    private val isBatchActionRequired: Boolean,
    private val onLongClick: (Source, Int) -> Unit,
    private val onItemSelection: (Source, Boolean) -> Unit,
    private val breadcrumbsAdapterCallback: (IntArray, String, Source, Context, String) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DocumentListDiffCallback()) {

    /**
     * Read on each bind, so switching modes needs a range notify to reach rows already on screen.
     */
    private var isBatchMode = false
    /**
     * Selection is kept by document id rather than by position, so it survives recycling and list
     * updates. A row without an id cannot be selected.
     */
    private val selectedIds = mutableSetOf<String>()

    /** The document whose download waits for the permission result. */
    var sourceForDocumentDownload: Source? = null
        private set

    /**
     * Every item must be a Source, or the cast throws. Only an entityType of exactly "FOLDER"
     * gives a folder row.
     */
    override fun getItemViewType(position: Int): Int =
        if ((getItem(position) as Source).entityType == FOLDER) VIEW_TYPE_FOLDER else VIEW_TYPE_DOCUMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_FOLDER) {
            FolderViewHolder(FolderListItemBinding.inflate(inflater, parent, false))
        } else {
            DocumentViewHolder(DocListItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val source = getItem(position) as Source
        when (holder) {
            is FolderViewHolder -> holder.bind(source)
            is DocumentViewHolder -> holder.bind(source)
        }
    }

    /** Leaves batch mode and clears every selection. */
    fun switchToNormalMode() {
        isBatchMode = false
        selectedIds.clear()
        notifyItemRangeChanged(0, itemCount)
    }

    /** Reports the pending download once the storage permission request has been answered. */
    fun downloadDocumentPermissionCallback(grantResults: IntArray) {
        // With nothing pending, there is nothing to report. Clearing the field before the callback
        // stops a second result for the same request from reporting the download twice.
        val source = sourceForDocumentDownload ?: return
        sourceForDocumentDownload = null
        breadcrumbsAdapterCallback(grantResults, widgetId, source, documentListFragment.requireContext(), downloadUrl(source))
    }

    private fun downloadUrl(source: Source): String {
        // A missing or non-Boolean isPci prop counts as false. A Source without an id gives a URL
        // built from an empty id.
        val isPci = SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as? Boolean ?: false
        return EndpointsUtil.getDocumentUrl(docId = source.systemAttributes?.id.orEmpty(), isPCI = isPci)
    }

    private fun startDownload(source: Source) {
        // Stored first because both branches end in downloadDocumentPermissionCallback, which
        // reads it.
        sourceForDocumentDownload = source
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // From Android 10 (API 29) the write permission is not requested, and the download is
        // reported at once as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadDocumentPermissionCallback(intArrayOf(PackageManager.PERMISSION_GRANTED))
        } else {
            // Older versions ask through the fragment, so the answer returns to that fragment
            // under DOWNLOAD_PERMISSION_REQUEST.
            @Suppress("DEPRECATION")
            documentListFragment.requestPermissions(arrayOf(permission), DOWNLOAD_PERMISSION_REQUEST)
        }
    }

    private fun onRowClick(source: Source, position: Int, open: () -> Unit) {
        if (isBatchMode) toggleSelection(source, position) else open()
    }

    private fun onRowLongClick(source: Source, position: Int): Boolean {
        // Returning false leaves the long press unconsumed when batch actions are off.
        if (!isBatchActionRequired) return false
        // Only the first long press enters batch mode and tells the host; later ones just toggle
        // the row. Either way the pressed row is toggled, so entering batch mode also selects it.
        if (!isBatchMode) {
            isBatchMode = true
            onLongClick(source, position)
            notifyItemRangeChanged(0, itemCount)
        }
        toggleSelection(source, position)
        return true
    }

    private fun toggleSelection(source: Source, position: Int) {
        val id = source.systemAttributes?.id ?: return
        // For a new id, add returns true, so selected is true. For an id already present, add
        // returns false and remove returns true, so selected is false and the row is deselected.
        val selected = selectedIds.add(id) || !selectedIds.remove(id)
        onItemSelection(source, selected)
        notifyItemChanged(position)
    }

    private fun showMenu(anchor: View, items: List<SmartDocsMenuItem>, onPick: (SmartDocsMenuItem) -> Unit) {
        val popup = PopupMenu(anchor.context, anchor)
        // Each item's id is its index in items, which lets the click listener map it straight
        // back. The title falls back from text to the action name, then to an empty string.
        items.forEachIndexed { index, item ->
            popup.menu.add(0, index, index, item.text ?: item.documentAction?.name ?: item.folderAction?.name.orEmpty())
        }
        popup.setOnMenuItemClickListener { menuItem ->
            onPick(items[menuItem.itemId])
            true
        }
        popup.show()
    }

    @Suppress("UNCHECKED_CAST")
    private fun menuItems(key: String, defaults: List<SmartDocsMenuItem>): List<SmartDocsMenuItem> =
        SmartDocsStore.state(widgetId)?.inputProps?.get(key) as? List<SmartDocsMenuItem> ?: defaults

    inner class DocumentViewHolder(private val binding: DocListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(source: Source) {
            // Every view is reset on each bind because holders are recycled between rows.
            binding.smartdocsDocItemName.text = source.sourceName
            binding.smartdocsDocItemDescription.text = source.commonAttributes?.description.orEmpty()
            binding.smartdocsDocThumbnail.setImageResource(R.drawable.ic_document_generic)
            binding.smartdocsThumbnailLoaderProgress.visibility = View.GONE
            binding.selectedEntityCheckBox.visibility = if (isBatchMode) View.VISIBLE else View.GONE
            binding.selectedEntityCheckBox.isChecked = source.systemAttributes?.id in selectedIds
            binding.smartdocsListDocumentOverflow.visibility = if (isBatchMode) View.GONE else View.VISIBLE
            binding.root.setOnClickListener {
                // The position is read at click time, not bind time, so it stays right after items
                // move.
                onRowClick(source, bindingAdapterPosition) {
                    documentActionListener.onDocumentAction(DocumentAction.PREVIEW, source)
                }
            }
            binding.root.setOnLongClickListener { onRowLongClick(source, bindingAdapterPosition) }
            binding.smartdocsListDocumentOverflow.setOnClickListener { anchor ->
                val defaults = listOf(DocumentAction.EDIT, DocumentAction.DOWNLOAD, DocumentAction.DELETE)
                    .map { SmartDocsMenuItem(documentAction = it) }
                showMenu(anchor, menuItems("documentOverflowMenuList", defaults)) { item ->
                    when (val action = item.documentAction) {
                        // Download skips the listener and goes through the permission path. An
                        // item with no document action does nothing.
                        DocumentAction.DOWNLOAD -> startDownload(source)
                        null -> Unit
                        else -> documentActionListener.onDocumentAction(action, source)
                    }
                }
            }
        }
    }

    inner class FolderViewHolder(private val binding: FolderListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(source: Source) {
            binding.smartdocsFolderItemName.text = source.sourceName
            binding.selectedEntityCheckBox.visibility = if (isBatchMode) View.VISIBLE else View.GONE
            binding.selectedEntityCheckBox.isChecked = source.systemAttributes?.id in selectedIds
            binding.smartdocsListFolderOverflow.visibility = if (isBatchMode) View.GONE else View.VISIBLE
            binding.root.setOnClickListener {
                onRowClick(source, bindingAdapterPosition) {
                    folderActionListener.onFolderAction(FolderAction.CLICK, source)
                }
            }
            binding.root.setOnLongClickListener { onRowLongClick(source, bindingAdapterPosition) }
            binding.smartdocsListFolderOverflow.setOnClickListener { anchor ->
                val defaults = listOf(FolderAction.RENAME, FolderAction.DOWNLOAD, FolderAction.DELETE)
                    .map { SmartDocsMenuItem(folderAction = it) }
                showMenu(anchor, menuItems("folderOverflowMenuList", defaults)) { item ->
                    item.folderAction?.let { folderActionListener.onFolderAction(it, source) }
                }
            }
        }
    }

    companion object {
        private const val FOLDER = "FOLDER"
        /**
         * View-type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val VIEW_TYPE_DOCUMENT = 0
        private const val VIEW_TYPE_FOLDER = 1
        /** The request code the widget's onRequestPermissionsResult answers. */
        const val DOWNLOAD_PERMISSION_REQUEST = 12242
    }
}
