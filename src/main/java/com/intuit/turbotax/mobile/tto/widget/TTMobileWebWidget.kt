/*
 * Defines a fixed set of embeddable web widgets. Each one is a data class that pairs a widget id,
 * version and Appearance with the initial properties handed to the widget when it loads. Each
 * subclass builds its properties in a getter from its constructor arguments, so every read creates
 * a fresh WidgetLoadInitialProperties. Every subclass is also Parcelable by hand: writeToParcel
 * and the Parcel constructor must walk the same fields in the same order, and CREATOR rebuilds the
 * subclass from a parcel. Defaults give every widget version "1.0.0" and its own companion ID.
 */
package com.intuit.turbotax.mobile.tto.widget

import android.os.Parcel
import android.os.Parcelable
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.turbotax.platform.web.interfaces.Appearance
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * Sealed, so a when over TTMobileWebWidget can cover every widget kind here without an else
 * branch. Because properties is a getter and not a constructor parameter, each subclass's
 * generated equals, hashCode and copy use only the constructor fields.
 */
sealed class TTMobileWebWidget : WebWidget {

    /**
     * ponId decides whether the PON keys are added to the properties; taxYear is always sent
     * inside widgetContext.
     */
    data class HelpSystem(
        private val ponId: String?,
        private val taxYear: String,
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance = Appearance(null, false)
    ) : TTMobileWebWidget(), Parcelable {
        /**
         * Always sends appName and platform. With ponId "P1" and taxYear "T", the result holds
         * widgetContext {taxYear=T}, appName, platform, experience=PON and ponId=P1.
         */
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                val widgetContext = mutableMapOf<String, Any>().apply {
                    put("taxYear", taxYear)
                }
                // widgetContext is put as one nested map, so the widget receives taxYear one level
                // down, not at the top level.
                put("widgetContext", widgetContext)
                put("appName", "TTU")
                put("platform", "android")

                // With a null ponId, neither experience nor ponId is put, so the widget gets no
                // PON keys at all rather than null values.
                if (ponId != null) {
                    put("experience", "PON")
                    put("ponId", ponId)
                }
            }

        /**
         * Reads fields in the order writeToParcel writes them. ponId stays nullable, while the
         * other strings and the Appearance use !! and throw NullPointerException if the parcel
         * holds null there.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(HelpSystem::class.java.classLoader)!!
        )

        /**
         * appearance is non-null in this class, which lets the Parcel constructor force-unwrap it
         * on the way back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ponId)
            parcel.writeString(taxYear)
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            // ID
            const val ID = "one-intuit-help-system/oihs-orchestrator"

            @JvmField
            val CREATOR: Parcelable.Creator<HelpSystem> = object : Parcelable.Creator<HelpSystem> {
                override fun createFromParcel(parcel: Parcel) =
                    HelpSystem(parcel)

                override fun newArray(size: Int): Array<HelpSystem?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * Sends only a widgetContext. Unlike HelpSystem, appearance may be null and is read back
     * without a null check.
     */
    data class Delegation(
        private val taxYear: String,
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = null
    ) : TTMobileWebWidget(), Parcelable {
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                // The context always carries the env key beside taxYear, whatever taxYear is.
                val widgetContext = mutableMapOf<String, Any>().apply {
                    put("taxYear", taxYear)
                    put("env", "e2e")
                }
                put("widgetContext", widgetContext)
            }

        /**
         * The four reads mirror the four writes in writeToParcel; a null taxYear, id or version in
         * the parcel throws at the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(Delegation::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(taxYear)
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            const val ID = "ctg/ta-delegation-consent-widget"

            @JvmField
            val CREATOR: Parcelable.Creator<Delegation> = object : Parcelable.Creator<Delegation> {
                override fun createFromParcel(parcel: Parcel) =
                    Delegation(parcel)

                override fun newArray(size: Int): Array<Delegation?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * location selects a panel value for the widget. Passing null falls back to PANEL_LIVE only
     * when properties are built; the stored field itself stays null.
     */
    data class Monetization(
        private val location: String?,
        private val taxYear: String,
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = null
    ) : TTMobileWebWidget(), Parcelable {
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                // Shadows the nullable field with a non-null local: Monetization(null, "T") yields
                // location "PanelLive", and Monetization(PANEL_PLUS, "T") yields "PanelPlus".
                // Because the field keeps the null, it is parcelled as null and the fallback runs
                // again after restore.
                val location = location ?: PANEL_LIVE

                // location
                put("location", location)
                val widgetContext = mutableMapOf<String, Any>().apply {
                    put("taxYear", taxYear)
                }

                // widgetContext
                put("widgetContext", widgetContext)
            }

