/*
 * Supplies fragments for dynamic views and exposes a mutable flow carrying the latest attach or
 * detach request.
 */
package com.intuit.turbotax.mobile.common.dynamicview

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

interface DynamicViewProviderInterface {

    val dynamicViewRequestFlow: MutableStateFlow<DynamicViewRequest?>

    fun provideDynamicView(identifier: String, type: DynamicViewType): Fragment?
}
