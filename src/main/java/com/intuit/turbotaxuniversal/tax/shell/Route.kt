package com.intuit.turbotaxuniversal.tax.shell

/**
 * Represents a initial path to navigating from the shell.
 * @param path The path to navigate to.
 */
data class Route(val path: String): ShellRoute()
