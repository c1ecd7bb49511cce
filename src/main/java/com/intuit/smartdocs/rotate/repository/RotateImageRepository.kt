/*
 * Exposes image rotation as a flow of rotate results for a given angle.
 */
package com.intuit.smartdocs.rotate.repository

import com.intuit.smartdocs.rotate.model.DocumentRotateResponse
import kotlinx.coroutines.flow.Flow

interface RotateImageRepository {
    suspend fun rotateImage(rotateAngle: Int): Flow<DocumentRotateResponse>
}
