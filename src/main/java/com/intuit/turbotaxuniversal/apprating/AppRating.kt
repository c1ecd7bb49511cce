/*
 * Decides whether to ask for an app rating on the current page, and how, from feature flags, a
 * configured list of enabled screens, a per-instance set of ignored screens and a persisted rating
 * state. appRatingRequestScreenId maps the current page to a listed id, and shouldPromptOnScreen
 * checks that id against the list and the ignore set. shouldShowRatingFlow tries the in-app flow
 * first and falls back to the legacy flow. Only the legacy flow also respects the state that
 * stopPrompting() and reviewGiven() store.
 */
package com.intuit.turbotaxuniversal.apprating

import com.intuit.mobile.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface

class AppRating (
    appConfig: AppConfigInterface,
    private val featureFlags: FeatureFlagConfigInterface,
    private val unifiedShellData: UnifiedShellData,
    private val preferencesStore: PreferencesStoreInterface
) {
    companion object {
        private const val RATING_STATE = "ratingState"
    }

    /**
     * Read once at construction; a screen not in this list is never prompted.
     */
    private val screensToPrompt: List<String?> = appConfig.appRatingEnabledScreens
    /**
     * Held only in memory, so a new AppRating instance starts with nothing ignored; adding an id
     * twice has no effect.
     */
    private val ignoredScreens: MutableSet<String> = mutableSetOf()

    /**
     * Ignores one screen for this instance only, unlike the no-argument overload, which persists a
     * choice that covers every screen in the legacy flow.
     */
    fun stopPrompting(screenId: String) {
        ignoredScreens.add(screenId)
    }

    private fun isScreenIgnored(screenId: String): Boolean {
        return ignoredScreens.contains(screenId)
    }

    fun shouldPromptOnScreen(screenId: String): Boolean {
        return screensToPrompt.contains(screenId) && !isScreenIgnored(screenId)
    }

    /**
     * The page id is checked first, so if both ids are listed the page id wins; null means the
     * current page is not configured for prompting.
     */
    internal val appRatingRequestScreenId: String? get() {
        var primaryScreenTitle = unifiedShellData.screenInfoObj?.id ?: ""
        val unifiedPageId = unifiedShellData.pageId

        return when {
            screensToPrompt.contains(unifiedPageId) -> {
                unifiedPageId
            }
            screensToPrompt.contains(primaryScreenTitle) -> {
                primaryScreenTitle
            }
            else -> {
                null
            }
        }
    }

    /**
     * Example: with both flags on and the page listed and not ignored, the result is
     * GOOGLE_IN_APP_RATING even if REVIEWED is stored; with only isAppRatingEnabled on, a stored
     * REVIEWED gives NONE.
     */
    fun shouldShowRatingFlow(): RatingFlow {
        if (shouldShowGoogleInAppRatingFlow()) {
            return RatingFlow.GOOGLE_IN_APP_RATING
        } else if (shouldShowLegacyFlow()) {
            return RatingFlow.LEGACY_FLOW
        }

        return RatingFlow.NONE
    }

    private fun shouldShowGoogleInAppRatingFlow(): Boolean {
        // The in-app flow needs both flags and never reads the stored rating state.
        if (featureFlags.isAppRatingEnabled && featureFlags.isGoogleInAppRatingEnabled) {
            val appRatingRequestScreenId = appRatingRequestScreenId
            return appRatingRequestScreenId != null && shouldPromptOnScreen(appRatingRequestScreenId)
        }

        return false
    }

    private fun shouldShowLegacyFlow(): Boolean {
        if (!featureFlags.isAppRatingEnabled) {
            return false
        }

        return if (shouldStopLegacyFlowPrompting()) {
            false
        } else {
            val appRatingRequestScreenId = appRatingRequestScreenId
            appRatingRequestScreenId != null && shouldPromptOnScreen(appRatingRequestScreenId)
        }
    }

    fun stopPrompting() {
        preferencesStore.putValue(RATING_STATE, RatingState.DO_NOT_ASK.state)
    }

    fun reviewGiven() {
        preferencesStore.putValue(RATING_STATE, RatingState.REVIEWED.state)
    }

    enum class RatingFlow {
        NONE,
        LEGACY_FLOW,
        GOOGLE_IN_APP_RATING
    }

    /**
     * These ints are what is persisted under RATING_STATE, so changing one changes how values that
     * are already stored are read back.
     */
    enum class RatingState(val state: Int) {
        UNKNOWN(0),
        REVIEWED(1),
        DO_NOT_ASK(2)
    }

    private fun shouldStopLegacyFlowPrompting(): Boolean {
        var ratingState: RatingState? = null
        for (value in RatingState.values()) {
            // A missing key reads as UNKNOWN, and a stored int that matches no state leaves
            // ratingState null. Example: a stored 2 maps to DO_NOT_ASK and returns true, while 0
            // or 7 returns false.
            if (value.state == preferencesStore.getInt(RATING_STATE, RatingState.UNKNOWN.state)) {
                ratingState = value
                break
            }
        }
        var ratingRequestProvided = false
        ratingState?.let {
            when(it) {
                RatingState.REVIEWED -> {
                    ratingRequestProvided = true
                }
                RatingState.DO_NOT_ASK -> {
                    ratingRequestProvided = true
                }
                else -> { /* leave default */ }
            }
        }
        return ratingRequestProvided
    }

}
