package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search.SearchControl;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * This class implements the searching algorithms using the supplied
 * Filter definition.  An instance should be obtained such that the filter
 * can be passed during construction and then the search later invoked.
 *
 */
public class SearchEngine
{

    private GenericNode node;
    private Object result;
    private FilterDefinition filterDefinition;
    private boolean cancelled;

    private boolean isMetalayerTree;
    private SearchControl searchControl;

    /**
     * Constructor.  Creates a new SearchEngine for the tree.
     *
     * @param  filterDefinition Definition of the filter on which to search
     * @param  searchControl Reference to the search control used to initate
     *         the search
     */
    public SearchEngine(FilterDefinition filterDefinition, SearchControl searchControl)
    {
        this.filterDefinition = filterDefinition;
        this.searchControl = searchControl;

        // The tree kind is read once from the root's name here, so the engine must be rebuilt if
        // the tree's root changes.
        GenericNode rootNode = (GenericNode) SearchControl.getTree().getModel().getRoot();
        isMetalayerTree = KPIEditorGUIConstants.METALAYER_TREE.equals(rootNode.getName());
    }

    /**
     * Searching algorithm in class to determine whether supplied pattern matches
     * wildcard found within the tree.
     *
     * @return Returned Object result of search
     */
    public Object search()
    {
        // The result is a GenericNode on a match, an exception object when the server search
        // failed or was cancelled, or null when nothing matched or the search was stopped; callers
        // must check its type.
        result = null;
        // The starting node itself is never reported as a match, so repeating a search from a
        // found node moves on to the next match.
        boolean startNode = true;
        // Kept in a field because both the loop's end test and processNode compare against it to
        // detect that the walk has come back round to where it began.
        this.node = getSearchNode();
        GenericNode myNode = this.node;
        do
        {
            //update status bar with current node being searched
            String myString = KPIEditorGUIConstants.SEARCHING;
            try
            {
                myString = KPIEditorAccessWrapper.
                getKPIEditorGUIAccessModule().getMessage
                (
                    "kpidesignergui_statusBarSearchingClient",
                    new String[]{ ""+filterDefinition.getPattern(), ""+myNode.getUserObject() }
                );
            }
            catch (RemoteException ex)
            {
                KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, ex);
            }
            setStatusBarText(myString);
            //end of update status bar

            //check to see that our search pattern is in common with the node in that our argument node name matches against our Pattern
            if (!searchingForGroupButThisIsAnObject((GenericNodeInfo)myNode.getUserObject()))
            {
                // Subtrees are searched first, so the start node's own descendants are visited
                // before its siblings.
                if (!startNode && filterDefinition.absoluteMatch(myNode.getUserObject()))
                {
                    result = myNode;
                    break;
                }

                //if this node doesn't have any children then check to see if it has already been
                //searched (by having its children loaded into the cacheP the returned list size is
                //then > 0) or make a search request to the server to see if any leaves exist that match
                //the pattern.  If they do then update the cache.
                if (myNode.getChildCount() == 0)
                {
                    //if the node is a KPI Node then we know that all child nodes would already have
                    //been loaded into the cache.  This is because there is no expansion of a KPI Node
                    //other than to reveal elements of the DAG.
                    if (!(myNode.getUserObject() instanceof KPINodeInfo) && callServerSideSearch(myNode))
                    {
                        break;
                    }
                }
                else
                {
                    //traverse for the node with the matching name
                    if (processNode(myNode))
                    {
                        break;
                    }
                }
            }
            startNode = false;
            // getNextNode never descends, so children are only reached through processNode. The
            // root's pass covers all of the tree that the search enters, so the search ends there.
            if (myNode.getParent() == null)
            {
                break;
            }
            myNode = getNextNode(myNode);
        }
        while (myNode != this.node && !searchControl.isStopped());

