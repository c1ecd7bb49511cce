package com.intuit.fullservice.navigation

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.navigation.models.FullServiceView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationManagerImplTest {

    private val sandbox = Proxy.newProxyInstance(
        ISandbox::class.java.classLoader, arrayOf(ISandbox::class.java)
    ) { _, _, _ -> null } as ISandbox

    @Test
    fun closeIsEmittedAndOnlyTheHandledStateIsCleared() {
        val navigation = NavigationManagerImpl(sandbox)

        // back from the next steps screen would land on next steps again: nothing is emitted
        navigation.setCurrentScreen(FullServiceView.NextStepView)
        navigation.popBackStack()
        assertEquals(NavState.Idle, navigation.navigationState.value)

        navigation.navigate(NavState.CloseActivity(CloseWidgetAction.SIGNOUT_RESULTCODE))
        assertEquals(NavState.CloseActivity(100), navigation.navigationState.value)

        // a late acknowledgement of another state keeps the pending close
        navigation.onNavigated(NavState.PopBackStack)
        assertEquals(NavState.CloseActivity(100), navigation.navigationState.value)
        navigation.onNavigated(NavState.CloseActivity(100))
        assertEquals(NavState.Idle, navigation.navigationState.value)
    }
}
