/*
 * Declares a flat set of Boolean feature switches that a debug screen can both read and overwrite.
 * Every member is a mutable property with no default, so an implementer must supply a getter and
 * setter for each one.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

interface FeatureFlagDebugInterface {
    var shareSheetEnabled: Boolean
    var visualizeTaxesWidgetEnabled: Boolean
    var webFailOverEnabled: Boolean
    var setSkuEnabled: Boolean
    var setSkuUrlFallbackEnabled: Boolean
    var raceModeEnabled: Boolean
    var raceModeSkipEnabled: Boolean
    var gtkmEnabled: Boolean
    var skuPromotionActive: Boolean
    var smartLookEnabled: Boolean
    var progressiveProfileEnabled: Boolean
    var premiumSkuEnabled: Boolean
    var fullServiceOfferEnabled: Boolean
    var notificationTrayActionButtonEnabled: Boolean
    var consent7216WidgetEnabled: Boolean

    var webToAppSSOEnabled: Boolean

    var entitlementSDKEnabled: Boolean

    var searchWidgetEnabled: Boolean

    var nativeDashboardEnabled: Boolean

    var nativePlayerEnabled: Boolean

    var bmeEnabled: Boolean

    var taxArticleWidgetEnabled: Boolean

    /**
     * This is a read-write property, while ABTestDebugInterface exposes a read-only
     * redesignedNavOverflowPreferenceValue with a separate setter; nothing shown here links the
     * two.
     */
    var redesignedNavOverflowEnabled: Boolean

    var redesignedNavOverflowIsPricePreviewEnabled: Boolean

    var taxHomeEnabled: Boolean

    var documentChecklistEnabled: Boolean

    var errorRemediationEnabled: Boolean

    var nativeStepUpEnabled: Boolean

    var nativeRefundMonitorEnabled: Boolean
}
