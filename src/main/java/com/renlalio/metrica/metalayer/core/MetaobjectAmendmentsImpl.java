package com.renlalio.metrica.metalayer.core;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Amendments of a KPI group's part of the meta layer, empty until set.
 */
public class MetaobjectAmendmentsImpl implements MetaobjectAmendments
{
  private MetaLayerTree inserts;
  private MetaLayerTree deletions;
  private Collection objectsToDelete = new ArrayList();
  private MetacontextSpace metacontexts;

  public MetaobjectAmendmentsImpl()
  {
  }

  public void setMetaobjectInserts(MetaLayerTree inserts)
  {
    this.inserts = inserts;
  }

  public void setMetaobjectDeletions(MetaLayerTree deletions)
  {
    this.deletions = deletions;
  }

  public void setMetaobjectDeletions(MetaLayerTree deletions, Collection objectsToDelete)
  {
    this.deletions = deletions;
    this.objectsToDelete = objectsToDelete;
  }

  public void setMetacontextInserts(MetacontextSpace metacontexts)
  {
    this.metacontexts = metacontexts;
  }

  public MetaLayerTree getMetaobjectInserts()
  {
    return inserts;
  }

  public MetaLayerTree getMetaobjectDeletions()
  {
    return deletions;
  }

  public Collection getObjectsToDelete()
  {
    return objectsToDelete;
  }

  public MetacontextSpace getMetacontextInserts()
  {
    return metacontexts;
  }
}
