package com.renlalio.metrica.poller.componentregistry;

public interface ComponentRegistryUpdateListener
{
	public void componentRegistryUpdate(ComponentRegistryUpdateEvent event);
}
