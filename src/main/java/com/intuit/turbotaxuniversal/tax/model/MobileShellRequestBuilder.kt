/*
 * Builds TtoRequest objects that ask the web layer to run its messageWeb JavaScript function with
 * a text payload and an optional completion callback. Each public method funnels into one of three
 * builders: topic jumps and route changes become navigation requests, and every other action
 * becomes a non-navigation request. The three builders share createPayload, which turns a
 * JavaScriptType into the argument text. Only topic jumps are logged, through the injected logging
 * delegate, and no state is kept between calls.
 */
package com.intuit.turbotaxuniversal.tax.model

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.platform.web.interfaces.MessageWeb
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory.JavaScriptType
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory.MessageWebAction
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory.Route
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory.Topic
import org.json.JSONArray
import org.json.JSONObject

class MobileShellRequestBuilder(
    private val loggingDelegate: ILoggingDelegate
) : ShellRequestBuilder {
    override fun buildJumpToTopicByPathRequest(
        topic: Topic,
        completed: ((response: String) -> Unit)?
    ): TtoRequest {
        val payload = createPayload(
            type = JavaScriptType.JumpToTopicByPath(topic)
        )

        // Logs the finished payload under the key id at info level, before the request is built.
        loggingDelegate.log(LogLevelType.info, "'TTO_JUMP_TO_TOPIC_BY_PATH'", mapOf("id" to payload))

        // Topic jumps are wrapped as Navigation, unlike generic actions, which use NonNavigation.
        return TtoRequest.InvokeNativeToWeb.Navigation(
            messageWebNavigation = MessageWeb(
                jsFunctionName = "messageWeb",
                data = payload,
                completed = completed
            )
        )
    }

    override fun buildNavigateToRouteRequest(
        route: Route,
        completed: ((response: String) -> Unit)?
    ): TtoRequest {
        // Route changes also use Navigation, but their payload is built inline and is not logged.
        return TtoRequest.InvokeNativeToWeb.Navigation(
            messageWebNavigation = MessageWeb(
                jsFunctionName = "messageWeb",
                data = createPayload(JavaScriptType.NavigateToRoute(route)),
                completed = completed
            )
        )
    }

    override fun buildGenericMessageWebActionRequest(
        action: MessageWebAction,
        completed: ((response: String) -> Unit)?
    ): TtoRequest {
        // Every named action below ends up here and is sent as NonNavigation.
        return TtoRequest.InvokeNativeToWeb.NonNavigation(
            MessageWeb(
                jsFunctionName = "messageWeb",
                data = createPayload(JavaScriptType.GenericMessageWebAction(action)),
                completed = completed
            )
        )
    }

    /**
     * The four route helpers differ only in the Route value handed to the route builder.
     */
    override fun routeToFUE(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildNavigateToRouteRequest(route = Route.FirstUse, completed = completed)
    }

    override fun routeToFullService(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildNavigateToRouteRequest(route = Route.FullService, completed = completed)
    }

    override fun routeToMyTT(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildNavigateToRouteRequest(route = Route.TaxHome, completed = completed)
    }

    override fun routeToTTO(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildNavigateToRouteRequest(route = Route.TTO, completed = completed)
    }

    /**
     * Action names carry their own single quotes, and createPayload copies them into the payload
     * as written.
     */
    override fun navigateBack(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildGenericMessageWebActionRequest(
            MessageWebAction("'[TTU] NAVIGATE_BACK'"),
            completed
        )
    }

    override fun showPIIData(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildGenericMessageWebActionRequest(MessageWebAction("'SHOW_PII_DATA'"), completed)
    }

    override fun hidePIIData(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildGenericMessageWebActionRequest(MessageWebAction("'HIDE_PII_DATA'"), completed)
    }

    override fun overrideJumpTopics(
        completed: ((response: String) -> Unit)?,
        actions: List<Action>
    ): TtoRequest {
        // Collects only the ids into a JSON array. For string ids a and b its text is ["a","b"],
        // which createPayload appends after the action name and a comma.
        val jsonArrayString = JSONArray(actions.map { it.id })

        return buildGenericMessageWebActionRequest(
            MessageWebAction("'[TTU] OVERRIDE_JUMP_TOPICS'", jsonArrayString),
            completed
        )
    }

    override fun ttuSetConfig(
        w2BarcodeEnabled: Boolean,
        partnerAuthEnabled: Boolean,
        showNavigationButtons: Boolean,
        nativeStepUp: Boolean,
        completed: ((response: String) -> Unit)?
    ): TtoRequest {
        // Three capabilities are always sent as true; the other four follow the arguments.
        val config = JSONObject(
            mapOf(
                "setOCRCapability" to true,
                "set1099MiscOCRCapability" to true,
                "setPartnerAuthEnabled" to partnerAuthEnabled,
                "toggleButtonShowing" to showNavigationButtons,
                "setBarcodeCapability" to w2BarcodeEnabled,
                "set109xExternalOAuthCapability" to true,
                "setHasNativeStepUp" to nativeStepUp
            )
        )
        // Strips every double quote from the JSON text, so a pair reads setHasNativeStepUp:true
        // rather than "setHasNativeStepUp":true.
        val unquotedConfig = config.toString().replace("\"", "")

        return buildGenericMessageWebActionRequest(
            MessageWebAction("'[TTU] SET_CONFIG'", unquotedConfig),
            completed
        )
    }

    /**
     * The topic helpers differ only in the Topic value, and each goes through the logged,
     * navigation-type jump builder.
     */
    override fun navigateToPersonalInfo(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildJumpToTopicByPathRequest(
            topic = Topic.PersonalInfo,
            completed = completed
        )
    }

    override fun navigateToWagesAndIncome(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildJumpToTopicByPathRequest(
            topic = Topic.WagesAndIncome,
            completed = completed
        )
    }

    override fun navigateToDeductionsAndCredits(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildJumpToTopicByPathRequest(
            topic = Topic.DeductionsAndCredits,
            completed = completed
        )
    }

    override fun navigateToOtherTaxSituations(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildJumpToTopicByPathRequest(
            topic = Topic.OtherTaxSituations,
            completed = completed
        )
    }

    override fun navigateToStateTaxes(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildJumpToTopicByPathRequest(
            topic = Topic.StateTaxes,
            completed = completed
        )
    }

    override fun navigateToReview(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildJumpToTopicByPathRequest(
            topic = Topic.Review,
            completed = completed
        )
    }

    override fun navigateToFinishAndFile(completed: ((response: String) -> Unit)?): TtoRequest {
        return buildJumpToTopicByPathRequest(
            topic = Topic.FinishAndFile,
            completed = completed
        )
    }

    /**
     * Passes the caller's path through Topic.DynamicTopic, and that Topic's key becomes the topic
     * value in the payload.
     */
    override fun navigateToDynamicTopic(
        path: String,
        completed: ((response: String) -> Unit)?
    ): TtoRequest {
        return buildJumpToTopicByPathRequest(
            topic = Topic.DynamicTopic(path),
            completed = completed
        )
    }

    /**
     * Sends a non-navigation action with no extra payload and without passing a completion
     * callback.
     */
    override fun endSessionAndNavigate(): TtoRequest {
        return buildGenericMessageWebActionRequest(
            MessageWebAction(
                "'END_SESSION_AND_NAVIGATE'"
            )
        )
    }

    override fun nativeStepUpWidgetDone(): TtoRequest {
        return buildGenericMessageWebActionRequest(
            MessageWebAction(
                "'WIDGET_DONE'"
            )
        )
    }

    /**
     * Produces the text that messageWeb receives; the three branches format it differently, as
     * traced below.
     */
    private fun createPayload(type: JavaScriptType): String {
        return when (type) {
            is JavaScriptType.GenericMessageWebAction -> {
                val messageWebAction = type

                // With a payload the result is name,payload with no space, so name 'X' and payload
                // d give 'X',d. With a null payload only the name is returned.
                return messageWebAction.action.payload?.let {
                    "${messageWebAction.action.name},$it"
                } ?: messageWebAction.action.name
            }
            is JavaScriptType.NavigateToRoute -> {
                val routeId = type.route.routeId

                // joinToString separates the parts with a comma and a space, and replace removes
                // the JSON double quotes, so a string routeId r gives '[TTU] NAVIGATE_ROUTE',
                // {routeId:r}.
                return listOf(
                    "'[TTU] NAVIGATE_ROUTE'",
                    org.json.JSONObject(mapOf("routeId" to routeId))
                ).joinToString().replace("\"", "")
            }
            is JavaScriptType.JumpToTopicByPath -> {
                // Unlike the route branch, quotes are kept and no space follows the comma, so a
                // string topic key k gives 'TTO_JUMP_TO_TOPIC_BY_PATH',{"topic":"k"}.
                val topic = type.topic

                "'TTO_JUMP_TO_TOPIC_BY_PATH'," +
                        org.json.JSONObject(mapOf("topic" to topic.key))
            }
        }
    }
}
