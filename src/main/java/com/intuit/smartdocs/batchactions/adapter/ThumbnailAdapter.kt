/*
 * Shows a list of document sources as thumbnails in a RecyclerView. Image content is loaded from a
 * network URL through Glide with a bearer Authorization header, and PDF content comes from a
 * PdfRendererViewModel obtained from the hosting fragment. Every count, bind, move and delete
 * works on editableList, a copy made once from sourceList, so reordering never alters the caller's
 * list, and getEditableData returns the current order. selectedThumbnailView is shared by all
 * holders and tracks the highlighted container, and each selection reports its position and the
 * list size through onItemSelected. hasDragAndDrop switches every row between the plain thumbnail
 * view and the reorder view with a 1-based index label.
 */
package com.intuit.smartdocs.batchactions.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.EndpointsUtil
import com.intuit.fdp.android.documentservice.utils.getBearerToken
import com.intuit.smartdocs.R
import com.intuit.smartdocs.batchactions.model.ImageInfo
import com.intuit.smartdocs.caching.CacheImpl
import com.intuit.smartdocs.caching.model.DocumentCachingPolicy
import com.intuit.smartdocs.helpers.ifImageType
import com.intuit.smartdocs.helpers.ifPdfType
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.viewmodel.PdfRendererViewModel
import com.intuit.smartdocs.viewmodel.PdfRendererViewModelFactory
import kotlinx.coroutines.launch

/**
 * context is the fragment that serves both as the ViewModelStoreOwner for PDF view models and as
 * the source of requireContext for the cache, while lifecycleOwner scopes the image coroutines and
 * the LiveData observers.
 */
