/*
 * Counts queued items as pushes minus pops on the inherited FastQueue.
 */
package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.utils.FastQueue;

public class PacketQueue extends FastQueue
{
	public final long size()
	{
		return getPushed() - getPopped();
	}

	static public final String version()
	{
		return "%A%";
	}

}
