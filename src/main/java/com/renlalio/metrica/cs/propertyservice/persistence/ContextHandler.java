/*
 * Manages a tree of property contexts whose names are dotted paths under a fixed set of root
 * names, resolving names to ids and creating or deleting whole branches. Creation walks up the
 * path by cutting off the last dotted segment until it reaches a stored context or a root, then
 * inserts the missing contexts top-down, each linked to its parent's id. Deletion goes the other
 * way: it walks the children from ContextDatabaseWrapper.findChildren depth first and, for each
 * context, removes its properties through PropertyDatabaseWrapper before deleting the context row.
 * All methods are static and keep no state of their own.
 */
package com.renlalio.metrica.cs.propertyservice.persistence;

import com.renlalio.metrica.cs.propertyservice.common.PropertyContextVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.FinderSysException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.InvalidContextException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.RemoveRootContextException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.RemoveSysException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Description: The ContextHandler resolves, creates and removes property contexts. A dotted context name
 * is split into its parent contexts, and any missing context along the way is created in the persistent storage.
 */
public class ContextHandler {

    /**
     * ROOT_CONTEXTS entries are matched as whole names, so "com.renlalio.metrica" is a single root even
     * though it contains separators.
     */
    private static final char CONTEXT_SEPERATOR = '.';
    /**
     * These names are accepted as tops of a tree; a root is stored with parent id
     * ROOT_CONTEXT_PARENT_ID and is refused by removeContextTree.
     */
    private static final String[] ROOT_CONTEXTS = { "com.renlalio.metrica", "user" };
    /**
     * Sentinel meaning not found, returned by getContextIdIfExists and tested by createContext.
     */
    private static final int NULL_CONTEXT_ID = -999;
    private static final int ROOT_CONTEXT_PARENT_ID = -1;

    /**
     * For a name under a root, returns everything before the last separator, so
     * "user.prefs.colour" gives "user.prefs"; a name that does not start with a root name, or that
     * has no separator, throws InvalidContextException.
     */
    public static String getParentContext(String contextName)
        throws MetricaBusinessException 
    {
        String parentContext = null;
        
        if (isRootContext(contextName)) {
            parentContext = contextName;
        }
        if (startsWithRootContext(contextName)) {
            int seperator = contextName.lastIndexOf(CONTEXT_SEPERATOR);

            // See if the context name contains a context seperator.
            if (seperator != -1) { // If present
                parentContext = contextName.substring(0, seperator);
            } else {
                throw new InvalidContextException(contextName);
            }
        } else {
            throw new InvalidContextException(contextName);
        }
        return parentContext;
    }

    
    public static Set getContextTree() {        
        return ContextDatabaseWrapper.getInstance().findAll();
    }
    

    /**
     * An unknown id makes findByPrimaryKey throw FinderSysException, which is rethrown here as
     * MetricaBusinessException with that exception as its cause.
     */
    public static String getContextNameFromId(int contextID)
        throws MetricaBusinessException 
    {
        try {
            String contextName = ContextDatabaseWrapper.getInstance().findByPrimaryKey(contextID).getName();
            return contextName;
        } catch(FinderSysException e){
            throw new MetricaBusinessException("Could not get context name from supplid context id", e);
        }
    }

    
    /**
     * Unlike getContextIdIfExists, an unknown name throws InvalidContextException, so the
     * NULL_CONTEXT_ID starting value is never returned.
     */
    public static int getContextId(String contextName)
        throws MetricaBusinessException
    {
        int id = NULL_CONTEXT_ID;
        try {
            PropertyContextVO propertyContext = ContextDatabaseWrapper.getInstance().findByName(contextName);
            id = propertyContext.getId();
        } catch(FinderSysException e){
            throw new InvalidContextException(contextName);
        }
        return id;
    }


    /**
     * Returns the id of the named context, or NULL_CONTEXT_ID if it does not exist.
     */
    public static int getContextIdIfExists(String contextName)
    {
        int id = NULL_CONTEXT_ID;
        try {
            PropertyContextVO propertyContext = ContextDatabaseWrapper.getInstance().findByName(contextName);
            id = propertyContext.getId();
        } catch(FinderSysException e){
        }
        // A FinderSysException from findByName is swallowed in the catch above, which leaves id at
        // NULL_CONTEXT_ID.
        return id;
    }

     /**
      * Returns the id of the named context, creating it and any missing ancestors first. For
      * "user.a.b" with only "user" stored, the lookup fails and a recursive call resolves
      * "user.a"; that call finds "user.a" missing, resolves "user" to its stored id and inserts
      * "user.a" under it, and "user.a.b" is then inserted under the new id.
      */
     public static int createContext(String contextName)
        throws MetricaBusinessException
    {
        int contextId = NULL_CONTEXT_ID;

        if (startsWithRootContext(contextName)) {
            contextId = getContextIdIfExists(contextName);
            // Create the tree of context if it does not currently exist.
            if (contextId == NULL_CONTEXT_ID) {                            
                // A missing root has no parent to resolve, so it is inserted with
                // ROOT_CONTEXT_PARENT_ID.
                if (isRootContext(contextName)) {
                    contextId = createContext(contextName, ROOT_CONTEXT_PARENT_ID);                    
                } else {
                    String parentContext = getParentContext(contextName);
                    int parentContextId = createContext(parentContext);
                    contextId = createContext(contextName, parentContextId);                    
                }
            }
        } else {
            throw new InvalidContextException(contextName);
        }

        return contextId; 
    }
    

