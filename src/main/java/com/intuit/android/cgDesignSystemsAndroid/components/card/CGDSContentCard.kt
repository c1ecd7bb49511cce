/*
 * Builds a card from an inflated layout of separate frames for an image, super title, title,
 * subtitle, body, PON text, disclaimer and action buttons. Callers fill the text frames through
 * the add*View methods, which apply per-slot typography and colour before inserting the view. Each
 * layout property (direction, size, density, flip, full bleed, image height) stores its value and
 * calls updateLayout. updateLayout resolves the direction, rewrites the ConstraintLayout params of
 * the image and content containers, and then recomputes their padding. The init block reads XML
 * attributes through these same setters, so the padding fields must be set before any of them
 * runs.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.card

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsContentCardBinding
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.replaceView
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * A versatile content card component with optional image, texts, body and action buttons.
 */
class CGDSContentCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCard(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent = true, so the layout's views become children of this card;
     * every container field below is taken from this binding.
     */
    private val binding: CgdsContentCardBinding = CgdsContentCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Defines the density of the content card.
     * It can have 2 options- Roomy and Cozy.
     * While Cozy density has smaller margins
     *
     * [Default value][CardDensity.COZY]
     */
    enum class CardDensity {
        // Read in init by ordinal: an XML value of 0 gives ROOMY and 1 gives COZY.
        ROOMY, COZY
    }

    /**
     * Ordinals 0 to 3 map to the cardSize XML integer. Under AUTO direction, MEDIUM and LARGE lay
     * out vertically and the other two horizontally.
     */
    enum class CardSize {
        X_SMALL,
        SMALL,
        MEDIUM,
        LARGE
    }

    /**
     * AUTO never reaches the constraint code; resolveMobileDirection turns it into VERTICAL or
     * HORIZONTAL from cardSize.
     */
    enum class MobileDirection {
        VERTICAL,
        HORIZONTAL,
        AUTO
    }

    /**
     * The initializer writes the field without calling the setter. init then overwrites it from
     * XML, where the default is AUTO, so a card built in code with no attrs ends up AUTO.
     */
    var mobileDirection: MobileDirection = MobileDirection.VERTICAL
        set(value) {
            field = value
            updateLayout()
        }

    //All available text views as a frame layout container
    private val superTitle: FrameLayout = binding.contentCardSuperTitle
    private val title: FrameLayout = binding.contentCardTitle
    private val subTitle: FrameLayout = binding.contentCardSubtitle
    private val pon: FrameLayout = binding.contentCardPon
    private val disclaimer: FrameLayout = binding.contentCardDisclaimer
    /**
     * Both padding fields come from ids_size_6. They are assigned at the top of init, before the
     * attribute-driven setters call updatePadding and read them.
     */
    private val horizontalPadding: Int
    private val verticalImagePadding: Int

    /**
     * Only TextViews get slot styling; any other view is inserted unstyled.
     */
    private fun applyViewStyles(
        contentContainer: FrameLayout,
        view: View?,
        textStylesType: String,
        textColor: Int? = null,
        textSize: Int? = null,
        textStyle: Int? = null,
    ) {
        if (view is TextView) {
            addTextStyles(view, textStylesType, textColor, textSize, textStyle)
        }
        addNewView(contentContainer, view)
    }

    /**
     * Applies only the TextView text gravity here. The FrameLayout gravity is set later, when
     * isCentered changes. A null child hides the slot container.
     */
    private fun addNewView(
        view: FrameLayout,
        child: View?,
    ) {
        child?.run {
            updateGravity(child, if (isCentered) Gravity.CENTER else Gravity.START)
        }
        view.replaceView(child)
        view.visibility = if (child != null) VISIBLE else GONE
    }

    /**
     * customTextColor and customTextSize are theme attribute ids, not colour or pixel values; they
     * replace the slot's default colour and the typography's size.
     */
    fun addSuperTitleView(view: View?, @AttrRes customTextColor: Int? = null, @AttrRes customTextSize: Int? = null) {
        applyViewStyles(superTitle, view, ContentCardTextStyles.SUPER_TITLE.name, customTextColor, customTextSize)
    }

    /**
     * Removes the child but leaves the container's visibility unchanged; the same holds for the
     * other remove*View methods.
     */
    fun removeSuperTitleView() = superTitle.removeAllViews()

    /**
     * customTextFont is the only typeface-style override among the add methods. It is passed to
     * setTypeface together with the view's current typeface.
     */
    fun addTitleView(
        view: View?,
        @AttrRes customTextColor: Int? = null,
        @AttrRes customTextSize: Int? = null,
        customTextFont: Int? = null
    ) {
        applyViewStyles(title, view, ContentCardTextStyles.TITLE.name, customTextColor, customTextSize, customTextFont)
    }

    fun removeTitleView() = title.removeAllViews()

    fun addSubTitleView(view: View?, @AttrRes customTextColor: Int? = null, @AttrRes customTextSize: Int? = null) {
        applyViewStyles(subTitle, view, ContentCardTextStyles.SUB_TITLE.name, customTextColor, customTextSize)
    }

    fun removeSubTitleView() = subTitle.removeAllViews()

    fun addDisclaimerView(view: View?, @AttrRes customTextColor: Int? = null, @AttrRes customTextSize: Int? = null) {
        applyViewStyles(disclaimer, view, ContentCardTextStyles.DISCLAIMER.name, customTextColor, customTextSize)
    }

    fun removeDisclaimerView() = disclaimer.removeAllViews()

    /**
     * PON text gets no typography or colour. It gets a LinkMovementMethod so that links in its
     * text respond to taps.
     */
    fun addPONView(view: View?) {
        if (view is TextView) {
            view.movementMethod = LinkMovementMethod()
        }
        addNewView(pon, view)
    }

    /**
     * Existing buttons are kept and the new ones are appended. An all-null call hides the
     * container even if it still holds earlier buttons.
     */
    fun addButtons(vararg views: View?) {
        // The container is shown if any argument is non-null. Null arguments are skipped, and
        // calling with no arguments hides it.
        binding.contentCardActionContainer.visibility = if (views.any { it != null }) VISIBLE else GONE
        views.forEach {
            if (it != null) {
                // addView throws if the child still has a parent, so each view is detached first.
                it.removeFromParent()
                binding.contentCardActionContainer.addView(it)
            }
        }
    }

    fun removePONView() = pon.removeAllViews()

    /**
     * Returns the content body frame of the content card
     */
    val contentFrame: FrameLayout
        get() { return binding.contentCardBody }

    /**
     * Returns button container, so that Action buttons can be directly added to it
     */
    val buttonContainer: LinearLayout
        get() { return binding.contentCardActionContainer }

    /**
     * Setting null hides the container. Horizontal constraints check this field to decide whether
     * content attaches to the image or spans the parent.
     */
    var contentCardImage: View? = null
        /**
         * Sets the image of the content card
         */
        set(value) {
            // The old image is removed before the new one is added, so the container holds at most
            // one child through this setter.
            field = value
            binding.contentCardImageContainer.removeAllViews()
            value?.let { binding.contentCardImageContainer.addView(it) }
            binding.contentCardImageContainer.visibility = if (value != null) VISIBLE else GONE
            updateLayout()
        }

    /**
     * In vertical mode this moves the image below the content; in horizontal mode it moves the
     * image to the end side and switches small cards to the two-thirds guideline.
     */
    var flippedImage: Boolean = false
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Setting density of the card
     */
    var density: CardDensity = CardDensity.COZY
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Sets the position of text
     *
     * Default value [false]
     */

    var isCentered: Boolean = false
        set(value) {
            field = value
            updateGravity()
        }

    /**
     * Sets whether the image is full bleed or not.
     *
     * Default value [false]
     */
    var isFullBleed: Boolean = false
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Sets whether the image takes either max dimension as default or wrap content.
     */
    enum class ImageHeightStyle {
        WRAP_CONTENT,
        MAX_HEIGHT
    }
    /**
     * Used only by useVerticalConstraints. In horizontal mode the image height always matches its
     * constraints.
     */
    var imageHeightStyle: ImageHeightStyle = ImageHeightStyle.MAX_HEIGHT
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Changes the AUTO direction, the horizontal guideline and the vertical image height, all
     * resolved in updateLayout.
     */
    var cardSize: CardSize = CardSize.MEDIUM
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * Sets the style of the content card
     *
     * [Default value][Style.Default]
     */
    var style: Style = Style.Default
        set(value) {
            field = value
            setBackgroundColor(value)
        }

    init {
        //setup values for content margin
        horizontalPadding = dimValue(typedArray(context, R.attr.ids_size_6)).toInt()
        verticalImagePadding = dimValue(typedArray(context, R.attr.ids_size_6)).toInt()

        // With null attrs the TypedArray still returns the defaults given below, so every setter
        // here runs once.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CGDSContentCard,
            0, 0
        ).apply {
            // Each setter here calls updateLayout, so the layout is rebuilt several times during
            // init; only the state after the last setter matters. An XML integer outside an enum's
            // ordinal range would throw an index error.
            density = CardDensity.values()[getInt(R.styleable.CGDSContentCard_cardDensity, CardDensity.COZY.ordinal)]
            cardSize = CardSize.values()[getInt(R.styleable.CGDSContentCard_cardSize, CardSize.MEDIUM.ordinal)]
            mobileDirection = MobileDirection.values()[getInt(R.styleable.CGDSContentCard_mobileDirection, MobileDirection.AUTO.ordinal)]

            val imageContainer = binding.contentCardImageContainer
            val imageContainerParams = imageContainer.layoutParams as ConstraintLayout.LayoutParams
            // When the attribute is absent the width is 0, which is the value of MATCH_CONSTRAINT.
            imageContainerParams.width = getLayoutDimension(R.styleable.CGDSContentCard_imageWidth, 0)
            imageContainer.layoutParams = imageContainerParams

            // A resource id of 0 means the attribute is absent, so no image view is created.
            getResourceId(R.styleable.CGDSContentCard_imageSrc, 0).let { resourceId ->
                if (resourceId != 0) {
                    imageContainer.visibility = VISIBLE
                    val image = ImageView(context).apply {
                        this.setImageResource(resourceId)
                    }
                    contentCardImage = image
                }
            }
            // Lets the outline provider installed by the constraint methods clip the image to the
            // card's rounded corners on the side it occupies.
            imageContainer.clipToOutline = true

            flippedImage = getBoolean(R.styleable.CGDSContentCard_flippedImage, false)

            // The body text is added before isCentered is set, so the setter's gravity update
            // reaches this view as the first child of the content frame.
            getString(R.styleable.CGDSContentCard_contentBody)?.let {
                val contentContainer = contentFrame
                val bodyTextView = TextView(context).apply {
                    this.text = it
                    this.setTextColor(colorValue(typedArray(context, R.attr.ids_color_text_primary)))
                }
                contentContainer.addView(bodyTextView)
            }

            isCentered = getBoolean(R.styleable.CGDSContentCard_isCentered, false)

            isFullBleed = getBoolean(R.styleable.CGDSContentCard_fullBleed, false)
            // The TypedArray is released only after the last attribute read.
            recycle()
        }

        binding.contentCardBorder.apply {
            background = GradientDrawable().apply {
                this.applyStroke()
                this.applyCornerRadius()
            }
        }

    }

    /**
     * Sets the boolean value to show/hide border on the card
     */
    var showBorder: Boolean
        get() = binding.contentCardBorder.visibility == VISIBLE
        set(value) {
            binding.contentCardBorder.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Example: with mobileDirection AUTO, a SMALL card gives HORIZONTAL and a LARGE card gives
     * VERTICAL. Explicit values pass through unchanged.
     */
    private fun resolveMobileDirection() : MobileDirection {
        return if (mobileDirection == MobileDirection.AUTO) {
            when(cardSize){
                CardSize.LARGE, CardSize.MEDIUM -> MobileDirection.VERTICAL
                CardSize.SMALL, CardSize.X_SMALL -> MobileDirection.HORIZONTAL
            }
        } else {
            mobileDirection
        }
    }

    private fun updateLayout() {
        // The else branch handles HORIZONTAL only, since AUTO has already been resolved.
        when (resolveMobileDirection()) {
            MobileDirection.VERTICAL -> useVerticalConstraints()
            else -> useHorizontalConstraints()
        }
        updatePadding()
    }

    /**
     * Picks one of eight dimens by size and full bleed. For example, MEDIUM without full bleed
     * uses medium_image_height_cropped.
     */
    private fun getVerticalImageHeight() = context.resources.getDimensionPixelSize(
        when (cardSize) {
            CardSize.LARGE -> if(isFullBleed) R.dimen.large_image_height_full_bleed else R.dimen.large_image_height_cropped
            CardSize.MEDIUM -> if(isFullBleed) R.dimen.medium_image_height_full_bleed else R.dimen.medium_image_height_cropped
            CardSize.SMALL -> if(isFullBleed) R.dimen.small_image_height_full_bleed else R.dimen.small_image_height_cropped
            CardSize.X_SMALL -> if(isFullBleed) R.dimen.xsmall_image_height_full_bleed else R.dimen.xsmall_image_height_cropped
        }
    )

    /**
     * Image and content stack vertically. Every constraint is written, including UNSET, because
     * the same params objects are reused when switching from horizontal mode; leftover horizontal
     * constraints would otherwise stay in effect.
     */
    private fun useVerticalConstraints() {
        //set image view constraint
        val imageContainer: View = binding.contentCardImageContainer
        val params = imageContainer.layoutParams as ConstraintLayout.LayoutParams
        params.height = when(imageHeightStyle) {
            ImageHeightStyle.MAX_HEIGHT -> getVerticalImageHeight()
            ImageHeightStyle.WRAP_CONTENT -> ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        // Not flipped: the image is pinned to the top and the content sits below it. Flipped: the
        // image is placed under the content container.
        params.topToTop = if(!flippedImage) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
        params.topToBottom = if(!flippedImage) ConstraintLayout.LayoutParams.UNSET else binding.contentCardContentContainer.id
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        imageContainer.layoutParams = params
        val imagePosition = if(!flippedImage) ContentCardImageOutlineProvider.ImagePosition.TOP else ContentCardImageOutlineProvider.ImagePosition.BOTTOM
        // The outline rounds only the image's outer edge, top or bottom, using the card's
        // corner-radius attribute.
        binding.contentCardImageContainer.outlineProvider = ContentCardImageOutlineProvider(imagePosition, dimValue(typedArray(context, cornerRadiusAttr)).toInt())

        //set content body constraint
        val contentContainer: View = binding.contentCardContentContainer
        val contentParams = contentContainer.layoutParams as ConstraintLayout.LayoutParams
        // Clears any margins so that spacing comes only from padding set in updatePadding.
        contentParams.setMargins(0, 0, 0, 0)
        contentParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        contentParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT

        contentParams.topToTop = if(!flippedImage) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        contentParams.topToBottom = if(!flippedImage) binding.contentCardImageContainer.id else ConstraintLayout.LayoutParams.PARENT_ID
        contentParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        contentParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        contentParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        contentParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        contentParams.endToStart = ConstraintLayout.LayoutParams.UNSET

        contentContainer.layoutParams = contentParams
    }

    /**
     * Side-by-side layout: the image spans the full card height, and its width runs from one
     * parent edge to a guideline.
     */
    private fun useHorizontalConstraints() {
        //set image view constraint
        val imageContainer: View = binding.contentCardImageContainer
        val params = imageContainer.layoutParams as ConstraintLayout.LayoutParams
        //height
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        //width
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        //Top
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        //bottom
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        //start
        params.startToStart = if (!flippedImage) ConstraintLayout.LayoutParams.PARENT_ID else getImageGuideline()
        //end
        params.endToEnd = if (!flippedImage) getImageGuideline() else ConstraintLayout.LayoutParams.PARENT_ID
        imageContainer.layoutParams = params
        // The outline rounds the left or right edge to match the side the image is on.
        val imagePosition = if(!flippedImage) ContentCardImageOutlineProvider.ImagePosition.LEFT else ContentCardImageOutlineProvider.ImagePosition.RIGHT
        binding.contentCardImageContainer.outlineProvider = ContentCardImageOutlineProvider(imagePosition, dimValue(typedArray(context, cornerRadiusAttr)).toInt())

        //set content body constraint
        val contentContainer: View = binding.contentCardContentContainer
        val contentParams = contentContainer.layoutParams as ConstraintLayout.LayoutParams

        // Margins are reset here as in vertical mode, so only padding spaces the content.
        contentParams.setMargins(0, 0, 0, 0)
        //height
        contentParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        //width
        contentParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

        //Top
        contentParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        //bottom
        contentParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET

        //start
        contentParams.startToStart = if(!flippedImage && contentCardImage != null) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        // With no image, the content attaches to both parent edges and spans the full width even
        // though the image container's constraints are still set.
        contentParams.startToEnd = if(!flippedImage && contentCardImage != null) binding.contentCardImageContainer.id else ConstraintLayout.LayoutParams.UNSET

        //end
        contentParams.endToEnd = if(flippedImage && contentCardImage != null) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        contentParams.endToStart = if(flippedImage && contentCardImage != null) binding.contentCardImageContainer.id else ConstraintLayout.LayoutParams.UNSET

        contentContainer.layoutParams = contentParams
    }

    /**
     * Example: a SMALL card, not flipped, uses one_third_guideline so the image takes the start
     * third. Flipped, it uses two_thirds_guideline so the image takes the end third. MEDIUM and
     * LARGE split at one half.
     */
    @IdRes
    private fun getImageGuideline(): Int {
        return when (cardSize) {
            CardSize.LARGE, CardSize.MEDIUM -> R.id.one_half_guideline
            CardSize.SMALL, CardSize.X_SMALL -> if(!flippedImage) R.id.one_third_guideline else R.id.two_thirds_guideline
        }
    }

    /**
     * COZY uses ids_size_6 and ROOMY uses ids_size_8, read from the theme on every call.
     */
    private fun getVerticalPadding() :Int {
        return if (density == CardDensity.COZY) dimValue(typedArray(context, R.attr.ids_size_6)).toInt() else dimValue(typedArray(context, R.attr.ids_size_8)).toInt()
    }

    /**
     * Called after the constraints are applied, because image padding depends on the resolved
     * direction and on the flip.
     */
    private fun updatePadding() {
        updateImagePadding()
        updateContentPadding()
    }

    private fun updateContentPadding(){
        binding.contentCardContentContainer.setPadding(
            horizontalPadding,
            getVerticalPadding(),
            horizontalPadding,
            getVerticalPadding(),
        )
    }

    /**
     * The local horizontalPadding shadows the field so that full bleed can zero it. The edge that
     * faces the content always gets 0.
     */
    private fun updateImagePadding(){
        val imageContainer = binding.contentCardImageContainer
        val horizontalPadding = if(isFullBleed) 0 else horizontalPadding
        // Vertical mode pads the image with verticalImagePadding. Horizontal mode uses the density
        // padding, so it lines up with the content's top and bottom padding.
        val verticalPadding = if(isFullBleed) 0 else if (resolveMobileDirection() == MobileDirection.VERTICAL) verticalImagePadding else getVerticalPadding()
        when {
            resolveMobileDirection() == MobileDirection.VERTICAL && flippedImage -> {
                // Example: a vertical, flipped, non-full-bleed card gets (h, 0, h, size6), padding
                // the sides and the bottom outer edge.
                imageContainer.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding)
            }
            resolveMobileDirection() == MobileDirection.VERTICAL -> {
                imageContainer.setPadding(horizontalPadding, verticalPadding,horizontalPadding, 0)
            }
            !flippedImage -> {
                // Example: a horizontal, COZY card, not flipped, gets (h, size6, 0, size6); the
                // end edge next to the content stays unpadded.
                imageContainer.setPadding(horizontalPadding, verticalPadding, 0, verticalPadding)
            }
            else -> {
                imageContainer.setPadding(0, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
    }

    /**
     * Touches only the first child of each text slot and of the body frame; PON and button views
     * are not re-aligned.
     */
    private fun updateGravity() {
        val gravity = if (isCentered) Gravity.CENTER else Gravity.START
        binding.contentCardSuperTitle.children.firstOrNull()?.apply {
            setLayoutGravity(this, gravity)
        }
        binding.contentCardTitle.children.firstOrNull()?.apply {
            setLayoutGravity(this, gravity)
        }
        binding.contentCardSubtitle.children.firstOrNull()?.apply {
            setLayoutGravity(this, gravity)
        }
        binding.contentCardDisclaimer.children.firstOrNull()?.apply {
            setLayoutGravity(this, gravity)
        }
        contentFrame.children.firstOrNull()?.apply {
            setLayoutGravity(this, gravity)
        }
    }

    /**
     * The cast assumes the view belongs to a FrameLayout container. Reassigning layoutParams makes
     * the parent lay out again with the new gravity.
     */
    private fun setLayoutGravity(view: View, gravity: Int) {
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        updateGravity(view, gravity)
        view.layoutParams = params
    }

    private fun updateGravity(view: View, gravity: Int) {
        if (view is TextView) {
            view.gravity = gravity
        }
    }

    /**
     * Styling is looked up by enum name. An unknown type string returns without styling, and the
     * cast is safe only because callers pass TextViews.
     */
    private fun addTextStyles(
        target: View,
        type: String,
        @AttrRes
        textColor: Int? = null,
        @AttrRes
        textSize: Int? = null,
        typefaceStyle: Int? = null
    ) {
        val style = ContentCardTextStyles.values().firstOrNull { it.name == type } ?: return
        val textView = target as TextView
        val textViewTypography = style.typography
        // The custom colour attribute wins over the slot default. The size is resolved only when a
        // custom attribute was given, so otherwise the typography's size stays.
        val textViewColor = typedArray(textView.context, textColor ?: style.textColor)
        val textViewTextSize = textSize?.let { typedArray(textView.context, it) }
        applyTextStyles(textView, textViewTypography, textViewColor, textViewTextSize, typefaceStyle)
    }

    private fun applyTextStyles(
        view: TextView,
        typography: Typography,
        color: TypedArray?,
        textSize: TypedArray?,
        typeface: Int? = null
    ) {
        // Typography is applied first so that the colour, size and typeface overrides after it are
        // not replaced by it.
        view.typography(typography)
        color?.run {
            view.setTextColor(colorValue(this))
        }
        textSize?.run {
            // The size is applied as raw pixels because dimValue yields a resolved dimension.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimValue(this))
        }
        // Keeps the current typeface family and applies only the given style flag.
        typeface?.let { view.setTypeface(view.typeface, it) }
    }
    /**
     * The type string equals each constant's name; addTextStyles matches on name. The color
     * entries are theme attribute ids, resolved against the target view's context.
     */
    enum class ContentCardTextStyles(val type: String, @AttrRes val textColor: Int, val typography: Typography) {
        SUPER_TITLE("SUPER_TITLE", R.attr.ids_color_text_secondary, Typography.Body3Medium),
        TITLE("TITLE", R.attr.ids_color_text_primary, Typography.Headline6Demi),
        SUB_TITLE("SUB_TITLE", R.attr.ids_color_text_primary, Typography.Body3Medium),
        DISCLAIMER("DISCLAIMER", R.attr.ids_color_text_secondary, Typography.Body4)
    }
}
