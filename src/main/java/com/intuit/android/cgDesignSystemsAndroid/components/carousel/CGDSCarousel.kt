/*
 * Wraps a ViewPager2 as a horizontally paged carousel of caller-supplied views. It shows a dot
 * indicator linked through TabLayoutMediator, a numeric indicator with previous and next buttons,
 * or no indicator. Assigning items builds a new adapter and relinks the dots. Each page selection,
 * and each items assignment, refreshes the numeric indicator and reports the position through
 * handleCardChange. The peek size feeds both a page transformer and an item decoration, which
 * together pull neighbouring pages inward so their edges show. An optional global layout listener
 * resizes the pager to its tallest page.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.carousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.common.CGDSRecyclerViewAdapter
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsCarouselBinding
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.android.cgDesignSystemsAndroid.utils.toPixels

class CGDSCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    enum class IndicatorMode { DOT, NUMERIC, NONE }
    /**
     * dimen is passed through toPixels before use, and the decoration adds half of it to each
     * inner page edge.
     */
    enum class PeekSize(val dimen: Int) { NONE(0), SMALL(40), MEDIUM(80), LARGE(120) }

    private val binding = CgdsCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    // handle card change
    var handleCardChange: ((Int) -> Unit)? = null

    var isSwipeable: Boolean = true
        set(value) {
            field = value
            // Turning swipe off also drops the transformer, so pages are no longer shifted to
            // reveal the peek; turning it back on restores it.
            binding.carouselViewPager.setPageTransformer(if (value) pageTransformer else null)
            binding.carouselViewPager.isUserInputEnabled = value
        }

    var peek: PeekSize = PeekSize.NONE
        set(value) {
            field = value
            updatePeekSize()
        }

    private var tabLayoutMediator: TabLayoutMediator? = null

    var items: List<View> = emptyList()
        set(value) {
            // Each assignment wraps the list in a new adapter instead of updating the existing
            // one.
            binding.carouselViewPager.adapter =
                CGDSRecyclerViewAdapter(value, R.layout.carousel_viewholder_layout)
            binding.carouselViewPager.adapter?.let {
                updateNumericIndicatorState(binding.carouselViewPager.currentItem)
                // Keeps the other pages alive offscreen so PageHeightLayoutListener can find and
                // measure them: 4 items give a limit of 3, and 0 or 1 items are held at 1, since
                // ViewPager2 rejects 0.
                binding.carouselViewPager.offscreenPageLimit = (it.itemCount - 1).coerceAtLeast(1)
                // The old mediator is detached before a new one is attached to the same tab
                // layout, so the dot count follows the new adapter; the empty lambda leaves the
                // tabs unconfigured.
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(
                    binding.carouselDotIndicatorLayout,
                    binding.carouselViewPager
                ) { _, _ -> }.apply { attach() }
            }
            field = value
        }

    var indicatorMode: IndicatorMode = IndicatorMode.DOT
        set(value) {
            field = value
            updateIndicator()
        }

    var hasLayoutListener: Boolean = true
        set(value) {
            if (value) {
                binding.carouselViewPager.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            } else {
                binding.carouselViewPager.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
            field = value
        }

    /**
     * Assigned in init, which runs while hasLayoutListener still holds its default of true.
     */
    lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {

        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CGDSCarousel, 0, 0
        )
        val indicator = attributeArray.getInt(R.styleable.CGDSCarousel_indicator, 0)
        // The attribute is read as an enum ordinal: 0 gives DOT, 1 NUMERIC and 2 NONE, and the
        // setter hides whichever views the mode does not use.
        indicatorMode = IndicatorMode.values()[indicator]

        binding.numericIndicatorGroup.typography(Typography.Body2Demi)
        // Also an ordinal, so 0 to 3 map to NONE, SMALL, MEDIUM and LARGE.
        peek = PeekSize.values()[attributeArray.getInt(R.styleable.CGDSCarousel_peek, 0)]

        // pageTransformer is read through a getter, so it is available here although it is
        // declared after init.
        updatePeekSize()
        // Every page change, whether by swipe, the buttons or setCurrentItem, refreshes the
        // numeric indicator and fires handleCardChange.
        binding.carouselViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNumericIndicatorState(position)
            }
        })
        if (hasLayoutListener) {
            layoutListener = PageHeightLayoutListener(binding.carouselViewPager)
            binding.carouselViewPager.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        // Each button steps one page, and updateNumericIndicatorState disables the button that
        // would step past the first or last page.
        binding.carouselNumericPreviousButton.setOnClickListener {
            binding.carouselViewPager.setCurrentItem(binding.carouselViewPager.currentItem - 1)
        }
        binding.carouselNumericNextButton.setOnClickListener {
            binding.carouselViewPager.setCurrentItem(binding.carouselViewPager.currentItem + 1)
        }
    }

    // Built by a getter, so it is available while init applies the peek size
    private val pageTransformer: (View, Float) -> Unit get() = { view: View, position: Float ->
        view.translationX =
            -(context.resources.getDimensionPixelOffset(R.dimen.carousel_page_spacing) + peek.dimen.toPixels(context)) * position
    }

    override fun setTag(key: Int, tag: Any?) {
        super.setTag(key, tag)
        // The keyed tag is copied to both nav buttons with a suffix, so a tag of "promo" gives
        // "promo-nav-next" and "promo-nav-prev".
        binding.carouselNumericNextButton.setTag(key, "$tag-nav-next")
        binding.carouselNumericPreviousButton.setTag(key, "$tag-nav-prev")
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) {
        binding.carouselViewPager.setCurrentItem(item, smoothScroll)
    }

    fun getCurrentItem(): Int {
        return binding.carouselViewPager.currentItem
    }

    private fun updateIndicator() {
        // NONE hides both indicator views.
        binding.carouselDotIndicatorLayout.visibility =
            if (indicatorMode == IndicatorMode.DOT) View.VISIBLE else View.GONE
        binding.numericIndicatorGroup.visibility =
            if (indicatorMode == IndicatorMode.NUMERIC) View.VISIBLE else View.GONE
    }

    private fun updateNumericIndicatorState(position: Int) {
        // With no adapter, the count falls back to 0.
        val itemCount = binding.carouselViewPager.adapter?.itemCount ?: 0
        // For position 0 of 3 items, previous is disabled, next is enabled, and the string gets 1
        // and 3.
        binding.carouselNumericPreviousButton.isEnabled = position != 0
        binding.carouselNumericNextButton.isEnabled = position != itemCount - 1
        binding.carouselNumericIndicator.text =
            resources.getString(R.string.carousel_numeric_indicator, position + 1, itemCount)
        handleCardChange?.invoke(position)
    }

    private fun updatePeekSize() {
        with(binding.carouselViewPager) {
            // The transformer moves each page by -(spacing + peek pixels) times its offset, so the
            // next page at position 1 slides left by that amount and its edge shows beside the
            // current page.
            setPageTransformer(pageTransformer)
            // Only this method adds decorations, so dropping the first one before adding a new one
            // stops repeated peek changes from stacking offsets.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(CarouselItemDecoration())
        }
    }

    inner class CarouselItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val spacing = context.resources.getDimensionPixelOffset(R.dimen.carousel_page_spacing)
            // The first page's left edge and the last page's right edge get only the spacing.
            // Inner edges also get half the peek: for MEDIUM, 80 / 2 = 40 is converted to pixels
            // and added.
            outRect.left = if (position == 0) spacing else spacing + (peek.dimen / 2).toPixels(context)
            outRect.right =
                if (position == state.itemCount - 1) spacing else spacing + (peek.dimen / 2).toPixels(
                    context
                )
        }
    }
}
