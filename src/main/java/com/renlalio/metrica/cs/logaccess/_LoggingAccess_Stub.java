package com.renlalio.metrica.cs.logaccess;

/**
 * Client proxy of LoggingAccess: each call is sent to the server or, for a servant in the
 * same ORB, made on it with copies of its arguments and result. Declared user exceptions are
 * rethrown as they are; others reach the caller as RemoteException.
 */
public class _LoggingAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.cs.logaccess.LoggingAccess, com.renlalio.metrica.cs.logaccess.LoggingAccessOperations
{
  private static final String[] __ids = {"RMI:com.renlalio.metrica.cs.logaccess.LoggingAccess:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000", "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000"};

  public static final Class _opsClass = com.renlalio.metrica.cs.logaccess.LoggingAccessOperations.class;

  public String[] _ids()
  {
    return __ids;
  }

  public com.renlalio.metrica.cs.propertyservice.common.Property findProperty(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findProperty", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.cs.propertyservice.common.Property) in.read_value(com.renlalio.metrica.cs.propertyservice.common.Property.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findProperty", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (com.renlalio.metrica.cs.propertyservice.common.Property) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).findProperty((java.lang.String) copies[0], (java.lang.String) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public java.lang.String[] getAvailableColumnNames(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAvailableColumnNames", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.lang.String[]) in.read_value(java.lang.String[].class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
              throw (com.renlalio.metrica.security.access.MetricaAccessException) in.read_value(com.renlalio.metrica.security.access.MetricaAccessException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAvailableColumnNames", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.lang.String[]) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getAvailableColumnNames((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.access.MetricaAccessException)
              throw (com.renlalio.metrica.security.access.MetricaAccessException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public java.util.Vector getAvailableComponentNames(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAvailableComponentNames", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Vector) in.read_value(java.util.Vector.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
              throw (com.renlalio.metrica.security.access.MetricaAccessException) in.read_value(com.renlalio.metrica.security.access.MetricaAccessException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAvailableComponentNames", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getAvailableComponentNames((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.access.MetricaAccessException)
              throw (com.renlalio.metrica.security.access.MetricaAccessException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public java.lang.String[] getAvailableSeverities(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAvailableSeverities", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.lang.String[]) in.read_value(java.lang.String[].class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
              throw (com.renlalio.metrica.security.access.MetricaAccessException) in.read_value(com.renlalio.metrica.security.access.MetricaAccessException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAvailableSeverities", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.lang.String[]) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getAvailableSeverities((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.access.MetricaAccessException)
              throw (com.renlalio.metrica.security.access.MetricaAccessException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public com.renlalio.metrica.cs.logaccess.LogMessage getBaseMessage(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getBaseMessage", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.cs.logaccess.LogMessage) in.read_value(com.renlalio.metrica.cs.logaccess.LogMessage.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getBaseMessage", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (com.renlalio.metrica.cs.logaccess.LogMessage) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getBaseMessage((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public java.lang.String getLocaleString(com.renlalio.metrica.security.service.ApplicationSession arg0, java.lang.String arg1) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLocaleString", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return org.omg.CORBA.WStringValueHelper.read(in);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
              throw (com.renlalio.metrica.security.access.MetricaAccessException) in.read_value(com.renlalio.metrica.security.access.MetricaAccessException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLocaleString", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (java.lang.String) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getLocaleString((com.renlalio.metrica.security.service.ApplicationSession) copies[0], (java.lang.String) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.access.MetricaAccessException)
              throw (com.renlalio.metrica.security.access.MetricaAccessException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public com.renlalio.metrica.cs.logaccess.LogMessage getMostRecentMessage(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getMostRecentMessage", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.cs.logaccess.LogMessage) in.read_value(com.renlalio.metrica.cs.logaccess.LogMessage.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getMostRecentMessage", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (com.renlalio.metrica.cs.logaccess.LogMessage) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getMostRecentMessage((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public java.util.Vector getNextMessageBlock(com.renlalio.metrica.security.service.ApplicationSession arg0, com.renlalio.metrica.cs.logaccess.LogAccessFilter arg1, com.renlalio.metrica.cs.logaccess.LogMessage arg2) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getNextMessageBlock", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            out.write_value((java.io.Serializable) arg1, com.renlalio.metrica.cs.logaccess.LogAccessFilter.class);
            out.write_value((java.io.Serializable) arg2, com.renlalio.metrica.cs.logaccess.LogMessage.class);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Vector) in.read_value(java.util.Vector.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
              throw (com.renlalio.metrica.security.access.MetricaAccessException) in.read_value(com.renlalio.metrica.security.access.MetricaAccessException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNextMessageBlock", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getNextMessageBlock((com.renlalio.metrica.security.service.ApplicationSession) copies[0], (com.renlalio.metrica.cs.logaccess.LogAccessFilter) copies[1], (com.renlalio.metrica.cs.logaccess.LogMessage) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.access.MetricaAccessException)
              throw (com.renlalio.metrica.security.access.MetricaAccessException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public java.util.Vector getPreviousMessageBlock(com.renlalio.metrica.security.service.ApplicationSession arg0, com.renlalio.metrica.cs.logaccess.LogAccessFilter arg1, com.renlalio.metrica.cs.logaccess.LogMessage arg2) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPreviousMessageBlock", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            out.write_value((java.io.Serializable) arg1, com.renlalio.metrica.cs.logaccess.LogAccessFilter.class);
            out.write_value((java.io.Serializable) arg2, com.renlalio.metrica.cs.logaccess.LogMessage.class);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Vector) in.read_value(java.util.Vector.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
              throw (com.renlalio.metrica.security.access.MetricaAccessException) in.read_value(com.renlalio.metrica.security.access.MetricaAccessException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPreviousMessageBlock", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getPreviousMessageBlock((com.renlalio.metrica.security.service.ApplicationSession) copies[0], (com.renlalio.metrica.cs.logaccess.LogAccessFilter) copies[1], (com.renlalio.metrica.cs.logaccess.LogMessage) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.access.MetricaAccessException)
              throw (com.renlalio.metrica.security.access.MetricaAccessException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public java.util.Set getProperties(java.lang.String arg0) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getProperties", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Set) in.read_value(java.util.Set.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
              throw (com.renlalio.metrica.cs.util.MetricaBusinessException) in.read_value(com.renlalio.metrica.cs.util.MetricaBusinessException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getProperties", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.util.Set) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getProperties((java.lang.String) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
              throw (com.renlalio.metrica.cs.util.MetricaBusinessException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public com.renlalio.metrica.cs.propertyservice.common.Property getProperty(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getProperty", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.cs.propertyservice.common.Property) in.read_value(com.renlalio.metrica.cs.propertyservice.common.Property.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getProperty", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (com.renlalio.metrica.cs.propertyservice.common.Property) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).getProperty((java.lang.String) copies[0], (java.lang.String) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            org.omg.CORBA.WStringValueHelper.write(out, arg2);
            org.omg.CORBA.WStringValueHelper.write(out, arg3);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(in.read_Object(), com.renlalio.metrica.security.service.ApplicationSession.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
              throw (com.renlalio.metrica.security.service.MetricaLoginException) in.read_value(com.renlalio.metrica.security.service.MetricaLoginException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2, arg3}, _orb());
            return (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).login((java.lang.String) copies[0], (java.lang.String) copies[1], (java.lang.String) copies[2], (java.lang.String) copies[3]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.service.MetricaLoginException)
              throw (com.renlalio.metrica.security.service.MetricaLoginException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("login__CORBA_WStringValue__CORBA_WStringValue", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(in.read_Object(), com.renlalio.metrica.security.service.ApplicationSession.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
              throw (com.renlalio.metrica.security.service.MetricaLoginException) in.read_value(com.renlalio.metrica.security.service.MetricaLoginException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).login((java.lang.String) copies[0], (java.lang.String) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.service.MetricaLoginException)
              throw (com.renlalio.metrica.security.service.MetricaLoginException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public void logout(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("logout", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("logout", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            ((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).logout((com.renlalio.metrica.security.service.ApplicationSession) copies[0]);
            return;
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public void optimizeLogAccess() throws java.rmi.RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("optimizeLogAccess", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("optimizeLogAccess", _opsClass);
          if (so == null)
            continue;
          try
          {
            ((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).optimizeLogAccess();
            return;
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }

  public void validateUser(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
          {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("validateUser", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
              throw (com.renlalio.metrica.security.access.MetricaAccessException) in.read_value(com.renlalio.metrica.security.access.MetricaAccessException.class);
            throw new java.rmi.UnexpectedException(id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("validateUser", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            ((com.renlalio.metrica.cs.logaccess.LoggingAccessOperations) so.servant).validateUser((com.renlalio.metrica.security.service.ApplicationSession) copies[0]);
            return;
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.security.access.MetricaAccessException)
              throw (com.renlalio.metrica.security.access.MetricaAccessException) copy;
            if (copy instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) copy;
            throw javax.rmi.CORBA.Util.wrapException(copy);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }
}
