/*
 * An empty class with no properties, serving as a default nav-data placeholder.
 */
package com.intuit.fullservice.data.network.models

class FrfNavData {

}
