package com.intuit.triton.viewmodels

import com.intuit.triton.securesend.PiiType

/**
 * Sends a secure chat message (PII flow) to the SecureSend subsystem.
 * Posts result into [ChatViewModel._secureSendApiStatus].
 */
internal suspend fun ChatViewModel.sendSecureChatMessageCallback(piiType: PiiType, piiJsonData: String) {
    // The repository call completes before posting, so observers see only a finished result.
    val secureSendApiSuccessStatus = repository.sendSecureChatMessage(piiType, piiJsonData)
    // postValue is used so the status can be set from a background coroutine thread.
    _secureSendApiStatus.postValue(secureSendApiSuccessStatus)
}
