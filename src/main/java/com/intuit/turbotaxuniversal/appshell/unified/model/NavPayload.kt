package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of nav payload.
 */
class NavPayload(
   val payload: NavObjData = NavObjData()
)
