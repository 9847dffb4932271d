package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * The report library service: report definitions (a description with numbered definition versions of
 * parameter and representation XML), style templates (a description with numbered versions of the
 * template XML) and the mapping of a report's components and style references to style templates,
 * kept in the CMP entities RpRl*. A delete marks a report or template, a restore clears the mark and a
 * purge removes what is marked; a report that is marked is not handed out.
 */
public class ReportLibraryRequestHandlerBean implements SessionBean
{
  private static final char DELETED = 'T';

  private SessionContext sessionContext;

  private RpRlReportDescriptionHome reportDescriptionHome;

  private RpRlReportDefinitionHome reportDefinitionHome;

  private RpRlReportStyleMapHome reportStyleMapHome;

  private RpRlStyleTemplateDescriptionHome styleTemplateDescriptionHome;

  private RpRlStyleTemplateDefinitionHome styleTemplateDefinitionHome;

  private ReportDefinitionTransformerPool transformerPool;

  public void ejbCreate() throws NamingException
  {
    EJBHomeFactory factory = EJBHomeFactory.getFactory();
    reportDescriptionHome = (RpRlReportDescriptionHome) factory.lookup(ContextNames.REPORT_DESCRIPTION, RpRlReportDescriptionHome.class);
    reportDefinitionHome = (RpRlReportDefinitionHome) factory.lookup(ContextNames.REPORT_DEFINITION, RpRlReportDefinitionHome.class);
    reportStyleMapHome = (RpRlReportStyleMapHome) factory.lookup(ContextNames.REPORT_STYLE_MAP, RpRlReportStyleMapHome.class);
    styleTemplateDescriptionHome = (RpRlStyleTemplateDescriptionHome)
      factory.lookup(ContextNames.STYLE_TEMPLATE_DESCRIPTION, RpRlStyleTemplateDescriptionHome.class);
    styleTemplateDefinitionHome = (RpRlStyleTemplateDefinitionHome)
      factory.lookup(ContextNames.STYLE_TEMPLATE_DEFINITION, RpRlStyleTemplateDefinitionHome.class);
  }

  public void setSessionContext(SessionContext context)
  {
    sessionContext = context;
  }

