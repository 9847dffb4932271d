/*
 * Event carrying its source object, handed to ComponentRegistryEvent, plus a component's name and
 * its ComponentState.
 */
package com.renlalio.metrica.poller.componentregistry;

/**
 *  component state event
 */

public class ComponentStateEvent extends ComponentRegistryEvent {

    private String componentName;
    /**
     * Stored as given, so listeners see the same ComponentState object.
     */
    private ComponentState componentState;

   public ComponentStateEvent(Object o, String name, ComponentState state) {
        super(o);
	componentName = name;
	componentState = state;
   }

   public String getComponentName() {
      return componentName;
   }
 
   public ComponentState getComponentState() {
      return componentState;
   }
  
}
