/*
 * Server-side CORBA skeleton for the style-template-description home. The ORB calls the instance
 * _invoke with an operation name. The static table maps that name to a dispatcher and a method id.
 * The static _invoke then reads the arguments from the request stream and calls the abstract home
 * operation that a subclass implements. It writes back either a normal reply or an exception
 * reply. All instances share the static tables and the cached Class objects.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class RpRlStyleTemplateDescriptionHomePOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, RpRlStyleTemplateDescriptionHomeOperations
{
  /**
   * Repository ids returned by _all_interfaces: the home's own id comes first, followed by the
   * EJBHome id.
   */
  private static String [] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescriptionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"};

  // operation name -> {dispatcher (0 = this home, 1 = EJBHomePOA), method id}
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  /**
   * Keys are the operation names as they arrive on the wire. Overloaded create and remove names
   * carry mangled parameter types so that each overload gets its own key. For example,
   * "create__java_lang_Long" maps to {0,1}, which sends it to case 1 of the static _invoke below.
   */
  static
  {
    _methods.put ("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__boolean",new int[] {0,0});
    _methods.put ("create__java_lang_Long",new int[] {0,1});
    _methods.put ("findByPrimaryKey",new int[] {0,2});
    _methods.put ("findByStyleTemplateId",new int[] {0,3});
    _methods.put ("findAllByDefault",new int[] {0,4});
    _methods.put ("findAllByDeletionMark",new int[] {0,5});
    _methods.put ("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__boolean",new int[] {0,6});
    _methods.put ("findAll",new int[] {0,7});
    // Entries with dispatcher 1 are the four EJBHome operations. Their ids index the switch in
    // EJBHomePOA, not the switch in this class.
    _methods.put ("_get_EJBMetaData",new int[] {1,0});
    _methods.put ("_get_homeHandle",new int[] {1,1});
    _methods.put ("remove__java_lang_Object",new int[] {1,2});
    _methods.put ("remove__javax_ejb_Handle",new int[] {1,3});
  }

  /**
   * Returns the same static array for any POA and object id.
   */
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Entry point the ORB uses. An unknown name gives a null lookup and a BAD_OPERATION. For
   * example, "findAll" yields {0,7}, so pair[0] = 0 routes it to the static _invoke with id 7.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _is,
	  org.omg.CORBA.portable.ResponseHandler rh)
  {
    int[] pair = (int[])_methods.get(method);

    if (pair == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }

    switch(pair[0]){
      case 0:
      	return this._invoke(this, pair[1], _is, rh);
      case 1:
      	// Passing this works because the class implements the operations interface, which includes
      	// getEJBMetaData, getHomeHandle and both remove methods.
      	return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, pair[1], _is, rh);
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Static, so any implementation of the operations interface can use it. Java evaluates call
   * arguments left to right, so the reads inside each argument list consume the stream in
   * declaration order. Reordering them would misread the request.
   */
  public static OutputStream _invoke(RpRlStyleTemplateDescriptionHomeOperations _obj, int _method_id, InputStream _input, ResponseHandler _handler)
  {
    OutputStream _os = null;
    try
    {
      switch(_method_id)
      {
        case 0: //create(String, String, String, Timestamp, boolean)
          {
	    try
	    {
	      // The three strings are read as boxed wide-string values. The Timestamp is read as a
	      // value type, and its Class is looked up once and then kept in the static field.
	      RpRlStyleTemplateDescription _result = _obj.create(org.omg.CORBA.WStringValueHelper.read(_input), org.omg.CORBA.WStringValueHelper.read(_input), org.omg.CORBA.WStringValueHelper.read(_input), (java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(timestampClass!=null?timestampClass:(timestampClass=classForName("java.sql.Timestamp"))), _input.read_boolean());
	      _os = _handler.createReply();
              // Entity results go back as object references, so the returned bean must be a CORBA
              // object or the cast fails.
              _os.write_Object((org.omg.CORBA.Object)_result);
	    }
	    catch (java.rmi.RemoteException e)
	    {
	      // RemoteException is not a CORBA SystemException, so the outer catch of Throwable wraps
	      // this rethrow in an UnknownException.
	      throw e;
	    }
	    catch (javax.ejb.CreateException e) 
	    { 
              // A checked application exception becomes an exception reply. The repository id
              // string is written first, then the exception itself as a value, so the client can
              // map it back to CreateException.
              _os = _handler.createExceptionReply();
              _os.write_string("IDL:javax/ejb/CreateEx:1.0"); 
	      ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(e);
            }
            break;
          }

        case 1: //create(Long)
          {
	    try
	    {
	      // The primary key arrives as a boxed Long value rather than a primitive, so the cached
	      // Long class is needed to read it.
	      RpRlStyleTemplateDescription _result = _obj.create((java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(longClass!=null?longClass:(longClass=classForName("java.lang.Long"))));
	      _os = _handler.createReply();
              _os.write_Object((org.omg.CORBA.Object)_result);
	    }
	    catch (java.rmi.RemoteException e)
	    {
	      throw e;
	    }
	    catch (javax.ejb.CreateException e) 
	    { 
              _os = _handler.createExceptionReply();
              _os.write_string("IDL:javax/ejb/CreateEx:1.0"); 
	      ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(e);
            }
            break;
          }

        case 2: //findByPrimaryKey(Long)
          {
	    try
	    {
	      RpRlStyleTemplateDescription _result = _obj.findByPrimaryKey((java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(longClass!=null?longClass:(longClass=classForName("java.lang.Long"))));
	      _os = _handler.createReply();
              _os.write_Object((org.omg.CORBA.Object)_result);
	    }
	    catch (java.rmi.RemoteException e)
	    {
	      throw e;
	    }
	    catch (javax.ejb.FinderException e) 
	    { 
              _os = _handler.createExceptionReply();
              _os.write_string("IDL:javax/ejb/FinderEx:1.0"); 
	      ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(e);
            }
            break;
          }

        case 3: //findByStyleTemplateId(String)
          {
	    try
	    {
	      RpRlStyleTemplateDescription _result = _obj.findByStyleTemplateId(org.omg.CORBA.WStringValueHelper.read(_input));
	      _os = _handler.createReply();
              _os.write_Object((org.omg.CORBA.Object)_result);
	    }
	    catch (java.rmi.RemoteException e)
	    {
	      throw e;
	    }
	    catch (javax.ejb.FinderException e) 
	    { 
              _os = _handler.createExceptionReply();
              _os.write_string("IDL:javax/ejb/FinderEx:1.0"); 
	      ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(e);
            }
            break;
          }

        case 4: //findAllByDefault()
          {
	    try
	    {
	      // Collection results, unlike entity results, are sent by value. The returned collection
	      // must be Serializable, or the cast throws and the outer catch wraps the
	      // ClassCastException.
	      java.util.Collection _result = _obj.findAllByDefault();
	      _os = _handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)_result);
	    }
	    catch (java.rmi.RemoteException e)
	    {
	      throw e;
	    }
	    catch (javax.ejb.FinderException e) 
	    { 
              _os = _handler.createExceptionReply();
              _os.write_string("IDL:javax/ejb/FinderEx:1.0"); 
	      ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(e);
            }
            break;
          }

        case 5: //findAllByDeletionMark(char)
          {
	    try
	    {
	      // The deletion mark arrives as a single wide char.
	      java.util.Collection _result = _obj.findAllByDeletionMark(_input.read_wchar());
	      _os = _handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)_result);
	    }
	    catch (java.rmi.RemoteException e)
	    {
	      throw e;
	    }
	    catch (javax.ejb.FinderException e) 
	    { 
              _os = _handler.createExceptionReply();
              _os.write_string("IDL:javax/ejb/FinderEx:1.0"); 
	      ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(e);
            }
            break;
          }

        case 6: //create(Long, String, String, String, Timestamp, boolean)
          {
	    try
	    {
	      // Same as case 0, except that a boxed Long primary key is read before the three strings.
	      RpRlStyleTemplateDescription _result = _obj.create((java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(longClass!=null?longClass:(longClass=classForName("java.lang.Long"))), org.omg.CORBA.WStringValueHelper.read(_input), org.omg.CORBA.WStringValueHelper.read(_input), org.omg.CORBA.WStringValueHelper.read(_input), (java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(timestampClass!=null?timestampClass:(timestampClass=classForName("java.sql.Timestamp"))), _input.read_boolean());
	      _os = _handler.createReply();
              _os.write_Object((org.omg.CORBA.Object)_result);
	    }
	    catch (java.rmi.RemoteException e)
	    {
	      throw e;
	    }
	    catch (javax.ejb.CreateException e) 
	    { 
              _os = _handler.createExceptionReply();
              _os.write_string("IDL:javax/ejb/CreateEx:1.0"); 
	      ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(e);
            }
            break;
          }

        case 7: //findAll()
          {
	    try
	    {
	      java.util.Collection _result = _obj.findAll();
	      _os = _handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)_result);
	    }
	    catch (java.rmi.RemoteException e)
	    {
	      throw e;
	    }
	    catch (javax.ejb.FinderException e) 
	    { 
              _os = _handler.createExceptionReply();
              _os.write_string("IDL:javax/ejb/FinderEx:1.0"); 
	      ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(e);
            }
            break;
          }

        default:
          // Ids outside 0 to 7 fail here. BAD_OPERATION is a SystemException, so the catch below
          // passes it on unchanged.
          throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      // System exceptions pass through as they are, so the ORB reports them directly.
      throw ex;
    }
    catch (Throwable ex)
    {
      // Any other throwable reaches the client as an UnknownException. That includes unchecked
      // exceptions from the implementation and the Error raised by classForName.
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }
    // Each case that completes sets _os to a normal or exception reply before its break.
    return _os;
  }

  /**
   * Gets the servant's object reference from the Servant base class and narrows it to the typed
   * home interface.
   */
  public RpRlStyleTemplateDescriptionHome _this() { return RpRlStyleTemplateDescriptionHomeHelper.narrow(super._this_object()); }

  /**
   * Same as the no-argument form, but uses the given ORB to obtain the reference.
   */
  public RpRlStyleTemplateDescriptionHome _this(org.omg.CORBA.ORB orb) { return RpRlStyleTemplateDescriptionHomeHelper.narrow(super._this_object(orb)); }

  /**
   * Caches for the Class objects that read_value needs. Each stays null until the first request
   * that reads that type.
   */
  static Class timestampClass;
  static Class longClass;
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, an Error, so the argument
   * expressions in _invoke need no checked-exception handling.
   */
  static Class classForName(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
     }
  }

  /**
   * Subclasses implement these operations, and the static _invoke maps ids 0 to 7 onto the create
   * and find methods.
   */
  public abstract RpRlStyleTemplateDescription create(Long primaryKey) throws RemoteException, CreateException;

  public abstract RpRlStyleTemplateDescription create(Long primaryKey, String styleTemplateId, String name, String description, Timestamp updateDate,
	  boolean deletionMark) throws RemoteException, CreateException;

  public abstract RpRlStyleTemplateDescription create(String styleTemplateId, String name, String description, Timestamp updateDate, boolean deletionMark)
	  throws RemoteException, CreateException;

  public abstract Collection findAll() throws RemoteException, FinderException;

  public abstract Collection findAllByDefault() throws RemoteException, FinderException;

  public abstract Collection findAllByDeletionMark(char deletionMark) throws RemoteException, FinderException;

  public abstract RpRlStyleTemplateDescription findByPrimaryKey(Long primaryKey) throws RemoteException, FinderException;

  public abstract RpRlStyleTemplateDescription findByStyleTemplateId(String styleTemplateId) throws RemoteException,
	  FinderException;

  /**
   * These four operations are reached through the dispatcher-1 entries handled by EJBHomePOA, not
   * through this class's switch.
   */
  public abstract EJBMetaData getEJBMetaData() throws RemoteException;

  public abstract HomeHandle getHomeHandle() throws RemoteException;

  public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

  public abstract void remove(Handle handle) throws RemoteException, RemoveException;
}
