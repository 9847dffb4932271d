package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.FolderData;
import com.renlalio.metrica.reportdesigner.access.LayerData;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandException;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.DialogCommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * used to display a report tree
 */
public class LayerTree extends ReportDesignerTree
{
    /**
     * The four TreeDataFlavour MIME types below add a suffix to this base type so the kind of node
     * being moved can be told apart.
     */
    public static final String MIMETYPE = "application/x-java-jvm-local-objectref-layerdata";

    /**
     * Dialog the tree is placed in
     */
    private JDialog parent;
    private AccessProxy accessClient;

    /**
     * Used to hold the listeners we want to remove for DnD operations
     */
    private TreeSelectionListener selectionListener;
    private MouseListener mouseListener;
    private JScrollPane treeScrollPane;

    /**
     * Dialog and status label used for a drop event
     */
    private JDialog dialog;
    private JLabel statusLabel;

    public LayerTree(DefaultTreeModel model, boolean droppableNodes)
    {
        super(model, MIMETYPE, droppableNodes, false);
        // Single selection is required because drag and drop treat the one selected node as the
        // source.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        accessClient = AccessProxyFactory.getInstance();
    }

    /**
     * Method used to determine if a fullyQualifiedName path is in the JTree
     *
     * @param fullyQualifiedName Path in the tree to verify if is present
     */
    public boolean isElementInLayerTree(String fullyQualifiedName)
    {
        // Starts true, so an empty name, or one made only of dots, counts as present. Example:
        // "Root.Sales.Q1" matches the root name, then Sales among its children, then Q1 under
        // Sales, ignoring case at each level.
        boolean result = true;
        //Get all of the tokens seperated by '.'
        StringTokenizer st = new StringTokenizer(fullyQualifiedName, ".");
        DefaultMutableTreeNode startNode = getRootNode();

        if (st.hasMoreElements())
        {
            //First element is the root of the tree
            String layerName = st.nextElement().toString();

            //Make sure this tree contains the top level layer
            result = ((TransferableData)startNode.getUserObject()).getName().equalsIgnoreCase(layerName);
        }

        //Disect portions of the fullyQualifiedName to make sure they exist in the tree
        while (result && st.hasMoreElements())
        {
            String token = (String)st.nextElement();
            // Each token is searched only among the children of the previous match, so the path
            // must follow the tree level by level.
            startNode = findNode(startNode, token);
            result = (null != startNode);
        }

        return result;
    }

    /**
     * Method used to determine if the data flavour of the transferable in the Clipboard
     * is already present below the target node.
     * Used to prevent having two children with the same name in a parent
     *
     * @param clipboard Clipboard containing a data flavor of type LayerData
     * @param target The selected node in the tree
     */
    public boolean isTransferableTargetInLayerTree(Clipboard clipboard, DefaultMutableTreeNode target)
    {
        boolean result = false;
        try
        {
            // The trailing dot joins the target path to the string form of the clipboard item,
            // e.g. "Root.Sales" + "." + "Q1".
            String fullyQualifiedName = getFullyQualifiedName(target) + ".";

            Transferable transferable = clipboard.getContents(null);
            if (null == transferable)
                return false;

            // When copying/pasting in a tree, the following is the objects that can be copied/pasted so verify each one of them to verify if they can be pasted
            if (transferable.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
            {
                fullyQualifiedName += clipboard.getContents(null).getTransferData(LayerTree.TreeDataFlavour.LAYER);
                result = isElementInLayerTree(fullyQualifiedName);
            }
            else if (transferable.isDataFlavorSupported(LayerTree.TreeDataFlavour.FOLDER))
            {
                fullyQualifiedName += clipboard.getContents(null).getTransferData(LayerTree.TreeDataFlavour.FOLDER);
                result = isElementInLayerTree(fullyQualifiedName);
            }
            else if (transferable.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT))
            {
                fullyQualifiedName += clipboard.getContents(null).getTransferData(LayerTree.TreeDataFlavour.REPORT);
                result = isElementInLayerTree(fullyQualifiedName);
            }
            else if (transferable.isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT))
            {
                fullyQualifiedName += clipboard.getContents(null).getTransferData(LayerTree.TreeDataFlavour.ROOT);
                result = isElementInLayerTree(fullyQualifiedName);
            }
        }
        catch (Exception ex)
        {
            // If the clipboard cannot be read, the item is reported as absent, so this check does
            // not block the paste.
            Log.log(Log.ERROR, ex, "Can't verify if an element can be pasted into a layer");
            result = false;
        }

