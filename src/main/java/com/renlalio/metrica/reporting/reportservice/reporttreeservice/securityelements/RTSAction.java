package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
* <BR>
* Represents an RTS-specific action.
* <BR><BR>
* Defines the following set of <STRONG>actions</STRONG> and associates their
* string values with integer values.
* <DL>
* <DT>CREATE</DT>
* <DD>Represents CREATE(2) and has the string label "CR", which is the 
* string abbreviation for create. CREATE encapsulates the action of creating a 
* ReportTreeType object (a single data item in memory).</DD>
*
* <DT>DESTROY</DT>
* <DD>Represents DESTROY(3) and has the string label "DE", which is the
* string abbreviation for destroy. DESTROY encapsulates the action of 
* destroying a ReportTreeType object.</DD>
*
* <DT> READ </DT>
* <DD>Represents READ(1) and has the string label "RE" which is the 
* string abbreviation for read. READ encapsulates the general action of retrieving 
* binary large object (BLOB), data content associated with an item, 
* or the expected association of dependent entities; for instance, 
* requesting an instance of a data type, requesting the contents of a 
* directory or layer, or requesting a report tree instance.</DD>
*
* <DT> READ_WRITE</DT>
* <DD>Represents READ_WRITE(0) and has the string label "REWR" which is the
* string abbreviation for read-write. READ_WRITE implies the action of READ
* as well as WRITE.</DD>
*</DL>
* 
* @see com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity
* @see com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSScope
*/

public abstract class RTSAction implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/securityelements/RTSAction.java reporting_r4.79.0.4:aset.002335:1:1 03/15/04 @(#)";

    /** Static map with Integer type keys as access paths **/
    private static Map IntegerIdBasedMapStatic = new HashMap();
    
    /** Static map with String type keys as access paths **/
    private static Map NameBasedMapStatic = new HashMap();
    

    /** Action | GLOBAL/SINGELTON/INSTANCE scope */
    public static final RTSAction READ_WRITE = new RTSAction( 0, "REWR", "Read and Write" )
    {
        public RTSAction[] getSuperSetActions()
        {
            // READ_WRITE is included only by itself. CREATE and DESTROY below follow the same
            // pattern.
            return new RTSAction[]{ READ_WRITE };
        }
    };
    public static final RTSAction READ = new RTSAction( 1, "RE", "Read" )
    {
        public RTSAction[] getSuperSetActions()
        {
            // The actions that include READ: holding READ_WRITE also covers READ. Each call
            // returns a fresh array, so a caller may change it without affecting others.
            return new RTSAction[]{ READ, READ_WRITE };
        }
    };
    

    /** SINGELTON/INSTANCE scope */
    public static final RTSAction CREATE = new RTSAction( 2, "CR", "Create" )
    {
        public RTSAction[] getSuperSetActions()
        {
            return new RTSAction[]{ CREATE };
        }
    };
    public static final RTSAction DESTROY = new RTSAction( 3, "DE", "Destroy" )
    {
        public RTSAction[] getSuperSetActions()
        {
            return new RTSAction[]{ DESTROY };
        }
    };
    
    
    /** Static method that returns the instance
     * given an integer id.
     */
    public static RTSAction getInstance(int id)
    {
        Integer IdK = new Integer(id);

        RTSAction action = (RTSAction)IntegerIdBasedMapStatic.get(IdK);
        // An unknown id is rejected rather than returned as null. The valid ids are 0 to 3.
        if ( null == action )
        {
            throw new IllegalArgumentException("Action (" + id + ") is illegal");
        }
        return action;
    }
    

    /** Static method that returns the instance
     * given a String Name.
     */
    public static RTSAction getInstance(String name)
    {
        // A null or unknown name throws IllegalArgumentException. This includes a description such
        // as "Read" in place of the name "RE".
        RTSAction action = (RTSAction)NameBasedMapStatic.get(name);
        if ( null == action )
        {
            throw new IllegalArgumentException("Action (" + name + ") is illegal");
        }
        return action;
    }
    
    public abstract RTSAction[] getSuperSetActions();


    /** Converts the action to integer id (primary key)
     * for storage in RDBMS.
     */
    public int toIntegerId()
    {
        // This id is what gets stored, so the numbers of the existing constants must not change.
        return _action;
    }
    
    
    /**
     * Converts the action to String Name
     * (this has to be unique).
     */
    public String toStringName()
    {
        return _actionName;
    }
    
    
    /** Returns the textual description of this
     * action appropriate for logging and interface
     * between objects.
     */
    public String toString()
    {
        return _description;
    }


    /** Private constructor **/
    private RTSAction(int id, String name, String description)
    {
        // Runs once per constant while the class initializes. The two maps are declared above the
        // constants, so they already exist here. If they were declared below, these puts would hit
        // null fields and class initialization would fail.
        _action = id;
        _actionName = name;
        _description = description;
        
        //update static map for getInstance by id and name
        IntegerIdBasedMapStatic.put(new Integer(id), this);
        // Ids and names must be unique, because a repeat silently replaces the earlier entry in
        // that map.
        NameBasedMapStatic.put(name, this);
    }
    
    
    private final int  _action;
    private final String _actionName;
    private final String _description;


    /**
     * This must be added if subclasses/user of this writes implement
     * java.io.Serializable interface, so that the singleton instance
     * (the concrete instances) of the subclasses is maintained.
     * Otherwise "equals" and pattern matching fails.
     * Protected, not private, so that the constants' anonymous subclasses inherit it.
     */
    protected Object readResolve() throws ObjectStreamException
    {
        return getInstance(_action);
    }

}
