/*
 * Server-side CORBA skeleton for a single label bean that maps incoming operation names to {group,
 * index} pairs. It runs the five attribute accessors itself, unmarshalling arguments and
 * marshalling results. The standard EJBObject operations (handle, home, primary key, remove,
 * identity check) go to the base EJBObject skeleton. Subclasses provide all of this behaviour
 * through the abstract methods.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public abstract class RepRtTechPackLabelPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, RepRtTechPackLabelOperations
{
  // Members

  static private String[] repositoryIds = new String[] { 
    "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Accessors use the _get_ and _set_ names. Group 0 runs in the static _invoke here and group 1
   * in the base EJBObject skeleton; e.g. "_set_displayLabel" is {0,4} and "isIdentical" is group
   * 1, index 4.
   */
  static private java.util.Dictionary methodTable = new java.util.Hashtable();

  static
  {
    methodTable.put("_get_guId", new int[]  { 0,0 });
    methodTable.put("_get_repRtTechPackLabelId", new int[]  { 0,1 });
    methodTable.put("_set_repRtTechPackLabelId", new int[]  { 0,2 });
    methodTable.put("_get_displayLabel", new int[]  { 0,3 });
    methodTable.put("_set_displayLabel", new int[]  { 0,4 });
    methodTable.put("_get_handle", new int[]  {1, 0});
    methodTable.put("_get_EJBHome", new int[]  {1, 1});
    methodTable.put("_get_primaryKey", new int[]  {1, 2});
    methodTable.put("remove", new int[]  {1, 3});
    methodTable.put("isIdentical", new int[]  {1, 4});
  }

  // Methods

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return repositoryIds;
  }

  /**
   * None of these accessors declares an application exception, so no exception reply is built: a
   * RemoteException is rethrown and, via the outer handler, reaches the client as
   * UnknownException.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(RepRtTechPackLabelOperations servant, int operation, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    Object _releaseHack = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out;
      switch (operation)
      {
      case 0: // RepRtTechPackLabel.getGuId
        {
          try
          {
            long ret =
              servant.getGuId();
            _out = rh.createReply();
            // guId goes out as a 64-bit long long, while the id goes out as a 32-bit long.
            _out.write_longlong(ret);
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          return _out;
        }
      case 1: // RepRtTechPackLabel.getRepRtTechPackLabelId
        {
          try
          {
            int ret =
              servant.getRepRtTechPackLabelId();
            _out = rh.createReply();
            _out.write_long(ret);
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          return _out;
        }
      case 2: // RepRtTechPackLabel.setRepRtTechPackLabelId
        {
          int _arg0;
          _arg0 = in.read_long();
          try
          {
            servant.setRepRtTechPackLabelId(_arg0);
            // Setters return an empty normal reply, created only after the setter returns, so a
            // failing setter sends no normal reply.
            _out = rh.createReply();
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          return _out;
        }
      case 3: // RepRtTechPackLabel.getDisplayLabel
        {
          try
          {
            String ret =
              servant.getDisplayLabel();
            _out = rh.createReply();
            // The label is written as a boxed wide-string value, matching how setDisplayLabel
            // reads it.
            org.omg.CORBA.WStringValueHelper.write(_out, ret);
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          return _out;
        }
      case 4: // RepRtTechPackLabel.setDisplayLabel
        {
          String _arg0;
          _arg0 = org.omg.CORBA.WStringValueHelper.read(in);
          try
          {
            servant.setDisplayLabel(_arg0);
            _out = rh.createReply();
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          return _out;
        }
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }
  }

  /**
   * Operation names not in the table, or with an unexpected group, yield BAD_OPERATION.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    int[] methodId = (int[])methodTable.get(method);

    if(methodId == null)
      throw new org.omg.CORBA.BAD_OPERATION();  
    switch(methodId[0])
    {
    case 0:
      return _invoke(this, methodId[1], in, rh);  
    case 1:
      return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, methodId[1], in, rh);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();  
    }
  }

  /**
   * Returns this servant's object reference narrowed to the bean interface.
   */
  public RepRtTechPackLabel _this() 
  {
    return RepRtTechPackLabelHelper.narrow(super._this_object());
  }

  public RepRtTechPackLabel _this(org.omg.CORBA.ORB orb) 
  {
    return RepRtTechPackLabelHelper.narrow(super._this_object(orb));
  }

  public abstract String getDisplayLabel()
   throws RemoteException;

  /**
   * Reached through group 1 of the method table rather than this class's switch, as are getHandle,
   * getPrimaryKey, remove and isIdentical.
   */
  public abstract EJBHome getEJBHome()
   throws RemoteException;

  public abstract long getGuId()
   throws RemoteException;

  public abstract Handle getHandle()
   throws RemoteException;

  public abstract Object getPrimaryKey()
   throws RemoteException;

  public abstract int getRepRtTechPackLabelId()
   throws RemoteException;

  public abstract boolean isIdentical(EJBObject object)
   throws RemoteException;

  public abstract void remove()
   throws RemoteException, RemoveException;

  public abstract void setDisplayLabel(String displayLabel)
   throws RemoteException;

  public abstract void setRepRtTechPackLabelId(int repRtTechPackLabelId)
   throws RemoteException;

}
