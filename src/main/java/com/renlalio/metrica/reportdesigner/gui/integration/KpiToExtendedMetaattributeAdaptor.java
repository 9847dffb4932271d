/*
 * Presents a KPI from the explorer as an ExtendedMetaattribute for the report designer. Names,
 * object path, link and id are read straight from the wrapped KPI. initLoadedKPI runs from the
 * constructor when the KPI's on-demand data is already local, or from populateOnDemandData after
 * loading. It splits each expression into a triple of time aggregation, group aggregation and
 * summary, gathers substitution sites, works out the two group-by flags, then sets the scoping
 * type and tool tip. The getAvailable methods filter those triples by values already chosen for
 * two dimensions and return the distinct values left in the third. A comma-separated property,
 * read once at class load, lists data types that block group-by.
 */
package com.renlalio.metrica.reportdesigner.gui.integration;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.Expression;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.PopulateOnDemandDataException;
import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * Adapts a KPI to the ExtendedMetaattribute interface.
 */
public class KpiToExtendedMetaattributeAdaptor implements ExtendedMetaattribute
{
    public static final String MSG_LAZY_LOAD_ERROR = TranslatorHelper.getMessage("reportdesigner_msg_lazy_load_error");
    /**
     * These are object descriptions, compared case-insensitively in setScopingType; NC data with
     * one of these names and no object link keeps its current scoping type.
     */
    public static final String NC_ID = "nc_id";
    public static final String NC_NAME = "name";
    public static final String NC_TIMESTAMP = "timestamp";
    public static final String NC_ENDSTAMP = "endstamp";

    /**
     * Starts empty, so when the group_by_invalid_types property is absent no data type blocks
     * group-by. The static block replaces it at class load when the property is set.
     */
    private static String[] groupByInvalidTypes = new String[0];
    static
    {
        // Read once, when the class is first loaded, through the AccessProxyFactory instance.
        String types = AccessProxyFactory.getInstance().getProperty("group_by_invalid_types");
        if (null != types)
        {
            groupByInvalidTypes(types);
        }
    }

    /**
     * Stays 0 until setScopingType assigns 1 or 2.
     */
    private int scopingType = 0; // the component scoping type
    /**
     * Holds one triple per expression that has at least one of the three context values. Every
     * query method clones this list, so it must be built through initLoadedKPI before any of them
     * is called.
     */
    private ArrayList metacontextTripleList;
    private Collection componentList;
    /**
     * Plain and named substitution sites from all expressions, with duplicates merged by the set.
     */
    private Set substitutionSiteSet;
    private String toolTipText;
    private boolean canHaveGroupByMetaProperty;
    private boolean canHaveGroupAggregationFunctionMetaProperty;

    private KPI _kpi;


    public KpiToExtendedMetaattributeAdaptor(KPI kpi)
    {
        _kpi = kpi;
        // Only a KPI whose data is already local is processed here. Otherwise the triples, flags,
        // scoping type and tool tip stay unset until populateOnDemandData runs.
        if (isComponentsLoaded())
        {
            initLoadedKPI();
        }
    }


