/*
 * Carries one named value as a CORBA IDL struct made of a string name and an Any value.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.IDLEntity;

public final class NVPair
	implements IDLEntity
{

	public String name;
	public Any value;

	public NVPair()
	{
		name = "";
	}

	public NVPair(String name, Any value)
	{
		this.name = name;
		this.value = value;
	}
}
