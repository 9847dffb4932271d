/*
 * Serves a fixed, in-memory KPI catalogue through the explorer's business interface. A static
 * initializer creates eleven KPIs, each with a properties map, a set of formula expressions keyed
 * by context maps and a characteristic flag, and adds them to one sorted set. Every construction
 * runs buildKpiTrees, which walks that set and hangs each KPI under two shared static Swing trees:
 * one keyed by object path, and one keyed by group path and then object path. That walk issues
 * group ids and records each id's dotted path in a shared map. The browse methods and
 * populateOnDemandInfo resolve a dotted path from a tree root with findNode, after turning an id
 * into its stored path where one is given. The two searches recurse depth-first over the browse
 * calls, poll a per-instance flag that stopSearch clears, and wrap each level's siblings around
 * the branch holding the first match; getProperty builds a value from the name, and the other
 * lookups return an empty map or null.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.propertyservice.common.JavaType;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributesVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.ExpressionImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroupImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntityCondition;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObject;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObjectImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AbstractAccessModuleMockProxy;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A mock implementation of the {@link KpiExplorerBusinessInterface}
 * interface. Contains hard-coded information describing a KPI Tree that is the
 * same whatever the context objects or group.
 */
class KPIExplorerComponentMockAccessProxy extends AbstractAccessModuleMockProxy
    implements KpiExplorerBusinessInterface
{

  /**
   * Static, so every instance shares one group tree. Each construction runs buildKpiTrees against
   * it again. Group and object nodes are found by name and reused, but a new KPI leaf node is
   * appended under the deepest node on every construction.
   */
  private static DefaultMutableTreeNode groupTreeRoot = new DefaultMutableTreeNode();

  /**
   * Static, like the group tree. Its children are the top-level meta objects, built from each
   * KPI's object path. The root itself has no user object and never appears in a path.
   */
  private static DefaultMutableTreeNode objectTreeRoot = new DefaultMutableTreeNode();
  
  /**
   * Maps each group id handed out in buildKpiTrees to the group's path with name. The id lookups
   * in this class join that string with "." and resolve it from groupTreeRoot. Entries are only
   * ever added, so an id keeps working for the life of the class.
   */
  private static Map groupIdToFullNameMap = new HashMap();
  
  /**
   * Next id for a new group node. It is post-incremented, so the first group made gets 0. Because
   * it is static and ids are only issued when addToTree creates a new group node, later
   * constructions find the existing nodes and issue no new ids.
   */
  private static int nextGroupId = 0;
  
  /**
   * Per instance, unlike the trees. The search methods set it, and stopSearch clears it. The
   * recursive loops test it before each step, so clearing it ends a search at the next check and
   * the search returns null.
   */
  private volatile boolean searchRunning = false;
  
  /**
   * A TreeSet, so KPIImpl must be mutually comparable, or add throws ClassCastException. Entries
   * that compare as equal are kept only once. buildKpiTrees iterates in this sort order, which
   * decides the order in which group ids are issued.
   */
  private static Set kpis = new TreeSet();
   
 
  static {
    // Runs once per class load, before any constructor, and fills kpis with fixed data. The third
    // constructor argument is always the fifth and fourth joined by a dot, for example
    // "adc.GSM-Core" and "cell.neutral.gsm.tch" give "adc.GSM-Core.cell.neutral.gsm.tch". Every
    // KPI here follows that pattern. The sixth argument is -1 throughout and the seventh is a
    // different number for each KPI. The last argument is the four-letter string "null", not a
    // null reference.
    KPIImpl kpiZero = new KPIImpl("tch_request", "tch_request",
        "adc.GSM-Nokia-BSS-Cell.cell.nokia.gsm.traffic", "cell.nokia.gsm.traffic",
        "adc.GSM-Nokia-BSS-Cell", -1, 1743, "", "null");
    // Property values are strings, including the numeric-looking natural_period. Each KPI gets its
    // own map, so a change to one KPI's properties never reaches another.
    HashMap kpiOnePropertiesZero = new HashMap();
    // Only the three measured KPIs carry "type". The period, id, name and timestamp KPIs set only
    // natural_period.
    kpiOnePropertiesZero.put("type", "accum");
    // Every one of the eleven KPIs in this block stores this same string under natural_period, and
    // nothing in this class parses it.
    kpiOnePropertiesZero.put("natural_period", "3600");
    // Each KPI gets its properties first, then its expressions, then its characteristic flag, and
    // is added to kpis only after all three, so the sorted set never receives a partly built KPI.
    kpiZero.setProperties(kpiOnePropertiesZero);
    // A HashSet, so the 0–72 numbering in the variable names says nothing about iteration order.
    // Each expression is told apart only by its context map and formula.
    Set expressionImplsZero = new HashSet();
    // In every summarised block below, the summary key picks the table suffix: daily is _day,
    // weekly is _week and monthly is _month. Both none and daily(raw) read the _raw table.
    ExpressionImpl tempExpressionImpl0kpiZero = new ExpressionImpl();
    
    // Context maps are HashMaps, so the order of the puts does not matter. The keys used
    // throughout are timeaggregation, aggregation, vendor, summary and summaryaggregation. vendor
    // is "neutral" in every expression here.
    Map contextList0ExpressionImpl0kpiZero = new HashMap();
    contextList0ExpressionImpl0kpiZero.put("timeaggregation", "total");
    contextList0ExpressionImpl0kpiZero.put("vendor", "neutral");
    contextList0ExpressionImpl0kpiZero.put("summary", "monthly");
    // The only difference from entry 47, which reads the same tot_ column of the monthly table
    // without this key, so here summaryaggregation has no effect on the formula.
    contextList0ExpressionImpl0kpiZero.put("summaryaggregation", "sum");
    // The map is handed over by reference, and nothing in this block touches it after this call,
    // so the expression keeps exactly the context built above.
    tempExpressionImpl0kpiZero.setContextList(contextList0ExpressionImpl0kpiZero);
    // For summarised tables, timeaggregation picks the column prefix. total is tot_, maximum is
    // max_, minimum is min_, mean is avg_, cell_traffic_busy_hour is ctbh_ and
    // frame_bearer_busy_hour is fbbh_. Here total plus monthly gives
    // nokia_cell_traffic_1_month.tot_tch_request.
    tempExpressionImpl0kpiZero.setFormula("nokia_cell_traffic_1_month.tot_tch_request");
    // The set holds a reference to the expression, so the setter on the next line still reaches
    // the same instance that is now in the set.
    expressionImplsZero.add(tempExpressionImpl0kpiZero);
    // Every expression gets its own new empty set, never a shared instance. None of the formulas
    // here need substitution sites.
    tempExpressionImpl0kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // Summary "none" without an aggregation key. The formula is the same normalised raw value
    // whatever the timeaggregation, as entries 1, 17, 23, 39 and 60 show.
    ExpressionImpl tempExpressionImpl1kpiZero = new ExpressionImpl();
    
    Map contextList1ExpressionImpl1kpiZero = new HashMap();
    contextList1ExpressionImpl1kpiZero.put("timeaggregation", "minimum");
    contextList1ExpressionImpl1kpiZero.put("vendor", "neutral");
    // The none summary reads the raw table, here with no aggregation or summaryaggregation key.
    contextList1ExpressionImpl1kpiZero.put("summary", "none");
    tempExpressionImpl1kpiZero.setContextList(contextList1ExpressionImpl1kpiZero);
    // nnorm takes the raw column and the cell_rpd property. Cell tables always pass
    // system.property.cell_rpd, and the frame relay KPI passes system.property.bearer_rpd instead.
    tempExpressionImpl1kpiZero.setFormula("nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd))");
    expressionImplsZero.add(tempExpressionImpl1kpiZero);
    tempExpressionImpl1kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // Entries 2 and 8 share a formula and differ only in summaryaggregation. On summarised tables
    // that key never changes the formula.
    ExpressionImpl tempExpressionImpl2kpiZero = new ExpressionImpl();
    
    Map contextList2ExpressionImpl2kpiZero = new HashMap();
    contextList2ExpressionImpl2kpiZero.put("timeaggregation", "maximum");
    contextList2ExpressionImpl2kpiZero.put("vendor", "neutral");
    contextList2ExpressionImpl2kpiZero.put("summary", "weekly");
    contextList2ExpressionImpl2kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl2kpiZero.setContextList(contextList2ExpressionImpl2kpiZero);
    // maximum with weekly gives the max_ column of the _week table.
    tempExpressionImpl2kpiZero.setFormula("nokia_cell_traffic_1_week.max_tch_request");
    expressionImplsZero.add(tempExpressionImpl2kpiZero);
    tempExpressionImpl2kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // An aggregation key wraps the column in the matching function and casts the result. max gives
    // max(...)::int, min gives min(...)::int, sum gives sum(...)::int and avg gives avg(...)::int.
    ExpressionImpl tempExpressionImpl3kpiZero = new ExpressionImpl();
    
    Map contextList3ExpressionImpl3kpiZero = new HashMap();
    contextList3ExpressionImpl3kpiZero.put("timeaggregation", "maximum");
    // The column is chosen from timeaggregation first (max_ for maximum) and only then wrapped by
    // the aggregation function, so the two keys act on different parts of the formula.
    contextList3ExpressionImpl3kpiZero.put("aggregation", "max");
    contextList3ExpressionImpl3kpiZero.put("vendor", "neutral");
    contextList3ExpressionImpl3kpiZero.put("summary", "monthly");
    tempExpressionImpl3kpiZero.setContextList(contextList3ExpressionImpl3kpiZero);
    // Same column as the plain monthly maximum entry, wrapped because aggregation is "max".
    tempExpressionImpl3kpiZero.setFormula("max(nokia_cell_traffic_1_month.max_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl3kpiZero);
    tempExpressionImpl3kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl4kpiZero = new ExpressionImpl();
    
    Map contextList4ExpressionImpl4kpiZero = new HashMap();
    contextList4ExpressionImpl4kpiZero.put("timeaggregation", "mean");
    // Applied to the avg_ column that mean selects, so the value is an average of stored averages,
    // cast to int.
    contextList4ExpressionImpl4kpiZero.put("aggregation", "avg");
    contextList4ExpressionImpl4kpiZero.put("vendor", "neutral");
    contextList4ExpressionImpl4kpiZero.put("summary", "monthly");
    tempExpressionImpl4kpiZero.setContextList(contextList4ExpressionImpl4kpiZero);
    // aggregation "avg" on the mean column: avg applied to avg_tch_request, then cast to int.
    tempExpressionImpl4kpiZero.setFormula("avg(nokia_cell_traffic_1_month.avg_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl4kpiZero);
    tempExpressionImpl4kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl5kpiZero = new ExpressionImpl();
    
    Map contextList5ExpressionImpl5kpiZero = new HashMap();
    contextList5ExpressionImpl5kpiZero.put("timeaggregation", "mean");
    contextList5ExpressionImpl5kpiZero.put("vendor", "neutral");
    contextList5ExpressionImpl5kpiZero.put("summary", "weekly");
    tempExpressionImpl5kpiZero.setContextList(contextList5ExpressionImpl5kpiZero);
    // mean with weekly and no aggregation key: the avg_ column of the _week table, unwrapped and
    // uncast. Entry 51 carries the same formula with summaryaggregation sum added.
    tempExpressionImpl5kpiZero.setFormula("nokia_cell_traffic_1_week.avg_tch_request");
    expressionImplsZero.add(tempExpressionImpl5kpiZero);
    tempExpressionImpl5kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // The unnormalised_ time aggregations appear only with daily(raw). They apply the named
    // function to the raw column directly, without nnorm.
    ExpressionImpl tempExpressionImpl6kpiZero = new ExpressionImpl();
    
    Map contextList6ExpressionImpl6kpiZero = new HashMap();
    // The unnormalised_ prefix drops nnorm entirely, so the cell_rpd property plays no part in
    // this formula.
    contextList6ExpressionImpl6kpiZero.put("timeaggregation", "unnormalised_mean");
    contextList6ExpressionImpl6kpiZero.put("vendor", "neutral");
    contextList6ExpressionImpl6kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl6kpiZero.setContextList(contextList6ExpressionImpl6kpiZero);
    // Here the raw count is divided by measurement_seconds before the mean, and the result is cast
    // to float rather than int.
    tempExpressionImpl6kpiZero.setFormula("mean(nokia_cell_traffic_1_raw.tch_request / nokia_cell_traffic_1_raw.measurement_seconds)::float");
    expressionImplsZero.add(tempExpressionImpl6kpiZero);
    tempExpressionImpl6kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl7kpiZero = new ExpressionImpl();
    
    Map contextList7ExpressionImpl7kpiZero = new HashMap();
    contextList7ExpressionImpl7kpiZero.put("timeaggregation", "minimum");
    contextList7ExpressionImpl7kpiZero.put("vendor", "neutral");
    contextList7ExpressionImpl7kpiZero.put("summary", "monthly");
    tempExpressionImpl7kpiZero.setContextList(contextList7ExpressionImpl7kpiZero);
    // minimum with monthly: the min_ column of the _month table, bare. Entry 71 has the same
    // formula with summaryaggregation sum.
    tempExpressionImpl7kpiZero.setFormula("nokia_cell_traffic_1_month.min_tch_request");
    expressionImplsZero.add(tempExpressionImpl7kpiZero);
    tempExpressionImpl7kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl8kpiZero = new ExpressionImpl();
    
    Map contextList8ExpressionImpl8kpiZero = new HashMap();
    contextList8ExpressionImpl8kpiZero.put("timeaggregation", "maximum");
    contextList8ExpressionImpl8kpiZero.put("vendor", "neutral");
    contextList8ExpressionImpl8kpiZero.put("summary", "weekly");
    tempExpressionImpl8kpiZero.setContextList(contextList8ExpressionImpl8kpiZero);
    // Identical to entry 2's formula. Without an aggregation key the weekly max_ column is used as
    // it stands.
    tempExpressionImpl8kpiZero.setFormula("nokia_cell_traffic_1_week.max_tch_request");
    expressionImplsZero.add(tempExpressionImpl8kpiZero);
    tempExpressionImpl8kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // daily(raw) with a plain timeaggregation wraps the normalised raw value in a function of the
    // same name: minimum(nnorm(...)) here and maximum(nnorm(...)) in entry 25.
    ExpressionImpl tempExpressionImpl9kpiZero = new ExpressionImpl();
    
    Map contextList9ExpressionImpl9kpiZero = new HashMap();
    contextList9ExpressionImpl9kpiZero.put("timeaggregation", "minimum");
    contextList9ExpressionImpl9kpiZero.put("vendor", "neutral");
    // daily(raw) reads the _raw table like none does, but wraps the value in a time function named
    // after the timeaggregation, where none leaves it bare.
    contextList9ExpressionImpl9kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl9kpiZero.setContextList(contextList9ExpressionImpl9kpiZero);
    // No cast here, unlike the unnormalised_minimum form in entry 55, which ends in ::int.
    tempExpressionImpl9kpiZero.setFormula("minimum(nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd)))");
    expressionImplsZero.add(tempExpressionImpl9kpiZero);
    tempExpressionImpl9kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // Summary none with an aggregation key. sum gives sum(nnorm(raw)) whatever the
    // timeaggregation, the same formula as entry 53, which uses total.
    ExpressionImpl tempExpressionImpl10kpiZero = new ExpressionImpl();
    
    Map contextList10ExpressionImpl10kpiZero = new HashMap();
    contextList10ExpressionImpl10kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    // sum is the only aggregation value that keeps plain nnorm with no per-second division on the
    // raw table; avg, in entries 14 and 43, divides by measurement_seconds first.
    contextList10ExpressionImpl10kpiZero.put("aggregation", "sum");
    contextList10ExpressionImpl10kpiZero.put("vendor", "neutral");
    contextList10ExpressionImpl10kpiZero.put("summary", "none");
    tempExpressionImpl10kpiZero.setContextList(contextList10ExpressionImpl10kpiZero);
    // Same formula as entry 53. Only the timeaggregation value in the context differs.
    tempExpressionImpl10kpiZero.setFormula("sum(nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd)))");
    expressionImplsZero.add(tempExpressionImpl10kpiZero);
    tempExpressionImpl10kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl11kpiZero = new ExpressionImpl();
    
    Map contextList11ExpressionImpl11kpiZero = new HashMap();
    contextList11ExpressionImpl11kpiZero.put("timeaggregation", "maximum");
    contextList11ExpressionImpl11kpiZero.put("aggregation", "max");
    contextList11ExpressionImpl11kpiZero.put("vendor", "neutral");
    contextList11ExpressionImpl11kpiZero.put("summary", "daily");
    tempExpressionImpl11kpiZero.setContextList(contextList11ExpressionImpl11kpiZero);
    // maximum with daily and aggregation max: the max_ column of the _day table, wrapped in max
    // and cast to int.
    tempExpressionImpl11kpiZero.setFormula("max(nokia_cell_traffic_1_day.max_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl11kpiZero);
    tempExpressionImpl11kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // A busy-hour timeaggregation on a summarised table reads the ctbh_ column. Nothing in the
    // formula refers to a busy hour attribute; that only happens at the raw level.
    ExpressionImpl tempExpressionImpl12kpiZero = new ExpressionImpl();
    
    Map contextList12ExpressionImpl12kpiZero = new HashMap();
    // A busy-hour value with a summarised summary; the column prefix alone carries the busy-hour
    // choice.
    contextList12ExpressionImpl12kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList12ExpressionImpl12kpiZero.put("vendor", "neutral");
    contextList12ExpressionImpl12kpiZero.put("summary", "daily");
    tempExpressionImpl12kpiZero.setContextList(contextList12ExpressionImpl12kpiZero);
    // daily plus cell_traffic_busy_hour gives nokia_cell_traffic_1_day.ctbh_tch_request.
    tempExpressionImpl12kpiZero.setFormula("nokia_cell_traffic_1_day.ctbh_tch_request");
    expressionImplsZero.add(tempExpressionImpl12kpiZero);
    tempExpressionImpl12kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl13kpiZero = new ExpressionImpl();
    
    Map contextList13ExpressionImpl13kpiZero = new HashMap();
    contextList13ExpressionImpl13kpiZero.put("timeaggregation", "total");
    contextList13ExpressionImpl13kpiZero.put("aggregation", "sum");
    contextList13ExpressionImpl13kpiZero.put("vendor", "neutral");
    contextList13ExpressionImpl13kpiZero.put("summary", "monthly");
    tempExpressionImpl13kpiZero.setContextList(contextList13ExpressionImpl13kpiZero);
    // total with monthly and aggregation sum: the tot_ column of the _month table summed and cast.
    // Entries 0 and 47 read the same column unwrapped.
    tempExpressionImpl13kpiZero.setFormula("sum(nokia_cell_traffic_1_month.tot_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl13kpiZero);
    tempExpressionImpl13kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // aggregation avg with summary none divides by measurement_seconds inside nnorm. sum with
    // summary none does not divide, as entry 10 shows.
    ExpressionImpl tempExpressionImpl14kpiZero = new ExpressionImpl();
    
    Map contextList14ExpressionImpl14kpiZero = new HashMap();
    contextList14ExpressionImpl14kpiZero.put("timeaggregation", "mean");
    // avg on the none summary is the one aggregation that turns the count into a per-second rate
    // before normalising.
    contextList14ExpressionImpl14kpiZero.put("aggregation", "avg");
    contextList14ExpressionImpl14kpiZero.put("vendor", "neutral");
    contextList14ExpressionImpl14kpiZero.put("summary", "none");
    tempExpressionImpl14kpiZero.setContextList(contextList14ExpressionImpl14kpiZero);
    // The space before the comma matches entry 43 exactly. Both entries carry this formula with
    // different timeaggregation values.
    tempExpressionImpl14kpiZero.setFormula("avg(nnorm(nokia_cell_traffic_1_raw.tch_request / nokia_cell_traffic_1_raw.measurement_seconds , ml_property(system.property.cell_rpd)))");
    expressionImplsZero.add(tempExpressionImpl14kpiZero);
    tempExpressionImpl14kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl15kpiZero = new ExpressionImpl();
    
    Map contextList15ExpressionImpl15kpiZero = new HashMap();
    contextList15ExpressionImpl15kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList15ExpressionImpl15kpiZero.put("aggregation", "sum");
    contextList15ExpressionImpl15kpiZero.put("vendor", "neutral");
    contextList15ExpressionImpl15kpiZero.put("summary", "weekly");
    tempExpressionImpl15kpiZero.setContextList(contextList15ExpressionImpl15kpiZero);
    // cell_traffic_busy_hour with weekly gives the ctbh_ column of the _week table, and
    // aggregation sum wraps it in sum(...)::int.
    tempExpressionImpl15kpiZero.setFormula("sum(nokia_cell_traffic_1_week.ctbh_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl15kpiZero);
    tempExpressionImpl15kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl16kpiZero = new ExpressionImpl();
    
    Map contextList16ExpressionImpl16kpiZero = new HashMap();
    contextList16ExpressionImpl16kpiZero.put("timeaggregation", "minimum");
    contextList16ExpressionImpl16kpiZero.put("aggregation", "min");
    contextList16ExpressionImpl16kpiZero.put("vendor", "neutral");
    contextList16ExpressionImpl16kpiZero.put("summary", "weekly");
    tempExpressionImpl16kpiZero.setContextList(contextList16ExpressionImpl16kpiZero);
    // minimum, weekly and aggregation min: min_ from the time aggregation, _week from the summary,
    // then min(...)::int around it.
    tempExpressionImpl16kpiZero.setFormula("min(nokia_cell_traffic_1_week.min_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl16kpiZero);
    tempExpressionImpl16kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl17kpiZero = new ExpressionImpl();
    
    Map contextList17ExpressionImpl17kpiZero = new HashMap();
    contextList17ExpressionImpl17kpiZero.put("timeaggregation", "maximum");
    contextList17ExpressionImpl17kpiZero.put("vendor", "neutral");
    contextList17ExpressionImpl17kpiZero.put("summary", "none");
    tempExpressionImpl17kpiZero.setContextList(contextList17ExpressionImpl17kpiZero);
    // A bare nnorm value with no cast, unlike the summarised forms with an aggregation key, which
    // all end in ::int.
    tempExpressionImpl17kpiZero.setFormula("nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd))");
    expressionImplsZero.add(tempExpressionImpl17kpiZero);
    tempExpressionImpl17kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl18kpiZero = new ExpressionImpl();
    
    Map contextList18ExpressionImpl18kpiZero = new HashMap();
    contextList18ExpressionImpl18kpiZero.put("timeaggregation", "minimum");
    contextList18ExpressionImpl18kpiZero.put("vendor", "neutral");
    contextList18ExpressionImpl18kpiZero.put("summary", "weekly");
    tempExpressionImpl18kpiZero.setContextList(contextList18ExpressionImpl18kpiZero);
    // minimum with weekly: the min_ column of the _week table. Entry 22 has this formula with
    // summaryaggregation sum added.
    tempExpressionImpl18kpiZero.setFormula("nokia_cell_traffic_1_week.min_tch_request");
    expressionImplsZero.add(tempExpressionImpl18kpiZero);
    tempExpressionImpl18kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl19kpiZero = new ExpressionImpl();
    
    Map contextList19ExpressionImpl19kpiZero = new HashMap();
    contextList19ExpressionImpl19kpiZero.put("timeaggregation", "maximum");
    contextList19ExpressionImpl19kpiZero.put("vendor", "neutral");
    contextList19ExpressionImpl19kpiZero.put("summary", "daily");
    tempExpressionImpl19kpiZero.setContextList(contextList19ExpressionImpl19kpiZero);
    // maximum with daily: the max_ column of the _day table. Entry 24 repeats it with
    // summaryaggregation sum.
    tempExpressionImpl19kpiZero.setFormula("nokia_cell_traffic_1_day.max_tch_request");
    expressionImplsZero.add(tempExpressionImpl19kpiZero);
    tempExpressionImpl19kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl20kpiZero = new ExpressionImpl();
    
    Map contextList20ExpressionImpl20kpiZero = new HashMap();
    contextList20ExpressionImpl20kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList20ExpressionImpl20kpiZero.put("aggregation", "avg");
    contextList20ExpressionImpl20kpiZero.put("vendor", "neutral");
    contextList20ExpressionImpl20kpiZero.put("summary", "monthly");
    tempExpressionImpl20kpiZero.setContextList(contextList20ExpressionImpl20kpiZero);
    // The busy-hour column ctbh_ of the _month table, averaged and cast to int because aggregation
    // is avg.
    tempExpressionImpl20kpiZero.setFormula("avg(nokia_cell_traffic_1_month.ctbh_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl20kpiZero);
    tempExpressionImpl20kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl21kpiZero = new ExpressionImpl();
    
    Map contextList21ExpressionImpl21kpiZero = new HashMap();
    contextList21ExpressionImpl21kpiZero.put("timeaggregation", "mean");
    contextList21ExpressionImpl21kpiZero.put("aggregation", "avg");
    contextList21ExpressionImpl21kpiZero.put("vendor", "neutral");
    contextList21ExpressionImpl21kpiZero.put("summary", "daily");
    tempExpressionImpl21kpiZero.setContextList(contextList21ExpressionImpl21kpiZero);
    // mean, daily and avg: the avg_ column of the _day table inside avg(...)::int.
    tempExpressionImpl21kpiZero.setFormula("avg(nokia_cell_traffic_1_day.avg_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl21kpiZero);
    tempExpressionImpl21kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl22kpiZero = new ExpressionImpl();
    
    Map contextList22ExpressionImpl22kpiZero = new HashMap();
    contextList22ExpressionImpl22kpiZero.put("timeaggregation", "minimum");
    contextList22ExpressionImpl22kpiZero.put("vendor", "neutral");
    contextList22ExpressionImpl22kpiZero.put("summary", "weekly");
    contextList22ExpressionImpl22kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl22kpiZero.setContextList(contextList22ExpressionImpl22kpiZero);
    // Same formula as entry 18; the summaryaggregation key does not reach summarised formulas.
    tempExpressionImpl22kpiZero.setFormula("nokia_cell_traffic_1_week.min_tch_request");
    expressionImplsZero.add(tempExpressionImpl22kpiZero);
    tempExpressionImpl22kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl23kpiZero = new ExpressionImpl();
    
    Map contextList23ExpressionImpl23kpiZero = new HashMap();
    contextList23ExpressionImpl23kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList23ExpressionImpl23kpiZero.put("vendor", "neutral");
    contextList23ExpressionImpl23kpiZero.put("summary", "none");
    tempExpressionImpl23kpiZero.setContextList(contextList23ExpressionImpl23kpiZero);
    // With summary none and no summaryaggregation, even the busy-hour time aggregation leaves the
    // normalised raw value bare, with no busyhourvalue call.
    tempExpressionImpl23kpiZero.setFormula("nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd))");
    expressionImplsZero.add(tempExpressionImpl23kpiZero);
    tempExpressionImpl23kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl24kpiZero = new ExpressionImpl();
    
    Map contextList24ExpressionImpl24kpiZero = new HashMap();
    contextList24ExpressionImpl24kpiZero.put("timeaggregation", "maximum");
    contextList24ExpressionImpl24kpiZero.put("vendor", "neutral");
    contextList24ExpressionImpl24kpiZero.put("summary", "daily");
    contextList24ExpressionImpl24kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl24kpiZero.setContextList(contextList24ExpressionImpl24kpiZero);
    // Same formula as entry 19, the extra summaryaggregation key aside.
    tempExpressionImpl24kpiZero.setFormula("nokia_cell_traffic_1_day.max_tch_request");
    expressionImplsZero.add(tempExpressionImpl24kpiZero);
    tempExpressionImpl24kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl25kpiZero = new ExpressionImpl();
    
    Map contextList25ExpressionImpl25kpiZero = new HashMap();
    contextList25ExpressionImpl25kpiZero.put("timeaggregation", "maximum");
    contextList25ExpressionImpl25kpiZero.put("vendor", "neutral");
    contextList25ExpressionImpl25kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl25kpiZero.setContextList(contextList25ExpressionImpl25kpiZero);
    // maximum with daily(raw): maximum applied to the normalised raw value, with no cast on the
    // result.
    tempExpressionImpl25kpiZero.setFormula("maximum(nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd)))");
    expressionImplsZero.add(tempExpressionImpl25kpiZero);
    tempExpressionImpl25kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl26kpiZero = new ExpressionImpl();
    
    Map contextList26ExpressionImpl26kpiZero = new HashMap();
    contextList26ExpressionImpl26kpiZero.put("timeaggregation", "maximum");
    contextList26ExpressionImpl26kpiZero.put("aggregation", "max");
    contextList26ExpressionImpl26kpiZero.put("vendor", "neutral");
    contextList26ExpressionImpl26kpiZero.put("summary", "weekly");
    tempExpressionImpl26kpiZero.setContextList(contextList26ExpressionImpl26kpiZero);
    // maximum, weekly and max: the max_ column of the _week table inside max(...)::int.
    tempExpressionImpl26kpiZero.setFormula("max(nokia_cell_traffic_1_week.max_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl26kpiZero);
    tempExpressionImpl26kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl27kpiZero = new ExpressionImpl();
    
    Map contextList27ExpressionImpl27kpiZero = new HashMap();
    contextList27ExpressionImpl27kpiZero.put("timeaggregation", "mean");
    contextList27ExpressionImpl27kpiZero.put("vendor", "neutral");
    contextList27ExpressionImpl27kpiZero.put("summary", "daily");
    tempExpressionImpl27kpiZero.setContextList(contextList27ExpressionImpl27kpiZero);
    // mean with daily: the avg_ column of the _day table. Entry 62 carries this formula with
    // summaryaggregation sum.
    tempExpressionImpl27kpiZero.setFormula("nokia_cell_traffic_1_day.avg_tch_request");
    expressionImplsZero.add(tempExpressionImpl27kpiZero);
    tempExpressionImpl27kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // Summary none plus summaryaggregation sum nests two functions: the inner one named by
    // timeaggregation on the raw column, cast to int, then the outer aggregate. maximum gives
    // max(maximum(raw)::int), and minimum in entry 35 gives min(minimum(raw)::int).
    ExpressionImpl tempExpressionImpl28kpiZero = new ExpressionImpl();
    
    Map contextList28ExpressionImpl28kpiZero = new HashMap();
    contextList28ExpressionImpl28kpiZero.put("timeaggregation", "maximum");
    contextList28ExpressionImpl28kpiZero.put("vendor", "neutral");
    contextList28ExpressionImpl28kpiZero.put("summary", "none");
    // On the none summary this key changes the formula shape, which it never does on the
    // summarised tables.
    contextList28ExpressionImpl28kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl28kpiZero.setContextList(contextList28ExpressionImpl28kpiZero);
    // Compare entry 17: same timeaggregation and summary, but without summaryaggregation the
    // formula is the bare nnorm value.
    tempExpressionImpl28kpiZero.setFormula("max(maximum(nokia_cell_traffic_1_raw.tch_request)::int)");
    expressionImplsZero.add(tempExpressionImpl28kpiZero);
    tempExpressionImpl28kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl29kpiZero = new ExpressionImpl();
    
    Map contextList29ExpressionImpl29kpiZero = new HashMap();
    contextList29ExpressionImpl29kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList29ExpressionImpl29kpiZero.put("vendor", "neutral");
    contextList29ExpressionImpl29kpiZero.put("summary", "monthly");
    contextList29ExpressionImpl29kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl29kpiZero.setContextList(contextList29ExpressionImpl29kpiZero);
    // Same formula as entry 36, which has no summaryaggregation key.
    tempExpressionImpl29kpiZero.setFormula("nokia_cell_traffic_1_month.ctbh_tch_request");
    expressionImplsZero.add(tempExpressionImpl29kpiZero);
    tempExpressionImpl29kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl30kpiZero = new ExpressionImpl();
    
    Map contextList30ExpressionImpl30kpiZero = new HashMap();
    contextList30ExpressionImpl30kpiZero.put("timeaggregation", "minimum");
    contextList30ExpressionImpl30kpiZero.put("aggregation", "min");
    contextList30ExpressionImpl30kpiZero.put("vendor", "neutral");
    contextList30ExpressionImpl30kpiZero.put("summary", "daily");
    tempExpressionImpl30kpiZero.setContextList(contextList30ExpressionImpl30kpiZero);
    // minimum, daily and min: the min_ column of the _day table inside min(...)::int.
    tempExpressionImpl30kpiZero.setFormula("min(nokia_cell_traffic_1_day.min_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl30kpiZero);
    tempExpressionImpl30kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl31kpiZero = new ExpressionImpl();
    
    Map contextList31ExpressionImpl31kpiZero = new HashMap();
    contextList31ExpressionImpl31kpiZero.put("timeaggregation", "total");
    contextList31ExpressionImpl31kpiZero.put("vendor", "neutral");
    contextList31ExpressionImpl31kpiZero.put("summary", "daily");
    tempExpressionImpl31kpiZero.setContextList(contextList31ExpressionImpl31kpiZero);
    // total with daily: the tot_ column of the _day table. Entry 46 is the same formula with
    // summaryaggregation sum.
    tempExpressionImpl31kpiZero.setFormula("nokia_cell_traffic_1_day.tot_tch_request");
    expressionImplsZero.add(tempExpressionImpl31kpiZero);
    tempExpressionImpl31kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // total with summary none and summaryaggregation sum uses tp_nnorm. It takes a third argument,
    // the summary_interpolation property, then total, cast to int, then sum.
    ExpressionImpl tempExpressionImpl32kpiZero = new ExpressionImpl();
    
    Map contextList32ExpressionImpl32kpiZero = new HashMap();
    contextList32ExpressionImpl32kpiZero.put("timeaggregation", "total");
    contextList32ExpressionImpl32kpiZero.put("vendor", "neutral");
    contextList32ExpressionImpl32kpiZero.put("summary", "none");
    // With total on the none summary, summaryaggregation sum brings in tp_nnorm and the
    // interpolation property, where aggregation sum in entry 53 keeps plain nnorm.
    contextList32ExpressionImpl32kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl32kpiZero.setContextList(contextList32ExpressionImpl32kpiZero);
    // Only the tp_nnorm formulas read summary_interpolation; here and in entry 49.
    tempExpressionImpl32kpiZero.setFormula("sum(total(tp_nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd), ml_property(system.property.summary_interpolation)))::int)");
    expressionImplsZero.add(tempExpressionImpl32kpiZero);
    tempExpressionImpl32kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl33kpiZero = new ExpressionImpl();
    
    Map contextList33ExpressionImpl33kpiZero = new HashMap();
    contextList33ExpressionImpl33kpiZero.put("timeaggregation", "mean");
    contextList33ExpressionImpl33kpiZero.put("vendor", "neutral");
    contextList33ExpressionImpl33kpiZero.put("summary", "monthly");
    contextList33ExpressionImpl33kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl33kpiZero.setContextList(contextList33ExpressionImpl33kpiZero);
    // mean with monthly reads the avg_ column of the _month table. Entry 58 has the same formula
    // without summaryaggregation.
    tempExpressionImpl33kpiZero.setFormula("nokia_cell_traffic_1_month.avg_tch_request");
    expressionImplsZero.add(tempExpressionImpl33kpiZero);
    tempExpressionImpl33kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl34kpiZero = new ExpressionImpl();
    
    Map contextList34ExpressionImpl34kpiZero = new HashMap();
    contextList34ExpressionImpl34kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList34ExpressionImpl34kpiZero.put("vendor", "neutral");
    contextList34ExpressionImpl34kpiZero.put("summary", "daily");
    contextList34ExpressionImpl34kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl34kpiZero.setContextList(contextList34ExpressionImpl34kpiZero);
    // Same formula as entry 12; summaryaggregation leaves the daily ctbh_ column unchanged.
    tempExpressionImpl34kpiZero.setFormula("nokia_cell_traffic_1_day.ctbh_tch_request");
    expressionImplsZero.add(tempExpressionImpl34kpiZero);
    tempExpressionImpl34kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl35kpiZero = new ExpressionImpl();
    
    Map contextList35ExpressionImpl35kpiZero = new HashMap();
    contextList35ExpressionImpl35kpiZero.put("timeaggregation", "minimum");
    contextList35ExpressionImpl35kpiZero.put("vendor", "neutral");
    contextList35ExpressionImpl35kpiZero.put("summary", "none");
    contextList35ExpressionImpl35kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl35kpiZero.setContextList(contextList35ExpressionImpl35kpiZero);
    // Unlike the none entries without summaryaggregation, no nnorm call and no cell_rpd property
    // appear in this formula.
    tempExpressionImpl35kpiZero.setFormula("min(minimum(nokia_cell_traffic_1_raw.tch_request)::int)");
    expressionImplsZero.add(tempExpressionImpl35kpiZero);
    tempExpressionImpl35kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl36kpiZero = new ExpressionImpl();
    
    Map contextList36ExpressionImpl36kpiZero = new HashMap();
    contextList36ExpressionImpl36kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList36ExpressionImpl36kpiZero.put("vendor", "neutral");
    contextList36ExpressionImpl36kpiZero.put("summary", "monthly");
    tempExpressionImpl36kpiZero.setContextList(contextList36ExpressionImpl36kpiZero);
    // cell_traffic_busy_hour with monthly and no other key: the ctbh_ column of the _month table,
    // bare.
    tempExpressionImpl36kpiZero.setFormula("nokia_cell_traffic_1_month.ctbh_tch_request");
    expressionImplsZero.add(tempExpressionImpl36kpiZero);
    tempExpressionImpl36kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl37kpiZero = new ExpressionImpl();
    
    Map contextList37ExpressionImpl37kpiZero = new HashMap();
    contextList37ExpressionImpl37kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList37ExpressionImpl37kpiZero.put("aggregation", "sum");
    contextList37ExpressionImpl37kpiZero.put("vendor", "neutral");
    contextList37ExpressionImpl37kpiZero.put("summary", "daily");
    tempExpressionImpl37kpiZero.setContextList(contextList37ExpressionImpl37kpiZero);
    // The busy-hour column of the _day table, summed and cast to int for aggregation sum.
    tempExpressionImpl37kpiZero.setFormula("sum(nokia_cell_traffic_1_day.ctbh_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl37kpiZero);
    tempExpressionImpl37kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl38kpiZero = new ExpressionImpl();
    
    Map contextList38ExpressionImpl38kpiZero = new HashMap();
    contextList38ExpressionImpl38kpiZero.put("timeaggregation", "total");
    contextList38ExpressionImpl38kpiZero.put("vendor", "neutral");
    contextList38ExpressionImpl38kpiZero.put("summary", "weekly");
    tempExpressionImpl38kpiZero.setContextList(contextList38ExpressionImpl38kpiZero);
    // total with weekly: the tot_ column of the _week table. Entry 52 repeats it with
    // summaryaggregation sum.
    tempExpressionImpl38kpiZero.setFormula("nokia_cell_traffic_1_week.tot_tch_request");
    expressionImplsZero.add(tempExpressionImpl38kpiZero);
    tempExpressionImpl38kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl39kpiZero = new ExpressionImpl();
    
    Map contextList39ExpressionImpl39kpiZero = new HashMap();
    contextList39ExpressionImpl39kpiZero.put("timeaggregation", "total");
    contextList39ExpressionImpl39kpiZero.put("vendor", "neutral");
    contextList39ExpressionImpl39kpiZero.put("summary", "none");
    tempExpressionImpl39kpiZero.setContextList(contextList39ExpressionImpl39kpiZero);
    // Bare normalised value for total on the none summary; entries 32 and 53 show what
    // summaryaggregation sum and aggregation sum add to this same time aggregation.
    tempExpressionImpl39kpiZero.setFormula("nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd))");
    expressionImplsZero.add(tempExpressionImpl39kpiZero);
    tempExpressionImpl39kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl40kpiZero = new ExpressionImpl();
    
    Map contextList40ExpressionImpl40kpiZero = new HashMap();
    contextList40ExpressionImpl40kpiZero.put("timeaggregation", "maximum");
    contextList40ExpressionImpl40kpiZero.put("vendor", "neutral");
    contextList40ExpressionImpl40kpiZero.put("summary", "monthly");
    contextList40ExpressionImpl40kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl40kpiZero.setContextList(contextList40ExpressionImpl40kpiZero);
    // Same formula as entry 45, which has no summaryaggregation key.
    tempExpressionImpl40kpiZero.setFormula("nokia_cell_traffic_1_month.max_tch_request");
    expressionImplsZero.add(tempExpressionImpl40kpiZero);
    tempExpressionImpl40kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl41kpiZero = new ExpressionImpl();
    
    Map contextList41ExpressionImpl41kpiZero = new HashMap();
    contextList41ExpressionImpl41kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList41ExpressionImpl41kpiZero.put("aggregation", "avg");
    contextList41ExpressionImpl41kpiZero.put("vendor", "neutral");
    contextList41ExpressionImpl41kpiZero.put("summary", "weekly");
    tempExpressionImpl41kpiZero.setContextList(contextList41ExpressionImpl41kpiZero);
    // The ctbh_ column of the _week table, averaged and cast because aggregation is avg.
    tempExpressionImpl41kpiZero.setFormula("avg(nokia_cell_traffic_1_week.ctbh_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl41kpiZero);
    tempExpressionImpl41kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl42kpiZero = new ExpressionImpl();
    
    Map contextList42ExpressionImpl42kpiZero = new HashMap();
    contextList42ExpressionImpl42kpiZero.put("timeaggregation", "total");
    contextList42ExpressionImpl42kpiZero.put("aggregation", "sum");
    contextList42ExpressionImpl42kpiZero.put("vendor", "neutral");
    contextList42ExpressionImpl42kpiZero.put("summary", "weekly");
    tempExpressionImpl42kpiZero.setContextList(contextList42ExpressionImpl42kpiZero);
    // total, weekly and sum: the tot_ column of the _week table inside sum(...)::int.
    tempExpressionImpl42kpiZero.setFormula("sum(nokia_cell_traffic_1_week.tot_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl42kpiZero);
    tempExpressionImpl42kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl43kpiZero = new ExpressionImpl();
    
    Map contextList43ExpressionImpl43kpiZero = new HashMap();
    contextList43ExpressionImpl43kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList43ExpressionImpl43kpiZero.put("aggregation", "avg");
    contextList43ExpressionImpl43kpiZero.put("vendor", "neutral");
    contextList43ExpressionImpl43kpiZero.put("summary", "none");
    tempExpressionImpl43kpiZero.setContextList(contextList43ExpressionImpl43kpiZero);
    // A busy-hour time aggregation with aggregation avg on the none summary still has no
    // busyhourvalue call; avg and the per-second division decide the shape.
    tempExpressionImpl43kpiZero.setFormula("avg(nnorm(nokia_cell_traffic_1_raw.tch_request / nokia_cell_traffic_1_raw.measurement_seconds , ml_property(system.property.cell_rpd)))");
    expressionImplsZero.add(tempExpressionImpl43kpiZero);
    tempExpressionImpl43kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // With no timeaggregation key the formula is the bare raw column. Entry 63 is the same for
    // daily(raw).
    ExpressionImpl tempExpressionImpl44kpiZero = new ExpressionImpl();
    
    Map contextList44ExpressionImpl44kpiZero = new HashMap();
    // No timeaggregation key at all, so no prefix, nnorm or wrapper applies.
    contextList44ExpressionImpl44kpiZero.put("vendor", "neutral");
    contextList44ExpressionImpl44kpiZero.put("summary", "none");
    tempExpressionImpl44kpiZero.setContextList(contextList44ExpressionImpl44kpiZero);
    // Same formula as entry 63; the two differ only in the summary value.
    tempExpressionImpl44kpiZero.setFormula("nokia_cell_traffic_1_raw.tch_request");
    expressionImplsZero.add(tempExpressionImpl44kpiZero);
    tempExpressionImpl44kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl45kpiZero = new ExpressionImpl();
    
    Map contextList45ExpressionImpl45kpiZero = new HashMap();
    contextList45ExpressionImpl45kpiZero.put("timeaggregation", "maximum");
    contextList45ExpressionImpl45kpiZero.put("vendor", "neutral");
    contextList45ExpressionImpl45kpiZero.put("summary", "monthly");
    tempExpressionImpl45kpiZero.setContextList(contextList45ExpressionImpl45kpiZero);
    // maximum with monthly and no aggregation key: the max_ column of the _month table, unwrapped.
    tempExpressionImpl45kpiZero.setFormula("nokia_cell_traffic_1_month.max_tch_request");
    expressionImplsZero.add(tempExpressionImpl45kpiZero);
    tempExpressionImpl45kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl46kpiZero = new ExpressionImpl();
    
    Map contextList46ExpressionImpl46kpiZero = new HashMap();
    contextList46ExpressionImpl46kpiZero.put("timeaggregation", "total");
    contextList46ExpressionImpl46kpiZero.put("vendor", "neutral");
    contextList46ExpressionImpl46kpiZero.put("summary", "daily");
    contextList46ExpressionImpl46kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl46kpiZero.setContextList(contextList46ExpressionImpl46kpiZero);
    // Same formula as entry 31; summaryaggregation is ignored on the daily table.
    tempExpressionImpl46kpiZero.setFormula("nokia_cell_traffic_1_day.tot_tch_request");
    expressionImplsZero.add(tempExpressionImpl46kpiZero);
    tempExpressionImpl46kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl47kpiZero = new ExpressionImpl();
    
    Map contextList47ExpressionImpl47kpiZero = new HashMap();
    contextList47ExpressionImpl47kpiZero.put("timeaggregation", "total");
    contextList47ExpressionImpl47kpiZero.put("vendor", "neutral");
    contextList47ExpressionImpl47kpiZero.put("summary", "monthly");
    tempExpressionImpl47kpiZero.setContextList(contextList47ExpressionImpl47kpiZero);
    // The same tot_ column of the _month table as entry 0, which adds summaryaggregation sum.
    tempExpressionImpl47kpiZero.setFormula("nokia_cell_traffic_1_month.tot_tch_request");
    expressionImplsZero.add(tempExpressionImpl47kpiZero);
    tempExpressionImpl47kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl48kpiZero = new ExpressionImpl();
    
    Map contextList48ExpressionImpl48kpiZero = new HashMap();
    contextList48ExpressionImpl48kpiZero.put("timeaggregation", "total");
    contextList48ExpressionImpl48kpiZero.put("aggregation", "sum");
    contextList48ExpressionImpl48kpiZero.put("vendor", "neutral");
    contextList48ExpressionImpl48kpiZero.put("summary", "daily");
    tempExpressionImpl48kpiZero.setContextList(contextList48ExpressionImpl48kpiZero);
    // total, daily and sum: the tot_ column of the _day table, summed and cast to int.
    tempExpressionImpl48kpiZero.setFormula("sum(nokia_cell_traffic_1_day.tot_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl48kpiZero);
    tempExpressionImpl48kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // mean with summary none and summaryaggregation sum. tp_nnorm gets the per-second rate, then
    // mean, cast to float, and then avg.
    ExpressionImpl tempExpressionImpl49kpiZero = new ExpressionImpl();
    
    Map contextList49ExpressionImpl49kpiZero = new HashMap();
    contextList49ExpressionImpl49kpiZero.put("timeaggregation", "mean");
    contextList49ExpressionImpl49kpiZero.put("vendor", "neutral");
    contextList49ExpressionImpl49kpiZero.put("summary", "none");
    // mean on the none summary with summaryaggregation sum; the outer function is avg rather than
    // sum, even though the key's value is sum.
    contextList49ExpressionImpl49kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl49kpiZero.setContextList(contextList49ExpressionImpl49kpiZero);
    // The cast here is ::float inside avg, where the total variant in entry 32 casts ::int inside
    // sum.
    tempExpressionImpl49kpiZero.setFormula("avg(mean(tp_nnorm(nokia_cell_traffic_1_raw.tch_request / nokia_cell_traffic_1_raw.measurement_seconds, ml_property(system.property.cell_rpd), ml_property(system.property.summary_interpolation)))::float)");
    expressionImplsZero.add(tempExpressionImpl49kpiZero);
    tempExpressionImpl49kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl50kpiZero = new ExpressionImpl();
    
    Map contextList50ExpressionImpl50kpiZero = new HashMap();
    contextList50ExpressionImpl50kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList50ExpressionImpl50kpiZero.put("aggregation", "sum");
    contextList50ExpressionImpl50kpiZero.put("vendor", "neutral");
    contextList50ExpressionImpl50kpiZero.put("summary", "monthly");
    tempExpressionImpl50kpiZero.setContextList(contextList50ExpressionImpl50kpiZero);
    // The ctbh_ column of the _month table, summed and cast, from aggregation sum.
    tempExpressionImpl50kpiZero.setFormula("sum(nokia_cell_traffic_1_month.ctbh_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl50kpiZero);
    tempExpressionImpl50kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl51kpiZero = new ExpressionImpl();
    
    Map contextList51ExpressionImpl51kpiZero = new HashMap();
    contextList51ExpressionImpl51kpiZero.put("timeaggregation", "mean");
    contextList51ExpressionImpl51kpiZero.put("vendor", "neutral");
    contextList51ExpressionImpl51kpiZero.put("summary", "weekly");
    contextList51ExpressionImpl51kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl51kpiZero.setContextList(contextList51ExpressionImpl51kpiZero);
    // Same formula as entry 5, with the extra summaryaggregation key.
    tempExpressionImpl51kpiZero.setFormula("nokia_cell_traffic_1_week.avg_tch_request");
    expressionImplsZero.add(tempExpressionImpl51kpiZero);
    tempExpressionImpl51kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl52kpiZero = new ExpressionImpl();
    
    Map contextList52ExpressionImpl52kpiZero = new HashMap();
    contextList52ExpressionImpl52kpiZero.put("timeaggregation", "total");
    contextList52ExpressionImpl52kpiZero.put("vendor", "neutral");
    contextList52ExpressionImpl52kpiZero.put("summary", "weekly");
    contextList52ExpressionImpl52kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl52kpiZero.setContextList(contextList52ExpressionImpl52kpiZero);
    // Same formula as entry 38, with summaryaggregation sum.
    tempExpressionImpl52kpiZero.setFormula("nokia_cell_traffic_1_week.tot_tch_request");
    expressionImplsZero.add(tempExpressionImpl52kpiZero);
    tempExpressionImpl52kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl53kpiZero = new ExpressionImpl();
    
    Map contextList53ExpressionImpl53kpiZero = new HashMap();
    contextList53ExpressionImpl53kpiZero.put("timeaggregation", "total");
    contextList53ExpressionImpl53kpiZero.put("aggregation", "sum");
    contextList53ExpressionImpl53kpiZero.put("vendor", "neutral");
    contextList53ExpressionImpl53kpiZero.put("summary", "none");
    tempExpressionImpl53kpiZero.setContextList(contextList53ExpressionImpl53kpiZero);
    // total with aggregation sum on the none summary sums plain nnorm values, not tp_nnorm ones,
    // and casts nothing.
    tempExpressionImpl53kpiZero.setFormula("sum(nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd)))");
    expressionImplsZero.add(tempExpressionImpl53kpiZero);
    tempExpressionImpl53kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl54kpiZero = new ExpressionImpl();
    
    Map contextList54ExpressionImpl54kpiZero = new HashMap();
    contextList54ExpressionImpl54kpiZero.put("timeaggregation", "mean");
    contextList54ExpressionImpl54kpiZero.put("vendor", "neutral");
    contextList54ExpressionImpl54kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl54kpiZero.setContextList(contextList54ExpressionImpl54kpiZero);
    // The raw count is divided by measurement_seconds, normalised, averaged by mean and cast to
    // float. There is no space before the comma here, unlike entries 14 and 43.
    tempExpressionImpl54kpiZero.setFormula("mean(nnorm(nokia_cell_traffic_1_raw.tch_request / nokia_cell_traffic_1_raw.measurement_seconds, ml_property(system.property.cell_rpd)))::float");
    expressionImplsZero.add(tempExpressionImpl54kpiZero);
    tempExpressionImpl54kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // unnormalised_minimum: minimum of the raw column cast to int, with no nnorm.
    ExpressionImpl tempExpressionImpl55kpiZero = new ExpressionImpl();
    
    Map contextList55ExpressionImpl55kpiZero = new HashMap();
    contextList55ExpressionImpl55kpiZero.put("timeaggregation", "unnormalised_minimum");
    contextList55ExpressionImpl55kpiZero.put("vendor", "neutral");
    contextList55ExpressionImpl55kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl55kpiZero.setContextList(contextList55ExpressionImpl55kpiZero);
    // Reads the same raw column as entry 9, but with no cell_rpd property.
    tempExpressionImpl55kpiZero.setFormula("minimum(nokia_cell_traffic_1_raw.tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl55kpiZero);
    tempExpressionImpl55kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // unnormalised_maximum follows the same shape with maximum.
    ExpressionImpl tempExpressionImpl56kpiZero = new ExpressionImpl();
    
    Map contextList56ExpressionImpl56kpiZero = new HashMap();
    contextList56ExpressionImpl56kpiZero.put("timeaggregation", "unnormalised_maximum");
    contextList56ExpressionImpl56kpiZero.put("vendor", "neutral");
    contextList56ExpressionImpl56kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl56kpiZero.setContextList(contextList56ExpressionImpl56kpiZero);
    // maximum over the raw column, cast to int; the normalised counterpart for daily(raw) is entry
    // 25.
    tempExpressionImpl56kpiZero.setFormula("maximum(nokia_cell_traffic_1_raw.tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl56kpiZero);
    tempExpressionImpl56kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // cell_traffic_busy_hour with summary none and summaryaggregation sum. The averaged normalised
    // value is cast to varcounter and passed to busyhourvalue with the cell busy hour attribute
    // and 1.
    ExpressionImpl tempExpressionImpl57kpiZero = new ExpressionImpl();
    
    Map contextList57ExpressionImpl57kpiZero = new HashMap();
    contextList57ExpressionImpl57kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList57ExpressionImpl57kpiZero.put("vendor", "neutral");
    contextList57ExpressionImpl57kpiZero.put("summary", "none");
    // With summary none and summaryaggregation sum, the busy-hour time aggregation is the one case
    // that calls busyhourvalue on the none summary.
    contextList57ExpressionImpl57kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl57kpiZero.setContextList(contextList57ExpressionImpl57kpiZero);
    // The attribute path is cell.neutral.gsm.busy_hour, even though the tables are
    // nokia_cell_traffic_1_*.
    tempExpressionImpl57kpiZero.setFormula("busyhourvalue(avg(nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd)))::varcounter, ml_attribute(cell.neutral.gsm.busy_hour), 1)");
    expressionImplsZero.add(tempExpressionImpl57kpiZero);
    tempExpressionImpl57kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl58kpiZero = new ExpressionImpl();
    
    Map contextList58ExpressionImpl58kpiZero = new HashMap();
    contextList58ExpressionImpl58kpiZero.put("timeaggregation", "mean");
    contextList58ExpressionImpl58kpiZero.put("vendor", "neutral");
    contextList58ExpressionImpl58kpiZero.put("summary", "monthly");
    tempExpressionImpl58kpiZero.setContextList(contextList58ExpressionImpl58kpiZero);
    // mean with monthly: the avg_ column of the _month table, unwrapped.
    tempExpressionImpl58kpiZero.setFormula("nokia_cell_traffic_1_month.avg_tch_request");
    expressionImplsZero.add(tempExpressionImpl58kpiZero);
    tempExpressionImpl58kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // total with daily(raw) casts the nnorm value to varcounter inside total. unnormalised_total
    // in entry 65 applies total to the raw column and casts to int outside.
    ExpressionImpl tempExpressionImpl59kpiZero = new ExpressionImpl();
    
    Map contextList59ExpressionImpl59kpiZero = new HashMap();
    contextList59ExpressionImpl59kpiZero.put("timeaggregation", "total");
    contextList59ExpressionImpl59kpiZero.put("vendor", "neutral");
    contextList59ExpressionImpl59kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl59kpiZero.setContextList(contextList59ExpressionImpl59kpiZero);
    // The varcounter cast sits on the nnorm value inside total, so total gets a varcounter
    // argument and its own result is not cast.
    tempExpressionImpl59kpiZero.setFormula("total(nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd))::varcounter)");
    expressionImplsZero.add(tempExpressionImpl59kpiZero);
    tempExpressionImpl59kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl60kpiZero = new ExpressionImpl();
    
    Map contextList60ExpressionImpl60kpiZero = new HashMap();
    contextList60ExpressionImpl60kpiZero.put("timeaggregation", "mean");
    contextList60ExpressionImpl60kpiZero.put("vendor", "neutral");
    contextList60ExpressionImpl60kpiZero.put("summary", "none");
    tempExpressionImpl60kpiZero.setContextList(contextList60ExpressionImpl60kpiZero);
    // Bare normalised raw value; mean is not applied, because this none context has neither
    // aggregation nor summaryaggregation.
    tempExpressionImpl60kpiZero.setFormula("nnorm(nokia_cell_traffic_1_raw.tch_request, ml_property(system.property.cell_rpd))");
    expressionImplsZero.add(tempExpressionImpl60kpiZero);
    tempExpressionImpl60kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl61kpiZero = new ExpressionImpl();
    
    Map contextList61ExpressionImpl61kpiZero = new HashMap();
    contextList61ExpressionImpl61kpiZero.put("timeaggregation", "mean");
    contextList61ExpressionImpl61kpiZero.put("aggregation", "avg");
    contextList61ExpressionImpl61kpiZero.put("vendor", "neutral");
    contextList61ExpressionImpl61kpiZero.put("summary", "weekly");
    tempExpressionImpl61kpiZero.setContextList(contextList61ExpressionImpl61kpiZero);
    // mean, weekly and avg: the avg_ column of the _week table inside avg(...)::int.
    tempExpressionImpl61kpiZero.setFormula("avg(nokia_cell_traffic_1_week.avg_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl61kpiZero);
    tempExpressionImpl61kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl62kpiZero = new ExpressionImpl();
    
    Map contextList62ExpressionImpl62kpiZero = new HashMap();
    contextList62ExpressionImpl62kpiZero.put("timeaggregation", "mean");
    contextList62ExpressionImpl62kpiZero.put("vendor", "neutral");
    contextList62ExpressionImpl62kpiZero.put("summary", "daily");
    contextList62ExpressionImpl62kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl62kpiZero.setContextList(contextList62ExpressionImpl62kpiZero);
    // Same formula as entry 27, with summaryaggregation sum.
    tempExpressionImpl62kpiZero.setFormula("nokia_cell_traffic_1_day.avg_tch_request");
    expressionImplsZero.add(tempExpressionImpl62kpiZero);
    tempExpressionImpl62kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // No timeaggregation key and daily(raw): the bare raw column, as with entry 44 for summary
    // none.
    ExpressionImpl tempExpressionImpl63kpiZero = new ExpressionImpl();
    
    Map contextList63ExpressionImpl63kpiZero = new HashMap();
    contextList63ExpressionImpl63kpiZero.put("vendor", "neutral");
    contextList63ExpressionImpl63kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl63kpiZero.setContextList(contextList63ExpressionImpl63kpiZero);
    // The bare raw column, so no system property is read for this context.
    tempExpressionImpl63kpiZero.setFormula("nokia_cell_traffic_1_raw.tch_request");
    expressionImplsZero.add(tempExpressionImpl63kpiZero);
    tempExpressionImpl63kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl64kpiZero = new ExpressionImpl();
    
    Map contextList64ExpressionImpl64kpiZero = new HashMap();
    contextList64ExpressionImpl64kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList64ExpressionImpl64kpiZero.put("aggregation", "avg");
    contextList64ExpressionImpl64kpiZero.put("vendor", "neutral");
    contextList64ExpressionImpl64kpiZero.put("summary", "daily");
    tempExpressionImpl64kpiZero.setContextList(contextList64ExpressionImpl64kpiZero);
    // The ctbh_ column of the _day table, averaged and cast to int.
    tempExpressionImpl64kpiZero.setFormula("avg(nokia_cell_traffic_1_day.ctbh_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl64kpiZero);
    tempExpressionImpl64kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // unnormalised_total: total over the raw column, cast to int, with no nnorm.
    ExpressionImpl tempExpressionImpl65kpiZero = new ExpressionImpl();
    
    Map contextList65ExpressionImpl65kpiZero = new HashMap();
    contextList65ExpressionImpl65kpiZero.put("timeaggregation", "unnormalised_total");
    contextList65ExpressionImpl65kpiZero.put("vendor", "neutral");
    contextList65ExpressionImpl65kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl65kpiZero.setContextList(contextList65ExpressionImpl65kpiZero);
    // No ml_property call appears, so this formula does not depend on the cell_rpd property.
    tempExpressionImpl65kpiZero.setFormula("total(nokia_cell_traffic_1_raw.tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl65kpiZero);
    tempExpressionImpl65kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl66kpiZero = new ExpressionImpl();
    
    Map contextList66ExpressionImpl66kpiZero = new HashMap();
    contextList66ExpressionImpl66kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList66ExpressionImpl66kpiZero.put("vendor", "neutral");
    contextList66ExpressionImpl66kpiZero.put("summary", "weekly");
    contextList66ExpressionImpl66kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl66kpiZero.setContextList(contextList66ExpressionImpl66kpiZero);
    // Same formula as entry 69, which lacks summaryaggregation.
    tempExpressionImpl66kpiZero.setFormula("nokia_cell_traffic_1_week.ctbh_tch_request");
    expressionImplsZero.add(tempExpressionImpl66kpiZero);
    tempExpressionImpl66kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // cell_traffic_busy_hour with daily(raw) passes the raw column straight to busyhourvalue,
    // without averaging or nnorm.
    ExpressionImpl tempExpressionImpl67kpiZero = new ExpressionImpl();
    
    Map contextList67ExpressionImpl67kpiZero = new HashMap();
    contextList67ExpressionImpl67kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList67ExpressionImpl67kpiZero.put("vendor", "neutral");
    // daily(raw) with the cell busy hour; the attribute path in the formula is the neutral cell
    // one, not the traffic object path this KPI lives under.
    contextList67ExpressionImpl67kpiZero.put("summary", "daily(raw)");
    tempExpressionImpl67kpiZero.setContextList(contextList67ExpressionImpl67kpiZero);
    // The busy hour comes from ml_attribute here. kpiThree's daily(raw) busy-hour entry derives it
    // with busyhour(segment(...)) instead.
    tempExpressionImpl67kpiZero.setFormula("busyhourvalue(nokia_cell_traffic_1_raw.tch_request, ml_attribute(cell.neutral.gsm.busy_hour), 1)");
    expressionImplsZero.add(tempExpressionImpl67kpiZero);
    tempExpressionImpl67kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl68kpiZero = new ExpressionImpl();
    
    Map contextList68ExpressionImpl68kpiZero = new HashMap();
    contextList68ExpressionImpl68kpiZero.put("timeaggregation", "minimum");
    contextList68ExpressionImpl68kpiZero.put("aggregation", "min");
    contextList68ExpressionImpl68kpiZero.put("vendor", "neutral");
    contextList68ExpressionImpl68kpiZero.put("summary", "monthly");
    tempExpressionImpl68kpiZero.setContextList(contextList68ExpressionImpl68kpiZero);
    // minimum, monthly and min: the min_ column of the _month table inside min(...)::int.
    tempExpressionImpl68kpiZero.setFormula("min(nokia_cell_traffic_1_month.min_tch_request)::int");
    expressionImplsZero.add(tempExpressionImpl68kpiZero);
    tempExpressionImpl68kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl69kpiZero = new ExpressionImpl();
    
    Map contextList69ExpressionImpl69kpiZero = new HashMap();
    contextList69ExpressionImpl69kpiZero.put("timeaggregation", "cell_traffic_busy_hour");
    contextList69ExpressionImpl69kpiZero.put("vendor", "neutral");
    contextList69ExpressionImpl69kpiZero.put("summary", "weekly");
    tempExpressionImpl69kpiZero.setContextList(contextList69ExpressionImpl69kpiZero);
    // cell_traffic_busy_hour with weekly: the ctbh_ column of the _week table, unwrapped.
    tempExpressionImpl69kpiZero.setFormula("nokia_cell_traffic_1_week.ctbh_tch_request");
    expressionImplsZero.add(tempExpressionImpl69kpiZero);
    tempExpressionImpl69kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl70kpiZero = new ExpressionImpl();
    
    Map contextList70ExpressionImpl70kpiZero = new HashMap();
    contextList70ExpressionImpl70kpiZero.put("timeaggregation", "minimum");
    contextList70ExpressionImpl70kpiZero.put("vendor", "neutral");
    contextList70ExpressionImpl70kpiZero.put("summary", "daily");
    contextList70ExpressionImpl70kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl70kpiZero.setContextList(contextList70ExpressionImpl70kpiZero);
    // minimum, daily and summaryaggregation sum: the min_ column of the _day table, the same
    // formula as entry 72.
    tempExpressionImpl70kpiZero.setFormula("nokia_cell_traffic_1_day.min_tch_request");
    expressionImplsZero.add(tempExpressionImpl70kpiZero);
    tempExpressionImpl70kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl71kpiZero = new ExpressionImpl();
    
    Map contextList71ExpressionImpl71kpiZero = new HashMap();
    contextList71ExpressionImpl71kpiZero.put("timeaggregation", "minimum");
    contextList71ExpressionImpl71kpiZero.put("vendor", "neutral");
    contextList71ExpressionImpl71kpiZero.put("summary", "monthly");
    contextList71ExpressionImpl71kpiZero.put("summaryaggregation", "sum");
    tempExpressionImpl71kpiZero.setContextList(contextList71ExpressionImpl71kpiZero);
    // Same formula as entry 7, with summaryaggregation sum.
    tempExpressionImpl71kpiZero.setFormula("nokia_cell_traffic_1_month.min_tch_request");
    expressionImplsZero.add(tempExpressionImpl71kpiZero);
    tempExpressionImpl71kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl72kpiZero = new ExpressionImpl();
    
    Map contextList72ExpressionImpl72kpiZero = new HashMap();
    contextList72ExpressionImpl72kpiZero.put("timeaggregation", "minimum");
    contextList72ExpressionImpl72kpiZero.put("vendor", "neutral");
    contextList72ExpressionImpl72kpiZero.put("summary", "daily");
    tempExpressionImpl72kpiZero.setContextList(contextList72ExpressionImpl72kpiZero);
    // minimum with daily: the min_ column of the _day table, the last of the 73 expressions built
    // for kpiZero.
    tempExpressionImpl72kpiZero.setFormula("nokia_cell_traffic_1_day.min_tch_request");
    expressionImplsZero.add(tempExpressionImpl72kpiZero);
    tempExpressionImpl72kpiZero.setNamedSubstitutionSites(new HashSet());
    
    
    // Called after all 73 expressions are in the set. The set is handed over as is and is not used
    // again in this block.
    kpiZero.setExpressions(expressionImplsZero);
    // false for every measured KPI. Only the adjacent_cell name, id, nc_id and timestamp KPIs set
    // true.
    kpiZero.setCharacteristic(false);
    // Added through the TreeSet comparison. A KPIImpl that compares equal to one already present
    // is dropped.
    kpis.add(kpiZero);
    
    // end kpiZero
   
    KPIImpl kpiImplOne = new KPIImpl("period", "period",
        "adc.GSM-Nokia-BSS-Cell.cell.nokia.gsm.traffic", "cell.nokia.gsm.traffic",
        "adc.GSM-Nokia-BSS-Cell", -1, 1737, "", "null");
    // No "type" entry, unlike the measured KPIs. Only natural_period is set.
    HashMap kpiOnePropertiesOne = new HashMap();
    kpiOnePropertiesOne.put("natural_period", "3600");
    kpiImplOne.setProperties(kpiOnePropertiesOne);
    // Five expressions follow, one for each summary value: none, daily, monthly, daily(raw) and
    // weekly.
    Set expressionImplsOne = new HashSet();
    ExpressionImpl tempExpressionImpl0kpiOne = new ExpressionImpl();
    
    // No timeaggregation key in any period expression. Only the summary value picks the table.
    Map contextList0ExpressionImpl0kpiOne = new HashMap();
    contextList0ExpressionImpl0kpiOne.put("vendor", "neutral");
    contextList0ExpressionImpl0kpiOne.put("summary", "none");
    tempExpressionImpl0kpiOne.setContextList(contextList0ExpressionImpl0kpiOne);
    // Summary none and daily(raw) both read nokia_cell_traffic_1_raw.day. The two entries differ
    // only in their context.
    tempExpressionImpl0kpiOne.setFormula("nokia_cell_traffic_1_raw.day");
    expressionImplsOne.add(tempExpressionImpl0kpiOne);
    tempExpressionImpl0kpiOne.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl1kpiOne = new ExpressionImpl();
    
    Map contextList1ExpressionImpl1kpiOne = new HashMap();
    contextList1ExpressionImpl1kpiOne.put("vendor", "neutral");
    contextList1ExpressionImpl1kpiOne.put("summary", "daily");
    tempExpressionImpl1kpiOne.setContextList(contextList1ExpressionImpl1kpiOne);
    // The daily summary reads the day column of the _day table.
    tempExpressionImpl1kpiOne.setFormula("nokia_cell_traffic_1_day.day");
    expressionImplsOne.add(tempExpressionImpl1kpiOne);
    tempExpressionImpl1kpiOne.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl2kpiOne = new ExpressionImpl();
    
    Map contextList2ExpressionImpl2kpiOne = new HashMap();
    contextList2ExpressionImpl2kpiOne.put("vendor", "neutral");
    contextList2ExpressionImpl2kpiOne.put("summary", "monthly");
    tempExpressionImpl2kpiOne.setContextList(contextList2ExpressionImpl2kpiOne);
    // The monthly and weekly tables use month_of and week_of, not day.
    tempExpressionImpl2kpiOne.setFormula("nokia_cell_traffic_1_month.month_of");
    expressionImplsOne.add(tempExpressionImpl2kpiOne);
    tempExpressionImpl2kpiOne.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl3kpiOne = new ExpressionImpl();
    
    Map contextList3ExpressionImpl3kpiOne = new HashMap();
    contextList3ExpressionImpl3kpiOne.put("vendor", "neutral");
    contextList3ExpressionImpl3kpiOne.put("summary", "daily(raw)");
    tempExpressionImpl3kpiOne.setContextList(contextList3ExpressionImpl3kpiOne);
    tempExpressionImpl3kpiOne.setFormula("nokia_cell_traffic_1_raw.day");
    expressionImplsOne.add(tempExpressionImpl3kpiOne);
    tempExpressionImpl3kpiOne.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl4kpiOne = new ExpressionImpl();
    
    Map contextList4ExpressionImpl4kpiOne = new HashMap();
    contextList4ExpressionImpl4kpiOne.put("vendor", "neutral");
    contextList4ExpressionImpl4kpiOne.put("summary", "weekly");
    tempExpressionImpl4kpiOne.setContextList(contextList4ExpressionImpl4kpiOne);
    tempExpressionImpl4kpiOne.setFormula("nokia_cell_traffic_1_week.week_of");
    expressionImplsOne.add(tempExpressionImpl4kpiOne);
    tempExpressionImpl4kpiOne.setNamedSubstitutionSites(new HashSet());
    
    
    kpiImplOne.setExpressions(expressionImplsOne);
    kpiImplOne.setCharacteristic(false);
    // Same group path and object path as kpiZero, so buildKpiTrees places both under the same
    // traffic node in each tree.
    kpis.add(kpiImplOne);
    
    // end kpiImplOne
    
    KPIImpl kpiImplOne3 = new KPIImpl("id", "id",
        "adc.GSM-Nokia-BSS-Cell.cell.nokia.gsm.traffic", "cell.nokia.gsm.traffic",
        "adc.GSM-Nokia-BSS-Cell", -1, 1738, "", "null");
    // The first of two KPIs named "id". The other is under adjacent_cell.
    HashMap kpiOnePropertiesTwo = new HashMap();
    kpiOnePropertiesTwo.put("natural_period", "3600");
    kpiImplOne3.setProperties(kpiOnePropertiesTwo);
    // Five expressions again, one per summary value, none of them with a timeaggregation key.
    Set expressionImplsOne2 = new HashSet();
    ExpressionImpl tempExpressionImpl0kpiOne2 = new ExpressionImpl();
    
    Map contextList0ExpressionImpl0kpiOne2 = new HashMap();
    contextList0ExpressionImpl0kpiOne2.put("vendor", "neutral");
    contextList0ExpressionImpl0kpiOne2.put("summary", "daily(raw)");
    tempExpressionImpl0kpiOne2.setContextList(contextList0ExpressionImpl0kpiOne2);
    // Raw-level entries for summary none and daily(raw) both read
    // nokia_cell_traffic_1_raw.cell_id. All five summaries read a cell_id column.
    tempExpressionImpl0kpiOne2.setFormula("nokia_cell_traffic_1_raw.cell_id");
    expressionImplsOne2.add(tempExpressionImpl0kpiOne2);
    tempExpressionImpl0kpiOne2.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl1kpiOne2 = new ExpressionImpl();
    
    Map contextList1ExpressionImpl1kpiOne2 = new HashMap();
    contextList1ExpressionImpl1kpiOne2.put("vendor", "neutral");
    contextList1ExpressionImpl1kpiOne2.put("summary", "monthly");
    tempExpressionImpl1kpiOne2.setContextList(contextList1ExpressionImpl1kpiOne2);
    // The monthly table is read at cell_id too; unlike period, this KPI's column name does not
    // change with the summary.
    tempExpressionImpl1kpiOne2.setFormula("nokia_cell_traffic_1_month.cell_id");
    expressionImplsOne2.add(tempExpressionImpl1kpiOne2);
    tempExpressionImpl1kpiOne2.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl2kpiOne2 = new ExpressionImpl();
    
    Map contextList2ExpressionImpl2kpiOne2 = new HashMap();
    contextList2ExpressionImpl2kpiOne2.put("vendor", "neutral");
    contextList2ExpressionImpl2kpiOne2.put("summary", "daily");
    tempExpressionImpl2kpiOne2.setContextList(contextList2ExpressionImpl2kpiOne2);
    tempExpressionImpl2kpiOne2.setFormula("nokia_cell_traffic_1_day.cell_id");
    expressionImplsOne2.add(tempExpressionImpl2kpiOne2);
    tempExpressionImpl2kpiOne2.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl3kpiOne2 = new ExpressionImpl();
    
    Map contextList3ExpressionImpl3kpiOne2 = new HashMap();
    contextList3ExpressionImpl3kpiOne2.put("vendor", "neutral");
    contextList3ExpressionImpl3kpiOne2.put("summary", "none");
    tempExpressionImpl3kpiOne2.setContextList(contextList3ExpressionImpl3kpiOne2);
    tempExpressionImpl3kpiOne2.setFormula("nokia_cell_traffic_1_raw.cell_id");
    expressionImplsOne2.add(tempExpressionImpl3kpiOne2);
    tempExpressionImpl3kpiOne2.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl4kpiOne2 = new ExpressionImpl();
    
    Map contextList4ExpressionImpl4kpiOne2 = new HashMap();
    contextList4ExpressionImpl4kpiOne2.put("vendor", "neutral");
    contextList4ExpressionImpl4kpiOne2.put("summary", "weekly");
    tempExpressionImpl4kpiOne2.setContextList(contextList4ExpressionImpl4kpiOne2);
    tempExpressionImpl4kpiOne2.setFormula("nokia_cell_traffic_1_week.cell_id");
    expressionImplsOne2.add(tempExpressionImpl4kpiOne2);
    tempExpressionImpl4kpiOne2.setNamedSubstitutionSites(new HashSet());
    
    
    kpiImplOne3.setExpressions(expressionImplsOne2);
    kpiImplOne3.setCharacteristic(false);
    // Shares kpiZero's group and object paths, so it lands under the same traffic node in both
    // trees.
    kpis.add(kpiImplOne3);
    
    
    // The GSM-Core KPI reads cell_voice_traffic_* tables, with no vendor prefix in the table name.
    // Its 73 expressions follow the same context-to-formula rules as kpiZero.
    KPIImpl kpiThree = new KPIImpl("rf_losses", "rf_losses",
        "adc.GSM-Core.cell.neutral.gsm.tch", "cell.neutral.gsm.tch", "adc.GSM-Core", -1,
        58, "", "null");
    // The variable name says PropertiesTwo, but this map is used by kpiThree only.
    HashMap kpiThreePropertiesTwo = new HashMap();
    kpiThreePropertiesTwo.put("type", "accum");
    kpiThreePropertiesTwo.put("natural_period", "3600");
    kpiThree.setProperties(kpiThreePropertiesTwo);
    // 73 expressions follow, built in a different order from kpiZero's.
    Set expressionImplsKpiThree = new HashSet();
    
    // With weekly, maximum and aggregation max, the formula is
    // max(cell_voice_traffic_week.max_rf_losses)::int, the same shape as kpiZero's weekly max
    // entry.
    ExpressionImpl tempExpressionImpl0kpiThree = new ExpressionImpl();
    
    Map contextList0ExpressionImpl0kpiThree = new HashMap();
    contextList0ExpressionImpl0kpiThree.put("timeaggregation", "maximum");
    contextList0ExpressionImpl0kpiThree.put("aggregation", "max");
    contextList0ExpressionImpl0kpiThree.put("vendor", "neutral");
    contextList0ExpressionImpl0kpiThree.put("summary", "weekly");
    tempExpressionImpl0kpiThree.setContextList(contextList0ExpressionImpl0kpiThree);
    tempExpressionImpl0kpiThree.setFormula("max(cell_voice_traffic_week.max_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl0kpiThree);
    tempExpressionImpl0kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl1kpiThree = new ExpressionImpl();
    
    Map contextList1ExpressionImpl1kpiThree = new HashMap();
    contextList1ExpressionImpl1kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList1ExpressionImpl1kpiThree.put("aggregation", "sum");
    contextList1ExpressionImpl1kpiThree.put("vendor", "neutral");
    contextList1ExpressionImpl1kpiThree.put("summary", "monthly");
    tempExpressionImpl1kpiThree.setContextList(contextList1ExpressionImpl1kpiThree);
    // cell_traffic_busy_hour, monthly and sum: the ctbh_ column of the voice traffic _month table
    // inside sum(...)::int.
    tempExpressionImpl1kpiThree.setFormula("sum(cell_voice_traffic_month.ctbh_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl1kpiThree);
    tempExpressionImpl1kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl2kpiThree = new ExpressionImpl();
    
    Map contextList2ExpressionImpl2kpiThree = new HashMap();
    contextList2ExpressionImpl2kpiThree.put("timeaggregation", "minimum");
    contextList2ExpressionImpl2kpiThree.put("vendor", "neutral");
    contextList2ExpressionImpl2kpiThree.put("summary", "daily");
    contextList2ExpressionImpl2kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl2kpiThree.setContextList(contextList2ExpressionImpl2kpiThree);
    // minimum with daily: the min_ column of the _day table, bare; entry 35 has the same formula
    // without summaryaggregation.
    tempExpressionImpl2kpiThree.setFormula("cell_voice_traffic_day.min_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl2kpiThree);
    tempExpressionImpl2kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl3kpiThree = new ExpressionImpl();
    
    Map contextList3ExpressionImpl3kpiThree = new HashMap();
    contextList3ExpressionImpl3kpiThree.put("timeaggregation", "total");
    contextList3ExpressionImpl3kpiThree.put("vendor", "neutral");
    contextList3ExpressionImpl3kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl3kpiThree.setContextList(contextList3ExpressionImpl3kpiThree);
    // total with daily(raw): total(nnorm(...)::varcounter), as in kpiZero entry 59.
    tempExpressionImpl3kpiThree.setFormula("total(nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd))::varcounter)");
    expressionImplsKpiThree.add(tempExpressionImpl3kpiThree);
    tempExpressionImpl3kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl4kpiThree = new ExpressionImpl();
    
    Map contextList4ExpressionImpl4kpiThree = new HashMap();
    contextList4ExpressionImpl4kpiThree.put("timeaggregation", "total");
    contextList4ExpressionImpl4kpiThree.put("vendor", "neutral");
    contextList4ExpressionImpl4kpiThree.put("summary", "weekly");
    contextList4ExpressionImpl4kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl4kpiThree.setContextList(contextList4ExpressionImpl4kpiThree);
    // total with weekly: the tot_ column of the _week table; entry 70 has the same formula without
    // summaryaggregation.
    tempExpressionImpl4kpiThree.setFormula("cell_voice_traffic_week.tot_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl4kpiThree);
    tempExpressionImpl4kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl5kpiThree = new ExpressionImpl();
    
    Map contextList5ExpressionImpl5kpiThree = new HashMap();
    contextList5ExpressionImpl5kpiThree.put("timeaggregation", "mean");
    contextList5ExpressionImpl5kpiThree.put("vendor", "neutral");
    contextList5ExpressionImpl5kpiThree.put("summary", "monthly");
    tempExpressionImpl5kpiThree.setContextList(contextList5ExpressionImpl5kpiThree);
    // mean with monthly: the avg_ column of the _month table; entry 31 repeats it with
    // summaryaggregation sum.
    tempExpressionImpl5kpiThree.setFormula("cell_voice_traffic_month.avg_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl5kpiThree);
    tempExpressionImpl5kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl6kpiThree = new ExpressionImpl();
    
    Map contextList6ExpressionImpl6kpiThree = new HashMap();
    contextList6ExpressionImpl6kpiThree.put("timeaggregation", "maximum");
    contextList6ExpressionImpl6kpiThree.put("vendor", "neutral");
    contextList6ExpressionImpl6kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl6kpiThree.setContextList(contextList6ExpressionImpl6kpiThree);
    // maximum with daily(raw): maximum over the normalised raw value, uncast.
    tempExpressionImpl6kpiThree.setFormula("maximum(nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd)))");
    expressionImplsKpiThree.add(tempExpressionImpl6kpiThree);
    tempExpressionImpl6kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl7kpiThree = new ExpressionImpl();
    
    Map contextList7ExpressionImpl7kpiThree = new HashMap();
    contextList7ExpressionImpl7kpiThree.put("timeaggregation", "maximum");
    contextList7ExpressionImpl7kpiThree.put("vendor", "neutral");
    contextList7ExpressionImpl7kpiThree.put("summary", "daily");
    contextList7ExpressionImpl7kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl7kpiThree.setContextList(contextList7ExpressionImpl7kpiThree);
    // maximum with daily: the max_ column of the _day table; entry 27 is the same without
    // summaryaggregation.
    tempExpressionImpl7kpiThree.setFormula("cell_voice_traffic_day.max_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl7kpiThree);
    tempExpressionImpl7kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl8kpiThree = new ExpressionImpl();
    
    Map contextList8ExpressionImpl8kpiThree = new HashMap();
    contextList8ExpressionImpl8kpiThree.put("timeaggregation", "total");
    contextList8ExpressionImpl8kpiThree.put("vendor", "neutral");
    contextList8ExpressionImpl8kpiThree.put("summary", "monthly");
    contextList8ExpressionImpl8kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl8kpiThree.setContextList(contextList8ExpressionImpl8kpiThree);
    // total with monthly: the tot_ column of the _month table; entry 25 has this formula with no
    // summaryaggregation key.
    tempExpressionImpl8kpiThree.setFormula("cell_voice_traffic_month.tot_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl8kpiThree);
    tempExpressionImpl8kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl9kpiThree = new ExpressionImpl();
    
    Map contextList9ExpressionImpl9kpiThree = new HashMap();
    contextList9ExpressionImpl9kpiThree.put("timeaggregation", "total");
    contextList9ExpressionImpl9kpiThree.put("aggregation", "sum");
    contextList9ExpressionImpl9kpiThree.put("vendor", "neutral");
    contextList9ExpressionImpl9kpiThree.put("summary", "daily");
    tempExpressionImpl9kpiThree.setContextList(contextList9ExpressionImpl9kpiThree);
    // total, daily and sum: the tot_ column of the _day table, summed and cast to int.
    tempExpressionImpl9kpiThree.setFormula("sum(cell_voice_traffic_day.tot_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl9kpiThree);
    tempExpressionImpl9kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl10kpiThree = new ExpressionImpl();
    
    Map contextList10ExpressionImpl10kpiThree = new HashMap();
    contextList10ExpressionImpl10kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList10ExpressionImpl10kpiThree.put("aggregation", "sum");
    contextList10ExpressionImpl10kpiThree.put("vendor", "neutral");
    contextList10ExpressionImpl10kpiThree.put("summary", "none");
    tempExpressionImpl10kpiThree.setContextList(contextList10ExpressionImpl10kpiThree);
    // Busy-hour time aggregation with aggregation sum on the none summary: plain nnorm values
    // summed, the same formula as entry 22, which uses total.
    tempExpressionImpl10kpiThree.setFormula("sum(nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd)))");
    expressionImplsKpiThree.add(tempExpressionImpl10kpiThree);
    tempExpressionImpl10kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl11kpiThree = new ExpressionImpl();
    
    Map contextList11ExpressionImpl11kpiThree = new HashMap();
    contextList11ExpressionImpl11kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList11ExpressionImpl11kpiThree.put("vendor", "neutral");
    contextList11ExpressionImpl11kpiThree.put("summary", "daily");
    contextList11ExpressionImpl11kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl11kpiThree.setContextList(contextList11ExpressionImpl11kpiThree);
    // Busy hour with daily: the ctbh_ column of the _day table; entry 24 matches it without
    // summaryaggregation.
    tempExpressionImpl11kpiThree.setFormula("cell_voice_traffic_day.ctbh_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl11kpiThree);
    tempExpressionImpl11kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl12kpiThree = new ExpressionImpl();
    
    Map contextList12ExpressionImpl12kpiThree = new HashMap();
    contextList12ExpressionImpl12kpiThree.put("timeaggregation", "mean");
    contextList12ExpressionImpl12kpiThree.put("vendor", "neutral");
    contextList12ExpressionImpl12kpiThree.put("summary", "none");
    tempExpressionImpl12kpiThree.setContextList(contextList12ExpressionImpl12kpiThree);
    // mean on the none summary with no other key: bare nnorm, with no per-second division.
    tempExpressionImpl12kpiThree.setFormula("nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd))");
    expressionImplsKpiThree.add(tempExpressionImpl12kpiThree);
    tempExpressionImpl12kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl13kpiThree = new ExpressionImpl();
    
    Map contextList13ExpressionImpl13kpiThree = new HashMap();
    contextList13ExpressionImpl13kpiThree.put("timeaggregation", "minimum");
    contextList13ExpressionImpl13kpiThree.put("aggregation", "min");
    contextList13ExpressionImpl13kpiThree.put("vendor", "neutral");
    contextList13ExpressionImpl13kpiThree.put("summary", "weekly");
    tempExpressionImpl13kpiThree.setContextList(contextList13ExpressionImpl13kpiThree);
    // minimum, weekly and min: the min_ column of the _week table inside min(...)::int.
    tempExpressionImpl13kpiThree.setFormula("min(cell_voice_traffic_week.min_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl13kpiThree);
    tempExpressionImpl13kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl14kpiThree = new ExpressionImpl();
    
    Map contextList14ExpressionImpl14kpiThree = new HashMap();
    contextList14ExpressionImpl14kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList14ExpressionImpl14kpiThree.put("vendor", "neutral");
    contextList14ExpressionImpl14kpiThree.put("summary", "none");
    contextList14ExpressionImpl14kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl14kpiThree.setContextList(contextList14ExpressionImpl14kpiThree);
    // Uses the same ml_attribute(cell.neutral.gsm.busy_hour) as kpiZero, since this KPI also lives
    // under cell objects.
    tempExpressionImpl14kpiThree.setFormula("busyhourvalue(avg(nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd)))::varcounter, ml_attribute(cell.neutral.gsm.busy_hour), 1)");
    expressionImplsKpiThree.add(tempExpressionImpl14kpiThree);
    tempExpressionImpl14kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl15kpiThree = new ExpressionImpl();
    
    Map contextList15ExpressionImpl15kpiThree = new HashMap();
    contextList15ExpressionImpl15kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList15ExpressionImpl15kpiThree.put("aggregation", "avg");
    contextList15ExpressionImpl15kpiThree.put("vendor", "neutral");
    contextList15ExpressionImpl15kpiThree.put("summary", "none");
    tempExpressionImpl15kpiThree.setContextList(contextList15ExpressionImpl15kpiThree);
    // Busy hour with aggregation avg on the none summary: the per-second rate normalised and
    // averaged, the same formula as entry 44, which uses mean.
    tempExpressionImpl15kpiThree.setFormula("avg(nnorm(cell_voice_traffic_raw.rf_losses / cell_voice_traffic_raw.measurement_seconds , ml_property(system.property.cell_rpd)))");
    expressionImplsKpiThree.add(tempExpressionImpl15kpiThree);
    tempExpressionImpl15kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl16kpiThree = new ExpressionImpl();
    
    Map contextList16ExpressionImpl16kpiThree = new HashMap();
    contextList16ExpressionImpl16kpiThree.put("timeaggregation", "total");
    contextList16ExpressionImpl16kpiThree.put("vendor", "neutral");
    contextList16ExpressionImpl16kpiThree.put("summary", "daily");
    tempExpressionImpl16kpiThree.setContextList(contextList16ExpressionImpl16kpiThree);
    // total with daily: the tot_ column of the _day table; entry 69 adds summaryaggregation to the
    // same formula.
    tempExpressionImpl16kpiThree.setFormula("cell_voice_traffic_day.tot_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl16kpiThree);
    tempExpressionImpl16kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl17kpiThree = new ExpressionImpl();
    
    Map contextList17ExpressionImpl17kpiThree = new HashMap();
    contextList17ExpressionImpl17kpiThree.put("timeaggregation", "maximum");
    contextList17ExpressionImpl17kpiThree.put("aggregation", "max");
    contextList17ExpressionImpl17kpiThree.put("vendor", "neutral");
    contextList17ExpressionImpl17kpiThree.put("summary", "daily");
    tempExpressionImpl17kpiThree.setContextList(contextList17ExpressionImpl17kpiThree);
    // maximum, daily and max: the max_ column of the _day table inside max(...)::int.
    tempExpressionImpl17kpiThree.setFormula("max(cell_voice_traffic_day.max_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl17kpiThree);
    tempExpressionImpl17kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl18kpiThree = new ExpressionImpl();
    
    Map contextList18ExpressionImpl18kpiThree = new HashMap();
    contextList18ExpressionImpl18kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList18ExpressionImpl18kpiThree.put("aggregation", "sum");
    contextList18ExpressionImpl18kpiThree.put("vendor", "neutral");
    contextList18ExpressionImpl18kpiThree.put("summary", "daily");
    tempExpressionImpl18kpiThree.setContextList(contextList18ExpressionImpl18kpiThree);
    // The ctbh_ column of the _day table, summed and cast, for aggregation sum.
    tempExpressionImpl18kpiThree.setFormula("sum(cell_voice_traffic_day.ctbh_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl18kpiThree);
    tempExpressionImpl18kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl19kpiThree = new ExpressionImpl();
    
    Map contextList19ExpressionImpl19kpiThree = new HashMap();
    contextList19ExpressionImpl19kpiThree.put("timeaggregation", "minimum");
    contextList19ExpressionImpl19kpiThree.put("aggregation", "min");
    contextList19ExpressionImpl19kpiThree.put("vendor", "neutral");
    contextList19ExpressionImpl19kpiThree.put("summary", "monthly");
    tempExpressionImpl19kpiThree.setContextList(contextList19ExpressionImpl19kpiThree);
    // minimum, monthly and min: the min_ column of the _month table inside min(...)::int.
    tempExpressionImpl19kpiThree.setFormula("min(cell_voice_traffic_month.min_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl19kpiThree);
    tempExpressionImpl19kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl20kpiThree = new ExpressionImpl();
    
    Map contextList20ExpressionImpl20kpiThree = new HashMap();
    contextList20ExpressionImpl20kpiThree.put("timeaggregation", "unnormalised_total");
    contextList20ExpressionImpl20kpiThree.put("vendor", "neutral");
    contextList20ExpressionImpl20kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl20kpiThree.setContextList(contextList20ExpressionImpl20kpiThree);
    // total over the raw column cast to int, with no nnorm and no rpd property.
    tempExpressionImpl20kpiThree.setFormula("total(cell_voice_traffic_raw.rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl20kpiThree);
    tempExpressionImpl20kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl21kpiThree = new ExpressionImpl();
    
    Map contextList21ExpressionImpl21kpiThree = new HashMap();
    contextList21ExpressionImpl21kpiThree.put("timeaggregation", "minimum");
    contextList21ExpressionImpl21kpiThree.put("vendor", "neutral");
    contextList21ExpressionImpl21kpiThree.put("summary", "weekly");
    contextList21ExpressionImpl21kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl21kpiThree.setContextList(contextList21ExpressionImpl21kpiThree);
    // Same formula as entry 45, with summaryaggregation sum.
    tempExpressionImpl21kpiThree.setFormula("cell_voice_traffic_week.min_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl21kpiThree);
    tempExpressionImpl21kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl22kpiThree = new ExpressionImpl();
    
    Map contextList22ExpressionImpl22kpiThree = new HashMap();
    contextList22ExpressionImpl22kpiThree.put("timeaggregation", "total");
    contextList22ExpressionImpl22kpiThree.put("aggregation", "sum");
    contextList22ExpressionImpl22kpiThree.put("vendor", "neutral");
    contextList22ExpressionImpl22kpiThree.put("summary", "none");
    tempExpressionImpl22kpiThree.setContextList(contextList22ExpressionImpl22kpiThree);
    // total with aggregation sum on the none summary: plain nnorm values summed, as in entry 10.
    tempExpressionImpl22kpiThree.setFormula("sum(nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd)))");
    expressionImplsKpiThree.add(tempExpressionImpl22kpiThree);
    tempExpressionImpl22kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl23kpiThree = new ExpressionImpl();
    
    Map contextList23ExpressionImpl23kpiThree = new HashMap();
    contextList23ExpressionImpl23kpiThree.put("timeaggregation", "mean");
    contextList23ExpressionImpl23kpiThree.put("vendor", "neutral");
    contextList23ExpressionImpl23kpiThree.put("summary", "weekly");
    tempExpressionImpl23kpiThree.setContextList(contextList23ExpressionImpl23kpiThree);
    // mean with weekly: the avg_ column of the _week table; entry 30 adds summaryaggregation.
    tempExpressionImpl23kpiThree.setFormula("cell_voice_traffic_week.avg_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl23kpiThree);
    tempExpressionImpl23kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl24kpiThree = new ExpressionImpl();
    
    Map contextList24ExpressionImpl24kpiThree = new HashMap();
    contextList24ExpressionImpl24kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList24ExpressionImpl24kpiThree.put("vendor", "neutral");
    contextList24ExpressionImpl24kpiThree.put("summary", "daily");
    tempExpressionImpl24kpiThree.setContextList(contextList24ExpressionImpl24kpiThree);
    // Busy hour with daily and no other key: the ctbh_ column of the _day table.
    tempExpressionImpl24kpiThree.setFormula("cell_voice_traffic_day.ctbh_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl24kpiThree);
    tempExpressionImpl24kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl25kpiThree = new ExpressionImpl();
    
    Map contextList25ExpressionImpl25kpiThree = new HashMap();
    contextList25ExpressionImpl25kpiThree.put("timeaggregation", "total");
    contextList25ExpressionImpl25kpiThree.put("vendor", "neutral");
    contextList25ExpressionImpl25kpiThree.put("summary", "monthly");
    tempExpressionImpl25kpiThree.setContextList(contextList25ExpressionImpl25kpiThree);
    // total with monthly and no other key: the tot_ column of the _month table.
    tempExpressionImpl25kpiThree.setFormula("cell_voice_traffic_month.tot_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl25kpiThree);
    tempExpressionImpl25kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl26kpiThree = new ExpressionImpl();
    
    Map contextList26ExpressionImpl26kpiThree = new HashMap();
    contextList26ExpressionImpl26kpiThree.put("timeaggregation", "total");
    contextList26ExpressionImpl26kpiThree.put("aggregation", "sum");
    contextList26ExpressionImpl26kpiThree.put("vendor", "neutral");
    contextList26ExpressionImpl26kpiThree.put("summary", "weekly");
    tempExpressionImpl26kpiThree.setContextList(contextList26ExpressionImpl26kpiThree);
    // total, weekly and sum: the tot_ column of the _week table inside sum(...)::int.
    tempExpressionImpl26kpiThree.setFormula("sum(cell_voice_traffic_week.tot_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl26kpiThree);
    tempExpressionImpl26kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl27kpiThree = new ExpressionImpl();
    
    Map contextList27ExpressionImpl27kpiThree = new HashMap();
    contextList27ExpressionImpl27kpiThree.put("timeaggregation", "maximum");
    contextList27ExpressionImpl27kpiThree.put("vendor", "neutral");
    contextList27ExpressionImpl27kpiThree.put("summary", "daily");
    tempExpressionImpl27kpiThree.setContextList(contextList27ExpressionImpl27kpiThree);
    // maximum with daily: the max_ column of the _day table, bare.
    tempExpressionImpl27kpiThree.setFormula("cell_voice_traffic_day.max_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl27kpiThree);
    tempExpressionImpl27kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl28kpiThree = new ExpressionImpl();
    
    Map contextList28ExpressionImpl28kpiThree = new HashMap();
    contextList28ExpressionImpl28kpiThree.put("vendor", "neutral");
    contextList28ExpressionImpl28kpiThree.put("summary", "none");
    tempExpressionImpl28kpiThree.setContextList(contextList28ExpressionImpl28kpiThree);
    // No timeaggregation key: the bare raw column on the none summary.
    tempExpressionImpl28kpiThree.setFormula("cell_voice_traffic_raw.rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl28kpiThree);
    tempExpressionImpl28kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl29kpiThree = new ExpressionImpl();
    
    Map contextList29ExpressionImpl29kpiThree = new HashMap();
    contextList29ExpressionImpl29kpiThree.put("timeaggregation", "minimum");
    contextList29ExpressionImpl29kpiThree.put("vendor", "neutral");
    contextList29ExpressionImpl29kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl29kpiThree.setContextList(contextList29ExpressionImpl29kpiThree);
    // minimum with daily(raw): minimum over the normalised raw value, with no cast.
    tempExpressionImpl29kpiThree.setFormula("minimum(nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd)))");
    expressionImplsKpiThree.add(tempExpressionImpl29kpiThree);
    tempExpressionImpl29kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl30kpiThree = new ExpressionImpl();
    
    Map contextList30ExpressionImpl30kpiThree = new HashMap();
    contextList30ExpressionImpl30kpiThree.put("timeaggregation", "mean");
    contextList30ExpressionImpl30kpiThree.put("vendor", "neutral");
    contextList30ExpressionImpl30kpiThree.put("summary", "weekly");
    contextList30ExpressionImpl30kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl30kpiThree.setContextList(contextList30ExpressionImpl30kpiThree);
    // Same formula as entry 23; summaryaggregation has no effect on the weekly table.
    tempExpressionImpl30kpiThree.setFormula("cell_voice_traffic_week.avg_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl30kpiThree);
    tempExpressionImpl30kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl31kpiThree = new ExpressionImpl();
    
    Map contextList31ExpressionImpl31kpiThree = new HashMap();
    contextList31ExpressionImpl31kpiThree.put("timeaggregation", "mean");
    contextList31ExpressionImpl31kpiThree.put("vendor", "neutral");
    contextList31ExpressionImpl31kpiThree.put("summary", "monthly");
    contextList31ExpressionImpl31kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl31kpiThree.setContextList(contextList31ExpressionImpl31kpiThree);
    // Same formula as entry 5; the summaryaggregation key is ignored here.
    tempExpressionImpl31kpiThree.setFormula("cell_voice_traffic_month.avg_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl31kpiThree);
    tempExpressionImpl31kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl32kpiThree = new ExpressionImpl();
    
    Map contextList32ExpressionImpl32kpiThree = new HashMap();
    contextList32ExpressionImpl32kpiThree.put("timeaggregation", "mean");
    contextList32ExpressionImpl32kpiThree.put("vendor", "neutral");
    contextList32ExpressionImpl32kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl32kpiThree.setContextList(contextList32ExpressionImpl32kpiThree);
    // mean with daily(raw) divides by measurement_seconds inside nnorm and casts the mean to
    // float.
    tempExpressionImpl32kpiThree.setFormula("mean(nnorm(cell_voice_traffic_raw.rf_losses / cell_voice_traffic_raw.measurement_seconds, ml_property(system.property.cell_rpd)))::float");
    expressionImplsKpiThree.add(tempExpressionImpl32kpiThree);
    tempExpressionImpl32kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl33kpiThree = new ExpressionImpl();
    
    Map contextList33ExpressionImpl33kpiThree = new HashMap();
    contextList33ExpressionImpl33kpiThree.put("timeaggregation", "minimum");
    contextList33ExpressionImpl33kpiThree.put("vendor", "neutral");
    contextList33ExpressionImpl33kpiThree.put("summary", "monthly");
    contextList33ExpressionImpl33kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl33kpiThree.setContextList(contextList33ExpressionImpl33kpiThree);
    // Same formula as entry 51, with summaryaggregation sum.
    tempExpressionImpl33kpiThree.setFormula("cell_voice_traffic_month.min_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl33kpiThree);
    tempExpressionImpl33kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl34kpiThree = new ExpressionImpl();
    
    Map contextList34ExpressionImpl34kpiThree = new HashMap();
    contextList34ExpressionImpl34kpiThree.put("timeaggregation", "total");
    contextList34ExpressionImpl34kpiThree.put("aggregation", "sum");
    contextList34ExpressionImpl34kpiThree.put("vendor", "neutral");
    contextList34ExpressionImpl34kpiThree.put("summary", "monthly");
    tempExpressionImpl34kpiThree.setContextList(contextList34ExpressionImpl34kpiThree);
    // total, monthly and sum: the tot_ column of the _month table, summed and cast to int.
    tempExpressionImpl34kpiThree.setFormula("sum(cell_voice_traffic_month.tot_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl34kpiThree);
    tempExpressionImpl34kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl35kpiThree = new ExpressionImpl();
    
    Map contextList35ExpressionImpl35kpiThree = new HashMap();
    contextList35ExpressionImpl35kpiThree.put("timeaggregation", "minimum");
    contextList35ExpressionImpl35kpiThree.put("vendor", "neutral");
    contextList35ExpressionImpl35kpiThree.put("summary", "daily");
    tempExpressionImpl35kpiThree.setContextList(contextList35ExpressionImpl35kpiThree);
    // minimum with daily: the min_ column of the _day table; entry 2 is its twin with
    // summaryaggregation.
    tempExpressionImpl35kpiThree.setFormula("cell_voice_traffic_day.min_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl35kpiThree);
    tempExpressionImpl35kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl36kpiThree = new ExpressionImpl();
    
    Map contextList36ExpressionImpl36kpiThree = new HashMap();
    contextList36ExpressionImpl36kpiThree.put("timeaggregation", "mean");
    contextList36ExpressionImpl36kpiThree.put("aggregation", "avg");
    contextList36ExpressionImpl36kpiThree.put("vendor", "neutral");
    contextList36ExpressionImpl36kpiThree.put("summary", "monthly");
    tempExpressionImpl36kpiThree.setContextList(contextList36ExpressionImpl36kpiThree);
    // mean, monthly and avg: the avg_ column of the _month table inside avg(...)::int.
    tempExpressionImpl36kpiThree.setFormula("avg(cell_voice_traffic_month.avg_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl36kpiThree);
    tempExpressionImpl36kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl37kpiThree = new ExpressionImpl();
    
    Map contextList37ExpressionImpl37kpiThree = new HashMap();
    contextList37ExpressionImpl37kpiThree.put("timeaggregation", "minimum");
    contextList37ExpressionImpl37kpiThree.put("vendor", "neutral");
    contextList37ExpressionImpl37kpiThree.put("summary", "none");
    tempExpressionImpl37kpiThree.setContextList(contextList37ExpressionImpl37kpiThree);
    // minimum on the none summary with no other key: the bare normalised value.
    tempExpressionImpl37kpiThree.setFormula("nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd))");
    expressionImplsKpiThree.add(tempExpressionImpl37kpiThree);
    tempExpressionImpl37kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl38kpiThree = new ExpressionImpl();
    
    Map contextList38ExpressionImpl38kpiThree = new HashMap();
    contextList38ExpressionImpl38kpiThree.put("timeaggregation", "maximum");
    contextList38ExpressionImpl38kpiThree.put("vendor", "neutral");
    contextList38ExpressionImpl38kpiThree.put("summary", "none");
    contextList38ExpressionImpl38kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl38kpiThree.setContextList(contextList38ExpressionImpl38kpiThree);
    // maximum on the none summary with summaryaggregation sum: maximum over the raw column, cast
    // to int, inside max, with no nnorm.
    tempExpressionImpl38kpiThree.setFormula("max(maximum(cell_voice_traffic_raw.rf_losses)::int)");
    expressionImplsKpiThree.add(tempExpressionImpl38kpiThree);
    tempExpressionImpl38kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl39kpiThree = new ExpressionImpl();
    
    Map contextList39ExpressionImpl39kpiThree = new HashMap();
    contextList39ExpressionImpl39kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList39ExpressionImpl39kpiThree.put("vendor", "neutral");
    contextList39ExpressionImpl39kpiThree.put("summary", "monthly");
    contextList39ExpressionImpl39kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl39kpiThree.setContextList(contextList39ExpressionImpl39kpiThree);
    // Same formula as entry 68, with summaryaggregation sum.
    tempExpressionImpl39kpiThree.setFormula("cell_voice_traffic_month.ctbh_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl39kpiThree);
    tempExpressionImpl39kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl40kpiThree = new ExpressionImpl();
    
    Map contextList40ExpressionImpl40kpiThree = new HashMap();
    contextList40ExpressionImpl40kpiThree.put("timeaggregation", "mean");
    contextList40ExpressionImpl40kpiThree.put("vendor", "neutral");
    contextList40ExpressionImpl40kpiThree.put("summary", "daily");
    tempExpressionImpl40kpiThree.setContextList(contextList40ExpressionImpl40kpiThree);
    // mean with daily: the avg_ column of the _day table; entry 41 has the same formula.
    tempExpressionImpl40kpiThree.setFormula("cell_voice_traffic_day.avg_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl40kpiThree);
    tempExpressionImpl40kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl41kpiThree = new ExpressionImpl();
    
    Map contextList41ExpressionImpl41kpiThree = new HashMap();
    contextList41ExpressionImpl41kpiThree.put("timeaggregation", "mean");
    contextList41ExpressionImpl41kpiThree.put("vendor", "neutral");
    contextList41ExpressionImpl41kpiThree.put("summary", "daily");
    contextList41ExpressionImpl41kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl41kpiThree.setContextList(contextList41ExpressionImpl41kpiThree);
    // Same formula as entry 40; only the summaryaggregation key differs.
    tempExpressionImpl41kpiThree.setFormula("cell_voice_traffic_day.avg_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl41kpiThree);
    tempExpressionImpl41kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl42kpiThree = new ExpressionImpl();
    
    Map contextList42ExpressionImpl42kpiThree = new HashMap();
    contextList42ExpressionImpl42kpiThree.put("timeaggregation", "unnormalised_mean");
    contextList42ExpressionImpl42kpiThree.put("vendor", "neutral");
    contextList42ExpressionImpl42kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl42kpiThree.setContextList(contextList42ExpressionImpl42kpiThree);
    // The raw count divided by measurement_seconds, averaged by mean and cast to float, with no
    // nnorm.
    tempExpressionImpl42kpiThree.setFormula("mean(cell_voice_traffic_raw.rf_losses / cell_voice_traffic_raw.measurement_seconds)::float");
    expressionImplsKpiThree.add(tempExpressionImpl42kpiThree);
    tempExpressionImpl42kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl43kpiThree = new ExpressionImpl();
    
    Map contextList43ExpressionImpl43kpiThree = new HashMap();
    contextList43ExpressionImpl43kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList43ExpressionImpl43kpiThree.put("vendor", "neutral");
    contextList43ExpressionImpl43kpiThree.put("summary", "none");
    tempExpressionImpl43kpiThree.setContextList(contextList43ExpressionImpl43kpiThree);
    // Busy hour on the none summary without summaryaggregation: the bare normalised value, no
    // busyhourvalue call.
    tempExpressionImpl43kpiThree.setFormula("nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd))");
    expressionImplsKpiThree.add(tempExpressionImpl43kpiThree);
    tempExpressionImpl43kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl44kpiThree = new ExpressionImpl();
    
    Map contextList44ExpressionImpl44kpiThree = new HashMap();
    contextList44ExpressionImpl44kpiThree.put("timeaggregation", "mean");
    contextList44ExpressionImpl44kpiThree.put("aggregation", "avg");
    contextList44ExpressionImpl44kpiThree.put("vendor", "neutral");
    contextList44ExpressionImpl44kpiThree.put("summary", "none");
    tempExpressionImpl44kpiThree.setContextList(contextList44ExpressionImpl44kpiThree);
    // mean with aggregation avg on the none summary: the per-second rate, normalised, then
    // averaged; the space before the comma matches entry 15.
    tempExpressionImpl44kpiThree.setFormula("avg(nnorm(cell_voice_traffic_raw.rf_losses / cell_voice_traffic_raw.measurement_seconds , ml_property(system.property.cell_rpd)))");
    expressionImplsKpiThree.add(tempExpressionImpl44kpiThree);
    tempExpressionImpl44kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl45kpiThree = new ExpressionImpl();
    
    Map contextList45ExpressionImpl45kpiThree = new HashMap();
    contextList45ExpressionImpl45kpiThree.put("timeaggregation", "minimum");
    contextList45ExpressionImpl45kpiThree.put("vendor", "neutral");
    contextList45ExpressionImpl45kpiThree.put("summary", "weekly");
    tempExpressionImpl45kpiThree.setContextList(contextList45ExpressionImpl45kpiThree);
    // minimum with weekly: the min_ column of the _week table, bare.
    tempExpressionImpl45kpiThree.setFormula("cell_voice_traffic_week.min_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl45kpiThree);
    tempExpressionImpl45kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl46kpiThree = new ExpressionImpl();
    
    Map contextList46ExpressionImpl46kpiThree = new HashMap();
    contextList46ExpressionImpl46kpiThree.put("timeaggregation", "total");
    contextList46ExpressionImpl46kpiThree.put("vendor", "neutral");
    contextList46ExpressionImpl46kpiThree.put("summary", "none");
    tempExpressionImpl46kpiThree.setContextList(contextList46ExpressionImpl46kpiThree);
    // total on the none summary with no other key: the bare normalised value.
    tempExpressionImpl46kpiThree.setFormula("nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd))");
    expressionImplsKpiThree.add(tempExpressionImpl46kpiThree);
    tempExpressionImpl46kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl47kpiThree = new ExpressionImpl();
    
    Map contextList47ExpressionImpl47kpiThree = new HashMap();
    contextList47ExpressionImpl47kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList47ExpressionImpl47kpiThree.put("aggregation", "avg");
    contextList47ExpressionImpl47kpiThree.put("vendor", "neutral");
    contextList47ExpressionImpl47kpiThree.put("summary", "daily");
    tempExpressionImpl47kpiThree.setContextList(contextList47ExpressionImpl47kpiThree);
    // The ctbh_ column of the _day table, averaged and cast to int.
    tempExpressionImpl47kpiThree.setFormula("avg(cell_voice_traffic_day.ctbh_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl47kpiThree);
    tempExpressionImpl47kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl48kpiThree = new ExpressionImpl();
    
    Map contextList48ExpressionImpl48kpiThree = new HashMap();
    contextList48ExpressionImpl48kpiThree.put("timeaggregation", "maximum");
    contextList48ExpressionImpl48kpiThree.put("vendor", "neutral");
    contextList48ExpressionImpl48kpiThree.put("summary", "monthly");
    contextList48ExpressionImpl48kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl48kpiThree.setContextList(contextList48ExpressionImpl48kpiThree);
    // Same formula as entry 72, with summaryaggregation sum.
    tempExpressionImpl48kpiThree.setFormula("cell_voice_traffic_month.max_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl48kpiThree);
    tempExpressionImpl48kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl49kpiThree = new ExpressionImpl();
    
    Map contextList49ExpressionImpl49kpiThree = new HashMap();
    contextList49ExpressionImpl49kpiThree.put("timeaggregation", "unnormalised_maximum");
    contextList49ExpressionImpl49kpiThree.put("vendor", "neutral");
    contextList49ExpressionImpl49kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl49kpiThree.setContextList(contextList49ExpressionImpl49kpiThree);
    // maximum over the raw column, cast to int, with no nnorm.
    tempExpressionImpl49kpiThree.setFormula("maximum(cell_voice_traffic_raw.rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl49kpiThree);
    tempExpressionImpl49kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl50kpiThree = new ExpressionImpl();
    
    Map contextList50ExpressionImpl50kpiThree = new HashMap();
    contextList50ExpressionImpl50kpiThree.put("timeaggregation", "mean");
    contextList50ExpressionImpl50kpiThree.put("aggregation", "avg");
    contextList50ExpressionImpl50kpiThree.put("vendor", "neutral");
    contextList50ExpressionImpl50kpiThree.put("summary", "daily");
    tempExpressionImpl50kpiThree.setContextList(contextList50ExpressionImpl50kpiThree);
    // mean, daily and avg: the avg_ column of the _day table inside avg(...)::int.
    tempExpressionImpl50kpiThree.setFormula("avg(cell_voice_traffic_day.avg_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl50kpiThree);
    tempExpressionImpl50kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl51kpiThree = new ExpressionImpl();
    
    Map contextList51ExpressionImpl51kpiThree = new HashMap();
    contextList51ExpressionImpl51kpiThree.put("timeaggregation", "minimum");
    contextList51ExpressionImpl51kpiThree.put("vendor", "neutral");
    contextList51ExpressionImpl51kpiThree.put("summary", "monthly");
    tempExpressionImpl51kpiThree.setContextList(contextList51ExpressionImpl51kpiThree);
    // minimum with monthly: the min_ column of the _month table; entry 33 repeats it with
    // summaryaggregation.
    tempExpressionImpl51kpiThree.setFormula("cell_voice_traffic_month.min_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl51kpiThree);
    tempExpressionImpl51kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl52kpiThree = new ExpressionImpl();
    
    Map contextList52ExpressionImpl52kpiThree = new HashMap();
    contextList52ExpressionImpl52kpiThree.put("timeaggregation", "minimum");
    contextList52ExpressionImpl52kpiThree.put("vendor", "neutral");
    contextList52ExpressionImpl52kpiThree.put("summary", "none");
    contextList52ExpressionImpl52kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl52kpiThree.setContextList(contextList52ExpressionImpl52kpiThree);
    // minimum on the none summary with summaryaggregation sum: minimum over the raw column cast to
    // int, wrapped in min.
    tempExpressionImpl52kpiThree.setFormula("min(minimum(cell_voice_traffic_raw.rf_losses)::int)");
    expressionImplsKpiThree.add(tempExpressionImpl52kpiThree);
    tempExpressionImpl52kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl53kpiThree = new ExpressionImpl();
    
    Map contextList53ExpressionImpl53kpiThree = new HashMap();
    contextList53ExpressionImpl53kpiThree.put("timeaggregation", "minimum");
    contextList53ExpressionImpl53kpiThree.put("aggregation", "min");
    contextList53ExpressionImpl53kpiThree.put("vendor", "neutral");
    contextList53ExpressionImpl53kpiThree.put("summary", "daily");
    tempExpressionImpl53kpiThree.setContextList(contextList53ExpressionImpl53kpiThree);
    // minimum, daily and min: the min_ column of the _day table inside min(...)::int.
    tempExpressionImpl53kpiThree.setFormula("min(cell_voice_traffic_day.min_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl53kpiThree);
    tempExpressionImpl53kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl54kpiThree = new ExpressionImpl();
    
    Map contextList54ExpressionImpl54kpiThree = new HashMap();
    contextList54ExpressionImpl54kpiThree.put("timeaggregation", "total");
    contextList54ExpressionImpl54kpiThree.put("vendor", "neutral");
    contextList54ExpressionImpl54kpiThree.put("summary", "none");
    contextList54ExpressionImpl54kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl54kpiThree.setContextList(contextList54ExpressionImpl54kpiThree);
    // tp_nnorm again takes cell_rpd and summary_interpolation, as in kpiZero entry 32.
    tempExpressionImpl54kpiThree.setFormula("sum(total(tp_nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd), ml_property(system.property.summary_interpolation)))::int)");
    expressionImplsKpiThree.add(tempExpressionImpl54kpiThree);
    tempExpressionImpl54kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl55kpiThree = new ExpressionImpl();
    
    Map contextList55ExpressionImpl55kpiThree = new HashMap();
    contextList55ExpressionImpl55kpiThree.put("timeaggregation", "maximum");
    contextList55ExpressionImpl55kpiThree.put("aggregation", "max");
    contextList55ExpressionImpl55kpiThree.put("vendor", "neutral");
    contextList55ExpressionImpl55kpiThree.put("summary", "monthly");
    tempExpressionImpl55kpiThree.setContextList(contextList55ExpressionImpl55kpiThree);
    // maximum, monthly and max: the max_ column of the _month table inside max(...)::int.
    tempExpressionImpl55kpiThree.setFormula("max(cell_voice_traffic_month.max_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl55kpiThree);
    tempExpressionImpl55kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl56kpiThree = new ExpressionImpl();
    
    Map contextList56ExpressionImpl56kpiThree = new HashMap();
    contextList56ExpressionImpl56kpiThree.put("timeaggregation", "mean");
    contextList56ExpressionImpl56kpiThree.put("aggregation", "avg");
    contextList56ExpressionImpl56kpiThree.put("vendor", "neutral");
    contextList56ExpressionImpl56kpiThree.put("summary", "weekly");
    tempExpressionImpl56kpiThree.setContextList(contextList56ExpressionImpl56kpiThree);
    // mean, weekly and avg: the avg_ column of the _week table inside avg(...)::int.
    tempExpressionImpl56kpiThree.setFormula("avg(cell_voice_traffic_week.avg_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl56kpiThree);
    tempExpressionImpl56kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl57kpiThree = new ExpressionImpl();
    
    Map contextList57ExpressionImpl57kpiThree = new HashMap();
    contextList57ExpressionImpl57kpiThree.put("timeaggregation", "mean");
    contextList57ExpressionImpl57kpiThree.put("vendor", "neutral");
    contextList57ExpressionImpl57kpiThree.put("summary", "none");
    contextList57ExpressionImpl57kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl57kpiThree.setContextList(contextList57ExpressionImpl57kpiThree);
    // mean on the none summary with summaryaggregation sum: tp_nnorm over the per-second rate,
    // then mean cast to float, then avg.
    tempExpressionImpl57kpiThree.setFormula("avg(mean(tp_nnorm(cell_voice_traffic_raw.rf_losses / cell_voice_traffic_raw.measurement_seconds, ml_property(system.property.cell_rpd), ml_property(system.property.summary_interpolation)))::float)");
    expressionImplsKpiThree.add(tempExpressionImpl57kpiThree);
    tempExpressionImpl57kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl58kpiThree = new ExpressionImpl();
    
    Map contextList58ExpressionImpl58kpiThree = new HashMap();
    contextList58ExpressionImpl58kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList58ExpressionImpl58kpiThree.put("aggregation", "avg");
    contextList58ExpressionImpl58kpiThree.put("vendor", "neutral");
    contextList58ExpressionImpl58kpiThree.put("summary", "weekly");
    tempExpressionImpl58kpiThree.setContextList(contextList58ExpressionImpl58kpiThree);
    // The ctbh_ column of the _week table, averaged and cast to int.
    tempExpressionImpl58kpiThree.setFormula("avg(cell_voice_traffic_week.ctbh_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl58kpiThree);
    tempExpressionImpl58kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl59kpiThree = new ExpressionImpl();
    
    Map contextList59ExpressionImpl59kpiThree = new HashMap();
    contextList59ExpressionImpl59kpiThree.put("vendor", "neutral");
    contextList59ExpressionImpl59kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl59kpiThree.setContextList(contextList59ExpressionImpl59kpiThree);
    // No timeaggregation key with daily(raw): the bare raw column, like entry 28 for the none
    // summary.
    tempExpressionImpl59kpiThree.setFormula("cell_voice_traffic_raw.rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl59kpiThree);
    tempExpressionImpl59kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl60kpiThree = new ExpressionImpl();
    
    Map contextList60ExpressionImpl60kpiThree = new HashMap();
    contextList60ExpressionImpl60kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList60ExpressionImpl60kpiThree.put("vendor", "neutral");
    contextList60ExpressionImpl60kpiThree.put("summary", "weekly");
    contextList60ExpressionImpl60kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl60kpiThree.setContextList(contextList60ExpressionImpl60kpiThree);
    // Same formula as entry 71, with summaryaggregation sum.
    tempExpressionImpl60kpiThree.setFormula("cell_voice_traffic_week.ctbh_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl60kpiThree);
    tempExpressionImpl60kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl61kpiThree = new ExpressionImpl();
    
    Map contextList61ExpressionImpl61kpiThree = new HashMap();
    contextList61ExpressionImpl61kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList61ExpressionImpl61kpiThree.put("aggregation", "sum");
    contextList61ExpressionImpl61kpiThree.put("vendor", "neutral");
    contextList61ExpressionImpl61kpiThree.put("summary", "weekly");
    tempExpressionImpl61kpiThree.setContextList(contextList61ExpressionImpl61kpiThree);
    // The ctbh_ column of the _week table, summed and cast to int.
    tempExpressionImpl61kpiThree.setFormula("sum(cell_voice_traffic_week.ctbh_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl61kpiThree);
    tempExpressionImpl61kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl62kpiThree = new ExpressionImpl();
    
    Map contextList62ExpressionImpl62kpiThree = new HashMap();
    contextList62ExpressionImpl62kpiThree.put("timeaggregation", "maximum");
    contextList62ExpressionImpl62kpiThree.put("vendor", "neutral");
    contextList62ExpressionImpl62kpiThree.put("summary", "none");
    tempExpressionImpl62kpiThree.setContextList(contextList62ExpressionImpl62kpiThree);
    // maximum on the none summary with no other key: the bare normalised value.
    tempExpressionImpl62kpiThree.setFormula("nnorm(cell_voice_traffic_raw.rf_losses, ml_property(system.property.cell_rpd))");
    expressionImplsKpiThree.add(tempExpressionImpl62kpiThree);
    tempExpressionImpl62kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl63kpiThree = new ExpressionImpl();
    
    Map contextList63ExpressionImpl63kpiThree = new HashMap();
    contextList63ExpressionImpl63kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList63ExpressionImpl63kpiThree.put("vendor", "neutral");
    contextList63ExpressionImpl63kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl63kpiThree.setContextList(contextList63ExpressionImpl63kpiThree);
    // The only busy-hour formula that computes the hour with
    // busyhour(segment(cell_voice_traffic_raw.traffic)) rather than reading a busy_hour attribute.
    tempExpressionImpl63kpiThree.setFormula("busyhourvalue(cell_voice_traffic_raw.rf_losses, busyhour(segment(cell_voice_traffic_raw.traffic)), 1)");
    expressionImplsKpiThree.add(tempExpressionImpl63kpiThree);
    tempExpressionImpl63kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl64kpiThree = new ExpressionImpl();
    
    Map contextList64ExpressionImpl64kpiThree = new HashMap();
    contextList64ExpressionImpl64kpiThree.put("timeaggregation", "maximum");
    contextList64ExpressionImpl64kpiThree.put("vendor", "neutral");
    contextList64ExpressionImpl64kpiThree.put("summary", "weekly");
    tempExpressionImpl64kpiThree.setContextList(contextList64ExpressionImpl64kpiThree);
    // maximum with weekly: the max_ column of the _week table; entry 65 is identical apart from
    // summaryaggregation.
    tempExpressionImpl64kpiThree.setFormula("cell_voice_traffic_week.max_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl64kpiThree);
    tempExpressionImpl64kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl65kpiThree = new ExpressionImpl();
    
    Map contextList65ExpressionImpl65kpiThree = new HashMap();
    contextList65ExpressionImpl65kpiThree.put("timeaggregation", "maximum");
    contextList65ExpressionImpl65kpiThree.put("vendor", "neutral");
    contextList65ExpressionImpl65kpiThree.put("summary", "weekly");
    contextList65ExpressionImpl65kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl65kpiThree.setContextList(contextList65ExpressionImpl65kpiThree);
    // Same formula as entry 64; summaryaggregation does not change it.
    tempExpressionImpl65kpiThree.setFormula("cell_voice_traffic_week.max_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl65kpiThree);
    tempExpressionImpl65kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl66kpiThree = new ExpressionImpl();
    
    Map contextList66ExpressionImpl66kpiThree = new HashMap();
    contextList66ExpressionImpl66kpiThree.put("timeaggregation", "unnormalised_minimum");
    contextList66ExpressionImpl66kpiThree.put("vendor", "neutral");
    contextList66ExpressionImpl66kpiThree.put("summary", "daily(raw)");
    tempExpressionImpl66kpiThree.setContextList(contextList66ExpressionImpl66kpiThree);
    // minimum over the raw column, cast to int, with no nnorm.
    tempExpressionImpl66kpiThree.setFormula("minimum(cell_voice_traffic_raw.rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl66kpiThree);
    tempExpressionImpl66kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl67kpiThree = new ExpressionImpl();
    
    Map contextList67ExpressionImpl67kpiThree = new HashMap();
    contextList67ExpressionImpl67kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList67ExpressionImpl67kpiThree.put("aggregation", "avg");
    contextList67ExpressionImpl67kpiThree.put("vendor", "neutral");
    contextList67ExpressionImpl67kpiThree.put("summary", "monthly");
    tempExpressionImpl67kpiThree.setContextList(contextList67ExpressionImpl67kpiThree);
    // The ctbh_ column of the _month table, averaged and cast to int.
    tempExpressionImpl67kpiThree.setFormula("avg(cell_voice_traffic_month.ctbh_rf_losses)::int");
    expressionImplsKpiThree.add(tempExpressionImpl67kpiThree);
    tempExpressionImpl67kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl68kpiThree = new ExpressionImpl();
    
    Map contextList68ExpressionImpl68kpiThree = new HashMap();
    contextList68ExpressionImpl68kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList68ExpressionImpl68kpiThree.put("vendor", "neutral");
    contextList68ExpressionImpl68kpiThree.put("summary", "monthly");
    tempExpressionImpl68kpiThree.setContextList(contextList68ExpressionImpl68kpiThree);
    // Busy hour with monthly and no other key: the ctbh_ column of the _month table.
    tempExpressionImpl68kpiThree.setFormula("cell_voice_traffic_month.ctbh_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl68kpiThree);
    tempExpressionImpl68kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl69kpiThree = new ExpressionImpl();
    
    Map contextList69ExpressionImpl69kpiThree = new HashMap();
    contextList69ExpressionImpl69kpiThree.put("timeaggregation", "total");
    contextList69ExpressionImpl69kpiThree.put("vendor", "neutral");
    contextList69ExpressionImpl69kpiThree.put("summary", "daily");
    contextList69ExpressionImpl69kpiThree.put("summaryaggregation", "sum");
    tempExpressionImpl69kpiThree.setContextList(contextList69ExpressionImpl69kpiThree);
    // Same formula as entry 16, with summaryaggregation sum.
    tempExpressionImpl69kpiThree.setFormula("cell_voice_traffic_day.tot_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl69kpiThree);
    tempExpressionImpl69kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl70kpiThree = new ExpressionImpl();
    
    Map contextList70ExpressionImpl70kpiThree = new HashMap();
    contextList70ExpressionImpl70kpiThree.put("timeaggregation", "total");
    contextList70ExpressionImpl70kpiThree.put("vendor", "neutral");
    contextList70ExpressionImpl70kpiThree.put("summary", "weekly");
    tempExpressionImpl70kpiThree.setContextList(contextList70ExpressionImpl70kpiThree);
    // total with weekly and no other key: the tot_ column of the _week table.
    tempExpressionImpl70kpiThree.setFormula("cell_voice_traffic_week.tot_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl70kpiThree);
    tempExpressionImpl70kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl71kpiThree = new ExpressionImpl();
    
    Map contextList71ExpressionImpl71kpiThree = new HashMap();
    contextList71ExpressionImpl71kpiThree.put("timeaggregation", "cell_traffic_busy_hour");
    contextList71ExpressionImpl71kpiThree.put("vendor", "neutral");
    contextList71ExpressionImpl71kpiThree.put("summary", "weekly");
    tempExpressionImpl71kpiThree.setContextList(contextList71ExpressionImpl71kpiThree);
    // Busy hour with weekly and no other key: the ctbh_ column of the _week table.
    tempExpressionImpl71kpiThree.setFormula("cell_voice_traffic_week.ctbh_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl71kpiThree);
    tempExpressionImpl71kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl72kpiThree = new ExpressionImpl();
    
    Map contextList72ExpressionImpl72kpiThree = new HashMap();
    contextList72ExpressionImpl72kpiThree.put("timeaggregation", "maximum");
    contextList72ExpressionImpl72kpiThree.put("vendor", "neutral");
    contextList72ExpressionImpl72kpiThree.put("summary", "monthly");
    tempExpressionImpl72kpiThree.setContextList(contextList72ExpressionImpl72kpiThree);
    // maximum with monthly and no other key: the max_ column of the _month table, the last of
    // kpiThree's expressions.
    tempExpressionImpl72kpiThree.setFormula("cell_voice_traffic_month.max_rf_losses");
    expressionImplsKpiThree.add(tempExpressionImpl72kpiThree);
    tempExpressionImpl72kpiThree.setNamedSubstitutionSites(new HashSet());
    
    
    // All 73 expressions are added before the set is handed over.
    kpiThree.setExpressions(expressionImplsKpiThree);
    kpiThree.setCharacteristic(false);
    // Its group path shares only its first segment with the other KPIs, so buildKpiTrees makes a
    // separate subgroup for it under that first group.
    kpis.add(kpiThree);


    // Frame Error
    
    KPIImpl kpiImplFrameError = new KPIImpl("other_frame_error", "other_frame_error",
        "adc.GSM-Nokia-BSS-Cell-AIF-TRX.bearer.nokia.gsm.frame_relay", "bearer.nokia.gsm.frame_relay",
        "adc.GSM-Nokia-BSS-Cell-AIF-TRX", -1, 1107, "", "null");
    // Separate map object; the variable name's "Two" does not tie it to kpiThree's map.
    HashMap kpiImplFrameErrorPropertiesTwo = new HashMap();
    kpiImplFrameErrorPropertiesTwo.put("type", "accum");
    kpiImplFrameErrorPropertiesTwo.put("natural_period", "3600");
    kpiImplFrameError.setProperties(kpiImplFrameErrorPropertiesTwo);
    // The frame relay KPI reads nokia_bearer_frame_relay_* tables. Its busy-hour timeaggregation
    // is frame_bearer_busy_hour, and summarised tables read the fbbh_ column.
    Set expressionImplsKpiFrameError = new HashSet();
    
    ExpressionImpl tempExpressionImpl0kpiImplFrameError = new ExpressionImpl();
    
    Map contextList0ExpressionImpl0kpiImplFrameError = new HashMap();
    contextList0ExpressionImpl0kpiImplFrameError.put("timeaggregation", "minimum");
    contextList0ExpressionImpl0kpiImplFrameError.put("vendor", "neutral");
    contextList0ExpressionImpl0kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl0kpiImplFrameError.setContextList(contextList0ExpressionImpl0kpiImplFrameError);
    // minimum with weekly: the min_ column of the frame relay _week table; entry 45 has the same
    // formula with summaryaggregation.
    tempExpressionImpl0kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.min_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl0kpiImplFrameError);
    tempExpressionImpl0kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl1kpiImplFrameError = new ExpressionImpl();
    
    Map contextList1ExpressionImpl1kpiImplFrameError = new HashMap();
    contextList1ExpressionImpl1kpiImplFrameError.put("timeaggregation", "maximum");
    contextList1ExpressionImpl1kpiImplFrameError.put("vendor", "neutral");
    contextList1ExpressionImpl1kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl1kpiImplFrameError.setContextList(contextList1ExpressionImpl1kpiImplFrameError);
    // maximum with monthly: the max_ column of the _month table; entry 2 repeats it with
    // summaryaggregation.
    tempExpressionImpl1kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.max_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl1kpiImplFrameError);
    tempExpressionImpl1kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl2kpiImplFrameError = new ExpressionImpl();
    
    Map contextList2ExpressionImpl2kpiImplFrameError = new HashMap();
    contextList2ExpressionImpl2kpiImplFrameError.put("timeaggregation", "maximum");
    contextList2ExpressionImpl2kpiImplFrameError.put("vendor", "neutral");
    contextList2ExpressionImpl2kpiImplFrameError.put("summary", "monthly");
    contextList2ExpressionImpl2kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl2kpiImplFrameError.setContextList(contextList2ExpressionImpl2kpiImplFrameError);
    // Same formula as entry 1; summaryaggregation is ignored on the monthly table.
    tempExpressionImpl2kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.max_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl2kpiImplFrameError);
    tempExpressionImpl2kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl3kpiImplFrameError = new ExpressionImpl();
    
    Map contextList3ExpressionImpl3kpiImplFrameError = new HashMap();
    contextList3ExpressionImpl3kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList3ExpressionImpl3kpiImplFrameError.put("aggregation", "sum");
    contextList3ExpressionImpl3kpiImplFrameError.put("vendor", "neutral");
    contextList3ExpressionImpl3kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl3kpiImplFrameError.setContextList(contextList3ExpressionImpl3kpiImplFrameError);
    // frame_bearer_busy_hour with aggregation sum on weekly gives
    // sum(..._week.fbbh_other_frame_error)::int.
    tempExpressionImpl3kpiImplFrameError.setFormula("sum(nokia_bearer_frame_relay_week.fbbh_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl3kpiImplFrameError);
    tempExpressionImpl3kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl4kpiImplFrameError = new ExpressionImpl();
    
    Map contextList4ExpressionImpl4kpiImplFrameError = new HashMap();
    contextList4ExpressionImpl4kpiImplFrameError.put("timeaggregation", "total");
    contextList4ExpressionImpl4kpiImplFrameError.put("aggregation", "sum");
    contextList4ExpressionImpl4kpiImplFrameError.put("vendor", "neutral");
    contextList4ExpressionImpl4kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl4kpiImplFrameError.setContextList(contextList4ExpressionImpl4kpiImplFrameError);
    // total, weekly and sum: the tot_ column of the _week table inside sum(...)::int.
    tempExpressionImpl4kpiImplFrameError.setFormula("sum(nokia_bearer_frame_relay_week.tot_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl4kpiImplFrameError);
    tempExpressionImpl4kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl5kpiImplFrameError = new ExpressionImpl();
    
    Map contextList5ExpressionImpl5kpiImplFrameError = new HashMap();
    contextList5ExpressionImpl5kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList5ExpressionImpl5kpiImplFrameError.put("vendor", "neutral");
    contextList5ExpressionImpl5kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl5kpiImplFrameError.setContextList(contextList5ExpressionImpl5kpiImplFrameError);
    // frame_bearer_busy_hour with monthly: the fbbh_ column of the _month table, bare.
    tempExpressionImpl5kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.fbbh_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl5kpiImplFrameError);
    tempExpressionImpl5kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl6kpiImplFrameError = new ExpressionImpl();
    
    Map contextList6ExpressionImpl6kpiImplFrameError = new HashMap();
    contextList6ExpressionImpl6kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList6ExpressionImpl6kpiImplFrameError.put("vendor", "neutral");
    contextList6ExpressionImpl6kpiImplFrameError.put("summary", "monthly");
    contextList6ExpressionImpl6kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl6kpiImplFrameError.setContextList(contextList6ExpressionImpl6kpiImplFrameError);
    // Same formula as entry 5, with summaryaggregation sum.
    tempExpressionImpl6kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.fbbh_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl6kpiImplFrameError);
    tempExpressionImpl6kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl7kpiImplFrameError = new ExpressionImpl();
    
    Map contextList7ExpressionImpl7kpiImplFrameError = new HashMap();
    contextList7ExpressionImpl7kpiImplFrameError.put("timeaggregation", "total");
    contextList7ExpressionImpl7kpiImplFrameError.put("vendor", "neutral");
    contextList7ExpressionImpl7kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl7kpiImplFrameError.setContextList(contextList7ExpressionImpl7kpiImplFrameError);
    // total with weekly: the tot_ column of the _week table; entry 17 adds summaryaggregation.
    tempExpressionImpl7kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.tot_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl7kpiImplFrameError);
    tempExpressionImpl7kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl8kpiImplFrameError = new ExpressionImpl();
    
    Map contextList8ExpressionImpl8kpiImplFrameError = new HashMap();
    contextList8ExpressionImpl8kpiImplFrameError.put("timeaggregation", "minimum");
    contextList8ExpressionImpl8kpiImplFrameError.put("vendor", "neutral");
    contextList8ExpressionImpl8kpiImplFrameError.put("summary", "none");
    contextList8ExpressionImpl8kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl8kpiImplFrameError.setContextList(contextList8ExpressionImpl8kpiImplFrameError);
    // minimum on the none summary with summaryaggregation sum: minimum over the raw column cast to
    // int, wrapped in min, with no bearer_rpd.
    tempExpressionImpl8kpiImplFrameError.setFormula("min(minimum(nokia_bearer_frame_relay_raw.other_frame_error)::int)");
    expressionImplsKpiFrameError.add(tempExpressionImpl8kpiImplFrameError);
    tempExpressionImpl8kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl9kpiImplFrameError = new ExpressionImpl();
    
    Map contextList9ExpressionImpl9kpiImplFrameError = new HashMap();
    contextList9ExpressionImpl9kpiImplFrameError.put("timeaggregation", "maximum");
    contextList9ExpressionImpl9kpiImplFrameError.put("aggregation", "max");
    contextList9ExpressionImpl9kpiImplFrameError.put("vendor", "neutral");
    contextList9ExpressionImpl9kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl9kpiImplFrameError.setContextList(contextList9ExpressionImpl9kpiImplFrameError);
    // maximum, monthly and max: the max_ column of the _month table inside max(...)::int.
    tempExpressionImpl9kpiImplFrameError.setFormula("max(nokia_bearer_frame_relay_month.max_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl9kpiImplFrameError);
    tempExpressionImpl9kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl10kpiImplFrameError = new ExpressionImpl();
    
    Map contextList10ExpressionImpl10kpiImplFrameError = new HashMap();
    contextList10ExpressionImpl10kpiImplFrameError.put("timeaggregation", "minimum");
    contextList10ExpressionImpl10kpiImplFrameError.put("aggregation", "min");
    contextList10ExpressionImpl10kpiImplFrameError.put("vendor", "neutral");
    contextList10ExpressionImpl10kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl10kpiImplFrameError.setContextList(contextList10ExpressionImpl10kpiImplFrameError);
    // minimum, weekly and min: the min_ column of the _week table inside min(...)::int.
    tempExpressionImpl10kpiImplFrameError.setFormula("min(nokia_bearer_frame_relay_week.min_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl10kpiImplFrameError);
    tempExpressionImpl10kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl11kpiImplFrameError = new ExpressionImpl();
    
    Map contextList11ExpressionImpl11kpiImplFrameError = new HashMap();
    contextList11ExpressionImpl11kpiImplFrameError.put("timeaggregation", "minimum");
    contextList11ExpressionImpl11kpiImplFrameError.put("aggregation", "min");
    contextList11ExpressionImpl11kpiImplFrameError.put("vendor", "neutral");
    contextList11ExpressionImpl11kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl11kpiImplFrameError.setContextList(contextList11ExpressionImpl11kpiImplFrameError);
    // minimum, daily and min: the min_ column of the _day table inside min(...)::int.
    tempExpressionImpl11kpiImplFrameError.setFormula("min(nokia_bearer_frame_relay_day.min_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl11kpiImplFrameError);
    tempExpressionImpl11kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl12kpiImplFrameError = new ExpressionImpl();
    
    Map contextList12ExpressionImpl12kpiImplFrameError = new HashMap();
    contextList12ExpressionImpl12kpiImplFrameError.put("timeaggregation", "maximum");
    contextList12ExpressionImpl12kpiImplFrameError.put("vendor", "neutral");
    contextList12ExpressionImpl12kpiImplFrameError.put("summary", "weekly");
    contextList12ExpressionImpl12kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl12kpiImplFrameError.setContextList(contextList12ExpressionImpl12kpiImplFrameError);
    // Same formula as entry 40, with summaryaggregation sum.
    tempExpressionImpl12kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.max_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl12kpiImplFrameError);
    tempExpressionImpl12kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl13kpiImplFrameError = new ExpressionImpl();
    
    Map contextList13ExpressionImpl13kpiImplFrameError = new HashMap();
    contextList13ExpressionImpl13kpiImplFrameError.put("timeaggregation", "mean");
    contextList13ExpressionImpl13kpiImplFrameError.put("aggregation", "avg");
    contextList13ExpressionImpl13kpiImplFrameError.put("vendor", "neutral");
    contextList13ExpressionImpl13kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl13kpiImplFrameError.setContextList(contextList13ExpressionImpl13kpiImplFrameError);
    // mean, weekly and avg: the avg_ column of the _week table inside avg(...)::int.
    tempExpressionImpl13kpiImplFrameError.setFormula("avg(nokia_bearer_frame_relay_week.avg_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl13kpiImplFrameError);
    tempExpressionImpl13kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl14kpiImplFrameError = new ExpressionImpl();
    
    Map contextList14ExpressionImpl14kpiImplFrameError = new HashMap();
    contextList14ExpressionImpl14kpiImplFrameError.put("timeaggregation", "minimum");
    contextList14ExpressionImpl14kpiImplFrameError.put("vendor", "neutral");
    contextList14ExpressionImpl14kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl14kpiImplFrameError.setContextList(contextList14ExpressionImpl14kpiImplFrameError);
    // minimum with monthly: the min_ column of the _month table; entry 33 adds summaryaggregation.
    tempExpressionImpl14kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.min_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl14kpiImplFrameError);
    tempExpressionImpl14kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl15kpiImplFrameError = new ExpressionImpl();
    
    Map contextList15ExpressionImpl15kpiImplFrameError = new HashMap();
    contextList15ExpressionImpl15kpiImplFrameError.put("timeaggregation", "mean");
    contextList15ExpressionImpl15kpiImplFrameError.put("aggregation", "avg");
    contextList15ExpressionImpl15kpiImplFrameError.put("vendor", "neutral");
    contextList15ExpressionImpl15kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl15kpiImplFrameError.setContextList(contextList15ExpressionImpl15kpiImplFrameError);
    // mean, monthly and avg: the avg_ column of the _month table inside avg(...)::int.
    tempExpressionImpl15kpiImplFrameError.setFormula("avg(nokia_bearer_frame_relay_month.avg_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl15kpiImplFrameError);
    tempExpressionImpl15kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl16kpiImplFrameError = new ExpressionImpl();
    
    Map contextList16ExpressionImpl16kpiImplFrameError = new HashMap();
    contextList16ExpressionImpl16kpiImplFrameError.put("vendor", "neutral");
    contextList16ExpressionImpl16kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl16kpiImplFrameError.setContextList(contextList16ExpressionImpl16kpiImplFrameError);
    // No timeaggregation key with daily(raw): the bare raw column, as entry 50 is for the none
    // summary.
    tempExpressionImpl16kpiImplFrameError.setFormula("nokia_bearer_frame_relay_raw.other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl16kpiImplFrameError);
    tempExpressionImpl16kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl17kpiImplFrameError = new ExpressionImpl();
    
    Map contextList17ExpressionImpl17kpiImplFrameError = new HashMap();
    contextList17ExpressionImpl17kpiImplFrameError.put("timeaggregation", "total");
    contextList17ExpressionImpl17kpiImplFrameError.put("vendor", "neutral");
    contextList17ExpressionImpl17kpiImplFrameError.put("summary", "weekly");
    contextList17ExpressionImpl17kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl17kpiImplFrameError.setContextList(contextList17ExpressionImpl17kpiImplFrameError);
    // Same formula as entry 7, with summaryaggregation sum.
    tempExpressionImpl17kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.tot_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl17kpiImplFrameError);
    tempExpressionImpl17kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl18kpiImplFrameError = new ExpressionImpl();
    
    Map contextList18ExpressionImpl18kpiImplFrameError = new HashMap();
    contextList18ExpressionImpl18kpiImplFrameError.put("timeaggregation", "total");
    contextList18ExpressionImpl18kpiImplFrameError.put("vendor", "neutral");
    contextList18ExpressionImpl18kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl18kpiImplFrameError.setContextList(contextList18ExpressionImpl18kpiImplFrameError);
    // total with daily: the tot_ column of the _day table; entry 37 repeats it with
    // summaryaggregation.
    tempExpressionImpl18kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.tot_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl18kpiImplFrameError);
    tempExpressionImpl18kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl19kpiImplFrameError = new ExpressionImpl();
    
    Map contextList19ExpressionImpl19kpiImplFrameError = new HashMap();
    contextList19ExpressionImpl19kpiImplFrameError.put("timeaggregation", "mean");
    contextList19ExpressionImpl19kpiImplFrameError.put("vendor", "neutral");
    contextList19ExpressionImpl19kpiImplFrameError.put("summary", "daily");
    contextList19ExpressionImpl19kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl19kpiImplFrameError.setContextList(contextList19ExpressionImpl19kpiImplFrameError);
    // Same formula as entry 31, with summaryaggregation sum.
    tempExpressionImpl19kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.avg_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl19kpiImplFrameError);
    tempExpressionImpl19kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl20kpiImplFrameError = new ExpressionImpl();
    
    Map contextList20ExpressionImpl20kpiImplFrameError = new HashMap();
    contextList20ExpressionImpl20kpiImplFrameError.put("timeaggregation", "maximum");
    contextList20ExpressionImpl20kpiImplFrameError.put("vendor", "neutral");
    contextList20ExpressionImpl20kpiImplFrameError.put("summary", "none");
    contextList20ExpressionImpl20kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl20kpiImplFrameError.setContextList(contextList20ExpressionImpl20kpiImplFrameError);
    // maximum on the none summary with summaryaggregation sum: maximum over the raw column cast to
    // int, wrapped in max.
    tempExpressionImpl20kpiImplFrameError.setFormula("max(maximum(nokia_bearer_frame_relay_raw.other_frame_error)::int)");
    expressionImplsKpiFrameError.add(tempExpressionImpl20kpiImplFrameError);
    tempExpressionImpl20kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl21kpiImplFrameError = new ExpressionImpl();
    
    Map contextList21ExpressionImpl21kpiImplFrameError = new HashMap();
    contextList21ExpressionImpl21kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList21ExpressionImpl21kpiImplFrameError.put("aggregation", "sum");
    contextList21ExpressionImpl21kpiImplFrameError.put("vendor", "neutral");
    contextList21ExpressionImpl21kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl21kpiImplFrameError.setContextList(contextList21ExpressionImpl21kpiImplFrameError);
    // frame_bearer_busy_hour, daily and sum: the fbbh_ column of the _day table, summed and cast.
    tempExpressionImpl21kpiImplFrameError.setFormula("sum(nokia_bearer_frame_relay_day.fbbh_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl21kpiImplFrameError);
    tempExpressionImpl21kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl22kpiImplFrameError = new ExpressionImpl();
    
    Map contextList22ExpressionImpl22kpiImplFrameError = new HashMap();
    contextList22ExpressionImpl22kpiImplFrameError.put("timeaggregation", "mean");
    contextList22ExpressionImpl22kpiImplFrameError.put("vendor", "neutral");
    contextList22ExpressionImpl22kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl22kpiImplFrameError.setContextList(contextList22ExpressionImpl22kpiImplFrameError);
    // mean with weekly: the avg_ column of the _week table; entry 35 carries the same formula.
    tempExpressionImpl22kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.avg_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl22kpiImplFrameError);
    tempExpressionImpl22kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl23kpiImplFrameError = new ExpressionImpl();
    
    Map contextList23ExpressionImpl23kpiImplFrameError = new HashMap();
    contextList23ExpressionImpl23kpiImplFrameError.put("timeaggregation", "total");
    contextList23ExpressionImpl23kpiImplFrameError.put("aggregation", "sum");
    contextList23ExpressionImpl23kpiImplFrameError.put("vendor", "neutral");
    contextList23ExpressionImpl23kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl23kpiImplFrameError.setContextList(contextList23ExpressionImpl23kpiImplFrameError);
    // total, monthly and sum: the tot_ column of the _month table inside sum(...)::int.
    tempExpressionImpl23kpiImplFrameError.setFormula("sum(nokia_bearer_frame_relay_month.tot_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl23kpiImplFrameError);
    tempExpressionImpl23kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl24kpiImplFrameError = new ExpressionImpl();
    
    Map contextList24ExpressionImpl24kpiImplFrameError = new HashMap();
    contextList24ExpressionImpl24kpiImplFrameError.put("timeaggregation", "unnormalised_total");
    contextList24ExpressionImpl24kpiImplFrameError.put("vendor", "neutral");
    contextList24ExpressionImpl24kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl24kpiImplFrameError.setContextList(contextList24ExpressionImpl24kpiImplFrameError);
    // total over the raw column cast to int, with no bearer_rpd property.
    tempExpressionImpl24kpiImplFrameError.setFormula("total(nokia_bearer_frame_relay_raw.other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl24kpiImplFrameError);
    tempExpressionImpl24kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl25kpiImplFrameError = new ExpressionImpl();
    
    Map contextList25ExpressionImpl25kpiImplFrameError = new HashMap();
    contextList25ExpressionImpl25kpiImplFrameError.put("timeaggregation", "total");
    contextList25ExpressionImpl25kpiImplFrameError.put("vendor", "neutral");
    contextList25ExpressionImpl25kpiImplFrameError.put("summary", "monthly");
    contextList25ExpressionImpl25kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl25kpiImplFrameError.setContextList(contextList25ExpressionImpl25kpiImplFrameError);
    // Same formula as entry 61, with summaryaggregation sum.
    tempExpressionImpl25kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.tot_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl25kpiImplFrameError);
    tempExpressionImpl25kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl26kpiImplFrameError = new ExpressionImpl();
    
    Map contextList26ExpressionImpl26kpiImplFrameError = new HashMap();
    contextList26ExpressionImpl26kpiImplFrameError.put("timeaggregation", "minimum");
    contextList26ExpressionImpl26kpiImplFrameError.put("vendor", "neutral");
    contextList26ExpressionImpl26kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl26kpiImplFrameError.setContextList(contextList26ExpressionImpl26kpiImplFrameError);
    // Bearer formulas pass system.property.bearer_rpd to nnorm where the cell KPIs pass cell_rpd.
    tempExpressionImpl26kpiImplFrameError.setFormula("minimum(nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd)))");
    expressionImplsKpiFrameError.add(tempExpressionImpl26kpiImplFrameError);
    tempExpressionImpl26kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl27kpiImplFrameError = new ExpressionImpl();
    
    Map contextList27ExpressionImpl27kpiImplFrameError = new HashMap();
    contextList27ExpressionImpl27kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList27ExpressionImpl27kpiImplFrameError.put("vendor", "neutral");
    contextList27ExpressionImpl27kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl27kpiImplFrameError.setContextList(contextList27ExpressionImpl27kpiImplFrameError);
    // frame_bearer_busy_hour with daily: the fbbh_ column of the _day table; entry 55 adds
    // summaryaggregation.
    tempExpressionImpl27kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.fbbh_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl27kpiImplFrameError);
    tempExpressionImpl27kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl28kpiImplFrameError = new ExpressionImpl();
    
    Map contextList28ExpressionImpl28kpiImplFrameError = new HashMap();
    contextList28ExpressionImpl28kpiImplFrameError.put("timeaggregation", "total");
    contextList28ExpressionImpl28kpiImplFrameError.put("vendor", "neutral");
    contextList28ExpressionImpl28kpiImplFrameError.put("summary", "none");
    contextList28ExpressionImpl28kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl28kpiImplFrameError.setContextList(contextList28ExpressionImpl28kpiImplFrameError);
    // tp_nnorm with bearer_rpd and summary_interpolation, the bearer form of the summary none
    // total pattern.
    tempExpressionImpl28kpiImplFrameError.setFormula("sum(total(tp_nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd), ml_property(system.property.summary_interpolation)))::int)");
    expressionImplsKpiFrameError.add(tempExpressionImpl28kpiImplFrameError);
    tempExpressionImpl28kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl29kpiImplFrameError = new ExpressionImpl();
    
    Map contextList29ExpressionImpl29kpiImplFrameError = new HashMap();
    contextList29ExpressionImpl29kpiImplFrameError.put("timeaggregation", "unnormalised_minimum");
    contextList29ExpressionImpl29kpiImplFrameError.put("vendor", "neutral");
    contextList29ExpressionImpl29kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl29kpiImplFrameError.setContextList(contextList29ExpressionImpl29kpiImplFrameError);
    // minimum over the raw column, cast to int, with no nnorm.
    tempExpressionImpl29kpiImplFrameError.setFormula("minimum(nokia_bearer_frame_relay_raw.other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl29kpiImplFrameError);
    tempExpressionImpl29kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl30kpiImplFrameError = new ExpressionImpl();
    
    Map contextList30ExpressionImpl30kpiImplFrameError = new HashMap();
    contextList30ExpressionImpl30kpiImplFrameError.put("timeaggregation", "unnormalised_mean");
    contextList30ExpressionImpl30kpiImplFrameError.put("vendor", "neutral");
    contextList30ExpressionImpl30kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl30kpiImplFrameError.setContextList(contextList30ExpressionImpl30kpiImplFrameError);
    // The per-second rate averaged by mean and cast to float, with no normalisation.
    tempExpressionImpl30kpiImplFrameError.setFormula("mean(nokia_bearer_frame_relay_raw.other_frame_error / nokia_bearer_frame_relay_raw.measurement_seconds)::float");
    expressionImplsKpiFrameError.add(tempExpressionImpl30kpiImplFrameError);
    tempExpressionImpl30kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl31kpiImplFrameError = new ExpressionImpl();
    
    Map contextList31ExpressionImpl31kpiImplFrameError = new HashMap();
    contextList31ExpressionImpl31kpiImplFrameError.put("timeaggregation", "mean");
    contextList31ExpressionImpl31kpiImplFrameError.put("vendor", "neutral");
    contextList31ExpressionImpl31kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl31kpiImplFrameError.setContextList(contextList31ExpressionImpl31kpiImplFrameError);
    // mean with daily: the avg_ column of the _day table, the same formula as entry 19.
    tempExpressionImpl31kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.avg_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl31kpiImplFrameError);
    tempExpressionImpl31kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl32kpiImplFrameError = new ExpressionImpl();
    
    Map contextList32ExpressionImpl32kpiImplFrameError = new HashMap();
    contextList32ExpressionImpl32kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList32ExpressionImpl32kpiImplFrameError.put("vendor", "neutral");
    contextList32ExpressionImpl32kpiImplFrameError.put("summary", "weekly");
    contextList32ExpressionImpl32kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl32kpiImplFrameError.setContextList(contextList32ExpressionImpl32kpiImplFrameError);
    // Same formula as entry 68, with summaryaggregation sum.
    tempExpressionImpl32kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.fbbh_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl32kpiImplFrameError);
    tempExpressionImpl32kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl33kpiImplFrameError = new ExpressionImpl();
    
    Map contextList33ExpressionImpl33kpiImplFrameError = new HashMap();
    contextList33ExpressionImpl33kpiImplFrameError.put("timeaggregation", "minimum");
    contextList33ExpressionImpl33kpiImplFrameError.put("vendor", "neutral");
    contextList33ExpressionImpl33kpiImplFrameError.put("summary", "monthly");
    contextList33ExpressionImpl33kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl33kpiImplFrameError.setContextList(contextList33ExpressionImpl33kpiImplFrameError);
    // Same formula as entry 14, with summaryaggregation sum.
    tempExpressionImpl33kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.min_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl33kpiImplFrameError);
    tempExpressionImpl33kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl34kpiImplFrameError = new ExpressionImpl();
    
    Map contextList34ExpressionImpl34kpiImplFrameError = new HashMap();
    contextList34ExpressionImpl34kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList34ExpressionImpl34kpiImplFrameError.put("vendor", "neutral");
    contextList34ExpressionImpl34kpiImplFrameError.put("summary", "none");
    tempExpressionImpl34kpiImplFrameError.setContextList(contextList34ExpressionImpl34kpiImplFrameError);
    // The bearer busy hour on the none summary without summaryaggregation gives the bare
    // normalised value, like entries 57 to 60 for the other time aggregations.
    tempExpressionImpl34kpiImplFrameError.setFormula("nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd))");
    expressionImplsKpiFrameError.add(tempExpressionImpl34kpiImplFrameError);
    tempExpressionImpl34kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl35kpiImplFrameError = new ExpressionImpl();
    
    Map contextList35ExpressionImpl35kpiImplFrameError = new HashMap();
    contextList35ExpressionImpl35kpiImplFrameError.put("timeaggregation", "mean");
    contextList35ExpressionImpl35kpiImplFrameError.put("vendor", "neutral");
    contextList35ExpressionImpl35kpiImplFrameError.put("summary", "weekly");
    contextList35ExpressionImpl35kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl35kpiImplFrameError.setContextList(contextList35ExpressionImpl35kpiImplFrameError);
    // Same formula as entry 22, with summaryaggregation sum.
    tempExpressionImpl35kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.avg_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl35kpiImplFrameError);
    tempExpressionImpl35kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl36kpiImplFrameError = new ExpressionImpl();
    
    Map contextList36ExpressionImpl36kpiImplFrameError = new HashMap();
    contextList36ExpressionImpl36kpiImplFrameError.put("timeaggregation", "minimum");
    contextList36ExpressionImpl36kpiImplFrameError.put("aggregation", "min");
    contextList36ExpressionImpl36kpiImplFrameError.put("vendor", "neutral");
    contextList36ExpressionImpl36kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl36kpiImplFrameError.setContextList(contextList36ExpressionImpl36kpiImplFrameError);
    // minimum, monthly and min: the min_ column of the _month table inside min(...)::int.
    tempExpressionImpl36kpiImplFrameError.setFormula("min(nokia_bearer_frame_relay_month.min_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl36kpiImplFrameError);
    tempExpressionImpl36kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl37kpiImplFrameError = new ExpressionImpl();
    
    Map contextList37ExpressionImpl37kpiImplFrameError = new HashMap();
    contextList37ExpressionImpl37kpiImplFrameError.put("timeaggregation", "total");
    contextList37ExpressionImpl37kpiImplFrameError.put("vendor", "neutral");
    contextList37ExpressionImpl37kpiImplFrameError.put("summary", "daily");
    contextList37ExpressionImpl37kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl37kpiImplFrameError.setContextList(contextList37ExpressionImpl37kpiImplFrameError);
    // Same formula as entry 18, with summaryaggregation sum.
    tempExpressionImpl37kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.tot_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl37kpiImplFrameError);
    tempExpressionImpl37kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl38kpiImplFrameError = new ExpressionImpl();
    
    Map contextList38ExpressionImpl38kpiImplFrameError = new HashMap();
    contextList38ExpressionImpl38kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList38ExpressionImpl38kpiImplFrameError.put("vendor", "neutral");
    contextList38ExpressionImpl38kpiImplFrameError.put("summary", "none");
    contextList38ExpressionImpl38kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl38kpiImplFrameError.setContextList(contextList38ExpressionImpl38kpiImplFrameError);
    // The busy hour attribute here is bearer.nokia.gsm.busy_hour, matching the bearer object path
    // rather than the neutral cell path.
    tempExpressionImpl38kpiImplFrameError.setFormula("busyhourvalue(avg(nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd)))::varcounter, ml_attribute(bearer.nokia.gsm.busy_hour), 1)");
    expressionImplsKpiFrameError.add(tempExpressionImpl38kpiImplFrameError);
    tempExpressionImpl38kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl39kpiImplFrameError = new ExpressionImpl();
    
    Map contextList39ExpressionImpl39kpiImplFrameError = new HashMap();
    contextList39ExpressionImpl39kpiImplFrameError.put("timeaggregation", "maximum");
    contextList39ExpressionImpl39kpiImplFrameError.put("aggregation", "max");
    contextList39ExpressionImpl39kpiImplFrameError.put("vendor", "neutral");
    contextList39ExpressionImpl39kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl39kpiImplFrameError.setContextList(contextList39ExpressionImpl39kpiImplFrameError);
    // maximum, daily and max: the max_ column of the _day table inside max(...)::int.
    tempExpressionImpl39kpiImplFrameError.setFormula("max(nokia_bearer_frame_relay_day.max_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl39kpiImplFrameError);
    tempExpressionImpl39kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl40kpiImplFrameError = new ExpressionImpl();
    
    Map contextList40ExpressionImpl40kpiImplFrameError = new HashMap();
    contextList40ExpressionImpl40kpiImplFrameError.put("timeaggregation", "maximum");
    contextList40ExpressionImpl40kpiImplFrameError.put("vendor", "neutral");
    contextList40ExpressionImpl40kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl40kpiImplFrameError.setContextList(contextList40ExpressionImpl40kpiImplFrameError);
    // maximum with weekly: the max_ column of the _week table; entry 12 adds summaryaggregation.
    tempExpressionImpl40kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.max_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl40kpiImplFrameError);
    tempExpressionImpl40kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl41kpiImplFrameError = new ExpressionImpl();
    
    Map contextList41ExpressionImpl41kpiImplFrameError = new HashMap();
    contextList41ExpressionImpl41kpiImplFrameError.put("timeaggregation", "maximum");
    contextList41ExpressionImpl41kpiImplFrameError.put("vendor", "neutral");
    contextList41ExpressionImpl41kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl41kpiImplFrameError.setContextList(contextList41ExpressionImpl41kpiImplFrameError);
    // maximum with daily(raw): maximum over the value normalised with bearer_rpd, uncast.
    tempExpressionImpl41kpiImplFrameError.setFormula("maximum(nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd)))");
    expressionImplsKpiFrameError.add(tempExpressionImpl41kpiImplFrameError);
    tempExpressionImpl41kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl42kpiImplFrameError = new ExpressionImpl();
    
    Map contextList42ExpressionImpl42kpiImplFrameError = new HashMap();
    contextList42ExpressionImpl42kpiImplFrameError.put("timeaggregation", "minimum");
    contextList42ExpressionImpl42kpiImplFrameError.put("vendor", "neutral");
    contextList42ExpressionImpl42kpiImplFrameError.put("summary", "daily");
    contextList42ExpressionImpl42kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl42kpiImplFrameError.setContextList(contextList42ExpressionImpl42kpiImplFrameError);
    // Same formula as entry 54, with summaryaggregation sum.
    tempExpressionImpl42kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.min_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl42kpiImplFrameError);
    tempExpressionImpl42kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl43kpiImplFrameError = new ExpressionImpl();
    
    Map contextList43ExpressionImpl43kpiImplFrameError = new HashMap();
    contextList43ExpressionImpl43kpiImplFrameError.put("timeaggregation", "mean");
    contextList43ExpressionImpl43kpiImplFrameError.put("vendor", "neutral");
    contextList43ExpressionImpl43kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl43kpiImplFrameError.setContextList(contextList43ExpressionImpl43kpiImplFrameError);
    // mean with monthly: the avg_ column of the _month table; entry 70 adds summaryaggregation.
    tempExpressionImpl43kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.avg_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl43kpiImplFrameError);
    tempExpressionImpl43kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl44kpiImplFrameError = new ExpressionImpl();
    
    Map contextList44ExpressionImpl44kpiImplFrameError = new HashMap();
    contextList44ExpressionImpl44kpiImplFrameError.put("timeaggregation", "total");
    contextList44ExpressionImpl44kpiImplFrameError.put("aggregation", "sum");
    contextList44ExpressionImpl44kpiImplFrameError.put("vendor", "neutral");
    contextList44ExpressionImpl44kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl44kpiImplFrameError.setContextList(contextList44ExpressionImpl44kpiImplFrameError);
    // total, daily and sum: the tot_ column of the _day table inside sum(...)::int.
    tempExpressionImpl44kpiImplFrameError.setFormula("sum(nokia_bearer_frame_relay_day.tot_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl44kpiImplFrameError);
    tempExpressionImpl44kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl45kpiImplFrameError = new ExpressionImpl();
    
    Map contextList45ExpressionImpl45kpiImplFrameError = new HashMap();
    contextList45ExpressionImpl45kpiImplFrameError.put("timeaggregation", "minimum");
    contextList45ExpressionImpl45kpiImplFrameError.put("vendor", "neutral");
    contextList45ExpressionImpl45kpiImplFrameError.put("summary", "weekly");
    contextList45ExpressionImpl45kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl45kpiImplFrameError.setContextList(contextList45ExpressionImpl45kpiImplFrameError);
    // Same formula as entry 0, with summaryaggregation sum.
    tempExpressionImpl45kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.min_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl45kpiImplFrameError);
    tempExpressionImpl45kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl46kpiImplFrameError = new ExpressionImpl();
    
    Map contextList46ExpressionImpl46kpiImplFrameError = new HashMap();
    contextList46ExpressionImpl46kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList46ExpressionImpl46kpiImplFrameError.put("vendor", "neutral");
    contextList46ExpressionImpl46kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl46kpiImplFrameError.setContextList(contextList46ExpressionImpl46kpiImplFrameError);
    // daily(raw) busy-hour value straight from the raw column, with the bearer busy hour attribute
    // and 1.
    tempExpressionImpl46kpiImplFrameError.setFormula("busyhourvalue(nokia_bearer_frame_relay_raw.other_frame_error, ml_attribute(bearer.nokia.gsm.busy_hour), 1)");
    expressionImplsKpiFrameError.add(tempExpressionImpl46kpiImplFrameError);
    tempExpressionImpl46kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl47kpiImplFrameError = new ExpressionImpl();
    
    Map contextList47ExpressionImpl47kpiImplFrameError = new HashMap();
    contextList47ExpressionImpl47kpiImplFrameError.put("timeaggregation", "unnormalised_maximum");
    contextList47ExpressionImpl47kpiImplFrameError.put("vendor", "neutral");
    contextList47ExpressionImpl47kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl47kpiImplFrameError.setContextList(contextList47ExpressionImpl47kpiImplFrameError);
    // maximum over the raw column, cast to int, with no nnorm.
    tempExpressionImpl47kpiImplFrameError.setFormula("maximum(nokia_bearer_frame_relay_raw.other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl47kpiImplFrameError);
    tempExpressionImpl47kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl48kpiImplFrameError = new ExpressionImpl();
    
    Map contextList48ExpressionImpl48kpiImplFrameError = new HashMap();
    contextList48ExpressionImpl48kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList48ExpressionImpl48kpiImplFrameError.put("aggregation", "sum");
    contextList48ExpressionImpl48kpiImplFrameError.put("vendor", "neutral");
    contextList48ExpressionImpl48kpiImplFrameError.put("summary", "none");
    tempExpressionImpl48kpiImplFrameError.setContextList(contextList48ExpressionImpl48kpiImplFrameError);
    // Bearer busy hour with aggregation sum on the none summary: plain nnorm values summed, the
    // same formula as entry 66, which uses total.
    tempExpressionImpl48kpiImplFrameError.setFormula("sum(nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd)))");
    expressionImplsKpiFrameError.add(tempExpressionImpl48kpiImplFrameError);
    tempExpressionImpl48kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl49kpiImplFrameError = new ExpressionImpl();
    
    Map contextList49ExpressionImpl49kpiImplFrameError = new HashMap();
    contextList49ExpressionImpl49kpiImplFrameError.put("timeaggregation", "mean");
    contextList49ExpressionImpl49kpiImplFrameError.put("aggregation", "avg");
    contextList49ExpressionImpl49kpiImplFrameError.put("vendor", "neutral");
    contextList49ExpressionImpl49kpiImplFrameError.put("summary", "none");
    tempExpressionImpl49kpiImplFrameError.setContextList(contextList49ExpressionImpl49kpiImplFrameError);
    // mean with aggregation avg on the none summary: the per-second rate normalised with
    // bearer_rpd, then averaged; entry 67 has the same formula.
    tempExpressionImpl49kpiImplFrameError.setFormula("avg(nnorm(nokia_bearer_frame_relay_raw.other_frame_error / nokia_bearer_frame_relay_raw.measurement_seconds , ml_property(system.property.bearer_rpd)))");
    expressionImplsKpiFrameError.add(tempExpressionImpl49kpiImplFrameError);
    tempExpressionImpl49kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl50kpiImplFrameError = new ExpressionImpl();
    
    Map contextList50ExpressionImpl50kpiImplFrameError = new HashMap();
    contextList50ExpressionImpl50kpiImplFrameError.put("vendor", "neutral");
    contextList50ExpressionImpl50kpiImplFrameError.put("summary", "none");
    tempExpressionImpl50kpiImplFrameError.setContextList(contextList50ExpressionImpl50kpiImplFrameError);
    // No timeaggregation key on the none summary: the bare raw column.
    tempExpressionImpl50kpiImplFrameError.setFormula("nokia_bearer_frame_relay_raw.other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl50kpiImplFrameError);
    tempExpressionImpl50kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl51kpiImplFrameError = new ExpressionImpl();
    
    Map contextList51ExpressionImpl51kpiImplFrameError = new HashMap();
    contextList51ExpressionImpl51kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList51ExpressionImpl51kpiImplFrameError.put("aggregation", "avg");
    contextList51ExpressionImpl51kpiImplFrameError.put("vendor", "neutral");
    contextList51ExpressionImpl51kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl51kpiImplFrameError.setContextList(contextList51ExpressionImpl51kpiImplFrameError);
    // The fbbh_ column of the _month table, averaged and cast to int.
    tempExpressionImpl51kpiImplFrameError.setFormula("avg(nokia_bearer_frame_relay_month.fbbh_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl51kpiImplFrameError);
    tempExpressionImpl51kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl52kpiImplFrameError = new ExpressionImpl();
    
    Map contextList52ExpressionImpl52kpiImplFrameError = new HashMap();
    contextList52ExpressionImpl52kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList52ExpressionImpl52kpiImplFrameError.put("aggregation", "avg");
    contextList52ExpressionImpl52kpiImplFrameError.put("vendor", "neutral");
    contextList52ExpressionImpl52kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl52kpiImplFrameError.setContextList(contextList52ExpressionImpl52kpiImplFrameError);
    // The fbbh_ column of the _day table, averaged and cast to int.
    tempExpressionImpl52kpiImplFrameError.setFormula("avg(nokia_bearer_frame_relay_day.fbbh_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl52kpiImplFrameError);
    tempExpressionImpl52kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl53kpiImplFrameError = new ExpressionImpl();
    
    Map contextList53ExpressionImpl53kpiImplFrameError = new HashMap();
    contextList53ExpressionImpl53kpiImplFrameError.put("timeaggregation", "mean");
    contextList53ExpressionImpl53kpiImplFrameError.put("vendor", "neutral");
    contextList53ExpressionImpl53kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl53kpiImplFrameError.setContextList(contextList53ExpressionImpl53kpiImplFrameError);
    // mean with daily(raw): the per-second rate normalised with bearer_rpd, then mean, cast to
    // float.
    tempExpressionImpl53kpiImplFrameError.setFormula("mean(nnorm(nokia_bearer_frame_relay_raw.other_frame_error / nokia_bearer_frame_relay_raw.measurement_seconds, ml_property(system.property.bearer_rpd)))::float");
    expressionImplsKpiFrameError.add(tempExpressionImpl53kpiImplFrameError);
    tempExpressionImpl53kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl54kpiImplFrameError = new ExpressionImpl();
    
    Map contextList54ExpressionImpl54kpiImplFrameError = new HashMap();
    contextList54ExpressionImpl54kpiImplFrameError.put("timeaggregation", "minimum");
    contextList54ExpressionImpl54kpiImplFrameError.put("vendor", "neutral");
    contextList54ExpressionImpl54kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl54kpiImplFrameError.setContextList(contextList54ExpressionImpl54kpiImplFrameError);
    // minimum with daily: the min_ column of the _day table; entry 42 adds summaryaggregation.
    tempExpressionImpl54kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.min_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl54kpiImplFrameError);
    tempExpressionImpl54kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl55kpiImplFrameError = new ExpressionImpl();
    
    Map contextList55ExpressionImpl55kpiImplFrameError = new HashMap();
    contextList55ExpressionImpl55kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList55ExpressionImpl55kpiImplFrameError.put("vendor", "neutral");
    contextList55ExpressionImpl55kpiImplFrameError.put("summary", "daily");
    contextList55ExpressionImpl55kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl55kpiImplFrameError.setContextList(contextList55ExpressionImpl55kpiImplFrameError);
    // Same formula as entry 27, with summaryaggregation sum.
    tempExpressionImpl55kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.fbbh_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl55kpiImplFrameError);
    tempExpressionImpl55kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl56kpiImplFrameError = new ExpressionImpl();
    
    Map contextList56ExpressionImpl56kpiImplFrameError = new HashMap();
    contextList56ExpressionImpl56kpiImplFrameError.put("timeaggregation", "maximum");
    contextList56ExpressionImpl56kpiImplFrameError.put("aggregation", "max");
    contextList56ExpressionImpl56kpiImplFrameError.put("vendor", "neutral");
    contextList56ExpressionImpl56kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl56kpiImplFrameError.setContextList(contextList56ExpressionImpl56kpiImplFrameError);
    // maximum, weekly and max: the max_ column of the _week table inside max(...)::int.
    tempExpressionImpl56kpiImplFrameError.setFormula("max(nokia_bearer_frame_relay_week.max_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl56kpiImplFrameError);
    tempExpressionImpl56kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl57kpiImplFrameError = new ExpressionImpl();
    
    Map contextList57ExpressionImpl57kpiImplFrameError = new HashMap();
    contextList57ExpressionImpl57kpiImplFrameError.put("timeaggregation", "total");
    contextList57ExpressionImpl57kpiImplFrameError.put("vendor", "neutral");
    contextList57ExpressionImpl57kpiImplFrameError.put("summary", "none");
    tempExpressionImpl57kpiImplFrameError.setContextList(contextList57ExpressionImpl57kpiImplFrameError);
    // total on the none summary with no other key: the bare normalised value.
    tempExpressionImpl57kpiImplFrameError.setFormula("nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd))");
    expressionImplsKpiFrameError.add(tempExpressionImpl57kpiImplFrameError);
    tempExpressionImpl57kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl58kpiImplFrameError = new ExpressionImpl();
    
    Map contextList58ExpressionImpl58kpiImplFrameError = new HashMap();
    contextList58ExpressionImpl58kpiImplFrameError.put("timeaggregation", "maximum");
    contextList58ExpressionImpl58kpiImplFrameError.put("vendor", "neutral");
    contextList58ExpressionImpl58kpiImplFrameError.put("summary", "none");
    tempExpressionImpl58kpiImplFrameError.setContextList(contextList58ExpressionImpl58kpiImplFrameError);
    // maximum on the none summary gives the same bare normalised value as total, minimum and mean.
    tempExpressionImpl58kpiImplFrameError.setFormula("nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd))");
    expressionImplsKpiFrameError.add(tempExpressionImpl58kpiImplFrameError);
    tempExpressionImpl58kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl59kpiImplFrameError = new ExpressionImpl();
    
    Map contextList59ExpressionImpl59kpiImplFrameError = new HashMap();
    contextList59ExpressionImpl59kpiImplFrameError.put("timeaggregation", "minimum");
    contextList59ExpressionImpl59kpiImplFrameError.put("vendor", "neutral");
    contextList59ExpressionImpl59kpiImplFrameError.put("summary", "none");
    tempExpressionImpl59kpiImplFrameError.setContextList(contextList59ExpressionImpl59kpiImplFrameError);
    // minimum on the none summary: the bare normalised value once more.
    tempExpressionImpl59kpiImplFrameError.setFormula("nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd))");
    expressionImplsKpiFrameError.add(tempExpressionImpl59kpiImplFrameError);
    tempExpressionImpl59kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl60kpiImplFrameError = new ExpressionImpl();
    
    Map contextList60ExpressionImpl60kpiImplFrameError = new HashMap();
    contextList60ExpressionImpl60kpiImplFrameError.put("timeaggregation", "mean");
    contextList60ExpressionImpl60kpiImplFrameError.put("vendor", "neutral");
    contextList60ExpressionImpl60kpiImplFrameError.put("summary", "none");
    tempExpressionImpl60kpiImplFrameError.setContextList(contextList60ExpressionImpl60kpiImplFrameError);
    // mean on the none summary: the bare normalised value, with no per-second division.
    tempExpressionImpl60kpiImplFrameError.setFormula("nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd))");
    expressionImplsKpiFrameError.add(tempExpressionImpl60kpiImplFrameError);
    tempExpressionImpl60kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl61kpiImplFrameError = new ExpressionImpl();
    
    Map contextList61ExpressionImpl61kpiImplFrameError = new HashMap();
    contextList61ExpressionImpl61kpiImplFrameError.put("timeaggregation", "total");
    contextList61ExpressionImpl61kpiImplFrameError.put("vendor", "neutral");
    contextList61ExpressionImpl61kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl61kpiImplFrameError.setContextList(contextList61ExpressionImpl61kpiImplFrameError);
    // total with monthly: the tot_ column of the _month table; entry 25 adds summaryaggregation.
    tempExpressionImpl61kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.tot_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl61kpiImplFrameError);
    tempExpressionImpl61kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl62kpiImplFrameError = new ExpressionImpl();
    
    Map contextList62ExpressionImpl62kpiImplFrameError = new HashMap();
    contextList62ExpressionImpl62kpiImplFrameError.put("timeaggregation", "total");
    contextList62ExpressionImpl62kpiImplFrameError.put("vendor", "neutral");
    contextList62ExpressionImpl62kpiImplFrameError.put("summary", "daily(raw)");
    tempExpressionImpl62kpiImplFrameError.setContextList(contextList62ExpressionImpl62kpiImplFrameError);
    // total with daily(raw): the bearer-normalised value cast to varcounter inside total, with no
    // cast on the result.
    tempExpressionImpl62kpiImplFrameError.setFormula("total(nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd))::varcounter)");
    expressionImplsKpiFrameError.add(tempExpressionImpl62kpiImplFrameError);
    tempExpressionImpl62kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl63kpiImplFrameError = new ExpressionImpl();
    
    Map contextList63ExpressionImpl63kpiImplFrameError = new HashMap();
    contextList63ExpressionImpl63kpiImplFrameError.put("timeaggregation", "maximum");
    contextList63ExpressionImpl63kpiImplFrameError.put("vendor", "neutral");
    contextList63ExpressionImpl63kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl63kpiImplFrameError.setContextList(contextList63ExpressionImpl63kpiImplFrameError);
    // maximum with daily: the max_ column of the _day table; entry 71 adds summaryaggregation.
    tempExpressionImpl63kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.max_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl63kpiImplFrameError);
    tempExpressionImpl63kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl64kpiImplFrameError = new ExpressionImpl();
    
    Map contextList64ExpressionImpl64kpiImplFrameError = new HashMap();
    contextList64ExpressionImpl64kpiImplFrameError.put("timeaggregation", "mean");
    contextList64ExpressionImpl64kpiImplFrameError.put("aggregation", "avg");
    contextList64ExpressionImpl64kpiImplFrameError.put("vendor", "neutral");
    contextList64ExpressionImpl64kpiImplFrameError.put("summary", "daily");
    tempExpressionImpl64kpiImplFrameError.setContextList(contextList64ExpressionImpl64kpiImplFrameError);
    // mean, daily and avg: the avg_ column of the _day table inside avg(...)::int.
    tempExpressionImpl64kpiImplFrameError.setFormula("avg(nokia_bearer_frame_relay_day.avg_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl64kpiImplFrameError);
    tempExpressionImpl64kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl65kpiImplFrameError = new ExpressionImpl();
    
    Map contextList65ExpressionImpl65kpiImplFrameError = new HashMap();
    contextList65ExpressionImpl65kpiImplFrameError.put("timeaggregation", "mean");
    contextList65ExpressionImpl65kpiImplFrameError.put("vendor", "neutral");
    contextList65ExpressionImpl65kpiImplFrameError.put("summary", "none");
    contextList65ExpressionImpl65kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl65kpiImplFrameError.setContextList(contextList65ExpressionImpl65kpiImplFrameError);
    // mean on the none summary with summaryaggregation sum: tp_nnorm with bearer_rpd over the
    // per-second rate, then mean cast to float, then avg.
    tempExpressionImpl65kpiImplFrameError.setFormula("avg(mean(tp_nnorm(nokia_bearer_frame_relay_raw.other_frame_error / nokia_bearer_frame_relay_raw.measurement_seconds, ml_property(system.property.bearer_rpd), ml_property(system.property.summary_interpolation)))::float)");
    expressionImplsKpiFrameError.add(tempExpressionImpl65kpiImplFrameError);
    tempExpressionImpl65kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl66kpiImplFrameError = new ExpressionImpl();
    
    Map contextList66ExpressionImpl66kpiImplFrameError = new HashMap();
    contextList66ExpressionImpl66kpiImplFrameError.put("timeaggregation", "total");
    contextList66ExpressionImpl66kpiImplFrameError.put("aggregation", "sum");
    contextList66ExpressionImpl66kpiImplFrameError.put("vendor", "neutral");
    contextList66ExpressionImpl66kpiImplFrameError.put("summary", "none");
    tempExpressionImpl66kpiImplFrameError.setContextList(contextList66ExpressionImpl66kpiImplFrameError);
    // total with aggregation sum on the none summary: plain nnorm values summed, as in entry 48.
    tempExpressionImpl66kpiImplFrameError.setFormula("sum(nnorm(nokia_bearer_frame_relay_raw.other_frame_error, ml_property(system.property.bearer_rpd)))");
    expressionImplsKpiFrameError.add(tempExpressionImpl66kpiImplFrameError);
    tempExpressionImpl66kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl67kpiImplFrameError = new ExpressionImpl();
    
    Map contextList67ExpressionImpl67kpiImplFrameError = new HashMap();
    contextList67ExpressionImpl67kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList67ExpressionImpl67kpiImplFrameError.put("aggregation", "avg");
    contextList67ExpressionImpl67kpiImplFrameError.put("vendor", "neutral");
    contextList67ExpressionImpl67kpiImplFrameError.put("summary", "none");
    tempExpressionImpl67kpiImplFrameError.setContextList(contextList67ExpressionImpl67kpiImplFrameError);
    // Same formula as entry 49; only the timeaggregation value in the context differs.
    tempExpressionImpl67kpiImplFrameError.setFormula("avg(nnorm(nokia_bearer_frame_relay_raw.other_frame_error / nokia_bearer_frame_relay_raw.measurement_seconds , ml_property(system.property.bearer_rpd)))");
    expressionImplsKpiFrameError.add(tempExpressionImpl67kpiImplFrameError);
    tempExpressionImpl67kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl68kpiImplFrameError = new ExpressionImpl();
    
    Map contextList68ExpressionImpl68kpiImplFrameError = new HashMap();
    contextList68ExpressionImpl68kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList68ExpressionImpl68kpiImplFrameError.put("vendor", "neutral");
    contextList68ExpressionImpl68kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl68kpiImplFrameError.setContextList(contextList68ExpressionImpl68kpiImplFrameError);
    // frame_bearer_busy_hour with weekly: the fbbh_ column of the _week table; entry 32 adds
    // summaryaggregation.
    tempExpressionImpl68kpiImplFrameError.setFormula("nokia_bearer_frame_relay_week.fbbh_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl68kpiImplFrameError);
    tempExpressionImpl68kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl69kpiImplFrameError = new ExpressionImpl();
    
    Map contextList69ExpressionImpl69kpiImplFrameError = new HashMap();
    contextList69ExpressionImpl69kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList69ExpressionImpl69kpiImplFrameError.put("aggregation", "sum");
    contextList69ExpressionImpl69kpiImplFrameError.put("vendor", "neutral");
    contextList69ExpressionImpl69kpiImplFrameError.put("summary", "monthly");
    tempExpressionImpl69kpiImplFrameError.setContextList(contextList69ExpressionImpl69kpiImplFrameError);
    // The fbbh_ column of the _month table, summed and cast to int.
    tempExpressionImpl69kpiImplFrameError.setFormula("sum(nokia_bearer_frame_relay_month.fbbh_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl69kpiImplFrameError);
    tempExpressionImpl69kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl70kpiImplFrameError = new ExpressionImpl();
    
    Map contextList70ExpressionImpl70kpiImplFrameError = new HashMap();
    contextList70ExpressionImpl70kpiImplFrameError.put("timeaggregation", "mean");
    contextList70ExpressionImpl70kpiImplFrameError.put("vendor", "neutral");
    contextList70ExpressionImpl70kpiImplFrameError.put("summary", "monthly");
    contextList70ExpressionImpl70kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl70kpiImplFrameError.setContextList(contextList70ExpressionImpl70kpiImplFrameError);
    // Same formula as entry 43, with summaryaggregation sum.
    tempExpressionImpl70kpiImplFrameError.setFormula("nokia_bearer_frame_relay_month.avg_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl70kpiImplFrameError);
    tempExpressionImpl70kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl71kpiImplFrameError = new ExpressionImpl();
    
    Map contextList71ExpressionImpl71kpiImplFrameError = new HashMap();
    contextList71ExpressionImpl71kpiImplFrameError.put("timeaggregation", "maximum");
    contextList71ExpressionImpl71kpiImplFrameError.put("vendor", "neutral");
    contextList71ExpressionImpl71kpiImplFrameError.put("summary", "daily");
    contextList71ExpressionImpl71kpiImplFrameError.put("summaryaggregation", "sum");
    tempExpressionImpl71kpiImplFrameError.setContextList(contextList71ExpressionImpl71kpiImplFrameError);
    // Same formula as entry 63, with summaryaggregation sum.
    tempExpressionImpl71kpiImplFrameError.setFormula("nokia_bearer_frame_relay_day.max_other_frame_error");
    expressionImplsKpiFrameError.add(tempExpressionImpl71kpiImplFrameError);
    tempExpressionImpl71kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    ExpressionImpl tempExpressionImpl72kpiImplFrameError = new ExpressionImpl();
    
    Map contextList72ExpressionImpl72kpiImplFrameError = new HashMap();
    contextList72ExpressionImpl72kpiImplFrameError.put("timeaggregation", "frame_bearer_busy_hour");
    contextList72ExpressionImpl72kpiImplFrameError.put("aggregation", "avg");
    contextList72ExpressionImpl72kpiImplFrameError.put("vendor", "neutral");
    contextList72ExpressionImpl72kpiImplFrameError.put("summary", "weekly");
    tempExpressionImpl72kpiImplFrameError.setContextList(contextList72ExpressionImpl72kpiImplFrameError);
    // The fbbh_ column of the _week table, averaged and cast to int, the last of the frame error
    // expressions.
    tempExpressionImpl72kpiImplFrameError.setFormula("avg(nokia_bearer_frame_relay_week.fbbh_other_frame_error)::int");
    expressionImplsKpiFrameError.add(tempExpressionImpl72kpiImplFrameError);
    tempExpressionImpl72kpiImplFrameError.setNamedSubstitutionSites(new HashSet());
    
    
    kpiImplFrameError.setExpressions(expressionImplsKpiFrameError);
    kpiImplFrameError.setCharacteristic(false);
    // Both its group path and its object path differ from the cell KPIs, so it gets its own
    // subgroup and its own top-level bearer meta object.
    kpis.add(kpiImplFrameError);
    
    // END frame error
    
    KPIImpl kpiImplcellOne4 = new KPIImpl("period", "period",
         "adc.GSM-Nokia-BSS-Cell.cell", "cell",
         "adc.GSM-Nokia-BSS-Cell", -1, 1956, "", "null");
     // This "period" KPI sits one level up from the traffic one. Its expression set stays empty.
     HashMap kpiOnePropertiescellOne4 = new HashMap();
     kpiOnePropertiescellOne4.put("natural_period", "3600");
     kpiImplcellOne4.setProperties(kpiOnePropertiescellOne4);
     Set expressionImplscellOne4 = new HashSet();
     
     // An empty set is handed over, so this KPI has no formula for any context.
     kpiImplcellOne4.setExpressions(expressionImplscellOne4);
     kpiImplcellOne4.setCharacteristic(false);
     // Same group path as the traffic KPIs but object path "cell" alone, so its leaf hangs
     // directly under the cell meta object in both trees.
     kpis.add(kpiImplcellOne4);
    
     
     // The first of four adjacent_cell characteristic KPIs. Each has one expression with an empty
     // context map, reading a column of nc_cell_adjacent_cell.
     KPIImpl kpiImplnc_id = new KPIImpl("nc_id", "nc_id",
         "adc.GSM-Nokia-BSS-Cell.adjacent_cell", "adjacent_cell",
         "adc.GSM-Nokia-BSS-Cell", -1, 1720, "", "null");
     HashMap kpiImplnc_idProperties = new HashMap();
     kpiImplnc_idProperties.put("natural_period", "3600");
     kpiImplnc_id.setProperties(kpiImplnc_idProperties);
     // Holds a single expression, so this KPI has one formula whatever the context.
     Set expressionImplsKpiImplnc_id = new HashSet();
     ExpressionImpl tempkpiImplnc_idExpressionImpl = new ExpressionImpl();
     // Empty context map: no summary or timeaggregation applies to this formula.
     Map  kpiImplnc_idcontextListForExpression0 = new HashMap();
     tempkpiImplnc_idExpressionImpl.setContextList(kpiImplnc_idcontextListForExpression0);
     tempkpiImplnc_idExpressionImpl.setFormula("nc_cell_adjacent_cell.nc_id");
     expressionImplsKpiImplnc_id.add(tempkpiImplnc_idExpressionImpl);
     tempkpiImplnc_idExpressionImpl.setNamedSubstitutionSites(new HashSet());
     
     kpiImplnc_id.setExpressions(expressionImplsKpiImplnc_id);
     // true marks these adjacent_cell columns apart from the measured KPIs, which all pass false.
     kpiImplnc_id.setCharacteristic(true);
     // Object path adjacent_cell, so in the object tree it sits under a separate top-level
     // adjacent_cell meta object, beside cell.
     kpis.add(kpiImplnc_id);

     // A third "period", under adjacent_cell, with no expressions.
     KPIImpl kpiImplAdjacent_cell = new KPIImpl("period", "period",
         "adc.GSM-Nokia-BSS-Cell.adjacent_cell", "adjacent_cell",
         "adc.GSM-Nokia-BSS-Cell", -1, 1724, "", "null");
     HashMap kpiImplAdjacent_cellProperties = new HashMap();
     kpiImplAdjacent_cellProperties.put("natural_period", "3600");
     kpiImplAdjacent_cell.setProperties(kpiImplAdjacent_cellProperties);
     Set expressionImplsKpiImplAdjacent_cell = new HashSet();
     
     // Empty set, as for the cell-level period.
     kpiImplAdjacent_cell.setExpressions(expressionImplsKpiImplAdjacent_cell);
     kpiImplAdjacent_cell.setCharacteristic(false);
     // Shares the adjacent_cell object path with nc_id, name, timestamp and id, so all five leaves
     // land under one node.
     kpis.add(kpiImplAdjacent_cell);
     
     // Characteristic KPI for the adjacent cell's name column.
     KPIImpl kpiImplName = new KPIImpl("name", "name",
         "adc.GSM-Nokia-BSS-Cell.adjacent_cell", "adjacent_cell",
         "adc.GSM-Nokia-BSS-Cell", -1, 1723, "", "null");
     HashMap kpiImplNameProperties = new HashMap();
     kpiImplNameProperties.put("natural_period", "3600");
     kpiImplName.setProperties(kpiImplNameProperties);
     Set expressionImplsKpiImplName = new HashSet();
     ExpressionImpl tempkpiImplNameExpressionImpl = new ExpressionImpl();
     Map  kpiImplNamecontextListForExpression0 = new HashMap();
     tempkpiImplNameExpressionImpl.setContextList(kpiImplNamecontextListForExpression0);
     tempkpiImplNameExpressionImpl.setFormula("nc_cell_adjacent_cell.adjacent_cell_name");
     expressionImplsKpiImplName.add(tempkpiImplNameExpressionImpl);
     tempkpiImplNameExpressionImpl.setNamedSubstitutionSites(new HashSet());
     
     // Characteristic like nc_id, reading adjacent_cell_name.
     kpiImplName.setExpressions(expressionImplsKpiImplName);
     kpiImplName.setCharacteristic(true);
     kpis.add(kpiImplName);
     
     // Characteristic KPI for the adjacent cell table's timestamp column.
     KPIImpl kpiImplTimestamp = new KPIImpl("timestamp", "timestamp",
         "adc.GSM-Nokia-BSS-Cell.adjacent_cell","adjacent_cell",
         "adc.GSM-Nokia-BSS-Cell", -1, 1722, "", "null");
     HashMap kpiImplTimestampProperties = new HashMap();
     kpiImplTimestampProperties.put("natural_period", "3600");
     kpiImplTimestamp.setProperties(kpiImplTimestampProperties);
     Set expressionImplsKpiImplTimestamp = new HashSet();
     ExpressionImpl tempkpiImplTimestampExpressionImpl = new ExpressionImpl();
     Map  kpiImplTimestampcontextListForExpression0 = new HashMap();
     tempkpiImplTimestampExpressionImpl.setContextList(kpiImplTimestampcontextListForExpression0);
     tempkpiImplTimestampExpressionImpl.setFormula("nc_cell_adjacent_cell.timestamp");
     expressionImplsKpiImplTimestamp.add(tempkpiImplTimestampExpressionImpl);
     tempkpiImplTimestampExpressionImpl.setNamedSubstitutionSites(new HashSet());
     
     // Characteristic; reads the timestamp column of nc_cell_adjacent_cell.
     kpiImplTimestamp.setExpressions(expressionImplsKpiImplTimestamp);
     kpiImplTimestamp.setCharacteristic(true);
     kpis.add(kpiImplTimestamp);

     // Characteristic KPI for the adjacent cell's id column.
     KPIImpl kpiImplId = new KPIImpl("id", "id",
         "adc.GSM-Nokia-BSS-Cell.adjacent_cell","adjacent_cell",
         "adc.GSM-Nokia-BSS-Cell", -1, 1721, "", "null");
     HashMap kpiImplIdProperties = new HashMap();
     kpiImplIdProperties.put("natural_period", "3600");
     kpiImplId.setProperties(kpiImplIdProperties);
     Set expressionImplsKpiImplId = new HashSet();
     ExpressionImpl tempkpiImplIdExpressionImpl = new ExpressionImpl();
     Map  kpiImplIdcontextListForExpression0 = new HashMap();
     tempkpiImplIdExpressionImpl.setContextList(kpiImplIdcontextListForExpression0);
     tempkpiImplIdExpressionImpl.setFormula("nc_cell_adjacent_cell.adjacent_cell_id");
     expressionImplsKpiImplId.add(tempkpiImplIdExpressionImpl);
     tempkpiImplIdExpressionImpl.setNamedSubstitutionSites(new HashSet());
     
     // Characteristic; reads adjacent_cell_id. It shares the name "id" with the traffic-level id
     // KPI, which reads cell_id.
     kpiImplId.setExpressions(expressionImplsKpiImplId);
     kpiImplId.setCharacteristic(true);
     kpis.add(kpiImplId);
  }


  /**
   * Constructor. Initialises the KPI Trees.
   */
  public KPIExplorerComponentMockAccessProxy() {
    // Code inside an explicit super(...) call may only use static members, which is why
    // messageIdsClass and classForName are static. The class is loaded on the first construction
    // and cached for later ones. A missing class ends construction with NoClassDefFoundError. The
    // check is not synchronized.
    super(messageIdsClass == null ?
      (messageIdsClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MessageIds"))
      :
      messageIdsClass);
    // Runs after the superclass constructor, because the KPI wrappers are given this instance. It
    // adds to the static trees that every instance shares.
    buildKpiTrees();
  }


  /**
   * Returns the entities at the top level of the group view tree.
   */
  public Set getTopLevelGroupView() throws RemoteException,
      KPIExplorerAccessException, MetaLayerAccessException {
    // The children of the group root, collected into a sorted set. Every group path built here
    // starts with "adc", so this set holds a single group.
    return getNextLevel(groupTreeRoot);
  }


  /**
   * Returns the set of {@link MetaEntity}s below the given path, relative to
   * the group with the given id.
   * 
   * @see #getNextLevelGroupView(String, String, String[])
   */
  public Set getNextLevelGroupView(int groupId,
      String path, String[] copyPaths)
      throws RemoteException, KPIExplorerAccessException,
      MetaLayerAccessException, EntityNotFoundException {
    // Ids exist only for groups created in buildKpiTrees. Any other id finds no entry.
    String groupPath =
      (String)groupIdToFullNameMap.get(new Integer(groupId));
    // The Integer key is built fresh from the int, and HashMap matches keys by value, so any
    // stored id is found.
    if (groupPath == null) {
      // Unknown ids surface as the unchecked IllegalArgumentException, not as
      // EntityNotFoundException.
      throw new IllegalArgumentException("Cannot find group id in the mock group view tree: " + groupId);
    }
    // The group's stored path replaces the id, and the String overload resolves it from
    // groupTreeRoot.
    return getNextLevelGroupView(groupPath, path, copyPaths);
  }

  /**
   * Returns the set of {@link MetaEntity}s below the given path, relative to
   * the given group path.
   */
  public Set getNextLevelGroupView(
      String groupPath, String path, String[] copyPaths)
      throws RemoteException, KPIExplorerAccessException,
      MetaLayerAccessException, EntityNotFoundException {

    // Assigned once from findNode below.
    DefaultMutableTreeNode tempNode;
    if (path != "") {
      // For group path "adc" and relative path "x.y", the lookup string becomes "adc.x.y".
      path = groupPath + "." + path;
    }
    else {
      // With no relative path the group node itself is resolved, so its own children are listed.
      path = groupPath;
    }
    // Resolved from the root of the shared group tree, so the group path must be the full dotted
    // path from the root's child down.
    tempNode = findNode(groupTreeRoot, path);
    if (tempNode == null) {
      // A missing path also throws IllegalArgumentException, not EntityNotFoundException.
      throw new IllegalArgumentException("Cannot find path in the mock group view tree: " + path);
    }
    // A resolved KPI leaf has no children and gives an empty set.
    return getNextLevel(tempNode);
  }


  /**
   * Starts a depth-first search below objectPath. It returns the first entity that satisfies the
   * condition, along with the entities seen on the way down, or null when nothing matches or the
   * search is stopped.
   */
  public ServerSearchResult searchObjectTree(String objectPath, String[] copyPath, int searchCriteria,
      String searchText)
      throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException {
    // Set before the recursion starts. A stopSearch call that arrives before this line is
    // overwritten and has no effect.
    searchRunning = true;
    // A try with finally and no catch, so any exception from the search reaches the caller
    // unchanged, after the flag has been cleared.
    try {
      // The condition takes searchText first and searchCriteria second, the reverse of this
      // method's parameter order.
      return recursiveSearchObjectTree(objectPath, copyPath, new MetaEntityCondition(searchText, searchCriteria));
    }
    finally {
      // Cleared in finally, so an exception thrown during the search still leaves the flag down
      // for the next caller.
      searchRunning = false;
    }
  }

  
  /**
   * Returns null when neither this level nor anything below it matches. A non-null result's
   * discovered entities hold this level's siblings, with the path to the match filled in as
   * children.
   */
  private ServerSearchResult recursiveSearchObjectTree(String objectPath, String[] copyPath,
      MetaEntityCondition condition)
      throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException {
    // Each level is a sorted set from getNextLevel, so "first match" means first in the entities'
    // natural order at each level. It also means depth-first down the first matching branch.
    Set objects = getNextLevelObjectView(objectPath, copyPath);
    // A set built fresh by getNextLevel, so later changes to the tree's child lists cannot disturb
    // this iteration.
    Iterator objectsIter = objects.iterator();
    // The flag is read before every entity. Once it is cleared, this loop and every loop above it
    // stop, and the search returns null all the way up.
    while (searchRunning && objectsIter.hasNext()) {
      // The cast needs every user object at this level to implement MetaEntity; any other object
      // throws ClassCastException.
      MetaEntity object = (MetaEntity) objectsIter.next();
      // Tested before any descent, so a matching meta object is returned itself and its children
      // are not searched.
      if (condition.matches(object)) {
        // The result holds this level's entries and names the match; nothing below the match is
        // included.
        return new ServerSearchResult(
            ServerSearchResult.createMetaEntityEntryCollection(objects), object);
      }
      else if (object.isMetaObject()) {
        // The child path is built from the display name. findNode matches children on their user
        // object's toString, so the two must agree for the lookup to find the node.
        ServerSearchResult nestedResult = recursiveSearchObjectTree(objectPath + "." + object.getDisplayName(),
            copyPath, condition);
        // Only the first branch that yields a match is used. Later siblings are not searched.
        if (nestedResult != null) {
          // Entries are rebuilt from the whole level, siblings included, so the caller can show
          // the full level around the matching branch.
          Collection discoveredEntities = ServerSearchResult.createMetaEntityEntryCollection(objects);
          // We can't see the server-generated ID now, so we have to identify
          // the containing MetaObject using an equals check
          Iterator discoveredEntitiesIter = discoveredEntities.iterator();
          while (discoveredEntitiesIter.hasNext()) {
            ServerSearchResult.MetaEntityEntry entry = (ServerSearchResult.MetaEntityEntry) discoveredEntitiesIter.next();
            // If no entry's path equals the object's, the nested entities are dropped, but the
            // matching entity is still returned below.
            if (areEqual(object, entry.getMetaEntity())) {
              // Hangs the nested level's entries beneath the sibling on the path, which is how the
              // chain from this level down to the match is assembled.
              entry.addChildren(nestedResult.getDiscoveredEntities());
              // Exit the loop
              break;
            }
          }
          // The match found deep in the tree is passed up unchanged, while each level adds its own
          // siblings around it.
          return new ServerSearchResult(discoveredEntities, nestedResult.getMatchingEntity());
        }
      }
    }
    // Reached when the level is exhausted without a match or the flag was cleared.
    return null;
  }


  /**
   * Group-tree counterpart of searchObjectTree. The search starts at groupPath relative to the
   * group with id tabID.
   */
  public ServerSearchResult searchGroupTree(int tabID, String rootPath,
      String groupPath, String[] path, int searchCriteria, String searchText)
    throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException {
    // Set here and cleared in finally, as in searchObjectTree. Both searches share this instance's
    // single flag.
    searchRunning = true;
    try {
        // Again, text then criteria in the condition constructor.
        return recursiveSearchGroupTree(tabID, rootPath, groupPath, path, new MetaEntityCondition(searchText, searchCriteria));
      }
      finally {
        searchRunning = false;
      }
    }


  /**
   * Returns null when nothing matches. Otherwise each level's siblings wrap the path to the match,
   * as in the object search.
   */
  private ServerSearchResult recursiveSearchGroupTree(int tabID, String rootPath,
      String groupPath, String[] path, MetaEntityCondition condition)
    throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException {
    // groupPath goes in the relative-path slot and the path array in the copy-paths slot of the
    // int overload.
    Set groups = getNextLevelGroupView(tabID, groupPath, path);
    // A fresh sorted set of the children of the node that the id and relative path resolve to.
    Iterator groupsIter = groups.iterator();
    // Stops at the next check once stopSearch clears the flag.
    while (searchRunning && groupsIter.hasNext()) {
      // Same cast rule as the object search: every user object here must be a MetaEntity.
      MetaEntity group = (MetaEntity)groupsIter.next();
      // Groups, meta objects and KPIs are all tested. KPIs are leaves and are never descended
      // into.
      if (condition.matches(group)) {
        // A matched group or meta object is returned without being expanded.
        return new ServerSearchResult(
            ServerSearchResult.createMetaEntityEntryCollection(groups), group);
      }
      else if (!group.isKPI()) {
        // Stays "" for a KPI group, so the recursion lists that group's own children.
        String newGroupPath = "";
        // Defaults to the current id, which a meta object keeps, since its path is built relative
        // to that group.
        int childTabID = tabID;
        // A KPI group's subtree is reached through the group's own id and an empty relative path,
        // not by extending the current path.
        if (group.isKPIGroup()) {
          // Group paths are looked up by id, so descending into a KPI group switches to that
          // group's id.
          childTabID = ((KPIGroupImpl)group).getKpiGroupId();
        }
        else {
          // A meta object is addressed by its path relative to the current group, because the int
          // overload prepends the group's own path.
          newGroupPath = getObjectPathFromGroup(group, tabID);
        }
        // rootPath and the path array are carried down unchanged at every level.
        ServerSearchResult nestedResult =
          recursiveSearchGroupTree(childTabID, rootPath, newGroupPath, path, condition);
        // A null here means the branch had no match or the search was stopped, and the loop moves
        // on to the next sibling.
        if (nestedResult != null) {
          // Built from this level's whole set, so siblings of the matching branch are kept.
          Collection discoveredEntities = ServerSearchResult.createMetaEntityEntryCollection(groups);
          // We can't see the server-generated ID now, so we have to identify
          // the containing MetaObject using an equals check
          Iterator discoveredEntitiesIter = discoveredEntities.iterator();
          while (discoveredEntitiesIter.hasNext()) {
            ServerSearchResult.MetaEntityEntry entry = (ServerSearchResult.MetaEntityEntry) discoveredEntitiesIter.next();
            // Matched by dotted path through areEqual, the same test the object search uses.
            if (areEqual(group, entry.getMetaEntity())) {
              entry.addChildren(nestedResult.getDiscoveredEntities());
              // Exit the loop
              break;
            }
          }
          // The matching entity found below is carried up unchanged.
          return new ServerSearchResult(discoveredEntities, nestedResult.getMatchingEntity());
        }
      }
    }
    // No match at this level or below, or the search was stopped.
    return null;
  }


  /**
   * Only clears this instance's flag. A search running on another instance carries on.
   */
  public void stopSearch() {
    // The field is volatile, so a call from another thread is seen at the next flag check in a
    // running search loop.
    searchRunning = false;

  }


  /**
   * Calculates the relative path to an {@link MetaEntity} from a specified
   * group.
   */
  private String getObjectPathFromGroup(MetaEntity object, int groupId) {
    // The id must be one issued by buildKpiTrees. Other ids throw IllegalArgumentException.
    String groupPath =
      (String)groupIdToFullNameMap.get(new Integer(groupId));
    if (groupPath == null) {
      throw new IllegalArgumentException("Cannot find group id in the mock group view tree: " + groupId);
    }
    // The entity's path must begin with the group's path. Only the length is used, with no prefix
    // check, and a shorter path throws StringIndexOutOfBoundsException. For group "adc.GSM-Core"
    // and entity "adc.GSM-Core.cell.neutral", this leaves ".cell.neutral" and then "cell.neutral".
    String objectPath = object.getDisplayNameWithPath().substring(groupPath.length());
    // Guards the case where the entity's path equals the group path, where the leftover string is
    // empty and has no leading dot to strip.
    if (objectPath.length() > 0) {
      // Remove leading '.'
      objectPath = objectPath.substring(1);
    }
    // An entity whose path equals the group's path gives "".
    return objectPath;
  }


  /**
   * Compares two {@link MetaEntity}s, returning true if they are either both
   * null or have the same name and path.
   */
  private boolean areEqual(MetaEntity object1, MetaEntity object2) {
    // Covers both arguments being null and both being the same instance.
    if (object1 == object2) {
      return true;
    }
    else if (object1 != null && object2 != null) {
      // Equality by path string only, so two distinct instances at the same path count as equal.
      return (object1.getDisplayNameWithPath().equals(object2.getDisplayNameWithPath()));
    }
    else {
      // Exactly one argument is null here, so they cannot match.
      return false;
    }
  }


  /**
   * Returns the entities at the top level of the object view tree.
   */
  public Set getTopLevelObjectView() throws RemoteException,
      KPIExplorerAccessException, MetaLayerAccessException {
    // The children of the object root, collected into a sorted set.
    return getNextLevel(objectTreeRoot);
  }


  /**
   * Lists the user objects of the object-tree node at the dotted path, sorted. The path must start
   * with a top-level meta object name such as "cell".
   */
  public Set getNextLevelObjectView(
      String path, String[] copyPath)
      throws RemoteException, KPIExplorerAccessException,
      MetaLayerAccessException, EntityNotFoundException {

    DefaultMutableTreeNode tempNode;

    // The path is resolved from the object root. An empty path matches no named child, and the
    // method then throws.
    tempNode = findNode(objectTreeRoot, path);
    if (tempNode == null) {
      // Unknown paths throw IllegalArgumentException, not EntityNotFoundException.
      throw new IllegalArgumentException("Cannot find path in the mock object view tree: " + path);
    }
    // A resolved KPI leaf has no children and gives an empty set.
    return getNextLevel(tempNode);
  }


  /**
   * Looks up a node under the group with id tabID and returns its user object as a KPIImpl.
   */
  public KPIImpl populateOnDemandInfo(int tabID, String path)
  throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException {
    
    // The tab id is a group id from buildKpiTrees. Other ids throw.
    String groupPath = (String) groupIdToFullNameMap.get(new Integer(tabID));
    if (groupPath == null) {
      throw new IllegalArgumentException("Cannot find group id in the mock group view tree: " + tabID);
    }
    // path is relative to the group and is always joined with a dot, so it must not be empty.
    DefaultMutableTreeNode tempNode = findNode(groupTreeRoot, groupPath + "." + path);
    // For a stored group path "adc" and path "x.y", the node is looked up at "adc.x.y" from the
    // group root.
    if (tempNode == null) {
      throw new IllegalArgumentException("Cannot find kpi in the mock group view tree: " + path);
    }
    // The node's user object must be a KPIImpl or a subtype. A path ending at a group or meta
    // object throws ClassCastException.
    return (KPIImpl)tempNode.getUserObject();
  }


  /**
   * Returns the user objects of the direct children of the given node, sorted.
   */
  private Set getNextLevel(DefaultMutableTreeNode parentNode) {
    // Returns a new set on each call, but the elements are the tree's own user objects, not
    // copies.
    Set nextLevelNodeSet;

    // Sorting requires all user objects at one level to be comparable with each other. Objects
    // that compare as equal appear once, even when two child nodes hold them.
    nextLevelNodeSet = new TreeSet();

    // Direct children only, in the order they were added; the TreeSet then reorders them.
    Enumeration childNodeEnum = parentNode.children();
    DefaultMutableTreeNode tempChildNode;

    while (childNodeEnum.hasMoreElements()) {
      // Only DefaultMutableTreeNode instances are ever added to these trees, so the cast holds.
      tempChildNode = (DefaultMutableTreeNode) childNodeEnum.nextElement();
      // Leaves hold KPI wrappers, and inner nodes hold KPIGroupImpl or MetaObjectImpl, so a mixed
      // level needs their comparisons to accept each other's types.
      nextLevelNodeSet.add(tempChildNode.getUserObject());
    }

    return nextLevelNodeSet;
  }


  /**
   * Helper method that initialises the tree according to the predetermined
   * view.
   */
  private void buildKpiTrees() {

    // Iterates in the TreeSet's sort order, which fixes the order in which groups get ids on the
    // first construction.
    Iterator kpisIter = kpis.iterator();
    KPIImpl tempKpiImpl;
    String tempPath;
    DefaultMutableTreeNode tempNode;

    // One pass per KPI; nothing is removed from either tree first, so every call extends the
    // existing structure.
    while (kpisIter.hasNext()) {
      // kpis is filled only with KPIImpl instances in the static block, so the cast holds.
      tempKpiImpl = (KPIImpl) kpisIter.next();
      tempPath = tempKpiImpl.getObjectPath();
      // Object tree: every segment of the object path becomes a meta object, and the deepest one
      // receives the KPI.
      tempNode = addToTree(objectTreeRoot, tempPath, 3, false);
      // Each tree gets its own node and wrapper. A DefaultMutableTreeNode has one parent, and
      // adding it under a second parent would move it out of the first tree.
      tempNode.add(new DefaultMutableTreeNode(new KPIExplorerKpiWrapper(tempKpiImpl, this)));
      tempPath = tempKpiImpl.getGroupPath();
      // Group tree: kind 2 with groupView true, so each group segment is registered with an id.
      tempNode = addToTree(groupTreeRoot, tempPath, 2, true);
      // The object path is rebuilt below the group, so these meta object nodes are separate from
      // those in the object tree. They are top level only relative to the group chain above them.
      tempNode = addToTree(tempNode, tempKpiImpl.getObjectPath(), 3, true);
      // Appended again on every construction, like the object tree leaf.
      tempNode.add(new DefaultMutableTreeNode(new KPIExplorerKpiWrapper(tempKpiImpl, this)));
    }
  }


  /**
   * Adds a single node to the KPI Tree, recursively creating any necessary
   * intermediate nodes.
   * 
   * @param parentNode - the tree using which the node will be added in
   * @param path - the path at which the node will be added
   * @param currentNodeID - the kind of node to create: 2 for KPI groups,
   *          3 for meta objects
   * @param groupView - true if group view, false if object view
   * 
   * @return the DefaultMutableTreeNode that is at the position specified by
   *         'path'.
   */
  private DefaultMutableTreeNode addToTree(
      DefaultMutableTreeNode parentNode, String path, int currentNodeID,
      boolean groupView) {

    DefaultMutableTreeNode tempNode;

    String tempFullPath;
    // Only a dot after index 0 splits the path. A leading dot at index 0 leaves the whole string
    // as one name. For "adc.GSM-Core" the name is "adc" and the remainder is "GSM-Core".
    boolean dataModel = path.indexOf(".") > 0;
    String nameAtThisLevel =
        dataModel ? path.substring(0, path.indexOf(".")) : path;
    // null marks the last segment, which ends the recursion below.
    String remainingPath = dataModel ? path.substring(path.indexOf(".") + 1) : null;
    // The name has no inner dot, so only direct children of parentNode are checked. Reusing a
    // found node is what lets paths with a common prefix share their upper nodes.
    tempNode = findNode(parentNode, nameAtThisLevel);

    // Only a missing segment creates a node, so group ids are issued once per distinct group path.
    if (tempNode == null) {
      // Starts empty; each ancestor name is prepended in turn.
      tempFullPath = "";
      // The walk starts at the parent, so the new node's own name is not part of the path it is
      // given.
      tempNode = parentNode;
      
      // Builds the parent's dotted path from the toString of each ancestor, stopping before the
      // root. Under root, then "adc", then "GSM-Core", a walk from "GSM-Core" gives "GSM-Core" and
      // then "adc.GSM-Core".
      while (tempNode.getParent() != null) {
        String currentPart = tempNode.toString();
        tempFullPath = tempFullPath != "" ? currentPart + "." + tempFullPath : currentPart;
        // The loop stops at the root, the only node without a parent, so the root's own text is
        // never added.
        tempNode = (DefaultMutableTreeNode) tempNode.getParent();
      }

      // Stays null for a kind other than 2 or 3. addToTree is only called with 2 and 3 here.
      Object currentEntity = null;

      switch (currentNodeID) {
       case 2:
         if (groupView) {
           // The group takes the current counter value, and the static counter then moves on for
           // the next new group.
           currentEntity =
             new KPIGroupImpl(nameAtThisLevel, tempFullPath, nextGroupId++);
           // Keyed by the new id. The stored string is later joined with "." and resolved from
           // groupTreeRoot, so it has to spell the node names from the root's child down to this
           // group.
           groupIdToFullNameMap.put(new Integer(((KPIGroupImpl)currentEntity).getKpiGroupId()), ((KPIGroupImpl)currentEntity).getDisplayNameWithPath());
         }
         else {
           // No id and no map entry. buildKpiTrees only asks for kind 2 with groupView true, so
           // this branch is not taken here.
           currentEntity =
             new KPIGroupImpl(nameAtThisLevel, tempFullPath);
         }
         break;


       case 3:
         // A meta object is top level when no ancestor from parentNode upward holds a MetaObject.
         // Group nodes and the root do not count.
         boolean topLevel = true;
         // tempNode is reused for this second walk; tempFullPath already holds the result of the
         // first.
         tempNode = parentNode;
         // parentNode itself is tested first, so a meta object directly under another meta object
         // is never top level.
         while (tempNode != null) {
           // instanceof tests the MetaObject interface, so any implementation, not only
           // MetaObjectImpl, marks an ancestor.
           if (tempNode.getUserObject() instanceof MetaObject) {
             topLevel = false;
             break;
           }
           // The walk reaches the root, whose user object is null and fails instanceof.
           tempNode = (DefaultMutableTreeNode)tempNode.getParent();
         }

         // tempFullPath is the parent's path, computed above before tempNode was reused for the
         // walk.
         currentEntity = new MetaObjectImpl(nameAtThisLevel, tempFullPath, topLevel);
         break;


       default:
      }
      // The node is made and attached even when no entity was chosen.
      tempNode = new DefaultMutableTreeNode(currentEntity);
      // Appended as the last child, so findNode, which scans in child order, finds any earlier
      // node with the same text first.
      parentNode.add(tempNode);
    }

    // All segments are placed once the remainder is null. The node for the last segment is
    // returned so the caller can attach the KPI leaf to it.
    boolean placedLastRow = remainingPath == null;

    if (placedLastRow) {
      return tempNode;
    }
    else {
      // Passes the same kind and view down, so every segment of one path gets the same kind of
      // entity.
      return addToTree(tempNode, remainingPath, currentNodeID, groupView);
    }
  }


  /**
   * Finds and returns the {@link DefaultMutableTreeNode} that is reached by
   * the current path.
   * 
   * @param parentNode - the node from which the search starts
   * @param path - the path to the current node
   * 
   * @return the {@link DefaultMutableTreeNode} that represents the node
   *         referenced by the path
   */
  private DefaultMutableTreeNode findNode(
      DefaultMutableTreeNode parentNode, String path) {
    DefaultMutableTreeNode tempNode = null;
    // Stays null unless a child's text equals this level's name, and that null is the not-found
    // result.
    DefaultMutableTreeNode tempDestinationNode = null;

    // Splits the path as addToTree does: only a dot after index 0 starts a new segment.
    boolean dataModel = path.indexOf(".") > 0;
    // For "adc.x.y" the name is "adc" and the remainder "x.y"; for "adc" alone there is no
    // remainder.
    String nameAtThisLevel = dataModel ? path.substring(0, path.indexOf(".")) : path;
    String remainingPath = dataModel ? path.substring(path.indexOf(".") + 1) : null;

    // Linear scan of the direct children. When two children have the same name, the first one
    // wins.
    for (int rowCounter = 0; rowCounter < parentNode.getChildCount(); rowCounter++) {
      // Children are read by index, in the order they were added.
      tempNode = (DefaultMutableTreeNode) parentNode.getChildAt(rowCounter);
      // DefaultMutableTreeNode.toString gives the user object's toString, so nodes are matched on
      // that text, not on object identity.
      if (tempNode.toString().equals(nameAtThisLevel)) {
        tempDestinationNode = tempNode;
        break;
      }
    }

    if (tempDestinationNode == null) {
      // A missing segment anywhere returns null for the whole path. Callers turn this into
      // IllegalArgumentException.
      return null;
    }

    if (remainingPath != null) {
      // One level of recursion per remaining segment. For "adc.GSM-Core.cell" the search goes
      // "adc", then "GSM-Core", then "cell".
      return findNode(tempDestinationNode, remainingPath);
    }
    else {
      return tempDestinationNode;
    }
  }


  /**
   * Method not implemented for mock access proxy.
   */
  public Map getLoadmapInfo(
      String aggregation,
      String period)
      throws RemoteException, KPIExplorerAccessException,
      MetaLayerAccessException, EntityNotFoundException {
    // A new empty map on every call, whatever the aggregation or period.
    return new HashMap();
  }


  /**
   * Method not implemented for mock access proxy.
   */
  public Object getMetaObject(String id)
      throws RemoteException, KPIExplorerAccessException,
      MetaLayerAccessException, EntityNotFoundException {
    // Returns null for every id.
    return null;
  }

	/**
	 * Returns null for any pair of arguments.
	 */
	public Property findProperty(String arg0, String arg1) {
		return null;
	}


  // Cached MessageIds class handed to the superclass constructor
  private static Class messageIdsClass;
  /**
   * Every call builds a new property whose attributes come from propertyName alone.
   */
  public Property getProperty(String productName, String propertyName) throws RemoteException {

    // Declared outside the try so the return after the catch can use it.
    PropertyVO property = null;
		try {
			// The name is appended to "com.renlalio.metrica.mock" with no separator, so "x" gives
			// "com.renlalio.metrica.mockx".
			PropertyAttributesVO pAtrr = new PropertyAttributesVO(propertyName,
					"com.renlalio.metrica.mock" + propertyName, "int", "GROUP1",
					"10", false);
			// Always an int type with bounds 0.0 and 100.0, the same for every property name.
			PropertyTypeVO pType = new PropertyTypeVO("mock", "mock", "mock",
					JavaType.INT, null, 0.0, 100.0);
			// Attributes and type are paired into a new value object on every call.
			property = new PropertyVO(pAtrr, pType);
		} catch (Exception ee) {
			// Any exception from the value object constructors is printed, and the method then
			// returns null.
			ee.printStackTrace();
		}

		return property;
  
  }

	/**
	 * Returns null for any product name.
	 */
	public Set getProperties(String productName) throws MetricaBusinessException {
		return null;
	}

  /**
   * Package-private static, so it can run inside the super(...) argument before the instance
   * exists.
   */
  static Class classForName(String className) {
    try {
      // The single-argument form loads through the caller's class loader and initialises the class
      // on first load.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turns the checked exception into an unchecked error so the constructor can call this
      // method without declaring any checked exception. The error keeps the original message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
