/*
 * Declares the hook that injects dependencies into a SectionTopicFragment.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment;

public interface SectionTopicFragment_GeneratedInjector {
  void injectSectionTopicFragment(SectionTopicFragment sectionTopicFragment);
}
