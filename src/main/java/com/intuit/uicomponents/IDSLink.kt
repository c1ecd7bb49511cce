package com.intuit.uicomponents

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.util.Pair
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.intuit.uicomponents.utils.Utility
import java.io.FileNotFoundException

/**
 * This is a custom view for the Link
 */
open class IDSLink : AppCompatTextView {

    // we need the full clickable
    private var mAllTextClickable: Boolean = false

    private var mGlyphDrawable: Drawable? = null

    // The list of start index and length pairs of the link text
    private val mLinkLocationList = ArrayList<Pair<Int, Int>>()

    // The list of clickable spans that the links will go to
    private val mClickableSpanList = ArrayList<ClickableSpan>()

    // listens for changes in text
    private val mTextWatcher = object : TextWatcher {
        // Any edit to the text re-applies every stored link span, so links survive a call to
        // setText.
        override fun afterTextChanged(s: Editable) {
            // Detached while rebuilding, because setting text inside initText would otherwise fire
            // this watcher again and recurse without end.
            removeTextChangedListener(this)
            initText()
            addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    // The location of the icon image we want to display in the Link
    private var mGlyphUri: Uri = Uri.EMPTY

    /**
     * Returns the list of start index and length pairs of the link text.
     */
    val linkLocationList: List<Pair<Int, Int>>
        get() = mLinkLocationList

    /**
     * Returns the list of clickable spans.
     */
    val clickableSpanList: List<ClickableSpan>
        get() = mClickableSpanList

    /**
     * Determines if text in the link should be
     * underlined using ids design data
     *
     * @return boolean if link is underlined
     */
    internal val isLinkUnderlined: Boolean
        get() = "underline" == IDSBaseDesignData
                .getThemedString(
                    context,
                    R.attr.ids_link_text_default_decoration
                )

    val view: View
        get() = this

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // initLink runs before any link is added, so its initText and initGlyph do nothing here;
        // its real effect is registering the text watcher.
        initLink()
        initAttributes(attrs)
        // Also a no-op at construction since the link list is still empty; links take effect
        // through addLink.
        initText()
        initGlyph()
    }

    /**
     * Finds the given substring inside this link text and uses the
     * found index and length to create a clickable span.  Use this
     * function to pass in substring of text along with its click
     * listener.
     *
     * @param substring     string in the link text to be set up as link
     * @param clickableSpan defines the clickable span for the give substring
     * @return this
     */
    fun addLink(substring: String, clickableSpan: ClickableSpan?): IDSLink {
        // Only the first occurrence is linked, and a substring that is not found is ignored
        // silently.
        val startIndex = text.toString().indexOf(substring)
        if (startIndex != -1) {
            addLink(startIndex, substring.length, clickableSpan)
        }
        return this
    }

    /**
     * Passing in the starting index and length of the text
     * and is used to create clickable span.  Use this function
     * if you know the exact location of the substring.
     *
     * @param index         starting point of substring in the link text
     * @param length        length of the substring within the link text
     * @param clickableSpan defines the clickable span for the give substring
     * @return this
     */
    fun addLink(index: Int, length: Int, clickableSpan: ClickableSpan?): IDSLink {
        val indexLengthPair = Pair(index, length)
        // Locations and spans are kept in two parallel lists matched by position; both lists only
        // grow.
        // Throws when the span is null; the span is added first, so the two lists stay in step.
        mClickableSpanList.add(clickableSpan!!)
        mLinkLocationList.add(indexLengthPair)
        initText()
        return this
    }

    fun setGlyphUri(uri: Uri): IDSLink {
        mGlyphUri = uri
        initGlyph()
        return this
    }

    /**
     * Getter for the icon glyph uri.
     *
     * @return glyph uri
     */
    fun getGlyphUri(): Uri {
        return mGlyphUri
    }

    private fun initLink() {
        initText()
        initGlyph()
        addTextChangedListener(mTextWatcher)
    }

    private fun initText() {
        if (!mLinkLocationList.isEmpty()) {
            initLinks()
        }
    }

    /**
     * Based on the number of links this view may display glyphs
     * and/or underlined text.
     * Here we decide whether a single link or multiple links are set up.
     */
    private fun initLinks() {
        if (mLinkLocationList.size > 1) {
            setMultipleLinkSpannables()
        } else {
            setSingleLinkSpannable()
        }
    }

    /**
     * Create a single link spannable from the first link location
     */
    private fun setSingleLinkSpannable() {
        movementMethod = CustomLinkMovementMethod()
        configureLinkIfAllText()
        val indexLengthPair = mLinkLocationList[0]
        val clickableSpan = mClickableSpanList[0]
        setSpannable(indexLengthPair, clickableSpan)
    }

    /**
     * checks if this a full text link.  If so, then
     * update the tap bounds.  Without this, we only have
     * right bounds of the text.  The rest of the text view
     * will have no affect on this component.
     * So this function is needed when displaying glyphs in the view.
     */
    private fun configureLinkIfAllText() {
        if (allTextIsInLink()) {
            increaseTapTarget()
            // Once set this is never cleared, so a later partial link still lets initGlyph show a
            // glyph.
            mAllTextClickable = true
        } else {
            // A partial link never shows a glyph, even one set from XML attributes.
            setGlyph(null)
        }
    }

    private fun allTextIsInLink(): Boolean {
        val startIndex = mLinkLocationList[0].first
        val length = mLinkLocationList[0].second
        // True only when the single link starts at 0 and covers the whole text, e.g. start 0 and
        // length 9 on a 9-character text.
        return startIndex == 0 && text.length == length
    }

    /**
     * Here we use the provided link data (link locations and clickable spans)
     * and use this information to create clickable spans.
     * Note: only the standard movement method is applied
     * for multiple links, no glyph is shown
     */
    private fun setMultipleLinkSpannables() {
        movementMethod = LinkMovementMethod.getInstance()
        setGlyph(null)
        val linkLocationListSize = mLinkLocationList.size
        for (i in 0 until linkLocationListSize) {
            val indexLengthPair = mLinkLocationList[i] // first = start index, second = text length
            val clickableSpan = mClickableSpanList[i]
            setSpannable(indexLengthPair, clickableSpan)
        }
    }

    /**
     * Here we are creating the spannable string for the given
     * clickable span and passing in the start and length values.
     * If there is a problem, then, we skip the placement of the
     * link rather than have a crash
     *
     * @param indexLengthPair start and length of characters for clickable span text
     * @param clickableSpan   the ClickableSpan for the link text
     */
    private fun setSpannable(indexLengthPair: Pair<Int, Int>, clickableSpan: ClickableSpan) {
        try {
            // Each call replaces the text with a copy of the current text, which still carries the
            // spans set earlier, so looping over links accumulates spans rather than losing them.
            text = createSpannableString(indexLengthPair, clickableSpan)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is where we do the heavy lifting of getting ids design data and using that
     * to set the text properties of the SpannableString.
     *
     * @param indexLengthPair start and length of characters for clickable span text
     * @param clickableSpan   the ClickableSpan for the link text
     * @return Spannable string representing the clickable span
     */
    private fun createSpannableString(indexLengthPair: Pair<Int, Int>, clickableSpan: ClickableSpan): SpannableString {

        // extract design attribute values to be applied
        val fontFamily = IDSBaseDesignData.getThemedString(context, R.attr.ids_link_text_default_font_family)
        val fontWeight = IDSBaseDesignData.getThemedInteger(context, R.attr.ids_link_text_default_font_weight)
        val fontTypeFace = IDSBaseDesignData.getThemedTypeface(context, fontFamily, "normal", fontWeight)

        // apply design attribute values to spannable string
        val spanString = SpannableString(text)
        MyClickableSpan(clickableSpan).let {
            // End index is start plus length; for start 4 and length 5 the span covers characters
            // 4 through 8. An out-of-range pair throws here and is swallowed by setSpannable.
            spanString.setSpan(CustomTypefaceSpan("", fontTypeFace), indexLengthPair.first, indexLengthPair.first + indexLengthPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(it, indexLengthPair.first, indexLengthPair.first + indexLengthPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }

    /**
     * Increases the tap target bounds for clicking on a drawableRight link
     */
    private fun increaseTapTarget() {
        // Without a parent there is nothing to install a touch delegate on, so the tap area stays
        // unchanged.
        if (parent == null) return
        (parent as ViewGroup).post(object : Runnable {
            override fun run() {
                increaseTapBounds()
            }

            private fun increaseTapBounds() {
                val parentRect = Rect()
                increaseBounds(parentRect)
                val touchDelegate = TouchDelegate(parentRect, view)
                (parent as ViewGroup).touchDelegate = touchDelegate
            }

            private fun increaseBounds(delegateArea: Rect) {
                getHitRect(delegateArea)
                // Each side grows by 8dp, so a 100 by 40 pixel hit rect at density 2 becomes 132
                // by 72.
                delegateArea.top -= Utility.getPixelsFromDP(8.0f)
                delegateArea.right += Utility.getPixelsFromDP(8.0f)
                delegateArea.bottom += Utility.getPixelsFromDP(8.0f)
                delegateArea.left -= Utility.getPixelsFromDP(8.0f)
            }
        })
    }

    /**
     * Here we handle the rules for displaying a glyph image
     * on the right of the text view
     */
    private fun initGlyph() {
        // A glyph from a URI appears only for a single link covering all text; until such a link
        // exists, setGlyphUri just stores the URI.
        if (mAllTextClickable && mGlyphUri != Uri.EMPTY) {
            setGlyph(resolveIconUri(mGlyphUri))
        }
    }

    /**
     * Set the glyph drawable, have this method handle the dimensions,
     * padding and color.
     *
     * @param glyph associated with the icon in the link
     */
    private fun setGlyph(glyph: Drawable?) {
        mGlyphDrawable = glyph
        if (glyph != null) {
            setGlyphColorAndDimensions(glyph)
        }

        // Passing null clears the right drawable and mGlyphDrawable, so the link colour reverts.
        setCompoundDrawables(null, null, glyph, null)
        setPaddingBetweenTextAndGlyph()
    }

    private fun setPaddingBetweenTextAndGlyph() {
        compoundDrawablePadding = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_link_icon_default_spacing)
    }

    private fun setGlyphColorAndDimensions(glyph: Drawable) {
        glyph.setTint(IDSBaseDesignData.getThemedColor(context, R.attr.ids_link_icon_default_color))

        // set glyph vector size
        val iconHeight = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_link_icon_default_height)
        val iconWidth = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_link_icon_default_width)
        glyph.setBounds(0, 0, iconWidth, iconHeight)
    }

    private fun resolveIconUri(uri: Uri): Drawable? {
        var icon: Drawable? = null
        try {
            // A null stream from the resolver yields no drawable, so no glyph is shown.
            icon = context.contentResolver.openInputStream(uri)?.use { inputStream ->
                Drawable.createFromStream(inputStream, uri.toString())
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return icon
    }

    /**
     * Initializes the glyph drawable from the styled attributes.
     */
    private fun initAttributes(attrs: AttributeSet?) {

        // init specified drawable glyph resource
        context.theme.obtainStyledAttributes(attrs, R.styleable.IDSLink, 0, 0)
                .let {
                    val drawable = it.getDrawable(R.styleable.IDSLink_drawable)
                    if (drawable != null)
                        setGlyph(drawable)
                    // The typed array must be recycled once read; it is not used after this.
                    it.recycle()
                }
    }

    /**
     * Here we use a separate copy of movement method
     * based on android.text.method.LinkMovementMethod
     * because we want this view to be clickable
     * even the text doesn't span an entire line.
     */
    private inner class CustomLinkMovementMethod : LinkMovementMethod() {

        internal lateinit var widget: TextView
        internal lateinit var inputBuffer: Spannable
        internal var action = 0
        internal var touchX = 0
        internal var touchY = 0

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            setLocalValues(widget, buffer, event)
            // Looking at the neighbouring lines too means a tap slightly above or below a link
            // still hits it.
            if (checkTapsOnLinksOnLinesNearby()) {
                return true
            } else {
                Selection.removeSelection(buffer)
            }
            return super.onTouchEvent(widget, buffer, event)
        }

        private fun setLocalValues(widget: TextView, buffer: Spannable, event: MotionEvent) {
            this.action = event.action

            this.widget = widget
            this.inputBuffer = buffer
            // Converts to layout coordinates by removing padding and adding scroll, matching what
            // getLineForVertical expects.
            this.touchX = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            this.touchY = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        }

        /**
         * This looks for taps on the current line clicked,
         * as well as the lines above and below this line
         * if they are available.
         *
         * @return boolean if tap was on the line
         */
        private fun checkTapsOnLinksOnLinesNearby(): Boolean {
            val layout = widget.layout
            val line = layout.getLineForVertical(touchY)

            //check taps on nearby lines
            for (i in -1..1) {
                val tapLine = line + i
                // Skips lines before the first or after the last, so a tap on a one-line link
                // checks only that line.
                if (tapLine >= 0 && tapLine < widget.lineCount) {
                    val offset = layout.getOffsetForHorizontal(tapLine, touchX.toFloat())

                    // check if tap is on link span
                    if (checkLinkTouches(offset)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Checks clicks on link at tapped location.
         *
         * @param offset location of tap on link
         * @return if tap was on link or not
         */
        private fun checkLinkTouches(offset: Int): Boolean {
            // check a little before and after the tapped offset
            val linksOnLine = inputBuffer.getSpans(offset - 2, offset + 2,
                    ClickableSpan::class.java)

            if (linksOnLine.isNotEmpty()) {
                clickOrSelect(linksOnLine)
                return true
            }
            return false
        }

        private fun clickOrSelect(links: Array<ClickableSpan>) {
            // Clicks fire on release only; a press just highlights the span, and other actions
            // such as move do nothing.
            if (action == MotionEvent.ACTION_UP) {
                // When several spans overlap the window, only the first returned is used.
                links[0].onClick(widget)
            } else if (action == MotionEvent.ACTION_DOWN) {
                Selection.setSelection(inputBuffer, inputBuffer.getSpanStart(links[0]),
                        inputBuffer.getSpanEnd(links[0]))
            }
        }
    }

    /**
     * Here we have a custom click listener with the option to not have
     * link text underlined.  We want the mechanism to decide underline
     * be driven by ids design data
     */
    private inner class MyClickableSpan(clickableSpan: ClickableSpan?) : ClickableSpan() {

        internal var clickableSpan: ClickableSpan? = clickableSpan

        override fun onClick(widget: View) {
            clickableSpan?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base call applies the default link colour and underline, which the next lines
            // then override.
            super.updateDrawState(ds)
            ds.isUnderlineText = isLinkUnderlined
            // A glyph currently set switches all links to the icon colour instead of the inline
            // text colour.
            ds.color = if (mGlyphDrawable != null) {
                IDSBaseDesignData.getThemedColor(context, R.attr.ids_link_icon_default_color)
            } else {
                IDSBaseDesignData.getThemedColor(context, R.attr.ids_link_inline_text_default_color)
            }
        }
    }

    /**
     * This is a copy of TypefaceSpan, but without the synchronized aspect
     */
    private inner class CustomTypefaceSpan(family: String, newType: Typeface) : TypefaceSpan(family) {

        private val newType = newType

        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old = paint.typeface
            oldStyle = old?.style ?: 0

            // Bits the old style had that the new typeface lacks are faked; old bold with a plain
            // typeface gives fake bold.
            val fake = oldStyle and tf.style.inv()
            setPaintTypeface(paint, tf, fake)
        }

        private fun setPaintTypeface(paint: Paint, tf: Typeface, fake: Int) {
            paint.isFakeBoldText = fake and Typeface.BOLD != 0
            if (fake and Typeface.ITALIC != 0) {
                // Negative skew leans glyphs right to imitate italic; it is never reset to zero
                // here.
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
