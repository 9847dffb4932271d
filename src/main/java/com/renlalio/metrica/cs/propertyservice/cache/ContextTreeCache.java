package com.renlalio.metrica.cs.propertyservice.cache;

import com.renlalio.metrica.cs.propertyservice.common.ParameterChecker;
import com.renlalio.metrica.cs.propertyservice.common.PropertyContextVO;
import com.renlalio.metrica.cs.propertyservice.persistence.ContextHandler;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Maintains the hierarchical set of domains and sub domains in memory for faster access. Updated
 * ready for use when a new domain is added or removed.
 */
public class ContextTreeCache
{
    /**
     * Maps parent domain names to a set of sub-domains
     */
    public static Map _localContextTreeCache = new HashMap();
    
    /**
     * Signifies whether the cache has been initialised from the persistent store.
     */
    private static boolean _cacheInitialised = false;
    
    
    /**
     * Prevent construction
     */
    private ContextTreeCache()
    {
    }
    
    
 

    /**
     * Check context for existence in cache
     */
    public static boolean isContextInTree( String context )
    {
        // The first call loads every stored context before the lookup.
        ensureCacheIsInitialised();
        
        // Also true for contexts that were created only as parents of added contexts.
        return( _localContextTreeCache.get( context ) != null );
    }
    
 
    
    /**
     * Returns the sub context names as a Set.
     */
    public static Set getSubContexts( String context )
    {
        ensureCacheIsInitialised();
        
        // On a hit, this returns the cached set itself, so changes to it change the tree; the
        // empty set returned for unknown contexts is not stored.
        final Object result = _localContextTreeCache.get( context );
        if ( result == null )
        {
            return(new HashSet());
        }
        
        return( (Set)result );
    }
    

    /**
     * Returns the parent context of the provided context.
     */
    public static String getParentContext( String context )
    {
        ParameterChecker.ensureParameterNotNull( context, "context" );
        
        // Contexts outside the root namespace have no parent.
        if ( !context.startsWith( "com.renlalio.metrica" ) )
        {
            return(null);
        }
        
        // The root has no parent; returning null here ends the upward walks in addContext and
        // PropertyCache.searchForProperty.
        if ( context.equals( "com.renlalio.metrica" ) )
        {
            return(null);
        }
        
        // Drops the last dotted segment, e.g. "com.renlalio.metrica.x.y" gives "com.renlalio.metrica.x".
        return( context.substring( 0, context.lastIndexOf( "." ) ) );
    }
    
    
    /**
     * Add the context to the cache with no sub contexts, creating any missing parents.
     */
    public static synchronized void addContext( String context )
    {
        // With nothing cached, adding "com.renlalio.metrica.a.b" also creates "com.renlalio.metrica.a" and
        // "com.renlalio.metrica", each listing its child.
        addContext( context, new HashSet() );
    }
    
   
  
    
    
