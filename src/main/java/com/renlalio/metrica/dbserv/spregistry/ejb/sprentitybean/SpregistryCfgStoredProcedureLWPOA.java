/*
 * Receives incoming CORBA requests for a stored-procedure registry entry and routes them to the
 * abstract accessors that a subclass implements. The _methods table maps each operation name to a
 * pair. The first element picks the dispatcher: zero for this class's own switch and one for
 * EJBObjectPOA. The second element is the operation id inside that dispatcher. The instance
 * _invoke looks up the name and hands off, while the static _invoke decodes arguments from the
 * input stream, calls the servant and writes the result into a reply created from the response
 * handler.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import org.omg.CORBA.portable.UnknownException;

public abstract class SpregistryCfgStoredProcedureLWPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler,com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations{

  /**
   * Repository ids reported for every object regardless of the POA or object id passed in; the
   * entity's own id comes first, followed by EJBObject's.
   */
  private static String[] __ids = {"RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};

  /**
   * Filled only by the static block below and afterwards only read by _invoke.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static java.lang.Class integerClass;
  static java.lang.Class shortClass;
  static
  {
    // Each entry is a two-slot array; for example, _set_version maps to {0, 4}, so _invoke runs
    // case 4 of the local switch.
    int []_m = new int[2];
    _m[0] = 0;
    _m[1] = 0;
    _methods.put ("_get_category",_m);
    int []_m2 = new int[2];
    // Slot 0 is left at its default of zero, which selects the local switch; entries _m2 to _m14
    // all rely on this default.
    _m2[1] = 1;
    _methods.put ("_set_category",_m2);
    int []_m3 = new int[2];
    _m3[1] = 2;
    _methods.put ("_get_SPInfoLW",_m3);
    int []_m4 = new int[2];
    _m4[1] = 3;
    _methods.put ("_get_version",_m4);
    int []_m5 = new int[2];
    _m5[1] = 4;
    _methods.put ("_set_version",_m5);
    int []_m6 = new int[2];
    _m6[1] = 5;
    _methods.put ("_get_spId",_m6);
    int []_m7 = new int[2];
    _m7[1] = 6;
    _methods.put ("_get_dbReference",_m7);
    int []_m8 = new int[2];
    _m8[1] = 7;
    _methods.put ("_set_dbReference",_m8);
    int []_m9 = new int[2];
    _m9[1] = 8;
    _methods.put ("_get_dataSource",_m9);
    int []_m10 = new int[2];
    _m10[1] = 9;
    _methods.put ("_set_dataSource",_m10);
    int []_m11 = new int[2];
    _m11[1] = 10;
    _methods.put ("_get_type",_m11);
    int []_m12 = new int[2];
    _m12[1] = 11;
    _methods.put ("_set_type",_m12);
    int []_m13 = new int[2];
    _m13[1] = 12;
    _methods.put ("_get_name",_m13);
    int []_m14 = new int[2];
    _m14[1] = 13;
    _methods.put ("_set_name",_m14);
    int []_m15 = new int[2];
    // From here on, the entries route to EJBObjectPOA with ids 0 to 4 for the inherited EJBObject
    // operations.
    _m15[0] = 1;
    _m15[1] = 0;
    _methods.put ("_get_handle",_m15);
    int []_m16 = new int[2];
    _m16[0] = 1;
    _m16[1] = 1;
    _methods.put ("_get_EJBHome",_m16);
    int []_m17 = new int[2];
    _m17[0] = 1;
    _m17[1] = 2;
    _methods.put ("_get_primaryKey",_m17);
    int []_m18 = new int[2];
    _m18[0] = 1;
    _m18[1] = 3;
    _methods.put ("remove",_m18);
    int []_m19 = new int[2];
    _m19[0] = 1;
    _m19[1] = 4;
    _methods.put ("isIdentical",_m19);
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa , byte[] objectId)
  {
    // The same static array is handed to each caller, so a caller that modifies it changes the
    // answer for all objects.
    return __ids;
  }

  static java.lang.Class loadClass( java.lang.String className ) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String opName , org.omg.CORBA.portable.InputStream _in , org.omg.CORBA.portable.ResponseHandler handler)
  {
    // A name absent from the table ends in BAD_OPERATION before any argument is read.
    int[] method = (int[])_methods.get(opName);
    if(method == null)
      throw (new org.omg.CORBA.BAD_OPERATION());
    switch(method[0])
    {
      case 0 :
        return _invoke (this,method[1],_in,handler);
      case 1 :
        return EJBObjectPOA._invoke(this,method[1],_in,handler);
    }
    // Reached only when the selector is neither 0 nor 1, which no entry in the table has.
    throw (new org.omg.CORBA.BAD_OPERATION());
  }

  /**
   * Static and typed on the operations interface, so any implementation can be dispatched; _opid
   * must be a local id from 0 to 13.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWOperations servant, int _opid, org.omg.CORBA.portable.InputStream  _in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out = null;

    try
    {
      switch(_opid) {
        case 0 : { //_get_category
          String _result = servant.getCategory();
          // The reply is created only after the servant returns, so a servant exception leaves no
          // reply started.
          out = handler.createReply();
          // Strings travel as boxed wide-string values rather than plain strings, which allows a
          // null result to be sent.
          org.omg.CORBA.WStringValueHelper.write(out,_result);
          return out;
        }
        case 1 : { //_set_category
          String category = org.omg.CORBA.WStringValueHelper.read(_in);
          servant.setCategory(category);
          out = handler.createReply();
          return out;
        }
        case 2 : { //_get_SPInfoLW
          com.renlalio.metrica.dbserv.spregistry.SPInfoLW _result = servant.getSPInfoLW();
          out = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result);
          return out;
        }
        case 3 : { //_get_version
          java.lang.Integer _result = servant.getVersion();
          out = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result);
          return out;
        }
        case 4 : { //_set_version
          // Reading a value needs its expected class; Integer is loaded once and then reused from
          // integerClass.
          java.lang.Integer version = (java.lang.Integer)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(( integerClass != null ) ?   integerClass:( integerClass = loadClass("java.lang.Integer" )));
          servant.setVersion(version);
          out = handler.createReply();
          return out;
        }
        case 5 : { //_get_spId
          long _result = servant.getSpId();
          out = handler.createReply();
          // The primitive long id is written as a 64-bit CORBA long long.
          out.write_longlong(_result);
          return out;
        }
        case 6 : { //_get_dbReference
          String _result = servant.getDbReference();
          out = handler.createReply();
          org.omg.CORBA.WStringValueHelper.write(out,_result);
          return out;
        }
        case 7 : { //_set_dbReference
          String dbReference = org.omg.CORBA.WStringValueHelper.read(_in);
          servant.setDbReference(dbReference);
          out = handler.createReply();
          return out;
        }
        case 8 : { //_get_dataSource
          String _result = servant.getDataSource();
          out = handler.createReply();
          org.omg.CORBA.WStringValueHelper.write(out,_result);
          return out;
        }
        case 9 : { //_set_dataSource
          String dataSource = org.omg.CORBA.WStringValueHelper.read(_in);
          servant.setDataSource(dataSource);
          out = handler.createReply();
          return out;
        }
        case 10 : { //_get_type
          java.lang.Short _result = servant.getType();
          out = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result);
          return out;
        }
        case 11 : { //_set_type
          java.lang.Short type = (java.lang.Short)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(( shortClass != null ) ?   shortClass:( shortClass = loadClass("java.lang.Short" )));
          servant.setType(type);
          out = handler.createReply();
          return out;
        }
        case 12 : { //_get_name
          String _result = servant.getName();
          out = handler.createReply();
          org.omg.CORBA.WStringValueHelper.write(out,_result);
          return out;
        }
        case 13 : { //_set_name
          String name = org.omg.CORBA.WStringValueHelper.read(_in);
          servant.setName(name);
          out = handler.createReply();
          return out;
        }
        default :
          // BAD_OPERATION is a SystemException, so it passes through the first catch unchanged.
          throw (new org.omg.CORBA.BAD_OPERATION());
      }
    } catch (org.omg.CORBA.SystemException ex) {
      // System exceptions are rethrown as they are, so the ORB reports them with their own type.
      throw ex;
    } catch (java.lang.Throwable ex) {
      // Everything else, including a RemoteException from the servant, is wrapped, so the remote
      // caller sees UnknownException rather than the original type.
      throw new UnknownException(ex);
    }
  }

  public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW _this() 
  {
    // Narrowing through the helper turns the generic object reference into the typed remote
    // interface.
    return com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHelper.narrow(super._this_object());
  }

  public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW _this(org.omg.CORBA.ORB orb) 
  {
    return com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHelper.narrow(super._this_object(orb));
  }

  public abstract java.lang.String getDbReference() throws java.rmi.RemoteException;
  public abstract void setDbReference(java.lang.String dbReference) throws java.rmi.RemoteException;
  public abstract java.lang.String getCategory() throws java.rmi.RemoteException;
  public abstract void setCategory(java.lang.String category) throws java.rmi.RemoteException;
  public abstract com.renlalio.metrica.dbserv.spregistry.SPInfoLW getSPInfoLW() throws java.rmi.RemoteException;
  public abstract java.lang.String getDataSource() throws java.rmi.RemoteException;
  public abstract void setDataSource(java.lang.String dataSource) throws java.rmi.RemoteException;
  public abstract long getSpId() throws java.rmi.RemoteException;
  public abstract java.lang.Short getType() throws java.rmi.RemoteException;
  public abstract void setType(java.lang.Short type) throws java.rmi.RemoteException;
  public abstract java.lang.Integer getVersion() throws java.rmi.RemoteException;
  public abstract void setVersion(java.lang.Integer version) throws java.rmi.RemoteException;
  public abstract java.lang.String getName() throws java.rmi.RemoteException;
  public abstract void setName(java.lang.String name) throws java.rmi.RemoteException;
  /**
   * The local switch never reaches these five inherited operations; the table routes them to
   * EJBObjectPOA.
   */
  public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
  public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
  public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
  public abstract void remove() throws java.rmi.RemoteException,javax.ejb.RemoveException;
  public abstract boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException;
} // class SpregistryCfgStoredProcedureLWPOA
