package com.intuit.fullservice.navigation

/**
 * Action to close the widget because the full service flow was detached.
 */
internal object DetachedAction : CloseWidgetAction {
    /**
     * The caller receives 200, which tells it the flow was detached and not signed out.
     */
    override val resultCode = CloseWidgetAction.FS_DETACHED_RESULTCODE
}
