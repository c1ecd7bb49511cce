package com.intuit.shfab.features.fab.model

/**
 * Connection state of the live chat that the FAB shows: CONNECTED while an expert is in the
 * conversation, DEFAULT otherwise.
 */
enum class ChatConnectionStatus {
    DEFAULT,
    CONNECTED
}
