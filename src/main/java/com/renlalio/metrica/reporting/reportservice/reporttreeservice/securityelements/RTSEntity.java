package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
* <BR>
* Represents an RTS system-specific entity facilitating the establishment
* of privileges in RTS.
* <BR><BR>
* Defines the following set of <STRONG>entities</STRONG> and associates their
* string values with integer values.
* 
* <DL>
* <DT>ROOT_LAYER</DT>
* <DD>Represents ROOT_LAYER(1)and has the string label "ROLA", which is the 
* string abbreviation for root layer. ROOT_LAYER is a specific type of Layer 
* that contains both report and data layers and at the top of the layer list.</DD>
*
* <DT>REPORT_LAYER</DT>
* <DD>Represents REPORT_LAYER (2) and has the string label "RELA", which is the 
* string abbreviation for report layer. REPORT_LAYER is a specific type of Layer 
* under the root layer that contains other layers or ReportTree objects.</DD>
*
* <DT>LAYER</DT>
* <DD>Represents LAYER(0) and has the string label "LA", which is the 
* string abbreviation for layer. LAYER implies all Layer objects including Layer, 
* RootLayer, ReportLayer and DataLayer.</DD>
*
* <DT>DIRECTORY</DT>
* <DD>Represents DIRECTORY(6) and has the string label "DI", which is the 
* string abbreviation for directory. DIRECTORY implies both standard and repository 
* ReportTreeDirectory objects.</DD>
*
* <DT>TYPE</DT>
* <DD>Represents TYPE(3) and has the string label "T", which is the 
* string abbreviation for type. TYPE implies all ReportTreeType objects 
* including FilterType, ReportTreeType, and TechPackType.</DD>
*
* <DT>TREE_TYPE</DT>
* <DD>Represents TREE_TYPE(4) and has the string label "TRTY", which is the 
* string abbreviation for tree type. Use TREE_TYPE to implicate only 
* ReportTreeType objects.</DD>
*
* <DT>TECH_PACK_TYPE</DT>
* <DD>Represents TECH_PACK_TYPE(5) and has the string label "TEPATY", which is the 
* string abbreviation for tech pack type. TECH_PACK_TYPE implicates only 
* TechPackType objects.</DD>
*</DL>
* 
* @see com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction
* @see com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSScope
*/
public abstract class RTSEntity implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/securityelements/RTSEntity.java reporting_r4.79.0.4:aset.002337:1:1 03/15/04 @(#)";

    /** Static map with Integer type keys as access paths **/
    private static Map IntegerIdBasedMapStatic = new HashMap();
    
    /** Static map with String type keys as access paths **/
    private static Map NameBasedMapStatic = new HashMap();


    /** Entity | GLOBAL | 'one' AND 'one 'n' only' Scope
     * IMPORTANT: the static maps above must be initialized before
     * the static instances of this class are created.
     */
    public static final RTSEntity LAYER = new RTSEntity( 0, "LA", "Layer")
    {
        // Returns the actions this entity supports. Every getActions and getSuperEntities call
        // returns a new array, so a caller may modify it freely.
        public RTSAction[] getActions()
        {
            //LAYER supports all read-write
            return new RTSAction[]{ 
                                    RTSAction.READ,
                                    RTSAction.READ_WRITE
                                  };
        }
        public RTSEntity[] getSuperEntities()
        {
            // LAYER is the broadest layer entity, so its list holds only itself.
            return new RTSEntity[]{ LAYER };
        }
    };

    
    /** Entity  | SINGELTON Scope */
    public static final RTSEntity ROOT_LAYER = new RTSEntity( 1, "ROLA", "Root Layer")
    {
        // Only DESTROY is listed here, even though the super entity LAYER lists READ and
        // READ_WRITE.
        public RTSAction[] getActions()
        {
            //ROOT_LAYER can only be destroyed
            return new RTSAction[]{ 
                                    RTSAction.DESTROY
                                  };
        }
        public RTSEntity[] getSuperEntities()
        {
            // ROOT_LAYER comes first, then LAYER, which the class comment describes as including
            // root layers. REPORT_LAYER below follows the same order.
            return new RTSEntity[]{ ROOT_LAYER, LAYER };
        }
    };


    /** Entity  | 'one and only one '(each RPL constructed appropriately to allow user, get/put of exactly one REPORT_LAYER ) scope *****/	
    public static final RTSEntity REPORT_LAYER = new RTSEntity( 2, "RELA", "Report Layer")
    {
        public RTSAction[] getActions()
        {
            //both read-write for REPORT_LAYER
            return new RTSAction[]{
                                    RTSAction.READ,
                                    RTSAction.READ_WRITE
                                  };
        }

        public RTSEntity[] getSuperEntities()
        {
            return new RTSEntity[]{ REPORT_LAYER, LAYER };
        }
    };

	
    /** Entity | GLOBAL | 'one AND one 'n' only' Scope */
    public static final RTSEntity TYPE = new RTSEntity( 3, "T", "Type")
    {
        // TYPE and its two sub-entities support all four actions.
        public RTSAction[] getActions()
        {
            //all access supported for TYPE
            return new RTSAction[]{
                                    RTSAction.READ,
                                    RTSAction.READ_WRITE,
                                    RTSAction.CREATE,
                                    RTSAction.DESTROY
                                  };
        }
        public RTSEntity[] getSuperEntities()
        {
            return new RTSEntity[]{ TYPE };
        }
    };

    
    /** Entity | GLOBAL | 'one AND one 'n' only' Scope */
    public static final RTSEntity TREE_TYPE = new RTSEntity( 4, "TRTY", "Tree Type")
    {
        public RTSAction[] getActions()
        {
            //all access supported for TREE_TYPE
            return new RTSAction[]{
                                    RTSAction.READ,
                                    RTSAction.READ_WRITE,
                                    RTSAction.CREATE,
                                    RTSAction.DESTROY
                                  };
        }

        public RTSEntity[] getSuperEntities()
        {
            // A tree type falls under TYPE. TECH_PACK_TYPE below falls under TYPE the same way.
            return new RTSEntity[]{ TREE_TYPE, TYPE };
        }
    };

    /** Entity | GLOBAL | 'one AND one 'n' only' Scope */
    public static final RTSEntity TECH_PACK_TYPE = new RTSEntity( 5, "TEPATY", "Tech Pack Type")
    {
        public RTSAction[] getActions()
        {        
            //all access supported for TECH_PACK_TYPE
            return new RTSAction[]{
                                    RTSAction.READ,
                                    RTSAction.READ_WRITE,
                                    RTSAction.CREATE,
                                    RTSAction.DESTROY
                                  };
        }

        public RTSEntity[] getSuperEntities()
        {
            return new RTSEntity[]{ TECH_PACK_TYPE, TYPE };
        }
    };

    /** Entity | GLOBAL | 'one AND one 'n' only' Scope */
    public static final RTSEntity DIRECTORY = new RTSEntity( 6, "DI", "Report Tree Service Directory")
    {
        public RTSAction[] getActions()
        {
            //both read-write for DIRECTORY
            return new RTSAction[]{
                                    RTSAction.READ,
                                    RTSAction.READ_WRITE
                                  };
        }
        public RTSEntity[] getSuperEntities()
        {
            // DIRECTORY lists only itself and has no broader entity.
            return new RTSEntity[]{ DIRECTORY };
        }
    };


    /** Static method that returns the instance
     * given an integer id.
     */
    public static RTSEntity getInstance(int id)
    {
        Integer IdK = new Integer(id);

        RTSEntity entity = (RTSEntity)IntegerIdBasedMapStatic.get(IdK);
        // An unknown id is rejected rather than returned as null. The valid ids are 0 to 6.
        if ( null == entity )
        {
            throw new IllegalArgumentException("Entity (" + id + ") is illegal");
        }
        return entity;
    }


    /** Static method that returns the instance
     * given a String Name.
     */
    public static RTSEntity getInstance(String name)
    {
        RTSEntity entity = (RTSEntity)NameBasedMapStatic.get(name);
        // A null or unknown name throws IllegalArgumentException. Names are the short labels such
        // as "TRTY", not the descriptions.
        if ( null == entity )
        {
            throw new IllegalArgumentException("Entity (" + name + ") is illegal");
        }
        return entity;
    }


    /**
     * Every constant must implement both methods.
     */
    public abstract RTSAction[] getActions();
    /**
     * In every constant, the result starts with the entity itself, followed by the broader entity
     * it belongs to, if any.
     */
    public abstract RTSEntity[] getSuperEntities();


    /** Converts the entity to integer id (primary key)
     * for storage in RDBMS.
     */
    public int toIntegerId()
    {
        // This id is the stored key, so the numbers of the existing constants must not change.
        return _entity;
    }


    /**
     * Converts the entity to String Name
     * (this has to be unique).
     */
    public String toStringName()
    {
        return _entityName;
    }
    
    /** Returns the textual description of this
     * entity appropriate for logging and interface
     * between objects.
     */
    public String toString()
    {
        return _description;
    }

    /** Private constructor **/
    private RTSEntity(int  id, String name, String description)
    {
        // Runs once per constant during class initialization. A repeated id or name would silently
        // overwrite the earlier map entry, so getInstance would find only the later constant.
        _entity = id;
        _entityName = name;
        _description = description;

        //update static map for getInstance by id and name
        IntegerIdBasedMapStatic.put(new Integer(id), this);
        NameBasedMapStatic.put(name, this);
    }
    
    
    private final int  _entity;
    private final String _entityName;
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
        return getInstance(_entity);
    }

}
