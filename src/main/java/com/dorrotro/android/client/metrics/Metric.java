package com.dorrotro.android.client.metrics;

/**
 * The counters of one period of a {@link MetricSet}: how many events happened and, for metrics
 * that carry a value (e.g. a duration), the sum of their values. Serialized with Gson as part of
 * the metrics report, so the field names are part of the report format.
 */
class Metric {
    long count;
    long sum;
}
