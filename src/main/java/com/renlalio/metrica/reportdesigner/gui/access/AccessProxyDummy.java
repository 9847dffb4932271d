/*
 * Imitates the back-end access layer with an in-memory report tree and a map of report
 * definitions, and most methods log start and end with a [DUMMY] tag. getReportTreeRoot builds the
 * tree lazily. The save, create, copy, move, rename and delete methods all find nodes through
 * findNode, matching the dot-separated fully qualified name held in each node's user object. Until
 * getReportTreeRoot has run the root is null, so those tree methods find no node and change
 * nothing. Translations are read once from a pipe-delimited file in the constructor. User details,
 * permissions, session checks and property lookups give fixed answers.
 */
package com.renlalio.metrica.reportdesigner.gui.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.reportdesigner.access.FolderData;
import com.renlalio.metrica.reportdesigner.access.LayerData;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml;
import com.renlalio.metrica.reportdesigner.access.StyleData;
import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.DrilldownParameters;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;

public class AccessProxyDummy extends AccessProxy {
	// @pmd:off
	private HashMap translationMap = null;
	protected Collection metaObjects = null;
	/**
	 * Left empty; getProperty answers from fixed values and does not read it.
	 */
	protected Properties properties = null;
	/**
	 * Style id to StyleData, seeded with two dummy styles in the constructor; getDefaultStyles
	 * returns this very map, so callers share it.
	 */
	protected HashMap styles = null;
	/**
	 * Root of the report tree; null until getReportTreeRoot builds it, and every lookup starts
	 * here.
	 */
	private DefaultMutableTreeNode reportTreeRootNode = null;
	/**
	 * Fully qualified report name to the ReportDefinitionXml last saved under it, written by
	 * setReport, setReportAs and moveReport; the delete methods leave entries in place.
	 */
	private HashMap reportDefinitions = null;
	// @pmd:on
	private static final String DATE_FORMAT_VALUE = "dd/MM/yyyy";//$NON-NLS-1$

	/**
	 * A failed translation load is caught inside loadTranslationMap and does not stop
	 * construction.
	 */
	protected AccessProxyDummy() {
		properties = new Properties();
		reportDefinitions = new HashMap();
		styles = new HashMap();
		StyleData tmp1 = new StyleDataDummy();
		StyleData tmp2 = new StyleDataDummy();
		// Keyed by each style's own id, so two styles reporting the same id would leave a single
		// entry.
		styles.put(tmp1.getId(), tmp1);
		styles.put(tmp2.getId(), tmp2);

		loadTranslationMap();
	}

