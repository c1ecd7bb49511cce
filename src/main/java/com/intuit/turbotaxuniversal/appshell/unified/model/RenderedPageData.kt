/*
 * Holds timings and details of a rendered page; each timing defaults to -1, each string to empty
 * and sensitive to false when omitted.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class RenderedPageData (
        val id: String = "",
        val title: String = "",
        val beacon: String = "",
        val requestTime: Int = -1,
        val renderTime: Int = -1,
        val fuegoJSTime: Int = -1,
        val masterTemplateRenderTime: Int = -1,
        val pageProcessingRenderTime: Int = -1,
        val sensitive: Boolean = false
)
