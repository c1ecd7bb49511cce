/*
 * Defines each navigation destination of the full-service flow as a singleton that is both a
 * RouteView and a scaffold description. Most destinations get their scaffold behaviour through
 * Kotlin interface delegation to a ScaffoldViewImpl or DynamicScaffoldViewImpl built with
 * per-destination flags, so they mostly differ only in top or bottom bar visibility.
 * Bottom-navigation tabs also implement StaticScaffoldView and supply string and drawable resource
 * ids. A few destinations override topBarActions so that an empty list replaces the delegate's
 * actions.
 */
package com.intuit.fullservice.navigation.models

import com.intuit.fullservice.R

/**
 * Serves only as a namespace: it holds no state, and every destination is a nested object or
 * sealed subclass reached as FullServiceView.X.
 */
class FullServiceView {

    /**
     * The delegate expression is evaluated for each constructed instance, so CheckListWebView and
     * CheckListNativeView each get their own DynamicScaffoldViewImpl, both starting from the
     * literal label and the Int drawable id given here.
     */
    sealed class ChecklistView : DynamicScaffoldView<Int> by DynamicScaffoldViewImpl<Int>(
        defaultLabel = "Checklist",
        defaultIconSource = R.drawable.ic_multi_select
    ), RouteView {
        /**
         * Because the hierarchy is sealed, a when over ChecklistView covers both variants without
         * an else branch.
         */
        object CheckListWebView : ChecklistView()
        object CheckListNativeView : ChecklistView()
    }

    object ChatBotView : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false),
        RouteView

    /**
     * The type argument is String? and the icon source starts as null, unlike ChecklistView, whose
     * icon source is a drawable Int.
     */
    object ChatView : DynamicScaffoldView<String?> by DynamicScaffoldViewImpl<String?>(
        defaultLabel = "Chat with Expert",
        defaultIconSource = null
    ), RouteView

    object Default : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false, defaultIsShowBottomBar = false),
        RouteView

    /**
     * Any arguments left out fall back to whatever defaults ScaffoldViewImpl declares; label and
     * bottomNavIcon are resource ids, not display text.
     */
    object MyttView : ScaffoldView by ScaffoldViewImpl(), StaticScaffoldView,
        RouteView {
        override val label = R.string.tax_home
        override val bottomNavIcon = R.drawable.ic_tax_home
    }

    object TtoView : ScaffoldView by ScaffoldViewImpl(), StaticScaffoldView,
        RouteView {
        override val label = R.string.steps
        override val bottomNavIcon = R.drawable.ic_steps
    }

    /**
     * Carries the same label and icon ids as TtoView, so only object identity distinguishes the
     * two.
     */
    object NextStepView : ScaffoldView by ScaffoldViewImpl(), StaticScaffoldView,
        RouteView {
        override val label = R.string.steps
        override val bottomNavIcon = R.drawable.ic_steps
    }

    object DocumentsView : ScaffoldView by ScaffoldViewImpl(), StaticScaffoldView,
        RouteView {
        override val label = R.string.documents
        override val bottomNavIcon = R.drawable.ic_folder
    }

    object MoreView : ScaffoldView by ScaffoldViewImpl(), StaticScaffoldView,
        RouteView {
        override val bottomNavIcon = R.drawable.ic_more_info
        override val label: Int = R.string.more
    }

    object HelpView : ScaffoldView by ScaffoldViewImpl(), StaticScaffoldView,
        RouteView {
        override val bottomNavIcon = R.drawable.ic_help_inactive
        override val label: Int = R.string.help
    }

    object Loading : ScaffoldView by ScaffoldViewImpl(
        defaultIsShowTopBar = false,
        defaultIsShowBottomBar = false
    ), RouteView

    object PlayerDemoView : ScaffoldView by ScaffoldViewImpl(
        defaultIsShowTopBar = false
    ), RouteView

    object OihsView : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false),
        RouteView {
        /**
         * An override here takes precedence over the delegated member, so this view reports no top
         * bar actions whatever ScaffoldViewImpl would supply.
         */
        override val topBarActions: List<ViewTopBarAction>
            get() = emptyList()
    }

    object ConsumerOnboarding : ScaffoldView by ScaffoldViewImpl(
        defaultIsShowTopBar = false,
        defaultIsShowBottomBar = false
    ), RouteView

    object DocumentPreviewView : ScaffoldView by ScaffoldViewImpl(
        defaultIsShowBottomBar = false,
        defaultIsShowTopBar = false
    ), RouteView

    object SettingsView : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false),
        RouteView

    object DeveloperOptionsView : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false),
        RouteView

    object SecurityView : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false),
        RouteView

    object UrlWebviewView : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false),
        RouteView

    object WebviewDrawerView : ScaffoldView by ScaffoldViewImpl(
        defaultIsShowTopBar = false,
        defaultIsShowBottomBar = false
    ), RouteView

    object PhotoCaptureView : ScaffoldView by ScaffoldViewImpl(
        defaultIsShowTopBar = false,
        defaultIsShowBottomBar = false
    ),
        RouteView

    object WebWidgetView : ScaffoldView by ScaffoldViewImpl(
        defaultIsShowTopBar = false,
        defaultIsShowBottomBar = false
    ),
        RouteView {
        override val topBarActions: List<ViewTopBarAction>
            get() = emptyList()
    }

    object PriceDiscount : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false),
        RouteView {
        override val topBarActions: List<ViewTopBarAction>
            get() = emptyList()
    }

    object PricePreview : ScaffoldView by ScaffoldViewImpl(defaultIsShowTopBar = false),
        RouteView {
        override val topBarActions: List<ViewTopBarAction>
            get() = emptyList()
    }

    /**
     * Both bar flags are passed explicitly as true rather than left to the delegate's defaults.
     */
    object VoucherDialogView : ScaffoldView by ScaffoldViewImpl(
        defaultIsShowTopBar = true,
        defaultIsShowBottomBar = true
    ),
        RouteView
}
