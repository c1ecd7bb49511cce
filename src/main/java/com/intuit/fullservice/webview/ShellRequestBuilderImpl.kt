/*
 * Builds TtoRequest values: URLs and widgets are wrapped as they are, while actions and routes
 * become a MessageWeb aimed at the messageWeb function, carrying text from createPayload. Both
 * message kinds share that one function and differ only in their leading tokens.
 */
package com.intuit.fullservice.webview

import com.intuit.fullservice.domain.models.MobileWebWidget
import org.json.JSONObject

class ShellRequestBuilderImpl : ShellRequestBuilder {

  override fun buildUrlRequest(url: String): TtoRequest {
    return TtoRequest.LoadUrl(url)
  }

  override fun buildMessageWebAction(webAction: MessageWebAction, completed: ((String?) -> Unit)?): TtoRequest {
    return TtoRequest.InvokeNativeToWeb(
        MessageWeb(
            jsFunctionName = MESSAGE_WEB,
            data = createPayload(JavaScriptType.GenericMessageWebAction(webAction)),
            completed = completed
        )
    )
  }

  override fun buildNavigateToRouteRequest(route: Route, completed: ((String?) -> Unit)?): TtoRequest {
    return TtoRequest.InvokeNativeToWeb(
        MessageWeb(
            jsFunctionName = MESSAGE_WEB,
            data = createPayload(JavaScriptType.NavigateToRoute(route)),
            completed = completed
        )
    )
  }

  override fun buildLoadWebWidgetRequest(widget: MobileWebWidget): TtoRequest {
    return TtoRequest.LoadWebWidget(widget)
  }

  private fun createPayload(type: JavaScriptType): String {
    return when (type) {
      is JavaScriptType.NavigateToRoute -> {
        val id = type.route.routeId
        // Tabs send the tab-change token followed by the bare id; other routes wrap the id in a
        // routeId object.
        val list = if (type.route is Route.FullServiceTab) {
          listOf(NAVIGATE_FULLSERVICE_ROUTE, type.route.routeId)
        } else {
          listOf(
              NAVIGATE_ROUTE,
              JSONObject(mapOf(ROUTE_ID to id))
          )
        }

        // joinToString puts a comma and a space between parts, and removing JSON's double quotes
        // leaves the key bare: MyDocs yields '[TTU] NAVIGATE_ROUTE', {routeId:'VAULT'}, and tab
        // HELP yields 'FS-HUB/CHANGE_TAB', 'EXPERT_HELP'.
        list.joinToString().replace("\"", "")
      }
      is JavaScriptType.GenericMessageWebAction -> {
        val name = type.action.name
        val payload = type.action.payload
        // A payload is appended after a comma with no space; without one, as for every action
        // defined here, only the quoted name is sent, such as 'SHOW_PII_DATA'.
        if (payload != null) {
          "$name,$payload"
        } else {
          name
        }
      }
    }
  }

  companion object {
    const val NAVIGATE_ROUTE = "'[TTU] NAVIGATE_ROUTE'"
    const val NAVIGATE_FULLSERVICE_ROUTE = "'FS-HUB/CHANGE_TAB'"
    const val ROUTE_ID = "routeId"
    const val MESSAGE_WEB = "messageWeb"
  }
}
