/*
 * Reads the card configuration JSON from the app assets with a suspending file read, so callers
 * must run inside a coroutine.
 */
package com.intuit.turbotaxuniversal.onboarding.carousel

import android.content.Context

import com.intuit.turbotaxuniversal.appshell.utils.FileIO

class CarouselRepository(private val context: Context) {

    suspend fun loadCardConfigJson() =
        FileIO.suspendReadFileFromAsset("json/cards_config.json", context)
}
