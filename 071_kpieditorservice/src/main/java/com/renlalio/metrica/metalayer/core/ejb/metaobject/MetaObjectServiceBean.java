package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.core.BaseObject;
import com.renlalio.metrica.metalayer.core.MetaAttributeTypeList;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metaobject;
import com.renlalio.metrica.metalayer.core.Subobject;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The meta object service bean: reads the whole meta layer from the database.
 */
public class MetaObjectServiceBean implements SessionBean
{
  public void ejbCreate(UserDetailsInterface userDetails)
  {
  }

  public void ejbCreate()
  {
  }

  /** The service over the meta layer of that super view (every service reads the latest one). */
  public void ejbCreate(com.renlalio.metrica.metalayer.core.KpiSuperView superView)
  {
  }

  public Collection getMetaObjects()
  {
    return MetaLayerDatabase.getMetaObjects(null);
  }

  public Collection getSubObjects(String objectPath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getSubObjects(objectPath, null);
  }

  public Collection getMetaattributes(String objectPath, MetaAttributeTypeList types)
  {
    return MetaLayerDatabase.getMetaattributes(objectPath, types, null);
  }

  public BaseObject getBaseObject(String objectPath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getBaseObject(objectPath, null);
  }

  public Collection getMetaattributeComponents(String attributePath, boolean resolveMetacontextLists) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaattributeComponents(attributePath, resolveMetacontextLists, null);
  }

  public MetaattributeComponent getMetaattributeComponent(String attributePath, LinkedList metacontexts) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaattributeComponent(attributePath, metacontexts, null);
  }

  public Metaobject getMetaObject(String objectName) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaObject(objectName, null);
  }

  public Subobject getSubObject(String objectPath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getSubObject(objectPath, null);
  }

  public Collection getMetaattributeComponents(String attributePath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaattributeComponents(attributePath, true, null);
  }

  public Collection getMetaContextLists(String attributePath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaContextLists(attributePath, null);
  }

  /** The metacontext lists of each attribute path of the list, by path. */
  public java.util.Map getMetaContextLists(ArrayList attributePaths) throws MetricaBusinessException
  {
    java.util.Map lists = new java.util.HashMap();
    for (Iterator i = attributePaths.iterator(); i.hasNext();)
    {
      String attributePath = (String) i.next();
      lists.put(attributePath, getMetaContextLists(attributePath));
    }
    return lists;
  }

  public Collection removeInvalidMetaattributeComponents(Collection components)
  {
    Collection valid = new ArrayList();
    for (Iterator i = components.iterator(); i.hasNext();)
    {
      MetaattributeComponent component = (MetaattributeComponent) i.next();
      if (component.getComponentFormula() != null && component.getComponentFormula().length() > 0)
      {
        valid.add(component);
      }
    }
    return valid;
  }

  public Collection getInactiveMetaContexts()
  {
    return MetaLayerDatabase.getInactiveMetaContexts();
  }

  public void setSessionContext(SessionContext context)
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }
}
