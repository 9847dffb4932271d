/*
 * Callback interface for receiving ComponentStateEvent notifications.
 */
package com.renlalio.metrica.poller.componentregistry;

/**
 *  component state listener
 */

public interface ComponentStateListener {

   public void componentStateUpdate(ComponentStateEvent event);

}
