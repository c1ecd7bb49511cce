/*
 * Holds two preview lambdas that render GenUXGenerateAccessPoint in its default and loading
 * states.
 */
package com.intuit.genuxui.accesspoint

import androidx.compose.runtime.Composable
import com.intuit.genuxui.R
import kotlin.Unit

/**
 * Preview content for [GenUXGenerateAccessPoint] in its default and loading states.
 */
object ComposableSingletons {

 /**
  * Default state: a prefix plus the launcher text, enabled, with a no-op click handler.
  */
 val lambda1: @Composable (() -> Unit) = {
  GenUXGenerateAccessPoint(
   prefixRes =  R.string.business_brief_launcher_text_prefix,
   stringRes = R.string.business_brief_launcher_text,
   enabled = true,
   onClick = {  },
  )
 }
 /**
  * Loading state passes a raw aiImage resource, the loading string, and null for prefixRes.
  */
 val lambda2: @Composable (() -> Unit) = {
  GenUXGenerateAccessPoint(
   aiImage =  R.raw.thinking_n_generating,
   prefixRes = null,
   stringRes = R.string.business_brief_launcher_text_loading,
   enabled = true,
   onClick = {  },
  )
 }

}
