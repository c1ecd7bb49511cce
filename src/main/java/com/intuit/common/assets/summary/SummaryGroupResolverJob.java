package com.intuit.common.assets.summary;

import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.util.LogUtil;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SummaryGroupResolverJob 
{
	String model;
	boolean done = false;
	CTOBaseView baseView;
	HashMap<String,Object> summaryGroupAsset;
	ArrayList<String> roles = new ArrayList<String>();
	ArrayList<String> resolvedLabels = new ArrayList<String>();
	ArrayList<String> resolvedValues = new ArrayList<String>();
	ArrayList<HashMap<String,Object>> actions = null;
	int expectedResolvedValues = 0;
	
	public SummaryGroupResolverJob(CTOBaseView baseView, String model, HashMap<String,Object> summaryGroupAsset)
	{
		this.model = model;
		this.summaryGroupAsset = summaryGroupAsset;		
		this.baseView = baseView;		
	}
	
	/**
	 * Sets the current model, then resolves each field's value asynchronously. Completion is
	 * signalled when the count of resolved values reaches the count of fields having both a label
	 * and a value, or once the fields are read when there are no such fields.
	 */
	public void resolve(final SummaryGroupResolverManager summaryGroupResolverManager)
	{		
		PlayerManagerImpl.getInstance().setCurrentModel(new JSResultCallback() {
			
			@Override
			public void onJSResult(String result) {
				ArrayList<HashMap<String,Object>> fields = 
					(ArrayList<HashMap<String,Object>>)summaryGroupAsset.get("values");
				
				actions = (ArrayList<HashMap<String,Object>>)summaryGroupAsset.get("actions");
				
				if(fields != null)
				{					
					// Counts only fields that have both a label and a value, since only those
					// are resolved below.
					expectedResolvedValues = 0;
					for(HashMap<String,Object> countField : fields)
					{
						HashMap<String,Object> countAsset = (HashMap<String,Object>)countField.get("asset");
						if(countAsset.get("label") != null && countAsset.get("value") != null)
							expectedResolvedValues++;
					}
					
					for(HashMap<String,Object> valueField : fields)
					{										
						HashMap<String,Object> asset = (HashMap<String,Object>)valueField.get("asset");						
						
						// Assumes every field has an "asset" map; a field without one throws here.
						HashMap<String,Object> label = (HashMap<String,Object>)asset.get("label");
						
						HashMap<String,Object> metaData = (HashMap<String,Object>)asset.get("metaData");
						
						String role = null;
						if(metaData != null)
							role = (String)metaData.get("role");
						
						// A role is added for every field, null when metaData is absent, so roles
						// can be longer than resolvedLabels.
						roles.add(role);
						
						if(label != null)
						{					
							//get label
							String labelStr = baseView.getTextValue(label,null).toString();
							
							resolvedLabels.add(labelStr);
							
							//get value
							HashMap<String,Object> value = (HashMap<String,Object>)asset.get("value");
							
							if(value != null)
							{
								String attrName = baseView.getTextValue(value,null).toString();
								
								//resolve the value
								PlayerManagerImpl.getInstance().resolve(new JSResultCallback(){

									@Override
									public void onJSResult(String result) {
										String attrValue = (String)UIUtil.getDataObjectValue(result);
										
										LogUtil.i("FUEGO_PLAYER", "summary field label: " + attrValue);										
										
										// Values are appended in callback arrival order, which may
										// not match label order if callbacks return out of
										// sequence.
										resolvedValues.add(attrValue);	
										
										// Equality rather than >= means completion fires exactly
										// once, on the last expected value.
										if(resolvedValues.size() == expectedResolvedValues)
										{
											summaryGroupResolverManager.jobCompleted();
										}
									}
									
								}, attrName);
							}//value != null
						}//label != null						
					}//for
					// With nothing to resolve, completion is signalled once labels and roles are
					// collected.
					if(expectedResolvedValues == 0)
					{
						summaryGroupResolverManager.jobCompleted();
					}
				}//if(fields != null)
				else
				{
					summaryGroupResolverManager.jobCompleted();
				}
				
			}
		}, model);
	}
	
	public void setDone(boolean done) {
		this.done = done;
	}

	public boolean isDone() {
		return done;
	}
	
	public ArrayList<String> getResolvedLabels()
	{
		return this.resolvedLabels;
	}
	
	public ArrayList<String> getResolvedValues()
	{
		return this.resolvedValues;
	}
	
	public ArrayList<HashMap<String,Object>> getActions()
	{
		return this.actions;
	}
	
	public int getExpectedResolvedValues()
	{
		return this.expectedResolvedValues;
	}
	
	public ArrayList<String> getRoles()
	{
		return this.roles;
	}
	
	public String getModel()
	{
		return this.model;
	}
}
