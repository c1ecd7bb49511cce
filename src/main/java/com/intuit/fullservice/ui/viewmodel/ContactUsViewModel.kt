/*
 * Backs the contact-us screen. It watches the user repository and copies any scheduled appointment
 * or callback into selectedOicuFlow. It also turns button clicks into one-shot events on helpView
 * and onBackButtonClicked. Collection starts in init and runs for the life of viewModelScope.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.ui.composable.Faq
import com.intuit.fullservice.ui.models.HelpView
import com.intuit.fullservice.ui.models.OicuArgument
import com.intuit.fullservice.ui.models.OicuFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContactUsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _onBackButtonClicked = MutableSharedFlow<Unit>()
    val onBackButtonClicked: SharedFlow<Unit> = _onBackButtonClicked

    /**
     * These shared flows have no replay, so an event emitted while nothing is collecting is
     * dropped. The screen must be collecting before clicks arrive.
     */
    private val _helpView = MutableSharedFlow<HelpView>()
    val helpView: SharedFlow<HelpView> = _helpView

    private val _selectedOicuFlow = MutableStateFlow<OicuFlow?>(null)
    val selectedOicuFlow: StateFlow<OicuFlow?> = _selectedOicuFlow

    val faqList: List<Faq> = listOf(Faq.FAQ1, Faq.FAQ2, Faq.FAQ3, Faq.FAQ4)

    init {
        viewModelScope.launch {
            // collectLatest cancels work on an older state once a newer one arrives. Non-success
            // states leave the current selection unchanged.
            userRepository.stateFlow.collectLatest { userLoadState ->
                when (userLoadState) {
                    is ResultWrapper.Success -> {
                        userLoadState.value.scheduledAppointment?.let { appointment ->
                            _selectedOicuFlow.value = OicuFlow.Appointment(appointment)
                        }
                        // This check runs after the appointment check, so when a user has both,
                        // the callback overwrites the appointment. When both are null, the earlier
                        // selection stays.
                        userLoadState.value.scheduledCallback?.let { callback ->
                            _selectedOicuFlow.value = OicuFlow.Callback(callback)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each click launches its own coroutine, because emit suspends and click handlers are not
     * suspending.
     */
    fun onContinueButtonClicked(arg: OicuArgument) {
        viewModelScope.launch {
            _helpView.emit(HelpView.Oicu(arg))
        }
    }

    fun onSetUpCallButtonClicked() {
        viewModelScope.launch {
            _helpView.emit(HelpView.AppointmentNotes)
        }
    }

    fun onBackButtonCLicked() {
        viewModelScope.launch {
            _onBackButtonClicked.emit(Unit)
        }
    }
}
