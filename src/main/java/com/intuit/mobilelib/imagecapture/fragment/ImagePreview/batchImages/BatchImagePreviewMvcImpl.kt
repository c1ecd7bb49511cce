/*
 * Drives the batch image preview screen. It inflates one overlay layout and wires its debounced
 * buttons to notify methods that forward each tap to every registered listener. Three thumbnail
 * lists work together: a horizontal strip of the bound items, a draggable reorder grid, and a
 * background grid that holds the same copies and scrolls in step with the reorder grid. A
 * controller pushes data in through the bind, scroll and rotate methods and switches modes through
 * the show and hide methods, which only change view visibility. Reordering edits only the copies
 * made in bindPictureItems, and getReorderedList reads the result back from the reorder adapter.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.mobilelib.imagecapture.R
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.AccessibilityHelper
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.common.clickWithDebounce
import com.intuit.mobilelib.imagecapture.config.UIConfigValueParser
import com.intuit.mobilelib.imagecapture.config.UIConfigWrapper
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.mobilelib.imagecapture.crop.HighlightView
import com.intuit.mobilelib.imagecapture.crop.ICImageView
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.BaseImagePreviewMvcImpl
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.BatchRecyclerViewAdapter
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.BatchReorderRecyclerBackgroundViewAdapter
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.BatchReorderRecyclerViewAdapter
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.SimpleItemTouchHelperCallback
import com.intuit.mobilelib.imagecapture.widget.TypeFacedButton
import com.intuit.mobilelib.imagecapture.widget.TypeFacedTextView
import java.io.File

/**
 * Serves both as the view for the preview controller and as the listener for the strip and reorder
 * adapters, so adapter events and button taps leave through the same listener loops.
 */
