/*
 * Decides whether a detected polygon has held still: isPolygonSimilar compares two equal-sized
 * corner lists by index against a squared drift limit, and evaluateIfStable reports stable when
 * enough stored results are true.
 */
package com.intuit.mobilelib.imagecapture.common

import android.graphics.PointF
import kotlin.math.pow

class PolygonCompareHelper {
    
    /**
     * 9 * 0.1^4 = 0.0009, the square of a 0.03 drift, so distances are compared without a square
     * root.
     */
    private val MAX_DRIFT_SQUARE_DISTANCE =  9 * 0.1.pow(4)

    private val SIMILARITY_THREAD = 0.3
    private val MINIMUM_RESULT_SIZE = 3
    
    
    // MARK: Public methods
    fun evaluateIfStable(similarityList: List<Boolean>): Boolean{
        if (similarityList.size < MINIMUM_RESULT_SIZE) {
            return false
        }

        val totalLen = similarityList.size
        val sameCorners: List<Boolean> = similarityList.filter { it }

        // 2 true of 5 gives 0.4, which passes the 0.3 threshold; 1 of 5 gives 0.2 and fails.
        val sameCornerPercentage = sameCorners.size.toFloat() / totalLen

        return sameCornerPercentage >= SIMILARITY_THREAD
    }
    
    
    fun isPolygonSimilar( polygon1: List<PointF>, polygon2: List<PointF> ): Boolean {
        if (polygon1.size != polygon2.size || polygon1.isEmpty() || polygon2.isEmpty()) {
            return false
        }
        
        // Corners are paired by index, so both lists must give corners in the same order.
        for (index in polygon1.indices) {
            val currentPoint1 = polygon1[index]
            val currentPoint2 = polygon2[index]
            
            // squared distance: dx^2 + dy^2
            val dx = (currentPoint1.x - currentPoint2.x).pow(2)
            val dy = (currentPoint1.y - currentPoint2.y).pow(2)
            val pointDistance  = dx + dy

            if (pointDistance > MAX_DRIFT_SQUARE_DISTANCE) {
                return false
            }

        }
        
        return true
    }
}
