package com.intuit.appshellwidgetinterface.performance;

import java.io.Serializable;

/**
 * This defines the minimum information required from any metric be it a performance metric, counter metric or some other
 * metric.
 * Details of use here should be left to concrete implementations.
 */
public interface IMetric extends Serializable {
     /**
      * Returns a name for the metric
      */
     public String getName();
}
