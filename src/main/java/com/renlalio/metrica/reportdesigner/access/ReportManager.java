package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reportdesigner.access.util.AccessUtils;
import com.renlalio.metrica.reportdesigner.access.util.Log;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDescriptionResultImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModificationImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportStyleMapModificationImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapValue;

import java.io.CharArrayReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.oro.text.awk.AwkCompiler;
import org.apache.oro.text.awk.AwkMatcher;
import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.StringSubstitution;
import org.apache.oro.text.regex.Util;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * ReportManager provides functionality for creating and maintaining reports.
 *
 */

public class ReportManager {

	/**
	 * Private constructor for utility class.
	 */
	private ReportManager() {
		// no-op
	}

	/**
	 * Set or change the report information for a report.
	 * 
	 * @param reportId 
	 * @param report
	 * @param add
	 * @return ReportDetails - the service object which may be used in subsequent calls to get specific portions of the report data	
	 * @throws MetricaSystemException
	 * @throws MetricaBusinessException
	 */
	public static ReportDetails setReport(String reportId,
			ReportDefinitionXml report, boolean add)
			throws MetricaBusinessException, MetricaSystemException {

		try {
			// information for logging
			Log.log(Log.DEBUG, "Start ReportManager.setReport " + reportId);
			ReportCompoundResult existingReport = null;
			// Ids starting with "rdpreview_" skip both existence checks, so a preview is stored
			// whether or not that id already exists.
			if (!(reportId.startsWith("rdpreview_"))) { // don't check for report existence if this is a preview request
				try {
					existingReport = AccessUtils.getReportLibraryService()
							.getReport(new ReportDetailsImpl(reportId));
				} catch (Exception exc) {
					// Any lookup failure counts as "report not found". It is logged only on
					// update, because on add a missing report is the expected result.
					if (!add) {
						Log.log(Log.ERROR, exc, exc.getMessage());
					}
				}
				// Adding requires the id to be free; updating (line 204) requires it to exist.
				if (null != existingReport && add) {
					throw new MetricaBusinessException(
							"ReportManager failed to create report " + reportId
							+ ". "
							+ "Report already exists");
				}
				if (null == existingReport && !add) {
					throw new MetricaBusinessException(
							"ReportManager failed to update report. Could not find "
							+ reportId);
				}
			}
			// delete existing styles before creating new ones when editing
			ReportDetailsImpl oldReportId =
					new ReportDetailsImpl(reportId);
			try {
				// Runs for add, update and preview alike, so stale mappings from an earlier save
				// are always dropped before new ones are written.
				AccessUtils.getReportLibraryService().deleteReportStyleMap(oldReportId);
			} catch (MetricaBusinessException exc) {
				// ignore; exception thrown if report style map does not exist, but
				// we want the map to be created whether or not it does or not
			}

			// get a list of just the styles (one per component)
			HashMap styleMap = report.getStyleMappings();
			String reportStyleId = report.getStyleId();
			// create a new report
			ReportModificationImpl reportMod = new ReportModificationImpl(
					"some_label", "some_description",
					report.getParameterXml(), report.getRepresentationXml());

			// The report is written before its mappings, because each mapping is attached to the
			// service object this call returns.
			ReportDetails reportServiceObject = AccessUtils.getReportLibraryService().setReport(
					oldReportId, reportMod);
			// map each component to its style on the stored report
			for (Iterator i = styleMap.keySet().iterator(); i.hasNext();) {
				// One mapping per component, and all of them share the report's single style
				// template id.
				String componentId = (String) i.next();
				String styleReference = (String) styleMap.get(componentId);
				ReportStyleMapModificationImpl styleMod = new ReportStyleMapModificationImpl(
						reportId, styleReference, componentId, reportStyleId);
				AccessUtils.getReportLibraryService().setReportStyleMapping(reportServiceObject, styleMod);
			}

			return reportServiceObject;

		} catch (MetricaBusinessException e) {
			// Business and system exceptions pass through unchanged. Anything else is logged and
			// wrapped as a MetricaSystemException.
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportManager.setReport " + reportId);
		}
	}

