/*
 * Standalone conversion helpers with no shared state: dp values to pixels, a UUID to an int id, a
 * date string to epoch milliseconds, and a fractional bounding box to pixel coordinates inside a
 * page rectangle.
 */
package com.intuit.smartdocs.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import com.intuit.smartdocs.widgets.review.model.BoundingBoxInPx
import com.intuit.smartdocs.widgets.review.model.DocumentFieldBoundingBox
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

/**
 * Scales dp by the system display density, so 8 at density 2.0 gives 16f.
 */
internal fun Number.toPx() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    toFloat(),
    Resources.getSystem().displayMetrics
)

/**
 * Returns the upper 32 bits of the UUID's most significant bits as an int id.
 */
internal fun UUID.getIntIdFromUUID() = (this.mostSignificantBits and 0xFFFFFFFF_00000000uL.toLong() shr 32).toInt()

/**
 * Returns timestamp from the date
 */
internal fun String.getTimestampFromDate(): Long {
    // A string without "+" is taken to already be an epoch-millisecond number; non-numeric text
    // makes toLong throw NumberFormatException.
    if (!this.contains("+")) return this.toLong()
    val year_month_day = this.substringBefore("+")
    // The remainder keeps its leading "+", so a suffix such as "+05:30" is parsed as a
    // fixed-offset zone.
    val zoneId = ZoneId.of(this.substringAfter(year_month_day))
    val localDateTime = LocalDateTime.parse(year_month_day)
    val zonedDateTime = localDateTime.atZone(zoneId)
    return zonedDateTime.toInstant().toEpochMilli()
}

/**
 * Returns BoundingBoxInPx from DocumentFieldBoundingBox
 */
internal fun DocumentFieldBoundingBox.convertToPx(pageRect: Rect): BoundingBoxInPx {

    val pageWidth = (pageRect.right - pageRect.left).toFloat()
    val pageHeight = (pageRect.bottom - pageRect.top).toFloat()

    // Edges are fractions of the page size, so top 0.25 on a page rect spanning 100 to 500 gives
    // 0.25 * 400 + 100 = 200.
    val top = (this.top * pageHeight) + pageRect.top
    val left = (this.left * pageWidth) + pageRect.left
    val bottom = (this.bottom * pageHeight) + pageRect.top
    val right = (this.right * pageWidth) + pageRect.left

    return BoundingBoxInPx(top, left, bottom, right)
}
