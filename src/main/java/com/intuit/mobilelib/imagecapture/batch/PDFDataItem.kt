package com.intuit.mobilelib.imagecapture.batch

import android.graphics.Bitmap

import java.lang.ref.WeakReference

/**
 * @property id the given ID
 * @property byteArray the cropped image byte array
 */
data class PDFDataItem(val id: String, var byteArray: ByteArray? = null, var bitmap: WeakReference<Bitmap>? = null)
