package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SPParameter;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.access.ExtendedSPInfo;
import com.renlalio.metrica.reportdesigner.gui.Constants;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.StoredProcedureManager;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.integration.KpiToExtendedMetaattributeAdaptor;
import com.renlalio.metrica.reportdesigner.gui.parameters.OptionListEditorUtils;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterValidityEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterValidityEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ReportObjectEvent;
import com.renlalio.metrica.reportdesigner.gui.util.AlphaSortComparator;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Comparison;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControlType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Provides an API for editing the report parameter controls the user interacts with
 * during the design of their report.  It handles composite updates to the report
 * definition.  Direct access to the individual parameters is provided via the inherited
 * RDReportParameter methods.
 */
public class RDReportParameterControl extends RDReportParameter {
  /*
   *
   * Parameter labels
   */
  public final static String STARTDATE_PARAM_LABEL = TranslatorHelper.getMessage("reportdesigner_repdata_startdate");
  /**
   * Like the start date label above, these texts are fetched once when the class is initialised
   * and keep that text for the life of the class.
   */
  public final static String ENDDATE_PARAM_LABEL = TranslatorHelper.getMessage("reportdesigner_repdata_enddate");
  public final static String STARTTIME_PARAM_LABEL = TranslatorHelper.getMessage("reportdesigner_param_starttime_default_name");
  public final static String ENDTIME_PARAM_LABEL = TranslatorHelper.getMessage("reportdesigner_param_endtime_default_name");
  public final static String SORTING_PARAM_LABEL = TranslatorHelper.getMessage("reportdesigner_repdata_sorting");

  public static final String PER_DAY = TranslatorHelper.getMessage("reportdesigner_repdata_perday");
  public static final String PER_PERIOD = TranslatorHelper.getMessage("reportdesigner_repdata_perperiod");
  public static final String TIMEINCLUSION_TYPE_LABEL = TranslatorHelper.getMessage("reportdesigner_repdata_timeinclusiontype");

  /*
   * Special parameter ids
   */
  public static final String PRIMARYOBJECT_ID = "mp_id_primaryobject";
  /**
   * Id of the pPrimaryObject scoping meta parameter; primaryObjectMetaParameterId starts with it
   * and isDisplayableMetaParameter always hides it.
   */
  public static final String P_PRIMARYOBJECT_ID = "mp_pPrimaryObject";
  public static final String TOPN_ID = "mp_topn";

  /**
   * setOverlayParameter and removeOverlayParameter both put this prefix in front of a name lacking
   * it, so the two map a display name to the same id.
   */
  public static final String OVERLAY_ID_PREFIX = "glo_";
  public static final String DATAPERIOD_ID = "dataperiod";

  /*
   * Special parameter pids
   */
  public static final String P_PRIMARYOBJECT_PID = "pPrimaryObject";
  public static final String SORTING_PID = "sorting";
  public static final String STARTDAY_PID = "startdate";
  public static final String ENDDAY_PID = "enddate";
  public static final String TOPN_PID = "topn";

  /**
   * setTimeInclusionComboBox always looks the type parameter up by TIMEINC_TYPE_PID, whatever id
   * the model holds.
   */
  public static final String TIMEINC_TYPE_PID = "time_inclusion_type";
  public static final String TIMEINC_START_PID = "time_inclusion_start";
  public static final String TIMEINC_END_PID = "time_inclusion_end";
  public static final String TIMEINC_PERDAY_PID = "time_inclusion_per_day";
  public static final String TIMEINC_PERPERIOD_PID = "time_inclusion_per_period";
  public static final String TIMEINC_OPTIONLIST_PID = "time_inclusion_option_list";

  /*
   * Special option list ids
   */
  public static final String SORTING_OPTION_LIST_ID = "OPT_sortby";

  /**
   * isTimeAttribute and getTimeMetaAttribute treat an attribute as time data when the part after
   * its last dot starts with this text, ignoring case; "sales.Period" and "sales.periodic" both
   * match.
   */
  public static final String PERIOD_META_ATTRIBUTE_DESC = "period";

  //
  // Sorting specific
  protected String sortingParameterId = null;
  /**
   * Cached by getSortingParameter together with sortingParameterId; a stale parameter id is
   * dropped there and the groups are searched again.
   */
  protected String sortingOptionListId = null;

  //   Primary object specific
  protected String primaryObjectMetaParameterId = P_PRIMARYOBJECT_ID;
  /**
   * Object classes of the current columns; setPrimaryObject refuses any value not in this set.
   */
  protected HashSet primaryObjectSet = null;

  //   Common Summary Parameter specific
  protected HashSet commonSummarySet = null;
  /**
   * Observers are told when the data period parameter is added or removed, since historic overlays
   * depend on it.
   */
  protected MyObservable historicOverlayObservable = null;
  protected MyObservable primaryObjectSetObservable = null;
  protected MyObservable commonSummarySetObservable = null;

  /**
   * Dispatch copies this set under its own lock, so listeners may register or unregister while an
   * event is being delivered.
   */
  private HashSet metaParameterValidityListeners = null;

  //    Time inclusion specific
  private boolean perDayChecked = false;
  private boolean perPeriodChecked = false;
  private String timeIncOptionListId = null;
  /**
   * Created by setTimeInclusionType(true) and cleared by setTimeInclusionType(false); setPerDay
   * and setPerPeriod need it set before they add options.
   */
  private RDOptionList timeIncOptionList = null;

  /**
   * Maps a lower case meta attribute name to its ExtendedMetaattribute, or a lower case
   * stored procedure name to its ExtendedSPInfo.
   */
  protected HashMap metaAttributeMap = null;

  /**
   * Flag to handle time of day functionality
   */
  protected boolean allowsTimeOfDay = false;

  /**
   * Maps a meta parameter id to the set of reasons it is currently invalid.
   */
  protected HashMap metaParameterInvalidityMap = null;

  /**
   * attribute to handle the period selection mode. can be multiple or single
   */
  protected SelectionMode dataPeriodSelectionMode = SelectionMode.MULTIPLE_SELECTION;

  /**
   * Meta parameters which cannot be found in the metalayer view.  They are removed
   * from the report when it is loaded.
   */
  private HashSet invalidMetaParametersForMetaLayer = null;

  /**
   * Simple constructor.  Creates an empty report definition.
   */
  public RDReportParameterControl() throws Exception {
    this(null);
  }

  /**
   * Constructor.  Will read in the XML as a ReportDefinition structure.
   */
  public RDReportParameterControl(String rdXml) throws Exception {
    // The superclass reads the XML first; the collections this class uses are only created in
    // init(), so nothing may use them before it runs.
    super(rdXml);

    // Field initialisers of this class, including timeMetaAttribute, run after super() returns and
    // before this call, so init() sees them at their declared values.
    init();
  }

  /**
   * Builds the lookup state for a freshly parsed definition: resolves each column's meta attribute
   * from the metalayer, or the stored procedure, and strips whatever cannot be resolved.
   */
  private void init() {
    primaryObjectSet = new HashSet();
    commonSummarySet = new HashSet();
    historicOverlayObservable = new MyObservable(this);
    primaryObjectSetObservable = new MyObservable(this);
    commonSummarySetObservable = new MyObservable(this);

    metaParameterValidityListeners = new HashSet();
    metaAttributeMap = new HashMap();
    metaParameterInvalidityMap = new HashMap();

    HashSet metaAttributes = new HashSet();
    HashSet metaAttributesToLoad = new HashSet();

    // Determine if this report designer is configured to allow time of day selection
    String prop = AccessProxyFactory.getInstance().getProperty("allow_time_of_day");
    // Only the value "yes", in any case, turns time of day on; a missing property leaves it off.
    if ("yes".equalsIgnoreCase(prop)) {
      allowsTimeOfDay = true;
    }

    invalidMetaParametersForMetaLayer = new HashSet();

    // Get the SPInfo for a stored procedure report definition
    RDMetaParameter mp = getMetaParameter(MetaParameterType.STORED_PROCEDURE);
    final ExtendedSPInfo sp;
    if (null == mp) {
      // Not a stored proc.
      // Get the metaAttributes for all the columns in the report definition.
      List ids = getAllMetaParameterIds();

      for (Iterator iIds = ids.iterator(); iIds.hasNext();) {
        String id = (String) iIds.next();

        // mp is reused; in this branch the stored procedure lookup gave null, so nothing of it is
        // lost.
        mp = getMetaParameter(id);
        String attribute = mp.getMetaAttributeReferenced();
        ExtendedMetaattribute ema = null;
        if (null != attribute && attribute.length() > 0) {
          MetaEntity me = MainFrame.getInstance().
                  getInternalKPITree().getMetaEntityFromObjectView(attribute);
          // Only KPI entities are accepted; a missing entity or one that is not a KPI marks the
          // column for removal. Meta parameters without an attribute reference are passed over,
          // not marked.
          if (null != me && me.isKPI()) {
            ema = new KpiToExtendedMetaattributeAdaptor((KPI) me);
            metaAttributes.add(ema);

            if (!ema.isComponentsLoaded()) {
              metaAttributesToLoad.add(ema);
            }
          } else {
            Log.log(Log.ERROR, "Unable to get meta attribute " + attribute
              + " for column " + id + ". Removing...");
            invalidMetaParametersForMetaLayer.add(id);
          }
        }
      }

      if (!metaAttributes.isEmpty()) {
        // All outstanding components are loaded before the attributes are mapped and before the
        // lists below read their summaries.
        if (!metaAttributesToLoad.isEmpty()) {
          for (Iterator iMetaAttributes = metaAttributesToLoad.iterator(); iMetaAttributes.hasNext();) {
            ExtendedMetaattribute ema = (ExtendedMetaattribute) iMetaAttributes.next();
            ema.populateOnDemandData();
          }
        }

        for (Iterator iMetaAttributes = metaAttributes.iterator(); iMetaAttributes.hasNext();) {
          ExtendedMetaattribute ema = (ExtendedMetaattribute) iMetaAttributes.next();
          metaAttributeMap.put(ema.getName().toLowerCase(), ema);
        }

        // The report definition is populated.
        // So do some extra init
        updatePrimaryObjectList();
        // Primary objects, common summaries and sort options are rebuilt only when at least one
        // attribute resolved; a definition whose columns all failed keeps its lists empty.
        updateCommonSummariesList();
        validateXML(ids);
      }
    } else {
      // Stored procedure
      final ExtendedSPInfo esp = StoredProcedureManager.getSPinfo(mp.getValue());
      // The stored procedure is looked up by the meta parameter's value and stored in
      // metaAttributeMap under that value in lower case, which getStoredProcedure reads back.
      if (null != esp) {
        sp = esp;
        // sp is final so the anonymous command below can use it; its details are fetched only when
        // it is not loaded yet.
        if (!sp.isLoaded()) {
          Command cmd = new Command() {
            public int getCommandType() {
              return Command.SYNCHRONOUS;
            }

            public String getMessage() {
              return TranslatorHelper.getMessage("reportdesigner_status_sprlazyload")
                + sp.getName();
            }

            public void execute() {
              Collection collSPInfo = new ArrayList();
              // The request is by id, and only the first returned SPInfo populates sp; an empty
              // result leaves it unpopulated.
              collSPInfo.add(new Integer(sp.getSpId()));
              Collection spInfos = AccessProxyFactory.getInstance()
                .getStoredProcedures(collSPInfo);

              Iterator iter = spInfos.iterator();
              if (iter.hasNext()) {
                SPInfo spInfo = (SPInfo) iter.next();
                sp.populate(spInfo);
              }
            }
          };
          CommandExecutor.getInstance().executeOperation(cmd);
        }  // end if
        // The map entry is made whether or not the stored procedure was already loaded, so
        // getStoredProcedure finds it straight away.
        metaAttributeMap.put(mp.getValue().toLowerCase(), esp);
      } else {
        Log.log(Log.ERROR, "Unable to get stored procedure " + mp.getValue() + ". Removing...");
        invalidMetaParametersForMetaLayer.add(mp.getValue());
      }
    }

    // Unresolvable entries are listed in one dialog first, so the user sees the names before the
    // report changes, and are then removed one by one.
    if (!invalidMetaParametersForMetaLayer.isEmpty()) {
      StringBuffer parmNames = new StringBuffer();

      for (Iterator iParms = invalidMetaParametersForMetaLayer.iterator(); iParms.hasNext();) {
        String parmName = (String) iParms.next();
        parmNames.append(parmName + "\n");
      }

      JOptionPane.showMessageDialog(MainFrame.getInstance(),
        parmNames.toString() + "\n"
        + "The above cannot be found in your Metalayer view.\n\n"
        + "Either they have been deleted, or you do not have the required\n"
        + "capabilities to use them.\n\n"
        + "Report Designer will now remove these from the current report",
        UIManager.getString("OptionPane.messageDialogTitle"),
        JOptionPane.WARNING_MESSAGE);

      for (Iterator iParms = invalidMetaParametersForMetaLayer.iterator(); iParms.hasNext();) {
        String parmName = (String) iParms.next();
        // Removal goes through the full column removal path, so sorting, grouping, dates, scoping
        // and substitutions tied to the column are undone too.
        removeMetaAttributeForMetaParameter(parmName);
      }
    }

  }  // end init

  /**
   * Validates the xml definition of the report definition.
   *
   * @param metaParameterList The list of meta parameter ids to validate.
   */
  private void validateXML(List metaParameterList) {
    // Sort options are the only part checked.
    validateSortOptionsXML(metaParameterList);
  }

  /**
   * Validates the sort options xml.  Every meta parameter with a sort order (sortby)
   * gets a sort direction if it has none, and its sort by meta property is linked to the
   * sorting parameter if it isn't already.
   *
   * @param metaParameterList The list of meta parameter ids to validate.
   */
  private void validateSortOptionsXML(List metaParameterList) {
    RDMetaParameter mp = null;
    RDParameter p = null;
    String sparamid = null;
    String smpid = null;
    for (Iterator iList = metaParameterList.iterator(); iList.hasNext();) {
      // Inspect
      String id = (String) iList.next();
      mp = getMetaParameter(id);

      if (mp.getSortBy() != 0) {
        // The sorting parameter is fetched, or created, once and only if some column is sorted.
        if (null == p) {
          p = getSortingParameter();
          sparamid = p.getId();
        }

        // A sorted column without a direction gets ascending.
        if (mp.getSortingDirection() == Constants.NONE) {
          setSortDirection(id, Constants.ASCENDING);
        }

        smpid = null;
        RDMetaProperty smp = mp.getMetaProperty(MetaPropertyType.SORT_BY);
        smpid = smp.getParameterId();

        // Link the sort by meta property to the sorting parameter if it isn't linked
        if (null == smpid) {
          // An unlinked sort by property is linked to the sorting parameter and the change
          // announced.
          mp.setParameterId(MetaPropertyType.SORT_BY, sparamid);
          fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
        }

      }
    }

    // The option list is rebuilt only when a sorted column was seen.
    if (null != p) {
      // fix up the options list
      updateSortingOptionsList();
    }
  }  // end validateSortOptionsXML

  /**
   * Returns invalid meta parameters which have been identified for this meta layer.
   */
  HashSet getInvalidMetaParametersForMetaLayer() {
    // Returns the live set, not a copy.
    return invalidMetaParametersForMetaLayer;
  }

  //
  // Data period specific

  /**
   * Returns the meta parameter used to represent the data period.
   *
   * @return the meta parameter representing the data period.  Can return null.
   */
  public RDMetaParameter getDataPeriodMetaParameter() {
    return getMetaParameter(getDataPeriodMetaId());
  }

  /**
   * Retrieves the data period parameter.
   *
   * @return the RDParameter object representing the data period or null.  Can return null.
   */
  public RDParameter getDataPeriodParameter() {
    return getParameter(getDataPeriodParameterId());
  }

  /**
   * Checks all dynamic group meta parameters and resets the metaAttribute
   * property which defines the current dynamic group object.
   *
   * @param metaAttribute The new value for the metaAttribute parameter.
   */
  protected void setDynamicGroupAttribute(String metaAttribute) {
    // Called when the primary object changes so every dynamic group follows it; one CHANGED event
    // fires per dynamic group.
    Collection mps = getMetaParameters(MetaParameterType.DYNAMIC_GROUP);

    for (Iterator iMPS = mps.iterator(); iMPS.hasNext();) {
      RDMetaParameter mp = (RDMetaParameter) iMPS.next();

      mp.setMetaAttribute(metaAttribute);
      fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
    }
  }

  /**
   * Sets the current primary object.  This object defines the dimension of the report.
   *
   * @param strPrimaryObject the primary object id.
   */
  public void setPrimaryObject(String strPrimaryObject) {
    strPrimaryObject.toLowerCase();
    if (null == strPrimaryObject && !primaryObjectSet.isEmpty()) {
      throw new IllegalArgumentException(strPrimaryObject + " is not one of the valid primary objects");
    }
    // Any value outside primaryObjectSet is refused, also while the set is empty.
    if (!primaryObjectSet.contains(strPrimaryObject)) {
      // Illegal primary object
      throw new IllegalArgumentException(strPrimaryObject + " is not one of the valid primary objects");
    } else {
      // Work happens only when the value differs from the current one; a null current value always
      // counts as a change.
      String strExistingPrimaryObject = getPrimaryObject();
      if (strPrimaryObject != strExistingPrimaryObject
        && (null == strExistingPrimaryObject || !strExistingPrimaryObject.equals(strPrimaryObject))) {
        boolean added = false;
        RDMetaParameter mp = getMetaParameter(MetaParameterType.PRIMARY_OBJECT);

        // An existing primary object meta parameter is updated in place; otherwise a new one is
        // created with id PRIMARYOBJECT_ID.
        if (null != mp) {
          // Already set so clear the old one out
          mp.setValue(strPrimaryObject);
        } else {
          // Not set previously so create a new one
          mp = addPrimaryObject(strPrimaryObject, PRIMARYOBJECT_ID);
          added = true;
        }

        // A CHANGED event fires only for an update; a newly created parameter gets none here.
        if (!added) {
          // Only fire events in certain circumstances
          fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
        }

        // Both steps read the stored primary object, so they must come after it is set.
        setDynamicGroupAttribute(strPrimaryObject);
        setPPrimaryObjectMetaParameter();

      } else {
        // else do nothing, its already what they selected
      }
    }
  }

