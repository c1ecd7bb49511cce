/*
 * Holds one process-wide AuthModel in a public static field, null until assigned.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.AuthModel;

public class AuthUtil {

    public static AuthModel authmodel;
}
