package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;

import java.awt.Dimension;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.MouseListener;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The QuickPickPanel class creates the tabbed pane in which the user selects
 * objects that he wishes to have filled in the expression field of the syntax
 * editor
 */
public class QuickPickPanel extends JTabbedPane implements DragGestureListener, DragSourceListener{
    
    /**
     * One listener instance serves all four trees. It reads _tableColumnTree, _thisKpiRoot and
     * _baseFormulaEditorPanel directly, which is why those fields are package-visible.
     */
    private final MouseListener thisMouseListener = new QuickPickMouseListener(this);
    
    /**
     * A single DragSource serves every tree. This panel is both the gesture listener and the drag
     * source listener for each drag.
     */
    private final DragSource _source = new DragSource();
    
    /**
     * One recognizer per tree, kept in final fields for the life of the panel. They are created at
     * the very end of the constructor because all four trees must exist by then.
     */
    private final DragGestureRecognizer _dgr1;
    private final DragGestureRecognizer _dgr2;
    private final DragGestureRecognizer _dgr3;
    private final DragGestureRecognizer _dgr4;    
    
    /**
     * Package-visible because QuickPickMouseListener and StoredProceduresLoader use these trees
     * directly.
     */
    JTree _tableColumnTree = null;
    JTree _analysisFunctionsTree = null;
    private JTree _propertiesTree = null;
    private QuickPickKpiTree _kpiTree = null;    
    /**
     * Subtree for the KPI being edited. Its descendants can be neither dragged nor inserted by
     * double-click.
     */
    DefaultMutableTreeNode _thisKpiRoot = null;
    
    /**
     * The constructor requires a non-null node that has a GenericNode parent and a KPINodeInfo
     * user object, since it casts both.
     */
    private GenericNode _currentNode = null;

    private JScrollPane _tableColumnTreePane = null;
    private JScrollPane _analysisFunctionsTreePane = null;
    private JScrollPane _propertiesTreePane = null;
    private JScrollPane _kpiTreePane = null;
    
    //This is the base formula panel that this quick pick panel actually belongs to.
    BaseFormulaEditorPanel _baseFormulaEditorPanel = null;    
    
    /**
     * When true, a complex KPI gets no tabs at all; see setKPIType.
     */
    private boolean _isFromMainEditorPanel = false;

