/*
 * Sets up the overlay view for the single-image preview and styles it from UI configuration. init
 * takes the supplied view, or inflates the default overlay layout when none is given. It stores
 * the result as rootView and then calls configViews. configViews looks up groups of child views by
 * id and hands each group to UIConfigWrapper with one configurable type: top bar color, bottom bar
 * color, background color, the cancel, return, rotate and crop images, and the retake and done
 * button colors. setRotateBtnContentDescription sets the same rotation description on both rotate
 * buttons through AccessibilityHelper. rootView must be assigned before either method runs, which
 * init guarantees.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.singleImage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.intuit.mobilelib.imagecapture.R
import com.intuit.mobilelib.imagecapture.common.AccessibilityHelper
import com.intuit.mobilelib.imagecapture.config.UIConfigWrapper
import com.intuit.mobilelib.imagecapture.crop.ICImageView
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.BaseImagePreviewMvcImpl
import com.intuit.mobilelib.imagecapture.widget.TypeFacedButton

/**
 * A non-null view is used as is, so no layout is inflated. parant is passed to the base class and
 * is also used as the inflate parent.
 */
class SingleImagePreviewMvcImpl(
    val view: View?,
    inflater: LayoutInflater,
    parant: ViewGroup?,
    uiConfigWrapper: UIConfigWrapper,
    val accessibilityHelper: AccessibilityHelper
): BaseImagePreviewMvcImpl<SingleImagePreviewMvc.Listener>(inflater, parant, uiConfigWrapper),
    SingleImagePreviewMvc {
    init {
        // Inflating with attachToRoot false gives the layout parant's layout params without adding
        // it to parant, so the caller must attach it.
        val rootView: View = view ?: inflater.inflate(R.layout.batch_sc_imagecapture_default_image_preview_overlay, parant, false)
        // This is assigned before configViews runs, because configViews and
        // setRotateBtnContentDescription both look up children under rootView.
        this.rootView = rootView
        configViews(rootView, uiConfigWrapper)

    }

    /**
     * If a supplied view lacks one of these ids, findViewById returns null and that null goes into
     * the list passed to configViews unchanged.
     */
    fun configViews(rootView: View, uiConfigWrapper: UIConfigWrapper) {

        val topBarColorConfigurable = UIConfigWrapper.ConfigurableType.PreviewTopBarColor
        val cropButtonListView = rootView.findViewById<View>(R.id.imagePreviewCropButtonList)
        val buttonListView = rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList)
        val buttonListNoCropView = rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonListNoCrop)
        // All three top strips share one color: the crop-mode button bar and the top button lists
        // with and without crop.
        val topBarColorViews = listOf(cropButtonListView, buttonListView, buttonListNoCropView)
        uiConfigWrapper.configViews(topBarColorViews, topBarColorConfigurable)

        val bottomBarColorConfigurable = UIConfigWrapper.ConfigurableType.PreviewBottomBarColor
        val bottomLayoutView = rootView.findViewById<View>(R.id.imagePreviewBottomLayout)
        val bottomBarViews = listOf(bottomLayoutView)
        uiConfigWrapper.configViews(bottomBarViews, bottomBarColorConfigurable)

        val bgColorConfigurable = UIConfigWrapper.ConfigurableType.PreviewBackgroundColor
        val rootRLView = rootView.findViewById<RelativeLayout>(R.id.imagePreviewRootRL)
        val backgroundImageView = rootView.findViewById<ICImageView>(R.id.imagePreview_IV)
        // The background color goes on both the root layout and the image view, so any area the
        // image does not cover matches the rest of the screen.
        val backgroundViews = listOf(rootRLView, backgroundImageView)
        uiConfigWrapper.configViews(backgroundViews, bgColorConfigurable)

        val cancelImageConfigurable = UIConfigWrapper.ConfigurableType.CancelButtonImage
        val backButtonBarNoCrop = rootView.findViewById<ImageButton>(R.id.imagePreviewBack_ButtonNoCrop)
        val cropBackButton = rootView.findViewById<TypeFacedButton>(R.id.imagePreviewCropBack_Button)
        // The cancel image goes on the no-crop back button and the crop-mode back button. The
        // plain back button below gets the return-to-capture image instead.
        val cancelImageViews = listOf(backButtonBarNoCrop, cropBackButton)
        uiConfigWrapper.configViews(cancelImageViews, cancelImageConfigurable)

        val returnImageConfigurable = UIConfigWrapper.ConfigurableType.ReturnToImageCaptureImage
        val backButtonBar = rootView.findViewById<ImageButton>(R.id.imagePreviewBack_Button)
        val backButtonViews = listOf(backButtonBar)
        uiConfigWrapper.configViews(backButtonViews, returnImageConfigurable)

        val rotateImageConfigurable = UIConfigWrapper.ConfigurableType.RotateButtonImage
        val rotateButtonBar = rootView.findViewById<ImageButton>(R.id.imagePreviewRotate_Button)
        val rotateButtonBarNoCrop = rootView.findViewById<ImageButton>(R.id.imagePreviewRotate_ButtonNoCrop)
        // Both rotate variants, with crop and without, get the same image so the layouts look
        // alike.
        val rotateImageViews = listOf(rotateButtonBar, rotateButtonBarNoCrop)
        uiConfigWrapper.configViews(rotateImageViews, rotateImageConfigurable)

        val cropImageConfigurable = UIConfigWrapper.ConfigurableType.CropButtonImage
        val cropButtonBar = rootView.findViewById<ImageButton>(R.id.imagePreviewCrop_Button)
        val cropImageViews = listOf(cropButtonBar)
        uiConfigWrapper.configViews(cropImageViews, cropImageConfigurable)

        val retakeButtonConfigurable = UIConfigWrapper.ConfigurableType.IQMRetakeButtonColor
        val retakeButton = rootView.findViewById<TypeFacedButton>(R.id.imagePreviewRetake_Button)
        val retakeButtonViews = listOf(retakeButton)
        uiConfigWrapper.configViews(retakeButtonViews, retakeButtonConfigurable)

        val doneButtonConfigurable = UIConfigWrapper.ConfigurableType.PreviewDoneButtonColor
        val doneButton = rootView.findViewById<TypeFacedButton>(R.id.imagePreviewDone_Button)
        val doneButtonViews = listOf(doneButton)
        uiConfigWrapper.configViews(doneButtonViews, doneButtonConfigurable)

    }
    /**
     * Both rotate buttons are looked up again on each call and given the same rotation. Whichever
     * layout is showing then reads the same description.
     */
    override fun setRotateBtnContentDescription(rotation: Int) {
        val rotateBtn = rootView.findViewById<ImageButton>(R.id.imagePreviewRotate_Button)
        val rotateBtnNoCrop = rootView.findViewById<ImageButton>(R.id.imagePreviewRotate_ButtonNoCrop)
        accessibilityHelper.setRotateButtonContentDescription(rotateBtn, rotation)
        accessibilityHelper.setRotateButtonContentDescription(rotateBtnNoCrop, rotation)
    }
}
