/*
 * Feeds actions to BottomNavReducer and reads stateObservable.value after each one. An inline
 * ArchTaskExecutor delegate makes LiveData updates synchronous for this. The feature flag proxy
 * answers isBottomNavEnabled with the given value and zero, false or null for every other member,
 * so only that flag differs between the two tests.
 */
package com.intuit.turbotaxuniversal.tax

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.state.Action
import com.intuit.turbotaxuniversal.state.State
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The tax return screen's bottom navigation: which content shows it and what hides it. */
class BottomNavReducerTest {

    @Before
    fun runLiveDataInline() {
        // Every task runs on the calling thread, which is reported as the main thread, so values
        // the reducer sets or posts can be read straight away.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    /**
     * Removes the delegate so that later tests get the default executor back.
     */
    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    private fun flags(bottomNavEnabled: Boolean) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FeatureFlagConfigInterface::class.java)
    ) { _, method, _ ->
        when {
            method.name == "isBottomNavEnabled" -> bottomNavEnabled
            // Primitive return types need a non-null answer, because a proxy that returns null for
            // a primitive return type throws a NullPointerException when the value is unboxed.
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Long::class.javaPrimitiveType -> 0L
            else -> null
        }
    } as FeatureFlagConfigInterface

    @Test
    fun topLevelTabsShowTheNavOtherContentAndWidgetsHideIt() {
        val reducer = BottomNavReducer(flags(true))
        reducer.actionOccurred(Action.UpdatedContentBeingViewed(ContentBeingViewed.MyDocs))
        assertEquals(State.BottomNav.Show, reducer.stateObservable.value)

        // Showing a widget hides the nav even on a tab that shows it. Hiding the widget brings
        // back Show, because MyDocs is still the content.
        reducer.actionOccurred(Action.WidgetDisplayModeChanged.Show(null))
        assertEquals(State.BottomNav.Hide, reducer.stateObservable.value)
        reducer.actionOccurred(Action.WidgetDisplayModeChanged.Hide)
        assertEquals(State.BottomNav.Show, reducer.stateObservable.value)

        // W2Scanning content hides the nav without any widget being involved.
        reducer.actionOccurred(Action.UpdatedContentBeingViewed(ContentBeingViewed.W2Scanning))
        assertEquals(State.BottomNav.Hide, reducer.stateObservable.value)
    }

    @Test
    fun aDisabledFlagKeepsTheNavHidden() {
        val reducer = BottomNavReducer(flags(false))
        // With the flag off, Hide is already the state before any action.
        assertEquals(State.BottomNav.Hide, reducer.stateObservable.value)
        reducer.actionOccurred(Action.UpdatedContentBeingViewed(ContentBeingViewed.Dashboard))
        assertEquals(State.BottomNav.Hide, reducer.stateObservable.value)
    }
}
