package com.renlalio.metrica.metalayer.core.util;

import java.io.Serializable;
import java.util.Collection;

/**
 * A metacontext list that is no longer in use for the KPIs of a vendor and KPI type: its summary
 * period, time aggregation and grouping aggregation, and the metacontexts (Metacontexts) to use
 * instead. The vendor ALL_META_CONTEXT_WORD stands for every vendor; an aggregation
 * ALL_META_CONTEXT_SYMBOL for every aggregation.
 */
public class InactiveMetaContext implements Serializable
{
  public static final String ALL_META_CONTEXT_SYMBOL = "*";
  public static final String ALL_META_CONTEXT_WORD = "all";

  private final String vendor;
  private final String kpiType;
  private final String summaryPeriod;
  private final String timeAggregation;
  private final String groupingAggregation;
  private final Collection replacementMetaContexts;

  public InactiveMetaContext(String vendor, String kpiType, String summaryPeriod, String timeAggregation,
                             String groupingAggregation, Collection replacementMetaContexts)
  {
    this.vendor = vendor;
    this.kpiType = kpiType;
    this.summaryPeriod = summaryPeriod;
    this.timeAggregation = timeAggregation;
    this.groupingAggregation = groupingAggregation;
    this.replacementMetaContexts = replacementMetaContexts;
  }

  public String getVendor()
  {
    return vendor;
  }

  public String getKpiType()
  {
    return kpiType;
  }

  public Collection getReplacementMetaContexts()
  {
    return replacementMetaContexts;
  }

  /** Whether the metacontexts of a KPI of the vendor and type are this inactive list. */
  public boolean isInactive(String vendor, String kpiType, String summaryPeriod, String timeAggregation, String groupingAggregation)
  {
    return (this.vendor.equals(ALL_META_CONTEXT_WORD) || this.vendor.equals(vendor))
      && this.kpiType.equals(kpiType)
      && this.summaryPeriod.equals(summaryPeriod)
      && matches(this.timeAggregation, timeAggregation)
      && matches(this.groupingAggregation, groupingAggregation);
  }

  private static boolean matches(String held, String given)
  {
    return held.equals(ALL_META_CONTEXT_SYMBOL) || given.equals(ALL_META_CONTEXT_SYMBOL) || held.equals(given);
  }
}
