package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.OptionListEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.OptionListEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterGroupEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterGroupEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ReportObjectEvent;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Comparison;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControlType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeInterval;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Tree;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * RDReportParameter
 * A class representing a parameter definition.
 * Provides XML serialization.
 * 
 */
public class RDReportParameter
{
    /**
     * Fixed parameter type identifiers
     */
    public static final String TIME_ID = "time";
    public static final String TIME_INCLUSION_ID = "time_inclusion";
    public static final String USER_DEFINED_GROUP_ID = "user_defined_group";

    /**
     * Parameter id prefixes
     */
    public static final String TEXT_ID_PREFIX = "txt_";
    public static final String META_PARAMETER_ID_PREFIX = "mp_";
    public static final String PARAMETER_GROUP_ID_PREFIX = "pg_";
    public static final String PARAMETER_ID_PREFIX = "p_";
    public static final String CHILD_PREFIX = "child_";
    public static final String OPTIONLIST_ID_PREFIX = "ol_";
    public static final String OVERLAY_ID_PREFIX = "gOvl_";

    /**
     * Default parameter labels
     */
    public static final String TOPN_LABEL = "Top N Number";
    public static final String DYNGROUP_LABEL_PREFIX = "Dynamic group - ";
    /**
     * Resolved once when the class loads, using the translation available at that time.
     */
    protected static final String SCOPING_LABEL_PREFIX = TranslatorHelper.getMessage("reportdesigner_repdata_scoping") + " - ";

    // Data period parameter ids, if they exist
    private String dataperiod_parameterid = null;
    private String dataperiod_metaid = null;
    private String dataperiod_pgid = null;
    private String dataperiod_olid = null;

    /**
     * This flag is only stored and returned here.
     */
    private boolean aggregationOptionListsEdited = false;
    /**
     * Set when a stored-procedure meta parameter is added without force. While it is true, new
     * meta parameter ids are not made unique.
     */
    private boolean isStoredProcedure = false;

    /**
     * The Jaxably bound parameter
     */
    protected ReportParameter _reportParameter = null;

    // Listeners
    private HashSet metaParameterListeners = null;
    private HashSet parameterListeners = null;
    private HashSet parameterGroupListeners = null;
    private HashSet optionListListeners = null;

    public static final String DEFINITION_VERSION = "2.2";

    // Ids and default labels of the standard parameter groups
    private String aggregationParameterGroupId = "pg_aggregation";
    private String aggregationParameterGroupLabel = TranslatorHelper.getMessage("reportdesigner_param_item_panel_default_aggregation_listtitle");
    private String scopingParameterGroupId = "pg_scoping";
    private String scopingParameterGroupLabel = TranslatorHelper.getMessage("reportdesigner_param_scopinggroup_default_name");
    private String globSubParameterGroupId = "pg_globalsub";
    private String globSubParameterGroupLabel = TranslatorHelper.getMessage("reportdesigner_param_global_substitutions_default_name");
    private String sortingParameterGroupId = "pg_sorting";
    private String sortingParameterGroupLabel = TranslatorHelper.getMessage("reportdesigner_param_sortinggroup_default_name");
    private String timeParameterGroupId = "pg_time";
    private String timeParameterGroupLabel = TranslatorHelper.getMessage("reportdesigner_param_commongroup_default_name");

    /**
     * Default constructor
     */
    public RDReportParameter() throws Exception {
        this(null);
    }

    /**
     * Base constructor.  Receives a serialized report parameter.
     */
    public RDReportParameter(String parameterXML) throws Exception
    {
        // The listener sets are created before the model is loaded, because the fire methods
        // iterate them. initDataPeriod runs last because it reads the loaded model.
        metaParameterListeners = new HashSet();
        parameterListeners = new HashSet();
        parameterGroupListeners = new HashSet();
        optionListListeners = new HashSet();

        // A null XML starts an empty definition. Otherwise any parse or validation error
        // propagates out of the constructor.
        if (null != parameterXML) {
            _reportParameter = fromXML(parameterXML);
        }
        else {
            initNew();
        }

        initDataPeriod();
    }

    /**
     * Init the default data period jaxb objects
     */
    private void initDataPeriod()
    {
        // This rebuilds the cached data-period ids from the model in a chain: meta parameter, its
        // parameter, that parameter's group, then the option list of its PeriodControl. Each id
        // stays null when a link before it is missing.
        RDParameter param = null;
        RDParameterGroup paramGroup = null;
        RDMetaParameter metaParam = null;
        String id = null;

        // check for Data Period metaParam
        metaParam = getMetaParameter(MetaParameterType.DATA_PERIOD);
        if (null != metaParam) { // if exists, add it to internal
            id = metaParam.getId();
            if (null != id) dataperiod_metaid = id;

            id = metaParam.getParameterId();
            if (null != id) dataperiod_parameterid = id;
        }

        // This must follow the meta parameter lookup, because it uses the parameter id just taken
        // from it.
        param = getParameter(dataperiod_parameterid);
        if (null != param) { // if exists, grab parms
            paramGroup = getParameterGroupForParameter(param.getId());
            if (null != paramGroup) {
                id = paramGroup.getId();
                if (null != id) dataperiod_pgid = id;
            }

            // cast param JBound to a PeriodControl
            ParameterControl paramControl = param.getControl();
            if (paramControl instanceof PeriodControl) {
                // An option list id is taken only when the control is a PeriodControl.
                String optionListId = ((PeriodControl) paramControl).getOptionListRef();
                dataperiod_olid  = optionListId;
            }
        }
    }


    /**
     * Gets the Aggregate parameter in the template.
     * @return the aggregation parameter
     */
    public RDParameter getAggregationParameter() {

        RDParameter aggregationParameter = null;
        RDMetaParameter sourceParam = null;

        Collection metaParameters = getMetaParameters();
        Iterator it = metaParameters.iterator();

        while(it.hasNext()) {

            sourceParam = (RDMetaParameter) it.next();
            // The first meta parameter with a time-aggregation-function property decides the
            // result, provided that property's parameter is a Multiple with a parent ref. Meta
            // parameters without that chain are skipped.
            RDMetaProperty property = sourceParam.getMetaProperty(MetaPropertyType.TIME_AGGREGATION_FUNCTION);

            if ((null != property)) {

                // Find the corresponding aggregate funciton parameter that is mapped
                // to this meta property.  We need to find the parent aggregation parm
                // to include all options.
                String aggrParmId = property.getParameterId();
                RDParameter multiParm = getParameter(aggrParmId);

                if ((null != multiParm)) {
                    // Get the parent parameter.
                    ParameterControl parmControl = multiParm.getControl();
                    if (parmControl instanceof Multiple) {
                       String parentParamId = ((Multiple) parmControl).getParentParameterRefString();
                        if ((null != parentParamId)) {
                           //remove any CHILD_ prefix:  we could've gotten either case
                           if(parentParamId.startsWith(CHILD_PREFIX)) {
                               // Example: a parent ref of child_p_aggr is looked up as p_aggr.
                               parentParamId = parentParamId.substring(CHILD_PREFIX.length());
                           }

                           aggregationParameter = getParameter(parentParamId);
                           break; // exit the loop once we found it                           
                        }
                    }
                }
            }
        }

        // Null when no meta parameter leads to a parent aggregation parameter.
        return aggregationParameter;
    }

    public boolean isAggregationOptionListsEdited() {
        return aggregationOptionListsEdited;
    }

    public void setAggregationOptionListsEdited(boolean aggregationOptionListsEdited) {
        this.aggregationOptionListsEdited = aggregationOptionListsEdited;
    }

    /**
     * Returns the parameter id of the data period.
     */
    public String getDataPeriodParameterId()
    { return dataperiod_parameterid; }

    /**
     * Returns the meta parameter id of the data period.
     */
    public String getDataPeriodMetaId()
    { return dataperiod_metaid; }

    /**
     * Returns the parameter group id of the data period.
     */
    public String getDataPeriodParameterGroupId()
    { return dataperiod_pgid; }

    /**
     * Returns the option list id of the data period.
     */
    public String getDataPeriodOptionListId()
    { return dataperiod_olid; }

    /**
     * Remove locale text based on a collection of TEXT ids
     */
    public void removeLocaleText( Collection TextIds)
    {
        String textId = null;
        Iterator it = TextIds.iterator();
        while (it.hasNext()) {
            textId = (String) it.next();
            removeLocaleText(textId);
        }
    }

    /**
     * Remove locale text based on a TEXT id
     */
    protected void removeLocaleText(String textId)
    {
        List localeLabels = _reportParameter.getLocaleLabelsList();
        LocaleLabels labels = null;

        // The id is removed from every locale.
        for (int i = 0; i < localeLabels.size(); i++) { // We have all LOCALES in this loop
            labels = (LocaleLabels) localeLabels.get(i);
            RDParameterLocale parmLocale = new RDParameterLocale(labels);
            parmLocale.removeMessage(textId);
        }
    }

    /**
     * Returns a HashSet of all text IDs
     */
    public HashSet getAllTextIds()
    {
        List localeLabels = _reportParameter.getLocaleLabelsList();
        LocaleLabels labels = null;
        Text text = null;
        HashSet idSet = new HashSet();

        // Ids from every locale are merged, so an id present in any locale counts as taken.
        for (int i = 0; i < localeLabels.size(); i++) { // We have all LOCALES in this loop
            labels = (LocaleLabels) localeLabels.get(i);

            List texts = labels.getTexts();
            for (int j = 0; j < texts.size(); j++) { // We have all TEXTS in this loop
                text = (Text) texts.get(j);
                idSet.add(text.getID());
            }
        }
        return idSet;
    }

    /**
     * Returns the root meta parameter folder
     */
    protected MetaParameterGroup getMetaParameterGroup() {
        return _reportParameter.getMetaParameterGroup();
    }

    /**
     * Find a meta parameter, given its id.
     */
    public RDMetaParameter getMetaParameter(String id)
    {
        if (null == id) { return null; }

        List metaParameters = getMetaParameterGroup().getMetaParameters();
        MetaParameter mp = null;

        for (int i = 0; i < metaParameters.size(); i++) {
            mp = (MetaParameter) metaParameters.get(i);
            if (id.equals(mp.getID())){
                return new RDMetaParameter(mp);
            }
        }

        return null;
    }

