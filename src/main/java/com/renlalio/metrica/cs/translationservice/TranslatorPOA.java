/*
 * Server-side skeleton for the Translator remote interface: it reports the repository IDs it
 * supports and turns each incoming request into a call on the abstract operations. _invoke(String,
 * ...) looks the operation name up in methodTable, which says whether the call belongs to the
 * Translator operations or to the inherited EJBObject ones, and passes the per-interface index to
 * the matching static dispatcher. The static _invoke reads the arguments from the request stream
 * in parameter order and calls the operation. It then writes either a normal reply with the result
 * or an exception reply carrying a TranslationException. Subclasses supply the operations, and
 * methodTable, the switch cases and the repository IDs must be kept in step with one another.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract so that a subclass provides the business and EJBObject operations; this class only
 * decodes requests and encodes replies.
 */
public abstract class TranslatorPOA extends Servant implements InvokeHandler, TranslatorOperations
{
  /**
   * Returned by _all_interfaces: the Translator ID first, then the EJBObject ID it inherits from.
   */
  private static String[] repositoryIds = { "RMI:com.renlalio.metrica.cs.translationservice.Translator:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  /**
   * Keyed by the operation name the ORB passes to _invoke; filled once in the static block and
   * only read afterwards, so a new operation needs an entry here as well as a switch case.
   */
  private static Dictionary methodTable = new Hashtable();
  /**
   * Argument classes are looked up on first use through classForName and then reused; each stays
   * null until the first request that needs it.
   */
  static Class localeClass;
  static Class stringArrayClass;
  static Class mapClass;
  static Class collectionClass;

  // Each entry is { interface (0 = Translator, 1 = EJBObject), operation index }
  static
  {
    // new int[2] holds zeros, so setLocale is Translator operation 0, which is case 0 of the
    // static _invoke.
    methodTable.put("setLocale", new int[2]);
    methodTable.put("addMessage", new int[] { 0, 1 });
    methodTable.put("getMessagesWithPrefix", new int[] { 0, 2 });
    // Overloaded operations carry type suffixes in their names, so the two getMessage forms and
    // the two getMessages forms each get their own key and index; this one, with the String-array
    // parameter, is index 3.
    methodTable.put("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", new int[] { 0, 3 });
    methodTable.put("getMessage__CORBA_WStringValue", new int[] { 0, 4 });
    methodTable.put("getLocale", new int[] { 0, 5 });
    methodTable.put("removeMessage", new int[] { 0, 6 });
    methodTable.put("getMessages__java_util_Map", new int[] { 0, 7 });
    methodTable.put("getMessages__java_util_Collection", new int[] { 0, 8 });
    // EJBObject operations use the index space of the EJBObject dispatcher, not the Translator
    // switch; attribute reads arrive with a _get_ prefix.
    methodTable.put("_get_handle", new int[] { 1, 0 });
    methodTable.put("_get_EJBHome", new int[] { 1, 1 });
    methodTable.put("_get_primaryKey", new int[] { 1, 2 });
    methodTable.put("remove", new int[] { 1, 3 });
    methodTable.put("isIdentical", new int[] { 1, 4 });
  }

  /**
   * Ignores both arguments, so every object this skeleton serves reports the same IDs.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return repositoryIds;
  }

  /**
   * Works for any TranslatorOperations, not just this servant. The reply stream is created only
   * after the operation returns, so a thrown TranslationException can still get an exception reply
   * instead.
   */
  public static OutputStream _invoke(TranslatorOperations operations, int operationIndex, InputStream inputStream, ResponseHandler responseHandler)
  {
    Object result = null;
    OutputStream outputStream = null;
    try
    {
      switch(operationIndex)
      {
        case 0:
          try
          {
            // The Locale is read as a value type; the first setLocale request resolves and caches
            // localeClass, and later requests skip classForName.
            operations.setLocale((Locale)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(localeClass != null ? localeClass : (localeClass = classForName("java.util.Locale"))));
            outputStream = responseHandler.createReply();
          }
          catch(RemoteException ex)
          {
            // RemoteException is not a CORBA SystemException, so this rethrow lands in the outer
            // catch of Throwable and leaves as an UnknownException wrapping it.
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            // An exception reply is the repository ID string followed by the exception value,
            // which the caller reads in that order to rebuild the exception.
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        case 1:
          try
          {
            // The two wide strings are read in parameter order; swapping the reads would swap the
            // two arguments of addMessage.
            operations.addMessage(WStringValueHelper.read(inputStream), WStringValueHelper.read(inputStream));
            outputStream = responseHandler.createReply();
          }
          catch(RemoteException ex)
          {
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        case 2:
          try
          {
            Map message_map = operations.getMessagesWithPrefix(WStringValueHelper.read(inputStream));
            // The returned Map is written as a value and must be Serializable at run time; one
            // that is not fails the cast with ClassCastException, which the outer catch turns into
            // UnknownException.
            outputStream = responseHandler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value((Serializable)message_map);
          }
          catch(RemoteException ex)
          {
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        case 3:
          try
          {
            // The first string comes first, then the String[] value, matching the suffixed name
            // registered for index 3.
            String message = operations.getMessage(WStringValueHelper.read(inputStream), (String[])((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))));
            outputStream = responseHandler.createReply();
            WStringValueHelper.write(outputStream, message);
          }
          catch(RemoteException ex)
          {
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        case 4:
          try
          {
            // Single-argument overload, index 4.
            String message = operations.getMessage(WStringValueHelper.read(inputStream));
            outputStream = responseHandler.createReply();
            WStringValueHelper.write(outputStream, message);
          }
          catch(RemoteException ex)
          {
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        case 5:
          try
          {
            Locale locale = operations.getLocale();
            outputStream = responseHandler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(locale);
          }
          catch(RemoteException ex)
          {
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        case 6:
          try
          {
            // Void operation, so the reply carries no body.
            operations.removeMessage(WStringValueHelper.read(inputStream));
            outputStream = responseHandler.createReply();
          }
          catch(RemoteException ex)
          {
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        case 7:
          try
          {
            // Index 7 takes a Map argument and index 8 a Collection; both return a Map written
            // back as a Serializable value.
            Map message_map = operations.getMessages((Map)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map"))));
            outputStream = responseHandler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value((Serializable)message_map);
          }
          catch(RemoteException ex)
          {
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        case 8:
          try
          {
            Map message_map = operations.getMessages((Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
            outputStream = responseHandler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value((Serializable)message_map);
          }
          catch(RemoteException ex)
          {
            throw ex;
          }
          catch(TranslationException ex)
          {
            outputStream = responseHandler.createExceptionReply();
            outputStream.write_string("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(ex);
          }
          break;
        default:
          // Indexes outside 0 to 8 are rejected.
          throw new BAD_OPERATION();
      }
    }
    catch(SystemException ex)
    {
      // CORBA system exceptions, including BAD_OPERATION from the default case, pass through
      // unchanged. Everything else, such as a RemoteException or a runtime error from the
      // operation, becomes UnknownException.
      throw ex;
    }
    catch(Throwable ex)
    {
      throw new UnknownException(ex);
    }
    // Either a normal reply or an exception reply, whichever was created above.
    return outputStream;
  }

  public OutputStream _invoke(String method, InputStream _is, ResponseHandler handler)
  {
    int[] methodEntry = (int[])methodTable.get(method);
    // Names missing from methodTable, e.g. an unsupported operation, fail with BAD_OPERATION.
    if (methodEntry == null)
      throw new BAD_OPERATION();
    switch (methodEntry[0])
    {
    case 0:
      return _invoke(this, methodEntry[1], _is, handler);
    case 1:
      // Inherited EJBObject operations are decoded by the EJBObject skeleton, which is handed this
      // servant and its EJBObject methods declared below.
      return EJBObjectPOA._invoke(this, methodEntry[1], _is, handler);
    }
    // Reached only if an entry's first element is neither 0 nor 1, which no entry in methodTable
    // has.
    throw new BAD_OPERATION();
  }

  /**
   * Each abstract Translator operation is what the matching case of the static _invoke calls.
   */
  public abstract void addMessage(String paramString1, String paramString2) throws RemoteException, TranslationException;

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the lookup
   * can sit inside the cached-class expressions in _invoke.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * EJBObject operations, reached through the EJBObject dispatcher rather than the switch above.
   */
  public abstract EJBHome getEJBHome()
    throws RemoteException;

  public abstract Handle getHandle()
    throws RemoteException;

  public abstract Locale getLocale()
    throws RemoteException, TranslationException;

  public abstract String getMessage(String paramString1, String[] paramArrayOfString)
    throws RemoteException, TranslationException;

  public abstract String getMessage(String paramString)
    throws RemoteException, TranslationException;

  public abstract Map getMessages(Collection paramCollection)
    throws RemoteException, TranslationException;

  public abstract Map getMessages(Map paramMap)
    throws RemoteException, TranslationException;

  public abstract Map getMessagesWithPrefix(String paramString)
    throws RemoteException, TranslationException;

  public abstract Object getPrimaryKey()
    throws RemoteException;

  public abstract boolean isIdentical(EJBObject paramEJBObject)
    throws RemoteException;

  public abstract void remove()
    throws RemoteException, RemoveException;

  public abstract void removeMessage(String paramString)
    throws RemoteException, TranslationException;

  public Translator _this()
  {
    // Narrows the object reference for this servant to the Translator type through
    // TranslatorHelper.
    return TranslatorHelper.narrow(super._this_object());
  }

  public Translator _this(ORB orb)
  {
    // Same as _this(), but the reference is obtained with the given ORB.
    return TranslatorHelper.narrow(super._this_object(orb));
  }

  public abstract void setLocale(Locale paramLocale)
    throws RemoteException, TranslationException;
}
