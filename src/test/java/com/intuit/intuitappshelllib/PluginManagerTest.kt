/*
 * Registers one plugin whose widgets come from a JSON object keyed by widget id, then by version.
 * Descriptors are then looked up through PluginManager's callback API. A web widget and a native
 * widget are expected to be found with or without a version. An unknown id is expected to fail
 * with DescriptorNotFound.
 */
package com.intuit.intuitappshelllib

import com.google.gson.JsonParser
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor
import com.intuit.intuitappshelllib.plugin.PluginConfig
import com.intuit.intuitappshelllib.widget.listeners.IWidgetSpecServiceCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The widgets of a plugin config (the shape of assets/WidgetsConfig.json) are found by "id@version". */
class PluginManagerTest {

    private val widgets = JsonParser.parseString(
        """
        {
          "MainWebView": {"1.0.0": {"descriptor": {"widgetType": "web", "main": "https://taxonline.app.example/app/start",
              "supportedPlatforms": ["android"], "platformConfiguration": {"supportedWebApp": "TTUWebWidgets"}}}},
          "Summary": {"2.0.0": {"descriptor": {"widgetType": "native", "main": "com.example.SummaryWidget",
              "supportedPlatforms": ["android"]}}}
        }
        """
    ).asJsonObject

    private val manager = PluginManager().apply {
        val plugin = PluginConfig()
        plugin.id = "tax-return-app"
        // Each top-level entry becomes one widget id mapped to its object of versions.
        widgets.entrySet().forEach { (id, versions) -> plugin.widgets[id] = versions.asJsonObject }
        registerPlugins(listOf(plugin))
    }

    /**
     * The pair is read right after getWidgetSpecs returns, so only a callback made during that
     * call is seen; the side that was not called stays null.
     */
    private fun lookUp(fqn: String): Pair<IWidgetDescriptor?, AppShellError?> {
        var found: IWidgetDescriptor? = null
        var error: AppShellError? = null
        manager.getWidgetSpecs(fqn, object : IWidgetSpecServiceCallback {
            override fun onSuccess(widgetDescriptor: IWidgetDescriptor) { found = widgetDescriptor }
            override fun onFailure(appShellError: AppShellError) { error = appShellError }
        })
        return found to error
    }

    @Test
    fun webAndNativeWidgetsAreRegisteredUnderTheirIdAndVersion() {
        val web = lookUp("MainWebView@1.0.0").first
        assertTrue(web is WebWidgetDescriptor)
        assertEquals("1.0.0", (web as WebWidgetDescriptor).version)

        // Looked up by bare id without a version; the Summary widget's only version is expected to
        // be found.
        val native = lookUp("Summary").first
        assertTrue(native is WidgetDescriptor)
        assertEquals("com.example.SummaryWidget", (native as WidgetDescriptor).main)
        assertEquals("Summary", native.id)
    }

    @Test
    fun anUnknownWidgetIsReportedAsDescriptorNotFound() {
        val (found, error) = lookUp("ResponseHistory@1.0.0")
        assertNull(found)
        // error!! throws if onFailure was never called, failing the test.
        assertEquals(AppShellErrorCodes.WidgetErrorCode.DescriptorNotFound.value, error!!.mErrorCode)
    }
}
