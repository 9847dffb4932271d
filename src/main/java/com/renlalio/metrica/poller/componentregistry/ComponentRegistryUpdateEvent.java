package com.renlalio.metrica.poller.componentregistry;

/**
 * Fired by the ComponentRegistry when a name is bound (operation 0), unbound or lost (1), or
 * bound again by a restarted component (2).
 */
public class ComponentRegistryUpdateEvent extends ComponentRegistryEvent
{
	private byte registryOperation;
	private String componentName;
	private ComponentInterface component;

	public ComponentRegistryUpdateEvent(ComponentRegistry source, byte registryOperation, String componentName, ComponentInterface component)
	{
		super(source);
		this.registryOperation = registryOperation;
		this.componentName = componentName;
		this.component = component;
	}

	public byte getRegistryOperation()
	{
		return registryOperation;
	}

	public String getComponentName()
	{
		return componentName;
	}

	public ComponentInterface getComponent()
	{
		return component;
	}
}
