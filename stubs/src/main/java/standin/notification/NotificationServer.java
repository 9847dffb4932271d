/*
 * Stand-in for the CosNotification notification service host (the ORB initial reference
 * "NotificationService"). The served notification server refuses the vendor QoS property
 * "DisconnectCallback" that the channel factory (039) adds to every channel, so this small service
 * takes its place. It does the real work for structured push clients: an EventChannelFactory makes
 * channels; each channel hands out structured proxy push consumers (for suppliers) and structured
 * proxy push suppliers (for consumers); every event a supplier pushes is pushed on, in order, to
 * every connected consumer; offer_change keeps the channel's offered event types, returned by
 * obtain_offered_types and announced to consumers that asked for updates; destroy disconnects all.
 * Every QoS and admin property is accepted. Operations that no caller uses raise NO_IMPLEMENT.
 *
 * Run: bin/run standin.notification.NotificationServer. Settings: metrica.notification.host and
 * metrica.notification.port (the address it listens on); clients reach it as
 * corbaloc::HOST:PORT/NotificationService.
 */
package standin.notification;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.ConsumerAdminHelper;
import org.omg.CosNotifyChannelAdmin.ConsumerAdminOperations;
import org.omg.CosNotifyChannelAdmin.ConsumerAdminPOATie;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryOperations;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryPOATie;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;
import org.omg.CosNotifyChannelAdmin.EventChannelOperations;
import org.omg.CosNotifyChannelAdmin.EventChannelPOATie;
import org.omg.CosNotifyChannelAdmin.ObtainInfoMode;
import org.omg.CosNotifyChannelAdmin.ProxyConsumer;
import org.omg.CosNotifyChannelAdmin.ProxyConsumerHelper;
import org.omg.CosNotifyChannelAdmin.ProxySupplier;
import org.omg.CosNotifyChannelAdmin.ProxySupplierHelper;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerOperations;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerPOATie;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierOperations;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierPOATie;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;
import org.omg.CosNotifyChannelAdmin.SupplierAdminHelper;
import org.omg.CosNotifyChannelAdmin.SupplierAdminOperations;
import org.omg.CosNotifyChannelAdmin.SupplierAdminPOATie;
import org.omg.CosNotifyComm.StructuredPushConsumer;
import org.omg.CosNotifyComm.StructuredPushSupplier;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

public class NotificationServer {

  public static final String INITIAL_REFERENCE = "NotificationService";

  private final ORB _orb;
  private final POA _poa;
  private final Map _channels = new LinkedHashMap(); // Integer id -> Channel
  private int _nextChannelId = 0;
  private final EventChannelFactory _factory;

  public NotificationServer(ORB orb) throws Exception {
    _orb = orb;
    _poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    _poa.the_POAManager().activate();
    _factory = EventChannelFactoryHelper.narrow(activate(
        new EventChannelFactoryPOATie((EventChannelFactoryOperations)
            operations(EventChannelFactoryOperations.class, new Factory()))));
  }

  public EventChannelFactory factory() {
    return _factory;
  }

  /** Starts the service on the host and port of the settings, then serves until killed. */
  public static void main(String[] args) throws Exception {
    Properties props = new Properties();
    props.putAll(System.getProperties());
    props.put("com.sun.corba.ee.ORBServerHost", System.getProperty("metrica.notification.host", "127.0.0.1"));
    props.put("com.sun.corba.ee.ORBServerPort", System.getProperty("metrica.notification.port"));
    ORB orb = ORB.init(args, props);
    NotificationServer server = new NotificationServer(orb);
    ((com.sun.corba.ee.org.omg.CORBA.ORB) orb).register_initial_reference(INITIAL_REFERENCE, server.factory());
    System.out.println("Notification service ready on " + props.get("com.sun.corba.ee.ORBServerHost")
        + ":" + props.get("com.sun.corba.ee.ORBServerPort"));
    orb.run();
  }

  private org.omg.CORBA.Object activate(Servant servant) {
    try {
      return _poa.servant_to_reference(servant);
    } catch (Exception e) {
      throw new org.omg.CORBA.INTERNAL(e.toString());
    }
  }

