package com.intuit.widget.oneintuitcontactuswidget.interfaces

/**
 * This interface provides data defined by action fragments to view controllers.
 */
interface ActionFragmentDataEvents {

    /**
     * Function to indicate view controller whether action fragment should show back button in toolbar or not.
     */
    fun shouldShowBackButton(): Boolean

    /**
     * Function to indicate view controller what event it suppose to perform on back button tap.
     */
    val backNavigationEvent: String?
}