    /**
     * Check for mapped parmeters
     * @param childparm The report ID of the child parameter
     * @param include A flag whether or not to include aggregation functions
     * @return An ArrayList of mapped parameter report IDs
     */
    public ArrayList getMappedParameter(String childparm, boolean include) {

        // A null child id yields null, not an empty list.
        if (null == childparm) { return null; }

        ArrayList parentparm = new ArrayList();

        StringBuffer sb = new StringBuffer("Mapping child report parameter [" + childparm + "] to parent report ");

        List metaParameters = getMetaParameterGroup().getMetaParameters();
        MetaParameter mp = null;

        for (int i = 0; i < metaParameters.size(); i++) {
            // found marks only the meta parameter whose id equals childparm. It is set before that
            // meta parameter's properties are scanned, which the value branch below depends on.
            boolean found = false;
            mp = (MetaParameter) metaParameters.get(i);
            // first check the meta parameters
            if (childparm.equals(mp.getID())) {
                sb.append("<meta-parmater> [" + mp.getID() + "] ");
                found = true;
            }

            // then check the meta parm props
            List<MetaProperty> props = mp.getMetaProperties();
            for (int j = 0; j < props.size();j++) {
                MetaProperty prop = props.get(j);
                // Property types are compared by their trimmed string form.
                if (prop.getType() != null && prop.getType().toString().trim().equals("time-aggregation-function")) {
                    // With include set, time-aggregation refs are collected from every meta
                    // parameter, not only the matching one.
                    if (prop.isSetParameterRef() && include) {
                        sb.append("time-aggregation-function <meta-property> [" + prop.getParameterRef() + "]");
                        parentparm.add(prop.getParameterRef());
                    }
                } else if(prop.getType() != null && prop.getType().toString().trim().equals("value")) {
                    // Value refs are collected only from the meta parameter that matched
                    // childparm.
                    if (prop.isSetParameterRef() && found == true) {
                        sb.append("using <meta-property> [" + prop.getParameterRef() + "]");
                        parentparm.add(prop.getParameterRef());
                    }
                }
            }
        }

        Log.log(Log.INFO,sb.toString());
        
        return parentparm;
    }

    /**
     * Find a meta parameter, given its type.
     */
    public RDMetaParameter getMetaParameter(MetaParameterType type)
    {
        Collection metaParameters = getMetaParameters();
        RDMetaParameter mp = null;

        Iterator it = metaParameters.iterator();

        // Returns the first match in list order.
        while(it.hasNext()) {
            mp = (RDMetaParameter) it.next();
            if ( mp.getType().equals(type) ) {
                return mp;
            }
        }

        return null;
    }

    /**
     * Returns a list of RDMetaParameters.
     * This method makes a copy of the meta parameters.
     */
    public List getMetaParameters()
    {
        // The list is new, so adding to or removing from it does not change the model.
        List metaParms = new ArrayList();
        List metaParameters = getMetaParameterGroup().getMetaParameters();

        for (int i = 0; i < metaParameters.size(); i++) {
            MetaParameter mp = (MetaParameter) metaParameters.get(i);
            metaParms.add(new RDMetaParameter(mp));
        }

        return metaParms;
    }

    /**
     * Find all meta parameters of the given type
     */
    public Collection getMetaParameters(MetaParameterType type)
    {
        Collection metaParameters = getMetaParameters();
        Collection type_metaparameters = new ArrayList();
        RDMetaParameter mp = null;

        Iterator it = metaParameters.iterator();

        while(it.hasNext()) {
            mp = (RDMetaParameter) it.next();
            if ( mp.getType().equals(type) ) {
                type_metaparameters.add(mp);
            }
        }

        return type_metaparameters;
    }


    /**
     * Add a new meta parameter.
     * The id is made unique.
     */
    private RDMetaParameter addMetaParameter(MetaParameterType type, String id)
    {
        return addMetaParameter(type, id, false);
    }


    /**
     * Add a new meta parameter.
     * When forced, an existing one with the same id is renamed; otherwise the new id is made unique.
     */
    private RDMetaParameter addMetaParameter(MetaParameterType type, String id, boolean force)
    {
        RDMetaParameter existingParm = null;

        if (force) {
            // Force it -- rename the existing one
            existingParm = getMetaParameter(id);
            if (null != existingParm) {
                String existingId = existingParm.getId();
                String uniqueId = getUniqueMetaParameterId( existingId);
                existingParm.setId(uniqueId);
                fireMetaParameterEvent(existingParm, ReportObjectEvent.Type.CHANGED);
            }            
        }
        else {
            // don't update the id while a stored procedure meta parameter is present
            if (type == MetaParameterType.STORED_PROCEDURE) {
                // Once a stored-procedure meta parameter has been added this way, later non-forced
                // additions keep the id they were given instead of a unique one. Duplicate meta
                // parameter ids are possible until removeMetaParameter(String) clears the flag.
                isStoredProcedure = true;
            }

            if (isStoredProcedure == false) {
                id = getUniqueMetaParameterId(id);
            }        
        }

        // Create a RDMetaParameterObject,  sets up defaults
        RDMetaParameter mp = new RDMetaParameter(type, id);

        // Add it in
        getMetaParameterGroup().getMetaParameters().add(mp.getJB());

        return mp;
    }

    /**
     * Add a parameter to a folder.
     * The Parameters's id is made unique.
     */
    private RDParameter addParameter(RDParameterGroup pg, ParameterControl control, String id)
    {
        return addParameter(pg, control, id, Status.READ_WRITE, false);
    }

    /**
     * Add a parameter to a folder.
     * When forced, an existing one with the same id is renamed; otherwise the new id is made unique.
     */
    private RDParameter addParameter(RDParameterGroup pg, ParameterControl control, String id, Status status, boolean force)
    {
        RDParameter existingParm = null;
        if (force) {
            // Force it -- rename the existing one
            existingParm = getParameter(id);
            if (null != existingParm) {
                String existingId = existingParm.getId();
                String uniqueId = getUniqueParameterId( existingId);
                existingParm.setId(uniqueId);
                fireParameterEvent(existingParm, ReportObjectEvent.Type.CHANGED);
            }
        }
        else {
            id = getUniqueParameterId(id);
        }

        // Add the new parm to the parm group
        return pg.addParameter(control, id, status);
    }


    /**
     * Get the meta parameter mapped to the given parameter.
     */
    public RDMetaParameter getMetaParameterByParameterId(String parameterId)
    {
        if (null == parameterId) { return null; }

        Collection metaParameters = getMetaParameters();
        RDMetaParameter mp = null;
        String mpParmId = null;

        Iterator it = metaParameters.iterator();

        while(it.hasNext()) {
            mp = (RDMetaParameter) it.next();
            mpParmId = mp.getParameterId();
            if (parameterId.equals(mpParmId)) {
                return mp;
            }
        }

        return null;
    }


    /**
     * Get the meta parameters mapped to the given parameter.
     */
    public List getMetaParametersByParameterId(String parameterId)
    {
        Vector metaParms = new Vector();
        // A null id gives an empty list, not null.
        if (null == parameterId) { return metaParms; }

        RDMetaParameter mp = null;
        String mpParmId = null;

        Collection metaParameters = getMetaParameters();
        Iterator it = metaParameters.iterator();

        while(it.hasNext()) {
            mp = (RDMetaParameter) it.next();
            mpParmId = mp.getParameterId();
            if (parameterId.equals(mpParmId)) {
                metaParms.add(mp);
            }
        }

        return metaParms;
    }

    /**
     * Remove a meta parameter.
     */
    protected RDMetaParameter removeMetaParameter(RDMetaParameter mp)
    {
        if (null == mp) { return null; }

        // Find the back end meta parameter than holds it and remove it
        String id = mp.getId();

        return removeMetaParameter(id);
    }

    /**
     * Remove a meta parameter.
     */
    protected RDMetaParameter removeMetaParameter(String id)
    {
        if (null == id) { return null; }

        List metaParameters = getMetaParameterGroup().getMetaParameters();

        for (int i = 0; i < metaParameters.size(); i++) {
            MetaParameter mp = (MetaParameter) metaParameters.get(i);

            // The flag is cleared whenever the scan reaches a stored-procedure entry, whether or
            // not that entry is the one being removed.
            if (mp.getType() == MetaParameterType.STORED_PROCEDURE) {
                isStoredProcedure = false;
            }

            if (id.equals(mp.getID())) {
                // The entry leaves the list before its referenced parameters are removed.
                // removeParameter refuses any parameter that a listed meta parameter still
                // references, so doing it the other way round would keep every parameter this one
                // points to. Parameters shared with another meta parameter still stay.
                metaParameters.remove(i);

                // look to see if this meta parameter references any parameters, remove them
                RDMetaParameter removedParm = new RDMetaParameter(mp);
                List id_Vector = removedParm.getAllReferencedParameters();

                for (int j = 0; j < id_Vector.size(); j++) {
                    String parmId = (String) id_Vector.get(j);
                    removeParameter(parmId);
                }

                fireMetaParameterEvent(removedParm, ReportObjectEvent.Type.REMOVED);
                return removedParm;
            }
        }

        return null;
    }

    /**
     * Remove meta parameters of the given type.
     */
    protected Set removeMetaParameter(MetaParameterType type)
    {
        Set removedParms = new HashSet();

        // The loop iterates a snapshot from getMetaParameters, so removing from the underlying
        // list inside the loop does not disturb it.
        Collection metaParameters = getMetaParameters();
        RDMetaParameter mp = null;
        Iterator it = metaParameters.iterator();

        while(it.hasNext()) {
            mp = (RDMetaParameter) it.next();
            if ( type.equals(mp.getType()) ) {
                removeMetaParameter(mp);
                removedParms.add(mp);
            }
        }

        return removedParms;
    }

    /**
     * Find the parameter group for a parameter, if any
     * @param parameterId The Id of the child Parameter
     * @return the parameter group that contains the Parameter
     */
    public RDParameterGroup getParameterGroupForParameter(String parameterId)
    {
        List parameterGroups = _reportParameter.getParameterGroups();

        // Returns the first group that holds the parameter, or null if none does.
        for (int i = 0; i < parameterGroups.size(); i++) {
            RDParameterGroup pg = new RDParameterGroup((ParameterGroup) parameterGroups.get(i));
            if (null != pg.getParameter(parameterId)) {
                return pg;
            }
        }

        return null;
    }

