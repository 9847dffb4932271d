/*
 * Implements the home operations by forwarding each call through an InvocationTarget, using
 * reflected Method objects from the RpRlReportDescriptionHome interface. A static initializer
 * builds the _MethodPtrs table at class load. Each static helper packs its arguments into an
 * Object array and invokes the Method at a fixed index. It then unwraps InvocationTargetException:
 * the declared checked exceptions are rethrown and anything else becomes a CORBA UNKNOWN. Instance
 * methods pass their own _target to these helpers, while the four generic EJBHome calls go to
 * EJBHomePOAInvokeHandler. Because the class extends the skeleton, requests decoded by the
 * skeleton's _invoke arrive at these methods.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class RpRlReportDescriptionHomePOAInvokeHandler 
             extends RpRlReportDescriptionHomePOA
{
  /**
   * Stores the target that every instance method forwards to. It can be replaced later through
   * target(t).
   */
  public RpRlReportDescriptionHomePOAInvokeHandler(InvocationTarget target)
  {
     _target = target;
  }

  /**
   * A separate copy of the skeleton's helper. This class's static longClass and timestampClass
   * fields hide the parent's fields of the same names, so each class keeps its own cache.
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
   * Index 0 is create(Long). The cast assumes the target returns the bean or throws.
   */
  public static RpRlReportDescription create(InvocationTarget target, Long k)
      throws RemoteException, CreateException
  {
    Object [] args = new Object[1];
    args[0] = k;
    try
    {
      return (RpRlReportDescription)target.invoke(_MethodPtrs[0],args);
    }
    catch (InvocationTargetException ie)
    {
      // The unwrapped exception is kept if it is a CreateException or RemoteException. For any
      // other type only its message survives, carried in UNKNOWN.
      Throwable tgt = ie.getTargetException();
      if (tgt instanceof CreateException)
        throw (CreateException)tgt;
      else if (tgt instanceof RemoteException)
        throw (RemoteException)tgt;
      else throw new UNKNOWN(tgt.getMessage());
    }
  }


  public RpRlReportDescription create(Long k)
      throws RemoteException, CreateException
  {
    return create(_target,k);
  }


  public static RpRlReportDescription create(InvocationTarget target, Long p0, String p1, String p2, String p3, Timestamp p4)
      throws RemoteException, CreateException
  {
    Object [] args = new Object[5];
    args[0] = p0;
    args[1] = p1;
    args[2] = p2;
    args[3] = p3;
    args[4] = p4;

    try
    {
      // Index 4 is the five-argument create. The array order must match its parameters: Long,
      // three Strings, then Timestamp.
      return (RpRlReportDescription)target.invoke(_MethodPtrs[4],args);
    }
    catch (InvocationTargetException ie)
    {
      Throwable tgt = ie.getTargetException();
      if (tgt instanceof CreateException)
        throw (CreateException)tgt;
      else if (tgt instanceof RemoteException)
        throw (RemoteException)tgt;
      else throw new UNKNOWN(tgt.getMessage());
    }
  }

  public RpRlReportDescription create(Long p0, String p1, String p2, String p3, Timestamp p4)
      throws RemoteException, CreateException
  {
    return create(_target,p0,p1,p2,p3,p4);
  }

  public static RpRlReportDescription create(InvocationTarget target, String p0, String p1, String p2, Timestamp p3)
      throws RemoteException, CreateException
  {
    Object [] args = new Object[4];
    args[0] = p0;
    args[1] = p1;
    args[2] = p2;
    args[3] = p3;

    try
    {
      // Index 2 is the four-argument create with no primary key.
      return (RpRlReportDescription)target.invoke(_MethodPtrs[2],args);
    }
    catch (InvocationTargetException ie)
    {
      Throwable tgt = ie.getTargetException();
      if (tgt instanceof CreateException)
        throw (CreateException)tgt;
      else if (tgt instanceof RemoteException)
        throw (RemoteException)tgt;
      else throw new UNKNOWN(tgt.getMessage());
    }
  }

  public RpRlReportDescription create(String p0, String p1, String p2, Timestamp p3)
      throws RemoteException, CreateException
  {
    return create(_target,p0,p1,p2,p3);
  }

  public static Collection findAll(InvocationTarget target)
           throws RemoteException, FinderException
  {
    try
    {
      // Passes an empty array because findAll takes no parameters.
      return (Collection)target.invoke(_MethodPtrs[5],new Object[0]);
    }
    catch (InvocationTargetException ie)
    {
      Throwable tgt = ie.getTargetException();
      if (tgt instanceof FinderException)
        throw (FinderException)tgt;
      else if (tgt instanceof RemoteException)
        throw (RemoteException)tgt;
      else throw new UNKNOWN(tgt.getMessage());
    }
  }

  public Collection findAll()
           throws RemoteException, FinderException
  {
    return findAll(_target);
  }

  public static Collection findAllByDeletionMark(InvocationTarget target, char type)
           throws RemoteException, FinderException
  {
    Object [] args = new Object[1];
    // The char is boxed as a Character, which reflection unboxes to match the primitive char
    // parameter at index 3.
    args[0]=new Character(type);

    try
    {
      return (Collection)target.invoke(_MethodPtrs[3],args);
    }
    catch (InvocationTargetException ie)
    {
      Throwable tgt = ie.getTargetException();
      if (tgt instanceof FinderException)
        throw (FinderException)tgt;
      else if (tgt instanceof RemoteException)
        throw (RemoteException)tgt;
      else throw new UNKNOWN(tgt.getMessage());
    }
  }

  public Collection findAllByDeletionMark(char type) throws RemoteException, FinderException
  {
    return findAllByDeletionMark(_target, type);
  }

          
  public static RpRlReportDescription findByPrimaryKey(InvocationTarget target, Long k)
         throws RemoteException, FinderException
  {
    Object [] args = new Object[1];
    args[0] = k;

    try
    {
      // Index 1 is findByPrimaryKey(Long).
      return (RpRlReportDescription)target.invoke(_MethodPtrs[1],args);
    }
    catch (InvocationTargetException ie)
    {
      Throwable tgt = ie.getTargetException();
      if (tgt instanceof FinderException)
        throw (FinderException)tgt;
      else if (tgt instanceof RemoteException)
        throw (RemoteException)tgt;
      else throw new UNKNOWN(tgt.getMessage());
    }
  }

  public RpRlReportDescription findByPrimaryKey(Long k)
         throws RemoteException, FinderException
  {
    return findByPrimaryKey(_target,k);
  }

  public static RpRlReportDescription findByReportId(InvocationTarget target, String p)
         throws RemoteException, FinderException
  {
    Object [] args = new Object[1];
    args[0] = p;

    try
    {
      // Index 6 is findByReportId(String).
      return (RpRlReportDescription)target.invoke(_MethodPtrs[6],args);
    }
    catch (InvocationTargetException ie)
    {
      Throwable tgt = ie.getTargetException();
      if (tgt instanceof FinderException)
        throw (FinderException)tgt;
      else if (tgt instanceof RemoteException)
        throw (RemoteException)tgt;
      else throw new UNKNOWN(tgt.getMessage());
    }
  }

  public RpRlReportDescription findByReportId(String p)
         throws RemoteException, FinderException
  {
    return findByReportId(_target,p);
  }

  
  public EJBMetaData getEJBMetaData()
      throws RemoteException
  {
    // The generic home calls go to the shared EJBHome handler, using this instance's target.
    return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
  }


  public HomeHandle getHomeHandle()
      throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getHomeHandle(_target);
  }

 
  public void remove(Object p)
      throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(_target,p);
  }

  public void remove(Handle p)
      throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(_target,p);
  }


  /**
   * Filled once by the static initializer. Each index must stay aligned with the numbers the
   * helpers use, which are the same numbers as the skeleton's dispatch table.
   */
  private static Method [] _MethodPtrs;
  /**
   * Read by each instance method at the moment it forwards a call.
   */
  private InvocationTarget _target;
  
  /**
   * Looks up each method by its exact parameter types. getDeclaredMethod only finds methods
   * declared in the home interface itself, not inherited ones.
   */
  private static void initMethodPointers()
  {

    try
    {
      _MethodPtrs = new Method[7];
      // Each lookup resolves the home interface Class only once, then reuses the homeClass field.
      _MethodPtrs[0] = (homeClass != null  ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome")))
        .getDeclaredMethod("create", new Class[]{
           longClass != null  ? longClass : (longClass = classForName("java.lang.Long"))
        });
      _MethodPtrs[1] = (homeClass != null  ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome")))
        .getDeclaredMethod("findByPrimaryKey", new Class[]{
           longClass != null  ? longClass : (longClass = classForName("java.lang.Long"))
        });
      _MethodPtrs[2] = (homeClass != null  ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome")))
        .getDeclaredMethod("create", new Class[]{
           stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String")),
           stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String")),
           stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String")),
           timestampClass != null  ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))                      
        });
      // Character.TYPE is the primitive char, which matches findAllByDeletionMark(char). Using
      // Character.class would not find the method.
      _MethodPtrs[3] = (homeClass != null  ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome")))
        .getDeclaredMethod("findAllByDeletionMark", new Class[]{
           Character.TYPE
        });
      _MethodPtrs[4] = (homeClass != null  ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome")))
        .getDeclaredMethod("create", new Class[]{
          longClass != null  ? longClass : (longClass = classForName("java.lang.Long")),
          stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String")),
          stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String")),
          stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String")),
          timestampClass != null  ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
        });
      // An empty parameter array selects the no-argument findAll.
      _MethodPtrs[5] = (homeClass != null  ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome")))
        .getDeclaredMethod("findAll", new Class[]{
        });
      _MethodPtrs[6] = (homeClass != null  ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome")))
        .getDeclaredMethod("findByReportId", new Class[]{
           stringClass != null  ? stringClass : (stringClass = classForName("java.lang.String"))
        });
      }
     catch (Exception ex)
     {
       // NoSuchMethodException or SecurityException becomes an Error carrying only the message.
       // NoClassDefFoundError from classForName is not an Exception, so it is not caught here.
       // Either error makes class initialization fail.
       throw new Error(ex.getMessage());
     }
  }


  /**
   * Caches for classForName results, filled lazily during initMethodPointers.
   */
  static Class homeClass;
  static Class longClass;
  static Class stringClass;
  static Class timestampClass;


  static {
    // Runs at class load, so _MethodPtrs is ready before any helper can use it.
    initMethodPointers();
  }

  public InvocationTarget target()
  {
    return _target;
  }
  
  /**
   * Swapping the target affects later calls only. A call already in progress has already passed
   * the old target to its static helper.
   */
  public void target(InvocationTarget t)
  {
    _target = t;
  }
}
