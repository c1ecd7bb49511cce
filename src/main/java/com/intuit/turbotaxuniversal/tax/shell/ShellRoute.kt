package com.intuit.turbotaxuniversal.tax.shell

/**
 * Sealed class to represent a route into the mobile shell.
 */
sealed class ShellRoute
