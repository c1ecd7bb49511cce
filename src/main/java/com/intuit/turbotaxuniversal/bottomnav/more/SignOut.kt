/*
 * Singleton row marker that the adapter renders as the sign-out entry.
 */
package com.intuit.turbotaxuniversal.bottomnav.more

object SignOut : Types()
