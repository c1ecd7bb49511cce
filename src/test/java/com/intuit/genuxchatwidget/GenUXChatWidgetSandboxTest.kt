/*
 * Checks that initializing the chat widget library with a host AppSandbox builds a widget sandbox,
 * marks its source as WIDGET and hands that same instance to GenericDataLayer.
 */
package com.intuit.genuxchatwidget

import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.genericDataLayer.GenericDataLayer
import com.intuit.intuitappshelllib.AppSandbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GenUXChatWidgetSandboxTest {

    @Test
    fun initializeLibGivesTheDataLayerAWidgetSandbox() {
        GenUXChatWidgetSandbox.initializeLib(AppSandbox())

        // assertSame checks that both hold one instance, not two equal ones.
        assertSame(GenUXChatWidgetSandbox.genUXChatWidgetSandbox, GenericDataLayer.hostAppSandBox)
        assertEquals(SandboxSource.WIDGET, GenUXChatWidgetSandbox.genUXChatWidgetSandbox.source)
    }
}
