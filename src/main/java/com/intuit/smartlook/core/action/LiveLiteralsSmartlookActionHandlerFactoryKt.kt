/*
 * Supplies an Int for the SmartlookActionHandlerFactory class through one accessor. When live
 * literals are off, the accessor returns the stored default of 0. When they are on, its first call
 * gets a State from the Compose runtime's liveLiteral under a fixed key, seeded with that default,
 * and later calls reuse that State.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.action

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal values for SmartlookActionHandlerFactory.kt.
 *
 * When live literals are disabled the default value stored here is returned.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/action/SmartlookActionHandlerFactory.kt")
internal object LiveLiteralsSmartlookActionHandlerFactoryKt {
    /**
     * Int literal
     */
    private var intClassSmartlookActionHandlerFactoryLiteral = 0
    /**
     * Stays null until the first call made while live literals are enabled; after that it holds
     * the State that every later enabled call reads.
     */
    private var intClassSmartlookActionHandlerFactoryState: State<Int>? = null

    @LiveLiteralInfo(
        key = "Int\$class-SmartlookActionHandlerFactory",
        offset = -1
    )
    @Suppress("ClassName")
    fun intClassSmartlookActionHandlerFactory(): Int { return if (!isLiveLiteralsEnabled) {
        // Taken when live literals are disabled; no State is created on this path.
        intClassSmartlookActionHandlerFactoryLiteral
    } else {
        (intClassSmartlookActionHandlerFactoryState
        ?: liveLiteral(
        "Int\$class-SmartlookActionHandlerFactory",
        intClassSmartlookActionHandlerFactoryLiteral
        ).also{ intClassSmartlookActionHandlerFactoryState = it }).value
    }}
}
