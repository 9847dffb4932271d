/*
 * Listener interface with one callback receiving meta parameter events.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface MetaParameterEventListener extends EventListener
{
	void handleMetaParameterEvent( MetaParameterEvent evt );

}
