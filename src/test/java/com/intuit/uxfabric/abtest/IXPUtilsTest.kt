package com.intuit.uxfabric.abtest

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentIdTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The app's assignment ids become the experiment platform's entity id: known types by field, others as custom ids. */
class IXPUtilsTest {

    @Test
    fun knownIdTypesFillTheirFieldsAndOthersBecomeCustomIds() {
        val entityId = IXPUtils.mapToEntityId(
            DefaultAssignmentID(
                mapOf(
                    AssignmentIdTypeEnum.IVID.value to "ivid-1",
                    AssignmentIdTypeEnum.AUTH_ID.value to "auth-7",
                    "loyaltyId" to "L-42"
                )
            )
        )

        assertEquals("ivid-1", entityId.ivid)
        assertEquals("auth-7", entityId.authId)
        assertNull(entityId.canId)
        assertEquals(mapOf("loyaltyId" to "L-42"), entityId.customIdMap)
    }
}
