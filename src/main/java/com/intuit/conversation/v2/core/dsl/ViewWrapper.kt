/*
 * View helpers for inflating layouts, hiding the keyboard, applying a text appearance and tinting
 * a TextView's cursor, selection handles and highlight. On API 29 (Q) and later, tinting uses
 * public drawable getters. On older releases it reaches hidden TextView and Editor fields by
 * reflection, loads each drawable from its stored resource id, tints a mutated copy and writes it
 * back into the Editor. Any throwable from that path is caught in applyTint and only logged.
 */
package com.intuit.conversation.v2.core.dsl

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import timber.log.Timber

fun ViewGroup.inflate(
    @LayoutRes
    layoutId: Int,
    attachToRoot: Boolean = false
): View {
    // Passing this group as root gives the view its layout params; with attachToRoot false, the
    // inflated view itself is returned unattached.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun View.dismissKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun TextView.applyTint(@ColorInt tint: Int) {
    try {
        tintTextCursor(tint)
        tintTextSelectionHandles(tint)
        // An alpha of 102 out of 255 leaves the highlight about 40% opaque in the tint color.
        highlightColor = ColorUtils.setAlphaComponent(tint, 102)
    } catch (e: Throwable) {
        Timber.w(e, "Error applying tint to EditText")
    }
}

private fun TextView.tintTextCursor(@ColorInt tint: Int) {
    val editorClass = TextView::class.java
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // mutate() gives the drawable its own state, so tinting does not change other views that
        // share the same resource.
        textCursorDrawable?.mutate()?.applyTint(tint)
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Older platforms expose the cursor drawable only through hidden fields
        val fCursorDrawableRes = editorClass.getDeclaredField("mCursorDrawableRes")
        fCursorDrawableRes.isAccessible = true
        val drawableResId = fCursorDrawableRes.getInt(this)
        val drawable = ContextCompat.getDrawable(context, drawableResId)?.mutate()?.applyTint(tint)
        val fEditor = editorClass.getDeclaredField("mEditor")
        fEditor.isAccessible = true
        // Inside with, this is the Editor object, so javaClass looks up fields on the Editor's
        // class, while the earlier reads used the TextView receiver.
        with(fEditor.get(this)) {
            val fCursorDrawable = javaClass.getDeclaredField("mCursorDrawable")
            fCursorDrawable.isAccessible = true
            // The Editor field holds an array, and both entries get the same tinted drawable.
            fCursorDrawable.set(this, arrayOf(drawable, drawable))
        }
    }
}

private fun TextView.tintTextSelectionHandles(@ColorInt tint: Int) {
    val editorClass = TextView::class.java
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listOfNotNull(textSelectHandle, textSelectHandleLeft, textSelectHandleRight)
            .forEach { drawable ->
                drawable.mutate().applyTint(tint)
            }
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        // Pairs of TextView resource field name to Editor drawable field name
        val drawableResIds = listOf(
            "mTextSelectHandleLeftRes" to "mSelectHandleLeft",
            "mTextSelectHandleRightRes" to "mSelectHandleRight",
            "mTextSelectHandleRes" to "mSelectHandleCenter"
        )
        val fEditor = editorClass.getDeclaredField("mEditor")
        fEditor.isAccessible = true
        with(fEditor.get(this)) {
            drawableResIds.forEach { (fHandleResName, fHandleName) ->
                val fDrawableRes = editorClass.getDeclaredField(fHandleResName)
                fDrawableRes.isAccessible = true
                // The qualified receiver is needed here because plain this is the Editor, and the
                // resource-id fields live on TextView.
                val drawableResId = fDrawableRes.getInt(this@tintTextSelectionHandles)
                val drawable = ContextCompat.getDrawable(context, drawableResId)?.mutate()
                    ?.applyTint(tint)
                val fHandle = javaClass.getDeclaredField(fHandleName)
                fHandle.isAccessible = true
                fHandle.set(this, drawable)
            }
        }
    }
}

fun TextView.applyTextAppearance(@StyleRes resId: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(resId)
    } else {
        // Before API 23, only the deprecated overload that takes a Context exists.
        setTextAppearance(context, resId)
    }
}
