/*
 * Exposes an Int loading progress, settable directly or with an animate flag.
 */
package com.intuit.uicomponents.interfaces

interface IDSProgressInterface {
    var loadingProgress: Int
    fun loadingProgress(progress: Int, animate: Boolean)
}
