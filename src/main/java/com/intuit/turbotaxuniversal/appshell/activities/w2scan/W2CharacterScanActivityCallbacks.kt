package com.intuit.turbotaxuniversal.appshell.activities.w2scan

/**
 * Callbacks used by the W2 character scan flow.
 */
interface W2CharacterScanActivityCallbacks {

    /**
     * Set visibility for given view id
     *
     * @param resourceId id of the view to modify
     * @param visibility value of View.VISIBLE or View.GONE
     */
    fun setViewVisibility(resourceId: Int, visibility: Int)

    /**
     * Set the navigation drawer to the enabled/disabled state based on the isEnable flag.
     *
     * @param isEnable whether the navigation drawer should be enabled.
     */
    fun enableNavigationDrawer(isEnable: Boolean)

    /**
     * Update the ocr flow result.
     *
     * @param js the ocr flow result.
     */
    fun updateOcrFlowResult(js: String)

    /**
     * This method is invoked when a scan is complete.
     *
     * @param payload The scan payload.
     */
    fun onScanComplete(payload: String?, isJsPayload: Boolean)

    /**
     * Hide PII off the app
     */
    fun hidePrivateData()
}
