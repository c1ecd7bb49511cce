/*
 * Supplies TaxReturnViewModelFactory instances by combining injected collaborators with two values
 * known only at the call site: the hosting activity and whether the user is signed in. Dagger
 * builds this class with a Provider for each collaborator, and nothing is resolved at injection
 * time. When create runs, every Provider is queried once, and the results go into a new factory
 * together with the caller's arguments.
 */
package com.intuit.turbotaxuniversal.bottomnav

import android.content.Context

import com.intuit.turbotax.mobile.network.tto.TTOServiceInterface
import com.intuit.turbotaxuniversal.apprating.AppRating
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.bottomnav.beacons.BottomNavigationBeacons
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotaxuniversal.logging.EventRecordLogger
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer

import dagger.Reusable

import javax.inject.Inject
import javax.inject.Provider

/**
 * Reusable lets Dagger cache and share an instance where convenient, without promising a single
 * one. That fits here because the class keeps no per-call state and reads its Provider fields only
 * inside create.
 */
@Reusable
class TaxReturnViewModelAssistedFactory @Inject constructor(
    private val sessionManager: Provider<SessionManager>,
    private val serviceBroker: Provider<ServiceBroker>,
    private val ttoService : Provider<TTOServiceInterface>,
    private val eventRecordLogger: Provider<EventRecordLogger>,
    private var bottomNavBeaconing: Provider<BottomNavigationBeacons>,
    private val myTtConfig: Provider<MyTtConfigInterface>,
    private val ttoConfig : Provider<TtoConfigInterface>,
    private val featureFlags : Provider<FeatureFlagConfigInterface>,
    private val nativeDashboardConfig: Provider<NativeDashboardInterface>,
    private val appDataModel: Provider<AppDataModel>,
    private val unifiedShellData: Provider<UnifiedShellData>,
    private val context : Provider<Context>,
    private val analyticsUtil: Provider<AnalyticsUtil>,
    private val audioCaptchaPlayer: Provider<AudioCaptchaPlayer>,
    private val pdfDownloadController : Provider<PdfDownloadControllerInterface>,
    private val appRating : Provider<AppRating>,
    private val monetizationController : Provider<MonetizationController>,
) : TaxReturnViewModelFactory.Factory{
    /**
     * Each call builds a new TaxReturnViewModelFactory and calls get on all seventeen Providers,
     * so the view model receives whatever the bindings yield at that moment rather than values
     * captured earlier.
     */
    override fun create(activity: BaseTTUActivity, isSignedInUser: Boolean): TaxReturnViewModelFactory {
        // Arguments are positional and follow TaxReturnViewModelFactory's constructor, not this
        // class's field order. isSignedInUser comes first, then activity, and context sits fourth,
        // right after sessionManager.
        return TaxReturnViewModelFactory(
            isSignedInUser, 
            activity,
            sessionManager.get(),
            context.get(),
            serviceBroker.get(),
            ttoService.get(),
            eventRecordLogger.get(),
            bottomNavBeaconing.get(),
            myTtConfig.get(),
            ttoConfig.get(),
            featureFlags.get(),
            nativeDashboardConfig.get(),
            appDataModel.get(),
            unifiedShellData.get(),
            analyticsUtil.get(),
            audioCaptchaPlayer.get(),
            pdfDownloadController.get(),
            appRating.get(),
            monetizationController.get()
        )
    }
}
