package com.renlalio.metrica.cs.eventaccess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class defines an Event object.
 * Each Event object corresponds to a row in the Event Data Base.
 */
public class Event implements Serializable {

	/**
	 * Creates an Event Object.
	 * @param rowId        row identifier
	 * @param eventTime    time associated with the event
	 * @param eventName    name associated with the event
	 * @param domainName   specific domain name of an event
	 * @param typeName     type name of an event
	 * @param channelId    channel identifier that produces the event
	 * @param filterableBody elements of the filterable data part of the structured event
	 */
	public Event(int rowId,
		         long eventTime,
		         String eventName,
		         String domainName,
		         String typeName,
		         String channelId,
		         ArrayList filterableBody) {
		_rowId = rowId;
		_eventTime = eventTime;
		_eventName = eventName;
		_domainName = domainName;
		_typeName = typeName;
		_channelId = channelId;
		_filterableBody = filterableBody;
		_eventType = new String(domainName + " : " + typeName);
	}

	/**
	 * Gets name of the event
	 * @return event name
	 */
	public String getEventName() {
		return _eventName;
	}

	/**
	 * Gets time of the event
	 * @return event time
	 */
	public long getEventTime() {
		return _eventTime;
	}

	/**
	 * Gets type of the event
	 * @return event type
	 */
	public String getEventType() {
		return _eventType;
	}

	/**
	 * Gets the domain name of the event
	 * @return domain name
	 */
	public String getDomainName() {
		return _domainName;
	}

	/**
	 * Gets the channel identifier of the event
	 * @return channel Id
	 */
	public String getChannelId() {
		return _channelId;
	}

	/**
	 * Gets the type name of the event
	 * @return type name
	 */
	public String getTypeName() {
		return _typeName;
	}

	/**
	 * Gets the row identifier of the event
	 * @return row Id
	 */
	public int getRowId() {
		return _rowId;
	}

	/**
	 * Gets the elements of the filterable body of the event.
	 * @return filterable body
	 */
	public ArrayList getFilterableBody() {
		return _filterableBody;
	}

	/**
	 * Converts an event to a string representation
	 * @return string presentation of the event
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.setLength(0);

		if (_channelId == null) {
			buffer.append("[Channel Id]" + "Not specified");
		} else {
			buffer.append("[Channel Id]" + _channelId);
		}

		if (_eventTime == -1) {
			buffer.append("[Event Time]" + "Not specified");
		} else {
			buffer.append("[Event Time]" + _eventTime);
		}

		if (_domainName == null) {
			buffer.append("[Domain Name]" + "Not specified");
		} else {
			buffer.append("[Domain Name]" + _domainName);
		}

		if (_typeName == null) {
			buffer.append("[Type Name]" + "Not specified");
		} else {
			buffer.append("[Type Name]" + _typeName);
		}

		if (_eventType == null) {
			buffer.append("[Event Type]" + "Not specified");
		} else {
			buffer.append("[Event Type][" + _eventType + "]");
		}

		if (_eventName  == null) {
			buffer.append("[Event Name]" + "Not specified");
		} else {
			buffer.append("[Event Name]" + _eventName );
		}

		if (_filterableBody == null) {
			buffer.append("[FilterableBody]" + "Not specified" + "\n");
		}

		else {
			Iterator body_iter = _filterableBody.iterator();

			buffer.append("[FilterableBody]" + "[");

			while (body_iter.hasNext()) {
				buffer.append(body_iter.next());
			}

			buffer.append("]" + "\n");
		}

		return buffer.toString();
	}

	//Encapsulated fields of Event object
	private int _rowId;
	private long _eventTime;
	private String _eventName;
	private String _domainName;
	private String _typeName;
	private String _eventType;
	private String _channelId;
	private ArrayList _filterableBody;
}
