package com.intuit.appshellwidgetinterface.performance;

/**
 * A metric that carries a count instead of a start and end time; it is reported as the count of
 * its customer interaction.
 */
public class CounterMetric extends BaseMetric {

    private final int value;

    public CounterMetric(final String name, final int value) {
        super(name);
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
