/*
 * Declares one operation, report, that receives a raw List of samples.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import java.util.List;

public interface MeasureNotificationManager 
{
	public void report(List sampleList );
}
