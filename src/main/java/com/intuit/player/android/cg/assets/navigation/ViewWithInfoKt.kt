@file:JvmName("ViewWithInfoKt")

package com.intuit.player.android.cg.assets.navigation

import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.jvm.core.bridge.Invokable

/** Run handler of the first [Action] among the previous actions, if any. */
val ViewInfo.backAction: Invokable<Unit>?
    get() = this.actions?.prevActions?.filterIsInstance<Action>()?.firstOrNull()?.data?.run
