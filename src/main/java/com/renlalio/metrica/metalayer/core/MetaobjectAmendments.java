package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.Collection;

/**
 * The changes to one KPI group's part of the meta layer: the objects, meta attributes and components
 * to insert (with the metacontext lists they refer to) and the meta attributes and objects to take out.
 */
public interface MetaobjectAmendments extends Serializable
{
  public void setMetaobjectInserts(MetaLayerTree inserts);

  public void setMetaobjectDeletions(MetaLayerTree deletions);

  /** The deletions, and the objects (Metaobjects) the group no longer shows. */
  public void setMetaobjectDeletions(MetaLayerTree deletions, Collection objectsToDelete);

  public void setMetacontextInserts(MetacontextSpace metacontexts);

  public MetaLayerTree getMetaobjectInserts();

  public MetaLayerTree getMetaobjectDeletions();

  public Collection getObjectsToDelete();

  public MetacontextSpace getMetacontextInserts();
}