        /**
         * The first read is left nullable to match the location field; the remaining strings must
         * be present.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(Monetization::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(location)
            parcel.writeString(taxYear)
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            const val ID = "pmec/forge"
            const val PANEL_PLUS = "PanelPlus"
            const val PANEL_LIVE = "PanelLive"

            @JvmField
            val CREATOR: Parcelable.Creator<Monetization> = object : Parcelable.Creator<Monetization> {
                override fun createFromParcel(parcel: Parcel) =
                    Monetization(parcel)

                override fun newArray(size: Int): Array<Monetization?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * initialPath is sent unchanged together with isNativeApp=true; no tax year is involved in
     * this widget.
     */
    data class SelfHelpView(
        private val initialPath: String,
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = null
    ) : TTMobileWebWidget(), Parcelable {
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                put("isNativeApp", true)
                put("initialPath", initialPath)
            }

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(SelfHelpView::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(initialPath)
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            // id
            const val ID = "t4i-selfhelp-plugin/view"

            @JvmField
            val CREATOR: Parcelable.Creator<SelfHelpView> =
                object : Parcelable.Creator<SelfHelpView> {
                    override fun createFromParcel(parcel: Parcel) = SelfHelpView(parcel)

                    override fun newArray(size: Int): Array<SelfHelpView?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Properties are declared after the parcel code here, but the parcel layout matches
     * Delegation: taxYear, id, version, appearance.
     */
    data class Consent(
        private val taxYear: String,
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = null
    ) : TTMobileWebWidget(), Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(Consent::class.java.classLoader)
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(taxYear)
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        /**
         * Builds two top-level entries: data, which holds a flowTypes list that is the same for
         * every instance, and widgetContext, which holds the only varying value, taxYear.
         */
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                val data = mutableMapOf<String, Any>()
                val flowTypes = listOf("7216-Use", "7216-Disclosure")
                data["flowTypes"] = flowTypes

                put("data", data)

                val widgetContext = mutableMapOf<String, Any>()
                widgetContext["taxYear"] = taxYear

                put("widgetContext", widgetContext)
            }

        companion object {
            // id
            const val ID = "consent-widget/consent-v2"

            @JvmField
            val CREATOR: Parcelable.Creator<Consent> = object : Parcelable.Creator<Consent> {
                override fun createFromParcel(parcel: Parcel) = Consent(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Consent>(size)
            }
        }
    }

    /**
     * formType is the only property sent; id, version and appearance travel through the parcel but
     * never into properties.
     */
    data class UniversalDataIn(
        private val formType: String,
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = null
    ) : TTMobileWebWidget(), Parcelable {
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                put("formType", formType)
            }

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(UniversalDataIn::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(formType)
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            // id
            const val ID = "universal-data-in-config/universaldataconfig"

            @JvmField
            val CREATOR: Parcelable.Creator<UniversalDataIn> = object : Parcelable.Creator<UniversalDataIn> {
                override fun createFromParcel(parcel: Parcel) = UniversalDataIn(parcel)

                override fun newArray(size: Int): Array<UniversalDataIn?>? = arrayOfNulls(size)
            }
        }
    }

