package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of PAGE_RENDERED event.
 */
class PageRenderedEventData(
   val data: RenderedPageData = RenderedPageData()
)
