/*
 * Enumerates the client applications known to the shell widget interface.
 */
package com.intuit.appshellwidgetinterface.Enum

enum class Client {
    TTO,
    QBO,
    MINT,
    PCG
}
