package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.TransferableData;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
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
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * <p>Title: MetricA ReportDesigner</p>
 * <p>Description: Custom tree with drag n drop feature.</p>
 */
public class ReportDesignerTree
    extends JTree
    implements DropTargetListener, DragSourceListener, DragGestureListener, Autoscroll {

    /**
     * Created once in the constructor and reused for every drag this tree starts.
     */
    DragSource dragSource = null;
    DropTarget dropTarget = null;
    private boolean editable;
    private String mimeType;
    private DefaultMutableTreeNode draggedNode = null;

    /**
     * <p>Create the tree.  If an ancestor of Tree consumes resize
     * events and the JTree is not inside a ScrollPane or has a
     * surrounding JScrollPane, then autoscrolling
     * will not work</b></p>
     *
     * @param treeModel default tree model that defines this tree
     * @param mimeType mime type used by tree for transfer operations
     * @param dropAllowed indicates wheather tree implements drop operation
     * @param editable tree can be edited
     */
    public ReportDesignerTree( DefaultTreeModel treeModel, String mimeType, boolean dropAllowed, boolean editable ) {
        super( treeModel );

        this.editable = editable;
        this.mimeType = mimeType;

        // Initalize DnD objects
        dropTarget = new DropTarget( this, this );
        // The drop target must already exist here. It is created active, so this call turns it off
        // when dropAllowed is false.
        setDropSupported( dropAllowed );

        dragSource = new DragSource();
        // Drags from this tree start only as moves. The recognizer reports gestures to
        // dragGestureRecognized.
        dragSource.createDefaultDragGestureRecognizer( ReportDesignerTree.this, DnDConstants.ACTION_MOVE, this );
    }

    // ==============================================================================================================
    // public methods

    /**
     * <p>Marks tree to support/not support drop operations.</p>
     * @param onOff if true tree supports drop operations
     */
    public void setDropSupported( boolean onOff ) {
        dropTarget.setActive( onOff );
    }

    /**
     * <p>Returns weather tree supports drop operations.</p>
     * @return true if tree accepts drop operationsa, false otherwise
     */
    public boolean isDropSupported() {
        return dropTarget.isActive();
    }

    /**
     * <P>Indicates if tree can be edited.</P>
     * @return true - is it can, false - otherwise.
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * <p>Check node is exist in tree</p>
     * @param treeNode node to find in tree
     * @param parentNode node to find under
     * @return true if node is already in tree, false otherwise
     */
    public boolean isExisting(DefaultMutableTreeNode treeNode, DefaultMutableTreeNode parentNode) {
            // Iterate through child's of parent in destination location
            for(int i = 0; i < parentNode.getChildCount(); i++)  {
                // Both user objects must be TransferableData, or the cast throws
                // ClassCastException. With no children the loop never runs and the result is
                // false.
                TransferableData node = (TransferableData) ( (DefaultMutableTreeNode) parentNode.getChildAt(i)).getUserObject();
                TransferableData transferable = (TransferableData) treeNode.getUserObject();

                // Names are compared ignoring case
                if(0 == node.getName().compareToIgnoreCase(transferable.getName())) {
                    // One case-insensitive match is enough: an existing "Sales" blocks a new
                    // "SALES".
                    return true;
                }
            }
        return false;
    }

    /**
     * <p>Returns tree-node fully qualified name in form of root.parentNode.node string</p>
     * @param treeNode node to find full name
     * @return string that contains fully qualifued name of given tree-node
     */
    public String getFullyQualifiedName(DefaultMutableTreeNode treeNode) {
        // The path runs from the root down to treeNode, so the root label comes first. For
        // example, root "Root", parent "Reports" and node "Sales" give "Root.Reports.Sales". A
        // label that holds a dot cannot be split back correctly by getTreePath or
        // compareTreePathToName.
        TreeNode[] nodes = treeNode.getPath();
        StringBuffer fullyQualifiedName = new StringBuffer();
        for(int l = 0; l < nodes.length; l++) {
            fullyQualifiedName.append(nodes[l].toString());
            if( l != nodes.length - 1 ) {
                fullyQualifiedName.append( "." );
            }
        }
        return fullyQualifiedName.toString();
    }

    /**
     * <p>Returns the root node of the tree model</p>
     * @return root of tree
     */
    public DefaultMutableTreeNode getRootNode() {
        return (DefaultMutableTreeNode) treeModel.getRoot();
    }

    /**
     * <p>The cursor must be this far from the destintion edge
     * before autoscrolling starts.</p>
     * @return represents insets where dnd tree should be autoscrolled
     */
    public Insets getAutoscrollInsets() {
        // Example: a visible rect at x=0, y=100, 300 wide and 400 high yields insets top 150, left
        // 50, bottom 50 plus the height below the visible rect, right 50 plus the width right of it.
        int top = 50;
        int left = 50;

        Rectangle rect = this.getVisibleRect();

        Insets inset = new Insets(
            rect.y + top,
            rect.x + left,
            getHeight() - (rect.y + rect.height) + top,
            getWidth() - (rect.x + rect.width) + left
        );

        return inset;
    }

    /**
     * <p>Expands tree's path below given root defined in String object as string
     * containing 'root.parentNode.node' like format</p>
     * @param treeNodePath string representation of path to expand
     * @see #getTreePath
     * @return path to the deepest node found, null if the path string has no elements
     * @see javax.swing.tree.TreePath
     */
    public TreePath expandPath( String treeNodePath ) {
        // The first element of the string is taken as the root without comparing labels. The
        // returned path ends at the deepest node found, which may be short of the full string.
        TreePath treePath = getTreePath( treeNodePath, getRootNode() );
        expandPath( treePath );
        return treePath;
    }

    /**
     * <p>Add object to collapsed tree's node</p>
     * @param obj new node to insert under current selected node to tree
     * @return tree-node that keeps added object
     */
    public DefaultMutableTreeNode addObject(Object obj) {
        DefaultMutableTreeNode parent = null;
        TreePath parentPath = getSelectionPath();

        // With nothing selected, the object goes under the root.
        if(parentPath == null) {
            parent = getRootNode();
        } else {
            parent = (DefaultMutableTreeNode)
        (parentPath.getLastPathComponent());
        }

        return addObject(parent, obj, true);
    }

    /**
     * <p>Add object to given node</p>
     * @param obj node to add to parent
     * @param parent parent node <code>obj</code> going to insert to
     * @return tree-node that keeps added object
     */
    public DefaultMutableTreeNode addObject(
        DefaultMutableTreeNode parent, Object obj
    ) {
        return addObject(parent, obj, false);
    }

    /**
     * <p>Add object to given node</p>
     * @param obj node to add to parent, is auto scroll expanded path to this added node
     * @param parent parent node <code>obj</code> going to insert to
     * @param shouldBeVisible should be expanded path to added node scrolled to be visible on tree
     * @return tree-node that keeps added object
     */
    public DefaultMutableTreeNode addObject(
        DefaultMutableTreeNode parent, Object obj, boolean shouldBeVisible
    ) {
        DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(obj);

        // A null parent falls back to the root.
        if(parent == null) {
            parent = getRootNode();
        }

        // Inserting through the model notifies its listeners, so the view refreshes. The new node
        // is always appended as the last child.
        getTreeModel().insertNodeInto(childNode, parent, parent.getChildCount());

        // Make sure the user can see the new node
        if (shouldBeVisible) {
            // scrollPathToVisible also expands the ancestors of the new node.
            scrollPathToVisible(new TreePath(childNode.getPath()));
        }

        return childNode;
    }

    /**
     * <p>Remove all children of the root</p>
     */
    public void clear() {
        // All children of the root, that actually shown in tree
        // must be removed
        DefaultMutableTreeNode rootNode = getRootNode();
        // removeAllChildren acts on the node directly and fires no model event, so reload() is
        // needed to refresh the view. The root itself stays.
        rootNode.removeAllChildren();
        getTreeModel().reload();
    }

    // =================================================================================================
    // DragSourceListener methods
    /**
     * Called when the user has finished dragging the object.
     * @param dsde current event triggered this operation
     */
    public void dragDropEnd(DragSourceDropEvent dsde) {
        draggedNode = null;
        if( dsde.getDropSuccess() ) {

        }
    }

    // =================================================================================================
    // DropTargetListener methods
    /**
     * <p>Called when the user is dragging the object.</p>
     * @param event current event triggered this operation
     */
    public void dragEnter(DropTargetDragEvent event) {
        DataFlavor[] flavors = event.getCurrentDataFlavors();

        for (int i = 0; i < flavors.length; i++) {
            // Every offered drag is accepted as a move. If no flavours are offered, nothing is
            // accepted. The flavour is checked only when drop reads the data.
            event.acceptDrag(DnDConstants.ACTION_MOVE);
        }
    }

    /**
     * <p>Called when the cursor is dragging the object.</p>
     * @param event current event triggered this operation
     */
    public void dragEnter(DragSourceDragEvent event) {
    }

    /**
     * <p>Called when the cursor leaves the component being dragged</p>
     * @param event current event triggered this operation
     */
    public void dragExit(DropTargetEvent event) {}

    /**
     * <p>Called when the cursor leaves the component being dragged</p>
     * @param event current event triggered this operation
     */
    public void dragExit(DragSourceEvent event) {
    }

    // =================================================================================================
    // DragGestureListener methods
    /**
     * <p>This is called when the drag and drop gesture is recognized.
     * Note: we only start the drag if the node's user object is transferable</p>
     * @param dge current event triggered this operation
     */
    public void dragGestureRecognized( DragGestureEvent dge ) {
        // The dragged node is the current selection, not the node under the gesture point. drop
        // later removes whichever node is selected at that time.
        if( getSelectionPath() != null ) {
            DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) getSelectionPath().getLastPathComponent();
            Object o = treeNode.getUserObject();

            // Only nodes whose user object implements Transferable can be dragged. Other nodes
            // ignore the gesture.
            if( o instanceof Transferable ) {
                Transferable transferable = (Transferable) o;

                if( treeNode != null) {
                    // A null cursor leaves the choice of drag cursor to the default handling.
                    draggedNode = treeNode;
                    dragSource.startDrag(dge, null, transferable, this);
                }
            }
        }
    }

    /**
     * <p>Called when the cursor is dragging the object.</p>
     * @param event where drag action is occured
     */
    public void dragOver(DropTargetDragEvent event) {
    }

    /**
     * <p>Called when the cursor is dragging the object.</p>
     * @param event where drag action is occured
     */
    public void dragOver(DragSourceDragEvent event) {
    }

    /**
     * <p>This is called when the object is droped on to the drop site.</p>
     * @param event current event triggered this operation
     */
    public void drop(DropTargetDropEvent event) {
        try {
            Transferable tr = event.getTransferable();

            // Data is read only after accepting. The flavour is built from this tree's mimeType,
            // so a malformed mime string or data of another type throws and ends in rejectDrop.
            event.acceptDrop(DnDConstants.ACTION_MOVE);

            // Get the dropped object
            TransferableData transferData =
                (TransferableData) tr.getTransferData(new DataFlavor(mimeType));

            // Insert into tree
            Point pt = event.getLocation();
            // Dropping over empty space still picks the nearest row. With no rows this path is
            // null, and the exception path rejects the drop.
            DefaultMutableTreeNode newParentNode =
                (DefaultMutableTreeNode) getClosestPathForLocation(pt.x, pt.y).getLastPathComponent();

            if(null != draggedNode && draggedNode.isNodeDescendant(newParentNode)) {
                event.getDropTargetContext().dropComplete(false);
                return;
            }

            // Remove the source node once the object has been inserted
            if(null != addObject(newParentNode, transferData) && null != draggedNode) {
                // Inserting first means a failed read or insert leaves the source node in place.
                // The node removed is the dragged node, only when the drag began in this tree.
                getTreeModel().removeNodeFromParent(draggedNode);
            }

            //Mark that the drop is complete...we made our best possible
            event.getDropTargetContext().dropComplete(true);
        } catch(Exception e) { // Fall through and reject the drop
            e.printStackTrace();
            event.rejectDrop();
        }
    }

    /**
     * <p>Called if the user has modified the current drag gesture</p>
     * @param event which event occured
     */
    public void dropActionChanged(DropTargetDragEvent event) {
    }

    /**
     * <p>Called if the user has modified the current drag gesture</p>
     * @param event which event occured
     */
    public void dropActionChanged( DragSourceDragEvent event ) {
    }

    /**
     * <p>Remove seclected node from tree, unless it has no parent</p>
     */
    public void removeCurrentNode() {
        TreePath selectedPath = getSelectionPath();

        if (selectedPath != null) {
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) selectedPath.getLastPathComponent();
            MutableTreeNode parent = (MutableTreeNode)(selectedNode.getParent());

            // The root has no parent, and removeNodeFromParent would throw for it, so the root is
            // never removed.
            if ( parent != null) {
                getTreeModel().removeNodeFromParent(selectedNode);
            }
        }
    }

    // =================================================================================================
    // Autoscroll methods
    /**
     * <p>Moves passed in object into scroll view.</p>
     * @param cursorLocn for this point.
     */
    public void autoscroll(java.awt.Point cursorLocn) {
        // Returns the row for the specified location.
        int row = this.getClosestRowForLocation(cursorLocn.x, cursorLocn.y);

        // Returns the path to the node nearest to location.
        TreePath p = this.getClosestPathForLocation(cursorLocn.x, cursorLocn.y);

        // getRowBounds returns null for row -1 (a tree with no rows), which leaves the 30-pixel
        // fallback below in force.
        Rectangle outer = this.getRowBounds(row);

        // Returns a path to the node nearest to location.
        Rectangle inner = this.getPathBounds(p);

        Rectangle scrollView = outer;

        // Set starting height
        int insetStart = 30;

        if(scrollView != null) {
            insetStart = (int) scrollView.getHeight();
        }

        // Example: a row height of 18 gives inset 9. With the cursor at (40,200) the rect is
        // (31,191,18,18), a square centred on the cursor.
        int inset = insetStart / 2;

        // Create rectangle
        Rectangle scrollRect = new Rectangle(
            cursorLocn.x - inset, cursorLocn.y - inset, insetStart, insetStart
        );

        // Cause the location to become visible
        this.scrollRectToVisible(scrollRect);
    }

    /**
     * <p>Builds the tree path under the given root specified in string parameter.
     * The first element stands for the root itself.</p>
     * @param treePathStr string that defines paramerts path
     * @param node tree-node to start the path from
     * @return path to the deepest node found, null if the path string has no elements
     */
    public static TreePath getTreePath( String treePathStr, TreeNode node ) {

        // currentNode stays null until a token is read, so an empty string or one made only of
        // dots returns null.
        TreeNode currentNode = null;
        TreePath treePath = null;
        String nodeLabel = "";

        StringTokenizer treePathStrTokens = new StringTokenizer( treePathStr, "." );

        while( treePathStrTokens.hasMoreElements() ) {
            nodeLabel = treePathStrTokens.nextToken();

            if( null == currentNode ) {
                // The first token stands for the given node itself; its text is never compared
                // with that node's label.
                currentNode = node;
                treePath = new TreePath( currentNode );

            } else {
                // Searching for existing node in current node
                for( int i = 0; i < currentNode.getChildCount(); i++ ) {
                    // Labels are compared to toString ignoring case, and the first matching child
                    // wins among duplicates. A token with no matching child is skipped and the
                    // next token is searched under the same node. For example,
                    // "Root.Reports.Missing" returns the path to Reports.
                    if( nodeLabel.equalsIgnoreCase( currentNode.getChildAt( i ).toString() ) ) {
                        currentNode = currentNode.getChildAt( i );
                        treePath = treePath.pathByAddingChild( currentNode );

                        break;
                    }
                }
            }
        }

        return treePath;
    }

   /**
     * <p>Compares full qualified name</p>
     * @param treePath <code>TreePath</code> object that defines tree path
     * @param name tree path represented as one string object
     * @return true if <code>treePath</code> is equal to name.
     */
    public static boolean compareTreePathToName( TreePath treePath, String name ) {
        StringTokenizer st = new StringTokenizer( name, "." );

        // StringTokenizer drops empty tokens, so "Root..Sales" counts as two elements. A count
        // mismatch fails before any label is checked.
        if( treePath.getPathCount()!= st.countTokens() ) {
            return false;
        }

        int i = 0;

        while( st.hasMoreElements() ) {
            String nodeName = st.nextToken();
            TreeNode currentNode = (TreeNode) treePath.getPathComponent( i++ );

            // Labels are compared ignoring case. Unlike getTreePath, the first element must match
            // the root's label too.
            if( !( "" + currentNode ).equalsIgnoreCase( nodeName ) ) {
                return false;
            }
        }

        return true;
    }

    /**
     * <P>Returns the tree model as a DefaultTreeModel</P>
     * @see TreeModel
     * @return tree-model object
     */
    public DefaultTreeModel getTreeModel() {
        // The cast holds because setModel accepts only DefaultTreeModel.
        return (DefaultTreeModel) getModel();
    }

    /**
     * <P>Sets the tree model; only DefaultTreeModel instances are accepted</P>
     * @param model new tree model
     */
    public void setModel( TreeModel model ) {
        // Verify that the model is an instance of DefaultTreeModel
        if (!(model instanceof DefaultTreeModel)) {
            // A null model is rejected as well, since null is no instance. The JTree constructor
            // also passes its model through here.
            throw new IllegalArgumentException(
                "newModel must be an instanceof of DefaultTreeModel"
            );
        }

        super.setModel(model);
    }

    /**
     *  see JComponent
     * @see JComponent#updateUI()
     */
    public void updateUI() {
        // The renderer is not a child component, so a look-and-feel change reaches it only through
        // this call. It is still null while JTree is being constructed, which the instanceof check
        // covers.
        TreeCellRenderer tcr = getCellRenderer();

        if( tcr instanceof JComponent ) {
            ( (JComponent) tcr ).updateUI();
        }

        super.updateUI();
    }
}
