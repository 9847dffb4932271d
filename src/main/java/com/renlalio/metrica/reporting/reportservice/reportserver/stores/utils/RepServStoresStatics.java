/*
 * Holds the shared constants of the report server stores: bean reference names, a retention
 * setting key and a day length, and literal element, attribute and parameter-type names. Nothing
 * here has state or behaviour, and the private constructor stops instantiation, so every member is
 * reached statically. StoresManagerFactory reads the four _BEAN names to look up the store homes.
 * A_DAY_AS_A_LONG is 24*60*60*1000 = 86,400,000 ms; that product is computed in int and fits under
 * 2,147,483,647 before widening to long. Scaling it by a day count must happen in long, since 25
 * days already exceeds int range.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils;

public class RepServStoresStatics
{
  public final static String SOURCE_VERSION_INFO =
  "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/RepServStoresStatics.java reporting_r4.79.0.4:cset.001629:7:7 11/09/06 @(#)";
  
  public static final String CONTEXT = "com.renlalio.metrica.reporting.reportservice";
    
    /**
     * These four ejb/ names are reference names for the stored set and stored report beans; a
     * value must match the name a lookup is bound under, or any lookup by it fails.
     */
    public static final String STORED_REG_SET_EJB_REF = "ejb/StoredRegistrationSet";
    public static final String STORED_PAR_SET_EJB_REF = "ejb/StoredParameterSet";
    public static final String STORED_GEN_REP_SET_EJB_REF = "ejb/StoredGeneratedReportSet";
    public static final String STORED_GEN_REP_EJB_REF = "ejb/StoredGeneratedReport";
    /**
     * StoresManagerFactory passes each of these names to EJBHomeFactory.lookup with the matching
     * home class: PSM_BEAN with the parameter home, GRSM_BEAN with the generated-report home,
     * RSM_BEAN with the registration home and SCUT_BEAN with the clean-up home.
     */
    public static final String PSM_BEAN = "ejb/ParameterStoreManager";
    public static final String GRSM_BEAN = "ejb/GeneratedReportStoreManager";
    public static final String RSM_BEAN = "ejb/RegistrationStoreManager";
    public static final String SCUT_BEAN = "ejb/StoresCleanUpTool";

    /**
     * Plain int codes whose meaning is fixed wherever they are compared, so a value cannot change
     * without changing every place that reads it.
     */
    public static final int NETWORK_OBJECT=3;
    public static final int DATAPERIOD_OBJECT=7;
    public static final int NO_OF_DAYS = -1;
    
    /**
     * A key name, not a day count.
     */
    public static final String NO_OF_DAYS_TO_KEEP_GENERATED_REPORTS
       = "reporting_daysToKeepGeneratedReports";

    // conversion to milli seconds
    public static final long A_DAY_AS_A_LONG = 24*60*60*1000;

    
    
    // tags & parameter types 
    
    public static final String ID_ATTR = "id";
    /**
     * Names ending in _ATTR or _TAG are literal markup names; their string values, not the
     * constant names, are what get written or matched, so renaming a constant is harmless but
     * editing a value changes the names produced or matched.
     */
    public static final String LABEL_ATTR = "label";
    public static final String VALUE_ATTR = "value";
    public static final String HEADERVALUE_ATTR="headervalue";
    /**
     * These two values are HEADERVALUE_ATTR with a dp or ta prefix, in line with the data period
     * and time aggregation names.
     */
    public static final String DATA_PERIOD_HEADERVALUE_ATTR="dpheadervalue";
    public static final String TIME_AGGREGATION_HEADERVALUE_ATTR="taheadervalue";
    public static final String TYPE_ATTR = "type";
    public static final String NAME_ATTR = "name";
    public static final String OBJECT_ATTR = "object";
    public static final String START_TIME_ATTR = "starttime";
    public static final String END_TIME_ATTR = "endtime";
    public static final String EXCLUSION_TYPE_ATTR = "exclusiontype";
    public static final String PARAMETER_SET_TAG = "param-set";
    public static final String PARAMETER_SET_ELEMENT_TAG = "param-set-element";
    public static final String PARAMETER_SET_DETAILS_TAG = "param-set-details";
    public static final String PARAMETER_SET_DETAILS_OBJECT_TAG = "param-set-details-obj";
    /**
     * Column and scope names come in three parallel pairs (meta attribute name, group aggregation
     * function, time aggregation function), and each pair's values differ only in the column or
     * scope prefix.
     */
    public static final String COL_META_ATTRIBUTE_NAME_TAG = "column-meta-att-name";
    public static final String COL_GROUP_AGGREGATION_FUNCTION_TAG = "column-group-agg-func";
    public static final String COL_TIME_ATTRIBUTE_NAME_TAG = "column-time-agg-func";
    public static final String SCOPE_META_ATTRIBUTE_NAME_TAG = "scope-meta-att-name";
    public static final String SCOPE_GROUP_AGGREGATION_FUNCTION_TAG = "scope-group-agg-func";
    public static final String SCOPE_TIME_ATTRIBUTE_NAME_TAG = "scope-time-agg-func";
    public static final String STORED_PROCEDURE_TAG = "stored-procedure";
    public static final String DYNAMIC_GROUP_TAG="dynamic-group";
    public static final String DATA_PERIOD_TAG="data-period";
    public static final String GLOBAL_REPLACEMENT_TAG="global-replacement";
    public static final String SORT_BY_TAG="sort-by";
    public static final String SORT_ASC_TAG="sort-asc";
    public static final String GROUP_BY_TAG="group-by";
    public static final String N_WORST_TAG="n-worst";
    public static final String N_WORST_NUMBER_TAG="n-worst-number";
    public static final String COMPARISON_TAG="comparison";
    public static final String VALUE_LIST_TAG="val-list";
    public static final String FUNCTIONAL_CONTEXT_TAG = "functional-context";
    public static final String FUNCTIONAL_CONTEXT_VALUE_TAG = "functional-context-value";
    public static final String TRANSLATED_FUNCTIONAL_CONTEXT_VALUE_TAG = "translated-functional-context-value";
    public static final String COLUMN_PERIOD_TAG = "column-period";

    /**
     * The eleven parameter type names are CamelCase strings ending in Parameter, unlike the
     * hyphenated tag names; a type read back is matched by string content, so compare with equals
     * rather than ==.
     */
    public static final String COLUMN_PARAMETER_TYPE ="ColumnParameter";
    public static final String SCOPING_PARAMETER_TYPE="ScopingParameter";
    public static final String NO_VALUE_SCOPING_PARAMETER_TYPE="NoValueScopingParameter";
    public static final String GLO_REP_PARAMETER_TYPE="GlobalReplacementParameter";
    public static final String DATA_PER_PARAMETER_TYPE="DataPeriodParameter";
    public static final String DYN_GRO_PARAMETER_TYPE="DynamicGroupParameter";
    public static final String TOP_N_PARAMETER_TYPE="TopNParameter";
    public static final String S_P_PARAMETER_TYPE="SpParameter";
    public static final String MAX_ROWS_PARAMETER_TYPE="MaxRowsParameter";
    public static final String REPORT_PARAMETER_TYPE="ReportParameter";
    public static final String TIME_EXCLUSION_PARAMETER_TYPE="TimeExclusionParameter";
    /**
     * These four are tag names for column mapping (col-map, col-pair, col-name, log-name), not
     * parameter types, though they follow the type list.
     */
    public static final String COLUMN_MAPPING_TAG="col-map";
    public static final String COLUMN_PAIR_TAG="col-pair";
    public static final String COLUMN_NAME_TAG="col-name";
    public static final String LOGICAL_NAME_TAG="log-name";
    
    // private constructor
    private RepServStoresStatics()
    {
        
    }
    
}