	/**
	 * Get report styles.
	 * 
	 * @return Collection
	 */
	public static Collection getDefaultStyles() {
		List styleDetails = null;

		try {
			// On failure the stack trace is printed and null is returned, so callers must handle
			// null as well as an empty list.
			styleDetails = AccessUtils.getReportLibraryService().getAllStyleTemplateDetails();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return styleDetails;
	}

	/**
	 * Get information about a report.
	 * 
	 * @param reportId 
	 * @return ReportDefinitionXml
	 * @throws MetricaBusinessException
	 */
	public static ReportDefinitionXml getReport(String reportId)
			throws MetricaBusinessException, MetricaSystemException {

		// information for logging
		Log.log(Log.DEBUG, "Start ReportManager.getReport " + reportId);

		try {
			ReportCompoundResult reportResult = null;
			reportResult = AccessUtils.getReportLibraryService()
			.getReport(new ReportDetailsImpl(reportId));

			// A null style-map list from the service throws here and surfaces as a
			// MetricaSystemException.
			ReportDefinitionResult reportDefinition = reportResult.getReportDefinitionResult();
			ReportDefinitionXml retval = new ReportDefinitionXml();
			retval.setParameterXml(reportDefinition.getParameterInfo());
			retval.setRepresentationXml(reportDefinition.getRepresentationInfo());
			// build the list of styles
			HashMap map = new HashMap();
			List styleMapList = reportResult.getReportStyleMapResult();

			String styleId = null;
			for ( RpRlReportStyleMapValue rsm : (List<RpRlReportStyleMapValue>) styleMapList ) {
				// If a component appears twice, its last style reference wins.
				map.put(rsm.getComponentId(), rsm.getStyleReference());
				// The report-level style id is the first non-null template id found. An empty list
				// leaves it null.
				if (null == styleId) {
					styleId = rsm.getStyleTemplateId();
				}
			} 
			retval.setStyleMappings(map);
			retval.setStyleId(styleId);
			return retval;

		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportManager.getReport " + reportId);
		}
	}

	/**
	 * Upgrade a Report Definition.
	 * 
	 * @param reportId
	 * @param reportDefinitionXml
	 * @return String
	 * @throws MetricaSystemException
	 */
	public static String upgradeReport(String reportId, String reportDefinitionXml) {
		// information for logging
		Log.log(Log.DEBUG, "Start ReportManager.upgradeReport");
		String updatedDefinitionXML = null;
		try {
			// Every failure, business errors included, is rethrown as a MetricaSystemException.
			updatedDefinitionXML = AccessUtils.getReportLibraryService().
			upgradeReportDefinition(reportId, reportDefinitionXml, false);
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		}
		Log.log(Log.DEBUG, "End ReportManager.upgradeReport");
		return updatedDefinitionXML;
	}

	/**
	 * Copy a report.
	 * 
	 * @param fromReportId 
	 * @param reportId 
	 * @return ReportDetails the new report service object
	 * @throws MetricaBusinessException
	 */
	public static ReportDetails copyReport(String fromReportId, String reportId)
			throws MetricaBusinessException,
			MetricaSystemException {

		// information for logging
		Log.log(Log.DEBUG, "Start ReportManager.copyReport " + fromReportId +
				" to " + reportId);

		try {
			ReportDefinitionResult reportDefinition = null;
			ReportModificationImpl newReportDefinition = null;
			List ReportStyleMapResult = null;
			List ReportStyleMapModifications = null;
			String parameterXml = null;
			ReportCompoundResult reportResult = null;
			ReportCompoundResult newReportResult = null;
			// retrieve report which will be copied
			reportResult = AccessUtils.getReportLibraryService()
			.getReport(new ReportDetailsImpl(
					fromReportId));
			// retrieve new report id if it already exists, in which case we throw a business exception
			// This is a valid exception
			try {
				// Any failure looking up the target id is taken to mean the id is free.
				newReportResult = AccessUtils.getReportLibraryService()
				.getReport(new ReportDetailsImpl(
						reportId));

			} catch (Exception e) {
			}
			// testing if newId already exists
			if (null != newReportResult ) {
				throw new MetricaBusinessException(
						"ReportManager failed to copy report " +
						fromReportId + ". "
						+ reportId + ". "
						+ "Report already exists");
			}
			// Only the parameter XML has its id rewritten. The representation XML is copied
			// unchanged.
			reportDefinition = reportResult.getReportDefinitionResult();
			// replace the report id inside the xml with the new one
			parameterXml = modifyReportId(reportDefinition
					.getParameterInfo(), reportId);
			// create the new report
			ReportStyleMapResult = reportResult.getReportStyleMapResult();
			// With no stored mappings, the copy is created without any style modifications.
			if (null != ReportStyleMapResult && ReportStyleMapResult.size() > 0) {
				ReportStyleMapModifications = new ArrayList();
				RpRlReportStyleMapValue tempValue = null;
				for (int j = 0; j < ReportStyleMapResult.size(); j++) {
					// Entries of any other type are skipped rather than failing the copy.
					if ( ReportStyleMapResult.get(j) instanceof RpRlReportStyleMapValue ) {
						tempValue = (RpRlReportStyleMapValue) ReportStyleMapResult.get(j);
						ReportStyleMapModifications.add(new ReportStyleMapModificationImpl(
								reportId, tempValue.getComponentId(), tempValue
								.getStyleReference(), tempValue.getStyleTemplateId()));
					}
				}
				newReportDefinition = new ReportModificationImpl(
						"some_label", "some _description",
						parameterXml, reportDefinition.getRepresentationInfo(),
						ReportStyleMapModifications);
			} else {
				newReportDefinition = new ReportModificationImpl(
						"some_label", "some _description",
						parameterXml,
						reportDefinition.getRepresentationInfo());
			}
			// create new report
			return AccessUtils.getReportLibraryService()
			.setReport(
					new ReportDetailsImpl(
							reportId),
							newReportDefinition);
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportManager.copyReport "
					+ fromReportId + " to " + reportId);
		}
	}

