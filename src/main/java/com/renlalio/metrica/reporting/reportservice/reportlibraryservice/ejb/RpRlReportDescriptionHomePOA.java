/*
 * Server-side CORBA skeleton for the report-description home: an incoming request names an
 * operation, a static table maps that name to a dispatcher and an operation number, and the chosen
 * dispatcher reads the arguments from the request stream. It then calls the matching method on a
 * RpRlReportDescriptionHomeOperations implementation and writes the result, or a checked
 * exception, into a reply. Operations in the table with dispatcher 0 are decoded by the static
 * _invoke here, and those with dispatcher 1 are handed to EJBHomePOA for the generic home calls.
 * The class is abstract, so a subclass supplies the operations that _invoke calls. The Long and
 * Timestamp Class objects needed for value reads are looked up on first use and cached in static
 * fields that all cases share.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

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

abstract public class RpRlReportDescriptionHomePOA extends Servant
      implements InvokeHandler, RpRlReportDescriptionHomeOperations {

  /**
   * Repository IDs of the supported interfaces, most specific first, then EJBHome.
   */
  private static String [] __ids = {
      "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome:0000000000000000",
       "RMI:javax.ejb.EJBHome:0000000000000000"
   };

  // operation name -> { dispatcher (0 = this class, 1 = EJBHomePOA), operation number }
  private static Dictionary _methods = new Hashtable();
  static { 
    // Overloaded create methods get distinct names from suffixes built from their parameter types.
    // The second number must equal a case label in the static _invoke, so this entry reaches case
    // 0.
    _methods.put("create__java_lang_Long", new int[] { 0,0 });
    _methods.put("findByPrimaryKey", new int[] { 0,1 });
    _methods.put("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp", new int[] { 0,2 });
    _methods.put("findAllByDeletionMark", new int[] { 0,3 });
    _methods.put("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp", new int[] { 0,4 });
    _methods.put("findAll", new int[] { 0,5 });
    _methods.put("findByReportId", new int[] { 0,6 });
    // These entries use EJBHomePOA's own numbering. Their numbers 0 to 3 repeat this class's
    // numbers, but the first element keeps them apart.
    _methods.put("_get_EJBMetaData", new int[] { 1,0 });
    _methods.put("_get_homeHandle", new int[] { 1,1 });
    _methods.put("remove__java_lang_Object", new int[] { 1,2 });
    _methods.put("remove__javax_ejb_Handle", new int[] { 1,3 });
  }


  /**
   * Ignores both arguments and returns the shared static array itself rather than a copy.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }


  /**
   * Decodes one request by number. CreateException or FinderException becomes an exception reply:
   * a repository-id string followed by the exception written as a value. A SystemException passes
   * through unchanged. Every other throwable, including the RemoteException rethrown in each case,
   * ends up wrapped in UnknownException.
   */
  public static OutputStream _invoke(
    RpRlReportDescriptionHomeOperations t, int opNum, InputStream is, ResponseHandler rh)
  {
    OutputStream os = null;
    try
    {
      switch (opNum)
      {
        case 0: // create
        {
          try{

          RpRlReportDescription __result;
          // The Long key arrives as a value type and is read through the CORBA 2.3 stream, which
          // needs the Class. The Class is resolved once and then kept in longClass.
          Long primkey = (Long)((org.omg.CORBA_2_3.portable.InputStream) is).read_value( 
                longClass != null  ? longClass : (longClass = classForName("java.lang.Long"))
          );            

          __result = t.create(primkey);
          os = rh.createReply();
          // The bean goes back as an object reference. If the result is not a CORBA object, the
          // cast throws and the caller gets an UnknownException.
          os.write_Object((org.omg.CORBA.Object)__result);
                    
          } catch(CreateException ce) {
             os = rh.createExceptionReply();
             os.write_string("IDL:javax/ejb/CreateEx:1.0");
             ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(ce);
          }
          catch (RemoteException re){
             // This rethrow does not reach the client as a RemoteException, because the outer
             // catch of Throwable wraps it in UnknownException.
             throw re;
          }
          break;
       }

       case 1: // findByPrimaryKey
       {
         try{
           RpRlReportDescription __result;
           Long primkey = (Long)((org.omg.CORBA_2_3.portable.InputStream) is).read_value(
                 longClass != null ? longClass : (longClass = classForName("java.lang.Long"))
           );
           __result = t.findByPrimaryKey(primkey);
           os = rh.createReply();
           os.write_Object((org.omg.CORBA.Object)__result);

         } catch (FinderException fe){
             os = rh.createExceptionReply();
             os.write_string("IDL:javax/ejb/FinderEx:1.0");
             ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(fe);
         }
         catch (RemoteException re){
              throw re;
         }
         break;
       }

       case 2: // create
       {
          try{
            RpRlReportDescription __result;

            // Reads must follow the order of the client's arguments: three wide strings, then the
            // Timestamp as a value.
            String reportId=WStringValueHelper.read(is);
            String deviceTypeId=WStringValueHelper.read(is);
            String description=WStringValueHelper.read(is);
            Timestamp insertTime=(Timestamp)((org.omg.CORBA_2_3.portable.InputStream) is).read_value( 
                  timestampClass != null  ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
                ); 
                         
            __result = t.create(reportId,deviceTypeId,description,insertTime);
          
            os = rh.createReply();
            os.write_Object((org.omg.CORBA.Object)__result);
             
          } catch(CreateException ce) {
            os = rh.createExceptionReply();
            os.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(ce);
          } catch (RemoteException re){
            throw re;
          }                                         
          break;
       }

        case 3: // findAllByDeletionMark
        {
          try {
            Collection __result; 
            // The deletion mark arrives as one wide character.
            char deleteMark=is.read_wchar();
            __result = t.findAllByDeletionMark(deleteMark);
            // The collection is sent by value, so it must be Serializable. If it is not, the cast
            // fails and is reported as UnknownException.
            os = rh.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value((Serializable)__result);
          }
          catch(FinderException fe)
          {
              os = rh.createExceptionReply();
              os.write_string("IDL:javax/ejb/FinderEx:1.0");
              ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(fe);
          }
          catch(RemoteException re){
              throw re;
          }
          break;
        }

        case 4: // create with primkey
        {
           try{

             RpRlReportDescription __result; 

             // The primary key is read before the four fields, matching the order in the mangled
             // operation name.
             Long primKey=(Long)((org.omg.CORBA_2_3.portable.InputStream) is).read_value(
                longClass != null ? longClass : (longClass = classForName("java.lang.Long"))
             );

             String reportId=WStringValueHelper.read(is);
             String deviceTypeId=WStringValueHelper.read(is);
             String description=WStringValueHelper.read(is);
             Timestamp insertTime=(Timestamp)((org.omg.CORBA_2_3.portable.InputStream) is).read_value( 
                     timestampClass != null  ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
                   ); 

                          
             __result = t.create(primKey, reportId, deviceTypeId, description, insertTime);
             os = rh.createReply();
             os.write_Object((org.omg.CORBA.Object)__result);
                    
           } catch(CreateException ce) {
              os = rh.createExceptionReply();
              os.write_string("IDL:javax/ejb/CreateEx:1.0");
              ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(ce);
           }
           catch (RemoteException re){
              throw re;
           }
           break;
         }

         case 5: //findAll
         {
            try{
                Collection __result; 
                // findAll takes no arguments, so nothing is read from the input stream.
                __result = t.findAll();
                os = rh.createReply();
                ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value((Serializable)__result);
            }
            catch(FinderException fe)
            {
               os = rh.createExceptionReply();
               os.write_string("IDL:javax/ejb/FinderEx:1.0");
               ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(fe);
            }
            catch(RemoteException re){
               throw re;
            }
            break;
         }

         case 6: // findByReportId
         {
           try {
               RpRlReportDescription __result;
               String reportId=WStringValueHelper.read(is);
               __result = t.findByReportId(reportId);
               os = rh.createReply();
               os.write_Object((org.omg.CORBA.Object)__result);
           } catch (FinderException fe){
              os = rh.createExceptionReply();
              os.write_string("IDL:javax/ejb/FinderEx:1.0");
              ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(fe);
           } catch (RemoteException re){
              throw re;
           } 
           break;
         }

        default:
        {
          // Reached for any opNum outside 0 to 6. BAD_OPERATION is a SystemException, so the catch
          // below passes it on unchanged.
          throw new BAD_OPERATION ();
        }
      }
    }
    catch (SystemException se)
    {
      // This catch must come before the Throwable catch, or system exceptions would be wrapped
      // like any other failure.
      throw se;
    }
    catch (Throwable ue)
    {
      throw new UnknownException (ue);
    }

    return os;
  }



  public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
  {
    int [] opData = (int [])_methods.get(opName);
    // Unknown operation names are rejected before any argument is read.
    if (opData == null)
        throw new BAD_OPERATION();

    switch (opData[0]){
       case 0:
           return _invoke(this, opData[1], in, rh);
       case 1:
           // Generic EJBHome operations are decoded by EJBHomePOA, with this servant as the
           // target.
           return EJBHomePOA._invoke(this, opData[1], in, rh);
       default:
           throw new BAD_OPERATION();
    }
  }


  // Type-specific CORBA::Object operations
  public RpRlReportDescriptionHome _this() 
  { 
     // Narrows the servant's object reference to the home interface type.
     return RpRlReportDescriptionHomeHelper.narrow(super._this_object()); 
  }
  
  public RpRlReportDescriptionHome _this(ORB orb) 
  { 
    return RpRlReportDescriptionHomeHelper.narrow(super._this_object(orb)); 
  }                                                               
  
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError. Inside _invoke that Error is caught
   * as a Throwable and reported as UnknownException.
   */
  static Class classForName(String c)
  {
     Class cls;
     try {
        cls = Class.forName(c);
     } catch(ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
     }
     return cls;
  }

  /**
   * Left null until the first read that needs them. They are then filled through classForName.
   */
  static Class longClass;
  static Class timestampClass;
}
