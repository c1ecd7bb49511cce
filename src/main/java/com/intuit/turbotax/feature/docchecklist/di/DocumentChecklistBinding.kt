/*
 * Dagger module that binds DocumentChecklistAnalytics to DocumentChecklistAnalyticsInterface, so
 * injecting the interface supplies that @Inject-constructed class together with its delegate.
 */
package com.intuit.turbotax.feature.docchecklist.di

import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalytics
import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface

import dagger.Binds
import dagger.Module

@Module
abstract class DocumentChecklistBinding {

    @Binds
    abstract fun bindsDocumentChecklistAnalytics(bind: DocumentChecklistAnalytics): DocumentChecklistAnalyticsInterface

}
