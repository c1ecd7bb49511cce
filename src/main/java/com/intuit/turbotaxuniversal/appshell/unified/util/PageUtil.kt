/*
 * Builds the web app's start URL from the session manager's auth model and records in
 * UnifiedShellData whether that URL is the base page (isInMyTT true) or its tto path. New users
 * read the URL with a session and returning users the one without. A null URL throws TTUException
 * instead of returning empty.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

import android.net.Uri
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.utils.exception.TTUException
import com.intuit.turbotaxuniversal.logging.Logger

class PageUtil(private val mSessionManager: SessionManager) {

    /**
     * The getter reruns on every read, so it always reflects the current authModel and throws if
     * the URL is still absent.
     */
    private val baseUrlAfterCreateSession: String
        get() {
            val url: String? = mSessionManager.authModel?.unifiedAppUrlWithTTOSession

            if (url != null) {
                return url
            }
            throw TTUException(TAG = "tag_tto_SRS", msg = "Failed to parse SRS response")
        }

    private val baseUrlAfterPreview: String
        get() {
            val url: String? = mSessionManager.authModel?.unifiedAppUrlWithoutTTOSession
            if (url != null) {
                return url
            }
            throw TTUException(TAG = "tag_tto_srs_preview", msg = "Failed to parse SRS Preview response")
        }

    fun getPageUrl(isNewUser: Boolean, isPageTto: Boolean, isNativeDashboardEnabled: Boolean): String {
        Logger.i(Logger.Type.ALL, PageUtil::class.toString(), "sessionManager = $mSessionManager")
        // Reading the chosen getter here means a null URL throws before the empty check. An empty
        // but non-null URL returns "" and leaves isInMyTT unchanged.
        val baseUrl = if (isNewUser) baseUrlAfterCreateSession else baseUrlAfterPreview
        val finalUrl: String
        if (baseUrl.isNotEmpty()) {
            // The native dashboard flag wins over isPageTto, but both give the same result. For
            // example, a base of .../app becomes .../app/tto with isInMyTT false.
            if (isNativeDashboardEnabled) {
                finalUrl = Uri.parse(baseUrl).buildUpon().appendPath(TTO_PATH).toString()
                UnifiedShellData.getInstance().isInMyTT = false
            } else if (isPageTto) {
                finalUrl = Uri.parse(baseUrl).buildUpon().appendPath(TTO_PATH).toString()
                UnifiedShellData.getInstance().isInMyTT = false
            } else {
                finalUrl = Uri.parse(baseUrl).toString()
                UnifiedShellData.getInstance().isInMyTT = true
            }
        } else {
            finalUrl = ""
        }
        return finalUrl
    }

    /**
     * This always starts from the URL without a session, appends a vault segment and does not
     * change isInMyTT.
     */
    fun getVaultDefaultUrl(): String{
        val baseUrl = mSessionManager.authModel?.unifiedAppUrlWithoutTTOSession
        return Uri.parse(baseUrl)
            .buildUpon()
            .appendPath("vault")
            .toString()
    }

    companion object {
        private const val TTO_PATH = "tto"
    }
}
