/*
 * Callback receiving a loaded flow as JSON text, or its failure.
 */
package com.intuit.common.jobs;

public interface JobProviderListener
{
	public void flowLoadCompleted( String json );
	public void flowLoadFailed( Exception ex );
}
