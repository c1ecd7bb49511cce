/*
 * Runs one SummaryGroupResolverJob per model, strictly one after another. The constructor queues a
 * job for each model, and startResolver begins the first. Each jobCompleted call then records the
 * finished job and starts the next. When the queue drains, the listener receives every finished
 * job in completion order. currentJob is the shared state that ties a completion back to its job,
 * so only one job may be in flight at a time.
 */
package com.intuit.common.assets.summary;

import com.intuit.common.util.LogUtil;
import com.intuit.common.views.CTOBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SummaryGroupResolverManager implements JobStatusListener
{	
	ArrayList<String> models;
	HashMap<String,Object> summaryGroupAsset;	
	SummaryGroupResolverJob currentJob;
	ConcurrentLinkedQueue<SummaryGroupResolverJob> jobQueue;
	SummaryResolverListener summaryResolverListener;
	ArrayList<SummaryGroupResolverJob> resolvedJobs = new ArrayList<SummaryGroupResolverJob>();
	
	public SummaryGroupResolverManager(CTOBaseView baseView, 
			ArrayList<String> models, HashMap<String,Object> summaryGroupAsset, 
			SummaryResolverListener summaryResolverListener)
	{
		this.models = models;
		this.summaryGroupAsset = summaryGroupAsset;
		
		this.jobQueue = new ConcurrentLinkedQueue<SummaryGroupResolverJob>();
		
		for(String model:models)
		{
			SummaryGroupResolverJob job = 
					new SummaryGroupResolverJob(baseView, model,summaryGroupAsset);
			this.jobQueue.add(job);
		}
		
		this.summaryResolverListener = summaryResolverListener;
	}
	
	public void startResolver()
	{	
		// With an empty model list nothing starts, so the listener is never notified.
		if(jobQueue.size() > 0)
		{
			currentJob = jobQueue.remove();
			currentJob.resolve(this);
		}
	}	
	
	@Override
	public void jobCompleted() 
	{
		resolvedJobs.add(currentJob);
		
		//job is done
		//check the queue for any other jobs
		if(jobQueue.size() > 0)
		{			
			currentJob = jobQueue.remove();
			currentJob.resolve(this);
		}
		else
		{
			//we are done!
			summaryResolverListener.resolutionComplete(resolvedJobs);			
			LogUtil.i("FUEGO_PLAYER", "Resolution completed");					
		}
	}
}
