package com.intuit.turbotaxuniversal.tax.shell

/**
 * The default shell route.
 */
object DefaultRoute: ShellRoute()
