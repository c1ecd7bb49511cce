/*
 * Separates route navigation messages from generic action messages when the payload is built.
 */
package com.intuit.fullservice.webview

sealed class JavaScriptType {
  class NavigateToRoute(val route: Route) : JavaScriptType()
  class GenericMessageWebAction(val action: MessageWebAction) : JavaScriptType()
}