  /**
   * Adds, updates or removes the pPrimaryObject scoping meta parameter depending on
   * whether a scoping meta parameter scopes the primary object by id.
   */
  protected void setPPrimaryObjectMetaParameter() {
    String strPrimaryObject = getPrimaryObject();
    RDMetaParameter mp = null;
    boolean validPPrimaryObject = false;

    if (null != strPrimaryObject && !"".equals(strPrimaryObject)) {
      Collection scopings = getMetaParameters(MetaParameterType.SCOPING);

      // Looks at scoping meta parameters with a linked parameter in turn. An id scoping whose
      // parameter id ends with the primary object plus "scope", the form addScoping gives class
      // scopings, validates and stops; primary object "campaign" matches "campaignscope". The
      // first non-id scoping met stops the search as invalid; id scopings of other objects are
      // passed over.
      for (Iterator i = scopings.iterator(); i.hasNext();) {
        mp = (RDMetaParameter) i.next();

        String pId = mp.getParameterId();
        if (pId != null && !pId.equals("")) {
          // Each scoping meta parameter checked here must resolve to a meta attribute.
          String attribute = this.getMetaAttribute(mp.getId()).getObjectDesc();
          if (attribute.equalsIgnoreCase("id")) {
            if (pId.endsWith(strPrimaryObject + "scope")) {
              validPPrimaryObject = true;
              break;
            }
          } else {
            // a class wide scope, i.e. campaign name or something similar
            validPPrimaryObject = false;
            break;
          }
        }
      }
    }  // end if primary object has been set already

    if (!validPPrimaryObject) {
      // No valid primary object
      //   o Meta parameters have been set up to use general scope.
      // or
      //   o Primary object hasnt been set yet.
      removeMetaParameter(primaryObjectMetaParameterId);
    } else {
      // Got a valid primary object
      //   o Meta parameters have been set up to use object id scope
      //   o Primary object has been set and corresponds to this scopings
      RDMetaParameter pPrimaryObjectMP = getMetaParameter(primaryObjectMetaParameterId);

      // mp still holds the scoping that matched, since the loop broke on it; its attribute and
      // comparison are copied. The id actually given is stored so later calls find the parameter
      // again.
      if (pPrimaryObjectMP == null) {
        // mp is one of the scoping objects
        primaryObjectMetaParameterId = addScopingMetaParameter(P_PRIMARYOBJECT_ID,
          mp.getMetaAttribute(), Comparison.fromString(mp.getComparison()),
          P_PRIMARYOBJECT_PID, true).getId();
      } else {
        pPrimaryObjectMP.setComparison(Comparison.fromString(mp.getComparison()));
        pPrimaryObjectMP.setMetaAttribute(mp.getMetaAttribute());
        pPrimaryObjectMP.setParameterId(P_PRIMARYOBJECT_PID);
        fireMetaParameterEvent(pPrimaryObjectMP, ReportObjectEvent.Type.CHANGED);
      }
    }
  }

  /**
   * Returns the element type of the element with the specified meta parameter id.
   *
   * @param id The id of the meta parameter to get the events type for.
   *
   * @return The element type for the associated id.
   */
  public RDMetaParameter.ElementType getElementType(String id) {
    return getElementType(getMetaParameter(id));
  }

  /**
   * Returns the element type of the specified meta parameter.
   *
   * @param mp  The meta parameter to get the element type for.
   *
   * @return The element type for the associated meta parameter.
   */
  public RDMetaParameter.ElementType getElementType(RDMetaParameter mp) {
    if (mp == null) {
      return RDMetaParameter.ElementType.UNKNOWN;
    }

    // get element type
    String attribute = mp.getMetaAttributeReferenced();
    ExtendedMetaattribute ema = getMetaAttribute(mp);

    // Without a resolvable attribute only stored procedure columns count as KPI data; everything
    // else is UNKNOWN.
    if (ema == null) {
      // could be a stored procedure?
      if (getStoredProcedure() != null) {
        if (mp.getType() == MetaParameterType.COLUMN) {
          return RDMetaParameter.ElementType.KPIDATA;
        } else {
          return RDMetaParameter.ElementType.UNKNOWN;
        }
      } else {
        return RDMetaParameter.ElementType.UNKNOWN;
      }
    } else {
      // NC data is checked before time data, so an NC attribute is never reported as TIMEDATA.
      if (ema.isNCData()) {
        return RDMetaParameter.ElementType.NCDATA;
      } else if (isTimeAttribute(mp.getId())) {
        return RDMetaParameter.ElementType.TIMEDATA;
      } else {
        return RDMetaParameter.ElementType.KPIDATA;
      }
    }
  }

  /**
   * Returns the primary object if one is set or null otherwise.
   *
   * @return the primary object or null if none set.  Can return null.
   */
  public String getPrimaryObject() {
    RDMetaParameter mp = getMetaParameter(MetaParameterType.PRIMARY_OBJECT);

    if (mp == null) {
      return null;
    } else {
      // Always returned in lower case.
      return mp.getValue().toLowerCase();
    }
  }

  /**
   * Returns the name of the primary object attribute name in this dimension.
   * This is the combination of the primary object name and the ID attribute.
   */
  public String getPrimaryObjectAttributeName() {
    String strPrimaryObject = getPrimaryObject();
    if (null != strPrimaryObject) {
      // Primary object "campaign" gives "campaign.id"; with no primary object the result is null.
      strPrimaryObject += ".id";
    }
    return strPrimaryObject;
  }

  /**
   * Removes the primary object from this report definition, if one is set, and then
   * updates the pPrimaryObject meta parameter.
   */
  protected void removePrimaryObject() {
    RDMetaParameter mp = getMetaParameter(MetaParameterType.PRIMARY_OBJECT);

    if (null != mp) {
      removeMetaParameter(mp.getId());
    } // end if
    // pPrimaryObject is re-evaluated even when nothing was removed; with no primary object it is
    // removed as well.
    setPPrimaryObjectMetaParameter();
  }

  /**
   * Returns whether this report definition allows time of day.
   */
  public boolean allowsTimeOfDay() {
    return allowsTimeOfDay;
  }

  /**
   * Sets the selection mode for a data period
   *
   * @param selectionMode
   */
  public void setDataPeriodSelectionMode(SelectionMode selectionMode) {

    // Null is refused; assigning the current mode again does nothing.
    if (selectionMode == null) {
      throw new IllegalArgumentException("selectionMode cannot be null");
    }

    if (this.dataPeriodSelectionMode != selectionMode) {

      this.dataPeriodSelectionMode = selectionMode;

      // Re-applies the current periods so a switch to single selection trims the list to one.
      setSelectedDataPeriod(getSelectedDataPeriods());
    }
  }

  /**
   * gets the selection mode for a data period
   *
   * @return selectionMode
   */
  public SelectionMode getDataPeriodSelectionMode() {
    return dataPeriodSelectionMode;
  }

  /**
   * Sets the data period options without specifying a default option.
   *
   * @param selectedPeriods
   */
  public void setSelectedDataPeriod(Collection selectedPeriods) {
    setSelectedDataPeriod(null, selectedPeriods);
  }

  /**
   * Sets the selected data period and the data period options to be the values in the supplied
   * collection.  All options in the original data period options list are removed.
   *
   * <br><br>
   * The defaultOption will be set as the selected data period.  If it is null or empty the
   * first of the options is used.
   */
  public void setSelectedDataPeriod(String defaultOption, Collection options) {

    boolean defaultOptionSpecified = true;

    // With common summaries available an empty selection is ignored, so the data period never ends
    // up with no options; options must not be null.
    if (!commonSummarySet.isEmpty() && options.isEmpty()) {
      // no summaries selected so dont set all
      return;
    }

    // Single selection keeps only the first option in the collection's iteration order and forces
    // it as the default, overriding any default passed in. The caller's collection is left
    // untouched; a new one-element Vector replaces it.
    if (this.dataPeriodSelectionMode == SelectionMode.SINGLE_SELECTION) {
      if (!options.isEmpty()) {
        Object tempOption = options.toArray()[0];
        options = new Vector(1);
        options.add(tempOption);
        defaultOption = (String) tempOption;
      }
    }

    // just in case caller was sleeping
    if (null == defaultOption || "".equals(defaultOption)) {
      // With no default given the first option becomes the candidate, and defaultOptionSpecified
      // records that it was not the caller's choice.
      defaultOptionSpecified = false;
      if (!options.isEmpty()) {
        defaultOption = (String) options.toArray()[0];
      }
    }

    RDParameter dataPeriod = null;
    RDMetaParameter mpDataPeriod = getDataPeriodMetaParameter();
    String optionListId = null;
    // An existing data period keeps its parameter; only its default and options change.
    if (null != mpDataPeriod) {
      // The meta parameter is set. So we are done with the report parameter and simply modify options.
      String pid = mpDataPeriod.getParameterId();

      // With no linked parameter optionListId stays null, and setDataPeriodOptionList then only
      // logs an error.
      if (null != pid) {
        // Check if selected data period is valid.
        dataPeriod = getParameter(pid);
        String selectedDataPeriod = dataPeriod.getDefaultValue();
        // The current default survives when no default was given and it is still among the
        // options; a current "weekly" with options {daily, weekly} stays "weekly".
        if (!defaultOptionSpecified && options.contains(selectedDataPeriod)) {
          // If a new default was not supplied and the current value if OK then dont change the default.
        } else {
          dataPeriod.setDefaultValue(defaultOption);
          fireParameterEvent(dataPeriod, ReportObjectEvent.Type.CHANGED);
        }

        optionListId = dataPeriod.getOptions();
      }  // end if
    } else {
      // Creation path: the option list and the parameter are both added under DATAPERIOD_ID. In
      // both paths the options are then rewritten, aggregations re-checked because they depend on
      // the periods, and every KPI column marked changed.
      RDOptionList ol = addOptionList(DATAPERIOD_ID);
      optionListId = ol.getId();
      addDataPeriodParameter(DATAPERIOD_ID, DATAPERIOD_ID, defaultOption, optionListId);
      fireOptionListEvent(ol, ReportObjectEvent.Type.ADDED);

      // Let the historic overlay observers know the data period has been added
      historicOverlayObservable.notifyObservers();
    }  // if - else

    // Update the option list of the data period
    setDataPeriodOptionList(optionListId, options);

    // Check that if the new option list affects current time aggregations or group aggregations.
    validateSelectedTimeAndGroupingAggregations();

    // Set all the columns to be dirty
    fireChangedKPIs(false);

  }  // end setSelectedDataPeriod

  /**
   * Reorder the current data period option list to match the ordering set in the collection.
   *
   * @param options A collection of strings.  Each string represents a data period option.  The current
   * option list should have the same contents (same strings but possibly different ordering) as the
   * option list.
   */
  public void reorderDataPeriodOptionList(Collection options) {
    // Determine option list
    RDOptionList ol = getOptionList(getDataPeriodOptionListId());

    // Old option labels are dropped first; setDataPeriodOptionList adds fresh ones for every
    // option.
    removeLocaleText(ol.getOptionRefs());

    String optionListId = null;
    RDMetaParameter mpDataPeriod = getDataPeriodMetaParameter();
    if (null != mpDataPeriod) {
      String pid = mpDataPeriod.getParameterId();

      if (null != pid) {
        optionListId = getParameter(pid).getOptions();
        setDataPeriodOptionList(optionListId, options);
      }  // end if
    }  // end if

  }  // end reorderDataPeriodOptionList

  /**
   * Replaces all options of the list with the given ones in iteration order; each option's text
   * uses the option itself as both id and label.
   */
  private void setDataPeriodOptionList(String optionListId, Collection options) {
    RDOptionList ol = getOptionList(optionListId);

    // A missing list is logged and left alone; no event fires.
    if (ol == null) {
      Log.log(Log.ERROR, optionListId + " does not point to the data period options list.");
      return;
    }

    ol.removeAllOptions();
    for (Iterator iOptions = options.iterator(); iOptions.hasNext();) {
      String option = (String) iOptions.next();
      ol.setOption(option, addText(option, option));
    }  // end for

    fireOptionListEvent(ol, ReportObjectEvent.Type.CHANGED);
  }  // end setDataPeriodOptionList

  /**
   * Removes the data period from the report definition.
   */
  public void removeDataPeriod() {
    RDMetaParameter mpDataPeriod = getMetaParameter(MetaParameterType.DATA_PERIOD);

    if (null != mpDataPeriod) {
      // There is a data period to remove
      removeMetaParameter(MetaParameterType.DATA_PERIOD);
      // Aggregations are re-checked and KPI columns marked changed because their valid
      // aggregations depend on the selected periods.
      validateSelectedTimeAndGroupingAggregations();
      fireChangedKPIs(false);

      // Let the historic overlay observers know the data period has been removed
      historicOverlayObservable.notifyObservers();
    }

  }  // end removeDataPeriod

  /**
   * Gets the selected data periods, i.e. the option ids of the data period parameter.
   */
  public Collection getSelectedDataPeriods() {
    // Returns a new list on every call; an absent data period parameter or option list gives an
    // empty list.
    return getParameterOptionList(getDataPeriodParameterId());
  }  // end getSelectedDataPeriod

  private Collection getParameterOptionList(String parameterId) {
    ArrayList dataPeriods = new ArrayList();
    RDParameter parameter = getParameter(parameterId);

    if (parameter == null) {
      // No selected parameter.
      return dataPeriods;
    } else {
      ParameterControl ctrl = parameter.getControl();
      RDOptionList options = getOptionList(parameter.getOptions());
      if (null != options) {
        // Loop through the options and insert values into the list
        Collection optionIds = options.getOptionIds();
        for (Iterator iOptionIds = optionIds.iterator(); iOptionIds.hasNext();) {
          String option = (String) iOptionIds.next();
          dataPeriods.add(option);
        }
      }
    }

    return dataPeriods;
  } // end getParameterOptionList

  /**
   * Updates the currently set aggregation parameter if its set (or creates a new one if not set).
   * If it is already set, its default value and option list are updated; otherwise a new one
   * is created with the default value.
   *
   * @param defaultValue The default value to use.
   * @param validValues A collection of valid values to set for the aggregation parameter.
   */
  public void setAggregationParameter(String defaultValue, Collection validValues) {
    RDParameter aggregationParameter = getAggregationParameter();

    // An existing parameter keeps its id; its default and options are replaced.
    if (aggregationParameter != null) {
      aggregationParameter.setDefaultValue(defaultValue);
      setAggregationOptionList(aggregationParameter.getOptions(), validValues);
    } else {
      // set it up
      RDParameterGroup rpg = getAggregationFolder();
      // Add an aggregation parameter to the aggregation folder
      String description = addText("commonagg", TranslatorHelper.getMessage("reportdesigner_param_item_panel_default_aggregation_listtitle"));

      ObjectFactory parameterFactory = CentralObjectFactory.getInstance().getParameterObjectFactory();

      // OptionListEditorUtils is initialised for this report first, so the option list id it
      // returns belongs to this definition. "commonagg" serves as both the text id and the
      // parameter name.
      try {
        Parameter.ComboBox cb = parameterFactory.createParameterComboBox();
        OptionListEditorUtils.initialiseForThisReportDefinition(this);
        cb.setOptionListRef(OptionListEditorUtils.getUserFacingOptionListId());

        RDParameter rdParam = rpg.addParameter(cb, "commonagg");
        rdParam.setLabelRef(description);
        rdParam.setDefaultValue(defaultValue);
        fireParameterEvent(rdParam, ReportObjectEvent.Type.ADDED);
        fireParameterGroupEvent(rpg, ReportObjectEvent.Type.CHANGED);
      } catch (Exception ex) {
        // A failure is only logged; nothing added before it is undone.
        Log.logException(ex);
      }
    }
  }  // end setAggregationParameter

  /**
   * Removes the aggregation parameter which holds the currently selected aggregation.
   */
  public void removeAggregationParameter() {
    RDParameter aggregationParameter = getAggregationParameter();
    if (null != aggregationParameter) {
      removeParameter(aggregationParameter.getId(), true);
    }
  }

  private void setAggregationOptionList(String optionListId, Collection validOptions) {
    RDOptionList optionList = getOptionList(optionListId);

    // A missing list is created under the given id first, so callers may pass the id of a list
    // that does not exist yet.
    if (optionList == null) {  // No option list defined
      // Add option list and fire add event
      optionList = addOptionList(optionListId);
      fireOptionListEvent(optionList, ReportObjectEvent.Type.ADDED);
    }  // end if

    // Clear out old options and set up new ones
    optionList.removeAllOptions();
    for (Iterator iValidOptions = validOptions.iterator(); iValidOptions.hasNext();) {
      String dataPeriod = (String) iValidOptions.next();
      String labelRef = addText(dataPeriod, dataPeriod);
      // NONE is stored as the empty option id while its label keeps the NONE text; [NONE, total]
      // gives options "" and "total".
      if (dataPeriod.equals(Constants.NONE)) {
        optionList.setOption("", labelRef);
      } else {
        optionList.setOption(dataPeriod, labelRef);
      }
    }  // end for

    fireOptionListEvent(optionList, ReportObjectEvent.Type.CHANGED);
  }  // end setAggregationOptionList

