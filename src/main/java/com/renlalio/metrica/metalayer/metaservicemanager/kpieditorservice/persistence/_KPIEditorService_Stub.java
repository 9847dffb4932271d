package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

/**
 * Client proxy of KPIEditorService: each call is sent to the server or, for a servant in the
 * same ORB, made on it with copies of its arguments and result. Declared user exceptions are
 * rethrown as they are; others reach the caller as RemoteException.
 */
public class _KPIEditorService_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations
{
  private static final String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter:0000000000000000"};

  public static final Class _opsClass = com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations.class;

  public String[] _ids()
  {
    return __ids;
  }

  public void addFilterDefinition(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition arg0) throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addFilterDefinition", true);
            out.write_value((java.io.Serializable) arg0, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addFilterDefinition", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).addFilterDefinition((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition) copies[0]);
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

  public void addFilterDefinitions(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition[] arg0, boolean arg1) throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addFilterDefinitions", true);
            out.write_value((java.io.Serializable) arg0, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition[].class);
            out.write_boolean(arg1);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addFilterDefinitions", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).addFilterDefinitions((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition[]) copies[0], arg1);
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

  public java.lang.Object apply(java.lang.Object arg0) throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("apply__java_lang_Object", true);
            javax.rmi.CORBA.Util.writeAny(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return javax.rmi.CORBA.Util.readAny(in);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("apply__java_lang_Object", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.lang.Object) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).apply((java.lang.Object) copies[0]), _orb());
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