  private void deactivate(Servant servant) {
    try {
      _poa.deactivate_object(_poa.servant_to_id(servant));
    } catch (Exception e) {
      // already gone
    }
  }

  /**
   * An implementation of an IDL operations interface that calls the method of the same name and
   * parameters on impl, and raises NO_IMPLEMENT for an operation impl does not have.
   */
  static Object operations(Class type, final Object impl) {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
      public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        Method target;
        try {
          target = impl.getClass().getDeclaredMethod(m.getName(), m.getParameterTypes());
        } catch (NoSuchMethodException e) {
          throw new NO_IMPLEMENT(m.getName() + " is not offered by this notification service");
        }
        try {
          target.setAccessible(true);
          return target.invoke(impl, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    });
  }

  class Factory {
    EventChannel create_channel(Property[] initialQoS, Property[] initialAdmin, IntHolder id) {
      synchronized (_channels) {
        id.value = _nextChannelId++;
        Channel channel = new Channel(id.value);
        _channels.put(Integer.valueOf(id.value), channel);
        return channel._ref;
      }
    }
  }

  /** One channel with its default admins, its proxies and the event types its suppliers offer. */
  class Channel {
    final int _id;
    final EventChannelPOATie _servant;
    final EventChannel _ref;
    final SupplierAdminPOATie _supplierAdminServant;
    final SupplierAdmin _supplierAdmin;
    final ConsumerAdminPOATie _consumerAdminServant;
    final ConsumerAdmin _consumerAdmin;
    final List _proxyConsumers = new ArrayList();   // ProxyPushConsumer
    final List _proxySuppliers = new ArrayList();   // ProxyPushSupplier
    final Map _offered = new LinkedHashMap();       // "domain/type" -> int[]{count}, EventType
    final Map _offeredTypes = new HashMap();
    final ExecutorService _delivery = Executors.newSingleThreadExecutor();
    int _nextProxyId = 0;

    Channel(int id) {
      _id = id;
      _servant = new EventChannelPOATie((EventChannelOperations) operations(EventChannelOperations.class, this));
      _ref = EventChannelHelper.narrow(activate(_servant));
      _supplierAdminServant = new SupplierAdminPOATie((SupplierAdminOperations)
          operations(SupplierAdminOperations.class, new Object() {
            ProxyConsumer obtain_notification_push_consumer(ClientType type, IntHolder proxyId) {
              checkStructured(type);
              ProxyPushConsumer proxy = new ProxyPushConsumer(Channel.this);
              synchronized (Channel.this) {
                proxyId.value = _nextProxyId++;
                _proxyConsumers.add(proxy);
              }
              return ProxyConsumerHelper.narrow(proxy._ref);
            }
          }));
      _supplierAdmin = SupplierAdminHelper.narrow(activate(_supplierAdminServant));
      _consumerAdminServant = new ConsumerAdminPOATie((ConsumerAdminOperations)
          operations(ConsumerAdminOperations.class, new Object() {
            ProxySupplier obtain_notification_push_supplier(ClientType type, IntHolder proxyId) {
              checkStructured(type);
              ProxyPushSupplier proxy = new ProxyPushSupplier(Channel.this);
              synchronized (Channel.this) {
                proxyId.value = _nextProxyId++;
                _proxySuppliers.add(proxy);
              }
              return ProxySupplierHelper.narrow(proxy._ref);
            }
          }));
      _consumerAdmin = ConsumerAdminHelper.narrow(activate(_consumerAdminServant));
    }

    void checkStructured(ClientType type) {
      if (type.value() != ClientType._STRUCTURED_EVENT) {
        throw new BAD_PARAM("only STRUCTURED_EVENT clients are offered");
      }
    }

    SupplierAdmin default_supplier_admin() {
      return _supplierAdmin;
    }

    ConsumerAdmin default_consumer_admin() {
      return _consumerAdmin;
    }

