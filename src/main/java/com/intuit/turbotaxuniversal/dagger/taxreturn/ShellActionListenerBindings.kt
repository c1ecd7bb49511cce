/*
 * Gathers shell-event handlers into one Dagger set multibinding: each abstract method adds its
 * parameter's type to Set<ShellActionListener>, so whatever injects that set receives every
 * repository, publisher and orchestrator listed here. No instances are built in this module;
 * Dagger resolves each implementation through its own binding elsewhere in the graph, so every
 * parameter type must be injectable or compilation fails. Adding a listener means adding one more
 * @Binds @IntoSet method here, and dropping a method silently removes that class from the set.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn

import com.intuit.turbotax.mobile.tto.core.TtoOrchestrator
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisher
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.repository.ShellExternalFuegoDataRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellFSHubReadyRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellIncomeRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellNavDataRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellNavItemDataRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellPageFullyRenderedRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellPageRenderedRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellProductIdRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellProductRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellRefundRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellSessionServerDataRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellSetScreenIdRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellSetScreenInfoRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellSrsSessionCreatedRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellTopicRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellUserInfoRepository
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepository
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionEventRepository
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedRepository
import com.intuit.turbotaxuniversal.dataimport.DataImportRepository
import com.intuit.turbotaxuniversal.finishandfile.FinishAndFileRepository
import com.intuit.turbotaxuniversal.nativechat.NativeChatRepository
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository
import com.intuit.turbotaxuniversal.tax.ocr.ShellOcrRepository
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class ShellActionListenerBindings {

    @Binds
    @IntoSet
    abstract fun bindPageRenderedRepositoryToShellActionListener(
        implementation: ShellPageRenderedRepository
    ): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindShellEventPublisherToShellActionListener(
        implementation: ShellEventPublisher
    ): ShellActionListener

    /**
     * The internal modifier only limits Kotlin visibility; this still contributes to the same
     * Set<ShellActionListener> as the public methods.
     */
    @Binds
    @IntoSet
    internal abstract fun bindSetScreenIdRepositoryToShellActionListener(
        implementation: ShellSetScreenIdRepository
    ): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindShellExternalFuegoDataRepositoryToShellActionListener(
        implementation: ShellExternalFuegoDataRepository
    ): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindShellRefundRepositoryToShellActionListener(
        implementation: ShellRefundRepository
    ): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsDataImportRepositoryToShellActionListener(implementation: DataImportRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsFinishAndFileRepositoryShellActionListener(implementation: FinishAndFileRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsNativeChatRepositoryToShellActionListener(implementation: NativeChatRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsNavDataRepositoryToShellActionListener(implementation: ShellNavDataRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsNavItemDataRepositoryToShellActionListener(implementation: ShellNavItemDataRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsPointOfNeedRepositoryToShellActionListener(implementation: PointOfNeedRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsProductIdRepositoryToShellActionListener(implementation: ShellProductIdRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsProductRepositoryToShellActionListener(implementation: ShellProductRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsSessionEventRepositoryShellActionListener(
        implementation: SessionEventRepository
    ): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsShellFSHubReadyRepositoryToShellActionListener(
        implementation: ShellFSHubReadyRepository
    ): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsShellIncomeRepositoryToShellActionListener(implementation: ShellIncomeRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsShellOcrRepositoryToShellActionListener(implementation: ShellOcrRepository): ShellActionListener

    /**
     * The page-rendered and page-fully-rendered repositories are both in the set, as separate
     * elements from separate bindings.
     */
    @Binds
    @IntoSet
    abstract fun bindsShellPageFullyRenderedToShellActionListener(
        implementation: ShellPageFullyRenderedRepository
    ): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsShellPostfileRepositoryToShellActionListener(
        implementation: ShellPostfileRepository
    ): ShellActionListener

    @Binds
    @IntoSet
    internal abstract fun bindsShellSetScreenInfoRepositoryToShellActionListener(
        implementation: ShellSetScreenInfoRepository
    ): ShellActionListener

    /**
     * Contributes ShellSessionServerDataRepository even though the method name says SetServerData;
     * go by the parameter type when searching for what this adds.
     */
    @Binds
    @IntoSet
    abstract fun bindsShellSetServerDataRepositoryToShellActionListener(
        implementation: ShellSessionServerDataRepository
    ): ShellActionListener

    /**
     * Contributes ShellSrsSessionCreatedRepository; the EntityKey wording in the method name does
     * not appear in the bound type.
     */
    @Binds
    @IntoSet
    internal abstract fun bindsShellSetEntityKeyRepositoryToShellActionListener(implementation: ShellSrsSessionCreatedRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsShellTopicRepositoryToShellActionListener(implementation: ShellTopicRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsSmartlookRepositoryToShellActionListener(implementation: SmartlookRepository): ShellActionListener

    /**
     * The orchestrator is contributed like any repository; if its own binding is scoped, the set
     * holds that shared instance, otherwise a fresh one is built when the set is created.
     */
    @Binds
    @IntoSet
    abstract fun bindsTtoOrchestrator(implementation: TtoOrchestrator): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsUserInfoRepositoryToShellActionListener(implementation: ShellUserInfoRepository): ShellActionListener

    @Binds
    @IntoSet
    abstract fun bindsWebWidgetRepositoryToShellActionListener(implementation: WebWidgetRepository): ShellActionListener
}
