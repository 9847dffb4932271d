package com.renlalio.metrica.cs.propertyservice.common;

/**
 * Defines a data representing the context element. This contains the context name and a reference to 
 * the parent context 
 */
public class PropertyContextVO {

    // Instance Variables ==========================================================================

    /**
     * The context's id.
     */
    private int _id;

    /**
     * The context's name.
     */
    private String _name;

    /**
     * The id of the parent context.
     */
    private int _parentID;

    
    // Constructor =================================================================================

    /**
     * Constructs a context value object.
     *
     * @param id The context id.
     * @param name - The string name of the context
     * @param parentID - the parent context id
     */
    public PropertyContextVO( final int id, final String name, final int parentID ) {
        // Plain holder with no validation; the name may be null and ids are stored as given.
        // Unlike the other value objects here, it is not Serializable.
        _id = id;
        _name = name;
        _parentID = parentID;
    }
    
    public int getId() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    public int getParentID() {
        return _parentID;
    }
}
