/*
 * Listener interface with one callback receiving meta parameter validity changes.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface MetaParameterValidityEventListener extends EventListener
{
	
	void handleMetaParameterValidityEvent( MetaParameterValidityEvent evt );

}
