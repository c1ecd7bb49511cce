/*
 * Names the two ways bars can run, as two singleton objects.
 */
package com.intuit.genuxui.graphsandcharts

sealed class BarDirection {
    object Vertical : BarDirection()

    object Horizontal : BarDirection()
}