    /** Disconnects every connected client, then removes the channel and its objects. */
    void destroy() {
      List consumers;
      List suppliers;
      synchronized (this) {
        consumers = new ArrayList(_proxyConsumers);
        suppliers = new ArrayList(_proxySuppliers);
        _proxyConsumers.clear();
        _proxySuppliers.clear();
      }
      synchronized (_channels) {
        _channels.remove(Integer.valueOf(_id));
      }
      for (Iterator it = consumers.iterator(); it.hasNext(); ) {
        final ProxyPushConsumer p = (ProxyPushConsumer) it.next();
        deactivate(p._servant);
        if (p._supplier != null) {
          _delivery.execute(new Runnable() {
            public void run() {
              try {
                p._supplier.disconnect_structured_push_supplier();
              } catch (Exception e) {
                // the supplier is gone already
              }
            }
          });
        }
      }
      for (Iterator it = suppliers.iterator(); it.hasNext(); ) {
        final ProxyPushSupplier p = (ProxyPushSupplier) it.next();
        deactivate(p._servant);
        if (p._consumer != null) {
          _delivery.execute(new Runnable() {
            public void run() {
              try {
                p._consumer.disconnect_structured_push_consumer();
              } catch (Exception e) {
                // the consumer is gone already
              }
            }
          });
        }
      }
      _delivery.shutdown();
      deactivate(_supplierAdminServant);
      deactivate(_consumerAdminServant);
      deactivate(_servant);
    }

    /** Queues the event for every consumer connected now; delivery keeps the order of pushes. */
    void deliver(final StructuredEvent event) {
      final List targets = new ArrayList();
      synchronized (this) {
        for (Iterator it = _proxySuppliers.iterator(); it.hasNext(); ) {
          ProxyPushSupplier p = (ProxyPushSupplier) it.next();
          if (p._consumer != null) {
            targets.add(p);
          }
        }
      }
      _delivery.execute(new Runnable() {
        public void run() {
          for (Iterator it = targets.iterator(); it.hasNext(); ) {
            ProxyPushSupplier p = (ProxyPushSupplier) it.next();
            try {
              p._consumer.push_structured_event(event);
            } catch (Exception e) {
              // A consumer that refuses or cannot be reached is disconnected, as it cannot take
              // further events.
              System.err.println("Notification channel " + _id + ": consumer dropped: " + e);
              p.disconnect_structured_push_supplier();
            }
          }
        }
      });
    }

    /** Counts the offers of each type; a type entering or leaving the set is told to consumers. */
    void offerChange(EventType[] added, EventType[] removed) {
      final List nowAdded = new ArrayList();
      final List nowRemoved = new ArrayList();
      final List targets = new ArrayList();
      synchronized (this) {
        for (int i = 0; i < added.length; i++) {
          String key = added[i].domain_name + "/" + added[i].type_name;
          int[] count = (int[]) _offered.get(key);
          if (count == null) {
            _offered.put(key, new int[] {1});
            _offeredTypes.put(key, added[i]);
            nowAdded.add(added[i]);
          } else {
            count[0]++;
          }
        }
        for (int i = 0; i < removed.length; i++) {
          String key = removed[i].domain_name + "/" + removed[i].type_name;
          int[] count = (int[]) _offered.get(key);
          if (count != null && --count[0] == 0) {
            _offered.remove(key);
            _offeredTypes.remove(key);
            nowRemoved.add(removed[i]);
          }
        }
        for (Iterator it = _proxySuppliers.iterator(); it.hasNext(); ) {
          ProxyPushSupplier p = (ProxyPushSupplier) it.next();
          if (p._consumer != null && p._updates) {
            targets.add(p);
          }
        }
      }
      if (nowAdded.isEmpty() && nowRemoved.isEmpty()) {
        return;
      }
      final EventType[] a = (EventType[]) nowAdded.toArray(new EventType[0]);
      final EventType[] r = (EventType[]) nowRemoved.toArray(new EventType[0]);
      _delivery.execute(new Runnable() {
        public void run() {
          for (Iterator it = targets.iterator(); it.hasNext(); ) {
            try {
              ((ProxyPushSupplier) it.next())._consumer.offer_change(a, r);
            } catch (Exception e) {
              // an offer update is advice only
            }
          }
        }
      });
    }

