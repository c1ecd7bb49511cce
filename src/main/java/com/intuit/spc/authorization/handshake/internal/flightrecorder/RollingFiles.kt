package com.intuit.spc.authorization.handshake.internal.flightrecorder

import java.io.File

/**
 * @property basePath The base path prefix for the files of this RollingFile instance
 * @property suffix The suffix for the files
 * @property numberOfFiles The number of files managed by this class
 * @property maxFileSizeInBytes The maximum number of bytes for any one file
 * @constructor Create an instance that can manage N number of files that are up to M bytes and appends P bytes of data to O file names. N is numberOfFiles, M is maxFileSizeInBytes, P is numberOfBytesToWrite, and O is basePath + [0, numberOfFiles) + suffix + ".txt".
 */
class RollingFiles(val basePath: String, val suffix: String, val numberOfFiles: Int, val maxFileSizeInBytes: Int) {
    /**
     * File names are basePath + index + suffix + ".txt", e.g. ".../FIDO0-log.txt" through
     * ".../FIDO3-log.txt" for four files; index 0 is always the newest.
     */
    private fun getFilesList() = (0 until numberOfFiles).map { File("${basePath}${it}${suffix}.txt") }
    private var files: List<File> = getFilesList()
    private fun getCurrentFile() = files.first()

    @Synchronized
    fun getFilenamesAndBytes() = files.map { Pair(it.name, if (it.exists()) it.readBytes() else null) }

    @Synchronized
    fun appendBytes(bytes: ByteArray) {
        // Before writing more bytes, check as to whether or not we need to roll files
        rollFilesIfNeeded(bytes.size)

        // Now write as normal after rolling files if we needed to
        getCurrentFile().appendBytes(bytes)
    }

    private fun rollFilesIfNeeded(numberOfBytesToWrite: Int) {
        // Uh oh we're getting too big
        if (getCurrentFile().length() + numberOfBytesToWrite > maxFileSizeInBytes) {
            // Make room in the first log file spot...
            rollFiles()
        }
    }

    private fun rollFiles() {
        // Walking from the oldest slot down means each rename targets a slot that was just freed,
        // so no file overwrites another.
        val reversedFiles = files.reversed()

        // Make room for the latest data by axing the current oldest file
        if (reversedFiles.first().exists()) {
            // Deleting the oldest file first frees the last slot for the rename from the slot
            // before it.
            reversedFiles.first().delete()
        }

        // Now shift each file down starting with the last one (or last older file)
        reversedFiles.windowed(2).forEach {
            val to = it[0]
            val from = it[1]

            if (from.exists()) {
                from.renameTo(to)
            }
        }

        // Regenerate the list of files with the new files after doing a clean up
        files = getFilesList()
    }

    /**
     * Synchronized, so it cannot overlap an append or roll running on another thread.
     */
    @Synchronized
    fun delete() {
        files.forEach { it.delete() }
    }
}