    /**
     * Get a parameter folder, given its id.
     * Returns null if one is not found.
     */
    public RDParameterGroup getParameterGroup(String id)
    {
        if (null == id) { return null; }

        List parameterGroups = _reportParameter.getParameterGroups();
        ParameterGroup pg = null;

        for (int i = 0; i < parameterGroups.size(); i++) {
            pg = (ParameterGroup) parameterGroups.get(i);
            if (id.equals(pg.getID())) {
                return new RDParameterGroup(pg);
            }
        }

        return null;
    }

    /**
     * Gets a list of all RDParameterGroups
     */
    public List getParameterGroups()
    {
        List pgList = _reportParameter.getParameterGroups();
        RDParameterGroup rdpg;
        ParameterGroup pg;

        Vector rgVector = new Vector(pgList.size());

        for (int i = 0; i < pgList.size(); i++) { // We have an PARAM GROUP in this loop
            pg = (ParameterGroup) pgList.get(i);
            rdpg = new RDParameterGroup(pg);
            rgVector.add(rdpg);
        }

        return rgVector;
    }

    /**
     * Add a new parameter group
     */
    protected RDParameterGroup addParameterGroup(String id) {
        return addParameterGroup(id, Status.READ_WRITE);
    }

    /**
     * Add a new parameter group
     */
    protected RDParameterGroup addParameterGroup(String id, Status status) {

        RDParameterGroup pg = getParameterGroup( id );

        // An existing group with the id is returned without firing an event.
        if (null == pg) {
            String uniqueId = getUniqueParameterGroupId( id );

            pg = new RDParameterGroup(uniqueId, status);
            _reportParameter.getParameterGroups().add(pg.getJB());

            fireParameterGroupEvent(pg, ReportObjectEvent.Type.ADDED);
        }

            return pg;
    }


    /**
     * Add a new user-defined parameter group
     */
    public RDParameterGroup addUserDefinedParameterGroup() {

        String userdefined_id = USER_DEFINED_GROUP_ID;
        String baseId = PARAMETER_GROUP_ID_PREFIX + userdefined_id;

        // Every new user group starts from pg_user_defined_group, made unique, with the label New
        // Group stored under the group's final id.
        String label = "New Group";
        String uniqueId = getUniqueParameterGroupId(baseId);

        RDParameterGroup pg = new RDParameterGroup(uniqueId, Status.READ_WRITE);
        _reportParameter.getParameterGroups().add(pg.getJB());

        // Add label to parameter group
        String labelId = pg.getId();
        String labelRef = addText(labelId, label);
        pg.setLabelRef(labelRef);

        fireParameterGroupEvent(pg, ReportObjectEvent.Type.ADDED);

        return pg;
    }


    /**
     * Remove a parameter group.
     */
    public RDParameterGroup removeParameterGroup(String id)
    {
        if (null == id) { return null; }

        List parameterGroups = _reportParameter.getParameterGroups();
        RDParameterGroup pg = null;
        List parameters = null;

        for (int i = 0; i < parameterGroups.size(); i++) {
            pg = new RDParameterGroup((ParameterGroup) parameterGroups.get(i));
            if (id.equals(pg.getId())) {
                // Remove the parameters in this folder first
                if (pg.getParameterCount() > 0) {
                    parameters = pg.getParameters();

                    // Remove all the children
                    for (int j = 0; j < parameters.size(); j++) {
                        removeParameter((RDParameter) parameters.get(j));
                    }
                }

                // Check again
                if (pg.getParameterCount() > 0) {
                    // Parameters still referenced by meta parameters survive the removal above.
                    // The group is then kept and returned, so a non-null result does not prove the
                    // group is gone. Null means a null or unknown id.
                    return pg;
                }

                // Remove it, unless removing its last parameter already did
                if (!parameterGroups.remove(pg.getJB())) {
                    return pg;
                }
                // The group's label text is removed from all locales once the group has left the
                // list.
                removeLocaleText(pg.getLabelRef()); // Remove any references from locales

                // Notify
                fireParameterGroupEvent(pg, ReportObjectEvent.Type.REMOVED);

                return pg;
            }
        }

        return null;
    }

    /**
     * Find a parameter, searching all the folders for it.
     */
    public RDParameter getParameter(String id)
    {
        List parameterGroups = _reportParameter.getParameterGroups();
        RDParameter p = null;

        for (int i = 0; i < parameterGroups.size(); i++) {
            RDParameterGroup pg = new RDParameterGroup((ParameterGroup) parameterGroups.get(i));
            p = pg.getParameter(id);
            if (null != p) {
                return p;
            }
        }

        return null;
    }

    /**
     * Check for the existence of a parameter, searching all the folders for it.
     */
    public boolean hasParameter(String id)
    {
        RDParameter p = getParameter(id);
        
        return (p != null);
    }

    /**
     * Get a list of all parameters.
     */
    public List getParameters()
    {
        // Use folder's get parameters
        List parameterGroups = _reportParameter.getParameterGroups();
        ParameterGroup pg = null;
        List parameters = new ArrayList();

        for (int i = 0; i < parameterGroups.size(); i++) {
            pg = (ParameterGroup) parameterGroups.get(i);
            RDParameterGroup group = new RDParameterGroup(pg);
            parameters.addAll(group.getParameters());
        }

        return parameters;
    }

    /**
     * Get a list of all the date parameters.
     */
    public List getDateParameters()
    {
        ArrayList dateParms = new ArrayList();
        List parameters = getParameters();

        for (int i = 0; i < parameters.size(); i++) {
            RDParameter parm = (RDParameter) parameters.get(i);
            ParameterControl control = parm.getControl();
            if (control instanceof DateControl) {
                dateParms.add(parm);
            }
        }

        return dateParms;
    }

    /**
     * Remove a parameter, searching all the folders for it.
     */
    public RDParameter removeParameter(RDParameter parm)
    {
        if (null == parm) { return null; }
        return removeParameter(parm.getId());
    }

    /**
     * Remove a parameter, searching all the folders for it.
     */
    public RDParameter removeParameter(String id)
    {
        return removeParameter(id, false);
    }

    /**
     * Remove a parameter, searching all the folders for it.
     */
    public RDParameter removeParameter(String id, boolean force)
    {
        // Check for references
        if (!force) {
            // Without force, a parameter that any meta parameter still references is left in place
            // and returned. A non-null result therefore does not mean it was removed, and an
            // unknown id gives null either way.
            if (isReferencedParameter(id)) {
                return getParameter(id);
            }
        }

        // OK to remove.
        List parameterGroups = _reportParameter.getParameterGroups();
        RDParameter parm = null;

        for (int i = 0; i < parameterGroups.size(); i++) {
            RDParameterGroup pg = new RDParameterGroup((ParameterGroup) parameterGroups.get(i));
            parm = pg.removeParameter(id);
            if (null != parm) {
                // Remove any children (this could be a date control for example)
                ParameterControl parmControl = parm.getControl();
                if (parmControl instanceof DateControl) {
                    // A date control's linked time control is removed with it, but only if no meta
                    // parameter references that time control.
                    String timeControlRef = ((DateControl) parmControl).getTimeControlRef();
                    removeParameter(timeControlRef);
                }

                if (!UtilFactory.isExtendedUniqueId(id)) {
                    // Removing an unextended id lets the sibling with the highest suffix take over
                    // the base id, as in the resetBaseId example.
                    resetBaseId(UtilFactory.stripUniqueIdExtension(id));
                }

                // Remove the folder if no more parameters are left.
                if (pg.getParameterCount() == 0) {
                    // Emptying the group removes the group and its label text as well.
                    removeParameterGroup(pg.getId());
                }

                // Remove the option list this parm pointed to, if any
                String optionListId = parm.getOptions();
                // The parameter has already left its group, so the check inside removeOptionList
                // no longer counts it as a user. The list goes away unless another parameter
                // shares it.
                removeOptionList(optionListId);

                // Remove the parm's label
                String labelId = parm.getLabelRef();
                // The label text is dropped from every locale, not only the default one.
                removeLocaleText(labelId);

                // Notify
                fireParameterEvent(parm, ReportObjectEvent.Type.REMOVED);

                return parm;
            }
        }

        return null;
    }

    /**
     * Move a parameter between parameter groups.
     */
    public void moveParameter(RDParameter parameter, RDParameterGroup oldParam, RDParameterGroup newParam)
    {
        // -1 is passed straight through as the index to RDParameterGroup.addParameter.
        moveParameter(parameter, oldParam, newParam, -1);
    }


    /**
     * Move a parameter between parameter groups.
     */
    public void moveParameter(RDParameter parameter, RDParameterGroup oldParam, RDParameterGroup newParam, int index)
    {
        if (null == newParam) {  return; }
        if (null == parameter) {  return; }

        boolean changed = false;

        if (null != oldParam) {
            // The old group is announced only if the parameter was actually removed from it. The
            // new group always gets a CHANGED event, and the parameter is added even when it was
            // not found in the old group.
            if (null != oldParam.removeParameter(parameter.getId())) {
                changed = true;
            }
        }

        newParam.addParameter(parameter, index);

        // Notify
        if (changed) {
            fireParameterGroupEvent(oldParam, ReportObjectEvent.Type.CHANGED);
        }
        fireParameterGroupEvent(newParam, ReportObjectEvent.Type.CHANGED);
    }

