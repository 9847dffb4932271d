package com.renlalio.metrica.poller.componentregistry;

/**
 * Empty class used to fire off events informing of a change in the registry.
 *
 */

public class ComponentRegistryChangeEvent extends ComponentRegistryEvent
{

/**
 * Constructor
 * 
 * @param source the Object that fired this event
 */
	public ComponentRegistryChangeEvent(Object source)
	{
		// The event carries only its source object, with no details of the change.
		super(source);
	}
}
