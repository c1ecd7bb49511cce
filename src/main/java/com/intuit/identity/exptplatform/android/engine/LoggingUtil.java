/*
 * Builds the log line for a completed assignment. Each treatment goes through a shared mapper that
 * turns it into an AssignmentResponse. When the experiment is in the IXPCacheManager experiment
 * cache, the mapper also adds the experiment's type, name, version and label. The responses are
 * appended last, as the ARL list, after a fixed run of key=value fields. One form logs by business
 * unit with a request built from the filter and context; the other logs one treatment by its
 * experiment id, with the raw context map.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.intuit.identity.exptplatform.android.filters.AssignmentFilter;
import com.intuit.identity.exptplatform.android.persistence.AssignmentRequest;
import com.intuit.identity.exptplatform.android.persistence.AssignmentResponse;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.exceptions.IXPException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class LoggingUtil {

	/**
	 * A null treatment throws IXPException instead of returning null, so one null entry makes the
	 * whole log call fail.
	 */
	private static Function<Treatment, AssignmentResponse> treatmentToAssignmentMapper = new Function<Treatment, AssignmentResponse>() {
		@Override
		public AssignmentResponse apply(Treatment input) {
			if (input != null) {
				Experiment exp = (Experiment) IXPCacheManager.getInstance().getExperimentCache().getIfPresent(input.getExperimentId());

				AssignmentResponse assignmentResponse = AssignmentResponse.builder()
																	.experimentId(input.getExperimentId())
																	.treatmentId(input.getId())
																	.payload(input.getPayload())
																	.assetLocation(input.getAssetLocation())
																	.isControl(input.isControl())
																	.treatmentName(input.getTreatmentName())
																	.build();
				// On a cache miss the response keeps only the fields taken from the treatment.
				if (exp != null) {
					assignmentResponse.setExperimentType(exp.getExperimentType());
					assignmentResponse.setExperimentName(exp.getName());
					assignmentResponse.setVersion(exp.getVersion());
					assignmentResponse.setLabel(exp.getLabel());
				}

				return assignmentResponse;
			}
			throw new IXPException("treatmentCacheObject is null");
		}

	};

    static String getCompletedLog(List<Treatment> treatments, String businessUnit, String userId,
								  Map<String, Object> attributes, AssignmentFilter assignmentFilter) throws IXPException {
		// Iterables.transform is lazy, so copying into the list is the step that runs the mapper
		// on each treatment. ARL is printed through the list's toString.
		ArrayList<AssignmentResponse> arrayList = Lists.newArrayList(Iterables.filter(Iterables.transform(treatments, treatmentToAssignmentMapper), Predicates.notNull()));
		
		// The request is built only so that its toString can describe the filter and context in
		// the log. The filter is null when this is called from the four-argument overload.
		AssignmentRequest assignmentRequest = AssignmentRequest.builder()
															   .assignmentFilter(assignmentFilter)
															   .context(attributes)
															   .build();
		
    	StringBuilder message = new StringBuilder()
    		 		.append("event=GET_ASSIGNMENT, ")
    		 		.append("message=FOR_BU, ")
    		 		.append("assignmentStatus=COMPLETED, ")
    				.append("buName=")
					.append(businessUnit)
					.append(", userId=")
					.append(userId)
					.append(", assignmentRequest=")
					.append(assignmentRequest)
					.append(", ")
					.append("ARL=")
					.append(arrayList);
    	return message.toString();
    }
    
    /**
     * Passes a null filter to the five-argument form.
     */
    static String getCompletedLog(List<Treatment> treatments, String businessUnit, String userId,
								  Map<String, Object> attributes) throws IXPException {
    	return getCompletedLog(treatments, businessUnit, userId, attributes, null);
    }
    
    /**
     * The single treatment is wrapped in a list so the shared mapper can be reused. A null
     * treatment throws IXPException from the mapper before getExperimentId is reached.
     */
    static String getCompletedLog(Treatment treatment, String userId, Map<String, Object> attributes) throws IXPException {
    	List<Treatment> treatments = new ArrayList<>();
    	treatments.add(treatment);
		ArrayList<AssignmentResponse> arrayList = Lists.newArrayList(Iterables.filter(Iterables.transform(treatments, treatmentToAssignmentMapper), Predicates.notNull()));
    	StringBuilder message = new StringBuilder()
	    		.append("event=GET_ASSIGNMENT, ")
	    		.append("message=FOR_EXP_ID, ")
	    		.append("assignmentStatus=COMPLETED, ")
	    		.append("expId=")
	    		.append(treatment.getExperimentId())
					.append(", userId=")
					.append(userId)
					.append(", context=")
					.append(attributes)
					.append(", ")
					.append("ARL=")
					.append(arrayList);
    	return message.toString();
    }
    
}
