// Stand-in for com.threatmetrix.TrustDefenderMobile.ProfileNotifyV2 of the ThreatMetrix
// TrustDefender device profiling SDK: told once when a profiling request ends.
package com.threatmetrix.TrustDefenderMobile;

public interface ProfileNotifyV2 {
    void complete(TrustDefenderMobile.THMStatusCode status);
}
