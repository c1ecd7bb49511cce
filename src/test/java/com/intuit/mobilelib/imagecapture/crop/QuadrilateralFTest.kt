/*
 * Checks how QuadrilateralF.rotateBy moves a quad's corners when the picture turns, and that the
 * matrices it records turn the corners back. Also checks that validate rejects a crossed and a
 * flat set of corners.
 */
package com.intuit.mobilelib.imagecapture.crop

import android.graphics.PointF
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The crop quad: turning it with the picture, turning it back, and which quads are valid. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class QuadrilateralFTest {

    private fun assertPoint(x: Float, y: Float, point: PointF) {
        assertEquals(x, point.x, 0.01f)
        assertEquals(y, point.y, 0.01f)
    }

    @Test
    fun quarterTurnMovesCornersAndTheRecordedMatricesTurnItBack() {
        val quad = QuadrilateralF(RectF(10f, 20f, 110f, 70f))

        // A clockwise quarter turn of a 200x100 picture maps (x, y) to (100 - y, x). So
        // bottom-left (10,70) becomes (30,10), and top-left (10,20) becomes (80,10).
        quad.rotateBy(90, 200f, 100f)

        // In a 200x100 picture turned clockwise (now 100x200), the old bottom-left corner is the
        // new top-left.
        assertPoint(30f, 10f, quad.topLeft)
        assertPoint(80f, 10f, quad.topRight)
        assertPoint(80f, 110f, quad.bottomRight)
        assertPoint(30f, 110f, quad.bottomLeft)
        assertTrue(quad.validate())

        quad.rotateBy(90, 100f, 200f)
        // A copy of the twice-turned corners is run through each recorded matrix in list order. It
        // lands back on the rectangle's first corners.
        val unrotated = QuadrilateralF(quad)
        quad.matrices.forEach { unrotated.applyMatrix(it) }
        assertPoint(10f, 20f, unrotated.topLeft)
        assertPoint(110f, 70f, unrotated.bottomRight)
    }

    @Test
    fun crossedOrFlatQuadIsNotValid() {
        val crossed = QuadrilateralF(PointF(0f, 0f), PointF(100f, 0f), PointF(100f, 100f), PointF(0f, 100f))
        assertFalse(crossed.validate())
        val flat = QuadrilateralF(PointF(0f, 0f), PointF(50f, 0f), PointF(0f, 0f), PointF(50f, 0f))
        assertFalse(flat.validate())
        // The bounding box spans the extremes of the four points even for a quad that fails
        // validate.
        assertEquals(RectF(0f, 0f, 100f, 100f), crossed.boundingRect)
    }
}
