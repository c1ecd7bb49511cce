package com.intuit.turbotaxuniversal.tax.activity

import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.web.WebViewManagerConfigInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverViewModel
import com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository
import com.intuit.turbotaxuniversal.g11n.repository.LanguageSwitchRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepositoryInterface
import com.intuit.turbotaxuniversal.tax.ocr.ShellOcrRepository
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2CharacterScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.viewmodel.FabViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.NativeChatViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ShareSheetViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ShareyViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@Suppress("TooManyFunctions")
class TaxReturnActivity : Hilt_TaxReturnActivity(), WebViewContainer,
    ScreenSharingCallBacks, W2BarcodeScanActivityCallbacks, W2CharacterScanActivityCallbacks {

    /**
     * Every injected field is lateinit, so none can be null once injection has run. They are
     * reassigned on each activity creation, including after a configuration change, so do not
     * cache them anywhere that outlives this instance.
     */
    @Inject
    lateinit var shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface

    @Inject
    lateinit var shellOcrRepository: ShellOcrRepository

    @Inject
    lateinit var widgetDelegate: WebWidgetDelegate

    @Inject
    lateinit var messageWebDelegate: MessageWebDelegate

    @Inject
    lateinit var webWidgetProvider: WebWidgetProvider

    @Inject
    lateinit var contentBeingViewedRepository: ContentBeingViewedRepositoryInterface

    @Inject
    lateinit var digitalAssistantRepository: DigitalAssistantRepository

    @Inject
    lateinit var featureFlag: FeatureFlagConfigInterface

    @Inject
    lateinit var fullServiceRepository: FullServiceRepository

    @Inject
    lateinit var topicStateRepository: TopicStateRepositoryInterface

    @Inject
    lateinit var localPubSubDelegate: ILocalPubSubDelegate

    /**
     * This is a WebViewUrlDelegate, whatever the prefix of its name suggests. It is injected under
     * the interface type, so the bound implementation comes from the Hilt modules, not from this
     * class.
     */
    @Inject
    lateinit var ttoLoadingDelegate: WebViewUrlDelegate

    @Inject
    lateinit var javascriptDelegate: WebViewJavascriptDelegate

    @Inject
    lateinit var dashboardVisibilityController: DashboardVisibilityControllerInterface

    @Inject
    lateinit var languageSwitchRepository: LanguageSwitchRepositoryInterface

    @Inject
    lateinit var dashboardStateRepository: DashboardStateRepositoryInterface

    @Inject
    lateinit var shellPageRenderedRepository: ShellPageRenderedRepositoryInterface

    @Inject
    lateinit var webViewManagerConfig: WebViewManagerConfigInterface

    @Inject
    lateinit var webViewManagerEvents: WebViewManagerEventPublisher

    @Inject
    lateinit var webViewPerformanceTracker: WebViewPerformanceTracker

    @Inject
    lateinit var performanceDelegate: IPerformanceDelegate

    @Inject
    lateinit var cookieRepository: CookieRepositoryInterface

    @Inject
    lateinit var friendBuyRepository: FriendBuyRepository

    @Inject
    lateinit var monetizationRepository: MonetizationRepositoryInterface

    @Inject
    lateinit var downgradeToFreeRepository: DowngradeToFreeRepositoryInterface

    /**
     * viewModels() is lazy: a view model is created on first access and kept in this activity's
     * ViewModelStore. It survives configuration changes and is cleared only when the activity
     * finishes for good. First access must come after the activity is attached, so property
     * initializers must not touch these.
     */
    val taxReturnViewModel: TaxReturnViewModel by viewModels()
    /**
     * Each delegate yields one instance per activity, so repeated reads of a property return the
     * same object.
     */
    private val clearAndStartOverViewModel: ClearAndStartOverViewModel by viewModels()

    /**
     * This is internal and not private only so tests in the same module can reach it. Production
     * code should treat it as private.
     */
    @VisibleForTesting
    internal val fabViewModel: FabViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by viewModels()
    private val productDiscountViewModel: ProductDiscountViewModel by viewModels()

    private val shareyViewModel: ShareyViewModel by viewModels()

    /**
     * Widened to internal for tests, like fabViewModel above.
     */
    @VisibleForTesting
    internal val nativeChatViewModel: NativeChatViewModel by viewModels()

    /**
     * Widened to internal for tests, like fabViewModel above.
     */
    @VisibleForTesting
    internal val toolbarViewModel: ToolbarViewModel by viewModels()

    private val shareSheetViewModel: ShareSheetViewModel by viewModels()

}
