/*
 * Pairs the frontend and backend Location values in one object.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

data class CreateLocations(val frontend: Location, val backend: Location)
