/*
 * Declares one method that injects dependencies into a given ShareSheetFileReaderActivity.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet;

public interface ShareSheetFileReaderActivity_GeneratedInjector {
  void injectShareSheetFileReaderActivity(ShareSheetFileReaderActivity shareSheetFileReaderActivity);
}
