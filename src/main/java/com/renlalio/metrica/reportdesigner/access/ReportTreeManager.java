/*
 * Maps dotted report-tree names onto the layer XML held by the report tree service, and turns the
 * service's whole tree XML into a Swing tree of layer, folder and report nodes. Each static
 * operation builds user details from the session and parses its name with RTSName. It then either
 * calls the service directly, or fetches a layer's XML, edits the DOM, serialises it with getXml
 * and writes it back. The first three name components pick the stored layer, and later components
 * select nested elements by their label attribute. Unexpected exceptions are logged and rethrown
 * as MetricaSystemException, while the two Metrica exception types pass through unchanged.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reportdesigner.access.util.AccessUtils;
import com.renlalio.metrica.reportdesigner.access.util.Log;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportInsertionDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ReportTreeManager {

	public static int TREETYPE_ID = 0;
	public static String LAYER_NAME = "Reports";

	/**
	 * Element and attribute names of the layer and tree XML, used both when reading it in
	 * addToTree and when building or locating elements.
	 */
	public final static String LAYER = "layer";
	public final static String LEVEL = "level";
	public final static String REPORT_DEF = "report-def-ref";
	public final static String SECURITY = "security";
	public final static String ID = "id";
	public final static String LABEL = "label";
	public final static String VERSION = "version";
	public final static String REPRESENTATION = "representation";
	public final static String TYPE = "type";
	public final static String DEFAULT_OPERATION = "default-operation";

	public static int DISPLAY_ORDER = 20;

	/**
	 * Instances are made only inside createTreeNode, to call the instance method addToTree.
	 */
	private ReportTreeManager() {
	}

	/**
	 * Joins the toString of each node on the path from the root down to this node with dots, so a
	 * root "Reports" with a child "Sales" gives "Reports.Sales", the same dotted form that RTSName
	 * splits apart.
	 */
	public String getFullyQualifiedName(DefaultMutableTreeNode node) {
		TreeNode[] treeNodes = node.getPath();

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < treeNodes.length; i++) {
			sb.append(treeNodes[i].toString());
			if (i != treeNodes.length - 1)
				sb.append(".");
		}

		return sb.toString();

	}

	/**
	 * Walks the element children of xmlNode recursively: layer becomes LayerData, level becomes
	 * FolderData, and report-def-ref becomes a leaf ReportDefinitionDetails. Other elements and
	 * non-element nodes are skipped along with their subtrees. When node is null, the first
	 * recognised child becomes the node that is returned, and later recognised siblings are added
	 * beneath it.
	 */
	private DefaultMutableTreeNode addToTree(Node xmlNode, DefaultMutableTreeNode node) {

		NodeList childList = xmlNode.getChildNodes();
		Node n;
		for (int i = 0; i < childList.getLength(); i++) {
			n = childList.item(i);
			DefaultMutableTreeNode childNode = null;

			// continue only if this is an element node
			if (n.getNodeType() != Node.ELEMENT_NODE)
				continue;

			String nodeName = n.getNodeName();
			NamedNodeMap nodeAttributes = n.getAttributes();

			if (nodeName.equals(LAYER)) {
				String layerLabel = "";
				Node node1 = nodeAttributes.getNamedItem(LABEL);
				if (node1 != null) layerLabel = node1.getNodeValue();
				String layerType = "";
				node1 = nodeAttributes.getNamedItem(TYPE);
				if (node1 != null) layerType = node1.getNodeValue();
				// A layer met while no parent node exists yet gets the root type instead of the
				// plain layer type.
				String nodeType = "application/x-java-jvm-local-objectref-layerdata-layer";
				if (node == null)
					nodeType = "application/x-java-jvm-local-objectref-layerdata-root";

				// check permissions
				NodeList list = null;
				try {
					list = XPathAPI.selectNodeList(n, "security/action-list/action");
				} catch (TransformerException e) {
					Log.log(Log.ERROR, e, "reportdesigner_exception");
				}
				RTSAction rtsaction = null;
				boolean readOnly = false;

				// No action entries means writable. With entries, the layer is read-only unless at
				// least one of them maps to READ_WRITE, so two other actions plus one READ_WRITE
				// action still give a writable layer.
				if (list.getLength() == 0)
					readOnly = false;
				else {
					readOnly = true;
					for (int j = 0; j < list.getLength(); j++) {
						// The first child of each action element is taken as its text value.
						String action = list.item(j).getFirstChild().getNodeValue();
						rtsaction = RTSAction.getInstance(action);
						if (rtsaction.equals(RTSAction.READ_WRITE))
							readOnly = false;
					}
				}

				LayerData layerData = new LayerData(layerLabel, nodeType, layerType, readOnly);
				childNode = new DefaultMutableTreeNode(layerData);
				// Recursion attaches this layer's nested layers, levels and reports to childNode;
				// the return value is not needed because childNode is non-null.
				addToTree(n, childNode);
			} else if (nodeName.equals(LEVEL)) {
				String label = nodeAttributes.getNamedItem(LABEL).getNodeValue();
				FolderData folderData =
					new FolderData(label, "application/x-java-jvm-local-objectref-layerdata-folder", false);
				childNode = new DefaultMutableTreeNode(folderData);
				addToTree(n, childNode);
			} else if (nodeName.equals(REPORT_DEF)) {
				String id = "";
				Node node1 = nodeAttributes.getNamedItem(ID);
				if (node1 != null) id = node1.getNodeValue();
				String version = "";
				node1 = nodeAttributes.getNamedItem(VERSION);
				if (node1 != null) version = node1.getNodeValue();
				String representation = "";
				node1 = nodeAttributes.getNamedItem(REPRESENTATION);
				if (node1 != null) representation = node1.getNodeValue();
				String type = "";
				node1 = nodeAttributes.getNamedItem(TYPE);
				if (node1 != null) type = node1.getNodeValue();
				String label = "";
				node1 = nodeAttributes.getNamedItem(LABEL);
				if (node1 != null) label = node1.getNodeValue();

				ReportDefinitionDetails details =
					new ReportDefinitionDetails(id, label, version, representation, type, false);
				// Reports are leaves, so their children are never visited.
				childNode = new DefaultMutableTreeNode(details);
			}

			if (childNode != null) {
				if (node == null)
					node = childNode;
				else
					node.add(childNode);
			}
		}
		return node;
	}

	/**
	 * Stores report under the layer named by the first three components; for "a.b.c.d.e.Sales" the
	 * layer is "a.b.c", the position inside it is "d.e" and the label is "Sales".
	 */
	public static void setReport(String fqn, ReportDetails report, ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(Log.DEBUG, "Start ReportTreeManager.setReport " + fqn);

			ReportDesignerUserDetails userDetails =
				new ReportDesignerUserDetails(session);

			RTSName name = new RTSName(fqn);
			ReportInsertionDetails reportInsertionDetails =
				new ReportInsertionDetails(
					name.getIdUnderSpecialLayer(),
					name.getLabel());
			// A false return from the service becomes a business failure; exceptions other than
			// the two Metrica types are logged and wrapped below, keeping only their message.
			if (!AccessUtils.getReportTreeService().setReportAt(
				name.getSpecialLayerId(),
				report,
				reportInsertionDetails,
				userDetails))
				throw new MetricaBusinessException("ReportTreeService failed to set report " + fqn);
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportTreeManager.setReport " + fqn);
		}

	}

	/**
	 * Returns the last dotted component, e.g. "Sales" for "a.b.c.Sales".
	 */
	public static String getLabelFromFQN(String fqn) {
		RTSName name = new RTSName(fqn);
		return name.getLabel();
	}

	/**
	 * Reads the source layer or nested element with getLayer and writes it under the destination
	 * with setLayer, leaving the source in place. There is no wrapping catch here because both
	 * helpers already convert other exceptions.
	 */
	public static void copyLayer(String src, String dest, ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(
				Log.DEBUG,
				"Start ReportTreeManager.copyLayer " + src + " into layer " + dest);

			ReportDesignerUserDetails userDetails =
				new ReportDesignerUserDetails(session);

			RTSName rtsSrcName = new RTSName(src);
			Element layerElement = getLayer(rtsSrcName, userDetails);
			RTSName rtsDestName = new RTSName(dest);
			setLayer(rtsDestName, layerElement, userDetails);
		} finally {
			Log.log(
				Log.DEBUG,
				"End ReportTreeManager.copyLayer " + src + " into layer " + dest);
		}

	}

	/**
	 * Only three-component names, which denote a whole stored layer, can be created; deeper names
	 * fail with a business exception. The new layer is added with a fixed, empty layer element.
	 */
	public static void createLayer(String fqn, ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(Log.DEBUG, "Start ReportTreeManager.createLayer " + fqn);
			RTSName name = new RTSName(fqn);

			ReportDesignerUserDetails userDetails =
				new ReportDesignerUserDetails(session);
			if (name.isSpecialLayer()) {
				String layerXml = "<layer label=\"ignored\" type=\"report\" sub-type-id=\"0\" storable=\"yes\"/>";
				ReportingLayerDetails layerDetails =
					new ReportingLayerDetails(fqn, 0);
				if (!AccessUtils.getReportTreeService().addReportingLayer(
					layerDetails,
					layerXml,
					userDetails))
					throw new MetricaBusinessException("ReportTreeService failed to add layer " + fqn);
			} else {
				throw new MetricaBusinessException(
					"ReportTreeService failed to create layer "
						+ fqn
						+ ". "
						+ "Layers not supported at this level");
			}
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportTreeManager.createLayer " + fqn);
		}

	}

	public static void createLevel(String fqn, ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(Log.DEBUG, "Start ReportTreeManager.createLevel " + fqn);
			RTSName name = new RTSName(fqn);
			ReportDesignerUserDetails userDetails =
				new ReportDesignerUserDetails(session);
			String layerId = name.getSpecialLayerId();

			String layerXml = null;
			// The current layer XML is read first so the new level is added to it rather than
			// replacing it.
			Document d = getDocument(AccessUtils.getReportTreeService().getReportingLayer(layerId, userDetails));
			
			Element levelContainer =
				(Element) XPathAPI.selectSingleNode(
					d.getDocumentElement(),
					name.getParentXPathLocatorString());

			Element newLevel = d.createElement(LEVEL);
			newLevel.setAttribute(LABEL, name.getLabel());
			levelContainer.appendChild(newLevel);
			ReportingLayerDetails layerDetails =
					new ReportingLayerDetails(layerId, 0);
			
			// Every security element is removed before the layer is written back, so the stored
			// XML carries none after the update.
			NodeList security = d.getDocumentElement().getElementsByTagName(SECURITY);
			// getElementsByTagName returns a live list, so removal runs from the end; removing
			// from the front would shift later items down and skip some.
			for(int i=security.getLength()-1;i>=0;i--)	{
				Node sec = security.item(i);
				sec.getParentNode().removeChild(sec);
			}
			layerXml = getXml(d.getDocumentElement());

			if (!AccessUtils.getReportTreeService().updateReportingLayer(
				layerDetails,
				layerXml,
				userDetails))
				throw new MetricaBusinessException("ReportTreeService failed to update layer " + layerId);
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportTreeManager.createLevel " + fqn);
		}

	}

	/**
	 * Fetches the whole report tree XML for the session user and converts the document element's
	 * children. The result is the first recognised child, or null if there is none.
	 */
	public static DefaultMutableTreeNode createTreeNode(ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		ReportDesignerUserDetails userDetails =
			new ReportDesignerUserDetails(session);
		Document reportTree = getReportTreeRoot(userDetails);
		DefaultMutableTreeNode root =
			new ReportTreeManager().addToTree(reportTree.getDocumentElement(), null);

		return root;
	}

	/**
	 * Deletes a whole stored layer for a three-component name, or a nested element for a deeper
	 * one; nested elements must be empty because isMove is false.
	 */
	public static void deleteLayer(String fqn, ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		ReportDesignerUserDetails userDetails =
			new ReportDesignerUserDetails(session);
		RTSName name = new RTSName(fqn);
		deleteLayer(name, userDetails, false);
	}

	public static void deleteLevel(String fqn, ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		ReportDesignerUserDetails userDetails =
			new ReportDesignerUserDetails(session);
		RTSName name = new RTSName(fqn);
		deleteLevel(name, userDetails, false);
	}

	/**
	 * Removes the element at the name's full locator from its stored layer and writes the layer
	 * back. Unless isMove is true, any child node blocks the delete, including whitespace text
	 * nodes and not only nested elements.
	 */
	private static void deleteLevel(RTSName name, UserDetails userDetails, boolean isMove)
		throws MetricaBusinessException,
		MetricaSystemException {

		String layerId = null;

		try {
			layerId = name.getSpecialLayerId();
			Log.log(Log.DEBUG, "Start ReportTreeManager.deleteLevel " + layerId);

			Document d = getDocument(AccessUtils.getReportTreeService().getReportingLayer(layerId, userDetails));
			Element levelElement =
				(Element) XPathAPI.selectSingleNode(
					d.getDocumentElement(),
					name.getXPathLocatorString());
			if (!isMove && levelElement.getChildNodes().getLength() > 0)
				throw new MetricaBusinessException(
					"ReportTreeManager failed to delete level, children = "
						+ levelElement.getChildNodes().getLength());

			Node parent = levelElement.getParentNode();
			parent.removeChild(levelElement);
			String layerXml = getXml(d.getDocumentElement());
			ReportingLayerDetails layerDetails =
				new ReportingLayerDetails(layerId, 0);
			if (!AccessUtils.getReportTreeService().updateReportingLayer(
				layerDetails,
				layerXml,
				userDetails))
				throw new MetricaBusinessException("ReportTreeService failed to update layer " + layerId);

		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportTreeManager.deleteLevel " + layerId);
		}

	}

	/**
	 * Copies first, then deletes the source with isMove set so a non-empty source level can be
	 * removed. If the write to the destination throws, the delete is never reached and the source
	 * remains.
	 */
	public static void moveLayer(String src, String dest, ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(
				Log.DEBUG,
				"Start ReportTreeManager.moveLayer " + src + " into layer " + dest);

			ReportDesignerUserDetails userDetails =
				new ReportDesignerUserDetails(session);
			RTSName rtsSrcName = new RTSName(src);
			Element layerElement = getLayer(rtsSrcName, userDetails);
			RTSName rtsDestName = new RTSName(dest);
			setLayer(rtsDestName, layerElement, userDetails);
			deleteLayer(rtsSrcName, userDetails, true);
		} finally {
			Log.log(
				Log.DEBUG,
				"End ReportTreeManager.moveLayer " + src + " into layer " + dest);
		}
	}

	/**
	 * Asks the service to purge report id from the stored layer picked by the first three
	 * components of fqn; the rest of fqn is not used.
	 */
	public static void purgeReport(String fqn, String id, ApplicationSession session)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(Log.DEBUG, "Start ReportTreeManager.purgeReport " + id);
			ReportDesignerUserDetails userDetails =
				new ReportDesignerUserDetails(session);
			RTSName name = new RTSName(fqn);
			String layerId = name.getSpecialLayerId();

			if (!AccessUtils.getReportTreeService().purgeReport(layerId, id, userDetails))
				throw new MetricaBusinessException("ReportTreeService failed to purge report " + id);
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportTreeManager.purgeReport " + id);
		}

	}

	/**
	 * A three-component name adds layerElement as a new stored layer, serialised as is. A deeper
	 * name loads the destination's stored layer, relabels the element with the name's last
	 * component, and appends a deep copy under the element found by the parent locator.
	 */
	private static void setLayer(RTSName name, Element layerElement, UserDetails userDetails)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(Log.DEBUG, "Start ReportTreeManager.setLayer " + name.getId());

			if (name.isSpecialLayer()) {
				ReportingLayerDetails layerDetails =
					new ReportingLayerDetails(name.getId(), 0);
				String layerXml = getXml(layerElement);
				if (!AccessUtils.getReportTreeService().addReportingLayer(
					layerDetails,
					layerXml,
					userDetails))
					throw new MetricaBusinessException("ReportTreeService failed to add layer " + name.getId());
			} else {
				String layerId = name.getSpecialLayerId();
				String layerXml = null;
				Document d = getDocument(AccessUtils.getReportTreeService().getReportingLayer(layerId, userDetails));

				Element layerContainer =
					(Element) XPathAPI.selectSingleNode(
						d.getDocumentElement(),
						name.getParentXPathLocatorString());
				// Relabelling changes layerElement itself as well as the copy imported below.
				layerElement.setAttribute(LABEL, name.getLabel());
				// importNode makes a deep copy owned by d; layerElement belongs to another
				// Document, and DOM rejects appending it directly.
				layerContainer.appendChild(d.importNode(layerElement, true));
				layerXml = getXml(d.getDocumentElement());
				ReportingLayerDetails layerDetails =
					new ReportingLayerDetails(layerId, 0);
				if (!AccessUtils.getReportTreeService().updateReportingLayer(
					layerDetails,
					layerXml,
					userDetails))
					throw new MetricaBusinessException("ReportTreeService failed to set layer " + layerId);
			}
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportTreeManager.setLayer " + name.getId());
		}

	}

	// Parser factory that does not resolve external entities or DTDs
	private static DocumentBuilderFactory newDocumentBuilderFactory() {
		DocumentBuilderFactory dbf =
			DocumentBuilderFactory.newInstance();
		// One try covers all three features, so the first unsupported feature also skips the ones
		// after it.
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// parser does not support these features; keep its defaults
		}
		return dbf;
	}

	/**
	 * Parses an XML string with the restricted factory; parse errors propagate to the caller's
	 * generic catch.
	 */
	private static Document getDocument(String xml) throws Exception{
		DocumentBuilderFactory dbf =
			newDocumentBuilderFactory();
		DocumentBuilder db = null;

		db = dbf.newDocumentBuilder();
		return db.parse(new InputSource(new StringReader(xml)));
	}

	private static Element getLayer(RTSName name, UserDetails userDetails)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(Log.DEBUG, "Start ReportTreeManager.getLayer " + name.getId());

			Document d = null;
			Element layerElement = null;
			String layerXml = null;
			String layerId = null;

			if (name.isSpecialLayer()) {
				layerId = name.getId();
			} else {
				layerId = name.getSpecialLayerId();
			}

			layerXml = AccessUtils.getReportTreeService().getReportingLayer(layerId, userDetails);
			if (name.isSpecialLayer()) {
				d = getDocument(layerXml);
				layerElement = d.getDocumentElement();
			} else {
				d = getDocument(layerXml);

				layerElement =
					(Element) XPathAPI.selectSingleNode(
						d.getDocumentElement(),
						name.getXPathLocatorString());
			}
			return layerElement;
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportTreeManager.getLayer " + name.getId());
		}

	}

	/**
	 * Same parsing as getDocument, but errors are caught here and unexpected ones are wrapped in
	 * MetricaSystemException.
	 */
	private static Document getReportTreeRoot(ReportDesignerUserDetails userDetails)
		throws MetricaBusinessException,
		MetricaSystemException {

		DocumentBuilderFactory dbf =
			newDocumentBuilderFactory();
		DocumentBuilder db = null;

		try {
			db = dbf.newDocumentBuilder();
			String treeXml = AccessUtils.getReportTreeService().getReportTree(userDetails);
			Document d = db.parse(new InputSource(new StringReader(treeXml)));
			return d;
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		}

	}

	/**
	 * Serialises the element and its subtree with two-space indenting and "\n" line ends; the
	 * indenting can add whitespace text nodes between elements when the string is parsed again.
	 */
	private static String getXml(Element e) throws IOException {
		OutputFormat format = new OutputFormat();
		format.setIndent(2);
		format.setLineSeparator("\n");

		StringWriter sw = new StringWriter();
		XMLSerializer serial = new XMLSerializer(sw, format);

		//Create a DOM serializer.
		serial.asDOMSerializer();
		serial.serialize(e);
		return sw.toString();
	}

	/**
	 * Three-component names delete the whole stored layer and then ask the service to purge all
	 * layers for the user. Deeper names go to deleteLevel with the same isMove flag.
	 */
	private static void deleteLayer(RTSName name, UserDetails userDetails, boolean isMove)
		throws MetricaBusinessException,
		MetricaSystemException {

		try {
			Log.log(Log.DEBUG, "Start ReportTreeManager.deleteLayer " + name.getId());

			if (name.isSpecialLayer()) {
				if(!AccessUtils.getReportTreeService().deleteReportingLayer(name.getId(), userDetails))
					throw new MetricaBusinessException("ReportTreeService failed to delete layer " + name.getId());
				if (!AccessUtils.getReportTreeService().purgeAllReportingLayers(userDetails))
				  throw new MetricaBusinessException("ReportTreeService failed to purge layers for " + userDetails.getUsername());
			} else {
				deleteLevel(name, userDetails, isMove);
			}
		} catch (MetricaBusinessException e) {
			throw e;
		} catch (MetricaSystemException e) {
			throw e;
		} catch (Exception e) {
			Log.log(Log.ERROR, e, e.getMessage());
			throw new MetricaSystemException(e.getMessage());
		} finally {
			Log.log(Log.DEBUG, "End ReportTreeManager.deleteLayer " + name.getId());
		}

	}

	/**
	 * Splits a dotted name into components. Components 0 to 2 name a stored layer, and components
	 * from index 2 on become label steps of an XPath locator inside that layer's document.
	 */
	private static class RTSName {
		private String id;
		private ArrayList nameComponentList = new ArrayList(10);

		public RTSName(String id) {
			this.id = id;
			// StringTokenizer drops empty tokens, so "a..b" and ".a.b." both give [a, b], and a
			// label containing a dot cannot be expressed.
			StringTokenizer tok = new StringTokenizer(id, ".");
			while (tok.hasMoreTokens()) {
				nameComponentList.add(tok.nextToken());
			}
		}

		public String getId() {
			return id;
		}

		/**
		 * Joins the components from index 3 up to the one before the last. For "a.b.c.d.e.R" that
		 * is "d.e"; for "a.b.c.R" the loop does not run and the result is empty.
		 */
		public String getIdUnderSpecialLayer() {
			StringBuffer sb = new StringBuffer();
			for (int i = 3; i < nameComponentList.size() - 1; i++) {
				sb.append(nameComponentList.get(i));
				if (i != nameComponentList.size() - 2)
					sb.append(".");
			}

			return sb.toString();

		}

		public String getLabel() {
			return (String) nameComponentList.get(nameComponentList.size() - 1);
		}

		/**
		 * Every component except the last, joined with dots, so "a.b.c.X" gives "a.b.c".
		 */
		public String getParentId() {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < nameComponentList.size() - 1; i++) {
				sb.append(nameComponentList.get(i));
				if (i != nameComponentList.size() - 2)
					sb.append(".");
			}

			return sb.toString();

		}

		/**
		 * Needs at least two components.
		 */
		public String getParentLabel() {
			return (String) nameComponentList.get(nameComponentList.size() - 2);
		}

		public String getParentXPathLocatorString() {
			StringBuffer sb = new StringBuffer();
			for (int i = 2; i < nameComponentList.size() - 1; i++) {
				sb.append("/*[@label=");
				sb.append(toXPathLiteral((String) nameComponentList.get(i)));
				sb.append("]");
			}

			return sb.toString();
		}

		/**
		 * True for exactly three components; shorter and longer names are not special layers.
		 */
		public boolean isSpecialLayer() {
			if (nameComponentList.size() == 3)
				return true;
			else
				return false;
		}

		/**
		 * Returns null for fewer than three components; with more, only the first three are kept.
		 */
		public String getSpecialLayerId() {
			if (nameComponentList.size() < 3)
				return null;
			StringBuffer sb = new StringBuffer();
			sb.append(nameComponentList.get(0));
			sb.append(".");
			sb.append(nameComponentList.get(1));
			sb.append(".");
			sb.append(nameComponentList.get(2));

			return sb.toString();
		}

		/**
		 * Like getParentXPathLocatorString but includes the last component, so it locates the
		 * named element itself.
		 */
		public String getXPathLocatorString() {
			StringBuffer sb = new StringBuffer();
			for (int i = 2; i < nameComponentList.size(); i++) {
				sb.append("/*[@label=");
				sb.append(toXPathLiteral((String) nameComponentList.get(i)));
				sb.append("]");
			}

			return sb.toString();

		}

		// Quotes a value as an XPath 1.0 string literal, using concat() when it contains apostrophes
		private static String toXPathLiteral(String value) {
			// Example: O'Brien becomes concat('O', "'", 'Brien'), where each apostrophe closes the
			// current single-quoted part, adds a double-quoted apostrophe and reopens.
			if (value.indexOf('\'') < 0)
				return "'" + value + "'";
			StringBuffer sb = new StringBuffer("concat('");
			for (int i = 0; i < value.length(); i++) {
				char c = value.charAt(i);
				if (c == '\'')
					sb.append("', \"'\", '");
				else
					sb.append(c);
			}
			sb.append("')");
			return sb.toString();
		}

	}

}
