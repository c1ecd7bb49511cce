/*
 * Supplies the channel list as LiveData and answers per-channel lookups by name. Through
 * ActionFragmentDataEvents it also provides the back event and back-button visibility that
 * ChannelSelectionFragment reads.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import androidx.lifecycle.MutableLiveData
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.interfaces.ActionFragmentDataEvents
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ChannelCardInfo
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ChannelInfo

interface ChannelSelectionFragmentDataBridge : ActionFragmentDataEvents {
    /**
     * Nullable; ChannelSelectionFragment uses the card adapter only when this returns true.
     */
    fun shouldUseNewChannelsScreen(): Boolean?
    fun getChannelList(): MutableLiveData<List<Channel>>
    /**
     * Returns null when nothing matches the given channel name.
     */
    fun getChannelInfo(channelName: String): ChannelInfo?
    fun getChannelCardInfo(channelName: String): ChannelCardInfo?
}
