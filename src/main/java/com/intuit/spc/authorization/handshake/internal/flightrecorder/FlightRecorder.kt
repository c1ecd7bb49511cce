/*
 * Keeps bounded in-memory histories of log and metric lines, each tab-separated with a timestamp,
 * process ID and thread ID, and hands them out as text or bytes. Topic log lines also go to that
 * topic's rolling files on disk, written one at a time on a single-thread coroutine dispatcher.
 * File writing needs init to have set baseDirectory first; otherwise rollingFilesForTopic throws
 * FlightRecorderException, which the write path logs rather than rethrows. Problem reports bundle
 * the log history, topic files, device data and app data into a QuickBase record and send it from
 * a separate thread. The synchronized methods share the object's lock, which guards both lists and
 * the topic map.
 */
package com.intuit.spc.authorization.handshake.internal.flightrecorder

import android.content.Context
import android.os.Build
import android.os.Process
import com.intuit.identity.IdentityEnvironment
import com.intuit.identity.Logger
import com.intuit.identity.compat.getPackageInfoCompat
import com.intuit.identity.config.ConfigurationController
import com.intuit.spc.authorization.handshake.internal.quickbase.AuthClientQuickBaseRecord
import com.intuit.spc.authorization.handshake.internal.quickbase.QuickBaseClient
import com.intuit.spc.authorization.handshake.internal.quickbase.QuickBaseFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.concurrent.thread

object FlightRecorder: CoroutineScope {
    /**
     * One worker thread runs launched blocks one at a time in submission order, so a file write
     * launched after init runs after baseDirectory is assigned.
     */
    override val coroutineContext: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    private val dateFormat = "yyyy-MM-dd hh:mm:ss.SSS a z"
    /**
     * Once a list holds 5000 entries, each new record first drops index 0, so a list never grows
     * past 5000.
     */
    private val maxLogEntriesBeforeEvicting = 5000
    private val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    private val temporaryLogEntries = mutableListOf<String>()
    private val temporaryMetricEntries = mutableListOf<String>()
    private val numberOfLogFiles = 4
    /**
     * 4 * 1024 * 1024 = 4,194,304 bytes per file; four files keep a topic's disk use at roughly 16
     * MiB.
     */
    private val maxLogFileSizeInBytes = 4 * 1024 * 1024

    fun init(context: Context) {
        // Assigned on the recorder thread, so queued file writes see the directory without extra
        // locking.
        launch {
            baseDirectory = context.filesDir
        }
    }

    @Synchronized
    fun writeLogHistoryWith(printWriter: PrintWriter) {
        // The device header comes first, then a blank line, then each entry in order from oldest
        // to newest.
        printWriter.println(getDeviceInfo())
        printWriter.println()

        for (entry in temporaryLogEntries) {
            printWriter.println(entry)
        }
    }

    @Synchronized
    fun writeMetricHistoryWith(printWriter: PrintWriter) {
        printWriter.println(getDeviceInfo())
        printWriter.println()

        for (entry in temporaryMetricEntries) {
            printWriter.println(entry)
        }
    }

    @Synchronized
    fun recordMetricMessage(eventName: String, eventAttributes: String?): String {
        // Purge if we're getting too long
        if(temporaryMetricEntries.size >= maxLogEntriesBeforeEvicting) {
            temporaryMetricEntries.removeAt(0)
        }

        // The pattern uses a 12-hour clock with an AM/PM marker and a time zone.
        val timestamp = dateFormatter.format(Date().time)
        val pid = Process.myPid()
        val tid = Thread.currentThread().id

        // A null eventAttributes becomes the literal text "null" in the joined line.
        val data = listOf(timestamp, "PID($pid)", "TID($tid)", eventName, eventAttributes).joinToString("\t")
        temporaryMetricEntries.add(data)
        return data
    }

    @Synchronized
    fun getLogHistoryAsBytes(): ByteArray {
        // Entries are joined by a blank line (CRLF twice) and encoded as UTF-8; an empty history
        // gives an empty array.
        return temporaryLogEntries.joinToString("\r\n\r\n").toByteArray()
    }

