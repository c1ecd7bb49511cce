package com.intuit.spc.authorization.handshake.internal.logs

import com.intuit.spc.authorization.handshake.internal.Logger

data class LogConfig(
    /**
     * Enables or disables the uploading of logs.
     */
    val logUploadFlag: Boolean = true,
    /**
     * Used to enable or disable the sending of device info uploaded with logs.
     */
    val sendDeviceInfoFlag: Boolean = true,
    /**
     * The minimum log level of logs that will be sent to the Log server.
     */
    val logLevel: Logger.LogLevel = Logger.LogLevel.INFO,
    /**
     * A double (representing a 'percentage' value of 0.0 -> 100.0) with the chances that
     * An event will be thrown out rather than sent.
     *
     * 0.0 = never throttlee
     * 100.0 = always throttle
     */
    val throttlingPercentage: Double = 0.0,
    /**
     * The max size of the SQLite storage in bytes.
     *
     * Set a max value of 1 MB. (In KB: 1 * 1024)
     */
    val maxStorageSize: Int = MAX_STORAGE_SIZE,
    /**
     * The max size of each of the dispatched batches of logs in bytes.
     */
    val maxBatchSize: Int = MAX_BATCH_SIZE,
    /**
     * The max size of any individual log item.
     *
     * Note: Specifically set here to 500 KB
     */
    val maxItemSize: Int = MAX_ITEM_SIZE
) {
    companion object {
        /**
         * 1 * 1024 * 1024 = 1,048,576 bytes, which is 1 MB.
         */
        private const val MAX_STORAGE_SIZE = 1 * 1024 * 1024
        /**
         * 64 * 4 * 1000 = 256,000 bytes. This uses decimal thousands, not 1024.
         */
        private const val MAX_BATCH_SIZE = 64 * 4 * 1000
        /**
         * 500 * 1024 = 512,000 bytes.
         */
        private const val MAX_ITEM_SIZE = 500 * 1024


        const val TAG = "AuthorizationClientLogs"
    }
}
