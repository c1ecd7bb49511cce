/*
 * Declares image operations that subclasses implement: loading into an ImageView, loading a Bitmap
 * or a File as a Single, and cancelling a view's loads. It disposes its shared compositeDisposable
 * on ON_DESTROY, so an owner must register it as a lifecycle observer.
 */
package com.intuit.conversation.v2.core.common

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File

abstract class ImageLoader: LifecycleObserver {

  abstract fun loadIntoImageView(
    imageUrl: String,
    imageView: ImageView,
    placeholderResId: Int,
    errorResId: Int,
    applyCircleMask: Boolean = false
  )

  /**
   * After this runs, the CompositeDisposable disposes anything added later right away, so
   * subscriptions made after destroy end at once.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun dispose() {
    compositeDisposable.dispose()
  }

  abstract fun cancelLoadsForImageView(imageView: ImageView)

  abstract fun loadShareableFile(imageUrl: String): Single<File>

  abstract fun loadBitmap(
      imageUrl: String,
      width: Int,
      height: Int,
      applyCircleMask: Boolean = false
  ): Single<Bitmap>

  val compositeDisposable: CompositeDisposable = CompositeDisposable()
}
