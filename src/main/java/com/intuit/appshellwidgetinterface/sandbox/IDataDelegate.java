/*
 * Marker interface that adds no members to IDelegate.
 */
package com.intuit.appshellwidgetinterface.sandbox;

public interface IDataDelegate extends IDelegate {
}
