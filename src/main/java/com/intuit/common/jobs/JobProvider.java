/*
 * Contract for loading a flow, with results reported to a set listener.
 */
package com.intuit.common.jobs;

public interface JobProvider
{
	public void setJobProviderListener( JobProviderListener listener );
	public void retrieveFlowWithData( String nameSpace, String flowName, String version, String mode );
	
}
