/*
 * Chooses the identity service API version for this install by comparing a random cohort seed,
 * saved in shared preferences, with a rollout fraction. The seed is made once and then read back
 * on later constructions, so the same install gets the same answer for the same fraction.
 */
package com.intuit.identity

import android.content.SharedPreferences
import androidx.core.content.edit
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import kotlin.random.Random

internal class IdentityServiceAPIRollout(sharedPreferences: SharedPreferences) {
    companion object {
        private const val PreferenceKey = "apiVersion.cohortSeed"
    }

    private val logger = TaggedIdentityLogger("Identity/Rollout")

    /**
     * The seed is in [0, 1) from Random.nextFloat, so rolloutPercentage acts as a fraction, not
     * 0–100.
     */
    private val seed = if (sharedPreferences.contains(PreferenceKey)) {
        sharedPreferences.getFloat(PreferenceKey, 0f)
    } else {
        val newSeed = Random.nextFloat()

        sharedPreferences.edit {
            putFloat(PreferenceKey, newSeed)
        }

        newSeed
    }

    fun version(rolloutPercentage: Float): IdentityConfiguration.IdentityServiceAPIVersion = when {
        // Fractions outside (0, 1) are settled here, before the seed is used.
        rolloutPercentage <= 0f -> IdentityConfiguration.IdentityServiceAPIVersion.V1.also {
            logger.d("Rollout percentage <= 0, using V1")
        }
        rolloutPercentage >= 1f -> IdentityConfiguration.IdentityServiceAPIVersion.V2.also {
            logger.d("Rollout percentage >= 1, using V2")
        }
        // For example, seed 0.3 with fraction 0.25 gives V1, and raising the fraction to 0.5 gives
        // V2.
        seed <= rolloutPercentage -> IdentityConfiguration.IdentityServiceAPIVersion.V2.also {
            logger.d("Rollout seed ($seed) <= rollout percentage ($rolloutPercentage), using V2")
        }
        else -> IdentityConfiguration.IdentityServiceAPIVersion.V1.also {
            logger.d("Rollout seed ($seed) > rollout percentage ($rolloutPercentage), using V1")
        }
    }
}