     /**
      * Every failure is caught below and rethrown as MetricaBusinessException with the original as
      * its cause, including the RemoveRootContextException thrown for a root name and the
      * InvalidContextException thrown for an unknown name.
      */
     public static void removeContextTree(String contextName)
        throws MetricaBusinessException
     {
        try {            
            if (isRootContext(contextName)) {
                throw new RemoveRootContextException(contextName);
            } else {
                int contextId = getContextId(contextName);        
                removeContextTree(contextId);
            }
        } catch(Exception ex) {
            throw new MetricaBusinessException("Remove context tree failed", ex);
        }
    }
    
    
    /**
     * Removes only the properties attached to this context; the context row and its child contexts
     * are kept.
     */
    public static void clearContext(String contextName)
        throws MetricaBusinessException
    {
        int contextId = getContextId(contextName);
        ContextHandler.removePropertiesInContext(contextId);        
    }
    

    /**
     * Tests for an exact match against ROOT_CONTEXTS, so "user.prefs" is not a root.
     */
    public static boolean isRootContext(String contextName) {
        boolean isRootContext = false;
        for (int i = 0; i < ROOT_CONTEXTS.length; i++) {
            if (ROOT_CONTEXTS[i].equals(contextName)) {
                isRootContext = true;
            }
        }
        return isRootContext;
    }
    

    private static Set getChildren(int contextId) {
        return ContextDatabaseWrapper.getInstance().findChildren(contextId);
    }
    
    private static PropertyContextVO getPropertyContext(int id) {
        return ContextDatabaseWrapper.getInstance().findByPrimaryKey(id);
    }
    
    /**
     * Performs a plain string prefix test against each ROOT_CONTEXTS entry without checking for a
     * following separator; contextName must not be null.
     */
    public static boolean startsWithRootContext(String contextName) {
        boolean startsWithRootContext = false;
        for (int i = 0; i < ROOT_CONTEXTS.length; i++) {
            if (contextName.startsWith(ROOT_CONTEXTS[i])) {
                startsWithRootContext = true;
            }
        }
        return startsWithRootContext;
    }

    /**
     * Delegates to ContextDatabaseWrapper.create(String, int), which inserts the row and re-reads
     * it by name, so the id returned is the one the database assigned.
     */
    private static int createContext(String contextName, int parentContextId)
    {
        PropertyContextVO pc = ContextDatabaseWrapper.getInstance().create(contextName, parentContextId);
        return pc.getId();
    }

    
    /**
     * Properties are removed before each context row. The children returned by findChildren
     * are removed recursively, followed by the node itself.
     */
    private static void removeContextTree(int contextID) 
        throws MetricaBusinessException 
    {
        // If we have children clear these
        Set childContexts = getChildren(contextID);
        
        // Remove the sub-context trees of the top node first
        Iterator it = childContexts.iterator();
        while (it.hasNext()) {
            int cID = ((PropertyContextVO) it.next()).getId();
            removeContextTree(cID);
        }

        // Now remove the top node.
        removePropertiesInContext(contextID);
        removeContext(contextID);        
    }
    
    

    /**
     * Removes each subtree in the given set by calling removeContextTree with its id.
     */
    private static void removeContextTrees(Set childContexts) 
        throws MetricaBusinessException 
    {
        for(Iterator it = childContexts.iterator(); it.hasNext();) {
            int contextIdentifier = ((PropertyContextVO) it.next()).getId();
            removeContextTree(contextIdentifier); // Recursively remove context trees
        }
    }

    

    /**
     * The lookup throws FinderSysException for an unknown id, so in that case no delete is issued.
     */
    private static void removeContext(int contextId) {
        ContextDatabaseWrapper.getInstance().findByPrimaryKey(contextId);
        ContextDatabaseWrapper.getInstance().remove(contextId);
    }
    

    /**
     * True when findChildren returns at least one row for the id.
     */
    private static boolean hasChildren(int contextId) {       
        Collection children = ContextDatabaseWrapper.getInstance().findChildren(contextId);
        return children.size() > 0;
    }
    

    /**
     * Any Throwable raised while finding or removing the properties is rethrown as
     * MetricaBusinessException carrying only its message text.
     */
    private static void removePropertiesInContext(int contextId) 
        throws MetricaBusinessException 
    {               
        try {
            Collection  properties =  PropertyDatabaseWrapper.getInstance().findByContext(contextId);      
            removeProperties(properties);
        } catch(Throwable t) {
            throw new MetricaBusinessException(t.getMessage());
        }   
    }
    

    /**
     * Removes the properties one at a time and stops at the first failure; p still holds the
     * property that failed, so the RemoveSysException names it.
     */
    private static void removeProperties(Collection properties){
        PropertyVO p = null;        
        try {            
            for(Iterator iterator = properties.iterator(); iterator.hasNext();) {
                p = (PropertyVO) iterator.next();
                PropertyDatabaseWrapper.getInstance().remove(p);
            }
        } catch(Throwable t){
            throw new RemoveSysException(p, "Context handler could not remove property " + t.getMessage());
        }
    }
  
}
