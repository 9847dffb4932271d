/*
 * Listener interface with one callback receiving parameter events.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface ParameterEventListener extends EventListener
{
	void handleParameterEvent( ParameterEvent evt );

}
