/*
 * Receives structured events pushed from one notification channel and passes each one to
 * TrapQueueManagerDelegate. The constructor hands the channel and POA to the base class, records
 * the channel name, then initialises and connects, so the consumer receives as soon as it exists.
 * Each event is logged with its channel, domain, type and priority when that level is enabled,
 * then queued. Offer changes and disconnection are only logged.
 */
package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.nfservice.StructuredPushConsumerImpl;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLog;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLogger;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceUtils;

import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.ObtainInfoMode;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.PortableServer.POA;

public class SNMPServicePushConsumer extends StructuredPushConsumerImpl {
	
	private EventChannel _channel = null;

	private String _channelName = null;

	public SNMPServicePushConsumer(String channelName, EventChannel channel, POA poa) throws MetricaSystemException, MetricaBusinessException	{
		super(channel, poa);

		// The name is stored before connect because events can arrive once connected, and every
		// log line here uses it.
		_channelName = channelName;
		super.init();
		super.connect();

	}

	public EventType[] getEventTypesAvailable()	{
		// ALL_NOW_UPDATES_ON returns the types offered now and also subscribes this consumer to
		// later offer_change callbacks.
		return this.getProxySupplier().obtain_offered_types(ObtainInfoMode.ALL_NOW_UPDATES_ON);
	}

	public void disconnect_structured_push_consumer()	{
		// Only logs the disconnection; nothing reconnects the consumer.
		SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.DISCONNECTED_FROM_CHANNEL, new LogMessageParameters(_channelName));
	}

	public void push_structured_event(StructuredEvent event) throws Disconnected {
		if (SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.NOTIFICATION_EVENT))	{
			LogMessageParameters logMessageParameters = new LogMessageParameters();

			logMessageParameters.add(_channelName);
			logMessageParameters.add(event.header.fixed_header.event_type.domain_name);
			logMessageParameters.add(event.header.fixed_header.event_type.type_name);
			String priority = SNMPServiceUtils.readTrapPriority(event.header.variable_header);
			// When isNull reports the priority as missing, the log shows "unknown" in its place.
			logMessageParameters.add(SNMPServiceUtils.isNull(priority) ? "unknown" : priority);

			SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.NOTIFICATION_EVENT, logMessageParameters);
		}

		// Events are queued whether or not the log level is enabled.
		process(event);
	}

	public void offer_change(EventType[] added, EventType[] removed) throws InvalidEventType	{
		if (SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.EVENT_TYPE_ADDED))	{
			// Each added type gets its own log entry; the removed types are logged the same way
			// below.
			for (int i = 0; i < added.length; i++)	{
				LogMessageParameters logMessageParameters = new LogMessageParameters();

				logMessageParameters.add(_channelName);
				logMessageParameters.add(added[i].domain_name);
				logMessageParameters.add(added[i].type_name);

				SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.EVENT_TYPE_ADDED, logMessageParameters);
			}
			
		}
		if (SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.EVENT_TYPE_REMOVED))	{
			for (int i = 0; i < removed.length; i++)	{
				LogMessageParameters logMessageParameters = new LogMessageParameters();

				logMessageParameters.add(_channelName);
				logMessageParameters.add(removed[i].domain_name);
				logMessageParameters.add(removed[i].type_name);

				SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.EVENT_TYPE_REMOVED, logMessageParameters);
			}
		}
	}
	private void process(StructuredEvent event)	{
		TrapQueueManagerDelegate.getInstance().add(event);
	}
}
