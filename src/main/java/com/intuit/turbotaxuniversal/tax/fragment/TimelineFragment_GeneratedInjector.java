/*
 * Declares one entry point for injecting members into a TimelineFragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment timelineFragment);
}
