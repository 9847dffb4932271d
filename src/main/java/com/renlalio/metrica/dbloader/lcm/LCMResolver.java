/*
 * Finds loader configuration manager servers through JNDI. Bindings under "metrica/dbloader/lcm"
 * are narrowed with LCMInterfaceHelper and kept only when status() returns "Running". The methods
 * return the running servers keyed by bound name, one server found from the lcm_baseNaming
 * property plus a hostname, or the hostnames taken from the bound names. In the listings, a stale
 * reference raising OBJECT_NOT_EXIST is logged as recoverable and skipped. Other naming failures
 * are logged as fatal and rethrown as MetricaSystemException.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.naming.Binding;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import org.omg.CORBA.OBJECT_NOT_EXIST;

public class LCMResolver
{
  /**
   * Private so the class is only used through its static methods.
   */
  private LCMResolver()
  {

  }

  /*Return back all running lcm servers, keyed by their bound name*/
  public static Map getLCMs() throws MetricaSystemException
  {
    Map lcmList = new HashMap();
    try
    {
      InitialContext ctx = new InitialContext();
      NamingEnumeration namingEnum = null;
      try
      {
      namingEnum = ctx.listBindings("metrica/dbloader/lcm");
      while (namingEnum.hasMoreElements())
      {
        try
        {
          Binding binding = (Binding) namingEnum.nextElement();
          String name = binding.getName();
          org.omg.CORBA.Object obj = (org.omg.CORBA.Object) binding.getObject();
          LCMInterface lcmHandle = LCMInterfaceHelper.narrow(obj);
          // Narrowing and status() reach the remote server, so a dead one can throw
          // OBJECT_NOT_EXIST here. A server that is bound but not "Running" is left out.
          if ( (lcmHandle != null) && lcmHandle.status().equals("Running"))
          {
            lcmList.put(name, lcmHandle);
          }
        }
        catch(OBJECT_NOT_EXIST objNotExists)
        {
          // Only this binding is skipped and the loop goes on, so one stale entry does not hide
          // the other servers.
          LCMUtils.logger.log(LCMLog.RECOVERABLE_EXCEPTION, objNotExists);
        }
      }
      }
      finally
      {
        // namingEnum stays null when listBindings itself throws, so only an enumeration that was
        // opened gets closed.
        if (namingEnum != null)
        {
          namingEnum.close();
        }
        ctx.close();
      }
      return lcmList;
    }
    catch (NamingException namingEx)
    {
      LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, namingEx);
      throw new MetricaSystemException("Failed to resolve all LCMs");
    }
  }

  /*Return back the running lcm on the given host, or null if none is bound or running*/
  public static LCMInterface getLCM(String hostname) throws MetricaSystemException
  {
    LCMInterface lcmHandle = null;
    try
    {
      if (hostname == null)
      {
        throw new MetricaSystemException("Hostname must be specified");
      }
      // The hostname is appended with no separator, so a base of "B_" and host "h1" give "B_h1". A
      // missing property throws before any lookup.
      String boundName = getProperty("lcm_baseNaming")+hostname;
      InitialContext ctx = new InitialContext();
      try
      {
        org.omg.CORBA.Object obj = (org.omg.CORBA.Object) ctx.lookup(boundName);
        lcmHandle = LCMInterfaceHelper.narrow(obj);
      }
      finally
      {
        ctx.close();
      }
      // A server that is bound but reports another status is treated as absent, and null is
      // returned.
      if ( (lcmHandle != null) &&
           (!lcmHandle.status().equals("Running")))
      {
        lcmHandle = null;
      }
    }
    catch (NamingException ex)
    {
      // An unbound name swallows NameNotFoundException and returns null, while any other naming
      // failure is logged and rethrown.
      if (!(ex instanceof NameNotFoundException))
      {
        LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, ex);
        throw new MetricaSystemException("Failed to resolve LCM on "+hostname);
      }
    }
    catch(OBJECT_NOT_EXIST objNotExists)
    {
      // Here, unlike in the listings, a stale reference is reported to the caller instead of being
      // skipped.
      throw new MetricaSystemException("The LCM server does not exists on "+hostname);
    }
    return lcmHandle;
  }

  /**
   * An empty context yields a zero-length array, not null.
   */
  public static String[] getLCMHostnames() throws MetricaSystemException
  {
    String[] lcmHostnames = null;
    LinkedList list = new LinkedList();
    try
    {
      InitialContext ctx = new InitialContext();
      NamingEnumeration namingEnum = ctx.listBindings("metrica/dbloader/lcm");
      while (namingEnum.hasMoreElements())
      {
        try
        {
          Binding binding = (Binding) namingEnum.nextElement();
          String name = binding.getName();
          org.omg.CORBA.Object obj = (org.omg.CORBA.Object) binding.getObject();
          LCMInterface lcmHandle = LCMInterfaceHelper.narrow(obj);
          if ( (lcmHandle != null) && lcmHandle.status().equals("Running"))
          {
            /* The hostname follows the fixed prefix of the bound name */
            String hostname = name.substring("LoaderConfigurationManager_".length());
            // A binding named "LoaderConfigurationManager_h1" adds "h1". A name shorter than the
            // prefix makes substring throw StringIndexOutOfBoundsException, which is not caught in
            // this method.
            list.add(hostname);
          }
        }
        catch(OBJECT_NOT_EXIST objNotExists)
        {
          LCMUtils.logger.log(LCMLog.RECOVERABLE_EXCEPTION, objNotExists);
        }
      }
      namingEnum.close();
      ctx.close();

      lcmHostnames = new String[list.size()];
      Iterator it = list.iterator();
      int i = 0;
      while (it.hasNext())
      {
        lcmHostnames[i++] = (String)it.next();
      }
      return lcmHostnames;
    }
    catch (NamingException namingEx)
    {
      LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, namingEx);
      throw new MetricaSystemException("Failed to resolve all LCM hostnames");
    }
  }


  /**
   * Reads from the "com.renlalio.metrica.dbloader.lcm" context; a missing property throws instead of
   * returning null.
   */
  private static String getProperty(String propertyName) throws MetricaSystemException
  {
    String propertyValue = null;
    Property prop = PropertyManager.getProperty("com.renlalio.metrica.dbloader.lcm", propertyName);
    // PropertyManager returns null for an unknown name, and that null becomes an exception naming
    // both the property and the context.
    if (null == prop)
    {
      throw new MetricaSystemException("Property " + propertyName +
                                       " could not be found under context \"" + "com.renlalio.metrica.dbloader.lcm" + "\"");
    }
    propertyValue = prop.getValue();
    return propertyValue;
  }
}
