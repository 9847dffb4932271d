package com.renlalio.metrica.poller.componentregistry;

import java.util.EventObject;

/**
 * Base of the events the component registry and its clients fire.
 */
public class ComponentRegistryEvent extends EventObject
{
	public ComponentRegistryEvent(Object source)
	{
		super(source);
	}
}
