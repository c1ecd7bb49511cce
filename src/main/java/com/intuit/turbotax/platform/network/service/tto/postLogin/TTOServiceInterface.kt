/*
 * Defines the callback-based contract for the service calls. Each method starts a request and
 * returns nothing, reporting the outcome only through a completion callback that receives a
 * NetworkCallSuccess or a failure callback that receives a NetworkCallFailure. Every method also
 * takes a logComponent string.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.TtoConfiguration

interface TTOServiceInterface {
    /**
     * prodId is the only nullable data argument. The callbacks default to null, so a caller may
     * ignore the outcome, but logComponent comes last with no default and must then be passed by
     * name.
     */
    fun allocateSession(
        userId: String,
        app:String,
        pt:String,
        prodId: String?,
        customerSource: String,
        completion: ((NetworkCallSuccess<SessionAllocation>) -> Unit)? = null,
        failure: ((NetworkCallFailure) -> Unit)? = null,
        logComponent: String
    )

    fun clearTaxReturn(
        userId: String,
        app: String,
        pt: String,
        completion: ((NetworkCallSuccess<Unit>) -> Unit)? = null,
        failure: ((NetworkCallFailure) -> Unit)? = null,
        logComponent: String
    )

    /**
     * Unlike the session and log methods, this one, getConfiguration and getPonContent take
     * non-null callbacks with no defaults, so callers must always handle both outcomes.
     */
    fun dashboardProgress(
        taxYear: Int,
        completion: (NetworkCallSuccess<DashboardDataModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    fun endSession(
        userId: String,
        app:String,
        pt:String,
        completion: ((NetworkCallSuccess<Unit>) -> Unit)? = null,
        failure: ((NetworkCallFailure) -> Unit)? = null,
        logComponent: String
    )

    fun getConfiguration(
        completion: (NetworkCallSuccess<TtoConfiguration>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    /**
     * Success carries a String, while TTOApi returns a raw body, so the implementation must turn
     * the response into text before completion runs.
     */
    fun getPonContent(
        shortFormset : String,
        topic : String,
        headerMap : Map<String, String>,
        completion: (NetworkCallSuccess<String>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
        logComponent: String
    )

    fun postLog(
        logLevel: String, message:String,
        appId : String, component: String,
        authId:String, userId:String,
        completion: ((NetworkCallSuccess<Unit>) -> Unit)? = null,
        failure: ((NetworkCallFailure) -> Unit)? = null,
        logComponent: String
    )
}