        return result;
    }

    /**
     * Simple Test to return the TreeNode that is specified by fullyQualifiedName
     * if it exists in the tree, NULL otherwise.
     *
     * @param fullyQualifiedName The fully qualified path of the node in the tree
     */
    public DefaultMutableTreeNode getTreeNode(String fullyQualifiedName)
    {
        // Walks every node and builds each full name; the comparison is exact and case-sensitive,
        // unlike isElementInLayerTree.
        Enumeration e = getRootNode().depthFirstEnumeration();
        while (e.hasMoreElements())
        {
            DefaultMutableTreeNode next = (DefaultMutableTreeNode)e.nextElement();
            TransferableData userData = (TransferableData)next.getUserObject();
            if (getFullyQualifiedName(next).compareTo(fullyQualifiedName) == 0)
                return next;
        }

        return null;
    }

    /* METHODS TO IMPLEMENT DnD */
    public void dragGestureRecognized(DragGestureEvent event)
    {
        //Make sure to use mainframe's JTree since we might have a modal dialog
        LayerTree mainLayerTree = (MainFrame.getInstance()).getLayerTree();

        //Nothing selected, nothing to drag
        if (getSelectionPath() == null)
            return;

        //Get the object that is selected on the JTree
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)getSelectionPath().getLastPathComponent();
        TransferableData tData = (TransferableData)node.getUserObject();

        // Do not allow the DnD operation for the root or read-only nodes
        if (tData.isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT))
        {
            return;
        }
        // The read-only rule is taken from the main frame's tree even when this tree sits in a
        // dialog.
        if (mainLayerTree.isReadOnly(node))
        {
            return;
        }

        tData.setFullyQualifiedName(getFullyQualifiedName(node));

        //Start the drag operation
        if (tData != null)
            dragSource.startDrag(event, null, tData, this);
    }

    /**
     * Accept or reject the drag, depending on some rules
     */
    public void dragOver(DropTargetDragEvent event)
    {
        //Allow drop only if my current location is not one of my child nodes.
        //Get the location of my drop spot
        Point dropPoint = event.getLocation();
        TreePath destinationPath = getPathForLocation(dropPoint.x, dropPoint.y);

        //Not over a tree node
        if (null == destinationPath)
        {
            event.rejectDrag();
            return;
        }

        DefaultMutableTreeNode target = (DefaultMutableTreeNode)destinationPath.getLastPathComponent();

        // The source comes from the tree's selection, not the transferable, so the selection must
        // stay unchanged for the whole drag; removeTreeListeners exists for this.
        DefaultMutableTreeNode source = (DefaultMutableTreeNode)getLastSelectedPathComponent();

        //Check to make sure SOURCE element can be pasted into the TARGET
        String fullyQualifiedTargetName = getFullyQualifiedName(target);
        fullyQualifiedTargetName += ".";
        // The duplicate check uses the node's display text, while findNode compares getName(); the
        // two must match for duplicates to be caught.
        fullyQualifiedTargetName += source.toString();

        if (isElementInLayerTree(fullyQualifiedTargetName))
        {
            //The target already contains an element with the source's name, do not allow a drag
            event.rejectDrag();
            return;
        }

        // isNodeAncestor counts a node as its own ancestor, so this rejects dropping onto the node
        // itself as well as into its own subtree.
        if (target.isNodeAncestor(source))
        {
            event.rejectDrag();
            return;
        }

        //The root layer can not be dragged
        if (event.isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT))
        {
            event.rejectDrag();
            return;
        }

        // Target rules: nothing goes onto the root or a report, nothing into a read-only layer or
        // folder, a techpack takes only layers, other layers take no layers, and folders take no
        // layers.
        TransferableData userObject = (TransferableData)target.getUserObject();

        //We should not be able to drag anything to the root layer
        if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT))
        {
            event.rejectDrag();
            return;
        }

        //We should never be able to drag anything to a REPORT
        if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT))
        {
            event.rejectDrag();
            return;
        }

        //Reject dragging anything into a read-only layer, only layers go into a techpack
        if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
        {
            LayerData layerData = (LayerData)userObject;
            if (layerData.isReadOnly())
            {
                event.rejectDrag();
                return;
            }
            else if (layerData.getType().equals(LayerData.TECH_PACK) && (!event.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER)))
            {
                event.rejectDrag();
                return;
            }
        }

        //A layer may only be dragged into a techpack layer
        if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
        {
            if (event.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
            {
                LayerData layerData = (LayerData)userObject;
                if (!layerData.getType().equals(LayerData.TECH_PACK))
                {
                    event.rejectDrag();
                    return;
                }
            }
        }

        //Reject dragging anything into a read-only folder, and layers into any folder
        if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.FOLDER))
        {
            FolderData folderData = (FolderData)userObject;
            if (folderData.isReadOnly())
            {
                event.rejectDrag();
                return;
            }
            else if (event.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
            {
                event.rejectDrag();
                return;
            }
        }

        // Only a move is offered; copying by drag is never accepted.
        event.acceptDrag(DnDConstants.ACTION_MOVE);
    }

    /**
     * Used so we can set the dialog and statusLabel for a Drop operation
     */
    public void setDestinationDialogAndStatusPanel(JDialog dialog, JLabel statusLabel)
    {
        this.dialog = dialog;
        this.statusLabel = statusLabel;
    }

    public JDialog getDestinationDialog()
    {
        return this.dialog;
    }

    public JLabel getDestinationStatusLabel()
    {
        return this.statusLabel;
    }

    /**
     * Used so we may set the Selection Listener and Mouse Listener
     * Needed to remove these Listeners during Drag 'n' Drop
     *
     * @param selectionListener TreeSelectionListener - DnD Selection Listener implementation
     * @param mouseListener MouseListner - DnD implementation
     */
    public void setTreeListeners(TreeSelectionListener selectionListener, MouseListener mouseListener)
    {
        // The same instances are kept so removeTreeListeners can remove them; calling this twice
        // adds the listeners twice.
        this.selectionListener = selectionListener;
        this.mouseListener = mouseListener;
        
        // add the listeners to the tree
        this.addTreeSelectionListener(selectionListener);
        this.addMouseListener(mouseListener);
    }

    /**
     * Use to remove the TreeListeners before drag and drop operation,
     * this helps prevent the Selection event from being fired and
     * losing the "pick up" selected node
     */
    public void removeTreeListeners()
    {
        // Remove the Listeners
        this.removeTreeSelectionListener(selectionListener);
        this.removeMouseListener(mouseListener);
    }

    /**
     * Used to set the tree scroll pane
     *
     * @param scrollPane JScrollPane containing the tree
     */
    public void setTreeScrollPane(JScrollPane scrollPane)
    {
        this.treeScrollPane = scrollPane;
    }

    public JScrollPane getTreeScrollPane()
    {
        return this.treeScrollPane;
    }

    public void drop(DropTargetDropEvent event)
    {
        Transferable tr = event.getTransferable();

        if (tr.isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT))
        {
            event.rejectDrop();
            return;
        }

        //We have to use getClosestPathForLocation() instead of getPathForLocation()
        //since we are not perfectly over the jtree node.
        Point dropPoint = event.getLocation();
        // The nearest row is taken even between rows, whereas dragOver uses getPathForLocation and
        // rejects there.
        DefaultMutableTreeNode target = (DefaultMutableTreeNode)getClosestPathForLocation(dropPoint.x, dropPoint.y).getLastPathComponent();

        TransferableData userObject = (TransferableData)target.getUserObject();

        DefaultMutableTreeNode source = (DefaultMutableTreeNode)getLastSelectedPathComponent();

        //Check to make sure SOURCE element can be pasted into the TARGET
        String fullyQualifiedTargetName = getFullyQualifiedName(target);
        fullyQualifiedTargetName += ".";
        fullyQualifiedTargetName += source.toString();

        if (isElementInLayerTree(fullyQualifiedTargetName))
        {
            //The target already contains an element with the source's name, do not allow a drop
            event.rejectDrop();
            return;
        }

        // This is written before the remaining checks, so a rejected drop still leaves the
        // target's stored path updated.
        userObject.setFullyQualifiedName(getFullyQualifiedName(target));

        //Then we should not be able to drag anything to the root layer
        if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT))
        {
            event.rejectDrop();
            return;
        }

        if (tr.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
        {
            if (!((LayerData)userObject).getType().equals(LayerData.TECH_PACK))
            {
                event.rejectDrop();
                return;
            }

            //Move the Layer and possibly its' children
            event.acceptDrop(DnDConstants.ACTION_MOVE);

            MoveLayerOperation mvOp = new MoveLayerOperation(event.getDropTargetContext(), source, target);
            // The session is checked before the command is handed to the executor.
            AccessProxyFactory.getInstance().checkSession(MainFrame.getInstance());
            DialogCommandExecutor.getInstance().executeOperation(mvOp, dialog, statusLabel);
            return;
        }
        else if (tr.isDataFlavorSupported(LayerTree.TreeDataFlavour.FOLDER))
        {
            //A folder can not be dropped into a techpack
            if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
            {
                LayerData layerData = (LayerData)userObject;
                if (layerData.getType().equals(LayerData.TECH_PACK))
                {
                    event.rejectDrop();
                    return;
                }
            }
            //Allow the folder to be pasted into a Layer or Folder
            else if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.FOLDER))
            {
                //We should be ok
            }
            else
            {
                //We should not be able to drop a Folder Someplace else
                event.rejectDrop();
                return;
            }

            //Move the folder
            event.acceptDrop(DnDConstants.ACTION_MOVE);

            MoveLayerOperation mvOp = new MoveLayerOperation(event.getDropTargetContext(), source, target);
            AccessProxyFactory.getInstance().checkSession(MainFrame.getInstance());
            DialogCommandExecutor.getInstance().executeOperation(mvOp, dialog, statusLabel);
            return;
        }
        else if (tr.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT))
        {
            //A report can not be dropped into a techpack
            if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.LAYER))
            {
                LayerData layerData = (LayerData)userObject;
                if (layerData.getType().equals(LayerData.TECH_PACK))
                {
                    event.rejectDrop();
                    return;
                }
            }
            //Allow the report to be pasted into a Layer or Folder
            else if (userObject.isDataFlavorSupported(LayerTree.TreeDataFlavour.FOLDER))
            {
                //We should be ok
            }
            else
            {
                //We should not be able to drop a Report Someplace else
                event.rejectDrop();
                return;
            }

            //Move the Report
            event.acceptDrop(DnDConstants.ACTION_MOVE);

            ReportDefinitionDetails reportDetails = null;
            try
            {
                reportDetails = (ReportDefinitionDetails)tr.getTransferData(LayerTree.TreeDataFlavour.REPORT);
            }
            catch (Exception ex)
            {
                Log.log(Log.ERROR, ex, "Problem with DnD: " + source.toString());
            }

            String reportID = reportDetails.getId();

            // New name is the target path plus the node text, e.g. "Root.Sales" + "." + "Q1" gives
            // "Root.Sales.Q1".
            moveReport(reportID, getFullyQualifiedName(source), getFullyQualifiedName(target) + "." + source.toString(), dialog, statusLabel, event.getDropTargetContext());
            return;
        }
    }

    /* HELPER METHODS */

    public DefaultMutableTreeNode findNode(DefaultMutableTreeNode node, String nodeName)
    {
        Enumeration e = node.children();
        while (e.hasMoreElements())
        {
            DefaultMutableTreeNode nextNode = (DefaultMutableTreeNode)e.nextElement();
            // Names are compared ignoring case and the first child in order wins when several
            // match.
            String nextNodeName = ((TransferableData)nextNode.getUserObject()).getName();
            if (nextNodeName.equalsIgnoreCase(nodeName))
                return nextNode;
        }

        //We reached the end of the enumeration and we have not found the node
        return null;
    }

    public void moveReport(String reportId, String oldName, String newName)
    {
        MoveReportOperation moveReportOp = new MoveReportOperation(reportId, oldName, newName);
        CommandExecutor.getInstance().executeOperation(moveReportOp);
    }

    public void moveReport(String reportId, String oldName, String newName, JDialog dialog, JLabel statusLabel, DropTargetContext dtc)
    {
        MoveReportOperation moveReportOp = new MoveReportOperation(dtc, reportId, oldName, newName);
        AccessProxyFactory.getInstance().checkSession(MainFrame.getInstance());
        DialogCommandExecutor.getInstance().executeOperation(moveReportOp, dialog, statusLabel);
    }

    /*
     * This operation allows the user to move a report into
     * another layer or folder, changing the fully qualified name
     * of the report, then reloads the tree.
     */
    private class MoveReportOperation implements Command
    {
        private DropTargetContext context = null;
        private String reportId;
        private String sourceName;
        private String targetName;
        /**
         * True only from the three-argument constructor, which has no drop context; that path
         * reloads the whole tree without the dialog arguments.
         */
        private boolean mainMenuMode = false;

        public MoveReportOperation(String reportId, String sourceName, String targetName)
        {
            this.mainMenuMode = true;
            this.reportId = reportId;
            this.sourceName = sourceName;
            this.targetName = targetName;
        }

        public MoveReportOperation(DropTargetContext context, String reportId, String sourceName, String targetName)
        {
            this.context = context;
            this.reportId = reportId;
            this.sourceName = sourceName;
            this.targetName = targetName;
        }

        public int getCommandType()
        {
            return Command.SYNCHRONOUS;
        }

        public String getMessage()
        {
            return TranslatorHelper.getMessage("reportdesigner_status_reportmove");
        }

        public void execute() throws CommandException
        {
            try
            {
                // The server move runs first; dropComplete and the reload happen only if it
                // returns, and any exception becomes a CommandException.
                accessClient.moveReport(getParentDialog(), reportId, sourceName, targetName);

                if (null != context)
                    context.dropComplete(true);

                //Reload the tree
                if (mainMenuMode)
                    (MainFrame.getInstance()).loadLayerTree();
                else
                    (MainFrame.getInstance()).loadLayerTree(getParentDialog(), statusLabel, treeScrollPane, selectionListener, mouseListener);

                //See if a report on the SERVER has changed its name ... then the GUI should as well
                ReportDefinitionPane serverPane = MainFrame.getInstance().getReportPane(sourceName);
                if (null != serverPane)
                {
                    serverPane.getReportDefinition().setFullyQualifiedName(targetName);
                }

            }
            catch (Exception e)
            {
                throw new CommandException(e.getMessage(), true);
            }
        }
    }

    /**
     * Moves a source layer or folder into a target node, then reloads the tree.
     */
    private class MoveLayerOperation implements Command
    {
        private DropTargetContext context;
        private String sourceName;
        private String targetName;

        public MoveLayerOperation(DropTargetContext context, DefaultMutableTreeNode source,
                                  DefaultMutableTreeNode target)
        {
            this.context = context;
            // Names are captured when the command is built, before the tree reloads. Example:
            // moving "Root.A.L1" onto "Root.B" gives "Root.B.L1".
            sourceName = getFullyQualifiedName(source);
            targetName = getFullyQualifiedName(target) + "." + source.toString();
        }

        public int getCommandType()
        {
            return Command.SYNCHRONOUS;
        }

        public String getMessage()
        {
            return TranslatorHelper.getMessage("reportdesigner_status_layermove");
        }

        public void execute() throws CommandException
        {
            try
            {
                accessClient.moveLayer(getParentDialog(), sourceName, targetName);
                // Only drop() constructs this class, and it always passes the event's context.
                context.dropComplete(true);
                //Reload the tree
                (MainFrame.getInstance()).loadLayerTree(getParentDialog(), statusLabel, treeScrollPane, selectionListener, mouseListener);
            }
            catch (Exception e)
            {
                throw new CommandException(e.getMessage(), true);
            }
        }

    }

    /**
     * Sets the parent dialog for the JTree.
     * Used to place the tree inside a JDialog
     *
     * @param dialog JDialog to be set
     */
    public void setParentDialog(JDialog dialog)
    {
        this.parent = dialog;
    }

    public JDialog getParentDialog()
    {
        return this.parent;
    }

    /**
     * Used to get if the selected report in the tree is read only
     *
     * @param fullyQualifiedName Fully Qualified Name
     */
    public boolean isReportReadOnly(String fullyQualifiedName)
    {
        // A null or unknown name is treated as read only.
        if (fullyQualifiedName == null)
            return true;

        DefaultMutableTreeNode node = getTreeNode(fullyQualifiedName);
        if (node == null)
            return true;

        return isReadOnly(node);
    }

    /**
     * Used to get if the node is read only
     *
     * @param node DefaultMutableTreeNode
     */
    public boolean isReadOnly(DefaultMutableTreeNode node)
    {
        // Reports step up to their parent, folders climb to the nearest layer, then layers climb
        // until the parent is a techpack; the layer directly under the techpack decides. Example:
        // Techpack > L1 > Folder > Report checks L1's read-only flag.
        TransferableData userObject = (TransferableData)node.getUserObject();

        //Get the parent of a "report" or "folder" type so we can grab its parent "layer"
        if (((TransferableData)node.getUserObject()).isDataFlavorSupported(TreeDataFlavour.REPORT))
            node = (DefaultMutableTreeNode)node.getParent();

        //IF The node is a folder go up until we get to a layer
        if (((TransferableData)node.getUserObject()).isDataFlavorSupported(TreeDataFlavour.FOLDER))
        {
            while (!userObject.isDataFlavorSupported(TreeDataFlavour.LAYER))
            {
                //See if the parent of the folder is a Readonly layer
                node = (DefaultMutableTreeNode)node.getParent();
                userObject = (TransferableData)node.getUserObject();
            }
        }

        //Check and see if the node is in a readonly layer, return true
        if (((TransferableData)node.getUserObject()).isDataFlavorSupported(TreeDataFlavour.LAYER))
        {
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
            // Each ancestor from the layer up to the techpack is cast to LayerData, so the chain
            // above a layer must consist of layers.
            LayerData layerData = (LayerData)parent.getUserObject();

            /** Go up until the parent is a techpack; no techpack above means read only */
            while (!layerData.getType().equals(LayerData.TECH_PACK))
            {
                node = parent;

                // Reaching the top of the tree without meeting a techpack counts as read only.
                if (null == parent.getParent())
                    return true;

                parent = (DefaultMutableTreeNode)parent.getParent();
                layerData = (LayerData)parent.getUserObject();
            }

            /** The layer directly below the techpack decides */
            LayerData ld = (LayerData)node.getUserObject();
            if (ld.isReadOnly())
                return true;
        }

        // Nodes that are not a report, folder or layer fall through to not read only.
        return false;
    }

    public static class TreeDataFlavour extends DataFlavor
    {
        public static TreeDataFlavour ROOT;
        public static TreeDataFlavour LAYER;
        public static TreeDataFlavour FOLDER;
        public static TreeDataFlavour REPORT;

        static
        {
            try
            {
                ROOT = new TreeDataFlavour("application/x-java-jvm-local-objectref-layerdata-root");

                LAYER = new TreeDataFlavour("application/x-java-jvm-local-objectref-layerdata-layer");

                FOLDER = new TreeDataFlavour("application/x-java-jvm-local-objectref-layerdata-folder");

                REPORT = new TreeDataFlavour("application/x-java-jvm-local-objectref-layerdata-report");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * DataFlavor(String) can throw for an unusable MIME type; the private constructor limits
         * instances to the four above.
         */
        private TreeDataFlavour(String mimeType) throws Exception
        {
            super(mimeType);
        }
    }
}
