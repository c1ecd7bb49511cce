/*
 * Records push-notification properties for the life-event tiles a user picks, through the injected
 * PushNotificationManager. Each setter calls setPushProperty with one fixed key and the value
 * true. Sending is a separate step done by sendPushProperties. Nothing here clears a key or sets
 * it to false.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager

class LifeEventsPushNotification(private val pushNotificationManager: PushNotificationManager) {

    fun sendPushProperties() {
        pushNotificationManager.sendPushProperties()
    }

    fun setSelfEmployedPushProperties() {
        // The key stored is self_employed_2, not a string matching the method name.
        pushNotificationManager.setPushProperty(KEY_USER_SUB_TILE_SELF_EMPLOYED, true)
    }

    fun setExpertReviewPushProperties() {
        pushNotificationManager.setPushProperty(KEY_USER_SUB_TILE_EXPERT_REVIEW, true)
    }

    fun setExpertAdvicePushProperties() {
        pushNotificationManager.setPushProperty(KEY_USER_SUB_TILE_EXPERT_ADVICE, true)
    }

    fun setEmployedPushProperties() {
        pushNotificationManager.setPushProperty(KEY_USER_SUB_TILE_EMPLOYED, true)
    }

    fun setBusinessOwnerPushProperties() {
        pushNotificationManager.setPushProperty(KEY_USER_SUB_TILE_BUSINESS_OWNER, true)
    }

    companion object {
        /**
         * These strings are the exact property names handed to the manager.
         */
        private const val KEY_USER_SUB_TILE_EXPERT_ADVICE = "expert_advice"
        private const val KEY_USER_SUB_TILE_EXPERT_REVIEW = "expert_review"
        private const val KEY_USER_SUB_TILE_SELF_EMPLOYED = "self_employed_2"
        private const val KEY_USER_SUB_TILE_BUSINESS_OWNER = "own_business_2"
        private const val KEY_USER_SUB_TILE_EMPLOYED = "have_job_2"
    }

}
