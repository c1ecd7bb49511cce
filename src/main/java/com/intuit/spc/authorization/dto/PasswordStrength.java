/*
 * Four password strength levels, declared from BAD up to STRONG.
 */
package com.intuit.spc.authorization.dto;

public enum PasswordStrength {
    BAD,
    WEAK,
    MEDIUM,
    STRONG
}
