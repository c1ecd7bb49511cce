/*
 * Callback a resolver job uses to report that its work has finished.
 */
package com.intuit.common.assets.summary;

public interface JobStatusListener {
	public void jobCompleted();
}
