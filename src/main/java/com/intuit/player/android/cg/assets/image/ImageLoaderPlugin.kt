package com.intuit.player.android.cg.assets.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Plugin for loading images and GIFs asynchronously using Glide.
 *
 * Provides functions to load images and GIFs from a provided URL and handles setup with a context.
 *
 * @property apply Sets up the plugin with the provided [AndroidPlayer] instance.
 */
class ImageLoaderPlugin : AndroidPlayerPlugin {

    // Context used to construct Glide request builders
    private lateinit var context: Context

    // Static image loader request builder
    private var imageLoader: RequestBuilder<Drawable>? = null

    // Static GIF loader request builder
    private var gifLoader: RequestBuilder<GifDrawable>? = null

    /**
     * Loads an image from the given URL asynchronously.
     *
     * Initializes the image loader if required, configures it with default options, and returns the loaded image as a [Drawable].
     *
     * @param imageUrl The URL of the image to load.
     * @return The loaded [Drawable].
     */
    suspend fun loadImage(imageUrl: String) =
        suspendCancellableCoroutine<Drawable?> { continuation ->
            imageLoader = imageLoader ?: Glide.with(context).asDrawable()
            // The builder is created once per context and reused; load returns a new request, so each URL gets
            // its own request while sharing the shared defaults. Context must already be set by
            // the context hook, or the lateinit read throws.
            imageLoader!!.load(imageUrl).apply(requestOption).intoDrawableWithStrategy(continuation)
        }

    /**
     * Loads a GIF from the given URL asynchronously.
     *
     * Initializes the GIF loader if required, configures it with default options, and returns the loaded GIF as a [Drawable].
     *
     * @param imageUrl The URL of the GIF to load.
     * @return The loaded [Drawable].
     */
    suspend fun loadGif(imageUrl: String) =
        suspendCancellableCoroutine<Drawable?> { continuation ->
            gifLoader = gifLoader ?: Glide.with(context).asGif()
            // Same lazy reuse as loadImage, but built with asGif so intoDrawableWithStrategy
            // dispatches to the GIF strategy.
            gifLoader!!.load(imageUrl).apply(requestOption).intoDrawableWithStrategy(continuation)
        }

    /**
     * Applies the plugin to the provided [AndroidPlayer] instance.
     *
     * Sets up a context tap and assigns the plugin's context property.
     *
     * @param androidPlayer The [AndroidPlayer] instance.
     */
    override fun apply(androidPlayer: AndroidPlayer) {
        // Each new context replaces the stored one, and loaders built for the previous context
        // are dropped so they are rebuilt on next use.
        androidPlayer.hooks.context.tap("ImageLoaderPlugin") { _, newContext ->
            this@ImageLoaderPlugin.context = newContext
            imageLoader = null
            gifLoader = null
            // Returns the context unchanged so later taps on the hook still receive it.
            newContext
        }
    }

    /**
     * ARGB_8888 keeps full colour and alpha; fitCenter scales the image to fit inside the target
     * while keeping its aspect ratio.
     */
    private val requestOption: RequestOptions = RequestOptions().fitCenter().format(DecodeFormat.PREFER_ARGB_8888)
}
