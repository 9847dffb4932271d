package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;

import java.io.Serializable;

/**
 * A meta context type whose parent MetaContext is the time aggregation context.
 *     
 * @see MetaContextHandler#TIME_AGGREGATION_NAME
 * 
 * */
public class TimeAggregationType extends MetaContextType implements java.io.Serializable, Comparable, Cloneable
{
    /**
     * @throws ClassCastException if the parent MetaContext is not the time aggregation context
     */
    public TimeAggregationType(String name, int typeID, MetaContext contextRef)
    {
    	super(name, typeID, contextRef);
    	// The check can only follow the super call. A context with another name throws
    	// ClassCastException, and a null context throws NullPointerException.
    	if ( !contextRef.getName().equals(MetaContextHandler.TIME_AGGREGATION_NAME) )
    	{
    		throw new ClassCastException("Cannot create TimeAggregationType object " + name + " with parent MetaContext " + contextRef.getName());
    	}
    }
    
    /**
     * @param name
     * @throws ObjectNotFoundException
     */
    public TimeAggregationType(String name) throws ObjectNotFoundException
    {
    	// The parent always comes from the time aggregation context lookup, so no name check is
    	// needed.
    	super(name, MetaContextHandler.getMetaContext(MetaContextHandler.TIME_AGGREGATION_NAME));
    }

    /**
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
    	// Goes through the checking constructor with a cloned parent, so the copy shares no
    	// context object.
    	return new TimeAggregationType(new String(getName()), getTypeID(), (MetaContext)(getParentMetaContext().clone()));
    }
    
	/*
	 * Overrides java default implementation by returning this type's name (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// TimeAggregationObject.compareTo sorts by this value.
		return getName();
	}
}
