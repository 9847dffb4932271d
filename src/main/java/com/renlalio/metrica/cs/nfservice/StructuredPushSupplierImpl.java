/*
 * Lets this process act as a supplier of structured events on a CORBA notification channel. The
 * object is built with a channel and either a given POA or one found or created under the root
 * POA. The calls must come in order: `init` activates this servant in that POA, `connect` gets a
 * structured proxy push consumer from the channel's default supplier admin and hands it this
 * servant's reference, and `pushStructuredEvent` then sends events through that proxy.
 * `_isInitialised` links `init` to `connect`, and `_proxyConsumer` links `connect` to
 * `pushStructuredEvent`.
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.CosNotifyComm.StructuredPushSupplier;
import org.omg.CosNotifyComm.StructuredPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushSupplierPOA;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.AdapterNonExistent;

public class StructuredPushSupplierImpl extends StructuredPushSupplierPOA {

	private EventChannel _channel;
	/**
	 * Stays null until `connect` completes all its steps, and `pushStructuredEvent` treats null as
	 * not connected.
	 */
	private StructuredProxyPushConsumer _proxyConsumer;
	private POA _poa;
	private POA _defaultPOA;
	private ORB _orb;
	/**
	 * Set only by a successful `init`, and `connect` refuses to run while it is false.
	 */
	private boolean _isInitialised=false;
	private final static String DEFAULT_POA_NAME = "Supplier_poa";
	
	/**
	 * The POA comes from `_default_POA`, which returns null on any lookup or creation failure, so
	 * such failures surface here as `MetricaSystemException`.
	 */
	public StructuredPushSupplierImpl(EventChannel channel) throws MetricaBusinessException, MetricaSystemException {
		if (null == channel) {
			throw new MetricaBusinessException("Invalid parameter");
		}
		_channel = channel;
		_orb = OrbWrapper.instance().getOrb();
		if (null == _orb) {
			throw new MetricaSystemException("ORB not initialised");
		}
		_poa = _default_POA();
		if (null == _poa) {
			throw new MetricaSystemException("No defualt POA found");
		}
	}	
	
	/**
	 * The given POA is used as is; no named POA is looked up or created, and nothing is activated.
	 */
	public StructuredPushSupplierImpl(EventChannel channel, POA poa) throws MetricaBusinessException, MetricaSystemException {
		if (null == channel || null == poa) {
			throw new MetricaBusinessException("Invalid parameter");
		}
		_channel = channel;
		_poa = poa;
		_orb = OrbWrapper.instance().getOrb();
		if (null == _orb) {
			throw new MetricaSystemException("ORB not initialised");
		}
	}	
	
    public StructuredProxyPushConsumer getProxyConsumer() {
    	return _proxyConsumer;
    }
    
	public void init() throws MetricaSystemException {
    	try {
    		// The POA assigns the object id, and the flag below is set only if activation did not
    		// throw.
    		_poa.activate_object(this);
    		_isInitialised = true;
    	} catch (Exception e) {
    		throw new MetricaSystemException("Error activating POA", e);
    	}
    }
    
	public void connect() throws MetricaSystemException {

		// This admin call to the channel runs before the initialisation check below.
		SupplierAdmin supplierAdm = _channel.default_supplier_admin();
    	StructuredProxyPushConsumer proxyConsumer = null;
    	IntHolder id = new IntHolder(); 
    	ClientType clientType = ClientType.STRUCTURED_EVENT;
    	StructuredPushSupplier supplier = null;
    	
    	if (false == _isInitialised) {
    		throw new MetricaSystemException("Supplier not initialised before connection");
    	}
    	
    	try {
    		// `id` receives the proxy's id from the admin, but the value is not kept.
    		proxyConsumer = StructuredProxyPushConsumerHelper.narrow(supplierAdm.obtain_notification_push_consumer(clientType, id));
    		supplier = StructuredPushSupplierHelper.narrow(
	    						_poa.servant_to_reference(this));
			proxyConsumer.connect_structured_push_supplier(supplier);
    	} catch (Exception e) {
    		throw new MetricaSystemException("Proxy Consumer error", e);
    	}
    	// Assigned only after obtaining, narrowing and connecting all succeed, so a failure leaves
    	// any earlier proxy in place.
    	_proxyConsumer = proxyConsumer;
	}
	
	public void disconnect_structured_push_supplier() {
		
	}

	/**
	 * Looks up the child POA named by `DEFAULT_POA_NAME` under the root POA, and creates it only
	 * when it is absent, so repeated calls share one POA. Any exception makes the result null.
	 */
	public POA _default_POA() {
		POA _poa = null;
		POA _rootPoa = null;
		org.omg.CORBA.Policy[] _policyList = null;
		org.omg.CORBA.Policy _lifespanPolicy = null;
		
		try {
			_rootPoa = OrbWrapper.instance().getRootPoa();
			try {
				// false means no adapter activator is invoked. A missing POA throws
				// AdapterNonExistent (the GlassFish ORB throws IllegalMonitorStateException instead)
				// and is created below.
				_poa = _rootPoa.find_POA(DEFAULT_POA_NAME, false);
			} catch (AdapterNonExistent | IllegalMonitorStateException e) {
				_poa = null;
			}

			if (null == _poa) {
				// A PERSISTENT lifespan lets object references created in this POA outlive the POA
				// instance that made them.
				_lifespanPolicy = _rootPoa.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
				_policyList = new Policy[1];
				_policyList[0] = _lifespanPolicy;
		        _poa = _rootPoa.create_POA(DEFAULT_POA_NAME,
		        					_rootPoa.the_POAManager(), _policyList);
		        // The new POA shares the root POA's manager, and activating it lets both POAs
		        // dispatch incoming requests.
		        _rootPoa.the_POAManager().activate();
			}
		} catch (Exception e) {
			_poa = null;
		}
		return _poa;
	}
	
	/**
	 * Requires a prior successful `connect`. A `Disconnected` reply from the proxy gets the same
	 * message as the not-connected case, and CORBA system exceptions propagate unchanged.
	 */
	public void pushStructuredEvent(StructuredEvent event) throws MetricaSystemException {
		if (null == _proxyConsumer) {
			throw new MetricaSystemException("Supplier not connected");
		}
		try {
			_proxyConsumer.push_structured_event(event);
		} catch (Disconnected e) {
    		throw new MetricaSystemException("Supplier not connected");
		}
	}
	
	public void subscription_change(EventType[] added, EventType[] removed)
			throws InvalidEventType {
		
	}

}
