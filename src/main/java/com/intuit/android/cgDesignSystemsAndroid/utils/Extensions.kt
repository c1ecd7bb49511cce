package com.intuit.android.cgDesignSystemsAndroid.utils

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.children
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge

// Converts a dp value to pixels
internal val toPixels: Int.(Context) -> Int = { context ->
    (this * context.resources.displayMetrics.density).toInt()
}

/**
 * The result is truncated rather than rounded, for example 1.5dp at density 2.0 gives 3px, but
 * 1.2dp at density 2.0 gives 2px.
 */
internal val floatToPixels: Float.(Context) -> Int = { context ->
    (this * context.resources.displayMetrics.density).toInt()
}

internal val typedArray: Context.(Int) -> TypedArray = { attr ->
    this.obtainStyledAttributes(intArrayOf(attr))
}

internal val stringValue: TypedArray.() -> String = {
    val defaultValue = { getString(0) }
    getAndRecycle(defaultValue) ?: ""
}

internal val dimValue: TypedArray.() -> Float = {
    val defaultValue = { getDimensionPixelSize(0, 0).toFloat() }
    getAndRecycle(defaultValue) ?: 0.0f
}

internal val intValue: TypedArray.() -> Int = {
    val defaultValue: () -> Int = { getInt(0, 0) }
    getAndRecycle(defaultValue) ?: 0
}

internal val colorValue: TypedArray.() -> Int = {
    getAndRecycle { getColor(0, 0) } ?: 0
}

/**
 * Any exception from the block turns into null, and the array is always recycled, even on failure,
 * so the caller's fallback value applies.
 */
internal fun <T> TypedArray.getAndRecycle(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        null
    } finally {
        recycle()
    }

@ColorInt
internal fun Context.getThemeColor(attributeId: Int, @ColorInt defaultColor: Int = Color.BLACK): Int {
    val typedArray = this.obtainStyledAttributes(intArrayOf(attributeId))
    val themeColor = typedArray.getColor(0, defaultColor)
    typedArray.recycle()
    return themeColor
}

/**
 * Save the state of all child views in [ViewGroup].
 */
internal fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> =
    SparseArray<Parcelable>().also { array ->
        for (child in children) {
            // All children write into one array keyed by view id, so children with the same id
            // overwrite each other's state.
            child.saveHierarchyState(array)
        }
    }

/**
 * Restore the state of all child views in [ViewGroup].
 */
internal fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    for (child in children) {
        child.restoreHierarchyState(childViewStates)
    }
}

/**
 * Set text color to [color] on all text views within this view.
 */
internal fun View.setTextColorRecursively(@ColorInt color: Int): View =
    apply { applyToTextRecursively { setTextColor(color) } }


/**
 * Replace view on the given FrameLayout.
 */
internal fun FrameLayout.replaceView(view: View?) = apply {
    // Re-adding a view that is already the child here would remove it and add it again for
    // nothing, so an existing child is left in place.
    if (view != null && view.parent == this) {
        // The new view is already here, so we need to do nothing
        return@apply
    }

    // Remove all existing views
    removeAllViews()

    // A view can have only one parent, so it is detached from any other layout first or addView
    // throws.
    if (view != null) {
        // The view might be in another layout
        (view.parent as? ViewGroup)?.removeView(view)

        // Show the new view
        addView(view)
    }
}

/**
 * If condition hide this view
 */
internal inline fun <T : View> T.hideViewIf(
    condition: Boolean,
    updateView: (T) -> Unit = {
        // leaving empty intentionally
    }
) {
    visibility = if (condition) View.GONE else View.VISIBLE
    // The update runs only when the view ends up visible, so a hidden view is never updated.
    if (!condition) {
        updateView(this)
    }
}

/**
 * Remove this view from current parent
 */
