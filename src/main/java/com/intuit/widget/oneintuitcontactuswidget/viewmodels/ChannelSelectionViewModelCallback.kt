/*
 * Receives channel selection progress on top of ActionEventsCallback: fetching channels or
 * existing connections, fetch errors with a recoverable flag, no channel, several channels as
 * MutableLiveData, a single channel event with its data, or missing required info.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import androidx.lifecycle.MutableLiveData
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.interfaces.ActionEventsCallback

interface ChannelSelectionViewModelCallback: ActionEventsCallback {
    fun startedFetchingChannels()
    fun startedFetchingExistingConnections()
    fun errorFetchingChannels(initData: HashMap<String, Any>?, recoverable: Boolean)
    fun noChannelAvailable(initData: HashMap<String, Any>?)
    fun multipleChannelsAvailable(channels: MutableLiveData<List<Channel>>)
    fun showSingleChannel(event: String, data: HashMap<String, Any>)
    fun missingRequiredInfo(initData: HashMap<String, Any>?)
}
