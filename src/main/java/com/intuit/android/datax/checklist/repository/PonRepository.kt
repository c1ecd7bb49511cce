/*
 * Lookup of a Pon by name, where null means no Pon is available.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.models.Pon

internal interface PonRepository {
    fun getPon(name: String): Pon?
}
