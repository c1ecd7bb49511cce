package com.intuit.turbotaxuniversal.tax.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's creation extras, falling back to the activity's defaults.
 */
class ExtrasLookup15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () ->
    CreationExtras {
    /**
     * Only a null producer falls back to the activity's default extras. A given producer's result
     * is used alone, without merging in those defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
