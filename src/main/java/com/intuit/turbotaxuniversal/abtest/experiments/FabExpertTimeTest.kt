package com.intuit.turbotaxuniversal.abtest.experiments

/**
 * The payload value is matched against these constant names, so renaming a constant changes which
 * payload strings match.
 */
enum class FabExpertTimeTest{
    SPOUT, // use the time data presented by spout
    CAAS, // use the time data presented by CAAS
}
