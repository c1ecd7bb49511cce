/*
 * Wrapper for a bridged modal payload, of which only the first entry is shown.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver

data class HandleModalShowArgs(
    val args: List<HandleModalShow>
)
