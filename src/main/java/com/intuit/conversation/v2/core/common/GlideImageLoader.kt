package com.intuit.conversation.v2.core.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single
import java.io.File

class GlideImageLoader(val context: Context) : ImageLoader() {

  override fun loadIntoImageView(
    imageUrl: String,
    imageView: ImageView,
    placeholderResId: Int,
    errorResId: Int,
    applyCircleMask: Boolean
  ) {
    with(Glide.with(context).load(imageUrl)) {
      // Without the circle mask, dontTransform stops Glide from applying its default scaling
      // transformation for the ImageView.
      val options = if (applyCircleMask) RequestOptions.circleCropTransform() else RequestOptions().dontTransform()
      options.placeholder(ContextCompat.getDrawable(context, placeholderResId))
          .error(ContextCompat.getDrawable(context, errorResId))
          .let { apply(it) }

      into(imageView)
    }
  }

  override fun loadBitmap(
      imageUrl: String,
      width: Int,
      height: Int,
      applyCircleMask: Boolean
  ): Single<Bitmap> {

    lateinit var target: CustomTarget<Bitmap>

    // Glide calls back asynchronously, so the result only reaches the emitter through the target's
    // callbacks; nothing loads until the Single is subscribed.
    val imageTarget = Single.create<Bitmap> { emitter ->
      target = object : CustomTarget<Bitmap>(width, height) {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
          emitter.onSuccess(bitmap)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
          super.onLoadFailed(errorDrawable)
          // tryOnError is used so a failure after the subscriber has disposed is dropped instead
          // of reaching the global RxJava error handler.
          emitter.tryOnError(Throwable("Error loading bitmap"))
        }

        // Left empty because clearing happens through doOnDispose, and the emitter has already
        // succeeded or failed by then.
        override fun onLoadCleared(placeholder: Drawable?) {
          // this is called when the load is cleared on lifecycle call or for some other reason.
          // we dispose when view is destroyed, as a part of lifecycle call
        }
      }

      Glide.with(context).asBitmap().load(imageUrl).apply { if (applyCircleMask) apply(RequestOptions.circleCropTransform()) }.into(target)

    }

    // Disposing the subscription clears the target so Glide stops the request and can recycle the
    // bitmap.
    return imageTarget

        .doOnDispose { Glide.with(context).clear(target) }
  }

  override fun loadShareableFile(imageUrl: String): Single<File> {

    lateinit var target: CustomTarget<File>

    return Single.create<File> { emitter ->
      target = object : CustomTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
          emitter.onSuccess(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
          super.onLoadFailed(errorDrawable)
          emitter.tryOnError(Throwable("Error loading shareable file"))
        }

        override fun onLoadCleared(placeholder: Drawable?) {
          // this is called when the load is cleared on lifecycle call or for some other reason.
          // we dispose when view is destroyed, as a part of lifecycle call
        }
      }

      Glide.with(context)
          .downloadOnly()
          .apply(RequestOptions().onlyRetrieveFromCache(true)) //only served from Glide's cache
          .load(imageUrl)
          .into(target)
    }.doOnDispose { Glide.with(context).clear(target) }

  }

  override fun cancelLoadsForImageView(imageView: ImageView) {
    // Glide.with(imageView) ties the clear to the view's own host, so a request started from
    // another context is still cancelled.
    Glide.with(imageView).clear(imageView)
  }
}
