package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Class used to group the various contributing parameters pertaining to "Time Inclusion" details string.
 * 
 */
public class TimeInclusionDetailsRenderer {

	private ParameterTopic _topic;

	private static final String PATTERN_TIME_INCLUSION_START_TIME = 
		"time-inclusion-start-time";
	
	private static final String PATTERN_TIME_INCLUSION_END_TIME = 
		"time-inclusion-end-time";
	
	private static final String PATTERN_TIME_INCLUSION_TYPE = 
		"time-inclusion-type";
	
	private static final String PATTERN_TIME_INCLUSION_START_DATE =
		"time-inclusion-start-date";
	
	private static final String PATTERN_TIME_INCLUSION_END_DATE =
		"time-inclusion-end-date";
	
	private static final String PATTERN_PER_DAY = "per_day";
	
	private static final String PATTERN_PER_PERIOD = "per_period";
			
	private static final String PER_DAY = "Per-Day";
	
	private static final String PER_PERIOD = "Per-Period";
	
	public TimeInclusionDetailsRenderer(String topicName) {
		_topic = new ParameterTopic(topicName);
	}

	public ParameterTopic getTopic() {
		return _topic;
	}

	/**
	 * Adds the time inclusion entries to the topic and marks the
	 * processed parameters in the filter map.
	 * 
	 * @param paramDetailsSet
	 * @param parametersToFilter
	 */
	public void populate(
		ParameterDetailsSet paramDetailsSet, 
		Map parametersToFilter) {

		// Names are processed in the set's iteration order; when several names match one pattern,
		// the last one seen wins.
		Set parameterNames = paramDetailsSet.getParameterDetailsNames();

		StringTokenizer tokenizer = null;

		String oneTimeStartTimeLabel = null;
				
		String oneTimeStartTimeValue = null;
		
		String oneTimeEndTimeLabel = null;
		
		String oneTimeEndTimeValue = null;
		
		String timeInclusionTypeLabel = null;
		
		String timeInclusionTypeValue = null;
		
		Iterator iterator = parameterNames.iterator();
				
		while (iterator.hasNext()) {
			String parameterName = (String) iterator.next();

			// The map is shared across renderers and changed here, so each parameter is claimed by
			// only one of them.
			if (parametersToFilter.containsKey(parameterName)) {
				// no need to process as this has already been processed.
				continue;
			}
			
			String value = paramDetailsSet.getParameterDetails(parameterName).getLabel();

			// StringTokenizer treats each of '#' and '%' as a delimiter and collapses runs of
			// them, so either character inside a label or value yields extra tokens.
			tokenizer = new StringTokenizer(value, "#%#");
			
			// Values without exactly a label and a value are skipped and left unclaimed.
			if (tokenizer.countTokens() == 2) {
				
				// If this is a once time start time parameter.
				if (parameterName.indexOf(PATTERN_TIME_INCLUSION_START_TIME) != -1) {
					
					oneTimeStartTimeLabel = tokenizer.nextToken();
					oneTimeStartTimeValue = tokenizer.nextToken();
					parametersToFilter.put(parameterName, "");
				}
				// Else if this is a once time end time parameter.
				else if (parameterName.indexOf(PATTERN_TIME_INCLUSION_END_TIME) != -1) {
					
					oneTimeEndTimeLabel = tokenizer.nextToken();
					oneTimeEndTimeValue = tokenizer.nextToken();
					parametersToFilter.put(parameterName, "");										
				}
				// Else if this is a "time inclusion type" parameter.
				else if (parameterName.indexOf(PATTERN_TIME_INCLUSION_TYPE) != -1) {
					
					timeInclusionTypeLabel = tokenizer.nextToken();
					timeInclusionTypeValue = tokenizer.nextToken();
					parametersToFilter.put(parameterName, "");										
				}
				// Else if this is a "time inclusion start date" parameter.
				else if (parameterName.indexOf(PATTERN_TIME_INCLUSION_START_DATE) != -1) {
					
					// Start and end dates are claimed but add no entry.
					parametersToFilter.put(parameterName, "");										
				}
				// Else if this is a "time inclusion end date" parameter.
				else if (parameterName.indexOf(PATTERN_TIME_INCLUSION_END_DATE) != -1) {				
					
					parametersToFilter.put(parameterName, "");
				}				
			}						
		}
		
		if (null != oneTimeStartTimeLabel && null != oneTimeStartTimeValue) {
			
			_topic.addEntry(new ParameterEntry(oneTimeStartTimeLabel, oneTimeStartTimeValue));			
		}
		if (null != oneTimeEndTimeLabel && null != oneTimeEndTimeValue) {
			
			_topic.addEntry(new ParameterEntry(oneTimeEndTimeLabel, oneTimeEndTimeValue));			
		}		
		if (null != timeInclusionTypeLabel && null != timeInclusionTypeValue) {
			
			// A value containing both patterns adds both entries under the same label.
			if (timeInclusionTypeValue.indexOf(PATTERN_PER_DAY) != -1) {
				
				_topic.addEntry(new ParameterEntry(timeInclusionTypeLabel, PER_DAY));				
			}
			if (timeInclusionTypeValue.indexOf(PATTERN_PER_PERIOD) != -1) {
				
				_topic.addEntry(new ParameterEntry(timeInclusionTypeLabel, PER_PERIOD));				
			}			
		}
	}
}
