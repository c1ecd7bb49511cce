/*
 * Declares how to build TtoRequest objects for a shell: navigation targets, jump-topic handling,
 * configuration, session end and showing or hiding PII data. Each method returns a TtoRequest
 * instead of acting itself, so the caller decides what happens with the request. Most methods take
 * an optional completed callback that receives a String and defaults to null.
 */
package com.intuit.turbotaxuniversal.tax.model

import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.shell.model.Action

interface ShellRequestBuilder {

    /**
     * Takes no completed callback, so any result has to be read from the returned request itself.
     */
    fun nativeStepUpWidgetDone(): TtoRequest

    fun buildNavigateToRouteRequest(route: TtoRequestFactory.Route, completed: ((String) -> Unit)? = null): TtoRequest
    /**
     * Overrides JumpToTopic actions
     */
    fun overrideJumpTopics(
        completed: ((String) -> Unit)? = null,
        actions: List<Action>
    ): TtoRequest

    /**
     * Takes a free-form path string, whereas buildJumpToTopicByPathRequest takes a typed
     * TtoRequestFactory.Topic.
     */
    fun navigateToDynamicTopic(
        path: String,
        completed: ((String) -> Unit)? = null
    ): TtoRequest
    
    fun navigateToWagesAndIncome(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun navigateToPersonalInfo(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun navigateToDeductionsAndCredits(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun navigateToOtherTaxSituations(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun navigateToStateTaxes(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun navigateToReview(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun navigateToFinishAndFile(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun navigateBack(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun routeToMyTT(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun routeToTTO(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    /**
     * Only w2BarcodeEnabled has a default, and it comes before the required flags, so callers can
     * leave it out only by passing the other arguments by name.
     */
    fun ttuSetConfig(
        w2BarcodeEnabled: Boolean = false,
        partnerAuthEnabled: Boolean,
        showNavigationButtons: Boolean,
        nativeStepUp: Boolean,
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun routeToFullService(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun endSessionAndNavigate(): TtoRequest

    fun buildJumpToTopicByPathRequest(
        topic: TtoRequestFactory.Topic,
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun buildGenericMessageWebActionRequest(
        action: TtoRequestFactory.MessageWebAction,
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    /**
     * Paired with showPIIData, which builds the opposite request.
     */
    fun hidePIIData(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun showPIIData(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

    fun routeToFUE(
        completed: ((String) -> Unit)? = null
    ): TtoRequest

}
