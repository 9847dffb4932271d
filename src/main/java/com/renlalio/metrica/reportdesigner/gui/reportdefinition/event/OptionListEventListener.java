/*
 * Listener interface with one callback receiving option list events.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface OptionListEventListener extends EventListener
{
	void handleOptionListEvent( OptionListEvent evt );

}
