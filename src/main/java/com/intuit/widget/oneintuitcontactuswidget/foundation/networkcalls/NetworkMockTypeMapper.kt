/*
 * Turns a NetworkMockType into the name of a JSON asset and loads that asset's text, so mocked
 * network calls can return canned replies instead of contacting a server. getFilename is a pure
 * lookup, and getJsonString then opens the named file from the app's assets through the given
 * Context. Each listed error type has its own file, the four hero types each select one of four
 * available-channels files, and any other type falls back to the generic error file.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls

import android.content.Context

@Suppress("MagicNumber")
internal object NetworkMockTypeMapper {

    const val GENERIC_ERROR_MOCK_FILENAME = "mock_generic_cfo_error.json"
    const val AVAILABLE_CHANNELS_ERROR_MOCK_FILENAME =
        "mock_fetch_available_channels_error.json"
    const val UPDATE_CONNECTION_ERROR_MOCK_FILENAME = "mock_update_connection_error.json"
    const val CREATE_CONNECTION_ERROR_MOCK_FILENAME = "mock_create_connection_error.json"
    const val CANCEL_CONNECTION_ERROR_MOCK_FILENAME = "mock_cancel_connection_error.json"
    const val GET_CONNECTION_SLOTS_ERROR_MOCK_FILENAME =
        "mock_fetch_time_slots_error.json"

    const val MOCK_AVAILABLE_CHANNELS_HERO_CALLBACK =
        "mock_available_channels_hero_callback.json"
    const val MOCK_AVAILABLE_CHANNELS_HERO_CHAT =
        "mock_available_channels_hero_chat.json"
    const val MOCK_AVAILABLE_CHANNELS_HERO_SCHEDULING =
        "mock_available_channels_hero_scheduling.json"
    const val MOCK_AVAILABLE_CHANNELS_HERO_VIDEO_MEETING =
        "mock_available_channels_hero_video_meeting.json"

    /**
     * This method returns the mock file name that should be used to test a NetworkCall
     * based on the [NetworkMockType].
     *
     * @param type: The [NetworkMockType] to be tested
     *
     * @return: a String filename
     */
    fun getFilename(type: NetworkMockType) =
        when (type) {

            NetworkMockType.TYPE_AVAILABLE_CHANNELS_ERROR ->
                AVAILABLE_CHANNELS_ERROR_MOCK_FILENAME
            NetworkMockType.TYPE_UPDATE_CONNECTION_ERROR ->
                UPDATE_CONNECTION_ERROR_MOCK_FILENAME
            NetworkMockType.TYPE_CREATE_CONNECTION_ERROR ->
                CREATE_CONNECTION_ERROR_MOCK_FILENAME
            NetworkMockType.TYPE_CANCEL_CONNECTION_ERROR ->
                CANCEL_CONNECTION_ERROR_MOCK_FILENAME
            NetworkMockType.TYPE_GET_CONNECTION_SLOTS_ERROR ->
                GET_CONNECTION_SLOTS_ERROR_MOCK_FILENAME
            NetworkMockType.TYPE_AVAILABLE_CHANNELS_HERO_CALLBACK ->
                MOCK_AVAILABLE_CHANNELS_HERO_CALLBACK
            NetworkMockType.TYPE_AVAILABLE_CHANNELS_HERO_CHAT ->
                MOCK_AVAILABLE_CHANNELS_HERO_CHAT
            NetworkMockType.TYPE_AVAILABLE_CHANNELS_HERO_SCHEDULING ->
                MOCK_AVAILABLE_CHANNELS_HERO_SCHEDULING
            NetworkMockType.TYPE_AVAILABLE_CHANNELS_HERO_VIDEO_MEETING ->
                MOCK_AVAILABLE_CHANNELS_HERO_VIDEO_MEETING
            else -> GENERIC_ERROR_MOCK_FILENAME
        }

    /**
     * Reads the whole asset into one String. The use call closes the reader even if reading fails,
     * and AssetManager.open throws an IOException when the file is not in assets.
     */
    fun getJsonString(filename: String, context: Context): String =
        context.assets.open(filename).bufferedReader().use {
            it.readText()
        }
}
