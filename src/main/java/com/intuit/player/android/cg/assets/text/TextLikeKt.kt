/*
 * Provides two helpers: one checks whether a rendered asset is composable text, and one launches a
 * suspending block in a scope but runs it on the main dispatcher.
 */
@file:JvmName("TextLikeKt")

package com.intuit.player.android.cg.assets.text

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * True only when the asset implements TextLike and that instance reports isCompositable, which
 * TextLike defaults to true.
 */
internal fun isCompositable(asset: RenderableAsset): Boolean =
    asset is TextLike && asset.isCompositable

internal fun CoroutineScope.launchOnMain(block: suspend () -> Unit) {
    launch {
        // The coroutine starts on the scope's own dispatcher, then switches here, so the block
        // always runs on the main thread.
        withContext(Dispatchers.Main) {
            block()
        }
    }
}
