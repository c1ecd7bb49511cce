/*
 * Restyles the platform date picker dialog with design-system colours by reaching into the
 * picker's internal view tree after the dialog is shown. show() first lets the superclass build
 * the dialog, then colours the picker background, the two action buttons, the header and, from API
 * 23, the month arrows. Header and arrow views are found by fixed child indices and casts that
 * differ by API level (below 23, 23, 24 and up, 26 and up), so these lookups depend on the
 * platform layout at each level. Colours are read from theme attributes again on every show.
 */
package com.intuit.uicomponents

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedColor
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedInteger
import com.intuit.uicomponents.utils.Utility.getOpacityColorMaskFromPercent
import java.util.Calendar

/**
 * A simple dialog containing an [android.widget.DatePicker] followed by design system specs.
 *
 * @param context The parent context.
 * @param themeResId The resource ID of the theme against which to inflate this dialog,
 * or 0 to use the parent's default alert dialog theme.
 * @param listener How the parent is notified that the date is set.
 * @param year The initial year of the dialog.
 * @param month The initial month of the dialog.
 * @param dayOfMonth The initial day of the dialog.
 */
open class IDSDatePickerDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.idsDatePickerDialogTheme,
                          listener: OnDateSetListener? = null,
                          year: Int = Calendar.getInstance().get(Calendar.YEAR),
                          month: Int = Calendar.getInstance().get(Calendar.MONTH),
                          dayOfMonth: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) :
        DatePickerDialog(context, themeResId, listener, year, month, dayOfMonth) {

    /**
     * Passes 0 as the theme, so this constructor uses the parent's default alert dialog theme
     * rather than idsDatePickerDialogTheme, the primary constructor's default.
     */
    constructor(context: Context, listener: DatePickerDialog.OnDateSetListener?,
                year: Int,
                month: Int,
                dayOfMonth: Int): this(context, 0, listener, year, month, dayOfMonth)

    override fun show() {
        // Must come first: the dialog's buttons and content views are only created when it is
        // first shown, so the styling below needs them to exist.
        super.show()
        initDatePickerDialogDesignData()
    }

    private fun initDatePickerDialogDesignData() {
        datePicker.setBackgroundColor(getThemedColor(context, R.attr.ids_text_input_datepicker_container_default_background_color))
        setCtaButtonTextColors()
        setHeaderAndPrevNextButtonColors()
    }

    private fun setHeaderAndPrevNextButtonColors() {
        setHeaderBackgroundColor(getHeaderView())

        // Paints the container holding the negative button with the same background as the picker.
        val parent = getButton(BUTTON_NEGATIVE).parent as View
        parent.setBackgroundColor(getThemedColor(context, R.attr.ids_text_input_datepicker_container_default_background_color))

        // API 23 and up gets the year/date header colours and the arrow tint; below 23 the header
        // has a different nested layout and the arrows are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setAboveSdk23Colors(getHeaderView())
        } else {
            setBelowSdk23Colors(getHeaderView())
        }
    }

    private fun getHeaderView(): LinearLayout {
        val headerView: LinearLayout

        // Strictly greater than M: from API 24 the header sits one LinearLayout deeper than on API
        // 23 and below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            headerView = (((datePicker.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout)
        } else {
            headerView = (datePicker.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
        }

        return headerView
    }

    private fun setAboveSdk23Colors(header: LinearLayout) {
        val color = getThemedColor(context, R.attr.ids_text_input_datepicker_day_date_default_color)
        setHeaderYearAndDateColor(header, color)

        // Child 1 of the picker's root is treated as the calendar area, whose first child holds
        // the previous and next arrows.
        val calendarPicker = ((datePicker.getChildAt(0) as LinearLayout).getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
        setAboveSdk23PrevNextButtonColors(getPreviousImageButton(calendarPicker), getNextImageButton(calendarPicker))
    }

    private fun getPreviousImageButton(dayPickerView: ViewGroup): AppCompatImageButton? {
        val prevButton: AppCompatImageButton

        // From API 26 the arrows sit inside a nested group at indices 1 and 2; earlier they are
        // direct children at those same indices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            prevButton = ((dayPickerView.getChildAt(0) as ViewGroup).getChildAt(1) as AppCompatImageButton)
        } else {
            prevButton = dayPickerView.getChildAt(1) as AppCompatImageButton
        }

        return prevButton
    }

    private fun getNextImageButton(dayPickerView: ViewGroup): AppCompatImageButton? {
        val nextButton: AppCompatImageButton
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nextButton = ((dayPickerView.getChildAt(0) as ViewGroup).getChildAt(2) as AppCompatImageButton)
        } else {
            nextButton = dayPickerView.getChildAt(2) as AppCompatImageButton
        }

        return nextButton
    }

    private fun setHeaderYearAndDateColor(header: LinearLayout, color: Int) {
        // Only API 23 itself takes this branch; both helpers treat header child 0 as the year and
        // child 1 as the date.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            setSdk23HeaderYearAndDateColor(header, color)
        } else {
            setAboveSdk23HeaderYearAndDateColor(header, color)
        }
    }

    private fun setAboveSdk23HeaderYearAndDateColor(header: LinearLayout, color: Int) {
        setHeaderYearTextColor(header.getChildAt(0) as AppCompatTextView)
        (header.getChildAt(1) as AppCompatTextView).setTextColor(color)
    }

    private fun setSdk23HeaderYearAndDateColor(header: LinearLayout, color: Int) {
        setHeaderYearTextColor(header.getChildAt(0) as AppCompatTextView)
        (header.getChildAt(1) as AppCompatTextView).setTextColor(color)
    }

    private fun setAboveSdk23PrevNextButtonColors(prevButton: AppCompatImageButton?, nextButton: AppCompatImageButton?) {
        val color = getThemedColor(context, R.attr.ids_text_input_datepicker_arrow_icon_default_color)
        if (prevButton != null) {
            // SRC_IN keeps only the icon's shape, its alpha, and fills it with the themed arrow
            // colour.
            prevButton.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
        }

        if (nextButton != null) {
            nextButton.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
        }
    }

    private fun setBelowSdk23Colors(header: LinearLayout) {
        val color = getThemedColor(context, R.attr.ids_text_input_datepicker_day_date_default_color)
        setHeaderDateTextColor(header, color)
        setHeaderDayTextColor(header, color)
        // Below API 23 header child 1 is a group whose child 0 nests the date (index 0) and day
        // (index 1), and whose child 1 is the year.
        setHeaderYearTextColor(((header.getChildAt(1) as ViewGroup).getChildAt(1) as AppCompatTextView))
    }

    private fun setHeaderDayTextColor(header: LinearLayout, color: Int) {
        (((header.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup)
                .getChildAt(1) as AppCompatTextView).setTextColor(color)
    }

    private fun setHeaderDateTextColor(header: LinearLayout, color: Int) {
        (((header.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup)
                .getChildAt(0) as AppCompatTextView).setTextColor(color)
    }

    private fun setHeaderYearTextColor(headerYear: AppCompatTextView) {
        val opacity = getThemedInteger(context, R.attr.ids_text_input_datepicker_year_default_opacity)
        // The themed integer is treated as a percentage and turned into an alpha value for the
        // year colour.
        val alpha = getOpacityColorMaskFromPercent(opacity)
        val color = getThemedColor(context, R.attr.ids_text_input_datepicker_year_default_color)
        // Keeps the themed colour's RGB but replaces its alpha, e.g. with alpha 153 the colour
        // 0xFF112233 becomes 0x99112233.
        val textColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        headerYear.setTextColor(textColor)
    }

    private fun setHeaderBackgroundColor(header: LinearLayout) {
        // Header color
        header.setBackgroundColor(getThemedColor(context,
                R.attr.ids_text_input_datepicker_header_default_background_color))
        // Header's date text
        datePickerHeaderDate(header).setBackgroundColor(getThemedColor(context,
                R.attr.ids_text_input_datepicker_header_default_background_color))
    }

    private fun datePickerHeaderDate(header: LinearLayout): AppCompatTextView {
        val headerDate: AppCompatTextView
        // From API 23 the date text is header child 1, after the year at child 0; below 23 it is
        // child 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            headerDate = header.getChildAt(1) as AppCompatTextView
        } else {
            headerDate = header.getChildAt(0) as AppCompatTextView
        }
        return headerDate
    }

    private fun setCtaButtonTextColors() {
        val color = getThemedColor(context, R.attr.ids_text_input_datepicker_action_default_color)
        getButton(BUTTON_POSITIVE).setTextColor(color)
        // Transparent backgrounds let both action buttons show the container colour set on their
        // parent.
        getButton(BUTTON_POSITIVE).setBackgroundColor(Color.TRANSPARENT)
        getButton(BUTTON_NEGATIVE).setTextColor(color)
        getButton(BUTTON_NEGATIVE).setBackgroundColor(Color.TRANSPARENT)
    }
}
