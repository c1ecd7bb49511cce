/*
 * Empty marker interface with no members; getNELInterceptor returns this type.
 */
package com.intuit.appshellwidgetinterface.network

interface NetworkInterceptor