    /**
     * Sets each given context's children to its direct children found in the same set, replacing
     * any earlier entry. Contexts outside the set keep their entries, and _cacheInitialised is
     * left unchanged.
     */
    public static synchronized void load( Set contextsToLoad )
    {
      // The names are copied into an array so that every context can be scanned against all the
      // others, which takes n*n comparisons.
      Object[] contextNames = new Object[contextsToLoad.size()];
      contextsToLoad.toArray(contextNames);
      
      for (Iterator iter = contextsToLoad.iterator(); iter.hasNext();)
      {
        String contextName = (String) iter.next();
        
        Set childrenOfGivenContext =  getChildrenOfContextFromArray(contextName, contextNames);
        _localContextTreeCache.put(contextName, childrenOfGivenContext);
      }
      
    }
    
    
    /**
     * Removes the context from the cache. <p> The context to be removed must not have any
     * children as denoted by the cache.
     */
    public static synchronized void removeContext( String context )
    {
        ensureCacheIsInitialised();
        
        final Object result = _localContextTreeCache.get( context );
        if ( result == null )
        {
            throw(new MetricaSystemException( new StringBuffer().append(
                "Internal Error: Cannot remove context [" ).append( context ).append( "] from cache. Not found in cache." ).toString() ));
        }
        
        final Set contextMembers = (Set)result;
        // Only leaves can be removed; children have to be removed first.
        if ( contextMembers.size() != 0 )
        {
            throw(new MetricaSystemException( new StringBuffer().append(
                "Internal Error: Cannot remove context [" ).append( context ).append( "] from cache as it has children" ).toString() ));
        }
        
        _localContextTreeCache.remove( context );
        
        String parentContext = getParentContext( context );
        // If this context is a root context (ie: has no parent), there is
        // nothing else to do.
        if ( parentContext == null )
        {
            return;
        }
        else
        // There is a parent context......
        {
            // The parent entry is expected to exist and list this context, because addContext
            // always links a new context into its parent.
            final Set parentSubContexts = (Set)_localContextTreeCache.get( parentContext );
            
            if ( parentSubContexts.remove( context ) == false )
            {
                throw(new MetricaSystemException( "internal error with context tree cache.." ));
            }
        }
    }
    
    
    /**
     * N.B. Only used for loading the context tree cache.
     */
    private static Set getChildrenOfContextFromArray( final String parentName, Object[] contextNames )
    {
      Set result = new HashSet();
      
      for (int contextCounter = 0; contextCounter < contextNames.length; contextCounter++)
      {
        String context = (String) contextNames[contextCounter];
        
        // For parent "a.b", "a.b.c" is added; "a.b" itself, "a.bc" and the grandchild "a.b.c.d"
        // are not.
        if ( context.length()>parentName.length() ) 
        {
          // The appended dot keeps a sibling such as "a.bc" from counting as a child of "a.b".
          if ( context.startsWith(parentName + ".") )
          {
            //need to ensure its not a grand child
              if ( context.substring(parentName.length()+1).indexOf(".") == -1 ) 
              {
                  result.add(context);
              }
          }
        }
        
      }
      
      return result;
    }
    
    
    /**
     * Ensures that the context cache is loaded from persistent store. 
     */
    private static void ensureCacheIsInitialised()
    {
        // The flag is set only after every stored context has been added, so an exception from the
        // store leaves it false and the next call reloads.
        if ( _cacheInitialised )
        {
            return;
        }
        
        /* Get the list of domains from the persistent store */
        final Set parentDomains = ContextHandler.getContextTree();
        
        /* Add each domain to cache */
        for ( Iterator i = parentDomains.iterator(); i.hasNext(); )
        {
            PropertyContextVO currentContextVO = (PropertyContextVO)i.next();
            
            addContext( currentContextVO.getName() );
        }
        
        _cacheInitialised = true;
    }
    
        
    /**
     * Checks that the new context has a valid parent, then adds the context as a child of the
     * correct node (recurses until a node is encountered). The new context's sub contexts will be
     * as specified.
     */
    private static void addContext( String context, final Set subContexts )
    {
        // stop recursing when an existing context is encountered.
        if ( _localContextTreeCache.containsKey( context ) )
        {
            // A key mapped to null is handled as a missing key and is rebuilt together with its
            // parent link.
            if ( _localContextTreeCache.get( context ) != null )
            {
                return;
            }
        }
        
        // get the parent; if it exists, add node as child else create parent and
        // add reference to child
        final String parentContext = getParentContext( context );
        // A root context or a name outside the namespace gets only its own entry.
        if ( parentContext != null )
        {
            if ( _localContextTreeCache.containsKey( parentContext ) )
            {
                final Set parentSubContexts = (Set)_localContextTreeCache.get( parentContext );
                if ( parentSubContexts == null )
                {
                    throw(new MetricaSystemException("Internal Error....Context Tree Cache out of synch." ));
                }
                
                parentSubContexts.add( context );
                _localContextTreeCache.put( parentContext, parentSubContexts );
            }
            else
            {
                // The new parent starts out holding just this child. The recursion links the
                // parent into its own parent and stops at an existing node or at a context with no
                // parent.
                final Set parentSubContexts = new HashSet();
                parentSubContexts.add( context );
                
                // set the new parent node's children to parent and recurse to add root context
                addContext( parentContext, parentSubContexts );
            }
        }
        
        // This is reached only for new or null entries, so an existing context's children are
        // never replaced.
        _localContextTreeCache.put( context, subContexts );
    }
 
    
}
