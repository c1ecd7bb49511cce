/*
 * String helpers for emoji conversion through EmojiParser, URL host parsing and opening, color
 * parsing, per-string color choice and initials. Failures when opening a URL or parsing a color
 * are caught and become a toast or a null result instead of propagating.
 */
package com.intuit.conversation.v2.core.dsl

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.data.PostBackAction
import com.intuit.conversation.v2.core.common.EmojiParser
import timber.log.Timber
import kotlin.random.Random

fun String.toEmojiUnicode(): String {
    return EmojiParser.parseToUnicode(this)
}

fun String.toEmojiAliases(): String {
    return EmojiParser.parseToAliases(this)
}

fun String.isBigEmojiFormat(): Boolean {
    return EmojiParser.isBigEmojiFormat(this)
}

fun String.extractHostname(): String {
    return (if (this.indexOf("://") > -1) {
        this.split('/')[2]
    } else {
        this.split('/')[0]
    }).split(':')[0].split('?')[0]
}

fun String.launchAsUrl(
    context: Context
) {
    try {
        val intentBuilder = CustomTabsIntent.Builder().addDefaultShareMenuItem()
        intentBuilder.build().launchUrl(context, Uri.parse(this))
    } catch (e: Exception) {
        Timber.e(e, "Error launching Chrome Custom Tab from url string")
        Toast.makeText(context, "Could not open $this", Toast.LENGTH_SHORT).show()
    }
}

fun String.buildPostBackAction():Action{
    return PostBackAction(
        text = this
    )
}

fun String.takeIfNotBlank(): String? {
    return if (this.isBlank()) { null } else { this }
}

@ColorInt
fun String.parseToColor(): Int? {
    return try {
        Color.parseColor(this)
    } catch (ex: Exception) {
        null
    }
}

fun String.extractInitials(): String {
    // The limit of 2 keeps at most two parts, so "mary ann smith" yields "MA". An empty or blank
    // string gives one empty part and an empty result.
    val nameParts = this.trim().split(Regex("\\s+"), 2)
    val initials = nameParts.joinToString("") { it.firstOrNull()?.toString()?.toUpperCase() ?: "" }
    return initials
}

fun String.getAssignedColorId(): Int {
    val colorList = listOf(
        R.color.cf_green03,
        R.color.cf_blue03,
        R.color.cf_teal03,
        R.color.cf_purple04,
        R.color.cf_pink03
    )
    // Seeding with the hash makes the pick deterministic, so the same string always maps to the
    // same one of the five colors.
    val random = Random(this.hashCode())
    return colorList[random.nextInt(colorList.size)]
}