  /**
   * Returns whether the report has a top N set or not.
   */
  public boolean hasTopN() {
    RDMetaParameter mpTopN = getMetaParameter(MetaParameterType.TOP_N);

    if (null == mpTopN) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Adds a global substitution to the report.  Spaces in the name are replaced with
   * underscores and the glo_ prefix is added if missing.
   *
   * @param name the display name of the substitution
   * @return the unique id of the added substitution
   */
  public String setOverlayParameter(String name) {
    // "My Overlay" becomes "glo_My_Overlay" before the uniqueness check; a name already starting
    // with glo_ is not prefixed twice.
    String originalName = name;
    if (-1 != name.indexOf(' ')) {
      name = name.replace(' ', '_');
    }
    if (!name.startsWith(OVERLAY_ID_PREFIX)) {
      name = OVERLAY_ID_PREFIX + name;
    }
    List ids = getAllMetaParameterIds();
    HashSet set = new HashSet();
    //copy to a hashset
    for (Iterator i = ids.iterator(); i.hasNext();) {
      set.add(i.next());
    }
    // Uniqueness is checked against all meta parameter ids; callers should use the returned id
    // rather than the normalised name.
    name = UtilFactory.getUniqueId(set, name);
    RDParameter p = null;
    p = addGlobalSubstitution(name, Status.READ_WRITE);
    // Add the original name (not the pretty pid) as the display text
    removeLocaleText("txt_" + p.getId());
    // The text under "txt_" plus the id is removed first; the display text is the name as typed,
    // spaces and all, not the id.
    setText(p.getId(), originalName);
    return name;
  }  // end setOverlayParameter

  /**
   * Removes a global substitution (overlay) from the report definition.
   * @param name the pid of the global substitution
   * @return the glo_ version of the name.
   */
  public String removeOverlayParameter(String name) {
    // Same space and prefix rules as setOverlayParameter, so a display name maps to the normalised
    // id.
    if (-1 != name.indexOf(' ')) {
      name = name.replace(' ', '_');
    }
    if (!name.startsWith(OVERLAY_ID_PREFIX)) {
      name = OVERLAY_ID_PREFIX + name;
    }
    removeMetaParameter(name);
    return name;
  }  // end removeOverlayParameter

  /**
   * Removes all global replacement meta parameters whose ids start with ovl.  Should
   * be called when the historical overlays is removed.
   */
  public void removeOverlayGlobalSubstitutions() {
    // Only ids starting with "ovl" go; substitutions with the glo_ prefix are left in place.
    Collection mps = getMetaParameters(MetaParameterType.GLOBAL_REPLACEMENT);
    Collection ids = getAllTextIds();

    for (Iterator iMPS = mps.iterator(); iMPS.hasNext();) {
      RDMetaParameter mp = (RDMetaParameter) iMPS.next();
      if (mp.getId().startsWith("ovl")) {
        removeMetaParameter(mp.getId());
      }
    }

  }  // end removeOverlayGlobalSubstitutions

  /**
   * Use this method to determine whether the current report definition supports a top N.
   *
   * @return always true
   */
  public boolean allowsTopN() {
    return true;
  }

  /**
   * Returns the existing/new "sorting" parameter.  This method will also set up
   * the sortingOptionListId.
   */
  protected RDParameter getSortingParameter() {
    RDParameter p = null;
    // A cached id is used only if its parameter still exists; otherwise the cache is cleared and
    // the groups are searched.
    if (null != sortingParameterId) {
      p = getParameter(sortingParameterId);
      if (null != p) {
        // Set up the sortingOptionListId too
        sortingOptionListId = p.getOptions();
        return p;
      } else {
        sortingParameterId = null;
      }
    }

    // Have to search
    List parameterGroupList = getParameterGroups();
    for (int iGroupCount = 0; iGroupCount < parameterGroupList.size(); iGroupCount++) {
      RDParameterGroup rpg = (RDParameterGroup) parameterGroupList.get(iGroupCount);
      List parameterList = rpg.getParameters();
      for (int iParameterCount = 0; iParameterCount < parameterList.size(); iParameterCount++) {
        p = (RDParameter) parameterList.get(iParameterCount);

        // The first parameter with a SortOptions control, in group order, is adopted and cached.
        if (p.getControl() instanceof SortOptions) {
          sortingParameterId = p.getId();
          sortingOptionListId = p.getOptions();
          return p;
        }
      }
    }

    // Create it
    p = addSortParameter(SORTING_PID, SORTING_PARAM_LABEL, "", "ol_OPT_sortby");
    // With none found a new one is created with pid SORTING_PID; both caches are refreshed so
    // later calls skip the search.
    sortingParameterId = p.getId();
    sortingOptionListId = p.getOptions();
    return p;
  }  // end getSortingParameter

  /**
   * Rebuilds the sorting option list from the column meta parameters.  Columns with a
   * sort order come first in that order.
   */
  protected void updateSortingOptionsList() {
    // Set up the meta parameters map
    String[] ids = getColumnMetaParameterIds();
    // Sorted columns are keyed by their sort number as text, unsorted ones by their own id; the
    // TreeMap orders all keys with AlphaSortComparator and its values are column ids.
    TreeMap sortMap = new TreeMap(new AlphaSortComparator());
    for (int iIds = 0; iIds < ids.length; iIds++) {
      int iSortBy = getMetaParameter(ids[iIds]).getSortBy();
      if (iSortBy > 0) {
        sortMap.put(String.valueOf(iSortBy), ids[iIds]);
      } else {
        sortMap.put(ids[iIds], ids[iIds]);
      }
    }

    Collection sortedList = sortMap.values();

    // No columns at all means no sorting option list.
    if (sortedList.isEmpty()) {
      // No columns so remove sorting
      removeOptionList(sortingOptionListId);
    }

    if (!sortedList.isEmpty()) {
      if (null == sortingOptionListId) {
        // Falls back to the same list id getSortingParameter passes to addSortParameter.
        sortingOptionListId = "ol_OPT_sortby";
      }

      RDOptionList ol = getOptionList(sortingOptionListId);
      if (null == ol) {
        // A missing list is created from SORTING_OPTION_LIST_ID and the id it actually gets is
        // cached.
        ol = addOptionList(SORTING_OPTION_LIST_ID);
        sortingOptionListId = ol.getId();
      } else {
        // there is a list of existing sortby options, remove them
        removeAllOptions(ol);
      }

      // add an option for each column
      for (Iterator i = sortedList.iterator(); i.hasNext();) {
        String pid = (String) i.next();
        // Each option uses the column id as both option id and text.
        ol.setOption(pid, setText(pid, pid));
      } // end for   
      fireOptionListEvent(ol, ReportObjectEvent.Type.ADDED);
    }

  }  // end updateSortingOptionsList

  /**
   * This method tells the caller whether the specified propertyType is supported by the specified meta parameter.
   * Scoping meta parameters support neither sorting, group by nor group aggregation.
   *
   * @param mpId The id of the meta parameter to apply the logic to.
   * @param propertyType The meta property type to support.
   *
   * @return true if the specified meta property is accepted by the meta parameter.  Property types
   * other than sort direction, group by, time aggregation and group aggregation are always supported.
   */
  public boolean metaParameterSupportsProperty(String mpId, MetaPropertyType propertyType) {
    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      return false;
    }

    MetaParameterType mpType = mp.getType();

    // The group by, time aggregation and group aggregation checks use ema, so they need a
    // resolvable attribute.
    ExtendedMetaattribute ema = getMetaAttribute(mpId);

    boolean bSupported = true;

    if (propertyType == MetaPropertyType.SORT_DIRECTION) {
      if (mp.isScoping() == true) {
        bSupported = false;
      }
    } else {
      if (propertyType == MetaPropertyType.GROUP_BY) {
        if (mp.isScoping() == true) {
          bSupported = false;
        } else if (ema.canHaveGroupByMetaProperty() == false) {
          bSupported = false;
        }
      } else {
        if (propertyType == MetaPropertyType.TIME_AGGREGATION_FUNCTION) {
          if (ema.isNCData() == true) {
            bSupported = false;
          }
        } else {
          if (propertyType == MetaPropertyType.GROUP_AGGREGATION_FUNCTION) {
            if (mp.isScoping() == true) {
              bSupported = false;
            } else if (mp.isGroupBy() == true) {
              bSupported = false;
            } else if (ema.canHaveGroupAggregationFunctionMetaProperty() == false) {
              bSupported = false;
            }
          }
        }
      }  // end if else
    }

    return bSupported;
  }  // end metaParameterSupportsProperty

  /**
   * This method will tell the caller whether the meta parameter can be configured with the specified type.
   * @param mpId The id of the meta parameter.
   * @param mpType The type to check for (currently only supports scoping).
   *
   * @return true if the meta parameter can be converted to the specified type.
   */
  public boolean metaParameterSupportsType(String mpId, MetaParameterType mpType) {
    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      return false;
    }

    ExtendedMetaattribute ema = getMetaAttribute(mpId);

    boolean bSupported = true;

    // Types other than SCOPING, and columns already scoping, are always reported as supported.
    // Otherwise scoping needs a scopable attribute and a column that is not grouped, sorted or
    // group aggregated.
    if (mpType == MetaParameterType.SCOPING) {
      if (mp.isScoping() == false) {
        // scoping type 0: the attribute cannot be scoped
        if (ema.getScopingType() == 0) {
          bSupported = false;
        } else if (mp.isGroupBy() == true) {
          bSupported = false;
        } else if (mp.getSortingDirection() != Constants.NONE) {
          bSupported = false;
        } else if (mp.getGroupingAggregation() != Constants.NONE) {
          bSupported = false;
        }
      }
    }

