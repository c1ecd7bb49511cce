/*
 * Receives the finished resolver jobs once a manager has run them all.
 */
package com.intuit.common.assets.summary;

import java.util.ArrayList;

public interface SummaryResolverListener 
{
	public void resolutionComplete(ArrayList<SummaryGroupResolverJob> resolvedJobs);
}
