/*
 * Sends the user's current language and country to a remote preference service as one tag, and
 * keeps the service's answer in a state flow. A push happens on each LoggedIn auth event and
 * whenever updateLanguagePreference is called, but only while the app-language-via-IPC feature
 * flag is on. The public call reads the codes from the global experience. The private overload
 * runs the network write on the repository's own scope, and skips it when logged out, when a code
 * is empty or when the stored tag already matches.
 */
package com.intuit.turbotaxuniversal.g11n.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.common.repository.StateRepositoryStrategy
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.network.service.preference.PreferenceServiceInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LanguagePreferenceRepository constructor(
    val authRepository: AuthRepositoryInterface,
    private val preferenceService: PreferenceServiceInterface,
    private val authManager: AuthManager,
    private val globalExperienceInterface: GlobalExperienceInterface,
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate
) : LanguagePreferenceRepositoryInterface {

    /**
     * Injected constructor that builds an IO scope with a SupervisorJob, so one failed launch does
     * not cancel later launches or the login subscription.
     */
    @Inject
    constructor(
        authRepository: AuthRepositoryInterface,
        preferenceService: PreferenceServiceInterface,
        authManager: AuthManager,
        globalExperienceInterface: GlobalExperienceInterface,
        featureFlagConfiguration: FeatureFlagConfigInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        authRepository,
        preferenceService,
        authManager,
        globalExperienceInterface,
        featureFlagConfiguration,
        CoroutineScope(Dispatchers.IO + SupervisorJob()),
        loggingDelegate
    )

    companion object {
        const val LANGUAGE_PREFERENCE_KEY = "TT_PREF_US_CUST_PERF_CUST_LANG"
    }

    override val stateFlow: MutableStateFlow<Pair<String,String>?> = MutableStateFlow(null)
  /**
   * Declared after stateFlow so the flow already exists when it is handed to the strategy;
   * swapping the two would pass null.
   */
  override val strategy: StateRepositoryStrategy<Pair<String, String>?> = ClearOnLogoutStrategy<Pair<String, String>?>(
            authRepository,
            stateFlow,
            this.scope,
            loggingDelegate
        )

    init {
        // The flag is read once here, so turning it on later does not start the login
        // subscription; events other than LoggedIn are ignored.
        if(featureFlagConfiguration.isAppLanguageViaIpcEnabled) {
            authManager.authEvent.onEach { event ->
                when (event) {
                    is AuthEvent.LoggedIn -> updateLanguagePreference()
                    else -> {
                    }
                }
            }.launchIn(scope)
        }
    }

    override fun updateLanguagePreference() {
        if(featureFlagConfiguration.isAppLanguageViaIpcEnabled) {
            val countryCode = globalExperienceInterface.countryCode
            val languageCode = globalExperienceInterface.languageCode
            updateLanguagePreference(countryCode, languageCode)
        }
    }

    override val state: Pair<String,String>?
        get() = stateFlow.value

    private fun updateLanguagePreference(countryCode: String, languageCode: String) {
        scope.launch {
            if (!authManager.isLoggedIn()) return@launch
            // Empty codes would yield a malformed tag such as "-US", so nothing is sent.
            if (countryCode.isEmpty() || languageCode.isEmpty()) return@launch
            val currentCountryCode = countryCode.uppercase(Locale.getDefault())
            val currentLanguageCode = languageCode.lowercase(Locale.getDefault())
            // Example: country "us" and language "EN" become the tag "en-US".
            val currentLanguageTag = "$currentLanguageCode-$currentCountryCode"
            // Skips the network write when the second element of the stored pair already equals
            // this tag.
            if (state?.second == currentLanguageTag) return@launch
            val languagePreference = preferenceService.setPreference(
                LANGUAGE_PREFERENCE_KEY,
                currentLanguageTag
            )
            when (languagePreference) {
                is Result.Success -> {
                    stateFlow.value = languagePreference.value
                }
                else -> {
                    // Any non-success result clears the state, so the check above no longer
                    // matches and the next call retries.
                    stateFlow.value = null
                }
            }
        }
    }
}
