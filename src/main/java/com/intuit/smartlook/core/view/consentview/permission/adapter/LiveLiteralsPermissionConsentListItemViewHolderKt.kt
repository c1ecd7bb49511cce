/*
 * Wraps one Int constant in the same pattern as the adapter's literals. The field is returned
 * directly when live literals are disabled; otherwise a State is created on first use under its
 * key and kept in the nullable field.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.consentview.permission.adapter

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/consentview/permission/adapter/PermissionConsentListItemViewHolder.kt")
object `LiveLiterals$PermissionConsentListItemViewHolderKt` {
  private var intClassItemViewHolder: Int = 8
  private var stateIntClassItemViewHolder: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$class-PermissionConsentListItemViewHolder", offset = -1)
  fun `Int$class_PermissionConsentListItemViewHolder`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intClassItemViewHolder
    }
    // The elvis with also caches the State, so liveLiteral runs only on the first enabled call,
    // and the field keeps its initial value either way.
    val state = stateIntClassItemViewHolder
       ?: liveLiteral("Int\$class-PermissionConsentListItemViewHolder",
                intClassItemViewHolder).also { stateIntClassItemViewHolder = it }
    return state.value
  }
}
