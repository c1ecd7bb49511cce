/*
 * Reports the start and end of a view's minimize or restore resize.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.live

interface ResizeViewCallback {
    fun onViewResizeStarted(isMinimizing: Boolean)

    fun onViewResizeFinished(isMinimized: Boolean)
}
