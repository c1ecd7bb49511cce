package com.intuit.smartdocs.statemgmt

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SmartDocsStoreTest {

    @After
    fun tearDown() = SmartDocsStore.resetStore()

    /** Widgets read their input props back from the store; an update changes only its key. */
    @Test
    fun inputPropsAreStoredPerWidgetAndUpdatedByKey() {
        SmartDocsStore.dispatch(SetInputProps("list", mapOf("isPci" to false, "productName" to "TT")))
        SmartDocsStore.dispatch(UpdateInputProp("list", "isPci", true))

        val props = SmartDocsStore.state("list")!!.inputProps
        assertEquals(true, props["isPci"])
        assertEquals("TT", props["productName"])
        assertEquals(null, SmartDocsStore.state("other"))
    }
}
