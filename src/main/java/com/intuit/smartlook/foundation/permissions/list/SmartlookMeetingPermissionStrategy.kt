/*
 * Builds the meeting permission list from the OS version and the audio flag found in the metadata.
 */
package com.intuit.smartlook.foundation.permissions.list

import android.os.Build
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration

class SmartlookMeetingPermissionStrategy: ISmartlookPermissionStrategy {
    override fun getRequiredPermissionsList(metaData : HashMap<String,Any>?): List<String> {
        val perms = mutableListOf<String>()
        // From sdk version 12 (S) and above READ_PHONE_STATE is requested
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms.add(android.Manifest.permission.READ_PHONE_STATE)
        }
        metaData?.let {
            val isAudioSupported = it["KEY_IS_AUDIO_SUPPORTED"] as? Boolean
            // The audio permissions are added only when the flag is a Boolean true; null metadata,
            // a missing key or a non-Boolean value adds nothing.
            if (isAudioSupported?:false) {
                perms.add(android.Manifest.permission.RECORD_AUDIO)
                perms.add(android.Manifest.permission.MODIFY_AUDIO_SETTINGS)
            }
        }
        metaData?.let {
            val isAudioSupported = it["KEY_IS_AUDIO_SUPPORTED"] as? Boolean
            // Elvis binds tighter than &&, so the camera is added only when audio is true and self
            // video is supported. For example, on API 31 with both true the result is
            // READ_PHONE_STATE, RECORD_AUDIO, MODIFY_AUDIO_SETTINGS, CAMERA.
            if (isAudioSupported?:false && SmartlookConfiguration.isSelfVideoSupported()) {
                perms.add(android.Manifest.permission.CAMERA)
            }
        }

        return perms
    }

}
