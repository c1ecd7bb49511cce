/*
 * Builds TaxReturnViewModel instances for the ViewModelProvider machinery from a fixed set of
 * collaborators plus the activity and sign-in flag captured at construction. When a
 * ViewModelProvider calls create with the requested class, the factory accepts only
 * TaxReturnViewModel and passes every stored value into its constructor. The nested Factory
 * interface lets dependency injection produce this factory once the per-screen activity and
 * sign-in state are known. That must happen before the ViewModelProvider asks for the model.
 */
package com.intuit.turbotaxuniversal.bottomnav

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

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

/**
 * Every collaborator is held until create is called. The activity reference is passed on
 * unchanged, so the view model is tied to whichever activity built this factory.
 */
class TaxReturnViewModelFactory (private val isSignedInUser: Boolean,
                                 private val activity: BaseTTUActivity,
                                 private val sessionManager: SessionManager,
                                 private val context: Context,
                                 private val serviceBroker: ServiceBroker,
                                 private val ttoService: TTOServiceInterface,
                                 private val eventRecordLogger: EventRecordLogger,
                                 private var bottomNavBeaconing: BottomNavigationBeacons,
                                 private val myTttConfig: MyTtConfigInterface,
                                 private val ttoConfig: TtoConfigInterface,
                                 private val featureFlags: FeatureFlagConfigInterface,
                                 private  val nativeDashboardConfig: NativeDashboardInterface,
                                 private val appDataModel: AppDataModel,
                                 private val unifiedShellData: UnifiedShellData,
                                 private val analyticsUtil: AnalyticsUtil,
                                 private val audioCaptchaPlayer: AudioCaptchaPlayer,
                                 private val pdfDownloadController : PdfDownloadControllerInterface,
                                 private val appRating : AppRating,
                                 private val monetizationController : MonetizationController)
    : ViewModelProvider.NewInstanceFactory() {

    // ViewModelProvider calls this only when it has no stored instance for the key. The view model
    // is therefore built once per owner scope, and later lookups return the cached one without
    // reaching this method.
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The test is exact class equality, so a subclass or any other ViewModel type fails here.
        // For example, asking for a plain ViewModel throws IllegalArgumentException instead of
        // returning a mismatched object.
        if (modelClass != TaxReturnViewModel::class.java) {
            throw IllegalArgumentException(
                "This type of view model is not provided by this factory")
        }
        // The unchecked cast to T holds because the check above pins T to TaxReturnViewModel.
        // Arguments are positional and follow that constructor's order, which differs from the
        // fields here: sessionManager comes before activity, and unifiedShellData moves after
        // pdfDownloadController.
        return TaxReturnViewModel(
            isSignedInUser, sessionManager, activity, context,
            serviceBroker, ttoService, eventRecordLogger, bottomNavBeaconing,
            myTttConfig, ttoConfig, featureFlags, nativeDashboardConfig, appDataModel,
            analyticsUtil, audioCaptchaPlayer, pdfDownloadController, unifiedShellData,
            appRating, monetizationController
        ) as T
    }

    // TaxReturnViewModelAssistedFactory implements this, so injected code can obtain a factory
    // while supplying, at runtime, the activity and sign-in flag that the dependency graph cannot
    // provide.
    interface Factory {
        fun create(activity: BaseTTUActivity, isSignedInUser : Boolean): TaxReturnViewModelFactory
    }
}
