/*
 * Subclass of SCPlayerComponentDescriptor that adds no fields or methods.
 */
package com.intuit.common.model;

public class SCPlayerAssetDescriptor extends SCPlayerComponentDescriptor {

}
