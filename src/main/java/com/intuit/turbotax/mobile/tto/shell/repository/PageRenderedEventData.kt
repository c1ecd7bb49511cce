package com.intuit.turbotax.mobile.tto.shell.repository

/**
 * Wraps RenderedPageData under data, defaulting to an instance built entirely from defaults.
 */
class PageRenderedEventData(val data: RenderedPageData = RenderedPageData())
