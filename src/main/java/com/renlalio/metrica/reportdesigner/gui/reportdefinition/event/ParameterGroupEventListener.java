/*
 * Listener interface with one callback receiving parameter group events.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface ParameterGroupEventListener extends EventListener
{
	void handleParameterGroupEvent( ParameterGroupEvent evt );

}
