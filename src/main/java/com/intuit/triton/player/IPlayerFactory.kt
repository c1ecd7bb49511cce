/*
 * Single-method interface supplying an AndroidPlayer, usable as a Kotlin lambda.
 */
package com.intuit.triton.player

import com.intuit.player.android.AndroidPlayer

internal fun interface IPlayerFactory {
    fun createPlayer(): AndroidPlayer
}
