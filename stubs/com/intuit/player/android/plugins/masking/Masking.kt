// Stands in for the in-house player library (com.intuit.player.android.plugins.masking):
// masking of sensitive asset content while the app's PrivateDataMaskingPlugin
// (com.intuit.player.plugins.masking) is active. The plugin is found by its class name so that
// this library does not depend on the app's code.
package com.intuit.player.android.plugins.masking

import com.intuit.hooks.AsyncParallelHook
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.jvm.core.plugins.Plugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val MASKING_PLUGIN = "com.intuit.player.plugins.masking.PrivateDataMaskingPlugin"

private fun RenderableAsset.maskingPlugin(): Plugin? = player.plugins.firstOrNull { it.javaClass.name == MASKING_PLUGIN }

private fun Any.read(getter: String): Any? = runCatching { javaClass.getMethod(getter).invoke(this) }.getOrNull()

private val RenderableAsset.isSensitive: Boolean
    get() = asset.getObject("metaData")?.getBoolean("sensitive") == true

private val RenderableAsset.isUnmaskable: Boolean
    get() = asset.getObject("metaData")?.getBoolean("unmaskable") == true

/** True when this asset is sensitive (and not unmaskable) and the masking plugin is active. */
val RenderableAsset.shouldMaskData: Boolean
    get() = isSensitive && !isUnmaskable && maskingPlugin()?.read("getActive") == true

/**
 * Fills this asset's view again whenever the masking plugin hides or shows data, so that the
 * view follows [shouldMaskData]. Only sensitive assets are watched.
 */
fun RenderableAsset.monitorSensitiveData() {
    if (!isSensitive) return
    val hooks = maskingPlugin()?.read("getHooks") ?: return
    val tapName = "monitor-${asset.id}"
    listOf("getHideData", "getShowData").forEach { getter ->
        @Suppress("UNCHECKED_CAST")
        val hook = hooks.read(getter) as? AsyncParallelHook<suspend (HashMap<String, Any?>) -> Unit> ?: return@forEach
        hook.taps.filter { it.name == tapName }.forEach { hook.untap(it.id) }
        hook.tap(tapName) { _ -> withContext(Dispatchers.Main) { rehydrate() } }
    }
}
