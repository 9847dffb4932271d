package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * How the latest active super view differs from an earlier version (the benchmark): the groups
 * the benchmark has and the latest lacks, the groups the latest has and the benchmark lacks, and
 * the groups of both that changed (by name, deletion mark or contents saved since the benchmark).
 */
public class KpiSuperViewComparison implements Serializable
{
  private final KpiSuperView benchMark;
  private final Collection absent = new ArrayList();
  private final Collection newlyAvailable = new ArrayList();
  private final Collection changed = new ArrayList();

  public KpiSuperViewComparison(KpiSuperView benchMark, KpiSuperView latest, Collection groupIdsSavedSince)
  {
    this.benchMark = benchMark;
    for (Iterator i = benchMark.getKpiGroups().iterator(); i.hasNext();)
    {
      KpiGroup group = (KpiGroup) i.next();
      KpiGroup now = latest.getKpiGroup(group.getKpiGroupId());
      if (now == null)
      {
        absent.add(group);
      }
      else if (!now.getKpiGroupName().equals(group.getKpiGroupName()) || now.isDeleted() != group.isDeleted()
        || groupIdsSavedSince.contains(new Integer(group.getKpiGroupId())))
      {
        changed.add(now);
      }
    }
    for (Iterator i = latest.getKpiGroups().iterator(); i.hasNext();)
    {
      KpiGroup group = (KpiGroup) i.next();
      if (benchMark.getKpiGroup(group.getKpiGroupId()) == null)
      {
        newlyAvailable.add(group);
      }
    }
  }

  public KpiSuperView getBenchMark()
  {
    return benchMark;
  }

  public KpiGroupIterator getAbsentKpiGroups()
  {
    return iterator(absent);
  }

  public KpiGroupIterator getNewlyAvailableKpiGroups()
  {
    return iterator(newlyAvailable);
  }

  public KpiGroupIterator getSvVersionChanges()
  {
    return iterator(changed);
  }

  private static KpiGroupIterator iterator(Collection groups)
  {
    final Iterator i = groups.iterator();
    return new KpiGroupIterator()
    {
      public boolean hasNextKpiGroup()
      {
        return i.hasNext();
      }

      public KpiGroupCore nextKpiGroup()
      {
        return (KpiGroupCore) i.next();
      }
    };
  }
}
