/*
 * Dagger module that binds PlayerRepository to three interfaces, so injecting any of them gives
 * the graph's PlayerRepository. Whether the three share one instance depends on how
 * PlayerRepository is scoped.
 */
package com.intuit.turbotax.platform.player

import com.intuit.turbotax.platform.player.repository.PiiMaskingStatusEmitterInterface
import com.intuit.turbotax.platform.player.repository.PlayerRepository
import com.intuit.turbotax.platform.player.repository.PlayerRepositoryInterface
import com.intuit.turbotax.platform.player.repository.PlayerTopicStatusEmitterInterface

import dagger.Binds
import dagger.Module

@Module
abstract class PlayerBindings {

    @Binds
    abstract fun bindsPlayerRepositoryInterface(playerRepository: PlayerRepository): PlayerRepositoryInterface

    @Binds
    abstract fun bindsPiiMaskingStatusEmitterInterface(playerRepository: PlayerRepository): PiiMaskingStatusEmitterInterface

    @Binds
    abstract fun bindsPlayerTopicStatusEmitterInterface(playerRepository: PlayerRepository): PlayerTopicStatusEmitterInterface
}
