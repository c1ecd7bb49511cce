/*
 * One dependent experiment and its required treatment id; 0 means any treatment, and the ALL
 * evaluator also treats negative ids that way.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

public class DependencyUnit {
	int experimentId;
	int treatmentId;
	
	public DependencyUnit(int experimentId,int treatmentId)
	{
		this.experimentId = experimentId;
		this.treatmentId = treatmentId;
	
		
	}
	
	
	/**
	 * @return the experimentId
	 */
	public int getExperimentId() {
		return experimentId;
	}
	/**
	 * @return the treatmentId
	 */
	public int getTreatmentId() {
		return treatmentId;
	}

}
