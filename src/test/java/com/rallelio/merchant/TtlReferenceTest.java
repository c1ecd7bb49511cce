package com.rallelio.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A held value is given out until its time to live has passed, then no more. */
public class TtlReferenceTest {

    private long now = 5000L;

    @Test
    public void theValueExpiresAfterItsTimeToLive() {
        TimeProvider clock = () -> now;
        TtlReference<String> reference = new TtlReference<>(clock, "token-1", 2000L);

        now = 7000L;
        assertEquals("token-1", reference.get());

        now = 7001L;
        assertNull(reference.get());
    }
}
