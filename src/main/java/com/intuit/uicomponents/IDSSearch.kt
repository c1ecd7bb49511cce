/*
 * Styles an AppCompat SearchView from theme attributes and swaps its start icon between a search
 * glass and a back arrow as focus changes. The constructor runs a focus hook on the text field and
 * then the styling pass in initSearchViews. setIconifiedByDefault runs that styling pass again,
 * because the border stroke depends on the iconified mode. onMeasure sizes the view from a themed
 * width percentage and a themed height. The private focus listener handles every focus change of
 * the text field. It then forwards the event to any listener given through
 * setOnQueryTextFocusChangeListener.
 */
package com.intuit.uicomponents

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.content.Context
import androidx.appcompat.widget.SearchView
import androidx.core.widget.ImageViewCompat
import com.intuit.uicomponents.utils.Utility

/**
 * Custom SearchView that inherits
 * `androidx.appcompat.widget.SearchView`, which provides the
 * capability to search and manage a user search
 * query.
 */
open class IDSSearch : SearchView {
    /**
     * Start icon view, looked up again on each styling pass; the focus listener and the
     * clear-focus click both act on it.
     */
    private lateinit var mMagView: ImageView
    /**
     * Caller's listener, kept here rather than passed to the base class, so the internal focus
     * listener stays on the text field and calls this one afterwards.
     */
    private var mIDSSearchFocusChangeListener: OnFocusChangeListener? = null
    /**
     * Search drawable shown while the field is unfocused; reloaded on every styling pass.
     */
    private lateinit var mMagDrawable: Drawable
    /**
     * Back-arrow drawable shown while focused; loaded once and kept, so isSearchIcon can compare
     * by identity.
     */
    private lateinit var mBackArrow: Drawable

