package com.intuit.fullservice.navigation

/**
 * Represents an action to indicate that the current host app should be closed.
 * Different instances of the action can represent different reason for closing the app.
 */
sealed interface CloseWidgetAction : Action {
    /**
     * Becomes the result code of the closing activity through NavState.CloseActivity.
     */
    val resultCode: Int

    /**
     * The codes need to stay distinct so that the caller can tell why the widget closed.
     */
    companion object {
        /**
         * A result code representing that the close action was caused by a signout.
         */
        const val SIGNOUT_RESULTCODE = 100

        /**
         * A result code representing that the close action was caused by a detachment of the full service flow.
         */
        const val FS_DETACHED_RESULTCODE = 200
    }
}
