/*
 * Empty marker interface that dialog request types implement to share one type.
 */
package com.intuit.turbotaxuniversal.base

@Suppress("EmptyClassBlock", "FunctionNaming")
interface DialogRequest {

}
