/*
 * Serves remote CORBA calls for a style template definition EJB object by turning each incoming
 * operation name into a call on an abstract method that a subclass implements. `_invoke` looks the
 * name up in a static table. Group 0 operations are decoded, run and answered by the static
 * `_invoke`. Group 1 operations, the standard EJB object operations, go to `EJBObjectPOA._invoke`.
 * Class objects needed to read incoming values are looked up on first use and kept in static
 * fields.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.sql.Timestamp;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.Servant;

public abstract class RpRlStyleTemplateDefinitionPOA extends Servant
        implements InvokeHandler, RpRlStyleTemplateDefinitionOperations
{
    /**
     * Repository ids reported for every servant of this class, most-derived interface first and
     * then the EJB object base; `_all_interfaces` returns them whatever POA or object id it is
     * given.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Maps the wire operation name to {group, index}, where the group picks the dispatcher and the
     * index picks its switch case. For example, "_set_styleTemplateXml" gives {0,6}, so case 6
     * reads a wide string and calls setStyleTemplateXml. Attribute accessors arrive as
     * "_get_"/"_set_" names, so "_get_definitionDeleted" reaches isDefinitionDeleted.
     */
    private static Dictionary _methods = new Hashtable();
    static 
    {
              _methods.put("_get_versionId", new int[] {0,0});
              _methods.put("_set_versionId", new int[] {0,1});
              _methods.put("_get_state", new int[] {0,2});
              _methods.put("_get_rpRlStyleTemplateDescription", new int[] {0,3});
              _methods.put("_set_rpRlStyleTemplateDescription", new int[] {0,4});
              _methods.put("_get_styleTemplateXml", new int[] {0,5});
              _methods.put("_set_styleTemplateXml", new int[] {0,6});
              _methods.put("_get_versionTimestamp", new int[] {0,7});
              _methods.put("_set_versionTimestamp", new int[] {0,8});
              _methods.put("_get_id", new int[] {0,9});
              _methods.put("_get_definitionDeleted", new int[] {0,10});
              _methods.put("_set_definitionDeleted", new int[] {0,11});
              _methods.put("_get_handle", new int[] {1,0});
              _methods.put("_get_EJBHome", new int[] {1,1});
              _methods.put("_get_primaryKey", new int[] {1,2});
              _methods.put("remove", new int[] {1,3});
              _methods.put("isIdentical", new int[] {1,4});
           }
          /**
         * identifier for class java.lang.Integer
         */
          static Class integerClass;
          /**
         * identifier for class com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription
         */
          static Class rpRlStyleTemplateDescriptionClass;
          /**
         * identifier for class java.sql.Timestamp
         */
          static Class timestampClass;
        public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
                					  byte[] objectId)
    {
        return __ids;
    }

    public OutputStream _invoke(String method, InputStream _is,
                                ResponseHandler handler)
    {
        // An operation name that is not in the table is rejected with BAD_OPERATION before
        // anything is read from the stream.
        int[] methodInfo = (int[])_methods.get(method);
        if (methodInfo == null)
            throw new BAD_OPERATION();
        switch (methodInfo[0])
        {
        case 0:
            return _invoke(this, methodInfo[1],_is, handler);
        case 1:
            return EJBObjectPOA._invoke(this, methodInfo[1],_is, handler);
        // Every table entry uses group 0 or 1, so this branch is reached only if an entry with
        // another group is added.
        default:
            throw new BAD_OPERATION();
        }
    }

    
    /**
     * Static, so it can run against any implementation of the operations interface. Each case
     * reads the arguments, calls the target, then writes the result into the reply.
     */
    public static OutputStream _invoke(RpRlStyleTemplateDefinitionOperations target,int method, InputStream _is, ResponseHandler handler)
    {
        // Each case sets this before breaking and the default throws, so the value returned is
        // always the stream from createReply.
        OutputStream _os = null;
        try 
        {
            switch (method)
            {
              case 0: // Method getVersionId
              {
              Integer ret = target.getVersionId();
            // The reply is created only after the target returns, so a call that throws never
            // starts a reply and the exception is converted below instead.
            _os = (OutputStream)handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(ret);
            
            break;
              }
              case 1: // Method setVersionId
              {
             // The cached Class tells read_value which value type to expect; the field is filled
             // on first use by the ternary and reused afterwards.
             Integer param0 = (Integer)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
            target.setVersionId(param0);
            _os = (OutputStream)handler.createReply();
            
            break;
              }
              case 2: // Method getState
              {
              RpRlStyleTemplateDefinitionValue ret = target.getState();
            _os = (OutputStream)handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(ret);
            
            break;
              }
              case 3: // Method getRpRlStyleTemplateDescription
              {
              RpRlStyleTemplateDescription ret = target.getRpRlStyleTemplateDescription();
            _os = (OutputStream)handler.createReply();
            // The description is another remote object, so its reference is written rather than
            // its state being copied by value.
            _os.write_Object((org.omg.CORBA.Object)ret);
            
            break;
              }
              case 4: // Method setRpRlStyleTemplateDescription
              {
             // Reads an object reference typed by the cached description class, then narrows it to
             // the description interface before it is handed to the target; the same lazily cached
             // Class serves both steps.
             RpRlStyleTemplateDescription param0 = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(_is.read_Object((rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))),(rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))));
            target.setRpRlStyleTemplateDescription(param0);
            _os = (OutputStream)handler.createReply();
            
            break;
              }
              case 5: // Method getStyleTemplateXml
              {
              String ret = target.getStyleTemplateXml();
            _os = (OutputStream)handler.createReply();
              // The string is written as a boxed wide-string value type, and case 6 reads it back
              // with the same helper.
              org.omg.CORBA.WStringValueHelper.write(_os, ret);
            
            break;
              }
              case 6: // Method setStyleTemplateXml
              {
                 String param0;
            param0 = org.omg.CORBA.WStringValueHelper.read(_is);
            target.setStyleTemplateXml(param0);
            _os = (OutputStream)handler.createReply();
            
            break;
              }
              case 7: // Method getVersionTimestamp
              {
              Timestamp ret = target.getVersionTimestamp();
            _os = (OutputStream)handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(ret);
            
            break;
              }
              case 8: // Method setVersionTimestamp
              {
             Timestamp param0 = (Timestamp)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
            target.setVersionTimestamp(param0);
            _os = (OutputStream)handler.createReply();
            
            break;
              }
              case 9: // Method getId
              {
              Long ret = target.getId();
            _os = (OutputStream)handler.createReply();
              ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(ret);
            
            break;
              }
              case 10: // Method isDefinitionDeleted
              {
              boolean ret = target.isDefinitionDeleted();
            _os = (OutputStream)handler.createReply();
              // A primitive boolean, so it is written directly rather than as a value type like
              // the boxed Integer, Long and Timestamp results.
              _os.write_boolean(ret);
            
            break;
              }
              case 11: // Method setDefinitionDeleted
              {
                 boolean param0;
            param0 = _is.read_boolean();
            target.setDefinitionDeleted(param0);
            _os = (OutputStream)handler.createReply();
            
            break;
              }
            default:
                throw new BAD_OPERATION();
            }
            return _os;
        } 
        catch (SystemException ex) 
        {
            // CORBA system exceptions, including the BAD_OPERATION from the default case, pass
            // through unchanged so the caller sees their original type.
            throw ex;
        } 
        catch (Throwable ex) 
        {
            // Any other failure, such as a RemoteException thrown by the target, is wrapped in
            // UnknownException so that only system exceptions leave this method.
            throw new UnknownException(ex);
        }
    }

    /**
     * Gets a reference to this servant from the servant base class and narrows it to the typed
     * remote interface through the helper.
     */
    public RpRlStyleTemplateDefinition _this() 
    {
        return RpRlStyleTemplateDefinitionHelper.narrow(
            super._this_object());
    }
    
    /**
     * Same as _this() but uses the given ORB to get the reference.
     */
    public RpRlStyleTemplateDefinition _this(ORB orb) 
    {
        return RpRlStyleTemplateDefinitionHelper.narrow(
            super._this_object(orb));
    }
        /**
    * Helper method which performs the series of steps required by <code>forName()</code> 
    * which if it fails throws <code>NoClassDefFoundError</code> instead 
    * of the expected <code>ClassNotFoundException</code>.
    */
    
    static Class classForName(String className) {
        try {
            // A missing class is turned into an Error, so the lazy lookups above can sit inside
            // expressions without handling a checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }    
    } 
      /**
       * The EJB object operations below are listed in group 1 of the dispatch table and must be
       * supplied by a subclass; remove alone may also throw RemoveException.
       */
      public abstract javax.ejb.EJBHome getEJBHome()
          throws java.rmi.RemoteException ;
      public abstract javax.ejb.Handle getHandle()
          throws java.rmi.RemoteException ;
      public abstract Object getPrimaryKey()
          throws java.rmi.RemoteException ;
      public abstract boolean isIdentical(javax.ejb.EJBObject obj)
          throws java.rmi.RemoteException ;
    public abstract void remove()
        throws java.rmi.RemoteException ,
     	javax.ejb.RemoveException;
       /**
        * Group 0 operations, reached by cases 0 to 11 of the static `_invoke`; any exception they
        * throw other than a system exception reaches the caller as UnknownException.
        */
       public abstract Integer getVersionId()
          throws java.rmi.RemoteException ;
      public abstract void setVersionId(Integer versionId)
          throws java.rmi.RemoteException ;
      public abstract RpRlStyleTemplateDefinitionValue getState()
          throws java.rmi.RemoteException ;
      public abstract RpRlStyleTemplateDescription getRpRlStyleTemplateDescription()
          throws java.rmi.RemoteException ;
      public abstract void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
          throws java.rmi.RemoteException ;
      public abstract String getStyleTemplateXml()
          throws java.rmi.RemoteException ;
      public abstract void setStyleTemplateXml(String styleTemplateXml)
          throws java.rmi.RemoteException ;
      public abstract Timestamp getVersionTimestamp()
          throws java.rmi.RemoteException ;
      public abstract void setVersionTimestamp(Timestamp versionTimestamp)
          throws java.rmi.RemoteException ;
      public abstract Long getId()
          throws java.rmi.RemoteException ;
      public abstract boolean isDefinitionDeleted()
          throws java.rmi.RemoteException ;
      public abstract void setDefinitionDeleted(boolean definitionDeleted)
          throws java.rmi.RemoteException ;
  }
