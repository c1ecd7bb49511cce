/*
 * Exposes content updates as a SharedFlow for multiple collectors.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces

import com.intuit.turbotax.mobile.tto.ui.Content
import kotlinx.coroutines.flow.SharedFlow

interface TtoContentDelegate {
    val contentFlow: SharedFlow<Content>
}
