/*
 * Supplies the graph with a FriendBuyRepository built from the session manager, the FriendBuy
 * service and the logging delegate.
 */
package com.intuit.turbotaxuniversal.dagger.sharey

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository
import dagger.Module
import dagger.Provides

@Module
class ShareyModule {

    /**
     * Unscoped, so Dagger calls this and builds a new repository on every request for it.
     */
    @Provides
    fun providesFriendBuyRepository(
        sessionManager: SessionManager,
        friendBuyService: FriendBuyServiceInterface,
        loggingDelegate: ILoggingDelegate
    ): FriendBuyRepository =
        FriendBuyRepository(sessionManager, friendBuyService, loggingDelegate)

}
