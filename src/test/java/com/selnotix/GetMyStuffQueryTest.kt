/*
 * Parses a hand-written profile response with GetMyStuffQuery().parse over an okio Buffer. The
 * test then walks the nullable generated types down to the topic statuses of the first user edge.
 * The four status fields cover the shapes a list field can take: two lists that each hold a value,
 * a JSON null, and an empty array.
 */
package com.selnotix

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The profile response is read down to the tax insight topic statuses. */
class GetMyStuffQueryTest {

    @Test
    fun readsTheTopicStatusesOfTheFirstUserEdge() {
        val json = """
            {"data": {"profile": {"__typename": "C360_Profile", "user": {"__typename": "C360_Profile_Entities_UserProfileConnection",
              "edges": [{"__typename": "C360_Profile_Entities_UserProfileEdge", "node": {"__typename": "C360_Profile_Entities_UserProfile",
                "tax": {"__typename": "T", "insights": {"__typename": "I", "topics": {"__typename": "Topics",
                  "statusDividendsOn1099DIV": [{"__typename": "V", "value": 1}],
                  "statusInterestOn1099INT": null,
                  "statusUnemploymentAndPaidFamilyLeave": [],
                  "statusWagesAndSalaries": [{"__typename": "V", "value": 2}]}}}}}]}}}}
        """.trimIndent()

        val response = GetMyStuffQuery().parse(Buffer().writeUtf8(json))

        val topics = response.data!!.profile!!.user!!.edges!![0]!!.node!!.tax!!.insights!!.topics!!
        assertEquals(2, topics.statusWagesAndSalaries!![0]!!.value)
        assertEquals(1, topics.statusDividendsOn1099DIV!![0]!!.value)
        // A JSON null must stay null, while the empty array checked next must become a list of
        // size zero, so the parser has to keep the two cases apart.
        assertNull(topics.statusInterestOn1099INT)
        assertEquals(0, topics.statusUnemploymentAndPaidFamilyLeave!!.size)
    }
}
