/*
 * Keeps one connected structured push supplier for each channel name and channel type, and pushes
 * notification events through its proxy consumer. GetInstance caches wrappers in a static map. The
 * constructor resolves the channel through EventUtils, connects a StructuredPushSupplierImpl and
 * keeps its proxy consumer. Each send first offers the event type once per domain and type, then
 * pushes a structured event with an empty body. disconnectAllPushConsumers disconnects every
 * cached wrapper and empties the map, so the next GetInstance connects afresh.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyComm.InvalidEventType;

public class ProxyPushConsumerWrapper {

    /**
     * Keyed by channelType.toString() followed directly by channelName; for example, type text "T"
     * with name "Alarms" gives the key "TAlarms".
     */
    private static Map _channelMap = new HashMap();

    private static Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");

    private EventUtils _eventUtils = null;

    // Event types already offered on this channel.
    private List _eventypeList = new ArrayList();

    private String _channelName;

    private ChannelType _channeltype;

    private StructuredProxyPushConsumer _proxyConsumer;

    /**
     * Only reachable through GetInstance. Any failure while resolving or connecting is logged and
     * rethrown as MetricaSystemException naming the channel.
     */
    private ProxyPushConsumerWrapper(String channelName, ChannelType channeltype) {

        _eventUtils = new EventUtils();
        _channelName = channelName;
        _channeltype = channeltype;
        StructuredPushSupplierImpl impl = null;

        try {
            _log.log(AlarmServiceLog.CREATING_CHANNEL, new LogMessageParameters().
                add(_channelName).add(_channeltype.toString()));

            EventChannel eventChannel = _eventUtils.getChannel(_channelName, _channeltype);

            _log.log(AlarmServiceLog.CREATED_CHANNEL, new LogMessageParameters().
                add(_channelName).add(_channeltype.toString()));

            impl = new StructuredPushSupplierImpl(eventChannel);
            // init and then connect must both run before getProxyConsumer returns a usable proxy.
            impl.init();
            impl.connect();

            _proxyConsumer = impl.getProxyConsumer();
        }
        catch (Exception e) {
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION,e);
            throw new MetricaSystemException("Error initiating a ProxyPushConsumerWrapper " +
                                             "for Channel name : " + _channelName + " Channel type : " + _channeltype.toString());
        }
    } // ctor

    /**
     * Synchronized so concurrent callers asking for the same key share one wrapper instead of
     * connecting twice.
     */
    public static synchronized ProxyPushConsumerWrapper GetInstance(String channelName,
                                                       ChannelType channelType) {

        ProxyPushConsumerWrapper wrapper = null;
        String key = channelType.toString() + channelName;
        wrapper = (ProxyPushConsumerWrapper)_channelMap.get(key);
        if (null == wrapper) {
            wrapper = new ProxyPushConsumerWrapper(channelName, channelType);
            _channelMap.put(key, wrapper);
        }
        return wrapper;
    } // getInstance

    /**
     * Sends with an empty variable header.
     */
    public void sendSystemNotificationEvent(String domainName, String typeName,
                                            String eventName, Property[] properties)
        throws MetricaBusinessException {

        sendSystemNotificationEvent(domainName, typeName, eventName, properties, new Property[0]);

    } // systemNotification

    public void sendSystemNotificationEvent(String domainName, String typeName,
                                            String eventName, Property[] filterable_data,
                                            Property[] variable_header)
        throws MetricaBusinessException {

        EventType eventType = new EventType(domainName, typeName);

        // Before you try to send events, you need to make a call to inform
        // consumers as to what type of events you will supply.
        // Only do this if you haven't already done so for this event type.
        // Log errors.
        String eventypeStr = domainName + typeName;
        if(!_eventypeList.contains(eventypeStr)) {

            try {
                _proxyConsumer.offer_change(new EventType[]{eventType}, new EventType[0]);
                // Added only after offer_change succeeds, so after an InvalidEventType the next
                // send tries the offer again. The event is still pushed either way.
                _eventypeList.add(eventypeStr);

                _log.log(AlarmServiceLog.OFFERED_CHANGE_ON_CHANNEL, new LogMessageParameters().
                    add(_channelName).add(_channeltype.toString()).add(domainName).add(typeName));
            }
            catch (InvalidEventType exc) {

                // log a recoverable exception
                _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION,exc);
            }
        }

        // Create a structured event with an empty body and push it.
        try {
            FixedEventHeader fixedHeader = new FixedEventHeader(eventType, eventName);
            StructuredEvent event = new StructuredEvent();
            event.header = new EventHeader(fixedHeader, variable_header);
            event.filterable_data = filterable_data;
            // The body carries no data: an empty Any from the shared ORB.
            event.remainder_of_body = OrbWrapper.instance().getOrb().create_any();

            // If the proxy reports Disconnected, the error is only logged; the caller gets no
            // exception and the event is not delivered.
            _proxyConsumer.push_structured_event(event);
        }
        catch (Disconnected exc) {

            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, exc);
        }
    } // sendSystemNotificationEvent

    public void disconnectPushConsumer() {

        _proxyConsumer.disconnect_structured_push_consumer();
        _log.log(AlarmServiceLog.DISCONNECTED_PROXY_FROM_CHANNEL, new LogMessageParameters().
            add(_channelName).add(_channeltype.toString()));
        // Clearing the list means any later send on this wrapper offers its event type again.
        _eventypeList.clear();

    } // disconnectPushConsumer

    /**
     * A failure on one wrapper is logged and does not stop the loop. The map is cleared
     * regardless, and a single MetricaSystemException is thrown at the end if any wrapper failed.
     */
    public static void disconnectAllPushConsumers() {
        boolean errorOccurredFlag = false;
        Iterator it = _channelMap.values().iterator();

        while (it.hasNext()) {
            try {
                ((ProxyPushConsumerWrapper)it.next()).disconnectPushConsumer();
            }
            catch (Exception e) {
                errorOccurredFlag = true;
                _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, e);
            }
        }

        // Every wrapper is dropped from the cache, so a later GetInstance builds a new connected
        // wrapper.
        _channelMap.clear();

        if(errorOccurredFlag) {
            throw new MetricaSystemException("Error during attempt to disconnect " +
                                             "all structuredProxyPushConsumer objects");
        }
    } // disconnectAllPushConsumers
} // class
