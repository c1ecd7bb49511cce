/*
 * Builds a banner view: a vertical LinearLayout that inflates a fixed layout, then styles its
 * icon, title, message, border and up to two buttons from theme attributes read through
 * IDSBaseDesignData. Most colors and icons depend on the current BannerType. Public setters store
 * a value, re-run the matching init step so the view changes at once, and return the banner so
 * calls can be chained. A stored color of 0 means "not set" and falls back to the per-type theme
 * color, while a non-null icon URI replaces the per-type icon drawable. In edit mode, theme
 * lookups are skipped and the setMock helpers use fixed sizes, colors and drawables.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.intuit.uicomponents.interfaces.IDSButtonInterface
import com.intuit.uicomponents.utils.Utility

import java.io.FileNotFoundException

open class IDSBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context,attrs,defStyleAttr) {

    /**
     * The declaration order matters because initBannerTypeXmlAttribute indexes values() by the XML
     * integer; reordering constants changes which type an XML value selects. custom falls into the
     * else branch of every per-type lookup, and both of its icon resource ids are 0.
     */
    enum class BannerType{
        error,
        warning,
        info,
        custom
    }
    /**
     * Plain property with no setter: assigning it directly restyles nothing, whereas setType
     * stores it and re-applies all design data.
     */
    var bannerType: BannerType=BannerType.custom

    /**
     * Setting it rebuilds the icon. A non-null URI replaces the type's background drawable, and an
     * unreadable URI leaves that layer null, which hides the whole icon.
     */
    var iconBackgroundUri: Uri? = null
        set(value) {
            field = value
            initIconDesignData()
        }

    /**
     * 0 means "use the per-type theme color" (see getIconBackgroundDrawableColor), so passing 0
     * restores the default rather than selecting a transparent color.
     */
    private var iconBackgroundColor: Int = 0
    private var iconMarkColor: Int = 0

    /**
     * Same as iconBackgroundUri, but for the mark layer drawn on top of the background.
     */
    var iconMarkUri: Uri? = null
        set(value) {
            field = value
            initIconDesignData()
        }
    /**
     * Like the icon colors, 0 makes the title and message fall back to the per-type theme color.
     */
    private var titleColor: Int = 0
    private var messageColor: Int = 0

    /**
     * Every lateinit view is bound in bindComponentViews, which runs from init before any setter
     * or design step reads them.
     */
    private lateinit var mContainer: View
    private lateinit var mLlMessageGroup: LinearLayout
    /**
     * Chooses between the anchored and default theme values for elevation and bottom-border
     * height.
     */
    private var anchored=false
    private lateinit var mLlButtonGroup: LinearLayout
    lateinit var mIcon: ImageView
    lateinit var mMessageTextView: AppCompatTextView
    private lateinit var mBottomBorder: View
    lateinit var titleTextView: AppCompatTextView
    /**
     * Always the Space created by the latest createSpaceView call, which is paired with the
     * current primary button so that removePrimarySpaceAndButton removes both together.
     */
    private lateinit var buttonSpace: Space
    /**
     * Both buttons are kept so that the next setter call can remove the view it replaces from
     * mLlButtonGroup.
     */
    var dismissiveBannerButton: IDSButton?=null
    var primaryBannerButton: IDSButton?=null

    /**
     * Order matters. initBanner inflates and binds the views, and outside edit mode it styles them
     * for the default custom type. The XML attributes then set the real type, which restyles
     * everything through setType, followed by the title and message. In edit mode, the mock
     * container and icon come last, so setMockIcon sees the type read from XML.
     */
    init {
        initBanner()
        initBannerXmlAttributes(attrs)
        if(!isInEditMode) {
            initMessageFontDesignData()
        }else{
            setMockContainer()
            setMockIcon()
        }
    }

    /**
     * initComponentDesignData re-applies container, border color, icon, title, message and button
     * alignment for the new type. Buttons that were already added are not restyled.
     */
    fun setType(type: BannerType): IDSBanner{
        bannerType=type
        if(!isInEditMode) {
            initComponentDesignData()
        }
        return this
    }

    /**
     * A null or empty title hides the title view through initTitle. A non-empty title shows it
     * with the type's font and color.
     */
    fun setTitle(title: String?): IDSBanner{
        titleTextView.text = title
        initTitle()
        return this
    }
    /**
     * initTitle reads the title through this getter to decide visibility.
     */
    fun getTitle(): String{
        return titleTextView.text.toString()
    }

    /**
     * Unlike the title, nothing here changes visibility. The text is replaced, then font and color
     * are re-applied.
     */
    fun setMessage(message: String?):IDSBanner{
        mMessageTextView.text = message
        initMessageFontDesignData()
        return this
    }
    fun getMessage(): String{
        return mMessageTextView.text.toString()
    }

    /**
     * Removes any previous primary button and its Space, styles the new button, then appends it.
     * The resulting order depends on call order and alignment. With "start" alignment, dismissive
     * then primary gives [D, P, Space]. With any other alignment, dismissive then primary gives
     * [Space, D, P], while primary then dismissive gives [D, Space, P].
     */
    fun setPrimaryButton(button: IDSButton): IDSBanner{
        mLlButtonGroup.visibility=VISIBLE
        removePrimarySpaceAndButton()
        initButtonDesignData(button)
        addNewPrimarySpaceAndButton(button)
        return this
    }

    /**
     * Replaces the previous dismissive button and styles the new one the same way as a primary
     * button. No Space is added for it.
     */
    fun setDismissiveButton(button: IDSButton): IDSBanner {
        mLlButtonGroup.visibility = VISIBLE
        mLlButtonGroup.removeView(dismissiveBannerButton)
        initButtonDesignData(button)
        dismissiveBannerButton=button
        // With "start" alignment, the dismissive button is appended. Otherwise it is inserted at
        // index 0, ahead of any primary button and its Space.
        if(IDSBaseDesignData.getThemedString(context,R.attr.ids_banner_button_default_alignment)== "start") {
            mLlButtonGroup.addView(dismissiveBannerButton)
        }else{
            mLlButtonGroup.addView(dismissiveBannerButton,0)
        }
        return this
    }

    /**
     * Stores the color and rebuilds the icon; 0 returns the mark to its per-type theme color.
     */
    fun setIconMarkColor(iconColor: Int): IDSBanner{
        iconMarkColor=iconColor
        initIconDesignData()
        return this
    }
    fun getIconMarkColor(): Int {
        return iconMarkColor
    }

    /**
     * Stores the color and rebuilds the icon; 0 returns the background layer to its per-type theme
     * color.
     */
    fun setIconBackgroundColor(iconColor: Int): IDSBanner{
        iconBackgroundColor=iconColor
        initIconDesignData()
        return this
    }
    fun getIconBackgroundColor(): Int {
        return iconBackgroundColor
    }

    fun getTitleColor(): Int{
        return titleColor
    }
    /**
     * initTitle only applies the color while a title is shown. A title set later still uses this
     * stored value.
     */
    fun setTitleColor(titleColor: Int): IDSBanner{
        this.titleColor = titleColor
        initTitle()
        return this
    }
    fun getMessageColor(): Int{
        return messageColor
    }
    /**
     * Stores the color and re-applies message styling, so it shows at once even if the message is
     * empty.
     */
    fun setMessageColor(messageColor: Int): IDSBanner{
        this.messageColor = messageColor
        initMessageFontDesignData()
        return this
    }

    fun getAnchored(): Boolean{
        return anchored
    }
    /**
     * Re-runs every container step, including elevation and bottom-border height, which depend on
     * anchored.
     */
    fun setAnchored(anchored: Boolean): IDSBanner {
        this.anchored = anchored
        initContainerAndBorderDesignData()
        return this
    }

    /**
     * The Space is removed together with the button because addNewPrimarySpaceAndButton always
     * adds them as a pair.
     */
    private fun removePrimarySpaceAndButton() {
        if(primaryBannerButton !=null) {
            mLlButtonGroup.removeView(primaryBannerButton)
            mLlButtonGroup.removeView(buttonSpace)
        }
    }

    /**
     * The primary button always goes last. The new Space goes after it for "start" alignment, and
     * at the front of the group otherwise.
     */
    private fun addNewPrimarySpaceAndButton(button: IDSButton) {
        primaryBannerButton=button
        mLlButtonGroup.addView(primaryBannerButton, mLlButtonGroup.childCount)
        if(IDSBaseDesignData.getThemedString(context,R.attr.ids_banner_button_default_alignment)== "start") {
            mLlButtonGroup.addView(createSpaceView(),mLlButtonGroup.childCount)
        }else{
            mLlButtonGroup.addView(createSpaceView(),0)
        }
    }

    /**
     * Creates a new Space on each call and records it in buttonSpace so it can be found for
     * removal later. Its width is the themed horizontal spacing and its height fills the button
     * group.
     */
    private fun createSpaceView() : Space{
        val spacingSize = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_button_default_spacing_horizontal)
        buttonSpace= Space(context)
        val layoutParams=LinearLayout.LayoutParams(spacingSize,LinearLayout.LayoutParams.MATCH_PARENT)
        buttonSpace.layoutParams=layoutParams
        return buttonSpace
    }

    /**
     * Applies size, then typography, then corner radius, all from banner theme attributes, so the
     * caller's own settings for these are overwritten.
     */
    private fun initButtonDesignData(button: IDSButton) {
        initButtonType(button)
        initButtonTypography(button)
        initButtonBackgroundRadius(button)
    }

    /**
     * "start" alignment makes banner buttons Mini, and any other value makes them Standard. The
     * theme string is read each time a button is set.
     */
    private fun initButtonType(button: IDSButton) {
        if(IDSBaseDesignData.getThemedString(context,R.attr.ids_banner_button_default_alignment)== "start") {
            button.size = IDSButtonInterface.ButtonSize.Mini
        }else{
            button.size = IDSButtonInterface.ButtonSize.Standard
        }
    }

    /**
     * Requires the button's background to be a LayerDrawable with a GradientDrawable layer under
     * R.id.button_overlay. With any other background, these casts throw.
     */
    private fun  initButtonBackgroundRadius(button: IDSButton){
        val backgroundDrawable = button.background as LayerDrawable
        val buttonOverlayDrawable = backgroundDrawable.findDrawableByLayerId(R.id.button_overlay) as GradientDrawable
        val radius = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_button_default_background_radius)
        buttonOverlayDrawable.cornerRadius = radius.toFloat()
    }

    /**
     * Styles the button text from the banner button theme attributes, so the button's own text
     * styling is replaced.
     */
    private fun initButtonTypography(button: IDSButton) {
        IDSBaseDesignData.setTypography(
                button as TextView,
                R.attr.ids_banner_button_default_text_color,
                R.attr.ids_banner_button_default_font,
                0,
                R.attr.ids_banner_button_default_font_size,
                R.attr.ids_banner_button_default_font_weight,
                R.attr.ids_banner_button_default_line_height)
    }

    /**
     * The orientation is set before inflation, so the inflated children stack vertically.
     */
    private fun  initBanner(){
        orientation= VERTICAL
        initComponent()
    }

    /**
     * attachToRoot = true adds the layout's views as children of this banner. The views must then
     * be bound before any design step runs, and in edit mode styling is left to the setMock
     * helpers.
     */
    private fun initComponent() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.ids_banner, this, true)
        bindComponentViews()
        if(!isInEditMode) {
            initComponentDesignData()
        }
    }

    private fun bindComponentViews() {
        mContainer = findViewById(R.id.idsBannerContainer)
        mIcon = findViewById(R.id.idsBannerIcon)
        mMessageTextView = findViewById(R.id.idsBannerMessage)
        mLlButtonGroup = findViewById(R.id.idsBannerButtonGroup)
        mLlMessageGroup=findViewById(R.id.llIconTitleMessage)
        mBottomBorder = findViewById(R.id.idsBannerBottomBorder)
        titleTextView = findViewById(R.id.idsBannerTitle)
    }

    /**
     * Initial styling for the current bannerType. It is re-run in full by setType.
     */
    private fun initComponentDesignData() {
        initContainerAndBorderDesignData()
        initIconDesignData()
        initTitle()
        initMessageFontDesignData()
        initButtonAlignment()
    }

    /**
     * Groups every step that depends on anchored or on the border color, so that setAnchored can
     * re-apply them together.
     */
    private fun initContainerAndBorderDesignData() {
        initContainerPaddingDesignData()
        initContentPaddingDesignData()
        initButtonPaddingDesignData()
        initBottomBorderDesignData()
        initContainerElevationDesignData()
        initBorderDesignData()
    }

    private fun initBorderDesignData() {
        setBorderMargin()
        setupBorderDrawable()
    }

    /**
     * The cast requires the container's layout params to support margins. The four margins are
     * read from the border spacing theme attributes.
     */
    private fun setBorderMargin() {
        val layoutParams = mContainer.layoutParams as MarginLayoutParams
        layoutParams.leftMargin = IDSBaseDesignData.getThemedDimension(mContainer.context, R.attr.ids_banner_border_default_spacing_left)
        layoutParams.topMargin = IDSBaseDesignData.getThemedDimension(mContainer.context, R.attr.ids_banner_border_default_spacing_top)
        layoutParams.rightMargin = IDSBaseDesignData.getThemedDimension(mContainer.context, R.attr.ids_banner_border_default_spacing_right)
        layoutParams.bottomMargin = IDSBaseDesignData.getThemedDimension(mContainer.context, R.attr.ids_banner_border_default_spacing_bottom)
        mContainer.layoutParams = layoutParams
    }

    private fun setupBorderDrawable() {
        // mutate() gives this banner its own drawable state, so the radius and stroke set here do
        // not change other users of the same resource. If the drawable is missing, the container
        // background is left as it was.
        val borderDrawable = ContextCompat.getDrawable(context, R.drawable.ids_banner_border)?.mutate() as GradientDrawable?
        if (borderDrawable != null) {
            setBorderRadius(borderDrawable)
            setBorderStroke(borderDrawable)
            ViewCompat.setBackground(mContainer, borderDrawable)
        }
    }

    private fun setBorderRadius(borderDrawable: GradientDrawable) {
        val radius =
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_border_default_radius)
        borderDrawable.cornerRadius = radius.toFloat()
    }

    private fun setBorderStroke(borderDrawable: GradientDrawable) {
        val strokeWidth =
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_border_default_stroke)
        // The stroke color follows bannerType, so the border must be rebuilt whenever the type
        // changes.
        val borderColor: Int = getBorderColor()
        borderDrawable.setStroke(strokeWidth, borderColor)
    }

    /**
     * error, warning and info each have their own theme color. custom uses the custom border
     * color.
     */
    private fun getBorderColor(): Int {
        return when(bannerType){
            BannerType.error -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_border_error_color)
            BannerType.warning -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_border_warning_color)
            BannerType.info -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_border_info_color)
            else -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_border_custom_color)
        }
    }

    /**
     * The anchored value is read as a dimension, while the default value is read as a plain
     * integer. Both are then passed to setElevation as a float.
     */
    private fun initContainerElevationDesignData() {
        val elevation = if(anchored){
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_container_anchored_elevation)
        } else {
            IDSBaseDesignData.getThemedInteger(context, R.attr.ids_banner_container_default_elevation)
        }
        setElevation(elevation.toFloat())
    }

    /**
     * Sets the banner's own background color and the bottom border's color. The border's height
     * uses the anchored or default thickness.
     */
    private fun initBottomBorderDesignData() {
        setBackgroundColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_banner_container_default_background_color))
        mBottomBorder.setBackgroundColor(IDSBaseDesignData.getThemedColor(context, R.attr.ids_banner_container_default_border_color))

        val borderLayoutParams = mBottomBorder.layoutParams

        val height = if(anchored) {
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_container_anchored_border)
        } else {
            IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_container_default_border)
        }

        borderLayoutParams.height = height
        mBottomBorder.layoutParams = borderLayoutParams
    }

    /**
     * Only horizontal padding is applied, so the buttons' vertical spacing comes from the layout
     * and the buttons themselves.
     */
    private fun initButtonPaddingDesignData() {
        val left = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_button_default_spacing_left)
        val right = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_button_default_spacing_right)
        mLlButtonGroup.setPadding(left,0,right,0)
    }

    /**
     * Left and top padding are set to 0, so the message group's left and top spacing comes from
     * the container padding set in initContainerPaddingDesignData.
     */
    private fun initContentPaddingDesignData() {
        val rightPadding = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_content_text_default_spacing_right)
        val bottomPadding = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_content_text_default_spacing_bottom)
        mLlMessageGroup.setPadding(0,0,rightPadding,bottomPadding)
    }

    private fun initContainerPaddingDesignData() {
        val left = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_container_default_spacing_left)
        val top = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_container_default_spacing_top)
        val bottom = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_container_default_spacing_bottom)
        val right = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_container_default_spacing_right)
        mContainer.setPadding(left, top, right, bottom)
    }

    private fun initTitle(){
        // An empty title hides the view, so a title that was once shown is removed again when it
        // is cleared.
        if (!TextUtils.isEmpty(getTitle())) {
            titleTextView.visibility = VISIBLE
            initTitleTextViewMargin()
            initTitleFontDesignData()
        } else {
            titleTextView.visibility = GONE
        }
    }

    /**
     * Sets the gap between the title and the message below it.
     */
    private fun initTitleTextViewMargin() {
        val params = titleTextView.layoutParams as MarginLayoutParams
        val bottomSpacing = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_content_title_default_spacing_bottom)
        params.bottomMargin = bottomSpacing
        titleTextView.layoutParams = params
    }

    /**
     * After the shared typography call, the text color is set explicitly, so the final color is
     * always whatever getTitleTextColor returns.
     */
    private fun initTitleFontDesignData() {
        IDSBaseDesignData.setTypography(
                titleTextView,
                android.R.color.transparent,
                R.attr.ids_banner_content_title_default_font,
                0,
                R.attr.ids_banner_content_title_default_font_size,
                R.attr.ids_banner_content_title_default_font_weight,
                R.attr.ids_banner_content_title_default_line_height)
        titleTextView.setTextColor(getTitleTextColor(bannerType))
    }

    /**
     * A titleColor set by the caller wins. For example, with titleColor 0 and type warning, the
     * warning title color is read from the theme.
     */
    private fun getTitleTextColor(type: BannerType): Int{
        return if(titleColor == 0) getTitleTextColorPerBannerType(type) else titleColor
    }

    private fun getTitleTextColorPerBannerType(type: BannerType): Int{
        return when(type){
            BannerType.error -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_content_title_error_color)
            BannerType.warning -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_content_title_warning_color)
            BannerType.info -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_content_title_info_color)
            else -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_content_title_default_color)
        }
    }

    /**
     * Same pattern as the title: typography first, then an explicit color from
     * getMessageTextColor.
     */
    private fun initMessageFontDesignData() {
        IDSBaseDesignData.setTypography(
            mMessageTextView,
            android.R.color.transparent,
            R.attr.ids_banner_content_text_default_font,
            0,
            R.attr.ids_banner_content_text_default_font_size,
            R.attr.ids_banner_content_text_default_font_weight,
            R.attr.ids_banner_content_text_default_line_height
        )
        mMessageTextView.setTextColor(getMessageTextColor(bannerType))
    }

    /**
     * A non-zero messageColor overrides the per-type theme color.
     */
    private fun getMessageTextColor(type: BannerType): Int{
        return if(messageColor == 0) getMessageTextColorPerBannerType(type) else messageColor
    }

    private fun getMessageTextColorPerBannerType(type: BannerType): Int{
        return when(type){
            BannerType.error -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_content_text_error_color)
            BannerType.warning -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_content_text_warning_color)
            BannerType.info -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_content_text_info_color)
            else -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_content_text_default_color)
        }
    }

    private fun initButtonAlignment() {
        // "start" aligns the button group to START. Any other themed value, including a missing
        // one, aligns it to END.
        mLlButtonGroup.gravity = if(IDSBaseDesignData.getThemedString(context,R.attr.ids_banner_button_default_alignment) == "start") Gravity.START else Gravity.END
    }

    /**
     * Both layers are required. If either drawable is null, the icon is hidden. For custom with no
     * URIs, both ids are 0, so there is no icon. mutate() keeps the tints on this banner's copies.
     */
    private fun initIconDesignData() {
        // get icon drawables
        val iconMarkDrawable = getIconMarkDrawable(bannerType)?.mutate()
        val iconBackgroundDrawable = getIconBackgroundDrawable(bannerType)?.mutate()

        if(iconMarkDrawable != null && iconBackgroundDrawable != null){
            iconMarkDrawable.setTint(getIconMarkDrawableColor(bannerType))
            iconBackgroundDrawable.setTint(getIconBackgroundDrawableColor(bannerType))
            // The background is the first layer, so the mark is drawn on top of it.
            initIconImageView(LayerDrawable(arrayOf(iconBackgroundDrawable, iconMarkDrawable)))
        }else{
            initNoIcon()
        }
    }

    /**
     * Size and right margin are applied in a Runnable posted to the view, so they run after the
     * current call returns. The margin is edited in place on the params that were just reassigned
     * in the same run.
     */
    private fun initIconImageView(iconDrawable: Drawable) {
        mIcon.visibility = VISIBLE
        mIcon.setImageDrawable(iconDrawable.mutate())
        mIcon.post(object : Runnable {
            override fun run() {
                initIconLayout()
            }

            private fun initIconLayout() {
                initIconLayoutParameters()
                initIconLayoutSpacingToText()
            }

            private fun initIconLayoutParameters() {
                val layoutParams = mIcon.layoutParams
                layoutParams.height =IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_icon_default_height)
                layoutParams.width =IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_icon_default_width)
                mIcon.layoutParams = layoutParams
            }

            private fun initIconLayoutSpacingToText(){
                val layoutParams = mIcon.layoutParams as MarginLayoutParams
                val rightMargin = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_banner_icon_default_spacing_right)
                layoutParams.rightMargin = rightMargin
            }
        })
    }

    /**
     * setImageResource(0) clears the drawable, and GONE removes the icon's space from the layout.
     */
    private fun initNoIcon(){
        mIcon.setImageResource(0)
        mIcon.visibility = GONE
    }

    /**
     * The themed resource is loaded first, but a set iconMarkUri always replaces it. If the URI
     * cannot be resolved, the result is null rather than the themed drawable.
     */
    private fun getIconMarkDrawable(type:BannerType): Drawable? {
        val drawableResourceId = getIconMarkDrawableId(type)
        var drawable: Drawable? = if(drawableResourceId!=0) ContextCompat.getDrawable(context, drawableResourceId) else null

        val mark = iconMarkUri
        if(mark!=null) drawable = resolveIconUri(mark)

        return drawable
    }

    /**
     * Same precedence as the mark: iconBackgroundUri wins over the themed resource, even when the
     * URI cannot be resolved.
     */
    private fun getIconBackgroundDrawable(type: BannerType): Drawable? {
        val drawableResourceId = getIconBackgroundDrawableId(type)
        var drawable: Drawable? = if(drawableResourceId!=0) ContextCompat.getDrawable(context, drawableResourceId) else null

        val background = iconBackgroundUri
        if(background != null) drawable = resolveIconUri(background)

        return drawable
    }

    /**
     * Returns 0 for "no drawable", which is what custom gives. The info mark uses a fixed drawable
     * rather than a themed attribute.
     */
    private fun getIconMarkDrawableId(type: BannerType):Int{
        var resourceId=0
        when(type){
            BannerType.error -> resourceId=IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_banner_icon_error_icon)
            BannerType.warning -> resourceId=IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_banner_icon_warning_icon)
            BannerType.info -> resourceId=R.drawable.ic_i_serif_partial
            else -> {}
        }
       return resourceId
    }

    /**
     * error, warning and info read their background from theme attributes, and custom returns 0.
     */
    private fun getIconBackgroundDrawableId(type: BannerType):Int{
        var resourceId=0
        when(type){
            BannerType.error -> resourceId=IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_banner_icon_error_background_icon)
            BannerType.warning -> resourceId=IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_banner_icon_warning_background_icon)
            BannerType.info -> resourceId=IDSBaseDesignData.getThemedResourceId(context, R.attr.ids_banner_icon_info_background_icon)
            else -> {}
        }
        return resourceId
    }

    /**
     * iconMarkColor 0 falls back to the per-type color. For example, info with 0 gives
     * ids_banner_icon_info_color.
     */
    private fun getIconMarkDrawableColor(type: BannerType):Int{
        return if(iconMarkColor==0) getIconMarkDrawableColorPerBannerType(type) else iconMarkColor
    }

    private fun getIconBackgroundDrawableColor(type: BannerType):Int{
        return if(iconBackgroundColor==0) getIconBackgroundDrawableColorPerBannerType(type) else iconBackgroundColor
    }

    private fun getIconMarkDrawableColorPerBannerType(type:BannerType):Int{
        return when(type){
            BannerType.error -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_icon_error_color)
            BannerType.warning -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_icon_warning_color)
            BannerType.info -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_icon_info_color)
            else -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_icon_default_color)
        }
    }

    private fun getIconBackgroundDrawableColorPerBannerType(type: BannerType):Int{
        return when(type){
            BannerType.error -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_icon_error_background_color)
            BannerType.warning -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_icon_warning_background_color)
            BannerType.info -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_icon_info_background_color)
            else -> IDSBaseDesignData.getThemedColor(context,R.attr.ids_banner_icon_default_background_color)
        }
    }

    /**
     * The stream is opened through the ContentResolver, decoded by Drawable.createFromStream, and
     * closed by use. The result is null if the file is not found or the resolver returns no
     * stream. Other exceptions are not caught here.
     */
    private fun resolveIconUri(uri: Uri): Drawable? {
        return try {
            context.contentResolver.openInputStream(uri)?.use { Drawable.createFromStream(it, uri.toString()) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * No default style is used. The type is read first so the title and message are styled for it.
     * The TypedArray is recycled once all three values are read.
     */
    private fun  initBannerXmlAttributes(attributeSet: AttributeSet?){
        val typedArray =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.IDSBanner, 0, 0)
        initBannerTypeXmlAttribute(typedArray)
        initBannerTitleXmlAttribute(typedArray)
        initBannerMessageXmlAttribute(typedArray)
        typedArray.recycle()
    }

    /**
     * A missing bannerTitle attribute leaves the title untouched. Otherwise it goes to
     * setMockTitle in edit mode and to setTitle at runtime.
     */
    private fun initBannerTitleXmlAttribute(typedArray: TypedArray) {
        val title = typedArray.getString(R.styleable.IDSBanner_bannerTitle)
        if (title != null) {
            if (isInEditMode) {
                setMockTitle(title)
            } else {
                setTitle(title)
            }
        }
    }

    /**
     * Same split as the title: a missing bannerMessage attribute changes nothing.
     */
    private fun initBannerMessageXmlAttribute(typedArray: TypedArray) {
        val message = typedArray.getString(R.styleable.IDSBanner_bannerMessage)
        message?.let {
            if(isInEditMode){
                setMockMessage(it)
            }else {
                setMessage(it)
            }
        }
    }

    private fun initBannerTypeXmlAttribute(typedArray: TypedArray) {
        // A missing attribute gives index 0, which is error, the first constant. The value selects
        // by ordinal, so 3 gives custom, and a value outside 0..3 makes values()[typeIndex] throw.
        val typeIndex=typedArray.getInt(R.styleable.IDSBanner_bannerType,0)
        setType(BannerType.values()[typeIndex])
    }

    //helper functions for rendering in Android Studio UI preview
    fun setMockContainer(){
        // reset all margin on border layout
        val layoutParams = mContainer.layoutParams as MarginLayoutParams
        // In edit mode, all themed border margins are replaced by zero.
        layoutParams.leftMargin = 0
        layoutParams.topMargin = 0
        layoutParams.rightMargin = 0
        layoutParams.bottomMargin = 0
        mContainer.layoutParams = layoutParams

        // adjust padding on message group ll
        val paddingSideLenghtD16 = Utility.getPixelsFromDP(16F)
        val paddingLowerSideLenghD8 = Utility.getPixelsFromDP(8F)

        mLlMessageGroup.setPadding(0,0,paddingSideLenghtD16,paddingLowerSideLenghD8)

        // adjust padding on idsBanner container
        mContainer.setPadding(paddingSideLenghtD16, paddingSideLenghtD16, 0, paddingLowerSideLenghD8)
    }

    /**
     * Called in place of setTitle in edit mode. An empty title changes neither visibility nor
     * color here. The bottom margin is a raw value of 4, not a themed dimension.
     */
    fun setMockTitle(title: String?){
        titleTextView.text = title // set title
        if (!TextUtils.isEmpty(title)) {
            titleTextView.visibility = VISIBLE
            val params = titleTextView.layoutParams as MarginLayoutParams
            params.bottomMargin = 4
            titleTextView.layoutParams = params

            // determine the proper auto-generated mock color based on the banner type
            var titleTextColor = "#393A3D"
            // Only error changes the mock title color. Every other type keeps the default value
            // above.
            when (bannerType) {
                BannerType.error -> titleTextColor = "#D52B1E"
                BannerType.warning -> {}
                BannerType.info -> {}
                else -> {}
            }
            titleTextView.setTextColor(Color.parseColor(titleTextColor))
        }
    }

    /**
     * In edit mode, the message gets a fixed color whatever the type.
     */
    fun setMockMessage(message: String?){
        mMessageTextView.text = message
        mMessageTextView.setTextColor(Color.parseColor("#393A3D"))
    }

    /**
     * Runs once from init after the XML type is read. The background layer is tinted with the
     * type's fixed color and the mark is tinted white.
     */
    fun setMockIcon(){
        // determine proper drawable-based icon colors & IDs
        var iconId = 0
        var iconBackgroundId = 0
        var colorHex = "#ffffff"

        when (bannerType) {
            BannerType.warning -> {
                iconId =R.drawable.ids_badge_warning_mark_ids
                iconBackgroundId = R.drawable.ids_badge_triangle_bg
                colorHex = "#F95700"
            }
            BannerType.error -> {
                iconId = R.drawable.ids_badge_critical_mark_ids
                iconBackgroundId = R.drawable.ids_badge_circle_bg
                colorHex = "#D52B1E"
            }
            BannerType.info -> {
                iconId = R.drawable.ic_i_serif_partial
                iconBackgroundId = R.drawable.ids_badge_circle_bg
                colorHex = "#0077C5"
            }
            else -> {}
        }

        // custom leaves both ids at 0, so the icon is hidden just as initIconDesignData does at
        // runtime.
        if(iconId != 0 && iconBackgroundId != 0){
            // compose composite icon from 2 separate child (color, icon) drawables
            val background = ContextCompat.getDrawable(context, iconBackgroundId)
            background?.setTint(Color.parseColor(colorHex))

            val mark = ContextCompat.getDrawable(context, iconId)
            mark?.setTint(Color.WHITE)

            mIcon.visibility = VISIBLE
            mIcon.setImageDrawable(
                LayerDrawable(
                    arrayOf(
                        background,
                        mark
                    )
                ))

        }else{
            initNoIcon()
        }
    }
}
