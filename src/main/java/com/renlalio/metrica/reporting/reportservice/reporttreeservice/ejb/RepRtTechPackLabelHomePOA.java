/*
 * Server-side CORBA skeleton for the label home. An incoming operation name is looked up in a
 * static table that yields a group and an index. The request is then either decoded and run here
 * against the abstract finder and create methods, or handed to the base EJBHome skeleton. Each
 * local case reads its arguments from the request stream in a fixed order and calls the servant.
 * It then writes a normal reply with the result, or an exception reply for a declared application
 * exception.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class RepRtTechPackLabelHomePOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, RepRtTechPackLabelHomeOperations
{
  // Members

  static private String[] repositoryIds = new String[] { 
    "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Maps an operation name to {group, index}: group 0 selects a case of the static _invoke below,
   * and group 1 selects an index in the base EJBHome skeleton. Overloaded remove is told apart by
   * the mangled parameter type appended to its name.
   */
  static private java.util.Dictionary methodTable = new java.util.Hashtable();

  static
  {
    methodTable.put("findByPrimaryKey", new int[]  { 0,0 });
    methodTable.put("findByTechPackLabelLabel", new int[]  { 0,1 });
    methodTable.put("findByTechPackId", new int[]  { 0,2 });
    methodTable.put("create", new int[]  { 0,3 });
    methodTable.put("findAll", new int[]  { 0,4 });
    methodTable.put("_get_EJBMetaData", new int[]  {1, 0});
    methodTable.put("_get_homeHandle", new int[]  {1, 1});
    methodTable.put("remove__java_lang_Object", new int[]  {1, 2});
    methodTable.put("remove__javax_ejb_Handle", new int[]  {1, 3});
  }

  // Methods

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return repositoryIds;
  }

  /**
   * Static, with the servant passed in. A RemoteException from the servant is rethrown, caught by
   * the outer Throwable handler and sent as a CORBA UnknownException; only FinderException and
   * CreateException get a typed exception reply.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(RepRtTechPackLabelHomeOperations servant, int operation, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    Object _releaseHack = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out;
      switch (operation)
      {
      case 0: // RepRtTechPackLabelHome.findByPrimaryKey
        {
          long _arg0 = in.read_longlong();
          try
          {
            RepRtTechPackLabel ret =
              servant.findByPrimaryKey(_arg0);
            _out = rh.createReply();
            // The bean is written as an object reference, so it must be a CORBA object; anything
            // else fails the cast and reaches the client as UnknownException.
            _out.write_Object((org.omg.CORBA.Object)ret);
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          catch (FinderException ex)
          {
            _out = rh.createExceptionReply();
            // An exception reply carries the repository id first and then the exception itself as
            // a value.
            _out.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)ex);
          }
          return _out;
        }
      case 1: // RepRtTechPackLabelHome.findByTechPackLabelLabel
        {
          String _arg0;
          // Strings arrive as boxed wide-string values, the RMI-over-IIOP encoding of
          // java.lang.String.
          _arg0 = org.omg.CORBA.WStringValueHelper.read(in);
          try
          {
            RepRtTechPackLabel ret =
              servant.findByTechPackLabelLabel(_arg0);
            _out = rh.createReply();
            _out.write_Object((org.omg.CORBA.Object)ret);
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          catch (FinderException ex)
          {
            _out = rh.createExceptionReply();
            _out.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)ex);
          }
          return _out;
        }
      case 2: // RepRtTechPackLabelHome.findByTechPackId
        {
          long _arg0 = in.read_longlong();
          try
          {
            RepRtTechPackLabel ret =
              servant.findByTechPackId(_arg0);
            _out = rh.createReply();
            _out.write_Object((org.omg.CORBA.Object)ret);
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          catch (FinderException ex)
          {
            _out = rh.createExceptionReply();
            _out.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)ex);
          }
          return _out;
        }
      case 3: // RepRtTechPackLabelHome.create
        {
          // Arguments are read in declaration order: guId as a 64-bit long long, id as a 32-bit
          // CORBA long, label as a boxed wide string, then the collection as a serialized value.
          long _arg0 = in.read_longlong();
          int _arg1 = in.read_long();
          String _arg2;
          _arg2 = org.omg.CORBA.WStringValueHelper.read(in);
          java.util.Collection _arg3;
          // The Collection class is looked up once and cached in a static field; if it cannot be
          // loaded, the resulting NoClassDefFoundError ends up as UnknownException.
          _arg3 = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass);
          try
          {
            RepRtTechPackLabel ret =
              servant.create(_arg0, _arg1, _arg2, _arg3);
            _out = rh.createReply();
            _out.write_Object((org.omg.CORBA.Object)ret);
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          catch (CreateException ex)
          {
            _out = rh.createExceptionReply();
            _out.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)ex);
          }
          return _out;
        }
      case 4: // RepRtTechPackLabelHome.findAll
        {
          try
          {
            java.util.Collection ret =
              servant.findAll();
            _out = rh.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)ret);
          }
          catch (RemoteException ex)
          {
            throw ex;
          }
          catch (FinderException ex)
          {
            _out = rh.createExceptionReply();
            _out.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)ex);
          }
          return _out;
        }
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      // CORBA system exceptions, BAD_OPERATION included, pass back unchanged; every other
      // throwable is wrapped.
      throw ex;
    }
    catch (Throwable ex)
    {
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }
  }

  /**
   * Entry point from the ORB: "findByTechPackId" maps to {0,2} and runs case 2 here, while
   * "remove__javax_ejb_Handle" maps to {1,3} and runs case 3 of the base skeleton. A name missing
   * from the table yields BAD_OPERATION.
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
      return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, methodId[1], in, rh);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();  
    }
  }

  /**
   * Returns this servant's object reference, narrowed to the home interface through its helper.
   */
  public RepRtTechPackLabelHome _this() 
  {
    return RepRtTechPackLabelHomeHelper.narrow(super._this_object());
  }

  public RepRtTechPackLabelHome _this(org.omg.CORBA.ORB orb) 
  {
    return RepRtTechPackLabelHomeHelper.narrow(super._this_object(orb));
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) 
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public abstract RepRtTechPackLabel create(long guId, int repRtTechPackLabelId, String displayLabel, Collection collection)
   throws RemoteException, CreateException;

  public abstract Collection findAll()
   throws RemoteException, FinderException;

  public abstract RepRtTechPackLabel findByPrimaryKey(long key)
   throws RemoteException, FinderException;

  public abstract RepRtTechPackLabel findByTechPackId(long techPackId)
   throws RemoteException, FinderException;

  public abstract RepRtTechPackLabel findByTechPackLabelLabel(String label)
   throws RemoteException, FinderException;

  /**
   * Not dispatched by the switch above: the table sends _get_EJBMetaData, _get_homeHandle and both
   * remove variants, all group 1, to the base EJBHome skeleton.
   */
  public abstract EJBMetaData getEJBMetaData()
   throws RemoteException;

  public abstract HomeHandle getHomeHandle()
   throws RemoteException;

  public abstract void remove(Object key)
   throws RemoteException, RemoveException;

  public abstract void remove(Handle handle)
   throws RemoteException, RemoveException;

  static Class collectionClass;

}
