package com.intuit.player.android.cg.assets

import android.graphics.Bitmap
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin

/**
 * Plugin that decides whether an image is valid.
 */
abstract class ImageValidationPlugin : AndroidPlayerPlugin {
    /**
     * Registers nothing in apply; callers find it by type through Player.imageValidationPlugin.
     */
    abstract fun isImageValid(image: Bitmap): Boolean

    override fun apply(androidPlayer: AndroidPlayer) {
    }
}
