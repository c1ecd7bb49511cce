/*
 * Lists the pages that can be passed to setSensitivePageBeingShown.
 */
package com.intuit.turbotax.platform.common.pii

enum class SensitivePage
{
    USER_SETTINGS,
    MY_EXPERTS_DOCUMENTS_TAB,
    CK_REGISTRATION_PAGE,
    TRITON_CHAT_PAGE
}
