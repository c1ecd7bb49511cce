/*
 * Lists the events the chat screen sends to its view model as one sealed hierarchy, so a when over
 * UiAction can be exhaustive. Data classes carry the input each event needs, and objects mark
 * events without arguments.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.model.Message
import com.intuit.triton.securesend.PiiType

sealed class UiAction {
    data class OnSend(val query: String) : UiAction()
    data class OnLinkClicked(val link: String) : UiAction()
    data class OnPiiRequestedLinkClicked(val piiType: PiiType, val messageId: String) : UiAction()
    data class OnScroll(val firstItemVisiblePosition: Int) : UiAction()
    /**
     * Holds the view's previous and current bottom edge, so a handler can compare the two.
     */
    data class OnLayoutChanged(val oldBottom: Int, val bottom: Int) : UiAction()
    data class OnLastItemRendered(val position: Int) : UiAction()
    object OnRequestToEndLiveSession : UiAction()
    object OnInitRetry : UiAction()
    data class OnRetry(val message: Message) : UiAction()
    data class OnTextChanged(val query: String) : UiAction()
    data class OnResendMessageCopy(val message: Message) : UiAction()
    object OnCloseButtonClicked : UiAction()
}
