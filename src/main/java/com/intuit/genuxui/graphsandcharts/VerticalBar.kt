/*
 * Singleton VerticalBar, a BarDirection that declares no members of its own.
 */
package com.intuit.genuxui.graphsandcharts

internal object VerticalBar : BarDirection()
