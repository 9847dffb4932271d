/*
 * Serves remote calls on a stored parameter set as an abstract CORBA servant. _invoke looks the
 * incoming operation name up in _methods, which yields a group and an operation number. Group 0
 * goes to the static _invoke below, which reads arguments from the request, calls the matching
 * method on the servant and writes any result into the reply. Group 1 goes to the EJBObject
 * dispatcher. Names or numbers not listed end in BAD_OPERATION, and a concrete subclass supplies
 * every abstract method.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.omg.CORBA.ORB;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public abstract class StoredParameterSetPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, StoredParameterSetOperations {

  /**
   * Reports the same two repository ids from __ids for every POA and object id, most derived type
   * first.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID) {return __ids;};


  private static String[] __ids={"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"}; private static Dictionary _methods = new Hashtable() {
      {
        // Keys are operation names as they arrive on the wire, where attribute reads and writes
        // appear as _get_ or _set_ plus the property name, and each value is {group, operation
        // number}. For example "_get_id" gives {0,15}, so the static _invoke runs case 15, calls
        // getId and writes the int as a CORBA long.
        put("_get_reportDefVersionId",new int[]{0,0});
        put("_set_reportDefVersionId",new int[]{0,1});
        put("_get_reportGenerationType",new int[]{0,2});
        put("_set_reportGenerationType",new int[]{0,3});
        put("_get_dateEntered",new int[]{0,4});
        put("_set_dateEntered",new int[]{0,5});
        put("_get_reportParametersXml",new int[]{0,6});
        put("_set_reportParametersXml",new int[]{0,7});
        put("_get_reportDefId",new int[]{0,8});
        put("_set_reportDefId",new int[]{0,9});
        put("_get_userId",new int[]{0,10});
        put("_set_userId",new int[]{0,11});
        // Removal-with-results, id and frozen only have _get_ entries, matching the getter-only
        // members of the operations interface.
        put("_get_removalWithResultsAllowed",new int[]{0,12});
        put("_get_domainList",new int[]{0,13});
        put("_set_domainList",new int[]{0,14});
        put("_get_id",new int[]{0,15});
        put("_get_frozen",new int[]{0,16});
        put("_get_label",new int[]{0,17});
        put("_set_label",new int[]{0,18});
        put("_get_parameterSetXml",new int[]{0,19});
        put("_set_parameterSetXml",new int[]{0,20});
        // These two setters have no matching getter, so they travel under their plain method names
        // rather than as _set_ attributes.
        put("setRemovalRequestedStatus",new int[]{0,21});
        put("setRemovedStatus",new int[]{0,22});
        // The second number in group 1 is passed unchanged to the EJBObject dispatcher, so it has
        // to follow that dispatcher's numbering, not the one used in this file.
        put("_get_handle",new int[]{1,0});
        put("_get_EJBHome",new int[]{1,1});
        put("_get_primaryKey",new int[]{1,2});
        put("remove",new int[]{1,3});
        put("isIdentical",new int[]{1,4});
      }
    }; public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
      int[] codes=(int[])_methods.get(method);
      // A name absent from the table is refused here, before any servant method runs.
      if( codes==null ) {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
      switch( codes[0] ) {
        case 0: return _invoke(this, codes[1], input, handler);
        case 1: return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, codes[1], input, handler);
        default: throw new org.omg.CORBA.BAD_OPERATION();
      }
    }

  /**
   * Static and typed on the operations interface, so any implementation can be dispatched. Each
   * case reads its argument, calls self, and only then creates the reply, so an exception from
   * self leaves no reply behind and falls to the catch blocks. Setters return an empty reply, and
   * getters write their single result.
   */
  public static OutputStream _invoke(StoredParameterSetOperations self, int opnum, InputStream input, ResponseHandler handler ) {
    Object tmp = null;
    try {
      switch (opnum){
        case 0: {
          int $result = self.getReportDefVersionId();
          OutputStream out = handler.createReply();
          // A Java int maps to the 32-bit CORBA long, so write_long and read_long pair with the
          // int properties.
          out.write_long($result);
          return out;
        }

        case 1: {
          self.setReportDefVersionId(input.read_long());
          return handler.createReply();
        }

        case 2: {
          long $result = self.getReportGenerationType();
          OutputStream out = handler.createReply();
          // A Java long maps to the 64-bit CORBA long long, used for the generation type and the
          // entry date.
          out.write_longlong($result);
          return out;
        }

        case 3: {
          self.setReportGenerationType(input.read_longlong());
          return handler.createReply();
        }

        case 4: {
          long $result = self.getDateEntered();
          OutputStream out = handler.createReply();
          out.write_longlong($result);
          return out;
        }

        case 5: {
          self.setDateEntered(input.read_longlong());
          return handler.createReply();
        }

        case 6: {
          String $result = self.getReportParametersXml();
          OutputStream out = handler.createReply();
          // Strings go as boxed wide-string values, so a null String can be sent and read back as
          // null.
          WStringValueHelper.write(out, $result);
          return out;
        }

        case 7: {
          self.setReportParametersXml(WStringValueHelper.read(input));
          return handler.createReply();
        }

        case 8: {
          String $result = self.getReportDefId();
          OutputStream out = handler.createReply();
          WStringValueHelper.write(out, $result);
          return out;
        }

        case 9: {
          self.setReportDefId(WStringValueHelper.read(input));
          return handler.createReply();
        }

        case 10: {
          String $result = self.getUserId();
          OutputStream out = handler.createReply();
          WStringValueHelper.write(out, $result);
          return out;
        }

        case 11: {
          self.setUserId(WStringValueHelper.read(input));
          return handler.createReply();
        }

        case 12: {
          boolean $result = self.isRemovalWithResultsAllowed();
          OutputStream out = handler.createReply();
          out.write_boolean($result);
          return out;
        }

        case 13: {
          String $result = self.getDomainList();
          OutputStream out = handler.createReply();
          WStringValueHelper.write(out, $result);
          return out;
        }

        case 14: {
          self.setDomainList(WStringValueHelper.read(input));
          return handler.createReply();
        }

        case 15: {
          int $result = self.getId();
          OutputStream out = handler.createReply();
          out.write_long($result);
          return out;
        }

        case 16: {
          boolean $result = self.isFrozen();
          OutputStream out = handler.createReply();
          out.write_boolean($result);
          return out;
        }

        case 17: {
          String $result = self.getLabel();
          OutputStream out = handler.createReply();
          WStringValueHelper.write(out, $result);
          return out;
        }

        case 18: {
          self.setLabel(WStringValueHelper.read(input));
          return handler.createReply();
        }

        case 19: {
          String $result = self.getParameterSetXml();
          OutputStream out = handler.createReply();
          WStringValueHelper.write(out, $result);
          return out;
        }

        case 20: {
          self.setParameterSetXml(WStringValueHelper.read(input));
          return handler.createReply();
        }

        case 21: {
          self.setRemovalRequestedStatus(input.read_boolean());
          return handler.createReply();
        }

        case 22: {
          self.setRemovedStatus(input.read_boolean());
          return handler.createReply();
        }

        // Any number outside 0 to 22 is refused the same way as an unknown name.
        default: throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      // System exceptions pass through unchanged, so the ORB reports them as they are.
      throw ex;
    }
    catch( Throwable ex ) {
      // Everything else, including a RemoteException from the servant, is wrapped in
      // UnknownException, which the ORB returns as an UNKNOWN system exception.
      throw new UnknownException(ex);
    }
  }


  /**
   * Gets this servant's object reference and narrows it to the typed StoredParameterSet through
   * its helper. The ORB form ties the servant to the given ORB first.
   */
  public StoredParameterSet _this() {
    return StoredParameterSetHelper.narrow( super._this_object() );
  }

  public StoredParameterSet _this( ORB orb) {
    return StoredParameterSetHelper.narrow( super._this_object(orb) );
  }

  public abstract long getDateEntered() throws java.rmi.RemoteException;

  public abstract String getDomainList() throws java.rmi.RemoteException;

  /**
   * The EJBObject methods are declared here because the operations interface inherits them. The
   * static _invoke never calls them, since group 1 requests go to the EJBObject dispatcher
   * instead.
   */
  public abstract EJBHome getEJBHome() throws java.rmi.RemoteException;

  public abstract Handle getHandle() throws java.rmi.RemoteException;

  public abstract int getId() throws java.rmi.RemoteException;

  public abstract String getLabel() throws java.rmi.RemoteException;

  public abstract String getParameterSetXml() throws java.rmi.RemoteException;

  public abstract Object getPrimaryKey() throws java.rmi.RemoteException;

  public abstract String getReportDefId() throws java.rmi.RemoteException;

  public abstract int getReportDefVersionId() throws java.rmi.RemoteException;

  public abstract long getReportGenerationType() throws java.rmi.RemoteException;

  public abstract String getReportParametersXml() throws java.rmi.RemoteException;

  public abstract String getUserId() throws java.rmi.RemoteException;

  public abstract boolean isFrozen() throws java.rmi.RemoteException;

  public abstract boolean isIdentical(EJBObject p1) throws java.rmi.RemoteException;

  public abstract boolean isRemovalWithResultsAllowed() throws java.rmi.RemoteException;

  public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;

  public abstract void setDateEntered(long p1) throws java.rmi.RemoteException;

  public abstract void setDomainList(String p1) throws java.rmi.RemoteException;

  public abstract void setLabel(String p1) throws java.rmi.RemoteException;

  public abstract void setParameterSetXml(String p1) throws java.rmi.RemoteException;

  public abstract void setRemovalRequestedStatus(boolean p1) throws java.rmi.RemoteException;

  public abstract void setRemovedStatus(boolean p1) throws java.rmi.RemoteException;

  public abstract void setReportDefId(String p1) throws java.rmi.RemoteException;

  public abstract void setReportDefVersionId(int p1) throws java.rmi.RemoteException;

  public abstract void setReportGenerationType(long p1) throws java.rmi.RemoteException;

  public abstract void setReportParametersXml(String p1) throws java.rmi.RemoteException;

  public abstract void setUserId(String p1) throws java.rmi.RemoteException;
}
