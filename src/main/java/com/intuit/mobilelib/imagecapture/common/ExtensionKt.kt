/*
 * Small Kotlin extensions for views, assets, bitmaps and files; each stands alone and they share
 * no state.
 */
@file:JvmName("ExtensionKt")

package com.intuit.mobilelib.imagecapture.common

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.SystemClock
import android.view.View

import java.io.File
import java.io.IOException

import org.apache.commons.io.FileUtils

fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
  val onClickListener = object : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
      // Taps that come less than debounceTime ms after the last accepted one are dropped: with
      // 600, a tap at 1000 after one at 500 is ignored.
      if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
      else action()

      // Only accepted taps restart the window.
      lastClickTime = SystemClock.elapsedRealtime()
    }
  }
  
  this.setOnClickListener(onClickListener)
}

/**
 * Reads the whole asset into one string as UTF-8 and closes the stream afterwards.
 */
fun AssetManager.readAssetsFile(fileName: String): String = open(fileName).bufferedReader().use { it.readText() }

fun Bitmap.rotate(angel: Float): Bitmap {
  val matrix = Matrix().apply { postRotate(angel) }
  return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

@Throws(IOException::class)
fun File.toByteArray(): ByteArray = FileUtils.readFileToByteArray(this)

fun File.toBitmap(): Bitmap = BitmapFactory.decodeFile(this.absolutePath)
