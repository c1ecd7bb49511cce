/*
 * Three player statuses, each mapped to a lowercase string id.
 */
package com.intuit.turbotax.mobile.tto.player.model

enum class PlayerStatus(val id: String) {
    FAILURE("errored"),
    CANCEL("cancelled"),
    COMPLETE("completed")
}
