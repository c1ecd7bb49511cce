package com.intuit.turbotaxuniversal.convoui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Smartlook expert call: the Glance end reason of a session is reported to the SOS service by name. */
@RunWith(RobolectricTestRunner.class)
public class ConvoUIUtilTest {

    @Test
    public void glanceEndReasonsAreNamedForTheSosService() {
        assertEquals("DISC_GLANCE_CUST_DISCONNECTED", ConvoUIUtil.getGlanceEndReasonString(1));
        assertEquals("DISC_GLANCE_AGENT_DISCONNECTED", ConvoUIUtil.getGlanceEndReasonString(2));
        assertEquals("SESSION_TIME_OUT", ConvoUIUtil.getGlanceEndReasonString(8));
        assertEquals("SESSION_ENDED_FOR_UNKNOWN_REASON", ConvoUIUtil.getGlanceEndReasonString(6));
    }
}
