/*
 * Renders parameter topics as XML elements through a ReportResponse. The map-based render checks
 * its arguments and looks up the optional topic, label and value styles. It then appends one
 * parameter-set element. Each topic that has entries becomes either a parameter-topic element
 * holding label/value pairs or, for a topic labelled resultset-warning, plain parameter-warning
 * elements written by getWarningMessage.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;

import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * 
 * Class used to render an XML parameter document.
 * 
 */
class XmlDocumentRenderer implements DocumentRenderer {

	public static final String LABEL_ATTRIBUTE = "label";

	public static final String PARAMETER_SET_TAG = "parameter-set";

	public static final String PARAMETER_TOPIC_TAG = "parameter-topic";

	public static final String PARAMETER_ENTRY_TAG = "parameter-entry";

	public static final String PARAMETER_LABEL_TAG = "parameter-label";

	public static final String PARAMETER_VALUE_TAG = "parameter-value";

	/**
	 * Renders the document.
	 * 
	 * @param topics
	 * @param buffer
	 */
	public void render(ParameterTopic[] topics, StringBuffer buffer) throws Exception {

		// TODO: populate the string buffer.
		throw new UnsupportedOperationException("Xml Document to String Buffer");
	}

	/**
	 * Renders the document.
	 * 
	 * @param topics
	 * @param response
	 * @param styleDefinitions
	 */
	public void render(
		ParameterTopic[] topics, 
		ReportResponse response,
		Map styleDefinitions) {

		if (null == topics) {
			throw new IllegalArgumentException("ParameterTopic[] argument is null");
		}

		if (null == response) {
			throw new IllegalArgumentException("ReportResponse argument is null");
		}

		BaseStyle topicStyle = null;
		BaseStyle labelStyle = null;
		BaseStyle parameterValueStyle = null;
		
		// With no style map, all three styles stay null; a missing key also gives null, and that
		// null is passed straight on to createElement.
		if (styleDefinitions != null) {

			// get the style attributes for the parameter topic, label and value.
			topicStyle = (BaseStyle) styleDefinitions.get("parameter-topic-style");
			labelStyle = (BaseStyle) styleDefinitions.get("parameter-label-style");
			parameterValueStyle = (BaseStyle) styleDefinitions.get("parameter-value-style");
		}

		Element parameterSetElement = response.createElement(PARAMETER_SET_TAG);

		// The set element is appended before any children are built, so it appears in the response
		// even when no topic has entries.
		response.append(parameterSetElement);

		for (int i = 0; i < topics.length; i++) {

			// Array elements must be non-null, since hasEntries is called on each without a check.
			ParameterTopic topic = topics[i];

			// A topic with no entries produces no element at all.
			if (topic.hasEntries()) {
				
				// The label is compared ignoring case, so "RESULTSET-WARNING" also lands here; its
				// entries go directly under the set element, with no topic wrapper.
				if (topic.getLabel().equalsIgnoreCase("resultset-warning")) {
					// if this is a parameter for a warning message.
					getWarningMessage(topic, response, parameterValueStyle, parameterSetElement);
					
				} else {
					
					Element parameterTopicElement = 
						response.createElement(
								PARAMETER_TOPIC_TAG, topicStyle);
	
					parameterTopicElement.setAttribute(LABEL_ATTRIBUTE, topic.getLabel());
	
					parameterSetElement.appendChild(parameterTopicElement);
	
					Iterator entries = topic.getEntries();
	
					while (entries.hasNext()) {
	
						ParameterEntry entry = (ParameterEntry) entries.next();
	
						Element parameterEntryElement = 
							response.createElement(PARAMETER_ENTRY_TAG);
	
						parameterTopicElement.appendChild(parameterEntryElement);
	
						Element parameterLabelElement = 
							response.createElement(PARAMETER_LABEL_TAG, entry.getLabel(), labelStyle);
	
						Element parameterValueElement = 
							response.createElement(PARAMETER_VALUE_TAG, entry.getValue(), parameterValueStyle);
	
						// The order of these two appends puts the label child before the value
						// child in every parameter-entry.
						parameterEntryElement.appendChild(parameterLabelElement);
	
						parameterEntryElement.appendChild(parameterValueElement);				
					}
				}
			}
		}
	}
	
	/**
	 * Only entry values are written, each styled with the value style; entry labels are left out.
	 */
	private void getWarningMessage(ParameterTopic topic, ReportResponse out, BaseStyle parameterValueStyle, Element parameterSetElement) {
		
		Iterator entries = topic.getEntries();

		while (entries.hasNext()) {
			ParameterEntry entry = (ParameterEntry) entries.next();
			parameterSetElement.appendChild(out.createElement("parameter-warning", entry.getValue(), parameterValueStyle));
		}
	}
}
