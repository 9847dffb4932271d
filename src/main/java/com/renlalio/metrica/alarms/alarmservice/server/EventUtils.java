package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactory;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryHelper;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListener;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;

/**
 * The channel factory reference is static and shared. The static methods need at least one
 * EventUtils to have been constructed first; until then they throw NullPointerException.
 */
public class EventUtils
{
	/** Reference to the eventChannelFactory */
	private static NotificationChannelFactory _nfChannelFactory = null;

	/** The logger for this class */
	private static Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");

	/**
	 * MetricaSystemException must be unchecked here, because this constructor declares no throws
	 * clause. It fails when the factory cannot be resolved.
	 */
	public EventUtils()
	{
		resolveNFChannelServer();
	}

	/**
	 * Resolves the CORBA object reference of the notification channel factory server and narrows it to the correct
	 * type.
	 */
	private void resolveNFChannelServer() throws MetricaSystemException
	{
		// resolve the notification factory server
		if (null == _nfChannelFactory)
		{
			// Every failure is reported as the same "Channel Factory not Found" exception. This
			// includes a missing naming property and a failed narrow, because this catch replaces
			// the exception thrown inside the try.
			try
			{
				org.omg.CORBA.Object objRaw = null;
				_log.log(AlarmServiceLog.RESOLVING_CHANNEL_FACTORY);
				String naming = getChannelFactoryNaming();

				// If the name is null, the factory stays null and no exception is thrown.
				if (null != naming)
				{
					objRaw = NamingServiceWrapper.resolve(OrbWrapper.instance().getOrb(), naming);

					_nfChannelFactory = NotificationChannelFactoryHelper.narrow(objRaw);

					if (null == _nfChannelFactory)
					{
						_log.log(AlarmServiceLog.CHANNEL_FACTORY_NOT_FOUND);
						throw new MetricaSystemException("Could not narrow to NF Channel Factory");
					}
					else
					{
						_log.log(AlarmServiceLog.RESOLVED_CHANNEL_FACTORY);
					}
				}
			}
			catch (Exception ex)
			{
				_log.log(AlarmServiceLog.CHANNEL_FACTORY_NOT_FOUND);
				throw new MetricaSystemException("Channel Factory not Found");
			}
		}
	}

	/** Returns the names of all the channels currently listed by the Notification channel factory server */
	public String[] getAllChannelNames(ChannelType channelType)
	{
		return _nfChannelFactory.getAllChannelNames(channelType);
	}

    /**
     * Static, unlike its neighbours, so callers can use it without an instance. It still relies on
     * the static factory set by a constructor.
     */
    public static EventChannel findChannelByName(String channelName, ChannelType channelType)
    {
        return _nfChannelFactory.findChannelByName(channelName,channelType);
    }

	/** Register to be informed when any channels are created or destroyed. */
	public void addChangeListener(NotificationChannelFactoryListener v, ChannelType channelType)
	{
		_nfChannelFactory.addChangeListener(v, channelType);
	}

	/** UnRegister to be informed when any channels are created or destroyed. */
	public static void removeChangeListener(NotificationChannelFactoryListener v) throws MetricaBusinessException
	{
		try
		{
			// The CORBA business exception is wrapped so that callers only see
			// MetricaBusinessException.
			_nfChannelFactory.removeChangeListener(v);
		}
		catch (MetricaCorbaBusinessException e)
		{
            throw new MetricaBusinessException("Error removing change Listener",e);
		}
	}

	/**
	 * Asks the notification channel factory for a channel with the given name and type.
	 */
	public EventChannel getChannel(String channelName, ChannelType channelType) throws MetricaSystemException
	{
		EventChannel ec = null;
        org.omg.CORBA.Any user_data = null;
		try
		{
			// the reliability qos properties for the channel
			Property[] qosProperties = createChannelQosProperties();

            ec = _nfChannelFactory.createChannel(channelName,channelType,qosProperties);
		}
		catch (Exception ex)
		{
			_log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, ex);

			throw new MetricaSystemException("Failed to create Channel name: " + channelName + " Channel type "
					+ channelType.toString() + ". Caused by " + ex.getMessage());
		}

		return ec;

	}

	/** Convenience method to create notification events */
	public StructuredEvent createNotificationEvent(
		String eventDomainName,
		String eventTypeName,
		String eventName,
		Property[] filterableData)
	{
		// create an empty property array and attach them as variable_header of the EventHeader type
		Property[] ph = new Property[0];
		// set event type
		EventType et = new EventType(eventDomainName, eventTypeName);

		// create fixed event header
		FixedEventHeader fixed_e_h = new FixedEventHeader(et, eventName);

		// create StructuredEvent
		StructuredEvent structuredEvent = new StructuredEvent();

		// assign event header and header properties
		structuredEvent.header = new EventHeader(fixed_e_h, ph);

		// copy filter info
		structuredEvent.filterable_data = filterableData;

		// assign raw data
		structuredEvent.remainder_of_body = OrbWrapper.instance().getOrb().create_any();


		return structuredEvent;
	}

	/**
	 * Creates the reliability QOS properties used when creating a Notification Channel from the
	 * NotificationChannelFactory. Both event and connection reliability are set to 0.
	 */
	private static Property[] createChannelQosProperties() throws MetricaSystemException
	{
		Property[] channelProperties = new Property[2];

		channelProperties[0] = new Property();
		channelProperties[0].name = "EventReliability";

		// initialise value
		channelProperties[0].value = OrbWrapper.instance().getOrb().create_any();
		channelProperties[0].value.insert_short((short) 0);

		channelProperties[1] = new Property();
		channelProperties[1].name = "ConnectionReliability";

		// initialise value
		channelProperties[1].value = OrbWrapper.instance().getOrb().create_any();

		channelProperties[1].value.insert_short((short) 0);

		return channelProperties;
	}

	/** Reads the name under which the channel factory is bound in the naming service */
	private static String getChannelFactoryNaming() throws MetricaSystemException
	{
		com.renlalio.metrica.cs.propertyservice.common.Property p = PropertyManager.getProperty("com.renlalio.metrica.cs.nfservice", "nfservice_name");

		if (null == p)
		{
			throw new MetricaSystemException("Notification Channel Factory naming property not found");
		}

		return p.getValue();
	}  
	 
}