class BatchImagePreviewMvcImpl(
    inflater: LayoutInflater,
    parant: ViewGroup?,
    uiConfigWrapper: UIConfigWrapper,
    mvcFactory: ViewMvcFactory,
    val utils: Utils,
    val animationUtils: BatchPreviewAnimationUtils,
    val accessibilityHelper: AccessibilityHelper
) : BaseImagePreviewMvcImpl<BatchImagePreviewMvc.Listener>(
    inflater,
    parant,
    uiConfigWrapper
),
    BatchRecyclerViewAdapter.Listener,
    BatchImagePreviewMvc, BatchReorderRecyclerViewAdapter.Listener {
    companion object {
        /**
         * The debounce interval passed to the rotate button only; every other button uses the
         * default interval of clickWithDebounce.
         */
        private const val TRACKER_PENALTY_MS: Long = 350
    }

    /**
     * Horizontal strip bound to the caller's own PictureItem objects; it also receives single
     * inserts and the selection changes.
     */
    private val thumbnailsRecyclerView: RecyclerView
    private val thumnailListAdapter: BatchRecyclerViewAdapter

    /**
     * Draggable grid bound to copies of the items; its adapter's list order is what
     * getReorderedList returns.
     */
    private val reorderThumbnailsRecyclerView: RecyclerView
    private val reorderThumnailListAdapter: BatchReorderRecyclerViewAdapter

    /**
     * Non-interactive grid drawn behind the reorder grid, bound to the same copy list and kept
     * scrolled to the same offset.
     */
    private val reorderThumbnailsRecyclerBackgroundView: RecyclerView
    private val reorderThumnailListBackgroundAdapter: BatchReorderRecyclerBackgroundViewAdapter

    /**
     * Sets the screen up in preview mode with no images: the strip is hidden and the empty-state
     * text is shown until bindPictureItems supplies a list.
     */
    init {
        rootView = inflater.inflate(
            R.layout.batch_sc_imagecapture_default_image_preview_overlay,
            parant,
            false
        )

        // bindPictureItems reverses these two settings once a non-null list arrives.
        rootView.findViewById<RecyclerView>(R.id.batchRecyclerView)!!.visibility = View.GONE
        rootView.findViewById<TypeFacedTextView>(R.id.noImagesAvailableTextView)!!.visibility =
            View.VISIBLE
        rootView.findViewById<LinearLayout>(R.id.imagePreviewBatchBottom)!!.visibility = View.VISIBLE

        rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList)!!.visibility = View.VISIBLE
        rootView.findViewById<ImageButton>(R.id.imagePreviewDelete_Button)!!.visibility = View.VISIBLE
        // The reorder preview overlay starts hidden; showReorderingPreviewImageView and
        // hideReoderingPreviewImageView toggle it.
        rootView.findViewById<View>(R.id.imageReorderPreviewStagingLayout)!!.visibility = View.GONE

        // Both image views receive the context here, and each bind method sets it again before
        // setting a bitmap.
        rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!.setContext(context)

        rootView.findViewById<ICImageView>(R.id.imageReorderPreview_IV)!!.setContext(context)
        //Apply config
        configViews(rootView, uiConfigWrapper)


        // The send bar colour comes from the global capture config rather than from
        // uiConfigWrapper, so configViews does not cover it.
        val config: ImageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig()
        val colorParser = UIConfigValueParser(context)
        rootView
            .findViewById<RelativeLayout>(R.id.batchSendLayout)!!
            .setBackgroundColor(colorParser.parse(config.previewViewConfirmationButtonColor).colorID)

        rootView.findViewById<ImageButton>(R.id.imagePreviewBack_Button)!!
            .clickWithDebounce(action = {
                notifyCancelBtnClicked()
            })
        rootView.findViewById<TypeFacedButton>(R.id.imagePreviewCropModeBackButton)!!
            .clickWithDebounce(action = {
                notifyCancelBtnClicked()
            })
        // The rotate tap uses the longer TRACKER_PENALTY_MS interval, so taps closer together than
        // that produce only one rotate notification.
        rootView.findViewById<ImageButton>(R.id.imagePreviewRotate_Button)!!.clickWithDebounce(
            TRACKER_PENALTY_MS, {
                notifyRotateBtnClicked()
            }
        )
        rootView.findViewById<ImageButton>(R.id.imagePreviewCrop_Button)!!.clickWithDebounce(
            action = {
                notifyCropBtnClicked()
            }
        )
        rootView.findViewById<ImageButton>(R.id.imagePreviewDelete_Button)!!.clickWithDebounce(
            action = {
                notifyDeleteBtnClicked()
            }
        )
        rootView.findViewById<RelativeLayout>(R.id.batchSendLayout)!!.clickWithDebounce(
            action = {
                notifySendBtnClicked()
            }
        )
        rootView.findViewById<ImageButton>(R.id.imagePreviewGallery_Button)!!.clickWithDebounce(
            action = {
                notifyGalleryBtnClicked()
            }
        )
        rootView.findViewById<ImageButton>(R.id.imagePreviewReorder_Button)!!.clickWithDebounce(
            action = {
                notifyReorderBtnClicked()
            }
        )
        rootView.findViewById<TypeFacedButton>(R.id.imagePreviewReorderingModeBackButton)!!
            .clickWithDebounce(
                action = {
                    notifyReorderCancelBtnClicked()
                }
            )
        rootView.findViewById<TypeFacedButton>(R.id.imagePreviewReorderingModeDoneButton)!!
            .clickWithDebounce(
                action = {
                    notifyReorderingDoneButtonClicked()
                }
            )
        // Reads the quad from the first highlight view; showCropPoints clears the image view and
        // adds exactly one highlight, so index 0 is the crop frame the user dragged.
        rootView.findViewById<TypeFacedButton>(R.id.imagePreviewCropModeCropButton)!!.clickWithDebounce(
            action = {
                val cropQuad: QuadrilateralF =
                    rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!.highlightViews[0].cropQuad
                notifyCropConfirmButtonClicked(cropQuad)
            }
        )

        // setHasFixedSize tells RecyclerView that item changes do not change the list's own size,
        // so inserts and removals skip a full relayout.
        thumbnailsRecyclerView = rootView.findViewById<RecyclerView>(R.id.batchRecyclerView)!!
        thumbnailsRecyclerView.setHasFixedSize(true)
        thumbnailsRecyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        thumnailListAdapter = BatchRecyclerViewAdapter(this, mvcFactory)
        thumbnailsRecyclerView.setAdapter(thumnailListAdapter)

        val reorderGridLayout: GridLayoutManager
        val backgroundGridLayout: GridLayoutManager
        // Portrait gives a two-column vertical grid and landscape a single horizontal row. The
        // background grid needs the same shape so its cells sit under the reorder cells, and it
        // gets its own instance because a LayoutManager can be attached to only one RecyclerView.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            reorderGridLayout = GridLayoutManager(context, 2)
            backgroundGridLayout = GridLayoutManager(context, 2)
        } else {
            reorderGridLayout = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            backgroundGridLayout = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        }

        reorderThumbnailsRecyclerView = rootView.findViewById<RecyclerView>(R.id.batchReorderRecyclerView)!!
        reorderThumbnailsRecyclerView.setHasFixedSize(true)
        reorderThumbnailsRecyclerView.setLayoutManager(reorderGridLayout)
        reorderThumnailListAdapter = BatchReorderRecyclerViewAdapter(this, mvcFactory)
        reorderThumbnailsRecyclerView.setAdapter(reorderThumnailListAdapter)

        reorderThumbnailsRecyclerBackgroundView = rootView.findViewById<RecyclerView>(R.id
            .batchReorderRecyclerBackgroundView)!!
        reorderThumbnailsRecyclerBackgroundView.setHasFixedSize(true)
        reorderThumbnailsRecyclerBackgroundView.setLayoutManager(backgroundGridLayout)
        reorderThumnailListBackgroundAdapter = BatchReorderRecyclerBackgroundViewAdapter()
        reorderThumbnailsRecyclerBackgroundView.setAdapter(reorderThumnailListBackgroundAdapter)

        // Only the reorder grid accepts drags; the callback passes moves to the reorder adapter,
        // which reports the new order through onReorderThumbnailItemMove.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(reorderThumnailListAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(reorderThumbnailsRecyclerView)

        // Keeps the background list scrolled in step with the reorder list
        reorderThumbnailsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Applies the same dx and dy to the background grid, so both lists keep the same
            // offset as long as their layouts and item sizes match.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                reorderThumbnailsRecyclerBackgroundView.scrollBy(dx, dy)
            }
        })


        rootView.findViewById<ImageButton>(R.id.imageReorderPreviewExitButton)!!.clickWithDebounce(action = {
            notifyReorderingPreviewImageViewExitButtonClick()
        })
    }

    /**
     * Applies one configurable style per group of views: bar colours to the top and bottom bars,
     * background colour to the root and the stage image, and images or colours to the single
     * buttons.
     */
    fun configViews(rootView: View, uiConfigWrapper: UIConfigWrapper) {
        uiConfigWrapper.configViews(
            listOf(
                rootView.findViewById<View>(R.id.imagePreviewCropButtonList),
                rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList)
            ),
            UIConfigWrapper.ConfigurableType.PreviewTopBarColor
        )

        uiConfigWrapper.configViews(
            listOf(rootView.findViewById<View>(R.id.imagePreviewBottomLayout)),
            UIConfigWrapper.ConfigurableType.PreviewBottomBarColor
        )

        uiConfigWrapper.configViews(
            listOf<View>(
                rootView.findViewById<RelativeLayout>(R.id.imagePreviewRootRL)!!,
                rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!
            ),
            UIConfigWrapper.ConfigurableType.PreviewBackgroundColor
        )


        uiConfigWrapper.configViews(
            listOf(
                rootView.findViewById<ImageButton>(R.id.imagePreviewBack_Button)
            ),
            UIConfigWrapper.ConfigurableType.ReturnToImageCaptureImage
        )
        uiConfigWrapper.configViews(
            listOf(
                rootView.findViewById<ImageButton>(R.id.imagePreviewRotate_Button)
            ),
            UIConfigWrapper.ConfigurableType.RotateButtonImage
        )
        uiConfigWrapper.configViews(
            listOf(
                rootView.findViewById<ImageButton>(R.id.imagePreviewCrop_Button)
            ),
            UIConfigWrapper.ConfigurableType.CropButtonImage
        )
        uiConfigWrapper.configViews(
            listOf(
                rootView.findViewById<TypeFacedButton>(R.id.imagePreviewRetake_Button)
            ),
            UIConfigWrapper.ConfigurableType.IQMRetakeButtonColor
        )
        uiConfigWrapper.configViews(
            listOf(
                rootView.findViewById<TypeFacedButton>(R.id.imagePreviewDone_Button)
            ),
            UIConfigWrapper.ConfigurableType.PreviewDoneButtonColor
        )
        uiConfigWrapper.configViews(
            listOf(
                rootView.findViewById<ImageButton>(R.id.imagePreviewDelete_Button)
            ),
            UIConfigWrapper.ConfigurableType.deleteButtonImage
        )
        uiConfigWrapper.configViews(
            listOf(
                rootView.findViewById<ImageButton>(R.id.imagePreviewReorder_Button)
            ),
            UIConfigWrapper.ConfigurableType.ImagePreviewReorder_Button
        )
    }

    /**
     * Passes the old and new selected positions to the strip adapter, which updates its highlight.
     */
    override fun notifyPictureItemSelected(fromPos: Int, toPos: Int) {
        thumnailListAdapter.selectItem(fromPos, toPos)
    }

    /**
     * Removes the same index from all three adapters so they stay index-aligned; removing position
     * 2 drops the third item from the strip, the reorder grid and the background grid.
     */
    override fun notifyPictureItemRemoved(position: Int) {
        thumnailListAdapter.removeItem(position)
        reorderThumnailListAdapter.removeItem(position)
        reorderThumnailListBackgroundAdapter.removeItem(position)
    }

    /**
     * Picks singular or plural strings from the count. For 3 it uses batch_uploads and
     * batch_images, for 1 batch_upload and batch_image, and for 0 batch_upload and no_images. The
     * same text is set as the content description so screen readers read the label.
     */
    override fun setSendButtonNumber(count: Int) {
        val imageString = context.getResources().getString(
            if (count > 1) R.string.batch_uploads else R.string.batch_upload
        )
        val countString = context.getResources().getString(
            if (count > 1) R.string.batch_images
            else if (count == 1) R.string.batch_image
            else R.string.no_images
        )
        rootView.findViewById<TypeFacedTextView>(R.id.batchSendTextView)!!.text =
            imageString + " " + count + " " + countString
        rootView.findViewById<TypeFacedTextView>(R.id.batchSendTextView)!!.contentDescription =
            imageString + " " + count + " " + countString
    }

    /**
     * A null item is ignored, and only the strip receives the insert; the reorder lists change
     * only on the next bindPictureItems.
     */
    override fun notifyPictureItemInserted(pictureItem: PictureItem?) {
        if (pictureItem != null) {
            thumnailListAdapter.insertItem(
                pictureItem
            )
        }
    }

    /**
     * A null list returns early and leaves the empty-state text showing. A non-null list, even an
     * empty one, hides that text and shows the strip.
     */
    override fun bindPictureItems(pictureItems: List<PictureItem>?) {
        if (pictureItems == null) {
            return
        }

        // Adding a second copy of pictureItems
        val pictureItemCopies = mutableListOf<PictureItem>()
        for (item in pictureItems) {
            pictureItemCopies.add(item.copy())
        }
        reorderThumnailListBackgroundAdapter.bindingData(pictureItemCopies)


        // adding to multiple reorder pictures item.
        reorderThumnailListAdapter.bindPictureItemList(pictureItemCopies)
        thumnailListAdapter.bindPictureItemList(pictureItems)
        rootView.findViewById<TypeFacedTextView>(R.id.noImagesAvailableTextView)!!.visibility =
            View.GONE
        rootView.findViewById<RecyclerView>(R.id.batchRecyclerView)!!.visibility = View.VISIBLE
    }

    /**
     * Null bytes resolve to the Bitmap overload with null, which returns without changing the
     * stage image.
     */
    override fun bindStageImage(imageBytes: ByteArray?) {
        bindStageImage(if (imageBytes == null) null else utils.byteToBitmap(imageBytes))
    }

    /**
     * Targets the reorder preview image view, not the main stage, and ignores a null bitmap.
     */
    override fun bindReorderImagePreviewStage(imgBitmap: Bitmap?) {
        if (imgBitmap == null) {
            return
        }

        val imageView = rootView.findViewById<ICImageView>(R.id.imageReorderPreview_IV)!!
        imageView.setContext(context)
        imageView.setImageBitmap(imgBitmap)
    }

    /**
     * Decodes the file through utils before display; a null file leaves the current image
     * unchanged.
     */
    override fun bindStageImage(imgFile: File?) {
        if (imgFile == null) {
            return
        }

        val imageView = rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!
        imageView.setContext(context)
        imageView.setImageBitmap(utils.fileToBitmap(imgFile))
    }

    override fun bindStageImage(imgBitmap: Bitmap?) {
        if (imgBitmap == null) {
            return
        }

        val imageView = rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!
        imageView.setContext(context)
        imageView.setImageBitmap(imgBitmap)
    }

    /**
     * Does nothing if no layout manager is attached; a fresh RecyclerView.State is passed because
     * the call needs one and none is held here.
     */
    override fun smoothScrollToPosition(position: Int) {
        val layoutManager = thumbnailsRecyclerView.layoutManager
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(thumbnailsRecyclerView, RecyclerView.State(), position)
        }
    }

    override fun scrollToPosition(position: Int) {
        val layoutManager = thumbnailsRecyclerView.layoutManager
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position)
        }
    }

    /**
     * Rotation is delegated to the image view, which animates only when needAnim is true.
     */
    override fun rotateStageImage(degrees: Int, needAnim: Boolean) {
        rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!.rotateImage(degrees, needAnim)
    }

    override fun rotateReorderStageImage(degrees: Int, needAnim: Boolean) {
        rootView.findViewById<ICImageView>(R.id.imageReorderPreview_IV)!!.rotateImage(degrees, needAnim)
    }

    /**
     * Builds one HighlightView from the rect (first) and the quad (second) using the image's
     * current scale matrix. clear removes any earlier frame, so the crop confirm handler always
     * finds this one at index 0.
     */
    override fun showCropPoints(cropPoints: Pair<Rect, QuadrilateralF>) {
        val image = rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!
        val cropSquare = HighlightView(image)
        cropSquare.setup(image.scaleMatrix, cropPoints.first, cropPoints.second, false)
        cropSquare.setFocus(true)
        image.clear()
        image.add(cropSquare)
        image.toggleHighlightViews(true)
    }

    /**
     * Only hides the highlight; the HighlightView stays in the image view until the next
     * showCropPoints clears it.
     */
    override fun hideCropPoints() {
        rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!.toggleHighlightViews(false)
    }

    override fun isCropTopButtonListVisible(): Boolean {
        return rootView.findViewById<View>(R.id.imagePreviewCropButtonList)!!.visibility == View.VISIBLE
    }

    /**
     * The blocking view covers the screen while work is in progress; showBlockingView also sets
     * its alpha to 0.4 so the content shows through dimmed.
     */
    override fun hideBlockingView() {
        rootView.findViewById<View>(R.id.blockingView)!!.visibility = View.GONE
    }

    override fun showProgressBar() {
        rootView.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        rootView.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
    }

    override fun showBlockingView() {
        rootView.findViewById<View>(R.id.blockingView)!!.visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.blockingView)!!.alpha = 0.4f
    }

    /**
     * Switching between the crop and preview top bars is animated by animationUtils instead of a
     * direct visibility change.
     */
    override fun showCropTopButtonList() {
        animationUtils.showCropViewAnimation(rootView)
    }

    override fun showPreviewTopButtonList() {
        animationUtils.hideCropViewAnimation(rootView)
    }

    override fun showStageView() {
        rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the stage's layout space, so surrounding views do not shift
     * while it is hidden.
     */
    override fun hideStageView() {
        rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!.visibility = View.INVISIBLE
    }

    /**
     * Enters reorder mode by hiding the top bar, the stage, the strip, the bottom bar and delete,
     * and showing the reorder buttons and grid; hideReorderingView undoes exactly these changes.
     */
    override fun showReorderingView() {
        rootView.findViewById<View>(R.id.imagePreviewReorderButtonList)!!.visibility = View.VISIBLE
        rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList)!!.visibility = View.GONE

        rootView.findViewById<View>(R.id.imagePreviewStagingLayout)!!.visibility = View.GONE

        rootView.findViewById<View>(R.id.batchRecyclerViewLayout)!!.visibility = View.GONE
        rootView.findViewById<LinearLayout>(R.id.imagePreviewBatchBottom)!!.visibility = View.GONE
        rootView.findViewById<ImageButton>(R.id.imagePreviewDelete_Button)!!.visibility = View.GONE
        rootView.findViewById<View>(R.id.batchImageReorderRecyclerViewLayout)!!.visibility = View.VISIBLE
    }

    override fun hideReorderingView() {
        rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList)!!.visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.imagePreviewReorderButtonList)!!.visibility = View.GONE
        rootView.findViewById<View>(R.id.imagePreviewStagingLayout)!!.visibility = View.VISIBLE

        rootView.findViewById<View>(R.id.batchRecyclerViewLayout)!!.visibility = View.VISIBLE
        rootView.findViewById<LinearLayout>(R.id.imagePreviewBatchBottom)!!.visibility = View.VISIBLE
        rootView.findViewById<ImageButton>(R.id.imagePreviewDelete_Button)!!.visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.batchImageReorderRecyclerViewLayout)!!.visibility = View.GONE
    }

    /**
     * The index is formatted into the string resource for the stage image description; its
     * numbering base is set by the caller.
     */
    override fun setImagePreviewIVContentDescription(index: Int) {
        rootView.findViewById<ICImageView>(R.id.imagePreview_IV)!!.contentDescription =
            context.getString(R.string.imageview_description2, index)
    }

    override fun setReoderingPreviewImageViewContentDescription(index: Int) {
        rootView.findViewById<View>(R.id.imageReorderPreviewStagingLayout)!!.contentDescription =
            context.getString(R.string.reorder_preview_staging_description, index)
    }

    /**
     * Shows the overlay and then restores the normal preview layout around it.
     * hideReoderingPreviewImageView reverses both steps, returning to the reorder grid.
     */
    override fun showReorderingPreviewImageView() {
        rootView.findViewById<View>(R.id.imageReorderPreviewStagingLayout)!!.visibility = View.VISIBLE
        hideReorderingView()
    }

    override fun setRotateContentDescription(rotate: Int) {
        val rotateBtn: ImageButton = rootView.findViewById(R.id.imagePreviewRotate_Button)!!
        accessibilityHelper.setRotateButtonContentDescription(
            rotateBtn, rotate
        )
    }

    /**
     * Announces the opening of the reorder preview for the given position, which screen readers
     * speak immediately.
     */
    override fun announceAccessibilityReorderingPreviewImageView(position: Int) {
        rootView.findViewById<View>(R.id.imageReorderPreviewStagingLayout)!!
            .announceForAccessibility(
                context.getString(R.string.reorder_preview_staging_launching_description, position)
            )
    }

    override fun setReoderingPreviewImageViewCloseBtnContentDescription(index: Int) {
        rootView.findViewById<ImageButton>(R.id.imageReorderPreviewExitButton)!!.contentDescription =
            context.getString(R.string.reorder_preview_close_description, index)
    }

    /**
     * Returns the reorder adapter's list of copies in its current dragged order; before
     * bindPictureItems it holds whatever the adapter starts with.
     */
    override fun getReorderedList(): MutableList<PictureItem> {
        return reorderThumnailListAdapter.pictureItemList
    }

    /**
     * Each notify method calls one callback on every listener in registration order; the button
     * handlers set up in init are the only callers shown.
     */
    fun notifyReorderBtnClicked() {
        for (listener in listeners) {
            listener.onReorderingButtonClicked()
        }
    }

    fun notifyCancelBtnClicked() {
        for (listener in listeners) {
            listener.onCancelButtonClicked()
        }
    }

    fun notifyCropBtnClicked() {
        for (listener in listeners) {
            listener.onCropButtonClicked()
        }
    }

    /**
     * Passes on the quad read from the crop frame at the moment of the tap.
     */
    fun notifyCropConfirmButtonClicked(cropQuad: QuadrilateralF) {
        for (listener in listeners) {
            listener.onCropConfirmButtonClicked(cropQuad)
        }
    }

    fun notifyDeleteBtnClicked() {
        for (listener in listeners) {
            listener.onDeleteButtonClicked()
        }
    }

    fun notifyGalleryBtnClicked() {
        for (listener in listeners) {
            listener.onGalleryButtonClicked()
        }
    }

    fun notifyRotateBtnClicked() {
        for (listener in listeners) {
            listener.onRotateButtonClicked()
        }
    }

    fun notifySendBtnClicked() {
        for (listener in listeners) {
            listener.onSendButtonClicked()
        }
    }

    fun notifyReorderingDoneButtonClicked() {
        for (listener in listeners) {
            listener.onReorderingDoneButtonClicked()
        }
    }

    fun notifyReorderingPreviewImageViewExitButtonClick() {
        for (listener in listeners) {
            listener.onReorderingPreviewImageViewExitButtonClick()
        }
    }

    fun notifyReorderCancelBtnClicked() {
        for (listener in listeners) {
            listener.onReorderingCancelButtonClicked()
        }
    }

    /**
     * Forwarded from the strip adapter when a thumbnail is tapped; the listener decides what to
     * stage.
     */
    override fun onThumbnailClicked(pictureItem: PictureItem) {
        for (listener in listeners) {
            listener.onThumbnailItemClicked(pictureItem)
        }
    }

    /**
     * Forwarded from the reorder adapter with the tapped item and its position in the reordered
     * list.
     */
    override fun onReorderThumbnailItemClicked(pictureItem: PictureItem, position: Int) {
        for (listener in listeners) {
            listener.onReorderThumbnailItemClicked(pictureItem, position)
        }
    }

    /**
     * Receives the reorder adapter's list after a drag, so listeners see the new order.
     */
    override fun onReorderThumbnailItemMove(pictureItemList: List<PictureItem>) {
        for (listener in listeners) {
            listener.onReorderThumbnailItemMove(pictureItemList)
        }
    }

    /**
     * Hides the reorder preview overlay and returns to the reorder grid layout set by
     * showReorderingView.
     */
    override fun hideReoderingPreviewImageView() {
        rootView.findViewById<View>(R.id.imageReorderPreviewStagingLayout)!!.visibility = View.GONE
        showReorderingView()
    }
}
