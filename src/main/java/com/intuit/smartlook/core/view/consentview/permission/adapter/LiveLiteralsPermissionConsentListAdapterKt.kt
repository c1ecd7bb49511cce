/*
 * Holds two Int constants, each behind a getter that returns the plain field while live literals
 * are off and otherwise returns a Compose State looked up by its string key. That State is cached,
 * so tooling can change the value at run time. The adapter's item count uses the second getter as
 * its fallback when no list is set.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.consentview.permission.adapter

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/consentview/permission/adapter/PermissionConsentListAdapter.kt")
object `LiveLiterals$PermissionConsentListAdapterKt` {
  private var intClassAdapter: Int = 8
  private var stateIntClassAdapter: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$class-PermissionConsentListAdapter", offset = -1)
  fun `Int$class_PermissionConsentListAdapter`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intClassAdapter
    }
    // The first call with live literals on registers the State and stores it, and later calls
    // reuse it. From then on the value comes from state.value rather than the field.
    val state = stateIntClassAdapter
      ?: liveLiteral("Int\$class-PermissionConsentListAdapter", intClassAdapter).also {
       stateIntClassAdapter = it
     }
    return state.value
  }
  /**
   * The default of 0 is what getItemCount returns when the adapter's list is null.
   */
  private var intBranchGetItemCount: Int = 0
  private var stateIntBranchGetItemCount: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$branch\$when\$fun-getItemCount\$class-PermissionConsentListAdapter", offset = 1190)
  fun `Int$branch$when$fun_getItemCount$class_PermissionConsentListAdapter`(): Int {
    if (!isLiveLiteralsEnabled) {
      return intBranchGetItemCount
    }
    val state = stateIntBranchGetItemCount
      ?: liveLiteral("Int\$branch\$when\$fun-getItemCount\$class-PermissionConsentListAdapter", intBranchGetItemCount).also {
       stateIntBranchGetItemCount = it
     }
    return state.value
  }
}