    return bSupported;
  }  // end metaParameterSupportsType

  /**
   * Adds a meta attribute to this report definition as a column meta parameter, together
   * with its global substitutions, primary object, sorting option and aggregations.
   * <p>
   * If a metaattribute which has the same name (i.e. Web.Campaign) is added then the new
   * metaattribute will overwrite the old metaattribute.
   * </p>
   * @param ema The extended meta attribute to add
   *
   * @return The id of the new meta parameter added to the report.
   *
   * @throws InvalidForCurrentReportException If the supplied metaattribute cannot be summarised
   * together with the existing metaattributes.
   */
  public String addMetaAttribute(ExtendedMetaattribute ema) throws InvalidForCurrentReportException {
    if (null != ema) {
      // Virtual time attributes skip the common summary check.
      if (!ema.isVirtualTimeAttribute()) {
        if (isValidForCurrentReport(ema) == false) {
        String name = ema.getName();
        String message = name + "\n"
          + TranslatorHelper.getMessage("reportdesigner_msg_invalid_meta_attribute_pre_message");
        message += "\n" + TranslatorHelper.getMessage("reportdesigner_msg_invalid_meta_attribute_summary");

        throw new InvalidForCurrentReportException(ema, message);
        }
      }
    }
    // Auto-load the period attribute only if no KPI data is in the report yet
    boolean getDefaultData = true;
    // No period is auto-loaded in mode 1, for NC attributes, or once the report holds any KPI
    // data.
    if (1 == MainFrame.getMode())
    {
        getDefaultData = false;
    }
    if (ema.isNCData()) {
        getDefaultData = false;
    }
    // Scanned before the new column is added, so only existing columns count as KPI data; this
    // also stops the nested add from autoLoadPeriod from loading another period.
    List metaParameters = getAllMetaParameterIds();
    for (Iterator iMetaParameters = metaParameters.iterator(); iMetaParameters.hasNext();) {
      String kpi = (String) iMetaParameters.next();
      ExtendedMetaattribute kemAttr = getMetaAttribute(kpi);
      RDMetaParameter mp = getMetaParameter(kpi);
      if (null != kemAttr && !kemAttr.isNCData()) {
          // The report already has KPI data
          getDefaultData = false;
      }
    }

    String name = ema.getName();
    // The attribute is mapped before the column is added, so getMetaAttribute resolves the new
    // column in every step below; a same-named attribute already mapped is replaced.
    metaAttributeMap.put(name.toLowerCase(), ema);

    // Add a new column parameter
    RDMetaParameter mp = addColumnMetaParameter(name, name);

    // Add in the global substitutions if needed
    addGlobalSubstitutions(ema);

    // Update the primary object list.
    addPrimaryObject(ema);

    // Update the sorting options list
    updateSortingOptionsList();

    // Only KPI data gets default aggregations and affects the common summaries.
    if (!ema.isNCData()) {
      initializeAggregations(ema, mp);
      updateCommonSummariesList();
    }

    String pid = mp.getId();

    if ((getDefaultData)) {
      // Looks up the period attribute of the same object class, class "sales" giving
      // "sales.period", unless the new column is itself a time attribute.
      if (!isTimeAttribute(pid)) {
        MetaEntity me = MainFrame.getInstance().getSelectedReportDefinitionPane().getKPITreeForReport().
                  getMetaEntityFromObjectView(ema.getObjectClass() + ".period");

        if (null != me) {
          autoLoadPeriod(new KpiToExtendedMetaattributeAdaptor((KPI) me));
        }
      }
    }
    // fix the groupby sortby inconsistency
    if (isAnyGroupBySelected()) {
      // While grouping is active, a column that cannot be group aggregated is grouped by as well,
      // then validity is rechecked.
      if (!ema.canHaveGroupAggregationFunctionMetaProperty())setGroupBy(mp, true);
      validateMetaParameters();
    }

    return pid;
  }  // end addMetaAttribute


  /**
   * This method will check whether the parameter described by the metaAttribute can be added
   * to the current report.  The placement of the parameter may be incorrect however this
   * method will not check for that.  The method only checks whether the metaattribute
   * can be time aggregated for the summaries common to the report.
   *
   * @param metaAttribute The static metadata object which is used to drive the datamart.
   *
   * @return True if the metaattribute can be added as a parameter.
   */
  protected boolean isValidForCurrentReport(ExtendedMetaattribute metaAttribute) {
    // NC data is always accepted.
    if (metaAttribute.isNCData()) {
      return true;
    }
    // If the kpi isnt summarisable then it cant be added
    Collection summaries = metaAttribute.getAvailableSummaries(null, null);

    // Trim the available summaries to those common to the other attributes
    ExtendedMetaattribute[] metaAttributes = getAllMetaAttributes();

    // NC and virtual time attributes do not narrow the summaries.
    for (int iMA = 0; iMA < metaAttributes.length; iMA++) {
      if (!metaAttributes[iMA].isNCData()
        && !(metaAttributes[iMA].isVirtualTimeAttribute())) {
        // Keeps the summaries shared by every KPI column; new {daily, weekly, monthly} with
        // existing {weekly, monthly} and {monthly} leaves {monthly}.
        summaries.retainAll(metaAttributes[iMA].getAvailableSummaries(null, null));
      }
    }

    // Now check that can be time aggregated too.
    boolean validForCurrentReport = true;
    // The attribute must then offer at least one time aggregation for those shared summaries.
    Collection timeAggregations =
      metaAttribute.getAvailableTimeAggregations(null,
      (String[]) summaries.toArray(new String[0]));
    if (timeAggregations.isEmpty()) {
      validForCurrentReport = false;
    }

    return validForCurrentReport;
  }  // end isValidForCurrentReport

  /**
   * Removes the meta parameter associated with mpId.
   *
   * @param mpId The id of the meta parameter to remove.
   */
  public void removeMetaAttributeForMetaParameter(String mpId) {
    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      return;
    }

    // A stored procedure is removed with its columns by removeStoredProcedure; none of the column
    // steps below apply.
    if (mp.getType() == MetaParameterType.STORED_PROCEDURE) {
      removeStoredProcedure(mp);
      return;
    }

    // Adjust the global substitutions
    updateGlobalSubstitutions(mp);

    // Set the sort direction to NONE which will update the options list
    setSortDirection(mpId, Constants.NONE);

    // avoid an inconsistent state by removing this
    setGroupBy(mpId, false);

    // Automatically unset the startdate
    setStartDate(mpId, false);

    // Automatically unset the scoping
    setScoping(mpId, false);

    // check the primary object
    RDMetaParameter mpPrimaryObject = getMetaParameter(primaryObjectMetaParameterId);
    // The steps above run while the column still exists, because each looks it up by id. A
    // pPrimaryObject parameter on the same attribute is removed too.
    if (null != mpPrimaryObject && mpPrimaryObject.getMetaAttribute().equals(mp.getMetaAttribute())) {
      removeMetaParameter(mpPrimaryObject);
    }

    // Remove the meta parameter itself
    mp = removeMetaParameter(mpId);

    // The option list helper is refreshed against the definition without the column.
    OptionListEditorUtils.initialiseForThisReportDefinition(this);
    OptionListEditorUtils.updateOptionList();
    //If the Meta Parameter itself is removed, the rest can be ignored
    if (null==mp) return;
    // The attribute is read from the removed meta parameter before the lists below are rebuilt
    // from the remaining columns.
    String pAttribute = mp.getMetaAttributeReferenced();

    // Inspect meta parameter list and determine if we need to update the class list and sortby options list
    //   Primary object specific
    updatePrimaryObjectList();
    //   Sortby options list
    updateSortingOptionsList();
    //   Update common meta parameter
    updateCommonSummariesList();

    // removed meta parameter was removed causing timeMetaAttribute to
    // become invalid so get a new one
    if (null!=pAttribute && pAttribute.equals(timeMetaAttribute)) {
      // The cached time attribute pointed at the removed column; clearing it first makes
      // getTimeMetaAttribute search again instead of returning the cache.
      timeMetaAttribute = null;
       timeMetaAttribute=getTimeMetaAttribute();
    }
  }

  /**
   * Will add the meta attribute (ExtendedMetaattribute) to the list of known primary objects (if
   * not already present)
   *
   * Will reset the primary objects if not defined or if its defined but not part of the new
   * updated primary object set.
   */
  protected void addPrimaryObject(ExtendedMetaattribute attribute) {
    boolean bAdded = false;
    if (null != attribute) {
      String objClass = attribute.getObjectClass();
      // Only a class not yet known changes anything.
      if (!primaryObjectSet.contains(objClass)) {
        // This object is new to the primary object list
        primaryObjectSet.add(objClass);
        bAdded = true;
      }  // end if
    }  // end if

    if (bAdded) {
      String strPrimaryObject = getPrimaryObject();

      // Set the new primary object list and trigger the event
      primaryObjectSetObservable.notifyObservers(primaryObjectSet.clone());

      // Now handle setting the new primary object
      if (!primaryObjectSet.contains(strPrimaryObject)) {
        // Observers got a copy above. A current primary object outside the set, including none at
        // all, is replaced by the first class in the set's iteration order; this is how the first
        // column sets the primary object.
        setPrimaryObject((String) primaryObjectSet.toArray()[0]);
      }
    }
  }  // end addPrimaryObject

  /**
   * Will setup the dynamic list of primary objects.
   */
  protected void updatePrimaryObjectList() {
    boolean fireEvent = false;
    // After the loop oldPrimaryObjects holds only classes no column uses any more; old {web,
    // email} with columns {web, sms} leaves {email}, which is removed while sms is added.
    HashSet oldPrimaryObjects = (HashSet) primaryObjectSet.clone();

    // Get the meta attributes from the columns
    ExtendedMetaattribute[] atts = getAllMetaAttributes();

    for (int iCounter = 0; iCounter < atts.length; iCounter++) {
      String objClass = atts[iCounter].getObjectClass();
      primaryObjectSet.add(objClass);
      oldPrimaryObjects.remove(objClass);
    }  // end for

    // Check if there is anything that needs to be removed from the primary object list
    if (!oldPrimaryObjects.isEmpty()) {
      // Stuff in the old object list needs to be removed as it is not longer supported
      primaryObjectSet.removeAll(oldPrimaryObjects);
      fireEvent = true;
    }
    // New classes alone do not fire; observers hear only of removals or of a primary object still
    // to be chosen.
    if (null == getPrimaryObject() && !primaryObjectSet.isEmpty()) {
      // No primary object set but one is now available. Signal that it needs to be set.
      fireEvent = true;
    }
    if (fireEvent) {
      String strPrimaryObject = getPrimaryObject();

      if (!primaryObjectSet.contains(strPrimaryObject)) {
        // An emptied set removes the primary object; otherwise the first class in iteration order
        // is chosen.
        if (primaryObjectSet.isEmpty()) {
          removePrimaryObject();
        } else {

          setPrimaryObject((String) primaryObjectSet.toArray()[0]);
        }
      }

      // Since something changed notify the world
      primaryObjectSetObservable.notifyObservers(primaryObjectSet.clone());
    }
  }  // end updatePrimaryObjectList

  /**
   * Defaults grouping aggregation and time aggregation.
   *
   * @param m ExtendedMetaattribute to initialize aggregations.
   * @param mp RDMetaParameter to set aggregations of.
   */
  protected void initializeAggregations(ExtendedMetaattribute m, RDMetaParameter mp) {
        // Time aggregation preference is total, then average, then the first offered; an offered
        // blank, or nothing offered, leaves it unset. The chosen one narrows the group aggregation
        // lookup.
        String strTotal = Constants.TOTAL;
        String strAverage = Constants.AVERAGE;

        // Get the current set of time aggregations.
        Collection dataperiods = getSelectedDataPeriods();
        String[] dataperiodValues = null;
        // With no data period the periods argument stays null rather than an empty array.
        if (!dataperiods.isEmpty()) {
          dataperiodValues = (String[]) dataperiods.toArray(new String[0]);
        }
        Collection timeAggregations = m.getAvailableTimeAggregations(null, dataperiodValues);
        // Virtual time attributes keep every offered time aggregation for the group aggregation
        // lookup.
        String[] returnTypes = (String[]) timeAggregations.toArray(new String[timeAggregations.size()]);

        //   Non-virtual
        if (!m.isVirtualTimeAttribute()) {
          // This is not a virtual meta-attribute (userdata.period)
          if (timeAggregations.contains(strTotal)) {
            // Set time agg to Total
            setTimeAggregation(mp.getId(), strTotal);
            returnTypes = new String[] {strTotal};
          } else if (timeAggregations.contains(strAverage)) {
            // Set time agg to average
            setTimeAggregation(mp.getId(), strAverage);
            returnTypes = new String[] {strAverage};
          } else if (timeAggregations.contains("") || timeAggregations.isEmpty()) {
            // can do nothing
          } else {
            // Get first of the current time aggregations and use that
            setTimeAggregation(mp.getId(), returnTypes[0]);
            returnTypes = new String[] {returnTypes[0]};
          }
        }

        Collection groupAggregations =
          m.getAvailableGroupAggregations(returnTypes,
          dataperiodValues);
        // A group aggregation is set only when some are offered and blank is not among them; the
        // first in the collection's order is used.
        if (!groupAggregations.isEmpty() && !groupAggregations.contains("")) {
          returnTypes = (String[]) groupAggregations.toArray(new String[groupAggregations.size()]);
          String gAggregation = returnTypes[0];
          setGroupingAggregation(mp.getId(), gAggregation);
        }
  }  // end initializeAggregations


  /**
   * This method will compute the extended list of common summaries across all the columns in the report and check
   * the data period parameter.  If there are no common summaries the data period is removed.
   */
  protected void updateCommonSummariesList() {
    Collection commonSummaries = getAllMetaParameterIds();

    HashSet newCommonSet = new HashSet();
    // Go through all the meta parameters, get the meta attribute, and take an intersection of the summaries of the
    // meta parameter meta attribute.
    boolean setCommonSummaries = true;
    // Only KPI columns count; the first seeds the set and each later one narrows it, so with no
    // KPI columns the set is empty.
    String ids[] = (String[]) commonSummaries.toArray(new String[commonSummaries.size()]);
    for (int iCounter = 0; iCounter < ids.length; iCounter++) {
      ExtendedMetaattribute m = getMetaAttribute(ids[iCounter]);

      if (m != null) {
        if (m.isNCData() == true) {
          continue;
        }
        if (m.isVirtualTimeAttribute() == true) {
          continue;
        }
        // Check the time aggregation of the meta parameter to see which aggregation to use
        String[] tAggregations = null;
        String[] gAggregations = null;
        RDMetaParameter mp = getMetaParameter(ids[iCounter]);
        // A time aggregation linked to a parameter passes null, meaning none specific; an unset
        // one passes blank.
        RDMetaProperty mptmp = mp.getMetaProperty(MetaPropertyType.TIME_AGGREGATION_FUNCTION);
        RDMetaProperty mpgmp = mp.getMetaProperty(MetaPropertyType.GROUP_AGGREGATION_FUNCTION);

        //   If the meta property is linked to a parameter no specific time aggregation is passed
        if (null == mptmp || (mptmp.isLinkedToParameter() == false && null == mptmp.getValue())) {
          // No time aggregation set
          tAggregations = new String[] {""};
        } else if (null != mptmp && mptmp.isLinkedToParameter() == false && null != mptmp.getValue()) {
          tAggregations = new String[] {mptmp.getValue()};
        }
        // Grouping aggregations
        if (null == mpgmp || mpgmp.getValue() == null) {
          // An unset group aggregation is passed as blank.
          gAggregations = new String[] {""};
        } else if (null != mpgmp && mpgmp.getValue() != null) {
          gAggregations = new String[] {mpgmp.getValue()};
        }

        if (setCommonSummaries) {
          newCommonSet.addAll(m.getAvailableSummaries(tAggregations, gAggregations));
          setCommonSummaries = false;
        } else {
          newCommonSet.retainAll(m.getAvailableSummaries(tAggregations, gAggregations));
        }  // end if else
      }  // end if
    }  // end for

    // Remove monthly as available time period if there is a delta functional context
    if (getFCMetaParameters(Constants.DELTA).size() > 0) {
      // A delta functional context rules out "monthly".
      newCommonSet.remove("monthly");
    }

    // Nothing is touched when the common set is unchanged.
    if (!newCommonSet.equals(commonSummarySet)) {
      // Something has changed so sort out the common set & data period
      commonSummarySet = newCommonSet;
      // getSelectedDataPeriods returns a new list, so retainAll below changes only this copy until
      // it is written back.
      Collection oldDataPeriodSet = getSelectedDataPeriods();
      // A selection lying wholly inside the common set is left as it is.
      if (commonSummarySet.isEmpty()) {
        // remove data period parameter
        removeDataPeriod();
      } else if (oldDataPeriodSet.isEmpty()) {
        // nothing selected yet so select all the common summaries
        setSelectedDataPeriod(commonSummarySet);
      } else if (!commonSummarySet.containsAll(oldDataPeriodSet)) {
        // Keep only the selected data periods still in the common set
        oldDataPeriodSet.retainAll(commonSummarySet);
        // Selected {daily, weekly} with common {weekly, monthly} keeps {weekly}; if nothing
        // survives, all common summaries are selected.
        if (oldDataPeriodSet.isEmpty()) {
          // none of the selected data periods are left so select all the common summaries
          setSelectedDataPeriod(commonSummarySet);
        } else {
          setSelectedDataPeriod(oldDataPeriodSet);
        }
      }  // end if
      // notify the observers after all potential changes have been made
      commonSummarySetObservable.notifyObservers(commonSummarySet.clone());
    }  // end if
  }  // end updateCommonSummariesList

  /**
   * Will go through all the current report columns and fire a data dirty event for all
   * the columns.
   * @param includeNCs flag to tell the method whether to include all meta parameters
   * rather than only the columns.
   */
  protected void fireChangedKPIs(boolean includeNCs) {
    RDMetaParameter mp = null;

    // Get all the meta parameters
    String[] ids = null;
    if (includeNCs) {
      List idVector = getAllMetaParameterIds();
      ids = (String[]) idVector.toArray(new String[idVector.size()]);
    } else {
      ids = getColumnMetaParameterIds();
    }

    for (int iCount = 0; iCount < ids.length; iCount++) {
      String id = ids[iCount];
      ExtendedMetaattribute m = getMetaAttribute(id);
      // NC columns and those without a resolvable attribute get no event.
      if (null != m && !m.isNCData()) {
        // Changed the summary so fire a change event
        mp = getMetaParameter(id);
        fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
      }  // end if
    }  // end for
  }  // end fireChangedKPIs

  /**
   * Will add global substitutions for those components it finds which arent already being used
   * in the report definition.  Attribute substitutions (object.attribute) are not added.
   *
   * @param metaAttribute
   */
  protected void addGlobalSubstitutions(ExtendedMetaattribute metaAttribute) {
    if (!metaAttribute.hasComponentSubstitution()) {
      // This means there isnt anything to add since it doesnt have substitutions
      return;
    }

    // Get the components of the meta attribute
    Set setNewSubstitutions = metaAttribute.getComponentSubstitutions();

    // Determine the list of all components already being used by any of the columns
    ExtendedMetaattribute[] metaAttributes = getAllMetaAttributes();
    HashSet setExistingSubstitutions = new HashSet();
    for (int iCount = 0; iCount < metaAttributes.length; iCount++) {
      // Don't add in the new meta attributes substitutions
      if (metaAttributes[iCount] != metaAttribute) {
        // The new attribute is excluded by identity: it is already mapped and would otherwise
        // count its own substitutions as in use.
        setExistingSubstitutions.addAll(metaAttributes[iCount].getComponentSubstitutions());
      }
    }  // end for

    // Keep only the substitutions not already in use
    HashSet setToAdd = new HashSet(setNewSubstitutions);
    setToAdd.removeAll(setExistingSubstitutions);

    if (setToAdd.isEmpty()) {
      // Nothing to do
      return;
    }

    // Loop through the substitution set adding in substitutions as needed
    // Also want to check no full substitutions (object.attribute) are
    // being added as global substitutions
    for (Iterator iNewSubstitutions = setToAdd.iterator(); iNewSubstitutions.hasNext();) {
      String pid = (String) iNewSubstitutions.next();
      // Names with a dot are object.attribute substitutions and are never added as global ones;
      // "region" is added, "campaign.name" is not.
      if (!isAttributeSubstitution(pid)) {
        addGlobalSubstitution(pid);
      }
    }  // end for
  }  // end addGlobalSubstitutions

  /**
   * Will remove any unnecessary global substitutions from the report being edited.
   *
   * @param mp The RDMetaParameter to remove the global substitutions for.
   */
  protected void updateGlobalSubstitutions(RDMetaParameter mp) {

    ExtendedMetaattribute ema = getMetaAttribute(mp);
    if (null == ema) {
      return;
    }

    ExtendedMetaattribute[] metaAttributes = getAllMetaAttributes();

    Set removedSubstitutions = ema.getComponentSubstitutions();
    ArrayList remainingSubstitutions = new ArrayList();
    // Collects substitutions used by attributes with another name; the list stays free of
    // duplicates so the removal below hits each entry at most once.
    for (int x = 0; x < metaAttributes.length; x++) {
      //include in the substitutions all substitutions in other metaattribute objects
      if (!metaAttributes[x].getName().equals(ema.getName())) {
        for (Iterator i = metaAttributes[x].getComponentSubstitutions().iterator(); i.hasNext();) {
          String s = (String) i.next();
          if (!remainingSubstitutions.contains(s)) {
            remainingSubstitutions.add(s);
          }
        }
      }
    }
    //identify the substitutions for the removed metaAttribute ONLY
    for (Iterator i = removedSubstitutions.iterator(); i.hasNext();) {
      // What stays in removedSubstitutions is used only by the removed attribute.
      String s = (String) i.next();
      for (Iterator sIter = remainingSubstitutions.iterator(); sIter.hasNext();) {
        if (s.equals(sIter.next())) {
          i.remove();
        }
      }
    }

    // we should only remove the removed substitutions
    Collection allMetaParameters = getMetaParameters(MetaParameterType.GLOBAL_REPLACEMENT);
    for (Iterator i = removedSubstitutions.iterator(); i.hasNext();) {
      String pid = (String) i.next();
      // Only global replacement meta parameters whose id equals such a substitution are removed;
      // dotted names are skipped as above.
      if (!isAttributeSubstitution(pid)) {
        for (Iterator iAllMetaParameters = allMetaParameters.iterator(); iAllMetaParameters.hasNext();) {
          RDMetaParameter metap = (RDMetaParameter) iAllMetaParameters.next();
          if (metap.getId().equals(pid)) {
            removeMetaParameter(metap.getId());
          }
        }
      }
    }  // end for - for(Iterator i=removedSubstitutions.iterator();i.hasNext();)
  }  // end updateGlobalSubstitutions

  /**
   * Will return a List of nc column meta parameter ids.
   */
  public List getNCColumnMetaParameters() {
    Vector v = new Vector();
    String[] ids = getColumnMetaParameterIds();
    for (int iCounter = 0; iCounter < ids.length; iCounter++) {
      String id = ids[iCounter];
      ExtendedMetaattribute m = getMetaAttribute(id);
      if (m != null && m.isNCData() == true) {
        v.add(id);
      }
    }  // end for

    return v;
  }

  /**
   * Skips meta parameters without a resolvable attribute; columns sharing an attribute name give
   * the same instance more than once, since it comes from metaAttributeMap.
   */
  public ExtendedMetaattribute[] getAllMetaAttributes() {
    List list = getMetaParameters();
    Vector v = new Vector(list.size());

    for (int iCount = 0; iCount < list.size(); iCount++) {
      ExtendedMetaattribute m = getMetaAttribute((RDMetaParameter) list.get(iCount));
      if (null != m) {
        v.add(m);
      }
    }  // end for

    return (ExtendedMetaattribute[]) v.toArray(new ExtendedMetaattribute[v.size()]);
  }

  /**
   * Returns the ExtendedMetaattribute associated with a given meta parameter id.  Returns null
   * if there is no associated meta attribute or the meta parameter is a stored procedure.
   * @param mpId the id of a meta parameter managed by this report parameter control.
   */
  public ExtendedMetaattribute getMetaAttribute(String mpId) {
    // An unknown id is logged as an error and gives null; stored procedure meta parameters always
    // give null.
    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      Log.log(Log.ERROR, "Cannot find a metaParameter for id " + mpId);
      return null;
    }

    if (mp.getType() != MetaParameterType.STORED_PROCEDURE) {
      return getMetaAttribute(mp);
    } else {
      return null;
    }
  }

  public ExtendedMetaattribute getMetaAttribute(RDMetaParameter mp) {
    if (null == mp) {
      return null;
    }
    String attribute = mp.getMetaAttributeReferenced();
    if (null == attribute) {
      return null;
    }
    ExtendedMetaattribute ema = null;
    // Lookups use the lower-cased attribute name. A miss is filled from the report's KPI tree and
    // cached, but never in a stored procedure report.
    ema = (ExtendedMetaattribute) metaAttributeMap.get(attribute.toLowerCase());
    if (null == ema && getStoredProcedure()==null) {
      KPI kpi = (KPI) MainFrame.getInstance().
              getSelectedReportDefinitionPane().getKPITreeForReport()
              .getMetaEntityFromObjectView(attribute);

      if (null != kpi) {
        ema = new KpiToExtendedMetaattributeAdaptor(kpi);
        metaAttributeMap.put(attribute.toLowerCase(), ema);
      }
    }

    return ema;
  }

  /**
   * Returns a copy of the set of available primary objects.
   */
  public Set getPrimaryObjectSet() {
    return (Set) primaryObjectSet.clone();
  }

  /**
   * Returns a copy of the set of summaries common to all columns.
   */
  public Set getCommonSummarySet() {
    return (Set) commonSummarySet.clone();
  }

  /**
   * Registers an observer notified when the primary object set changes.
   * @param o
   */
  public void addPrimaryObjectSetObserver(Observer o) {
    primaryObjectSetObservable.addObserver(o);
  }

  public void removePrimaryObjectSetObserver(Observer o) {
    primaryObjectSetObservable.deleteObserver(o);
  }

  /**
   * Registers an observer notified when the common summary set changes.
   */
  public void addCommonSummarySetObserver(Observer o) {
    commonSummarySetObservable.addObserver(o);
  }

  public void removeCommonSummarySetObserver(Observer o) {
    commonSummarySetObservable.deleteObserver(o);
  }

  public void addHistoricOverlayObserver(Observer o) {
    historicOverlayObservable.addObserver(o);
  }

  public void removeHistoricOverlayObserver(Observer o) {
    historicOverlayObservable.deleteObserver(o);
  }

  /**
   * Sets the time aggregation.  Will add or remove aggregation parameters as required.
   */
  public void setTimeAggregation(String mpId, String timeAggregation) {
    RDMetaParameter classParam = getMetaParameter(mpId);
    if (null == classParam) {
      return;
    }

    // Null is treated as NONE; setting the current value again does nothing.
    if (null == timeAggregation) {
      timeAggregation = Constants.NONE;
    }
    if (classParam.getTimeAggregation().equals(timeAggregation)) {
      // dont set default its the same
      return;
    }

    boolean selectedNONE = Constants.NONE.equals(timeAggregation);
    RDMetaProperty selectedTimeAggregationMetaProperty = classParam.getMetaProperty(MetaPropertyType.TIME_AGGREGATION_FUNCTION);
    RDParameter aggregationParameter = null;

    if (selectedNONE) {
      // NONE has been selected so blow away the aggregation parameter and meta property.
      if (null != selectedTimeAggregationMetaProperty) {
        // The aggregation parameter is fetched before the property is removed and is deleted only
        // when getAggregationParameter finds none after the removal.
        String id = selectedTimeAggregationMetaProperty.getParameterId();

        aggregationParameter = getAggregationParameter();
        removeMetaProperty(classParam, selectedTimeAggregationMetaProperty.getType());

        // Remove the aggregation parameter if no longer needed
        if (null == getAggregationParameter()) {
          removeParameter(aggregationParameter);
        }
      }
    } else {
      // Set the new time aggregation
      classParam.setTimeAggregation(timeAggregation);
    }

    // The option list helper is initialised before COMMON is linked and updated after, so its list
    // reflects the new link.
    OptionListEditorUtils.initialiseForThisReportDefinition(this);
    // Determine if aggregation parameter is needed
    if (Constants.COMMON.equals(timeAggregation)) {
      // COMMON stores a blank value and links the property to the column's parameter from
      // OptionListEditorUtils instead of a fixed value.
      classParam.setTimeAggregation("");

      String pid = OptionListEditorUtils.getMultipleParameterId(classParam.getId());
      classParam.setParameterId(MetaPropertyType.TIME_AGGREGATION_FUNCTION, pid);
    } else if (classParam.hasMetaProperty(MetaPropertyType.TIME_AGGREGATION_FUNCTION)) {
      // Any other value unlinks the property and removes the aggregation parameter.
      removeAggregationParameter();
      classParam.setParameterId(MetaPropertyType.TIME_AGGREGATION_FUNCTION, null);
    }
    OptionListEditorUtils.updateOptionList();

    fireMetaParameterEvent(classParam, ReportObjectEvent.Type.CHANGED);

    // Inspect common time aggregation meta parameter
    updateCommonSummariesList();

    // Common summaries are refreshed before validation, since validation reads the selected
    // periods they may change.
    validateSelectedTimeAndGroupingAggregations();
  }  // end setTimeAggregation

  public void setGroupingAggregation(String mpId, String groupingAggregation) {
    RDMetaParameter classParam = getMetaParameter(mpId);

    // Group by columns never carry a group aggregation.
    if (null == classParam || classParam.isGroupBy()) {
      // Illegal state to set groupAgg on GBy
      return;
    }

    // Setting the current value again does nothing.
    if (null != classParam.getGroupingAggregation() && classParam.getGroupingAggregation().equals(groupingAggregation)) {
      // dont set default its the same
      return;
    }

    boolean selectedNONE = Constants.NONE.equals(groupingAggregation);
    RDMetaProperty groupAggregationMetaProperty = classParam.getMetaProperty(MetaPropertyType.GROUP_AGGREGATION_FUNCTION);

    // NONE removes the property; on this path no CHANGED event fires here.
    if (selectedNONE) {
      if (null != groupAggregationMetaProperty) {
        removeMetaProperty(classParam, groupAggregationMetaProperty.getType());
      }
    } else {
      // Set the AggregationFunction meta property
      classParam.setGroupingAggregation(groupingAggregation);
      fireMetaParameterEvent(classParam, ReportObjectEvent.Type.CHANGED);
    }

    // Inspect common summary period meta parameter
    updateCommonSummariesList();

    // check that when groupAgg is selected, the granularity (time agg) is valid
    validateSelectedTimeAndGroupingAggregations();

    // Check if the group by/aggregation status of all the parameters is OK
    validateMetaParameters();
  }  // end setGroupingAggregation

  /**
   * Will set the state of the column with pid mpId to be a scoping column.
   *
   * @param mpId The id of the meta parameter to make a scoping parameter (if it isnt one already).
   *
   * @param scoping  if true then make the meta parameter a scoping parameter,
   * otherwise make it a regular column.
   */
  public void setScoping(String mpId, boolean scoping) {
    RDMetaParameter mp = getMetaParameter(mpId);

    if (null == mp) {
      return;
    }

    // Requests for the state the column already has are ignored.
    if (scoping && mp.isScoping()) {
      // Scoping but already is so pass
      return;
    }

    if (!scoping && !mp.isScoping()) {
      // Column but already is so pass
      return;
    }

    // After the change the column's group by is realigned and pPrimaryObject re-evaluated, as both
    // depend on which columns scope.
    if (scoping) {
      // Add the class scoping parameter
      addScoping(mp);
    } else {
      // Remove the parameter part
      removeScoping(mp);
    }

    // Bring the group by of the meta parameter in line with the others
    updateGroupBy(mp);

    // Update the pPrimaryObject meta parameter
    setPPrimaryObjectMetaParameter();
  }  // end setScoping

  /**
   * Method to get all meta parameters that are using the functional context specified
   *
   * @param functionalContext A functional context to check for.
   * @return the collection with the appropriate meta parameters.
   */
  public Collection getFCMetaParameters(String functionalContext) {
    Collection mpList = new ArrayList();
    // A null or empty context gives an empty list.
    if (null == functionalContext || functionalContext.length() == 0) {
      // silently ignoring it for now
      return mpList;
    }

    // Loop through all the meta parameters which have a FC property
    Collection meteParameters = getMetaParameters(MetaPropertyType.FUNCTIONAL_CONTEXT);

    for (Iterator iParameters = meteParameters.iterator(); iParameters.hasNext();) {
      RDMetaParameter mp = (RDMetaParameter) iParameters.next();
      // Matching ignores case.
      if (functionalContext.equalsIgnoreCase(mp.getFunctionalContext())) {
        mpList.add(mp);
      }
    }

    return mpList;
  }  // end getFCMetaParameters

  /**
   * Sets the functional context for the given column
   *
   * @param mpId Column for which the functional context will be set
   * @param functionalContext The new functional context for the column
   */
  public void setFunctionalContext(String mpId, String functionalContext) {
    RDMetaParameter mp = getMetaParameter(mpId);

    if (null == mp) {
      return;
    }

    RDMetaProperty fcMP = mp.getMetaProperty(MetaPropertyType.FUNCTIONAL_CONTEXT);

    boolean selectedNONE = Constants.NONE.equals(functionalContext);

    // NONE removes the context together with its value and period properties; any other value
    // replaces the context. Either way the common summaries are refreshed, as delta excludes
    // monthly.
    if (selectedNONE) {
      if (null != fcMP) {
        // get rid of the FUNCTIONAL_CONTEXT type meta property
        removeMetaProperty(mp, fcMP.getType());
        // get rid of any FUNCTIONAL_CONTEXT_VALUE or FUNCTIONAL_CONTEXT_PERIOD properties
        removeMetaProperty(mp, MetaPropertyType.FUNCTIONAL_CONTEXT_VALUE);
        removeMetaProperty(mp, MetaPropertyType.FUNCTIONAL_CONTEXT_PERIOD);
      }
    } else {
      mp.setFunctionalContext(functionalContext);
    }

    // The functional context affects the common summaries
    updateCommonSummariesList();

    // Indicate that a change has occurred
    fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
  }

  /**
   * This method sets the functional context period for the given meta parameter.
   * No change event is fired.
   * @param mpId id of the meta parameter.
   * @param period
   */
  public void setFunctionalContextPeriod(String mpId, String period) {
    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      return;
    }

    mp.setFuctionalContextPeriod(period);
  }

  /**
   * This method sets the functional context value for the given meta parameter
   * @param mpId is the identity of the meta parameter
   * @param value the value that will be used in the functional context
   */
  public void setFunctionalContextValue(String mpId, String value) {
    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      return;
    }

    mp.setFunctionalContextValue(value);
    fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
  }

  /**
   * Will make the meta parameter a scoping parameter.  For an NC attribute a class scoping
   * parameter (comparison IN) or a dynamic group is created depending on its scoping type;
   * otherwise a value scoping parameter with the equals comparison is created.
   *
   * @param mp   The RDMetaParameter which will become a scoping parameter.
   */
  protected void addScoping(RDMetaParameter mp) {
    RDParameter classScopingParameter = null;

    if (null == mp) {
      return;
    }

    // now depending on whether the meta attribute is an NC meta attribute or not
    //  setup the option list
    ExtendedMetaattribute ema = getMetaAttribute(mp.getId());
    // NC attributes scope by class (type 1) or dynamic group (type 2); any other scoping type
    // leaves the column unchanged. KPI attributes get a value scoping compared with EQUALS.
    if (ema.isNCData()) {
      // NC meta attribute
      // Determine whether we need to add a dynamic group parameter or a classscoping parameter
      if (ema.getScopingType() == 1) {
        // classScoping filter needed
        String id = null;
        // A primary object must be set. Its own id attribute, "campaign.id" when the primary
        // object is "campaign", gets the reserved P_PRIMARYOBJECT_PID.
        String name = null;

        // Setup the ids/pids of the scoping parameters
        if (getPrimaryObject().equalsIgnoreCase(ema.getObjectClass())
          && ema.getName().equalsIgnoreCase(getPrimaryObjectAttributeName())) {
          // The primary object and the object specified for the attribute are
          // the same.  Therefore we must create a parameter that is reserved
          // for the primary object.
          id = P_PRIMARYOBJECT_PID;
          name = ema.getObjectClass();
        } else {
          // Other class scopings use the object class plus "scope", the form
          // setPPrimaryObjectMetaParameter looks for; the name is the class for an id attribute
          // and the attribute name otherwise.
          id = ema.getObjectClass() + "scope";
          if (!ema.getObjectDesc().equalsIgnoreCase("id")) {
            name = ema.getName();
          } else {
            name = ema.getObjectClass();
          }
        }

        classScopingParameter = addClassScopingParameter(id, name);

        // Now set up the meta parameter as a scoping parameter
        setScopingMetaParameter(mp, Comparison.IN, classScopingParameter.getId());
      } else if (ema.getScopingType() == 2) {
        // dynamic group needed
        String name = ema.getObjectLink() + "scope";
        // Dynamic groups are keyed on the object link plus "scope" and filtered on the primary
        // object's id attribute.
        classScopingParameter = addDynamicGroupParameter(name, ema.getObjectLink());
        setDynamicGroupMetaParameter(mp, getPrimaryObjectAttributeName(), classScopingParameter.getId());
      }
    } else {
      // Attribute "sales.amount" gives the string "sales.amountvaluescope".
      String valueScopingId = ema.getName() + "valuescope";
      classScopingParameter = addValueScopingParameter(ema.getName(), valueScopingId);
      setScopingMetaParameter(mp, Comparison.EQUALS, classScopingParameter.getId());
    }
  }  // end addScoping

  /**
   * Turns the scoping or dynamic group meta parameter back into a column.
   *
   * @param mp The RDMetaParameter to remove the scoping from.
   */
  protected void removeScoping(RDMetaParameter mp) {
    if (null == mp) {
      return;
    }

    MetaParameterType type = mp.getType();
    // Modify the parameter to be a column
    if (MetaParameterType.SCOPING == type) {
      // Set parameter type
      mp.setType(MetaParameterType.COLUMN);

      // remove the comparison meta property
      removeMetaProperty(mp, MetaPropertyType.COMPARISON);
    } else if (MetaParameterType.DYNAMIC_GROUP == type) {
      mp.setType(MetaParameterType.COLUMN);

      // META_ATTRIBUTE gets back the value held in RD_META_ATTRIBUTE before that property is
      // dropped, so the column ends with that attribute.
      mp.getMetaProperty(MetaPropertyType.META_ATTRIBUTE).setValue(
        mp.getMetaProperty(MetaPropertyType.RD_META_ATTRIBUTE).getValue());
      removeMetaProperty(mp, MetaPropertyType.RD_META_ATTRIBUTE);
    }

    // Remove the value meta property
    removeMetaProperty(mp, MetaPropertyType.VALUE);
  }  // end removeScoping

  /**
   * use this method to remove the time inclusion meta parameter from the report definition.
   */
  protected void removeTimeInclusionMetaParameter() {
    RDMetaParameter mpTimeInc = getMetaParameter(MetaParameterType.TIME_INCLUSION);
    if (null == mpTimeInc) {
      return;
    }
    removeMetaParameter(mpTimeInc.getId());
  }  // end removeTimeInclusionMetaParameter

  /**
   * This is a convenience method to remove a specific type of meta property from the
   * Time inclusion meta parameter if it exists.
   *
   * @param propertyType the type of meta property to remove.
   */
  protected void removeTimeInclusionMetaProperty(MetaPropertyType propertyType) {
    RDMetaParameter mpTimeInc = getMetaParameter(MetaParameterType.TIME_INCLUSION);
    if (null == mpTimeInc) {
      return;
    }
    mpTimeInc.removeMetaProperty(propertyType);
  }  // end removeTimeInclusionMetaProperty

  /**
   * Method to determine whether at least one meta parameter is set to group by
   *
   * @return  true if at least one group by is set otherwise false.
   */
  protected boolean isAnyGroupBySelected() {
    boolean groupBy = false;

    // See if their is at least once group by
    List allMPs = getMetaParameters();
    for (Iterator iMetaParameters = allMPs.iterator(); iMetaParameters.hasNext();) {
      RDMetaParameter mp = (RDMetaParameter) iMetaParameters.next();
      if (mp.isGroupBy()) {
        groupBy = true;
        break;
      }
    }

    return groupBy;
  }  // end isAnyGroupBySelected

  /**
   * Sets the group by of the meta parameter and updates the group by of the other columns.
   */
  public void setGroupBy(String mpId, boolean groupBy) {
    // Determine the current state of there group bys (for later use).
    boolean anyGroupBySelected = isAnyGroupBySelected();

    RDMetaParameter mp = getMetaParameter(mpId);
    // Nothing else changes when the column already has the requested group by.
    if (!setGroupBy(mp, groupBy)) {
      return;
    }

    ExtendedMetaattribute ema = getMetaAttribute(mp.getId());

    //   If we just set the group bys then we need to make sure that we have the
    //   same value set for all the column aggregations
    if (groupBy) {
      // Setting spreads group by to every column that cannot be group aggregated; clearing removes
      // group by from all columns.
      updateGroupBy(true);
    } else if (!groupBy) {
      updateGroupBy(false);     
    }

    validateMetaParameters();
  }

  /**
   * Brings the group by of the meta parameter in line with the other meta parameters when
   * its meta attribute cannot be group aggregated.
   *
   * @return true if there was a change made.
   */
  protected boolean updateGroupBy(RDMetaParameter mp) {
    // Acts only when the column disagrees with the report and its attribute cannot be group
    // aggregated.
    boolean anyGroupBySelected = isAnyGroupBySelected();
    if (anyGroupBySelected == mp.isGroupBy()) {
      return false;
    }

    ExtendedMetaattribute ema = getMetaAttribute(mp.getId());
    if (null != ema && !ema.canHaveGroupAggregationFunctionMetaProperty()) {
      return setGroupBy(mp, anyGroupBySelected);
    }
    return false;
  }  // end updateGroupBy

  /**
   * Sets the group by of every column which cannot be group aggregated (scoping columns are
   * never grouped by).  When unsetting, the group by of all columns is removed.
   */
  protected void updateGroupBy(boolean groupBy) {
    String[] ids = getColumnMetaParameterIds();
    for (int iIds = 0; iIds < ids.length; iIds++) {
      ExtendedMetaattribute ema = getMetaAttribute(ids[iIds]);
      if (null != ema) {
        RDMetaParameter mp = getMetaParameter(ids[iIds]);
        // Scoping columns are always left ungrouped.
        if (!ema.canHaveGroupAggregationFunctionMetaProperty()) {
          if (!mp.isScoping()) {
            setGroupBy(mp, groupBy);
          } else {
            setGroupBy(mp, false);
          }
        } else if (!groupBy) {
          setGroupBy(mp, false);
        }
      }
    }  // end for
  }  // end updateGroupBy

  /**
   * Utility method will set the group by property on the specified
   * RDMetaParameter and will remove its aggregation function.
   *
   * @param mp The RDMetaParameter which will have its group by set.
   * @param groupBy The new value for the group by property.
   *
   * @return true if there was a change made.
   */
  protected boolean setGroupBy(RDMetaParameter mp, boolean groupBy) {
    // Returns false when unchanged so callers can skip their follow-up work.
    if (groupBy == mp.isGroupBy()) {
      return false;
    }

    if (groupBy) {
      setGroupingAggregation(mp.getId(), Constants.NONE);
      mp.setGroupBy(groupBy);
    } else {
      // Remove the groupby parameter
      removeMetaProperty(mp, MetaPropertyType.GROUP_BY);
    }
    fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);

    return true;
  }  // end setGroupBy

  /**
   * Sets the sort direction of the meta parameter.  NONE removes the sorting and
   * renumbers the remaining sort orders.
   * @param mpId
   * @param sortingDirection
   */
  public void setSortDirection(String mpId, String sortingDirection) {
    RDMetaParameter mp = getMetaParameter(mpId);
    // Unknown and scoping columns are never sorted.
    if (null == mp || mp.isScoping()) {
      return;
    }

    boolean sortUpdated = false;
    String strOldDirection = mp.getSortingDirection();

    if (Constants.NONE.equals(sortingDirection)) {
      // NONE has been selected
      if (!Constants.NONE.equals(strOldDirection)) {
        // sorting selected then remove it

        // Remove the parameter
        removeMetaProperty(mp, MetaPropertyType.SORT_DIRECTION);

        // Remove the sort by meta property
        removeMetaProperty(mp, MetaPropertyType.SORT_BY);

        // Adjust the sortby numbers
        List sortedList = getSortedMetaParameters();

        // Loop through all the MetaParameters and adjust the sort by numbers.
        int previous = 0;
        // Compacts the remaining sort numbers into 1, 2, 3 in their current order; the expression
        // reduces to previous + 1, so 1, 3, 4 becomes 1, 2, 3.
        for (int iSortedMPCount = 0; iSortedMPCount < sortedList.size(); iSortedMPCount++) {
          RDMetaParameter mpLoop = (RDMetaParameter) sortedList.get(iSortedMPCount);
          int oldSortBy = mpLoop.getSortBy();
          int newSortBy = oldSortBy - (oldSortBy - (previous + 1));
          mpLoop.setSortBy(newSortBy);

          previous = newSortBy;
        }

        sortUpdated = true;
      }  // end if
    } else {
      // Direction selected
      if (!Constants.NONE.equals(sortingDirection)) {
        mp.setSortingDirection(sortingDirection);

        int iSortBy = mp.getSortBy();
        // A column not yet sorted goes after the others; with orders 1 and 2 it gets 3. An
        // existing order is kept when only the direction changes.
        if (iSortBy < 1) {
          mp.setSortBy(getHighestSortBy() + 1);
        }

        // The sorting parameter is created on first use and the column's sort by is linked to it.
        RDParameter p = getSortingParameter();
        mp.setParameterId(MetaPropertyType.SORT_BY, p.getId());
        sortUpdated = true;
      }  // end if
    }  // end if

    if (sortUpdated) {
      fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);

      // The option list is rebuilt after each change so its order follows the sort numbers.
      updateSortingOptionsList();
    }
  }  // end setSortDirection

  /**
   * Returns the highest sort order (sort by) value
   */
  protected int getHighestSortBy() {
    // 0 when nothing is sorted.
    int iHighest = 0;
    Collection sortedMPs = getMetaParameters(MetaPropertyType.SORT_BY);

    for (Iterator iMetaParameters = sortedMPs.iterator(); iMetaParameters.hasNext();) {
      RDMetaParameter mp = (RDMetaParameter) iMetaParameters.next();
      iHighest = Math.max(iHighest, mp.getSortBy());
    }

    return iHighest;
  }

  /**
   * Returns the meta parameters which have a meta property of the given type.
   *
   * @param mpt
   */
  protected Collection getMetaParameters(MetaPropertyType mpt) {
    Collection mps = getMetaParameters();
    // Returns a HashSet, so the order of getMetaParameters() is lost.
    HashSet filteredMPs = new HashSet();

    for (Iterator iMetaParameters = mps.iterator(); iMetaParameters.hasNext();) {
      RDMetaParameter mp = (RDMetaParameter) iMetaParameters.next();
      if (mp.hasMetaProperty(mpt)) {
        filteredMPs.add(mp);
      }
    }

    return filteredMPs;
  }  // end getMetaParameters

  /**
   * Returns the set of valid sort directions.  The same list is returned for every column.
   *
   * @param strMPId The string id of the meta parameter.
   *
   * @return a List of strings representing the valid sort directions.
   */
  public List getAvailableSortDirections(String strMPId) {
    // The same shared static list is returned for every column; callers must not change it.
    return sortDirections;
  }

  public List getAvailableFunctionalContexts()
  {
      // Shared static list; callers must not change it.
      return functionalContext;
  }

  public List getAvailableFunctionalContextValues()
  {
    // Shared static list; callers must not change it.
    return functionalContextValueVector;
  }

  /**
   * Returns the set of valid time aggregations that can be applied to the column with the
   * supplied meta parameter id.
   *
   * @param strMPId The id of the meta parameter you want to return the valid time aggregation
   * functions for.
   *
   * @return a List of strings representing the valid time aggregations.
   */
  public List getAvailableTimeAggregations(String strMPId) {
    RDMetaParameter mp = getMetaParameter(strMPId);
    ExtendedMetaattribute ema = getMetaAttribute(strMPId);

    // Get currently selected group aggregation
    String strGroupingAggregation = mp.getGroupingAggregation();
    // The selected group aggregation narrows the result; NONE is passed as blank.
    String[] groupingAggregations = replaceNoneWithBlank(new String[] {strGroupingAggregation});
    Collection selectedDataPeriods = getSelectedDataPeriods();
    Vector timeAggregations = new Vector();
    timeAggregations.addAll(ema.getAvailableTimeAggregations(groupingAggregations, (String[]) selectedDataPeriods.toArray(new String[0])));
    Vector availableTimeAggregationFunctions = replaceBlankWithNone(timeAggregations);
    // Blank comes back as NONE and is moved to the front.
    if (availableTimeAggregationFunctions.remove(Constants.NONE)) {
      availableTimeAggregationFunctions.add(0, Constants.NONE);
    }
    if (!getMetaAttribute(strMPId).isVirtualTimeAttribute()) {
      // COMMON goes second, after the first entry, or at the end when there are fewer than two;
      // virtual time attributes never get it. [total, NONE] becomes [NONE, COMMON, total].
      if (!availableTimeAggregationFunctions.contains(Constants.COMMON)) {
        if (availableTimeAggregationFunctions.size() < 2) {
          availableTimeAggregationFunctions.add(Constants.COMMON);
        } else {
          availableTimeAggregationFunctions.add(1, Constants.COMMON);
        }
      }
    }

    return availableTimeAggregationFunctions;
  }  // end getAvailableTimeAggregations

  /**
   * Returns the set of valid grouping aggregations that can be applied to the column with the
   * supplied meta parameter id.
   *
   * @param strMPId The id of the meta parameter you want to return the valid grouping aggregation
   * functions for.
   *
   * @return a List of strings representing the valid grouping aggregations.
   */
  public List getAvailableGroupingAggregations(String strMPId) {
    RDMetaParameter mp = getMetaParameter(strMPId);
    ExtendedMetaattribute ema = getMetaAttribute(strMPId);

    // Determine the time aggregations
    //
    // Can be NONE or average or total or a specific selection
    String strTimeAggregation = mp.getTimeAggregation();
    String[] timeAggregations = {strTimeAggregation}; // Set it to equal one of the above
    // A COMMON time aggregation stands for the whole common aggregation list; with no list an
    // empty array is passed.
    if (Constants.COMMON.equals(strTimeAggregation)) {
      OptionListEditorUtils.initialiseForThisReportDefinition(this);
      List vAggSelection = OptionListEditorUtils.getCommonAggregationList();
      if (null != vAggSelection) {
        timeAggregations = (String[]) vAggSelection.toArray(new String[0]);
      } else {
        timeAggregations = new String[0];
      }
    }  // end if

    // Get the selected data periods
    Collection selectedDataPeriods = getSelectedDataPeriods();
    // NONE is passed as blank.
    String[] timeAggregationValues = replaceNoneWithBlank(timeAggregations);


    // Hand off to the meta attribute
    Vector groupingAggregationFunctions = new Vector();
    Collection allowableGroupAggregations =
      ema.getAvailableGroupAggregations(timeAggregationValues,
      (String[]) selectedDataPeriods.toArray(new String[0]));
    groupingAggregationFunctions.addAll(allowableGroupAggregations);

    // Replace "" with NONE
    Vector availableGroupingAggregationFunctions = replaceBlankWithNone(groupingAggregationFunctions);
    // NONE is moved to the front, as for time aggregations.
    if (availableGroupingAggregationFunctions.remove(Constants.NONE)) {
      availableGroupingAggregationFunctions.add(0, Constants.NONE);
    }

    return availableGroupingAggregationFunctions;
  }  // end getAvailableGroupingAggregations

  /**
   * Replaces Constants.NONE with "".
   *
   * @param original Array of strings to perform the replacement on.
   */
  protected String[] replaceNoneWithBlank(String[] original) {
    // Null gives null; the input array is not changed.
    if (null == original) {
      return null;
    }

    String[] correct = new String[original.length];
    for (int iCount = 0; iCount < original.length; iCount++) {
      if (Constants.NONE.equals(original[iCount])) {
        correct[iCount] = "";
      } else {
        correct[iCount] = original[iCount];
      }
    }  // end for

    return correct;
  }

  /**
   * Replaces "" with Constants.NONE.
   *
   * @param original Vector of strings to perform the replacement on.
   */
  protected Vector replaceBlankWithNone(Vector original) {
    // Null gives null; the input Vector is not changed.
    if (null == original) {
      return null;
    }

    Vector corrected = new Vector(original.size());
    for (Iterator iOriginal = original.iterator(); iOriginal.hasNext();) {
      String aggregationFunction = (String) iOriginal.next();
      if ("".equals(aggregationFunction)) {
        corrected.add(Constants.NONE);
      } else {
        corrected.add(aggregationFunction);
      }
    }

    return corrected;
  }  // end replaceBlankWithNone

  /**
   * Method used to determine whether a meta parameter represents a column (in the datagrid
   * sense).  This method will return true for columns, scoping columns and dynamic group columns
   * and false for everything else.  The pPrimaryObject meta parameter and end date meta
   * parameters are never displayable.
   */
    public boolean isDisplayableMetaParameter(RDMetaParameter mp) {
        if (mp == null) {
          return false;
        }

        String id = mp.getId();

      // The pPrimaryObject meta parameter and end date scoping columns are hidden even though
      // their type would qualify.
      if (P_PRIMARYOBJECT_ID.equals(id)) {
        return false;
      }

      if(hasEndDate(mp)){
        return false;
      }

        MetaParameterType paramType = mp.getType();
        if (MetaParameterType.COLUMN == paramType
          || MetaParameterType.SCOPING == paramType
          || MetaParameterType.DYNAMIC_GROUP == paramType) {
            return true;
        }
        return false;
  }  // end isDisplayableMetaParameter

  private boolean isAttributeSubstitution(String pid) {
    if (null == pid) {
      return false;
    }

    // A dot marks an object.attribute substitution.
    return (pid.indexOf('.') != -1);
  }

  /**
   * returns a list of the time attribute meta parameter ids
   *
   * @return A list of meta parameter ids corresponding to time attribute columns.
   * Never returns null.
   */
  public List getTimeAttributeMetaParameterIds() {
    List timemetaAttributes = new Vector();
    List ids = getAllMetaParameterIds();
    for (int i = 0; i < ids.size(); i++) {
      String id = (String) ids.get(i);
      if (isTimeAttribute(id)) {
        timemetaAttributes.add(id);
      }
    }

    return timemetaAttributes;
  }  // end getTimeAttributeMetaParameters

  /**
   * This method returns a list of meta parameters which are time attributes but are not
   * class scoping.
   *
   * @return A list of meta parameter ids corresponding to non scoping time attribute columns.
   * Never returns null.
   */
  public List getNonScopedTimeAttributeMetaParameterIds() {
    List timeAttributeMPList = new Vector();
    String[] strColumnIds = getColumnMetaParameterIds();
    for (int iColCount = 0; iColCount < strColumnIds.length; iColCount++) {
      String strId = strColumnIds[iColCount];

      // We only need consider the time attributes
      if (isTimeAttribute(strId)) {
        RDMetaParameter mp = getMetaParameter(strId);
        // Only non scoping time columns are listed.
        if (mp != null && mp.isScoping() == false) {
          timeAttributeMPList.add(strId);
        }  // end if
      }  // end if
    }  // end for

    return timeAttributeMPList;
  }  // end getNonScopedTimeAttributeMetaParameterIds

  public boolean isTimeAttribute(String id) {
    if (id == null) {
      return false;
    }
    // Refreshes the cached time attribute; getTimeMetaAttribute returns the cache when set.
    timeMetaAttribute = this.getTimeMetaAttribute();
    RDMetaParameter mp = getMetaParameter(id);
    if (mp == null) {
      return false;
    }
    // With a known time attribute a column matches only on an exact, case sensitive name.
    if (null != timeMetaAttribute) {
      String name = mp.getMetaAttributeReferenced();
      if (name == null) {
        return false;
      }
      return timeMetaAttribute.equals(name);
    } else {
      String  att = mp.getMetaAttributeReferenced();
      // With none known, this column is tested by the period name rule and, if it matches, becomes
      // the cached time attribute.
      if (null!=att && -1!=att.lastIndexOf(".") && 
              att.substring(att.lastIndexOf(".") + 1).toLowerCase().startsWith(PERIOD_META_ATTRIBUTE_DESC.toLowerCase())) {
        timeMetaAttribute = att;
              return true;
      } else {
          return false;
      }
    }
  }

  /**
   * This method gets the meta attribute which represents the time dimension of the current
   * report.
   * @return the time meta attribute.  Can return null if there is no time attribute used in this
   * report.
   */
  protected String getTimeMetaAttribute() {
    // Returns the cache without recomputing; the value found below is not stored here,
    // isTimeAttribute stores it.
    if (null != timeMetaAttribute) {
      return timeMetaAttribute;
    }

    // First try and see if there is a column with a start date property
    List MPlist = getMetaParameters();
    for (int iMP = 0; iMP < MPlist.size(); iMP++) {
      RDMetaParameter mp = (RDMetaParameter) MPlist.get(iMP);
      // A column scoped by a start date wins over a name match.
      if (hasStartDate(mp)) {
        return mp.getMetaAttributeReferenced();
      }
    }

    // No scoping parameter found so now search for a time attribute
    for (int iMP = 0; iMP < MPlist.size(); iMP++) {
      String metaAttributeReferenced = ((RDMetaParameter) MPlist.get(iMP)).getMetaAttributeReferenced();
      if (null != metaAttributeReferenced && -1 != metaAttributeReferenced.lastIndexOf(".")) {
      if (metaAttributeReferenced.substring(metaAttributeReferenced.lastIndexOf(".") + 1).toLowerCase().startsWith(PERIOD_META_ATTRIBUTE_DESC.toLowerCase())) {
        return metaAttributeReferenced;
      }
    }
    }

    return null;
  }  // end getTimeMetaAttribute

  /**
   * Checks the selected time and grouping aggregations of every KPI meta parameter against
   * the available ones.  Invalid selections are recorded and an INVALID event is fired;
   * selections which were invalid before and are valid again are cleared and a VALID
   * event is fired.
   */
  protected void validateSelectedTimeAndGroupingAggregations() {
    List ids = getAllMetaParameterIds();

    for (int iCount = 0; iCount < ids.size(); iCount++) {
      String id = (String) ids.get(iCount);
      ExtendedMetaattribute ema = getMetaAttribute(id);
      // NC, virtual time and unresolved columns are skipped.
      if (null == ema || ema.isNCData() || ema.isVirtualTimeAttribute()) {
        // dont need to validate NC attributes
        continue;
      }

      RDMetaParameter mp = getMetaParameter(id);

      // Perform the time aggregation checks
      List timeAggregations = getAvailableTimeAggregations(id);
      String selectedTimeAgg = mp.getTimeAggregation();

      if (!(timeAggregations.contains(selectedTimeAgg))) {
        // Currently set to an invalid time aggregation
        MetaParameterValidityEvent.ObjectReason objReason;
        // Still-invalid columns get an INVALID event on every pass; a VALID event fires only for a
        // column recorded invalid earlier.
        if (!timeAggregations.isEmpty()) {
          Log.log(Log.DEBUG, "Invalid time aggregation " + selectedTimeAgg + " for " + id);
          objReason = new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.TIME_AGGREGATION_FUNCTION, "");
        } else {
          Log.log(Log.DEBUG, "No valid time aggregations for " + id);
          objReason = new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.TIME_AGGREGATION_FUNCTION, "No valid time aggregation available");
        }

        // Track the reason in the RDMetaParameter
        addMetaParameterInvalidity(mp, objReason);

        fireMetaParameterValidityEvent(mp, MetaParameterValidityEvent.Type.INVALID, objReason);
      } else {
        // Check if the time aggregation was invalid last time

        Set invalidReasons = getMetaParameterInvalidReasons(id);
        if (invalidReasons.contains(new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.TIME_AGGREGATION_FUNCTION, null))) {
          // Last time around there was a problem so remove the problem and fire the event
          MetaParameterValidityEvent.ObjectReason objReason =
            new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.TIME_AGGREGATION_FUNCTION, "");

          // Track the reason in the RDMetaParameter
          removeMetaParameterInvalidity(mp, objReason);

          fireMetaParameterValidityEvent(mp, MetaParameterValidityEvent.Type.VALID, objReason);
        }
      }  // end if-else

      // Grouping aggregations
      // See if the chosen group aggregation is still valid
      List groupAggregations = getAvailableGroupingAggregations(id);
      String selectedGroupAgg = mp.getGroupingAggregation();
      if (!groupAggregations.contains(selectedGroupAgg)) {
        MetaParameterValidityEvent.ObjectReason objReason;
        if (!groupAggregations.isEmpty()) {
          Log.log(Log.DEBUG, "Invalid group aggregation " + selectedGroupAgg + " for " + id);
          objReason = new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.GROUP_AGGREGATION_FUNCTION, "");
        } else {
          Log.log(Log.DEBUG, "No valid grouping aggregations for " + id);
          objReason = new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.GROUP_AGGREGATION_FUNCTION, "No valid group aggregation available");
        }

        // Track the reason in the RDMetaParameter
        addMetaParameterInvalidity(mp, objReason);

        // Emit the event so that the GUI can respond
        fireMetaParameterValidityEvent(mp, MetaParameterValidityEvent.Type.INVALID, objReason);
      } else {
        // Check if the group aggregation was invalid last time
        Set invalidReasons = getMetaParameterInvalidReasons(id);
        if (invalidReasons.contains(new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.GROUP_AGGREGATION_FUNCTION, null))) {
          // Last time around there was a problem so remove the problem and fire the event
          MetaParameterValidityEvent.ObjectReason objReason =
            new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.GROUP_AGGREGATION_FUNCTION, "");

          // Track the reason in the RDMetaParameter
          removeMetaParameterInvalidity(mp, objReason);

          // Emit the event so that the GUI can respond
          fireMetaParameterValidityEvent(mp, MetaParameterValidityEvent.Type.VALID, objReason);
        }
      }
    }  // end for
  }  // end validateSelectedTimeAndGroupingAggregations

  /**
   * Sets or unsets the start date scoping of the meta parameter.
   *
   * @param mpId
   * @param startDate
   */
  public void setStartDate(String mpId, boolean startDate) {
    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      return;
    }
    if (startDate) {
      // If the current selected start date is groupby then unset the groupby
      // Set the column to be scoping
      if (mp.isGroupBy()) {
        // A grouped column is ungrouped first, since scoping columns are never grouped.
        setGroupBy(mp, false);
      }

      String strMetaAttribute = mp.getMetaAttribute();
      // The start date parameter uses the fixed pid STARTDAY_PID, and the column is scoped on it
      // with EQUALS.
      RDParameter startDateParameter = addDateParameter(STARTDAY_PID, STARTDATE_PARAM_LABEL, null, DateControlType.STARTDATE);


      // So set the scope
      // Set the meta parameter comparison to equals
      setScopingMetaParameter(mp, Comparison.EQUALS, startDateParameter.getId());

    } else {
      // remove the meta parameters and the parameters associated with the removal of the startdate
      setTimeOfDay(mpId, false);

      // Time of day goes first because setEndDate adds a time inclusion end date while time of day
      // exists. The end date goes before the scoping because its lookup follows this column's link
      // to the start date parameter.
      setEndDate(mpId, false);

      // this parameter may not have had an end date but may have had a scoping parameter for the start date
      removeScoping(mp);
    }
    // Date and time parameters are reordered after every change.
    cleanUpTimeParameters();
  }  // end setStartDate

   public void setSPStartDate(String mpId) {
       RDMetaParameter mp = getDateMetaParameter(mpId, DateControlType.STARTDATE);
       fireMetaParameterEvent(mp,ReportObjectEvent.Type.CHANGED);
    }

   public void setSPEndDate(String mpId) {
       RDMetaParameter mp = getDateMetaParameter(mpId, DateControlType.ENDDATE);
       fireMetaParameterEvent(mp,ReportObjectEvent.Type.CHANGED);
    }


  /**
   * Adds or removes the end date linked to the meta parameter.
   * @param mpId
   * @param endDate
   */
  public void setEndDate(String mpId, boolean endDate) {
    if (null == mpId) {
      return;
    }

    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      return;
    }
    String strMetaAttribute = mp.getMetaAttribute();
    RDMetaParameter mpScope = getLinkedEndDateMetaParameter(mp);

    // Unsetting when no end date is linked does nothing.
    if (null == mpScope && !endDate) {
      // Nothing to be done
      return;
    }

    // With an end date the column compares GREATER_THAN_EQUALS against the start date and a second
    // scoping on the same attribute compares LESS_THAN_EQUALS against the end date, giving start
    // <= value <= end. With only a start date the column compares EQUALS.
    Comparison operator = Comparison.GREATER_THAN_EQUALS;
    if (endDate) {
      // Create the end date parameter and associate it with the column meta parameter
      RDParameter startDateParameter = addDateParameter(ENDDAY_PID, ENDDATE_PARAM_LABEL, null, DateControlType.ENDDATE);
      String pid = startDateParameter.getId();

      //
      // Add or modify the scoping meta parameter for the end date
      if (null == mpScope) {
        addScopingMetaParameter(strMetaAttribute, strMetaAttribute, Comparison.LESS_THAN_EQUALS, pid);
      } else {
        // The scoping meta parameter already exists so modify the comparison
        mpScope = setScopingMetaParameter(mpScope, Comparison.LESS_THAN_EQUALS, pid);
      }  // end if

      // An existing time of day takes the end date as its end.
      if (hasTimeOfDay()) {
        // There is time of day set up so use the end date as the end
        addTimeInclusionProperty(MetaPropertyType.TIME_INCLUSION_END_DATE, ENDDAY_PID);
      }
    } else {
      // Only the start date is left
      operator = Comparison.EQUALS;
      // Without the end date the time of day ends on the start date again.
      if (hasTimeOfDay()) {
        // Use the start date as the time inclusion end date
        addTimeInclusionProperty(MetaPropertyType.TIME_INCLUSION_END_DATE, STARTDAY_PID);
      }

      // Delete the end date parameter
      removeMetaParameter(mpScope);
    }

    mp.setComparison(operator);
    cleanUpTimeParameters();
    fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
  }  // end setEndDate

  /**
   * Adds or removes the time of day (time inclusion) parameters for the meta parameter.
   */
  public void setTimeOfDay(String mpId, boolean timeOfDay) {
    RDMetaParameter mp = getMetaParameter(mpId);
    if (null == mp) {
      return;
    }
    // Compared against the report wide state, not this column's.
    if (timeOfDay == hasTimeOfDay()) {
      // Nothing to do, already in the requested state
      return;
    }
    if (timeOfDay) {
      // Get the start date parameter associated with this meta parameter
      RDParameter startDateParameter = getDateParameterForMetaParameter(mp, DateControlType.STARTDATE);
      RDParameter endDateParameter = getLinkedEndDateParameter(mp);

      // Check if an appropriate date parameter was found
      if (null == startDateParameter) {
        // Time of day needs a start date linked to the column.
        return;
      }

      RDParameter startTimeParameter = addTimeParameter(TIMEINC_START_PID, STARTTIME_PARAM_LABEL, null);
      boolean hasEndDate = (null != endDateParameter);
      setTimeInclusionStartParameters(startDateParameter.getId(), startTimeParameter.getId(), hasEndDate);

      RDParameter endTimeParamter = addTimeParameter(TIMEINC_END_PID, ENDTIME_PARAM_LABEL, "");
      // Without an end date the start date also serves as the end date.
      if (hasEndDate) {
        // Add in the end date parameter
        setTimeInclusionEndParameters(endDateParameter.getId(), endTimeParamter.getId());
      } else {
        // the end date doesnt exist so just use the start date parameter.
        setTimeInclusionEndParameters(startDateParameter.getId(), endTimeParamter.getId());
      }
    } else {
      // delete the paramters and the metaparameter
      String startTimeParameterId = null;
      String endTimeParameterId = null;
      // The time parameter ids are read from the time inclusion meta parameter before it is
      // removed, since they are only known there; the state check above ensures it exists.
      List mpList = getMetaParameter(MetaParameterType.TIME_INCLUSION).getAllMetaProperties();
      for (Iterator iMPList = mpList.iterator(); iMPList.hasNext();) {
        RDMetaProperty property = (RDMetaProperty) iMPList.next();
        if (property.getType().equals(MetaPropertyType.TIME_INCLUSION_START_TIME)) {
          startTimeParameterId = property.getParameterId();
        }
        if (property.getType().equals(MetaPropertyType.TIME_INCLUSION_END_TIME)) {
          endTimeParameterId = property.getParameterId();
        }
      }
      removeTimeInclusionMetaParameter();
      this.removeParameter(startTimeParameterId);
      this.removeParameter(endTimeParameterId);
      this.setTimeInclusionType(false);
    }
    cleanUpTimeParameters();
  }  // end setTimeOfDay

  /**
   * Adds or removes the per day time inclusion option.
   */
  public void setPerDay(boolean perDay) {
    if (perDay) {
      perDayChecked = true;

      // setTimeInclusionType(true) must run first: it creates timeIncOptionList on first use.
      setTimeInclusionType(true);

      // Add the new element into the time inclusion option list
      String descriptorId = addText(TIMEINC_PERDAY_PID, PER_DAY);
      timeIncOptionList.setOption(TIMEINC_PERDAY_PID, descriptorId);

      // One option fixes the combo box read only to that option; with both present it is read
      // write with no default.
      if (!perPeriodChecked) {
        // this is the only time we set default as PERDAY
        setTimeInclusionComboBox(Status.READ_ONLY, TIMEINC_PERDAY_PID);
      } else {
        // Both options are available so let the user choose
        setTimeInclusionComboBox(Status.READ_WRITE, null);
      }  // end if-else
    } else {
      // Unchecking removes the option only when the other one stays; with neither checked only the
      // flag changes.
      if (perPeriodChecked) {
        // Remove the per day option from the option list
        String labelRef = timeIncOptionList.getOption(TIMEINC_PERDAY_PID).getLabelRef();
        removeLocaleText(labelRef);
        timeIncOptionList.removeOption(labelRef);

        // This is the new default
        setTimeInclusionComboBox(Status.READ_ONLY, TIMEINC_PERPERIOD_PID);
      }
      perDayChecked = false;
    }  // end if-else

  }  // end setPerDay

  /**
   * Adds or removes the per period time inclusion option.
   */
  public void setPerPeriod(boolean perPeriod) {
    // Mirror of setPerDay with the roles of the two options swapped.
    if (perPeriod) {
      perPeriodChecked = true;

      setTimeInclusionType(true);

      // Add the new element into the time inclusion option list
      String descId = addText(TIMEINC_PERPERIOD_PID, PER_PERIOD);
      timeIncOptionList.setOption(TIMEINC_PERPERIOD_PID, descId);

      // if per day is not checked then there is only one option
      if (!perDayChecked) {
        setTimeInclusionComboBox(Status.READ_ONLY, TIMEINC_PERPERIOD_PID);
      } else {
        // Both options are available so let the user choose
        setTimeInclusionComboBox(Status.READ_WRITE, null);
      }  // end if
    } else {
      if (perDayChecked) {
        // Remove the per period option from the option list
        String labelRef = timeIncOptionList.getOption(TIMEINC_PERPERIOD_PID).getLabelRef();
        removeLocaleText(labelRef);
        timeIncOptionList.removeOption(labelRef);

        // This is the new default
        setTimeInclusionComboBox(Status.READ_ONLY, TIMEINC_PERDAY_PID);
      }
      perPeriodChecked = false;
    }  // end if - else
  }  // end setPerPeriod

  /**
   * Sets up or removes the time inclusion type option list, meta property and combo box parameter.
   */
  private void setTimeInclusionType(boolean set) {
    // get id from the model; if it doesn't exist use the default pid
    String id = this.getTimeInclusionTypeIdFromModel();
    // An id stored in the model wins over the default pid.
    if (null == id) {
      id = TIMEINC_TYPE_PID;
    }
    if (set) {
      // create a new type parameter and adopt that id
      if (null == timeIncOptionList) {
        timeIncOptionList = addOptionList(TIMEINC_OPTIONLIST_PID);
        this.timeIncOptionListId = timeIncOptionList.getId();
        this.addTimeInclusionProperty(MetaPropertyType.TIME_INCLUSION_TYPE, TIMEINC_TYPE_PID);

        addComboBoxParameter(id, TIMEINCLUSION_TYPE_LABEL,
          timeIncOptionListId, Status.READ_WRITE, null);
      } else {
        // not first time in
        timeIncOptionList = getOptionList(timeIncOptionListId);
      }
    } else {
      // Removal undoes all three and clears both caches, so the next set creates them again.
      removeTimeInclusionMetaProperty(MetaPropertyType.TIME_INCLUSION_TYPE);
      removeOptionList(timeIncOptionList);
      timeIncOptionList = null;
      timeIncOptionListId = null;
      removeParameter(id);
    }
  }  // end setTimeInclusionType

  /**
   * Sets the status and default value of the time inclusion type parameter.
   */
  private void setTimeInclusionComboBox(Status status, String value) {
    // Looks only at TIMEINC_TYPE_PID; a missing parameter is ignored.
    RDParameter p = getParameter(TIMEINC_TYPE_PID);
    if (null == p) {
      return;
    }
    p.setStatus(status);

    // A null value removes the default instead of setting one.
    if (null == value) {
      p.removeDefaultValue();
    } else {
      p.setDefaultValue(value);
    }
  }  // end setTimeInclusionComboBox

  /**
   * Returns the id of the time inclusion type parameter from the model, or null.
   */
  public String getTimeInclusionTypeIdFromModel() {
    // get the current value from the model if it exists
    RDMetaParameter mpTimeInclusion = getMetaParameter(MetaParameterType.TIME_INCLUSION);
    String id = null;
    if (null != mpTimeInclusion) {
      id = mpTimeInclusion.getParameterId(MetaPropertyType.TIME_INCLUSION_TYPE);
    }
    return id;
  }

  /**
   * Returns the combo box control of the time inclusion type parameter, or null.
   */
  public ComboBox getTimeInclusionControl() {
    ComboBox timeInClusionControl = null;

    String typeId = this.getTimeInclusionTypeIdFromModel();
    if (null != typeId) {
      RDParameter p = getParameter(typeId);
      timeInClusionControl = (ComboBox) p.getControl();
    }
    return timeInClusionControl;
  }

  /**
   * Checks whether the time inclusion option list contains the option with the given label.
   *
   * @param option PER_DAY or PER_PERIOD
   * @return true if the option is in the list
   */
  public boolean optionListContains(String option) {
    String optionId = null;
    // Takes the translated labels PER_DAY or PER_PERIOD and maps them to option ids; any other
    // text gives false.
    if (option.equals(PER_DAY)) {
      optionId = TIMEINC_PERDAY_PID;
    } else if (option.equals(PER_PERIOD)) {
      optionId = TIMEINC_PERPERIOD_PID;
    } else {
      return false;
    }

    // Check the model
    ComboBox cb = getTimeInclusionControl();
    if (null != cb) {
      RDOptionList ol = getOptionList(cb.getOptionListRef());
      for (Iterator iCollection = ol.getOptionIds().iterator(); iCollection.hasNext();) {
        String listItem = (String) iCollection.next();
        if (listItem.equals(optionId)) {
          return true;
        }
      }  // end for
    }  // end if
    return false;
  }  // end optionListContains

  /**
   * Adds the time inclusion start properties; without an end date the start date is also
   * used as the end date.
   */
  private void setTimeInclusionStartParameters(String startDateParamId, String startTimeParamId, boolean hasEndDate) {
    addTimeInclusionProperty(MetaPropertyType.TIME_INCLUSION_START_DATE, startDateParamId);
    addTimeInclusionProperty(MetaPropertyType.TIME_INCLUSION_START_TIME, startTimeParamId);

    // Finished if there is no end date
    if (!hasEndDate) {
      // Without an end date the start date is also the end date.
      addTimeInclusionProperty(MetaPropertyType.TIME_INCLUSION_END_DATE, startDateParamId);
    }

  }

  /**
   * Adds the time inclusion end properties.
   */
  private void setTimeInclusionEndParameters(String endDateParamId, String endTimeParamId) {
    addTimeInclusionProperty(MetaPropertyType.TIME_INCLUSION_END_DATE, endDateParamId);
    addTimeInclusionProperty(MetaPropertyType.TIME_INCLUSION_END_TIME, endTimeParamId);
  }

  /**
   * Will return true if supports overlays.
   *
   * We will check if the data period parameter is set up
   * on the report definition and if so then we will return true.
   *
   * @return true if supports historic overlays.
   */
  public boolean supportsHistoricOverlays() {
    // Historic overlays need a data period parameter.
    boolean supportsOverlay = false;
    RDParameter p = getDataPeriodParameter();
    if (null != p) {
      supportsOverlay = true;
    }  // end if
    return supportsOverlay;
  }

  /**
   * Returns whether the historic overlay is set on the data period control.
   *
   * @return true if the historic overlay is selected; false if there is no data period parameter.
   */
  public boolean isHistoricOverlaysSelected() {
    RDParameter p = getParameter(getDataPeriodParameterId());

    boolean cube = false;
    if (null != p) {
      // Assumes the data period parameter carries a PeriodControl.
      PeriodControl ptc = (PeriodControl) p.getControl();
      cube = ptc.isHistoricOverlay();
    }

    return cube;
  }

  /**
   * Sets or unsets the historic overlay on the data period control.
   *
   * @param overlay the new historic overlay state.
   */
  public void setHistoricOverlays(boolean overlay) {
    RDParameter dataPeriodParameter = getParameter(getDataPeriodParameterId());
    // Requires a data period parameter with a PeriodControl.
    PeriodControl ptc = (PeriodControl) dataPeriodParameter.getControl();
    if (overlay) {
      ptc.setHistoricOverlay(overlay);
    } else {
      // false unsets the flag rather than storing false.
      ptc.unsetHistoricOverlay();
    }
  }  // end setHistoricOverlays

  /**
   * Indicates to the caller whether the start date has time inclusion.  This
   * method will query the model only to determine if the start date exists
   *
   * @param mpId A meta parameter id to qualify the start date.
   *
   * @return true if the specified column has time inclusion.
   */
  public boolean hasTimeOfDay(String mpId) {
    // Per column check on the column's own start date control, unlike hasTimeOfDay(), which is
    // report wide.
    RDMetaParameter mp = getMetaParameter(mpId);
    if (mp == null) {
      return false;
    }
    RDParameter startDateParamter = getDateParameterForMetaParameter(mp, DateControlType.STARTDATE);
    if (null == startDateParamter) {
      return false;
    }
    DateControl dc = (DateControl) startDateParamter.getControl();
    return dc.isSetTimeControlRef();
  }  // end hasTimeOfDay

  /**
   * Returns whether the report has a time inclusion meta parameter.
   */
  public boolean hasTimeOfDay() {
    RDMetaParameter mpTIMEINC = getMetaParameter(MetaParameterType.TIME_INCLUSION);

    if (null == mpTIMEINC) {
      return false;
    } else {
      return true;
    }
  }  // hasTimeOfDay

  /**
   * This method will indicate to the caller whether the supplied meta
   * parameter is linked to a date parameter of date type startdate.  To
   * be called a startdate date parameter it must be a date parameter and
   * have date control type startdate.
   *
   * @param mp A meta parameter to inspect for startdate functionality.  If
   * the parameter doesn't have a date control type then this method will
   * always return false.
   *
   * @return true if the specified parameter has a date type startdate
   */
  public boolean hasStartDate(RDMetaParameter mp) {
    return hasDateType(mp, DateControlType.STARTDATE);
  }

  /**
   * Tells the caller whether the supplied meta parameter is controlled by
   * an end date parameter.
   *
   * @param mp The RDMetaParameter to identify the end date parameter for.
   *
   * @return true if mp has an associated end date.
   */
  public boolean hasEndDate(RDMetaParameter mp) {
    return hasDateType(mp, DateControlType.ENDDATE);
  }

  protected boolean hasDateType(RDMetaParameter mp, DateControlType type) {
    RDParameter parameter = getDateParameterForMetaParameter(mp, type);

    return parameter != null;
  }

  protected RDParameter getDateParameterForMetaParameter(RDMetaParameter mp,
    DateControlType type) {
    // Null inputs, a missing parameter or a control of another type all give null.
    if (null == type || null == mp) {
      return null;
    }

    // get the parameter reference from the meta parameter
    String id = mp.getParameterId();
    RDParameter p = getParameter(id);
    if (null == p) {
      return null;
    }

    ParameterControl pc = p.getControl();

    if ((pc instanceof DateControl)
      && type.equals(((DateControl) pc).getType())) {
      return p;
    } else {
      return null;
    }
  }

  /**
   * Returns whether the meta parameter is linked to an end date meta parameter.
   */
  public boolean isLinkedToEndDate(RDMetaParameter mp) {
    RDMetaParameter linkedParam = getLinkedEndDateMetaParameter(mp);
    return linkedParam != null;
  }

  /**
   * Returns the end date meta parameter linked to the meta parameter, or null.
   */
  public RDMetaParameter getLinkedEndDateMetaParameter(RDMetaParameter mp) {
    return getLinkedDateMetaParameter(mp, DateControlType.ENDDATE);
  }

  /**
   * Inspects the specified meta parameter and determines whether it is linked
   * to another date meta parameter.
   *
   * @param mp The meta paramter to check.
   *
   * @return true if the specified meta parameter is linked to a date meta parameter.
   */
  public boolean isLinkedToStartDate(RDMetaParameter mp) {
    RDMetaParameter linkedParam = getLinkedStartDateMetaParameter(mp);
    return linkedParam != null;
  }

  /**
   * Returns the date meta parameter linked to the specified meta parameter.
   *
   * @param mp The meta parameter you want the associated date for.
   *
   * @return The linked meta parameter.  Can return null if there is none.
   */
  public RDMetaParameter getLinkedStartDateMetaParameter(RDMetaParameter mp) {
    return getLinkedDateMetaParameter(mp,
      DateControlType.STARTDATE);
  }

  /**
   * Returns the meta parameter of the date parameter linked to the date parameter controlling
   * the meta parameter.  The link is determined by the date control's own type.
   */
  public RDMetaParameter getLinkedDateMetaParameter(RDMetaParameter mp,
    DateControlType type) {
    if (null == mp) {
      return null;
    }

    // get the parameter reference from the meta parameter
    String id = mp.getParameterId();
    RDParameter p = getParameter(id);
    if (null == p) {
      return null;
    }

    // ensure that the parameter is of the correct type to have the property
    RDMetaParameter mpLinked = null;
    ParameterControl pc = p.getControl();
    if (p.getControl() instanceof DateControl) {
      DateControlType endType = ((DateControl) pc).getType();

      mpLinked = this.getMetaParameterByParameterId(this.getLinkedDateParameterId(endType));
    }

    return mpLinked;
  }

  /**
   * Returns the end date parameter linked to the meta parameter, or null.
   */
  public RDParameter getLinkedEndDateParameter(RDMetaParameter mp) {
    return getLinkedDateParameter(mp, DateControlType.ENDDATE);
  }

  /**
   * Returns the date parameter linked to the date parameter controlling the
   * specified meta parameter.
   *
   * @param mp The meta parameter you want to get the linked date for.
   *
   * @return The linked date parameter or null if one cant be found.
   */
  public RDParameter getLinkedStartDateParameter(RDMetaParameter mp) {
    return getLinkedDateParameter(mp,
      DateControlType.STARTDATE);
  }

  /**
   * Returns the date parameter linked to the date parameter controlling the specified
   * meta parameter.  The link is determined by the date control's own type.
   *
   * @param mp The meta parameter which will be used to find the associated parameter.
   *
   * @return a parameter or null if one cannot be found.
   */
  public RDParameter getLinkedDateParameter(RDMetaParameter mp,
    DateControlType type) {
    if (null == mp) {
      return null;
    }

    // get the parameter reference from the meta parameter
    String id = mp.getParameterId();
    RDParameter p = getParameter(id);
    if (null == p) {
      return null;
    }

    // ensure that the parameter is of the correct type to have the property
    RDParameter pLinked = null;
    ParameterControl pc = p.getControl();
    if (p.getControl() instanceof DateControl) {
      DateControlType endType = ((DateControl) pc).getType();

      pLinked = this.getParameter(this.getLinkedDateParameterId(endType));
    }

    return pLinked;
  }  // end getLinkedDateParameter

  /**
   * Returns the top N meta parameter, creating it if necessary.
   */
  public RDMetaParameter createTopN() {
    // Creates the top N meta parameter only once; later calls return the existing one.
    RDMetaParameter mpTopN = getMetaParameter(MetaParameterType.TOP_N);
    if (null == mpTopN) {
      mpTopN = addTopN(TOPN_ID, TOPN_PID, "");
    }
    return mpTopN;
  }  // end createTopN

  public String[] getColumnMetaParameterIds() {
    // Returns a fresh copy of the superclass ids on every call.
    String[] values = super.getColumnMetaParameterIds();

    Vector v = new Vector();

    // Move the ids into a vector
    for (int i = 0; i < values.length; i++) {
      v.add(values[i]);
    }  // end for

    return (String[]) v.toArray(new String[v.size()]);
  }  // end getColumnMetaParameterIds

  /**
   * Adds a meta parameter validity event listener to this report parameter.
   * @param listener
   */
  public void addMetaParameterValidityListener(MetaParameterValidityEventListener listener) {
    metaParameterValidityListeners.add(listener);
  }

  /**
   * Removes a meta parameter validity event listener from this report parameter.
   * @param listener
   */
  public void removeMetaParameterValidityListener(MetaParameterValidityEventListener listener) {
    metaParameterValidityListeners.remove(listener);
  }

  /**
   *
   * Will invoke the handleMetaParameterValidityEvent in the MetaParameterValidityEventListeners
   * registered with the current RDReportParameterControl which is managing the default meta parameters
   * for the report.
   *
   * @param mp The metaParameter from which the event was generated (not necessarily
   * the changed parameter if for instance an aggregation has caused an aggregation change to
   * occur.)
   * @param type The type of validity change that has occurred for the mp
   * @param objValidityReason An object which describes the reason behind the validity
   * change (i.e. time aggregation (granularity) or group aggregation) (not necessarily
   * the property that was changed by the action that caused the validity change to occur.)
   */
  protected void fireMetaParameterValidityEvent(RDMetaParameter mp,
    MetaParameterValidityEvent.Type type, MetaParameterValidityEvent.ObjectReason objValidityReason) {
    if (null == mp) {
      return;
    }
    MetaParameterValidityEvent event =
      new MetaParameterValidityEvent(mp, type, objValidityReason);

    MetaParameterValidityEventListener[] listeners;

    // The listener set is copied under its lock and the copy is used, so listeners can register or
    // unregister during delivery.
    synchronized (metaParameterValidityListeners) {
      listeners =
        (MetaParameterValidityEventListener[]) metaParameterValidityListeners.toArray(
          new MetaParameterValidityEventListener[metaParameterValidityListeners.size()]);
    }  // end synchronized

    for (int i = 0; i < listeners.length; i++) {
      // A failing listener is logged and the others are still notified.
      try {
        listeners[i].handleMetaParameterValidityEvent(event);
      } catch (Exception ex) {
        Log.log(Log.ERROR, ex, listeners[i].getClass() +
          " threw exception while handling a meta parameter validity event.");
      }
    }  // end for
  }  // end fireMetaParameterValidityEvent

  /**
   * Checks the group aggregation of every meta parameter which supports one and fires
   * validity events.  While any group by is selected, a column which is neither grouped
   * by nor aggregated is invalid.
   */
  private void validateMetaParameters() {
    boolean anyGroupBySelected = isAnyGroupBySelected();

    List allMPs = getMetaParameters();

    for (int iMetaParameters = 0; iMetaParameters < allMPs.size(); iMetaParameters++) {
      RDMetaParameter mp = (RDMetaParameter) allMPs.get(iMetaParameters);

      // We only check meta parameters which support Group Aggregations
      ExtendedMetaattribute ema = getMetaAttribute(mp);
      if (null == ema) {
        continue;
      }
      if (!ema.canHaveGroupAggregationFunctionMetaProperty()) {
        continue;
      }

      // Virtual time attributes are not validated
      if (ema.isVirtualTimeAttribute())
          continue;

      String strGroupingAggregation = mp.getGroupingAggregation();
      boolean validGroupAggregation = true;

      // neither group by nor group aggregation set
      if (mp.isGroupBy() == false && Constants.NONE.equals(strGroupingAggregation)) {
        validGroupAggregation = false;
      }

      if (anyGroupBySelected) {
        if (validGroupAggregation == false) {
          // The meta parameter isnt valid so track the reason
          MetaParameterValidityEvent.ObjectReason objValidityReason
            = new MetaParameterValidityEvent.ObjectReason(
            MetaPropertyType.GROUP_AGGREGATION_FUNCTION,
            TranslatorHelper.getMessage("reportdesigner_msg_aggregation_not_set"));

          addMetaParameterInvalidity(mp, objValidityReason);

          // Tell the world this parameter is invalid
          fireMetaParameterValidityEvent(mp, MetaParameterValidityEvent.Type.INVALID, objValidityReason);
        } else {
          // valid
          MetaParameterValidityEvent.ObjectReason objValidityReason
            = new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.GROUP_AGGREGATION_FUNCTION, "");

          removeMetaParameterInvalidity(mp, objValidityReason);

          // VALID fires for every valid column on each pass, not only for those invalid before.
          fireMetaParameterValidityEvent(mp, MetaParameterValidityEvent.Type.VALID, objValidityReason);
        }  // end if
      } else {
        // No group by selected so this is valid; remove the invalid object reason
        MetaParameterValidityEvent.ObjectReason objValidityReason
          = new MetaParameterValidityEvent.ObjectReason(MetaPropertyType.GROUP_AGGREGATION_FUNCTION, "");

        removeMetaParameterInvalidity(mp, objValidityReason);

        fireMetaParameterValidityEvent(mp, MetaParameterValidityEvent.Type.VALID, objValidityReason);
      }  // end if-else
    }  // end for

  }  // end validateMetaParameters

  /**
   * Add the object reason to the invalid objects reason data structure.
   */
  private void addMetaParameterInvalidity(RDMetaParameter mp,
    MetaParameterValidityEvent.ObjectReason reason) {
    // if there is no existing set then create one
    HashSet invalidityList = (HashSet) metaParameterInvalidityMap.get(mp.getId());
    // The reason set is created on first use per meta parameter id.
    if (invalidityList == null) {
      invalidityList = new HashSet();
      metaParameterInvalidityMap.put(mp.getId(), invalidityList);
    }  // end if

    // Add the reason to the list
    invalidityList.add(reason);
  }  // end addMetaParameterInvalidity

  /**
   * Remove the object reason from the invalid objects reason data structure.
   */
  private void removeMetaParameterInvalidity(RDMetaParameter mp,
    MetaParameterValidityEvent.ObjectReason reason) {
    // Unknown ids are ignored.
    HashSet invalidityList = (HashSet) metaParameterInvalidityMap.get(mp.getId());
    if (invalidityList != null) {
      // got a reason set for this meta parameter
      invalidityList.remove(reason);
    }
  }  // end removeMetaParameterInvalidity

  /**
   * This method returns a copy of the set of reasons why the meta parameter
   * specified shows as invalid.  The order of the elements in the set
   * has no significance.
   *
   * @param id the id of the meta parameter to get the invalid reasons for.
   *
   * @return a set of ObjectReasons.  Never returns null.
   */
  public Set getMetaParameterInvalidReasons(String id) {
    HashSet returnValue = (HashSet) metaParameterInvalidityMap.get(id);

    // Callers get a copy or a new empty set, never the stored one.
    if (returnValue != null && !returnValue.isEmpty()) {
      returnValue = (HashSet) returnValue.clone();
    } else {
      returnValue = new HashSet(0);
    }
    return returnValue;
  }  // end getMetaParameterInvalidReasons

  /**
   * Will return a sorted list of RDMetaParameters selected.
   *
   * The List will be an array representation of the meta parameters sorted by
   * the value of the RDMetaParameter sortBy property.
   */
  public List getSortedMetaParameters() {
    Collection mps = getMetaParameters(MetaPropertyType.SORT_BY);
    // Array slot sortBy - 1 holds each sorted column; sort numbers 1 and 3 fill slots 0 and 2, and
    // the empty slot 1 is skipped below. Sort numbers must lie between 1 and the highest; a column
    // sharing a number replaces the one placed before it.
    Object[] mpArray = new Object[getHighestSortBy()];

    // Loop through all the MetaParameters and build an array representation where the index
    // of the array corresponds to the number value of their sort by meta property (minus 1).
    for (Iterator iMPS = mps.iterator(); iMPS.hasNext();) {
      RDMetaParameter mp = (RDMetaParameter) iMPS.next();

      mpArray[mp.getSortBy() - 1] = mp;
    }  // end for

    // Now we have an array of MPs sorted by their sortBy property.  So we create a vector
    //   and fill it with the MPs
    Vector orderList = new Vector();
    for (int iCounter = 0; iCounter < mpArray.length; iCounter++) {
      if (null != mpArray[iCounter]) {
        orderList.add(mpArray[iCounter]);
      }
    }

    return orderList;
  }  // end getSortedMetaParameters

  /**
   * Sets the control of the parameter and fires a change event.
   * @param rdParameter
   * @param parameterControl
   */
  public void setParameterControl(RDParameter rdParameter, ParameterControl parameterControl) {
    if (null == rdParameter) {
      return;
    }

    rdParameter.setControl(parameterControl);
    fireParameterEvent(rdParameter, ReportObjectEvent.Type.CHANGED);
  }  // end setParameterControl

  /**
   * Renumbers the sort order of the meta parameters to match their order in the list.
   */
  public void resortMetaParameters(List orderedList) {
    if (null == orderedList || orderedList.isEmpty()) {
      return;
    }

    // Loop through all the elements and reset the sort by Meta Property so it matches the index
    int iSortBy = 1;
    // Numbers start at 1 in list order; no events fire and the sorting option list is not rebuilt
    // here.
    for (int iCounter = 0; iCounter < orderedList.size(); iCounter++, iSortBy++) {
      RDMetaParameter mp = (RDMetaParameter) orderedList.get(iCounter);

      mp.setSortBy(iSortBy);
    }  // end for
  }  // end resortMetaParameters

  /**
   * Adds the stored procedure with its return columns and start/end date input parameters.
   * @param esp
   * @return the id of the stored procedure meta parameter
   */
  public String addStoredProcedure(ExtendedSPInfo esp) {
    // Add the attribute to the map
    Log.log(Log.INFO, "Adding stored procedure <" + esp.getName() + ">");
    // Mapped by lower-cased name, which getStoredProcedure later looks up.
    metaAttributeMap.put(esp.getName().toLowerCase(), esp);
    RDMetaParameter mpSP = addSPMetaParameter(String.valueOf(esp.getName()),
      esp.getName());
    mpSP.setPropertyValue(MetaPropertyType.DATASOURCE_NAME, esp.getDataSource());
    mpSP.setPropertyValue(MetaPropertyType.VALUE, esp.getName());

    // Now loop through all the columns adding in the meta parameter
    ArrayList returnTypes = new ArrayList(esp.getExtendedProfile().getReturnTypes());
    // Each return column becomes a column meta parameter named after it.
    for (int iCount = 0; iCount < returnTypes.size(); iCount++) {
      SPParameter sp = (SPParameter) returnTypes.get(iCount);
      Log.log(Log.INFO, "Adding stored procedure column <" + sp.getSprParameterName() + ">");
      addColumnMetaParameter(sp.getSprParameterName(), sp.getSprParameterName());
    }

    // Loop through all the input parameters and find which one has the start/end date
    Collection inputParams = esp.getExtendedProfile().getInputParameters();
    Iterator it = inputParams.iterator();
    HashMap paramTypes = esp.getProperties();
    // The properties map gives each input parameter's type; without it no date parameters are set
    // up.
    if (null != paramTypes) {
      while (it.hasNext()) {
        SPParameter p = (SPParameter) it.next();
        String pid = p.getSprParameterName();

        String type = (String) paramTypes.get(pid);
        Log.log(Log.INFO, "Stored procedure parameter <" + pid + ">, type  <" + type + ">");
        if (null != type) {
          // Only "scoping.startday" and "scoping.endday" are handled; other types are logged.
          if (type.equals("scoping.startday")) {
            setSPStartDate(pid);

          } else if (type.equals("scoping.endday")) {
            setSPEndDate(pid);
          } else
            Log.log(Log.INFO, "Unsupported stored procedure parameter type <" + type + "> for <" + pid + ">");
        }
      }
    }

    return (mpSP.getId());
  }

  /**
   * Returns the stored procedure of this report definition, or null.
   */
  public ExtendedSPInfo getStoredProcedure() {
    RDMetaParameter mpSP = getMetaParameter(MetaParameterType.STORED_PROCEDURE);
    if (null == mpSP) {
      return null;
    }

    // Use the metaattribute property, falling back to the value
    String pid = mpSP.getMetaAttribute();
    // The meta attribute property is preferred; the value is the fallback.
    if (null == pid) {
      pid = mpSP.getValue();
    }
    if (null == pid) {
      return null;
    }

    ExtendedSPInfo information = (ExtendedSPInfo) metaAttributeMap.get(pid.toLowerCase());
    return information;
  }

  /**
   * Removes the stored procedure managed by this report parameter control.
   * @param mpSP
   */
  public void removeStoredProcedure(RDMetaParameter mpSP) {
    // Remove the scoping and column meta parameters and the stored procedure itself
    removeMetaParameter(MetaParameterType.SCOPING);
    removeMetaParameter(MetaParameterType.COLUMN);
    removeMetaParameter(mpSP.getId());
    metaAttributeMap.remove(mpSP.getMetaAttributeReferenced().toLowerCase());
  }

  /**
   * Sets the display label for a meta parameter.
   * @param metaParameterId
   * @param label
   */
  public void setDisplayLabel(String metaParameterId, String label) {
    RDMetaParameter mp = getMetaParameter(metaParameterId);

    if (null == mp) {
      return;
    }

    mp.setDisplayLabel(label);
    fireMetaParameterEvent(mp, ReportObjectEvent.Type.CHANGED);
  }  // end setDisplayLabel

  /**
   * Moves the start/end date and start/end time parameters to the end of their parameter group.
   */
  private void cleanUpTimeParameters() {
    // Only the group holding the start date parameter is reordered; without one nothing moves.
    RDParameterGroup rpg = getParameterGroupForParameter(getStartDateParameterId());
    if (null == rpg) {
      return;
    }

    List parameters = rpg.getParameters();

    RDParameter param1Start = null;
    RDParameter param2End = null;
    RDParameter param3TimeStart = null;
    RDParameter param4TimeEnd = null;

    for (Iterator iParameters = parameters.iterator(); iParameters.hasNext();) {
      RDParameter p = (RDParameter) iParameters.next();
      String pid = p.getId();
      if (pid.equals(getStartDateParameterId())) {
        param1Start = rpg.removeParameter(pid);
      } else if (pid.equals(getEndDateParameterId())) {
        param2End = rpg.removeParameter(pid);
      } else if (pid.equals(TIMEINC_START_PID)) {
        param3TimeStart = rpg.removeParameter(pid);
      } else if (pid.equals(TIMEINC_END_PID)) {
        param4TimeEnd = rpg.removeParameter(pid);
      }
    }  // end for

    if (null != param1Start) {
      if (null != param2End) {
        rpg.addParameter(param1Start, parameters.size() - 2);
        rpg.addParameter(param2End, parameters.size() - 1);
      } else {
        rpg.addParameter(param1Start, parameters.size() - 1);
      }
    }  // end if param1Start

    if (null != param3TimeStart) {
      if (null != param4TimeEnd) {
        rpg.addParameter(param3TimeStart, parameters.size() - 2);
        rpg.addParameter(param4TimeEnd, parameters.size() - 1);
      } else {
        rpg.addParameter(param3TimeStart, parameters.size() - 1);
      }
    }  // end if param3TimeStart

  }  // end cleanUpTimeParameters

  /**
   * Adds a date parameter of the given type and a column meta parameter for the
   * stored procedure parameter, and makes the column scoped by the date parameter.
   *
   * @param metaAttribute the stored procedure parameter name
   * @param dateType start or end date
   */
  private RDMetaParameter getDateMetaParameter(String metaAttribute, DateControlType dateType) {
    RDParameter dateParameter = null;
    String dateParameterId = null;
    String label = null;
    // Start and end are the only handled types; pid and label stay null for others.
    if(dateType==DateControlType.STARTDATE) {
        dateParameterId = STARTDAY_PID;
        label = STARTDATE_PARAM_LABEL;
    } else if (dateType==DateControlType.ENDDATE) {
        dateParameterId = ENDDAY_PID;
        label = ENDDATE_PARAM_LABEL;
    }
    dateParameter = addDateParameter(dateParameterId, label, null, dateType);


    // The column is added under the stored procedure parameter name and fetched back by that name
    // as id; null is returned if it is not found.
    addColumnMetaParameter(metaAttribute, metaAttribute);

    // Now set up the meta parameter as a scoping parameter
    RDMetaParameter mp = getMetaParameter(metaAttribute);
    if (null == mp) {
      return null;
    }

    // No comparison is given for stored procedure date scoping.
    return setScopingMetaParameter(mp, null, dateParameter.getId());
  }

  public void autoLoadPeriod(final ExtendedMetaattribute ema) {
    if (null != ema) {
          // Unloaded attributes are loaded inside the command before timeLogic runs, so the column
          // is added only once its components are available.
          if (!ema.isComponentsLoaded()) {
            Command cmd = new Command() {
              public int getCommandType() {
                return Command.SYNCHRONOUS;
              }

              public String getMessage() {
                return TranslatorHelper.getMessage("reportdesigner_status_sprlazyload")
                  + ema.getName();
              }

              public void execute() {
                ema.populateOnDemandData();
                timeLogic(ema);
              }
            };
            CommandExecutor.getInstance().executeOperation(cmd);
          } else {
            timeLogic(ema);
          }
        }
  }

  private void timeLogic(ExtendedMetaattribute ema) {
    // The period column is added and made the start date scope; an attribute that does not fit the
    // report shows an error dialog instead.
    try {
      String column = this.addMetaAttribute(ema);
      setStartDate(column, true);
      this.addMetaAttribute(ema);
    } catch (InvalidForCurrentReportException ex) {
      ExceptionDialog.showDialog(MainFrame.getInstance(), ex, ex.getMessage());
    }
  }

   public boolean isGroupBy() {
        // Same answer as isAnyGroupBySelected, but scans every meta parameter.
        boolean groupBy=false;
        int countGroupBy=0;
        List MPlist = getMetaParameters();
        for (int oo=0;oo<MPlist.size();oo++){
            RDMetaParameter mp=(RDMetaParameter)MPlist.get(oo);
            boolean gb=mp.isGroupBy();
            if (gb==true)
                groupBy=true;
        }
        return groupBy;
    }

    public String getToolTipText(String pid)
    {
      // The pid must resolve to a meta attribute.
      return getMetaAttribute(pid).getToolTipText();
    }

  protected static class MyObservable extends Observable {

    private final RDReportParameterControl owner;

    protected MyObservable(RDReportParameterControl owner) {
      this.owner = owner;
    }

    /**
     * Observable notifies only after setChanged(), so every notify here sets it first and
     * observers always hear.
     */
    public void notifyObservers() {
      notifyObservers(null);
    }

    public void notifyObservers(Object arg) {
      setChanged();
      super.notifyObservers(arg);
    }
  }

  public static class SelectionMode {

    /**
     * Type-safe enumeration: the private constructor limits it to the two constants, so instances
     * are compared with ==.
     */
    private int mode = 0;

    // Enumeration of the values
    public final static SelectionMode MULTIPLE_SELECTION =
      new SelectionMode(0);
    public final static SelectionMode SINGLE_SELECTION =
      new SelectionMode(1);

    private SelectionMode(int value) {
      mode = value;
    }

  }

  /**
   * Shared lists returned by the getAvailable methods; filled once in the static block below.
   */
  private static final Vector sortDirections = new Vector();

  private static final Vector functionalContext = new Vector();  

  private static final Vector functionalContextValueVector = new Vector();

  static {

    String none = Constants.NONE;
    String asc = Constants.ASCENDING;
    String desc = Constants.DESCENDING;

    sortDirections.add(none);
    sortDirections.add(asc);
    sortDirections.add(desc);

    String none2 = Constants.NONE;
    String dlta = Constants.DELTA;

    functionalContext.add(none2);
    functionalContext.add(dlta);

    // Offsets run from -14 to 14; 0 is not among them.
    functionalContextValueVector.add("-14");
    functionalContextValueVector.add("-13");
    functionalContextValueVector.add("-12");
    functionalContextValueVector.add("-11");
    functionalContextValueVector.add("-10");
    functionalContextValueVector.add("-9");
    functionalContextValueVector.add("-8");
    functionalContextValueVector.add("-7");
    functionalContextValueVector.add("-6");
    functionalContextValueVector.add("-5");
    functionalContextValueVector.add("-4");
    functionalContextValueVector.add("-3");
    functionalContextValueVector.add("-2");
    functionalContextValueVector.add("-1");
    functionalContextValueVector.add("1");
    functionalContextValueVector.add("2");
    functionalContextValueVector.add("3");
    functionalContextValueVector.add("4");
    functionalContextValueVector.add("5");
    functionalContextValueVector.add("6");
    functionalContextValueVector.add("7");
    functionalContextValueVector.add("8");
    functionalContextValueVector.add("9");
    functionalContextValueVector.add("10");
    functionalContextValueVector.add("11");
    functionalContextValueVector.add("12");
    functionalContextValueVector.add("13");
    functionalContextValueVector.add("14");

  }

      /**
       * Cache of the time attribute name, filled by isTimeAttribute and cleared when its column is
       * removed. As a field initialiser it runs after the superclass constructor.
       */
      private String timeMetaAttribute=null;
}
