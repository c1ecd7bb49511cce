/*
 * Builds the request body that sends cached RUM metrics, and adds context entries to each
 * mark/measure event. createMarkMeasure stores the latest context data in a field and fills the
 * event's additionalInfo map. transform later sorts cache entries by subtype into four lists and
 * attaches a tag map built from that stored context. The tag map is a single mutable HashMap owned
 * by the instance. Fixed device values go in once at construction; host app, realm, network, debug
 * flag and changing device vitals are written again on every transform. Later calls therefore
 * overwrite values but never remove keys.
 */
package com.intuit.o11yrumandroid.performance.util

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import com.intuit.o11yrumandroid.performance.RUMPerformanceEvent
import com.intuit.o11yrumandroid.performance.RUMPerformanceMetric
import com.intuit.o11yrumandroid.performance.cache.CacheType
import com.intuit.o11yrumandroid.performance.cache.FrameMetricCache
import com.intuit.o11yrumandroid.performance.cache.NetworkMetricCache
import com.intuit.o11yrumandroid.performance.cache.OutOfBoxMetricCache
import com.intuit.o11yrumandroid.performance.cache.PerformanceMetricCache
import com.intuit.o11yrumandroid.performance.data.RUMPerformanceContextData
import com.intuit.o11yrumandroid.performance.model.MarkMeasure
import com.intuit.o11yrumandroid.performance.model.NetworkMetric
import com.intuit.o11yrumandroid.performance.model.OobMetric
import com.intuit.o11yrumandroid.performance.model.RumRequestBody
import com.intuit.o11yrumandroid.performance.model.framemetric.FrameMetric
import com.intuit.o11yrumandroid.performance.network.RumPerformanceConfiguration
import com.intuit.o11yrumandroid.performance.vital.VitalDeviceInfo
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The epoch becomes rumInitializationEpoch, the configuration seeds the fixed tags, and the
 * context must be an Application because getTag casts it.
 */
