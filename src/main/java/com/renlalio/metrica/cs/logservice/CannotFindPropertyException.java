/*
 * Signals that a named property could not be found; one constructor names the context tree that
 * was searched and the other only the property.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

class CannotFindPropertyException extends MetricaSystemException 
{
    public CannotFindPropertyException( String contextTree, String propertyName )
    {
        super( "The property [" + propertyName + "] cannot be found anywhere in the context tree [" + contextTree + "]" );
    }

    public CannotFindPropertyException( String propertyName )
    {
        super( "The property [" + propertyName + "] cannot be found anywhere set of supplied properties" );
    }
}