    /**
     * Only holds the text a drag will carry. It is not added to any container here.
     */
    private final JLabel _selectedDNDLabel = new JLabel();

    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/QuickPickPanel.java mleditor_r4.79.0.3:cset.038508:93:93 02/10/05 @(#)";   
	
    /**
     * Creates a new QuickPickPanel for selecting objects
     * and pseudofunctions.
     * @param currentKpiNode The KPI node being edited
     * @param connectionDataSource The data source used for the table/column tree
     * @param panel A base formula editor panel to which this may belong
     * @param isFromMainEditorPanel Whether this panel belongs to the main editor panel
     */
    public QuickPickPanel(GenericNode currentKpiNode, String connectionDataSource, BaseFormulaEditorPanel panel, boolean isFromMainEditorPanel) {
    	
        // Assigned first because addObjectPropertiesTree and the summary tree below both read
        // _currentNode.
        _currentNode = currentKpiNode;
        
        // A null panel leaves the field null, so double-click inserts go to the formula panel of
        // the currently selected editor tab.
        if (null != panel) {
        	_baseFormulaEditorPanel = panel;
        }
        
        _isFromMainEditorPanel = isFromMainEditorPanel;
      
        // analysis functions tree
        _analysisFunctionsTree = KPIEditorGUICache.getAnalysisFunctionsCollection();
        
        //=======================================================================
        // stored procedures 
        //=======================================================================
        
        QuickPickPanelEntry storedProcedureNode = new QuickPickPanelEntry("Stored procedures", false);
        // The placeholder is appended to the model root. nodesWereInserted must name its index so
        // the tree picks up the new row.
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) _analysisFunctionsTree.getModel().getRoot();
        rootNode.add(storedProcedureNode);
        DefaultTreeModel treeModel = (DefaultTreeModel) _analysisFunctionsTree.getModel();
        int [] changedIndices = new int [] { rootNode.getIndex(storedProcedureNode) };

        treeModel.nodesWereInserted(rootNode, changedIndices);
        
        // With the root hidden, the top-level groups show directly in the tab.
        _analysisFunctionsTree.setRootVisible(false);
        _analysisFunctionsTree.addMouseListener(thisMouseListener);
        // The placeholder has no children. Expanding it is vetoed, and the stored procedures are
        // loaded in the background instead.
        _analysisFunctionsTree.addTreeWillExpandListener(new StoredProceduresExpandListener(this, storedProcedureNode));
 
        // properties tree
        _propertiesTree = new QuickPickTree(KPIEditorGUICache.getPropertiesCollection().getModel());
        // Must follow the assignment above, because it fills this tree's root.
        addObjectPropertiesTree();
        _propertiesTree.setRootVisible(false);
        _propertiesTree.addMouseListener(thisMouseListener);
  
        // summary tree
        // The kpiTree panel uses an empty DefaultMutableTreeNode as a root node. Its
        // children are the "this KPI" node, the node for all other KPIs and the node
        // for the characteristic KPIs.
        
        DefaultMutableTreeNode summaryTreeRoot = new DefaultMutableTreeNode();
        // Passing null as parent builds a fresh tree. Only its root's children are kept.
        DefaultMutableTreeNode srcTreeRoot = (DefaultMutableTreeNode) KPIEditorGUIUtilities.translateTreeMapToJTree(
                MetaContextHandler.getMetaContextListsBySummaryPeriod((KPINodeInfo) _currentNode.getUserObject()), null).getModel().getRoot();
        _thisKpiRoot = new DefaultMutableTreeNode(KPIEditorGUIConstants.THIS_KPI_NODE_NAME);
        
        //Move the entries from the resulting tree into the
        //This KPIs node
        while (srcTreeRoot.getChildCount() > 0)
        {
            // Always take index 0: add() detaches the node from srcTreeRoot, so the count drops by
            // one each pass until the loop ends.
            _thisKpiRoot.add((DefaultMutableTreeNode)srcTreeRoot.getChildAt(0));
        }

        // The order of these adds fixes the child order: this KPI, other KPIs, characteristic
        // KPIs.
        summaryTreeRoot.add(_thisKpiRoot);
        
        QuickPickPanelEntry allKPIsRoot = new QuickPickPanelEntry(KPIEditorGUIConstants.OTHER_KPI_NODE_NAME, false);
        summaryTreeRoot.add(allKPIsRoot);
        
        QuickPickPanelEntry characteristicKPIsRoot = new QuickPickPanelEntry(KPIEditorGUIConstants.CHARACTERISTICS_KPI_NODE_NAME, false);
        summaryTreeRoot.add(characteristicKPIsRoot);
        
        _kpiTree = new QuickPickKpiTree(summaryTreeRoot);
        
        _kpiTree.addMouseListener(thisMouseListener);
        
        // Each placeholder root gets its own filter: characteristics only, or all KPIs.
        _kpiTree.addKpiRoot(characteristicKPIsRoot, QuickPickKpiTree.CHARACTERISTICS_ONLY_FILTER);
        _kpiTree.addKpiRoot(allKPIsRoot, QuickPickKpiTree.ALL_KPIS_FILTER);
        
        // table/column tree
        createTableColumnTreePane(connectionDataSource);       
        
        // scroll panes
        _analysisFunctionsTreePane = new JScrollPane(_analysisFunctionsTree);
        // Pane names equal the tab titles, because isParticularPanel compares the selected tab's
        // name against a title.
        _analysisFunctionsTreePane.setName(KPIEditorGUIConstants.ANALYSIS_FUNCTIONS_TAB_TITLE);
        
        _propertiesTreePane = new JScrollPane(_propertiesTree);
        _propertiesTreePane.setName(KPIEditorGUIConstants.PROPERTIES_TAB_TITLE);
        
        _kpiTreePane = new JScrollPane(_kpiTree);
        _kpiTreePane.setName(KPIEditorGUIConstants.KPI_TAB_TITLE);
        
        //Set up the drag and drop functionality        
        _dgr1 = _source.createDefaultDragGestureRecognizer(_tableColumnTree, DnDConstants.ACTION_COPY_OR_MOVE, this);
        // Gestures on any of the four trees arrive at dragGestureRecognized.
        _dgr2 = _source.createDefaultDragGestureRecognizer(_analysisFunctionsTree, DnDConstants.ACTION_COPY_OR_MOVE, this);
        _dgr3 = _source.createDefaultDragGestureRecognizer(_propertiesTree, DnDConstants.ACTION_COPY_OR_MOVE, this);
        _dgr4 = _source.createDefaultDragGestureRecognizer(_kpiTree, DnDConstants.ACTION_COPY_OR_MOVE, this);        
    }
    
