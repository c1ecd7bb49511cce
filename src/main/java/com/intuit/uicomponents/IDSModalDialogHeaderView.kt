/*
 * Inflates a fixed header layout once, then stores configuration through setters and builds the
 * visible header only when apply receives the dialog. Each apply clears the linear layout and
 * refills it in order: image, spacer, title, spacer, subtitle. It then sets the close button,
 * alignment, background color and bottom margin, and hides the outer layout when nothing is shown.
 * Theme values come from IDSBaseDesignData and are read again each time a step runs. The close
 * button dismisses whichever dialog was passed to the latest apply, and its listener is attached
 * only inside apply.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.intuit.uicomponents.interfaces.IDSModalDialogInterface
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface.HeaderAlignment
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface.HeaderImageSize
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface.HeaderLayoutPaddingType

import java.io.FileNotFoundException

/**
 * Header view of a modal dialog: an optional image, title, subtitle and close button.
 */
open class IDSModalDialogHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    IDSModalDialogInterface {
    /**
     * Outermost layout; apply sets it to GONE when hasNoContents is true.
     */
    private lateinit var mHeaderLayout: FrameLayout
    /**
     * Carries the header's padding and optional background color; its bottom padding starts at 0
     * and only setHeaderLayoutPaddingType or setBackgroundInset change it.
     */
    private lateinit var mHeaderFrameLayout: FrameLayout
    /**
     * Holds image, spacers, title and subtitle in that order. Each apply empties and refills it,
     * and its child count decides both spacer insertion and the empty state.
     */
    private lateinit var mHeaderLinearLayout: LinearLayout

    /**
     * Exposes the inflated button to callers; bindHeaderViews assigns it once.
     */
    lateinit var closeButton: IDSButton
        get
        private set

    /**
     * Set at the start of apply and read by the close listener when the button is clicked.
     */
    private lateinit var mDialog: AppCompatDialog

    private var mShowHeaderBackgroundColor: Boolean = false
    /**
     * Filled from the theme only when the background is shown, inside updateHeaderBackgroundColor.
     */
    private var mHeaderBackgroundColor: Int = 0
    private var mShowCloseButton: Boolean = false
    /**
     * Stays null unless setCloseButtonIcon is called; while null, the button keeps its inflated
     * icon.
     */
    private var mCloseButtonIconUri: Uri? = null

    /**
     * Sentinel compared by reference in updateHeaderImage. Any other drawable, even another
     * transparent ColorDrawable, counts as an image and gets a view.
     */
    private val noHeaderImage = ColorDrawable(Color.TRANSPARENT)
    private var mHeaderImage: Drawable = noHeaderImage
    private var mHeaderTitle: CharSequence = ""
    private var mHeaderSubtitle: CharSequence = ""
    private var mHeaderAlignment: HeaderAlignment = HeaderAlignment.CENTER
    private var mHeaderImageSize: HeaderImageSize = HeaderImageSize.MEDIUM_ICON
    /**
     * These three views are created once and reused on every apply. removeAllViews detaches them
     * before they are re-added, so none is ever added twice.
     */
    var headerImageView: ImageView
    private var mHeaderImageContentDescription: String = ""
    var headerTitleView: TextView
    var headerSubtitleView: TextView
    /**
     * With NONE, the frame keeps whatever bottom padding it already has.
     */
    private var mHeaderLayoutPaddingType: HeaderLayoutPaddingType = HeaderLayoutPaddingType.NONE

