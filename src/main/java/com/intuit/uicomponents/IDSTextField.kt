/*
 * A text input view that formats typed input according to a chosen format type, such as SSN,
 * phone, payment card, currency, percent, password, date or time. Setting the format type picks a
 * formatting pattern, derives a mask from it, rebuilds the FormattingTextWatcher and chooses the
 * keyboard input type. Date and time formats instead open picker dialogs when the field gains
 * focus or is clicked, and write the picked value back through simpleDateFormat. The inherited
 * fields mFormatType, mFormattingText, mMaskType, mMaskText and mFormattingWatcher carry the state
 * between these steps. An optional glyph image reports its clicks to an IDSGlyphWatcher, and the
 * underline's stroke and color follow focus, error, warning and enabled state.
 */
package com.intuit.uicomponents

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.intuit.uicomponents.edittext.IDSInputFormatType
import com.intuit.uicomponents.edittext.IDSInputMaskType
import com.intuit.uicomponents.utils.Utility

import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

import kotlin.math.min

open class IDSTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : IDSTextInputBase(context, attrs, defStyleAttr) {

    /**
     * Assigned in bindTextInputViews, so glyph code must not run before the layout has been bound.
     */
    lateinit var mGlyphView: ImageView
    /**
     * Holds a Uri only after its image has loaded into mGlyphView; setGlyphIdAndViewFromUrl keeps
     * it null while loading.
     */
    private var mGlyphID: Uri? = null
    private var mGlyphWatcher: IDSGlyphWatcher? = null
    /**
     * Non-null exactly while this view holds a shown date picker; isDateOrTimeClosing reads it
     * together with mTimePickerDialog.
     */
    private var mIDSDatePickerDialog: IDSDatePickerDialog? = null
    private var mTimePickerDialog: TimePickerDialog? = null

