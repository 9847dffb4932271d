package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.NodeType;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class KPIExplorer extends JTree
		implements Autoscroll, DragGestureListener, DropTargetListener, DragSourceListener, MouseListener, ClipboardOwner,
		KPIListener {

	// String constants

	public static String VALID_DROP = null;

	public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIExplorer.java mleditor_r4.79.0.3:cset.042325:175:175 12/18/07 @(#)";

	// Set up DnD source and target
	private DragSource _dragSource = null;

	// Data member for cut and paste operations
	Clipboard clipboard = new Clipboard("KPI Designer Clipboard");

	// Collections
	final HashSet _kpiListeners = new HashSet();

	// Flags
	boolean _isMetaLayerView = false;

	Action defaultRightArrowKeyAction;

	/** The local kpi explorer model */
	KPIExplorerModel _localModel = null;

	/**
	 * <p>Holds a reference to a customized KPI explorer model, created from a GUI node hierarchy which
	 * ideally should be a KPI Editor metalayer.</p>
	 *
	 * @param node A generic node which becomes the tree model's root node.  This can be a regular KPI node
	 * or a special tree root node supporting a user-id object hierarchy.
	 * @see KPINodeInfo
	 */
	public KPIExplorer(GenericNode node) {
		super(node);

		ToolTipManager.sharedInstance().registerComponent(this);
		this.addTreeWillExpandListener(new TreeWillExpandListener() {
			public void treeWillExpand(final TreeExpansionEvent event) throws ExpandVetoException {
				// Selecting the path first lets getSelectedNode return the node being expanded.
				KPIExplorer.this.setSelectionPath(event.getPath());
				final GenericNode node = KPIExplorer.this.getSelectedNode();
				// Expansion is vetoed while the next level is not in the cache. The worker loads
				// it off the event thread and then expands the same path again, and that second
				// attempt passes this check once the cache holds the level.
				if ((null != node) && (node.getChildCount() == 0)
						&& !KPIEditorGUICache.isNextLevelInfoInCache(node)) {
					if (!node.hasChildren()) {
						new SwingWorker(KPIEditorGUIConstants.DRILL_INTO_ACTION + node.getName()) {
							public Object construct() {
								KPIEditorGUICache.getNextLevelNodeInfo(node, !_isMetaLayerView);
								return event.getPath();
							}

							public void finished() {
								KPIExplorer.this.expandPath((TreePath) getValue());
							}
						}.start();
					}
					throw new ExpandVetoException(event);
				}
			}
			public void treeWillCollapse(final TreeExpansionEvent event) {

			}
		});

		this._localModel = new KPIExplorerModel(node);

		/*
		 * Set a default for making the tree selectable. This may be an overkill but it's good to have some anyway
		 */
		this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		// Set the model for the tree
		this.setModel(this._localModel);

		// Set a custom cell renderer for the tree
		this.setCellRenderer(new GenericNodeRenderer());

		// Set if this is a MetaLayer View
		if (KPIEditorGUIConstants.METALAYER_TREE.equals(node.getName())) {
			// The expansion listener reads this flag only when a node expands, so setting it after
			// the listener is registered is enough.
			this._isMetaLayerView = true;
		}

		// Initialize the drag source and its gesture recognizer for copy and move
		this._dragSource = DragSource.getDefaultDragSource();
		DragGestureRecognizer recognizer = this._dragSource.createDefaultDragGestureRecognizer(this,
				DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY, this);

		// Add a mouse listener
		this.addMouseListener(this);

		// Clear bit 4 from the recognizer's source actions
		int action;
		action = recognizer.getSourceActions();
		action = action & ~4;
		recognizer.setSourceActions(action);

		// the class that implements DropTargetListener must also be passed to the
		// constructor. For this case we are assuming that the KPIExplorer class
		// implements DropTargetListener.
		@SuppressWarnings("unused")
		DropTarget dropTarget = new DropTarget(this, // component associated with target
				this // DropTargetListener for the target
				);

		// Set actions for the tree
		InputMap inputMap = this.getInputMap();
		ActionMap actionMap = this.getActionMap();

		// Bind the enter key to the edit action
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "handleEnterKey");
		actionMap.put("handleEnterKey", new handleEnterKey(this));

		// Bind the right arrow key to an action requiring full entry of tree nodes
		KeyStroke aKeystroke = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0);
		// The JTree's own right-arrow action must be captured before the key is rebound below,
		// because handleRightArrowKey delegates to it.
		Object obj = inputMap.get(aKeystroke);
		Action action1 = actionMap.get(obj);
		this.defaultRightArrowKeyAction = action1;
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "handleRightArrowKey");
		actionMap.put("handleRightArrowKey", new handleRightArrowKey(this));
	}

	//implement autoscroll
	public Insets getAutoscrollInsets() {
		int margin = 50;
		Rectangle outer = this.getVisibleRect();
		// Insets(int top, int left, int bottom,
		// int right)
		Insets newInsets = new Insets(outer.y + margin, outer.x + margin, this.getHeight() - (outer.y + outer.height) + margin,
				this.getWidth() - (outer.x + outer.width) + margin);
		return newInsets;
	}

	/**
	 * Checks with the clipboard to determine if a paste is a valid operation.
	 * @return True if paste is ok.
	 * @param node A node to check in the Clipboard.
	 */
	public boolean isPasteValid(final GenericNode node) {
		boolean retval = false;
		GenericNode copyNode = this.getNodeFromClipboard();
		if (copyNode != null) {
			// False when the clipboard is empty or its path no longer resolves to a node.
			retval = this.isDropValid(new TreePath(node.getPath()),
					new TreePath(copyNode.getPath()), false) == VALID_DROP;
		}
		return retval;
	}

	/**
	 * Checks to see if a cut can be performed.
	 * @return True if cut is ok.
	 * @param node A node to check for cutting.
	 */
	public boolean isCutValid(final GenericNode node) {
		// A cut needs write access, and neither cut nor copy may include characteristic nodes.
		return (node.hasWriteCapability() && !this.hasCharacteristicChildren(node));
	}

	/**
	 * Checks to see if a copy can be performed.
	 * @return True if copy is ok.
	 * @param node A node to check for copying.
	 */
	public boolean isCopyValid(final GenericNode node) {
		return !this.hasCharacteristicChildren(node);
	}

	/** Checks to see if data is available on the clipboard.  */
	public boolean isDataOnClipboard() {
		boolean rVal = false;
		if (null != this.clipboard.getContents(null)) {
			rVal = true;
		}
		return rVal;
	}

	/** @param listener add the given KPIListener to the list of listeners for the explorer. */
	public final void addKpiListener(final KPIListener listener) {
		this._kpiListeners.add(listener);
	}

	/** @param listener remove the given KPIListener from the list of listeners for the explorer. */
	public final void removeKPIListener(final KPIListener listener) {
		this._kpiListeners.remove(listener);
	}

	/** Use this to delete a node when called from an arbitrary place.
     @param node Node to be deleted. */
	public final void deleteNode(final GenericNode node) {
		// For a group, the worker loads its children first, so the sub-group check and the
		// descendant notifications see the whole next level.
		new SwingWorker("Opening (for delete group)" + node) {
			public Object construct() {
				if (node.isGroupNode()) {
					KPIEditorGUICache.getNextLevelNodeInfo(node, !_isMetaLayerView);
				}
				return null;
			}

			public void finished() {
				String warningMessageString = null;
				boolean subGroups = false;
				if (node.isObjectNode()) {
					warningMessageString = KPIEditorGUIConstants.CONFIRM_REMOVE_OBJECT;
				} else if (node.isKPINode()) {
					warningMessageString = KPIEditorGUIConstants.CONFIRM_DELETE_KPI;
				} else if (node.isGroupNode()) {
					warningMessageString = KPIEditorGUIConstants.CONFIRM_DELETE_GROUP;
				}

	            final int option = JOptionPane.showConfirmDialog(
	                KPIEditorGUIUtilities.getMainFrame(), warningMessageString,
	                    KPIEditorGUIConstants.CONFIRM_DELETE_DIALOG, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

	            if (option == JOptionPane.YES_OPTION) {
					if (node.isKPINode()) {
						kpiDeleted(node);
					} else if (node.isObjectNode()) {
						objectDeleted(node);
					} else if (node.isGroupNode()) {
						// Only direct children are checked. A group with any sub-group is refused
						// and left in place.
						for (int i = 0; i < node.getChildCount(); i++) {
							if (((GenericNode) node.getChildAt(i)).isGroupNode()) {
								subGroups = true;
								break;
							}
						}
						if (subGroups) {
							JOptionPane.showMessageDialog(
									KPIEditorGUIUtilities.getMainFrame(),
									KPIEditorGUIConstants.ERROR_GROUP_NODE_HAS_SUB_GROUPS,
									KPIEditorGUIConstants.ERROR_LABEL, JOptionPane.PLAIN_MESSAGE);
						} else {
							KPIEditorGUICache.groupDeleted(node);
						}
					}
					// For KPI and object nodes, subGroups stays false, so they are always removed
					// after a YES.
					if (!subGroups) {
						((DefaultTreeModel) (KPIExplorer.this.getModel())).removeNodeFromParent(node);
						// Descendants are notified only after the node has left the model.
						for (GenericNode curGenericNode : (Set<GenericNode>) getAllDescendantKpis(node)) {
						    kpiDeleted(curGenericNode);
						}
						for (GenericNode curGenericNode : (Set<GenericNode>) getAllDescendantObjects(node)) {
							objectDeleted(curGenericNode);
						}
					}
				}
			}
		}.start();
	}

	/** Use this to rename a kpi node.
     @param node The node to be renamed.
     @param point Specifies the coordinates of the datapoint that identifies where the rename dialog box should appear. */
	public final void renameKPINode(final GenericNode node, final Point point) {
		TreePath path = this.getPathForLocation(point.x, point.y);
		// find lower corner of node
		Point treeLocation = this.getLocationOnScreen();
		final Point dialogLocation = new Point(treeLocation.x + point.x - 20, treeLocation.y + point.y - 20);
		new SwingWorker(KPIEditorGUIConstants.GET_INFO_ACTION + path) {
			public Object construct() {
				KPIEditorGUICache.getFullNodeInfo(node, _isMetaLayerView);
				return null;
			}

			public void finished() {
				// The new name gets what remains of 240 characters after the parent's display
				// path. For example, a 200-character parent path leaves 40; at 240 or more nothing
				// can be renamed.
				final int maxNameLength = 240 - ((GenericNode) node.getParent()).getAbsoluteDisplayPath().length();
				if (maxNameLength <= 0) {
					JOptionPane.showMessageDialog(KPIExplorer.this, "Cannot create a new node; its path would be too long",
						KPIEditorGUIConstants.ERROR_LABEL, JOptionPane.ERROR_MESSAGE);
					return;
				}


				RenameDialog rd = null;
				String newName = null;
				rd = new RenameDialog(
					KPIEditorGUIUtilities.getMainFrame(), KPIEditorCommonConstants.KPI_NODE_TYPE,
					node.getName(), dialogLocation, maxNameLength);
				newName = rd.getNewKPIName();

				if (!rd.getCancelled()) {
					// A name that differs from the current one only by case is treated as
					// unchanged, and nothing happens.
					if ((newName != null) && (newName.length() != 0) && !newName.equalsIgnoreCase(node.getName())) {

						// FOR KPI NODES ONLY
						if (!KPIEditorGUIUtilities.isValidName(newName)) {
							JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(), KPIEditorGUIConstants.INVALID_KPI_NAME + " Please Remove all illegal characters.", KPIEditorGUIConstants.INVALID_KPI_NAME_TITLE, JOptionPane.PLAIN_MESSAGE);
							return;
						} else {
							GenericNode parent = (GenericNode) node.getParent();

							if (parent != null) {
								for (int i = 0; i < parent.getChildCount(); i++) {
									// Name must be unique across the parent node
									GenericNode child = (GenericNode) parent.getChildAt(i);
									// Sibling names must be unique without regard to case, not
									// counting the node itself.
									if (child.getName().equalsIgnoreCase(newName) && child != node) {
										JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(),
											KPIEditorGUIConstants.ERROR_NODE_IS_ALREADY_A_CHILD, KPIEditorGUIConstants.ERROR_LABEL,
											JOptionPane.PLAIN_MESSAGE);

										return;
									}
								}
							}
							// Call local handler for kpi rename ops such as open windows, open editors, etc
							KPIEditorGUICache.kpiRenamed(node);
							// The old path is captured before the rename so listeners can find
							// entries stored under it.
							String oldAbsoluteName = node.getAbsolutePath();
							node.setName(newName);
							// The stored KPI name is rebuilt from the absolute display path with
							// '.' turned into '/'; for example, "Sales.Revenue" gives
							// "Sales/Revenue".
							node.setName(convertParentPathToName(node.getAbsoluteDisplayPath()));

							// update the tree model
							_localModel.reload(node);

							for (KPIListener kpiListener : (HashSet<KPIListener>)_kpiListeners) {
							    kpiListener.KPIRenamed(oldAbsoluteName, node);
							}
						}
					}
				}
			}
		}.start();
	}

	/**
	 * Collects KPI nodes below parentNode without descending into KPIs. The node itself is never
	 * included, and it returns an empty set when there are no children.
	 */
	final Set getAllDescendantKpis(DefaultMutableTreeNode parentNode) {
		Set returnSet = new HashSet();
		if (parentNode.getChildCount() > 0) {
			for (Enumeration e = parentNode.children(); e.hasMoreElements();) {
				GenericNode currentNode = (GenericNode) e.nextElement();
				if (currentNode.isKPINode()) {
					returnSet.add(currentNode);
				} else {
					returnSet.addAll(getAllDescendantKpis(currentNode));
				}
			}
		}
		return returnSet;
	}

	/**
	 * Collects object nodes at any depth below parentNode, including objects below other objects.
	 */
	final Set getAllDescendantObjects(DefaultMutableTreeNode parentNode) {
		Set returnSet = new HashSet();
		if (parentNode.getChildCount() > 0) {
			for (Enumeration e = parentNode.children(); e.hasMoreElements();) {
				GenericNode currentNode = (GenericNode) e.nextElement();

				if (currentNode.isObjectNode()) {
					returnSet.add(currentNode);
				}

				returnSet.addAll(getAllDescendantObjects(currentNode));
			}
		}
		return returnSet;
	}

	/** Use this to rename a group node.
     @param node The node to be renamed.
     @param point Specifies the coordinates of the datapoint that identifies where the rename dialog box should appear. */
	public final void renameGroupNode(final GenericNode node, final Point point) {
		// find lower corner of node
		Point treeLocation = this.getLocationOnScreen();
		Point dialogLocation = new Point(treeLocation.x + point.x - 20, treeLocation.y + point.y - 20);

	    String warningMessage = KPIEditorGUIConstants.GROUP_RENAME_POSSIBLE_WARNING_DIALOG_TEXT;
	
	    // The warning depends on the number of descendant KPIs: none gives the "possible" text,
	    // one the singular text, and more a localized message with the count. If the lookup fails,
	    // the plain plural text is used.
	    int numberOfSubKPIs = getAllDescendantKpis(node).size();

        if (numberOfSubKPIs == 1) {
            warningMessage = KPIEditorGUIConstants.GROUP_RENAME_DEFINITE_WARNING_DIALOG_TEXT_SINGULAR;
        } else if (numberOfSubKPIs > 1) {
        	//I18N Implementation
        	try {
				  warningMessage = KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().getMessage(
                     "kpidesignergui_groupRenameDefiniteWarningDialogTextPluralWithKPICount", new String[]{""+numberOfSubKPIs});
			} catch (MetricaSystemException ex) {
				KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, ex);
				warningMessage = KPIEditorGUIConstants.GROUP_RENAME_DEFINITE_WARNING_DIALOG_TEXT_PLURAL;
			} catch (RemoteException ex) {
				KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, ex);
				warningMessage = KPIEditorGUIConstants.GROUP_RENAME_DEFINITE_WARNING_DIALOG_TEXT_PLURAL;
			}

        }

        int option = this.confirm(warningMessage);

        if (option == JOptionPane.YES_OPTION) {
			// Same 240-character budget as for KPI renames, measured from the parent's display
			// path.
			final int maxNameLength = 240 - ((GenericNode) node.getParent()).getAbsoluteDisplayPath().length();
			if (maxNameLength <= 0) {
				JOptionPane.showMessageDialog(this, "Cannot create a new node; it's path would be too long",
					KPIEditorGUIConstants.ERROR_LABEL, JOptionPane.ERROR_MESSAGE);
				return;
			}

			RenameDialog rd = null;
			String newName = null;
			rd = new RenameDialog(
				KPIEditorGUIUtilities.getMainFrame(), KPIEditorCommonConstants.GROUP_NODE_TYPE,
				node.getName(), dialogLocation, maxNameLength);
			newName = rd.getNewGroupName();

			if (!rd.getCancelled()) {
				if ((newName != null) && (newName.length() != 0) && !newName.equalsIgnoreCase(node.getName())) {
					// FOR GROUP NODES ONLY
					if (!KPIEditorGUIUtilities.isValidName(newName)) {
						JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(), KPIEditorGUIConstants.INVALID_KPI_NAME + " Please Remove all illegal characters.", KPIEditorGUIConstants.INVALID_KPI_NAME_TITLE, JOptionPane.PLAIN_MESSAGE);
					} else {
						GenericNode parent = (GenericNode) node.getParent();
						if (parent != null) {
							for (int i = 0; i < parent.getChildCount(); i++) {
								// Name must be unique across the parent node
								GenericNode child = (GenericNode) parent.getChildAt(i);
								if (child.getName().equalsIgnoreCase(newName) && child != node) {
									JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(),
										KPIEditorGUIConstants.ERROR_NODE_IS_ALREADY_A_CHILD, KPIEditorGUIConstants.ERROR_LABEL, JOptionPane.PLAIN_MESSAGE);
									return;
								}
							}

						}
						// Unlike a KPI rename, the group name is stored as entered, without a path
						// prefix.
						node.setName(newName);
						KPIEditorGUICache.groupRenamed(node, this);
						_localModel.reload(node);
					}
				}
			}
		}
	}

	/** Use this to open a properties view for a kpi node.
     @param point Specifies the data point set by the caller. */
	public final void viewKPINodeProperties(final Point point) {
		final TreePath path = this.getPathForLocation(point.x, point.y);
		if (null == path) {
			return;
		}
		final GenericNode lastPathComponent = (GenericNode) path.getLastPathComponent();
		new SwingWorker(KPIEditorGUIConstants.GET_PROPERTY_INFO_ACTION + path) {
			public Object construct() {
				KPIEditorGUICache.getFullNodeInfo(lastPathComponent, _isMetaLayerView);
				return null;
			}

			public void finished() {
				PropertiesDialog pd = new PropertiesDialog(KPIEditorGUIUtilities.getMainFrame(), lastPathComponent, true);
			}
		}.start();
	}

	private int confirm(String text) {
				JOptionPane input = new JOptionPane(text, JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION);

				JDialog dialog = input.createDialog(KPIEditorGUIUtilities.getMainFrame(), KPIEditorGUIConstants.GROUP_RENAME_WARNING_DIALOG_TITLE);
				// This walks the component tree that JOptionPane builds down to the OK and Cancel
				// buttons so they can be given names. The indexes must match that layout, or a
				// cast or index exception follows.
				Container container1 = (Container) dialog.getComponents()[0];
				container1 = (Container) container1.getComponents()[1];
				container1 = (Container) container1.getComponents()[0];
				container1 = (Container) container1.getComponents()[0];
				container1 = (Container) container1.getComponents()[1];
				Component component1 = container1.getComponent(0);
				Component component2 = container1.getComponent(1);
				component1.setName("JOptionPane.OK");
				component2.setName("JOptionPane.CANCEL");
				dialog.show();

				// Closing the dialog without a button leaves no Integer value
				Object value = input.getValue();
				// OK_CANCEL_OPTION returns OK_OPTION, which has the same value as YES_OPTION (0),
				// so callers may compare against either.
				if (!(value instanceof Integer)) {
					return JOptionPane.CLOSED_OPTION;
				}
				return ((Integer) value).intValue();
	}

	/** Use this to create a new node under a selected parent.
     @param node The node to create.
     @param point Specifies the data point set by the caller.
     @param nodeType Specifies the node type to create: group, object or KPI. */
	public final void createNewNode(final GenericNode node, final Point point, final NodeType nodeType) {
		NodeDialog nd = null;
		String newNodeNameTmp = null;
		String newKPITypeTmp = null;
		// find lower corner of node
		Point treeLocation = this.getLocationOnScreen();
		Point dialogLocation = new Point(treeLocation.x + point.x - 20, treeLocation.y + point.y - 20);
		// Here the new node's parent is the node itself, so its path counts against the 240
		// characters.
		final int maxNameLength = 240 - node.getAbsoluteDisplayPath().length();
		if (maxNameLength <= 0) {
			JOptionPane.showMessageDialog(this, "Cannot create a new node; it's path would be too long",
				KPIEditorGUIConstants.ERROR_LABEL, JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (nodeType.equals(KPIEditorCommonConstants.GROUP_NODE_TYPE)) {
			nd = new NodeDialog(KPIEditorGUIUtilities.getMainFrame(),
				KPIEditorCommonConstants.GROUP_NODE_TYPE, dialogLocation, maxNameLength);
			newNodeNameTmp = nd.getNewGroupName();
		} else if (nodeType.equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE)) {
			nd = new NodeDialog(KPIEditorGUIUtilities.getMainFrame(),
				KPIEditorCommonConstants.OBJECT_NODE_TYPE, dialogLocation, maxNameLength);
			newNodeNameTmp = nd.getNewObjectType();
		} else if (nodeType.equals(KPIEditorCommonConstants.KPI_NODE_TYPE)) {
			nd = new NodeDialog(KPIEditorGUIUtilities.getMainFrame(),
				KPIEditorCommonConstants.KPI_NODE_TYPE, dialogLocation, maxNameLength);
			// The parent path is joined with '/', so getTreeNode sees the whole KPI name as one
			// token and does not split it into levels. For example, parent "Sales.East" and name
			// "Rev" give "Sales/East/Rev".
			String newKPINameTmp = nd.getNewKPIName();
			newNodeNameTmp = ((newKPINameTmp == null) || newKPINameTmp.equals("")) ? newKPINameTmp
					: convertParentPathToName(node.getAbsoluteDisplayPath()) + "/" + newKPINameTmp;
			newKPITypeTmp = nd.getNewKPIType();
		}

		final String newNodeName = newNodeNameTmp;
		final String newKPIType = newKPITypeTmp;

		// The "create" button was not clicked, no need to proceed
		if (nd.getCancelled()) {
			return;
		} else if ((newNodeName == null) || newNodeName.equals("")) // create clicked, but no name entered
		{
			JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(),
					KPIEditorGUIConstants.ERROR_NODE_NAME_ENTRY_BLANK);
			return;
		} else {
			// /////////// SUCCESS /////////////
			new SwingWorker(KPIEditorGUIConstants.DRILL_INTO_FOR_CREATE_ACTION + node.getName()) {
				public Object construct() {
					// The parent's existing children must be in the cache before getTreeNode
					// checks for a duplicate.
					KPIEditorGUICache.getNextLevelNodeInfo(node, !_isMetaLayerView);
					return getTreeNode(node, newNodeName, nodeType, newKPIType);
				}

				public void finished() {
					GenericNode retVal = (GenericNode) getValue();
					selectAndShowNode(retVal);
				}
			}.start();
		}
	}

	/** Scrolls the tree so that a row-sized area around the cursor is visible.
     @param cursorLocation The current cursor location. */
	public void autoscroll(Point cursorLocation) {
		// Scrolls to a square one row high around the cursor, using 30 pixels when no row is
		// found. For example, an 18-pixel row gives an 18x18 square starting 9 pixels above and to
		// the left of the cursor.
		Rectangle rowBounds = this.getRowBounds(this.getClosestRowForLocation(cursorLocation.x, cursorLocation.y));
		int size = 30;
		if (rowBounds != null) {
			size = (int) rowBounds.getHeight();
		}
		int halfSize = size / 2;
		this.scrollRectToVisible(new Rectangle(cursorLocation.x - halfSize, cursorLocation.y - halfSize, size, size));
	}

	/** Opens a KPI node for editing.
     @param node The node to edit; if null, the selected node is used.
     @param editable True to put the node into edit mode when it has write capability. */
	public final void editKPINode(GenericNode node, boolean editable) {
		if (node == null) {
			if (null == this.getSelectedNode()) {
				return;
			}
			node = this.getSelectedNode();
		}
		final GenericNode targetNode = node;
		if (targetNode.getUserObject() instanceof KPINodeInfo) {
			// Edit mode needs both write capability and a request for editing; otherwise the node
			// opens read-only.
			if (targetNode.hasWriteCapability() && editable) {
				targetNode.setToEditMode(true);
			} else {
				targetNode.setToEditMode(false);
			}
			new SwingWorker(KPIEditorGUIConstants.GET_INFO_FOR_EDIT_ACTION + targetNode.getAbsoluteDisplayPath()) {
				public Object construct() {
					KPIEditorGUICache.getFullNodeInfo(targetNode, _isMetaLayerView);
					return null;
				}

				public void finished() {
					// Listeners are told only once the cache has filled in the full KPI, not while
					// it is still lightweight.
					if (!KPIEditorGUIUtilities.isKPINodeLightweight(targetNode)) {
						for (KPIListener kpiListener : (HashSet<KPIListener>)_kpiListeners) {
							kpiListener.KPIEdited(targetNode);
						}
					}
				}
			}.start();
		}
	}

	/////////////////////////////////////////////
	// Drag and Drop Listeners and Constants
	/////////////////////////////////////////////

	// implement DragGestureListener
	/** This is automatically called when a drag has been recognized.
     A Drag Gesture Recognizer (DGR) may be associated either with a
     Component or with a Drag Source (or one of its subclasses).
     The DGR will have its own listener which calls this method as soon
     as any of the specified "drag trigger actions" has occurred on the DragSource
     or the Component.  This will result in this method being called with an argument
     describing the event.  The triggering action may continue until this method is
     exited.  Where the triggering action is a motion event, the recognizing event
     object will be the first such event which exceeded the current threshold.
     @param dge The DGR-generated event.  */
	public final void dragGestureRecognized(DragGestureEvent dge) {

		// No drag starts while a background operation is running or in the metalayer view.
		if (KPIEditorGUIUtilities.isBusy()) {
			return;
		}

		GenericNode selection = this.getSelectedNode();
		if ((selection != null) && !this._isMetaLayerView) {
			// The drop resolves this string with getTreeNode, which splits it on '.'.
			StringSelection transferable = new StringSelection(selection.getAbsoluteDisplayPath());

			this._dragSource.startDrag(dge,                    // DragGestureEvent triggered this event
					null, // default mouse cursors provided by system
					transferable, // transferable object
					this);                    // drag source listener

		}
	}

	// implement DragSourceListener
	/** DragSourceListener interface method: Invoked when the drag operation has
     terminated with a drop on the operation that accepted the drag.
     @param dsde The DragSourceDropEvent object.*/
	public final void dragDropEnd(DragSourceDropEvent dsde) {
		StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.READY_MESSAGE,
				KPIEditorGUIConstants.STATUS_BAR_READY);
	}

	public final void dragEnter(DragSourceDragEvent dsde) {
	}

	public final void dragOver(DragSourceDragEvent dsde) {
	}

	public final void dropActionChanged(DragSourceDragEvent dsde) {
	}

	public final void dragEnter(DropTargetDragEvent dtde) {
	}

	public final void dragExit(DropTargetEvent dte) {
	}

	public final void dragExit(DragSourceEvent dse) {
	}

	public final void dropActionChanged(DropTargetDragEvent dtde) {
	}

	// implement DropTargetListener
	/** User has completed the drop operation.
     Once a drop has occurred, we must call one of the following:
     rejectDrop, acceptDrop, dropComplete using the DropTargetDropEvent
     respectively.
     @param dtde The DropTargetDropEvent.*/
	public final void drop(DropTargetDropEvent dtde) {
		try {
			Transferable tr = dtde.getTransferable();
			if (tr.isDataFlavorSupported(DataFlavor.stringFlavor)) {
				// Find the dragged node from its path
				GenericNode targetNode = getTreeNode(null, tr.getTransferData(DataFlavor.stringFlavor).toString());
				if (targetNode == null) {
					dtde.rejectDrop();
					return;
				}
				// Create a tree path with the absolute path of the dragged node
				final TreePath targetPath = new TreePath(targetNode.getPath());

				// grab the location of the drop
				Point targetPoint = dtde.getLocation();
				// gets TreePath of node at that location
				final TreePath path = this.getPathForLocation(targetPoint.x, targetPoint.y);
				if (path == null) {
					return;
				}

				final GenericNode pathNode = (GenericNode) path.getLastPathComponent();
				new SwingWorker(KPIEditorGUIConstants.DRILL_INTO_FOR_DRAG_DROP_ACTION + pathNode.getName() + ", " + targetNode.getName()) {
					public Object construct() {
						final String statusBar = StatusBarHandler.getInstance().getStatusBarText();

						String message = isDropValid(path, targetPath, true);
						if (message != VALID_DROP) {
							ExceptionHandler.showErrorMessage(message);
							dtde.rejectDrop();
							return null;
						} else {
							KPIEditorGUICache.getNextLevelNodeInfo(pathNode, !_isMetaLayerView);
							// Load the full info of the dragged node
							KPIEditorGUICache.getFullNodeInfo(targetNode, _isMetaLayerView);

							expandBranchFully(targetNode);
						}

						return Boolean.TRUE;
					}

					public void finished() {
						Object retVal = getValue();
						if (retVal != null) {
							// Determine if this is a copy or a move
							boolean isACopy = (DnDConstants.ACTION_COPY == dtde.getDropAction());
							try {
								// now perform the actual drop
								if (doDrop(path, targetPath, isACopy)) {
									dtde.acceptDrop(isACopy ? DnDConstants.ACTION_COPY : DnDConstants.ACTION_MOVE);
								} else {
									dtde.rejectDrop();
								}
							} finally {
								// dropComplete runs whether doDrop accepted or rejected the drop.
								dtde.getDropTargetContext().dropComplete(true);
							}
						}
					}
				}.start();
			} else {
				dtde.rejectDrop();
			}
		} catch (IOException io) {
			io.printStackTrace();
			dtde.rejectDrop();
		} catch (UnsupportedFlavorException ufe) { // Not a string flavor
			KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, ufe);
			dtde.rejectDrop();
		}
	}

	public final void dragOver(DropTargetDragEvent dtde) {

		// The source is taken from the lead selection, which is the node dragGestureRecognized put
		// on the transferable. Passing false keeps hover checks from fetching anything from the
		// cache.
		String isValidDrop = isDropValid(this.getPathForLocation(dtde.getLocation().x,
				dtde.getLocation().y), new TreePath(this.getLeadSelectionPath().getPath()), false);
		if (isValidDrop == VALID_DROP) {
			StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.READY_MESSAGE,
					KPIEditorGUIConstants.STATUS_BAR_READY);
			// Only an explicit move is accepted as a move, and every other action is accepted as a
			// copy.
			if (dtde.getDropAction() == DnDConstants.ACTION_MOVE) {
				dtde.acceptDrag(DnDConstants.ACTION_MOVE);
			} else {
				dtde.acceptDrag(DnDConstants.ACTION_COPY);
			}
		} else {
			StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.BUSY_MESSAGE, isValidDrop);
			dtde.rejectDrag();
		}
	}

	/** Performs a cut operation on a generic node.
     @param currentNode Node to perform the operation on. */
	public void doCut(GenericNode currentNode) {
		this.putNodeOntoClipboard(KPIEditorGUIConstants.CUT, currentNode);
	}

	/** Performs a copy operation on a generic node.

     @param currentNode Node to perform the operation on. */
	public void doCopy(GenericNode currentNode) {
		this.putNodeOntoClipboard(KPIEditorGUIConstants.COPY, currentNode);
	}

	/** Performs a paste operation on a generic node.
     @param currentNode Node to perform the operation on. */
	public void doPaste(final GenericNode currentNode) {

		// get the node that is on the clipboard
		final GenericNode copyNode = this.getNodeFromClipboard();
		// Create a tree path and populate with the pasted node
		final TreePath destinationPath = new TreePath(currentNode.getPath());
		final TreePath sourcePath = new TreePath(copyNode.getPath());

		new SwingWorker(KPIEditorGUIConstants.DRILL_INTO_FOR_PASTE_ACTION + currentNode.getName() + ", " + copyNode.getName()) {
			public Object construct() {
				String isValidDrop = isDropValid(destinationPath, sourcePath, true);
				// The paste follows the same rules as a drop, loading the destination level and
				// the whole copied branch before doDrop runs on the event thread.
				if (isDropValid(destinationPath, sourcePath, true) != VALID_DROP) {
					ExceptionHandler.showErrorMessage(isValidDrop);
					return null;
				} else {
					KPIEditorGUICache.getNextLevelNodeInfo(currentNode, !_isMetaLayerView);
					KPIEditorGUICache.getFullNodeInfo(copyNode, _isMetaLayerView);
					expandBranchFully(copyNode);
				}

				return Boolean.TRUE;
			}

			public void finished() {
				Object retVal = getValue();
				if (retVal != null) {
					if (copyNode != null) {
						// determine if this is a copy or a move
						boolean isACopy = isClipboardDataForCopy();
						doDrop(new TreePath(currentNode.getPath()),
							new TreePath(copyNode.getPath()), isACopy);
						// A cut's data is cleared after one paste, so pasting again cannot move
						// the node a second time.
						if (!isACopy) {
							// This was a `cut' operation, so it needs to be cleared from the clipboard.
							clipboard.setContents(null, KPIExplorer.this);
						}
					} else {
						KPIEditorGUILog.logDebugMessage("Cannot find node for paste");
					}
				}
			}
		}.start();
	}

	// ClipboardOwner interface
	public void lostOwnership(Clipboard clip, Transferable contents) {
	}

	// MouseListener interface

	/** Handles all mouse click events.
     @param me MouseEvent from the event listener. */
	public final void mouseClicked(MouseEvent me) {
		// A double-click opens the KPI read-only through the selected node. The first click of the
		// pair has already selected it.
		if (2 == me.getClickCount()) {
			TreePath path = this.getPathForLocation(me.getPoint().x, me.getPoint().y);
			if (path != null) {
				if (((GenericNode) (path.getLastPathComponent())).isKPINode()) {
					this.editKPINode(null, false);
				}
			}
		} else if (SwingUtilities.isRightMouseButton(me)) {
			TreePath path = this.getPathForLocation(me.getPoint().x, me.getPoint().y);

			if (path != null) {
				GenericNode currentNode = (GenericNode) (path.getLastPathComponent());
				// The root gets no context menu. Other nodes are selected before the menu handler
				// is attached.
				if (!currentNode.isRoot()) {
					this.setSelectionPath(path);
					this.addMouseListener(new NodeMenuHandler(this, me, currentNode, this._isMetaLayerView));
				}
			}
		}
	}

	public final void mousePressed(MouseEvent me) {
	}

	public final void mouseReleased(MouseEvent me) {
	}

	public final void mouseEntered(MouseEvent me) {
	}

	public final void mouseExited(MouseEvent me) {
	}

	/** Gets called to indicate that a KPI has been deleted.
     @param node Generic node that was deleted. */
	// KPIListener interface
	public void KPIDeleted(GenericNode node) {
		// In the metalayer view, deleted KPIs stay in the tree.
		if (!this._isMetaLayerView) {
			((DefaultTreeModel) (this.getModel())).removeNodeFromParent(node);
		}
	}
	/** Gets called to indicate that a KPI has been edited.
     @param node Generic node that was edited. */
	public void KPIEdited(GenericNode node) {
	}
	/** Gets called to indicate that a KPI has been added.
     @param node Generic node that was added. */
	public void KPIAdded(GenericNode node) {
	}
	/** Gets called to indicate that a KPI has been renamed.
     @param oldPathName Old path name.
     @param newNode Generic node containing the new name information. */
	public void KPIRenamed(String oldPathName, GenericNode newNode) {
	}

	/**
     Adds a KPI with the given name and type under the given object.
     @param objectName The object name to perform the `add' on.
     @param kpiName The name of the KPI.
     @param kpiType Type of KPI to add.
     */
	public final void addNewPersonalKPI(final String objectName, final String kpiName, final String kpiType) {
		new SwingWorker(KPIEditorGUIConstants.DRILL_INTO_FOR_CREATE_ACTION + objectName + "." + kpiName) {
			public Object construct() {
				GenericNode obj = getTreeNode(KPIEditorGUICache.getUserRootNode(), objectName, KPIEditorCommonConstants.OBJECT_NODE_TYPE, null);
				GenericNode kpi = getTreeNode(obj, convertParentPathToName(obj.getAbsoluteDisplayPath()) + "/" + kpiName, KPIEditorCommonConstants.KPI_NODE_TYPE, kpiType);
				return kpi;
			}

			public void finished() {
				selectAndShowNode((GenericNode) getValue());
			}
		}.start();
	}

	/** Checks whether the clipboard holds data from a copy rather than a cut. */
	final boolean isClipboardDataForCopy() {
		boolean retval = false;
		Transferable tr = this.clipboard.getContents(null);
		if (tr != null) {
			try {
				String strData = (String) tr.getTransferData(DataFlavor.stringFlavor);
				// The command is the text before the first '.', so it must equal COPY exactly for
				// the data to count as a copy.
				int index = strData.indexOf('.');
				String command = strData.substring(0, index);
				if (command.equals(KPIEditorGUIConstants.COPY)) {
					// set the type
					retval = true;
				}
			} catch (IOException exc) {
				KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, exc);
			} catch (UnsupportedFlavorException exc1) {
				KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, exc1);
			}
		}
		return retval;
	}

	/** Returns a node from the clipboard. */
	private GenericNode getNodeFromClipboard() {
		GenericNode returnNode = null;
		Transferable tr = this.clipboard.getContents(null);
		if (tr != null) {
			try {
				String strData = (String) tr.getTransferData(DataFlavor.stringFlavor);
				// Everything after the first '.' is the dot-separated path, and it is resolved
				// from the tree root.
				int index = strData.indexOf('.');
				String absolutePath = strData.substring(index + 1);
				KPIEditorGUILog.logDebugMessage("Got path from clipboard: " + absolutePath);
				returnNode = this.getTreeNode(null, absolutePath);
				if (returnNode == null) {
					KPIEditorGUILog.logDebugMessage("Could not find node, abandoning paste for: " + absolutePath);
				}
			} catch (IOException exc) {
				KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, exc);
			} catch (UnsupportedFlavorException exc1) {
				KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, exc1);
			}
		}
		return returnNode;
	}

	/** Places a node on the clipboard to wait for a paste operation.
     @param command Specifies a command to use.
     @param node Node to place on the clipboard. */
	private void putNodeOntoClipboard(String command, TreeNode node) {
		// Builds command + ".name1.name2...", skipping the root (the only node without a parent)
		// and using each node's toString. For root>Sales>Revenue the content is the command
		// followed by ".Sales.Revenue". The command must therefore contain no '.', and a name
		// containing '.' reads back as two levels.
		StringBuffer absolutePath = new StringBuffer();

		while (node != null) {
			if (node.getParent() != null) {
				absolutePath.insert(0, "." + node);
			}
			node = node.getParent();
		}
		clipboard.setContents(new StringSelection(command + absolutePath.toString()), this);

	}

	/** Simply returns the currently selected node. */
	final GenericNode getSelectedNode() {
		// Returns the last component of the lead selection path, or null when nothing is selected.
		if ((null != this.getLeadSelectionPath()) &&
			(null != this.getSelectionPath().getLastPathComponent())) {

			return (GenericNode) this.getLeadSelectionPath().getLastPathComponent();
		} else {
			return null;
		}
	}

	/** Returns a selected tree node or creates a new node using the specified information.
     @param parentOfLevelToCreate The GenericNode naming the parent of the level to be created.
     @param personalNodeName A String naming the node to create.
     @param nodeType An NodeType which identifies one of: Object, KPI, Group.
     @param kpiTypeName A String naming a KPI type (used only if KPI node). */
	final GenericNode getTreeNode(GenericNode parentOfLevelToCreate, String personalNodeName, NodeType nodeType, String kpiTypeName) {
		GenericNode currentNode = parentOfLevelToCreate;
		GenericNode nextNodeToReturn = null;
		String fullName = personalNodeName;
		// make sure the currentNode nodes children are in cache first
		KPIEditorGUICache.getNextLevelNodeInfo(currentNode, !this._isMetaLayerView);

		// The name is split on '.', and each token is one tree level below parentOfLevelToCreate.
		// A name joined with '/' stays a single token. An empty name yields no tokens and a null
		// result.
		StringTokenizer st = new StringTokenizer(fullName, ".");
		while (st.hasMoreElements()) {
			boolean nodeAlreadyExists = false;
			String key = (String) st.nextElement();
			nextNodeToReturn = null;
			for (int i = 0; i < _localModel.getChildCount(currentNode); i++) {
				GenericNode child = (GenericNode) currentNode.getChildAt(i);
				// Only children of the requested node type are reused. A same-named child of
				// another type does not stop a new node from being created next to it.
				if (child.getNodeType().equals(nodeType)) {
				if (child.getName().toLowerCase().equals(
					convertFullNameToKPIName(key).toLowerCase())) {
						KPIEditorGUILog.logger.log(KPIEditorGUILog.NODE_ALREADY_EXISTS);
						KPIEditorGUICache.getNextLevelNodeInfo(child, !this._isMetaLayerView);
						nextNodeToReturn = child;
						nodeAlreadyExists = true;
						break;
					}
				}
			}
			if (nextNodeToReturn == null) {
				if (nodeType == KPIEditorCommonConstants.KPI_NODE_TYPE) {
					nextNodeToReturn = new GenericNode(new KPINodeInfo(key,
						KPIEditorGUIUtilities.translateStringToKPITypeSelection(kpiTypeName)));
					KPIEditorGUICache.setDefaultsForKPINodeObject(nextNodeToReturn);
				} else if (nodeType == KPIEditorCommonConstants.OBJECT_NODE_TYPE) {
				KPIEditorMetaobject object = new KPIEditorMetaobject(key);
					// The object's properties are looked up with the full name, not the current
					// token.
					object.setPropertiesMap((KPIEditorGUICache.getFullObjectInfo(fullName)).getPropertiesMap());
					nextNodeToReturn = new GenericNode(object);
					KPIEditorGUICache.setDefaultsForKPINodeObject(nextNodeToReturn);
				} else {
					nextNodeToReturn = new GenericNode(new GenericNodeInfo(key, nodeType));
				}
				// only add the node if it is new
				addTreeNode(currentNode, nextNodeToReturn);
			} else if (nodeAlreadyExists) {
				// An existing KPI or group shows an error, but it is still returned and used as
				// the next level. Existing objects are reused silently.
				if (nextNodeToReturn.isKPINode() || nextNodeToReturn.isGroupNode()) {
					JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(),
							KPIEditorGUIConstants.ERROR_NODE_IS_ALREADY_A_CHILD, KPIEditorGUIConstants.ERROR_LABEL,
							JOptionPane.PLAIN_MESSAGE);
				}
			}
			currentNode = nextNodeToReturn;
		}
		return nextNodeToReturn;
	}

	/**
     Finds the node for a '.'-separated path below the given parent, matching names case-insensitively.
     @param parentIn The node to search from; the tree root if null.
     @param objectPathToFind The '.'-separated path to find.
     @return The node found, or null.
     */
	public GenericNode getTreeNode(final GenericNode parentIn, final String objectPathToFind) {

		GenericNode parent = parentIn;

		if (parent == null) {
			parent = (GenericNode) this.getModel().getRoot();
		}

		String objectPathToFindNew = objectPathToFind;
		String branchNameToFind = objectPathToFindNew;

		// Splits off the first '.'-separated segment. For example, "A.B.C" looks for A under the
		// parent and then recurses with "B.C".
		int periodLoc = objectPathToFindNew.indexOf('.');
		if (periodLoc >= 0) {
			branchNameToFind = objectPathToFindNew.substring(0, periodLoc);
			objectPathToFindNew = objectPathToFindNew.substring(periodLoc + 1);
		} else {
			objectPathToFindNew = null;
		}

		GenericNode returnNode = null;

		for (int i = 0, end = parent.getChildCount(); i < end; i++) {

			GenericNode node = (GenericNode) parent.getChildAt(i);
			String nodeName = node.getName();
			// A child matches by its info name, its node name or its original name, all without
			// regard to case.
			if (branchNameToFind.equalsIgnoreCase(((GenericNodeInfo) (node.getUserObject())).getName())
					|| branchNameToFind.equalsIgnoreCase(nodeName) || node.getOriginalName().equalsIgnoreCase(branchNameToFind)) {

				// Only the first matching child is followed. A miss deeper down returns null, even
				// if a later sibling of the same name might match.
				if (objectPathToFindNew != null) {
					returnNode = getTreeNode(node, objectPathToFindNew);
					break;
				} else {
					returnNode = node;
					break;
				}
			}
		}
		return returnNode;
	}

	/**
	 * Returns VALID_DROP (null) when the drop is allowed, "" when there is no target path, and
	 * otherwise the message to show. The first rule that fails decides the message, so reordering
	 * the checks changes which error the user sees. Pass populateNodes as true only from a
	 * SwingWorker's construct(), because it fetches each target level from the cache.
	 */
	final String isDropValid(TreePath path, TreePath copyPath, boolean populateNodes) {
		String ret = VALID_DROP;
		if (null == path) {
			ret = "";
		} else {
			GenericNode targetNode = (GenericNode) path.getLastPathComponent();
			GenericNode sourceNode = (GenericNode) copyPath.getLastPathComponent();
			GenericNode origSourceNode = sourceNode;
			NodeType sourceNodeType = sourceNode.getNodeType();
			NodeType targetNodeType = targetNode.getNodeType();
			// KPI drag and drop for meta mgr
			if ((sourceNodeType.equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE) ||
					sourceNodeType.equals(KPIEditorCommonConstants.KPI_NODE_TYPE)) &&
					!targetNodeType.equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE)) {
				sourceNode = KPIExplorerModel.getHighestObjectNode(sourceNode);
			}
			// Cannot drop on a node without write capability
			if (!targetNode.hasWriteCapability()) {
				ret = KPIEditorGUIConstants.ERROR_NO_WRITE_CAPABILITY_ON_DESTINATION_NODE;
			} else if (targetNode.getNodeType().equals(KPIEditorCommonConstants.KPI_NODE_TYPE)) {
				ret = KPIEditorGUIConstants.ERROR_A_KPI_CANNOT_HAVE_ANY_CHILDREN;
			} else if (sourceNode.getNodeType().equals(KPIEditorCommonConstants.GROUP_NODE_TYPE) &&
					!targetNode.getNodeType().equals(KPIEditorCommonConstants.GROUP_NODE_TYPE)) {
				ret = KPIEditorGUIConstants.ERROR_ONLY_CREATE_GROUP_NODES_UNDER_GROUP_NODES;
			} else if (path.equals(copyPath)) {
				ret = KPIEditorGUIConstants.ERROR_DESTINATION_NODE_CANNOT_BE_SAME_AS_SOURCE;
			} else if (!targetNode.getAllowsChildren()) {
				ret = KPIEditorGUIConstants.ERROR_NODE_CANNOT_HAVE_CHILD;
			} else if (copyPath.isDescendant(path)) {
				ret = KPIEditorGUIConstants.ERROR_DESTINATION_NODE_CANNOT_BE_A_DESCENDANT;
			} else if (sourceNode.getNodeType().equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE) &&
					targetNode.getNodeType().equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE)) {
				ret = "Cannot drop an object onto an object";
			} else if (hasCharacteristicChildren(origSourceNode)) {
				ret = "Cannot copy or move characteristic KPIs";
			} else {
				// Holds the chain from the original source up to the highest object ancestor. It
				// is walked top-down against the target's children. For example, when
				// Obj1>Obj2>KpiA is dropped on group G, the drop is rejected only if G already
				// holds Obj1>Obj2>KpiA; if G holds Obj1 but not Obj2, the drop is valid.
				Vector sourceNodePorgenitor = new Vector();
				GenericNode trueSourceNode = origSourceNode;
				while (trueSourceNode != null) {
					sourceNodePorgenitor.add(trueSourceNode);
					if (trueSourceNode != sourceNode) {
						trueSourceNode = (GenericNode) trueSourceNode.getParent();
					} else { // Last node in the progeny chain does not need to continue.
						trueSourceNode = null;
					}
				}
				GenericNode tmpTargetNode = targetNode;
				boolean preexistingNodeFound = false;
				if (sourceNodePorgenitor.size() <= 0) {
					preexistingNodeFound = false;
				} else {
					for (int i = sourceNodePorgenitor.size() - 1;
							i >= 0; i--) {
						String nextSourceName = convertFullNameToKPIName(
							((GenericNode) sourceNodePorgenitor.get(i)).getName());
						if (populateNodes) {
							KPIEditorGUICache.getNextLevelNodeInfo(tmpTargetNode, !_isMetaLayerView);
						}

						preexistingNodeFound = false;
						for (int j = 0, end = tmpTargetNode.getChildCount(); j < end; j++) {
							String nextTargetChildName = convertFullNameToKPIName(
								((GenericNode) tmpTargetNode.getChildAt(j)).getName());
							// Names are compared by their last segment and without regard to case,
							// so "a/b/Rev" and "REV" count as the same.
							if (nextSourceName.equalsIgnoreCase(nextTargetChildName)) {
								preexistingNodeFound = true;
								tmpTargetNode = (GenericNode) tmpTargetNode.getChildAt(j);
								break;
							}
						}
						if (!preexistingNodeFound) {
							break;
						}
					}
				}
				if (preexistingNodeFound) {
					ret = KPIEditorGUIConstants.ERROR_NODE_IS_ALREADY_A_CHILD;
				} else {
					ret = VALID_DROP;
				}
			}
		}
		return ret;
	}

	/**
	 * True if the node or any descendant is marked characteristic. A null flag counts as false. A
	 * KPI child's own flag is checked, but its children are not.
	 */
	private boolean hasCharacteristicChildren(GenericNode node) {
		Boolean isCharacteristic = node.isCharacteristic();
		if ((isCharacteristic != null) && isCharacteristic.equals(Boolean.TRUE)) {
			return true;
		}
		for (Enumeration e = node.children(); e.hasMoreElements();) {
			GenericNode child = (GenericNode) e.nextElement();
			isCharacteristic = child.isCharacteristic();
			if ((isCharacteristic != null) && isCharacteristic.equals(Boolean.TRUE)) {
				return true;
			} else if (!child.isKPINode() && hasCharacteristicChildren(child)) {
				return true;
			}
		}
		return false;
	}

	/**
     This method is here to do the actual "drops" for both move and copy
     @param path path of the drop target
     @param copyPath path of the source
     @param isCopy true for a copy, false for a move
     @return boolean that determines if the drop was successful (true) or not (false)
     */
	final boolean doDrop(TreePath path, TreePath copyPath, boolean isCopy) {
		GenericNode copySourceNode = (GenericNode) copyPath.getLastPathComponent();
		GenericNode copyTargetNode = (GenericNode) path.getLastPathComponent();
		GenericNodeInfo copyTargetNodeInfo = (GenericNodeInfo) copyTargetNode.getUserObject();
		String isValidDrop = isDropValid(path, copyPath, false);
		if (isValidDrop != VALID_DROP) {
			this.collapsePath(new TreePath(copyTargetNode.getPath()));
			ExceptionHandler.showErrorMessage(isValidDrop);
			return false;
		} else {

			//Returned when the drop is successful
			GenericNode retValNode = null;
			GenericNode cacheNode = null;
			//clone source node - to stay on the safe side
			cacheNode = (GenericNode) copySourceNode.clone();

			retValNode = cacheNode;
			GenericNode ultimateNodeToAdd = cacheNode;
			NodeType copySourceNodeType = copySourceNode.getNodeType();
			NodeType copyTargetNodeType = copyTargetNodeInfo.getNodeType();
			// KPI drag and drop for meta mgr - add the intermediate object nodes
			if ((copySourceNodeType.equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE) ||
					copySourceNodeType.equals(KPIEditorCommonConstants.KPI_NODE_TYPE)) &&
					!copyTargetNodeType.equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE)) {
				// The source's object ancestors are copied so the whole chain can be attached
				// under a non-object target. The cloned source hangs off the deepest first child
				// of that chain.
				GenericNode copyOfObjectParents = copySourceNode.getCopyOfObjectParents();
				if (copyOfObjectParents != null) {
					ultimateNodeToAdd = copyOfObjectParents;
				// Find the last node in our chain to add
				GenericNode lastNodeToAdd = ultimateNodeToAdd;
					while ((lastNodeToAdd != null) && (lastNodeToAdd.getChildCount() > 0)) {
						lastNodeToAdd = (GenericNode) lastNodeToAdd.getChildAt(0);
					}
					if (lastNodeToAdd != null) {
						lastNodeToAdd.add(cacheNode);
					}
				}
			}

			GenericNode finalTargetNode = copyTargetNode;
			try {
				GenericNode tmpNode = finalTargetNode;
				GenericNode nodeToAdd = ultimateNodeToAdd;
				boolean nodeFound = true;
				// Descends through the target while the chain's names already exist there, so only
				// the missing tail is attached. The leaf itself is never merged. For example, with
				// target G holding Obj1 and the chain Obj1>Obj2>Kpi, the Obj2>Kpi subtree is added
				// under the existing Obj1.
				while (nodeFound && (nodeToAdd.getChildCount() > 0)) {
					String nextNameToAdd = convertFullNameToKPIName(nodeToAdd.getName());
					nodeFound = false;
					for (int i = 0, end = tmpNode.getChildCount(); i < end; i++) {
						if (nextNameToAdd.equalsIgnoreCase(
							convertFullNameToKPIName(
								((GenericNode) tmpNode.getChildAt(i)).getName()))) {
							nodeFound = true;
							tmpNode = (GenericNode) tmpNode.getChildAt(i);
							nodeToAdd = (GenericNode) nodeToAdd.getChildAt(0);
							break;
						}
					}
				}
				finalTargetNode = tmpNode;
				finalTargetNode.add(nodeToAdd);
				updateKPINodeName(nodeToAdd);
				// The attached node takes its write capability from whether its new parent group
				// is editable, and it may lose write access it had at the source.
				if (KPIEditorGUIUtilities.isParentGroupEditable((GenericNode) nodeToAdd.getParent())) {
					// The added node takes over the write capability of its parent group
					GenericNodeInfo nodeInfo = (GenericNodeInfo)
						nodeToAdd.getUserObject();
					nodeInfo.setWriteCapability(true);
				}
				else {
				    // The added node takes over the write capability of its parent group
				    GenericNodeInfo nodeInfo = (GenericNodeInfo)
				        nodeToAdd.getUserObject();
				    nodeInfo.setWriteCapability(false);
				}
				int indexOfNode = _localModel.getIndexOfChild(finalTargetNode, nodeToAdd);

				// The model is told about the insertion only after add() and the write-capability
				// update, so the tree repaints the final state.
				_localModel.nodesWereInserted(finalTargetNode, new int[]{indexOfNode});
				// A move detaches the source only when isParentGroupEditable holds for it. The
				// cache and listeners are notified for the whole source subtree before it leaves
				// the model.
				if (!isCopy && KPIEditorGUIUtilities.isParentGroupEditable(copySourceNode)) {
					// in the case where copySourceNode has KPI or group children, need to make sure we
					// close these nodes etc...since they are inside of the dragged tree
					removeChildrenForMove(copySourceNode);

					_localModel.removeNodeFromParent(copySourceNode);
				}
				if (copySourceNode.isKPINode() && !isCopy) {
					if (EditorPanelTabbedPane.kpiTabExists(copySourceNode)) {
						EditorPanelTabbedPane.closeEditorPanelTab(copySourceNode);
					}
				}
				// show the new node
				selectAndShowNode(retValNode);
				// include informing the cache
				informCacheOfCopy(cacheNode);
				return true;
			} catch (Exception e) {
				ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_EXECUTING_DRAG_AND_DROP);
			}
		}
		return false;
	}

	private void informCacheOfCopy(GenericNode node) {
		if (node.isGroupNode()) {
			KPIEditorGUICache.newGroupCreated(node);
		} else if (node.isKPINode()) {
			KPIEditorGUICache.newKpiCreatedForCopyOrMove(node);
		} else if (node.isObjectNode()) {
			KPIEditorGUICache.newObjectCreated(node);
		}
		for (int i = 0; i < node.getChildCount(); i++) {
			informCacheOfCopy((GenericNode) node.getChildAt(i));
		}
	}

	private void removeChildrenForMove(GenericNode node) {
		if (node.isGroupNode()) {
			KPIEditorGUICache.groupDeleted(node);
		} else if (node.isKPINode()) {
			kpiDeleted(node);
		} else if (node.isObjectNode()) {
			objectDeleted(node);
		}
		for (int i = 0; i < node.getChildCount(); i++) {
			removeChildrenForMove((GenericNode) node.getChildAt(i));
		}
	}

	/**
	 * Loads the whole subtree below root into the cache, with full info for every KPI, so a copy
	 * or move carries complete data.
	 */
	final void expandBranchFully(GenericNode root) {
		if (!root.isKPINode()) {
			KPIEditorGUICache.getNextLevelNodeInfo(root, true);
			for (int iCtr = 0; iCtr < root.getChildCount(); iCtr++) {
				GenericNode currentNode = (GenericNode) root.getChildAt(iCtr);
				if (currentNode.isKPINode()) {
					KPIEditorGUICache.getFullNodeInfo(currentNode, this._isMetaLayerView);
				} else {
					expandBranchFully(currentNode);
				}
			}
		}
	}

	/**
	 * A KPI's stored name embeds its parent path. After a move, it is first cut back to the bare
	 * name and then rebuilt from the path at its new position. Other node types only record their
	 * new original path, and then their children are updated.
	 */
	private void updateKPINodeName(GenericNode nodeToAdd) {
		GenericNode currentNode = nodeToAdd;
		if (currentNode.isKPINode()) {
			currentNode.setName(convertFullNameToKPIName(currentNode.getAbsoluteDisplayPath()));
			currentNode.setName(convertParentPathToName(currentNode.getAbsoluteDisplayPath()));
			currentNode.setOriginalAbsolutePath(); // update in case node is renamed
		} else {
			currentNode.setOriginalAbsolutePath();
			for (int iCtr = 0; iCtr < currentNode.getChildCount(); iCtr++) {
				updateKPINodeName((GenericNode) currentNode.getChildAt(iCtr));
			}
		}
	}

	final void kpiDeleted(GenericNode node) {
		KPIEditorGUICache.kpiDeleted(node);
		for (KPIListener kpiListener : (HashSet<KPIListener>)_kpiListeners) {
			kpiListener.KPIDeleted(node);
		}
	}

	final void objectDeleted(GenericNode node) {
		KPIEditorGUICache.objectDeleted(node);
	}

	/**
	 * New nodes start in edit mode. Only new KPIs are announced to the KPI listeners.
	 */
	private void addTreeNode(GenericNode parentNode, GenericNode nextNodeToReturn) {
		parentNode.add(nextNodeToReturn);
		nextNodeToReturn.setOriginalAbsolutePath();
		nextNodeToReturn.setToEditMode(true);
		if (nextNodeToReturn.isGroupNode()) {
			KPIEditorGUICache.newGroupCreated(nextNodeToReturn);
		} else if (nextNodeToReturn.isObjectNode()) {
			KPIEditorGUICache.newObjectCreated(nextNodeToReturn);
		} else if (nextNodeToReturn.isKPINode()) {
			KPIEditorGUICache.newKpiCreated(nextNodeToReturn);

			// Tell the KPI listeners about the new KPI
			for (KPIListener kpiListener : (HashSet<KPIListener>)_kpiListeners) {
				kpiListener.KPIAdded(nextNodeToReturn);
			}

		}

		_localModel.reload(parentNode);
	}

	/** Shows and selects the given node.
     @param node A GenericNode to select. */
	final void selectAndShowNode(GenericNode node) {
		// makeVisible expands every ancestor, so the selection can be shown.
		TreePath retPath = new TreePath(node.getPath());
		this.clearSelection();
		this.makeVisible(retPath);
		this.addSelectionPath(retPath);
	}


	/** Expands the selected node object.
     */

	private void expandCurrentNode() {
		TreePath currentSelection = this.getSelectionPath();
		if (null != currentSelection) {
			this.expandPath(currentSelection);
		}
	}

	/**
	 * Replaces all '.' characters with '/' in the full absolute name
	 * @param fullName
	 * @return String
	 */
	static String convertParentPathToName(String fullName) {
		StringBuffer buffer = new StringBuffer("");
		for (int iCtr = 0; iCtr < fullName.length(); iCtr++) {
			if (fullName.charAt(iCtr) != '.') {
				buffer.append(fullName.charAt(iCtr));
			} else {
				buffer.append('/');
			}
		}
		return buffer.toString();
	}

	/**
     Returns the KPI name by extracting all the characters from the end to the first '/' or '.'
     @param fullName The full name of the KPI, including the parent path
     @return The KPI name
     */
	private static String convertFullNameToKPIName(String fullName) {
		// Returns the text after the last '/' or '.'. For example, "a.b/Rev" gives "Rev"; a string
		// with no separator is returned whole, and "" gives "".
		StringBuffer buffer = new StringBuffer("");

		for (int iCtr = fullName.length() - 1; iCtr >= 0; iCtr--) {
			if ((fullName.charAt(iCtr) == '/') || (fullName.charAt(iCtr) == '.')) {
				break;
			}
			buffer.append(fullName.charAt(iCtr));
		}

		buffer.reverse();
		return buffer.toString();
	}

  static class handleRightArrowKey extends AbstractAction
  {
    private final KPIExplorer explorer;

    handleRightArrowKey(KPIExplorer theExplorer)
    {
      this.explorer = theExplorer;
    }
    public void actionPerformed(ActionEvent e)
    {
      // The key is ignored while a background operation is running.
      if (!KPIEditorGUIUtilities.isBusy())
      {
        if (this.explorer.defaultRightArrowKeyAction != null)
        {
          this.explorer.defaultRightArrowKeyAction.actionPerformed(e);
        }
      }
    }
  }

  static class handleEnterKey extends AbstractAction
  {
    private final KPIExplorer explorer;

    handleEnterKey(KPIExplorer theExplorer)
    {
      this.explorer = theExplorer;
    }
    public void actionPerformed(ActionEvent e)
    {
      // Enter opens a KPI node for viewing; on any other node it expands the selection.
      if ((null != this.explorer.getSelectedNode()) &&
        (this.explorer.getSelectedNode().isKPINode()))
      {
        this.explorer.editKPINode(null, false);
        this.explorer._localModel.reload(this.explorer.getSelectedNode());
      }
      else
      {
        this.explorer.expandCurrentNode();
      }
    }
  }
}
