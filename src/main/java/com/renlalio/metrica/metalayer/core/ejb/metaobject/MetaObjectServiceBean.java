package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.core.BaseObject;
import com.renlalio.metrica.metalayer.core.MetaAttributeTypeList;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metaobject;
import com.renlalio.metrica.metalayer.core.Subobject;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The meta object service bean: reads the whole meta layer from the database.
 */
public class MetaObjectServiceBean implements SessionBean
{
  private static final String KPI_EDITOR_GUI_CONTEXT = "com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui";

  private static final String BEST_FIT_CONTEXT = "BEST_FIT_CONTEXT";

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

  public MetaattributeComponent resolveMetaattributeReferences(MetaattributeComponent component) throws MetricaBusinessException
  {
    Property function = PropertyManager.getProperty(KPI_EDITOR_GUI_CONTEXT, "attributefunction");
    return function == null || function.getValue() == null ? component : resolve(component, Pattern.compile("\\b"
      + Pattern.quote(function.getValue()) + "\\s*\\(\\s*([\\w.]+)\\s*,\\s*(\\w+)\\s*\\)", Pattern.CASE_INSENSITIVE), new HashSet());
  }

  /** The component with the references that the pattern finds resolved; referring holds the KPIs being resolved. */
  private MetaattributeComponent resolve(MetaattributeComponent component, Pattern reference, Set referring) throws MetricaBusinessException
  {
    if (component.getComponentFormula() == null)
    {
      return component;
    }
    Matcher references = reference.matcher(component.getComponentFormula());
    StringBuffer formula = new StringBuffer();
    Set tableColumns = new LinkedHashSet(component.getTableColumnList());
    while (references.find())
    {
      String path = references.group(1);
      if (!referring.add(path))
      {
        throw new MetricaBusinessException("The KPI " + path + " refers to itself");
      }
      MetaattributeComponent referred = resolve(component(path, references.group(2), component.getMetaContextList()), reference, referring);
      referring.remove(path);
      references.appendReplacement(formula, Matcher.quoteReplacement("(" + referred.getComponentFormula() + ")"));
      tableColumns.addAll(referred.getTableColumnList());
    }
    references.appendTail(formula);
    MetaattributeComponent resolved = new MetaattributeComponent();
    resolved.setComponentFormula(formula.toString());
    resolved.setMetaContextList(component.getMetaContextList());
    resolved.setDatatype(component.getDatatype());
    resolved.setMetaContextReference(component.getMetaContextReference());
    resolved.setTableColumnList(new ArrayList(tableColumns));
    resolved.setSubstitutionSiteNames(component.getSubstitutionSiteNames());
    resolved.setNamedSubstitutionSiteNames(component.getNamedSubstitutionSiteNames());
    resolved.getPropertiesMap().putAll(component.getPropertiesMap());
    return resolved;
  }

  /**
   * The component of the meta attribute at the path that the context names: its metacontext reference, or for
   * BEST_FIT_CONTEXT the component holding the most of the metacontexts, those earlier in the list first, else
   * the one with no metacontext.
   */
  private MetaattributeComponent component(String path, String context, List metacontexts) throws MetricaBusinessException
  {
    MetaattributeComponent best = null;
    long bestFit = 0;
    for (Iterator i = getMetaattributeComponents(path).iterator(); i.hasNext();)
    {
      MetaattributeComponent candidate = (MetaattributeComponent) i.next();
      if (!BEST_FIT_CONTEXT.equalsIgnoreCase(context))
      {
        if (context.equalsIgnoreCase(candidate.getMetaContextReference()))
        {
          return candidate;
        }
        continue;
      }
      long fit = 0;
      for (Iterator m = (metacontexts == null ? Collections.EMPTY_LIST : metacontexts).iterator(); m.hasNext();)
      {
        fit = fit * 2 + (candidate.getMetaContextList().contains(m.next()) ? 1 : 0);
      }
      if (fit > bestFit || best == null && candidate.getMetaContextList().isEmpty())
      {
        best = candidate;
        bestFit = fit;
      }
    }
    if (best == null)
    {
      throw new MetricaBusinessException("The KPI " + path + " has no component for the context " + context);
    }
    return best;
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
