/*
 * Holds a name/value pair of strings as a CORBA struct value, with a debug string form and a
 * field-by-field equality check that both accept null fields.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

public final class MeasureCharacteristicIDLType
	implements org.omg.CORBA.portable.IDLEntity
{

	//	Instance variables
/**
*	Corba structure member name
*/	
	public String name;
/**
*	Corba structure member value
*/	
	public String value;

	//	Constructors
	public MeasureCharacteristicIDLType () 
{		
		// Both fields start as empty strings, so a fresh instance has no null fields; the
		// two-argument constructor stores whatever it is given, null included.
		name = "";
		value = "";
	}
	
	public MeasureCharacteristicIDLType (String name, String value)
{
		this.name = name;
		this.value = value;
	}

	//	Instance methods
	/**
	*	Corba structure to string
	*/
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("struct com.renlalio.metrica.cs.selfreportingservice.server.MeasureCharacteristicIDLType {");
		
		buffer.append("\n");
				buffer.append("java.lang.String name=");
		// A null field prints as the bare word null and a set one appears in double quotes, so
		// name "a" gives name="a".
		buffer.append(((name!=null)? "\"" + name + "\"" : null));
		buffer.append(",\n");



				buffer.append("java.lang.String value=");
		buffer.append(((value!=null)? "\"" + value + "\"" : null));
		buffer.append("\n");



		buffer.append("}");
		return buffer.toString();
	}

	/**
	*	Corba structure equality
	*/
	public boolean equals(Object obj)
{
		
		if ( this == obj )
	return true;
		
		if ( obj == null )
	return false;
		
		if ( obj instanceof MeasureCharacteristicIDLType )
		{
			MeasureCharacteristicIDLType other = (MeasureCharacteristicIDLType)obj;
			boolean result = true;
			
			// Two nulls count as equal, but null never matches a string, not even the empty one.
			result = result && ( name == other.name || (name != null && other.name != null && name.equals(other.name)));
			
			if ( !result ) return false;
			
			result = result && ( value == other.value || (value != null && other.value != null && value.equals(other.value)));
			
			if ( !result ) return false;
			
			return result;
		}
		return false;
	}
}
