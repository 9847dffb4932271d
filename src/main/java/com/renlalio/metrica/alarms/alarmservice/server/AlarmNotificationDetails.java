package com.renlalio.metrica.alarms.alarmservice.server;

/**
 *  AlarmNotificationDetails.java
 *
 *  Comments:
 *  A class to hold the details associated with a notification from the Filter Service.
 */
public class AlarmNotificationDetails
{
	/**
	 * Set only in the constructor. Values come straight from the database row, and any of them may
	 * be null.
	 */
	private String _channelName;
	private String _domainName;
	private String _typeName;
	private String _filterableBody;


	/**
	 *  Constructor.
	 */
	public AlarmNotificationDetails( String channelName, String domainName, String typeName, String filterableBody )
    {
		_channelName = channelName;
		_domainName = domainName;
		_typeName = typeName;
		_filterableBody = filterableBody;
	}


	/**
	 *  get method for channel name.
	 */
	public String getChannelName()
    {
        return _channelName;
    }


	/**
	 *  get method for domain name.
	 */
	public String getDomainName()
    {
        return _domainName;
    }


	/**
	 *  get method for type name.
	 */
	public String getTypeName()
    {
        return _typeName;
    }


	/**
	 *  get method for notification body.
	 */
	public String getFilterableBody()
    {
        return _filterableBody;
    }

}
