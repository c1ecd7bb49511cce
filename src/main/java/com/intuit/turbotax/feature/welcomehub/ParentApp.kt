/*
 * Defines two parent app values, US and CA, each given its matching code.
 */
package com.intuit.turbotax.feature.welcomehub

enum class ParentApp(name: String) {
    US("US"),
    CA("CA")
}
