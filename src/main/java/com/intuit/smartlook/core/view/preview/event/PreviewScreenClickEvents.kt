/*
 * Lists the actions the preview screen sends to its view model through onPreviewScreenClickEvent;
 * because the class is sealed, a when over it can cover every case. Actions without payloads are
 * singleton objects, while those carrying data are data classes, so equal payloads compare equal.
 */
package com.intuit.smartlook.core.view.preview.event

import com.intuit.smartlook.core.view.common.OnComposableMenuItemClickEvent
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundData

sealed class PreviewScreenClickEvents {

    object CameraSwitch : PreviewScreenClickEvents()
    object VideoIcon : PreviewScreenClickEvents()
    object MicIcon : PreviewScreenClickEvents()
    object JoinButton : PreviewScreenClickEvents()
    object AudioChangeIcon : PreviewScreenClickEvents()
    object PreviewToggleIcon : PreviewScreenClickEvents()
    /**
     * Sent when the auto-join countdown ends, not on a tap.
     */
    object AutoJoinCountDownFinished : PreviewScreenClickEvents()
    data class CustomImage(val data: SelfVideoBackGroundData) : PreviewScreenClickEvents()
    data class AudioChangeUpdate(val event: OnComposableMenuItemClickEvent) :
        PreviewScreenClickEvents()

    object CrossIcon : PreviewScreenClickEvents()
    data class RemoveFailedCustomImage(val index:Int) : PreviewScreenClickEvents()
    object TncLinkClicked : PreviewScreenClickEvents()

}
