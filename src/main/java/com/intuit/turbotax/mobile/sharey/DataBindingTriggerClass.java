package com.intuit.turbotax.mobile.sharey;

// Empty class that triggers creation of the databinding BR file for this module.
public class DataBindingTriggerClass {
}
