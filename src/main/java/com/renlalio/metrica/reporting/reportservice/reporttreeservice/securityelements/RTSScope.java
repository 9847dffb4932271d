package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
* <BR>
* Represents a POJO encapsulating a RTS scope.
* <BR><BR>
* The ReportTreeService component's security model provides three distinct
* levels of scope definition. 
* <BR><BR>
* Defines the following set of <STRONG>scopes</STRONG> and associates their
* string values with integer values.
*
* <DL>
* <DT>GLOBAL</DT>
* <DD>Represents GLOBAL(0) and has the string label "ALL", which is the 
* string abbreviation for all. With GLOBAL, actions are able to take place 
* on all Entity's associated with an action (e.g., any input, view, or manipulator).</DD>
*
* <DT>SINGLETON</DT>
* <DD>Represents SINGLETON(1) and has the string label "ONE", which is the 
* string abbreviation for ONE. With SINGLETON, an action can be taken against a single Entity of the 
* associated type and by definition that type only maintains a single entity within the system.</DD>
*
* <DT>INSTANCE</DT>
* <DD>Represents INSTANCE(2) and has the string label "ID", which is the 
* string abbreviation for INSTANCE. With INSTANCE, a general action taken against a 
* single instance of a type with an attached user list, resource list and group list 
* hereupon called "resource set".</DD>
*</DL>
* 
* @see RTSEntity
* @see RTSAction
*/

public class RTSScope implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/securityelements/RTSScope.java reporting_r4.79.0.4:aset.002338:1:1 03/15/04 @(#)";

    /** Static map with Integer type keys as access paths **/
    private static Map IntegerIdBasedMapStatic = new HashMap();
    
    /** Static map with String type keys as access paths **/
    private static Map NameBasedMapStatic = new HashMap();

    
    /**
     * Static initializers run in textual order, so the two maps above already exist when these
     * constructors register the constants. If the maps were moved below, the puts would fail with
     * NullPointerException.
     */
    public static final RTSScope GLOBAL = new RTSScope( 0, "ALL", "All");

    public static final RTSScope SINGLETON = new RTSScope( 1, "ONE", "One and Only");

    /**
     * INSTANCE is the only scope whose capability string id carries an entity id.
     */
    public static final RTSScope INSTANCE = new RTSScope( 2, "ID", "One");

    /** Static method that returns the instance
     * given an integer id.
     */
    public static RTSScope getInstance(int id)
    {
        Integer IdK = new Integer(id);

        RTSScope scope = (RTSScope)IntegerIdBasedMapStatic.get(IdK);
        // The valid ids are 0 to 2, and anything else is rejected.
        if ( null == scope )
        {
            throw new IllegalArgumentException("Scope (" + id + ") is illegal");
        }
        return scope;
    }


    /** Static method that returns the instance
     * given a String Name.
     */
    public static RTSScope getInstance(String name)
    {
        RTSScope scope = (RTSScope)NameBasedMapStatic.get(name);
        // A null or unknown name is rejected. Names are "ALL", "ONE" and "ID", not the
        // descriptions.
        if ( null == scope )
        {
            throw new IllegalArgumentException("Scope (" + name + ") is illegal");
        }
        return scope;
    }

    
    /** Private constructor **/
    private RTSScope(int id, String name, String description)
    {
        _scope = id;
        _scopeName = name;
        _description = description;
        
        //update static map for getInstance by id and name
        IntegerIdBasedMapStatic.put(new Integer(id), this);
        // A repeated id or name would silently replace the earlier entry.
        NameBasedMapStatic.put(name, this);
    }


    /** Converts the Scope to integer id (primary key)
     * for storage in RDBMS.
     */
    public int toIntegerId()
    {
        // This id is stored as a key, so the existing ids must not be renumbered.
        return _scope;
    }

    
    /**
     * Converts the Scope to String Name
     * (this has to be unique).
     */
    public String toStringName()
    {
        return _scopeName;
	}

    
    /** Returns the textual description of this
     * scope appropriate for logging and interface
     * between objects.
     */
    public String toString()
    {
        return _description;
    }
    
   
    private final int  _scope;
    private final String _scopeName;
    private final String _description;


    /**
     * This must be added if subclasses/user of this writes implement
     * java.io.Serializable interface, so that the singleton instance
     * (the concrete instances) of the subclasses is maintained.
     * Otherwise "equals" and pattern matching fails.
     */
    private Object readResolve() throws ObjectStreamException
    {
        // Swaps a deserialized copy for the registered constant with the same id. This keeps
        // identity checks such as RTSScope.INSTANCE == _scope in RTSCapability true.
        return getInstance(_scope);
    }

}
