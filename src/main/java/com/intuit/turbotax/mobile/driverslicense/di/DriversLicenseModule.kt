/*
 * Dagger module that binds the driver's license feature's interfaces to concrete classes, each
 * built from a delegate that the rest of the graph supplies. Requesting a StateIdScanController
 * pulls in the configuration and the ScannedDataParser from providesDriversLicenseDataParser, so
 * that parser is built on the logging delegate first. None of the providers carries a scope
 * annotation, so Dagger builds a new instance for each injection.
 */
package com.intuit.turbotax.mobile.driverslicense.di

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotax.mobile.driverslicense.StateIdScanController
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActionProvider
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActionProviderInterface
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalytics
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.parser.DriversLicenseDataParser
import com.intuit.turbotax.mobile.driverslicense.parser.ScannedDataParser
import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface
import dagger.Module
import dagger.Provides

@Module
class DriversLicenseModule() {

    @Provides
    fun providesDriversLicenseActionProvider(actionDelegate: IActionDelegate): DriversLicenseActionProviderInterface {
        return DriversLicenseActionProvider(actionDelegate)
    }

    @Provides
    fun providesDriversLicenseAnalytics(analyticsDelegate: IAnalyticsDelegate): DriversLicenseAnalyticsInterface {
        return DriversLicenseAnalytics(analyticsDelegate)
    }

    @Provides
    fun providesDriversLicenseDataParser(loggingDelegate: ILoggingDelegate): ScannedDataParser {
        return DriversLicenseDataParser(loggingDelegate)
    }

    /**
     * The form config is fixed to FORM_DL instead of being injected, so every controller from this
     * module is set up for that form.
     */
    @Provides
    fun providesStateIdScanController(
        driversLicenseConfiguration: DriversLicenseConfigInterface,
        scannedDataParser: ScannedDataParser
    ): StateIdScanController {
        return StateIdScanController(
            driversLicenseConfiguration,
            ImageCaptureModule.FormConfig.FORM_DL,
            scannedDataParser
        )
    }
}
