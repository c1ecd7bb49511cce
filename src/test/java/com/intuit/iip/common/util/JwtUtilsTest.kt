package com.intuit.iip.common.util

import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pseudonym id that sign-in stores is read from the id token's payload. */
class JwtUtilsTest {

    @Test
    fun pseudonymIdIsReadFromABase64UrlPayload() {
        // A JWT segment is base64url without padding; this payload's encoding holds a '-'.
        val payload = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"user?>~~"}""".toByteArray(Charsets.UTF_8))
        assertTrue(payload.contains('-'))

        assertEquals("user?>~~", getPseudonymIdFromToken("eyJhbGciOiJSUzI1NiJ9.$payload.c2ln"))
    }
}