    // TTO - Shell-UI
    data class ClearAndStartOver(
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = Appearance(null, false, false)
    ) : TTMobileWebWidget(), Parcelable {

        /**
         * Sends an empty property set, so the widget is identified only by id and version.
         */
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties()

        /**
         * Only three fields exist, so the parcel holds id, version and appearance in that order.
         * The default Appearance is parcelled like any other value, and a null one is read back as
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(ClearAndStartOver::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            // id
            const val ID = "tto-shell-ui/ClearAndStartOverLegacy"

            @JvmField
            val CREATOR: Parcelable.Creator<ClearAndStartOver> =
                object : Parcelable.Creator<ClearAndStartOver> {
                    override fun createFromParcel(parcel: Parcel) = ClearAndStartOver(parcel)

                    override fun newArray(size: Int): Array<ClearAndStartOver?>? =
                        arrayOfNulls(size)
                }
        }
    }
    /**
     * Same shape as ClearAndStartOver: no inputs, empty properties, and a non-null default
     * Appearance that a caller may still replace with null.
     */
    data class ReturnToFree(
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = Appearance(null, false, false)
    ) : TTMobileWebWidget(), Parcelable {
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties()

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(ReturnToFree::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            const val ID = "tto-shell-ui/return-to-free"

            @JvmField
            val CREATOR: Parcelable.Creator<ReturnToFree> = object : Parcelable.Creator<ReturnToFree> {
                override fun createFromParcel(parcel: Parcel) = ReturnToFree(parcel)

                override fun newArray(size: Int): Array<ReturnToFree?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * appearance is non-null and defaults to a titled Appearance, so callers cannot pass null and
     * the parcel constructor can force-unwrap it.
     */
    data class VisualizeTaxes(
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance = Appearance(title = "Explain This Amount")
    ) : TTMobileWebWidget(), Parcelable {
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                // isNativeApp is the only key sent, with the same value SelfHelpView uses.
                put("isNativeApp", true)
            }

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(VisualizeTaxes::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            const val ID = "refund-data-monitor/refund-data-viz"

            @JvmField
            val CREATOR: Parcelable.Creator<VisualizeTaxes> =
                object : Parcelable.Creator<VisualizeTaxes> {
                    override fun createFromParcel(parcel: Parcel) = VisualizeTaxes(parcel)

                    override fun newArray(size: Int): Array<VisualizeTaxes?>? = arrayOfNulls(size)
                }
        }
    }

    /**
     * No inputs and an empty property set; appearance is optional and defaults to null.
     */
    data class AskQuestion(
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = null
    ) : TTMobileWebWidget(), Parcelable {

        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties()

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(AskQuestion::class.java.classLoader)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            const val ID = "t4i-selfhelp-plugin/ask-question"

            @JvmField
            val CREATOR: Parcelable.Creator<AskQuestion> = object : Parcelable.Creator<AskQuestion> {
                override fun createFromParcel(parcel: Parcel) = AskQuestion(parcel)

                override fun newArray(size: Int): Array<AskQuestion?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * data is an arbitrary map forwarded unchanged under the "data" key. A null map leaves the key
     * out, while an empty map is still sent.
     */
    data class DeductionFinder(
        private val data: Map<*, *>?,
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = null
    ) : TTMobileWebWidget(), Parcelable {

        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                if (data != null) {
                    put("data", data)
                }
            }

        /**
         * Decodes the layout from writeToParcel: a presence flag, then a size and that many
         * key/value pairs, then id, version and appearance. For {a=1, b=2} it reads 1, 2, a, 1, b,
         * 2; for null it reads just 0. LinkedHashMap keeps entries in parcel order.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val map = LinkedHashMap<Any?, Any?>(size)
                for (i in 0 until size) {
                    val key = parcel.readValue(DeductionFinder::class.java.classLoader)
                    val value = parcel.readValue(DeductionFinder::class.java.classLoader)
                    map[key] = value
                }
                map
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(DeductionFinder::class.java.classLoader)
        )

        /**
         * The flag int must come first so the reader knows whether a size follows. An empty map
         * writes 1 then 0 and comes back as an empty map, not null. Each key and value must be a
         * type Parcel.writeValue accepts, or it throws a RuntimeException.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                for ((k, v) in data) {
                    parcel.writeValue(k)
                    parcel.writeValue(v)
                }
            }
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            // id
            const val ID = "se-tracker-plugin/deductionfinder"

            @JvmField
            val CREATOR: Parcelable.Creator<DeductionFinder> =
                object : Parcelable.Creator<DeductionFinder> {
                    override fun createFromParcel(parcel: Parcel) = DeductionFinder(parcel)

                    override fun newArray(size: Int): Array<DeductionFinder?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Phone verification web widget.
     */
    data class PhoneVerification(
        override val id: String = ID,
        override val version: String = "1.0.0",
        override val appearance: Appearance? = null
    ) : TTMobileWebWidget(), Parcelable {

        /**
         * Same three-field parcel layout as the other widgets without inputs: id, version,
         * appearance.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Appearance>(PhoneVerification::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(version)
            parcel.writeParcelable(appearance, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Sends one fixed offeringId and nothing that depends on the instance.
         */
        override val properties: WidgetLoadInitialProperties
            get() = WidgetLoadInitialProperties().apply {
                put("offeringId", "intuit.cg.turbotax_universal_android")
            }

        companion object {
            const val ID = "fnf-web-plugin/phone-verification"

            @JvmField
            val CREATOR: Parcelable.Creator<PhoneVerification> =
                object : Parcelable.Creator<PhoneVerification> {
                    override fun createFromParcel(parcel: Parcel) = PhoneVerification(parcel)

                    override fun newArray(size: Int): Array<PhoneVerification?> =
                        arrayOfNulls(size)
                }
        }
    }
}
