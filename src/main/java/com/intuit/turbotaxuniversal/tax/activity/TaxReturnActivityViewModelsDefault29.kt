/*
 * Returns the activity's ViewModelStore each time invoke runs, looked up through the activity
 * property at call time, never stored here.
 */
package com.intuit.turbotaxuniversal.tax.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class TaxReturnActivityViewModelsDefault29(val activity: ComponentActivity) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
