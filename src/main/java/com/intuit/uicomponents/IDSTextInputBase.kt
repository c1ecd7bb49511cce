/*
 * Builds the shared behaviour of a themed text field with a floating label, helper text, an inline
 * error or warning message and a placeholder, all laid out around an AppCompatEditText. The
 * constructor binds the child views, then reads XML attributes, or in the layout preview fills the
 * views directly from those attributes. Every change of text, state, focus or enabled flag ends in
 * redrawComponent, which reapplies the theme typography and recomputes visibility. Label movement
 * is queued on a Handler and animated, and isLabelUp records where the label ends up. Subclasses
 * must supply initCustomViews and may override bindTextInputViews, setupListeners and initHeight.
 */
package com.intuit.uicomponents

import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.edittext.IDSInputFormatType
import com.intuit.uicomponents.edittext.IDSInputMaskType
import com.intuit.uicomponents.utils.Utility

abstract class IDSTextInputBase constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The inputState value only adds to the error and warning texts: a state of error or warning
     * colours the label even when the matching text is empty.
     */
    enum class InputState { normal, error, warning }
    lateinit var editText: AppCompatEditText
    lateinit var mHelperTextView: AppCompatTextView
    lateinit var mErrorTextView: AppCompatTextView
    lateinit var mErrorInlineValidation: IDSInlineValidationMessage
    protected lateinit var mFloatingLabelTextView: AppCompatTextView
    protected lateinit var mLabelAnchorTextView: AppCompatTextView
    protected lateinit var mPlaceholderTextView: AppCompatTextView
    /**
     * Set by the queued label animation and read during redraw to pick floating or resting label
     * typography and to decide placeholder visibility.
     */
    var isLabelUp: Boolean = false
        internal set
    /**
     * Read from XML; when true, a focused field's label uses the active, error or warning colour
     * instead of the default label colour.
     */
    var colorFloatingLabel: Boolean = false
    /**
     * Holds a single listener; addIDSTextWatcher replaces any earlier one rather than adding to a
     * list.
     */
    internal var textWatcher: IDSTextWatcher? = null
    /**
     * Whole-number percentage of the parent width, refreshed from the theme on every redraw; 90
     * would make a 400 px parent yield a 360 px field.
     */
    private var mWidthPercent: Int = 0
    private var mHeight: Int = 0
    var mFormattingWatcher: FormattingTextWatcher? = null
    internal var mFormatType: IDSInputFormatType = IDSInputFormatType.none
    internal var mMaskType: IDSInputMaskType = IDSInputMaskType.none
    internal var mMaskText: CharSequence = ""
    var mFormattingText: CharSequence = ""
    internal var mStrokeWidth: Int = 0
    internal var mStrokeColor: Int = 0
    /**
     * Each of these setters redraws at once, so assigning several texts in a row restyles the
     * component once per assignment.
     */
    var helperText: String = ""
        set(value) {
            field = value
            redrawComponent()
        }
    var errorText: String = ""
        set(value) {
            field = value
            redrawComponent()
        }
    var warningText: String = ""
        set(value) {
            field = value
            redrawComponent()
        }
    var inputState: InputState = InputState.normal
        set(value) {
            field = value
            redrawComponent()
        }
    var placeholder: String
        get() {
            return this.mPlaceholderTextView.text.toString()
        }
        set(value) {
            this.mPlaceholderTextView.text = value
        }
    var labelText: String
        get() {
            return this.mFloatingLabelTextView.text.toString()
        }
        set(value) {
            this.mFloatingLabelTextView.text = value
            this.mLabelAnchorTextView.text = value
        }
    val inputText: CharSequence
        get() {
            // Throws if the edit text reports a null Editable.
            return editText.text!!
        }

    fun setInputText(inputText: String?) {
        editText.setText(inputText)
    }
    /**
     * Declared before the init block so it already exists when the constructor reaches setEnabled
     * and registers it.
     */
    internal var editTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) { }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Forwards to the optional listener first, then redraws so the placeholder and label
            // reflect the new text.
            textWatcher?.onTextChanged(s.toString())
            redrawComponent()
        }
    }

    init {
        // Runs while the base constructor executes, so the child views must be resolvable here and
        // subclass fields are not yet initialised; overrides of the methods called from here must
        // not depend on them.
        bindTextInputViews()
        if (!isInEditMode) {
            // Text assigned from XML reaches the edit text before setEnabledFromXml registers
            // editTextWatcher, so it does not notify the IDS watcher.
            initTextInputAttributes(attrs)
        } else {
            initDimensions()
            setupMockViews(attrs)
        }
    }

    interface IDSTextWatcher {
        fun onTextChanged(text: String)
    }

    fun addIDSTextWatcher(watcher: IDSTextWatcher) {
        textWatcher = watcher
    }

    /**
     * True when there is error text or the state is error, whatever the warning text.
     */
    protected val isError: Boolean get() = (errorText.isNotEmpty() || inputState == InputState.error)

    /**
     * Parsed as (no error text and some warning text) or state warning, so a warning state counts
     * even alongside error text.
     */
    protected val isWarning: Boolean get() = (errorText.isEmpty() && warningText.isNotEmpty() || inputState == InputState.warning)

    private fun getFocusFloatingLabelColorAttr(): Int {
        // Returns a theme attribute id, not a resolved colour, for use with setTypography.
        return if (this.editText.hasFocus() && colorFloatingLabel) {
            return R.attr.ids_text_input_label_active_color
        } else {
            R.attr.ids_text_input_label_default_color
        }
    }

    private fun getFloatingLabelColor(): Int {
        return if (colorFloatingLabel && this.editText.hasFocus()) {
            getColorForModifier()
        } else {
            IDSBaseDesignData.getThemedColor(context, R.attr.ids_text_input_label_default_color)
        }
    }

    @ColorInt
    private fun getColorForModifier(): Int {
        var modifierColorAttr: Int = R.attr.ids_text_input_label_active_color
        // Error takes precedence over warning; with neither text nor state set, the active colour
        // is used.
        if (errorText.isNotEmpty() || inputState == InputState.error) {
            modifierColorAttr = R.attr.ids_text_input_label_error_color
        } else if (warningText.isNotEmpty() || inputState == InputState.warning) {
            modifierColorAttr = R.attr.ids_text_input_label_warning_color
        }
        return IDSBaseDesignData.getThemedColor(context, modifierColorAttr)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (this.isInEditMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Width is the given percentage of the offered size; the incoming width mode is discarded
        // and the result is imposed as EXACTLY.
        val width: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        val parentWidth: Float = width.toFloat()
        val idsDefaultWidth: Float = mWidthPercent.toFloat() / 100
        val newWidth: Int = (parentWidth * idsDefaultWidth).toInt()
        // initHeight, which subclasses may override, decides what mHeight holds before it is
        // passed as the height spec.
        initHeight(View.MeasureSpec.getSize(heightMeasureSpec))
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY), mHeight)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        getEnabledOpacity(enabled)
        setEnabledForTexts(enabled)
        // Re-evaluates the label: raised when there is text, lowered otherwise, animated only if
        // this differs from the current position.
        setFloatingLabelState(this.editText.text!!.toString().isNotEmpty())
        setEnabledFunctionality(enabled)
        redrawComponent()
    }

    private fun setEnabledFunctionality(enabled: Boolean) {
        // Enabling re-registers the text watcher, replacing any earlier registration of
        // editTextWatcher.
        if (enabled) {
            // setupListeners removes editTextWatcher before adding it, so toggling enabled
            // repeatedly never registers it twice.
            setupListeners()
        } else {
            // While disabled, typing does not reach the IDS watcher or trigger redraws through
            // editTextWatcher.
            this.editText.removeTextChangedListener(editTextWatcher)
        }
    }

    private fun setEnabledForTexts(enabled: Boolean) {
        editText.isEnabled = enabled
        editText.isFocusable = enabled
        editText.isFocusableInTouchMode = enabled
    }

    private fun getEnabledOpacity(enabled: Boolean) {
        alpha = if (enabled) {
            1f
        } else {
            // The theme integer is a percentage; a value of 40 becomes an alpha of 0.4.
            IDSBaseDesignData.getThemedInteger(context, R.attr.ids_text_input_container_disabled_opacity) / 100.toFloat()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // After every layout pass a field holding text has its label raised; if it is already up
        // this queues a zero-length animation.
        if ((editText.text ?: "").isNotEmpty()) {
            setFloatingLabelState(true)
        }
    }

    fun dispose() {
        // After dispose the formatting watcher reference is cleared, so a second call does
        // nothing.
        this.mFormattingWatcher?.dispose()
        this.mFormattingWatcher = null
    }

    protected open fun bindTextInputViews() {
        // Looks up children by fixed ids, so any layout used with this class must contain all of
        // them; the error text view is taken from inside the inline validation view.
        editText = findViewById(R.id.idsTextInputEditText)
        mHelperTextView = findViewById(R.id.idsTextInputHelpText)
        mErrorInlineValidation = findViewById(R.id.idsTextInputErrorText)
        mErrorTextView = mErrorInlineValidation.inlineMessageTextView
        mFloatingLabelTextView = findViewById(R.id.idsTextInputFloatingLabel)
        mLabelAnchorTextView = findViewById(R.id.idsTextInputSmallLabelAnchor)
        mPlaceholderTextView = findViewById(R.id.idsTextInputPlaceholder)
    }

    open fun setupListeners() {
        // Installs the focus handler that forwards to this layout's own focus listener and moves
        // the label.
        setFocusChangeListener()
        this.editText.removeTextChangedListener(editTextWatcher)
        this.editText.addTextChangedListener(editTextWatcher)
        setEntireViewClickListener()
    }

    private fun setFocusChangeListener() {
        editText.setOnFocusChangeListener { view, hasFocus ->
            onFocusChangeListener?.onFocusChange(view, hasFocus)
            focusChanged(hasFocus)
        }
    }

    private fun setEntireViewClickListener() {
        this.setOnClickListener {
            // Tapping anywhere on the component focuses the edit text and asks for the keyboard.
            this.showSoftKeyboard(this.editText)
            this.editText.requestFocus()
        }
    }

    internal fun focusChanged(hasFocus: Boolean) {
        // A disabled field keeps its label where it is, but still redraws to update colours.
        if (editText.isEnabled) {
            setFloatingLabelState(hasFocus)
        }
        redrawComponent()
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener) {
        // Registers the listener on the layout too, so the handler installed by
        // setFocusChangeListener keeps forwarding to it if setupListeners runs later and replaces
        // this wrapper.
        super.setOnFocusChangeListener(listener)
        val onFocus: OnFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            listener.onFocusChange(view, hasFocus)
            focusChanged(hasFocus)
        }
        editText.setOnFocusChangeListener(onFocus)
    }

    internal fun showSoftKeyboard(view: View) {
        // Posted so it runs after the current event finishes; the keyboard is requested only if
        // the view actually took focus.
        post {
            if (view.requestFocus()) {
                val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    internal fun hideSoftKeyboard() {
        // Posted so the edit text's window token is read after pending view work has run.
        post {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    internal fun setFloatingLabelState(isUp: Boolean) {
        // Staying in the same position animates over zero time; a change uses the time dimen in
        // seconds, so 0.2 becomes 200 ms.
        val animationDuration: Float = if (isUp == this.isLabelUp)
            0f
        else
            Utility.getFloatDimen(context, R.dimen.time_duration_0_2)
        animateFloatingLabelState(isUp, getFloatingLabelColor(), (animationDuration * 1000).toLong())
    }

    private fun animateFloatingLabelState(isUp: Boolean, textColor: Int, animationDurationMillis: Long) {
        // Runs 100 ms later on the Looper of the calling thread, so isLabelUp still shows the old
        // position during that delay.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (isUp) {
                    animateFloatingLabelTextSizeAndColor()
                } else if (editText.text!!.toString().isEmpty()) {
                    animateLabelTextSizeAndColor()
                } else {
                    isLabelUp = true
                }
                redrawComponent()
            }

            private fun animateFloatingLabelTextSizeAndColor() {
                isLabelUp = true
                mFloatingLabelTextView
                        .animate()
                        .setDuration(animationDurationMillis)
                        .y(mLabelAnchorTextView.y)
                val labelFontSize: Float = Utility.getDPFromPixels(IDSBaseDesignData.getThemedDimension(context, R.attr.ids_text_input_label_floating_font_size).toFloat()).toFloat()
                animateFontSize(mFloatingLabelTextView, labelFontSize, animationDurationMillis)
                animateTextViewColor(mFloatingLabelTextView, textColor)
                // When raised, the placeholder shows only if the field is empty.
                mPlaceholderTextView.visibility = if (editText.text!!.toString().isNotEmpty()) View.INVISIBLE else View.VISIBLE
            }

            private fun animateLabelTextSizeAndColor() {
                isLabelUp = false
                mPlaceholderTextView.visibility = View.INVISIBLE
                mFloatingLabelTextView
                        .animate()
                        .setDuration(animationDurationMillis)
                        .translationY(0.toFloat())
                val labelFontSize: Float = Utility.getDPFromPixels(IDSBaseDesignData.getThemedDimension(context, R.attr.ids_text_input_input_default_font_size).toFloat()).toFloat()
                animateFontSize(mFloatingLabelTextView, labelFontSize, animationDurationMillis)
                // A lowered label always takes the default colour, ignoring the colour passed in.
                @ColorInt val textColor: Int = IDSBaseDesignData.getThemedColor(context, R.attr.ids_text_input_label_default_color)
                animateTextViewColor(mFloatingLabelTextView, textColor)
            }
        }, 100)

    }

    protected fun redrawComponent() {
        // Order matters: dimensions first, then typography and colours, then texts and
        // visibilities that depend on isLabelUp and the current input.
        initDimensions()
        initColorsAndTextStyles()
        setTextAndVisibilityOfSubcomponents()
    }

    private fun initDimensions() {
        mWidthPercent = IDSBaseDesignData.getThemedInteger(context, R.attr.ids_text_input_container_default_width_percent)
        // Re-stores the current height through initHeight so subclass overrides can react on each
        // redraw.
        initHeight(this.mHeight)
    }

    open fun initHeight(height: Int) {
        mHeight = height
    }

    private fun initColorsAndTextStyles() {
        initCursorColor()
        // Called on every redraw, including those the constructor triggers; the base version
        // throws, so every subclass must override it.
        initCustomViews()
        initLabelTextStyle()
        initHelperTextStyle()
        initInputEditTextStyle()
        initPlaceholderTextStyle()
        initErrorOrWarningText()
    }

    private fun setTextAndVisibilityOfSubcomponents() {
        this.mHelperTextView.text = helperText
        this.mHelperTextView.visibility = if (helperText.isEmpty()) View.GONE else View.VISIBLE
        // If the state is error with empty error text, the message view shows that empty error
        // text.
        this.mErrorTextView.text = if (isError) this.errorText else this.warningText
        // Visibility of the message row depends only on the two texts, not on inputState.
        this.mErrorInlineValidation.visibility = if (this.errorText.isEmpty() && this.warningText.isEmpty()) View.GONE else View.VISIBLE
        // The placeholder is visible only when the field is empty and the label is raised,
        // normally because the field has focus.
        this.mPlaceholderTextView.visibility = if (this.editText.text!!.toString().isEmpty() && this.isLabelUp) View.VISIBLE else View.INVISIBLE
    }

    private fun initCursorColor() {
        // Applies the style to the context's shared theme with force, on every redraw.
        context.theme.applyStyle(R.style.idsTextInputEditTextNormal, true)
    }

    private fun initLabelTextStyle() {
        if (!isLabelUp) {
            initNonFloatingLabelTextStyle(mFloatingLabelTextView)
        } else {
            initFloatingLabelTextStyle(mFloatingLabelTextView)
        }
    }

    private fun initFloatingLabelTextStyle(tv: AppCompatTextView) {
        IDSBaseDesignData.setTypography(tv,
                getFocusFloatingLabelColorAttr(),
                R.attr.ids_text_input_label_default_font,
                R.attr.ids_text_input_label_default_font_style,
                R.attr.ids_text_input_label_floating_font_size,
                R.attr.ids_text_input_label_default_font_weight,
                R.attr.ids_text_input_label_floating_line_height)
    }

    private fun initNonFloatingLabelTextStyle(tv: AppCompatTextView) {
        IDSBaseDesignData.setTypography(tv,
                R.attr.ids_text_input_label_default_color,
                R.attr.ids_text_input_label_default_font,
                R.attr.ids_text_input_input_default_font_style,
                R.attr.ids_text_input_label_default_font_size,
                R.attr.ids_text_input_label_default_font_weight,
                R.attr.ids_text_input_label_default_line_height)
    }

    private fun initPlaceholderTextStyle() {
        IDSBaseDesignData.setTypography(this.mPlaceholderTextView,
                R.attr.ids_text_input_placeholder_default_color,
                R.attr.ids_text_input_input_default_font,
                R.attr.ids_text_input_input_default_font_style,
                R.attr.ids_text_input_input_default_font_size,
                R.attr.ids_text_input_input_default_font_weight,
                R.attr.ids_text_input_input_default_line_height)
    }

    private fun initInputEditTextStyle() {
        IDSBaseDesignData.setTypography(this.editText,
                R.attr.ids_text_input_input_default_color,
                R.attr.ids_text_input_input_default_font,
                R.attr.ids_text_input_input_default_font_style,
                R.attr.ids_text_input_input_default_font_size,
                R.attr.ids_text_input_input_default_font_weight,
                R.attr.ids_text_input_input_default_line_height)
    }

    private fun initHelperTextStyle() {
        IDSBaseDesignData.setTypography(this.mHelperTextView,
                R.attr.ids_text_input_helper_text_default_color,
                R.attr.ids_text_input_helper_text_default_font,
                R.attr.ids_text_input_helper_text_default_font_style,
                R.attr.ids_text_input_helper_text_default_font_size,
                R.attr.ids_text_input_helper_text_default_font_weight,
                R.attr.ids_text_input_helper_text_default_line_height)
    }

    private fun initErrorOrWarningText() {
        // Error text wins over warning text; with both empty the message view keeps whatever style
        // it last had.
        if (errorText.isNotEmpty()) {
            setupErrorTextStyle(this.mErrorTextView)
        } else if (warningText.isNotEmpty()) {
            setupWarningTextStyle(this.mErrorTextView)
        }
    }

    private fun setupErrorTextStyle(tv: AppCompatTextView) {
        // Switches the inline validation view to its error type before styling its text.
        mErrorInlineValidation.setType(IDSInlineValidationMessage.InlineValidationType.error)
        IDSBaseDesignData.setTypography(tv,
                R.attr.ids_text_input_helper_text_error_color,
                R.attr.ids_text_input_helper_text_default_font,
                R.attr.ids_text_input_helper_text_default_font_style,
                R.attr.ids_text_input_helper_text_default_font_size,
                R.attr.ids_text_input_helper_text_default_font_weight,
                R.attr.ids_text_input_helper_text_default_line_height)
    }

    private fun setupWarningTextStyle(tv: AppCompatTextView) {
        mErrorInlineValidation.setType(IDSInlineValidationMessage.InlineValidationType.warning)
        IDSBaseDesignData.setTypography(tv,
                R.attr.ids_text_input_helper_text_warning_color,
                R.attr.ids_text_input_helper_text_default_font,
                R.attr.ids_text_input_helper_text_default_font_style,
                R.attr.ids_text_input_helper_text_default_font_size,
                R.attr.ids_text_input_helper_text_default_font_weight,
                R.attr.ids_text_input_helper_text_default_line_height)
    }

    /**
     * Override this when extending for custom views.
     */
    open fun initCustomViews() {
        throw UnsupportedOperationException("Extending from IDSTextInputBase requires overriding initCustomViews().")
    }

    /**
     * The attributes are read against the theme with no default style, then the enabled flag is
     * read separately.
     */
    private fun initTextInputAttributes(attributeSet: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.IDSTextInput,
            0,
            0
        )
        // Defaults to false, so label colouring on focus is opt-in.
        colorFloatingLabel = array.getBoolean(R.styleable.IDSTextInput_floatingLabelColoring, false)
        setAllTextFromXml(array)
        // Recycled before setEnabledFromXml, which obtains its own array.
        array.recycle()
        setEnabledFromXml(attributeSet)
    }

    private fun setAllTextFromXml(ta: TypedArray) {
        // Missing attributes become empty strings, which the redraw treats as absent.
        helperText = ta.getString(R.styleable.IDSTextInput_helperText) ?: ""
        setInputText(ta.getString(R.styleable.IDSTextInput_inputText) ?: "")
        errorText = ta.getString(R.styleable.IDSTextInput_errorText) ?: ""
        warningText = ta.getString(R.styleable.IDSTextInput_warningText) ?: ""
        labelText = ta.getString(R.styleable.IDSTextInput_labelText) ?: ""
        placeholder = ta.getString(R.styleable.IDSTextInput_placeholder) ?: ""
    }

    private fun setEnabledFromXml(attributeSet: AttributeSet?) {
        // Reads only the platform enabled attribute, defaulting to true, so listeners are
        // installed at construction unless XML disables the field.
        val attrs: IntArray = intArrayOf(android.R.attr.enabled)
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            attrs,
            0,
            0
        )
        val enabled: Boolean = array.getBoolean(0, true)
        setEnabled(enabled)
        array.recycle()
    }

    internal fun animateTextViewColor(textView: AppCompatTextView, endColor: Int) {
        // Only animate self if end colour is different; this also prevents restarting an animation
        // on every redraw.
        if (textView.currentTextColor != endColor) { // Only animate self if end-color is different
            // Animates through setTextColor(int); the ARGB evaluator blends each channel instead
            // of interpolating the packed integer.
            val colorAnimation = ObjectAnimator.ofInt(textView, "textColor", textView.currentTextColor, endColor)
            colorAnimation.setEvaluator(ArgbEvaluator())
            // Uses the fixed time dimen rather than the label animation's duration, so even
            // zero-duration label moves animate colour.
            colorAnimation.duration = (Utility.getFloatDimen(context, R.dimen.time_duration_0_2) * 1000).toLong()
            colorAnimation.start()
        }
    }

    internal fun animateFontSize(textView: AppCompatTextView, endSizeDp: Float, duration: Long) {
        // textSize is in pixels, so it is converted through Utility before comparing with the
        // target.
        val currentTextSize: Float = Utility.getDPFromPixels(textView.textSize).toFloat()
        if (currentTextSize != endSizeDp) {
            animateTextSize(textView, endSizeDp, currentTextSize, duration)
        }
    }

    private fun animateTextSize(textView: AppCompatTextView, endSizeDp: Float, currentTextSize: Float, duration: Long) {
        // The animator calls TextView.setTextSize(float), which treats values as scaled pixels.
        val animatedTextSize: ObjectAnimator = ObjectAnimator.ofFloat(textView, "textSize", currentTextSize, endSizeDp)
        animatedTextSize.setEvaluator(FloatEvaluator())
        animatedTextSize.duration = duration
        animatedTextSize.start()
    }

    /**
     * Used only in the layout preview: sets label, helper and validation views straight from XML,
     * bypassing theme lookups and redraws.
     */
    fun setupMockViews(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IDSTextInput,
            0,
            0
        )
        mFloatingLabelTextView.text = array.getString(R.styleable.IDSTextInput_labelText)
        mockHelperView(array.getString(R.styleable.IDSTextInput_helperText))
        mockValidationView(
                array.getString(R.styleable.IDSTextInput_errorText),
                array.getString(R.styleable.IDSTextInput_warningText)
        )

        array.recycle()
    }

    fun mockHelperView(helperText: String?) {
        // A null helper attribute leaves the helper view untouched.
        if (helperText != null) {
            mHelperTextView.visibility = View.VISIBLE
            mHelperTextView.text = helperText
            mHelperTextView.setTextColor(Color.parseColor("#8D9096"))
        }
    }

    fun mockValidationView(errorText: String?, warningText: String?) {
        // Either non-blank text shows the validation row; when both are set, the error text and
        // colour are used.
        val showValidation = !errorText.isNullOrBlank() or !warningText.isNullOrBlank()
        if (!showValidation) {
            return
        }

        val mockError = !errorText.isNullOrBlank()

        val validationText = if (mockError) errorText else warningText
        val iconColor = if (mockError) Color.parseColor("#D52B1E") else Color.parseColor("#F95700")

        mockValidationLayout()
        mockValidationIcon(iconColor, mockError)
        mockValidationText(iconColor, validationText)
    }

    fun mockValidationLayout() {
        mErrorInlineValidation.visibility = View.VISIBLE
        // Raw pixel sizes for the preview, independent of screen density.
        mErrorInlineValidation.iconSpacingRight.layoutParams.width = 20
        mErrorInlineValidation.iconImageView.setPadding(4, 6, 4, 6)
    }

    fun mockValidationIcon(color: Int, mockError: Boolean) {
        val indicatorMarkDrawable = ContextCompat.getDrawable(context, R.drawable.ids_badge_critical_mark_ids)
        // The mark is tinted white so it stands out on the coloured shape beneath it.
        indicatorMarkDrawable?.setTint(Color.WHITE)
        // circle for errors, triangle for warnings
        val containerTypeDrawable =
            if (mockError)
                ContextCompat.getDrawable(context, R.drawable.ids_badge_circle_bg)
            else
                ContextCompat.getDrawable(context, R.drawable.ids_badge_triangle_bg)
        containerTypeDrawable?.setTint(color)

        // Array order sets drawing order: the tinted shape is drawn first and the mark on top.
        val layers = arrayOf(containerTypeDrawable, indicatorMarkDrawable)

        mErrorInlineValidation.iconImageView.setImageDrawable(LayerDrawable(layers))
    }

    fun mockValidationText(color: Int, text: String?) {
        // Text and colour go straight to the inline message view, bypassing the theme typography
        // used at runtime.
        mErrorInlineValidation.inlineMessageTextView.text = text
        mErrorInlineValidation.inlineMessageTextView.setTextColor(color)
    }
}