    synchronized EventType[] offeredTypes() {
      return (EventType[]) _offeredTypes.values().toArray(new EventType[0]);
    }
  }

  /** The channel's side facing a supplier: takes its pushes and its offers. */
  class ProxyPushConsumer {
    final Channel _channel;
    final StructuredProxyPushConsumerPOATie _servant;
    final org.omg.CORBA.Object _ref;
    boolean _connected;
    StructuredPushSupplier _supplier;
    final List _offers = new ArrayList();

    ProxyPushConsumer(Channel channel) {
      _channel = channel;
      _servant = new StructuredProxyPushConsumerPOATie((StructuredProxyPushConsumerOperations)
          operations(StructuredProxyPushConsumerOperations.class, this));
      _ref = activate(_servant);
    }

    synchronized void connect_structured_push_supplier(StructuredPushSupplier supplier) throws AlreadyConnected {
      if (_connected) {
        throw new AlreadyConnected();
      }
      _connected = true;
      _supplier = supplier;
    }

    void push_structured_event(StructuredEvent event) throws Disconnected {
      synchronized (this) {
        if (!_connected) {
          throw new Disconnected();
        }
      }
      _channel.deliver(event);
    }

    void offer_change(EventType[] added, EventType[] removed) {
      synchronized (this) {
        for (int i = 0; i < added.length; i++) {
          _offers.add(added[i]);
        }
        for (int i = 0; i < removed.length; i++) {
          for (Iterator it = _offers.iterator(); it.hasNext(); ) {
            EventType t = (EventType) it.next();
            if (t.domain_name.equals(removed[i].domain_name) && t.type_name.equals(removed[i].type_name)) {
              it.remove();
              break;
            }
          }
        }
      }
      _channel.offerChange(added, removed);
    }

    /** The supplier leaves: its offers are withdrawn and the proxy is removed. */
    void disconnect_structured_push_consumer() {
      EventType[] offers;
      synchronized (this) {
        _connected = false;
        _supplier = null;
        offers = (EventType[]) _offers.toArray(new EventType[0]);
        _offers.clear();
      }
      synchronized (_channel) {
        _channel._proxyConsumers.remove(this);
      }
      _channel.offerChange(new EventType[0], offers);
      deactivate(_servant);
    }
  }

  /** The channel's side facing a consumer: pushes every event of the channel to it. */
  class ProxyPushSupplier {
    final Channel _channel;
    final StructuredProxyPushSupplierPOATie _servant;
    final org.omg.CORBA.Object _ref;
    volatile StructuredPushConsumer _consumer;
    volatile boolean _updates = false;

    ProxyPushSupplier(Channel channel) {
      _channel = channel;
      _servant = new StructuredProxyPushSupplierPOATie((StructuredProxyPushSupplierOperations)
          operations(StructuredProxyPushSupplierOperations.class, this));
      _ref = activate(_servant);
    }

    synchronized void connect_structured_push_consumer(StructuredPushConsumer consumer) throws AlreadyConnected {
      if (consumer == null) {
        throw new BAD_PARAM("nil consumer");
      }
      if (_consumer != null) {
        throw new AlreadyConnected();
      }
      _consumer = consumer;
    }

    EventType[] obtain_offered_types(ObtainInfoMode mode) {
      int m = mode.value();
      _updates = (m == ObtainInfoMode._ALL_NOW_UPDATES_ON || m == ObtainInfoMode._NONE_NOW_UPDATES_ON);
      if (m == ObtainInfoMode._ALL_NOW_UPDATES_ON || m == ObtainInfoMode._ALL_NOW_UPDATES_OFF) {
        return _channel.offeredTypes();
      }
      return new EventType[0];
    }

    /** The consumer leaves: no more events are pushed to it and the proxy is removed. */
    void disconnect_structured_push_supplier() {
      _consumer = null;
      synchronized (_channel) {
        _channel._proxySuppliers.remove(this);
      }
      deactivate(_servant);
    }
  }
}
