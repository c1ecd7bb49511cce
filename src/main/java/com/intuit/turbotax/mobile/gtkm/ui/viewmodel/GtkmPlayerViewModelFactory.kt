/*
 * Builds GtkmPlayerViewModel instances for a ViewModelProvider by combining four values supplied
 * per call with dependencies injected from the graph. A caller gets a factory from Factory.create
 * with the life events data, tax data model, new-user flag and application, then gives it to a
 * ViewModelProvider, which calls create(modelClass). The session repository is held as a Provider
 * and resolved only when a view model is built. A flow manager for PlayerTopic.Gtkm is requested
 * for each view model created.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler.GtkmExternalActionHandlerFactoryInterface
import com.intuit.turbotax.mobile.gtkm.flowManager.GtkmFlowManager
import com.intuit.turbotax.mobile.gtkm.flowManager.PlayerFlowManagerFactoryInterface
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Provider

class GtkmPlayerViewModelFactory @AssistedInject constructor(
    @Assisted
    private val lifeEventsData: LifeEventsData?,
    @Assisted
    private val taxCasterDataModel: TaxCasterDataModel?,
    @Assisted
    private val isNewUser: Boolean,
    @Assisted
    private val application: Application,
    private val playerFlowManagerFactory: PlayerFlowManagerFactoryInterface,
    private val gtkmExternalActionHandlerFactory: GtkmExternalActionHandlerFactoryInterface,
    private val sessionRepository: Provider<SessionRepositoryInterface>,
    private val sandbox: ISandbox,
    val configuration: PlayerFlowManagerConfigInterface,
    private val performanceDelegate: IPerformanceDelegate,
): ViewModelProvider.NewInstanceFactory() {

    @AssistedFactory
    interface Factory {
        fun create(
            lifeEventsData: LifeEventsData?,
            taxCasterDataModel: TaxCasterDataModel?,
            isNewUser: Boolean,
            application: Application
        ): GtkmPlayerViewModelFactory
    }

    /**
     * The when compares classes for exact equality, so a subclass or supertype of
     * GtkmPlayerViewModel falls to the exception. The unchecked cast to T holds because that
     * branch runs only for GtkmPlayerViewModel itself.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // The cast to GtkmFlowManager throws ClassCastException if the flow manager factory
            // returns another type for the Gtkm topic.
            GtkmPlayerViewModel::class.java -> GtkmPlayerViewModel(
                application = application,
                flows = playerFlowManagerFactory.create(PlayerTopic.Gtkm) as GtkmFlowManager,
                gtkmExternalActionHandlerFactory = gtkmExternalActionHandlerFactory,
                sessionRepository = sessionRepository.get(),
                lifeEventsData = lifeEventsData,
                taxCasterDataModel = taxCasterDataModel,
                isNewUser = isNewUser,
                sandbox = sandbox,
                configuration = configuration,
                performanceDelegate = performanceDelegate,
            ) as T
            else -> throw IllegalArgumentException("This type of view model is not provided")
        }
    }
}
