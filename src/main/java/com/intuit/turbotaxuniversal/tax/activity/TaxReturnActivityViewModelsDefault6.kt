/*
 * Yields CreationExtras for creating view models: a non-null extrasProducer is called and its
 * result used, otherwise the activity's default creation extras are returned.
 */
package com.intuit.turbotaxuniversal.tax.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class TaxReturnActivityViewModelsDefault6(
  val extrasProducer: Function0<CreationExtras>?,
  val activity: ComponentActivity,
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