	/**
	 * Create a unique id for a new or copied report.
	 * 
	 * @param title 
	 * @return String
	 * @throws MetricaBusinessException
	 */
	public static String createUniqueId(String title)
			throws MetricaBusinessException, MetricaSystemException {
		String theId = null;

		try {
			// information for logging
			Log.log(Log.DEBUG, "Start ReportManager.createUniqueId for "
					+ title);
			Collection reportDescriptionResult = null;
			reportDescriptionResult = AccessUtils.getReportLibraryService().getReportList();
			// get list of current ids
			Iterator iter = reportDescriptionResult.iterator();
			int index = 0;
			// The cast below throws ClassCastException for any other entry type, which is wrapped
			// as a MetricaSystemException.
			String[] ids = new String[reportDescriptionResult.size()];
			Iterator iter2 = reportDescriptionResult.iterator();
			while (iter2.hasNext()) {
				ReportDescriptionResultImpl rdr = (ReportDescriptionResultImpl) iter2
				.next();
				ids[index++] = rdr.getReportId();
			}

			// Only spaces are removed, then the result is lowercased: "Sales Report" becomes
			// "salesreport". Tabs and other characters remain.
			StringTokenizer toker = new StringTokenizer(title.trim(), " ");
			StringBuffer id = new StringBuffer();
			while (toker.hasMoreTokens()) {
				id.append(toker.nextToken());
			}
			theId = id.toString().toLowerCase();
			boolean exitWhileLoop = false;
			int appendIndex = 0;
			String useId = theId;
			while (!exitWhileLoop) {
				boolean idExists = false;
				for (int i = 0; i < ids.length; i++) {
					// Exact, case-sensitive comparison against every existing id.
					if (ids[i].compareTo(useId) == 0) {
						idExists = true;
					}
				}
				if (idExists) {
					// generate new id name and try again
					id = new StringBuffer();
					// The suffix is appended to the base, not to the last candidate. If
					// "salesreport" and "salesreport0" exist, the result is "salesreport1".
					id.append(theId).append(appendIndex++);
					useId = id.toString();
				} else {
					exitWhileLoop = true;
					theId = useId;
				}
			}

			return theId;
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportManager.createUniqueId for "
					+ title + ", id " + theId);
		}
	}

	/**
	 * Delete a report.
	 * 
	 * @param reportId 
	 * @throws MetricaBusinessException
	 */
	public static void deleteReport(String reportId)
			throws MetricaBusinessException, MetricaSystemException {

		// information for logging
		try {
			Log.log(Log.DEBUG, "Start ReportManager.deleteReport "
					+ reportId);
			ReportDetailsImpl reportDetails = new ReportDetailsImpl(
					reportId);
			
			
			// delete report
			AccessUtils.getReportLibraryService().deleteReport(reportDetails);

			// delete report style map
			try {
				AccessUtils.getReportLibraryService().deleteReportStyleMap(reportDetails);
			} catch (MetricaBusinessException exc) {
				// ignore; exception thrown if report style map does not exist
			}
			
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportManager.deleteReport "
					+ reportId);
		}

	}

	/**
	 * Modify a report id. Used internally by copy method.
	 * 
	 * @param reportXml 
	 * @param newId 
	 * @return String
	 */
	public static String modifyReportId(String reportXml, String newId) {
		// Matches id="..." with a value of word characters, spaces and hyphens. There is no
		// leading boundary, so an attribute whose name merely ends in "id" also matches.
		AwkCompiler compiler = new AwkCompiler();
		Pattern awkPattern = null;
		try {
			// locate report id
			awkPattern = compiler
			.compile("id=\"[\\w -]*\"");
		} catch (MalformedPatternException e1) {
		}
		StringSubstitution awkSubst = new
		// replace the first id with the new id
		StringSubstitution("id=\"" + newId + "\"");
		// The count of 1 replaces only the first match. For example, <report id="sales q1"> with
		// newId "copy" becomes <report id="copy">, and later id attributes are untouched. If
		// nothing matches, the XML is returned unchanged.
		String modifiedXml = Util.substitute(new AwkMatcher(), awkPattern,
				awkSubst, reportXml, 1);
		return modifiedXml;
	}
	
	/**
	 * Purge a report.
	 * 
	 * @param reportId 
	 * @throws MetricaBusinessException
	 */
	public static void purgeReport(String reportId)
			throws MetricaBusinessException, MetricaSystemException {

		// information for logging
		try {
			Log.log(Log.DEBUG, "Start ReportManager.purgeReport "
					+ reportId);
			ReportDetailsImpl reportDetails = new ReportDetailsImpl(
					reportId);
			// purge report
			AccessUtils.getReportLibraryService().purgeReport(reportDetails);

		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportManager.purgeReport "
					+ reportId);
		}

	}



	/**
	 * Get document out of xml.
	 * 
	 * @param xml
	 * @return Document
	 */
	private static Document getDocument(String xml) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document doc = null;
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			// never resolve external entities
			builder.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId, String systemId) {
					// Each external entity resolves to empty input, so parsing never fetches an
					// external resource.
					return new InputSource(new StringReader(""));
				}
			});
			InputSource is = new InputSource(new CharArrayReader(xml
					.toCharArray()));
			StringReader sreader = new StringReader(xml);
			doc = builder.parse(new InputSource(sreader));
		} catch (Exception e) {
			// Any parse or configuration error is printed and null is returned, so callers must
			// check for null.
			e.printStackTrace();
		}
		return doc;
	}



}
