/*
 * Works out tax home feature flags from remote TaxHomeConfig. It also keeps a StateFlow that says
 * whether the next best action is shown, recomputed each time the data repository emits a model.
 */
package com.intuit.turbotaxuniversal.taxhome

import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaxHomeRepository(
    scope: CoroutineScope,
    private val taxHomeConfig: TaxHomeConfigInterface,
    private val abTestInterface: ABTestInterface,
    taxHomeDataRepository: TaxHomeDataRepositoryInterface,
) : TaxHomeRepositoryInterface {

    /**
     * Dependency injection uses this constructor. It creates its own scope on the Default
     * dispatcher with a SupervisorJob, so one failed child coroutine does not cancel the scope.
     */
    @Inject
    constructor(
        taxHomeConfig: TaxHomeConfigInterface,
        abTestInterface: ABTestInterface,
        taxHomeDataRepository: TaxHomeDataRepositoryInterface,
    ) : this(CoroutineScope(Dispatchers.Default + SupervisorJob()), taxHomeConfig, abTestInterface, taxHomeDataRepository)

    override val version: TaxHomeConfig.Version
        get() = taxHomeConfig.version

    /**
     * The starting value is computed with a null model, so it is false until the model flow emits
     * a non-null model.
     */
    override val shouldShowNextBestAction: MutableStateFlow<Boolean> = MutableStateFlow(shouldNextBestActionBeVisible(null))

    /**
     * Each emission re-reads the config, so changes to the version or the v2 settings show up on
     * the next model.
     */
    init {
        taxHomeDataRepository.nextBestActionModelFlow.onEach { model ->
            shouldShowNextBestAction.value = shouldNextBestActionBeVisible(model)
        }.launchIn(scope)
    }

    private fun shouldNextBestActionBeVisible(model: NextBestActionModel?): Boolean {
        // All three conditions must hold. For example, V2 with nextBestActionEnabled true but a
        // null model gives false, and a null v2 block gives false whatever the model.
        return version == TaxHomeConfig.Version.V2 && (taxHomeConfig.v2?.nextBestActionEnabled ?: false) && model != null
    }

    /**
     * Section UI needs version V2 and an explicit true. A null v2 block or a null flag counts as
     * false.
     */
    override val shouldShowSectionUi: Boolean
        get() = version == TaxHomeConfig.Version.V2 && taxHomeConfig.v2?.sectionTopicUiEnabled == true

    override val shouldShowRaceMode: Boolean = true

}