	/**
	 * Reads delivery/db/data/rd_messages.eixd, relative to the subsystem.dir system property when
	 * it is set and otherwise to the working directory. The first two pipe-separated tokens of
	 * each later line become key and value, so "title|Report" maps title to Report; extra tokens
	 * are ignored and a repeated key overwrites the earlier one.
	 */
	private void loadTranslationMap() {
		translationMap = new HashMap();
		String key, value;
		BufferedReader in = null;
		try {
			String dir = System.getProperty("subsystem.dir");//$NON-NLS-1$
			if (dir == null) {
				dir = "";// assume if running locally, no dir is required.$NON-NLS-1$
			} else {
				dir = dir + "/";// $NON-NLS-1$
			}
			in = new BufferedReader(
					new FileReader(
							dir + "delivery/db/data/rd_messages.eixd"));//$NON-NLS-1$

			String inputLine = null;

			in.readLine(); // read first line - headings

			while ((inputLine = in.readLine()) != null) { // read rest of lines
				StringTokenizer stringTokenizer = new StringTokenizer(
						inputLine, "|");//$NON-NLS-1$
				// A line with fewer than two tokens, a blank line included, makes nextToken throw;
				// the catch below then ends the load, keeping only the entries read so far.
				key = stringTokenizer.nextToken();
				value = stringTokenizer.nextToken();
				translationMap.put(key, value);
			}

		} catch (Exception e) {
			// A missing file or a short line is only printed; the map stays in place, possibly
			// empty, rather than null.
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void logout() {
		Log.log(Log.INFO, "[DUMMY] Logging out");//$NON-NLS-1$
		Log.log(Log.INFO, "[DUMMY] Logged out");//$NON-NLS-1$
	}

	/**
	 * Stores nothing and always returns an empty string.
	 */
	public String setPreviewReport(final ReportDefinitionXml xmlRDD,
			final String reportName) {

		Log.log(Log.INFO, "[DUMMY] start setPreviewReport for " + reportName);//$NON-NLS-1$
		Log.log(Log.INFO, "[DUMMY] end setPreviewReport for " + reportName);//$NON-NLS-1$
		return "";//$NON-NLS-1$
	}

	public void setReport(final JDialog dialog, final String fullyQualifiedName,
			final ReportDefinitionXml xmlRDD) {

		Log.log(Log.INFO, "[DUMMY] start setReport for " + fullyQualifiedName); //$NON-NLS-1$

		// Splits at the last dot, so "System.GSM.R1" gives parent "System.GSM" and name "R1". With
		// no dot the node goes under the root. An unknown parent or a trailing dot adds nothing
		// and stores no definition. Saving again under one name keeps the existing node, while the
		// map entry is replaced.
		if (fullyQualifiedName != null) {
			String name = fullyQualifiedName;
			DefaultMutableTreeNode parent = reportTreeRootNode;
			int index = fullyQualifiedName.lastIndexOf('.');
			if (index != -1) {
				String path = fullyQualifiedName.substring(0, index);
				name = fullyQualifiedName.substring(index + 1, fullyQualifiedName.length());
				parent = findNode(path);
			}
			if (parent != null)
				if (name != null && !"".equals(name)) {
					ReportDefinitionDetails details = new ReportDefinitionDetails(
							fullyQualifiedName, name, "0",
							"", "", false);
					details.setFullyQualifiedName(fullyQualifiedName);
					if (findNode(fullyQualifiedName) == null)
						parent.add(new DefaultMutableTreeNode(details));
					reportDefinitions.put(fullyQualifiedName, xmlRDD);
				}
		}

		Log.log(Log.INFO, "[DUMMY] end setReport for " + fullyQualifiedName);
	}

	/**
	 * Like setReport, but throws when the name is already in the tree instead of keeping the
	 * existing node, and returns an empty string. The duplicate check runs before the parent
	 * lookup, so a clash throws even when the parent path is unknown.
	 */
	public String setReportAs(final JDialog dialog, final String fullyQualifiedName,
			final ReportDefinitionXml xmlRDD) {

		Log.log(Log.INFO, "[DUMMY] start setReportAs for " + fullyQualifiedName); //$NON-NLS-1$

		if (fullyQualifiedName != null) {
			DefaultMutableTreeNode node = findNode(fullyQualifiedName);
			if (node != null)
				throw new IllegalArgumentException("Report with that name already exists");
			String name = fullyQualifiedName;
			DefaultMutableTreeNode parent = reportTreeRootNode;
			int index = fullyQualifiedName.lastIndexOf('.');
			if (index != -1) {
				String path = fullyQualifiedName.substring(0, index);
				name = fullyQualifiedName.substring(index + 1, fullyQualifiedName.length());
				parent = findNode(path);
			}
			if (parent != null)
				if (name != null && !"".equals(name)) {
					ReportDefinitionDetails details = new ReportDefinitionDetails(
							fullyQualifiedName, name, "0",
							"", "", false);
					details.setFullyQualifiedName(fullyQualifiedName);
					parent.add(new DefaultMutableTreeNode(details));
					reportDefinitions.put(fullyQualifiedName, xmlRDD);
				}
		}

		Log.log(Log.INFO, "[DUMMY] end setReportAs for " + fullyQualifiedName);
		return "";
	}

	/**
	 * Echoes the given name back; the XML is ignored.
	 */
	public String upgradeReport(final String name, final String xmlRDD) {

		Log.log(Log.INFO, "[DUMMY] start upgradeReport"); //$NON-NLS-1$

		Log.log(Log.INFO, "[DUMMY] end upgradeReport");
		return name;
	}

	/**
	 * Returns a new, empty map on each call, so no locales are offered.
	 */
	public Map getAvailableLocales() {
		Log.log(Log.INFO, "[DUMMY] start getAvailableLocales");

		final Map map = new HashMap();

		Log.log(Log.INFO, "[DUMMY] end getAvailableLocales");
		return map;
	}

	public HashMap getDefaultStyles() {
		Log.log(Log.INFO, "[DUMMY] start getDefaultStyles");

		Log.log(Log.INFO, "[DUMMY] end getDefaultStyles");
		return styles;
	}

	/**
	 * True only when map holds styleName and its entry equals styleValue exactly; with {"font" ->
	 * "Arial"}, ("font", "Arial") is true, while ("font", "arial") and ("size", "Arial") are
	 * false.
	 */
	public boolean isValidStyleType(final String styleName, final String styleValue, final Map map) {
		Log.log(Log.INFO, "[DUMMY] start isValidStyleType");

		boolean retVal = false;
		final String retType = (String) map.get(styleName);

		if (retType != null && styleValue != null)
			if (styleValue.equals(retType))
				retVal = true;

		Log.log(Log.INFO, "[DUMMY] end isValidStyleType");
		return retVal;
	}

	/**
	 * Returns a new list on each call, holding one MockExtendedSPInfo entry.
	 */
	public Collection getStoredProcedures() {
		Log.log(Log.INFO, "[DUMMY] start getStoredProcedures");
		Collection coll = new ArrayList();
		coll.add(new MockExtendedSPInfo("SP Test 1"));
		Log.log(Log.INFO, "[DUMMY] end getStoredProcedures");
		return coll;
	}

	/**
	 * Ignores ids and returns a new empty list.
	 */
	public Collection getStoredProcedures(final Collection ids) {

		Collection storedProcedures = new ArrayList();

		Log.log(Log.INFO, "[DUMMY] start getStoredProcedures by id");

		Log.log(Log.INFO, "[DUMMY] end getStoredProcedures by id");

		return storedProcedures;
	}

	/**
	 * Reads only the definitions map, so it works whether or not the tree has been built; an
	 * unknown or null name gives null.
	 */
	public ReportDefinitionXml getReportDefinition(final String fullyQualifiedName) {
		Log.log(Log.INFO, "[DUMMY] start getReportDefinition for " + fullyQualifiedName);
		ReportDefinitionXml retValue = null;
		retValue = (ReportDefinitionXml) reportDefinitions.get(fullyQualifiedName);
		Log.log(Log.INFO, "[DUMMY] end getReportDefinition for " + fullyQualifiedName);
		return retValue;
	}

	/**
	 * checkSession is a no-op here. With no definition stored for the name, getParameterXml is
	 * called on null and the exception is caught, so the method returns null rather than an empty
	 * set; otherwise DrilldownParameters parses the parameter XML.
	 */
	public Set getReportParameters(final String fullyQualifiedName) {
		Log.log(Log.INFO, "[DUMMY] start getReportParameters for " + fullyQualifiedName);
		String xml = null;
		try {
			checkSession();
			xml = getReportDefinition(fullyQualifiedName).getParameterXml();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		DrilldownParameters drillParams = new DrilldownParameters(xml);
		Log.log(Log.INFO, "[DUMMY] end getReportParameters for " + fullyQualifiedName);
		return drillParams.getReportParameters();
	}

	/**
	 * Builds the tree on the first call only: root System, its child layer System.GSM, and under
	 * that System.GSM.DUMMYLAYER added through createLayer. Later calls return the same root with
	 * every change made since; the dialog is ignored.
	 */
	public DefaultMutableTreeNode getReportTreeRoot(final JDialog dialog) {
		final LayerData userObj;

		Log.log(Log.INFO, "[DUMMY] start getReportTreeRoot");

		if (reportTreeRootNode == null) {
			userObj = new LayerData("System", "application/x-java-jvm-local-objectref-layerdata-root", true);
			userObj.setType(LayerData.TREE);
			userObj.setFullyQualifiedName(userObj.getName());
			reportTreeRootNode = new DefaultMutableTreeNode(userObj);

			LayerData layer = new LayerData("GSM", "application/x-java-jvm-local-objectref-layerdata-layer", false);
			layer.setType(LayerData.TECH_PACK);
			layer.setFullyQualifiedName(userObj.getName() + "." + layer.getName());
			reportTreeRootNode.add(new DefaultMutableTreeNode(layer));
			// Must follow the assignment of reportTreeRootNode, because createLayer finds its
			// parent System.GSM by searching from that root.
			createLayer(layer.getFullyQualifiedName() + ".DUMMYLAYER");
		}

		Log.log(Log.INFO, "[DUMMY] end getReportTreeRoot");
		return reportTreeRootNode;
	}

	public String getUserName() {
		return "DUMMY";
	}

	public AliasManagerDTO getAliasManagerDTO() {
		AliasManagerDTO alias = new AliasManagerDTO(new HashMap());

		return alias;
	}

	public String getUserId() {
		return "DUMMY";
	}

	public String getUserSessionId() {
		return "DUMMY";
	}

	/**
	 * The locale is only logged; every locale gets the same map loaded at construction.
	 */
	public Map getTranslationMap(final Locale locale) {

		Log.log(Log.INFO, "[DUMMY] start getTranslationMap for " + locale.toString());

		Log.log(Log.INFO, "[DUMMY] end getTranslationMap for " + locale.toString());
		return translationMap;
	}

	public Locale getUserLocale() {

		return new Locale("en", "gb");
	}

	public boolean canUseAdhocDesigner() {
		return true;
	}

	public boolean canUseReportDesigner() {
		return true;
	}

	public boolean canUseCounterBrowser() {
		return true;
	}

	/**
	 * Adds under the target parent a new node that shares the source node's user object, so the
	 * copy carries the source's fully qualified name rather than name, and none of the source's
	 * children are copied. The last segment of name is only checked for being non-empty and is not
	 * stored.
	 */
	public void copyLayer(final JDialog dialog, final String source, final String name) {
		Log.log(Log.INFO, "[DUMMY] start copyLayer from " + source + " to " + name);

		if (source != null && name != null) {
			DefaultMutableTreeNode sourceNode = findNode(source);
			String layer = name;
			DefaultMutableTreeNode parent = reportTreeRootNode;
			int index = name.lastIndexOf('.');
			if (index != -1) {
				String path = name.substring(0, index);
				layer = name.substring(index + 1, name.length());
				parent = findNode(path);
			}
			if (parent != null && sourceNode != null)
				if (layer != null && !"".equals(layer)) {
					parent.add(new DefaultMutableTreeNode(sourceNode.getUserObject()));
				}
		}

		Log.log(Log.INFO, "[DUMMY] end copyLayer from " + source + " to " + name);
	}

	/**
	 * Same steps as copyLayer, applied to a report node; the definitions map is not touched, so
	 * getReportDefinition has nothing under the new name.
	 */
	public void copyReport(final JDialog dialog, final String source, final String name) {
		Log.log(Log.INFO, "[DUMMY] start copyReport from " + source + " to " + name);

		if (source != null && name != null) {
			DefaultMutableTreeNode sourceNode = findNode(source);
			String layer = name;
			DefaultMutableTreeNode parent = reportTreeRootNode;
			int index = name.lastIndexOf('.');
			if (index != -1) {
				String path = name.substring(0, index);
				layer = name.substring(index + 1, name.length());
				parent = findNode(path);
			}
			if (parent != null && sourceNode != null)
				if (layer != null && !"".equals(layer)) {
					parent.add(new DefaultMutableTreeNode(sourceNode.getUserObject()));
				}
		}

		Log.log(Log.INFO, "[DUMMY] end copyReport from " + source + " to " + name);
	}

	/**
	 * Splits at the last dot like setReport, so "System.GSM.L1" adds L1 under System.GSM as a
	 * LayerData of type REPORT. There is no duplicate check, so a repeated call adds a second node
	 * with the same name.
	 */
	public void createLayer(final JDialog dialog, final String fullyQualifiedLayerName) {
		Log.log(Log.INFO, "[DUMMY] start createLayer for " + fullyQualifiedLayerName);

		if (fullyQualifiedLayerName != null) {
			String layer = fullyQualifiedLayerName;
			DefaultMutableTreeNode parent = reportTreeRootNode;
			int index = fullyQualifiedLayerName.lastIndexOf('.');
			if (index != -1) {
				String path = fullyQualifiedLayerName.substring(0, index);
				layer = fullyQualifiedLayerName.substring(index + 1, fullyQualifiedLayerName.length());
				parent = findNode(path);
			}
			if (parent != null)
				if (layer != null && !"".equals(layer)) {
					LayerData userObj = new LayerData(layer, "application/x-java-jvm-local-objectref-layerdata-layer", false);
					userObj.setFullyQualifiedName(fullyQualifiedLayerName);
					userObj.setType(LayerData.REPORT);
					parent.add(new DefaultMutableTreeNode(userObj));
				}
		}

		Log.log(Log.INFO, "[DUMMY] end createLayer for " + fullyQualifiedLayerName);
	}

	/**
	 * Same path handling as createLayer, but the new node holds a FolderData and no type is set on
	 * it.
	 */
	public void createLevel(final JDialog dialog, final String fullyQualifiedLevelName) {
		Log.log(Log.INFO, "[DUMMY] start createLevel for " + fullyQualifiedLevelName);

		if (fullyQualifiedLevelName != null) {
			String level = fullyQualifiedLevelName;
			DefaultMutableTreeNode parent = reportTreeRootNode;
			int index = fullyQualifiedLevelName.lastIndexOf('.');
			if (index != -1) {
				String path = fullyQualifiedLevelName.substring(0, index);
				level = fullyQualifiedLevelName.substring(index + 1, fullyQualifiedLevelName.length());
				parent = findNode(path);
			}
			if (parent != null)
				if (level != null && !"".equals(level)) {
					FolderData userObj = new FolderData(level, "application/x-java-jvm-local-objectref-layerdata-folder", false);
					userObj.setFullyQualifiedName(fullyQualifiedLevelName);
					parent.add(new DefaultMutableTreeNode(userObj));
				}
		}

		Log.log(Log.INFO, "[DUMMY] end createLevel for " + fullyQualifiedLevelName);
	}

	/**
	 * The layer name is ignored; only the tree node is removed, and the stored definition stays in
	 * the map.
	 */
	public void deleteAndPurgeReport(final JDialog dialog, final String fullyQualifiedLayerName,
			final String fullyQualifiedName) {
		Log.log(Log.INFO, "[DUMMY] start deleteAndPurgeReport for " + fullyQualifiedName);

		deleteNode(fullyQualifiedName);

		Log.log(Log.INFO, "[DUMMY] end deleteAndPurgeReport for " + fullyQualifiedName);
	}

	public void deleteLayer(final JDialog dialog, final String fullyQualifiedName) {
		Log.log(Log.INFO, "[DUMMY] start deleteLayer for " + fullyQualifiedName);

		deleteNode(fullyQualifiedName);

		Log.log(Log.INFO, "[DUMMY] end deleteLayer for " + fullyQualifiedName);
	}

	public void deleteLevel(final JDialog dialog, final String fullyQualifiedName) {
		Log.log(Log.INFO, "[DUMMY] start deleteLevel for " + fullyQualifiedName);

		deleteNode(fullyQualifiedName);

		Log.log(Log.INFO, "[DUMMY] end deleteLevel for " + fullyQualifiedName);
	}

	/**
	 * Removes the node only when it exists, is a leaf and the main frame's layer tree does not
	 * report it read-only; in every other case nothing happens and nothing is reported. Relies on
	 * MainFrame.getInstance() once a node has been found.
	 */
	protected void deleteNode(final String fullyQualifiedName) {
		if (fullyQualifiedName != null) {
			DefaultMutableTreeNode node = findNode(fullyQualifiedName);
			if (node == null)
				return;
			if (MainFrame.getInstance().getLayerTree().isReadOnly(node))
				return;
			if (node.isLeaf())
				node.removeFromParent();
		}

	}

	/**
	 * Only logs; unlike deleteAndPurgeReport it leaves both the tree and the map unchanged.
	 */
	public void deleteReport(final JDialog dialog, final String layerName, final String reportName) {
		Log.log(Log.INFO, "[DUMMY] start deleteReport for " + reportName);

		Log.log(Log.INFO, "[DUMMY] end deleteReport for " + reportName);
	}

	/**
	 * Reattaches the source node under the new parent, since DefaultMutableTreeNode.add first
	 * detaches a node from its old parent. The user object is not updated, so findNode still finds
	 * the node by its old name, and the new last segment is only checked for being non-empty.
	 */
	public void moveLayer(final JDialog dialog, final String fullyQualifiedName, final String newFullyQualifiedName) {
		Log.log(Log.INFO, "[DUMMY] start moveLayer from " + fullyQualifiedName + " to " + newFullyQualifiedName);

		if (fullyQualifiedName != null && newFullyQualifiedName != null) {
			DefaultMutableTreeNode sourceNode = findNode(fullyQualifiedName);
			String layer = newFullyQualifiedName;
			DefaultMutableTreeNode parent = reportTreeRootNode;
			int index = newFullyQualifiedName.lastIndexOf('.');
			if (index != -1) {
				String path = newFullyQualifiedName.substring(0, index);
				layer = newFullyQualifiedName.substring(index + 1, newFullyQualifiedName.length());
				parent = findNode(path);
			}
			if (parent != null && sourceNode != null)
				if (layer != null && !"".equals(layer)) {
					parent.add(sourceNode);
				}
		}

		Log.log(Log.INFO, "[DUMMY] end moveLayer from " + fullyQualifiedName + " to " + newFullyQualifiedName);
	}

	/**
	 * Moves a report node and, when its user object is ReportDefinitionDetails, renames it. For
	 * example, "System.GSM.A" to "System.GSM.DUMMYLAYER.B" gives new details named B with the new
	 * full name, keeping version, representation, type and read-only flag, and moves the stored
	 * definition to the new key.
	 */
	public void moveReport(final JDialog dialog, final String layerName, final String fullyQualifiedName,
			final String newFullyQualifiedName) {
		Log.log(Log.INFO, "[DUMMY] start moveReport from " + fullyQualifiedName + " to " + newFullyQualifiedName);

		if (fullyQualifiedName != null && newFullyQualifiedName != null) {
			DefaultMutableTreeNode sourceNode = findNode(fullyQualifiedName);
			String newName = newFullyQualifiedName;
			DefaultMutableTreeNode parent = reportTreeRootNode;
			int index = newFullyQualifiedName.lastIndexOf('.');
			if (index != -1) {
				String path = newFullyQualifiedName.substring(0, index);
				newName = newFullyQualifiedName.substring(index + 1, newFullyQualifiedName.length());
				parent = findNode(path);
			}

			// Returns before any change, so an unknown source or target parent leaves both tree
			// and map untouched.
			if (sourceNode == null || parent == null)
				return;

			// changing name of obj
			final Object obj = sourceNode.getUserObject();
			if (obj instanceof ReportDefinitionDetails) {
				ReportDefinitionDetails reportDetails = (ReportDefinitionDetails) obj;
				ReportDefinitionDetails newReportDetails = new ReportDefinitionDetails(newFullyQualifiedName,
						newName, reportDetails.getVersion(),
						reportDetails.getRepresentation(),
						reportDetails.getType(), reportDetails
								.isReadOnly());
				newReportDetails.setFullyQualifiedName(newFullyQualifiedName);
				// If nothing was stored under the old name, the new key ends up mapped to null.
				Object tmp = reportDefinitions.remove(fullyQualifiedName);
				reportDefinitions.put(newFullyQualifiedName, tmp);
				sourceNode.setUserObject(newReportDetails);
			}

			// An unknown source or target parent has already returned above, so the report is
			// detached here only to be added under its new parent.
			sourceNode.removeFromParent();

			if (parent != null)
				if (sourceNode != null) {
					sourceNode.removeFromParent();
					parent.add(sourceNode);
				}
		}

		Log.log(Log.INFO, "[DUMMY] end moveReport from " + fullyQualifiedName + " to " + newFullyQualifiedName);
	}

	/**
	 * Searches the whole tree from the root; gives null for a null name, or before the tree
	 * exists.
	 */
	protected DefaultMutableTreeNode findNode(final String fullyQualifiedName) {
		DefaultMutableTreeNode retVal = null;

		if (fullyQualifiedName == null)
			return retVal;

		DefaultMutableTreeNode node = reportTreeRootNode;
		retVal = findNode(reportTreeRootNode, fullyQualifiedName);

		return retVal;
	}

	/**
	 * Depth-first, parent before children, returning the first node whose user object's fully
	 * qualified name equals the given one, so with duplicate names the earliest node in that order
	 * wins. A null user object is skipped but its children are still searched; any other user
	 * object must be a TransferableData, or the cast throws.
	 */
	protected DefaultMutableTreeNode findNode(final DefaultMutableTreeNode parent, final String fullyQualifiedName) {
		DefaultMutableTreeNode node = null;

		if (fullyQualifiedName == null || parent == null)
			return node;

		final TransferableData userObj = (TransferableData) parent.getUserObject();

		if (userObj != null) {
			if (fullyQualifiedName.equals(userObj.getFullyQualifiedName()))
				return parent;
		}

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			node = findNode((DefaultMutableTreeNode) parent.getChildAt(i), fullyQualifiedName);
			if (node != null) {
				break;
			}
		}

		return node;
	}

	/**
	 * No-op, like checkSession() further down.
	 */
	public void checkSession(Frame main) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.renlalio.metrica.reportdesigner.gui.access.AccessProxy#getProperties()
	 */
	public Properties getProperties() {
		return properties;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.renlalio.metrica.reportdesigner.gui.access.AccessProxy#getProperty(java.lang.String)
	 */
	public String getProperty(final String propertyName) {
		String value = null;
		if ("allow_time_of_day".equals(propertyName)) {
			value = "yes";
		} else if ("date_format".equals(propertyName)) {
			value = DATE_FORMAT_VALUE;
		}
		return value;
	}

	/**
	 * This and the overloads that follow pass a null dialog to the matching method above, and none
	 * of those methods reads the dialog.
	 */
	public void copyLayer(String source, String name) {
		copyLayer(null, source, name);
	}

	public void copyReport(final String source, final String name) {
		this.copyReport(null, source, name);
	}

	public void createLayer(final String fullyQualifiedLayerName) {
		this.createLayer(null, fullyQualifiedLayerName);
	}

	public void createLevel(String fullyQualifiedLevelName) {
		this.createLevel(null, fullyQualifiedLevelName);
	}

	public void deleteAndPurgeReport(final String fullyQualifiedLayerName, final String fullyQualifiedName) {
		this.deleteAndPurgeReport(null, fullyQualifiedLayerName, fullyQualifiedName);

	}

	public void deleteLayer(final String fullyQualifiedName) {
		this.deleteLayer(null, fullyQualifiedName);
	}

	public void deleteLevel(String fullyQualifiedName) {
		this.deleteLevel(null, fullyQualifiedName);
	}

	public void deleteReport(final String layerName, final String reportName) {
		this.deleteReport(null, layerName, reportName);
	}

	public void moveLayer(final String fullyQualifiedName, final String newFullyQualifiedName) {
		this.moveLayer(null, fullyQualifiedName, newFullyQualifiedName);
	}

	public void moveReport(final String layerName, final String fullyQualifiedName, final String newFullyQualifiedName) {
		this.moveReport(null, layerName, fullyQualifiedName, newFullyQualifiedName);
	}

	/**
	 * Changes only the fully qualified name inside the node's user object. The node stays where it
	 * is, its children keep their old names, and a copy made by copyLayer or copyReport, which
	 * shares that object, is renamed too.
	 */
	public void renameLayer(final String fullyQualifiedName, final String newFullyQualifiedName) {
		Log.log(Log.INFO, "[DUMMY] start renameLayer from " + fullyQualifiedName + " to " + newFullyQualifiedName);

		if (fullyQualifiedName != null && newFullyQualifiedName != null) {
			DefaultMutableTreeNode sourceNode = findNode(fullyQualifiedName);
			if (sourceNode != null) {
				TransferableData userObj = (TransferableData) sourceNode.getUserObject();
				userObj.setFullyQualifiedName(newFullyQualifiedName);
			}
		}

		Log.log(Log.INFO, "[DUMMY] end renameLayer from " + fullyQualifiedName + " to " + newFullyQualifiedName);
	}

	public void checkSession() {
	}

	/**
	 * Builds a new wrapper on each call.
	 */
	public SessionManagerInterface getSessionManager() {
		return new SessionWrapper();
	}
	
	/**
	 * Fixed answers: domain security is not required and domains are reported as not empty.
	 */
	public boolean isDomainSecurityRequired() {
		return false;
	}
	
	public boolean areDomainsEmpty() {
		return false;
	}
	
	/**
	 * Reports the session as valid and any single domain as accessible; the collection form of
	 * accessible returns a new empty list whatever is passed, logout does nothing and getSession
	 * returns null.
	 */
	private class SessionWrapper implements SessionManagerInterface {
		public void logout() {
		}

		public boolean isSessionValid() {
			return true;
		}

		public boolean accessible(String domain) {
			return true;
		}

		public Collection accessible(Collection domains) {
			return new ArrayList();
		}

		public ApplicationSession getSession() {
			return null;
		}
	}
}
