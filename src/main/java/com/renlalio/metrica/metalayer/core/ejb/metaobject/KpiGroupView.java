package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.core.BaseObject;
import com.renlalio.metrica.metalayer.core.KpiGroup;
import com.renlalio.metrica.metalayer.core.MetaAttributeTypeList;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metaobject;
import com.renlalio.metrica.metalayer.core.Subobject;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * A KPI group as the KPI group service hands it out: the meta layer as far as the group's member
 * paths show it, read from the database on each call.
 */
class KpiGroupView implements KpiGroup
{
  private final int kpiGroupId;
  private final String kpiGroupName;
  private final boolean deleted;
  private transient List members;

  KpiGroupView(int kpiGroupId, String kpiGroupName, boolean deleted)
  {
    this.kpiGroupId = kpiGroupId;
    this.kpiGroupName = kpiGroupName;
    this.deleted = deleted;
  }

  private List members()
  {
    if (members == null)
    {
      members = MetaLayerDatabase.getGroupMembers(kpiGroupId);
    }
    return members;
  }

  public int getKpiGroupId()
  {
    return kpiGroupId;
  }

  public String getKpiGroupName()
  {
    return kpiGroupName;
  }

  public boolean isDeleted()
  {
    return deleted;
  }

  public void closeMOSReadInterface()
  {
    members = null;
  }

  public Collection getMetaObjects()
  {
    return MetaLayerDatabase.getMetaObjects(members());
  }

  public Collection getSubObjects(String objectPath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getSubObjects(objectPath, members());
  }

  public Collection getMetaattributes(String objectPath, MetaAttributeTypeList types)
  {
    return MetaLayerDatabase.getMetaattributes(objectPath, types, members());
  }

  public BaseObject getBaseObject(String objectPath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getBaseObject(objectPath, members());
  }

  public Collection getMetaattributeComponents(String attributePath, boolean resolveMetacontextLists) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaattributeComponents(attributePath, resolveMetacontextLists, members());
  }

  public MetaattributeComponent getMetaattributeComponent(String attributePath, LinkedList metacontexts) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaattributeComponent(attributePath, metacontexts, members());
  }

  public Metaobject getMetaObject(String objectName) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaObject(objectName, members());
  }

  public Subobject getSubObject(String objectPath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getSubObject(objectPath, members());
  }

  public Collection getMetaattributeComponents(String attributePath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaattributeComponents(attributePath, true, members());
  }

  public Collection getMetaContextLists(String attributePath) throws MetricaBusinessException
  {
    return MetaLayerDatabase.getMetaContextLists(attributePath, members());
  }

  public String toString()
  {
    return kpiGroupName;
  }
}
