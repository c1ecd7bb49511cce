package com.intuit.mobilelib.imagecapture.common

import android.content.Context
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.intuit.mobilelib.imagecapture.crop.HighlightView

/**
 * Spoken descriptions for the image preview: the rotate buttons, the crop corners the user drags
 * (named by where they are on screen, which changes when the image is rotated) and rows that
 * must not offer TalkBack's double-tap action.
 */
class AccessibilityHelper(private val context: Context) {

    /** Describes the rotate button with the image's current clockwise rotation. */
    fun setRotateButtonContentDescription(view: View?, rotation: Int) {
        view ?: return
        val degrees = normalizedRotation(rotation)
        view.contentDescription = if (degrees == 0) {
            "Rotate image"
        } else {
            "Rotate image, currently rotated $degrees degrees"
        }
    }

    /** Describes the crop corner being touched, e.g. "Top left crop corner". */
    fun setCropPointContentDescription(view: View?, vertex: Int, rotation: Int) {
        view ?: return
        val corner = cornerName(vertex, rotation) ?: return
        view.contentDescription = "$corner crop corner"
    }

    /** Announces that the crop corner was moved. */
    fun announceCropPointMoved(view: View?, vertex: Int, rotation: Int) {
        view ?: return
        val corner = cornerName(vertex, rotation) ?: return
        view.announceForAccessibility("$corner crop corner moved")
    }

    /**
     * Removes the click action from the view's accessibility node, so TalkBack reads the view but
     * offers no "double-tap to activate".
     */
    fun disableDoubleTapTalkback(view: View?) {
        view ?: return
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                info.isClickable = false
            }
        })
    }

    private fun normalizedRotation(rotation: Int): Int = ((rotation % 360) + 360) % 360

    /**
     * The on-screen name of a corner of the crop quad (a hit value of [HighlightView]); with the
     * image turned clockwise by the rotation, each corner appears that many quarter turns further
     * round. Null for a hit that is not a single corner.
     */
    internal fun cornerName(vertex: Int, rotation: Int): String? {
        val clockwise = listOf(
            HighlightView.TOP_LEFT_POINT,
            HighlightView.TOP_RIGHT_POINT,
            HighlightView.BOTTOM_RIGHT_POINT,
            HighlightView.BOTTOM_LEFT_POINT
        )
        val index = clockwise.indexOf(vertex)
        if (index < 0) return null
        val turns = normalizedRotation(rotation) / 90
        return CORNER_NAMES[(index + turns) % 4]
    }

    private companion object {
        val CORNER_NAMES = listOf("Top left", "Top right", "Bottom right", "Bottom left")
    }
}
