/*
 * Server-side dispatcher for the AlarmTemplate home. The ORB calls _invoke with an operation name,
 * which is looked up in _methods to get an interface index and a method index. Interface 0 calls
 * go to the static _invoke here; interface 1 calls go to the base EJB home skeleton. The static
 * _invoke reads the arguments from the request, calls the matching AlarmTemplateHomeOperations
 * method on the servant supplied by a concrete subclass, and writes a normal or exception reply.
 * __ids and _methods are static and shared by all servants.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public abstract class AlarmTemplateHomePOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, AlarmTemplateHomeOperations
{

  /**
   * The most derived interface comes first; the second entry is the inherited EJB home, the one
   * that interface index 1 in _methods refers to.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"};
  /**
   * Overloaded create and remove appear under names that encode their argument types, so each
   * overload gets its own entry. Any name missing here makes _invoke throw BAD_OPERATION.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable(); // operation name -> {interface index, method index}
  //Note: these tables need to be in sync
  static
  {
      // Method indexes 0 to 5 must match the case labels in the static _invoke. For example,
      // "findAllVersions" maps to {0,4}, so it reaches case 4, which reads a wide string and then
      // a long.
      _methods.put("findByPrimaryKey",new int[] {0,0});
      _methods.put("create__CORBA_WStringValue__long__CORBA_WStringValue__java_sql_Timestamp__org_omg_boxedRMI_seq1_wchar",new int[] {0,1});
      _methods.put("findByContext",new int[] {0,2});
      _methods.put("create__CORBA_WStringValue__long__CORBA_WStringValue",new int[] {0,3});
      _methods.put("findAllVersions",new int[] {0,4});
      _methods.put("findAll",new int[] {0,5});
      // Interface 1 numbers are passed on to the base home skeleton, so they follow that
      // skeleton's numbering, not this class's.
      _methods.put("_get_EJBMetaData",new int[] {1,0});
      _methods.put("_get_homeHandle",new int[] {1,1});
      _methods.put("remove__java_lang_Object",new int[] {1,2});
      _methods.put("remove__javax_ejb_Handle",new int[] {1,3});
  }

  public AlarmTemplateHome _this()
  {
    // Narrows this servant's object reference from the Servant base into the typed home, the same
    // way a client reference would be narrowed.
    return AlarmTemplateHomeHelper.narrow(super._this_object());
  }

  public AlarmTemplateHome _this(org.omg.CORBA.ORB orb)
  {
    return AlarmTemplateHomeHelper.narrow(super._this_object(orb));
  }

  /**
   * Returns the same ids for every POA and object id, since all objects served here have the same
   * interfaces.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // An unknown name gives a null lookup and so BAD_OPERATION, a CORBA system exception.
    int[] methodInfo = (int[])_methods.get(opName);
    if (methodInfo == null)
      throw new org.omg.CORBA.BAD_OPERATION();
    switch (methodInfo[0])
    {
      case 0:
       return _invoke(this, methodInfo[1], in, handler);
      case 1:
       // EJB home operations such as _get_EJBMetaData and both remove forms are served by the base
       // skeleton, with this servant as the target.
       return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, methodInfo[1], in, handler);
      default:
       throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Each case reads its arguments in the order the caller wrote them, calls the operation and
   * writes the result into a reply. A FinderException or CreateException becomes an exception
   * reply: its repository id first, then the exception as a value. CORBA system exceptions pass
   * through unchanged. Any other Throwable, including a RemoteException rethrown by an inner
   * catch, is wrapped in UnknownException.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke (AlarmTemplateHomeOperations obj, int methodIndex, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Every case either assigns a reply stream here or throws before reaching break.
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      switch (methodIndex)
      {
        case 0: // findByPrimaryKey
        {
          com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate $result =       null;
          try
          {

            try
            {

              // Marshalling method arguments
              com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplatePK primaryKey = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplatePK)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(alarmTemplatePKClass == null ? (alarmTemplatePKClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplatePK")) : alarmTemplatePKClass);
              // The key arrives as a serialized value type; its class is looked up once and kept
              // in alarmTemplatePKClass.
              $result = obj.findByPrimaryKey (primaryKey);

              // Marshalling result
                out = handler.createReply();
              // The entity goes back as an object reference, not a value, so the client gets a
              // remote handle to it.
              out.write_Object ((org.omg.CORBA.Object)$result);
            }
            catch (java.rmi.RemoteException e)
              {
                // RemoteException is not a CORBA system exception, so this rethrow lands in the
                // Throwable handler below and becomes UnknownException.
                throw e;
              }
            catch (javax.ejb.FinderException e)
              {
                // IDL Exception
                out = handler.createExceptionReply();
                // The repository id tells the receiver which exception the value that follows
                // holds.
                out.write_string ("IDL:javax/ejb/FinderEx:1.0");
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (e);
              }
          }
          catch (org.omg.CORBA.SystemException e)
          {
            throw e;
          }
          catch (java.lang.Throwable e)
          {
            throw new org.omg.CORBA.portable.UnknownException(e);
          }
          break;
        }

        case 1: // create
        {
          com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate $result =       null;
          try
          {

            try
            {

              // Marshalling method arguments
              String template_id = org.omg.CORBA.WStringValueHelper.read (in);
              // A CORBA long is 32 bits, the same width as a Java int, so context_id passes
              // through unchanged.
              int context_id = in.read_long();
              String version_id = org.omg.CORBA.WStringValueHelper.read (in);
              // Timestamp and the character array are read as value types, so either can arrive as
              // null. The bean's five-argument ejbCreate stores them in its fields without checks.
              java.sql.Timestamp time_stamp = (java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(timestampClass == null ? (timestampClass = loadClass("java.sql.Timestamp")) : timestampClass);
              // "[C" is the JVM name of the char[] class, so Class.forName resolves it to
              // char[].class for this read.
              char xml_document[] = (char[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value(charArrayClass == null ? (charArrayClass = loadClass("[C")) : charArrayClass);
              $result = obj.create (template_id, context_id, version_id, time_stamp, xml_document);

              // Marshalling result
                out = handler.createReply();
              out.write_Object ((org.omg.CORBA.Object)$result);
            }
            catch (java.rmi.RemoteException e)
              {
                throw e;
              }
            catch (javax.ejb.CreateException e)
              {
                // IDL Exception
                out = handler.createExceptionReply();
                // Create failures carry the CreateException id rather than the finder one.
                out.write_string ("IDL:javax/ejb/CreateEx:1.0");
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (e);
              }
          }
          catch (org.omg.CORBA.SystemException e)
          {
            throw e;
          }
          catch (java.lang.Throwable e)
          {
            throw new org.omg.CORBA.portable.UnknownException(e);
          }
          break;
        }

        case 2: // findByContext
        {
          java.util.Collection $result =       null;
          try
          {

            try
            {

              // Marshalling method arguments
              int contextId = in.read_long();
              // The returned Collection is written as a serializable value, a copy of its
              // contents. If it is not Serializable, the cast fails and the Throwable handler
              // wraps the ClassCastException in UnknownException.
              $result = obj.findByContext (contextId);

              // Marshalling result
                out = handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable) $result);
            }
            catch (java.rmi.RemoteException e)
              {
                throw e;
              }
            catch (javax.ejb.FinderException e)
              {
                // IDL Exception
                out = handler.createExceptionReply();
                out.write_string ("IDL:javax/ejb/FinderEx:1.0");
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (e);
              }
          }
          catch (org.omg.CORBA.SystemException e)
          {
            throw e;
          }
          catch (java.lang.Throwable e)
          {
            throw new org.omg.CORBA.portable.UnknownException(e);
          }
          break;
        }

        case 3: // create
        {
          com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate $result =       null;
          try
          {

            try
            {

              // Marshalling method arguments
              String template_id = org.omg.CORBA.WStringValueHelper.read (in);
              int context_id = in.read_long();
              String version_id = org.omg.CORBA.WStringValueHelper.read (in);
              // This form reads no timestamp or document, matching the three-argument create.
              $result = obj.create (template_id, context_id, version_id);

              // Marshalling result
                out = handler.createReply();
              out.write_Object ((org.omg.CORBA.Object)$result);
            }
            catch (java.rmi.RemoteException e)
              {
                throw e;
              }
            catch (javax.ejb.CreateException e)
              {
                // IDL Exception
                out = handler.createExceptionReply();
                out.write_string ("IDL:javax/ejb/CreateEx:1.0");
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (e);
              }
          }
          catch (org.omg.CORBA.SystemException e)
          {
            throw e;
          }
          catch (java.lang.Throwable e)
          {
            throw new org.omg.CORBA.portable.UnknownException(e);
          }
          break;
        }

        case 4: // findAllVersions
        {
          java.util.Collection $result =       null;
          try
          {

            try
            {

              // Marshalling method arguments
              String template_id = org.omg.CORBA.WStringValueHelper.read (in);
              int contextId = in.read_long();
              // The arguments are read as a wide string and then a long, the same order as
              // findAllVersions declares them.
              $result = obj.findAllVersions (template_id, contextId);

              // Marshalling result
                out = handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable) $result);
            }
            catch (java.rmi.RemoteException e)
              {
                throw e;
              }
            catch (javax.ejb.FinderException e)
              {
                // IDL Exception
                out = handler.createExceptionReply();
                out.write_string ("IDL:javax/ejb/FinderEx:1.0");
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (e);
              }
          }
          catch (org.omg.CORBA.SystemException e)
          {
            throw e;
          }
          catch (java.lang.Throwable e)
          {
            throw new org.omg.CORBA.portable.UnknownException(e);
          }
          break;
        }

        case 5: // findAll
        {
          java.util.Collection $result =       null;
          try
          {

            try
            {

              // No arguments are read, because findAll takes none.
              $result = obj.findAll ();

              // Marshalling result
                out = handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable) $result);
            }
            catch (java.rmi.RemoteException e)
              {
                throw e;
              }
            catch (javax.ejb.FinderException e)
              {
                // IDL Exception
                out = handler.createExceptionReply();
                out.write_string ("IDL:javax/ejb/FinderEx:1.0");
                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value (e);
              }
          }
          catch (org.omg.CORBA.SystemException e)
          {
            throw e;
          }
          catch (java.lang.Throwable e)
          {
            throw new org.omg.CORBA.portable.UnknownException(e);
          }
          break;
        }

        // Reached only when a caller passes a method index outside 0 to 5; every interface 0 entry
        // in _methods falls within that range.
        default:
          throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException e)
      {
        throw e;
      }
    catch (java.lang.Throwable e)
      {
        throw new org.omg.CORBA.portable.UnknownException(e);
      }
    // Returns the reply or exception reply built by the case, which the ORB sends back to the
    // client.
    return out;
  }

   /**
    * Classes for value-type reads, each looked up by name on first use and reused after that. Two
    * threads racing on a null field only repeat the lookup.
    */
   static Class alarmTemplatePKClass;
   static Class timestampClass;
   static Class charArrayClass;


   /**
    * NoClassDefFoundError is unchecked, so the inline lookups in _invoke need no extra handling;
    * it is still a Throwable, so the handlers there wrap it in UnknownException.
    */
   static Class loadClass(String className) {
     try {
             return Class.forName(className);
     } catch (ClassNotFoundException ex) {
             throw new NoClassDefFoundError(ex.getMessage());
     }
   }
} // end class