        return result;
    }

    //traverse down the node hierarchy below the specified node to search for
    //any matches.  Returns true when a match is found or the search is stopped
    //or anyother condition is encountered that will make the search finish.
    private boolean processNode(GenericNode childNode)
    {
        boolean myReturn = false;

        //check tom see that our search pattern is in common with the node in that our argument node name matches against our Pattern
        if (!searchingForGroupButThisIsAnObject((GenericNodeInfo)childNode.getUserObject()))
        {
            //update status bar with current node being searched
            String myString = KPIEditorGUIConstants.SEARCHING;

            try
            {
                myString = KPIEditorAccessWrapper.
                                        getKPIEditorGUIAccessModule().getMessage
                (
                    "kpidesignergui_statusBarSearchingClient",
                    new String[]{ ""+filterDefinition.getPattern(), ""+childNode.getUserObject() }
                );
            }
            catch (RemoteException ex)
            {
                KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, ex);
            }
            setStatusBarText(myString);
         //end of update status bar

            for (Enumeration children = childNode.children(); children.hasMoreElements();)
            {
                GenericNode co = (GenericNode) children.nextElement();

                //if we've struck a match then return it
                if (filterDefinition.absoluteMatch(co.getUserObject()))
                {
                    result = co;
                    myReturn = true;
                    break;
                }
                else if (co == node)      //cannot return us
                {
                    myReturn = true;
                    break;
                }
                else if (searchControl.isStopped())
                {
                    myReturn = true;
                    break;
                }
                else if ((!(co.getUserObject() instanceof KPINodeInfo)) && (co.getChildCount() == 0))
                {
                    //search the child node on the server
                    if (callServerSideSearch(co))
                    {
                        myReturn = true;
                        break;
                    }
                }
                else
                {
                    //traverse for the node with the matching name
                    if (processNode(co))
                    {
                        myReturn = true;
                        break;
                    }
                }
            }
        }

        return myReturn;
    }

    //perform search server side satisfying the well-defined search definition.  Returns
    //false if no match found server-side merging the search results into the client /
    //GUI cache if so.
    private boolean callServerSideSearch(GenericNode node)
    {
        boolean myReturn = false;

        //check to see that our search pattern is in common with the node in that our argument node name matches against our Pattern
        if (!searchingForGroupButThisIsAnObject((GenericNodeInfo)node.getUserObject()))
        {
            //update status bar with current node being searched on the server
            String myString = KPIEditorGUIConstants.SEARCHING;

            try
            {
                myString = KPIEditorAccessWrapper.
                    getKPIEditorGUIAccessModule().getMessage
                    (
                        "kpidesignergui_statusBarSearchingServer",
                        new String[]{ ""+filterDefinition.getPattern(), ""+node.getUserObject() }
                    );
            }
            catch (RemoteException ex)
            {
                KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, ex);
            }

            setStatusBarText(myString);
            //end of update status bar

            //perform the server-side search regardless (do NOT repeat having done a search previously)
            SearchResult searchResult = null;

            try
            {
                searchResult = KPIEditorAccessWrapper.
                    getKPIEditorGUIAccessModule().search(filterDefinition, (GenericNodeInfo)node.getUserObject());
            }
            catch (MetaLayerAccessException ex)
            {
                // Errors are returned through result rather than thrown, and returning true stops
                // the search so the caller can report them.
                result = new MetricaSystemException
                             (
                                 "Metalayer access exception searching for '" +
                                     filterDefinition.getPattern() + "' in '" +
                                         node.getName() + "'", ex
                             );

                myReturn = true;
            }
            catch (ObjectNotFoundException ex)
            {
                result = new MetricaSystemException
                             (
                                 "ObjectNotFoundException searching for '" +
                                     filterDefinition.getPattern() + "' in '" +
                                         node.getName() + "'", ex
                             );

                myReturn = true;
            }
            catch (RemoteException ex)
            {
                result = new MetricaSystemException
                             (
                                 "Remote exception searching for '" +
                                     filterDefinition.getPattern() + "' in '" +
                                         node.getName() + "'", ex
                             );

                myReturn = true;
            }
            catch (OperationCancelledException ex)
            {
                result = ex;
                myReturn = true;
            }

            //check to see that the search was successful
            if (searchResult != null)
            {
                TreeSet[] layers = searchResult.getResultLayers();
                GenericNode prevNode = node;
                GenericNode newNode = null;

                // layers[i] holds every node found at depth i below the searched node, and
                // pathToResult[i] names the one on the path to the match, so pathToResult needs an
                // entry for each layer.
                for (int i = 0; i < layers.length; i++)
                {
                    Iterator iter = (layers[i].iterator());

                    while (iter.hasNext())
                    {
                        GenericNodeInfo nodeInfo = (GenericNodeInfo) iter.next();

                        // Names are compared case-insensitively; only the node on the path becomes
                        // the parent for the next layer, while its siblings are still added to the
                        // tree.
                        if (nodeInfo.getName().equalsIgnoreCase( searchResult.getPathToResult()[i].getName()))
                        {
                            //add this new node to the cache in case not already loaded and set the tree to reflect which
                            //of these nodes is the path to the result
                            newNode = KPIEditorGUICache.addNewNodeToTree(nodeInfo, prevNode, !isMetalayerTree);
                        }
                        else
                        {
                            //only add to cache and tree if the node has not already been loaded within the cache
                            KPIEditorGUICache.addNewNodeToTree(nodeInfo, prevNode, !isMetalayerTree);
                        }

                    }

                    // After the last layer prevNode is the matched node itself.
                    prevNode = newNode;
                }

                //a match was found set to return
                result = prevNode;
                myReturn = true;
            }
        }

        return myReturn;
    }

    //Return true if the node in question is actually an object and that we have been asked
    //to search for a Group.  We cannot allow this to happen.  When we find nodes indexed
    //under Objects and then continue to search for group nodes this could mistake objects
    //as a group when they aren't and KPIEditorMetaobject objects are also KPIEditorGroup
    //objects - which is illegal. ;-)  Therefore weed them out on the tree by not allowing
    //them to match.
    private boolean searchingForGroupButThisIsAnObject(GenericNodeInfo node)
    {
        // When this is true the node is neither matched, descended into, nor searched on the
        // server, so a whole metaobject subtree is skipped.
        return (node instanceof KPIEditorMetaobject) &&
            KPIEditorCommonConstants.DUMMY_GROUP.getClass().equals(filterDefinition.getConstraint());
    }

    //Returns the next sibling of the node or of its nearest ancestor that has one,
    //wrapping around to the root of the tree when the end is reached.
    private GenericNode getNextNode(GenericNode node)
    {
        GenericNode v;

        // Climbs until a node with a following sibling is found or the root is reached.
        while ((node.getNextSibling() == null) && (node.getParent() != null))
        {
            node = (GenericNode) node.getParent();
        }

        if (node.getNextSibling() == null)
        {
            // Only the root can get here, so the walk wraps round to it and continues from the
            // top.
            v = (GenericNode) SearchControl.getTree().getModel().getRoot();
        }
        else
        {
            v = (GenericNode) node.getNextSibling();

        }

        return v;
    }

    //For searching across the tree we need to set the search node to that of the
    //currently selected node in the tree.
    private GenericNode getSearchNode()
    {
        //If a node is selected then start the search there.
        //Otherwise, use the root node for the search.
        GenericNode myNode = (GenericNode) SearchControl.getTree().getModel().getRoot();
        {
            TreePath selectedPath = SearchControl.getTree().getSelectionPath();

            if (selectedPath != null)
            {
                Object nodeObj =  selectedPath.getLastPathComponent();

                if ((nodeObj != null) && (nodeObj instanceof GenericNode))
                {
                    myNode = (GenericNode) nodeObj;
                }
            }
        }

        //when searching for a group (connecting to this method via all of the DesignerTree
        //search methods in the search control) then when searching from within a kpi node
        //we should find nodes within the DAG and *NOT* continue to search the containing
        //group.  If this is the case then we ensure the starting
        //point of the search is the parent
        if (!isMetalayerTree &&
                ((myNode.getUserObject() instanceof KPIEditorMetaobject) || (myNode.getUserObject() instanceof KPINodeInfo)) &&
                    KPIEditorCommonConstants.DUMMY_GROUP.getClass().equals(filterDefinition.getConstraint()))
        {
            //search from the group containing the KPI
            GenericNode group = (GenericNode) myNode.getParent();

            // Climbs past nested metaobject and KPI nodes to the nearest ancestor that is neither.
            while (group != null && (group.getUserObject() instanceof KPIEditorMetaobject || group.getUserObject() instanceof KPINodeInfo))
            {
                group = (GenericNode) group.getParent();
            }

            // With no such ancestor the selected node is kept as the starting point.
            if (group != null)
            {
                myNode = group;
            }
        }

        return myNode;
    }

    /*
     * Sets the text to place in the statusBar. This involves a routine that can be
     * safely called by any thread.
     * @param text - the text to place in the box
     */
    private void setStatusBarText(final String text)
    {
        Runnable setText = new Runnable()
        {
            public void run()
            {
                StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.BUSY_MESSAGE, text);
            }
        };

        try
        {
            // invokeAndWait blocks until the label is updated and throws if called on the event
            // dispatch thread, so search() must be run from another thread.
            SwingUtilities.invokeAndWait(setText);
        }
        catch (InvocationTargetException e)
        {
            // A failed status update is only printed; the search carries on.
            e.printStackTrace();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }


}
