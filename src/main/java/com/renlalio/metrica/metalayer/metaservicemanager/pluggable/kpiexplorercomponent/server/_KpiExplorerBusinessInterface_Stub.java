package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

/**
 * Client proxy of KpiExplorerBusinessInterface: each call is sent to the server or, for a servant in the
 * same ORB, made on it with copies of its arguments and result. Declared user exceptions are
 * rethrown as they are; others reach the caller as RemoteException.
 */
public class _KpiExplorerBusinessInterface_Stub extends javax.rmi.CORBA.Stub implements com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface
{
  private static final String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface:0000000000000000", "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000"};

  public static final Class _opsClass = com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface.class;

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
            return (com.renlalio.metrica.cs.propertyservice.common.Property) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).findProperty((java.lang.String) copies[0], (java.lang.String) copies[1]), _orb());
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

  public java.util.Map getLoadmapInfo(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLoadmapInfo", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Map) in.read_value(java.util.Map.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLoadmapInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getLoadmapInfo((java.lang.String) copies[0], (java.lang.String) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) copy;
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

  public java.lang.Object getMetaObject(java.lang.String arg0) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getMetaObject", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return javax.rmi.CORBA.Util.readAny(in);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getMetaObject", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.lang.Object) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getMetaObject((java.lang.String) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) copy;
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

  public java.util.Set getNextLevelGroupView(java.lang.String arg0, java.lang.String arg1, java.lang.String[] arg2) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            out.write_value((java.io.Serializable) arg2, java.lang.String[].class);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Set) in.read_value(java.util.Set.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.util.Set) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getNextLevelGroupView((java.lang.String) copies[0], (java.lang.String) copies[1], (java.lang.String[]) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) copy;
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

  public java.util.Set getNextLevelGroupView(int arg0, java.lang.String arg1, java.lang.String[] arg2) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
            out.write_long(arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            out.write_value((java.io.Serializable) arg2, java.lang.String[].class);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Set) in.read_value(java.util.Set.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.util.Set) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getNextLevelGroupView(arg0, (java.lang.String) copies[1], (java.lang.String[]) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) copy;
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

  public java.util.Set getNextLevelObjectView(java.lang.String arg0, java.lang.String[] arg1) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getNextLevelObjectView", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            out.write_value((java.io.Serializable) arg1, java.lang.String[].class);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Set) in.read_value(java.util.Set.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNextLevelObjectView", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (java.util.Set) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getNextLevelObjectView((java.lang.String) copies[0], (java.lang.String[]) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) copy;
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
            return (java.util.Set) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getProperties((java.lang.String) copies[0]), _orb());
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
            return (com.renlalio.metrica.cs.propertyservice.common.Property) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getProperty((java.lang.String) copies[0], (java.lang.String) copies[1]), _orb());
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

  public java.util.Set getTopLevelGroupView() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getTopLevelGroupView", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Set) in.read_value(java.util.Set.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTopLevelGroupView", _opsClass);
          if (so == null)
            continue;
          try
          {
            return (java.util.Set) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getTopLevelGroupView(), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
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

  public java.util.Set getTopLevelObjectView() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getTopLevelObjectView", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Set) in.read_value(java.util.Set.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTopLevelObjectView", _opsClass);
          if (so == null)
            continue;
          try
          {
            return (java.util.Set) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).getTopLevelObjectView(), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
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

  public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl populateOnDemandInfo(int arg0, java.lang.String arg1) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("populateOnDemandInfo", true);
            out.write_long(arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("populateOnDemandInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).populateOnDemandInfo(arg0, (java.lang.String) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) copy;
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

  public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult searchGroupTree(int arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String[] arg3, int arg4, java.lang.String arg5) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("searchGroupTree", true);
            out.write_long(arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            org.omg.CORBA.WStringValueHelper.write(out, arg2);
            out.write_value((java.io.Serializable) arg3, java.lang.String[].class);
            out.write_long(arg4);
            org.omg.CORBA.WStringValueHelper.write(out, arg5);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("searchGroupTree", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2, arg3, arg4, arg5}, _orb());
            return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).searchGroupTree(arg0, (java.lang.String) copies[1], (java.lang.String) copies[2], (java.lang.String[]) copies[3], arg4, (java.lang.String) copies[5]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) copy;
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

  public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult searchObjectTree(java.lang.String arg0, java.lang.String[] arg1, int arg2, java.lang.String arg3) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("searchObjectTree", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            out.write_value((java.io.Serializable) arg1, java.lang.String[].class);
            out.write_long(arg2);
            org.omg.CORBA.WStringValueHelper.write(out, arg3);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("searchObjectTree", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2, arg3}, _orb());
            return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).searchObjectTree((java.lang.String) copies[0], (java.lang.String[]) copies[1], arg2, (java.lang.String) copies[3]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) copy;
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

  public void stopSearch() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("stopSearch", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("stopSearch", _opsClass);
          if (so == null)
            continue;
          try
          {
            ((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface) so.servant).stopSearch();
            return;
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) copy;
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
