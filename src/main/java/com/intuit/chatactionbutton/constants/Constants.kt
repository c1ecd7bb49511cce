/*
 * Shared limits, rotation angles, status and header strings, and byte-size thresholds for the Chat
 * Action Button.
 */
package com.intuit.chatactionbutton.constants

/**
 * Constants used across the Chat Action Button
 */
class Constants {
  companion object {
    const val CACHE_MAX_SIZE = 30
    const val DEFAULT_CHAT_HISTORY_VIEW_LIMIT = 1
    const val MAX_CHAT_HISTORY_ITEM = 4
    /**
     * Four steps of 90 span INITIAL_ROTATION 0 to FINAL_ROTATION 360.
     */
    const val ROTATION_PER_CLICK = 90f
    const val INITIAL_ROTATION = 0f
    const val FINAL_ROTATION = 360f
    const val DELETED_STATUS_CODE = "404"
    const val REQUEST_HEADER_KEY_AUTHORIZATION = "Authorization"
    const val MAX_RECENT_IMAGE_LIMIT = 10
    const val DEFAULT_LOADING_ROTATION_TIME: Int = 3000
    /**
     * Multiplying a delay of 2 by this gives 2000.
     */
    const val DEFAULT_ICE_DELAY_DURATION_MULTIPLIER = 1000L
    const val MIN_FILE_BROWSER_LIMIT = 0
    const val MAX_FILE_NAME_CHAR_LIMIT = 30
    const val TEXT_FILE_BUFFER_SIZE = 8192
    const val THUMBNAIL_TEXT_FILE_BUFFER_SIZE = 1500
    const val FILE_SIZE_KB = 1024
    /**
     * Equals 31,457,280, or 30 × FILE_SIZE_MB. FILE_SIZE_GB is 1,073,741,824, which still fits in
     * an Int.
     */
    const val FILE_SIZE_30_MB = 1024 * 1024 * 30
    const val FILE_SIZE_MB = 1024 * 1024
    const val FILE_SIZE_GB = 1024 * 1024 * 1024
  }
}
