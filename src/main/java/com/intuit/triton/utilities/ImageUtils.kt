/*
 * Loads avatar images with Coil and tints drawables with the theme's product color.
 * loadImageWithUrl either shows a fixed placeholder for bot images or loads a URL with a circle
 * crop, reports failures to a listener, and then makes the view visible. getThemedDrawable takes
 * its tint from getThemedColor. getExpertAvatar runs a Coil request on the IO dispatcher and hands
 * back the result as a bitmap for notifications.
 */
package com.intuit.triton.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.R
import com.intuit.triton.viewmodels.AvatarLoadStatus
import com.intuit.uicomponents.IDSBaseDesignData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {
    internal fun loadImageWithUrl(
        imageView: AppCompatImageView,
        imageUrl: String?,
        placeholder: Int = R.drawable.triton_ic_avatar_transparent,
        isBotImage: Boolean,
        avatarLoadingListener: ((AvatarLoadStatus) -> Unit)
    ) {
        // Bot images never use imageUrl: the placeholder resource itself is loaded and cropped to
        // a circle.
        if (isBotImage) {
            imageView.load(placeholder) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        } else {
            when {
                imageUrl.isNullOrEmpty() -> {
                    // A null URL and an empty one are reported with distinct error codes.
                    val errorCode = if (imageUrl == null) {
                        "AVATAR_IMAGE_URL_WAS_NULL"
                    } else {
                        "AVATAR_IMAGE_URL_WAS_EMPTY"
                    }
                    // ensure placeholder is being used in case of empty/null url
                    imageView.load(placeholder)
                    avatarLoadingListener(AvatarLoadStatus.Failure("", errorCode, isBotImage))
                }
                else -> {
                    imageView.load(imageUrl) {
                        crossfade(true)
                        placeholder(placeholder)
                        error(placeholder)
                        transformations(CircleCropTransformation())
                        // The listener is told only of failures; on error the placeholder is
                        // loaded again and the throwable's message is passed along when it has
                        // one.
                        listener(onError = { _, result ->
                            // ensure placeholder is being used in case of error
                            imageView.load(placeholder)

                            avatarLoadingListener(
                                AvatarLoadStatus.Failure(
                                    imageUrl,
                                    result.throwable.message ?: "",
                                    isBotImage
                                )
                            )
                        })
                    }
                }
            }
        }

        // Set as soon as loading starts, since Coil's load returns before the image arrives.
        imageView.visibility = View.VISIBLE
    }

    fun getThemedColor(context: Context): Int {
        return IDSBaseDesignData.getThemedColor(
            context,
           R.attr.ids_ProductColor

        )
    }

    fun getThemedDrawable(context: Context, drawableRes: Int): Drawable? {
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the theme color; a
        // missing resource gives null.
        return ContextCompat.getDrawable(context, drawableRes)?.also {
            it.colorFilter =
                PorterDuffColorFilter(getThemedColor(context), PorterDuff.Mode.SRC_IN)
        }
    }

    suspend fun getExpertAvatar(context: Context, imageUrl: String, sandbox: ISandbox): Bitmap? {
        // An empty URL is only logged; the request still runs and falls back to the error
        // drawable.
        if (imageUrl.isEmpty()) {
            sandbox.getLoggingDelegate()
                .log(LogLevelType.info, "TRITON_PUSH_NOTIFICATION_IMAGE_URL_WAS_EMPTY", mutableMapOf())
        }
        return withContext(Dispatchers.IO) {
            val avatarRequest = ImageRequest.Builder(context)
                .data(imageUrl)
                .error(R.drawable.triton_default_expert_img_notification)
                .transformations(CircleCropTransformation())
                .listener(onError = { _, throwable ->
                    sandbox.getLoggingDelegate()
                        .log(LogLevelType.error, throwable.throwable.message ?: "TRITON_PUSH_NOTIFICATION_ERROR_LOADING_DEFAULT_EXPERT_IMAGE", mutableMapOf())
                })
                .build()
            val imageLoader = context.imageLoader
            // execute suspends until the request finishes; a failed request's result carries the
            // error drawable, so a bitmap can still come back.
            imageLoader.execute(avatarRequest).drawable?.toBitmap()
        }
    }
}
