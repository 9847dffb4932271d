/*
 * Exposes an EventKeyManagementOperations implementation as a CORBA servant by the tie pattern.
 * The POA skeleton it extends dispatches incoming requests to the four event-key methods here.
 * Each of those forwards its arguments unchanged to the held delegate and returns or throws
 * whatever the delegate does. The delegate and an optional POA are set at construction, and the
 * delegate can be swapped later.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class EventKeyManagementPOATie extends EventKeyManagementPOA {

  private EventKeyManagementOperations _delegate;
  private POA _poa;

  public EventKeyManagementPOATie(EventKeyManagementOperations delegate) {
    _delegate = delegate;
  }

  /**
   * When a POA is given here, _default_POA returns it, so activation through _this uses that POA
   * rather than the inherited default.
   */
  public EventKeyManagementPOATie(EventKeyManagementOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }

  public com.renlalio.metrica.dbloader.lcm.EventKeyManagement _this() {
    return EventKeyManagementHelper.narrow(_this_object());
  }

  public com.renlalio.metrica.dbloader.lcm.EventKeyManagement _this(ORB orb) {
    return EventKeyManagementHelper.narrow(_this_object(orb));
  }

  public EventKeyManagementOperations _delegate() {
    return _delegate;
  }

  /**
   * Each forwarding method calls the delegate directly, so it must be non-null before any request
   * arrives; a replacement takes effect on the next dispatched call.
   */
  public void _delegate(EventKeyManagementOperations delegate) {
    _delegate = delegate;
  }

  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    } else {
      return super._default_POA();
    }
  }

  public void removeEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] eventKeyEntrySeq)
      throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    _delegate.removeEventKeyEntries(dataSourceId, eventKeyEntrySeq);
  }

  public void addEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] newEventKeyEntrySeq)
      throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    _delegate.addEventKeyEntries(dataSourceId, newEventKeyEntrySeq);
  }

  public EventKeyEntry[] getEventKeyEntries(DataSourceID dataSourceId, String objectName,
      String eventKey) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    return _delegate.getEventKeyEntries(dataSourceId, objectName, eventKey);
  }

  public void updateEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] newEventKeyEntrySeq)
      throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
    _delegate.updateEventKeyEntries(dataSourceId, newEventKeyEntrySeq);
  }
}
