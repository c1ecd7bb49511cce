package com.intuit.mobilelib.imagecapture.common

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import com.google.mlkit.vision.text.TextRecognizer
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotHelpers

import java.io.File

/**
 * Detects, scales and applies document crop quads; each result pairs an image rect with a quad in
 * that rect's coordinates.
 */
class CropPointHelper(
  val utils: Utils,
  val contextUtils: ContextUtils,
  val scanbotHelpers: ScanbotHelpers,
  val textRecognizer: TextRecognizer
) {

  /**
   * Performs crop point detection for the provided @bitmap and returns an instance of @Pair<Rect, QuadrilateralF> which contains
   * image rectangle and crop points
   */
  fun performCropPointDetection(bitmap: Bitmap): Pair<Rect, QuadrilateralF> {
    // The full-image quad is the fallback whenever detection yields nothing usable.
    val defaultCropPoints = getCornerPoints(bitmap)
    var imageRect = defaultCropPoints.first
    var cropPoints = defaultCropPoints.second

    val points: List<Point> = scanbotHelpers.getPoints(bitmap, textRecognizer)

    val imgRect: Rect = utils.getImageRect(bitmap)

    val pointList: List<PointF> = utils.normalizedCropPointList(imgRect, points)

    val detected = utils.convertPointListToQuad(pointList)

    // A point list that cannot form a quad leaves the full-image corners in place.
    if (detected == null) {
      return imageRect to cropPoints
    }

    val output: QuadrilateralF? = utils.scaleCropPointToQuad(imageRect, detected)

    // A detected quad that fails validate() is discarded, so the full-image corners are returned
    // instead.
    if (output != null && output.validate()) {
      cropPoints = output
    }

    return imageRect to cropPoints
  }

  /**
   * Scales the crop points in @cropPoints from their image rectangle to the provided @targetImageRect
   */
  fun scaleCropPointToTargetImageRect(
    cropPoints: Pair<Rect, QuadrilateralF>,
    targetImageRect: Rect
  ): Pair<Rect, QuadrilateralF> {
    val imageRect = cropPoints.first
    val cropQuad = cropPoints.second
    val sourceWidth = imageRect.right - imageRect.left
    val sourceHeight = imageRect.bottom - imageRect.top
    val targetWidth = targetImageRect.right - targetImageRect.left
    val targetHeight = targetImageRect.bottom - targetImageRect.top

    // Ratios are source over target, so coordinates are divided by them; a 2000x1000 source and a
    // 500x250 target give 4.0 on both axes, moving (400, 200) to (100, 50). A zero-width or
    // zero-height target makes the ratio Infinity, and every coordinate becomes 0.
    val widthRatio = sourceWidth.toFloat() / targetWidth.toFloat()
    val heightRatio = sourceHeight.toFloat() / targetHeight.toFloat()

    // Built from cropQuad so the caller's quad keeps its coordinates while this one is rescaled.
    val targetQuad = QuadrilateralF(cropQuad)
    targetQuad.topLeft.x = targetQuad.topLeft.x / widthRatio
    targetQuad.topLeft.y = targetQuad.topLeft.y / heightRatio
    targetQuad.topRight.x = targetQuad.topRight.x / widthRatio
    targetQuad.topRight.y = targetQuad.topRight.y / heightRatio
    targetQuad.bottomLeft.x = targetQuad.bottomLeft.x / widthRatio
    targetQuad.bottomLeft.y = targetQuad.bottomLeft.y / heightRatio
    targetQuad.bottomRight.x = targetQuad.bottomRight.x / widthRatio
    targetQuad.bottomRight.y = targetQuad.bottomRight.y / heightRatio

    return targetImageRect to targetQuad
  }

  /**
   * Applies the provided @cropQuad point on the @bitmap
   *
   */
  fun applyCropPoints(bitmap: Bitmap?, cropQuad: QuadrilateralF): Bitmap? {
    if (bitmap == null) return null

    val imageRect = utils.getImageRect(bitmap)

    val normalizedQuad = utils.normalizedCropPoint(imageRect, cropQuad)

    // A quad that cannot be normalized against the image rect yields null rather than an uncropped
    // bitmap.
    return if (normalizedQuad != null) {
      val pointF = utils.convertQuadToPointList(normalizedQuad)
      scanbotHelpers.filterAndCropWithBounds(bitmap, pointF, "None")
    } else {
      null
    }
  }

  /**
   * Performs crop point detection for the provided @bitmap and returns an instance of @Pair<Rect, QuadrilateralF> which contains
   * image rectangle and crop points
   */
  fun performCropPointDetection(file: File): Pair<Rect, QuadrilateralF>? {
    // Returns null when the file cannot be decoded, unlike the bitmap overload, which always
    // returns a pair.
    val bitmap = utils.fileToBitmap(file)
    if (bitmap != null) {
      return performCropPointDetection(bitmap)
    }

    return null
  }

  /**
   * Applies the provided @cropQuad point on the @file
   */
  fun applyCropPoints(file: File, cropQuad: QuadrilateralF): Bitmap? {
    val bitmap = utils.fileToBitmap(file)
    return applyCropPoints(bitmap, cropQuad)
  }

  /**
   * Generates a QuadrilateralF which covers the full corner of the image
   * provided by @file, or returns null if the file cannot be decoded
   */
  fun getCornerPoints(file: File): Pair<Rect, QuadrilateralF>? {
    val bitmap = utils.fileToBitmap(file)
    return if (bitmap != null) getCornerPoints(bitmap) else null
  }

  /**
   * Generates a QuadrilateralF which covers the full corner of the image and reuturns a
   * Pair<Rect, QuadrilateralF> with (rect, fullcoverPointF)
   */
  fun getCornerPoints(bitmap: Bitmap): Pair<Rect, QuadrilateralF> {
    val width = bitmap.width
    val height = bitmap.height

    val imgRect: Rect = utils.getImageRect(bitmap)
    // Covers the whole bitmap from (0, 0) to (width, height).
    val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
    val defCropQuad: QuadrilateralF = QuadrilateralF(rectF)
    return imgRect to defCropQuad
  }

  /**
   * Applies the provided @cropQuad point on the @byteArray
   */
  fun applyCropPoints(byteArray: ByteArray?, cropQuad: QuadrilateralF): Bitmap? {
    val bitmap = when (byteArray) {
      null -> {
        null
      }
      else -> {
        utils.byteToBitmap(byteArray)
      }
    }

    return applyCropPoints(bitmap, cropQuad)
  }

  /**
   * Generates a QuadrilateralF which covers the full corner of the image
   * provided by @byteArray and reuturns a
   * Pair<Rect, QuadrilateralF> with (rect, fullcoverPointF)
   */
  fun getCornerPoints(byteArray: ByteArray): Pair<Rect, QuadrilateralF> {
    val bitmap: Bitmap? = utils.byteToBitmap(byteArray)

    // The !! means a byte array that does not decode throws NullPointerException instead of
    // returning null.
    return when (bitmap) {
      null -> {
        null
      }
      else -> {
        getCornerPoints(bitmap)
      }
    }!!
  }
}
