@file:JvmName("PrivateDataMaskingPluginKt")

package com.intuit.player.plugins.masking

import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Masks a string with bullet characters except for `-`, `/`, `(`, `)`
 *
 * @return The masked string
 */
fun String.privify(): String = replace(Regex("[^-/()]", RegexOption.MULTILINE), "\u2022")

/**
 * Helper method to read a boolean flag on an [Asset] for `sensitive`
 */
val Asset.sensitive: Boolean
    get() = getObject("metaData")?.getBoolean("sensitive") ?: false

/**
 * Helper method to read a boolean flag on an [Asset] for `unmaskable`
 */
val Asset.unmaskable: Boolean
    get() = getObject("metaData")?.getBoolean("unmaskable") ?: false

/**
 * Helper method to get the first registered instance of [PrivateDataMaskingPlugin]
 */
val Player.privateDataMaskingPlugin: PrivateDataMaskingPlugin?
    get() = plugins.mapNotNull { it as? PrivateDataMaskingPlugin }.firstOrNull()
        ?: warnPluginNotFound("PrivateDataMaskingPlugin")

/**
 * Yields null when this Job is not also a CoroutineScope, or when its coroutine context holds no
 * PendingOperation element. Callers must handle null rather than assume every Job carries one.
 */
internal val Job.pendingOperation
    get() = (this as? CoroutineScope)?.coroutineContext?.get(PrivateDataMaskingPlugin.PendingOperation)
