/*
 * Checks that the application coroutine scope stays active after a child job throws, and that it
 * still runs jobs launched afterwards.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutinesScopesModuleTest {

    @Test
    fun aFailingJobDoesNotCancelTheApplicationScope() {
        val scope = CoroutinesScopesModule.providesCoroutineScope(CoroutineDispatchersQualifier().providesUnconfinedDispatchers())

        // The handler swallows the exception. On the unconfined dispatcher both launches run at
        // once, so the flag is set before the asserts.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) { throw IllegalStateException("task failed") }
        var ranAfterFailure = false
        scope.launch { ranAfterFailure = true }

        assertTrue(scope.isActive)
        assertTrue(ranAfterFailure)
    }
}