    /**
    * Move a parameter group to the given position.
    * @param pg the RDParameterGroup to move
    * @param intoPosition the target position
    */
    public void moveParameterGroup(RDParameterGroup pg, int intoPosition) {

        // Find the position of the current parameter group
        int oldIndex = -1;
        List parameterGroups = _reportParameter.getParameterGroups();
        for (int i = 0; i < parameterGroups.size(); i++) {
            ParameterGroup pGroup = (ParameterGroup) parameterGroups.get(i);
            // Matching uses equals on the bound object. If the group is not found, nothing is
            // removed and it is simply inserted, which adds it to the list.
            if (pg.getJB().equals(pGroup) ) {
                oldIndex = i;
                break;
            }
        }

        // remove from old spot
        if (oldIndex >= 0) {
            // Removal happens before the insert, so intoPosition counts positions in the list
            // without the moved group. Moving A to 2 in [A, B, C] gives [B, C, A]. A position
            // beyond the shortened list throws IndexOutOfBoundsException.
            parameterGroups.remove(oldIndex);
        }   
        
        // Add the parameter group to desired position
        parameterGroups.add(intoPosition, pg._parameterGroup);

        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);
    }

    /**
    * Move a metaParameter in the tree
    */
    public void moveMetaParameter(RDMetaParameter rmp, int newpos) {

        // Find the original metaParameter in the list
        int oldIndex =  -1;
        List metaparms = getMetaParameterGroup().getMetaParameters();
        for (int i = 0; i < metaparms.size(); i++) {
            MetaParameter ametaParm = (MetaParameter) metaparms.get(i);
            if ( rmp.getJB().equals(ametaParm) ) {
                oldIndex = i;
                break;
            }
        }

        // remove from old spot
        if (oldIndex >= 0) {
            // As with parameter groups, newpos counts positions after the old entry is removed. A
            // meta parameter not found in the list is inserted as a new entry.
            metaparms.remove(oldIndex);
        }       
        
        // add to new spot
        metaparms.add(newpos, rmp._metaParameter);
        fireMetaParameterEvent(rmp, ReportObjectEvent.Type.CHANGED);
    }

    /**
     * Add text to the default locale.
     */
    public String addText(String id, String value)
    {
        // The requested id is only a base: it is made unique across the text ids of all locales.
        // The text is written to the default locale only, and callers must keep the returned id.
        String textId = getUniqueTextId(id);
        RDParameterLocale defLocale = getDefaultLocale();
        defLocale.setMessage(textId, value);

        return textId;
    }

    /**
     * Set text to the default locale.
     * Adds it if it is not there.
     */
    public String setText(String id, String value)
    {
        // An id already present in the default locale is updated in place and kept. Otherwise the
        // text is added and may receive a different id, which is returned.
        String curValue = getText(id);
        if (null == curValue) {
            return addText(id, value);
        }
        else {
            RDParameterLocale defLocale = getDefaultLocale();
            defLocale.setMessage(id, value);
            return id;
        }
    }

    /**
     * Get the text for an ID for the default locale.
     */
    public String getText(String id)
    {
        RDParameterLocale defLocale = getDefaultLocale();
        return defLocale.getMessage(id);
    }

    /**
     * Set the report id
     */
    public void setId(String id) {
        _reportParameter.setReportID(id);
    }

    /**
     * Get the report id
     */
    public String getId() {
        return _reportParameter.getReportID();
    }


    /**
     * Set the default locale
     */
    public void setLocale(Locale locale)
    {
        _reportParameter.setDefaultLocale(locale);
    }

    /**
     * Get the default locale
     */
    public Locale getLocale()
    {
        return _reportParameter.getDefaultLocale();
    }

    /**
     * Add a locale
     */
    public RDParameterLocale addLocale(Locale locale)
    {
        RDParameterLocale rdl = getLocale(locale);

        if (null == rdl) {   // don't add it if it exists
            rdl = new RDParameterLocale(locale);
            _reportParameter.getLocaleLabelsList().add(rdl.getJB());
        }

        return rdl;
    }

    /**
     * Get locale object, given its locale
     */
    public RDParameterLocale getLocale(Locale locale)
    {
        if (null == locale) { return null; }

        List locales = _reportParameter.getLocaleLabelsList();
        LocaleLabels jbLocale = null;

        for (int i = 0; i < locales.size(); i++) {
            jbLocale = (LocaleLabels) locales.get(i);
            if (locale.equals(jbLocale.getLocale())) {
                return new RDParameterLocale(jbLocale);
            }
        }

        return null;
    }

    /**
     * Get the default locale to use.
     */
    private RDParameterLocale getDefaultLocale()
    {
        Locale locale = getLocale();

        // With no default set, the first locale labels entry becomes the default, which changes
        // the model. With no locale labels at all, the result is null.
        if (null == locale) {
            List locales = _reportParameter.getLocaleLabelsList();
            if (!locales.isEmpty()) {
                LocaleLabels jb = (LocaleLabels) locales.get(0);
                locale = jb.getLocale();
                setLocale(locale);
            }
        }

        return getLocale(locale);
    }

    /**
     * Check to see if a locale exists.
     */
    public boolean hasLocale(Locale locale)
    {
        RDParameterLocale l = getLocale(locale);
        return (l != null);
    }

    /**
     * Add a option list.
     * Returns the existing one if the id is already used.
     */
    public RDOptionList addOptionList(String id)
    {
        // Don't add it if it already exists
        RDOptionList list = getOptionList(id);
        // An existing list with the id is returned as is. No event is fired here for new lists
        // either.
        if (null != list) {
            return list;
        }

        // Create a RDOptionListObject,  sets up defaults
        String uniqueId = getUniqueOptionListId(id);
        list = new RDOptionList(uniqueId);

        // Add it in
        _reportParameter.getOptionLists().add(list.getJB());

        return list;
    }

    /**
     * Get a option list, given its id
     */
    public RDOptionList getOptionList(String id)
    {
        if (null == id) { return null; }

        List optionLists = _reportParameter.getOptionLists();

        for (int i = 0; i < optionLists.size(); i++) {
            OptionList ol = (OptionList) optionLists.get(i);
            if (id.equals(ol.getID())) {
                return new RDOptionList(ol);
            }
        }

        return null;
    }

    /**
     * Remove an option list, checking for references.
     * Returns the option list if it still referenced by a Parameter.
     */
    public RDOptionList removeOptionList(RDOptionList list)
    {
        if ( null == list) { return null; }
        return removeOptionList(list.getId());
    }

    /**
     * Remove an option list, checking for references.
     * Returns the option list if it still referenced by a Parameter.
     */
    public RDOptionList removeOptionList(String id)
    {
        if (null == id) { return null; }

        // Any parameter whose options point at this id blocks removal. The list is then returned
        // unchanged, so a non-null return does not mean it was removed.
        List parameters = getParameters();

        for (int i = 0; i < parameters.size(); i++) {
            RDParameter parm = (RDParameter) parameters.get(i);
            if (id.equals(parm.getOptions())) {
                Log.log(Log.DEBUG, "Unable to remove option list <" + id + ">, still referenced by parameter <" + parm.getId() + ">");
                return getOptionList(id);
            }
        }

        // Verified as not used, remove it now
        List optionLists = _reportParameter.getOptionLists();
        OptionList ol = null;

        for (int i = 0; i < optionLists.size(); i++) {
            ol = (OptionList) optionLists.get(i);
            if (id.equals(ol.getID())) {
                RDOptionList optionList = new RDOptionList(ol);
                optionLists.remove(i);

                // Remove the option's labels
                removeAllOptions(optionList);

                // Notify
                fireOptionListEvent(optionList, ReportObjectEvent.Type.REMOVED);

                return optionList;
            }
        }

        return null;
    }

    /**
     * Remove all the option list options.
     */
    public void removeAllOptions(RDOptionList optionList)
    {
        if (null == optionList) { return; }

        // Label refs are captured before the options are cleared, because the list no longer holds
        // them afterwards.
        Collection labelIds = optionList.getOptionRefs();
        optionList.removeAllOptions();

        // Clear the labels from all locales
        removeLocaleText(labelIds);

        // Notify
        fireOptionListEvent(optionList, ReportObjectEvent.Type.CHANGED);
    }

    /**
     * Initialize the binding classes.
     */
    private void initNew()
    {
        try {
            // This creates an empty report parameter with an empty root meta parameter group.
            // Failures are only logged.
            ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
            _reportParameter = factory.createReportParameter();
            MetaParameterGroup paramGroup = factory.createMetaParameterGroup();
            _reportParameter.setMetaParameterGroup(paramGroup);
        }
        catch (Exception e) {
            Log.logException(e);
        }
    }

    /**
     * Set who created the file.
     */
    public void setCreatedBy(String createdBy)
    {
        _reportParameter.setCreatedBy(createdBy);
    }

    /**
     * Get a list of all meta parameter ids
     */
    public List getAllMetaParameterIds()
    {
        List parms = getMetaParameters();
        List ids = new Vector(parms.size());

        for (int i = 0; i < parms.size(); i++) {
            ids.add(((RDMetaParameter) parms.get(i)).getId());
        }

        return ids;
    }

    /**
     * Get a list of all parameter ids
     */
    public List getAllParameterIds()
    {
        List parms = getParameters();
        List ids = new Vector(parms.size());

        for (int i = 0; i < parms.size(); i++) {
            ids.add(((RDParameter) parms.get(i)).getId());
        }

        return ids;
    }

    /**
     * Get a list of all parameter group ids
     */
    public List getAllParameterGroupIds()
    {
        List parms = getParameterGroups();
        List ids = new Vector(parms.size());

        for (int i = 0; i < parms.size(); i++) {
            ids.add(((RDParameterGroup) parms.get(i)).getId());
        }

        return ids;
    }

    /**
     * Get a list of all option list ids
     */
    public List getAllOptionListIds()
    {
        List optionLists = _reportParameter.getOptionLists();
        List ids = new Vector(optionLists.size());

        for (int i = 0; i < optionLists.size(); i++) {
            OptionList ol = (OptionList) optionLists.get(i);
            ids.add(ol.getID());
        }

        return ids;
    }

    /**
     * Returns the JAXB bound report parameter
     */
    public ReportParameter getJB()
    {
        return _reportParameter;
    }

    /**
     * Generate a unique id.
     */
    protected String getUniqueTextId(String id)
    {
        // This works on a copy of the current ids. The returned id is not reserved until something
        // with it is added to the model, so two calls before an add can return the same id.
        return UtilFactory.getTextId( new HashSet(getAllTextIds()) , id);
    }

    /**
     * Generate a unique id.
     */
    protected String getUniqueMetaParameterId(String id)
    {
        return UtilFactory.getMetaParameterId( new HashSet(getAllMetaParameterIds()), id);
    }

    /**
     * Generate a unique id.
     */
    protected String getUniqueParameterId(String id)
    {
        // The id pPrimaryObject, in any letter case, is returned as given and never made unique. A
        // null id throws NullPointerException here.
        if (!id.equalsIgnoreCase("pPrimaryObject")) {
            return UtilFactory.getParameterId(new HashSet(getAllParameterIds()), id);
        }
        else{
            return id;
        }
    }

    /**
     * Generate a unique id.
     */
    protected String getUniqueParameterGroupId(String id)
    {
        return UtilFactory.getParameterGroupId( new HashSet(getAllParameterGroupIds()), id);
    }

    /**
     * Generate a unique id.
     */
    protected String getUniqueOptionListId(String id)
    {
        return UtilFactory.getOptionListId( new HashSet(getAllOptionListIds()), id);
    }

    /**
     *  Add column sorting parameter.
     */
    public RDParameter addSortParameter(String tableid, String label, String expression, String optionlistid)
    {
        // Set up the sorting folder
        RDParameterGroup pg = getSortingFolder();

        // Add parameter
        String id = tableid;
        // The label text id comes from tableid before addParameter makes the parameter id unique,
        // so the two can differ.
        String labelRef = addText(id, label);

        Parameter.SortOptions control = createSortOptionsJB();
        ((SortOptions) control).setOptionListRef(optionlistid);

        RDParameter parm = addParameter(pg, control, id);
        parm.setLabelRef(labelRef);

        // Notify
        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);

        return parm;
    }

    /**
     * Add a multiple parameter
     *
     * @return the newly added paramter
     */
    public RDParameter addMultipleParameter(RDParameterGroup pg, String id, String parentParm, String optionlist)
    {
        // Add the multiple parameter
        Parameter.Multiple control = createMultipleJB();

        // When specifying what this multiple is selecting .. we always use the child-option-list-ref, but we offset the actual id
        // in the paramaeter.
        ((Multiple) control).setChildOptionListRef(optionlist);
        ((Multiple) control).setParentParameterRefString(parentParm);

        // Add it to the parameter group - this creates a new id for it
        RDParameter parm = addParameter(pg, control, id);

        // Strip the parameter prefix from the id
        String parmId = parm.getId();
        
        // The Multiple's own ID is the final parameter id without the p_ prefix, so p_region_2
        // gives region_2. It is read after addParameter, which may have added a suffix.
        if (parmId.startsWith(PARAMETER_ID_PREFIX)) {
            parmId = parmId.substring(PARAMETER_ID_PREFIX.length());
        }

        // ... we use the suffix out of the parm id for the ID
        ((Multiple) control).setID(parmId);

        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);

        return parm;
    }

    /**
     * Remove all multiple parameters
     */
    public void removeAllMultipleParameters()
    {
        List parms = getParameters();
        RDParameter rdp = null;

        for (int i=0; i < parms.size(); i++) {
            rdp = (RDParameter) parms.get(i);
            if (rdp.getControl() instanceof Multiple) {
                // Forced removal ignores meta parameter references. The loop runs over a snapshot
                // from getParameters.
                removeParameter(rdp.getId(), true);
            }
        }
    }

    /**
     * Add a date time parameter to the time folder.
     *
     * @return the newly added parameter
     */
    protected RDParameter addDateParameter(String tableid, String label, String expression, DateControlType dateParamType)
    {
        // An empty expression means no default value.
        if ( "".equals(expression) ) { expression = null; }

        // End dates go with the start date, everything else into the time folder
        RDParameterGroup pg = null;
        // An end date joins the group of the last start date parameter. Without a start date, and
        // for every other type, the time folder is used.
        if (dateParamType.equals(DateControlType.ENDDATE)) { // put end date with the start date
            String startDateParmId = getStartDateParameterId();
            if (null != startDateParmId) {
                pg = getParameterGroupForParameter(startDateParmId);
            }
            else {
                pg = getTimeFolder();
            }
        }
        else {
            pg = getTimeFolder();
        }

        // Add parameter, with a label
        String id = tableid;
        String labelRef = addText(id, label);
        Parameter.DateControl control = createDateControlJB();
        ((DateControl) control).setType(dateParamType);
        // This is forced, so an existing parameter with this id is renamed and the new date
        // parameter keeps the requested id.
        RDParameter parm = addParameter(pg, control, id, Status.READ_WRITE, true);
        parm.setLabelRef(labelRef);

        // Set the default
        if (null != expression) {
            parm.setDefaultValue(expression);
        }

        // Notify
        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);

        return parm;
    }

    /**
     * Add a time parameter to the group of the start date parameter.
     *
     * @return the newly added parameter
     */
    protected RDParameter addTimeParameter(String tableid, String label, String expression)
    {
        // A start date parameter is expected, because the group is the one holding the last start
        // date. The interval defaults to fifteen minutes.
        if ( "".equals(expression) ) { expression = null; }

        // Get the time group
        RDParameterGroup pg = getParameterGroupForParameter(getStartDateParameterId());

        // Add parameter, with a label
        String id = tableid;
        String labelRef = addText(id, label);
        Parameter.TimeControl control = createTimeControlJB();
        ((TimeControl) control).setInterval(TimeInterval.FIFTEEN_MINUTES);
        RDParameter parm = addParameter(pg, control, id, Status.READ_WRITE, true);
        parm.setLabelRef(labelRef);

        // Set the default
        if (null != expression) {
            parm.setDefaultValue(expression);
        }

        // Notify
        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);

        return parm;
    }

    /**
     * Add a combo box parameter.
     *
     * @return the newly added parameter
     */
    protected RDParameter addComboBoxParameter(String tableid, String label, String optionlistid, Status status, String expression)
    {
        // The combo box is placed in the start date's group. Unlike the other add methods, this
        // one fires no events.
        if ( "".equals(expression) ) { expression = null; }

        // Get browse group
        RDParameterGroup pg = getParameterGroupForParameter(getStartDateParameterId());

        // Add parameter, with a label
        String id = tableid;
        String labelRef = addText(id, label);
        Parameter.ComboBox control = createComboBoxJB();
        ((ComboBox) control).setOptionListRef(optionlistid);
        RDParameter parm = addParameter(pg, control, id, status, true);
        parm.setLabelRef(labelRef);

        // Set the default
        if (null != expression) {
            parm.setDefaultValue(expression);
        }

        return parm;
    }

    /**
     * Get a list of all column meta parameter ids.
     */
    public String[] getColumnMetaParameterIds()
    {
        Collection parms = getMetaParameters(MetaParameterType.COLUMN);

        if (parms.size() == 0) {
            // No column meta parameters gives a zero-length array, never null.
            return new String[0];
        }

        // Copy id list.
        HashSet ids = new HashSet(parms.size());
        RDMetaParameter rmp = null;

        Iterator it = parms.iterator();

        while(it.hasNext()) {
            rmp = (RDMetaParameter) it.next();
            ids.add(rmp.getId());
        }

        // Ids pass through a HashSet, so duplicates collapse and the array order is unspecified.
        return (String[]) ids.toArray( new String[ids.size()]);
    }

    /**
     * Add a column meta parameter.
     * Do not create a parameter or parameter control.
     * Meta Parameter ---> column meta property/parameter
     */
    protected RDMetaParameter addColumnMetaParameter(String id, String attribute)
    {
        // Check to see if we already have one with this id
        RDMetaParameter mp = getMetaParameter(id);

        // Any existing meta parameter with this id is returned, whatever its type, and no event is
        // fired.
        if (null != mp) {
            return mp;
        }

        // Create new meta parameter
        mp = addMetaParameter(MetaParameterType.COLUMN, id);
        mp.setMetaAttribute(attribute);

        fireMetaParameterEvent(mp, ReportObjectEvent.Type.ADDED);

        return mp;
    }

    /**
     * Add a stored procedure meta parameter.
     * Do not create a parameter or parameter control.
     * Meta Parameter ---> stored procedure meta property/parameter
     */
    protected RDMetaParameter addSPMetaParameter(String id, String attribute)
    {
        // Check to see if we already have one with this id
        RDMetaParameter mp = getMetaParameter(id);

        // Any existing meta parameter with this id is returned, whatever its type. A new one sets
        // the stored-procedure flag, which stops later meta parameter ids from being made unique.
        if (null != mp) {
            return mp;
        }

        // Create new meta parameter
        mp = addMetaParameter(MetaParameterType.STORED_PROCEDURE, id);
        mp.setMetaAttribute(attribute);

        fireMetaParameterEvent(mp, ReportObjectEvent.Type.ADDED);

        return mp;
    }

    /**
     * Add a Top N metaparameter and parameter for the scoping panel
     * Returns the existing TOP_N metaParameter if there is one
     * @return the metaParameter
     */
    protected RDMetaParameter addTopN(String id, String parmId, String str)
    {
        // verify that no top n metaparameter exists
        RDMetaParameter mp = getMetaParameter(MetaParameterType.TOP_N);

        // There is at most one TOP_N meta parameter. An existing one is returned and no parameter
        // is added.
        if (null != mp) {
            return mp;
        }

        // Make sure we have a scoping folder
        RDParameterGroup pg = getScopingFolder();

        Parameter.TextBox tB = createTextBoxJB();
        // The Top N box accepts integers from 3 to 20.
        tB.setValidation(Validation.INTEGER);
        tB.setMinValue((float) 3.0);
        tB.setMaxValue((float) 20.0);

        String labelRef = addText(parmId,TOPN_LABEL );

        RDParameter parm = addParameter(pg, tB, parmId);
        parm.setLabelRef(labelRef);
        parm.setDefaultValue(str); // add str as the default value
        
        mp = addMetaParameter(MetaParameterType.TOP_N, id);
        mp.setParameterId(parm.getId()); // addParameter may have renamed it

        // Notify
        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);
        fireMetaParameterEvent(mp, ReportObjectEvent.Type.ADDED);

        return mp;
    }

    /**
    * Add a Data Period (DP) metaparameter and parameter to the time folder.
    * Returns the existing metaParameter if one with the id exists.
    * 
    * @param mpId - A String value for the metaParmeter id.
    * @param parmId - A String value for the parameter id.
    * @param str - A String value using the DP value.
    * @param datapolId - The option list id of the DP.
    * @return the metaParameter
    */
    public RDMetaParameter addDataPeriodParameter(String mpId,String parmId, String str, String datapolId) {

        // verify that no data period metaparameter exists
        RDMetaParameter mp = getMetaParameter(mpId);
        // The check is by meta parameter id only. The early return leaves the cached data-period
        // ids unchanged.
        if (null != mp) return mp;

        // Make sure we have a time folder
        RDParameterGroup pg = getTimeFolder();

        // Create DP object and add it
        String labelRef = addText(parmId, TranslatorHelper.getMessage("reportdesigner_commonpanel_summaryperiod"));

        Parameter.PeriodControl dpC = createPeriodControlJB();
        ((PeriodControl) dpC).setOptionListRef(datapolId);

        RDParameter parm = addParameter(pg, dpC, parmId);
        parm.setLabelRef(labelRef);
        parm.setDefaultValue(str); // add str as the default value

        // Add a metaparameter and link it to the record changes above
        mp = addMetaParameter(MetaParameterType.DATA_PERIOD, mpId);
        mp.setParameterId(parm.getId()); // addParameter may have renamed it

        // set the id's
        dataperiod_parameterid = parm.getId();
        dataperiod_metaid = mp.getId();
        dataperiod_pgid = pg.getId();
        dataperiod_olid = datapolId;

        // Notify
        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);
        fireMetaParameterEvent(mp, ReportObjectEvent.Type.ADDED);

        return mp;
    }


    /**
     * Add a missing value substitution parameter
     * for the scoping panel, with an empty default value.
     *
     * No type-specific validation is done.
     *
     */
    protected RDParameter addValueScopingParameter(String label, String id)
    {
        // Make sure we have a scoping folder
        RDParameterGroup pg = getScopingFolder();

        Parameter.TextBox tB = createTextBoxJB();
        // This is a two-character box with an empty default and no type-specific validation.
        tB.setSize((short) 2);

        String labelRef = addText(id, label);

        RDParameter parm = addParameter(pg, tB, id);
        parm.setLabelRef(labelRef);
        parm.setDefaultValue(""); // empty default value

        // Notify
        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);

        return parm;
    }

    /**
     * Remove the Top N metaParameter
     * together with the parameters it references.
     */
    public void removeTopN()
    {
        // verify that a metaparameter exists
        RDMetaParameter mp = getMetaParameter(MetaParameterType.TOP_N);

        if (null != mp) {
            // This removes every TOP_N meta parameter and, through removeMetaParameter, the
            // parameters they reference unless another meta parameter still uses them.
            removeMetaParameter(MetaParameterType.TOP_N);
        }
    }

    /**
     * Add a new time inclusion meta parameter.
     * Grouped time/aggregate mappings
     */
    private RDMetaParameter addTimeInclusionMetaParameter(boolean checkOverwrite)
    {
        // checkOverwrite true renames any meta parameter already holding time_inclusion. False
        // makes the new id unique instead.
        RDMetaParameter mp = addMetaParameter(MetaParameterType.TIME_INCLUSION,
                                TIME_INCLUSION_ID, checkOverwrite);
        fireMetaParameterEvent(mp, ReportObjectEvent.Type.ADDED);
        return mp;
    }

    /**
     * Add a time inclusion property.
     * If it exists, the property is changed.
     */
    protected void addTimeInclusionProperty(MetaPropertyType type, String parmId)
    {
        // Add time inclusion meta parameter if it does not exist yet
        RDMetaParameter rmp = getMetaParameter(MetaParameterType.TIME_INCLUSION);
        if (null == rmp) {
            // The meta parameter is created once, without force. Later calls only set the
            // parameter for this property type.
            rmp = addTimeInclusionMetaParameter(false);
        }

        rmp.setParameterId(type, parmId);

        fireMetaParameterEvent(rmp, ReportObjectEvent.Type.CHANGED);
    }

    /**
     * Turn a meta parameter into a scoping meta parameter.
     *
     * Meta Parameter --->Scoping meta parameter attribute / parameter
     */
    protected RDMetaParameter setScopingMetaParameter(RDMetaParameter mp, Comparison compare, String parmId)
    {

        // set the type to figure out
        mp.setType(MetaParameterType.SCOPING);

        // Set up comparison for the metaParameter
        if (null != compare) { // sync comparison with passed parameter
            mp.setComparison(compare);
        }

        // Change meta parm to reference parameter
        mp.setParameterId(parmId);
        fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);

        return mp;
    }

    /**
     * Add a column scoping meta parameter
     * for the scoping panel.
     *
     * Meta Parameter ---> column meta property/parameter
     */
    protected RDMetaParameter addScopingMetaParameter(String id, String metaAttribute, Comparison compare, String parmId)
    {
        return addScopingMetaParameter(id, metaAttribute, compare, parmId, false);
    }

    /**
     * Add a column scoping meta parameter
     * for the scoping panel.
     *
     * Meta Parameter --->Scoping meta parameter attribute / parameter
     */
    protected RDMetaParameter addScopingMetaParameter(String id, String metaAttribute, Comparison compare, String parmId, boolean force)
    {
       // set the type to figure out
       RDMetaParameter mp = addMetaParameter(MetaParameterType.SCOPING, id);

       // if we are forcing it, need to rename the existing parameter
       if (force) {
           // first get the paramter and reset its id
           RDParameter rdp = getParameter(parmId);
           if (null != rdp) {
               String oldId = rdp.getId();
               // In the forced case, the parameter currently holding parmId gets a new unique id
               // and every meta parameter pointing at it is moved along, which leaves parmId free
               // for the new scoping entry. The new entry is not moved because its parameter id is
               // set only afterwards.
               String newId = getUniqueParameterId(oldId);

               // need to reset parameterId for metaParameters
               List rmps = getMetaParametersByParameterId(parmId);
               for (int i = 0; i < rmps.size(); i++) {
                   RDMetaParameter deMp = (RDMetaParameter) rmps.get(i);
                   deMp.setParameterId(newId);
               }

               // now finally set the parm id
               rdp.setId(newId);
           }
       }

       // now set the attribute
       mp.setMetaAttribute(metaAttribute);

       // Set up comparison for the metaParameter
       if (null != compare) { // sync comparison with passed parameter
           mp.setComparison(compare);
       }

       // Change meta parm to reference parameter
       mp.setParameterId(parmId);
       fireMetaParameterEvent(mp, ReportObjectEvent.Type.ADDED);

       return mp;
    }

    /**
     * Turn a meta parameter into a dynamic grouping meta parameter.
     *
     * Meta Parameter --->Dynamic Grouping meta parameter attribute / parameter
     */
    protected RDMetaParameter setDynamicGroupMetaParameter(RDMetaParameter mp, String diAtt, String parmId)
    {
        // set the type to figure out
        mp.setType(MetaParameterType.DYNAMIC_GROUP);

        // keep the previous attribute as backup name
        String name = mp.getMetaAttribute();
        // The old attribute is read before it is overwritten and is then kept as the RD meta
        // attribute.
        mp.setMetaAttribute(diAtt);

        // Change meta parm to reference parameter
        mp.setParameterId(parmId);

        // now set the saved name into RDMetaAttribute
        mp.setRDMetaAttribute(name);

        fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);

        return mp;
    }


    /**
     * Add a class scoping parameter for the scoping panel.
     */
    protected RDParameter addClassScopingParameter(String id, String label)
    {
       // The label doubles as the tree object name, so addClassScopingParameter("cls1", "Region")
       // uses Region for both.
       return addClassScopingParameter(label, id, label);
    }

    /**
     * Add a class scoping parameter for the scoping panel
     * with the passed in name and id
     */
    protected RDParameter addClassScopingParameter(String label, String id, String name)
    {
        // Make sure we have a scoping folder
        RDParameterGroup pg = getScopingFolder();

        String labelRef = addText(id, label);
        Parameter.Tree tree = createTreeJB();

        // set the tree properties
        ((Tree) tree).setObject(name);
        ((Tree) tree).setValueRequired(false);

        // add them to the tree with the passed parameter grouop
        RDParameter parm = addParameter(pg, tree, id);
        parm.setLabelRef(labelRef);
        parm.setDefaultValue("");

        // Notify
        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);

        return parm;
    }

    /**
     * Add a dynamic scoping parameter for the scoping panel.
     */
    protected RDParameter addDynamicGroupParameter(String id, String name)
    {
        // The label is Dynamic group - followed by the name, and the tree object is the name
        // itself.
        return addClassScopingParameter(DYNGROUP_LABEL_PREFIX + name, id, name);
    }

    /**
     * Add a hidden global substitution parameter.
     * @param id
     */
    protected RDParameter addGlobalSubstitution(String id)
    {
        return addGlobalSubstitution(id, Status.HIDDEN);
    }

    /**
     * Add a global substitution parameter.
     * @param id
     */
    protected RDParameter addGlobalSubstitution(String id, Status status)
    {
        // First check if this id already exists
        String metaId = id;
        RDMetaParameter metaParm = getMetaParameter(metaId);

        if (null != metaParm) {
            // Only an existing GLOBAL_REPLACEMENT entry short-cuts this method, and then its
            // parameter is returned, or null if that parameter is gone. A meta parameter of
            // another type with this id is renamed by the forced add below.
            if (MetaParameterType.GLOBAL_REPLACEMENT.equals(metaParm.getType())) {
                // The desired global already exists, return it
                String existingParmId = metaParm.getParameterId();
                RDParameter existingParm = getParameter(existingParmId);
                return existingParm;
            }
        }

        // get the global substituion folder!
        RDParameterGroup pg = getGlobalSubstitutionFolder();

        // First construct the parameter
        String textBoxType = id;
        Parameter.TextBox textBox = createTextBoxJB();

        RDParameter parm = addParameter(pg, textBox, textBoxType, status, false);
        // The label text is the raw id, stored under the parameter's final id.
        parm.setLabelRef(addText(parm.getId(), id));

        // Make sure the prefix doesn't get repeated
        String parmId = parm.getId();
        // The meta id must differ from the parameter id. A leading p_ is dropped, and if the
        // result still equals the parameter id it gets a g prefix. For example, requested p_total
        // with parameter id total gives meta id gtotal.
        if (metaId.startsWith(PARAMETER_ID_PREFIX)) {
            metaId = metaId.substring(PARAMETER_ID_PREFIX.length());
        }

        if (metaId.equals(parmId)) {
            metaId = "g" + metaId;
        }

        // Then the meta parm
        RDMetaParameter rmp = addMetaParameter(MetaParameterType.GLOBAL_REPLACEMENT, metaId, true);
        // The meta parameter is linked to the parameter's final id, not the requested one.
        rmp.setParameterId(parm.getId());

        // Forward the notifications
        fireParameterEvent(parm, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);
        fireMetaParameterEvent(rmp, ReportObjectEvent.Type.ADDED);

        return parm;
    }

    /**
     * Remove all global substitutions.
     */
    protected void removeGlobalSubstitutions()
    {
        // Iterates a snapshot, so each removal may change the underlying meta parameter list.
        Collection all = getMetaParameters(MetaParameterType.GLOBAL_REPLACEMENT);

        RDMetaParameter rdp;
        Iterator it = all.iterator();
        while (it.hasNext()) {
            rdp = (RDMetaParameter) it.next();
            removeMetaParameter(rdp.getId());
        }
    }


    /**
     * Set the id of the parm with the highest suffix
     * to the given one.
     *
     * Used when a parm is removed, so the extra suffix is removed.
     * E.g. fCitySymbol and fCitySymbol_2; if fCitySymbol is removed,
     * then set fCitySymbol_2 back to fCitySymbol.
     */
    protected void resetBaseId(String baseId)
    {
        String id = getBaseId(baseId);
        if (id == null) {
            return;
        }

        RDParameter parm;

        List parms = getParameters();
        for (int i = 0; i < parms.size(); i++) {
            parm = (RDParameter) parms.get(i);
            String parmId = parm.getId();
            
            if (parmId.equals(id)) {
                // Only the first parameter with the highest-suffixed id is renamed. Every meta
                // parameter pointing at that id is moved to the base id with it, so references
                // stay intact.
                parm.setId(baseId);
                List rmps = getMetaParametersByParameterId(id);
                for (int j = 0; j < rmps.size(); j++) {
                    RDMetaParameter deMp = (RDMetaParameter) rmps.get(j);
                    deMp.setParameterId(baseId);
                }
                break;
            }
        }
    }

    /**
     * Find the extended id with the highest suffix for the base id.
     */
    private String getBaseId(String baseId)
    {
        // Worked example: with remaining ids fCitySymbol_2 and fCitySymbol_3 and base fCitySymbol,
        // and provided UtilFactory treats both as extended ids, the highest extension is 3. The
        // loop tries suffixes 0 to 3, and the last one found, fCitySymbol_3, is returned. The
        // result is null when no extended id for the base remains.
        Collection parameters = getAllParameterIds();
        int highSuffix = getHighestExtension(parameters, baseId);

        String baseUniqueId = null;

        for (int i = 0; i <= highSuffix; i++) {
            Iterator it = parameters.iterator();
            String parameterId;
            
            while (it.hasNext()) {
                parameterId = (String) it.next();
                if (!parameterId.startsWith(baseId)) {
                    continue;
                }
            
                if (UtilFactory.isExtendedUniqueId(parameterId)) {
                    try {
                        // The suffix is the text after the last underscore. Ids whose suffix does
                        // not parse as an int are skipped.
                        int suffix = Integer.parseInt(parameterId.substring(parameterId.lastIndexOf("_")+1));
                        if (suffix != i) {
                            continue;
                        }
                        baseUniqueId = parameterId;
                        break;
                    }
                    catch (NumberFormatException e) {
                    }
                }
                else {
                    // the unextended base id ends the search for this suffix
                    if (parameterId.equals(baseId)) {
                        break;
                    }
                }
            }
        }
        
        return baseUniqueId;        
    }

    /**
     * Find the highest suffix of an id relative to the base Id
     */
    private int getHighestExtension(Collection ids, String baseId)
    {
        // This starts at 0, so when there are no extended ids getBaseId only tries suffix 0.
        int high = 0;
        String id;
        
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            id = (String) it.next();
            if (!id.startsWith(baseId)) {
                continue;
            }
            if (UtilFactory.isExtendedUniqueId(id)) {
                try {
                    int extension = Integer.parseInt(id.substring(id.lastIndexOf("_")+1));
                    if (extension > high) {
                        high = extension;
                    }
                }
                catch (NumberFormatException e) {
                }
            }           
        }

        return high;
    }

    /**
     * Add a primary object.
     */
    public RDMetaParameter addPrimaryObject(String objectName, String id)
    {
        if (null == objectName) {
            throw new IllegalArgumentException(objectName + " cannot be <null>");
        }

        // The id is made unique unless the stored-procedure flag is set.
        RDMetaParameter rmp = addMetaParameter(MetaParameterType.PRIMARY_OBJECT, id);
        rmp.setValue(objectName);

        // Notify
        fireMetaParameterEvent(rmp, ReportObjectEvent.Type.ADDED);

        return rmp;
    }

    /**
     * Set the help URL
     */
    public void setHelpUrl(String url)
    {
        HelpReference helpRef = _reportParameter.getHelpReference();

        if (null == helpRef) {
            ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
            try {
                helpRef = factory.createHelpReference();
                _reportParameter.setHelpReference(helpRef);
            }
            catch (Exception e) {
                Log.logException(e);
            }
        }

        helpRef.setURL(url);
    }

    /**
     * Get the report label.
     */
    public String getLabel()
    {
        Label label = _reportParameter.getLabel();
        if (null == label) { return null; }

        String value = null;
        String id = label.getLabelRef();

        // A label ref takes precedence over the inline label text.
        if (null != id) {
            value = getText(id);
        }
        else {
            value = label.getLabel();
        }

        return value;
    }

    /**
     * Set the report label.
     */
    public void setLabel(String value)
    {
        Label label = _reportParameter.getLabel();
        if (null == label) {
            label = CentralObjectFactory.getInstance().createLabel();
            _reportParameter.setLabel(label);
        }

        // label is an empty string, use a ref handled below
        label.setLabel("");

        // Reference exists
        String id = label.getLabelRef();

        if (id == null) {
            // Add a new entry for it
            String labelId = addText("reportLabel", value);
            label.setLabelRef(labelId);
        }
        else {
            // Update the existing text
            setText(id, value);
        }
    }

    /**
     * Return the report created for RD flag
     */
    public boolean isForReportDesigner()
    {
        return _reportParameter.isForReportDesigner();
    }



