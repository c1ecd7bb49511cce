package com.intuit.appshellwidgetinterface.performance;

/**
 * This defines the minimum information required from any metric be it a performance metric, counter metric or some other
 * metric.
 * Details of use here should be left to concrete implementations.
 */
public class BaseMetric implements IMetric {

   /**
    * Kept separately from the public mName field in PerformanceMetric, so setName here does not
    * update that field.
    */
   private String mName;

    public BaseMetric(final String mName){
        this.mName = mName;
    }
    /**
     * Returns a name for the metric
     */
    public String getName() {
       return mName;
    }

    /**
     * Sets a name for the metric
     * @param mName
     */
    public void setName(final String mName) {
        this.mName = mName;
    }
}
