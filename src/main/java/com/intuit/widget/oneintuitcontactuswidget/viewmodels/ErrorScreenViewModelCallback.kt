package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import java.util.HashMap

/**
 * Put in place as a callback, so the screen's button reports back without knowing the workflow.
 */
interface ErrorScreenViewModelCallback {

    /**
     * action to be performed
     * @param event event to be executed
     * @param initData init data
     */
    fun performAction(event: String, initData: HashMap<String, Any>?)
}