  public void ejbRemove()
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }

  // ---------------------------------------------------------------------------------- reports

  /**
   * Creates the report or updates its label and description, and stores its parameter and
   * representation XML as the next definition version (a document not given is taken from the
   * previous version); then sets its style mappings.
   */
  public ReportDetails setReport(ReportDetails theReportDetails, ReportModification theReport)
    throws MetricaBusinessException, RemoteException
  {
    String reportId = theReportDetails.getReportId();
    RpRlReportDescriptionValue descriptionMods = theReport.getDescriptionModifications();
    RpRlReportDefinitionValue definitionMods = theReport.getDefinitionModifications();
    Timestamp now = new Timestamp(System.currentTimeMillis());
    try
    {
      RpRlReportDescription description;
      try
      {
        description = reportDescriptionHome.findByReportId(reportId);
        if (descriptionMods.getReportLabel() != null)
          description.setReportLabel(descriptionMods.getReportLabel());
        if (descriptionMods.getDescription() != null)
          description.setDescription(descriptionMods.getDescription());
        description.setLastmodifiedDatetime(now);
      }
      catch (ObjectNotFoundException e)
      {
        description = reportDescriptionHome.create(new Long(0), reportId, descriptionMods.getReportLabel(),
                                                   descriptionMods.getDescription(), now);
      }
      RpRlReportDefinition latest = latestDefinition(description);
      String parameterXml = definitionMods.getParameterXml();
      String representationXml = definitionMods.getRepresentationXml();
      if (parameterXml == null && latest != null)
        parameterXml = latest.getParameterXml();
      if (representationXml == null && latest != null)
        representationXml = latest.getRepresentationXml();
      Integer versionId = new Integer(latest == null ? 1 : latest.getVersionId().intValue() + 1);
      reportDefinitionHome.create(versionId, now, false, parameterXml, representationXml, description);
      LogWriter.writeInfo("Report " + reportId + " stored as version " + versionId);

      if (theReport.hasStyleMapModifications())
      {
        for (Iterator i = theReport.getStyleMapModifications().iterator(); i.hasNext();)
          setReportStyleMapping(theReportDetails, (ReportStyleMapModification) i.next());
      }
      return new ReportDetailsImpl(reportId, versionId);
    }
    catch (javax.ejb.CreateException | FinderException e)
    {
      throw new MetricaBusinessException("Cannot store the report " + reportId + ": " + e.getMessage(), e);
    }
  }

  /** The report's definition of the version that the details name, or its latest. */
  public ReportCompoundResult getReport(ReportDetails definition) throws MetricaBusinessException, RemoteException
  {
    RpRlReportDescription description = liveReport(definition.getReportId());
    RpRlReportDefinition reportDefinition = definition(description, definition);
    List styleMaps = new ArrayList();
    Map styleTemplateDefinitions = new HashMap();
    for (Iterator i = styleMaps(description).iterator(); i.hasNext();)
    {
      RpRlReportStyleMap styleMap = (RpRlReportStyleMap) i.next();
      RpRlReportStyleMapValue value = styleMap.getState();
      styleMaps.add(value);
      if (styleTemplateDefinitions.containsKey(value.getStyleTemplateId()))
        continue;
      try
      {
        styleTemplateDefinitions.put(value.getStyleTemplateId(), styleMap.getMaxVersionTemplateDefinition());
      }
      catch (FinderException e)
      {
        throw new MetricaBusinessException("Style template " + value.getStyleTemplateId() + " has no definition", e);
      }
    }
    return new ReportCompoundResultImpl(new ReportDefinitionResultImpl(reportDefinition.getState()), styleMaps,
                                        styleTemplateDefinitions);
  }

  /** The parameter and representation XML of the report's latest definition. */
  public ReportDefinitionResult getParameters(ReportDetails theReportDetails) throws MetricaBusinessException, RemoteException
  {
    RpRlReportDescription description = liveReport(theReportDetails.getReportId());
    return new ReportDefinitionResultImpl(definition(description, new ReportDetailsImpl(theReportDetails.getReportId())).getState());
  }

  /** The parameter and representation XML of the definition version that the details name. */
  public ReportDefinitionResult getParametersForVersion(ReportDetails theReportDetails)
    throws MetricaBusinessException, RemoteException
  {
    RpRlReportDescription description = liveReport(theReportDetails.getReportId());
    return new ReportDefinitionResultImpl(definition(description, theReportDetails).getState());
  }

  /** Every report, deleted or not, as a ReportDescriptionResult. */
  public List getReportList() throws MetricaBusinessException, RemoteException
  {
    List reports = new ArrayList();
    for (Iterator i = allReports().iterator(); i.hasNext();)
      reports.add(new ReportDescriptionResultImpl(((RpRlReportDescription) i.next()).getState()));
    return reports;
  }

  /** The latest details (report id and version) of each report that is not deleted, by report id. */
  public Map getLatestReportDetailsMap() throws RemoteException, MetricaBusinessException
  {
    Map details = new HashMap();
    for (Iterator i = allReports().iterator(); i.hasNext();)
    {
      RpRlReportDescription description = (RpRlReportDescription) i.next();
      if (description.isDeleted())
        continue;
      RpRlReportDefinition latest = latestDefinition(description);
      if (latest != null)
        details.put(description.getReportId(), new ReportDetailsImpl(description.getReportId(), latest.getVersionId()));
    }
    return details;
  }

  public ReportDetails getLatestReportDetailsById(String reportId) throws RemoteException, MetricaBusinessException
  {
    RpRlReportDescription description = liveReport(reportId);
    return new ReportDetailsImpl(reportId, definition(description, new ReportDetailsImpl(reportId)).getVersionId());
  }

  /** The details (report id and version) of every definition version of every report that is not deleted. */
  public Collection getAllReportDetails() throws RemoteException, MetricaBusinessException
  {
    Collection details = new ArrayList();
    for (Iterator i = allReports().iterator(); i.hasNext();)
    {
      RpRlReportDescription description = (RpRlReportDescription) i.next();
      if (!description.isDeleted())
        details.addAll(versions(description));
    }
    return details;
  }

  /** The details (report id and version) of every definition version of the report. */
  public Collection getAllReportDetails(String reportType) throws RemoteException, MetricaBusinessException
  {
    return versions(liveReport(reportType));
  }

  public ReportDefinitionInterrogator getReportDefinitionInterrogator(ReportDetails theReportDetails)
    throws MetricaBusinessException, RemoteException
  {
    liveReport(theReportDetails.getReportId());
    return new ReportDefinitionInterrogatorImpl(theReportDetails);
  }

  public void deleteReport(ReportDetails theReportDetails) throws MetricaBusinessException, RemoteException
  {
    report(theReportDetails.getReportId()).setDeleted(true);
  }

  public void restoreReport(ReportDetails theReportDetails) throws MetricaBusinessException, RemoteException
  {
    report(theReportDetails.getReportId()).setDeleted(false);
  }

  /** Removes the report, which must be deleted first, with its definitions and style mappings. */
  public int purgeReport(ReportDetails theReportDetails) throws MetricaBusinessException, RemoteException
  {
    RpRlReportDescription description = report(theReportDetails.getReportId());
    if (!description.isDeleted())
      throw new MetricaBusinessException("Report " + theReportDetails.getReportId() + " is not deleted, so it cannot be purged");
    remove(description);
    return 1;
  }

  /** Removes every deleted report; gives how many. */
  public int purgeReports() throws MetricaBusinessException, RemoteException
  {
    Collection deleted;
    try
    {
      deleted = reportDescriptionHome.findAllByDeletionMark(DELETED);
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Cannot find the deleted reports: " + e.getMessage(), e);
    }
    for (Iterator i = deleted.iterator(); i.hasNext();)
      remove((javax.ejb.EJBObject) i.next());
    return deleted.size();
  }

  // ---------------------------------------------------------------------------------- style maps

  /**
   * Maps a component and style reference of a report (the modification's report, else the details')
   * to a style template, in place of its earlier template.
   */
  public int setReportStyleMapping(ReportDetails specification, ReportStyleMapModification modification)
    throws MetricaBusinessException, RemoteException
  {
    String reportId = modification.getReportId() != null ? modification.getReportId() : specification.getReportId();
    RpRlReportDescription description = report(reportId);
    RpRlStyleTemplateDescription template = styleTemplate(modification.getStyleTemplateId());
    try
    {
      try
      {
        reportStyleMapHome.findByUniqueIndex(description, modification.getComponentId(), modification.getStyleReference())
          .setRpRlStyleTemplateDescription(template);
      }
      catch (ObjectNotFoundException e)
      {
        reportStyleMapHome.create(modification.getComponentId(), modification.getStyleReference(), description, template);
      }
      return 1;
    }
    catch (javax.ejb.CreateException | FinderException e)
    {
      throw new MetricaBusinessException("Cannot map the style of report " + reportId + ": " + e.getMessage(), e);
    }
  }

  /** Removes every style mapping of the report; gives how many. */
  public int deleteReportStyleMap(ReportDetails theReportDetails) throws MetricaBusinessException, RemoteException
  {
    Collection styleMaps = styleMaps(report(theReportDetails.getReportId()));
    for (Iterator i = styleMaps.iterator(); i.hasNext();)
      remove((javax.ejb.EJBObject) i.next());
    return styleMaps.size();
  }

  /** Removes the style mapping of the report's component and style reference that the details name. */
  public void deleteReportStyleMapping(ReportDetails theReportLibraryReportDefinition)
    throws MetricaBusinessException, RemoteException
  {
    ReportDetails details = theReportLibraryReportDefinition;
    try
    {
      remove(reportStyleMapHome.findByUniqueIndex(report(details.getReportId()), details.getComponentId(), details.getStyleReference()));
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Report " + details.getReportId() + " has no style mapping of component "
                                         + details.getComponentId() + " and style " + details.getStyleReference(), e);
    }
  }

  // ---------------------------------------------------------------------------------- style templates

  /**
   * Creates the style template or updates its label, description and default flag, and stores its
   * XML as the next definition version.
   */
  public StyleTemplateDetails setStyleTemplate(StyleTemplateDetails theStyleTemplateDetails,
                                               StyleTemplateModification theStyleTemplate)
    throws MetricaBusinessException, RemoteException
  {
    String styleTemplateId = theStyleTemplateDetails.getStyleTemplateId();
    RpRlStyleTemplateDescriptionValue descriptionMods = theStyleTemplate.getDescriptionModifications();
    Timestamp now = new Timestamp(System.currentTimeMillis());
    try
    {
      RpRlStyleTemplateDescription description;
      try
      {
        description = styleTemplateDescriptionHome.findByStyleTemplateId(styleTemplateId);
        if (descriptionMods.getStyleTemplateLabel() != null)
          description.setStyleTemplateLabel(descriptionMods.getStyleTemplateLabel());
        if (descriptionMods.getDescription() != null)
          description.setDescription(descriptionMods.getDescription());
        description.setDefaultTemplate(descriptionMods.isDefaultTemplate());
        description.setLastmodifiedDatetime(now);
      }
      catch (ObjectNotFoundException e)
      {
        description = styleTemplateDescriptionHome.create(new Long(0), styleTemplateId, descriptionMods.getStyleTemplateLabel(),
                                                          descriptionMods.getDescription(), now, descriptionMods.isDefaultTemplate());
      }
      RpRlStyleTemplateDefinition latest = latestDefinition(description);
      Integer versionId = new Integer(latest == null ? 1 : latest.getVersionId().intValue() + 1);
      styleTemplateDefinitionHome.create(versionId, now, false, theStyleTemplate.getDefinitionModifications().getStyleTemplateXml(),
                                         description);
      LogWriter.writeInfo("Style template " + styleTemplateId + " stored as version " + versionId);
      return new StyleTemplateDetailsImpl(styleTemplateId, versionId);
    }
    catch (javax.ejb.CreateException | FinderException e)
    {
      throw new MetricaBusinessException("Cannot store the style template " + styleTemplateId + ": " + e.getMessage(), e);
    }
  }

  /** The style template's XML of the version that the details name, or of its latest. */
  public StyleTemplateDefinitionResult getStyleTemplate(StyleTemplateDetails theStyleTemplateDetails)
    throws MetricaBusinessException, RemoteException
  {
    RpRlStyleTemplateDescription description = styleTemplate(theStyleTemplateDetails.getStyleTemplateId());
    if (description.isDeleted())
      throw new MetricaBusinessException("Style template " + theStyleTemplateDetails.getStyleTemplateId() + " is deleted");
    RpRlStyleTemplateDefinition definition;
    try
    {
      definition = theStyleTemplateDetails.hasDefinitionVersion()
        ? styleTemplateDefinitionHome.findByVersionIdAndDescription(description, theStyleTemplateDetails.getDefinitionVersionId())
        : styleTemplateDefinitionHome.findMaxVersionByDescription(description);
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Style template " + theStyleTemplateDetails.getStyleTemplateId() + " has no such version", e);
    }
    return new StyleTemplateDefinitionResultImpl(definition.getState());
  }

  /** The latest definitions of the default style templates that are not deleted, as the report pages take them. */
  public List getDefaultStyleTemplates() throws MetricaBusinessException, RemoteException
  {
    try
    {
      List results = new ArrayList();
      for (Iterator i = styleTemplateDescriptionHome.findAllByDefault().iterator(); i.hasNext();)
      {
        RpRlStyleTemplateDescription description = (RpRlStyleTemplateDescription) i.next();
        RpRlStyleTemplateDefinition latest = description.isDeleted() ? null : latestDefinition(description);
        if (latest != null)
          results.add(new StyleTemplateDefinitionResultImpl(latest.getState()));
      }
      return results;
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Cannot find the default style templates: " + e.getMessage(), e);
    }
  }

  /** The style templates that are not deleted, with their latest XML. */
  public List getAllStyleTemplateDetails() throws MetricaBusinessException, RemoteException
  {
    try
    {
      return styleTemplateDetails(styleTemplateDescriptionHome.findAll());
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Cannot find the style templates: " + e.getMessage(), e);
    }
  }

  public void deleteStyleTemplate(StyleTemplateDetails theStyleTemplateDetails) throws MetricaBusinessException, RemoteException
  {
    styleTemplate(theStyleTemplateDetails.getStyleTemplateId()).setDeleted(true);
  }

  public void restoreStyleTemplate(StyleTemplateDetails theStyleTemplateDetails) throws MetricaBusinessException, RemoteException
  {
    styleTemplate(theStyleTemplateDetails.getStyleTemplateId()).setDeleted(false);
  }

  /** Removes every deleted style template with its definitions and the style mappings to it; gives how many. */
  public int purgeStyleTemplates() throws MetricaBusinessException, RemoteException
  {
    Collection deleted;
    try
    {
      deleted = styleTemplateDescriptionHome.findAllByDeletionMark(DELETED);
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Cannot find the deleted style templates: " + e.getMessage(), e);
    }
    for (Iterator i = deleted.iterator(); i.hasNext();)
      remove((javax.ejb.EJBObject) i.next());
    return deleted.size();
  }

  // ---------------------------------------------------------------------------------- search

  /** No search criteria, keys, configurations or entries are kept. */
  public boolean checkForSearchCriterionDefinition(RLSSearchCriterion criterion)
  {
    return false;
  }

  public boolean checkForSearchKeyDefinition(RLSSearchKey key)
  {
    return false;
  }

  public boolean checkForReportSearchConfiguration(RLSReportSearchCfg configuration)
  {
    return false;
  }

  public boolean checkForReportSearchEntry(RLSReportSearchEntry entry)
  {
    return false;
  }

  public Collection getSearchCriteria()
  {
    return new ArrayList();
  }

  public Collection getSearchKeys()
  {
    return new ArrayList();
  }

  public Collection getSearchConfigurations()
  {
    return new ArrayList();
  }

  public Collection getReportSearchEntries()
  {
    return new ArrayList();
  }

  public ReportSearchResult performSearch(ReportSearcher searcher)
  {
    return searcher.getSearchResults();
  }

  // ---------------------------------------------------------------------------------- upgrade

  /**
   * Brings the latest definition of every report up to the newest report definition version: each
   * document is transformed by the stylesheet of each version (REPORT_DEFINITION_XSLT_VERSIONS, the
   * language one always, a numbered one when the document is older) and a changed report is stored
   * as its next version. A document that cannot be read or transformed leaves its report as it is;
   * strict makes that an error naming the reports.
   */
  public void upgrade(boolean strict) throws RemoteException, MetricaBusinessException
  {
    List failed = new ArrayList();
    for (Iterator i = allReports().iterator(); i.hasNext();)
    {
      RpRlReportDescription description = (RpRlReportDescription) i.next();
      if (description.isDeleted())
        continue;
      RpRlReportDefinition latest = latestDefinition(description);
      if (latest == null)
        continue;
      ReportDefinitionUpgradeResult result = new ReportDefinitionUpgradeResult();
      result.parameter = upgradeDocument(latest.getParameterXml(), strict);
      result.representation = upgradeDocument(latest.getRepresentationXml(), strict);
      if (result.parameter.result != ReportDefinitionUpgradeResult.RESULT_SUCCESS
          || result.representation.result != ReportDefinitionUpgradeResult.RESULT_SUCCESS)
      {
        LogWriter.writeWarning("Report " + description.getReportId() + " cannot be upgraded");
        failed.add(description.getReportId());
        continue;
      }
      if (!java.util.Objects.equals(result.parameter.upgradedXML, latest.getParameterXml())
          || !java.util.Objects.equals(result.representation.upgradedXML, latest.getRepresentationXml()))
      {
        ReportModificationImpl modification = new ReportModificationImpl();
        modification.setParameterXml(result.parameter.upgradedXML);
        modification.setRepresentationXml(result.representation.upgradedXML);
        setReport(new ReportDetailsImpl(description.getReportId()), modification);
      }
    }
    if (strict && !failed.isEmpty())
      throw new MetricaBusinessException("These reports cannot be upgraded: " + failed);
  }

  /** The report definition document transformed by the stylesheet of that version, or null if it cannot be. */
  public String upgradeReportDefinition(String report, String version, boolean strict)
  {
    try
    {
      ReportDefinitionSAXEventHandler handler = new ReportDefinitionSAXEventHandler();
      parse(report, handler);
      String type = report.indexOf("<" + ReportDefinitionXMLDocuments.REPORT_PARAMETER) >= 0
        ? ReportDefinitionXMLDocuments.REPORT_PARAMETER : ReportDefinitionXMLDocuments.REPORT_REPRESENTATION;
      return transformerPool().transform(report, type, version);
    }
    catch (Exception e)
    {
      LogWriter.writeWarning("Cannot upgrade a report definition to " + version + ": " + e);
      return null;
    }
  }

  private ReportDefinitionUpgradeResult.Document upgradeDocument(String xml, boolean strict)
  {
    if (xml == null)
      return ReportDefinitionUpgradeResult.Document.successfull(null);
    ReportDefinitionSAXEventHandler handler = new ReportDefinitionSAXEventHandler();
    try
    {
      parse(xml, handler);
    }
    catch (Exception e)
    {
      return ReportDefinitionUpgradeResult.Document.invalid();
    }
    String upgraded;
    try
    {
      upgraded = entitiesExpanded(xml);
    }
    catch (Exception e)
    {
      return ReportDefinitionUpgradeResult.Document.invalid();
    }
    for (int i = 0; i < Resources.REPORT_DEFINITION_XSLT_VERSIONS.length; i++)
    {
      String version = Resources.REPORT_DEFINITION_XSLT_VERSIONS[i];
      boolean numbered = Character.isDigit(version.charAt(0));
      if (numbered && handler.getVersion() != null && version.compareTo(handler.getVersion()) <= 0)
        continue;
      upgraded = upgradeReportDefinition(upgraded, version, strict);
      if (upgraded == null)
        return ReportDefinitionUpgradeResult.Document.upgradeErrors();
    }
    return ReportDefinitionUpgradeResult.Document.successfull(upgraded);
  }

  /** Parses a report definition document; the document type it declares is /dtd/HTMLEntities.dtd (HTML entities). */
  private void parse(String xml, ReportDefinitionSAXEventHandler handler) throws Exception
  {
    XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
    reader.setContentHandler(handler);
    reader.setEntityResolver((publicId, systemId) -> new InputSource(getClass().getResourceAsStream(Resources.getHTMLEntityDTDAbsPath())));
    reader.parse(new InputSource(new StringReader(xml)));
  }

  /** A document that declares a document type, with its entities (HTMLEntities.dtd) written out and no declaration. */
  private String entitiesExpanded(String xml) throws Exception
  {
    if (xml.indexOf("<!DOCTYPE") < 0)
      return xml;
    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    builder.setEntityResolver((publicId, systemId) -> new InputSource(getClass().getResourceAsStream(Resources.getHTMLEntityDTDAbsPath())));
    StringWriter expanded = new StringWriter();
    TransformerFactory.newInstance().newTransformer().transform(
      new DOMSource(builder.parse(new InputSource(new StringReader(xml)))), new StreamResult(expanded));
    return expanded.toString();
  }

  private synchronized ReportDefinitionTransformerPool transformerPool()
  {
    if (transformerPool == null)
      transformerPool = new ReportDefinitionTransformerPool();
    return transformerPool;
  }

  // ---------------------------------------------------------------------------------- helpers

  private RpRlReportDescription report(String reportId) throws MetricaBusinessException, RemoteException
  {
    try
    {
      return reportDescriptionHome.findByReportId(reportId);
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Report " + reportId + " does not exist", e);
    }
  }

  /** The report, which must not be deleted. */
  private RpRlReportDescription liveReport(String reportId) throws MetricaBusinessException, RemoteException
  {
    RpRlReportDescription description = report(reportId);
    if (description.isDeleted())
      throw new MetricaBusinessException("Report " + reportId + " is deleted");
    return description;
  }

  private RpRlStyleTemplateDescription styleTemplate(String styleTemplateId) throws MetricaBusinessException, RemoteException
  {
    try
    {
      return styleTemplateDescriptionHome.findByStyleTemplateId(styleTemplateId);
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Style template " + styleTemplateId + " does not exist", e);
    }
  }

  private Collection allReports() throws MetricaBusinessException, RemoteException
  {
    try
    {
      return reportDescriptionHome.findAll();
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Cannot find the reports: " + e.getMessage(), e);
    }
  }

  /** The definition of the version that the details name, or the latest (no version, or 0 as CSVGenerator names it). */
  private RpRlReportDefinition definition(RpRlReportDescription description, ReportDetails details)
    throws MetricaBusinessException, RemoteException
  {
    try
    {
      return details.getVersionId() != null && details.getVersionId().intValue() != 0
        ? reportDefinitionHome.findByVersionIdAndDescription(description, details.getVersionId())
        : reportDefinitionHome.findMaxVersionByDescription(description);
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Report " + details.getReportId() + " has no definition"
                                         + (details.getVersionId() != null ? " of version " + details.getVersionId() : ""), e);
    }
  }

  private RpRlReportDefinition latestDefinition(RpRlReportDescription description) throws RemoteException, MetricaBusinessException
  {
    try
    {
      return reportDefinitionHome.findMaxVersionByDescription(description);
    }
    catch (ObjectNotFoundException e)
    {
      return null;
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Cannot find the definitions of a report: " + e.getMessage(), e);
    }
  }

  private RpRlStyleTemplateDefinition latestDefinition(RpRlStyleTemplateDescription description)
    throws RemoteException, MetricaBusinessException
  {
    try
    {
      return styleTemplateDefinitionHome.findMaxVersionByDescription(description);
    }
    catch (ObjectNotFoundException e)
    {
      return null;
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Cannot find the definitions of a style template: " + e.getMessage(), e);
    }
  }

  private Collection versions(RpRlReportDescription description) throws RemoteException, MetricaBusinessException
  {
    Collection details = new ArrayList();
    for (Iterator i = description.getRpRlReportDefinitions().iterator(); i.hasNext();)
      details.add(new ReportDetailsImpl(description.getReportId(), ((RpRlReportDefinition) i.next()).getVersionId()));
    return details;
  }

  private Collection styleMaps(RpRlReportDescription description) throws RemoteException, MetricaBusinessException
  {
    try
    {
      return reportStyleMapHome.findByRpRlReportDescription(description);
    }
    catch (FinderException e)
    {
      throw new MetricaBusinessException("Cannot find the style mappings of a report: " + e.getMessage(), e);
    }
  }

  private List styleTemplateDetails(Collection descriptions) throws RemoteException, MetricaBusinessException
  {
    List details = new ArrayList();
    for (Iterator i = descriptions.iterator(); i.hasNext();)
    {
      RpRlStyleTemplateDescription description = (RpRlStyleTemplateDescription) i.next();
      if (description.isDeleted())
        continue;
      RpRlStyleTemplateDefinition latest = latestDefinition(description);
      details.add(new StyleTemplateDetailsImpl(description.getState(), latest == null ? null : latest.getState()));
    }
    return details;
  }

  private static void remove(javax.ejb.EJBObject entity) throws MetricaBusinessException, RemoteException
  {
    try
    {
      entity.remove();
    }
    catch (javax.ejb.RemoveException e)
    {
      throw new MetricaBusinessException(e.getMessage(), e);
    }
  }
}
