/*
 * A FrameLayout page component that inflates a fixed set of slot containers (icon, pre-header,
 * header, subtitles, content, actions, footer) and exposes them for callers to fill. In init a
 * single hierarchy-change listener, or a copy of it with a text style, is installed on each slot.
 * Every child add or removal then sets that slot's visibility and reruns normalizeHeader, which
 * hides empty subtitle rows and drops header padding when nothing in it is visible. The alignment
 * field drives gravity for slot children and their text, and isFancy switches the header
 * background colour.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.page

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.common.ViewGroupHierarchyChangeListener
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsPageBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

class CGDSPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    enum class PageAlignment {
        CENTER,
        LEFT,
        FULL
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this page; every
     * container getter below reads from this binding.
     */
    private val binding = CgdsPageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null means no alignment has been applied; pageGravity treats null and FULL alike as
     * NO_GRAVITY.
     */
    private var alignment: PageAlignment? = null
    val iconContainer: FrameLayout
        get() = binding.pageHeaderIcon
    val preHeaderContainer: FrameLayout
        get() = binding.pagePreHeaderContainer
    val headerContainer: FrameLayout
        get() = binding.pageHeaderContainer
    val smallSubtitlePonContainer: FrameLayout
        get() = binding.pageSmallSubtitlePon
    val largeSubtitlePonContainer: FrameLayout
        get() = binding.pageLargeSubtitlePon
    val headerActionContainer: LinearLayout
        get() = binding.pageHeaderActions
    val contentContainer: FrameLayout
        get() = binding.pageContentContainer
    val actionContainer: LinearLayout
        get() = binding.pageActionsContainer
    val footerContainer: FrameLayout
        get() = binding.pageFooterContainer

    fun getAlignment(): PageAlignment? = alignment

    /**
     * A null value is stored but leaves existing gravities untouched, because updateAlignment runs
     * only for non-null values, and it affects only children already present at call time.
     */
    fun setAlignment(value: PageAlignment?) {
        alignment = value
        value?.let {
            updateAlignment()
        }
    }

    var isFancy: Boolean = false
        set(value) {
            field = value
            // The info background colour is resolved from the theme attribute on every assignment
            // of true.
            if (value) {
                binding.headerBackground.setBackgroundColor(colorValue(typedArray(context, R.attr.ids_color_container_background_info)))
            } else {
                binding.headerBackground.setBackgroundColor(Color.TRANSPARENT)
            }
        }

    init {
        // With clipping off, children may draw past this view's padding and bounds.
        clipToPadding = false
        clipChildren = false
        // Both callbacks route back to this page; the copies differ only by textStyle, set here
        // for the pre-header, header and the two subtitle content frames.
        val viewGroupHierarchyChangeListener = ViewGroupHierarchyChangeListener(onChildViewAddedCustomAction = ::onChildViewAdded, onChildViewRemovedCustomAction = ::onChildViewRemoved)
        iconContainer.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener)
        preHeaderContainer.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener.copy(textStyle = R.style.Body3))
        headerContainer.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener.copy(textStyle = R.style.Headline3))
        binding.pageSubtitleContent.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener.copy(textStyle = R.style.Headline5))
        binding.pageSubSubtitleContent.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener.copy(textStyle = R.style.Body2))
        binding.pageSmallSubtitlePon.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener)
        binding.pageLargeSubtitlePon.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener)
        contentContainer.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener)
        actionContainer.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener)
        headerActionContainer.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener)
        footerContainer.setOnHierarchyChangeListener(viewGroupHierarchyChangeListener)
    }

    internal fun onChildViewAdded(parent: View, child: View) {
        (parent as ViewGroup).visibility = if (parent.childCount == 0) View.GONE else View.VISIBLE
        normalizeHeader()
    }

    internal fun onChildViewRemoved(parent: View, child: View) {
        (parent as ViewGroup).visibility = if (parent.children.none { it !== child }) View.GONE else View.VISIBLE
        normalizeHeader()
    }

    // Hides subtitle containers without visible children and pads the header only when it shows something
    private fun normalizeHeader() {
        binding.pageSmallSubtitleContainer.isVisible = binding.pageSmallSubtitleContainer.children.any { it.isVisible }
        binding.pageLargeSubtitleContainer.isVisible = binding.pageLargeSubtitleContainer.children.any { it.isVisible }
        // Only direct children of headerBackground are checked; any visible one gives ids_size_4
        // padding on all sides, otherwise 0.
        val shouldHeaderPad = binding.headerBackground.children.any { it.isVisible }
        binding.headerBackground.setPadding(if (shouldHeaderPad) dimValue(typedArray(context, R.attr.ids_size_4)).toInt() else 0)
    }

    private fun updateAlignment() {
        align(binding.pageHeaderIcon)
        align(binding.pagePreHeaderContainer)
        align(binding.pageHeaderContainer)
        align(binding.pageSubtitleContent)
        align(binding.pageLargeSubtitleContainer)
        align(binding.pageSmallSubtitleContainer)
        align(binding.pageFooterContainer)
        align(binding.pageContentContainer)
    }

    /**
     * Each child's params are cast to this FrameLayout's LayoutParams, so children must carry that
     * type; reassigning them requests a new layout.
     */
    private fun align(frame: FrameLayout) {
        frame.children.forEach {
            val params = it.layoutParams as LayoutParams
            params.gravity = pageGravity
            it.layoutParams = params
        }
        frame.applyToTextRecursively { gravity = pageGravity }
    }

    private fun align(frame: LinearLayout) {
        // For LinearLayout slots the container's own gravity positions the children instead of
        // per-child params.
        frame.gravity = pageGravity
        frame.applyToTextRecursively { gravity = pageGravity }
    }

    private val pageGravity: Int
        get() = when (alignment) {
            PageAlignment.CENTER -> Gravity.CENTER
            PageAlignment.LEFT -> Gravity.START
            else -> Gravity.NO_GRAVITY
        }

    /**
     * Replaces any current small subtitle, and null just clears it; the default gravity follows
     * the alignment at call time. The view is detached from any parent first, because Android's
     * addView rejects a view that already has a parent.
     */
    fun addSmallSubtitle(view: View?, gravity: Int = pageGravity) {
        binding.pageSubSubtitleContent.removeAllViews()
        view?.let {
            it.removeFromParent()
            binding.pageSubSubtitleContent.addView(it)
        }
        binding.pageSmallSubtitleContainer.gravity = gravity
    }

    /**
     * Works like addSmallSubtitle, but for the large subtitle slot, whose content frame got the
     * Headline5 listener copy in init.
     */
    fun addLargeSubtitle(view: View?, gravity: Int = pageGravity) {
        binding.pageSubtitleContent.removeAllViews()
        view?.let {
            it.removeFromParent()
            binding.pageSubtitleContent.addView(it)
        }
        binding.pageLargeSubtitleContainer.gravity = gravity
    }
}
