package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.access.StyleData;
import com.renlalio.metrica.reportdesigner.access.util.AccessProperties;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ComponentEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ComponentEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.IncludedComponentEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.IncludedComponentEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ReportObjectEvent;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.vc.prose.ProseblockModel;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DateFormat;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDown;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDowns;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HelpReference;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.NumberFormat;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentation;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representation;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextArea;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryProperties;
import com.renlalio.metrica.reporting.uiweb.util.DisplayLabelUtil;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;

import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;
import javax.xml.transform.stream.StreamSource;

/**
 * Encapsulates a JAXB representation object, the ReportRepresentation.
 */
public class RDReportRepresentation
{
  /**
   * Time.Start is an element id added to tables alongside KPI data, not a meta parameter of the
   * control.
   */
  public static final String TIME_START_COLUMN = "Time.Start";

  protected ReportRepresentation _reportRepresentation;
  protected ReportParameterSync _reportParameterSync;
  protected ReportDefinition _report;
  protected RDReportParameterControl _reportParam;

  protected HashMap _styles; //Maps style name (String) to a StyleData object.
  protected StyleData _selectedStyle;
  
  protected MyObservable _selectedStyleObservable;

  protected List _chartGroups;

  /**
   * When false, meta parameter events and syncElement leave tables and charts unchanged.
   */
  protected boolean syncVisualComponents = true;

  private HashSet _componentListeners;
  private HashSet _includedComponentListeners;

  private HashSet _availableDateFormats;
  private HashSet _availableNumberFormats;

  public static final String COMPONENT_ID_PREFIX = "comp_";
  public static final String CHARTGROUP_ID_PREFIX = "cg_";
  public static final String OVERLAY_ID_PREFIX = "OVL_";
  public static final String OVERLAY_ID_FIXED_VALUE = "OVL_fixedvalue";
  public static final String OVERLAY_ID_PARAMETER_VALUE = "OVL_parametervalue";
  public static final String DEFINITION_VERSION = "2.2";

  /**
   * Holds the state of Time.Start for different tables in the Report Definition
   */
  private Hashtable stateOfTimeStart = new Hashtable();
  
  /**
   * Constructor that only initializes the state common to all constructors.
   * No default styles are detected.
   */
  protected RDReportRepresentation()
  {
    initCommon();
  }
  
  /**
   * Constructor used when creating a new Report Representation xml "from scratch".
   */
  public RDReportRepresentation(RDReportParameterControl parameters, HashMap styles, ReportDefinition rd) throws Exception
  {
    this(null, parameters, styles, rd);
  }
  
  /**
   * Supports two scenarios:
   * 
   * 1. "Creating new" when xml is null.
   * 2. "Creating from existing" when xml is not null.
   */
  public RDReportRepresentation(String xml, RDReportParameterControl parameters, HashMap styles, ReportDefinition rd) throws Exception
  {
    _report = rd;
    _reportParam = parameters;
    _styles = styles;
    // Creating the sync registers it as a meta parameter and parameter listener on parameters, so
    // parameters must not be null. initFormats runs last because it reads _reportRepresentation
    // and the sets made by initCommon.
    _reportParameterSync = new ReportParameterSync(parameters);
    initCommon();
    if (null != xml)
    {
      //Create an existing representation from xml.
      _reportRepresentation = fromXML(xml);
      // Meta parameters the control reports as invalid for the meta layer are stripped from the
      // loaded components.
      initExisting(parameters.getInvalidMetaParametersForMetaLayer());
    }
    else
    {
      //Create a new representation "from scratch".
      initNew();
    }
    initFormats();
  }

  /**
   * Code common to the different constructors.
   */
  private void initCommon()
  {
    // Must run before initFormats, which fills the format sets created here.
    _componentListeners = new HashSet();
    _includedComponentListeners = new HashSet();
    _selectedStyleObservable = new MyObservable(this);
    _availableDateFormats = new HashSet();
    _availableNumberFormats = new HashSet();
  }

  /**
   * Init code specific to representations which already exist.
   */
  private void initExisting(HashSet invalidParameters)
  {
    // select the default selected style;
    if (null != _styles)
    {
      // in case we have a representation already use the style defined in it.
      RDRepresentation repres = getDefaultRepresentation();
      if (null != repres)
      {
        String styleName = repres.getStyle();
        // loop all the available styles.
        for (Iterator iter = _styles.values().iterator(); iter.hasNext();)
        {
          final StyleData element = (StyleData) iter.next();
          // if the currently looked at style has the name of the report style in it,
          // use it.
          // The selected style will finally be the first style into the collection
          // which has that style, or the first style if no one has that style.
          if ("global".equals(element.getComponentStyleType(styleName)))
          {
            _selectedStyle = element;
            break;
          }
          else if ((_selectedStyle == null) && _styles.size() > 0)
          {
            _selectedStyle = (StyleData) (new Vector(_styles.values()).get(0));
          }
        }
      }
    }

    //Load the chart groups.
    HashMap groupsFound = new HashMap();
    List components = getComponents();
    for (int i = 0; i < components.size(); i++)
    {
      RDRepresentationComponent comp = (RDRepresentationComponent) components.get(i);
      RDChartOrTable compContained = comp.getContainedElement();
      // If the contained element is a chart...
      if (compContained instanceof RDChart)
      {
        RDChart chart = (RDChart) compContained;
        String name = chart.getChartGroupName();
        // and belongs to a chart group...
        if (null != name && !"".equals(name))
        {
          // Charts with a null or empty group name stay ungrouped. Charts sharing a name are
          // collected into one RDChartGroup.
          RDChartGroup group = (RDChartGroup) groupsFound.get(name);
          // and a chart group object hasn't been created yet...
          if (null != group)
          {
            // then add that chart component to the component collection of that chart group.
            group.addChartComponent(comp);
          }
          else
          {
            group = new RDChartGroup(name);
            // NOTICE that the shared axis properties are taken from the first chart of the group
            group.setXAxisShared(chart.getXAxisShared());
            group.setYAxisShared(chart.getYAxisShared());
            group.setSecondYAxisShared(chart.getSecondYAxisShared());
            group.addChartComponent(comp);
            groupsFound.put(name, group);
          }
        }
      }
    }
    // Chart groups live only in this list and are rebuilt from the charts' group names on load.
    // The order comes from the HashMap, not from component order.
    _chartGroups = new Vector(groupsFound.values());

    // This runs after the style and chart groups are set up. Each id is resolved through the
    // control; an id without a meta parameter is ignored. Removal here does not check
    // syncVisualComponents.
    if (!invalidParameters.isEmpty())
    {
      Iterator itr = invalidParameters.iterator();
      while (itr.hasNext())
      {
        _reportParameterSync.removeElement((String)itr.next());
      }
    }
  }

  /**
   * Init code specific to representations which are created from scratch.
   */
  private void initNew()
  {
    // select the default selected style;
    if (null != _styles)
    {
      // get all the names of styles.
      Collection styleNames = _styles.keySet();
      String defaultStyleName = "generic-styles";
      if (styleNames.contains(AccessProperties.DEFAULT_REPORT_STYLE))
      {
        defaultStyleName = AccessProperties.DEFAULT_REPORT_STYLE;
      }

      if (!styleNames.isEmpty())
      {
        Iterator itr = styleNames.iterator();
        while (itr.hasNext())
        {
          String name = (String) itr.next();

          if (name.equals(defaultStyleName))
          {
            _selectedStyle = (StyleData) _styles.get(name);
            break;
          }
        }

        // if no one has the standard name, use the first on the list.
        if (_selectedStyle == null && _styles.size() > 0)
        {
          _selectedStyle = (StyleData) (new Vector(_styles.values()).get(0));
        }
      }
    }

    ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
    try
    {
      _reportRepresentation = factory.createReportRepresentation();
      _reportRepresentation.setComponents(factory.createComponents());
      _reportRepresentation.setRepresentations(factory.createRepresentations());
      // The style selection above must run first. createRepresentation takes the representation's
      // style from the selected style, and it needs the Representations container created just
      // before.
      createRepresentation();
    }
    catch (Exception e)
    {
      // On a factory failure the exception is only logged, and construction continues with
      // whatever was built so far.
      Log.logException(e);
    }
    
    _chartGroups = new Vector();
  }

