/*
 * Binds the driver-license ViewModel types for the graph. Two assisted factory classes are bound
 * to their Factory interfaces, and the summary ViewModel is added to the shared class-keyed
 * ViewModel map.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense

import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.dagger.ViewModelKey
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModelAssistedFactory
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DriverLicenseViewModelModule {

    @Binds
    abstract fun bindsStateIdScanPromptAssistedFactory(factory: StateIdScanPromptViewModel.StateIdScanPromptAssistedFactory): StateIdScanPromptViewModel.StateIdScanPromptViewModelFactory.Factory

    /**
     * Binds the summary-edit assisted factory to its Factory interface; that ViewModel gets no map
     * entry here.
     */
    @Binds
    abstract fun bindsStateIdScanPromptEditAssistedFactory(factory: StateIdScanSummaryEditViewModelAssistedFactory): StateIdScanSummaryEditViewModelFactory.Factory

    /**
     * Map contribution keyed by the ViewModel class; a second entry with the same key fails at
     * compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StateIdScanSummaryViewModel::class)
    abstract fun bindsStateIdScanSummaryViewModel(stateIdScanSummaryViewModel: StateIdScanSummaryViewModel): ViewModel
}
