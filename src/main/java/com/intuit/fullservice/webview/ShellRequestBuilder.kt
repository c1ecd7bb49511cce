/*
 * Turns URLs, web actions, routes and widgets into TtoRequest values; the action and route
 * builders also accept an optional completion callback that takes a nullable String.
 */
package com.intuit.fullservice.webview

import com.intuit.fullservice.domain.models.MobileWebWidget

interface ShellRequestBuilder {
  fun buildUrlRequest(url: String): TtoRequest
  fun buildMessageWebAction(webAction: MessageWebAction, completed: ((String?) -> Unit)? = null): TtoRequest
  fun buildNavigateToRouteRequest(route: Route, completed: ((String?) -> Unit)? = null): TtoRequest
  fun buildLoadWebWidgetRequest(widget: MobileWebWidget): TtoRequest
}
