/*
 * Exports FlightRecorder's log history or metric history either as an in-memory String or as a
 * text file in the app cache directory, shared as a FileProvider content Uri. The two file
 * functions follow the same steps with the same name pattern and differ only in which history they
 * write.
 */
package com.intuit.spc.authorization.ui.signin

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Creates a temporary file in the invoker's cache directory and populates it with the captured log
 * messages.  Returns a [Uri] for the file, obtained from the [FileProvider] with the given authority.
 */
internal fun getUriForTemporaryFileWithLogHistory(context: Context, loggingAuthority: String): Uri {
    // The prefix holds month-day-year and a 12-hour hour-minute stamp; createTempFile adds a
    // generated part before the .txt suffix, so two calls within one minute still get distinct
    // files.
    val tempFile = File.createTempFile(
        "log_2.0.55_" + SimpleDateFormat(
            "MM-dd-yyyy_hh-mm", Locale.US
        ).format(Date()) + "_", ".txt", context.cacheDir
    )
    // Deletion is only requested for normal JVM exit, so until then the file stays in the cache
    // directory.
    tempFile.deleteOnExit()

    val emailWriter = PrintWriter(FileWriter(tempFile))
    FlightRecorder.writeLogHistoryWith(emailWriter)
    // Closing flushes the FileWriter's buffer, so the history is complete on disk before the Uri
    // is handed out.
    emailWriter.close()

    // The authority must match a declared FileProvider whose paths cover cacheDir, or
    // getUriForFile throws IllegalArgumentException.
    return FileProvider.getUriForFile(context, loggingAuthority, tempFile)
}

internal fun getLogHistoryAsString(): String {
    val stringWriter = StringWriter()
    // The PrintWriter writes straight into the StringWriter, so the text can be read back without
    // closing either writer.
    FlightRecorder.writeLogHistoryWith(PrintWriter(stringWriter))
    return stringWriter.toString()
}

internal fun getUriForTemporaryFileWithMetricHistory(activity: Context, loggingAuthority: String): Uri {
    val tempFile = File.createTempFile(
        "log_2.0.55_" + SimpleDateFormat(
            "MM-dd-yyyy_hh-mm", Locale.US
        ).format(Date()) + "_", ".txt", activity.cacheDir
    )
    tempFile.deleteOnExit()

    val emailWriter = PrintWriter(FileWriter(tempFile))
    FlightRecorder.writeMetricHistoryWith(emailWriter)
    emailWriter.close()

    return FileProvider.getUriForFile(activity, loggingAuthority, tempFile)
}

internal fun getMetricHistoryAsString(): String {
    val stringWriter = StringWriter()
    FlightRecorder.writeMetricHistoryWith(PrintWriter(stringWriter))
    return stringWriter.toString()
}
