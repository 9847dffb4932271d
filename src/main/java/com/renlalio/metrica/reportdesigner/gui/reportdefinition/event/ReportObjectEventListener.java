/*
 * Listener interface with one callback receiving generic report object events.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventListener;

public interface ReportObjectEventListener extends EventListener
{
	void handleReportObjectEvent( ReportObjectEvent evt );

}
