package com.renlalio.metrica.cs.eventaccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class defines the properties accepted by the service
 * to filter it's queries by. EventTypes is the vector that the
 * caller desires to set and it is composed of a list of Strings
 * formatted "[domain name][type name]". From it the unique domain
 * names and type names are derived.
 * 
 */
public class EventAccessFilter 
	implements Serializable
{
	// the columns exposed by the viewer service
	private String[] _columns = null;

	//vectors of the event names/types
	private Vector _eventNames = null;
	/**
	 * For names, types and channels, null means no restriction. An empty Vector makes
	 * EventAccessDBInterface return an empty block without querying.
	 */
	private Vector _eventTypes = null;
	
	/**
	 * This list and _typeNames are derived from _eventTypes, and only setEventTypes keeps them in
	 * step with it.
	 */
	private Vector _domainNames = new Vector();
	
	private Vector _typeNames = new Vector();
	
	//vectors of the channel ids
	private Vector _channelIds = null;

	/**
	 * Constructor
	 */
	public EventAccessFilter() 
	{
		// Until setColumnNames is called, the columns are the viewer's available column names.
		_columns = EventTableColumns.VIEWER_AVAILABLE_COLUMN_NAMES;
	}

	/**
	 *  Sets the Channel filter. This list should set all of the Channels 
	 *  that the viewer will be viewing.
	 *
	 *  @param channels - Vector of channels to set  
	 */
	public void setChannels(Vector channels)
	{
		// The caller's Vector is stored as given, not copied.
		_channelIds = channels;
	}
	
	/**
	 * Sets the display columns.
	 *
	 * @param columns the display columns
	 *
	 */  
	public void setColumnNames(String[] columns) 
		throws MetricaBusinessException
	{
		_columns = columns;
	}

	/**
	 *  Sets the Event Name filter. This list should set all of the 
	 *  Event Names that the viewer will be viewing.
	 *
	 *  @param eventNames the values to restrict the query by
	 */
	public void setEventNames(Vector eventNames)
	{
		_eventNames = eventNames;
	}

	/**
	 * Sets the Event Type filter. This list should set all the Event Types
	 * that the viewer will be viewing. If the value is null, nothing is
	 * changed. This method also sets the Type and Domain private fields.
	 * The Vector is actually a list of Strings formatted:
	 * "[domain name][type name]"
	 *
	 * @param types - Vector of Strings in format: "[domain name][type name]"
	 */
	public void setEventTypes(Vector types)
	{
		int index = -1;
		
		String domain = null;
		String type = null;
		
		if(types != null) 
		{
			// A null argument leaves the previous types and the derived lists unchanged.
			_eventTypes = types;
			
			//clear the old lists
			_domainNames.clear();
			_typeNames.clear();
			
			for(int i = 0; i < types.size(); i++)
			{
				//create type string
				type = (String)types.get(i);
				// Every entry must contain "][", or the substring calls below throw. For
				// "[net][alarm]" the index is 4, the domain is substring(1, 4) = "net" and the
				// type is substring(6, 11) = "alarm".
				index = type.indexOf("][");	//end of the domain part
				
				//parse out the domain and type
				domain = (type.substring(1, index)).trim();
				// Duplicates are dropped, and the order of first appearance is kept.
				if(!_domainNames.contains(domain))
				{
					_domainNames.add(domain);
				}

				type = (type.substring(index + 2, type.length() - 1)).trim();
				if(!_typeNames.contains(type))
				{
					_typeNames.add(type);
				}
			}
		}
	}

	/**
	 * Return the display columns.
	 *
	 * @return String[] - the column names
	 */
	public String[] getColumnNames() 
	{
		return _columns;
	}

	/**
	 * Return the list of the Event Types as Strings in format:
	 * "[domain name][type name]"
	 * 
	 * @return Vector - list of Strings in format: [domain name][type name]
	 */
	public Vector getEventTypes()
	{
		return _eventTypes;
	}

	/**
	 * Return a unique list of the Domain Names 
	 * 
	 * @return Vector - unique list of domain names
	 */
	public Vector getDomainNames()
	{
		// This returns the internal Vector itself, so changes made through it alter the filter.
		return _domainNames;
	}
	
	/**
	 * Return a unique list of the Type names of the event types.
	 * 
	 * @return Vector - list of type names
	 */
	public Vector getTypeNames()
	{
		return _typeNames;
	}
	
	/**
	 * Return the Vector of Event Names that this query
	 * returns 
	 * 
	 * @return Vector - list of event names
	 */
	public Vector getEventNames()
	{
		return _eventNames;
	}
	
	/**
	 * Return the vector of Channel ids
	 * that is set for this filter
	 * 
	 * @return Vector - list of channel ids by which to filter
	 */
	public Vector getChannels()
	{
		return _channelIds;
	}
}
