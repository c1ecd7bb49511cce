/*
 * Contract for supplying the ICE, checklist and document service APIs, letting callers obtain them
 * without knowing how they are built or configured.
 */
package com.intuit.android.datax.checklist.network

import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi
import com.intuit.android.datax.checklist.network.api.DocServiceApi
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi

interface ApiFactory {
    fun provideIceServiceApi(): ImportCustomerExperienceApi
    fun provideChecklistServiceApi(): ChecklistServiceApi
    fun provideDocServiceApi(): DocServiceApi
}
