/*
 * Builds the next-steps player handler with the default scope and a map from action identifier to
 * action handler.
 */
package com.intuit.fullservice.di

import com.intuit.fullservice.player.handler.NextStepsPlayerHandler
import com.intuit.fullservice.player.handler.action.GetHelpHandler
import com.intuit.fullservice.player.handler.action.LeaveFullServiceHandler

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

@Module
class PlayerModule {
    @Provides
    fun provideNextStepsHandler(
        @DefaultCoroutineScope scope: CoroutineScope,
        leaveFullServiceHandler: LeaveFullServiceHandler,
        getHelpHandler: GetHelpHandler,
    ): NextStepsPlayerHandler {
        // The keys come from each handler's own actionIdentifier. If both were equal, mapOf would
        // keep only the later pair, the help handler.
        return NextStepsPlayerHandler(
            scope,
            mapOf(
                leaveFullServiceHandler.actionIdentifier to leaveFullServiceHandler,
                getHelpHandler.actionIdentifier to getHelpHandler,
            ),
        )
    }
}
