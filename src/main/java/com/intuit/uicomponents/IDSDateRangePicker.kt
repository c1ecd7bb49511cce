/*
 * Builds a vertical pair of date fields, start above end, that together pick a date range. The
 * constructor first creates and adds both fields with default labels and the middle-endian format.
 * It then reads XML attributes, which may replace the format and labels, so the fields must exist
 * before the attributes are read. When either field's dialog opens, it reads the other field's
 * current text: the start field caps its picker at the end date, and the end field floors its
 * picker at the start date. A picked date outside that bound is not written.
 */
package com.intuit.uicomponents

import android.content.ContentResolver
import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.edittext.IDSInputFormatType
import java.text.SimpleDateFormat

open class IDSDateRangePicker @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Both fields are assigned in initDateRangePicker during init, and every later step
     * dereferences them, so that call must stay first.
     */
    open lateinit var startDateTextField: IDSTextField
    open lateinit var endDateTextField: IDSTextField

    init {
        initDateRangePicker(context)
        initAttributes(attrs)
        // setDateRangeGlyph is skipped in the layout editor, so there the glyph view gets the
        // drawable directly instead of a resource URI.
        if (isInEditMode) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ids_date_range)
            startDateTextField!!.mGlyphView.setImageDrawable(drawable)
            endDateTextField!!.mGlyphView.setImageDrawable(drawable)
        }
    }

    private fun initDateRangePicker(context: Context) {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addStartAndEndDateFields(context)
        if (!isInEditMode) {
            setDateRangeGlyph()
        }
    }

    private fun addStartAndEndDateFields(context: Context) {
        setupStartDateTextField(context)
        addView(startDateTextField)
        setupEndDateTextField(context)
        addView(endDateTextField)
    }

    private fun setupStartDateTextField(context: Context) {
        startDateTextField = IDSStartField(context)
        startDateTextField!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //Adding value to label in layout
        val labelText = context
                .getString(R.string.ids_date_range_picker_start_date)

        //Setting the label text
        startDateTextField!!.labelText = labelText

        //Set the input format type
        startDateTextField!!.inputFormatType = IDSInputFormatType.dateMiddleEndian
    }

    private fun setupEndDateTextField(context: Context) {
        endDateTextField = IDSEndField(context)
        endDateTextField!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //Add value to layout label
        val labelText = context.getString(R.string.ids_date_range_picker_end_date)
        endDateTextField!!.labelText = labelText

        //Set the input format type
        endDateTextField!!.inputFormatType = IDSInputFormatType.dateMiddleEndian
    }

    private fun setDateRangeGlyph() {
        val uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(R.drawable.ids_date_range) +
                '/' + "drawable" + '/' + "ids_date_range")

        startDateTextField!!.glyph = uri
        endDateTextField!!.glyph = uri
        // The icon views themselves take neither clicks nor focus.
        startDateTextField!!.mGlyphView.isClickable = false
        startDateTextField!!.mGlyphView.isFocusable = false
        endDateTextField!!.mGlyphView.isClickable = false
        endDateTextField!!.mGlyphView.isFocusable = false
    }

    /**
     * Returns epoch milliseconds, or -1 when the text does not match the format or parses to null.
     * Callers treat -1 as "no bound". Null input becomes the string "null", which fails to parse
     * and so gives -1.
     */
    private fun parseDate(date: CharSequence?, sdf: SimpleDateFormat): Long {
        var millis: Long = -1
        try {
            val date = sdf.parse(date.toString())
            if (date != null) {
                millis = date.time
            }
        } catch (e: Exception) {
            // Unparseable dates are reported as -1
        }
        return millis
    }

    private fun initAttributes(attributeSet: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attributeSet, R.styleable.IDSDateRangePicker, 0, 0)
        setDateFormatTypeFromXml(a)
        //Set the glyph in View mode only
        if (!isInEditMode) {
            setDateRangeGlyph()
        }
        setStartDateLabelFromXml(a)
        setEndDateLabelFromXml(a)
        a.recycle()
    }

    private fun setDateFormatTypeFromXml(a: TypedArray) {
        // A missing dateFormatType falls back to 1, which is middle-endian, and both fields get
        // the same format.
        val inputFormatTypeInt = a.getInt(R.styleable.IDSDateRangePicker_dateFormatType,
                1)
        // Get formatType as enum
        val inputFormatType = getInputFormatType(inputFormatTypeInt)
        startDateTextField!!.inputFormatType = inputFormatType
        endDateTextField!!.inputFormatType = inputFormatType
    }

    private fun getInputFormatType(format: Int): IDSInputFormatType {
        // 0 gives little-endian, 1 middle-endian and 2 big-endian. Any other number, such as 7,
        // falls back to middle-endian.
        return when (format) {
            0 -> IDSInputFormatType.dateLittleEndian
            1 -> IDSInputFormatType.dateMiddleEndian
            2 -> IDSInputFormatType.dateBigEndian
            else -> IDSInputFormatType.dateMiddleEndian
        }
    }

    private fun setStartDateLabelFromXml(a: TypedArray) {
        // A null result means the attribute was absent, so the default label set in
        // setupStartDateTextField stays.
        val startDateLabel = a.getString(R.styleable.IDSDateRangePicker_startDateLabel)
        if (startDateLabel != null) {
            startDateTextField!!.labelText = startDateLabel
        }
    }

    private fun setEndDateLabelFromXml(a: TypedArray) {
        val endDateLabel = a.getString(R.styleable.IDSDateRangePicker_endDateLabel)
        if (endDateLabel != null) {
            endDateTextField!!.labelText = endDateLabel
        }
    }

    inner class IDSStartField(context: Context) : IDSTextField(context) {
        private lateinit var mDatePicker: IDSDatePickerDialog
        /**
         * Holds the end date in millis as parsed when the dialog last opened, or -1 if there was
         * none. It stays -1 until the dialog first opens.
         */
        var maxDate = -1L

        public override fun showDateDialog() {
            mDatePicker = componentDatePicker
            setMaximumDate()
            mDatePicker.show()
        }

        private fun setMaximumDate() {
            // The end field's own format parses its own text.
            maxDate = parseDate(endDateTextField.inputText, endDateTextField.simpleDateFormat)
            if (maxDate != -1L) mDatePicker.datePicker.maxDate = maxDate
        }

        override fun setDateText(year: Int, month: Int, dayOfMonth: Int) {
            val displayDate = getSimpleDateFormattedString(year, month, dayOfMonth)
            // Example: if the end date was M millis when the dialog opened, a pick at or before M
            // is shown and the label floats. A later pick is ignored and the old text stays. A
            // pick that fails to parse gives -1 and so always passes.
            if (maxDate == -1L || maxDate >= parseDate(displayDate, simpleDateFormat)) {
                editText.setText(displayDate)
                setFloatingLabelState(displayDate!!.isNotEmpty())
            }
        }
    }

    /**
     * Mirrors IDSStartField: the start field's date becomes a lower bound, and an earlier pick is
     * ignored.
     */
    inner class IDSEndField(context: Context) : IDSTextField(context) {
        private lateinit var mDatePicker: IDSDatePickerDialog
        var minDate = -1L

        public override fun showDateDialog() {
            mDatePicker = componentDatePicker
            setMinimumDate()
            mDatePicker.show()
        }

        private fun setMinimumDate() {
            minDate = parseDate(startDateTextField.inputText, startDateTextField.simpleDateFormat)
            if (minDate != -1L) mDatePicker.datePicker.minDate = minDate
        }

        override fun setDateText(year: Int, month: Int, dayOfMonth: Int) {
            val displayDate = getSimpleDateFormattedString(year, month, dayOfMonth)
            // Once minDate is a date after 1970, a pick that fails to parse gives -1 and is
            // dropped, the reverse of the start field.
            if (minDate == -1L || minDate <= parseDate(displayDate, simpleDateFormat)) {
                editText.setText(displayDate)
                setFloatingLabelState(displayDate!!.isNotEmpty())
            }
        }
    }
}
