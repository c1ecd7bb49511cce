package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of PAGE_FULLY_LOADED event.
 */
class PageFullyLoadedEventData(
   val data: PageData = PageData()
)
