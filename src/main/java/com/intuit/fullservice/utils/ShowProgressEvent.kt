/*
 * Bundles a progress display's Int title and description with a cancel callback.
 */
package com.intuit.fullservice.utils

data class ShowProgressEvent(val title: Int, val description: Int, val onCancel: () -> Unit)
