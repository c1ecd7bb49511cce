/*
 * Draws screenshare annotations over the shared video, either a rectangle outline or a growing
 * click circle, taken from the annotation payload held in SmartlookConfiguration. A pubsub
 * subscription made at construction resets the click animation, sends an analytics beacon for the
 * shape and invalidates the view whenever a CLEAR or DRAW event arrives. onDraw then reads the
 * current payload, stores the canvas and picks a handler by shape name, and that handler draws on
 * the stored canvas.
 */
package com.intuit.smartlook.core.view.meetingview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.screenshare.IScreenShareBeacons
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.smartlook.core.R
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.chime.data.ScreenshareAnnotationDataMessage
import com.intuit.smartlook.vendor.chime.data.ScreenshareAnnotationShapeType
import com.intuit.smartlook.vendor.chime.enums.AnnotationDataMessageType

/**
 * This view is used to visually annotate shapes from the screenshare annotation payload.
 * It also beacons for the annotation data.
 */
class ScreenshareAnnotationView : View {

  private val mPaint = Paint()

  private var mCanvas: Canvas? = null

  /**
   * Largest radius the click circle reaches; with a step of 3, one click animates through radii 0,
   * 3, ... 60, which is 21 frames.
   */
  private val mCircleAnnotationRadius = 60
  private var mCurrentRadiusOfClickAnimation = 0
  private var mLastAnnotationType = AnnotationDataMessageType.CLEAR.name
  private var mIsClickAnimationRunning = false

  private val mClickAnimationCircleRadiusDelta = 3

  private val mBeaconing: IScreenShareBeacons by lazy {
    SmartlookBeaconingModelSet.getScreenShareBeacons()
  }
  constructor(context: Context?) : super(context) {
    initialize()
  }

  constructor(context: Context?, attribs: AttributeSet?): super(context, attribs) {
    initialize()
  }

  private fun initialize() {
    with(mPaint) {
      color = this@ScreenshareAnnotationView.resources.getColor(R.color.annotation_color, null)
      style = Paint.Style.STROKE
      strokeWidth = this@ScreenshareAnnotationView.resources.getDimension(R.dimen.dp_3)
    }

    subscribeToAnnotationEvents()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Stored so the handlers, which are only called from onDraw here, draw on the canvas of the
    // current pass.
    mCanvas = canvas

    // With no payload, nothing is drawn beyond the superclass.
    val annotationPayload = SmartlookConfiguration.getAnnotationPayload() as ScreenshareAnnotationDataMessage? ?: return

    if (mIsClickAnimationRunning) {
      handleClickAnnotation(annotationPayload)
    } else {
      val shapeType = annotationPayload.payload.drawPayload.shape
      if (shapeType == ScreenshareAnnotationShapeType.RECT.name) {
        handleRectangleAnnotation(annotationPayload)
      } else if (shapeType == ScreenshareAnnotationShapeType.CLICK.name) {
        handleClickAnnotation(annotationPayload)
      }
    }
  }

  private fun handleRectangleAnnotation(annotationData: ScreenshareAnnotationDataMessage) {
    // annotation coordinates
    val coordinates = annotationData.payload.drawPayload.params

    // screenshare render view coordinates
    val videoOutput = Rect()
    // Converts payload y values to view coordinates by subtracting the view's visible top on
    // screen, while x values are used as given; for example, a y of 500 with the view's top at 200
    // is drawn at 300.
    getGlobalVisibleRect(videoOutput)

    val left = coordinates[0]
    val top = coordinates[1] - videoOutput.top
    val right = coordinates[2]
    val bottom = coordinates[3] - videoOutput.top

    mCanvas?.drawRect(left, top, right, bottom, mPaint)
  }

  private fun handleClickAnnotation(annotationData: ScreenshareAnnotationDataMessage) {
    // annotation coordinates
    val coordinates = annotationData.payload.drawPayload.params

    // screenshare render view coordinates
    val videoOutput = Rect()
    getGlobalVisibleRect(videoOutput)

    // Each pass draws one circle at the current radius, grows the radius by 3 and calls invalidate
    // to schedule the next pass. Once the radius passes 60, nothing is drawn until an event resets
    // it to 0.
    if (mCurrentRadiusOfClickAnimation <= mCircleAnnotationRadius) {
      mCanvas?.drawCircle(coordinates[0], coordinates[1] - videoOutput.top, mCurrentRadiusOfClickAnimation.toFloat(), mPaint)
      mCurrentRadiusOfClickAnimation += mClickAnimationCircleRadiusDelta

      invalidate()
    }
  }

  /**
   * Takes the size from both specs whatever their mode, so the view fills the space its parent
   * offers.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
    val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
    setMeasuredDimension(parentWidth, parentHeight)
  }

  private fun subscribeToAnnotationEvents() {
    LocalPubSubManager.subscribeInternalPubSub { data ->
      val annotationEvent = (data as Map<*, *>)["EVENT"] as String

      if (annotationEvent == AnnotationDataMessageType.CLEAR.name || annotationEvent == AnnotationDataMessageType.DRAW.name) {
        mIsClickAnimationRunning = false
        mCurrentRadiusOfClickAnimation = 0
        mLastAnnotationType = annotationEvent

        beaconAnnotation()
        invalidate()
      }
    }
  }

  private fun beaconAnnotation() {
    val annotationPayload = SmartlookConfiguration.getAnnotationPayload() as ScreenshareAnnotationDataMessage? ?: return
    val eventName = getEventTypeForAnnotation(annotationPayload)

    // Shapes other than RECT and CLICK map to null, so no beacon is sent for them.
    eventName?.let {
      mBeaconing.beaconAnnotation(
          SmartlookConfiguration.getScreenShareConversationId(),
          eventName
      )
    }
  }

  private fun getEventTypeForAnnotation(payload: ScreenshareAnnotationDataMessage): String? {
    val shapeType = payload.payload.drawPayload.shape

    return if (shapeType == ScreenshareAnnotationShapeType.RECT.name) {
      BeaconingAnalyticsConstants.UiObjectDetail.ANNOTATION_RECTANGLE.value
    } else if (shapeType == ScreenshareAnnotationShapeType.CLICK.name) {
      BeaconingAnalyticsConstants.UiObjectDetail.ANNOTATION_CLICK.value
    } else {
      null
    }
  }
}
