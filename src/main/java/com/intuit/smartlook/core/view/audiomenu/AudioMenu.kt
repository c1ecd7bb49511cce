/*
 * Runs the audio output device picker. A view model supplies the device list and an observer given
 * by the caller renders it. A click sets the chosen device off the main thread, closes the popup
 * and sends a beacon. init must run before configureObservers and removeObservers. Those two work
 * as a pair: they attach and detach the list observer and an internal pub-sub subscription that
 * fetches the list again whenever the output device changes.
 */
package com.intuit.smartlook.core.view.audiomenu

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.core.controller.ItemClickCallback
import com.intuit.smartlook.core.utils.IDismissAudioMenu
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.core.view.audiomenu.viewmodel.AudioMenuViewModel
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.BaseAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioMenu {

    private lateinit var mAudioMenuViewModel: AudioMenuViewModel
    private lateinit var audioListObserver: Observer<List<AudioMenuItem>>
    private var mSubscriptionId: String? = null
    /**
     * Created on first use, which is the first beacon sent.
     */
    val mBeaconing: IMeetingBeacons by lazy { SmartlookBeaconingModelSet.getMeetingBeacons() }

    val mAudioMenuItemClickListener: ItemClickCallback<AudioMenuItem> =
        object: ItemClickCallback<AudioMenuItem> {
            override fun onItemClick(item: AudioMenuItem) {
                // The device switch runs in a new scope on the IO dispatcher. Dismissing the popup
                // and sending the beacon do not wait for it to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    BaseAdapterFactory.getSessionManager().setAudioOutputDevice(item.type)
                }
                mDismissAudioMenuCallback.dismissAudioMenuPopUp()
                beaconEvent(item)
            }
        }
    /**
     * Set in init. A click before init throws because this lateinit field is still unset.
     */
    private lateinit var mDismissAudioMenuCallback: IDismissAudioMenu

    fun init(audioListObserver: Observer<List<AudioMenuItem>>, dismissAudioMenu: IDismissAudioMenu) {
        this.audioListObserver = audioListObserver
        // NewInstanceFactory creates a fresh view model on every init, not kept in any
        // ViewModelStore.
        mAudioMenuViewModel = ViewModelProvider.NewInstanceFactory().create(AudioMenuViewModel::class.java)
        mAudioMenuViewModel.fetchMenuList()
        mDismissAudioMenuCallback = dismissAudioMenu
    }

    private fun beaconEvent(item: AudioMenuItem) {
        // Underscores become spaces in both parts. For example, type "WIRED_HEADSET" with title
        // "Left_Port" gives "WIRED HEADSET - Left Port".
        val uiObjectDetail =
            item.type.replace("_", " ") + " - " + item.title.replace("_", " ")
        mBeaconing.beaconAudioDeviceSelected(uiObjectDetail)
    }

    //region LC events
    fun configureObservers() {
        // observeForever ignores lifecycle, so removeObservers is the only point where this
        // observer is detached.
        mAudioMenuViewModel.mAudioMenuList.observeForever(audioListObserver)
        mSubscriptionId = LocalPubSubManager.subscribeInternalPubSub { data ->
            val stringMap = data as Map<String, String>
            val event = stringMap["EVENT"] as String
            // Only OUTPUT_DEVICE_CHANGED fetches the list again. Other events are ignored.
            if (event == "OUTPUT_DEVICE_CHANGED") mAudioMenuViewModel.fetchMenuList()
        }
    }

    fun removeObservers() {
        mAudioMenuViewModel.mAudioMenuList.removeObserver(audioListObserver)
        // The id is null if configureObservers never ran, and then there is nothing to
        // unsubscribe.
        mSubscriptionId?.let { LocalPubSubManager.unsubscribePubSub(it) }
    }
    //endregion
}
