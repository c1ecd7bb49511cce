/*
 * Wraps a PageData, defaulting to a rendered page with no navigation or sensitive data.
 */
package com.intuit.fullservice.appshell.models

data class PageFullyLoadedEventData(
    val data: PageData = PageData()
)
