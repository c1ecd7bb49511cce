/*
 * Describes a rendered page; every timing field defaults to -1, sensitive defaults to false, and
 * beacon is untyped.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

class RenderedPageData(
    val id: String = "",
    val title: String = "",
    val beacon: Any? = null,
    val requestTime: Int = -1,
    val renderTime: Int = -1,
    val fuegoJSTime: Int = -1,
    val masterTemplateRenderTime: Int = -1,
    val pageProcessingRenderTime: Int = -1,
    val sensitive: Boolean = false
)
