/*
 * Tells the overflow bottom sheet whether to show the price-preview entry and whether
 * notifications are enabled, and passes user actions on to beacon calls. When the view model is
 * created, it asks the repository once, on the IO dispatcher, and puts the answer into a state
 * flow that starts as false. The notification flow comes straight from the tray repository.
 */
package com.intuit.turbotaxuniversal.overflow

import com.intuit.turbotaxuniversal.dagger.qualifiers.CoroutineDispatchersQualifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepositoryInterface
import com.intuit.turbotaxuniversal.overflow.repoository.RedesignedNavRepositoryInterface
import com.intuit.turbotaxuniversal.tax.beacon.NavOverflowMenuBeacons
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OverflowBottomSheetViewModel @Inject constructor(
    private val redesignedNavRepository: RedesignedNavRepositoryInterface,
    notificationTrayRepository: NotificationTrayRepositoryInterface,
    private val navOverflowMenuBeacons: NavOverflowMenuBeacons,
    @CoroutineDispatchersQualifier.IODispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _isPricePreviewEnabled = MutableStateFlow(false)
    val isPricePreviewEnabled: StateFlow<Boolean>
        get() = _isPricePreviewEnabled
    val isNotificationEnabledFlow = notificationTrayRepository.enabledFlow

    init {
        // This runs only once per view model, so later changes to the cart count do not update the
        // flag.
        viewModelScope.launch(ioDispatcher) {
            _isPricePreviewEnabled.emit(redesignedNavRepository.isPricePreviewEnabled())
        }
    }

    fun pageViewed() = navOverflowMenuBeacons.pageViewed()

    fun onCloseClicked() = navOverflowMenuBeacons.onCloseClicked()

    fun onPricePreviewClicked() =  navOverflowMenuBeacons.onPricePreviewClicked()
}
