/*
 * Declares the Retrofit endpoint for the time-to-complete prediction: a JSON POST of a
 * TimeToCompleteRequest whose reply is parsed into TimeToCompletePredictionModel.
 */
package com.intuit.turbotax.platform.network.service.mxs

import com.intuit.turbotax.platform.network.service.mxs.model.TimeToCompletePredictionModel
import com.intuit.turbotax.platform.network.service.mxs.model.TimeToCompleteRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface MxsApi {
    /**
     * Relative path, resolved against Retrofit's base URL.
     */
    @POST("v2/cgds-time-to-complete-mlp/1/predict")
    @Headers("Content-Type: application/json")
    fun timeToComplete(@Body params: TimeToCompleteRequest): Call<TimeToCompletePredictionModel>
}
