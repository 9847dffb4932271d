/*
 * Routes incoming CORBA requests for a remote stored-procedure registry entity bean to abstract
 * getters and setters that a concrete subclass must implement. The string-keyed _invoke looks up
 * the operation name in the shared static _methods table. The first number of the entry picks the
 * dispatcher: this class's static _invoke or EJBObjectPOA._invoke. The second number picks the
 * case. Each case reads any argument from the request stream, calls the bean method, creates the
 * reply through the ResponseHandler and writes any result. Strings travel as wide-string value
 * boxes, while boxed numbers and arrays travel as CORBA 2.3 value types.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SpregistryCfgStoredprocedurePOA extends Servant implements InvokeHandler, SpregistryCfgStoredprocedureOperations { 
  /**
   * Repository IDs handed out by _all_interfaces, with this bean's interface first and EJBObject
   * second; the same array instance is returned to every caller.
   */
  private static String[] __ids = 
  { "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" }; 
  // operation name -> {interface (0 = this bean, 1 = EJBObject), method index}
  private static Dictionary _methods = new Hashtable(); 
  /**
   * Runs once at class load. The index for interface 0 must equal a case label in the static
   * _invoke; for example, "_set_text" maps to {0,6}, and case 6 reads a char[] and calls setText.
   * Indexes for interface 1 are passed unchanged to EJBObjectPOA._invoke.
   */
  static                                                                                       
  { 
    _methods.put("_get_category",new int[] {0,0});
    _methods.put("_set_category",new int[] {0,1});
    _methods.put("_get_version",new int[] {0,2});
    _methods.put("_set_version",new int[] {0,3});
    // spId has only a getter entry, so a "_set_spId" request finds nothing in the table and is
    // rejected with BAD_OPERATION.
    _methods.put("_get_spId",new int[] {0,4});
    _methods.put("_get_text",new int[] {0,5});
    _methods.put("_set_text",new int[] {0,6});
    _methods.put("_get_dbReference",new int[] {0,7});
    _methods.put("_set_dbReference",new int[] {0,8});
    _methods.put("_get_dataSource",new int[] {0,9});
    _methods.put("_set_dataSource",new int[] {0,10});
    _methods.put("_get_type",new int[] {0,11});
    _methods.put("_set_type",new int[] {0,12});
    _methods.put("_get_properties",new int[] {0,13});
    _methods.put("_set_properties",new int[] {0,14});
    _methods.put("_get_profile",new int[] {0,15});
    _methods.put("_set_profile",new int[] {0,16});
    _methods.put("_get_name",new int[] {0,17});
    _methods.put("_set_name",new int[] {0,18});
    _methods.put("_get_handle",new int[] {1,0});
    _methods.put("_get_EJBHome",new int[] {1,1});
    _methods.put("_get_primaryKey",new int[] {1,2});
    _methods.put("remove",new int[] {1,3});
    _methods.put("isIdentical",new int[] {1,4});
  } 

  /**
   * Both arguments are ignored, so every object id reports the same interfaces.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) 
  { 
    return __ids; 
  } 

  /**
   * Static and typed on the Operations interface, so it can dispatch to any implementation, not
   * only a subclass of this servant. Every case either assigns out or throws, so a null return
   * cannot come from the switch.
   */
  public static OutputStream _invoke(SpregistryCfgStoredprocedureOperations that, int _methodIndex, InputStream input, org.omg.CORBA.portable.ResponseHandler rh) 
  { 
    OutputStream out = null; 

    try 
    { 
      OutputStream ___out = null;
      switch (_methodIndex)
      {
      case 0: 
        { 
          String __result = that.getCategory();

          // The reply is created only after the bean method has returned. An exception from the
          // bean therefore leaves no half-built reply and goes straight to the catch blocks below.
          out = rh.createReply();


          ___out = out;

          org.omg.CORBA.WStringValueHelper.write(___out,__result);

        } 
        break; 
      case 1: 
        { 
          // Setter cases read their single argument before the call and send back an empty reply,
          // since these operations return nothing.
          String name = org.omg.CORBA.WStringValueHelper.read(input);

          that.setCategory(name);

          out = rh.createReply();

        } 
        break; 
      case 2: 
        { 
          Integer __result = that.getVersion();

          out = rh.createReply();


          ___out = out;

          ((org.omg.CORBA_2_3.portable.OutputStream)___out).write_value(__result);

        } 
        break; 
      case 3: 
        { 
          // read_value is given the expected class so the stream can rebuild an Integer. The Class
          // is looked up by name on first use and cached in integerClass for later calls.
          Integer name = 
                ((Integer) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value(integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))));

          that.setVersion(name);

          out = rh.createReply();

        } 
        break; 
      case 4: 
        { 
          Long __result = that.getSpId();

          out = rh.createReply();


          ___out = out;

          ((org.omg.CORBA_2_3.portable.OutputStream)___out).write_value(__result);

        } 
        break; 
      case 5: 
        { 
          char[] __result = that.getText();

          out = rh.createReply();


          ___out = out;

          ((org.omg.CORBA_2_3.portable.OutputStream)___out).write_value(__result);

        } 
        break; 
      case 6: 
        { 
          // "[C" is the JVM name of char[], and "[B" below is the name of byte[]; these are
          // resolved and cached the same way as Integer.
          char[] name = 
                ((char[]) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value(charArrayClass != null ? charArrayClass : (charArrayClass = class$("[C"))));

          that.setText(name);

          out = rh.createReply();

        } 
        break; 
      case 7: 
        { 
          String __result = that.getDbReference();

          out = rh.createReply();


          ___out = out;

          org.omg.CORBA.WStringValueHelper.write(___out,__result);

        } 
        break; 
      case 8: 
        { 
          String name = org.omg.CORBA.WStringValueHelper.read(input);

          that.setDbReference(name);

          out = rh.createReply();

        } 
        break; 
      case 9: 
        { 
          String __result = that.getDataSource();

          out = rh.createReply();


          ___out = out;

          org.omg.CORBA.WStringValueHelper.write(___out,__result);

        } 
        break; 
      case 10: 
        { 
          String name = org.omg.CORBA.WStringValueHelper.read(input);

          that.setDataSource(name);

          out = rh.createReply();

        } 
        break; 
      case 11: 
        { 
          Short __result = that.getType();

          out = rh.createReply();


          ___out = out;

          ((org.omg.CORBA_2_3.portable.OutputStream)___out).write_value(__result);

        } 
        break; 
      case 12: 
        { 
          // Short arrives as a value type like Integer. A failed cast or read lands in the
          // Throwable handler and reaches the client as UnknownException.
          Short name = 
                ((Short) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value(shortClass != null ? shortClass : (shortClass = class$("java.lang.Short"))));

          that.setType(name);

          out = rh.createReply();

        } 
        break; 
      case 13: 
        { 
          char[] __result = that.getProperties();

          out = rh.createReply();


          ___out = out;

          ((org.omg.CORBA_2_3.portable.OutputStream)___out).write_value(__result);

        } 
        break; 
      case 14: 
        { 
          char[] name = 
                ((char[]) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value(charArrayClass != null ? charArrayClass : (charArrayClass = class$("[C"))));

          that.setProperties(name);

          out = rh.createReply();

        } 
        break; 
      case 15: 
        { 
          byte[] __result = that.getProfile();

          out = rh.createReply();


          ___out = out;

          ((org.omg.CORBA_2_3.portable.OutputStream)___out).write_value(__result);

        } 
        break; 
      case 16: 
        { 
          byte[] name = 
                ((byte[]) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value(byteArrayClass != null ? byteArrayClass : (byteArrayClass = class$("[B"))));

          that.setProfile(name);

          out = rh.createReply();

        } 
        break; 
      case 17: 
        { 
          String __result = that.getName();

          out = rh.createReply();


          ___out = out;

          org.omg.CORBA.WStringValueHelper.write(___out,__result);

        } 
        break; 
      case 18: 
        { 
          String name = org.omg.CORBA.WStringValueHelper.read(input);

          that.setName(name);

          out = rh.createReply();

        } 
        break; 
      default: 
        // Covers indexes outside 0 to 18, which the interface-0 entries in _methods never produce.
        throw new BAD_OPERATION(); 
      } 

      return out; 
    } 
    catch (SystemException ex) 
    { 
      // CORBA system exceptions, including the BAD_OPERATION thrown above, are rethrown unchanged
      // so the client sees the original exception type.
      throw ex; 
    } 
    catch (Throwable ex) 
    { 
      // Everything else, including the RemoteException the bean methods declare, is wrapped so
      // that only a CORBA system exception leaves the dispatcher.
      throw new UnknownException(ex); 
    } 
  } 

  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) 
  { 
    // Lookup is an exact, case-sensitive match on the wire name, for example "_get_name" for
    // getName.
    int[] methodval = (int[]) _methods.get(method); 

    if (methodval == null) 
    { 
      throw new BAD_OPERATION(); 
    } 

    switch (methodval[0]) 
    { 
    case 0: 
      return _invoke(this, methodval[1], input, handler);

    case 1: 
      // EJBObject operations such as remove and isIdentical go to EJBObjectPOA's dispatcher, which
      // receives this servant as the target.
      return EJBObjectPOA._invoke(this, methodval[1], input, handler);
    } 

    // Only reached if a table entry names an interface other than 0 or 1.
    throw new BAD_OPERATION(); 
  } 

  public SpregistryCfgStoredprocedure _this() 
  { 
    // Gets this servant's object reference and narrows it through the helper to the bean's remote
    // interface type.
    return SpregistryCfgStoredprocedureHelper.narrow(super._this_object()); 
  } 

  public SpregistryCfgStoredprocedure _this(ORB orb) 
  { 
    // Same as above, but uses the given ORB to obtain the reference.
    return SpregistryCfgStoredprocedureHelper.narrow(super._this_object(orb)); 
  } 

  // lazily resolved value types for read_value
  static Class integerClass;
  static Class charArrayClass;
  static Class shortClass;
  static Class byteArrayClass;
  /**
   * Resolves a class by name. ClassNotFoundException becomes NoClassDefFoundError, an Error, so
   * the dispatch cases need not declare a checked exception.
   */
  static Class class$(String name) { 
    try { 
      return Class.forName(name); 
    } catch(ClassNotFoundException e) { 
      throw new NoClassDefFoundError(e.getMessage()); 
    } 
  } 

  /**
   * Abstract bean operations are filled in by the concrete subclass. The switch above reaches them
   * through the interface-0 indexes.
   */
  public abstract void setName(String param1) throws java.rmi.RemoteException ;

  public abstract String getName() throws java.rmi.RemoteException ;

  public abstract void setCategory(String param1) throws java.rmi.RemoteException ;

  public abstract String getCategory() throws java.rmi.RemoteException ;
  /**
   * getEJBHome, getPrimaryKey, isIdentical, remove and getHandle are not called by this class's
   * switch; requests for them go through EJBObjectPOA._invoke with this servant.
   */
  public abstract EJBHome getEJBHome() throws java.rmi.RemoteException ;

  public abstract Object getPrimaryKey() throws java.rmi.RemoteException ;

  public abstract boolean isIdentical(EJBObject param1) throws java.rmi.RemoteException ;

  public abstract void remove() throws java.rmi.RemoteException ,javax.ejb.RemoveException ;

  public abstract void setText(char[] param1) throws java.rmi.RemoteException ;

  public abstract void setProperties(char[] param1) throws java.rmi.RemoteException ;

  public abstract void setVersion(Integer param1) throws java.rmi.RemoteException ;

  public abstract char[] getText() throws java.rmi.RemoteException ;

  public abstract char[] getProperties() throws java.rmi.RemoteException ;

  public abstract Integer getVersion() throws java.rmi.RemoteException ;

  public abstract Handle getHandle() throws java.rmi.RemoteException ;

  public abstract void setDbReference(String param1) throws java.rmi.RemoteException ;

  public abstract void setDataSource(String param1) throws java.rmi.RemoteException ;

  public abstract void setType(Short param1) throws java.rmi.RemoteException ;

  public abstract void setProfile(byte[] param1) throws java.rmi.RemoteException ;

  public abstract String getDbReference() throws java.rmi.RemoteException ;

  public abstract String getDataSource() throws java.rmi.RemoteException ;

  public abstract Short getType() throws java.rmi.RemoteException ;

  public abstract byte[] getProfile() throws java.rmi.RemoteException ;

  /**
   * Has no matching setter, so the registry entry's id cannot be changed through this interface.
   */
  public abstract Long getSpId() throws java.rmi.RemoteException ;
}
