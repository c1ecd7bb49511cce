/*
 * Startup dialog requests form a closed hierarchy: every subclass hands a next callback to the
 * base class, and the OS-update and bootstrap-failure cases also carry title and message text.
 */
package com.intuit.turbotaxuniversal.startup

import com.intuit.turbotaxuniversal.base.DialogRequest

/**
 * next is only stored here; nothing in these classes invokes it.
 */
sealed class StartupDialogRequest(val next: () -> Unit) : DialogRequest {
    class MissingPlayServiceDialog(next: () -> Unit) : StartupDialogRequest(next)

    class UpgradePlayServiceDialog(next: () -> Unit) : StartupDialogRequest(next)

    class FlexibleInAppUpdateDialog(next: () -> Unit) : StartupDialogRequest(next)

    class FlexibleOSUpdateDialog(
        val title: String,
        val message: String,
        next: () -> Unit
    ) : StartupDialogRequest(next)

    class BootstrapFailedDialog(
        val title: String,
        val message: String,
        next: () -> Unit
    ) : StartupDialogRequest(next)
}