    /**
     * The identity check limits dismissal to clicks on the close button. mDialog is already set,
     * because apply stores it before updateCloseButton attaches this listener.
     */
    private val mCloseButtonOnClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (view === closeButton) {
            mDialog.dismiss()
        }
    }

    /**
     * The views must exist before init, because init's typography step styles headerTitleView.
     */
    init {
        headerImageView = ImageView(context)
        headerTitleView = TextView(context)
        headerSubtitleView = TextView(context)

        init(context)
    }

    /**
     * Builds the header from the values stored by the setters; those setters only record state, so
     * calls made after apply have no effect until apply runs again. Each call rebuilds the children
     * of the linear layout.
     */
    override fun apply(dialog: AppCompatDialog) {
        // Stored first because updateCloseButton wires a listener that dismisses this dialog.
        mDialog = dialog

        // Must run before hasNoContents, which counts the children this step adds. Close-button
        // and bottom-margin steps run afterwards and overwrite the top and bottom margins set at
        // construction.
        updateHeaderImageAndText()
        updateCloseButton()
        updateHeaderLayoutAlignment()
        updateHeaderBackgroundColor()
        updateHeaderBottomMargin()

        // hide header view if no contents
        if (hasNoContents()) {
            mHeaderLayout.visibility = View.GONE
        }
    }

    /**
     * Reapplies the themed left, top and right inset and sets bottom padding back to 0, which
     * undoes a BOTTOM padding type applied earlier.
     */
    fun setBackgroundInset() {
        initHeaderLayoutInsetDD()
    }

    /**
     * A null URI leaves the stored image unchanged. A FileNotFoundException is printed and the
     * previous image is kept.
     */
    fun setHeaderImage(headerImageUri: Uri?) {
        if (headerImageUri != null) {
            try {
                val inputStream =
                    context.contentResolver.openInputStream(headerImageUri)
                // The URI text is passed as the drawable's source name. use closes the stream
                // after decoding, even if decoding throws.
                mHeaderImage = inputStream.use {
                    Drawable.createFromResourceStream(resources, TypedValue(), it, headerImageUri.toString())
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    fun setHeaderImage(drawable: Drawable) {
        mHeaderImage = drawable
    }

    /**
     * Looked up immediately. The transparent fallback is a new object, not noHeaderImage, so it
     * still produces an image view.
     */
    fun setHeaderImage(imageId: Int) {
        mHeaderImage = context.getDrawable(imageId) ?: ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Resolved now and assigned to the image view only when an image is added during apply.
     */
    fun setHeaderImageContentDescription(contentDescriptionId: Int) {
        mHeaderImageContentDescription = context.getString(contentDescriptionId)
    }

    fun setHeaderImageSize(imageSize: HeaderImageSize) {
        mHeaderImageSize = imageSize
    }

    fun setHeaderTitle(text: CharSequence) {
        mHeaderTitle = text
    }

    fun setHeaderTitle(textId: Int) {
        // getText keeps styling spans from the string resource.
        mHeaderTitle = context.getText(textId)
    }

    fun setHeaderSubtitle(text: CharSequence) {
        mHeaderSubtitle = text
    }

    fun setHeaderSubtitle(textId: Int) {
        mHeaderSubtitle = context.getText(textId)
    }

    fun showHeaderBackgroundColor(show: Boolean) {
        mShowHeaderBackgroundColor = show
    }

    fun showCloseButton(enabled: Boolean) {
        mShowCloseButton = enabled
    }

    fun setCloseButtonIcon(uri: Uri) {
        mCloseButtonIconUri = uri
    }

    fun setHeaderAlignment(alignment: HeaderAlignment) {
        mHeaderAlignment = alignment
    }

    /**
     * Unlike the other setters, this one changes the layout at once instead of waiting for apply.
     */
    fun setHeaderLayoutPaddingType(paddingType: HeaderLayoutPaddingType) {
        mHeaderLayoutPaddingType = paddingType
        updateHeaderLayoutPadding()
    }

    /**
     * Valid after apply has refilled the layout. Spacers are only added after another child, so a
     * count of zero means no image, title or subtitle was added.
     */
    fun hasNoContents(): Boolean {
        return mHeaderLinearLayout.childCount == 0 && !mShowCloseButton
    }

    private fun init(context: Context) {
        // Inflates with this view as parent, so the findViewById calls in bindHeaderViews search
        // its children.
        inflate(context, R.layout.ids_modal_dialog_header_view, this)
        bindHeaderViews()
        initModalDialogHeaderDD()
        // Styles the title view at construction; createHeaderTitleView styles it again each time a
        // title is added.
        updateTitleTypographyDesignData()
    }

    private fun bindHeaderViews() {
        mHeaderLayout = findViewById<FrameLayout>(R.id.modalDialogHeaderOutSideLayout)
        mHeaderFrameLayout = findViewById<FrameLayout>(R.id.modalDialogHeaderFrameLayout)
        mHeaderLinearLayout = findViewById<LinearLayout>(R.id.modalDialogHeaderLinearLayout)
        closeButton = findViewById<IDSButton>(R.id.modalDialogHeaderCloseButton)
    }

    private fun initModalDialogHeaderDD() {
        initHeaderLayoutInsetDD()
        initHeaderSectionSpacingDD()
        initHeaderAlignmentDD()
    }

    private fun initHeaderLayoutInsetDD() {
        val paddingLeft = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_container_default_padding_left)
        val paddingTop = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_container_default_padding_top)
        val paddingRight = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_container_default_padding_right)
        val paddingBottom = 0
        mHeaderFrameLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    private fun initHeaderSectionSpacingDD() {
        // Sets the starting margins. During apply, updateCloseButton replaces topMargin and
        // updateHeaderBottomMargin replaces bottomMargin.
        val mc_params = mHeaderLinearLayout.layoutParams as ViewGroup.MarginLayoutParams

        mc_params.marginStart = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_container_default_padding_left)
        mc_params.marginEnd = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_container_default_padding_right)
        mc_params.topMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_container_default_padding_top)
        mc_params.bottomMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_modal_dialog_container_default_padding_vertical)
    }

    private fun initHeaderAlignmentDD() {
        // Only the exact theme string "left" gives LEFT; any other value gives CENTER. Because
        // this runs at construction, a later setHeaderAlignment call wins.
        mHeaderAlignment =
            if (IDSBaseDesignData.getThemedString(context, R.attr.ids_header_container_default_alignment) == "left")
                HeaderAlignment.LEFT
            else
                HeaderAlignment.CENTER
    }

    private fun initHeaderBackgroundColor() {
        // The theme gives a percent, scaled to 0–255 by integer math with multiplication first.
        // For example, 50 becomes 12750 / 100 = 127.
        val opacity = IDSBaseDesignData.getThemedInteger(context, R.attr.ids_header_filled_container_default_background_opacity) * 255/100
        val backgroundColor = IDSBaseDesignData.getThemedColor(context, R.attr.ids_header_filled_container_default_background_color)

        // The theme color's own alpha is discarded; only its red, green and blue channels are
        // kept, with the computed opacity.
        mHeaderBackgroundColor = Color.argb(opacity, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor))
    }

    private fun updateHeaderBackgroundColor() {
        // When the flag is off, nothing is cleared, so a color set by an earlier apply remains.
        if (mShowHeaderBackgroundColor) {
            initHeaderBackgroundColor()
            mHeaderFrameLayout.setBackgroundColor(mHeaderBackgroundColor)
        }
    }

    private fun updateHeaderImageAndText() {
        // Clearing first lets apply run repeatedly without stale spacers or duplicate children.
        mHeaderLinearLayout.removeAllViews()
        updateHeaderImage()

        updateHeaderTitle()
        updateHeaderSubtitle()
    }

    private fun updateHeaderImage() {
        // Reference comparison against the sentinel, so only the default state skips the image.
        if (mHeaderImage != noHeaderImage) {
            createHeaderImageView()
            headerImageView.setImageDrawable(mHeaderImage)
            setupHeaderImageContentDescription()
            mHeaderLinearLayout.addView(headerImageView)
            // Runs after addView, because the size is fixed in a layout listener that needs the
            // view in the tree.
            setHeaderImageViewSize()
        }
    }

    private fun setupHeaderImageContentDescription() {
        headerImageView.contentDescription = mHeaderImageContentDescription
    }

    private fun createHeaderImageView() {
        setupHeaderImageView()

        // Caps height at the large-graphic theme value; sizes not matched in
        // getHeaderViewImageHeight keep the measured height under this cap.
        headerImageView.maxHeight = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_graphic_large_default_max_height)
    }

    private fun setupHeaderImageView() {
        val mc_params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        headerImageView.layoutParams = mc_params
        headerImageView.id = R.id.ids_modalDialogHeaderImage
        headerImageView.adjustViewBounds = true
        headerImageView.isFocusable = true
    }

    private fun setHeaderImageViewSize() {
        headerImageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed immediately so the resize happens once per apply rather than on every
                // later layout pass.
                headerImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                headerImageView.scaleType = ImageView.ScaleType.FIT_XY
                // Equal width and height give a square box, and FIT_XY stretches the drawable to
                // fill it.
                headerImageView.layoutParams.width = getHeaderViewImageHeight()
                headerImageView.layoutParams.height = getHeaderViewImageHeight()
            }

            private fun getHeaderViewImageHeight(): Int {
                // Starts from the measured height, so only NONE, SMALL_ICON and MEDIUM_ICON
                // replace it. NONE gives 0, which collapses the image.
                var size = headerImageView.height
                if (mHeaderImageSize === HeaderImageSize.NONE) {
                    size = 0
                } else if (mHeaderImageSize === HeaderImageSize.SMALL_ICON) {
                    size = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_graphic_small_default_height)
                } else if (mHeaderImageSize === HeaderImageSize.MEDIUM_ICON) {
                    size = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_graphic_medium_default_height)
                }
                return size
            }
        })
    }

    private fun updateHeaderTitle() {
        if (mHeaderTitle.isNotEmpty()) {
            addTitleTopSpaceView()
            addHeaderTitleView()
            updateHeaderTitleViewAlignment()
        }
    }

    private fun addTitleTopSpaceView() {
        // Adds a spacer only when something sits above it, so a title without an image has no top
        // gap.
        if (mHeaderLinearLayout.childCount > 0) {
            val spaceHeight = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_title_default_spacing_top)
            mHeaderLinearLayout.addView(createSpaceViewWith(spaceHeight))
        }
    }

    private fun updateHeaderTitleViewAlignment() {
        if (mHeaderAlignment === HeaderAlignment.LEFT) {
            headerTitleView.gravity = Gravity.START
        } else {
            headerTitleView.gravity = Gravity.CENTER
        }
    }

    private fun addHeaderTitleView() {
        createHeaderTitleView()
        headerTitleView.text = mHeaderTitle
        headerTitleView.isFocusable = true
        mHeaderLinearLayout.addView(headerTitleView)
    }

    private fun createHeaderTitleView() {
        setupHeaderTitleView()
        updateTitleTypographyDesignData()
    }

    private fun setupHeaderTitleView() {
        val mc_params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        headerTitleView.layoutParams = mc_params

        headerTitleView.id = R.id.ids_modalDialogHeaderTitle
        // Titles longer than two lines are cut off.
        headerTitleView.maxLines = 2
    }

    private fun updateTitleTypographyDesignData() {
        IDSBaseDesignData.setTypography(
            headerTitleView,
            R.attr.ids_header_title_default_color,
            R.attr.ids_header_title_default_font_family,
            0,
            R.attr.ids_header_title_default_font_size,
            R.attr.ids_header_title_default_font_weight,
            R.attr.ids_header_title_default_line_height
        )
    }

    private fun updateHeaderSubtitle() {
        if (mHeaderSubtitle.isNotEmpty()) {
            addSubtitleTopSpaceView()
            addSubtitleView()
            updateSubtitleViewAlignment()
        }
    }

    private fun updateSubtitleViewAlignment() {
        if (mHeaderAlignment === HeaderAlignment.LEFT) {
            headerSubtitleView.gravity = Gravity.START
        } else {
            headerSubtitleView.gravity = Gravity.CENTER
        }
    }

    private fun addSubtitleView() {
        createSubtitleView()
        headerSubtitleView.text = mHeaderSubtitle
        headerSubtitleView.isFocusable = true
        mHeaderLinearLayout.addView(headerSubtitleView)
    }

    private fun addSubtitleTopSpaceView() {
        // Same rule as for the title: a spacer is added only after an image or title.
        if (mHeaderLinearLayout.childCount > 0) {
            val spaceHeight = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_subtitle_default_spacing_top)
            mHeaderLinearLayout.addView(createSpaceViewWith(spaceHeight))
        }
    }

    private fun createSpaceViewWith(height: Int): Space {
        val spaceView = Space(context)
        // Only the height matters, which is the themed gap between items.
        spaceView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)

        return spaceView
    }

    private fun createSubtitleView() {
        setupSubtitleView()
        updateSubtitleTypographyDesignData()
    }

    private fun setupSubtitleView() {
        val mc_params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        headerSubtitleView.layoutParams = mc_params
        headerSubtitleView.id = R.id.ids_modalDialogHeaderSubtitle
        headerSubtitleView.maxLines = 2
    }

    private fun updateSubtitleTypographyDesignData() {
        IDSBaseDesignData.setTypography(
            headerSubtitleView,
            R.attr.ids_header_subtitle_default_color,
            R.attr.ids_header_subtitle_default_font_family,
            0,
            R.attr.ids_header_subtitle_default_font_size,
            R.attr.ids_header_subtitle_default_font_weight,
            R.attr.ids_header_subtitle_default_line_height
        )
    }

    private fun updateCloseButton() {
        if (mShowCloseButton) {
            setupVisibleCloseButton()
        } else {
            setupGoneCloseButton()
        }
    }

    private fun setupGoneCloseButton() {
        val mc_header_params = mHeaderLinearLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Without a close button, the content starts at the container's normal top padding.
        mc_header_params.topMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_container_default_padding_top)

        closeButton.visibility = View.GONE
    }

    private fun setupVisibleCloseButton() {
        val mc_params = mHeaderLinearLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes content below the button by adding control padding to the default close
        // drawable's intrinsic height. A custom icon does not change this; for example, 16 px plus
        // 24 px gives 40 px.
        mc_params.topMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_controls_container_default_padding_top) +
                resources.getDrawable(R.drawable.ids_close, context.theme).intrinsicHeight
        closeButton.visibility = View.VISIBLE
        closeButton.setContentDescription(resources.getString(R.string.ids_modal_dialog_header_close))
        setupCloseButtonIcon()
        closeButton.setOnClickListener(mCloseButtonOnClickListener)
    }

    private fun setupCloseButtonIcon() {
        if (mCloseButtonIconUri != null) {
            // Applied only when a URI was set; otherwise the button's current icon stays.
            closeButton.iconUri = mCloseButtonIconUri
        }
    }

    private fun updateHeaderLayoutAlignment() {
        if (mHeaderAlignment === HeaderAlignment.LEFT) {
            // Positions the children within the linear layout; the title and subtitle gravity
            // steps align text inside each view.
            mHeaderLinearLayout.gravity = Gravity.START
        } else {
            mHeaderLinearLayout.gravity = Gravity.CENTER
        }
    }

    private fun updateHeaderBottomMargin() {
        val mc_params = mHeaderLinearLayout.layoutParams as ViewGroup.MarginLayoutParams

        // The filled header uses its own bottom padding theme value; otherwise the dialog's
        // vertical padding is used.
        if (mShowHeaderBackgroundColor) {
            mc_params.bottomMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_header_filled_container_default_padding_bottom)
        } else {
            mc_params.bottomMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_modal_dialog_container_default_padding_vertical)
        }
    }

    private fun updateHeaderLayoutPadding() {
        // Starts from the current value, so NONE leaves a previously applied BOTTOM padding in
        // place; setBackgroundInset resets it to 0.
        var paddingBottom = mHeaderFrameLayout.paddingBottom
        if (mHeaderLayoutPaddingType === HeaderLayoutPaddingType.BOTTOM) {
            paddingBottom = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_modal_dialog_container_default_padding_vertical)
        }

        // Only the bottom padding changes; the other three sides are passed through from the
        // frame's current values.
        mHeaderFrameLayout.setPadding(
            mHeaderFrameLayout.paddingStart, mHeaderFrameLayout.paddingTop,
            mHeaderFrameLayout.paddingEnd, paddingBottom
        )
    }
}
