package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsPaginationLayoutBinding
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography

/**
 * Page indicator of a paginated table: the numbers of the pages around the current one, a
 * "page of pages" summary and buttons to the previous and next page.
 *
 * Pages are numbered from 1. Choosing a page only calls [onPageSelected]; the owner loads that
 * page and sets [currentPage]. The indicator is hidden while there is only one page.
 */
class CGDSPagination @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CgdsPaginationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** Number of results on a page. */
    var pageSize: Int = 0
        set(value) {
            field = value
            render()
        }

    /** Number of results over all pages. */
    var totalResults: Int = 0
        set(value) {
            field = value
            render()
        }

    /** The page shown now, from 1. */
    var currentPage: Int = 1
        set(value) {
            field = value
            render()
        }

    /** Invoked with the number of the page the user chose. */
    var onPageSelected: (page: Int) -> Unit = {}

    /** Number of pages that [totalResults] fill at [pageSize] results each. */
    val pageCount: Int
        get() = pageCount(totalResults, pageSize)

    init {
        binding.numericContent.orientation = LinearLayout.HORIZONTAL
        binding.numericContent.gravity = Gravity.CENTER_HORIZONTAL
        binding.buttonGoLeft.name = "chevron_left"
        binding.buttonGoRight.name = "chevron_right"
        binding.buttonGoLeft.setOnClickListener { selectPage(currentPage - 1) }
        binding.buttonGoRight.setOnClickListener { selectPage(currentPage + 1) }
        render()
    }

    private fun selectPage(page: Int) {
        if (page in 1..pageCount && page != currentPage) {
            onPageSelected(page)
        }
    }

    private fun render() {
        val count = pageCount
        visibility = if (count > 1) VISIBLE else GONE
        binding.numericContent.removeAllViews()
        if (count <= 1) return
        val current = currentPage.coerceIn(1, count)
        visiblePages(current, count).forEach { page ->
            binding.numericContent.addView(pageNumberView(page, page == current))
        }
        binding.pageSummary.text = context.getString(R.string.carousel_numeric_indicator, current, count)
        binding.buttonGoLeft.isEnabled = current > 1
        binding.buttonGoLeft.alpha = if (current > 1) 1f else DISABLED_ALPHA
        binding.buttonGoRight.isEnabled = current < count
        binding.buttonGoRight.alpha = if (current < count) 1f else DISABLED_ALPHA
    }

    private fun pageNumberView(page: Int, isCurrent: Boolean): TextView =
        TextView(context).apply {
            typography(if (isCurrent) Typography.Body3Demi else Typography.Body3)
            text = page.toString()
            gravity = Gravity.CENTER
            val padding = context.resources.getDimension(R.dimen.cgds_table_vertical_table_spacing_small).toInt() * 2
            setPadding(padding, padding, padding, padding)
            if (isCurrent) {
                background = ContextCompat.getDrawable(context, R.drawable.pagination_number_background)
            } else {
                setOnClickListener { selectPage(page) }
            }
        }

    internal companion object {
        private const val DISABLED_ALPHA = 0.4f

        /** Most page numbers shown at once. */
        const val MAX_VISIBLE_PAGES = 5

        /** Pages needed for [totalResults] at [pageSize] a page; 0 without a page size. */
        fun pageCount(totalResults: Int, pageSize: Int): Int =
            if (pageSize <= 0 || totalResults <= 0) 0 else (totalResults + pageSize - 1) / pageSize

        /**
         * The window of at most [MAX_VISIBLE_PAGES] page numbers around [current], moved inwards at
         * the first and last pages so that it stays full.
         */
        fun visiblePages(current: Int, count: Int): IntRange {
            if (count <= MAX_VISIBLE_PAGES) return 1..count
            val first = (current - MAX_VISIBLE_PAGES / 2).coerceIn(1, count - MAX_VISIBLE_PAGES + 1)
            return first until first + MAX_VISIBLE_PAGES
        }
    }
}