// -------------- RDMetaParameterListener methods -------------------

    /**
     * Add a meta parameter event listener.
     */
    public void addMetaParameterListener(MetaParameterEventListener l)
    {
        metaParameterListeners.add(l);
    }

    /**
     * Remove a meta parameter event listener.
     */
    public void removeMetaParameterListener(MetaParameterEventListener l)
    {
        metaParameterListeners.remove(l);
    }

    /**
     * Fire a meta parameter event to interested listeners.
     */
    protected void fireMetaParameterEvent(RDMetaParameter rmp, ReportObjectEvent.Type type)
    {
        // A null meta parameter is ignored, while the other fire methods pass null through to the
        // event.
        if (null == rmp) { return; }

        MetaParameterEvent e = new MetaParameterEvent(rmp, type);

        MetaParameterEventListener obj[] = null;

        // The listener set is copied under its lock, so a listener may add or remove listeners
        // while handling the event. An exception from one listener is logged, and the rest are
        // still notified.
        synchronized (metaParameterListeners) {
            obj = (MetaParameterEventListener[]) metaParameterListeners.toArray( new MetaParameterEventListener[metaParameterListeners.size()]);
        }

        for (int i = 0; i < obj.length; i++) {
            try {
                obj[i].handleMetaParameterEvent(e);
            }
            catch (Exception ex) {
                Log.log(Log.ERROR, ex, obj[i].getClass() + " threw exception while handling a meta parameter event.");
            }
        }
    }

    // -------------- RDOptionListListener methods -------------------

    /**
     * Add a option list event listener.
     */
    public void addOptionListListener(OptionListEventListener l)
    {
        optionListListeners.add(l);
    }

    /**
     * Remove a option list event listener.
     */
    public void removeOptionListListener(OptionListEventListener l)
    {
        optionListListeners.remove(l);
    }

    /**
     * Fire a option list event to interested listeners.
     */
    protected void fireOptionListEvent(RDOptionList RDOptionList, ReportObjectEvent.Type type)
    {
        OptionListEvent e = new OptionListEvent(RDOptionList, type);

        OptionListEventListener obj[] = null;

        // Same copy-then-dispatch rule as for meta parameter events.
        synchronized (optionListListeners) {
            obj = (OptionListEventListener[]) optionListListeners.toArray( new OptionListEventListener[optionListListeners.size()]);
        }

        for (int i = 0; i < obj.length; i++) {
            try {
                obj[i].handleOptionListEvent(e);
            }
            catch (Exception ex) {
                Log.log(Log.ERROR, ex, obj[i].getClass() + " threw exception while handling an option list event.");
            }
        }
    }

