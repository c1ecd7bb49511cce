/*
 * Passes a clicked chat link on to the view model's repository for handling.
 */
package com.intuit.triton.viewmodels

suspend fun linkClickedCoroutine(model: ChatViewModel, link: String) {
    model.repository.onLinkClicked(link)
}
