/*
 * A CORBA struct value of five public strings. The no-argument constructor leaves every field as
 * an empty string, and EventKeyEntryHelper reads and writes the fields in declaration order.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventKeyEntry implements org.omg.CORBA.portable.IDLEntity
{       
	public EventKeyEntry(){}
    public String objectName = "";
    public String eventKey = "";
    public String eventType = "";
	public String eventName = "";
    public String eventDomainName = "";

    public EventKeyEntry (String objectName, String eventKey, String eventType, String eventName, String eventDomainName)
	{
		this.objectName = objectName;
		this.eventKey = eventKey;
		this.eventType = eventType;
		this.eventName = eventName;
		this.eventDomainName = eventDomainName;
	}
} // class EventKeyEntry