    public KPI getKPI()
    {
        return _kpi;
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getName()
     */
    public String getName()
    {
        return _kpi.getFullNameWithObjectPath();
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getObjectDesc()
     */
    public String getObjectDesc()
    {
        // This plain full name, without the object path, is the value that setScopingType and
        // isVirtualTimeAttribute compare against fixed names.
        return _kpi.getFullName();
    }


    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#isComponentsLoaded()
     */
    public boolean isComponentsLoaded()
    {
        // Decides whether the constructor initialises the adaptor and whether
        // initMetacontextTripleList reads the expressions.
        return _kpi.onDemandDataLocal();
    }

    public void setScopingType()
    {
        // The scoping type changes only once data is local. Non-NC data gets 1, and NC data with a
        // non-empty object link gets 2. Other NC data gets 1 unless its description is one of the
        // four NC names. For example, a characteristic KPI named "timestamp" with no link keeps 0
        // on the first call.
        if (isComponentsLoaded())
        {
            if (! isNCData())
            {
                scopingType = 1;
            }
            else
            {
                if ((null != getObjectLink()) && (! getObjectLink().equals("")))
                {
                    scopingType = 2;
                }
                // the NC id, name and time stamp columns keep the current scoping type
                else if ((! getObjectDesc().equalsIgnoreCase(NC_ID)) && (! getObjectDesc().equalsIgnoreCase(NC_NAME))
                    && (! getObjectDesc().equalsIgnoreCase(NC_TIMESTAMP)) && (! getObjectDesc().equalsIgnoreCase(NC_ENDSTAMP)))
                {
                    scopingType = 1;
                }
            }
        }
    }
    
    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getScopingType()
     */
    public int getScopingType()
    {
        return scopingType;
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getComponentSubstitutions()
     */
    public Set getComponentSubstitutions()
    {
        // A new set is returned on each call, so callers can change it without touching the
        // adaptor's own set.
        return new HashSet(substitutionSiteSet);
    }


    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getObjectLink()
     */
    public String getObjectLink()
    {
        return _kpi.getObjectLink();
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute
     * #getAvailableGroupAggregations(String[] timeAggregations, String[] summaries)
     */
    public Collection getAvailableGroupAggregations(String[] timeAggregations, String[] summaries)
    {
        // The clone is shallow: the filters build new lists, but the triple objects are shared.
        // Summaries are applied before time aggregations, and the result keeps first-seen order.
        // For example, triples with summary/time/group of sum/hour/avg, sum/day/avg and
        // max/hour/min, filtered by summary "sum", give ["avg"].
        Collection validTriples = (Collection)metacontextTripleList.clone();

        if (null != summaries)
        {
            validTriples = getTriplesContainingSummary(validTriples, summaries);
        }
        if (null != timeAggregations)
        {
            validTriples = getTriplesContainingTimeAggregation(validTriples, timeAggregations);
        }

        // scan the triple list and collect the distinct group aggregations
        ArrayList aggregationList = new ArrayList();

        Iterator it = validTriples.iterator();
        while (it.hasNext())
        {
            MetacontextTriple triple = (MetacontextTriple)it.next();
            if (! aggregationList.contains(triple.groupAggregation))
            {
                aggregationList.add(triple.groupAggregation);
            }
        }
        return aggregationList;
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute
     * #getAvailableSummaries(String[] timeAggregations, String[] groupAggregations)
     */
    public Collection getAvailableSummaries(String[] timeAggregations, String[] groupAggregations)
    {
        // A null array means no filter on that dimension, while an empty array matches nothing and
        // leaves an empty result.
        Collection validTriples = (Collection)metacontextTripleList.clone();
        if (null != groupAggregations)
        {
            validTriples = getTriplesContainingGroupAggregation(validTriples, groupAggregations);
        }
        if (null != timeAggregations)
        {
            validTriples = getTriplesContainingTimeAggregation(validTriples, timeAggregations);
        }

        // scan the triple list and find summaries present in any of the components
        ArrayList summaryList = new ArrayList();
        Iterator it = validTriples.iterator();
        summaryList.clear();

        while (it.hasNext())
        {
            MetacontextTriple triple = (MetacontextTriple)it.next();

            if (! summaryList.contains(triple.summary))
            {
                summaryList.add(triple.summary);
            }
        }

        return summaryList;
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getAllTimeAggregations()
     */
    public Collection getAllTimeAggregations()
    {
        // Unlike the getAvailable methods, this applies no filter and returns a TreeSet, so values
        // come back distinct and in natural String order. The empty string appears when some kept
        // triple has no time aggregation.
        Collection validTriples = (Collection)metacontextTripleList.clone();

        TreeSet timeAggregationList = new TreeSet();
        Iterator it = validTriples.iterator();
        while (it.hasNext())
        {
            MetacontextTriple triple = (MetacontextTriple)it.next();
            timeAggregationList.add(triple.timeAggregation);
        }
        return timeAggregationList;
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getAllGroupAggregations()
     */
    public Collection getAllGroupAggregations()
    {
        // Triples that carry only a summary or a time aggregation add the empty string here.
        Collection validTriples = (Collection)metacontextTripleList.clone();

        TreeSet groupAggregationList = new TreeSet();
        Iterator it = validTriples.iterator();
        while (it.hasNext())
        {
            MetacontextTriple triple = (MetacontextTriple)it.next();
            groupAggregationList.add(triple.groupAggregation);
        }
        return groupAggregationList;
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute
     * #getAvailableTimeAggregations(String[] groupAggregations, String[] summaries)
     */
    public Collection getAvailableTimeAggregations(String[] groupAggregations, String[] summaries)
    {
        // Uses the same scheme as getAvailableGroupAggregations, with summaries applied before
        // group aggregations.
        Collection validTriples = (Collection)metacontextTripleList.clone();

        if (null != summaries)
        {
            validTriples = getTriplesContainingSummary(validTriples, summaries);
        }
        if (null != groupAggregations)
        {
            validTriples = getTriplesContainingGroupAggregation(validTriples, groupAggregations);
        }

        // scan the triple list and find time aggregations present in any components
        ArrayList aggregationList = new ArrayList();
        Iterator it = validTriples.iterator();
        aggregationList.clear();

        while (it.hasNext())
        {
            MetacontextTriple triple = (MetacontextTriple)it.next();

            if (! aggregationList.contains(triple.timeAggregation))
            {
                aggregationList.add(triple.timeAggregation);
            }
        }
        return aggregationList;
    }


    /**
     * Matching uses case-sensitive equals. A triple is added once for each array entry it equals,
     * so a filter value listed twice yields the triple twice; the distinct scans in the callers
     * absorb this.
     */
    private Collection getTriplesContainingGroupAggregation(Collection validTriples, String[] groupAggregations)
    {
        ArrayList newTripleList = new ArrayList();

        Iterator it = validTriples.iterator();
        while (it.hasNext())
        {
            MetacontextTriple triple = (MetacontextTriple)it.next();
            for (int j = 0; j < groupAggregations.length; j++)
            {
                String groupAggregation = groupAggregations[j];
                if (triple.groupAggregation.equals(groupAggregation))
                {
                    newTripleList.add(triple);
                }
            }
        }
        return newTripleList;
    }


    /**
     * Uses the same scheme as getTriplesContainingGroupAggregation, but compares time
     * aggregations.
     */
    private Collection getTriplesContainingTimeAggregation(Collection validTriples, String[] timeAggregations)
    {
        ArrayList newTripleList = new ArrayList();

        Iterator it = validTriples.iterator();
        while (it.hasNext())
        {
            MetacontextTriple triple = (MetacontextTriple)it.next();
            for (int j = 0; j < timeAggregations.length; j++)
            {
                String timeAggregation = timeAggregations[j];
                if (triple.timeAggregation.equals(timeAggregation))
                {
                    newTripleList.add(triple);
                }
            }
        }
        return newTripleList;
    }


    /**
     * Uses the same scheme as getTriplesContainingGroupAggregation, but compares summaries.
     */
    private Collection getTriplesContainingSummary(Collection validTriples, String[] summaries)
    {
        ArrayList newTripleList = new ArrayList();

        Iterator it = validTriples.iterator();
        while (it.hasNext())
        {
            MetacontextTriple triple = (MetacontextTriple)it.next();
            for (int j = 0; j < summaries.length; j++)
            {
                String summary = summaries[j];
                if (triple.summary.equals(summary))
                {
                    newTripleList.add(triple);
                }
            }
        }
        return newTripleList;
    }




    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#isNCData()
     */
    public boolean isNCData()
    {
        return _kpi.isCharacteristic();
    }


    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getToolTipText()
     */
    public String getToolTipText()
    {
        return toolTipText;
    }


    /*
     * Returns the object path of the KPI.
     */
    public String getParentObjectDesc()
    {
        return _kpi.getObjectPath();
    }


    /**
     * Determines if we can group by the KPI; always true for the virtual time attribute.
     */
    public boolean canHaveGroupByMetaProperty()
    {
        if (isVirtualTimeAttribute())
        {
            return true;
        }
        return canHaveGroupByMetaProperty;
    }


    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#canHaveGroupAggregationFunctionMetaProperty()
     */
    public boolean canHaveGroupAggregationFunctionMetaProperty()
    {
        return canHaveGroupAggregationFunctionMetaProperty;
    }


    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getShortName()
     */
    public String getShortName()
    {
        return _kpi.getDisplayName();
    }


    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#getObjectClass()
     */
    public String getObjectClass()
    {
        // Returns the first dot-separated segment of the object path in lower case, so
        // "Router.Port" gives "router". The path must contain at least one character other than a
        // dot, or nextToken throws NoSuchElementException.
        StringTokenizer strTok = new StringTokenizer (getParentObjectDesc(), ".");
        return strTok.nextToken().toLowerCase();
    }
    
    /**
     * Returns the object id of the KPI.
     */
    public int getObjectId()
    {
        return _kpi.getObjectId();
    }

    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#hasComponentSubstitution()
     */
    public boolean hasComponentSubstitution()
    {
        // Relies on substitutionSiteSet having been built by initLoadedKPI.
        return ! substitutionSiteSet.isEmpty();
    }


    /**
     * Loads the on-demand data of the KPI and initialises the adaptor from it.
     */
    public void populateOnDemandData()
    {
        // If loading throws PopulateOnDemandDataException, initLoadedKPI is skipped and the error
        // goes to a dialog over the main frame instead of to the caller.
        try 
        {
            _kpi.populateOnDemandData();
            initLoadedKPI();
        }
        catch (PopulateOnDemandDataException e)
        {
            ExceptionDialog.showDialog(MainFrame.getInstance(), e, e.getMessage());
        }
    }


    private void initMetacontextTripleList()
    {
        Set expressionSet = null;
        // Expressions are read only when the KPI data is local; otherwise the lazy-load error is
        // logged.
        if (isComponentsLoaded())
        {
            expressionSet = _kpi.getExpressions();
        }
        else
        {
            Log.log(Log.ERROR, MSG_LAZY_LOAD_ERROR);
        }

        // Each call rebuilds the list, the set and both flags from scratch, so a second
        // initialisation does not add to the results of the first.
        metacontextTripleList = new ArrayList();
        substitutionSiteSet = new HashSet();
        substitutionSiteSet.clear();
        canHaveGroupByMetaProperty = false;
        canHaveGroupAggregationFunctionMetaProperty = false;

        Iterator expressionIterator = expressionSet.iterator();
        while (expressionIterator.hasNext())
        {
            Expression expr = (Expression)expressionIterator.next();
            Map contextList = expr.getContextList();
            MetacontextTriple triple = new MetacontextTriple();

            triple.expression = expr;

            // Only the keys "timeaggregation", "aggregation" and "summary" are used, and other
            // context keys are ignored. A missing key leaves that field as the empty string.
            Iterator contextIterator = contextList.entrySet().iterator();
            while (contextIterator.hasNext())
            {
                Map.Entry mapEntry = (Map.Entry)contextIterator.next();
                String id = (String)mapEntry.getKey();
                String value = (String)mapEntry.getValue();
                if (id.equals("timeaggregation"))
                {
                    triple.timeAggregation = value;
                }
                else if (id.equals("aggregation"))
                {
                    triple.groupAggregation = value;
                }
                else if (id.equals("summary"))
                {
                    triple.summary = value;
                }
            }
            /* 
             * Determine canGroupBy metaproperty (group by functionality)
             * If there is no group aggregation in the triple,
             * decide whether to set the canGroupBy metaproperty or not,
             * based on the configured invalid types.
             */
            if (! canHaveGroupByMetaProperty)
            {
                if (triple.groupAggregation.equals(""))
                {
                    boolean canHaveGroupby = true;
                    // The type name is cut before the "(" and the character in front of it. For
                    // example, "NUMBER (10)" has "(" at index 7 and becomes "NUMBER". The result
                    // is then compared case-insensitively with the invalid types.
                    String typeName = String.valueOf(triple.expression.getDataType());
                    if (typeName.indexOf("(") >= 0)
                    {
                        typeName = typeName.substring(0, typeName.indexOf("(") - 1);
                    }
                    for (int i = 0; i < groupByInvalidTypes.length; i++)
                    {
                        if (groupByInvalidTypes[i].equalsIgnoreCase(typeName))
                        {
                            canHaveGroupby = false;
                            break;
                        }
                    }
                    // A false result lets a later expression with no group aggregation try again.
                    // Once the flag is true, the outer check stops further evaluation, so the flag
                    // is true if any ungrouped expression has an allowed type.
                    canHaveGroupByMetaProperty = canHaveGroupby;
                }
            }
           
            if (! canHaveGroupAggregationFunctionMetaProperty)
            {
                if (! triple.groupAggregation.equals("")) 
                {
                    // if groupAggregation is not empty, 
                    // then we can set the canHaveGroupAggregationFunction
                    canHaveGroupAggregationFunctionMetaProperty = true;
                }
            }
           
            // Triples with none of the three values are left out of the list, but their
            // expression's substitution sites are still collected below.
            if (! triple.isEmpty())
            {
                metacontextTripleList.add(triple);
            }

            // get substitution components
            Iterator it = expr.getSubstitutionSites().iterator();
            // Plain and named substitution sites go into the same set.
            while (it.hasNext())
            {
                substitutionSiteSet.add(it.next());
            }
            it = expr.getNamedSubstitutionSites().iterator();
            while (it.hasNext())
            {
                substitutionSiteSet.add(it.next());
            }
        }
    }

    public boolean isVirtualTimeAttribute()
    {
        // True only for a KPI whose object path has no dot and whose full name is "period",
        // ignoring case.
        if ((-1 == getParentObjectDesc().indexOf(".")) && getObjectDesc().equalsIgnoreCase("period"))
        {
            return true;
        }
        return false;

    }

    /**
     * Parses a list of comma-separated type names into groupByInvalidTypes.
     */
    private static void groupByInvalidTypes(String types)
    {
        ArrayList typeList = new ArrayList();
        
        // Entries are separated by commas and surrounding spaces are trimmed. For
        // example "BLOB, CLOB" gives {"BLOB", "CLOB"}.
        int delimiter = types.indexOf(",");
        // Each pass cuts off the entry before the first comma. Entries that are blank between
        // commas are still kept, so "A,,B" gives "A", "" and "B".
        while (delimiter != -1)
        {
            typeList.add(types.substring(0, delimiter).trim());
            types = types.substring(delimiter + 1);
            delimiter = types.indexOf(",");
        }
        // The text after the last comma, or the whole string when there is no comma, is the final
        // entry unless it is blank.
        if (types.trim().length() > 0)
        {
            typeList.add(types.trim());
        }
        
        // The entries are copied into a fresh array that replaces the initial empty one.
        groupByInvalidTypes = new String[typeList.size()];  
        for (int i = 0; i < typeList.size(); i++)
        {
            groupByInvalidTypes[i] = (String)typeList.get(i);
        }
    }


    /*
     * Set the Tool Tip info for the kpi.
     */
    private void setToolTipText()
    {
        String headerData = _kpi.getToolTipText();
        // A null or empty KPI tool tip leaves toolTipText as it was, which is null on the first
        // initialisation.
        if ((null != headerData) && (! headerData.equals("")))
        {
            toolTipText = headerData;
        }
    }


    /*
     * Not supported by this adaptor.
     */
    public String getProperty(String key)
    {
        throw new UnsupportedOperationException ("Unexpected call to get property");
    }


    /*
     * Not supported by this adaptor.
     */
    public Collection getPropertyList()
    {
        throw new UnsupportedOperationException ("Unexpected call to get property");
    }


    /**
     * Contains an expression with different attributes separated for easy access
     */
    private class MetacontextTriple implements Serializable
    {
        /**
         * Because of the empty-string defaults, a context key absent from the expression compares
         * as "" in the filters and group-by checks.
         */
        public Expression expression = null;
        public String groupAggregation = "";
        public String summary = "";
        public String timeAggregation = "";


        /**
         * @return True if the triple contains no references
         */
        public boolean isEmpty()
        {
            if (timeAggregation.equals("") && groupAggregation.equals("") && summary.equals(""))
            {
                return true;
            }
            return false;
        }


        public String toString()
        {
            // The parts are printed in summary, time, group order, which differs from the field
            // order.
            return summary + " : " + timeAggregation + " : " + groupAggregation;
        }
    }


    /**
     * This method is broken out of other init methods
     * so that the adaptor can be initialised with a KPI that has
     * already had its data loaded in an on-demand fashion, without
     * loading the data again.
     */
    private void initLoadedKPI()
    {
        // Called from the constructor and from populateOnDemandData, in both cases only after the
        // KPI data is local.
        initMetacontextTripleList();

        // set the setScopingType; depends on initMetacontextTripleList()
        setScopingType();

        setToolTipText();
    }
}
