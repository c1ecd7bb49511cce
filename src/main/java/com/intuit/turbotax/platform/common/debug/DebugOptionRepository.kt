package com.intuit.turbotax.platform.common.debug

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds which [DebugOption]s are on for this process (all start off); screens observe an option
 * and the developer options switch it.
 */
class DebugOptionRepository {

    private val options: Map<DebugOption, MutableStateFlow<Boolean>> =
        DebugOption.values().associateWith { MutableStateFlow(false) }

    fun enableDebugging(option: DebugOption, enable: Boolean) {
        options.getValue(option).value = enable
    }

    fun isTtoFragmentDebuggingEnabled(): StateFlow<Boolean> =
        options.getValue(DebugOption.TtoFragment).asStateFlow()
}