    /**
     * Only replaces the reference. Tabs and the this-KPI subtree change only when setKPIType or
     * updateKPITreePane run.
     */
    public void setCurrentKpiNode(GenericNode currentKpiNode)
    {
        _currentNode = currentKpiNode;
    }
    
    /**
     * Updates the visible tabs according to the type of the
     * current KPI.
     */
    public final void setKPIType() {
    	
    	/*
    	 * Update tabs
    	 */
        remove(_tableColumnTreePane);        
        // All panes are removed first, so re-adding never duplicates a tab and the order is always
        // tables, functions, properties, KPIs.
        remove(_analysisFunctionsTreePane);
        remove(_propertiesTreePane);
        remove(_kpiTreePane);
        
        // Simple and ratio KPIs get all four tabs.
        if (_currentNode.getKPIType().isSimple() || _currentNode.getKPIType().isRatio())
        {      	
        	addTab(KPIEditorGUIConstants.TABLES_COLUMNS_TAB_TITLE, null, _tableColumnTreePane, KPIEditorGUIConstants.TABLES_COLUMNS_TAB_TITLE);
        	addTab(KPIEditorGUIConstants.ANALYSIS_FUNCTIONS_TAB_TITLE, null, _analysisFunctionsTreePane, KPIEditorGUIConstants.ANALYSIS_FUNCTIONS_TAB_TITLE);
        	addTab(KPIEditorGUIConstants.PROPERTIES_TAB_TITLE, null, _propertiesTreePane, KPIEditorGUIConstants.PROPERTIES_TAB_TITLE);
            addTab(KPIEditorGUIConstants.KPI_TAB_TITLE, null, _kpiTreePane, KPIEditorGUIConstants.KPI_TAB_TITLE);
        }
        
        // Complex KPIs get the same tabs only outside the main editor panel; inside it the pane
        // stays empty.
        if ( (!_isFromMainEditorPanel) && _currentNode.getKPIType().isComplex()) {
        	addTab(KPIEditorGUIConstants.TABLES_COLUMNS_TAB_TITLE, null, _tableColumnTreePane, KPIEditorGUIConstants.TABLES_COLUMNS_TAB_TITLE);
        	addTab(KPIEditorGUIConstants.ANALYSIS_FUNCTIONS_TAB_TITLE, null, _analysisFunctionsTreePane, KPIEditorGUIConstants.ANALYSIS_FUNCTIONS_TAB_TITLE);
        	addTab(KPIEditorGUIConstants.PROPERTIES_TAB_TITLE, null, _propertiesTreePane, KPIEditorGUIConstants.PROPERTIES_TAB_TITLE);
            addTab(KPIEditorGUIConstants.KPI_TAB_TITLE, null, _kpiTreePane, KPIEditorGUIConstants.KPI_TAB_TITLE);
        }
            
        _tableColumnTreePane.setVisible(true);
        validate();
    }
    
