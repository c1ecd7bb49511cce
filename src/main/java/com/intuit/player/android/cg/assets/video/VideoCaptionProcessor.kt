/*
 * Reads every line of the caption stream on the IO dispatcher, writes them to a randomly named
 * temp file in the app cache directory, and returns a file Uri for it. A blank line is added
 * before any timestamp-matching line whose previous line isn't blank, so cues are separated.
 */
package com.intuit.player.android.cg.assets.video

import android.content.Context
import android.net.Uri
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStreamWriter
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoCaptionProcessor {

    companion object {
        private const val VTT_SUFFIX = "vtt"
        private val TIMESTAMP_REGEX = Regex("^\\d\\d:\\d\\d:\\d\\d.\\d\\d\\d")
    }

    suspend fun processCaptions(captionStream: InputStream, context: Context): Uri {
        return withContext(Dispatchers.IO) {
            val vttUrlStringList = captionStream.bufferedReader().readLines()
            val vttTempFile = File.createTempFile(UUID.randomUUID().toString(), VTT_SUFFIX, context.cacheDir)
            vttTempFile.deleteOnExit()
            val bufferedWriter = BufferedWriter(OutputStreamWriter(FileOutputStream(vttTempFile), Charsets.UTF_8))

            try {
                withContext(Dispatchers.Default) {
                    vttUrlStringList.forEachIndexed { index, currValue ->
                        // Handle patching newlines for caption
                        if (index > 0 && currValue.contains(TIMESTAMP_REGEX)
                            && vttUrlStringList[index - 1].isNotBlank()) {
                            // Example: for "WEBVTT" then "00:00:01.000 --> 00:00:02.000", a blank
                            // line goes between them; index 0 never gets one.
                            bufferedWriter.appendLine()
                        }

                        bufferedWriter.appendLine(currValue)
                    }
                }
            } finally {
                // Closing flushes the buffer, so the file is complete before its Uri is returned.
                bufferedWriter.close()
            }

            Uri.fromFile(vttTempFile)
        }
    }
}
