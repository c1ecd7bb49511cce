/*
 * Wraps one PayloadNavObject, which defaults to an empty one.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class NavObjData(
   val obj: PayloadNavObject = PayloadNavObject()
)
