package com.renlalio.metrica.poller.componentregistry;

/**
 * Interface to listen for changes in the component registry
 *
 */

public interface ComponentRegistryChangeListener
{

	/**
	 * Called with an event that holds only its source object.
	 */
	public void componentRegistryChange(ComponentRegistryChangeEvent e);
}
