/*
 * Supplies an Int for the SmartlookActionHandler class through one accessor. When live literals
 * are off, the accessor returns the stored default of 8. When they are on, its first call gets a
 * State from the Compose runtime's liveLiteral under a fixed key, seeded with that default, and
 * later calls reuse that State.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.action.handler

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal values for SmartlookActionHandler.kt.
 *
 * When live literals are disabled the default value stored here is returned.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/action/handler/SmartlookActionHandler.kt")
internal object LiveLiteralsSmartlookActionHandlerKt {
    /**
     * Int literal
     */
    private var intClassSmartlookActionHandlerLiteral = 8
    /**
     * Stays null until the first call made while live literals are enabled; later calls read the
     * cached State instead of calling liveLiteral again.
     */
    private var intClassSmartlookActionHandlerState: State<Int>? = null

    @LiveLiteralInfo(
        key = "Int\$class-SmartlookActionHandler",
        offset = -1
    )
    @Suppress("ClassName")
    fun intClassSmartlookActionHandler(): Int { return if (!isLiveLiteralsEnabled) {
        intClassSmartlookActionHandlerLiteral
    } else {
        (intClassSmartlookActionHandlerState
            ?: liveLiteral(
                "Int\$class-SmartlookActionHandler",
                intClassSmartlookActionHandlerLiteral
            ).also{ intClassSmartlookActionHandlerState = it }).value
    }}
}
