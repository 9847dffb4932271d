/*
 * Listener interface whose single method receives included component events.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface IncludedComponentEventListener extends EventListener
{
	void handleIncludedComponentEvent( IncludedComponentEvent evt );

}
