/*
 * Listener interface with one callback receiving component events.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface ComponentEventListener extends EventListener
{
	
	void handleComponentEvent( ComponentEvent evt );

}
