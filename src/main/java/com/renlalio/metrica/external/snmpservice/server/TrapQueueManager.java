package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.external.snmpservice.common.SNMPServiceConstants;
import com.renlalio.metrica.external.snmpservice.util.PriorityQueue;
import com.renlalio.metrica.external.snmpservice.util.QueueElement;
import com.renlalio.metrica.external.snmpservice.util.QueueFactory;
import com.renlalio.metrica.external.snmpservice.util.QueueListener;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLog;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLogger;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceUtils;

import java.util.Map;

import org.omg.CosNotification.StructuredEvent;

/**
 * TrapQueueManager manages the queue for a specific manager ip address and port.
 * This is a type of priority queue.
 */
public class TrapQueueManager
implements QueueListener, Runnable
{
	private TrapQueueID _queueId = null;
	private int _trapDelay = -1;
 	private volatile boolean _continue = true;
	/**
	 * Each manager owns its own queue. The same object serves as the lock for add() and get().
	 */
	private PriorityQueue _queue = (PriorityQueue)QueueFactory.getInstance().createPriorityQueue();
	public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/server/TrapQueueManager.java external_r4.79.0.1:cset.000667:7:7 06/10/04 @(#)";


	/**
	 * Constructor for the class.
	 * @param queueId is the Id of the queue
	 * @param trapDelay is the time gap between the traps send to manager
	 * @param maxQueueSize is the size of the queue
	 */
	public TrapQueueManager(TrapQueueID queueId, int trapDelay, int maxQueueSize)
	{
		this._queueId = queueId;
			
		// Registering here means elements that are filtered out, or rejected because the queue is
		// full, reach discarded().
		this._queue.addListener(this);
		this._queue.setMaxQueueSize(maxQueueSize);
		this._trapDelay = trapDelay;
			
	}

	/**
	 * Retreives the StructuredEvent from the QueueElement and returns it.
	 * @return StructuredEvent
	 */
	public StructuredEvent get()
	{
		StructuredEvent event = null;
	
		synchronized(_queue)
		{
			// When nothing is removed, the element is null and get() returns null.
			QueueElement element = _queue.remove();
			if (element != null)
			{
				event = (StructuredEvent)element.getObject();
			}
		}
	
		return event;
	}

	/**
	 * Method to handle a QueueElement that was not added to the queue as it was
	 * either filtered or the queue was full.
	 * Logs the trap in the log file.
	 * @param element is the queue element not added to the queue
	 */
	public void discarded(QueueElement element)
	{
		StructuredEvent event = (StructuredEvent)element.getObject();
		if (SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.DISCARDING_TRAP))
		{
			SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.DISCARDING_TRAP,
	  		                                               new LogMessageParameters(SNMPServiceUtils.toString(event)));	
		}
	}
	
	/**
	 * Adds to the Trap to the QueueElement.
	 * @param event is the StructuredEvent
	 */
	public void add(StructuredEvent event)
	{
		synchronized(_queue)
		{
			// The priority header must parse as an int. Otherwise NumberFormatException reaches
			// the caller and the event is not queued.
			QueueElement queueElement = new QueueElement(Integer.parseInt(SNMPServiceUtils.readTrapPriority(event.header.variable_header)),event);
			_queue.add(queueElement);
		}
	}
  
	/**
	 * Stops this object from running.
	 */
	public void stop()
	{
		_continue = false;
	}
  
	/**
	 * Watches the queue element and calls the process
	 * method if the queue element is not null.
	 */
	public void run()
	{
		// Sleeps _trapDelay ms after every pass, even when the queue is empty. This paces traps to
		// at most one per delay. stop() takes effect after the current sleep.
		while (_continue)
		{
			StructuredEvent event = get();
	    
			if (event != null)
			{
				process(event);
			}
	    		try 
			{
				// An interrupt is logged and the loop carries on.
				Thread.currentThread().sleep(_trapDelay) ;
			}	
			catch (Exception e) 
			{
	
				//Log the system exception
				SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION,e);
			}
		}
	}

	/**
	 * Retrieves the values from the structured event and the 
	 * calls the processTrap method on TrapProcessor class
	 * @param event is the event to process
	 */
	private void process(StructuredEvent event)
	{
		String trapName           = event.header.fixed_header.event_name;
		String managerAddress     = SNMPServiceUtils.readTrapField(event.filterable_data, SNMPServiceConstants.MANAGER_ADDRESS);
		String managerPort        = SNMPServiceUtils.readTrapField(event.filterable_data, SNMPServiceConstants.MANAGER_PORT);
		String snmpVersion        = SNMPServiceUtils.readTrapField(event.filterable_data, SNMPServiceConstants.SNMP_VERSION);
		Map    varbinds           = SNMPServiceUtils.readVarBinds(event.filterable_data);
        
		try 
		{
			// Any failure is logged and the trap is dropped, not re-queued. TrapProcessor must be
			// initialised before this runs.
			TrapProcessor.getInstance().ProcessTrap(trapName, managerAddress, managerPort, snmpVersion, varbinds,SNMPServiceUtils.readTrapPriority(event.header.variable_header));
		}
		catch (Exception e) 
		{
			//Log the system exception
			SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION,e);
		}
    
	}
}
