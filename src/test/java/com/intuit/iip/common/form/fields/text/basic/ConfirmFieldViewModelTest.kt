/*
 * Checks that a confirmation field turns invalid when the field it confirms changes after the two
 * matched. Before each test, LiveData work runs inline on the calling thread, and the executor is
 * reset afterwards. This lets valid.value be read right after each valueChanged.
 */
package com.intuit.iip.common.form.fields.text.basic

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.intuit.iip.common.form.fields.text.ContentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** A confirmation field of a form: valid only while its text matches the field it confirms. */
class ConfirmFieldViewModelTest {

    @Before
    fun runLiveDataInline() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun editingTheConfirmedFieldAfterAMatchMakesTheConfirmationInvalid() {
        // The validator lambda accepts any text containing '@', and both addresses used here pass
        // it.
        val email = TextFieldViewModel(1, null, 2, ContentType.EmailAddress, isRequired = true) { it.contains('@') }
        val confirm = ConfirmFieldViewModel(3, null, 4, email)
        email.valueChanged("ana@mail.example")
        confirm.valueChanged("ana@mail.example")
        assertEquals(true, confirm.valid.value)

        email.valueChanged("ann@mail.example")

        assertEquals(false, confirm.valid.value)
    }
}