    /**
     * DatePickerDialog reports a zero-based month, which setDateText passes on unchanged to
     * Calendar.MONTH.
     */
    val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth -> setDateText(year, monthOfYear, dayOfMonth) }

    /**
     * Passes the stored glyph Uri to the watcher, which may be null; nothing happens if no watcher
     * was set.
     */
    private val mGlyphListener = View.OnClickListener { mGlyphWatcher?.glyphClicked(glyph) }

    /**
     * Clicks on the container open the picker only when the view already has focus and a date or
     * time format is active; otherwise they move focus to the edit text and raise the keyboard.
     */
    private val checkShowDialogListener = View.OnClickListener {
        if (hasFocus() && isDateOrTimeFormat) {
            showDateOrTimeDialog()
        } else {
            showSoftKeyboard(editText)
            editText.requestFocus()
        }
    }

    /**
     * Dropping the reference on dismiss lets the next focus or click open a new dialog instead of
     * being treated as closing one.
     */
    private val datePickerDismissListener = DialogInterface.OnDismissListener { clearDateDialog() }

    val timePickerListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute -> setTimeText(hourOfDay, minute) }

    private val timePickerDismissListener = DialogInterface.OnDismissListener { clearTimeDialog() }

    /**
     * A non-null Uri is loaded through trySettingGlyph, which hides the view if the file is
     * missing; null hides the glyph view.
     */
    var glyph: Uri?
        get() = mGlyphID
        set(glyphURI) {
            if (glyphURI != null) {
                trySettingGlyph(glyphURI)
            } else {
                mGlyphView.visibility = GONE
            }
            invalidate()
        }

    /**
     * Runs the displayed text through the watcher's unformatInput to strip formatting; with no
     * watcher the raw text is returned.
     */
    val unformattedText: CharSequence
        get() = if (mFormattingWatcher != null) {
            mFormattingWatcher!!.unformatInput(editText.text.toString())
        } else {
            editText.text.toString()
        }

    //Note: method will return different text if input type is password
    val userText: CharSequence
        get() = if (mFormattingText == resources.getString(R.string.ids_text_input_format_PASSWORD))
            Objects.requireNonNull<Editable>(editText.text)
        else
            nonPasswordText

    val formattedText: CharSequence
        get() = Objects.requireNonNull<Editable>(editText.text)

    /**
     * Begins with the time output pattern, and each of the three checks replaces it only for its
     * own date ordering, so timeAM, timePM and every non-date type get the time pattern. A new
     * Locale.US formatter is built on each access.
     */
    val simpleDateFormat: SimpleDateFormat
        get() {
            var sdf = SimpleDateFormat(resources.getString(R.string.ids_text_input_time_output_format), Locale.US)
            sdf = if (mFormatType == IDSInputFormatType.dateLittleEndian)
                SimpleDateFormat(resources.getString(R.string.ids_text_input_date_littleEndian_output_format), Locale.US)
            else
                sdf
            sdf = if (mFormatType == IDSInputFormatType.dateMiddleEndian)
                SimpleDateFormat(resources.getString(R.string.ids_text_input_date_middleEndian_output_format), Locale.US)
            else
                sdf
            sdf = if (mFormatType == IDSInputFormatType.dateBigEndian)
                SimpleDateFormat(resources.getString(R.string.ids_text_input_date_bigEndian_output_format), Locale.US)
            else
                sdf
            return sdf
        }

    /**
     * Seeds the dialog with the date parsed from the current text, or with today when parsing
     * fails.
     */
    protected val componentDatePicker: IDSDatePickerDialog
        get() {
            val calendar = calendarFromEditText
            return IDSDatePickerDialog(
                context,
                datePickerListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
                .apply { setOnDismissListener(datePickerDismissListener) }
        }

    protected open val isDateOrTimeFormat: Boolean
        get() = isDateFormat || isTimeFormat

    protected open val isDateFormat: Boolean
        get() = mFormatType == IDSInputFormatType.dateLittleEndian || mFormatType == IDSInputFormatType.dateMiddleEndian || mFormatType == IDSInputFormatType.dateBigEndian

    protected open val isTimeFormat: Boolean
        get() = mFormatType == IDSInputFormatType.timeAM || mFormatType == IDSInputFormatType.timePM

    /**
     * Order matters: the glyph is set first, then currency forces the mask to none before
     * inputFormatText rebuilds the watcher, so that watcher is built with no mask. For
     * paymentCardLastFourVisible the card pattern is set first, then setupMaskingFromType replaces
     * the derived mask and rebuilds the watcher a second time. Listeners are attached again at the
     * end.
     */
    var inputFormatType: IDSInputFormatType
        get() = mFormatType
        set(formatType) {
            mFormatType = formatType
            setGlyphFromType()
            val formattingString = setFormattingStringFromType(formatType)
            if (formatType == IDSInputFormatType.currency) {
               mMaskType = IDSInputMaskType.none
            }
            inputFormatText = formattingString
            setupMaskingFromType(formatType)
            setupListeners()
        }

    /**
     * Derives the mask by replacing every non-format character of the pattern with the mask dot,
     * then rebuilds the watcher so it takes up both the new pattern and the new mask.
     */
    var inputFormatText: CharSequence
        get() = mFormattingText
        set(formatting) {
            mFormattingText = formatting
            val maskingText = formatting.toString().replace(resources.getString(R.string.ids_text_input_non_format_char),
                resources.getString(R.string.ids_text_input_mask_dot), false)
            mMaskText = maskingText
            setFormattingTextWatcher()
        }

    /**
     * Setting the current mask type again does nothing. The user's text is read before the watcher
     * is replaced and is written back afterwards, so the new watcher formats it again. Currency
     * always ends with no mask.
     */
    var inputMaskType: IDSInputMaskType
        get() = mMaskType
        set(maskType) {
            if (maskType == mMaskType) return

            val editTextString = nonPasswordText

            mMaskType = if (mFormatType == IDSInputFormatType.currency) IDSInputMaskType.none else maskType

            if (mMaskType != IDSInputMaskType.none) {
                // A monospace typeface gives every character the same width; it is not reset when
                // the mask goes back to none.
                editText.typeface = Typeface.MONOSPACE
            }

            setFormattingTextWatcher()
            editText.setText(editTextString)
        }

    val inputMaskText: CharSequence
        get() = mMaskText

    /**
     * With a watcher this is the watcher's userInput; otherwise it is the editable text as shown.
     */
    private val nonPasswordText: CharSequence
        get() = if (mFormattingWatcher != null) {
            mFormattingWatcher!!.userInput
        } else {
            Objects.requireNonNull<Editable>(editText.text)
        }

    /**
     * Resolves the themed default glyph attribute. The drawable is returned only when that
     * attribute resolves and a date or time format is active, so any other format yields null.
     */
    private val dateOrTimeGlyphs: Drawable?
        get() {
            val defStyleAttr = IDSBaseDesignData.getThemedResourceId(
                context, R.attr.ids_text_input_textfield_icon_default_glyph_icon)

            return if (defStyleAttr != Resources.ID_NULL && isDateOrTimeFormat)
                ContextCompat.getDrawable(context, defStyleAttr)
            else
                null
        }

    private val isFormatNone: Boolean
        get() = mFormatType == IDSInputFormatType.none

    /**
     * Phone and currency are absent here because setEditTextInputType gives them their own input
     * types.
     */
    private val isNumericTextFormat: Boolean
        get() = when (mFormatType) {
            IDSInputFormatType.ssn, IDSInputFormatType.sin, IDSInputFormatType.paymentCard, IDSInputFormatType.paymentCardLastFourVisible, IDSInputFormatType.percent, IDSInputFormatType.custom -> true
            else -> false
        }

    private val isDialogFormat: Boolean
        get() = when (mFormatType) {
            IDSInputFormatType.dateLittleEndian, IDSInputFormatType.dateMiddleEndian, IDSInputFormatType.dateBigEndian, IDSInputFormatType.timeAM, IDSInputFormatType.timePM -> true
            else -> false
        }

    /**
     * True whenever a dialog reference is held, whether or not the dialog is still on screen; it
     * stays true until clearTimeDialog or clearDateDialog drop that reference.
     */
    private val isDateOrTimeClosing: Boolean
        get() = mIDSDatePickerDialog != null || mTimePickerDialog != null

    /**
     * Parses the current text with simpleDateFormat. Any exception, for example a ParseException
     * on empty text, leaves the calendar at the current time, and a null parse result sets the
     * current time.
     */
    private val calendarFromEditText: Calendar
        get() {
            val calendar = Calendar.getInstance()
            try {
                val date = simpleDateFormat.parse(editText.text.toString())
                calendar.time = date ?: Calendar.getInstance().time
            } catch (pe: Exception) {
            }

            return calendar
        }

    /**
     * Implemented by callers that want to be notified of glyph clicks; register one through
     * setGlyphWatcher.
     */
    interface IDSGlyphWatcher {
        fun glyphClicked(glyphUri: Uri?)
    }

    /**
     * In the layout editor the layout is only inflated. At runtime listeners are attached before
     * the XML attributes are read, because setting a format from XML calls setupListeners again.
     */
    init {
        if (!isInEditMode) {
            setupListeners()
            initTextFieldAttributes(attrs)
        } else {
            (Objects.requireNonNull<Any>(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater).inflate(R.layout.ids_textfield, this, true)
        }
    }

    /**
     * The id is cleared first so that if loading throws, no Uri stays recorded for an image that
     * was not shown.
     */
    private fun setGlyphIdAndViewFromUrl(glyphURI: Uri) {
        mGlyphID = null
        setGlyphViewFromUri(glyphURI)
        mGlyphID = glyphURI
    }

    /**
     * The stream is opened through the ContentResolver and closed by use. A missing file raises
     * FileNotFoundException, which trySettingGlyph catches.
     */
    private fun setGlyphViewFromUri(glyphURI: Uri) {
        val drawable = context.contentResolver.openInputStream(glyphURI).use {
            Drawable.createFromStream(it, glyphURI.toString())
        }
        mGlyphView.visibility = View.VISIBLE
        mGlyphView.background = drawable
        mGlyphView.setOnClickListener(mGlyphListener)
    }

    fun setGlyphWatcher(watcher: IDSGlyphWatcher) {
        mGlyphWatcher = watcher
    }

    /**
     * An empty mask string leaves the mask already derived from the formatting pattern unchanged.
     */
    private fun setupMaskingFromType(formatType: IDSInputFormatType) {
        val maskText: CharSequence = getMaskingForType(formatType)

        if (maskText.isNotEmpty()) {
            setInputMaskTextAndWatcher(maskText)
        }
    }

    /**
     * Little-endian and middle-endian dates share one input pattern and differ only in the output
     * format that simpleDateFormat picks. Types not listed, including none and custom, get an
     * empty string.
     */
    private fun setFormattingStringFromType(formatType: IDSInputFormatType): String {
        return when (formatType) {
            IDSInputFormatType.ssn -> resources.getString(R.string.ids_text_input_format_SSN)
            IDSInputFormatType.sin -> resources.getString(R.string.ids_text_input_format_SIN)
            IDSInputFormatType.phone -> resources.getString(R.string.ids_text_input_format_PHONE)
            IDSInputFormatType.dateLittleEndian, IDSInputFormatType.dateMiddleEndian -> resources.getString(R.string.ids_text_input_format_DATE)
            IDSInputFormatType.dateBigEndian -> resources.getString(R.string.ids_text_input_format_DATE_BIG_ENDIAN)
            IDSInputFormatType.paymentCard -> resources.getString(R.string.ids_text_input_format_PAYMENT_CARD)
            IDSInputFormatType.paymentCardLastFourVisible -> resources.getString(R.string.ids_text_input_format_PAYMENT_CARD)
            IDSInputFormatType.timeAM -> resources.getString(R.string.ids_text_input_format_TIME_AM)
            IDSInputFormatType.timePM -> resources.getString(R.string.ids_text_input_format_TIME_PM)
            IDSInputFormatType.currency -> resources.getString(R.string.ids_text_input_format_CURRENCY)
            IDSInputFormatType.percent -> resources.getString(R.string.ids_text_input_format_PERCENT)
            IDSInputFormatType.password -> resources.getString(R.string.ids_text_input_format_PASSWORD)
            IDSInputFormatType.vat-> resources.getString(R.string.ids_text_input_format_VAT)
            IDSInputFormatType.nino-> resources.getString(R.string.ids_text_input_format_NINO)
            else -> ""
        }
    }

    /**
     * Only paymentCardLastFourVisible has a mask of its own; every other type returns an empty
     * string.
     */
    private fun getMaskingForType(type: IDSInputFormatType): String {
        return if (type == IDSInputFormatType.paymentCardLastFourVisible)
            resources.getString(R.string.ids_text_input_mask_PAYMENT_CARD_LAST_FOUR_VISIBLE)
        else
            ""
    }

    /**
     * Turns up to `number` mask dots, counted from the end, into 'X'. For example, a mask of four
     * dots with unmaskLast(2) becomes two dots followed by XX. Non-positive counts and an empty
     * mask are ignored. The existing watcher was built with the old mask text, so the change
     * reaches formatting only when setFormattingTextWatcher next runs.
     */
    fun unmaskLast(number: Int) {
        if (number > IDS_ZERO && mMaskText.isNotEmpty()) {
            val maskTextTemp = unmaskNumberOfCharacters(number)
            mMaskText = String(maskTextTemp)
        }
    }

    /**
     * The number of dots is the length lost when every dot is removed. min clamps the request, so
     * asking for ten on a mask with four dots replaces only four.
     */
    private fun unmaskNumberOfCharacters(number: Int): CharArray {
        val unmask = 'X'

        val dot = resources.getString(R.string.ids_text_input_mask_dot)[0]
        val maskCount = mMaskText.length - mMaskText.toString().replace(dot.toString(), "", false).length
        val numberToConceal = min(number, maskCount)
        val tempString = mMaskText.toString().toCharArray()

        replaceFromEndDotsInString(dot, tempString, numberToConceal, unmask)
        return tempString
    }

    /**
     * Each pass rebuilds a String and finds the last remaining dot, so replacements move leftward;
     * when numberToConceal is zero the range is empty and nothing changes.
     */
    private fun replaceFromEndDotsInString(dot: Char, tempString: CharArray, numberToConceal: Int, unmask: Char) {
        for (i in IDS_ONE..numberToConceal) {
            val lastDotIndex = String(tempString).lastIndexOf(dot)
            if (lastDotIndex != -1) tempString[lastDotIndex] = unmask
        }
    }

    /**
     * setupGlyph rescales the loaded background and tints it. Only FileNotFoundException is caught
     * here; setGlyphSize needs a BitmapDrawable, and any other exception propagates.
     */
    private fun trySettingGlyph(glyphURI: Uri) {
        try {
            setGlyphIdAndViewFromUrl(glyphURI)
            setupGlyph(mGlyphView.background)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            mGlyphView.visibility = View.GONE
        }
    }

    /**
     * The layout is inflated into this view before the base class binds its views, and the glyph
     * view is looked up from that same layout.
     */
    override fun bindTextInputViews() {
        (Objects.requireNonNull<Any>(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater).inflate(R.layout.ids_textfield, this, true)
        super.bindTextInputViews()
        mGlyphView = findViewById(R.id.idsGlyphImageView)
    }

    /**
     * Leaves the glyph unchanged when dateOrTimeGlyphs is null, that is, for non-date and non-time
     * formats.
     */
    private fun setGlyphFromType() {
        val glyph = dateOrTimeGlyphs
        if (glyph != null) {
            setupGlyph(glyph)
        }
    }

    /**
     * The tint goes on the background that setGlyphSize has just replaced, so it colors the scaled
     * copy.
     */
    private fun setupGlyph(glyph: Drawable) {
        setGlyphSize(glyph)
        mGlyphView.background.setTint(IDSBaseDesignData.getThemedColor(context, R.attr.ids_text_input_textfield_icon_default_color))
        mGlyphView.visibility = View.VISIBLE
        mGlyphView.setOnClickListener(mGlyphListener)
    }

    /**
     * The cast throws ClassCastException for any drawable that is not a BitmapDrawable. The bitmap
     * is scaled to the themed icon width and height with filtering on.
     */
    private fun setGlyphSize(glyph: Drawable) {
        val bitmap = (glyph as BitmapDrawable).bitmap

        val defaultWidth = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_text_input_textfield_icon_default_width)
        val defaultHeight = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_text_input_textfield_icon_default_height)
        mGlyphView.background = BitmapDrawable(resources,
                Bitmap.createScaledBitmap(bitmap, defaultWidth, defaultHeight, true))
    }

    /**
     * Runs at init and on every format type change. Removing editTextWatcher before adding it
     * keeps exactly one copy registered.
     */
    final override fun setupListeners() {
        setEditTextFocusListener()
        // A click on an already focused edit text fires no focus change, so the click itself
        // refreshes the focus state and opens or closes the picker.
        editText.setOnClickListener {
            focusChanged(hasFocus())
            handleDateAndTimeOpenAndClose(hasFocus())

            if (hasFocus()) {
                showSoftKeyboard(editText)
            }
        }
        editText.removeTextChangedListener(editTextWatcher)
        editText.addTextChangedListener(editTextWatcher)
        setOnClickListener(checkShowDialogListener)
    }

    /**
     * The view's own focus listener, if any, is called with the edit text's focus changes first,
     * so outside code sees them.
     */
    private fun setEditTextFocusListener() {
        editText.setOnFocusChangeListener { view, hasFocus ->
            onFocusChangeListener?.onFocusChange(view, hasFocus)
            if (hasFocus) {
                showSoftKeyboard(editText)
            }

            focusChanged(hasFocus)
            handleDateAndTimeOpenAndClose(hasFocus)
        }
    }

    /**
     * A held dialog means the event should close it; only when no dialog is held does gaining
     * focus with a date or time format open one.
     */
    private fun handleDateAndTimeOpenAndClose(hasFocus: Boolean) {
        if (isDateOrTimeClosing) {
            clearDateAndTimeDialogs()
        } else if (hasFocus && isDateOrTimeFormat) {
            showDateOrTimeDialog()
        }
    }

    /**
     * The old watcher is always removed first, so at most one is attached. Format none leaves no
     * watcher and does not change the input type.
     */
    private fun setFormattingTextWatcher() {
        removeFormattingWatcher()

        if (isFormatNone) {
            return
        }

        addFormattingWatcher()
        setEditTextInputType()
    }

    /**
     * Later checks override earlier ones. Numeric formats get a number keyboard and other formats
     * TYPE_NULL; then phone gets a phone keyboard, dialog formats get TYPE_NULL, and currency gets
     * signed decimal numbers. Password also removes the watcher that addFormattingWatcher has just
     * attached, so password text is never reformatted.
     */
    private fun setEditTextInputType() {
        var inputType = if (isNumericTextFormat) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_NULL

        if (mFormatType == IDSInputFormatType.phone) {
            inputType = InputType.TYPE_CLASS_PHONE
        }
        if (isDialogFormat) {
            inputType = InputType.TYPE_NULL
        }
        if (mFormatType == IDSInputFormatType.currency) {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        }

        if (mFormatType == IDSInputFormatType.password) {
            removeFormattingWatcher()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        editText.inputType = inputType
    }

    private fun addFormattingWatcher() {
        // The watcher receives the pattern, mask type and mask text as they are at this moment;
        // later changes to those fields need a new watcher.
        mFormattingWatcher = FormattingTextWatcher(editText, mFormattingText, mMaskType, mMaskText)
        editText.addTextChangedListener(mFormattingWatcher)
    }

    private fun removeFormattingWatcher() {
        if (mFormattingWatcher != null) {
            editText.removeTextChangedListener(mFormattingWatcher)
            mFormattingWatcher = null
        }
    }

    /**
     * Redraws once every XML attribute has been applied.
     */
    private fun initTextFieldAttributes(attrs: AttributeSet?) {
        setTextInputsFromXml(attrs)
        setInputTypeFromXml(attrs)
        redrawComponent()
    }

    /**
     * An explicit format string from XML is applied after the format type, so it replaces the
     * pattern chosen for that type; the mask type is applied last.
     */
    private fun setTextInputsFromXml(attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IDSTextInput,
            0,
            0
        )
        setFormatTypeFromXml(ta)
        setFormatStringFromXml(ta)
        setInputMaskTypeFromXml(ta)
        ta.recycle()
    }

    private fun setFormatTypeFromXml(ta: TypedArray) {
        // The integer is used as an index into IDSInputFormatType.values(), so it must be a valid
        // ordinal. Zero is treated as unset, so the first constant cannot be chosen from XML.
        val formatTypeString = ta.getInt(R.styleable.IDSTextInput_formatType, 0)

        val formatTypeVal = IDSInputFormatType.values()

        if (formatTypeString != 0) {
            inputFormatType = formatTypeVal[formatTypeString]
        }
    }

    private fun setFormatStringFromXml(ta: TypedArray) {
        val formatTypeText = ta.getString(R.styleable.IDSTextInput_formatString)

        if (formatTypeText != null) {
            inputFormatText = formatTypeText
        }
    }

    private fun setInputMaskTypeFromXml(ta: TypedArray) {
        val formatMaskTypeString = ta.getInt(R.styleable.IDSTextInput_maskType, 0)

        val maskTypeVal = IDSInputMaskType.values()

        // As with the format type, zero means unset and any other value indexes
        // IDSInputMaskType.values().
        if (formatMaskTypeString != 0) {
            inputMaskType = maskTypeVal[formatMaskTypeString]
        }
    }

    /**
     * Reads only android:inputType. It runs after the custom attributes, so a value of 129
     * replaces any format type given in XML with password.
     */
    private fun setInputTypeFromXml(attrs: AttributeSet?) {
        val set = intArrayOf(android.R.attr.inputType)

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            set,
            0,
            0
        )

        val inputType = ta.getInt(0, 0)

        if (inputType == 129)
            inputFormatType = IDSInputFormatType.password

        ta.recycle()
    }

    private fun setInputMaskTextAndWatcher(maskText: CharSequence) {
        mMaskText = maskText
        setFormattingTextWatcher()
    }

    /**
     * The keyboard is hidden once the dialog is shown, since dialog formats take no typed input.
     */
    private fun showDateOrTimeDialog() {
        if (isDateFormat) {
            showDateDialog()
        } else if (isTimeFormat) {
            showTimeDialog()
        }
        hideSoftKeyboard()
    }

    /**
     * Hour and minute come from the current text, or from now when parsing fails; the clock mode
     * follows the device's 24-hour setting.
     */
    private fun getComponentTimePicker(): TimePickerDialog {
        val calendar = calendarFromEditText
        val setting24Hour = DateFormat.is24HourFormat(context)
        val timePickerDialog = TimePickerDialog(context, timePickerListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), setting24Hour)
        timePickerDialog.setOnDismissListener(timePickerDismissListener)

        return timePickerDialog
    }

    private fun showTimeDialog() {
        mTimePickerDialog = getComponentTimePicker()
        mTimePickerDialog!!.show()
    }

    /**
     * The hour picks AM or PM: 14:05 gives timePM and 9:30 gives timeAM. Setting the format type
     * rebuilds the pattern, watcher and listeners before the text is written, so the new watcher
     * formats it. The formatted time is then lower-cased.
     */
    fun setTimeText(hourOfDay: Int, minute: Int) {
        val calendarTime = getCalendarHourAndMinuteToday(hourOfDay, minute)
        inputFormatType = if (hourOfDay >= 12) {
            IDSInputFormatType.timePM
        } else {
            IDSInputFormatType.timeAM
        }
        val timeString = simpleDateFormat.format(calendarTime.time).lowercase(Locale.ENGLISH)
        editText.setText(timeString)
        setFloatingLabelState(timeString.isNotEmpty())
        clearTimeDialog()
    }

    /**
     * Keeps today's date and the current seconds; only hour and minute are replaced.
     */
    private fun getCalendarHourAndMinuteToday(hourOfDay: Int, minute: Int): Calendar {
        val calendarTime = Calendar.getInstance()

        calendarTime[Calendar.HOUR_OF_DAY] = hourOfDay
        calendarTime[Calendar.MINUTE] = minute
        return calendarTime
    }

    internal open fun showDateDialog() {
        mIDSDatePickerDialog = componentDatePicker
        mIDSDatePickerDialog!!.show()
    }

    open fun setDateText(year: Int, month: Int, day: Int) {
        val formattedDateString = getSimpleDateFormattedString(year, month, day)
        editText.setText(formattedDateString)
        setFloatingLabelState(formattedDateString.isNotEmpty())
        clearDateDialog()
    }

    /**
     * Month is zero-based as in Calendar, so 0 is January; the other fields keep the current time
     * of day before formatting.
     */
    internal fun getSimpleDateFormattedString(year: Int, month: Int, day: Int): String {
        val calendarTime = Calendar.getInstance()

        calendarTime[Calendar.YEAR] = year
        calendarTime[Calendar.MONTH] = month
        calendarTime[Calendar.DAY_OF_MONTH] = day

        return simpleDateFormat.format(calendarTime.time)
    }

    private fun clearDateAndTimeDialogs() {
        clearTimeDialog()
        clearDateDialog()
    }

    /**
     * Setting the reference to null is what lets isDateOrTimeClosing become false again.
     */
    private fun clearTimeDialog() {
        if (mTimePickerDialog != null) {
            mTimePickerDialog!!.cancel()
            mTimePickerDialog = null
        }
    }

    private fun clearDateDialog() {
        if (mIDSDatePickerDialog != null) {
            mIDSDatePickerDialog!!.cancel()
            mIDSDatePickerDialog = null
        }
    }

    /**
     * The underline is the only custom drawing this view adds.
     */
    override fun initCustomViews() {
        setUnderline()
    }

    private fun setUnderline() {
        setBottomLineStroke()
        setBottomLineColor()
        setUnderlineDrawable()
    }

    /**
     * Error and warning strokes apply only while focused, and error takes priority over warning;
     * an unfocused field always uses the default stroke.
     */
    private fun setBottomLineStroke() {
        mStrokeWidth = if (editText.isFocused) {
            if (isError) {
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_text_input_container_error_stroke)
            } else if (isWarning) {
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_text_input_container_warning_stroke)
            } else {
                IDSBaseDesignData.getThemedDimension(context, R.attr.ids_text_input_container_active_stroke)
            }
        } else {
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_text_input_container_default_stroke
            )
        }
    }

    /**
     * Unlike the stroke width, error and warning colors apply whether or not the field is focused;
     * otherwise the color follows focus.
     */
    private fun setBottomLineColor() {
        mStrokeColor = if (isError) {
            IDSBaseDesignData.getThemedColor(context, R.attr.ids_text_input_container_error_border_color)
        } else if (isWarning) {
            IDSBaseDesignData.getThemedColor(
                context,
                R.attr.ids_text_input_container_warning_border_color
            )
        } else {
            val color = if (editText.isFocused)
                R.attr.ids_text_input_container_active_border_color
            else
                R.attr.ids_text_input_container_default_border_color
            IDSBaseDesignData.getThemedColor(context, color)
        }
    }

    private fun setUnderlineDrawable() {
        val layoutGradient = Objects.requireNonNull<Drawable>(ContextCompat.getDrawable(context, R.drawable.ids_textfield_underline)) as GradientDrawable
        setUnderlineStroke(layoutGradient)
    }

    private fun setUnderlineStroke(underlineDrawable: GradientDrawable) {
        // A dash width of 0 draws a solid line, so an enabled field has a solid underline; a
        // disabled one uses 2dp dashes with 2dp gaps.
        val dashDimen = if (isEnabled) 0f else Utility.getPixelsFromDP(2f).toFloat()
        underlineDrawable.setStroke(mStrokeWidth, mStrokeColor, dashDimen, dashDimen)
        // The stroked underline drawable becomes the background of the underline view from the
        // layout.
        ViewCompat.setBackground(findViewById<View>(R.id.idsTextInputUnderline), underlineDrawable)
    }

    companion object {
        private const val IDS_ZERO = 0
        private const val IDS_ONE = 1
    }
}
