/*
 * Reports whether authentication should be enforced, or the exception that stopped the check.
 */
package com.intuit.spc.authorization.handshake;

public interface CheckAuthComplianceCompletionHandler {
    void checkAuthComplianceCompleted(boolean shouldEnforceAuthentication);

    void checkAuthComplianceFailed(Exception e);
}
