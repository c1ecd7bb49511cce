package com.intuit.identity.exptplatform.assignment;

/**
 * Constants used across experiment library
 * 
 */
public class IXPAssignmentConstants {
    /**
     * Logger tag identifying this library.
     */
    public static final String TAG = "IXP_SDK_ASGMT_LIB";
}
