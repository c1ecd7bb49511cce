/*
 * Suspending operations that each return player content as a nullable JSON string.
 */
package com.intuit.fullservice.player.repository

interface PlayerRepository {
    suspend fun gtkmService(): String?

    suspend fun localProgressTrackerFrF(): String?

    suspend fun fsHubService(step: Int): String?
}
