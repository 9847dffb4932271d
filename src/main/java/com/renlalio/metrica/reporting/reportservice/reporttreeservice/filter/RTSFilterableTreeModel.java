package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.xml.transform.TransformerException;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.utils.PrefixResolver;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPath;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
	This class represents the base class for supporting filtering on
	an xml tree of layer nodes.
*/
public class RTSFilterableTreeModel implements Serializable, TreeModel {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/RTSFilterableTreeModel.java reporting_r4.79.0.4:cset.000871:5:5 11/09/04 @(#)";

	/**
		The tree.
	*/
	protected Document treeDoc;

	/**
		The root node of the current tree.
	*/
	private RTSTreeModelNode root;

	/**
		The current filter which is applied to the report list.
	*/
	private PassFilterExpr filter;

	/**
		Has this tree model been filtered?
	*/
	private boolean isFiltered;

	/**
	 * Selects child elements named layer, level or report-def-ref, relative to the context node.
	 * This defines both the tree's children and their order. Example: a layer holding two levels
	 * and a comment has two children.
	 */
	private static final String XPATH_STRING =
								  "layer|level|report-def-ref";

	/**
		A collection of listeners.
	*/
	private ArrayList listeners;

	/**
		Cached XPath objects; the caching isn't thread safe.
	*/
	private transient XPath xpath;
	/**
	 * These fields are transient and rebuilt by executeXPath whenever xpath is null, such as after
	 * deserialization.
	 */
	private transient PrefixResolver namespaceContext;
	private transient XPathContext xctxt;

	/**
		Create a new filterable tree model.
		@param xml the xml data for the tree
	*/
	public RTSFilterableTreeModel(String xml) throws SAXException, IOException {
		DOMParser parser = new DOMParser();
		// Parsing happens before setRoot, so malformed XML throws SAXException and no tree is
		// built.
		parser.parse(new InputSource(new StringReader(xml)));
		setRoot(parser.getDocument());
	}

	/**
		Create a new filterable tree model.
		@param d the xml document for the tree
	*/
	public RTSFilterableTreeModel(Document d) {
		setRoot(d);
	}

	/**
		Change the current tree document.
		@param treeDoc the new tree document
	*/
	public void setRoot(Document treeDoc) {

		try {
			this.treeDoc = treeDoc;
			// The root node is the first selected child of the document element, not the document
			// element itself.
			NodeIterator nl = executeXPath(this.treeDoc.getDocumentElement()).nodeset();
			root = new RTSTreeModelNode(nl.nextNode());
			// Enables every node and notifies listeners for each one. isFiltered is cleared
			// afterwards, so a following unFilter does no work.
			unFilterTree(root);
			isFiltered = false;
		} catch (TransformerException te) {
			// An XPath failure is only printed. treeDoc already points to the new document, while
			// root keeps its previous value.
			System.out.println("TransformerException caught in setRoot() " + te.getMessage());
		}
	}

	/**
		Get the root node.
		@return the root node
	*/
	public Object getRoot() {
		return root;
	}

	/**
		Determine if a specific node is a leaf node.
		@param o a tree-model-node
		@return true if o is a leaf node; false if o is an internal node
	*/
	public boolean isLeaf(Object o) {
		// Leaf status depends only on matching child elements. A node with only text or other
		// elements counts as a leaf, and so does any node whose query fails.
		Node node = ((RTSTreeModelNode)o).getNode();
		int childNodeLen = 0;
		try {
			XObject xpathResult = executeXPath(node);

			/*
			 *  Note: A null result means the node has no children.
			 */
			if (null != xpathResult.mutableNodeset()) {
				childNodeLen = xpathResult.mutableNodeset().size();
			}
		} catch (TransformerException te) {
			System.out.println("TransformerException caught in isLeaf() " + te.getMessage());
		}
		if (childNodeLen == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
		Get the number of children for a parent node.
		@param o a tree-model-node
		@return the number of children
	*/
	public int getChildCount(Object o) {
		// Every call re-runs the XPath query, since nothing is cached per node. A failed query
		// counts as zero children.
		Node node = ((RTSTreeModelNode)o).getNode();
		int childNodeLen = 0;
		try {
			XObject xpathResult = executeXPath(node);

			/*
			 *  Note: A null result means the node has no children.
			 */
			if (null != xpathResult.mutableNodeset()) {
				childNodeLen = xpathResult.mutableNodeset().getLength();
			}
		} catch (TransformerException te) {
			System.out.println("TransformerException caught in getChildCount() " + te.getMessage());
		}
		return childNodeLen;
	}

	/**
		Get a particular child in the collection of children at the
		given index.
		@param o a parent tree-model-node
		@param childIndex the index of the child
		@return the childIndex-th child
	*/
	public Object getChild(Object o, int childIndex) {
		Node node = ((RTSTreeModelNode)o).getNode();
		NodeIterator nl = null;
		Node resultNode = null;
		TreePath pathToNode = ((RTSTreeModelNode)o).getPathToNode();
		int curIndex = 0;

		try {
			nl = executeXPath(node).nodeset();
		} catch (TransformerException te) {
			System.out.println("TransformerException caught in getChild() " + te.getMessage());
		}

		// Reads childIndex + 1 nodes and keeps the last one. For example, index 2 reads three
		// nodes. An index past the end yields a node wrapping null.
		for (int inx = 0; inx <= childIndex; inx += 1) {
			resultNode = nl.nextNode();
		}

		// A new wrapper object is returned on every call.
		return new RTSTreeModelNode(resultNode, pathToNode);
	}

	/**
		Get the index of a particular child in the list of a parent's children.
		@param parent the parent of the child
		@param child a node which is a child of the parent
		@return the index of the child within the parent's children; returns -1 if
		        the node is really not a child of the parent
	*/
	public int getIndexOfChild(Object parent, Object child) {
		Node pNode = ((RTSTreeModelNode)parent).getNode();
		Node cNode = ((RTSTreeModelNode)child).getNode();
		NodeIterator nl = null;
		Node curNode;
		int curIndex = 0;
		try {
			nl = executeXPath(pNode).nodeset();
		} catch (TransformerException te) {
			System.out.println("TransformerException caught in getIndexOfChild() " + te.getMessage());
		}
		while ((curNode = nl.nextNode()) != null) {
			// Matches on the underlying DOM node rather than on the wrapper objects.
			if (curNode.equals(cNode)) {
				return curIndex;
			}
			curIndex += 1;
		}
		return -1;
	}

	/**
		Notify listeners that a tree node has changed significance.
		@param path path to the node that changed
		@param node the node that changed
	*/
	public void valueForPathChanged(TreePath path, Object node) {
		// The listener list is null until the first listener is added, and then nothing is sent.
		if (null != listeners) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				TreeModelListener listener = (TreeModelListener)iter.next();
				listener.treeNodesChanged(new TreeModelEvent(node, path));
			}
		}
	}

	/**
		Add a listener to this tree.
		@param l a tree model listener
	*/
	public void addTreeModelListener(TreeModelListener l) {
		// The list is created lazily. Duplicates are allowed, and removeTreeModelListener drops
		// only the first match.
		if (null == listeners) {
			listeners = new ArrayList();
		}
		listeners.add(l);
	}

	/**
		Remove a listener from this tree.
		@param l a tree model listener
	*/
	public void removeTreeModelListener(TreeModelListener l) {
		for (int i = 0; listeners != null && i < listeners.size(); i += 1) {
			if (listeners.get(i).equals(l)) {
				listeners.remove(i);
				break;
			}
		}
	}

	/**
		Apply a filter set to this tree model.
		@param filter a filter set
	*/
	public void setFilter(PassFilterExpr filter) {
		this.filter = filter;
		// The filter is checked against every leaf right now. isFiltered is set only after the
		// whole tree has been walked.
		filterTree((RTSTreeModelNode)getRoot(), filter);
		isFiltered = true;
	}

	/**
		Get the current filter set applied to this tree model.
		@return the current filter set if it exists; null otherwise
	*/
	public PassFilterExpr getFilter() {
		return filter;
	}

	/**
		Remove any filters from this tree model.
	*/
	public void unFilter() {
		// Skips the full traversal when no filter has been applied since the last reset.
		if (isFiltered) {
			unFilterTree((RTSTreeModelNode)getRoot());
			isFiltered = false;
		}
	}

	/**
		Execute the given xpath with the given context node.
		@param node the node used as the context for the xpath
		@return the resultset of the search. XObject types and interrogators are
				contained within the XObject object.
	*/
	private XObject executeXPath(Node node) throws TransformerException {
		if (null == treeDoc) {
			throw new IllegalStateException(getClass().getName() + ".treeDoc not initialized.");
		}

		// The query is compiled once and reused for every node. The prefix resolver is bound to
		// the document element current at that moment.
		if (null == xpath) {
			namespaceContext = new PrefixResolverDefault(treeDoc.getDocumentElement());
			xctxt = new XPathContext();
			xpath = new XPath(XPATH_STRING, null, namespaceContext, XPath.SELECT, null);
		}

		// Evaluates relative to the given node, so the result is that node's matching children.
		return xpath.execute(xctxt, node, namespaceContext);
	}

	/**
		Recursive function which accomplishes the task of unfiltering
		a tree by doing depth-first tree traversal and resetting the
		filter flag on each node.
		@param start the starting node for the depth-first search.
	*/
	private void unFilterTree(RTSTreeModelNode start) {
		// Children are reset before their parent, so listeners see the deepest nodes change first.
		int numberOfChildren = getChildCount(start);

		for (int index = 0; index < numberOfChildren; index += 1) {
			RTSTreeModelNode curNode = (RTSTreeModelNode)getChild(start, index);
			unFilterTree(curNode);
		}

		if (null != start) {
			start.setEnabled(true);
			valueForPathChanged(start.getPathToNode(), start);
		}
	}

	/**
		Recursive function which accomplishes the task of filtering
		a tree by doing depth-first tree traversal and setting the
		filter flag on each node.
		The general notions supporting the algorithm are:
			a)	If an internal node has any enabled descendants below
				it, it should also be enabled.
			b)	Each node is first disabled.
			c)	A leaf is enabled when it is in the filter-set.
		@param start the starting node for the depth-first search.
		@param filter the filter expression the leaves are checked against
	*/
	private void filterTree(RTSTreeModelNode start, PassFilterExpr filter) {

		// Listeners are notified only on an actual change of state.
		if (start.isEnabled()) {
			start.setEnabled(false);
			valueForPathChanged(start.getPathToNode(), start);
		}

		int numberOfChildren = getChildCount(start);
		for (int index = 0; index < numberOfChildren; index += 1) {
			RTSTreeModelNode curNode = (RTSTreeModelNode)getChild(start, index);
			filterTree(curNode, filter);
			// mark start if at least one child is true
			if (!start.isEnabled() && curNode.isEnabled()) {
				start.setEnabled(true);
				valueForPathChanged(start.getPathToNode(), start);
			}
		}

		// A leaf has no children, so the loop above did nothing for it, and its state comes only
		// from the filter.
		if (isLeaf(start)) {
			// Did we pass the filter?
			try {
				// The filter's collection is fetched again for every leaf. With n leaves and m
				// entries, that is up to n times m comparisons.
				Iterator iter = filter.getReportDetailsCollection().iterator();
				ReportDetails current = null;
				while (iter.hasNext()) {
					current = (ReportDetails) iter.next();
					// Report IDs match when both are null or both are equal. The leaf's version is
					// compared with equals, so it must not be null.
					if ((start.getReportId() == null ? current.getReportId() == null
							: start.getReportId().equals(current.getReportId())) &&
					    start.getVersion().equals(current.getVersionId())) {
						if (!start.isEnabled()) {
							start.setEnabled(true);
							valueForPathChanged(start.getPathToNode(), start);
						}

						// One match is enough; the remaining entries are not checked.
						break;
					}
				}
			} catch (RTSNoReportDetailsException e) {
				// A failing filter leaves the leaf disabled.
				System.out.println("No Report Details for leaf node" + e.toString());
			}
		}
	}

}
