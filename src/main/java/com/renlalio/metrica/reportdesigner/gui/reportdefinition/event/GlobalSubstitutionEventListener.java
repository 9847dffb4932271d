/*
 * Listener interface with one callback receiving global substitution events.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface GlobalSubstitutionEventListener extends EventListener
{
	
	void handleGlobalSubstitutionEvent( GlobalSubstitutionEvent evt );

}
