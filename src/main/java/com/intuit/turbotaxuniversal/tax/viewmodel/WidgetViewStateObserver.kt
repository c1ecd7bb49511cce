package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState

/**
 * A function which passes its input to the provided [target], acting as an observer of view state.
 */
internal class WidgetViewStateObserver(
    private val target: MediatorLiveData<WidgetViewState>,
) : (WidgetViewState) -> Unit {
    override fun invoke(state: WidgetViewState) {
        // postValue hands the state to the main thread, so this may be invoked from any thread;
        // only the latest pending value is delivered.
        target.postValue(state)
    }
}
