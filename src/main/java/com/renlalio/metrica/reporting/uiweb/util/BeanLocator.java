/*
 * Looks up the remote homes for the security, report server, report library, report tree and
 * grouping services, and creates session references from them for the web tier. Each home is
 * cached as a ServletContext attribute keyed by its JNDI name, so every component sharing that
 * context reuses one lookup. The getters try the cached home first. If creating a reference from
 * it fails, they look the home up again, recache it and retry once. The lookup methods are static
 * but read the static context, so getInstance must have run with a ServletContext before any of
 * them; otherwise the first getAttribute call fails on a null context.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.gs.groupingservice.request.GSRequest;
import com.renlalio.metrica.gs.groupingservice.request.GSRequestHome;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome;
import com.renlalio.metrica.security.access.SecurityAccessModule;
import com.renlalio.metrica.security.access.SecurityAccessModuleHome;
import com.renlalio.metrica.security.service.InternalApplicationSession;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;
import com.renlalio.metrica.security.service.util.CryptString;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletContext;

public class BeanLocator {
  
  /**
   * Created by the first getInstance call and returned unchanged by every later call.
   */
  private static BeanLocator locator = null;
  /**
   * Serves as the home cache for all static methods. It is set only through the constructor, so it
   * holds the context passed to the first getInstance call.
   */
  private static ServletContext context = null;
  /**
   * Lazily created JNDI context reused for the direct lookups; lookups made through EJBHomeFactory
   * do not go through it.
   */
  private static InitialContext initctx;

  private static final String SECURITY_SERVICE_JNDI_NAME =
  "metrica/security/service/servicemanager";       
  private static final String REPORT_TREE_SERVICE_JNDI_NAME =
  "Metrica/ReportTreeService/ReportTreeServiceRequestHandler";
  private static final String SECURITY_ACCESS_MODULE_JNDI_NAME =
  "metrica/security/service/access";  
  /**
   * Unlike the other JNDI names, this one is public, so other classes can refer to the grouping
   * service name.
   */
  public static final String GROUPING_SERVICE_JNDI_NAME =
  "metrica/gs/groupingservice/GSRequest";
  
  /**
   * Assigning through this still writes the static field, so creating the instance is what makes
   * the context cache available to the static getters.
   */
  private BeanLocator(ServletContext context) {
    this.context = context;
  }
  
  /**
   * If the InitialContext constructor throws, the NamingException reaches the caller and the field
   * stays null, so the next call tries again.
   */
  private static InitialContext getInitCtx() throws NamingException {
    if (null == initctx) {
      initctx = new InitialContext();
    }
    return initctx;
  }
    
  /**
   * The argument only matters on the first call; after that it is ignored and the existing locator
   * is returned.
   */
  public static BeanLocator getInstance (ServletContext context){
  
    if (null == locator) {
      locator = new BeanLocator(context);
    }
    return locator;
  }
  
  /**
   * Note the parameter order: password first, then username. The session returned by login gets a
   * key made by encrypting username, password and the session's extra value concatenated in that
   * order.
   */
  public static InternalApplicationSession processLoginRequest(
	                           String password, String username) {
 
  	ServiceManager servicemgr = null;
    ServiceManagerHome home;
    
	  /*Check the context for service manager session bean's home.
    If it is there we will create a remote ref and invoke the method 
    else we will look it up and store the home in the context,
    then it will be used for any subsequent call.
     */                                    
  	home= (ServiceManagerHome)
    context.getAttribute(SECURITY_SERVICE_JNDI_NAME);
      
    // If nothing is cached and this lookup fails, only a log entry is written and home stays null.
    // The create below then throws and falls into the retry path.
    if (null == home) {
      try {
    	
        home = (ServiceManagerHome)
        PortableRemoteObject.narrow(
        getInitCtx().lookup(SECURITY_SERVICE_JNDI_NAME),
        ServiceManagerHome.class);
        context.setAttribute(SECURITY_SERVICE_JNDI_NAME, home);
        	
      } catch (Exception e) {
        Message.out(Message.ERROR, "Exception : " +
                       "BeanLocator : Getting reference to Service Manager");
      }
    }
        //Create a new remote ref for service Manager
    try {
      // A stale cached home also fails here. That is why the catch block repeats the lookup and
      // replaces the cached attribute before creating again.
      servicemgr = home.create();
    } catch (Exception e) {
      try {		  	  
        home = (ServiceManagerHome)
        PortableRemoteObject.narrow(
        getInitCtx().lookup(SECURITY_SERVICE_JNDI_NAME),
        ServiceManagerHome.class);
        context.setAttribute(SECURITY_SERVICE_JNDI_NAME, home);
        servicemgr = home.create();
      } catch (Exception er) {
        Message.out(Message.ERROR, "Exception : " +
                       "BeanLocator : Getting reference to Service Manager");
        // A second failure is wrapped in MetricaSystemException, which is thrown without a throws
        // clause here, so it reaches the caller unchecked.
        throw new MetricaSystemException(
          "Access to Service Manager failed", er);
      }        
    }
  
    //create iapp session.
    InternalApplicationSession iappSession = null;
    try {
      iappSession = servicemgr.login(username, password);
  
    } catch (Exception e) {
      Message.out(Message.ERROR, "Exception : " +
                     "BeanLocator : login process");
      e.printStackTrace();
      // Login errors propagate wrapped, so a session is only returned after a successful login
      // call.
      throw new MetricaSystemException("Login process failed", e);
    }
    
    //generating key
    String sessionId = iappSession.getExtra();
    
    // The parts are joined without separators. For example, username "ann", password "pw" and
    // extra "s1" give "annpws1" before encryption.
    StringBuffer unencryptedtoken = new StringBuffer();
    unencryptedtoken.append(username);
    unencryptedtoken.append(password);
    unencryptedtoken.append(sessionId);
  
    String encryptedtoken = null;
    String temptoken = unencryptedtoken.toString();
    try {
      encryptedtoken = CryptString.crypt(temptoken);
    } catch (Exception e) {
      Message.out(Message.ERROR, "Exception : " +
                     "BeanLocator : Encryption process");
      e.printStackTrace();
    }
    iappSession.setKey(encryptedtoken);
    return iappSession;
  }
  
  /**
   * A failure of the first create is logged and leaves the reference null, so the forced lookup
   * below runs.
   */
  public static ReportServerRequestHandler getReportServerRequestHandler() {
    
    // Stays null when the cached-home attempt throws, and that null triggers the forced lookup
    // below.
    ReportServerRequestHandler reh = null;
    
    try {
      
      // try getting from cached home first
      reh = getReportServerRequestHandlerHome(false).create();
    
    } catch (Exception e) {
    
      Message.out(Message.ERROR, "BeanLocator : Cached report server home failed: " +
        e.getMessage());
      reh = null;
    
    }
    
    // Both a failed create and a null home from a failed unforced lookup reach this branch; in the
    // second case create throws a NullPointerException, which the catch above turns into null.
    if (reh == null) {
      
      // try looking up and caching home and getting new remote reference
      try {
        
        reh = getReportServerRequestHandlerHome(true).create();
        
      } catch (Exception e) {
        
        // Only the cause's message is kept in the new exception; the cause itself is not chained.
        throw new MetricaSystemException(
          "Access to report server request handler failed: " +
          e.getMessage());
    
      }
              
    }
    
    return reh;
    
  }
  
  /**
   * Returns the cached home unless it is missing or forceLookup is set; in those cases it looks
   * the home up through EJBHomeFactory and stores it under its JNDI name. On a NamingException, a
   * forced call throws, while an unforced call logs and returns the earlier value, which is null
   * when nothing was cached.
   */
  public static ReportServerRequestHandlerHome getReportServerRequestHandlerHome(
    boolean forceLookup) {
  
    // Define JNDI Name here
    String jndiName = 
    "Metrica/ReportServer/ReportServerRequestHandler";
    
    // Read as a plain EJBHome and cast to the specific home type only on return.
    EJBHome rehHome =
    (EJBHome)
    context.getAttribute(jndiName);
    
    if ((null == rehHome) ||
        (forceLookup)) {
    
      try {
        
        Message.out(Message.DEBUG, "BeanLocator : Looking up report server home");
        
        rehHome =
                    EJBHomeFactory
                    .getFactory()
                    .lookup(jndiName,
                      ReportServerRequestHandlerHome.class);
        
        context.setAttribute(jndiName, rehHome);
        
      } catch (NamingException ne) {
      
        // Throwing only when forced lets the unforced path fail softly. The caller's create then
        // fails, and its own forced retry reports the error.
        if (forceLookup == true) {
          
          throw new MetricaSystemException(
            "Home lookup Failed for " + jndiName,
            ne);
          
        } else {
        
          Message.out(Message.ERROR, "Home lookup Failed for Report Server");
        
        }
        
      }
      
    }
    
    return (ReportServerRequestHandlerHome) rehHome;
    
  }
  
  /**
   * Uses the same two-step pattern as getReportServerRequestHandler: cached home first, then one
   * forced lookup.
   */
  public static ReportLibraryRequestHandler getReportLibraryRequestHandler() {
    
    ReportLibraryRequestHandler rl = null;
    
    try {
      
      // try getting from cached home first
      rl = getReportLibraryRequestHandlerHome(false).create();
    
    } catch (Exception e) {
    
      Message.out(Message.ERROR, "BeanLocator : Cached report library home failed: " +
        e.getMessage());
      rl = null;
    }
    
    if (null == rl) {
      
      // try looking up and caching home and getting new remote reference
      try {
        
        rl = getReportLibraryRequestHandlerHome(true).create();
        
      } catch (Exception e) {
        
        String errmsg = "Access to report server request handler failed: ";
        errmsg += e.getMessage();
        // As with the report server handler, only the cause's message is carried over.
        throw new MetricaSystemException(errmsg);
            
           
      }
              
    }
    
    return rl;
    
  }
  
  /**
   * Same caching and forced-lookup rules as getReportServerRequestHandlerHome, applied to the
   * report library JNDI name.
   */
  public static ReportLibraryRequestHandlerHome getReportLibraryRequestHandlerHome(
    boolean forceLookup) {
    
      // Define JNDI Name here
      String jndiName =
      "Metrica/ReportLibraryService/ReportLibraryRequestHandler";
    
      EJBHome rlhome =
      (EJBHome)
      context.getAttribute(jndiName);
    
      if ((null == rlhome) || (forceLookup)) {
    
        try {
        
          Message.out(Message.DEBUG, "BeanLocator : Looking up report library home");
        
          rlhome =
                    EJBHomeFactory
                    .getFactory()
                    .lookup(jndiName,
                      ReportLibraryRequestHandlerHome.class);
        
          context.setAttribute(jndiName, rlhome);
        
        } catch (NamingException ne) {
      
          if (forceLookup == true) {
          
            throw new MetricaSystemException(
              "Home lookup Failed for Metrica/ReportServer/ReportServerRequestHandler",
              ne);
          
          } else {
        
            Message.out(Message.ERROR, "Home lookup Failed for Report Library Service");  
          }        
        }      
    
      }
    
      return (ReportLibraryRequestHandlerHome) rlhome;
    
  }
  
  /**
   * Makes at most one retry. An unforced call whose create fails recurses with forceLookup true,
   * and a forced call rethrows the create failure instead of recursing again. Checked exceptions
   * from create leave through the throws Exception clause.
   */
  public static ServiceManager getSecurityService(boolean forceLookup)
    throws Exception {
  
    ServiceManagerHome home =
    (ServiceManagerHome)
    context.getAttribute(SECURITY_SERVICE_JNDI_NAME);
    
    // A forced call looks the home up again even when one is cached, replacing the stored
    // attribute.
    if ((null == home) ||
        (forceLookup)) {
    
      try {
        
        Message.out(Message.DEBUG, "BeanLocator : Looking up security manager home");
        
        home = (ServiceManagerHome)
        PortableRemoteObject.narrow(
        getInitCtx().lookup(SECURITY_SERVICE_JNDI_NAME),
        ServiceManagerHome.class);
        
        context.setAttribute(SECURITY_SERVICE_JNDI_NAME, home);
        
      } catch (NamingException ne) {
      
        if (forceLookup == true) {
          
          throw new MetricaSystemException(
            "Home lookup Failed for Security Service", ne);
          
        } else {
        
          Message.out(Message.ERROR, "Home lookup Failed for Security Service");
        
        }
        
      }
      
    }
    
    ServiceManager reh;
    try {
      
      // try getting from cached home first
      reh = home.create();
    
    } catch (Exception e) {
    
      // try looking up and caching home and getting new remote reference
      if (forceLookup) {
        // This rethrow ends the recursion: the forced call has already refreshed the home, so
        // another attempt would only repeat the same lookup.
        throw e;
      }
      // Also reached when an unforced lookup failed and left home null, since create on null
      // throws a NullPointerException that this catch receives.
      reh = getSecurityService(true);
      
    }
      
    return reh;
  }
  
  /**
   * Starts with the cached home and falls back to a forced lookup only if create fails.
   */
  public static ServiceManager getSecurityService() throws Exception {
    
    // try getting from cached home first
    return getSecurityService(false);
    
  }
  
  /**
   * Uses the same single-retry scheme as getSecurityService, against the security access module
   * home and its own JNDI name.
   */
  public static SecurityAccessModule getSecurityAccessModule(boolean forceLookup)
    throws Exception {
    
    Object reh = null;
  
    SecurityAccessModuleHome home =
    (SecurityAccessModuleHome)
    context.getAttribute(SECURITY_ACCESS_MODULE_JNDI_NAME);
    
    if ((null == home) ||
        (forceLookup)) {
    
      try {
        
        Message.out(Message.DEBUG, "BeanLocator : Looking up security access module home");
        
        home = (SecurityAccessModuleHome)
        PortableRemoteObject.narrow(
        getInitCtx().lookup(SECURITY_ACCESS_MODULE_JNDI_NAME),
        SecurityAccessModuleHome.class);
        
        context.setAttribute(SECURITY_ACCESS_MODULE_JNDI_NAME, home);
        
      } catch (NamingException ne) {
      
        if (forceLookup == true) {
          
          throw new MetricaSystemException(
            "Home lookup Failed for Security Access Module", ne);
          
        } else {
        
          Message.out(Message.ERROR, "Home lookup Failed for Security Access Module");
        
        }
        
      }
      
    }
    
    try {
      
      // try getting from cached home first
      reh = home.create();
    
    } catch (Exception e) {
    
      // try looking up and caching home and getting new remote reference
      if (forceLookup) {
        // A forced call rethrows the create failure so the recursion ends after one retry.
        throw e;
      }
      reh = getSecurityAccessModule(true);
      
    }
      
    return (SecurityAccessModule) reh;
    
  }
  
  public static SecurityAccessModule getSecurityAccessModule() throws Exception {
    
    // try getting from cached home first
    return getSecurityAccessModule(false);
    
  }
  
  /**
   * Uses the same single-retry scheme as getSecurityService, against the report tree service home.
   */
  public static ReportTreeServiceRequestHandler getReportTreeServiceRequestHandler(
    boolean forceLookup) throws Exception {
  
    Object reh = null;
  
    ReportTreeServiceRequestHandlerHome home =
    (ReportTreeServiceRequestHandlerHome)
    context.getAttribute(REPORT_TREE_SERVICE_JNDI_NAME);
    
    if ((null == home) ||
        (forceLookup)) {
      
      try {
        
        Message.out(Message.DEBUG, "BeanLocator : Looking up report tree service home");
        
        home = (ReportTreeServiceRequestHandlerHome)
        PortableRemoteObject.narrow(
        getInitCtx().lookup(REPORT_TREE_SERVICE_JNDI_NAME),
        ReportTreeServiceRequestHandlerHome.class);
        
        context.setAttribute(REPORT_TREE_SERVICE_JNDI_NAME, home);
        
      } catch (NamingException ne) {
      
        if (forceLookup == true) {
          
          throw new MetricaSystemException(
            "Home lookup Failed for Report Tree Service", ne);
          
        } else {
        
          Message.out(Message.ERROR, "Home lookup Failed for Report Tree Service");
        
        }
        
      }
      
    }
    
    try {
      
      // try getting from cached home first
      reh = home.create();
    
    } catch (Exception e) {
    
      // try looking up and caching home and getting new remote reference
      if (forceLookup) {
        throw e;
      }
      // Trace for a stale cached home: the unforced create throws, this call looks the home up,
      // caches and creates it. If that create also throws, the exception passes out of both calls.
      reh = getReportTreeServiceRequestHandler(true);
      
    }
      
    return (ReportTreeServiceRequestHandler) reh;
    
  }
  
  public static ReportTreeServiceRequestHandler getReportTreeServiceRequestHandler()
    throws Exception {
    
    // try getting from cached home first
    return getReportTreeServiceRequestHandler(false);
    
  }
  
  /**
   * Uses the same single-retry scheme, keyed by the public GROUPING_SERVICE_JNDI_NAME.
   */
  public static GSRequest getGroupingService(boolean forceLookup)
    throws Exception {
  
    Object reh = null;
  
    GSRequestHome home =
    (GSRequestHome)
    context.getAttribute(GROUPING_SERVICE_JNDI_NAME);
    
    if ((null == home) ||
        (forceLookup)) {
      
      try {
        
        Message.out(Message.DEBUG, "BeanLocator : Looking up grouping service home");
        
        home = (GSRequestHome)
        PortableRemoteObject.narrow(
        getInitCtx().lookup(GROUPING_SERVICE_JNDI_NAME),
        GSRequestHome.class);
        
        context.setAttribute(GROUPING_SERVICE_JNDI_NAME, home);
        
      } catch (NamingException ne) {
      
        if (forceLookup == true) {
          
          throw new MetricaSystemException(
            "Home lookup Failed for Grouping Service", ne);
          
        } else {
        
          Message.out(Message.ERROR, "Home lookup Failed for Grouping Service");
        
        }
        
      }
      
    }
    
    try {
      
      // try getting from cached home first
      reh = home.create();
    
    } catch (Exception e) {
    
      // try looking up and caching home and getting new remote reference
      if (forceLookup) {
        throw e;
      }
      // The forced call replaces the cached grouping home; on success the next unforced call
      // reuses it without a lookup.
      reh = getGroupingService(true);
      
    }
      
    return (GSRequest) reh;
    
  }
  
  /**
   * Tries the cached grouping home first; a forced lookup happens only if create fails.
   */
  public static GSRequest getGroupingService() throws Exception {
    
    // try getting from cached home first
    return getGroupingService(false);
    
  }
    
}
