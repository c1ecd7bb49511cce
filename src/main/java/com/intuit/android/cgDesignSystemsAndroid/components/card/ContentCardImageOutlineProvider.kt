package com.intuit.android.cgDesignSystemsAndroid.components.card

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips an image inside a content card so that only the corners on the card's outer edge are
 * rounded, and the edge facing the content stays square.
 */
class ContentCardImageOutlineProvider(
    private val imagePosition: ImagePosition,
    private val cornerRadius: Int,
) : ViewOutlineProvider() {

    enum class ImagePosition {
        TOP,
        RIGHT,
        BOTTOM,
        LEFT,
    }

    override fun getOutline(view: View?, outline: Outline?) {
        // With no view or no outline, nothing is set, and the outline is left as it was.
        if (view == null) {
            return
        }
        if (outline == null) {
            return
        }

        val width = view.width
        val height = view.height

        // The rect is pushed past the edge facing the content by the radius, so only the outer corners are rounded
        when (imagePosition) {
            // For example, with width 100, height 60 and radius 8 the rect is (0, 0, 100, 68). The
            // lower rounded corners fall 8 px below the view, so the bottom edge looks straight.
            ImagePosition.TOP -> outline.setRoundRect(0,
                0,
                width,
                height  + cornerRadius,
                cornerRadius.toFloat())
            ImagePosition.RIGHT -> outline.setRoundRect(0-cornerRadius, 0, width, height, cornerRadius.toFloat())
            ImagePosition.BOTTOM -> outline.setRoundRect(0, 0-cornerRadius, width, height,cornerRadius.toFloat())
            ImagePosition.LEFT -> outline.setRoundRect(0,
                0,
                width+cornerRadius,
                height,
                cornerRadius.toFloat())
        }
    }
}
