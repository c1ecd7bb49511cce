/*
 * Durations in milliseconds shared by the crop-mode fade and slide animations.
 */
@file:JvmName("BatchPreviewAnimationUtilsKt")

package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages

internal const val cropFadeInDuration = 300L
internal const val cropFadeOutDuration = 250L
