/*
 * Empty interface with no members; getDataLayer returns this type.
 */
package com.intuit.appshellwidgetinterface.sandbox

interface IDataLayerInterface {
}
