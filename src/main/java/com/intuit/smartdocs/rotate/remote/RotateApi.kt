/*
 * Contract for rotating one document by an angle and reporting its id.
 */
package com.intuit.smartdocs.rotate.remote

import com.intuit.smartdocs.rotate.model.DocumentRotateResponse

interface RotateApi {
    fun getDocumentId(): String
    suspend fun rotateDocument(rotationAngle: Int): DocumentRotateResponse
}
