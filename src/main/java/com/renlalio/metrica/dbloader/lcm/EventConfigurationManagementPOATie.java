/*
 * Adapts a separate implementation object to the CORBA servant base class by delegation. Each
 * remote operation arriving through the inherited skeleton is forwarded unchanged to the held
 * operations object, and any business or system exception it throws goes back to the caller. The
 * delegate can be replaced at runtime through the setter. An optional POA given at construction
 * overrides the inherited default POA. A delegate has to be in place before any operation is
 * dispatched, because the forwarding methods call it directly.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

public class EventConfigurationManagementPOATie extends EventConfigurationManagementPOA
{
   //
   // Local reference to our implementation.
   //
   private EventConfigurationManagementOperations _delegate;

   //
   // Local reference to our POA.
   //
   private org.omg.PortableServer.POA _poa;

   /**
    * Leaves the POA null, so _default_POA falls back to the base class's choice.
    */
   public EventConfigurationManagementPOATie (EventConfigurationManagementOperations delegate)
   {
     
      _delegate = delegate;
   }
   
   public EventConfigurationManagementPOATie (EventConfigurationManagementOperations delegate, org.omg.PortableServer.POA poa)
   {
     
      _delegate = delegate;
      _poa = poa;
   }
   
   
   /**
    * Narrows this servant's object reference to the interface type through the helper, so callers
    * get a typed reference rather than a bare CORBA object.
    */
   public com.renlalio.metrica.dbloader.lcm.EventConfigurationManagement _this()
   {
      
      return EventConfigurationManagementHelper.narrow(_this_object());
   }
   
   /**
    * Same as _this(), but obtains the reference through the given ORB.
    */
   public com.renlalio.metrica.dbloader.lcm.EventConfigurationManagement _this(org.omg.CORBA.ORB orb)
   {
      
      return EventConfigurationManagementHelper.narrow(_this_object(orb));
   }
   
   public EventConfigurationManagementOperations _delegate()
   {
      return _delegate;
   }
   
   /**
    * Replaces the implementation target, so every later dispatched call goes to the new object.
    */
   public void _delegate(EventConfigurationManagementOperations delegate)
   {
      _delegate = delegate;
   }
   
   /**
    * Prefers the POA supplied at construction and otherwise uses whatever the base class would
    * pick.
    */
   public org.omg.PortableServer.POA _default_POA()
   {
      if (_poa != null) return _poa;
      
      
       return super._default_POA();
   }
   
   /**
    * Each operation below passes its arguments to the delegate as they are and returns or throws
    * exactly what the delegate does.
    */
   public void addEventConfiguration (LoaderConfigurationID loaderConfigId, EventConfiguration newEventConfiguration) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
   {
      
      _delegate.addEventConfiguration(loaderConfigId, newEventConfiguration);
   }
   
   public void removeEventConfiguration (LoaderConfigurationID loaderConfigID) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
   {
      
      _delegate.removeEventConfiguration(loaderConfigID);
   }
   
   public EventConfiguration getEventConfiguration (LoaderConfigurationID loaderConfigId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
   {
      
      return _delegate.getEventConfiguration(loaderConfigId);
   }
   
   public void updateEventConfiguration (LoaderConfigurationID loaderConfigId, EventConfiguration eventConfiguration) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
   {
      
      _delegate.updateEventConfiguration(loaderConfigId, eventConfiguration);
   }
   
} // class EventConfigurationManagementPOATie
