package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.external.snmpservice.common.SNMPServiceConstants;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLog;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLogger;
import com.renlalio.metrica.external.snmpservice.util.SNMPServicePropertyManager;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceUtils;

import java.util.HashMap;
import java.util.Map;

import org.omg.CosNotification.StructuredEvent;

/**
 * TrapQueueManagerDelegate acts as the Manager for the different type of TRAP queues.
 * A unique TRAP queue is started  for each manager address and port.     
 */
public class TrapQueueManagerDelegate
{
	/**
	 * Keyed by TrapQueueID. Each resolved address and port pair gets one manager and one thread.
	 */
	private Map _trapQueueManagerMap = new HashMap();
	public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/server/TrapQueueManagerDelegate.java external_r4.79.0.1:cset.000636:10:10 06/10/04 @(#)";
	
	/**
	 * Created eagerly when the class loads.
	 */
	private static TrapQueueManagerDelegate _instance = new TrapQueueManagerDelegate();

	/**
	 * Constructor for the class
	 */
	private TrapQueueManagerDelegate()
	{

	}

	/**
	 * Gets the corresponding TrapQueueManager based on ipaddress and port number provided by the
	 * StructuredEvent. Adds the StructuredEvent to the corresponding TrapQueueManager
	 * @param event is the structured event from which the ip address and port number can be obtained
	 */
	public void add(StructuredEvent event)
	{
		String managerAddress = null;
		String managerHost    = SNMPServiceUtils.readTrapField(event.filterable_data, SNMPServiceConstants.MANAGER_ADDRESS);
		String managerPort    = SNMPServiceUtils.readTrapField(event.filterable_data, SNMPServiceConstants.MANAGER_PORT);			
		String snmpVersion    = SNMPServiceUtils.readTrapField(event.filterable_data, SNMPServiceConstants.SNMP_VERSION);
		String priority       = SNMPServiceUtils.readTrapPriority(event.header.variable_header);                                    

		// The host is resolved to an IP before keying, so different host names for the same IP
		// share one queue.
		if (!SNMPServiceUtils.isNull(managerHost))			
		{
			managerAddress = SNMPServiceUtils.getIPAddress(managerHost);	
		}
			
		// An event with a missing field, or a host that did not resolve, is logged and dropped,
		// never queued.
		if (SNMPServiceUtils.isNull(managerHost)    || 
			SNMPServiceUtils.isNull(managerPort)    || 
			SNMPServiceUtils.isNull(snmpVersion)    || 
			SNMPServiceUtils.isNull(priority)       ||
		        managerAddress == null)
		{
				
			if (SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.DISCARDING_TRAP))
			{
				SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.DISCARDING_TRAP,
															   new LogMessageParameters(SNMPServiceUtils.toString(event)));
				
			}
					
		}
		else
		{
			// The port must be numeric, or NumberFormatException propagates to the caller.
			TrapQueueID trapQueueId = new TrapQueueID(managerAddress, Integer.parseInt(managerPort));
			TrapQueueManager trapQueueManager = getTrapQueueManager(trapQueueId);
			trapQueueManager.add(event);
			
		}
	}

	/**
	 * Gets the corresponding TrapQueueManager and calls stop on the
	 * TrapQueueManager.
	 */
	public void stop()
	{
  		// Works on a snapshot of the managers. Each thread ends after its current sleep. The
  		// managers stay in the map.
  		Object trapQueues[] = _trapQueueManagerMap.values().toArray();
		TrapQueueManager ts;
		  
		for(int i = 0;i< trapQueues.length;i++)
		{
			ts = (TrapQueueManager)trapQueues[i];
			ts.stop();
		}
	}

	/**
	 * If TrapQueueManager does not exists for a TrapQueuId then
	 * creates a new TrapQueueManager and invokes a new Thread for it.
	 * @param id is the TrapQueueId
	 * @return the corresponding TrapQueueManger
	 */
	private TrapQueueManager getTrapQueueManager(TrapQueueID id)
	{
		// The first event for an id creates its manager. Both properties are read at that point
		// and must parse as ints.
		if (!_trapQueueManagerMap.containsKey(id))
		{
  			String maxBufferSize = SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_maxbuffersize");
			String trapDelay = SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_trapdelay");
 			TrapQueueManager trapManager = new TrapQueueManager(id, Integer.parseInt(trapDelay), Integer.parseInt(maxBufferSize));
  	  		_trapQueueManagerMap.put(id, trapManager);
  	  		// Each queue gets a dedicated thread running TrapQueueManager.run().
  	  		Thread thread = new Thread(trapManager);
  	  		thread.start();
			//Log the creation of the trap queue
			SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.CREATED_TRAP_QUEUE,
														   new LogMessageParameters().add(id.getManagerIpAddress()).add(id.getManagerPort()));   
		}
		return (TrapQueueManager)_trapQueueManagerMap.get(id);

	}

	/**
	 * Returns an instance of the current class object.
	 * Singelton implementation
	 * @return TrapQueueManagerDelegate
	 */
	public static TrapQueueManagerDelegate getInstance()
	{
		return _instance;
	}

}
