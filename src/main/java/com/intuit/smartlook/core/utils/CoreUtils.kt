/*
 * Provides small helpers for the core module: reading sign-in and initialisation state, checking
 * which activity tops an app task, building a readable list of denied permissions, and warming
 * Coil's caches. The task checks split the top activity's class name on dots and compare whole
 * segments only. The image preload runs in a background coroutine, and the caller never waits on
 * it.
 */
package com.intuit.smartlook.core.utils

import android.annotation.SuppressLint
import android.app.ActivityManager

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.Smartlook
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.utils.SmartlookUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns a one-entry map whose userAuthState value is "Authenticated" or "NotAuthenticated".
 */
internal fun getAuthDataForCustomerInteractionRUM() = hashMapOf<String, String>().apply {
    put("userAuthState", if (isUserSignedIn()) "Authenticated" else "NotAuthenticated")
}

/**
 * The cast assumes that getInstance returns the concrete Smartlook class.
 */
internal fun isSmartlookInitialized() = (Smartlook.getInstance() as Smartlook).mIsSmartlookInitialized

internal fun isUserSignedIn() = SmartlookUtils.isUserSignedIn()

/**
 * Matches whole segments, so "a.fido.X" returns true but "a.fidoX" does not. A task with no top
 * activity returns false.
 */
internal fun isTopActivityFidoAuthenticationActivity(task: ActivityManager.AppTask): Boolean {
    val topActivityClass = task.taskInfo.topActivity?.className ?: return false
    topActivityClass.split(".").forEach { token ->
        if (token == "fido" || token == "FidoApplicationUnlockActivity") {
            return true
        }
    }
    return false
}

internal fun isTopActivityVoipActivity(task: ActivityManager.AppTask, className: String): Boolean {
    val topActivityClass = task.taskInfo.topActivity?.className ?: return false
    topActivityClass.split(".").forEach { token ->
        if (token == className) {
            return true
        }
    }
    return false
}

/**
 * Returns "" when resources are unavailable or when neither string occurs. The microphone check
 * ignores case, but the phone-state check does not. A reason that contains both gives "Microphone,
 * Make and manage phone calls".
 */
internal fun formatReasonForPermissionDenied(reason: String): String {
    val resources = SmartlookInfo.resources ?: return ""

    return mutableListOf<String>().apply {
        resources.getString(R.string.microphone).takeIf { reason.contains(it, true) }?.also {
            this.add("Microphone")
        }
        resources.getString(R.string.phone_state).takeIf { reason.contains(it) }?.also {
            this.add("Make and manage phone calls")
        }
    }.joinToString(", ")
}

@SuppressLint("CheckResult")
internal fun preLoadCustomBackgroundImages(images: List<String>) {
    val context = SmartlookInfo.context ?: return

    // Runs as an untracked fire-and-forget coroutine on the IO dispatcher. The images load one
    // after another, and the results are discarded, so only the memory and disk caches are filled.
    CoroutineScope(Dispatchers.IO).launch {
        images.forEach {
            val request = ImageRequest.Builder(context)
                .data(it)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(true)
                .allowConversionToBitmap(true)
                .build()
            val loader = Coil.imageLoader(context)
            loader.execute(request)
        }
    }
}
