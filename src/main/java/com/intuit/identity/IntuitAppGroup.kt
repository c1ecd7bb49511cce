/*
 * Names each supported app group as a subtype of one sealed class, so a `when` over it can cover
 * every case. Each subtype pairs a short `text` code with one of three routing buckets. The
 * bucket's `routing` string comes from the file's private constants. For example, QuickBooksOnline
 * gives text "QBO", its bucket is SmallBusinessGroup, and `routingAppGroup.routing` then yields
 * "SBSEG". Only `Custom` takes its text from the caller; every other subtype is a singleton whose
 * getters return fixed values.
 */
package com.intuit.identity

/**
 * Routing codes used only by the enum at the bottom of the class; changing one changes the routing
 * string for every app group in that bucket.
 */
private const val CX_3_GROUP = "CX3"
private const val SBSEG_GROUP = "SBSEG"
private const val OTHER_GROUP = "Other"

/**
 * An IntuitAppGroup identifies a series of Intuit products by product family, AppGroup and routing group.
 * Ex. QuickBooksOnline - QBO - Small Business Group
 * Ex. Lacerte - Lacerte - Consumer Group
 * Ex. TurboTax - TurboTax – Consumer Group
 */
sealed class IntuitAppGroup {

    /**
     * AppGroup is a small string for the group of apps.
     */
    internal abstract val text: String

    /**
     * Business group the apps are routed to.
     */
    internal abstract val routingAppGroup: IntuitAppGroupForRouting

    /**
     * Each singleton here declares both members as getters with no backing field, so every read
     * returns the same literal and the object holds no state.
     */
    object CreditKarma : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.ConsumerGroup
        override val text: String
            get() = "CreditKarma"
    }

    /**
     * The text comes from the caller and is not checked, so an empty or duplicate value passes
     * through as is. Routing is always Others. This is a plain class rather than a data class, so
     * two instances built from the same text are not equal under `==` and hash differently.
     */
    class Custom(override val text: String) : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
    }

    /**
     * The text code does not always match the subtype name: here it is "EasyAcct". Code that
     * parses or compares text must use these exact strings.
     */
    object EasyAccount : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "EasyAcct"
    }

    object EasyExtension : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "EasyExtension"
    }

    object Identity : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "Identity"
    }

    object IntuitInsight : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "IntuitInsight"
    }

    object ItsDeductible : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.ConsumerGroup
        override val text: String
            get() = "ItsDeductible"
    }

    object Lacerte : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.ConsumerGroup
        override val text: String
            get() = "Lacerte"
    }

    object Mailchimp : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "Mailchimp"
    }

    object MerchantServiceCenter : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "MerchantServiceCenter"
    }

    object Mint : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.ConsumerGroup
        override val text: String
            get() = "Mint"
    }

    object ProConnectTaxOnline : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "ProConnectTaxOnline"
    }

    /**
     * Despite the name, this group routes to Others, not ConsumerGroup, and its text is the
     * abbreviation "PCG".
     */
    object ProConsumerGroup : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "PCG"
    }

    object ProFile : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "ProFile"
    }

    object ProSeries : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "ProSeries"
    }

    /**
     * From here through QuickBooksWorkforce every group routes to SmallBusinessGroup. Mailchimp
     * above is the only other group in that bucket.
     */
    object QuickBooksCommerce : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBCommerce"
    }

    object QuickBooksDesktop : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBDT"
    }

    object QuickBooksGoPayment : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "GoPayment"
    }

    object QuickBooksMoney : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBMoney"
    }

    object QuickBooksOnline : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBO"
    }

    object QuickBooksOnlineAccountant : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBOAccountant"
    }

    object QuickBooksOnlineAccountantProTax : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBOAProtax"
    }

    object QuickBooksOnlinePayroll : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBOP"
    }

    object QuickBooksSelfEmployed : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBSE"
    }

    /**
     * The text "QBTime" is an abbreviation and differs from the subtype name, as it does for most
     * QuickBooks groups.
     */
    object QuickBooksTime : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "QBTime"
    }

    object QuickBooksWorkforce : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.SmallBusinessGroup
        override val text: String
            get() = "Workforce"
    }

    /**
     * ThirdParty and Custom both route to Others. Code that reads only the routing string cannot
     * tell them apart without also checking `text`.
     */
    object ThirdParty : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "ThirdParty"
    }

    /**
     * TurboTax and TurboTaxDesktop share the ConsumerGroup bucket but keep distinct text codes, so
     * routing groups them while `text` still separates them.
     */
    object TurboTax : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.ConsumerGroup
        override val text: String
            get() = "TurboTax"
    }

    object TurboTaxDesktop : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.ConsumerGroup
        override val text: String
            get() = "TurboTaxDesktop"
    }

    /**
     * The last fixed group routes to Others.
     */
    object VirtualExpertPlatform : IntuitAppGroup() {
        override val routingAppGroup: IntuitAppGroupForRouting
            get() = IntuitAppGroupForRouting.Others
        override val text: String
            get() = "VirtualExpertPlatform"
    }

    /**
     * Maps each routing bucket to the string returned by `routing`: ConsumerGroup gives "CX3",
     * SmallBusinessGroup gives "SBSEG", and Others gives "Other". Like `text` and
     * `routingAppGroup`, it is internal and cannot be seen outside the module.
     */
    internal enum class IntuitAppGroupForRouting(val routing: String) {
        ConsumerGroup(CX_3_GROUP),
        SmallBusinessGroup(SBSEG_GROUP),
        /**
         * Others is the default bucket for Custom and for every fixed group not placed in the
         * consumer or small business buckets.
         */
        Others(OTHER_GROUP)
    }
}
