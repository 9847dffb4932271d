package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.Expression;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AbstractAccessModuleProxy;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This class defines the contexts panel : the contexts tree
 * and the contexts attributes panel.
 */

public class ContextsPanel extends JPanel implements TreeSelectionListener {

    // Labels
    private JLabel timePeriodTreeLabel = new JLabel();
    private JScrollPane summaryTreeScrollPane = new JScrollPane();
    private JLabel sqlLabel = new JLabel();
    private JTextArea sqlTextArea = new JTextArea();
    private JScrollPane sqlScrollPane = new JScrollPane();
    private JLabel columnListLabel = new JLabel();
    private JComboBox columnListComboBox = new JComboBox();
    private JButton mappingButton = new JButton();
    private GridBagLayout contextsGridBag = new GridBagLayout();

    // Tree model
    private DefaultTreeModel treeModel;

    // Tree
    private JTree summaryTree;

    private Dialog owner;
    private KpiExplorerBusinessInterface proxy;
    private AliasManagerDTO aliasManagerDTO;

    // Contains the context set
    private Set contextTree;

    // Contains the association between the expression id and the expression
    // object
    private Map metaComponentMap;
    // Maps containing the association metacomponent id to the
    // different subcategories of context
    private Map metaComponentSummaryMap;
    private Map metaComponentTimeAggMap;
    private Map metaComponentGroupAggMap;

    // Different sub types of context
    private static final String SUMMARY_CONTEXT = "summary";
    private static final String SUMMARY_AGGREGATION_CONTEXT =
            "summaryaggregation";
    private static final String TIME_AGGREGATION_CONTEXT = "timeaggregation";
    private static final String GROUP_AGGREGATION_CONTEXT = "aggregation";
    private static final String NONE_CONTEXT_KEYWORD = "none";

    // Default constructor
    public ContextsPanel(JDialog owner, KpiExplorerBusinessInterface proxy) {
        this.owner = owner;
        this.proxy = proxy;
        // proxy must be an AbstractAccessModuleProxy; the cast fails for any other implementation.
        AbstractAccessModuleProxy abstractAccessModuleProxy  =
            (AbstractAccessModuleProxy)proxy;
        aliasManagerDTO = abstractAccessModuleProxy.getAliasManagerDTO();
        init();
    }

    // Sets the current contexts
    public void setContexts(Set contexts) {
        // The cache must be built first because the tree is built only from the three context
        // maps. Each call replaces all maps and the tree.
        buildMetaComponentCache(contexts);
        buildSummaryTree();
    }

    // The node selection has changed, so update the SQL formula and
    // the list of columns
    public void valueChanged(TreeSelectionEvent e) {

        TreePath sel = summaryTree.getSelectionPath();
        if (sel == null)
            return;

        // Get the current node
        ContextsNode node = (ContextsNode) sel.getLastPathComponent();
        // Only leaf context nodes update the SQL and columns. Selecting a summary or time
        // aggregation node keeps what was shown before.
        if (node.getType() == ContextsNode.TYPE_CONTEXT) {
            // Get the meta component for the selected context
            String expressionId = node.getReference();
            // The reference of a leaf node is the meta component id, which is the key of
            // metaComponentMap.
            Expression metaComponent =
                (Expression)metaComponentMap.get(expressionId);

            // Set the SQL formula
            sqlTextArea.setText(metaComponent.getFormula());

            // Set the list of columns related to that selected Expression
            Iterator colListIter = metaComponent.getTableColumnList().iterator();
            // Cleared first so columns from the previously selected context do not remain.
            columnListComboBox.removeAllItems();
            while (colListIter.hasNext()) {
                String elm = (String)colListIter.next();
                columnListComboBox.addItem(elm);
            }
            // Selecting the first item keeps the mapping button from being enabled with nothing
            // selected.
            if (columnListComboBox.getModel().getSize() > 0) {
                columnListComboBox.setSelectedIndex(0);
                mappingButton.setEnabled(true);
            } else {
                mappingButton.setEnabled(false);
            }
        }
    }

