/*
 * Keeps the current EntitlementSku up to date by recomputing it whenever the product id changes or
 * the entitlement client reports an update. Both flows start eagerly in the given scope.
 * setEntitleSku builds each result from a feature flag, the service-down state and a variability
 * decision.
 */
package com.intuit.fullservice.data.repository

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.appshell.listener.pubsub.TtoProdIdChangedListener
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.EntitlementFeatureCode
import com.intuit.fullservice.data.models.EntitlementSku
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

import timber.log.Timber

class EntitlementSkuRepositoryImpl(
    private val sandbox: ISandbox,
    private val entitlementApi: EntitlementClientInterface,
    private val variability: VariabilityInterface,
    private val configuration: CompositeConfigInterface,
    prodIdListener: TtoProdIdChangedListener,
    val scope: CoroutineScope
): EntitlementSkuRepository {
    // Emits on every entitlement update so the SKU below is recomputed
    private val isEntitlementUpdated =
        entitlementApi.entitlementUpdated.mapLatest {
            // A fresh Any() never equals the previous value, so StateFlow's equality check does
            // not drop repeated updates.
            Any()
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = Any()
        )

    /**
     * isEntitlementUpdated already has a value, so combine first emits once
     * prodIdListener.onEventFired emits. Until then this holds EntitlementSku(-1). Each later
     * emission from either flow recomputes the SKU for the latest prodId.
     */
    override val entitlementSku =
        combine(
            flow = prodIdListener.onEventFired,
            flow2 = isEntitlementUpdated
        ) { prodId, _ ->
            setEntitleSku(prodId).also {
                // Each recomputed SKU is logged at debug level through the sandbox logging
                // delegate, using its string form.
                val event = BaseLogEvent("$it", "SKU_UPDATE")
                sandbox.getLoggingDelegate().log(
                    LogLevelType.debug,
                    event.eventName,
                    event.logParams
                )
            }
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = EntitlementSku(-1)
    )

    /**
     * Computes the SKU directly and is also called by the combine above.
     */
    override suspend fun setEntitleSku(prodId: Int): EntitlementSku {
        return try {
            // The entitlement response is fetched only when the SDK flag is on and the service is
            // not marked down. Otherwise it is null.
            val entitlementResponse =
                if (configuration.featureFlag.isEntitlementSDKEnabled && !entitlementApi.entitlementServiceDown.value)
                    entitlementApi.getEntitlementResponse() else null
            if (!configuration.featureFlag.isEntitlementSDKEnabled || entitlementApi.entitlementServiceDown.value) {
                EntitlementSku(
                    skuId = prodId,
                    isTaxPrepDelegated = null,
                    entitlement = entitlementResponse
                )
            } else {
                // The decision is keyed by the DELEGATE_PREP code and the product id as text, so
                // prodId 42 is looked up as "42".
                val sku: Boolean? = variability.getVariabilityDecision(EntitlementFeatureCode.DELEGATE_PREP.value, prodId.toString())
                EntitlementSku(
                    skuId = prodId,
                    isTaxPrepDelegated = sku,
                    entitlement = entitlementResponse
                )
            }
        } catch (ex: Exception) {
            // Any exception from the fetch or the variability call is logged, and only the skuId
            // is set.
            Timber.e(ex)
            EntitlementSku(
                skuId = prodId
            )
        }
    }
}
