package com.intuit.conversation.v2.core.common

import android.content.Context

import java.io.IOException
import java.util.Properties
import java.util.regex.Pattern

import timber.log.Timber

internal object EmojiParser {
    private val mappingFile = "EmojiMappings.properties"

    /**
     * Captures the alias between colons, made of word characters, '-' or '+', e.g. ":+1:" gives
     * "+1".
     */
    private val aliasPattern: Pattern = Pattern.compile(":([-+\\w]+):")
    private val emojiMap = mutableMapOf<String, String>()

    /**
     * Converts a String which may contain both Unicode Emoji characters
     * and Emoji aliases to a string which only has Unicode Emoji characters.
     *
     * @param inputString the String to parse
     * @return the String with Unicode Emoji characters
     */
    internal fun parseToUnicode(inputString: String): String {
        var returnString = inputString
        val matcher = aliasPattern.matcher(inputString)
        // Every occurrence of a known alias is replaced; unknown aliases stay as written.
        while (matcher.find()) {
            val alias = matcher.group(1) ?: ""
            emojiMap[alias]?.let { emoji ->
                returnString = returnString.replace(":$alias:", emoji)
            }
        }
        return returnString
    }

    /**
     * Converts a String with emoji icons to their text variants
     *
     * @param inputString the String to parse
     * @return the String with emoji aliases in place of the icons
     */
    internal fun parseToAliases(inputString: String): String {
        var returnString = inputString
        val iterator = emojiMap.iterator()
        // Values are replaced in map iteration order, so when one emoji string contains another
        // the result depends on that order.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (returnString.contains(entry.value)) {
                returnString = returnString.replace(entry.value, ":${entry.key}:")
            }
        }
        return returnString
    }

    // Check if a message is phrased in the big emoji format exclusively
    // (i.e. \s*(:[-+\w]+:\s*){1,3}\s*)
    internal fun isBigEmojiFormat(inputString: String): Boolean {
        val matcher = aliasPattern.matcher(inputString)

        // Blank input is rejected up front, since it would contain no alias at all.
        if (inputString.isBlank()) {
            return false
        }

        var toReturn = inputString
        var emojiCount = 0
        while (matcher.find()) {
            val alias = matcher.group(1) ?: ""
            emojiMap[alias]?.let {
                // Each known alias is replaced by a space so adjacent aliases stay apart; all
                // whitespace is stripped before the blank check.
                toReturn = toReturn.replace(":$alias:", " ")
                // A repeated alias is counted once per match, e.g. ":a: :a:" counts 2.
                emojiCount++
            }
        }

        return toReturn.replace("\\s+".toRegex(), "").isBlank() && (emojiCount in 1..3)
    }

    internal fun initialize(context: Context) {
        val emoticonMappingProperties = Properties()
        // Loading happens only once; a later call after a successful load does nothing.
        if (emojiMap.isEmpty()) {
            try {
                val inputStream = context.assets.open(mappingFile)
                emoticonMappingProperties.load(inputStream)
                inputStream.close()
            } catch (exception: IOException) {
                Timber.e(exception, "Failed to initialize emoji/alias mappings")
            }
            emoticonMappingProperties.forEach { currentProperty ->
                val currentCode = (currentProperty.value.toString()).split(" ").map {
                    Integer.parseInt(it, 16)
                }
                val emoji = String(currentCode.toIntArray(), 0, currentCode.size)
                emojiMap[currentProperty.key.toString()] = emoji
            }
        }
    }
}