  private void initFormats()
  {
    AccessProxy proxy = AccessProxyFactory.getInstance();
    String defaultDateFormat = proxy.getProperty("date_format");
    if (null != defaultDateFormat)
    {
      StringBuffer temp = new StringBuffer(defaultDateFormat);
      // The default date format gets a time part added. For example, "dd.MM.yyyy" becomes
      // "dd.MM.yyyy hh:mm".
      temp.append(" hh:mm");
      _availableDateFormats.add(temp.toString());
    }
    _availableDateFormats.add(RDRepresentationLocale.DEFAULT_DATE_FORMAT);

    String defaultNumberFormat = proxy.getProperty("number_format");
    if (null != defaultNumberFormat)
    {
      _availableNumberFormats.add(defaultNumberFormat);
    }
    _availableNumberFormats.add(RDRepresentationLocale.DEFAULT_NUMBER_FORMAT);

    // Every date and number format definition from every locale is added, so the sets hold the
    // union over all locales. Nothing is ever removed from these sets in this class.
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      List dateFormats = labels.getDateFormats();
      for (int j = 0; j < dateFormats.size(); j++)
      {
        DateFormat dateFormat = (DateFormat)dateFormats.get(j);
        _availableDateFormats.add(dateFormat.getDefinition());
      }

      List numberFormats = labels.getNumberFormats();
      for (int j = 0; j < numberFormats.size(); j++)
      {
        NumberFormat numberFormat = (NumberFormat)numberFormats.get(j);
        _availableNumberFormats.add(numberFormat.getDefinition());
      }
    }
  }

  public void setCreatedBy(String username)
  {
    _reportRepresentation.setCreatedBy(username);
  }

  /**
   * Returns the root level JB wrapper object for the representation.
   * If other classes need visibiliy of the underlying JB object, use this.
   */
  public ReportRepresentation getJB()
  {
    return _reportRepresentation;
  }

  //UTILITY METHODS.

  /**
   * Remove the formats with the given ids.
   * This method trys to delete a format from all locale definitions.
   */
  protected void removeFormats(Set formatIds)
  {
    if (null == formatIds) return;
    Iterator itr = formatIds.iterator();
    while (itr.hasNext())
    {
      removeFormat((String)itr.next());
    }
  }

  protected void removeFormat(String id)
  {
    // A format id is kept while any table still lists it. Only tables are checked, because only
    // RDTable exposes format ids here.
    if (null == id) return;

    //Check if the id is still in use in any component.
    List components = getComponents();
    for (int i = 0; i < components.size(); i++)
    {
      RDRepresentationComponent comp = (RDRepresentationComponent)components.get(i);
      if (null == comp) continue;
      RDChartOrTable contained = comp.getContainedElement();
      if (contained instanceof RDTable)
      {
        RDTable table = (RDTable) contained;
        Set formatIds = table.getAllFormatIds();
        if (formatIds.contains(id))
        {
          //It is being used so we can't remove it.
          return;
        }
      }
    }
    //The id is not being used so we can delete it.
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      RDRepresentationLocale locale = new RDRepresentationLocale(this, labels);
      // An id is treated as a date format first. The number format removal is tried only when no
      // date format with that id was removed in this locale.
      if (!locale.removeDateFormat(id))
      {
        locale.removeNumberFormat(id);
      }
    }
  }

  /**
   * Add a date format to all locale definitions.
   * @return the modified id if it is not unique, otherwise the given id.
   */
  public String addDateFormat(String id, String formatMask)
  {
    // The id is made unique against the date format ids of all locales. The same id and mask are
    // then written to every locale. With no locale definitions nothing is stored, but the id is
    // still returned.
    String uniqueId = getUniqueDateFormatId(id);
    //Add the format to every locale.
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      RDRepresentationLocale locale = new RDRepresentationLocale(this,labels);
      locale.setDateFormat(uniqueId, formatMask);
    }
    return uniqueId;
  }

  /**
   * Return the format definition for the given format id.
   * This method uses the default locale definition.
   */
  public String getDateFormat(String id)
  {
    RDRepresentationLocale locale = getDefaultLocale();
    return locale.getDateFormat(id);
  }

  /**
   * Return the format id for the given format definition.
   * This method uses the default locale definition.
   */
  public String getDateFormatId(String formatMask)
  {
    RDRepresentationLocale locale = getDefaultLocale();
    return locale.getDateFormatId(formatMask);
  }

  /**
   * Add a number format to all locale definitions.
   * @return the modified id if it is not unique, otherwise the given id.
   */
  public String addNumberFormat(String id, String formatMask)
  {
    // Same as addDateFormat: unique against the number format ids of all locales, then written to
    // every locale.
    String uniqueId = getUniqueNumberFormatId(id);
    //Add the format to every locale.
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      RDRepresentationLocale locale = new RDRepresentationLocale(this,labels);
      locale.setNumberFormat(uniqueId, formatMask);
    }
    return uniqueId;
  }

  /**
   * Return the format definition for the given format id.
   * This method uses the default locale definition.
   */
  public String getNumberFormat(String id)
  {
    RDRepresentationLocale locale = getDefaultLocale();
    return locale.getNumberFormatById(id);
  }

  /**
   * Return the format id for the given format definition.
   * This method uses the default locale definition.
   */
  public String getNumberFormatId(String formatMask)
  {
    RDRepresentationLocale locale = getDefaultLocale();
    return locale.getNumberFormatIdByFormat(formatMask);
  }

  /**
   * Set the text for the given id in the default locale definition.
   * If no text has been given for this id, then the component is added as a new text.
   * @return the id of the text.
   */
  public String setText(String id, RDLabelComponent labelText)
  {
    // Returns null for a null label. Otherwise the returned id may differ from the given one when
    // a new text has to be added, so callers must keep the returned id.
    if (null == labelText) return null;
    // If nothing exists, add it.
    if (null == getText(id))
    {
      return addText(id, labelText);
    }
    
    RDRepresentationLocale locale = getDefaultLocale();
    locale.setText(id, labelText);
    return id;
  }

  /**
   * Add the given text to the default locale definition.
   * @return the modified id if it is not unique, otherwise the given id.
   */
  protected String addText(String id, RDLabelComponent textComponent)
  {
    if (null == textComponent) return null;

    // The id is unique across the texts of all locales, but the text itself is stored only in the
    // default locale.
    String uniqueId = getUniqueTextId(id);
    RDRepresentationLocale locale = getDefaultLocale();
    locale.setText(uniqueId, textComponent);
    return uniqueId;
  }

  /**
   * Remove the text with the given id.
   * This method trys to delete a text from all locale definitions.
   */
  protected void removeText(String id)
  {
    //Remove from all locales.
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    // Removal covers every locale, not only the default one that addText writes to.
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      RDRepresentationLocale locale = new RDRepresentationLocale(this, labels);
      locale.removeText(id);
    }
  }

  /**
   * Remove the texts with the given ids.
   * This method trys to remove the texts from all locale definitions.
   */
  protected void removeText(Set textIds)
  {
    if (null == textIds) return;
    Iterator itr = textIds.iterator();
    while (itr.hasNext())
    {
      removeText((String)itr.next());
    }
  }

  /**
   * Return the text with the given id.
   * This method looks in the default locale definition.
   */
  public RDLabelComponent getText(String id)
  {
    RDRepresentationLocale locale = getDefaultLocale();
    return locale.getText(id);
  }

  /** Gets all of the representation components in the representation. */
  public List getComponents()
  {
    // Each call wraps the JAXB components in new RDRepresentationComponent objects. Adding to or
    // removing from the returned list does not change the representation, and wrappers from
    // separate calls are different objects.
    List comps = _reportRepresentation.getComponents().getComponents();
    List realComps = new Vector(comps.size());
    for (int i = 0; i < comps.size(); i++)
    {
      Component comp = (Component)comps.get(i);
      realComps.add(new RDRepresentationComponent(this, comp));
    }
    return realComps;
  }

  /** Gets the component with the given id. */
  public RDRepresentationComponent getComponent(String id)
  {
    if (null == id) return null;
    List components = getComponents();
    for (int i = 0; i < components.size(); i++)
    {
      RDRepresentationComponent comp = (RDRepresentationComponent)components.get(i);
      if (id.equals(comp.getId()))
      {
        return comp;
      }
    }
    return null;
  }

  /**
   * Add a table or chart to the Representation Components.
   * @return a RDRepresentationComponent that wraps the added component.
   */
  protected RDRepresentationComponent addElement(RDChartOrTable ct)
  {
    if (null == ct) return null;

    // Ids come from the base "component" and are unique among existing component ids.
    String id = getUniqueComponentId("component");

    ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
    try
    {
      Component comp = factory.createComponent();
      // The JAXB component goes into the list before the id and contained element are set. The
      // Time.Start state and the parameter sync come next, and listeners are told last, so they
      // see a fully set-up component.
      _reportRepresentation.getComponents().getComponents().add(comp);
      RDRepresentationComponent rdcomp = new RDRepresentationComponent(this, comp);
      rdcomp.setId(id);
      rdcomp.setContainedElement(ct);
      // Initialize the state of Time.Start to false
      if (ct instanceof RDTable)
          stateOfTimeStart.put(ct.getElementJB(), new Boolean(false));
      // Prose blocks take no meta parameter columns or plots, so they are not synced.
      if (!(ct instanceof RDProseblock))
      {
        _reportParameterSync.syncElement(ct);
      }
      fireComponentEvent(rdcomp, ReportObjectEvent.Type.ADDED);

      return rdcomp;
    }
    catch (Exception e)
    {
      Log.logException(e);
    }
    return null;
  }

  /** Make a new bar chart and add it to the Representation Components. */
  public RDRepresentationComponent createBarChart()
  {
    RDBarChart ct = new RDBarChart(this);
    return createRDRepresentationComponent(ct);
  }

  /** Make a new bar line chart and add it to the Representation Components. */
  public RDRepresentationComponent createBarLineChart()
  {
    RDBarLineChart ct = new RDBarLineChart(this);
    return createRDRepresentationComponent(ct);
  }

  /** Make a new area chart and add it to the Representation Components. */
  public RDRepresentationComponent createAreaChart()
  {
    RDAreaChart ct = new RDAreaChart(this);
    return createRDRepresentationComponent(ct);
  }

  /** Make a new line chart and add it to the Representation Components. */
  public RDRepresentationComponent createLineChart()
  {
    RDLineChart ct = new RDLineChart(this);
    return createRDRepresentationComponent(ct);
  }

  /** Make a new table and add it to the Representation Components. */
  public RDRepresentationComponent createTable()
  {
    RDTable ct = new RDTable(this);
    return createRDRepresentationComponent(ct);
  }

  /** Make a new prose block and add it to the Representation Components. */
  public RDRepresentationComponent createProseblock()
  {
    RDProseblock ct = new RDProseblock(this);
    return createRDRepresentationComponent(ct);
  }

  /** Make a new pie chart and add it to the Representation Components. */
  public RDRepresentationComponent createPieChart()
  {
    RDPieChart ch = new RDPieChart(this);
    return createRDRepresentationComponent(ch);
  }

  protected RDRepresentationComponent createRDRepresentationComponent(RDChartOrTable ct)
  {
    RDRepresentationComponent rdRepComp = addElement(ct);
    RDRepresentation rdrep = getDefaultRepresentation();
    // The new component is included only in the default (first) representation.
    rdrep.includeComponent(rdRepComp.getId(), true);
    
    //Set the default style.
    String styleId = null;
    if (ct instanceof RDChart)
    {
      styleId = getDefaultStyleForType("chart");
    }
    else if (ct instanceof RDProseblock)
    {
      styleId = getDefaultStyleForType("proseblock");
    }
    else if (ct instanceof RDTable)
    {
      styleId = getDefaultStyleForType("table");
    }
    // When the selected style has no component style valid for the type, or none is selected, the
    // component keeps no explicit style.
    if (styleId != null)
    {
      rdRepComp.setStyle(styleId);
    }
    return rdRepComp;
  }


  /**
   * Remove the representation component with the given id.
   * Clean up all the texts and formats that are no longer being used by
   * the representation component.
   */
  public RDRepresentationComponent removeComponent(String id)
  {
    RDRepresentationComponent comp = null;
    if (null == id) return comp;
    List components = _reportRepresentation.getComponents().getComponents();
    for (int i = 0; i < components.size(); i++)
    {
      Component c = (Component)components.get(i);
      if (id.equals(c.getID()))
      {
        // Only the first component with a matching id is removed.
        components.remove(i);
        comp = new RDRepresentationComponent(this, c);
        break;
      }
    }
    // Inclusions of the id are removed from every representation even when no component had that
    // id.
    removeIncludedComponents(id);
    if (null != comp)
    {
      // Texts and formats are cleaned up only after the component has left the list. That way
      // removeFormat's in-use check does not count the removed table, while a format still used by
      // another table is kept.
      removeText(comp.getAllTextIds());
      RDChartOrTable ct = comp.getContainedElement();
      if (ct instanceof RDTable)
      {
        RDTable table = (RDTable)ct;
        removeFormats(table.getAllFormatIds());
      }
      // remove the state of Time.Start of the removed table.
      stateOfTimeStart.remove(ct.getElementJB());
    }
    // Nothing is fired when no component matched, because fireComponentEvent ignores null.
    fireComponentEvent(comp, ReportObjectEvent.Type.REMOVED);
    return comp;
  }

  /** Removes all included components with the given id from all representations. */
  protected void removeIncludedComponents(String id)
  {
    if (null == id) return;
    List reps = getAllRepresentations();
    for (int i = 0; i < reps.size(); i++)
    {
      RDRepresentation rep = (RDRepresentation)reps.get(i);
      rep.includeComponent(id, false);
    }
  }

  public String getId()
  {
    return _reportRepresentation.getReportID();
  }

  /** Set the id. */
  public void setId(String id)
  {
    _reportRepresentation.setReportID(id);
  }

  /**
   * Return the default locale.
   */
  public Locale getLocale()
  {
    return _reportRepresentation.getDefaultLocale();
  }

  /** Set the default locale. */
  public void setLocale(Locale locale)
  {
    _reportRepresentation.setDefaultLocale(locale);
  }

  /**
   * Find or create the locale with the given locale.
   * If a locale with the given locale cannot be found, then a new one is
   * created.  If a new one is created, then no "locale labels" will be added
   * to it.
   */
  public RDRepresentationLocale addLocale(Locale locale)
  {
    // A null locale is never matched by getLocale, so it always leads to a new locale definition.
    RDRepresentationLocale local = getLocale(locale);
    if (null == local)
    {
      local = new RDRepresentationLocale(this, locale);
      _reportRepresentation.getLocaleLabelsList().add(local.getJB());
    }
    return local;
  }

  /**
   * Return the local labels for the given locale.
   * Returns null if no locale matches the given locale.
   */
  public RDRepresentationLocale getLocale(Locale locale)
  {
    if (null == locale) return null;
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      if (locale.equals(labels.getLocale()))
      {
        return new RDRepresentationLocale(this,labels);
      }
    }
    return null;
  }

  /**
   * Return the locale definition of the default locale.
   * If the default locale is null, then the locale of the first locale
   * definition in the collection is set as the default.
   */
  private RDRepresentationLocale getDefaultLocale()
  {
    // Side effect: when no default locale is set, the locale of the first locale definition
    // becomes the default. Returns null if there are no locale definitions, or if the default
    // locale has none of its own.
    Locale defaultLocale = getLocale();
    if (null == defaultLocale)
    {
      List localeLabels = _reportRepresentation.getLocaleLabelsList();
      if (!localeLabels.isEmpty())
      {
        LocaleLabels labels = (LocaleLabels)localeLabels.get(0);
        defaultLocale = labels.getLocale();
        setLocale(defaultLocale);
      }
    }
    return getLocale(defaultLocale);
  }

  public Set getAvailableDateFormats()
  {
    RDRepresentationLocale rdrlocale = getDefaultLocale();
    // Date formats from the default locale are added as returned, while number formats below are
    // converted to their definition strings.
    Set localeFormats = rdrlocale.getAllDateFormats();
    Iterator itr = localeFormats.iterator();
    while (itr.hasNext())
    {
      _availableDateFormats.add(itr.next());
    }

    // Alternative formats come from the evaluation library properties and are split on ";". For
    // example, "a;b" adds "a" and "b".
    String altDateFormats = new DateEvaluationLibraryProperties(Log.getLogger(), AccessProxyFactory.getInstance().getProperties()).getAlternativeDateFormats();

    // The alternative date formats are separated by ';'.
    String[] choiceStrings = altDateFormats.split(";");
    for (int i = 0; i < choiceStrings.length; ++i)
    {
      _availableDateFormats.add(choiceStrings[i]);
    }
    // The field itself is returned, so changes by the caller are visible to later calls.
    return _availableDateFormats;
  }
  public Set getAvailableNumberFormats()
  {
    RDRepresentationLocale rdrlocale = getDefaultLocale();
    Set localeFormats = rdrlocale.getAllNumberFormats();
    Iterator itr = localeFormats.iterator();
    while (itr.hasNext())
    {
      String aNumberFormat = ((NumberFormat)itr.next()).getDefinition();
      _availableNumberFormats.add(aNumberFormat);
    }
    // The field itself is returned, so changes by the caller are visible to later calls.
    return _availableNumberFormats;
  }

  /**
   * Return true if the locale has been added to the representation.
   */
  public boolean hasLocale(Locale locale)
  {
    return (null != getLocale(locale));
  }

  /**
   * Return a ChartGroup id that is unique with respect to currently existing group ids.
   * The argument is used as base.
   */
  public String getUniqueChartGroupId(String base)
  {
    return UtilFactory.getChartGroupId(getAllChartGroupIds(), base);
  }

  /**
   * Return a RDTable text id that is unique with respect to currently existing text ids.
   * The argument is used as base.
   */
  public String getUniqueTextId(String base)
  {
    return UtilFactory.getTextId(getAllTextIds(), base);
  }

  /**
   * Return a RDTable format id that is unique with respect to currently existing date format ids.
   * The argument is used as base.
   */
  public String getUniqueDateFormatId(String base)
  {
    // Date and number format ids use the same id generator as texts.
    return UtilFactory.getTextId(getAllDateFormatIds(), base);
  }

  /**
   * Return a RDTable format id that is unique with respect to currently existing number format ids.
   * The argument is used as base.
   */
  public String getUniqueNumberFormatId(String base)
  {
    return UtilFactory.getTextId(getAllNumberFormatIds(), base);
  }

  /**
   * Return a RDRepresentation componentId that is unique with respect to
   * currently existing representation componentIds.  The argument is used as base.
   */
  public String getUniqueComponentId(String base)
  {
    return UtilFactory.getComponentId(getAllComponentIds(), base);
  }

  /**
   * Return a RDRepresentation id that is unique with respect to
   * currently existing representation ids.  The argument is used as base.
   */
  public String getUniqueRepresentationId(String base)
  {
    return UtilFactory.getUniqueId(getAllRepresentationIds(), base);
  }

  /**
   * Return a RDDrillDown id that is unique with respect to
   * currently existing drillDown ids.  The argument is used as base.
   */
  public String getUniqueDrillDownId(String base)
  {
    return UtilFactory.getUniqueId(getAllDrillDownIds(), base);
  }

  /**
   * Return a RDChart plot id that is unique with respect to currently existing plot ids.
   * The argument is used as base.
   */
  public String getUniquePlotId(String base)
  {
    return UtilFactory.getUniqueId(getAllPlotIds(), base);
  }

  /**
   * Return a RDTable column id that is unique with respect to currently existing column ids.
   * The argument is used as base.
   */
  public String getUniqueColumnId(String base)
  {
    return UtilFactory.getUniqueId(getAllColumnIds(), base);
  }

  /** Get all the component ids. */
  protected Set getAllComponentIds()
  {
    List components = getComponents();
    HashSet ids = new HashSet(components.size());
    for (int i = 0; i < components.size(); i++)
    {
      RDRepresentationComponent comp = (RDRepresentationComponent)components.get(i);
      ids.add(comp.getId());
    }
    return ids;
  }

  /** Get all the representation ids. */
  protected Set getAllRepresentationIds()
  {
    List representations = _reportRepresentation.getRepresentations().getRepresentations();
    HashSet ids = new HashSet(representations.size());
    for (int i = 0; i < representations.size(); i++)
    {
      Representation rep = (Representation)representations.get(i);
      ids.add(rep.getID());
    }
    return ids;
  }

  /** Get all text ids defined in any locale. */
  protected Set getAllTextIds()
  {
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    
    HashSet ids = new HashSet();
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      List textAreas = labels.getTextAreas();
      for (int j = 0; j < textAreas.size(); j++)
      {
        TextArea ta = (TextArea)textAreas.get(j);
        ids.add(ta.getID());
      }
      List textBoxes = labels.getTextBoxes();
      for (int j = 0; j < textBoxes.size(); j++)
      {
        TextBox tb = (TextBox)textBoxes.get(j);
        ids.add(tb.getID());
      }
      List textLines = labels.getTextLines();
      for (int j = 0; j < textLines.size(); j++)
      {
        TextLine tl = (TextLine)textLines.get(j);
        ids.add(tl.getID());
      }
    }
    return ids;
  }

  /** Get all chartGroup ids. */
  protected Set getAllChartGroupIds()
  {
    List comps = getComponents();
    HashSet ids = new HashSet();
    for (int i = 0; i < comps.size(); i++)
    {
      RDRepresentationComponent comp = (RDRepresentationComponent)comps.get(i);
      RDChartOrTable contained = comp.getContainedElement();
      if (contained instanceof RDChart)
      {
        RDChart chart = (RDChart)contained;
        // getChartGroup() may return null for ungrouped charts, so the set can contain null.
        ids.add(chart.getChartGroup());
      }
    }
    return ids;
  }

  /** Get all drillDown ids. */
  protected Set getAllDrillDownIds()
  {
    List drillDowns = getDrillDownDefinitions();
    HashSet ids = new HashSet();
    for (int i = 0; i < drillDowns.size(); i++)
    {
      RDDrillDown drill = (RDDrillDown)drillDowns.get(i);
      ids.add(drill.getId());
    }
    return ids;
  }

  /** Return all date format ids defined in any locale. */
  protected Set getAllDateFormatIds()
  {
    HashSet ids = new HashSet();
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      RDRepresentationLocale locale = new RDRepresentationLocale(this, labels);
      ids.addAll(locale.getAllDateFormatIds());
    }
    return ids;
  }

  /** Return all number format ids defined in any locale. */
  protected Set getAllNumberFormatIds()
  {
    HashSet ids = new HashSet();
    List localeLabels = _reportRepresentation.getLocaleLabelsList();
    for (int i = 0; i < localeLabels.size(); i++)
    {
      LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
      RDRepresentationLocale locale = new RDRepresentationLocale(this, labels);
      ids.addAll(locale.getAllNumberFormatIds());
    }
    return ids;
  }

  /** Get all plot ids. */
  protected Set getAllPlotIds()
  {
    List comps = getComponents();
    HashSet ids = new HashSet();
    for (int i = 0; i < comps.size(); i++)
    {
      RDRepresentationComponent comp = (RDRepresentationComponent)comps.get(i);
      RDChartOrTable contained = comp.getContainedElement();
      if (contained instanceof RDChart)
      {
        RDChart chart = (RDChart)contained;
        ids.addAll(chart.getAllPlotIds());
      }
    }
    return ids;
  }

  /** Get all column ids. */
  protected Set getAllColumnIds()
  {
    List comps = getComponents();
    HashSet ids = new HashSet();
    for (int i = 0; i < comps.size(); i++)
    {
      RDRepresentationComponent comp = (RDRepresentationComponent)comps.get(i);
      RDChartOrTable contained = comp.getContainedElement();
      if (contained instanceof RDTable)
      {
        RDTable table = (RDTable)contained;
        ids.addAll(table.getAllColumnIds());
      }
    }
    return ids;
  }

  // REPORT DESIGN GUI
  
  /**
   * Create a HelpReference that points to the given URL.
   * If a HelpReference has already been created, then the referenced
   * URL will change based on the given URL.
   */
  public void setHelpUrl(final String url)
  {
    HelpReference helpRef = _reportRepresentation.getHelpReference();
    if (null == helpRef)
    {
      ObjectFactory fact = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try
      {
        helpRef = fact.createHelpReference();
        _reportRepresentation.setHelpReference(helpRef);
      }
      catch (Exception e)
      {
        Log.logException(e);
      }
    }
    helpRef.setURL(url);
  }

  /**
   * Return the url referenced by the HelpReference.
   * Returns null if no HelpReference is being used.
   */
  public String getHelpUrl()
  {
    HelpReference helpRef = _reportRepresentation.getHelpReference();
    if (null == helpRef) return null;

    return helpRef.getURL();
  }

  /**
   * Return a drilldown definition with the given ID.
   * Returns null if no such drilldown can be found.
   */
  public RDDrillDown getDrillDown(String id)
  {
    List drillDowns = getDrillDownDefinitions();
    for (int i = 0; i < drillDowns.size(); i++)
    {
      RDDrillDown drill = (RDDrillDown)drillDowns.get(i);
      // id must not be null.
      if (id.equals(drill.getId()))
      {
        return drill;
      }
    }
    return null;
  }

  /** Return the collection of DrillDown definitions. */
  protected List getDrillDownList()
  {
    DrillDowns drilldowns = _reportRepresentation.getDrillDowns();
    // A representation without a DrillDowns element gets an empty list that is not connected to
    // it. Additions to that list are lost, so use getOrCreateDrillDownList to add.
    if (null == drilldowns) return new Vector();
    return drilldowns.getDrillDownDefinitions();
  }

  /**
   * Create the collection of DrillDown definitions if it doesn't
   * already exist.  Return that collection.
   */
  protected List getOrCreateDrillDownList()
  {
    DrillDowns drilldowns = _reportRepresentation.getDrillDowns();
    if (null == drilldowns)
    {
      ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try
      {
        drilldowns = factory.createDrillDowns();
        _reportRepresentation.setDrillDowns(drilldowns);
      }
      catch(Exception e)
      {
        Log.logException(e);
      }
    }
    // If creating the DrillDowns element failed, drilldowns is still null here.
    return drilldowns.getDrillDownDefinitions();
  }

  /**
   * Gets a clone of all the DrillDown definitions.
   * Modifying the returned collection will have no effect on the representation.
   * In order to make changes, use the set/add/remove methods.
   */
  public List getDrillDownDefinitions()
  {
    List drillDowns = getDrillDownList();
    List realDrills = new Vector(drillDowns.size());
    for (int i = 0; i < drillDowns.size(); i++)
    {
      DrillDown dd = (DrillDown)drillDowns.get(i);
      realDrills.add(new RDDrillDown(this, dd));
    }
    return realDrills;
  }

  /** Add a drilldown definition. */
  public void addDrillDown(RDDrillDown drill)
  {
    if (null == drill) return;
    List drillDowns = getOrCreateDrillDownList();

    //Make sure that the drillDown isn't already in the collection.
    for (int i = 0; i < drillDowns.size(); i++)
    {
      DrillDown dd = (DrillDown)drillDowns.get(i);
      // The check compares the RDDrillDown with the JAXB DrillDown object itself, not with a
      // wrapper around it.
      if (drill.equals(dd))
      {
        return;
      }
    }
    drillDowns.add(drill.getJB());
  }

  /**
   * Remove the given drill down definition.
   * This will apply the necessary clean up to the report representation, including removing references to that
   * drill down definition everywhere.
   * @param drillDown the drill down definition to remove
   * @return true if this representation has changed behind the scenes as a result of invoking.
   */
  public boolean removeDrillDown(RDDrillDown drillDown)
  {
    if (null == drillDown) return false;
    boolean wasRemoved = false;

    //Find the drillDown in the collection and remove it.
    List drillDowns = getDrillDownList();
    for (int i = 0; i < drillDowns.size(); i++)
    {
      DrillDown dd = (DrillDown)drillDowns.get(i);
      RDDrillDown rdDrillDown = new RDDrillDown(this, dd);
      if (drillDown.equals(rdDrillDown))
      {
        drillDowns.remove(i);
        wasRemoved = true;
        break;
      }
    }
    
    // remove references to this drilldown.
    if (wasRemoved)
    {
      // References are cleaned only when a definition was actually removed. Components without a
      // contained element are skipped.
      String idToRemove = drillDown.getId();
      List components = getComponents();
      for (int i = 0; i < components.size(); i++)
      {
        RDRepresentationComponent rdrc = (RDRepresentationComponent)components.get(i);
        RDChartOrTable rdct = rdrc.getContainedElement();
        if (rdct != null)
        {
          rdct.removeDrillDownRef(idToRemove);
        }
      }
    }
    return wasRemoved;
  }

  /** Update the representation to include the given drillDown. */
  public void setDrillDown(RDDrillDown drill)
  {
    if (null == drill) return;
    List drillDowns = getOrCreateDrillDownList();

    //Replace the drillDown if it is already in the collection.
    for (int i = 0; i < drillDowns.size(); i++)
    {
      DrillDown dd = (DrillDown)drillDowns.get(i);
      RDDrillDown rdDrill = new RDDrillDown(this,dd);
      if (drill.equals(rdDrill))
      {
        // Replacing at the same index keeps the order of the definitions.
        drillDowns.set(i, drill.getJB());
        return;
      }
    }
    drillDowns.add(drill.getJB());
  }
  
  /**
   * Creates drill down using a new unique id.  Make sure to call this method to create
   * a drill down to ensure it gets a valid id.
   * @param name the name of the drill down
   * @return the newly created drill down.
   */
  public RDDrillDown createDrillDown(String name)
  {
    // Ids come from the base "link" and are unique among existing drill down ids.
    String id = getUniqueDrillDownId("link");
    return new RDDrillDown(this, id, name);
  }

  /** Return all the chart groups in the representation. */
  public List getChartGroups()
  {
    return _chartGroups;
  }

  /**
   * Return the chart group with id of groupName.
   * The chart group is created if it doesn't already exist.
   */
  public RDChartGroup addChartGroup(String groupName)
  {
    // A null name is rejected with IllegalArgumentException. An existing group with the same name
    // is returned instead of a second one being added.
    if (null == groupName) throw new IllegalArgumentException("groupName cannot be null");

    //If the group exists, return that group.
    RDChartGroup group = getChartGroup(groupName);
    if (null != group) return group;

    group = new RDChartGroup(groupName);
    _chartGroups.add(group);
    return group;
  }


  /**
   * Creates a new chart group and assigns it a unique name.  Make sure to call this method if you want to create a charge group
   * to ensure that it gets a valid name.
   */
  public RDChartGroup createChartGroup()
  {
    // An empty base is passed, so the generated name depends only on the chart group id generator
    // and the existing group ids.
    String name = getUniqueChartGroupId("");
    return addChartGroup(name);
  }

  /** Return the chart group with group name of name. */
  public RDChartGroup getChartGroup(String name)
  {
    if (null == name) return null;

    for (Iterator itr = _chartGroups.iterator(); itr.hasNext();)
    {
      RDChartGroup group = (RDChartGroup)itr.next();
      if (name.equals(group.getName()))
      {
        return group;
      }
    }
    return null;
  }

  //STYLE

  /**
   * Gets all the names of the available style types.
   */
  public List getAllStyleNames()
  {
    List names = new LinkedList();
    // the order of the styles is important. The default: we choose the generic-styles as default.
    // but if someone has called one style as she wants, this is the DEFAULT_REPORT_STYLE
    List default_names = new LinkedList();
    Set keys = _styles.keySet();

    String defaultStyleName = "generic-styles";
    if (keys.contains(AccessProperties.DEFAULT_REPORT_STYLE))
    {
      defaultStyleName = AccessProperties.DEFAULT_REPORT_STYLE;
    }

    for (Iterator iter = keys.iterator(); iter.hasNext();)
    {
      String style = (String) iter.next();
      if (style.equals(defaultStyleName))
      {
        default_names.add(style);
        continue;
      }
      names.add(style);
    }
    Collections.sort(names); // Sort alphabetical
    // Puts the default style first and the rest after it, alphabetically. The default is
    // "generic-styles" unless a style named AccessProperties.DEFAULT_REPORT_STYLE exists. Example:
    // keys b, generic-styles, a give generic-styles, a, b. If no key matches the default name, the
    // result is simply sorted.
    default_names.addAll(default_names.size(), names);
    return default_names;
  }

  /**
   * Returns StyleData for a given style name.
   */
  public StyleData getStyleData(String styleName)
  {
    Object obj = _styles.get(styleName);
    // Returns null both for unknown names and for values that are not StyleData.
    if (obj instanceof StyleData)
    {
      return (StyleData)obj;
    }
    return null;
  }

  /**
   * Is a specific style appropriate for the specific component type?
   */
  public boolean isValidStyleForType(String style, String componentType)
  {
    AccessProxy proxy = AccessProxyFactory.getInstance();
    // With no selected style every style counts as invalid, so getDefaultStyleForType also yields
    // null.
    if (_selectedStyle != null)
    {
      return proxy.isValidStyleType(style, componentType, _selectedStyle.getComponentStyleTypes());
    }
    else
    {
      return false;
    }
  }

  /**
   * Set the style for the report from a given name.
   */
  public void setSelectedStyle(String styleName)
  {
    StyleData data = getStyleData(styleName);
    // Compared by identity. Selecting the already selected style, or an unknown name, does nothing
    // and notifies nobody.
    if (data != null && _selectedStyle != data)
    {
      _selectedStyle = data;
      // Component and representation styles are adjusted before observers are notified, so
      // observers see the updated styles.
      updateComponentStyles();
      _selectedStyleObservable.notifyObservers(_selectedStyle);
    }
  }

  /**
   * Gets the currently selected styleData.
   */
  public StyleData getSelectedStyle()
  {
    return _selectedStyle;
  }

  //COMPONENTS EVENT HANDLING.

  /**
   * Add a component listener to the list of listeners.
   */
  public void addComponentListener(ComponentEventListener componentListener)
  {
    _componentListeners.add(componentListener);
  }

  /**
   * Remove a component listener from the list of listeners.
   */
  public void removeComponentListener(ComponentEventListener componentListener)
  {
    _componentListeners.remove(componentListener);
  }

  /**
   * Fire a ComponentEvent of the given type with the given RDRepresentationComponent.
   */
  protected void fireComponentEvent(RDRepresentationComponent comp, ReportObjectEvent.Type type)
  {
    if (null == comp) return;
    ComponentEvent event = new ComponentEvent(comp, type);
    ComponentEventListener[] listeners = null;
    // The listeners are copied under the lock and called outside it. A listener may then add or
    // remove listeners while handling the event.
    synchronized (_componentListeners)
    {
      listeners = new ComponentEventListener[_componentListeners.size()];
      listeners = (ComponentEventListener[])_componentListeners.toArray(listeners);
    }
    for (int i = 0; i < listeners.length; i++)
    {
      try
      {
        listeners[i].handleComponentEvent(event);
      }
      catch(Exception e)
      {
        // A failing listener is logged, and the remaining listeners are still called.
        Log.log(Log.ERROR, e, listeners[i].getClass() + " threw exception while handling a component event.");
      }
    }
  }

  /**
   * Add an included component listener to the list of listeners.
   */
  public void addIncludedComponentListener(IncludedComponentEventListener listener)
  {
    _includedComponentListeners.add(listener);
  }

  /**
   * Remove an included component listener from the list of listeners.
   */
  public void removeIncludedComponentListener(IncludedComponentEventListener listener)
  {
    _includedComponentListeners.remove(listener);
  }

  /**
   * Fire a IncludedComponentEvent of the given type with the given RDIncludedComponent.
   */
  protected void fireIncludedComponentEvent(RDIncludedComponent comp, ReportObjectEvent.Type type)
  {
    if (null == comp) return;
    IncludedComponentEvent event = new IncludedComponentEvent(comp, type);
    IncludedComponentEventListener[] listeners = null;
    // Same snapshot and error handling as fireComponentEvent.
    synchronized (_includedComponentListeners)
    {
      listeners = new IncludedComponentEventListener[_includedComponentListeners.size()];
      listeners = (IncludedComponentEventListener[])_includedComponentListeners.toArray(listeners);
    }
    for (int i = 0; i < listeners.length; i++)
    {
      try
      {
        listeners[i].handleIncludedComponentEvent(event);
      }
      catch(Exception e)
      {
        Log.log(Log.ERROR, e, listeners[i].getClass() + " threw exception while handling an included component event.");
      }
    }
  }

  //REPRESENTATION METHODS

  /**
   * Adds a new point in the form of a RDRepresentation to the
   * ReportRepresentation.  A point is an ordered list of components that are displayed on the page.
   */
  public RDRepresentation createRepresentation()
  {
    // Ids come from the base "representation" and are unique among existing representation ids.
    // The style is the selected style's first valid "global" component style, or null.
    String id = getUniqueRepresentationId("representation");
    RDRepresentation rep = new RDRepresentation(this,id);
    _reportRepresentation.getRepresentations().getRepresentations().add(rep.getJB());
    rep.setStyle(getDefaultStyleForType("global"));
    return rep;
  }

  /**
   * Return the first representation in the representation collection.
   * A RDRepresentation will be returned.  If no such RDRepresentation object
   * exists, return null.
   */
  public RDRepresentation getDefaultRepresentation()
  {
    List representations = _reportRepresentation.getRepresentations().getRepresentations();
    if (representations.isEmpty()) return null;

    // Each call returns a new wrapper around the first JAXB representation.
    return new RDRepresentation(this, (Representation)representations.get(0));
  }

  /** Return a list of all RDRespresentations. */
  public List getAllRepresentations()
  {
    List representations = _reportRepresentation.getRepresentations().getRepresentations();
    List realReps = new Vector(representations.size());
    for (int i = 0; i < representations.size(); i++)
    {
      Representation rep = (Representation)representations.get(i);
      realReps.add(new RDRepresentation(this, rep));
    }
    return realReps;
  }

  /**
   * Find a component style of the selected style that is valid for a given
   * component type.  Return the name of that style or null if one can't be found.
   */
  protected String getDefaultStyleForType(String componentType)
  {
    if (_selectedStyle == null) return null;
    //Look at all the component styles in the style and return the one that matches.
    Collection componentStyles = _selectedStyle.getComponentStyles();
    Iterator styleNames = componentStyles.iterator();
    while (styleNames.hasNext())
    {
      String styleName = (String)styleNames.next();
      if (isValidStyleForType(styleName, componentType))
      {
        return styleName;
      }
    }
    return null;
    
  }

  /**
   * Change all the representation and component styles that are not valid
   * for the selected style to the default style of their type.
   */
  private void updateComponentStyles()
  {
    //Update all representation styles.
    List representations = _reportRepresentation.getRepresentations().getRepresentations();
    for (int i = 0; i < representations.size(); i++)
    {
      RDRepresentation rdRepresentation = new RDRepresentation(this,(Representation)representations.get(i));
      // Representations always use the "global" type.
      if (!isValidStyleForType(rdRepresentation.getStyle(), "global"))
      {
        rdRepresentation.setStyle(getDefaultStyleForType("global"));
      }
    }
    //Update all component styles.
    List components = _reportRepresentation.getComponents().getComponents();
    for (int i = 0; i < components.size(); i++)
    {
      RDRepresentationComponent rdComp = new RDRepresentationComponent(this, (Component)components.get(i));
      String style = rdComp.getStyle();
      RDChartOrTable compContained = rdComp.getContainedElement();
      String componentType = null;
      if (compContained instanceof RDChart)
      {
        componentType = "chart";
      }
      else if (compContained instanceof RDProseblock)
      {
        componentType = "proseblock";
      }
      else if (compContained instanceof RDTable)
      {
        componentType = "table";
      }
      // A component containing none of chart, prose block or table is checked with a null type.
      if (!isValidStyleForType(style, componentType))
      {
        rdComp.setStyle(getDefaultStyleForType(componentType));
      }
    }
  }

  /** See ReportRepresentation.isForReportDesigner().  */
  public boolean isForReportDesigner()
  {
    return _reportRepresentation.isForReportDesigner();
  }

  /** Create a MetaParameterRef holding a data reference to a given meta parameter. */
  public static LabelComponent.MetaParameterRef createData(String metaParameterId)
  {
    ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
    try
    {
      // Returns null when the factory fails; the failure is only logged.
      LabelComponent.MetaParameterRef labelComp = factory.createLabelComponentMetaParameterRef();
      Data data = factory.createData();
      data.setMetaParameterRef(metaParameterId);
      labelComp.setData(data);
      return labelComp;
    }
    catch (Exception e)
    {
      Log.logException(e);
    }
    return null;
  }

  /** Create a MetaParameterRef holding a parameter reference to a given meta parameter. */
  public static LabelComponent.MetaParameterRef createParameter(String metaParameterId)
  {
    ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
    try
    {
      // Returns null when the factory fails; the failure is only logged.
      LabelComponent.MetaParameterRef labelComp = factory.createLabelComponentMetaParameterRef();
      Parameter parameter = factory.createParameter();
      parameter.setMetaParameterRef(metaParameterId);

      labelComp.setParameter(parameter);
      return labelComp;
    }
    catch (Exception e)
    {
      Log.logException(e);
    }
    return null;
  }

  /**
   * Create a MetaParameterRef holding the given string.
   */
  public static LabelComponent.MetaParameterRef createString(String value)
  {
    ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
    try
    {
      // Returns null when the factory fails; the failure is only logged.
      LabelComponent.MetaParameterRef labelComp = factory.createLabelComponentMetaParameterRef();
      labelComp.setString(value);
      return labelComp;
    }
    catch (Exception e)
    {
      Log.logException(e);
    }
    return null;
  }

  /**
   * Switches the synchronization of visual components with meta parameter changes
   * on or off.  Set it to false while performing model changes that should not
   * change the visual components.
   */
  public void setSyncVisualComponents(boolean sync) {
    // Affects adding, removing and changing columns and plots on meta parameter events, and
    // syncElement. Removing meta parameter references from label components on REMOVED happens
    // regardless of this flag.
    syncVisualComponents = sync;
  }

  /**
   * Updates the displayed name of the columns and plots.
   * 
   * This method uses the translation information of the passed in meta data to replace the originally displayed
   * name within columns/plots of the information of the actual meta data.
   * It is assumed that the meta data did not have a different internal name before.
   */
  public void updateDisplayNames(String metaId) {
    List reps = getComponents();
    for (int i = 0; i < reps.size(); i++) {
      RDRepresentationComponent rdrc = (RDRepresentationComponent)reps.get(i);
      RDChartOrTable rdct = rdrc.getContainedElement();
      if (rdct instanceof RDTable) {
        RDTable rdt = (RDTable)rdct;
        // The meta parameter is looked up for every component. If it is null, nothing is changed.
        // The list includes placeholder columns, and only RDTableColumn entries are updated.
        updateTableColumnsDisplayNames(_reportParam.getMetaParameter(metaId), getColumnsAndColumnGroups(rdt));
      }
      if (rdct instanceof RDChart) {
        RDChart rdchart = (RDChart)rdct;
        updateChartPlotsDisplayNames(_reportParam.getMetaParameter(metaId), getPlots(rdchart));
      }
    }
  }

  /**
   * Updates the passed in columns display information based on the passed in RDMetaParameter
   * 
   * This method uses the translation information of the passed in meta data to replace the originally displayed
   * name within columns/plots of the information of the actual meta data.
   * It is assumed that the meta data did not have a different internal name before.
   */
  protected void updateTableColumnsDisplayNames(RDMetaParameter currentmparam, List columns) {
    Iterator iter = columns.iterator();
    while (iter.hasNext()) {
      Object column = iter.next();
      if (column instanceof RDTableColumn)
      {
        updateTableColumnDisplayName(currentmparam, (RDTableColumn)column);
      }
    }
  }

  /**
   * Updates the passed in column based on the passed in RDMetaParameter
   * 
   * See above for a more detailed description
   */
  protected void updateTableColumnDisplayName(RDMetaParameter currentmparam, RDTableColumn rdtc) {
    if (currentmparam == null) return;
    // Ids are matched ignoring case.
    if (rdtc.getObject().equalsIgnoreCase(currentmparam.getId())) {
      RDLabelComponent rdl = getDisplayComponent(currentmparam, rdtc.getName());
      if (null != rdl) {
        rdtc.setName(rdl);
      }
    }
  }

  /**
   * Updates the passed in plots display information based on the passed in RDMetaParameter
   * 
   * This method uses the translation information of the passed in meta data to replace the originally displayed
   * name within columns/plots of the information of the actual meta data.
   * It is assumed that the meta data did not have a different internal name before.
   */
  protected void updateChartPlotsDisplayNames(RDMetaParameter currentmparam, List plots) {
    Iterator iter = plots.iterator();
    while (iter.hasNext()) {
      Object plot = iter.next();
      if (plot instanceof RDPlot) {
        RDPlot rdplot = (RDPlot)plot;
        updateChartPlotDisplayName(currentmparam, rdplot);
      }
    }
  }

  /**
   * Updates the passed in plot based on the passed in RDMetaParameter
   * 
   * See above for a more detailed description
   */
  protected void updateChartPlotDisplayName(RDMetaParameter currentmparam, RDPlot rdplot) {
    if (currentmparam == null) return;
    // Ids are matched ignoring case.
    if (rdplot.getYElement().equalsIgnoreCase(currentmparam.getId())) {
      RDLabelComponent rdl = getDisplayComponent(currentmparam, rdplot.getName());
      if (null != rdl) {
        rdplot.setName(rdl);
      }
    }
  }

  /**
   * Returns a new label component built from the display label of the meta parameter
   * if the given label component is inherited and not empty; otherwise returns the
   * given label component.
   */
  public RDLabelComponent getDisplayComponent(RDMetaParameter currentmparam, RDLabelComponent rdl)
  {
    // Only an inherited label with at least one component is replaced. Any other label, including
    // null, is returned unchanged. Replacing needs currentmparam to be non-null.
    if (rdl != null && null != rdl.getComponents() && rdl.getComponents().size() != 0 && rdl.isInherited()) {
      // the default label component
      return new RDLabelComponent(currentmparam.getDisplayLabel(), true, currentmparam.getId()); // we name it like the object, so assume that it does not have parameter references or something like that.
    }
    return rdl;
  }
  
  /**
   * Returns the default RDLabel/MetaParameterRefs for the given metaParameterId.
   * This uses the existance of the metaparameter and store that one in the component. Otherwise uses the
   * metaparameter id as the display value.
   */
  public RDLabelComponent getDisplayLabelComponent(String metaParameterId, RDLabelComponent currentText) {
    
    RDMetaParameter currentMetaParam = _reportParam.getMetaParameter(metaParameterId);
    
    // Fallback order: the given label, possibly rebuilt from the meta parameter. If that is null,
    // the meta parameter's display label. Without a meta parameter, the default display label
    // derived from the id.
    RDLabelComponent label = getDisplayComponent(currentMetaParam, currentText);  
    if (label == null) {
      // the default label component
      if(currentMetaParam != null)
        label = new RDLabelComponent(currentMetaParam.getDisplayLabel(), true, metaParameterId);
      else
        label = new RDLabelComponent(DisplayLabelUtil.getDefaultDisplayLabel(metaParameterId), true, metaParameterId);
      }
    return label;
  }

  /**
   * Add the element with the given metaParameterId to the given table or chart.
   */
  public void addElement(String metaParameterId, RDChartOrTable component)
  {
    _reportParameterSync.addElement(metaParameterId, component, false);
  }

  /**
   * Gets the type of element.  Return the type of the element with the given
   * metaParameterId.
   */
  public RDMetaParameter.ElementType getElementType(String metaParameterId)
  {
    return _reportParameterSync.getElementType(metaParameterId);
  }

  /**
   * Gets the format for the type of element.  Return the format to be used
   * for an element with the given ElementType.
   */
  public String getFormatForType(RDMetaParameter.ElementType type)
  {
    return _reportParameterSync.getFormatForType(type);
  }


  /**
   * Return the columns and column groups of the table, together with
   * placeholder columns for the displayable meta parameters not yet in it.
   */
  public List getColumnsAndColumnGroups(RDTable table)
  {
    return _reportParameterSync.getColumnsAndColumnGroups(table);
  }

  /**
   * Return the plots of the chart, together with placeholder plots for the
   * displayable KPI meta parameters not yet in it.
   */
  public List getPlots(RDChart chart)
  {
    return _reportParameterSync.getPlots(chart);
  }

  /**
   * Gets the proper name of the element with the given metaParameterId.
   */
  public String getDisplayName(String metaParameterId)
  {
    return _reportParameterSync.getDisplayName(metaParameterId);
  }

  /**
   * Gets the proper label of the element with the given metaParameterId.
   */
  public String getDisplayLabel(String metaParameterId)
  {
    return _reportParameterSync.getDisplayLabel(metaParameterId);
  }

  /**
   * Keep track of things that need to be updated when the parameters/attributes in the local
   * RDReportParameterControl are updated.
   */
  public class ReportParameterSync implements MetaParameterEventListener, ParameterEventListener
  {/* This is a non-static nested class which means it is implicitly associated with an
    * instance of an RDReportRepresentation.
    */
    protected RDReportParameterControl _reportParameterControl;

    public ReportParameterSync(RDReportParameterControl reportParam)
    {
      _reportParameterControl = reportParam;
      _reportParameterControl.addMetaParameterListener(this);
      _reportParameterControl.addParameterListener(this);
    }

    // EVENT HANDLING

    /**
     * When a meta parameter has been changed, then we update the representation.
     */
    public void handleMetaParameterEvent(MetaParameterEvent event)
    {
      ReportObjectEvent.Type type = event.getType();
      RDMetaParameter metaParam = event.getMetaParameter();
      // Events for meta parameters not represented in the model are ignored.
      if (!isModelMetaParameter(metaParam)) return;
      
      //Update the elements of the report.
      if (ReportObjectEvent.Type.ADDED == type)
      {
        if(RDReportRepresentation.this.syncVisualComponents)
          addElement(metaParam);
      }
      else if(ReportObjectEvent.Type.REMOVED == type)
      {
        if(RDReportRepresentation.this.syncVisualComponents)
          removeElement(metaParam);
        // Runs even when visual sync is off, so label components never keep references to a
        // removed meta parameter.
        removeMetaParameterFromLabelComponents(metaParam);
      }
      else if(ReportObjectEvent.Type.CHANGED == type)
      {
        if(RDReportRepresentation.this.syncVisualComponents)
        {
          // A meta parameter that has become scoping is taken out of tables and charts, since
          // scoping meta parameters are not shown as columns or plots. Any other change re-adds it
          // with update set.
          if (metaParam.isScoping())
          {
            removeElement(metaParam);
          }
          else
          {
            addElement(metaParam, true);
          }
          RDMetaParameter newmetaParam = event.getMetaParameter();
          if (null != newmetaParam) {
            String id = newmetaParam.getId();
            // Display names are refreshed after the element change, so the updated columns and
            // plots get the new label.
            updateDisplayNames(id);
          }
          
        }
      }
    }

    /**
     * When a parameter has been removed, then we update the label components and any prose blocks.
     */
    public void handleParameterEvent(ParameterEvent event)
    {
      ReportObjectEvent.Type type = event.getType();
      RDParameter param = event.getParameter();
      // Only removals are handled; other parameter events are ignored.
      if (ReportObjectEvent.Type.REMOVED == type)
      {
        removeParameterFromLabelComponents(param);
        // Remove the references for the prose block elements
        List components = getComponents();
        for (Iterator it = components.iterator(); it.hasNext();)
        {
          RDRepresentationComponent component = (RDRepresentationComponent) it.next();
          RDChartOrTable contained = component.getContainedElement();
          if (contained instanceof RDProseblock)
          {
            ProseblockModel model = new ProseblockModel(_report, component);
            model.initFromModel();
            // Each prose block's model is loaded before the removed parameter id is cleaned from
            // it. param must not be null here.
            model.cleanUpParameters(param.getId());
          }
        }
      }
    }

    protected void removeParameterFromLabelComponents(RDParameter param)
    {
      if (null == param) return;
      List textComps = getLabelComponentElements();
      for (int i = 0; i < textComps.size(); i++)
      {
        List elements = (List)textComps.get(i);
        for (int j = 0; j < elements.size(); j++)
        {
          Object element = elements.get(j);
          if (element instanceof LabelComponent.MetaParameterRef)
          {
            LabelComponent.MetaParameterRef ref = (LabelComponent.MetaParameterRef)element;
            Parameter parameter = ref.getParameter();
            if (null != parameter)
            {
              String metId = parameter.getMetaParameterRef();
              RDMetaParameter metPar = _reportParameterControl.getMetaParameter(metId);
              if (null != metPar)
              {
                String id = metPar.getParameterId();
                // A parameter reference is dropped when its meta parameter no longer has a
                // parameter id. References whose meta parameter cannot be found are kept. Any such
                // stale reference is removed, not only those of the given parameter.
                if (null == id || "".equals(id))
                {
                  // j is decremented so the element that shifts into position j is not skipped.
                  elements.remove(j);
                  j--;
                }
              }
            }
          }
        }
      }
    }

    /**
     * Removes all references to a metaParameter from all label components.
     */
    protected void removeMetaParameterFromLabelComponents(RDMetaParameter metaParam)
    {
      if (null == metaParam) return;
      String removeId = metaParam.getId();
      
      //Erase all MetaParameterRefs in any LabelComponent that match the RDMetaParameter.
      List textComps = getLabelComponentElements();
      for (int i = 0; i < textComps.size(); i++)
      {
        List elements = (List)textComps.get(i);
        for (int j = 0; j < elements.size(); j++)
        {
          Object element = elements.get(j);
          if (element instanceof LabelComponent.MetaParameterRef)
          {
            LabelComponent.MetaParameterRef ref = (LabelComponent.MetaParameterRef)element;
            Parameter parameter = ref.getParameter();
            Data data = ref.getData();
            if (null != parameter)
            {
              // When a parameter reference exists, the data reference is not checked.
              if (removeId.equals(parameter.getMetaParameterRef()))
              {
                elements.remove(j); //The MetaParameterRef is removed.
                j--;
              }
            }
            else if (null != data)
            {
              if (removeId.equals(data.getMetaParameterRef()))
              {
                elements.remove(j); //The MetaParameterRef is removed.
                j--;
              }
            }
          }
        }
      }
    }

    private List getLabelComponentElements()
    {
      // Collects the element lists of every text line, every text box label component and both
      // sides of every text area, across all locales.
      List localeLabels = _reportRepresentation.getLocaleLabelsList();
      //Find all the elements from LabelComponents and add them to a collection.
      List labelComponents = new Vector();
      for (int i = 0; i < localeLabels.size(); i++)
      {
        LocaleLabels labels = (LocaleLabels)localeLabels.get(i);
        List textLines = labels.getTextLines();
        for (int j = 0; j < textLines.size(); j++)
        {
          TextLine textLine = (TextLine)textLines.get(j);
          labelComponents.add(textLine.getElements());
        }
        List textBoxes = labels.getTextBoxes();
        for (int j = 0; j < textBoxes.size(); j++)
        {
          TextBox textBox = (TextBox)textBoxes.get(j);
          List textComps = textBox.getLabelComponents();
          for (int k = 0; k < textComps.size(); k++)
          {
            LabelComponent comp = (LabelComponent)textComps.get(k);
            labelComponents.add(comp.getElements());
          }
        }
        List textAreas = labels.getTextAreas();
        for (int j = 0; j < textAreas.size(); j++)
        {
          TextArea textArea = (TextArea)textAreas.get(j);
          labelComponents.add(textArea.getTextLeft().getElements());
          labelComponents.add(textArea.getTextRight().getElements());
        }
      }
      return labelComponents;
    }

    // ADD/REMOVE METHODS

    /** Add an element.  When we add an element, check whether it should be added as
     * a column to a table or plot to a chart.
     * TODO: This should publish something when the element is added.
     */
    protected void addElement(RDMetaParameter param)
    {
      addElement(param, false);
    }

    protected void addElement(RDMetaParameter param, boolean update)
    {
      if (null == param) return;

      String id = param.getId();

      List components = getComponents();
      for (int i = 0; i < components.size(); i++)
      {
        RDChartOrTable ct = ((RDRepresentationComponent)components.get(i)).getContainedElement();
        // addElement initializes the state of Time.Start of a table that has none yet.
        addElement(id, ct, update);
      }
    }

    protected void removeElement(RDMetaParameter param)
    {
      if (null == param) return;
      List components = getComponents();
      for (int i = 0; i < components.size(); i++)
      {
        RDChartOrTable ct = ((RDRepresentationComponent)components.get(i)).getContainedElement();
        removeElement(param, ct);
      }
    }

    protected void removeElement(String metaParameterId)
    {
      if (null == metaParameterId) return;
      removeElement(_reportParameterControl.getMetaParameter(metaParameterId));
    }

    /*
     * Synchronize an element. 
     * 
     * The table or chart is updated according to elements in report parameter control.
     */
    public void syncElement(RDChartOrTable ct)
    {
      // Does nothing while visual sync is off.
      if(!RDReportRepresentation.this.syncVisualComponents) return;
      
      // The union of column meta parameter ids and non-scoped time attribute ids. The HashSet
      // drops duplicates, but its iteration order, and so the order in which elements are added,
      // is unspecified.
      Set array = new HashSet(Arrays.asList(this._reportParameterControl.getColumnMetaParameterIds()));
      List timeattributes = this._reportParameterControl.getNonScopedTimeAttributeMetaParameterIds();
      for (int i = 0; i < timeattributes.size(); i++) {
        array.add(timeattributes.get(i));  
      }
      Iterator array_iter = array.iterator();
      while(array_iter.hasNext())
      {
        String id = (String)array_iter.next();
        addElement(id, ct, false);
      }
    }
    
    /** Adds an element with a given metaId as a column to a RDTable,
     * or as a plot to a RDChart.
     */
    public void addElement(String id, RDChartOrTable ct, boolean update)
    {
      if (id == null || ct == null) return;
      System.out.println("RDReportRepresentation addElement() - Adding a visual component to representation xml");
      
      RDMetaParameter.ElementType type = getElementType(id);
      String format = getFormatForType(type);

      //Add the column/plot.
      ct.addElement(id, type, format, update);

      // A chart receiving a time element takes that element's default date format as its date
      // format.
      if (type == RDMetaParameter.ElementType.TIMEDATA && ct instanceof RDChart)
      {
        RDChart chart = (RDChart)ct;
        chart.setDateFormat(format);
      }

      // For a stored procedure chart, a column meta parameter becomes the x value.
      if(null != _reportParameterControl.getStoredProcedure()
          && ct instanceof RDChart
          && this._reportParameterControl.getMetaParameter(id).getType().equals(MetaParameterType.COLUMN))
        ((RDChart)ct).setXValue(id);
      
      /*
       * Add "Time.Start" column along with the first KPIDATA column added to a table.
       * The state of this column in stateOfTimeStart makes sure it is added only once per table.
       * 
       * Note: the type should be KPIDATA and the target element should be an RDTable.
       */
      if (type == RDMetaParameter.ElementType.KPIDATA &&
              ct instanceof RDTable)
      {
        RDTable rdt = (RDTable)ct;
        
        // A table without an entry in stateOfTimeStart (one loaded from existing XML) gets one
        // here from its columns. False means the table has no Time.Start column yet. In that case
        // the column is added together with this KPIDATA element and the flag is set to true, so
        // each table gets at most one Time.Start column.
        if (!stateOfTimeStart.containsKey(ct.getElementJB()))
          stateOfTimeStart.put(ct.getElementJB(), new Boolean(null != rdt.getColumnForElement(TIME_START_COLUMN)));
        if (!((Boolean)stateOfTimeStart.get(ct.getElementJB())).booleanValue())
        {
          RDMetaParameter.ElementType metaParameterType = getElementType(TIME_START_COLUMN);
          rdt.addElement(TIME_START_COLUMN, metaParameterType, getFormatForType(metaParameterType), update);
          
          stateOfTimeStart.put(ct.getElementJB(), new Boolean(true));
        }
      }
    }

    /**
     * Remove the element of the given meta parameter from the given component.  If the element
     * cannot be in the component, then that component is not affected.
     */
    public void removeElement(RDMetaParameter param, RDChartOrTable ct)
    {
      if (param == null || ct == null) return;

      // The type is taken before removal, because it decides whether Time.Start has to be checked
      // afterwards.
      RDMetaParameter.ElementType type = RDReportRepresentation.this._reportParam.getElementType(param);
      ct.removeElement(param.getId(), type);
      /*
       * Remove "Time.Start" column along with the last KPI element.
       * We check if there is any other KPIDATA element left in table. If none, then remove it
       * Note: the type of the removed parameter should be KPIDATA and the chart instance should be a RDTable instance.
       */
      if (type == RDMetaParameter.ElementType.KPIDATA 
              && ct instanceof RDTable)
      {
        // This runs after the KPIDATA element has already been removed, so the scan only sees what
        // is left. Time.Start stays while any KPIDATA element remains. When the last one goes, the
        // Time.Start column is removed and the flag is reset to false, so the next KPIDATA element
        // adds it again.
        boolean kpiElementExists = false;
        RDTable rdt = (RDTable)ct;
        List elements = rdt.getElements();
        for (int i = 0; i < elements.size(); i++) {
          if(getElementType((String)(elements.get(i))) == RDMetaParameter.ElementType.KPIDATA)
          {
            kpiElementExists = true;
            break;
          }
        }
        
        if(!kpiElementExists)
        {
          rdt.removeElement(TIME_START_COLUMN,getElementType(TIME_START_COLUMN) );
        
          if (type == RDMetaParameter.ElementType.KPIDATA &&
                  ct instanceof RDTable)
            stateOfTimeStart.put(ct.getElementJB(), new Boolean(false));
        }
      }
    }

    /**
     * Gets the type of element for the element with the given metaParamterId.
     */
    protected RDMetaParameter.ElementType getElementType(String metaParameterId)
    {
      // Time.Start is not a meta parameter of the control, so its type is fixed here as TIMEDATA.
      // That gives it the default date format when it is added, and lets removeElement find it by
      // type.
      if(TIME_START_COLUMN.equals(metaParameterId))
        return RDMetaParameter.ElementType.TIMEDATA;
      return _reportParameterControl.getElementType(metaParameterId);
    }

    /**
     * Gets the format for the type of element.  Return the format to be used
     * for an element with the given ElementType.
     */
    protected String getFormatForType(RDMetaParameter.ElementType type)
    {
      // Only KPIDATA and TIMEDATA get a default format; every other type gets null.
      String format = null;
      if(type == RDMetaParameter.ElementType.KPIDATA)
      {
        //KPI element, so we will use a number format.
        format = RDRepresentationLocale.DEFAULT_NUMBER_FORMAT;
      }
      else if(type == RDMetaParameter.ElementType.TIMEDATA)
      {
        //Time element, so we will use a date format.
        format = RDRepresentationLocale.DEFAULT_DATE_FORMAT;
      }
      return format;
    }

    /**
     * Check to see if the metaParameter can be used in the sync of elements.
     * In other words, is the metaParameter used/represented in the model.
     */
    protected boolean isModelMetaParameter(RDMetaParameter mParam)
    {
      // With a stored procedure, scoping meta parameters count as model meta parameters even when
      // not displayable.
      if (null == mParam) return false;
      // TODO: find a better way than this to ensure we don't get the wrong scoping parameter here.
      if (_reportParameterControl.getStoredProcedure() != null &&
          mParam.getType() == MetaParameterType.SCOPING) return true;
      
      return _reportParameterControl.isDisplayableMetaParameter(mParam);
    }

    /**
     * Return a list of columns and column groups to be added as new columns to the report.
     */
    protected List getColumnsAndColumnGroups(RDTable table)
    {
      List columnsAndColumnGroups = table.getColumnsAndColumnGroups();
      // Besides the table's real columns, this list gets placeholder (Bogus) columns. Each
      // displayable, non-scoping meta parameter without a column in the table gets one. A
      // Time.Start placeholder is appended once, directly after the first KPIDATA meta parameter,
      // unless the table already has that column. Example: meta parameters A (time), B (KPI) and C
      // (KPI) on an empty table give A, B, Time.Start, C.
      boolean hasTimeStart = (null != table.getColumnForElement(TIME_START_COLUMN));

      List metaParameters = _reportParameterControl.getMetaParameters();
      Iterator itr = metaParameters.iterator();

      while (itr.hasNext())
      {
        RDMetaParameter param = (RDMetaParameter)itr.next();
        if (_reportParameterControl.isDisplayableMetaParameter(param)
            && !param.isScoping())
        {
          // Do NOT add scoping meta parameters as columns to the table.
          // Add meta parameters to the collection.
          String id = param.getId();
          if (null == table.getColumnForElement(id))
          {
            columnsAndColumnGroups.add(
                new RDTableColumn.Bogus(RDReportRepresentation.this, id, null));
          }
          // Add Time.Start column once only
          if (getElementType(id) == RDMetaParameter.ElementType.KPIDATA && !hasTimeStart)
          {
            hasTimeStart = true;
            columnsAndColumnGroups.add(
                new RDTableColumn.Bogus(RDReportRepresentation.this, RDReportRepresentation.TIME_START_COLUMN, RDReportRepresentation.TIME_START_COLUMN));       
          }
        }
      }
      return columnsAndColumnGroups;
    }

    protected List getPlots(RDChart chart)
    {
      List plots = chart.getPlots();

      List metaParameters = _reportParameterControl.getMetaParameters();
      Iterator itr = metaParameters.iterator();

      while (itr.hasNext())
      {
        RDMetaParameter param = (RDMetaParameter)itr.next();
        String id = param.getId();

        if (_reportParameterControl.isDisplayableMetaParameter(param))
        {
          //If it is a KPI param and the chart doesn't already
          //have a plot with that id, then add it to the collection.
          RDMetaParameter.ElementType type = _reportParameterControl.getElementType(id);
          // Only KPIDATA meta parameters become placeholder plots. Time, column and scoping meta
          // parameters never show up as chart plots here.
          if (RDMetaParameter.ElementType.KPIDATA.equals(type) && !param.isScoping()
              && null == chart.getPlotForElement(id))
          {
            // Do NOT add scoping meta parameters as plots to the chart.
            plots.add(new RDPlot.Bogus(RDReportRepresentation.this, id, null));
          }
        }
      }
      return plots;
    }

    /**
     * Gets the proper name of the element with the given metaParameterId.
     * The metaParameterId is matched with an RDMetaParameter object of the
     * report parameter control.  An meta attribute is gotten from the
     * RDMetaParameter, and the short name of that meta attribute is returned.
     */
    public String getDisplayName(String metaParameterId)
    {
      RDMetaParameter rdParam = _reportParameterControl.getMetaParameter(metaParameterId);
      String displayName = getDisplayNameFromParameter(rdParam);

      // Fallback order: the meta attribute's short name, then the referenced meta attribute name
      // if it is not empty, then the meta parameter id. If no meta parameter exists, the given id
      // is returned.
      return (null == displayName) ? metaParameterId : displayName;
    }

    protected String getDisplayNameFromParameter(RDMetaParameter rdParam)
    {
      if (null != rdParam)
      {
        ExtendedMetaattribute metaAttr = _reportParameterControl.getMetaAttribute(rdParam);
        if (null != metaAttr)
        {
          return metaAttr.getShortName();
        }
        else if (null != rdParam.getMetaAttributeReferenced()
            && !"".equals(rdParam.getMetaAttributeReferenced()))
        {
          return rdParam.getMetaAttributeReferenced();
        }
        else
        {
          return rdParam.getId();
        }
      }
      return null;
    }
     
    /**
     * Gets the proper label of the element with the given metaParameterId.
     * The metaParameterId is matched with an RDMetaParameter object of the
     * report parameter control, and the display label of that meta parameter is returned.
     */
    public String getDisplayLabel(String metaParameterId)
    {
      RDMetaParameter rdParam = _reportParameterControl.getMetaParameter(metaParameterId);
      // Requires a meta parameter for the id.
      return rdParam.getDisplayLabel();
    }

  }

  /**
   * This observable allows the observer to receive the argument passed in
   * to the notifyObservers() method.
   */
  protected static class MyObservable extends Observable
  {
    private final RDReportRepresentation owner;
    
    protected MyObservable(RDReportRepresentation owner)
    {
      this.owner = owner;
    }
    public void notifyObservers()
    {
      notifyObservers(null);
    }
    public void notifyObservers(Object arg)
    {
      // Observable only notifies after setChanged, so marking it changed first makes every call
      // reach the observers.
      setChanged();
      super.notifyObservers(arg);
    }
  }

  public void addSelectedStyleObserver(Observer obs)
  {
    _selectedStyleObservable.addObserver(obs);
  }
  public void removeSelectedStyleObserver(Observer obs)
  {
    _selectedStyleObservable.deleteObserver(obs);
  }

  /** The representation xml is validated using the schema in the process of creating a ReportRepresentation JB object. */
  protected ReportRepresentation fromXML(String xml) throws Exception
  {
    Unmarshaller unmarshaller = CentralObjectFactory.getInstance().getRepresentationUnmarshaller();
    // Validation is on, so XML that does not match the schema makes unmarshal throw, and the
    // constructor with it.
    unmarshaller.setValidating(true);
    StringReader reader = new StringReader(xml);
    return (ReportRepresentation) unmarshaller.unmarshal(new StreamSource(reader));
  }

  public String getXML()
  {
    StringWriter writer = new StringWriter();
    try
    {
      //Validate the xml to a schema.
      Validator validator = CentralObjectFactory.getInstance().getRepresentationValidator();
      // Marshalling happens only when the validation handler reports success after validate.
      CentralObjectFactory.getInstance().getValidationHandler().preValidation();
      validator.validate(_reportRepresentation);
      if (CentralObjectFactory.getInstance().getValidationHandler().postValidation())
      {
        Marshaller marshaller = CentralObjectFactory.getInstance().getRepresentationMarshaller();

        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(_reportRepresentation, writer);
      }
    }
    catch(Exception e)
    {
      // On validation failure or an exception the result is empty.
      Log.logException(e);
      return "";
    }
    return writer.toString();
  }
  
  public ReportDefinition getReportDefinition()
  {
    return _report;
  }
  
  public RDReportParameterControl getReportParameter()
  {
    return _reportParam;
  }

}
