package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.ExtendedSPInfo;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * This is the single tree model shared by every stored procedure tree. A hidden root holds one "SP
 * List" node, whose children are loaded from the database on first expansion.
 */
public class StoredProcedureManager extends DefaultTreeModel implements TreeWillExpandListener {
    public static final String ROOT_NAME = "root";
    public static final String STOREDPROC_NAME = "SP List";
    
    private DefaultMutableTreeNode spNode;
    /** A HashSet to store known empty folders.*/
    protected HashSet emptyFolders = new HashSet();
    
    protected static StoredProcedureManager spManagerInstance = null;
    
    private StoredProcedureManager() {
        super(new DefaultMutableTreeNode(ROOT_NAME));
        spNode = new DefaultMutableTreeNode(STOREDPROC_NAME);
        ((DefaultMutableTreeNode) getRoot()).add(spNode);
    }
    
    /**
     * Procedure nodes are always leaves. Other nodes are leaves only when recorded in
     * emptyFolders, so the empty SP List node still shows an expand handle.
     */
    public boolean isLeaf(Object aNode) {
        if (((DefaultMutableTreeNode)aNode).getUserObject() instanceof ExtendedSPInfo) {
            return true;
        } else {
            return emptyFolders.contains(aNode);
        }
    }
    
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    private static synchronized StoredProcedureManager getInstance() {
        if (spManagerInstance == null) {
            spManagerInstance = new StoredProcedureManager();
        }
        return spManagerInstance;
    }
    
    public static DefaultTreeModel getTreeModel(){
        return getInstance();
    }
    
    public static TreeWillExpandListener getTreeWillExpandListener(){
        return getInstance();
    }
    
    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
        
        //Make sure the expanded node is selected
        ((JTree)event.getSource()).setSelectionPath(event.getPath());
        
        // While the list is empty, the expansion is vetoed and a load is queued instead. The load
        // expands the path itself once its nodes exist. If the database has no procedures, every
        // expansion queues another load.
        if(spNode.getChildCount() == 0){
            CommandExecutor.getInstance().executeOperation(new GetStoredProceduresOperation((JTree) event.getSource(), getInstance().spNode));
            throw new ExpandVetoException(event);
        }
    }
    
    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
        //do nothing
    }
    
    protected CommandExecutor getCommandExecutor() {
        return CommandExecutor.getInstance();
    }

    /**
     * Obtains the extendedSPInfo with a given name
     * @param spName the name of the spInfo wanted
     * @return the extendedSPInfo
     */
    public static ExtendedSPInfo getSPinfo(String spName) {
    	
    	DefaultMutableTreeNode node = getSPNode(spName);
    	
    	// On a miss, this loads the list and blocks until the load thread ends. If interrupted, it
    	// only logs and searches again.
    	if(node == null) {
    		
    		Thread t = CommandExecutor.getInstance().executeOperation(
    				new GetStoredProceduresOperation(null, getInstance().spNode));
    		
    		try {
    			t.join();
    		} catch (InterruptedException e) {
    			Log.log(Log.ERROR, e, e.getMessage());
    		}
    		
    		node = getSPNode(spName);
    	}
    	
    	if(node != null) {
    		
    		Object userObject = node.getUserObject();
    		
    		if (userObject instanceof ExtendedSPInfo) {
    		    return (ExtendedSPInfo) userObject;
    		}
    	}
	    return null;
    }
    
    /**
     * Finds the node with the given name. The match ignores case.
     * @param nodeName Name of the node to find
     * @return the node.
     */
    public static DefaultMutableTreeNode getSPNode(final String nodeName) {
	    // The breadth-first walk includes the SP List node itself. A name of "SP List" therefore
	    // matches that node, and getSPinfo returns null because its user object is a String.
	    Enumeration nodes = getInstance().spNode.breadthFirstEnumeration();
	    while (nodes.hasMoreElements()) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
	        if(node.toString().equalsIgnoreCase(nodeName)) {
	            return node;
	        }
	    }
	    return null;
    }
    
    /**
     * Refreshes the Stored Procedures Tree
     */
    public static void refreshTree() {
        // Called on the command executor's thread (RefreshAction); the shared model changes on the
        // event thread, and the refresh waits for it.
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    getInstance().initialiseTree();
                }
            });
        } catch (Exception e) {
            Log.log(Log.ERROR, e, e.getMessage());
        }
    }
    /**
     * Initialise the stored procedures tree
     */
    public void initialiseTree() {
        spNode.removeAllChildren();
        emptyFolders.clear();
        reload((DefaultMutableTreeNode) getRoot());
    }
    
    /**
     * Fetches all procedures and adds them under spNode in name order. tree is null when called
     * from getSPinfo, so nothing is expanded then.
     */
    private static class GetStoredProceduresOperation implements Command {
        private DefaultMutableTreeNode spNode;
        private JTree tree;
        private boolean callerOnEventThread;
        
        public GetStoredProceduresOperation(JTree tree, DefaultMutableTreeNode spNode){
            this.tree = tree;
            this.spNode = spNode;
            // getSPinfo (no tree) made on the event thread blocks it until the load ends.
            this.callerOnEventThread = tree == null && SwingUtilities.isEventDispatchThread();
        }
        
        public int getCommandType(){
            return Command.SYNCHRONOUS;
        }
        
        public String getMessage() {
            return "Loading stored procedures.";
        }
        
        public void execute() {
        	
            Collection tempProc = AccessProxyFactory.getInstance().getStoredProcedures();
            
        	// Check if there are no stored procedures in the database
        	if(tempProc.isEmpty()) {
        		return;
        	}
        	
            
            // The TreeMap sorts by name; procedures sharing a name keep only the last one seen. A
            // null name throws, because the keys use natural ordering.
            SortedMap treeMap = new TreeMap();
            Iterator iter = tempProc.iterator();
            
            while(iter.hasNext()){
                ExtendedSPInfo spInfo = (ExtendedSPInfo)iter.next();
                treeMap.put(spInfo.getName(), spInfo);
            }
            
            // The model is shared with the trees on screen, so the nodes change on the event thread,
            // and this thread waits for them. A caller waiting for this load on the event thread
            // (getSPinfo) paints nothing meanwhile, so for it they change here.
            Runnable update = new Runnable() {
                public void run() {
                    String key;
                    DefaultMutableTreeNode newNode = null;

                    spNode.removeAllChildren();
                    Iterator keys = treeMap.keySet().iterator();
                    while(keys.hasNext()){
                        key = (String)keys.next();                
                        newNode = new SPTreeNode(key, treeMap.get(key));
                        spNode.add(newNode);
                    }
                    // Nodes were added directly rather than through insertNodeInto, so listeners must be
                    // told about the structure change explicitly.
                    StoredProcedureManager.getInstance().fireTreeStructureChanged(GetStoredProceduresOperation.this, spNode.getPath(), null, null);

                    //expand the stored procedure list
                    if(tree != null){
                        tree.expandPath(new TreePath(spNode.getPath()));
                    }
                }
            };
            if (callerOnEventThread) {
                update.run();
            } else {
                try {
                    SwingUtilities.invokeAndWait(update);
                } catch (Exception e) {
                    Log.log(Log.ERROR, e, e.getMessage());
                }
            }
        }
    }
    
    /**
     * The label, not the user object, is what toString returns. getSPNode matches it and the
     * renderer displays it.
     */
    private static class SPTreeNode extends DefaultMutableTreeNode {
        private String label;
        
        public SPTreeNode(String label, Object userObject){
            super(userObject);
            this.label = label;
        }
        
        public String toString(){
            return label;
        }
    }
}