    /**
     * Sets the summary period as filter on the second top-level
     * node of the table/column tree.
     * @param newSummaryPeriod The new summary period
     */
    public final void setSummaryPeriod(String newSummaryPeriod) {
    	
        // Requires at least two top-level nodes and throws otherwise. Index 1 is the same node the
        // expansion listener and the right-click menu treat specially.
        QuickPickPanelEntry summaryPeriodNode = (QuickPickPanelEntry) ((DefaultMutableTreeNode) _tableColumnTree.getModel().getRoot()).getChildAt(1);
        summaryPeriodNode.setFilter(newSummaryPeriod);
        ((DefaultTreeModel) _tableColumnTree.getModel()).nodeStructureChanged(summaryPeriodNode);
    }
    /**
     * Returns the text stored for use during DND events.
     */
    public final String getSelectedText() {
    	
        // Empty after a press on a non-leaf node.
        return _selectedDNDLabel.getText();
    }
    
    /**
     * Starts a drag from whichever tree got the gesture, carrying the text stored by the last leaf
     * press.
     */
    public final void dragGestureRecognized(DragGestureEvent evt)  {
       	
        // No drag starts while another operation is busy.
        if (KPIEditorGUIUtilities.isBusy())
        {
            return;
        }
        
        if (null != evt.getComponent())
        {        
            //Only do the DND if there's a selection.
            if (null != ((JTree) evt.getComponent()).getSelectionPath())
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                    ((JTree) evt.getComponent()).getSelectionModel()
                    .getSelectionPath().getLastPathComponent();
                
                if (node instanceof QuickPickPanelEntry)
                {
                    // Nodes under "this KPI" cannot be dragged.
                    if (_thisKpiRoot.isNodeDescendant(node))
                    {
                        //can't DND KPI
                        return;
                    }
                	
                    // The payload comes from the stored label, not from the node itself.
                    String DNDtext = getSelectedText();                    
                    // A null cursor selects the default drag cursor handling.
                    evt.startDrag(null, new StringSelection(DNDtext), this); //DND started
                }
                else
                {
                    //This should never happen!
                    KPIEditorGUILog.logger.log(KPIEditorGUILog.DND_SELECTION_ERROR);
                }
            }         
        }
    }
    
    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dragDropEnd(java.awt.dnd.DragSourceDropEvent)
     */
    public final void dragDropEnd(DragSourceDropEvent evt)
    {
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dragEnter(java.awt.dnd.DragSourceDragEvent)
     */
    public final void dragEnter(DragSourceDragEvent evt)
    {
        return;
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dragExit(java.awt.dnd.DragSourceEvent)
     */
    public final void dragExit(DragSourceEvent evt)
    {
        return;
    }

    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dropActionChanged(java.awt.dnd.DragSourceDragEvent)
     */
    public final void dropActionChanged(DragSourceDragEvent evt)
    {
        return;
    }
    
    /* (non-Javadoc)
     * @see java.awt.dnd.DragSourceListener#dragOver(java.awt.dnd.DragSourceDragEvent)
     */
    public final void dragOver(DragSourceDragEvent evt)
    {
        return;
    }    
    
    /**
    *  UpdateKPITreePane:
    * 
    * Rebuilds the "this KPI" node of the KPI tree from the current KPI node.
    */
    public void updateKPITreePane() {
          
       
    	DefaultMutableTreeNode summaryTreeRoot = 
    		(DefaultMutableTreeNode)_kpiTree.getModel().getRoot();
    	
    	// Children are rebuilt under the same _thisKpiRoot object, so the descendant checks in
    	// dragging and double-click keep working.
    	if (_thisKpiRoot.getChildCount() > 0) {
    		_thisKpiRoot.removeAllChildren();
    	}
    	
    	// The returned tree is ignored; the new entries go under _thisKpiRoot, which is passed as
    	// the parent.
    	KPIEditorGUIUtilities.translateTreeMapToJTree(
			MetaContextHandler.getMetaContextListsBySummaryPeriod((KPINodeInfo) _currentNode.getUserObject()), _thisKpiRoot);
    	
    	((DefaultTreeModel) _kpiTree.getModel()).nodeStructureChanged(_thisKpiRoot);

    }

    /**
     * Store the new text in the selected text label for use during
     * DND events.
     * @param newText: The new text
     */
    final void setSelectedText(String newText)
    {
        // Only stores the text; the label is never shown.
        _selectedDNDLabel.setText(newText);
    }
    
    /**
     * Return true if the text received is equal to the name of the currently
     * selected Tab.
     * @param: name - The name to compare
     * @return: true if name matches currently selected tab name, false otherwise
     */
    private boolean isParticularPanel(String name)
    {
    	// Throws if no tab is selected. The match depends on the pane names set to the tab titles.
    	if (this.getSelectedComponent().getName().equals(name))
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
   	
    }
 
    /**
     * Method to add the properties Tree to the Quick Pick Panel
     */
    private void addObjectPropertiesTree() {
        // Properties are filled only when the parent's user object is a KPIEditorMetaobject. A
        // null parent throws here.
        GenericNode parentNode = (GenericNode) _currentNode.getParent();
        if (parentNode.getUserObject() instanceof KPIEditorMetaobject)
        {
            KPIEditorMetaobject baseProps = (KPIEditorMetaobject)
                parentNode.getUserObject();
            
            // Copying into a TreeMap adds the properties in key order.
            KPIEditorGUIUtilities.translateTreeMapToJTree(new TreeMap(
                baseProps.getPropertiesMap()), 
                (DefaultMutableTreeNode) _propertiesTree.getModel().getRoot());
            
            ((DefaultTreeModel) _propertiesTree.getModel()).nodeStructureChanged(
                (DefaultMutableTreeNode) _propertiesTree.getModel().getRoot());
        }
    }    
    
    /**
    * Create the Table and Column tree and its scroll pane.
    * Columns are loaded in the background when a table node is expanded.
    */
   private void createTableColumnTreePane(String connectionDataSource) {
    	
	   // The tree gets its own view over the cached model.
	   _tableColumnTree = new QuickPickTree(KPIEditorGUICache.getTableCollection(connectionDataSource).getModel());
	    
	   _tableColumnTree.setRootVisible(false);

	   _tableColumnTree.addMouseListener(thisMouseListener);

	   // The veto listener loads columns on first expansion. The expansion listener below then
	   // opens the first child of the second top-level node.
	   _tableColumnTree.addTreeWillExpandListener(new ColumnExpandListener(this));
	   _tableColumnTree.addTreeExpansionListener(new TreeExpansionListener() {
		        
		   public void treeExpanded(TreeExpansionEvent e) {
			   DefaultMutableTreeNode nodeExpanded = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
			   JTree sourceTree = (JTree) e.getSource();
			   DefaultMutableTreeNode root = (DefaultMutableTreeNode) sourceTree.getModel().getRoot();
			
			   // Only the second top-level node auto-expands its first child, and only one level
			   // deep.
			   if(nodeExpanded == root.getChildAt(1)) {
				    
				   if (nodeExpanded.getChildCount() > 0) {
					   DefaultMutableTreeNode firstChild = (DefaultMutableTreeNode) nodeExpanded.getFirstChild();
					   if(null != firstChild) {
						   sourceTree.expandPath(new TreePath(firstChild.getPath()));
					   }
				   }
			    
			   }
		   }
		        
		   public void treeCollapsed(TreeExpansionEvent e) {}
	   });
    	
	   _tableColumnTreePane = new JScrollPane(_tableColumnTree);
	    
	   _tableColumnTreePane.setName(KPIEditorGUIConstants.TABLES_COLUMNS_TAB_TITLE);
   }

   @Override
   public Dimension getPreferredSize() {
	   // A width of 0 leaves the width to the layout; only the 150 pixel height is a real
	   // preference.
	   return new Dimension(0, 150);
   }
}
