/*
 * An audio-menu ItemClickCallback whose handler ignores the clicked item. Its internal constructor
 * limits creation to this module.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import com.intuit.smartlook.core.controller.ItemClickCallback
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem

class AudioMenuItemClick internal constructor() : ItemClickCallback<AudioMenuItem> {
    override fun onItemClick(item: AudioMenuItem) {
        // no-op
    }
}
