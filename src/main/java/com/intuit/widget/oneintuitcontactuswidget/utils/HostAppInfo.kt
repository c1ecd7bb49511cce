/*
 * Looks up the host application's display label and falls back to a fixed default name.
 */
package com.intuit.widget.oneintuitcontactuswidget.utils

import android.content.Context
import android.content.pm.ApplicationInfo

object HostAppInfo {
    fun getApplicationName(context: Context?) : String {
        val applicationInfo: ApplicationInfo? = context?.applicationInfo
        val stringId: Int? = applicationInfo?.labelRes
        if(stringId != null) {
            // A labelRes of 0 means there is no label resource, so the default is used. The !!
            // cannot fail, because stringId is non-null only when context is.
            return  if (stringId == 0) defaultAppName else context!!.getString(stringId)
        }
        return defaultAppName
    }

    private val defaultAppName = "Intuit"
}
