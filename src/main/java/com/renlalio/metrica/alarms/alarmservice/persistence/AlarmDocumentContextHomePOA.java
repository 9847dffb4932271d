/*
 * Server-side skeleton for the home. The ORB calls _invoke with an operation name, and the static
 * _methods table maps that name to an interface number and an operation index. Interface 0 goes to
 * the static _invoke switch, which reads the arguments from the request, calls the matching
 * operation, and writes either the result or a CreateException or FinderException reply. Interface
 * 1 is handed to EJBHomePOA for the inherited EJBHome operations. The static block fills the table
 * when the class loads, before any call arrives.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

import org.omg.CORBA.WStringValueHelper;

public abstract class AlarmDocumentContextHomePOA extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, AlarmDocumentContextHomeOperations
{
  /**
   * Repository ids returned by _all_interfaces: this home first, then the inherited EJBHome. The
   * first matches AlarmDocumentContextHomeHelper.id().
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

  // Operation name -> { interface (0 = this home, 1 = EJBHome), operation index }
  private static Dictionary _methods = new Hashtable();

  /**
   * Gets the servant's object reference from the superclass and narrows it with the checked
   * narrow.
   */
  public AlarmDocumentContextHome _this()
  {
    return AlarmDocumentContextHomeHelper.narrow(super._this_object());
  }

  public AlarmDocumentContextHome _this(org.omg.CORBA.ORB orb)
  {
    return AlarmDocumentContextHomeHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] _objId)
  {
    return __ids;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String _method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // An unknown operation name yields null and ends in BAD_OPERATION.
    int[] info = (int[])(int[])_methods.get(_method);

    if (info == null)
      throw new org.omg.CORBA.BAD_OPERATION();

    // Example: "findByName" maps to {0, 4}, so the call goes to the local _invoke with opid 4.
    switch (info[0])
    {
    case 0:
      return _invoke(this, info[1], _input, _handler);
    case 1:
      return EJBHomePOA._invoke(this, info[1], _input, _handler);
    }

    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Static, so it can dispatch for any AlarmDocumentContextHomeOperations implementation. A
   * RemoteException is rethrown and then, like any other non-CORBA throwable, wrapped in
   * UnknownException by the outer catch. CORBA SystemExceptions pass through unchanged.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(AlarmDocumentContextHomeOperations _obj, int _opid, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      org.omg.CORBA.portable.OutputStream output;
      switch (_opid)
      {
      case 0:
        try
        {
          // Arguments are read in declaration order: a long, a wide string value, then a long.
          // Reading them in another order would misread the stream.
          AlarmDocumentContext context = _obj.create(_input
            .read_long(), 
            WStringValueHelper.read(_input), 
            _input
            .read_long())
            ;
          output = _handler
            .createReply();
          // The created bean is sent back as an object reference, not by value.
          output.write_Object((org.omg.CORBA.Object)context);
          return output;
        }
        catch (RemoteException _ex)
        {
          throw _ex;
        }
        catch (CreateException e)
        {
          // A checked application exception goes back as an exception reply: first its id string,
          // then the exception itself written as a value.
          output = _handler.createExceptionReply();
          output.write_string("IDL:javax/ejb/CreateEx:1.0");

          ((org.omg.CORBA_2_3.portable.OutputStream)output)
            .write_value(e);
          return output;
        }        case 1:
        try
        {
          AlarmDocumentContext context = _obj.create(_input
            .read_long())
            ;
          output = _handler
            .createReply();
          output.write_Object((org.omg.CORBA.Object)context);
          return output;
        }
        catch (RemoteException _ex)
        {
          throw _ex;
        }
        catch (CreateException e)
        {
          output = _handler.createExceptionReply();
          output.write_string("IDL:javax/ejb/CreateEx:1.0");

          ((org.omg.CORBA_2_3.portable.OutputStream)output)
            .write_value(e);
          return output;
        }        case 2:
        try
        {
          AlarmDocumentContext context = _obj.findByPrimaryKey(_input
            .read_long())
            ;
          output = _handler
            .createReply();
          output.write_Object((org.omg.CORBA.Object)context);
          return output;
        }
        catch (RemoteException _ex)
        {
          throw _ex;
        }
        catch (FinderException e)
        {
          output = _handler.createExceptionReply();
          output.write_string("IDL:javax/ejb/FinderEx:1.0");

          ((org.omg.CORBA_2_3.portable.OutputStream)output)
            .write_value(e);
          return output;
        }        case 3:
        try
        {
          Collection collection = _obj.findChildrenInContext(_input
            .read_long())
            ;
          // A Collection result is sent by value, so it must be Serializable. Otherwise the cast
          // fails, and the outer catch turns that failure into UnknownException.
          output = _handler
            .createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)output)
            .write_value((Serializable)collection);
          return output;
        }
        catch (RemoteException _ex)
        {
          throw _ex;
        }
        catch (FinderException e)
        {
          output = _handler.createExceptionReply();
          output.write_string("IDL:javax/ejb/FinderEx:1.0");

          ((org.omg.CORBA_2_3.portable.OutputStream)output)
            .write_value(e);
          return output;
        }        case 4:
        try
        {
          AlarmDocumentContext context = _obj.findByName(WStringValueHelper
            .read(_input))
            ;
          output = _handler
            .createReply();
          output.write_Object((org.omg.CORBA.Object)context);
          return output;
        }
        catch (RemoteException _ex)
        {
          throw _ex;
        }
        catch (FinderException e)
        {
          output = _handler.createExceptionReply();
          output.write_string("IDL:javax/ejb/FinderEx:1.0");

          ((org.omg.CORBA_2_3.portable.OutputStream)output)
            .write_value(e);
          return output;
        }        case 5:
        try
        {
          // Unlike the other cases, findAll does not return inside the try block. It leaves output
          // set and breaks out, and the return after the switch sends it.
          Collection collection = _obj.findAll();
          output = _handler
            .createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)output)
            .write_value((Serializable)collection);
        }
        catch (RemoteException _ex)
        {
          throw _ex;
        }
        catch (FinderException e)
        {
          output = _handler.createExceptionReply();
          output.write_string("IDL:javax/ejb/FinderEx:1.0");

          ((org.omg.CORBA_2_3.portable.OutputStream)output)
            .write_value(e);
        }
        break;
      default:
        // Only opids 0 to 5 belong to this interface.
        throw new org.omg.CORBA.BAD_OPERATION();
      }

      return output;
    }
    catch (org.omg.CORBA.SystemException _ex)
    {
      throw _ex;
    } catch (Throwable _ex) {
      throw new org.omg.CORBA.portable.UnknownException(_ex);
    }
  }

  static
  {
    // Keys are the operation names as they arrive on the wire, and the two create overloads are
    // told apart by argument-type suffixes. The second number must equal the case label in
    // _invoke; for example, create__long is case 1.
    _methods.put("create__long__CORBA_WStringValue__long", new int[] { 0, 0 });

    _methods.put("create__long", new int[] { 0, 1 });

    _methods.put("findByPrimaryKey", new int[] { 0, 2 });

    _methods.put("findChildrenInContext", new int[] { 0, 3 });

    _methods.put("findByName", new int[] { 0, 4 });

    _methods.put("findAll", new int[] { 0, 5 });

    // Interface 1 entries use EJBHomePOA's own operation numbering.
    _methods.put("_get_EJBMetaData", new int[] { 1, 0 });

    _methods.put("_get_homeHandle", new int[] { 1, 1 });

    _methods.put("remove__java_lang_Object", new int[] { 1, 2 });

    _methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
  }
}
