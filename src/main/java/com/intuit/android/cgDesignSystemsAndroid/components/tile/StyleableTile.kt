/*
 * Extends BaseTile with a style switch that picks which frames are visible. Setting tileStyle
 * hides every frame, then shows only the ones that style uses. The label, image and cornerIcon
 * setters move their view into the frame that matches the current style, so tileStyle should be
 * set before or alongside them. Subclasses supply the corner icon, logo and text-only label
 * frames.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent

/**
 * Extension of BaseTile that allows customization of the style of the tile.
 *
 * @property {TileStyle} TileStyle - The style of the tile.
 * @property {View} cornerIcon - The icon to display in the corner of the tile.
 */
abstract class StyleableTile @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseTile(context, attrs, defStyleAttr) {

  protected abstract val cornerIconFrame: ViewGroup
  protected abstract val logoFrame: ViewGroup
  protected abstract val textOnlyLabelFrame: FrameLayout

  var tileStyle: TileStyle = TileStyle.DEFAULT
    set(value) {
      field = value

      // Hiding all five frames first means each branch only turns on its own frames, and a style
      // not matched below leaves all of them hidden.
      iconFrame.visibility = View.GONE
      labelFrame.visibility = View.GONE
      descriptionFrame.visibility = View.GONE
      textOnlyLabelFrame.visibility = View.GONE
      logoFrame.visibility = View.GONE

      when (field) {
        TileStyle.DEFAULT -> showDefaultGroup()
        TileStyle.LOGO_ONLY -> showLogoOnly()
        // Reassigning label reruns its setter, which now sees TEXT_ONLY, so it shows the text-only
        // frame and moves the label into it.
        TileStyle.TEXT_ONLY -> label = label
        else -> {
          // do nothing
        }
      }
    }

  var cornerIcon: View? = null
    set(value) {
      field = value
      // The frame is hidden when the icon is cleared, but a previous icon stays inside it in that
      // case.
      cornerIconFrame.visibility = if (field != null) View.VISIBLE else View.GONE
      field?.also { icon ->
          cornerIconFrame.apply {
              // The icon is detached from any old parent first, because addView fails on a view
              // that already has one.
              icon.removeFromParent()
              removeAllViews()
              addView(icon)
          }
      }
    }

  override var label: View? = null
    set(value) {
      field = value
      // Passes the view on to BaseTile as well, whatever the style.
      super.label = value
      textOnlyLabelFrame.visibility = if (label != null && tileStyle == TileStyle.TEXT_ONLY) View.VISIBLE else View.GONE
      if (label != null && tileStyle == TileStyle.TEXT_ONLY) {
        textOnlyLabelFrame.apply {
          label?.removeFromParent()
          removeAllViews()
          // The label's text is centered before it is attached.
          label?.applyToTextRecursively { gravity = Gravity.CENTER }
          label?.also { addView(it) }
        }
      }
    }

  override var image: View? = null
    set(value) {
      field = value
      // A non-null image is sized to fill whichever frame receives it.
      if (image != null) {
        image?.layoutParams =
          ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }
      // Only LOGO_ONLY uses the logo frame; every other style, TEXT_ONLY included, puts the image
      // in the icon frame.
      when (tileStyle) {
        TileStyle.LOGO_ONLY -> putImageInLogoFrame()
        else -> putImageInIconFrame()
      }
    }

  override var isDisabled = false
    set(value) {
      field = value
      super.isDisabled = value
      logoFrame.alpha = if (isDisabled) .5f else 1f
    }

  private fun showLogoOnly() {
    logoFrame.visibility = View.VISIBLE
    putImageInLogoFrame()
  }

  private fun showDefaultGroup() {
    // A checked tile shows no icon.
    iconFrame.visibility = if (!isChecked) View.VISIBLE else View.GONE
    putImageInIconFrame()
    labelFrame.visibility = View.VISIBLE
    // An empty description frame stays GONE, so it takes no space.
    descriptionFrame.visibility = if (descriptionFrame.childCount != 0) View.VISIBLE else View.GONE
  }

  private fun putImageInLogoFrame() {
    // Clearing first means a null image leaves the logo frame empty rather than showing the
    // previous one.
    logoFrame.removeAllViews()
    image?.also { image ->
        logoFrame.apply {
            image.removeFromParent()
            addView(image)
        }
    }
  }

  /**
   * For any style but DEFAULT this returns true even with a label set, e.g. TEXT_ONLY with a
   * label.
   */
  override fun labelHidden(): Boolean = label == null || tileStyle != TileStyle.DEFAULT

  override fun shouldShowCheckmark(): Boolean = tileStyle == TileStyle.DEFAULT
}
