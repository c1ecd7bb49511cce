package com.intuit.android.datax.checklist.ui.navigation


/**
 * Route string that identifies the root navigation graph.
 */
object RootNavigationGraph {
    /**
     * The route of root graph for the app
     */
    const val MAIN = "root/"

}
