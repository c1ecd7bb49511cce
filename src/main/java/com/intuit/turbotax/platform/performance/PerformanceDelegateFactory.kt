/*
 * Lets callers get a performance delegate for an application asset, with the environment chosen by
 * isProd and the delegate kind chosen by supportLegacy.
 */
package com.intuit.turbotax.platform.performance

import android.app.Application

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

interface PerformanceDelegateFactory {
    fun getDelegate(
        application: Application,
        assetId: String,
        assetAlias: String,
        isProd: Boolean,
        supportLegacy: Boolean
        ): IPerformanceDelegate
}
