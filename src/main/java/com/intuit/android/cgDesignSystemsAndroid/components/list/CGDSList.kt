/*
 * A FrameLayout that shows an optional label above a vertical container of rows, each row pairing
 * caller-supplied content with an optional marker view: a bullet, a number, a custom view or
 * nothing. Assigning values or listType rebuilds every row through updateValuesContainer and
 * createRow. Density sets both the invisible divider height between rows and the label's bottom
 * margin, isIndented sets the container's start padding, and isCentered regravitates existing rows
 * while createRow reads it for new ones. The init block inflates the binding before reading XML
 * attributes because each property setter touches the binding's containers.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.list

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.BulletSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.children
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsListBinding
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsListRowBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

class CGDSList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CgdsListBinding

    /**
     * A row's content and its marker style; ListType.Default here means the row follows the
     * list-wide listType, as resolved in createRow.
     */
    data class RowValue(
        val content: View, val type: ListType = ListType.Default
    )

    private val labelContainer get() = binding.listLabelContainer

    private val valuesContainer get() = binding.listValuesContainer

    /**
     * Rows are rebuilt only when a new list is assigned: every existing row is removed and all are
     * recreated in order.
     */
    var values: List<RowValue> = listOf()
        set(value) {
            field = value
            updateValuesContainer()
        }

    var density = Density.COMFORTABLE
        set(value) {
            field = value
            setDivider(value)
        }

    var listType: ListType = ListType.Default
        set(value) {
            field = value
            updateValuesContainer()
        }

    var isIndented = true
        set(value) {
            field = value
            setIndentation(value)
        }

    var isCentered = false
        set(value) {
            field = value
            // Only rows already present are changed here; rows built later get the same gravity
            // from createRow.
            valuesContainer.children.forEach {
                val rowContainer = it as LinearLayout
                rowContainer.gravity = if (value) Gravity.CENTER_HORIZONTAL else Gravity.START
            }
        }

    @Suppress("MagicNumber")
    sealed class ListType {
        /**
         * bulletBuilder is called once per row with the row's zero-based index and should return a
         * new view each time, since createRow detaches the view from any previous parent and so a
         * shared view would end up only in the last row.
         */
        class Custom(val bulletBuilder: (context: Context, index: Int) -> View) : ListType() {

            /**
             * Builds a TextView with one space replaced by the drawable, a 45-pixel rest-line
             * margin that only indents wrapped lines, and top padding from ids_size_1.
             */
            constructor(drawableRes: Int) : this({ context, _ ->
                TextView(context).apply {
                    val spannableStringBuilder = SpannableStringBuilder()

                    val leadingMarginSpan = LeadingMarginSpan.Standard(0, 45)
                    val startIndex: Int = spannableStringBuilder.length

                    val imgSpan = ImageSpan(context, drawableRes)
                    val startImageIndex: Int = spannableStringBuilder.length
                    // The space is the character the ImageSpan draws over; a span needs a
                    // non-empty range.
                    spannableStringBuilder.append(" ")
                    spannableStringBuilder.setSpan(
                        imgSpan, startImageIndex, spannableStringBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        leadingMarginSpan, startIndex, spannableStringBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = SpannedString(spannableStringBuilder)
                    setPadding(0, dimValue(typedArray(context, R.attr.ids_size_1)).toInt(), 0, 0)
                }
            })

            override fun getTypeView(context: Context, index: Int): View {
                return bulletBuilder(context, index)
            }
        }

        object Default : ListType() {
            private fun bulletSpan(
                context: Context, gapWidth: Int = 20, @ColorInt color: Int
            ): BulletSpan {
                // From API 28 the bullet radius comes from the theme's ids_radius_default; older
                // versions fall back to BulletSpan's own default radius, keeping the 20-pixel gap.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) BulletSpan(
                    gapWidth, color, dimValue(typedArray(context, R.attr.ids_radius_default)).toInt()
                )
                else BulletSpan(
                    gapWidth, color
                )
            }

            override fun getTypeView(context: Context, index: Int): TextView {
                return TextView(context).apply {
                    val spannableStringBuilder = SpannableStringBuilder()

                    val bulletColor: Int = colorValue(typedArray(context, R.attr.ids_color_text_primary))
                    val bSpan = bulletSpan(context, color = bulletColor)
                    val startSpanBullet: Int = spannableStringBuilder.length
                    // BulletSpan draws in the paragraph's leading margin, so one space is enough
                    // to give it a paragraph to mark.
                    spannableStringBuilder.append(" ")
                    spannableStringBuilder.setSpan(
                        bSpan,
                        startSpanBullet,
                        spannableStringBuilder.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = SpannedString(spannableStringBuilder)
                    setPadding(
                        dimValue(typedArray(context, R.attr.ids_size_1)).toInt(), 0, 0, 0
                    )
                }
            }
        }

        object Ordered : ListType() {
            override fun getTypeView(context: Context, index: Int): TextView {
                return TextView(context).apply {
                    val ssb = SpannableStringBuilder()

                    val bSpan = LeadingMarginSpan.Standard(0, 45)
                    val startSpanBullet: Int = ssb.length
                    // Numbers start at one, so index 0 shows "1.  ", with the two trailing spaces
                    // acting as the gap before the content.
                    ssb.append("${index + 1}.  ")
                    ssb.setSpan(bSpan, startSpanBullet, ssb.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = SpannedString(ssb)
                    setPadding(
                        dimValue(typedArray(context, R.attr.ids_size_1)).toInt(), 0, 0, 0
                    )

                    setTextColor(colorValue(typedArray(context, R.attr.ids_color_text_primary)))
                }
            }
        }

        object None : ListType() {
            /**
             * A null result makes createRow hide the row's marker container.
             */
            override fun getTypeView(context: Context, index: Int): Nothing? {
                return null
            }
        }

        /**
         * Returns the marker for the row at index, or null for no marker.
         */
        abstract fun getTypeView(context: Context, index: Int): View?
    }

    init {
        // Passing true attaches the inflated layout to this FrameLayout; this must happen before
        // the attribute reads below because the density, isIndented and listType setters use the
        // binding.
        binding = CgdsListBinding.inflate(LayoutInflater.from(context), this, true)
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.CGDSList, 0, 0
        ).apply {
            isIndented = getBoolean(R.styleable.CGDSList_indent, true)
            // The stored integer is used as a position in Density.values(), so 0 gives
            // COMFORTABLE, 1 COZY and 2 COMPACT.
            density = Density.values().get(
                getInt(R.styleable.CGDSList_density, Density.COMFORTABLE.ordinal)
            )

            // 1 maps to Ordered, 2 to None, and any other value, including the default 0, to
            // Default; values is still empty here, so the rebuild adds no rows.
            listType = when (getInt(R.styleable.CGDSList_listType, 0)) {
                1 -> ListType.Ordered
                2 -> ListType.None
                else -> ListType.Default
            }
            recycle()
        }
    }

    /**
     * Replaces the label with the given view, or hides the container for null, then applies the
     * Body2 text appearance through applyToTextRecursively.
     */
    fun setLabel(label: View?) {
        labelContainer.run {
            removeAllViews()
            label?.let {
                addView(label)
            }
            visibility = label?.let { View.VISIBLE } ?: View.GONE
            applyToTextRecursively {
                setTextAppearance(R.style.Body2)
            }
        }
    }

    private fun updateValuesContainer() {
        valuesContainer.removeAllViews()
        // The index is the row's position in values, which Ordered uses for its number.
        values.forEachIndexed { index, value ->
            val view = value.content
            val type = value.type
            view.applyToTextRecursively {
                setTextAppearance(R.style.Body2)
            }
            valuesContainer.addView(createRow(index, type, view))
        }
    }

    private fun setDivider(density: Density) {
        // density.size is a theme attribute id resolved to a dimension here; for example COMPACT
        // resolves ids_size_2.
        val dividerHeight = dimValue(typedArray(context, density.size)).toInt()
        val divider = ShapeDrawable()
        divider.intrinsicHeight = dividerHeight
        // Alpha 0 makes the divider invisible so it only adds vertical space between rows.
        divider.alpha = 0
        binding.listValuesContainer.dividerDrawable = divider

        // The label's bottom margin matches the row gap, so label-to-first-row spacing equals
        // row-to-row spacing; reassigning the params applies the change.
        val labelLayoutParams = binding.listLabelContainer.layoutParams as MarginLayoutParams
        labelLayoutParams.bottomMargin = dividerHeight
        binding.listLabelContainer.layoutParams = labelLayoutParams
    }


    private fun setIndentation(isIndented: Boolean) {
        val indentSize = dimValue(typedArray(context, R.attr.ids_size_1)).toInt()
        val space = if (isIndented) indentSize else 0
        // Only the start side is set; the other three paddings are overwritten with 0.
        binding.listValuesContainer.setPadding(space, 0, 0, 0)
    }

    private fun createRow(index: Int, type: ListType, listItem: View): View {
        val row = CgdsListRowBinding.inflate(LayoutInflater.from(context), valuesContainer, false)

        // A row left at Default follows the list-wide type: a Default row in an Ordered list gets
        // a number, while an Ordered row in a Default list still gets a number.
        val itemToUse = if (type == ListType.Default) listType else type

        itemToUse.getTypeView(context, index)?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            row.listTypeContainer.removeAllViews()
            row.listTypeContainer.addView(it)
            row.listTypeContainer.visibility = View.VISIBLE
        } ?: run {
            row.listTypeContainer.visibility = View.GONE
        }

        (listItem.parent as? ViewGroup)?.removeView(listItem)
        row.listItemContainer.addView(listItem)
        row.row.gravity = if (isCentered) Gravity.CENTER_HORIZONTAL else Gravity.START

        return row.root
    }

    /**
     * Each entry holds a theme attribute id rather than a pixel size; setDivider resolves it
     * against the view's context.
     */
    enum class Density(val size: Int) {
        COMFORTABLE(R.attr.ids_size_5), COZY(R.attr.ids_size_4), COMPACT(R.attr.ids_size_2);
    }
}