  public java.util.Collection apply(java.util.Collection arg0) throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("apply__java_util_Collection", true);
            out.write_value((java.io.Serializable) arg0, java.util.Collection.class);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Collection) in.read_value(java.util.Collection.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("apply__java_util_Collection", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).apply((java.util.Collection) copies[0]), _orb());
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

  public java.util.Map autogenerate(java.lang.String arg0, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList arg1, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType arg2) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            out.write_value((java.io.Serializable) arg1, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList.class);
            out.write_value((java.io.Serializable) arg2, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType.class);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Map) in.read_value(java.util.Map.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).autogenerate((java.lang.String) copies[0], (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList) copies[1], (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public java.util.Map autogenerate(java.lang.String arg0, java.lang.String arg1, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList arg2, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType arg3) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            out.write_value((java.io.Serializable) arg2, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList.class);
            out.write_value((java.io.Serializable) arg3, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType.class);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Map) in.read_value(java.util.Map.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2, arg3}, _orb());
            return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).autogenerate((java.lang.String) copies[0], (java.lang.String) copies[1], (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList) copies[2], (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType) copies[3]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public java.lang.String checkBaseComponentFormula(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList arg3, com.renlalio.metrica.security.service.ApplicationSession arg4) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("checkBaseComponentFormula", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            org.omg.CORBA.WStringValueHelper.write(out, arg2);
            out.write_value((java.io.Serializable) arg3, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList.class);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg4);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return org.omg.CORBA.WStringValueHelper.read(in);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkBaseComponentFormula", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2, arg3, arg4}, _orb());
            return (java.lang.String) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).checkBaseComponentFormula((java.lang.String) copies[0], (java.lang.String) copies[1], (java.lang.String) copies[2], (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList) copies[3], (com.renlalio.metrica.security.service.ApplicationSession) copies[4]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public java.lang.String checkExpression(java.lang.String arg0, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList arg1, com.renlalio.metrica.security.service.ApplicationSession arg2) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("checkExpression", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            out.write_value((java.io.Serializable) arg1, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList.class);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return org.omg.CORBA.WStringValueHelper.read(in);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkExpression", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.lang.String) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).checkExpression((java.lang.String) copies[0], (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList) copies[1], (com.renlalio.metrica.security.service.ApplicationSession) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public java.util.TreeMap getAllFunctions() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllFunctions", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeMap) in.read_value(java.util.TreeMap.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/QueryServiceAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/SPRAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAllFunctions", _opsClass);
          if (so == null)
            continue;
          try
          {
            return (java.util.TreeMap) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getAllFunctions(), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException) copy;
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

  public java.util.TreeMap getAllProperties() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllProperties", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeMap) in.read_value(java.util.TreeMap.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAllProperties", _opsClass);
          if (so == null)
            continue;
          try
          {
            return (java.util.TreeMap) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getAllProperties(), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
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

  public java.util.TreeSet getAvailableTypes() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAvailableTypes", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeSet) in.read_value(java.util.TreeSet.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAvailableTypes", _opsClass);
          if (so == null)
            continue;
          try
          {
            return (java.util.TreeSet) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getAvailableTypes(), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo getBlankKPINodeInfo() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getBlankKPINodeInfo", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getBlankKPINodeInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getBlankKPINodeInfo(), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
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

  public java.util.TreeSet getColumns(java.lang.String arg0, java.lang.String arg1, com.renlalio.metrica.security.service.ApplicationSession arg2) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getColumns", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeSet) in.read_value(java.util.TreeSet.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getColumns", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.util.TreeSet) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getColumns((java.lang.String) copies[0], (java.lang.String) copies[1], (com.renlalio.metrica.security.service.ApplicationSession) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo getFullKPIInfo(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, com.renlalio.metrica.security.service.ApplicationSession arg3) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFullKPIInfo", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            org.omg.CORBA.WStringValueHelper.write(out, arg2);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg3);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/UnsupportedTypeCombinationEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFullKPIInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2, arg3}, _orb());
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getFullKPIInfo((java.lang.String) copies[0], (java.lang.String) copies[1], (java.lang.String) copies[2], (com.renlalio.metrica.security.service.ApplicationSession) copies[3]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject getFullObjectInfo(java.lang.String arg0, com.renlalio.metrica.security.service.ApplicationSession arg1) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFullObjectInfo", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg1);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFullObjectInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getFullObjectInfo((java.lang.String) copies[0], (com.renlalio.metrica.security.service.ApplicationSession) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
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

  public java.lang.String[][] getGroupDataValues(java.lang.String arg0, java.lang.String arg1, int arg2) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupDataValues", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            out.write_long(arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.lang.String[][]) in.read_value(java.lang.String[][].class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getGroupDataValues", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.lang.String[][]) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getGroupDataValues((java.lang.String) copies[0], (java.lang.String) copies[1], arg2), _orb());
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

  public java.util.Collection getInactiveMetaContexts(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getInactiveMetaContexts", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Collection) in.read_value(java.util.Collection.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getInactiveMetaContexts", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getInactiveMetaContexts((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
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

  public java.util.Map getLoadmapInfo(java.lang.String arg0, java.lang.String arg1, com.renlalio.metrica.security.service.ApplicationSession arg2) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Map) in.read_value(java.util.Map.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLoadmapInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.util.Map) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getLoadmapInfo((java.lang.String) copies[0], (java.lang.String) copies[1], (com.renlalio.metrica.security.service.ApplicationSession) copies[2]), _orb());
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

  public int getMultipleFilterBehaviour() throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_get_multipleFilterBehaviour", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return in.read_long();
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_multipleFilterBehaviour", _opsClass);
          if (so == null)
            continue;
          try
          {
            return ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getMultipleFilterBehaviour();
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

  public java.util.TreeSet getNextLevelNodeInfo(java.lang.String arg0, java.lang.String arg1, com.renlalio.metrica.security.service.ApplicationSession arg2) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getNextLevelNodeInfo", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            org.omg.CORBA.WStringValueHelper.write(out, arg1);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeSet) in.read_value(java.util.TreeSet.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNextLevelNodeInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.util.TreeSet) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getNextLevelNodeInfo((java.lang.String) copies[0], (java.lang.String) copies[1], (com.renlalio.metrica.security.service.ApplicationSession) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public java.util.TreeSet getNextLevelObjectInfo(java.lang.String arg0, com.renlalio.metrica.security.service.ApplicationSession arg1) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getNextLevelObjectInfo", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg1);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeSet) in.read_value(java.util.TreeSet.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNextLevelObjectInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1}, _orb());
            return (java.util.TreeSet) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getNextLevelObjectInfo((java.lang.String) copies[0], (com.renlalio.metrica.security.service.ApplicationSession) copies[1]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public java.util.Properties getProperties() throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.Properties) in.read_value(java.util.Properties.class);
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
            return (java.util.Properties) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getProperties(), _orb());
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

  public java.util.TreeSet getStoredProcedures() throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getStoredProcedures", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeSet) in.read_value(java.util.TreeSet.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getStoredProcedures", _opsClass);
          if (so == null)
            continue;
          try
          {
            return (java.util.TreeSet) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getStoredProcedures(), _orb());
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

  public java.util.TreeMap getTables(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getTables", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeMap) in.read_value(java.util.TreeMap.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTables", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.util.TreeMap) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getTables((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public java.util.TreeSet getTopLevelNodeInfo(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getTopLevelNodeInfo", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeSet) in.read_value(java.util.TreeSet.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTopLevelNodeInfo", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.util.TreeSet) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getTopLevelNodeInfo((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public java.util.TreeSet getTopLevelObjects(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getTopLevelObjects", true);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.util.TreeSet) in.read_value(java.util.TreeSet.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTopLevelObjects", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            return (java.util.TreeSet) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).getTopLevelObjects((com.renlalio.metrica.security.service.ApplicationSession) copies[0]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public boolean isFilterActive() throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isFilterActive", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return in.read_boolean();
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isFilterActive", _opsClass);
          if (so == null)
            continue;
          try
          {
            return ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).isFilterActive();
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

  public void logout(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("logout", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).logout((com.renlalio.metrica.security.service.ApplicationSession) copies[0]);
            return;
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

  public java.lang.String[] previewKpi(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo arg0, boolean arg1, com.renlalio.metrica.security.service.ApplicationSession arg2) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("previewKpi", true);
            out.write_value((java.io.Serializable) arg0, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo.class);
            out.write_boolean(arg1);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (java.lang.String[]) in.read_value(java.lang.String[].class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("previewKpi", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (java.lang.String[]) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).previewKpi((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo) copies[0], arg1, (com.renlalio.metrica.security.service.ApplicationSession) copies[2]), _orb());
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

  public void removeAllFilterDefinitions() throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeAllFilterDefinitions", true);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("removeAllFilterDefinitions", _opsClass);
          if (so == null)
            continue;
          try
          {
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).removeAllFilterDefinitions();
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

  public void removeFilterDefinition(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition arg0) throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeFilterDefinition", true);
            out.write_value((java.io.Serializable) arg0, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("removeFilterDefinition", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).removeFilterDefinition((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition) copies[0]);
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

  public void restrictMetaLayerView() throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("restrictMetaLayerView", true);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("restrictMetaLayerView", _opsClass);
          if (so == null)
            continue;
          try
          {
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).restrictMetaLayerView();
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

  public com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult search(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition arg0, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo arg1, com.renlalio.metrica.security.service.ApplicationSession arg2) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("search", true);
            out.write_value((java.io.Serializable) arg0, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition.class);
            out.write_value((java.io.Serializable) arg1, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo.class);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg2);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult.class);
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/OperationCancelledEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("search", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult) javax.rmi.CORBA.Util.copyObject(((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).search((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition) copies[0], (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo) copies[1], (com.renlalio.metrica.security.service.ApplicationSession) copies[2]), _orb());
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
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

  public void setMultipleFilterBehaviour(int arg0) throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setMultipleFilterBehaviour", true);
            out.write_long(arg0);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setMultipleFilterBehaviour", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).setMultipleFilterBehaviour(arg0);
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

  public void setUserName(java.lang.String arg0) throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setUserName", true);
            org.omg.CORBA.WStringValueHelper.write(out, arg0);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setUserName", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0}, _orb());
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).setUserName((java.lang.String) copies[0]);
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

  public void unrestrictMetaLayerView() throws java.rmi.RemoteException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unrestrictMetaLayerView", true);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unrestrictMetaLayerView", _opsClass);
          if (so == null)
            continue;
          try
          {
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).unrestrictMetaLayerView();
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

  public void updateKPIsAndGroups(java.util.List arg0, java.util.List arg1, java.util.Map arg2, java.util.List arg3, java.util.List arg4, java.util.List arg5, java.util.List arg6, com.renlalio.metrica.security.service.ApplicationSession arg7) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException, com.renlalio.metrica.cs.util.MetricaBusinessException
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
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateKPIsAndGroups", true);
            out.write_value((java.io.Serializable) arg0, java.util.List.class);
            out.write_value((java.io.Serializable) arg1, java.util.List.class);
            out.write_value((java.io.Serializable) arg2, java.util.Map.class);
            out.write_value((java.io.Serializable) arg3, java.util.List.class);
            out.write_value((java.io.Serializable) arg4, java.util.List.class);
            out.write_value((java.io.Serializable) arg5, java.util.List.class);
            out.write_value((java.io.Serializable) arg6, java.util.List.class);
            javax.rmi.CORBA.Util.writeRemoteObject(out, arg7);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            return;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/InvalidFormulaEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException.class);
            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
              throw (com.renlalio.metrica.security.access.MetricaAccessException) in.read_value(com.renlalio.metrica.security.access.MetricaAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ConflictingUpdateEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException.class);
            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/IncompatibleMetaContextListDefinitionEx:1.0"))
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException) in.read_value(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException.class);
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
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateKPIsAndGroups", _opsClass);
          if (so == null)
            continue;
          try
          {
            Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7}, _orb());
            ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceOperations) so.servant).updateKPIsAndGroups((java.util.List) copies[0], (java.util.List) copies[1], (java.util.Map) copies[2], (java.util.List) copies[3], (java.util.List) copies[4], (java.util.List) copies[5], (java.util.List) copies[6], (com.renlalio.metrica.security.service.ApplicationSession) copies[7]);
            return;
          }
          catch (Throwable ex)
          {
            Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException) copy;
            if (copy instanceof com.renlalio.metrica.security.access.MetricaAccessException)
              throw (com.renlalio.metrica.security.access.MetricaAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) copy;
            if (copy instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException)
              throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException) copy;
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
}
