/*
 * Represents a two-valued IDL enum with exactly two instances, Event for 0 and Alarm for 1.
 * from_int maps an int to the matching instance and throws BAD_PARAM for any other value.
 * Deserialization passes through readResolve, so it returns one of the two instances and comparing
 * them by identity keeps working.
 */
package com.renlalio.metrica.cs.messagingbridge;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class TopicType
	implements IDLEntity
{

	public int value()
	{
		return value;
	}

	public static TopicType from_int(int value)
	{
		switch(value)
		{
		case 0:
			return Event;

		case 1:
			return Alarm;
		}
		throw new BAD_PARAM();
	}

	protected TopicType(int value)
	{
		this.value = value;
	}

	Object readResolve()
		throws ObjectStreamException
	{
		return from_int(value());
	}

	private int value = -1;
	public static final int _Event = 0;
	public static final int _Alarm = 1;
	public static final TopicType Event = new TopicType(_Event);
	public static final TopicType Alarm = new TopicType(_Alarm);

}