// -------------- RDParameterListener methods -------------------

    /**
     * Add a parameter  event listener.
     */
    public void addParameterListener(ParameterEventListener l)
    {
        parameterListeners.add(l);
    }

    /**
     * Remove a parameter event listener.
     */
    public void removeParameterListener(ParameterEventListener l)
    {
        parameterListeners.remove(l);
    }

    /**
     * Fire a parameter event to interested listeners.
     */
    protected void fireParameterEvent(RDParameter RDParameter, ReportObjectEvent.Type type)
    {
        ParameterEvent e = new ParameterEvent(RDParameter, type);

        ParameterEventListener obj[] = null;

        // Same copy-then-dispatch rule as for meta parameter events.
        synchronized (parameterListeners) {
            obj = (ParameterEventListener[]) parameterListeners.toArray( new ParameterEventListener[parameterListeners.size()]);
        }

        for (int i = 0; i < obj.length; i++) {
            try {
                obj[i].handleParameterEvent(e);
            }
            catch (Exception ex) {
                Log.log(Log.ERROR, ex, obj[i].getClass() + " threw exception while handling an option list event.");
            }
        }
    }


    // -------------- RDParameterFolderListener methods -------------------

    /**
     * Add a parameter folder listener.
     */
    public void addParameterGroupListener(ParameterGroupEventListener l)
    {
        parameterGroupListeners.add(l);
    }

    /**
     * Remove a parameter foler listener.
     */
    public void removeParameterGroupListener(ParameterGroupEventListener l)
    {
        parameterGroupListeners.remove(l);
    }

    /**
     * Fire a parameter folder event.
     */
    protected void fireParameterGroupEvent(RDParameterGroup RDParameterGroup, ReportObjectEvent.Type type)
    {
        ParameterGroupEvent e = new ParameterGroupEvent(RDParameterGroup, type);

        ParameterGroupEventListener obj[] = null;

        // Same copy-then-dispatch rule as for meta parameter events.
        synchronized (parameterGroupListeners) {
            obj = (ParameterGroupEventListener[]) parameterGroupListeners.toArray( new ParameterGroupEventListener[parameterGroupListeners.size()]);
        }

        for (int i = 0; i < obj.length; i++) {
            try {
                obj[i].handleParameterGroupEvent(e);
            }
            catch (Exception ex) {
                Log.log(Log.ERROR, ex, obj[i].getClass() + " threw exception while handling an option list event.");
            }
        }
    }

    /**
     * Create whatever JAXB objects that are necessary
     */
    private Parameter.DateControl createDateControlJB()
    {
        Parameter.DateControl parm = null;
        ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
        try {
            parm = factory.createParameterDateControl();
        }
        catch (Exception e) {
            Log.logException(e);
        }

        return parm;
    }

    private Parameter.TimeControl createTimeControlJB()
    {
        Parameter.TimeControl parm = null;
        ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
        try {
            parm = factory.createParameterTimeControl();
        }
        catch (Exception e) {
            Log.logException(e);
        }

        return parm;
    }

    private Parameter.TextBox createTextBoxJB()
    {
        Parameter.TextBox parm = null;
        ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
        try {
            parm = factory.createParameterTextBox();
            parm.setValidation(Validation.NONE);  // default
        }
        catch (Exception e) {
            Log.logException(e);
        }

        return parm;
    }

   private Parameter.PeriodControl createPeriodControlJB()
    {
        Parameter.PeriodControl parm = null;
        ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
        try {
            parm = factory.createParameterPeriodControl();
        }
        catch (Exception e) {
            Log.logException(e);
        }

        return parm;
    }

    private Parameter.Tree createTreeJB()
    {
        Parameter.Tree parm = null;
        ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
        try {
            parm = factory.createParameterTree();
        }
        catch (Exception e) {
            Log.logException(e);
        }

        return parm;
    }

    private Parameter.SortOptions createSortOptionsJB()
    {
        Parameter.SortOptions parm = null;
        ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
        try {
            parm = factory.createParameterSortOptions();
        }
        catch (Exception e) {
            Log.logException(e);
        }

        return parm;
    }

    private Parameter.Multiple createMultipleJB()
    {
        Parameter.Multiple parm = null;
        ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
        try {
            parm = factory.createParameterMultiple();

            // initialise with empty values
            parm.setID("");
            parm.setChildOptionListRef("");
            parm.setParentParameterRefString("");
        }
        catch (Exception e) {
            Log.logException(e);
        }

        return parm;
    }

    private Parameter.ComboBox createComboBoxJB()
    {
        Parameter.ComboBox parm = null;
        ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();

        try {
            parm = factory.createParameterComboBox();
        }
        catch(Exception e) {
            Log.logException(e);
        }

        return parm;
    }



    public RDMetaProperty removeMetaProperty(RDMetaParameter mp, MetaPropertyType type) {
        // The property's parameter is removed only if no meta parameter still references it.
        // CHANGED fires even when no property of this type existed.
        RDMetaProperty no = mp.removeMetaProperty(type);
        if (null != no) {
            // remove the parameter it referenced
            String parmId = no.getParameterId();
            removeParameter(parmId);
        }
        fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
        return no;
    }

    /**
     * Check to see if this parameter is referenced by any meta parameter.
     *
     */
    private boolean isReferencedParameter(String parmId)
    {
        if (null == parmId) { return false; }       // a null not referenced
        if ("".equals(parmId)) { return false; }    // an empty id not referenced

        Collection metaParms = getMetaParameters();
        RDMetaParameter rc;
        Iterator it = metaParms.iterator();

        while (it.hasNext()) {
            rc = (RDMetaParameter) it.next();
            List ids = rc.getAllReferencedParameters();

            if (ids.contains(parmId)) {
                Log.log(Log.DEBUG, "Unable to remove parameter <" + parmId + ">, still referenced by meta parameter <" + rc.getId() + ">");
                return true;
            }
        }

        return false;
    }

    /**
     * Finds or creates the given folder.
     * Notifies folder listeners.
     */
    private RDParameterGroup getOrCreateParameterGroup(String pgId, String defLabel)
    {
        RDParameterGroup pg = getParameterGroup(pgId);

        if (null != pg) {
            return pg;
        }

        // Add the folder
        pg = addParameterGroup(pgId);

        // Add its label
        String labelRef = addText(pgId, defLabel);
        // The label text is keyed by the folder id and may receive a suffix if that text id is
        // already taken.
        pg.setLabelRef(labelRef);

        // Notify
        fireParameterGroupEvent(pg, ReportObjectEvent.Type.CHANGED);

        return pg;
    }

    /**
     * Generate or retrieve the Aggregation parameter group
     */
    public RDParameterGroup getAggregationFolder()
    {
        RDParameterGroup pg = getOrCreateParameterGroup(aggregationParameterGroupId, aggregationParameterGroupLabel);
        // The field keeps the id of the folder actually found or created, so later calls return
        // the same folder.
        aggregationParameterGroupId = pg.getId();
        return pg;
    }

    /**
     * Generate or retrieve the Scoping parameter group
     */
    public RDParameterGroup getScopingFolder()
    {
        RDParameterGroup pg = getOrCreateParameterGroup(scopingParameterGroupId, scopingParameterGroupLabel);
        scopingParameterGroupId = pg.getId();
        return pg;
    }

    /**
     * Return the ID of the Time Folder
     */
    public String getTimeFolderId()
    {
        // This holds the default time folder id until getTimeFolder has run.
        return timeParameterGroupId;
    }

    /**
     * Generate or retrieve the Time parameter group
     */
    public RDParameterGroup getTimeFolder()
    {
        RDParameterGroup pg = getOrCreateParameterGroup(timeParameterGroupId, timeParameterGroupLabel);
        timeParameterGroupId = pg.getId();
        return pg;
    }

    /**
     * Generate or retrieve the Global Substitution parameter group
     */
    public RDParameterGroup getGlobalSubstitutionFolder()
    {
        RDParameterGroup pg = getOrCreateParameterGroup(globSubParameterGroupId, globSubParameterGroupLabel);
        globSubParameterGroupId = pg.getId();
        return pg;
    }

    /**
     * Generate or retrieve the Sorting parameter group
     */
    public RDParameterGroup getSortingFolder()
    {
        RDParameterGroup pg = getOrCreateParameterGroup(sortingParameterGroupId, sortingParameterGroupLabel);
        sortingParameterGroupId = pg.getId();
        return pg;
    }




