/*
 * Gives the activity's default ViewModelProvider.Factory, fetched through the activity on every
 * invoke call rather than stored when this object is constructed.
 */
package com.intuit.turbotaxuniversal.tax.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class TaxReturnActivityViewModelsDefault7(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
