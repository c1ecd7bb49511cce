package com.intuit.turbotaxuniversal.appshell.utils.dialogfragment

object DialogFragmentUtil {

    // Dialog ids handled by the unified shell dialog fragment callback
    private val UnifiedShellDialogFragments = listOf(
        2001,
        2002,
        1006,
        1009,
        1208,
        1010,
        1034,
        1036,
        1037,
        1047,
        1061,
        1042,
        1022
    )

    /**
     * Linear lookup over a short list; ids not listed fall back to some other callback.
     */
    fun useUnifiedShellDialogFragmentCallback(dialogId: Int): Boolean {
        return UnifiedShellDialogFragments.contains(dialogId)
    }
}
