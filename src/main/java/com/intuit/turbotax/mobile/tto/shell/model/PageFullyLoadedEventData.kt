/*
 * Event wrapper for PageData; it defaults to no sensitive data and no navigation.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class PageFullyLoadedEventData(val data: PageData = PageData())
