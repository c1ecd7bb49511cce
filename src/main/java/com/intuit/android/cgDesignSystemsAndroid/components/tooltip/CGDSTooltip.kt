package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

import android.content.Context
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.android.cgDesignSystemsAndroid.CGDSElevation
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.setTextColorRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * A View used for displaying information associated with another View.
 *
 * @property {View} contentView - A view to show inside the Tooltip
 * @property {TooltipPosition} tooltipPosition - The position of the Tooltip.
 */
class CGDSTooltip(
  context: Context,
  private val contentView: View,
  tooltipPosition: TooltipPosition,
) : ConstraintLayout(context) {

  // Elevation
  private val elevation = dimValue(typedArray(context, CGDSElevation.Level2.elevationRes)).toFloat()
  // Colors
  private val backgroundColor =
    colorValue(typedArray(context, R.attr.ids_color_container_background_complementary)).toInt()
  // Dimensions and Coordinates
  /**
   * The padding around the edges of the entire Tooltip, including both the content frame
   * and the pointer
   */
  private val outerPadding = context.resources.getDimensionPixelSize(R.dimen.tooltip_outer_padding)
  /** The distance from the edge of the tooltip to the point to target the CGDSTooltip on */
  private val pointerCenterOffset =
    context.resources.getDimensionPixelSize(R.dimen.tooltip_pointer_margin) +
      context.resources.getDimensionPixelSize(R.dimen.tooltip_pointer_size) +
      outerPadding
  /** The margin around the edge of the pointer */
  private val tooltipMargin = context.resources.getDimensionPixelSize(R.dimen.tooltip_pointer_margin)
  // Views to contain the Tooltip content and arrows
  private val tooltipFrame: FrameLayout
  /**
   * The pointer is a separate view drawn with the same fill and elevation as the content frame, so
   * the two read as one shape.
   */
  private val pointerView: View
  /** The position of the Tooltip relative to its content. */
  var tooltipPosition: TooltipPosition = tooltipPosition
    set(value) {
      field = value
      // The pointer is rebuilt first and gets a new id; the positioners below must be built after
      // this so they read that id.
      setPointerView(pointerView)
      // The frame's layout params are replaced, clearing the constraints from the previous
      // position before new ones are applied.
      setFrameLayoutParams(tooltipFrame)
      // TooltipContentFramePositioner must be reinitialized after the position is changed
      val contentPositionViewSet =
        TooltipContentFramePositioner(
          contentFrame = tooltipFrame,
          tooltipPosition = field,
          pointerId = pointerView.id,
        )
      // The frame is constrained against the pointer id, so it must be positioned after
      // setPointerView.
      contentPositionViewSet.positionContentFrame()

      // TooltipPointerPositioner must be reinitialized after the pointer is changed
      val pointerPositionViewSet =
        TooltipPointerPositioner(
          pointerView = pointerView,
          tooltipPosition = field,
          tooltipFrameId = tooltipFrame.id,
          tooltipMargin = tooltipMargin,
        )
      // The pointer is placed against the frame id, offset by tooltipMargin.
      pointerPositionViewSet.positionTooltipPointer()
    }

  /**
   * The frame is built before the pointer, and both are added as children before either positioner
   * runs, because the constraints refer to each other's ids.
   */
  init {
    // The wrapping frame for the tooltip content
    tooltipFrame = FrameLayout(context).apply {
      id = generateViewId()
      setFrameLayoutParams(this)
      // The content view is detached from any current parent so it can be added to the frame.
      contentView.removeFromParent()
      addView(contentView)
      val tooltipPadding = context.resources.getDimensionPixelSize(R.dimen.tooltip_padding)
      setPadding(tooltipPadding, tooltipPadding, tooltipPadding, tooltipPadding)
      elevation= this@CGDSTooltip.elevation
      setBackgroundResource(R.drawable.tooltip_background)
      backgroundTintList = ColorStateList.valueOf(backgroundColor)
      // Text inside the content is recolored to the inverse color so it reads on the complementary
      // background.
      this.setTextColorRecursively(colorValue(typedArray(context, R.attr.ids_color_text_inverse)).toInt())
    }

    // The color of the pointer should be the same as that of the tooltip content frame. The view is used to position the content frame relative to the pointer.
    this.pointerView =
      View(context).apply { setPointerView(this) }

    this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Padding is disabled for clipping so the elevation shadow and pointer can draw into
    // outerPadding.
    clipToPadding = false
    setPadding(outerPadding, outerPadding, outerPadding, outerPadding)
    addView(tooltipFrame)
    addView(pointerView)

    // Set up the constraint sets to determine the frame and arrow placement
    val contentPositionViewSet =
      TooltipContentFramePositioner(
        contentFrame = tooltipFrame,
        tooltipPosition = tooltipPosition,
        pointerId = pointerView.id,
      )
    contentPositionViewSet.positionContentFrame()

    val pointerPositionViewSet =
      TooltipPointerPositioner(
        pointerView = pointerView,
        tooltipPosition = tooltipPosition,
        tooltipFrameId = tooltipFrame.id,
        tooltipMargin = tooltipMargin,
      )
    pointerPositionViewSet.positionTooltipPointer()
  }

  private fun setFrameLayoutParams(frameLayout: FrameLayout){
    // Wrap-content width with constrainedWidth lets the frame grow with its content while keeping
    // it between the min and max tooltip widths.
    frameLayout.layoutParams =LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        .apply {
          constrainedWidth = true
          matchConstraintMinWidth =
            frameLayout.context.resources.getDimensionPixelSize(R.dimen.tooltip_min_width)
          matchConstraintMaxWidth =
            frameLayout.context.resources.getDimensionPixelSize(R.dimen.tooltip_max_width)
        }
  }

  private fun setPointerView(view: View) {
    // A new id is generated on every call, so the pointer's id changes each time the position
    // changes.
    view.id = generateViewId()
    // Set the dimensions and shape of the pointer.
    val isHorizontalPointer =
      listOf(
        TooltipPosition.RIGHT_TOP,
        TooltipPosition.RIGHT_CENTER,
        TooltipPosition.RIGHT_BOTTOM,
        TooltipPosition.LEFT_TOP,
        TooltipPosition.LEFT_CENTER,
        TooltipPosition.LEFT_BOTTOM
      )
        .contains(tooltipPosition)
    val pointerSize = view.context.resources.getDimensionPixelSize(R.dimen.tooltip_pointer_size)
    // Side positions use a pointer twice as tall as it is wide; top and bottom positions use one
    // twice as wide as tall. With a size of 8 px, a side pointer is 8 × 16 and a top pointer 16 ×
    // 8.
    val pointerWidth = if (isHorizontalPointer) pointerSize else pointerSize * 2
    val pointerHeight = if (isHorizontalPointer) pointerSize * 2 else pointerSize

    view.layoutParams = LayoutParams(pointerWidth, pointerHeight)
    view.elevation = elevation
    view.background = TooltipPointerDrawable(tooltipPosition = tooltipPosition, pointerSize = pointerSize.toFloat())
      .apply {
        setFillColor(ColorStateList.valueOf(backgroundColor))
      }
  }

  /**
   * The CGDSTooltip View should not receive and user interaction.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

  /**
   * The potential positions that a CGDSTooltip may have relative to the View it targets.
   */
  enum class TooltipPosition(
    /** The horizontal placement of the Tooltip */
    internal val horizontalPlacement: PopupLocationCalculator.HorizontalPlacement,
    /**
     * The edge of the Tooltip will align with the View it is attached to.
     */
    internal val horizontalEdge: PopupLocationCalculator.HorizontalEdge,
    /** The vertical placement of the Tooltip */
    internal val verticalPlacement: PopupLocationCalculator.VerticalPlacement,
    /**
     * The edge of the Tooltip will align with the View it is attached to.
     */
    internal val verticalEdge: PopupLocationCalculator.VerticalEdge,
  ) {
    /**
     * Each entry pairs the side the tooltip sits on with how it lines up along that side; the edge
     * values mark which edge meets the anchor.
     */
    TOP_LEFT(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.LEFT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.CENTER,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.ABOVE,
      verticalEdge = PopupLocationCalculator.VerticalEdge.TOP
    ),
    TOP_CENTER(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.CENTER,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.CENTER,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.ABOVE,
      verticalEdge = PopupLocationCalculator.VerticalEdge.TOP
    ),
    TOP_RIGHT(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.RIGHT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.CENTER,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.ABOVE,
      verticalEdge = PopupLocationCalculator.VerticalEdge.TOP
    ),
    RIGHT_TOP(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.RIGHT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.RIGHT,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.ABOVE,
      verticalEdge = PopupLocationCalculator.VerticalEdge.CENTER
    ),
    RIGHT_CENTER(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.RIGHT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.RIGHT,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.CENTER,
      verticalEdge = PopupLocationCalculator.VerticalEdge.CENTER
    ),
    RIGHT_BOTTOM(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.RIGHT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.RIGHT,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.BELOW,
      verticalEdge = PopupLocationCalculator.VerticalEdge.CENTER
    ),
    BOTTOM_RIGHT(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.RIGHT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.CENTER,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.BELOW,
      verticalEdge = PopupLocationCalculator.VerticalEdge.BOTTOM
    ),
    BOTTOM_CENTER(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.CENTER,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.CENTER,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.BELOW,
      verticalEdge = PopupLocationCalculator.VerticalEdge.BOTTOM
    ),
    BOTTOM_LEFT(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.LEFT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.CENTER,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.BELOW,
      verticalEdge = PopupLocationCalculator.VerticalEdge.BOTTOM
    ),
    LEFT_BOTTOM(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.LEFT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.LEFT,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.BELOW,
      verticalEdge = PopupLocationCalculator.VerticalEdge.CENTER
    ),
    LEFT_CENTER(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.LEFT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.LEFT,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.CENTER,
      verticalEdge = PopupLocationCalculator.VerticalEdge.CENTER
    ),
    LEFT_TOP(
      horizontalPlacement = PopupLocationCalculator.HorizontalPlacement.LEFT,
      horizontalEdge = PopupLocationCalculator.HorizontalEdge.LEFT,
      verticalPlacement = PopupLocationCalculator.VerticalPlacement.ABOVE,
      verticalEdge = PopupLocationCalculator.VerticalEdge.CENTER
    )
  }

  /**
   * Both extensions return the PopupWindow so the caller can dismiss it later.
   */
  companion object {
    /**
     * Show the Tooltip above, below, or to the side of the View.
     *
     * @param cgdsTooltip The [CGDSTooltip]
     * @param dismissWhenClicked Whether the Tooltip should dismiss when clicked
     * @param dismissWhenClickedOutside Whether the Tooltip should dismiss when the user clicks
     * outside the Tooltip
     * @param distance The gap between the tooltip and the view
     */
    fun View.showCgdsTooltip(
      cgdsTooltip: CGDSTooltip,
      dismissWhenClicked: Boolean,
      dismissWhenClickedOutside: Boolean,
      distance: Int = 0,
    ): PopupWindow {
      // The rectangle is in screen coordinates and covers only the part of the view currently
      // visible.
      val viewRect =
        android.graphics.Rect()
          .apply { this@showCgdsTooltip.getGlobalVisibleRect(this) }
      return viewRect.showCgdsTooltip(
        cgdsTooltip = cgdsTooltip,
        dismissWhenClicked = dismissWhenClicked,
        dismissWhenClickedOutside = dismissWhenClickedOutside,
        distance
      )
    }

    /**
     * Show the Tooltip near a Rect on the screen
     *
     * @param cgdsTooltip The [CGDSTooltip]
     * @param dismissWhenClicked Whether the Tooltip should dismiss when clicked
     * @param dismissWhenClickedOutside Whether the Tooltip should dismiss when the user clicks
     * outside the Tooltip
     * @param distance The gap between the tooltip and the view
     */
    fun android.graphics.Rect.showCgdsTooltip(
      cgdsTooltip: CGDSTooltip,
      dismissWhenClicked: Boolean,
      dismissWhenClickedOutside: Boolean,
      distance: Int = 0,
    ): PopupWindow {
      // The tooltip is detached first because the popup window needs it as a root view without a
      // parent.
      cgdsTooltip.removeFromParent()

      // To display a tooltip, enclose it within a PopupWindow
      val tooltipPopupWindow = TooltipPopupWindow(cgdsTooltip = cgdsTooltip, dismissWhenClickedOutside = dismissWhenClickedOutside)

      // Parent of cgdsTooltip needs to have the clipPadding false
      cgdsTooltip.parent.let { parentView ->
        if (parentView is ViewGroup) {
          // This runs after the tooltip is placed in the popup, so the new parent does not clip
          // the pointer and shadow drawn in the padding.
          parentView.clipToPadding = false
        }
      }

      // The window was just created, so this check passes unless the constructor already showed
      // it.
      if (!tooltipPopupWindow.isShowing) {
        val offsetCalculator =
          TooltipOffsetCalculator(
            tooltipPosition = cgdsTooltip.tooltipPosition,
            outerPadding = cgdsTooltip.outerPadding,
            pointerCenterOffset = cgdsTooltip.pointerCenterOffset,
          )
        // The offsets shift the popup so that, after the tooltip's outer padding and pointer
        // offset, the tip of the pointer lands on the anchor plus distance.
        tooltipPopupWindow.showRelativeToRect(
          rect = this,
          horizontalPlacement = cgdsTooltip.tooltipPosition.horizontalPlacement,
          horizontalEdge = cgdsTooltip.tooltipPosition.horizontalEdge,
          verticalPlacement = cgdsTooltip.tooltipPosition.verticalPlacement,
          verticalEdge = cgdsTooltip.tooltipPosition.verticalEdge,
          xOff = offsetCalculator.getXOffset(distance),
          yOff = offsetCalculator.getYOffset(distance)
        )
      }

      if (dismissWhenClicked) {
        // This replaces any existing click listener on the tooltip. The tooltip intercepts all
        // touch events, so clicks reach the tooltip itself rather than its content.
        cgdsTooltip.setOnClickListener { tooltipPopupWindow.dismiss() }
      }

      return tooltipPopupWindow
    }
  }
}