    /**
     * Reads no shared state, so it needs no lock.
     */
    fun getDeviceInfo(): String {
        return "Auth Client Version: 2.0.55\n" +
                "Android Version: ${Build.VERSION.RELEASE}\n" +
                "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    @Synchronized
    fun recordLogMessage(level: String, message: String?): String {
        // Purge if we're getting too long
        if(temporaryLogEntries.size >= maxLogEntriesBeforeEvicting) {
            temporaryLogEntries.removeAt(0)
        }

        val timestamp = dateFormatter.format(Date().time)
        val pid = Process.myPid()
        val tid = Thread.currentThread().id

        // Returns the line as well as storing it, so the Topic overload can write the same text to
        // disk.
        val logData = listOf(timestamp, "PID($pid)", "TID($tid)", level, message).joinToString("\t")
        temporaryLogEntries.add(logData)
        return logData
    }

    fun recordLogMessage(level: String, message: String, topic: Topic) {
        // The memory record happens at once on the caller's thread; only the file append is
        // deferred.
        val logData = recordLogMessage(level, message) + "\r\n"

        launch {
            try {
                rollingFilesForTopic(topic).appendBytes(logData.toByteArray())
            } catch(e: Exception) {
                Logger.getInstance().logError("Failed to write log message for topic: '$topic':")
                Logger.getInstance().log(e)
            }
        }
    }

    fun sendProblemReportAsync(
        context: Context?,
        reportMessage: String,
        reportUsername: String?,
        reportUserIdPseudonym: String?,
        reportIdentityEnvironment: IdentityEnvironment,
        topic: Topic?
    ) {
        val config = ConfigurationController.config

        // With problem reports turned off, the call does nothing.
        if (config.quickbase.problemReportsEnabled) {
            // A plain thread, not the recorder dispatcher, so the report does not wait behind
            // queued file writes.
            thread {
                try {
                    val record = AuthClientQuickBaseRecord()
                    record.message = reportMessage
                    record.username = reportUsername
                    record.userIdPseudonym = reportUserIdPseudonym
                    record.systemVersion = Build.VERSION.RELEASE
                    record.libraryMarketingVersion = "2.0.55"
                    record.libraryBuildVersion = -1
                    record.hardwareModelIdentifier = Build.MODEL.replaceFirstChar { it.uppercaseChar() }

                    if (topic != null) {
                        // Any non-null topic attaches the FIDO files, the only topic that exists.
                        record.fidoLogs = quickBaseFilesForTopic(Topic.FIDO)
                    }

                    record.authClientLog = QuickBaseFile("AuthClientLog.txt", getLogHistoryAsBytes())

                    val packageManager = context?.packageManager
                    // With no context, packageInfo is null, so both app version fields stay null.
                    val packageInfo = if (context != null && packageManager != null) {
                        packageManager.getPackageInfoCompat(context.packageName)
                    } else {
                        null
                    }

                    record.appMarketingVersion = packageInfo?.versionName
                    record.appBuildVersion = packageInfo?.versionCode
                    record.appName = context?.applicationInfo?.loadLabel(context.packageManager).toString()
                    record.identityEnvironment = reportIdentityEnvironment

                    quickBaseClient.addRecord("QUICKBASE_TABLE_ID_PLACEHOLDER", record)
                } catch (e: Throwable) {
                    Logger.getInstance().logError("Failed to send log data to QuickBase for topic: '$topic':")

                    if (e is Exception) {
                        Logger.getInstance().log(e)
                    } else {
                        Logger.getInstance().logError(e.message)
                    }
                }
            }
        }
    }

    /**
     * Gives one entry per file slot in order; a slot whose file does not exist maps to null, so
     * the list always has numberOfFiles entries.
     */
    internal fun quickBaseFilesForTopic(topic: Topic) = rollingFilesForTopic(topic).getFilenamesAndBytes().map {
        if (it.second != null) {
            QuickBaseFile(it.first, it.second!!)
        } else {
            null
        }
    }

    enum class Topic { FIDO; }
    @Volatile
    internal var baseDirectory: File? = null
    /**
     * Filled lazily, one RollingFiles per topic; guarded by the lock on rollingFilesForTopic.
     */
    private val topicToRollingFiles = mutableMapOf<Topic, RollingFiles>()
    internal val quickBaseClient = QuickBaseClient(
        "QUICKBASE_APP_TOKEN_PLACEHOLDER",
        "QUICKBASE_USER_TOKEN_PLACEHOLDER")

    /**
     * Access to the map is synchronized, since sendProblemReportAsync calls this from another
     * thread than the recorder thread. Throws
     * FlightRecorderException if init has not set baseDirectory yet.
     */
    @Synchronized
    internal fun rollingFilesForTopic(topic: Topic): RollingFiles {
        // Creation happens once per topic, so every caller shares one RollingFiles and its lock;
        // FIDO gives files <filesDir>/FIDO0-log.txt through FIDO3-log.txt.
        if (!topicToRollingFiles.containsKey(topic)) {
            baseDirectory?.apply {
                topicToRollingFiles[topic] = RollingFiles(
                    File(this, "$topic").absolutePath,
                    "-log",
                    numberOfLogFiles,
                    maxLogFileSizeInBytes)
            } ?: throw FlightRecorderException("Must call FlightRecorder.init() before writing log messages to file!")
        }
        // The entry is present here, because the branch above either inserted it or threw.
        return topicToRollingFiles[topic]!!
    }

    fun deleteLogsForTopic(topic: Topic) {
        // Runs on the recorder thread and blocks the caller, so writes queued earlier finish
        // before the files are removed.
        runBlocking(coroutineContext) {
            rollingFilesForTopic(topic).delete()
        }
    }
}
