package com.intuit.player.android.cg.assets.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Interface that defines a strategy for loading Glide assets.
 *
 * @property apply the method to apply the strategy to a Glide request.
 * @property setLoadStrategy the method to set the load strategy.
 * @property resetStrategy the method to reset the load strategy to default.
 */
interface GlideLoadStrategy<T : Drawable> {
    /**
     * Implementations must resume the continuation at most once; every shown strategy checks
     * isActive first, so a cancelled caller is never resumed.
     */
    fun apply(request: RequestBuilder<T>, continuation: CancellableContinuation<Drawable?>)
    /**
     * Default does nothing, so only the companion wrappers actually swap strategies; calling this
     * on GifStrategy or ImageStrategy is ignored.
     */
    fun setLoadStrategy(strategy: GlideLoadStrategy<T>) {
        // No-op
    }

    fun resetStrategy() {
        // No-op
    }

    companion object {
        /**
         * A singleton object that implements the [GlideLoadStrategy] interface for
         * loading [Drawable] images with Glide.
         *
         * This object provides functionality to apply a load strategy to a Glide request
         * for images. It holds a default implementation of the load strategy and allows
         * setting a custom load strategy for specific use cases.
         */
        val imageLoadStrategy: GlideLoadStrategy<Drawable> =
            object : GlideLoadStrategy<Drawable> {

                // Shared by every request through imageLoadStrategy, so a strategy set here stays
                // in effect for all later image loads until resetStrategy is called.
                private var delegate: GlideLoadStrategy<Drawable> = ImageStrategy

                /**
                 * Applies the current load strategy to the provided Glide request builder.
                 *
                 * @param request The [RequestBuilder] instance to apply the load strategy to.
                 * @param continuation The [CancellableContinuation] to resume the coroutine when the image is loaded.
                 */
                override fun apply(request: RequestBuilder<Drawable>, continuation: CancellableContinuation<Drawable?>) {
                    delegate.apply(request, continuation)
                }

                /**
                 * Sets a new Glide image loading strategy.
                 *
                 * @param strategy The new GlideLoadStrategy to be used for loading images.
                 */
                override fun setLoadStrategy(strategy: GlideLoadStrategy<Drawable>) {
                    // Takes effect on the next apply call; requests already handed to the old
                    // delegate keep their own target.
                    delegate = strategy
                }

                /**
                 * Resets the image loading strategy to the default ImageStrategy.
                 */
                override fun resetStrategy() {
                    delegate = ImageStrategy
                }
            }

        /**
         * A singleton object that implements the [GlideLoadStrategy] interface for
         * loading [GifDrawable] GIFs with Glide.
         *
         * This object provides functionality to apply a load strategy to a Glide request
         * for GIFs. It holds a default implementation of the load strategy and allows
         * setting a custom load strategy for specific use cases.
         */
        val gifLoadStrategy: GlideLoadStrategy<GifDrawable> = object : GlideLoadStrategy<GifDrawable> {

            // Same global delegate pattern as imageLoadStrategy, held separately so GIF and image
            // strategies can be swapped independently.
            private var delegate: GlideLoadStrategy<GifDrawable> = GifStrategy

            /**
             * Applies the current load strategy to the provided Glide request builder.
             *
             * @param request The [RequestBuilder] instance to apply the load strategy to.
             * @param continuation The [CancellableContinuation] to resume the coroutine when the gif is loaded.
             */
            override fun apply(request: RequestBuilder<GifDrawable>, continuation: CancellableContinuation<Drawable?>) {
                delegate.apply(request, continuation)
            }

            /**
             * Sets a new Glide image loading strategy.
             *
             * @param strategy The new GlideLoadStrategy to be used for loading gif assets.
             */
            override fun setLoadStrategy(strategy: GlideLoadStrategy<GifDrawable>) {
                delegate = strategy
            }

            /**
             * Resets the image loading strategy to the default GifStrategy.
             */
            override fun resetStrategy() {
                delegate = GifStrategy
            }
        }
    }

    object GifStrategy : GlideLoadStrategy<GifDrawable> {

        /**
         * Applies the current load strategy to the provided Glide request for GIFs.
         *
         * This method utilizes a CustomTarget to handle GifDrawable resources during load.
         * Upon successfully loading a GifDrawable, it starts the gif animation, and
         * then resumes the coroutine continuation with the loaded Drawable.
         *
         * @param request The [RequestBuilder] instance to apply the load strategy to.
         * The builder must be configured to handle GifDrawable resources Asycnhronously.
         * @param continuation The [CancellableContinuation] used to resume the coroutine
         * with the loaded Drawable result when the gif has loaded.
         */
        override fun apply(request: RequestBuilder<GifDrawable>, continuation: CancellableContinuation<Drawable?>) {
            request.into(
                object : CustomTarget<GifDrawable>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (continuation.isActive) {
                            continuation.resume(errorDrawable)
                        }
                        super.onLoadFailed(errorDrawable)
                    }
                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                        // The GIF is started before it is handed back, so the receiver gets an
                        // already-animating drawable.
                        resource.start()
                        // Glide may deliver after the coroutine was cancelled; resuming an
                        // inactive continuation would throw.
                        if (continuation.isActive) {
                            continuation.resume(resource)
                        }
                    }

                    // The drawable is not cleared from any view here, because ownership passed to
                    // the resumed caller.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // No-op
                    }
                },
            )
        }
    }

    object ImageStrategy : GlideLoadStrategy<Drawable> {
        /**
         * Applies the standard load strategy for images using Glide.
         *
         * This method utilizes a CustomTarget to handle Drawable resources during load.
         * Upon successfully loading a Drawable, it resumes the coroutine continuation
         * with the loaded Drawable. If the load fails, it provides an error drawable.
         *
         * @param request The [RequestBuilder] instance to apply the load strategy to.
         * The builder must be configured to handle Drawable resources Asycnhronously.
         * @param continuation The [CancellableContinuation] used to resume the coroutine
         * with the loaded Drawable result when the image has loaded.
         */
        override fun apply(request: RequestBuilder<Drawable>, continuation: CancellableContinuation<Drawable?>) {
            request.into(
                object : CustomTarget<Drawable>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (continuation.isActive) {
                            // Resumes with the error drawable, which may be null, so a failed load
                            // ends the suspension instead of leaving it hanging.
                            continuation.resume(errorDrawable)
                        }
                        // Called after resuming so the base target's own failure handling still
                        // runs.
                        super.onLoadFailed(errorDrawable)
                    }
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (continuation.isActive) {
                            continuation.resume(resource)
                        }
                    }

                    // Nothing to release: the resumed caller holds the drawable, not this target.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // No-op
                    }
                },
            )
        }
    }
}
