/*
 * Holds the audio preview state and turns its device list into menu items, with the list order
 * kept.
 */
package com.intuit.smartlook.core.view.preview.audio

import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.intuit.smartlook.core.utils.getAudioMenuDrawable
import com.intuit.smartlook.core.view.common.MenuItemData

data class AudioPreviewData(
    val isAudioSwitchClicked: Boolean = false,
    val selectedAudioDevice: MediaDevice? = null,
    val audioDevices: List<MediaDevice> = emptyList()
) {
    /**
     * Selection matches on type alone, so every device sharing the selected type shows as
     * selected. A null selection marks none.
     */
    fun getAudioDevices(
        selectedAudioDevice: MediaDevice? = this.selectedAudioDevice
    ): List<MenuItemData> =
        audioDevices.map {
            MenuItemData(
                icon = getAudioMenuDrawable(it.type.name),
                id = it.type.name,
                title = it.label.take(20),
                isSelected = it.type == selectedAudioDevice?.type
            )
        }
}
