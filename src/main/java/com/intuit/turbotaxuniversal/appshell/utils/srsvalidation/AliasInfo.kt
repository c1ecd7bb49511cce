/*
 * Holds an alias name and its list of versions; either may be null.
 */
package com.intuit.turbotaxuniversal.appshell.utils.srsvalidation

data class AliasInfo (
    val alias: String?,
    val versions: List<VersionInfo>?
)