    // Launch the dialog to select table and column mappings
    public void mappingButton_actionPerformed(ActionEvent e) {
        // The button is enabled only when the combo box has items, and the first item is then
        // selected, so this is not null.
        String selectedItem = (String)columnListComboBox.getSelectedItem();
        StringTokenizer strTokenizer = new StringTokenizer(selectedItem, ".");
        // Items must have the form "table.column", for example "SALES.AMOUNT" gives table "SALES"
        // and column "AMOUNT". Items with one token or with three or more, such as
        // "db.SALES.AMOUNT", do nothing.
        if (strTokenizer.countTokens() == 2) {
            String tableName = strTokenizer.nextToken();
            String columnName = strTokenizer.nextToken();
            // Launches the dialog box
            new LoadMapDialog(tableName, columnName, owner, proxy);
        }
    }

    // Set the labels's text
    private void setLabelText() {
        timePeriodTreeLabel.setText(MessageIds.CONTEXTS_TIMEPERIOD_LABEL);
        sqlLabel.setText(MessageIds.CONTEXTS_SQL_LABEL);
        columnListLabel.setText(MessageIds.CONTEXTS_COLUMNLIST_LABEL);
        mappingButton.setText(MessageIds.CONTEXTS_DETAILS_BUTTON);
    }

    // Builds the map association = expression id --> expression
    private void buildMetaComponentCache(Set contexts) {

        // Builds the map containing the association between the meta component id and the
        // corresponding meta component
        metaComponentMap = new TreeMap(new AlphaSortComparator());

        // Initializes the other maps used to sort meta component according the context subtype
        metaComponentSummaryMap = new HashMap();
        metaComponentTimeAggMap = new HashMap();
        metaComponentGroupAggMap = new HashMap();

        // Iterates through the expression list
        Iterator contextsIter = contexts.iterator();
        while (contextsIter.hasNext()) {

            // Gets the current meta component
            Expression metaComponent = (Expression)contextsIter.next();
            // This id is the key in all four maps and becomes the leaf node reference.
            String metaCompId = metaComponent.getContextReference();

            // Maps the metaComponentId to the corresponding meta component
            metaComponentMap.put(metaCompId, metaComponent);

            // Builds the context maps
            Map contextList = metaComponent.getContextList();
            Set contextSubTypes = contextList.keySet();
            boolean isTimeAggTypeSet = false;
            boolean isGroupAggTypeSet = false;
            boolean isSummaryTypeSet = false;

            // Iterates over the contexts
            Iterator subtypeIter = contextSubTypes.iterator();
            while (subtypeIter.hasNext()) {
                String contextSubtype = (String)subtypeIter.next();
                String contextRef = (String)contextList.get(contextSubtype);
                // Sorts according to subtype
                if (contextSubtype.equalsIgnoreCase(TIME_AGGREGATION_CONTEXT)) {
                    metaComponentTimeAggMap.put(metaCompId, contextRef);
                    isTimeAggTypeSet = true;
                } else if (contextSubtype.equalsIgnoreCase(GROUP_AGGREGATION_CONTEXT)) {
                    metaComponentGroupAggMap.put(metaCompId, contextRef);
                    isGroupAggTypeSet = true;
                } else if (contextSubtype.equalsIgnoreCase(SUMMARY_CONTEXT)) {
                    metaComponentSummaryMap.put(metaCompId, contextRef);
                    isSummaryTypeSet = true;
                }
            }
            // For the unset context subtype, sets to none
            if (!isTimeAggTypeSet)
                metaComponentTimeAggMap.put(metaCompId, NONE_CONTEXT_KEYWORD);
            if (!isGroupAggTypeSet)
                metaComponentGroupAggMap.put(metaCompId, NONE_CONTEXT_KEYWORD);
            if (!isSummaryTypeSet)
                metaComponentSummaryMap.put(metaCompId, NONE_CONTEXT_KEYWORD);
        }
    }

