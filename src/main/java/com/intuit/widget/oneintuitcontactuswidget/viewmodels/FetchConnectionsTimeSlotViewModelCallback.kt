package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import java.util.HashMap

/**
 * define callback interface that viewModel should have to communicate action to workflow state machine/main activity
 */
interface FetchConnectionsTimeSlotViewModelCallback {

    /**
     * call back when connection time slot fetching request started
     */
    fun startedFetchingConnectionTimeSlots()

    /**
     * callback when connection time slots were fetched successfully
     */
    fun connectionTimeSlotsFetched()

    /**
     * called when fetching connection time slots failed
     * @param initData init data used in action
     * @param recoverable yes if recoverable if not then no
     */
    fun failedFetchingConnectionTimeSlots(initData: HashMap<String, Any>?, recoverable: Boolean)

    /**
     * called when required info for fetching connection time slots is missing.
     * @param initData init data used in action
     */
    fun missingRequiredInfoForFetchingConnectionTimeSlots(initData: HashMap<String, Any>?)
}
