/*
 * Single-field wrapper that nests a UserInfo under the property obj.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class UserInfoObject(val obj: UserInfo)