    // Build the panel's appearance and general behavior
    private void init() {

        // Set the label's text according to language
        timePeriodTreeLabel.setText(MessageIds.CONTEXTS_TIMEPERIOD_LABEL);

        // Set the layout
        this.setLayout(contextsGridBag);

        // The SQL formula is shown read-only and wrapped.
        sqlLabel.setText(MessageIds.CONTEXTS_SQL_LABEL);
        sqlTextArea.setEditable(false);
        sqlTextArea.setLineWrap(true);
        sqlScrollPane.setBorder(BorderFactory.createEtchedBorder());
        sqlScrollPane.setMinimumSize(new Dimension(227, 185));
        sqlScrollPane.setPreferredSize(new Dimension(227, 185));
        summaryTreeScrollPane.setBorder(BorderFactory.createEtchedBorder());
        columnListLabel.setText(MessageIds.CONTEXTS_COLUMNLIST_LABEL);
        mappingButton.setEnabled(false);
        mappingButton.setText(MessageIds.CONTEXTS_DETAILS_BUTTON);
        mappingButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mappingButton_actionPerformed(e);
            }
        });
        // Rows: 0 tree label, 1 tree, 2 SQL label, 3 SQL text, 4 column label, combo box and
        // mapping button.
        this.setPreferredSize(new Dimension(558, 485));
        this.setToolTipText("");

        // Adds the components
        this.add(timePeriodTreeLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                                                             , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(12, 6, 0,
                                                                     9), 244, 0));
        // The tree gets all extra horizontal and vertical space in its row, in the same vertical
        // share as the SQL area.
        this.add(summaryTreeScrollPane, new GridBagConstraints(0, 1, 2, 1, 3.0, 1.0
                                                           , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 0,
                                                                   3), 526, 246));
        this.add(sqlScrollPane, new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0
                                                       , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 0, 3), 303,
                                                       20));
        sqlScrollPane.getViewport().add(sqlTextArea, null);
        this.add(sqlLabel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
                                                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 6, 0, 157), 197, 0));
        this.add(columnListComboBox, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
                                                            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(6, 73,
                                                                    26, 0), 184, 0));
        this.add(mappingButton, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 12, 26, 3), 20,
                                                       0));
        // Shares cell (0,4) with the combo box. The combo box's 73-pixel left inset leaves room
        // for this label.
        this.add(columnListLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                         , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 6, 30, 0), 33,
                                                         0));
    }

    /**
     * Builds three levels: summary, then time aggregation, then one leaf per meta component for
     * each group aggregation.
     */
    private void buildSummaryTree() {
        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("root");

        // Builds the summary nodes
        Iterator summaryIter = metaComponentSummaryMap.values().iterator();
        // Distinct summaries, sorted and deduplicated ignoring case.
        Set summarySet = new TreeSet(new AlphaSortComparator());
        while (summaryIter.hasNext()) {
            String summary = (String)summaryIter.next();
            if (!summarySet.contains(summary))
                summarySet.add(summary);
        }

        // For each summary, build the underlying tree structure
        summaryIter = summarySet.iterator();
        while (summaryIter.hasNext()) {
            // Gets the current summary
            String summary = (String)summaryIter.next();
            // The label shows the alias of the summary, while the reference keeps the raw summary
            // name.
            ContextsNode summaryNode = new ContextsNode(this, summary, ContextsNode.TYPE_TIMEPERIOD);
            rootNode.add(summaryNode);

            // Adds the context leaf nodes according to the time aggregation
            addTimeAggregationNodes(summaryNode, summary);
        }

        // Builds the tree and attach listener
        treeModel = new DefaultTreeModel(rootNode);
        // A new JTree is made on every call. Adding it to the viewport replaces the previous tree.
        summaryTree = new JTree(treeModel);
        summaryTree.addTreeSelectionListener(this);
        // The root is hidden so the summaries appear as top-level nodes.
        summaryTree.setRootVisible(false);
        this.summaryTreeScrollPane.getViewport().add(summaryTree);
    }

    private void addTimeAggregationNodes(ContextsNode summaryNode, String summary) {

        // Contains the leaf sub tree nodes
        Map timeAggNodeMap = new TreeMap(new AlphaSortComparator());

        Iterator timeAggIter = metaComponentTimeAggMap.keySet().iterator();
        while (timeAggIter.hasNext()) {
            String metaComponentId = (String)timeAggIter.next();
            String summaryName = (String)metaComponentSummaryMap.get(metaComponentId);
            // Checks if the node represents a context node with that specific
            // summary as parent
            if (summary.equalsIgnoreCase(summaryName)) {
                String timeAggName = (String)metaComponentTimeAggMap.get(metaComponentId);
                // If not already added to the map, adds it
                if (!timeAggNodeMap.containsKey(timeAggName)) {
                    ContextsNode timeAggNode = new ContextsNode(this, timeAggName,
                        metaComponentId, ContextsNode.TYPE_TIME_AGGREGATION);
                    timeAggNodeMap.put(timeAggName, timeAggNode);
                    // For that time aggregation, adds the group aggregation nodes if necessary
                    addGroupAggregationLeafNodes(timeAggNode, timeAggName, summary);
                }
            }
        }

        // Adds all time aggregation nodes to the summary node
        Iterator timeAggNodeIter = timeAggNodeMap.keySet().iterator();
        while (timeAggNodeIter.hasNext()) {
            String timeAggNode = (String)timeAggNodeIter.next();
            // Children are added in case-insensitive alphabetical order.
            summaryNode.add((ContextsNode)timeAggNodeMap.get(timeAggNode));
        }
    }

    private void addGroupAggregationLeafNodes(ContextsNode timeAggNode,
                                              String timeAggNodeName, String summaryNodeName) {

        // Contains the group aggregation node
        Map grpAggLeafNodeMap = new TreeMap(new AlphaSortComparator());

        // Gets the metaComponentId associated to that time aggregation node
        String timeAggNodeMetaId = timeAggNode.getReference();

        // Associates the stored group aggregation with the new leaf node
        Iterator groupAggIter = metaComponentGroupAggMap.keySet().iterator();
        while (groupAggIter.hasNext()) {
            String metaComponentId = (String)groupAggIter.next();
            String summaryName = (String)metaComponentSummaryMap.get(metaComponentId);
            String timeAggName = (String)metaComponentTimeAggMap.get(metaComponentId);
            if ((summaryNodeName.equalsIgnoreCase(summaryName)) &&
                (timeAggNodeName.equalsIgnoreCase(timeAggName))) {
                String groupAggName = (String)metaComponentGroupAggMap.get(metaComponentId);
                // Components that share the same summary, time aggregation and group aggregation
                // name (ignoring case) overwrite each other, so only the last one met in HashMap
                // order gets a leaf.
                grpAggLeafNodeMap.put(groupAggName,
                                      new ContextsNode(this, groupAggName, metaComponentId,
                                                       ContextsNode.TYPE_CONTEXT));
            }
        }

        // Adds all group aggregation leaf nodes to the time aggregation node
        Iterator groupAggNodeIter = grpAggLeafNodeMap.keySet().iterator();
        while (groupAggNodeIter.hasNext()) {
            String grpAggNodeName = (String)groupAggNodeIter.next();
            timeAggNode.add((ContextsNode)grpAggLeafNodeMap.get(grpAggNodeName));
        }

    }
    
    /**
     * Resolves the name through aliasManagerDTO. The raw name is returned unchanged only when
     * proxy is not an AbstractAccessModuleProxy.
     */
    public String getAlias(String realTableName){
        String alias = realTableName;
        if(proxy instanceof AbstractAccessModuleProxy){
            //Try to resolve the table name ...
            alias = aliasManagerDTO.getAlias(realTableName);
        }
        return alias;
    }    

    /**
     * Node of the contexts tree
     */
    static class ContextsNode extends DefaultMutableTreeNode {
        private int type;
        private String reference;

        public final static int TYPE_TIMEPERIOD = 0;        // Summary node
        public final static int TYPE_CONTEXT = 1;           // Context node
        public final static int TYPE_TIME_AGGREGATION = 2;  // Time aggregation node
        public final static int TYPE_AGGREGATION = 3;       // Group aggregation

        private final ContextsPanel contextsPanel;

        /**
         * Node constructor
         *
         * @param value first node level (time period, aggregation)
         * @param type node type
         */
        public ContextsNode(final ContextsPanel contextsPanel, Object value, int type) {
            // Label is the alias of value. Reference is the raw value.
            super(contextsPanel.getAlias(value.toString()));
            this.contextsPanel = contextsPanel;
            this.type = type;
            this.reference = value.toString();
        }

        /**
         * Node constructor
         *
         * @param value leaf node value
         */
        public ContextsNode(ContextsPanel contextsPanel,
                            Object value, String reference, int type) {
            // Label is value as given. Reference is the separate id passed in, used to look up the
            // Expression.
            super(value.toString());
            this.contextsPanel = contextsPanel;
            this.type = type;
            this.reference = reference;
        }

        public int getType() {
            return this.type;
        }

        public String getReference() {
            return this.reference;
        }
    }


}
