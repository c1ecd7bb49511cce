/*
 * Builds TtoRequest objects for the shell by implementing ShellRequestBuilder and forwarding
 * nearly every call to a MobileShellRequestBuilder made with the logging delegate. Only
 * ttuSetConfig changes its inputs first, mixing in a camera check and feature flags. loadDocuments
 * builds a URL-loading request straight from the base URL manager. The nested sealed classes carry
 * the route ids, topic keys and web action names that callers pass in. The companion holds key
 * names and action names as string constants.
 */
package com.intuit.turbotaxuniversal.tax.model

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.common.capability.CameraCapabilities
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface

class TtoRequestFactory(
    private val context: Context,
    private val featureFlags: FeatureFlagConfigInterface,
    private val cameraCapabilities: CameraCapabilities,
    private val baseUrlManager: BaseUrlInterface,
    private val loggingDelegate: ILoggingDelegate
) : ShellRequestBuilder {

    /**
     * The single quotes are part of each action value, so for example NAVIGATE_ROUTE equals the
     * eight-character text [TTU] NAVIGATE_ROUTE wrapped in quotes, not the bare words; the ID,
     * ROUTE_ID, TOPIC and MESSAGE_WEB keys carry no quotes.
     */
    companion object {
        const val ID = "id"
        const val ROUTE_ID = "routeId"
        const val TOPIC = "topic"
        const val MESSAGE_WEB = "messageWeb"

        const val TTO_JUMP_BY_PATH = "'TTO_JUMP_TO_TOPIC_BY_PATH'"
        const val HIDE_PII_DATA = "'HIDE_PII_DATA'"
        const val SHOW_PII_DATA = "'SHOW_PII_DATA'"
        const val END_SESSION_AND_NAVIGATE = "'END_SESSION_AND_NAVIGATE'"
        const val NATIVE_STEP_UP_WIDGET_DONE = "'WIDGET_DONE'"

        const val NAVIGATE_ROUTE = "'[TTU] NAVIGATE_ROUTE'"
        const val SET_CONFIG = "'[TTU] SET_CONFIG'"
        const val NAVIGATE_BACK = "'[TTU] NAVIGATE_BACK'"
        const val OVERRIDE_JUMP_TOPICS = "'[TTU] OVERRIDE_JUMP_TOPICS'"
    }

    /**
     * A new builder is created on every call, so no builder state carries over from one request to
     * the next and the public methods may be called in any order.
     */
    private fun getRequestBuilder(): ShellRequestBuilder = MobileShellRequestBuilder(loggingDelegate)

    /**
     * Like the other overrides here, this returns whatever the delegate builds and passes the
     * nullable completed callback through unchanged, so a null callback stays null.
     */
    override fun buildJumpToTopicByPathRequest(topic: Topic, completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().buildJumpToTopicByPathRequest(topic, completed)
    }

    override fun buildNavigateToRouteRequest(route: Route, completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().buildNavigateToRouteRequest(route, completed)
    }

    override fun buildGenericMessageWebActionRequest(action: MessageWebAction, completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().buildGenericMessageWebActionRequest(action, completed)
    }

    override fun navigateBack(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateBack(completed)
    }

    override fun overrideJumpTopics(completed: ((String) -> Unit)?, actions: List<Action>): TtoRequest {
        return getRequestBuilder().overrideJumpTopics(completed, actions)
    }

    /**
     * This and nativeStepUpWidgetDone take no completed callback, so the caller gets no result
     * text back through this factory.
     */
    override fun endSessionAndNavigate(): TtoRequest {
        return getRequestBuilder().endSessionAndNavigate()
    }

    override fun nativeStepUpWidgetDone(): TtoRequest {
        return getRequestBuilder().nativeStepUpWidgetDone()
    }

    override fun showPIIData(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().showPIIData(completed)
    }

    override fun hidePIIData(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().hidePIIData(completed)
    }

    /**
     * Example: a caller passing w2BarcodeEnabled true on a device whose camera fails the barcode
     * check sends false. A caller passing partnerAuthEnabled false still sends true when the
     * partner auth flag is on.
     */
    override fun ttuSetConfig(
        w2BarcodeEnabled: Boolean,
        partnerAuthEnabled: Boolean,
        showNavigationButtons: Boolean,
        nativeStepUp: Boolean,
        completed: ((String) -> Unit)?
    ): TtoRequest {
        // Only the camera check is combined with the caller's value; partnerAuthEnabled,
        // showNavigationButtons and nativeStepUp arguments are replaced by feature flags, and
        // completed is forwarded.
        return getRequestBuilder().ttuSetConfig(
            w2BarcodeEnabled = CameraCapabilities.hasBarcodeScanCompatibleCamera(context) && w2BarcodeEnabled,
            partnerAuthEnabled = featureFlags.isPartnerAuthEnabled,
            showNavigationButtons = featureFlags.isButtonNavigationEnabled,
            nativeStepUp = featureFlags.isNativeStepUpEnabled,
            completed = completed
        )
    }

    override fun routeToFUE(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().routeToFUE(completed)
    }

    override fun routeToFullService(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().routeToFullService(completed)
    }

    override fun routeToMyTT(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().routeToMyTT(completed)
    }

    override fun routeToTTO(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().routeToTTO(completed)
    }

    //region Interview actions

    override fun navigateToPersonalInfo(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateToPersonalInfo(completed)
    }

    override fun navigateToWagesAndIncome(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateToWagesAndIncome(completed)
    }

    override fun navigateToDeductionsAndCredits(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateToDeductionsAndCredits(completed)
    }

    override fun navigateToOtherTaxSituations(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateToOtherTaxSituations(completed)
    }

    override fun navigateToStateTaxes(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateToStateTaxes(completed)
    }

    override fun navigateToReview(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateToReview(completed)
    }

    override fun navigateToFinishAndFile(completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateToFinishAndFile(completed)
    }

    /**
     * The path is forwarded as given, with no quoting or checking added here.
     */
    override fun navigateToDynamicTopic(path: String, completed: ((String) -> Unit)?): TtoRequest {
        return getRequestBuilder().navigateToDynamicTopic(path, completed)
    }

    //endregion

    //region Loading requests

    val loadDocuments: TtoRequest?
        get() = baseUrlManager.getDocumentsUrl()?.let {
            // A request exists only when the manager returns a documents URL; a null URL makes the
            // whole property null. Being a getter, it asks the manager again on every read.
            TtoRequest.LoadUrl(it)
        }

    //endregion


    sealed class JavaScriptType {
        /**
         * Each subtype wraps exactly one of the parameter types below (Topic, Route or
         * MessageWebAction).
         */
        class JumpToTopicByPath(val topic: Topic) : JavaScriptType()
        class NavigateToRoute(val route: Route) : JavaScriptType()
        class GenericMessageWebAction(val action: MessageWebAction) : JavaScriptType()
    }

    //region Nested classes to simplify passing parameters to requests

    sealed class Route(val routeId: String) {
        /**
         * The fixed route ids include their single quotes. DynamicRoute stores its id unchanged,
         * so any quoting must already be in the string passed in.
         */
        object TaxHome : Route("'MYTT'")
        object TTO : Route("'TTO'")
        object FirstUse : Route("'FIRST_USE_EXPERIENCE'")
        object MyDocs : Route("'VAULT'")
        object TaxTimeline : Route("'TAX-TIMELINE'")
        object FullService : Route("'FULL_SERVICE'")
        class DynamicRoute(id: String) : Route(id)
    }

    /**
     * Topic keys are tilde-separated paths stored without quotes, unlike Route ids. DynamicTopic
     * keeps the supplied path unchanged as its key.
     */
    sealed class Topic(val key: String) {
        object PersonalInfo         : Topic("WebTurboTax~InterviewSequence~INTRODUCTION")
        object WagesAndIncome       : Topic("WebTurboTax~InterviewSequence~LTHTH")
        object DeductionsAndCredits : Topic("WebTurboTax~InterviewSequence~DEDUCTIONSHTH")
        object OtherTaxSituations   : Topic("WebTurboTax~InterviewSequence~OTHERFORMSYOUNEED")
        object StateTaxes           : Topic("WebTurboTax~StateGroup")
        object Review               : Topic("WebTurboTax~WrapUpGroup")
        object FinishAndFile        : Topic("WebTurboTax~FilingGroup")
        class DynamicTopic(path: String) : Topic(path)
    }

    /**
     * As a data class it compares by name and payload. Payload defaults to null when only a name
     * is given.
     */
    data class MessageWebAction(val name: String, val payload: Any? = null)

    //endregion
}