class ThumbnailAdapter(
    private val widgetId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Fragment,
    private val isPCI: Boolean,
    private val sourceList: List<Source>,
    private val onItemSelected: (position: Int, size: Int) -> Unit,
    private val hasDragAndDrop: Boolean = false
) : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder>() {

    /**
     * Holds the container highlighted last, so the next selection can clear its background; it
     * stays null until position 0 binds or a row is clicked.
     */
    private var selectedThumbnailView: View? = null
    /**
     * Taken once at construction, so later changes to the list passed in are not seen by the
     * adapter.
     */
    private val editableList: MutableList<Source> = sourceList.toMutableList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThumbnailViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.layout_item_thumbnail,
                parent,
                false
            )
        return ThumbnailViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ThumbnailViewHolder,
        position: Int
    ) {
        // Nothing is bound for a source without a system attribute id; the content type comes from
        // the first source locator and falls back to an empty string when there are no locators.
        val source = editableList[position]
        source.systemAttributes?.id?.let {
            holder.bind(
                getThumbnailUrl(it),
                source.systemAttributes!!.sourceLocators?.get(0)?.contentType ?: "",
                source
            )
        }
    }

    /**
     * Asks EndpointsUtil for the extra-large thumbnail URL of the document, passing isPCI through
     * to choose the endpoint.
     */
    fun getThumbnailUrl(documentId: String): String {
        return EndpointsUtil.getDocumentUrl(
            true,
            documentId,
            isPCI,
            EndpointsUtil.ThumbnailSize.XLARGE
        )
    }

    override fun getItemCount(): Int {
        return editableList.size
    }

    /**
     * The source is removed first, then reinserted at toPosition in the shortened list. With
     * A,B,C,D, moving 0 to 2 gives B,C,A,D.
     */
    internal fun moveItem(
        fromPosition: Int,
        toPosition: Int
    ) {
        editableList.removeAt(fromPosition).also { source ->
            editableList.add(toPosition, source)
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    internal fun deleteItem(position: Int) {
        editableList.removeAt(position)
        // Only the one row is removed; the rows after it shift down by one. With 5 items,
        // deleting position 1 leaves itemCount 4 and notifies one removal at 1.
        notifyItemRemoved(position)
    }

    /**
     * Returns the backing list itself rather than a copy, so it reflects every move and delete
     * made so far.
     */
    internal fun getEditableData(): List<Source> = editableList

    /**
     * Inner so it can read hasDragAndDrop, editableList, lifecycleOwner and the shared
     * selectedThumbnailView of the adapter.
     */
    inner class ThumbnailViewHolder(internal val view: View) :
        RecyclerView.ViewHolder(view) {

        private val thumbnailImageView: ImageView = view.findViewById(R.id.thumbnailImageView)
        val thumbnailErrorView: ImageView = view.findViewById(R.id.thumbnailErrorView)
        val mergeThumbnailProgress = view.findViewById<View>(R.id.mergeThumbnailProgress)
        private val reorderImageView: ImageView = view.findViewById(R.id.reorderImageView)
        private val thumbnailImageContainer: View = view.findViewById(R.id.thumbnailImageContainer)
        internal val itemIndexTextView: TextView = view.findViewById(R.id.itemIndexText)

        fun bind(
            imageUrl: String,
            contentType: String,
            source: Source
        ) {
            // Holders are recycled, so the spinner is shown again on every bind until a loader or
            // error path hides it.
            mergeThumbnailProgress.visibility = View.VISIBLE
            reorderImageView.visibility = if (hasDragAndDrop) {
                View.VISIBLE
            } else View.GONE
            thumbnailImageView.visibility = if (hasDragAndDrop) {
                View.GONE
            } else View.VISIBLE
            itemIndexTextView.visibility = if (hasDragAndDrop) {
                View.VISIBLE
            } else View.GONE
            // In drag-and-drop mode the image goes into reorderImageView and thumbnailImageView is
            // hidden; otherwise the reverse.
            val imageView = if (hasDragAndDrop) {
                reorderImageView
            } else {
                thumbnailImageView
            }
            if (ifImageType(contentType)) {
                displayImagePreview(imageUrl, imageView)
            }
            if (ifPdfType(contentType)) {
                // Clears the previous bitmap so a recycled row does not show another document
                // while this page renders.
                imageView.setImageBitmap(null)
                displayPdfPreview(source, imageView)
            }
            // The first thumbnail starts out selected until the user picks another one
            if (layoutPosition == 0 && selectedThumbnailView == null) {
                thumbnailImageContainer.setBackgroundResource(R.drawable.drawable_selected_image)
                selectedThumbnailView = thumbnailImageContainer
                onItemSelected(layoutPosition, editableList.size)
            }
            // The listener is set again on each bind, so a clicked row reads its current
            // layoutPosition.
            view.setOnClickListener {
                handleViewSelection()
            }
            if (hasDragAndDrop) {
                // The label is 1-based, so layoutPosition 0 shows "1".
                itemIndexTextView.text = (layoutPosition + 1).toString()
            }
        }

        /**
         * Clears only the previously selected container, with resource 0, before highlighting this
         * one and reporting the new position.
         */
        private fun handleViewSelection() {
            selectedThumbnailView?.setBackgroundResource(0)
            thumbnailImageContainer.setBackgroundResource(R.drawable.drawable_selected_image)
            selectedThumbnailView = thumbnailImageContainer
            onItemSelected(layoutPosition, editableList.size)
        }

        /**
         * Called from the PDF error observer to swap the spinner for the error icon.
         */
        internal fun displayUnavailableImage() {
            thumbnailErrorView.visibility = View.VISIBLE
            mergeThumbnailProgress.visibility = View.GONE
        }

        private fun displayPdfPreview(
            source: Source,
            imageView: ImageView
        ) {
            // ViewModelProvider returns one PdfRendererViewModel per fragment for this class. The
            // factory built for this source therefore only applies when the instance is first
            // created, and later rows share it.
            val pdfRendererViewModel = this@ThumbnailAdapter.getPDFRendererViewModel(source)
            pdfRendererViewModel.openPdfRenderer(source)

            pdfRendererViewModel.pageBitmap.observe(
                this@ThumbnailAdapter.lifecycleOwner,
                object : Observer<ImageInfo> {
                    override fun onChanged(info: ImageInfo) {
                        // The page stream is shared by all rows, so each observer only takes
                        // bitmaps whose id matches its own source.
                        if (source.systemAttributes?.id == info.id) {
                            imageView.setImageBitmap(info.bitmap)
                            thumbnailErrorView.visibility = View.GONE
                            mergeThumbnailProgress.visibility = View.GONE
                        }
                    }
                }
            )
            pdfRendererViewModel.error.observe(
                this@ThumbnailAdapter.lifecycleOwner,
                object : Observer<Pair<Boolean, String>> {
                    override fun onChanged(pair: Pair<Boolean, String>) {
                        // Only a true flag shows the error icon; the message half of the pair is
                        // not used here.
                        if (pair.first) {
                            displayUnavailableImage()
                        }
                    }
                }
            )
        }

        private fun displayImagePreview(
            documentUrl: String,
            imageView: ImageView
        ) {
           displayNetworkImage(documentUrl, imageView)
        }

        private fun displayNetworkImage(
            documentUrl: String,
            imageView: ImageView
        ) {
            // The Glide request is started inside a coroutine tied to lifecycleOwner, which
            // cancels it if that lifecycle is destroyed before it runs.
            lifecycleOwner.lifecycleScope.launch {
                val imageUrl = GlideUrl(
                    documentUrl,
                    LazyHeaders.Builder().addHeader("Authorization", getBearerToken())
                        .build()
                )
                Glide.with(view.context)
                    .load(imageUrl)
                    .centerCrop()
                    .timeout(3000)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mergeThumbnailProgress.visibility = View.GONE
                            thumbnailErrorView.visibility = View.VISIBLE
                            // Returning false lets Glide go on with its default failure handling
                            // on the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mergeThumbnailProgress.visibility = View.GONE
                            thumbnailErrorView.visibility = View.GONE
                            // Returning false lets Glide place the drawable into imageView as
                            // usual.
                            return false
                        }
                    })
                    .into(imageView)
            }
        }
    }

    /**
     * Builds the factory with the widget's cacheDocument input prop cast to DocumentCachingPolicy
     * and a CacheImpl from the fragment's context; requireContext throws if the fragment is not
     * attached.
     */
    fun getPDFRendererViewModel(source: Source): PdfRendererViewModel {
        val firstPageViewModelFactory = PdfRendererViewModelFactory(
            widgetId,
            source,
            false,
            SmartDocsStore.state(widgetId)?.inputProps?.get(
                "cacheDocument"
            ).let {
                CacheImpl.getInstance(context.requireContext(), it as DocumentCachingPolicy)
            }
        )
        return ViewModelProvider(
            context, firstPageViewModelFactory
        ).get(PdfRendererViewModel::class.java)
    }
}
