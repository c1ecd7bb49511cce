/*
 * Exposes the system AutofillManager to player code through a plugin that hooks nothing; the
 * companion factory yields null below API 26 (Oreo) or when the service is unavailable.
 */
package com.intuit.player.android.cg.assets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.autofill.AutofillManager
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin

/** A [Plugin] that wraps an [AutofillManager] **/
@SuppressLint("NewApi")
public class AutofillManagerPlugin(public val autofillManager: AutofillManager) : AndroidPlayerPlugin {
    public companion object {
        public operator fun invoke(context: Context): AutofillManagerPlugin? {
            return if (SDK_INT >= Build.VERSION_CODES.O) {
                // The constructor reference wraps the manager; a null service yields a null
                // plugin.
                context.getSystemService(AutofillManager::class.java)?.let(::AutofillManagerPlugin)
            } else null
        }
    }

    override fun apply(androidPlayer: AndroidPlayer) {
        // Nothing to hook into; the plugin only exposes the AutofillManager
    }
}
