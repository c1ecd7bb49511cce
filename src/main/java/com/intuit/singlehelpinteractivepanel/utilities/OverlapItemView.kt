/*
 * A small view that shows one of two images, either an expert avatar or an "add more" image, sized
 * in dp. Both images start hidden, and each setter hides both before showing its own, so at most
 * one is visible. overlapToEnd sets a right margin given in dp.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import com.intuit.singlehelpinteractivepanel.R

class OverlapItemView(context: Context) : FrameLayout(context) {
	/**
	 * Inflation must happen before the property initializers below, which look up the child views,
	 * because Kotlin runs init blocks and initializers in declaration order.
	 */
	init {
		inflate(context, R.layout.image_overlay_layout, this)
	}

	private val imageView: AppCompatImageView = findViewById(R.id.add_more_image)
	private val shapeableImageView: ShapeableImageView = findViewById(R.id.expert_image)
	init {
		reset()
	}

	private fun reset() {
		imageView.visibility = View.GONE
		shapeableImageView.visibility = View.GONE
	}

	fun setExpertImageResource(avatar: Int, width: Float, height: Float) {
		try {
			reset()
			shapeableImageView.setImageResource(avatar)
			setLayoutParams(shapeableImageView, width, height)
		} catch (e: Exception) {
			// Ignored; the image stays hidden
		}

	}

	private fun setLayoutParams(resView: View, width: Float, height: Float) {
		resView.layoutParams.width = dpToPixel(width)
		resView.layoutParams.height = dpToPixel(height)
		resView.requestLayout()
		resView.visibility = View.VISIBLE
	}

	fun setAddImageResource(width: Float, height: Float) {
		try {
			reset()
			setLayoutParams(imageView, width, height)
		} catch (e: Exception) {
			// Ignored; the image stays hidden
		}
	}

	/**
	 * This needs layout params that are MarginLayoutParams, so the view must already have them
	 * from its parent; otherwise the cast throws, and nothing here catches it.
	 */
	fun overlapToEnd(pixel: Float) {
		(this.layoutParams as ViewGroup.MarginLayoutParams)
			.setMargins(0, 0, dpToPixel(pixel), 0)
	}

	/**
	 * The value is scaled by densityDpi/160 and truncated, so at 480 dpi, 24 dp gives 72 px.
	 */
	private fun dpToPixel(dp: Float): Int {
		val densityDpi: Float = context.resources.displayMetrics.densityDpi.toFloat()
		return (dp * (densityDpi / 160f)).toInt()
	}
}
