/*
 * Inflates one reorder-mode thumbnail, loads its image by key, and turns touches into tap
 * callbacks for every registered listener. A touch listener raises the item on each event and
 * passes the event to a GestureDetector whose single-tap hook confirms a tap. On release or cancel
 * it lowers the item again unless the bound picture is selected. bindThumbnail must run before any
 * touch, because the handlers read the bound picture and position.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.reorderThumbnailListItem

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView

import com.intuit.mobilelib.imagecapture.R
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.AccessibilityHelper
import com.intuit.mobilelib.imagecapture.common.ContextUtils
import com.intuit.mobilelib.imagecapture.common.ImageLoader
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.common.views.BaseObservableViewMvc

class ReorderThumbnailListItemMvcImp(
    var contextUtils: ContextUtils,
    val inflater: LayoutInflater,
    parent: ViewGroup?,
    val imageLoader: ImageLoader,
    val utils: Utils,
    val accessibilityHelper: AccessibilityHelper
): BaseObservableViewMvc<ReorderThumbnailListItemMvc.Listener>(), ReorderThumbnailListItemMvc {

    val imageView: ImageView
    /**
     * Set only by bindThumbnail; a touch or click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pictureItem: PictureItem
    /**
     * Position sent with each tap callback; it stays 0 until bindThumbnail sets it.
     */
    var position: Int = 0

    init {
        rootView = inflater.inflate(R.layout.batch_reorder_thumbnail_item, parent, false)
        imageView = rootView.findViewById(R.id.item_image_reorder_view)!!
        // With SingleTapConfirm, onTouchEvent returns true on the up event of a single tap, which
        // is how the touch listener tells a tap from a drag or a long press.
        val gestureDetector = GestureDetector(context, SingleTapConfirm())

        rootView.setOnClickListener{
            listeners.forEach {
                it.onReorderThumbnailItemClicked(pictureItem,position)
            }
        }

        // Highlight while touched; restore the look when the touch ends unless the item is selected
        rootView.setOnTouchListener { _, event ->
            setSelectedColor()
            // The detector must see every event of the gesture, including the down, to recognise a
            // tap on the later up event.
            val tapped = gestureDetector.onTouchEvent(event)
            listeners.forEach {
                // A confirmed single tap fires the click callback for each listener.
                if(tapped)
                it.onReorderThumbnailItemClicked(pictureItem,position)
            }

            if((event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP ) &&
                !pictureItem.isSelected ) setNotSelectedColor()
            // Returning true consumes every event, so the detector keeps getting the rest of the
            // gesture.
            return@setOnTouchListener true
        }

        accessibilityHelper.disableDoubleTapTalkback(rootView)
    }
    override fun bindThumbnail(pictureItem: PictureItem, position: Int) {
        this.pictureItem = pictureItem
        this.position = position
        // Rebinding a recycled view replaces the picture, the position and the image together,
        // loaded by thumbnail key and rotation.
        imageLoader.loadImageByKey(imageView, pictureItem.thumbnailImageKey, pictureItem.rotation)
    }

    override fun setItemDescription(num: Int) {
        rootView.contentDescription = context.getString(R.string.reorder_thumbnail_item_description,num)
    }

    override fun setSelectedColor() {

        imageView.setBackgroundResource(R.drawable.solid_rectangle)
        // Lifts the image 24 pixels in elevation and turns off outline clipping;
        // setNotSelectedColor undoes each of these changes.
        imageView.translationZ = 24f
        imageView.clipToOutline=false
        rootView.scaleX = 1.1f
        rootView.scaleY = 1.1f
    }

    override fun setNotSelectedColor() {
        imageView.setBackgroundResource(0)
        imageView.translationZ = 0f
        imageView.clipToOutline = true
        // Restores the natural 1.0 scale after the 1.1 from setSelectedColor.
        rootView.scaleX = 1f
        rootView.scaleY= 1f
    }

    override fun accessibilityFromPosAtoB(fromPos: Int, toPos: Int) {
        rootView.announceForAccessibility(
            context.getString(
                R.string.reorder_preview_item_from_to_description,
                fromPos,
                toPos)
        )
    }

    /**
     * Answers true only for a single tap up, so GestureDetector.onTouchEvent returns true for that
     * event and keeps the default false for other gestures.
     */
    class SingleTapConfirm : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }
    }
}
