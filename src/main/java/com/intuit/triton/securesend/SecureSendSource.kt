package com.intuit.triton.securesend

//Specifies UI page source that starts the SecureSend flow.
enum class SecureSendSource {
    /**
     * Constant names are lowercase, so name yields these exact spellings.
     */
    utilityButton,
    expert,
    autoDetect
}