internal class RumRequestTransformer(
    private val initialisationEpoch: Date,
    private val rumPerformanceConfiguration: RumPerformanceConfiguration,
    private val context: Context
) {
    private val TAG = "RumRequestTransformer"
    private val vitalDeviceInfo = VitalDeviceInfo(context)
    /**
     * Keys shared by the request tag map and each event's additionalInfo map; ANDROID is the value
     * stored under PLATFORM_NAME, not a key.
     */
    companion object AttributeKey {
        const val ASSET_ID = "assetId"
        const val ENV = "env"
        const val HARDWARE_MODEL = "hardwareModel"
        const val PLATFORM_NAME = "platformName"
        const val PLATFORM_VERSION = "platformVersion"
        const val CLIENT_MODE = "clientMode"
        const val MOBILE_SHELL_VERSION = "mobileShellVersion"
        const val APP_NAME = "appName"
        const val APP_VERSION = "appVersion"
        const val REGION = "region"
        const val SKU = "sku"
        const val REALM = "realm"
        const val NETWORK_TYPE = "networkType"
        const val MEMORY_USED = "memoryUsed"
        const val IS_DEBUG_BUILD = "isDebugBuild"
        const val BATTERY_LEVEL = "batteryLevel"
        const val BATTERY_STATE = "batteryState"
        const val CPU_USED = "cpuUsed"
        const val THERMAL_STATE = "thermalState"
        const val CPU_TOTAL = "cpuTotal"
        const val MEMORY_TOTAL = "memoryTotal"
        const val SCREENHEIGHT = "screenHeight"
        const val SCREENWIDTH = "screenWidth"
        const val SOURCE = "source"
        const val SESSION_ID = "sessionId"
        const val NETWORK_CARRIER = "networkCarrier"
        const val INTERRUPT_OFFSET = "interruptOffset"
        const val HAD_NETWORK_INTERRUPT = "hadNetworkInterrupt"
        const val HAD_BACKGROUND_INTERRUPT = "hadBackgroundInterrupt"
        const val HAD_NAVIGATION_INTERRUPT = "hadNavigationInterrupt"
        const val INTERRUPTED = "interrupted"
        const val WIDGET_ID = "widgetId"
        const val WIDGET_VERSION = "widgetVersion"
        const val IS_CUSTOM = "isCustom"
        internal const val ANDROID = "Android"
    }

    /**
     * Null until the first createMarkMeasure call and only the latest context is kept, so
     * transform tags a batch with whatever context was set last; before any call, app and realm
     * tags are skipped.
     */
    private var rumPerformanceContextData: RUMPerformanceContextData? = null

    /**
     * Base tags come from the configuration and Build constants; ENV is the environment's name
     * lowercased with the default locale.
     */
    private var tag: HashMap<String, String> = hashMapOf(
        ASSET_ID to rumPerformanceConfiguration.assetId,
        ENV to rumPerformanceConfiguration.rumEnvironment.name.lowercase(Locale.getDefault()),
        HARDWARE_MODEL to Build.MODEL,
        PLATFORM_NAME to ANDROID,
        PLATFORM_VERSION to Build.VERSION.RELEASE,
    )
        .apply {
            // The shell version key is added only when configured; a null version leaves it
            // absent.
            val mobileShellVersion = rumPerformanceConfiguration.mobileShellVersion
            mobileShellVersion?.let { version -> this.putNotNull(MOBILE_SHELL_VERSION, version) }
        }

    /**
     * Placed after the tag declaration because property initialisers and init blocks run in
     * declaration order, so the map and vitalDeviceInfo already exist here.
     */
    init {
        addNonChangingDeviceVital()
    }

    /**
     * Input order is kept within each list, and entries of any other CacheType subtype are
     * dropped. An empty input still yields a body with empty lists and a full tag map.
     */
    fun transform(data: List<CacheType>): RumRequestBody {
        val performanceMetricList = arrayListOf<MarkMeasure>()
        val networkMetricList = arrayListOf<NetworkMetric>()
        val outOfBoxMetricList = arrayListOf<OobMetric>()
        val frameMetricList = arrayListOf<FrameMetric>()

        data.forEach { event ->
            when (event) {
                is PerformanceMetricCache -> performanceMetricList.add(event.markMeasure)
                is NetworkMetricCache -> networkMetricList.add(event.networkMetric)
                is OutOfBoxMetricCache -> outOfBoxMetricList.add(event.oobMetric)
                is FrameMetricCache -> frameMetricList.add(event.frameMetric)
            }
        }
        // The epoch is sent as milliseconds since 1970 in decimal string form.
        return RumRequestBody(
            rumInitializationEpoch = initialisationEpoch.time.toString(),
            tags = getTag(rumPerformanceContextData),
            markMeasures = performanceMetricList,
            networkMetric = networkMetricList,
            oobMetrics = outOfBoxMetricList,
            frameMetrics = frameMetricList
        )
    }

    /**
     * Mutates and returns the shared tag map itself, so a map returned earlier keeps changing with
     * later calls. Host app and realm values are written only when present, so a null context or
     * field leaves any value from an earlier call in place.
     */
    private fun getTag(rumPerformanceContextData : RUMPerformanceContextData?) : Map<String, String> {
        rumPerformanceContextData?.hostAppInfo?.apply {
            this.appName?.let { tag[APP_NAME] = it }
        }
        rumPerformanceContextData?.hostAppInfo?.apply {
            this.appVersion?.let { tag[APP_VERSION] = it }
        }
        rumPerformanceContextData?.hostAppInfo?.apply {
            this.locale?.let { tag[REGION] = it }
        }
        rumPerformanceContextData?.hostAppInfo?.apply {
            this.sku?.let { tag[SKU] = it }
        }
        rumPerformanceContextData?.realmInfo?.apply {
            this.realmId?.let { tag[REALM] = it }
        }
        // Carrier and connection type are read fresh on each call rather than fixed at
        // construction.
        tag[NETWORK_CARRIER] = Utils.getNetworkOperatorName(context)
        tag[NETWORK_TYPE] = Utils.getNetworkType(context)

        // Throws ClassCastException if the context is not an Application; the flag test stores
        // "true" or "false".
        tag[IS_DEBUG_BUILD] = ((context as Application).applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0).toString()
        addChangingDeviceVital()
        return tag
    }

    /**
     * Re-read every time tags are built; thermal state is left out when it returns null.
     */
    private fun addChangingDeviceVital() {
        tag.putNotNull(MEMORY_USED, vitalDeviceInfo.memoryInUse.toString())
        tag.putNotNull(BATTERY_LEVEL, vitalDeviceInfo.getBatteryPercentage().toString())
        tag.putNotNull(BATTERY_STATE, vitalDeviceInfo.getBatteryState().toString())
        tag.putNotNull(CPU_USED, vitalDeviceInfo.getCPUUsageData().toString())
        tag.putNotNull(THERMAL_STATE, vitalDeviceInfo.getThermalState()?.toString())
    }

    /**
     * Read only once, from init, and kept for the instance's lifetime.
     */
    private fun addNonChangingDeviceVital() {
        tag.putNotNull(CPU_TOTAL, vitalDeviceInfo.coreCountInDevice.toString())
        tag.putNotNull(MEMORY_TOTAL, vitalDeviceInfo.totalMemory.toString())
        tag.putNotNull(SCREENHEIGHT, vitalDeviceInfo.getScreenHeight().toString())
        tag.putNotNull(SCREENWIDTH, vitalDeviceInfo.getScreenWidth().toString())
    }

    /**
     * Writes into the event's own additionalInfo map, so the returned MarkMeasure's additionalTags
     * is that same map. Existing clientMode and isCustom values are kept, and missing ones default
     * to "native" and "true". Also stores the context for the next transform.
     */
    fun createMarkMeasure(
        rumPerformanceEvent: RUMPerformanceEvent<RUMPerformanceMetric>,
        rumPerformanceContextData: RUMPerformanceContextData
    ): MarkMeasure {
        this.rumPerformanceContextData = rumPerformanceContextData
        rumPerformanceEvent.additionalInfo.putNotNull(WIDGET_ID,rumPerformanceContextData.widgetInfo?.widgetId)
        rumPerformanceEvent.additionalInfo.putNotNull(WIDGET_VERSION,rumPerformanceContextData.widgetInfo?.widgetVersion)
        rumPerformanceEvent.additionalInfo.putNotNull(SOURCE,rumPerformanceContextData.source)
        rumPerformanceEvent.additionalInfo.putNotNull(INTERRUPTED,rumPerformanceEvent.metric.interrupted.toString())
        rumPerformanceEvent.additionalInfo.putNotNull(HAD_BACKGROUND_INTERRUPT,rumPerformanceEvent.metric.hadBackgroundInterruption().toString())
        rumPerformanceEvent.additionalInfo.putNotNull(HAD_NAVIGATION_INTERRUPT,rumPerformanceEvent.metric.hadNavigationInterruption().toString())
        // The offset is set only for a positive duration; zero or negative leaves any earlier
        // value in the map.
        if(rumPerformanceEvent.metric.getInterruptedDuration() > 0) {
            rumPerformanceEvent.additionalInfo.putNotNull(INTERRUPT_OFFSET,rumPerformanceEvent.metric.getInterruptedDuration().toString())
        }
        val clientMode = rumPerformanceEvent.additionalInfo.get(CLIENT_MODE)
        if(clientMode == null){
            rumPerformanceEvent.additionalInfo.putNotNull(CLIENT_MODE, "native")
        }
        val isCustom = rumPerformanceEvent.additionalInfo.get(IS_CUSTOM)
        if(isCustom == null) {
            rumPerformanceEvent.additionalInfo.putNotNull(IS_CUSTOM, "true")
            Logger.logToLocal(TAG, "createMarkMeasure isCustom is null setting default value to true")
        }
        // A null start or end time becomes the string "null" because toString is called on a
        // nullable Long; a null name becomes an empty string.
        return MarkMeasure(
            name = rumPerformanceEvent.metric.name ?: "",
            startUnixEpoch = rumPerformanceEvent.metric.startTime?.time.toString(),
            endUnixEpoch = rumPerformanceEvent.metric.endTime?.time.toString(),
            additionalTags = rumPerformanceEvent.additionalInfo ?: hashMapOf()
        )
    }
    // Store value in map only when the value is not null
    private fun HashMap<String, String>.putNotNull(key: String, value: String?) {
        value?.let {
            this[key] = it
        }
    }
}
