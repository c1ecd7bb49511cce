/*
 * Serializable abstract base type that the publisher's WidgetRequestInterface overload accepts as
 * a request.
 */
package com.intuit.turbotax.platform.widget.request

import kotlinx.serialization.Serializable

@Serializable
abstract class WidgetRequestInterface