    /**
     * Creates a IDSSearch instance, either with the search view style
     * or with a base style that is not the SearchView default.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyle The base style defined in theme attribute.
     */
    @SuppressLint("PrivateResource")
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.searchViewStyle) : super(
        /* context = */
        ContextThemeWrapper(
            context,
            R.style.idsSearchEditText
        ),
        /* attrs = */ attrs,
        /* defStyle = */ defStyle
    ) {
        // In the layout editor, theme lookups and listeners are skipped; a fixed icon colour and
        // placeholder text give the preview something to draw.
        if (!isInEditMode) {
            initFocusChangeListener()
            initSearchViews()
        } else {
            setIconifiedByDefault(false)
            setIconColors(Color.parseColor("#BABEC5"))
            val searchText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            searchText.setText("Search")
        }
    }

    /**
     * @return true if the start icon currently shows the search drawable,
     * else false.
     */
    fun isSearchIcon(): Boolean {
        val searchIcon = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        // Identity check: any drawable other than the cached arrow instance, including a fresh
        // search drawable, counts as the search icon.
        return searchIcon.drawable !== mBackArrow
    }

    override fun setOnQueryTextFocusChangeListener(listener: OnFocusChangeListener) {
        // Not forwarded to super, so the text field keeps mFocusChangeListener, which calls this
        // listener after its own handling.
        mIDSSearchFocusChangeListener = listener
    }

    /**
     * Sets whether the search should be iconified by default and
     * re-applies the search field styling.
     */
    override fun setIconifiedByDefault(iconified: Boolean) {
        super.setIconifiedByDefault(iconified)
        // Restyle so the border stroke matches the new mode: no visible stroke when iconified, a
        // themed stroke otherwise.
        initSearchViews()
    }

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height.
     *
     * @param widthMeasureSpec
     * The horizontal space requirements as imposed by the parent.
     * @param heightMeasureSpec
     * The vertical space requirements as imposed by the parent.
     */
    @SuppressLint("AnimatorKeep")
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isInEditMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val width = getWidth(widthMeasureSpec, widthMode)
        var height: Int = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_search_field_container_default_height
        )
        // A themed height of zero or less falls back to the parent's size, while the parent's
        // height mode is kept.
        if (height <= 0) {
            height = MeasureSpec.getSize(heightMeasureSpec)
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, widthMode),
            MeasureSpec.makeMeasureSpec(height, heightMode)
        )
    }

    /**
     * Scales the parent's width by a themed percentage, e.g. 1000 px at 90 gives 900. Under
     * AT_MOST the result is capped at the parent size, so 120 percent of 1000 gives 1000; under
     * EXACTLY or UNSPECIFIED it is not capped.
     */
    private fun getWidth(widthMeasureSpec: Int, widthMode: Int): Int {
        val rawWidth = MeasureSpec.getSize(widthMeasureSpec)
        val defaultWidth =
            IDSBaseDesignData.getThemedInteger(context, R.attr.ids_search_field_container_default_width_percent)
                .toFloat()
        return (rawWidth * (defaultWidth / 100)).toInt().let {
            if (widthMode == MeasureSpec.AT_MOST) it.coerceAtMost(rawWidth) else it
        }
    }

    /**
     * initField must run before initializeStartIcon so the mag icon is tinted before the click
     * handler is attached; the search drawable is reloaded on every call.
     */
    private fun initSearchViews() {
        initField()
        initLabel()
        initInputText()
        initQueryHint()
        initializeStartIcon()
    }

    private fun initFocusChangeListener() {
        val searchText = findViewById<View>(androidx.appcompat.R.id.search_src_text)
        // Installed once, in the constructor, so every focus change of the query field goes
        // through mFocusChangeListener.
        searchText.onFocusChangeListener = mFocusChangeListener
    }

    private fun initQueryHint() {
        // Only fills in the default hint when none is set, so a caller's hint survives later
        // restyling passes.
        if (queryHint == null) {
            val defaultHintMessage = resources.getString(R.string.ids_search_hint)
            setQueryHint(defaultHintMessage)
        }
    }

    @SuppressLint("PrivateResource")
    private fun initializeStartIcon() {
        mMagView = findViewById(androidx.appcompat.R.id.search_mag_icon) as ImageView
        // The arrow is loaded only once, because isSearchIcon compares against this exact
        // instance; replacing it would make that check always true.
        if (!::mBackArrow.isInitialized) mBackArrow = resources.getDrawable(R.drawable.ids_back, context.theme)
        mMagDrawable = resources.getDrawable(R.drawable.ids_search, context.theme)
        // Tapping the start icon clears focus, which makes the focus listener swap the arrow back
        // to the search drawable.
        mMagView.setOnClickListener { clearFocus() }
    }

    @SuppressLint("PrivateResource")
    private fun initField() {
        setIconColors(
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_search_field_container_default_color
            )
        )
        setBackgroundColor(
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_search_field_container_default_background_color
            )
        )
        val searchPlate = findViewById<View>(androidx.appcompat.R.id.search_bar)
        // Themed border goes on the search bar container, while the base view gets the plain
        // background colour.
        searchPlate.setBackground(
            getBorderWithRadiusAndStroke(
                IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_search_field_container_default_border_color
                )
            )
        )
    }

    @SuppressLint("PrivateResource")
    private fun getBorderWithRadiusAndStroke(fieldColor: Int): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        val searchFieldDefaultRadius = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_search_field_container_default_border_radius
        )
        shapeDrawable.cornerRadius = searchFieldDefaultRadius.toFloat()
        val stroke = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_search_field_container_default_border_stroke
        )
        // The stroke width is converted from pixels to dp and back to pixels before it is applied.
        val roundedStrokeDP = Utility.getDPFromPixels(stroke.toFloat())
        // When iconified by default, the stroke is zero width and transparent, so the border shows
        // only in the expanded mode.
        if (isIconfiedByDefault) {
            shapeDrawable.setStroke(Utility.getPixelsFromDP(0f), Color.TRANSPARENT)
        } else {
            shapeDrawable.setStroke(Utility.getPixelsFromDP(roundedStrokeDP.toFloat()), fieldColor)
        }
        return shapeDrawable
    }

    @SuppressLint("PrivateResource")
    private fun initInputText() {
        val inputText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        disableInputUnderline()
        IDSBaseDesignData.setTypography(
            inputText,
            R.attr.ids_search_field_input_default_color,
            R.attr.ids_search_field_input_default_font,
            0,
            R.attr.ids_search_field_input_default_font_size,
            R.attr.ids_search_field_input_default_font_weight,
            R.attr.ids_search_field_input_default_line_height
        )
    }

    private fun disableInputUnderline() {
        val searchPlate = findViewById<View>(androidx.appcompat.R.id.search_plate)
        // The plate keeps its layout but gets a transparent background, so only the bar's rounded
        // border frames the input.
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
    }

    @SuppressLint("PrivateResource")
    private fun initLabel() {
        val searchLabel = getSearchLabel()
        IDSBaseDesignData.setTypography(
            searchLabel,
            R.attr.ids_search_field_placeholder_default_color,
            R.attr.ids_search_field_placeholder_default_font,
            0,
            R.attr.ids_search_field_placeholder_default_font_size,
            R.attr.ids_search_field_placeholder_default_font_weight,
            R.attr.ids_search_field_placeholder_default_line_height
        )
        // Hint colour is set separately from the typography call, which only styles the text
        // itself.
        getSearchLabel().setHintTextColor(
            IDSBaseDesignData.getThemedColor(
                getSearchLabel().context,
                R.attr.ids_search_field_placeholder_default_color
            )
        )
    }

    private fun getSearchLabel(): SearchAutoComplete {
        // Reaches the query field by child index: first child, its third child, that child's
        // second child, then its first child. A different SearchView layout makes these casts
        // throw ClassCastException.
        val parentLinearLayout = this.getChildAt(0) as LinearLayout
        val searchbar = parentLinearLayout.getChildAt(2) as LinearLayout
        val searchPlate = searchbar.getChildAt(1) as LinearLayout
        val searchText = searchPlate.getChildAt(0) as SearchAutoComplete
        return searchText
    }

    private fun setIconColors(color: Int) {
        var image = findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        setIconColor(image, color)
        image = findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        setIconColor(image, color)
        image = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        setIconColor(image, color)
        image = findViewById<ImageView>(androidx.appcompat.R.id.search_voice_btn)
        setIconColor(image, color)
    }

    private fun setIconColor(imageIcon: ImageView?, color: Int) {
        // The !! throws a NullPointerException if any of the four standard icons is missing from
        // the layout.
        ImageViewCompat.setImageTintList(imageIcon!!, ColorStateList.valueOf(color))
    }

    private val mFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
        if (isIconfiedByDefault) {
            val queryTextView = view.findViewById<View>(R.id.search_src_text)

            val searchHint = SpannableStringBuilder(this.queryHint)
            val editTextClass: Class<*>
            try {
                // Get autocomplete text view class, so we can set the hint field
                editTextClass = Class.forName("android.widget.SearchView\$SearchAutoComplete")

                // Get method setHint from the auto complete text view
                val setHintMethod = editTextClass.getMethod("setHint", CharSequence::class.java)

                // Apply the query hint through reflection
                setHintMethod.invoke(queryTextView, searchHint)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // In expanded mode the icon is always made visible: the back arrow while focused, the
            // search drawable once focus leaves.
            mMagView.visibility = View.VISIBLE
            val resArrow = if (hasFocus) mBackArrow else mMagDrawable
            mMagView.setImageDrawable(resArrow)
        }
        // The caller's listener runs last, after the icon or hint has been updated.
        if (mIDSSearchFocusChangeListener != null) {
            mIDSSearchFocusChangeListener!!.onFocusChange(view, hasFocus)
        }
    }
}
