/*
 * Wraps an income amount as a nullable Int, so it may be absent.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class IncomeData(val income: Int?)