// -------------- Serialization: XML and Streams -------------------

    /**
     * Deserialize the parameter in XML format.
     *
     */
    protected ReportParameter fromXML(String xml) throws Exception
    {
        Unmarshaller unmarshaller = CentralObjectFactory.getInstance().getParameterUnmarshaller();
        // Validation is on, so a document that does not match the schema fails to load.
        unmarshaller.setValidating(true);

        // Parse without resolving external entities
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // The reader is namespace aware, and the two features below stop it from loading external
        // general and parameter entities referenced by the document.
        spf.setNamespaceAware(true);
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        XMLReader reader = spf.newSAXParser().getXMLReader();

        SAXSource ss = new SAXSource(reader, new InputSource(new StringReader(xml)));
        // Any unmarshalling error propagates to the caller.
        ReportParameter parm = (ReportParameter) unmarshaller.unmarshal(ss);

        return parm;
    }

    /**
     * Serialize the parameter in XML format.
     *
     */
    public String getXML()
    {
        StringWriter sw = new StringWriter();

        try {
            Validator validator = CentralObjectFactory.getInstance().getParameterValidator();
            // Validation runs before marshalling. Output is produced only when the validation
            // handler reports success, and otherwise an empty string is returned. Exceptions are
            // logged, and an empty string is returned too.
            CentralObjectFactory.getInstance().getValidationHandler().preValidation();
            validator.validate(_reportParameter);

            if (CentralObjectFactory.getInstance().getValidationHandler().postValidation()) {
                Marshaller marshaller = CentralObjectFactory.getInstance().getParameterMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                marshaller.marshal(_reportParameter, sw);
            }
        }
        catch (Exception e) {
            Log.logException(e);
            return "";
        }

        return sw.toString();
    }


    /**
     * Return the id of the last date parameter of the opposite type
     * (end date for a start date and vice versa).
     *
     */
    protected String getLinkedDateParameterId(DateControlType type)
    {
        String id = null;
        List dateParms = getDateParameters();

        // When several parameters qualify, the last in list order wins, and any other type gives
        // null. The cast is valid because getDateParameters keeps only DateControl parameters.
        if (type == DateControlType.STARTDATE) {

            for (int i = 0; i < dateParms.size(); i++) {
                RDParameter rp = (RDParameter) dateParms.get(i);
                DateControl dc = (DateControl) rp.getControl();
                DateControlType type0 = dc.getType();
                if (type0 == DateControlType.ENDDATE) {
                    id = rp.getId();
                }
            }
        }
        else if (type == DateControlType.ENDDATE) {

            for (int i = 0; i < dateParms.size(); i++) {
                RDParameter rp = (RDParameter) dateParms.get(i);
                DateControl dc = (DateControl) rp.getControl();
                DateControlType type0 = dc.getType();
                if (type0 == DateControlType.STARTDATE) {
                    id = rp.getId();
                }
            }
        }

        return id;
    }

    /**
     * Return the startdate param
     */
    protected String getStartDateParameterId()
    {
        // When several start dates exist, the last in list order wins. The result is null when
        // there is none.
        String id = null;
        List dateParms = getDateParameters();

        for (int i = 0; i < dateParms.size(); i++) {
            RDParameter rp = (RDParameter) dateParms.get(i);
            DateControl dc = (DateControl) rp.getControl();
            DateControlType type0 = dc.getType();
            if (type0 == DateControlType.STARTDATE) {
                id = rp.getId();
            }
        }

        return id;
    }

    /**
     * Return the enddate param
     */
    protected String getEndDateParameterId()
    {
        // When several end dates exist, the last in list order wins. The result is null when there
        // is none.
        String id = null;
        List dateParms = getDateParameters();

        for (int i = 0; i < dateParms.size(); i++) {
            RDParameter rp = (RDParameter) dateParms.get(i);
            DateControl dc = (DateControl) rp.getControl();
            DateControlType type0 = dc.getType();
            if (type0 == DateControlType.ENDDATE) {
                id = rp.getId();
            }
        }

        return id;
    }
}
