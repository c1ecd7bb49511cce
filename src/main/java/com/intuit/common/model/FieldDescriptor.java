package com.intuit.common.model;

/**
 * Class and configuration of the asset that renders one field, resolved from the field's JSON type.
 */
public class FieldDescriptor extends SCPlayerComponentDescriptor {

}
