/*
 * Customer with a required id and an optional email.
 */
package com.intuit.triton.model

data class Customer(val id: String, val email: String?)