internal fun View.removeFromParent() {
    val parent = parent ?: return
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Invoke the specified [action] at the next global layout pass.
 */
internal fun View.doOnNextGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before running the action, so it fires once even if the
            // action triggers another layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

/**
 * Reads a theme attribute with [block] and recycles automatically
 */
private inline fun <T> Resources.Theme.getAttribute(@AttrRes attr: Int, block: TypedArray.() -> T): T =
    obtainStyledAttributes(intArrayOf(attr)).let {
        // The value is read before recycling, because a recycled TypedArray must not be accessed
        // again.
        val dimValue = it.block()
        it.recycle()
        dimValue
    }


/**
 * Gets theme float value and recycles automatically
 */
internal fun Resources.Theme.getDimensionAttribute(@AttrRes attribute: Int, defaultValue: Float = 0f): Float =
    getAttribute(attribute) {
        getDimension(0, defaultValue)
    }

/**
 * Gets theme float value and recycles automatically
 */
@Composable
internal fun getDimensionAttribute(@AttrRes attribute: Int, defaultValue: Float = 0f) =
    LocalContext.current.theme.getDimensionAttribute(attribute, defaultValue)


/**
 * Hides the view returned by [view] if [delegate] has already been initialized
 */
internal fun <T : View> hideViewIfDelegateInit(
    delegate: Lazy<*>,
    view: () -> T
) {
    // The view is only created when the delegate already exists, so calling this never forces lazy
    // initialization.
    if (delegate.isInitialized()) {
        view().visibility = View.GONE
    }
}




/**
 * Applies the given [action] to this view if it is a TextView, or recursively to any children if
 * it is a ViewGroup.
 */
internal fun View.applyToTextRecursively(action: TextView.() -> Unit) {
    when (this) {
        // Buttons and badges are left unchanged
        is AppCompatButton, is CGDSBadge -> {
            return
        }
        is ViewGroup -> {
            for (child in children) {
                child.applyToTextRecursively(action)
            }
        }
        is TextView -> {
            action(this)
        }
    }
}

/*
 * The same lookups under their getter names, callable as `context.getTypedArray(attr).getDimValue()`
 * or as `getDimValue(getTypedArray(context, attr))`.
 */
internal val getTypedArray: Context.(Int) -> TypedArray get() = typedArray
internal val getStringValue: TypedArray.() -> String get() = stringValue
internal val getDimValue: TypedArray.() -> Float get() = dimValue
internal val getIntValue: TypedArray.() -> Int get() = intValue
internal val getColorValue: TypedArray.() -> Int get() = colorValue

/**
 * Parses this number text as a Double after [transform] (e.g. dropping a "$" prefix), ignoring
 * grouping commas: "$1,234.5" with the prefix removed gives 1234.5.
 *
 * @throws StringFormatException when the text is not a number
 */
internal fun String.stringToDouble(transform: (String) -> String = { it }): Double {
    val text = transform(this).replace(",", "").trim()
    return text.toDoubleOrNull() ?: throw StringFormatException("\"$this\" is not a number")
}

/**
 * Groups the integer digits of a number text by thousands after [transform], keeping the digits as
 * written: "1234567.5" gives "1,234,567.5", "-1200" gives "-1,200" and "0000.00" gives "0,000.00".
 *
 * @throws StringFormatException when the text is not a number
 */
internal fun formatToCommaNumberString(value: String, transform: (String) -> String = { it }): String {
    val text = transform(value).replace(",", "").trim()
    val negative = text.startsWith("-")
    val unsigned = text.removePrefix("-")
    val integerPart = unsigned.substringBefore('.')
    val fraction = unsigned.substringAfter('.', "")
    if (integerPart.isEmpty() || !integerPart.all { it.isDigit() } || !fraction.all { it.isDigit() }) {
        throw StringFormatException("\"$value\" is not a number")
    }
    val grouped = integerPart.reversed().chunked(3).joinToString(",").reversed()
    return (if (negative) "-" else "") + grouped + (if ('.' in unsigned) ".$fraction" else "")
}

/**
 * The number text after [transform] with every digit replaced by 0, e.g. "1,234.56" gives
 * "0,000.00": the same shape as the value, so an odometer can roll each digit up from zero.
 */
internal fun zeroReplace(value: String, transform: (String) -> String = { it }): String =
    transform(value).map { if (it.isDigit()) '0' else it }.joinToString("")
