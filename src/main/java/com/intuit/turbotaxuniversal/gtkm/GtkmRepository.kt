/*
 * Keeps each user's progress through the Gtkm experience in the preferences store, under keys made
 * of a fixed prefix plus the auth id. It also caches the user's selected SKU next to that status.
 * setExperienceStatus writes the status, then caches the SKU on Started or deletes it on Finished
 * or Skipped. resumeWithAuthId later puts that cached SKU back into the selection repository, but
 * only while the stored status is still Started. The feature counts as enabled only when two
 * configuration flags are both on, and the network service is built from the current session
 * endpoint on each request.
 */
package com.intuit.turbotaxuniversal.gtkm

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.gtkm.repository.GtkmRepositoryInterface
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.toSku
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.network.common.ServiceEndpoint
import com.intuit.turbotax.platform.network.service.gtkmService
import com.intuit.turbotax.platform.network.service.player.gtkm.GtkmServiceInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import dagger.hilt.android.qualifiers.ApplicationContext

class GtkmRepository(
    featureDependencies: FeatureDependencies,
    @ApplicationContext private val context: Context,
    private val preferencesStore: PreferencesStoreInterface,
    private val sessionRepository: SessionRepositoryInterface,
    private val sandbox: ISandbox,
    private val authId: String?,
    private val userSkuSelectionRepository: UserSkuSelectionRepositoryInterface
) : FeatureEnablementRepository(featureDependencies, Feature.Gtkm), GtkmRepositoryInterface {

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
        // Both the native player flag and the Gtkm experience flag must be true. Either one false
        // disables the feature.
        return configurationInterface.featureFlag.isNativePlayerEnabled
                && configurationInterface.featureFlag.isGtkmExperienceEnabled
    }

    override fun getAuthId(): String? = authId

    override fun hasStartedGtkmExperience(authId: String): Boolean {
        // All three status checks read the same key and compare it with an enum name, so at most
        // one of them is true for a given auth id.
        return preferencesStore.getString(statusKeyForAuthId(authId)) == GtkmRepositoryInterface.GtkmStatus.Started.name
    }

    override fun hasFinishedGtkmExperience(authId: String): Boolean {
        return preferencesStore.getString(statusKeyForAuthId(authId)) == GtkmRepositoryInterface.GtkmStatus.Finished.name
    }

    override fun hasSkippedGtkmExperience(authId: String): Boolean {
        return preferencesStore.getString(statusKeyForAuthId(authId)) == GtkmRepositoryInterface.GtkmStatus.Skipped.name
    }

    override fun setExperienceStatus(status: GtkmRepositoryInterface.GtkmStatus, authId: String) {
        preferencesStore.putValue(statusKeyForAuthId(authId), status.name)
        // As a result, a cached SKU exists only for the Started status, and finishing or skipping
        // removes it.
        when (status) {
            GtkmRepositoryInterface.GtkmStatus.Started -> {
                setCachedSkuId(authId)
            }
            GtkmRepositoryInterface.GtkmStatus.Finished, GtkmRepositoryInterface.GtkmStatus.Skipped -> {
                clearCachedSkuId(authId)
            }
        }
    }

    override fun getGtkmService(): GtkmServiceInterface? {
        // Returns null when the session has no endpoint yet. Otherwise it builds a new service
        // instance on every call.
        return (sessionRepository.ttoServiceEndpoint.value as ServiceEndpoint?)?.let { serviceEndpoint ->
            ServiceFactory.gtkmService(context, serviceEndpoint, sandbox)
        }
    }

    private fun setCachedSkuId(authId: String) {

        // With no current selection, the key is removed so that a SKU cached by an earlier start
        // is not restored later.
        if (userSkuSelectionRepository.selectedUserSku == null) {

            preferencesStore.removeValue(skuKeyForAuthId(authId))
        } else {
            // The SKU id is stored here and read back with getInt in getCachedSkuId, then turned
            // into a Sku with toSku.
            preferencesStore.putValue(skuKeyForAuthId(authId), userSkuSelectionRepository.selectedUserSku?.id)
        }
    }

    private fun clearCachedSkuId(authId: String) {
        preferencesStore.removeValue(skuKeyForAuthId(authId))
    }

    override fun getCachedSkuId(authId: String): Sku? {
        return preferencesStore.getInt(skuKeyForAuthId(authId))?.toSku()
    }

    /**
     * For example, auth id "abc" gives the key "Gtkm.Status.abc". Different users therefore keep
     * separate statuses.
     */
    private fun statusKeyForAuthId(authId: String) = GTKM_STATUS_KEY + "." + authId

    private fun skuKeyForAuthId(authId: String) = GTKM_SKU_KEY + "." + authId

    override fun resumeWithAuthId(authId: String) {
        // If there is no cached SKU, the current selection is left unchanged.
        if (hasStartedGtkmExperience(authId)) {
            getCachedSkuId(authId)?.let {
                userSkuSelectionRepository.selectedUserSku = it
            }
        }
    }

    companion object {
        private const val GTKM_STATUS_KEY = "Gtkm.Status"
        private const val GTKM_SKU_KEY = "Gtkm.Sku"
    }
}
