/*
 * Carries one measurement sample as a CORBA struct: four strings, a 64-bit timestamp and an array
 * of name/value characteristics. toString and equals each keep a per-instance table keyed by the
 * current thread, which holds the object that thread is printing or comparing. A nested call on
 * the same instance from that thread therefore ends early instead of recursing. Before each method
 * returns from a full run, it removes its entry for the thread.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import java.util.Hashtable;

public final class SampleMeasureNotificationIDLType
	implements org.omg.CORBA.portable.IDLEntity
{

	//	Instance variables
/**
*	Corba structure member measureClass
*/	
	public String measureClass;
/**
*	Corba structure member measureName
*/	
	public String measureName;
/**
*	Corba structure member objectId
*/	
	public String objectId;
/**
*	Corba structure member value
*/	
	public String value;
/**
*	Corba structure member timestamp
*/	
	public long timestamp;
/**
*	Corba structure member measureCharacteristicList
*/	
	public MeasureCharacteristicIDLType[] measureCharacteristicList;

	//	Constructors
	public SampleMeasureNotificationIDLType () 
{		
		// The default constructor leaves timestamp at 0 and measureCharacteristicList null; set
		// the list before writing, because the sequence writer reads its length.
		measureClass = "";
		measureName = "";
		objectId = "";
		value = "";
	}
	
	public SampleMeasureNotificationIDLType (String measureClass, String measureName, String objectId, String value, long timestamp, MeasureCharacteristicIDLType[] measureCharacteristicList)
{
		this.measureClass = measureClass;
		this.measureName = measureName;
		this.objectId = objectId;
		this.value = value;
		this.timestamp = timestamp;
		this.measureCharacteristicList = measureCharacteristicList;
	}

	//	Instance methods
private transient Hashtable _printMap = null;
            
	/**
	*	Corba structure to string
	*/
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("struct com.renlalio.metrica.cs.selfreportingservice.server.SampleMeasureNotificationIDLType {");
		
		Thread _t = Thread.currentThread();
		boolean _b = false;
		// The table is created lazily under the instance lock, and _b records that this call
		// created it, so the entry lookup can be skipped.
		if(_printMap == null)
		{
			synchronized(this)
			{
				if(_printMap == null)
				{
					_b = true;
					_printMap = new Hashtable();
				}
			}
		}
		// If the current thread already has an entry, it is printing this instance right now, so
		// the nested call returns only the header plus ...} instead of recursing.
		if(_b || _printMap.get(_t) == null)
		{
			_printMap.put(_t, this);		
		buffer.append("\n");
				buffer.append("java.lang.String measureClass=");
		buffer.append(((measureClass!=null)? "\"" + measureClass + "\"" : null));
		buffer.append(",\n");



				buffer.append("java.lang.String measureName=");
		buffer.append(((measureName!=null)? "\"" + measureName + "\"" : null));
		buffer.append(",\n");



				buffer.append("java.lang.String objectId=");
		buffer.append(((objectId!=null)? "\"" + objectId + "\"" : null));
		buffer.append(",\n");



				buffer.append("java.lang.String value=");
		buffer.append(((value!=null)? "\"" + value + "\"" : null));
		buffer.append(",\n");



				buffer.append("long timestamp=");
		buffer.append(timestamp);
		buffer.append(",\n");



				buffer.append("com.renlalio.metrica.cs.selfreportingservice.server.MeasureCharacteristicIDLType[] measureCharacteristicList=");
		buffer.append("{");
		// A null list prints as {null}; otherwise the elements are joined with commas, so two
		// elements A and B print as {A,B} with no trailing comma.
		if (measureCharacteristicList == null )
			buffer.append(measureCharacteristicList);
				else
{			
			for ( int _i = 0 ; _i < measureCharacteristicList.length; _i++)
			{
				buffer.append(measureCharacteristicList[_i]);
				if (_i < measureCharacteristicList.length - 1)
					buffer.append(",");
				}
		}
		buffer.append("}");
		buffer.append("\n");
		


		// The thread's entry is removed before the closing brace, so a later toString on this
		// thread prints in full again.
		_printMap.remove(_t);
		
			buffer.append("}");
			return buffer.toString();
		}
		else
		{
			buffer.append("...}");
			return buffer.toString();
		}
	}

	/**
	 * Maps each thread to the object this instance is being compared with; the field is transient,
	 * so Java serialization skips it.
	 */
	private transient Hashtable _cmpMap = null;
    
	/**
	*	Corba structure equality
	*/
	public boolean equals(Object obj)
{
		
		if ( this == obj )
	return true;
		
	if ( obj == null )
	return false;
		
		// The table is created lazily. If it already exists and holds an entry for this thread, a
		// comparison on this instance is in progress, and the nested call answers by identity with
		// the object stored at that time.
		Thread _t = Thread.currentThread();
		if(_cmpMap == null)
		{
			synchronized(this)
			{
				if(_cmpMap==null)
				{
					_cmpMap = new Hashtable();
				}
			}
		}
		else
		{
			Object otemp = _cmpMap.get(_t);
			if ( otemp != null)
			return obj == otemp;
			}
			
		if ( obj instanceof SampleMeasureNotificationIDLType )
		{
		// The entry is recorded only after the type check, so an object of another type returns
		// false without touching the table; every later false return removes the entry first.
		_cmpMap.put(_t, obj);	
			SampleMeasureNotificationIDLType other = (SampleMeasureNotificationIDLType)obj;
			boolean result = true;
			
			// Each string field uses null-safe equality: two nulls match, but null against any
			// string does not.
			result = result && ( measureClass == other.measureClass || (measureClass != null && other.measureClass != null && measureClass.equals(other.measureClass)));
			
			if ( !result )
			{
				_cmpMap.remove(_t);
				return false;
			}
			
			result = result && ( measureName == other.measureName || (measureName != null && other.measureName != null && measureName.equals(other.measureName)));
			
			if ( !result )
			{
				_cmpMap.remove(_t);
				return false;
			}
			
			result = result && ( objectId == other.objectId || (objectId != null && other.objectId != null && objectId.equals(other.objectId)));
			
			if ( !result )
			{
				_cmpMap.remove(_t);
				return false;
			}
			
			result = result && ( value == other.value || (value != null && other.value != null && value.equals(other.value)));
			
			if ( !result )
			{
				_cmpMap.remove(_t);
				return false;
			}
			
			result = result && ( timestamp == other.timestamp);
			
			if ( !result )
			{
				_cmpMap.remove(_t);
				return false;
			}
			
			// Two lists match when they are the same reference, which covers both being null, or
			// when both are non-null with equal length; a null list against an empty one fails.
			result = result && ( measureCharacteristicList == other.measureCharacteristicList || (measureCharacteristicList != null && other.measureCharacteristicList != null && measureCharacteristicList.length == other.measureCharacteristicList.length));
			for(int i=0; result && measureCharacteristicList != null && i<measureCharacteristicList.length; i++)
			{
				// Elements are compared in order with the same null rule and the characteristic's
				// own equals, so [{a,1},{b,2}] and [{b,2},{a,1}] differ.
				result = result && (( measureCharacteristicList[i] == other.measureCharacteristicList[i] || (measureCharacteristicList[i] != null && other.measureCharacteristicList[i] != null && measureCharacteristicList[i].equals(other.measureCharacteristicList[i]))));
			}
			
			if ( !result )
			{
				_cmpMap.remove(_t);
				return false;
			}
			
			_cmpMap.remove(_t);
			return result;
		}
		return false;
	}
}
