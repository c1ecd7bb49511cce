/*
 * Lets the audio menu ask its host to close the popup. The default does nothing.
 */
package com.intuit.smartlook.core.utils

interface IDismissAudioMenu {
    fun dismissAudioMenuPopUp() {}
}
