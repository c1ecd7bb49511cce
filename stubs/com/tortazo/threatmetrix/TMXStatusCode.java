// Stand-in for the ThreatMetrix device profiling SDK (com.tortazo.threatmetrix): the outcome
// codes of a profiling run.
package com.tortazo.threatmetrix;

public enum TMXStatusCode {
    TMX_OK("Profiling completed"),
    TMX_NotYet("Profiling has not completed"),
    TMX_ConnectionError("No connection to the profiling server"),
    TMX_InternalError("Profiling failed");

    public final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }
}
