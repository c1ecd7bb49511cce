package com.intuit.player.android.cg.assets.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound
import kotlinx.coroutines.CancellableContinuation

/**
 * Extension function to apply on a Glide RequestBuilder to optimize loading of a specified image type.
 *
 * @param T The image type, either [Drawable] or [GifDrawable], determined via a reified generic type parameter.
 * @param continuation The [CancellableContinuation] for handling loading completion.
 */
inline fun <reified T : Drawable> RequestBuilder<T>.intoDrawableWithStrategy(continuation: CancellableContinuation<Drawable?>) {
    // Dispatch relies on the exact reified class; any other Drawable subtype matches neither
    // branch, nothing is loaded, and the continuation is never resumed.
    when (T::class) {
        // The unchecked cast holds because the branch only runs when T is exactly Drawable.
        Drawable::class -> GlideLoadStrategy.imageLoadStrategy.apply(this as RequestBuilder<Drawable>, continuation)
        GifDrawable::class -> GlideLoadStrategy.gifLoadStrategy.apply(this as RequestBuilder<GifDrawable>, continuation)
    }
}

/**
 * Extension function on [PluginAsset] to load an image using [ImageLoaderPlugin].
 *
 * @param imageUrl The URL of the image to load.
 * @return The loaded image as a [Drawable], or null if the plugin is unavailable.
 */
suspend fun PluginAsset<*>.loadImage(imageUrl: String): Drawable? {
    // Returns null without suspending when no ImageLoaderPlugin is registered.
    return player.getImageLoaderPlugin()?.loadImage(imageUrl)
}

/**
 * Extension function on [PluginAsset] to load a GIF using [ImageLoaderPlugin].
 *
 * @param imageUrl The URL of the GIF to load.
 * @return The loaded GIF as a [Drawable], or null if the plugin is unavailable.
 */
suspend fun PluginAsset<*>.loadGif(imageUrl: String): Drawable? {
    return player.getImageLoaderPlugin()?.loadGif(imageUrl)
}

/**
 * Extension function on [Player] to retrieve [ImageLoaderPlugin], warns if unavailable.
 *
 * @return The [ImageLoaderPlugin] instance, or null if not found.
 */
fun Player.getImageLoaderPlugin() =
    plugins.filterIsInstance<ImageLoaderPlugin>()
        .firstOrNull() ?: warnPluginNotFound("ImageLoaderPlugin")
