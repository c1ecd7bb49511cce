/*
 * Decides whether the Ethnio dialog may be offered by checking local gates first: a feature flag,
 * a random traffic sample, a stored seen flag, data-sharing consent and a Spanish default locale.
 * Only when all of them pass is the remote service asked, on an IO coroutine, and its answer is
 * posted to the returned LiveData. setHasSeenEthnio writes the seen flag that makes later queries
 * stop early.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EthnioRepository @Inject constructor(
    private val applicationContext: Context,
    private val ethnioService: EthnioService,
    private val marketingRepository: MarketingRepository,
    private val appConfiguration: AppConfigInterface,
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val preferencesStore: PreferencesStoreInterface) : EthnioRepositoryInterface {

    companion object {
        private const val PREFERENCE_KEY_HAS_SEEN_ETHNIO = "hasSeenEthnio"
    }

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun queryEthnio(ethnioScreenerTarget: EthnioScreenerTarget): LiveData<Boolean> {
        // Returned without a value when any gate fails, so its observers are not called in that
        // case.
        val enabledLiveData = MutableLiveData<Boolean>()

        if (!isEthnioEnabled())
            return enabledLiveData
        if (!canShareDataForAdvertising)
            return enabledLiveData
        if (hasEthnioDialogBeenShown)
            return enabledLiveData

        // postValue hands the result to the main thread, because the service call runs on
        // Dispatchers.IO.
        coroutineScope.launch {
            val isActive = ethnioService.isEthnioActive(ethnioScreenerTarget)
            enabledLiveData.postValue(isActive)
        }
        return enabledLiveData
    }

    private fun isEthnioEnabled(): Boolean {
        // The configured percentage becomes a threshold between 0 and 1. A value of 25 gives 0.25,
        // so about a quarter of calls pass, since Math.random() returns values from 0 up to but
        // not including 1.
        val subjectLikeInPercentage = appConfiguration.ethnioTrafficPercentage / 100.0
        val ethnioQueriedBasedOnSubjectLike = Math.random() <= subjectLikeInPercentage
        val ethnioServiceEnabled = featureFlagConfiguration.isEthnioEnabled

        return ethnioServiceEnabled && ethnioQueriedBasedOnSubjectLike && !hasEthnioDialogBeenShown && canShareDataForAdvertising && Locale.getDefault().getLanguage().equals("es")
    }

    private val hasEthnioDialogBeenShown: Boolean
        get() = preferencesStore.getBoolean(PREFERENCE_KEY_HAS_SEEN_ETHNIO) ?: false

    override fun setHasSeenEthnio() {
        preferencesStore.putValue(PREFERENCE_KEY_HAS_SEEN_ETHNIO, true)
    }

    private val canShareDataForAdvertising: Boolean
        get() = marketingRepository.isDataSharingEnabled()
}
