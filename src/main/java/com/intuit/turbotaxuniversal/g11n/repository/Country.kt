/*
 * Countries the app knows, each carrying its uppercase country code.
 */
package com.intuit.turbotaxuniversal.g11n.repository

enum class Country(val id: String){
    US("US")
}
