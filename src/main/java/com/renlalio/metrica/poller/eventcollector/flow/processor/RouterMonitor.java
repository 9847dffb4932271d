package com.renlalio.metrica.poller.eventcollector.flow.processor;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
* Collection of RouterRecords.
*/
public class RouterMonitor
{
	private static boolean        monitorRouters = false;
	private static LinkedHashMap routers = new LinkedHashMap();

	private RouterMonitor()
	{
		// Stop anyone constructing an instance of this class
	}

	public static final void setMonitorRouters(boolean monitor)
	{
        monitorRouters = monitor;
    }


    public static final boolean shouldMonitorRouters()
	{
        return monitorRouters;
    }

	/**
	 * Creates the record on first request; synchronized so two threads cannot create two records
	 * for one router.
	 */
	public static synchronized RouterRecord getRecord(InetAddress router)
	{
		RouterRecord rec  = null;
		// Records are looked up by address, so each router gets its own record even when
		// different addresses have equal hashes.
        if ((rec = (RouterRecord) routers.get(router)) == null)
		{
			rec = new RouterRecord(router);
			routers.put(router, rec);
		}
		return rec;
	}

	public static synchronized ArrayList getAllRecords()
	{
		ArrayList records = new ArrayList();
        Iterator i = routers.values().iterator();

		while (i.hasNext())
		{
			records.add(i.next());
		}
		return records;
	}

	/**
	 * Reading resets each record's counters, since getRouterInfo clears them.
	 */
	public static synchronized ArrayList getAllInfos()
	{
		ArrayList infos = new ArrayList();
        Iterator i = routers.values().iterator();

		while (i.hasNext())
		{
			infos.add(((RouterRecord) i.next()).getRouterInfo());
		}
		return infos;
	}


	public static synchronized void reset()
	{
		// Drops all records, so sequence tracking and version reporting start over.
		routers.clear();
	}
}
