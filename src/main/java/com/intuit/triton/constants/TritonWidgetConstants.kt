/*
 * Holds shared constants in an interface companion: JSON flow templates with %s slots meant for
 * String.format, countdown durations and a tick interval in milliseconds, a log prefix, and string
 * keys for stored flags and channel member groups.
 */
package com.intuit.triton.constants

interface TritonWidgetConstants {

   companion object{

       /**
        * A flow with one view holding one text asset; its single %s slot takes the text, so quotes
        * or backslashes in the argument break the JSON unless already escaped, and the only
        * transition goes from VIEW_1 to END_Done.
        */
       const val FALLBACK_FRF_TEMPLATE = "{\"id\":\"cbc328d3-9fc2-43e9-8122-a44e160a34be\",\"views\":[{\"id\":\"b417ada8-225d-4dfa-88c5-0ba8ed9fc5e8\",\"type\":\"custom\",\"values\":[{\"asset\":{\"id\":\"91e18072-29d4-441d-9542-e55e0314b2b2\",\"type\":\"text\",\"value\":\"%s\"}}]}],\"navigation\":{\"BEGIN\":\"FLOW_1\",\"FLOW_1\":{\"startState\":\"VIEW_1\",\"VIEW_1\":{\"state_type\":\"VIEW\",\"ref\":\"b417ada8-225d-4dfa-88c5-0ba8ed9fc5e8\",\"transitions\":{\"asterisk\":\"END_Done\"}},\"END_Done\":{\"state_type\":\"END\",\"outcome\":\"done\"}}}}"

       /**
        * 30000 ms, which is 30 seconds.
        */
       const val typingIndicatorCountdownDuration = 30000L

       /**
        * 10000 ms; divided by the 1000 ms tick interval below, this gives 10 ticks.
        */
       const val typingCountdownDuration = 10000L

       const val typingCountdownTickInterval = 1000L

       const val logPrefix = "TRITON_"

       const val isFirstWelcome = "isFirstWelcome"

       const val channelMembersExpertKey = "experts"

       const val channelMembersUsersKey = "customers"

       /**
        * The four %s slots fill, in order, associatedEventId, associatedTransactionId, errorCode
        * and channelId in the action's metaData; the ids in the data block are fixed, not format
        * slots.
        */
       const val SRF_FLOW_FRF_TEMPLATE = "{\"id\":\"e060b064-e55f-49d9-82c6-b9180799c7ef\",\"views\":[{\"id\":\"6deb6b91-2340-402d-b066-ba66a1423bc8\",\"type\":\"custom\",\"values\":[{\"asset\":{\"id\":\"5cb0ffef-3b35-4577-aca3-f4914fbe67e5\",\"type\":\"text\",\"value\":\"Hmm...something's not right. Try again or ask me another question.\"}},{\"asset\":{\"label\":\"Report a problem\",\"metaData\":{\"type\":\"report-srf\",\"associatedEventId\":\"%s\",\"associatedTransactionId\":\"%s\",\"errorCode\":\"%s\",\"channelId\":\"%s\"},\"id\":\"26456427-2e4b-48b9-ae01-feb5144786ff\",\"type\":\"action\"}}]}],\"data\":{\"sessionId\":\"a631833e-2917-41ac-9fd9-5ae004eb1b72\",\"channelId\":\"7eb78e2a-80d6-4b4b-b41f-64e731834003\"},\"navigation\":{\"BEGIN\":\"FLOW_1\",\"FLOW_1\":{\"startState\":\"VIEW_1\",\"VIEW_1\":{\"state_type\":\"VIEW\",\"ref\":\"6deb6b91-2340-402d-b066-ba66a1423bc8\",\"transitions\":{\"asterisk\":\"END_Done\"}},\"END_Done\":{\"state_type\":\"END\",\"outcome\":\"done\"}}}}"


   }

}
