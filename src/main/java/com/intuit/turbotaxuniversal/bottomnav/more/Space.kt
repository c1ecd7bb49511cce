/*
 * Singleton row marker for blank spacing rows in the More list.
 */
package com.intuit.turbotaxuniversal.bottomnav.more

object Space : Types()
