/*
 * Defines six fixed kinds of stored routine, each pairing a display name with a template flag and
 * a short ordinal assigned in creation order; TEMPLATE_VALUES gathers the template kinds'
 * ordinals.
 */
package com.renlalio.metrica.dbserv.spregistry;

public class Type {
    public static final String SOURCE_VERSION_INFO = 
        "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/" +
        "Type.java spr_a1.2.0.latest:cset.002934:4:4 " +
        "11/12/01 @(#)";
    // Member Data
    private final String name;
    /**
     * Must stay above the constants, because static fields initialize in textual order and this
     * must hold 1 before the first instance is built.
     */
    private static short nextOrdinal = 1;
    /**
     * Each instance takes the counter, then increments it, giving TRIGGER 1 through
     * FUNCTION_TEMPLATE 6.
     */
    private final short ordinal = nextOrdinal++;
    private final boolean template;
    
    // Constructors
    private Type(String name, boolean template) {
        this.name = name;
        this.template = template;
    }
    
    // Accessors/Mutators
    public String toString() {
        return name;
    }
    
    public boolean isTemplate() {
        return template;
    }
    
    public short toOrdinal() {
        return ordinal;
    }

    // Constants
    public static final Type TRIGGER = new Type("trigger", false);
    public static final Type TRIGGER_TEMPLATE = new Type("trigger", true);
    public static final Type PROCEDURE = new Type("procedure", false);
    public static final Type PROCEDURE_TEMPLATE = new Type("procedure", true);
    public static final Type FUNCTION = new Type("function", false);
    public static final Type FUNCTION_TEMPLATE = new Type("function", true);
    
    /**
     * With the current declaration order this holds {2, 4, 6}.
     */
    public static final short[] TEMPLATE_VALUES = new short[] {
        TRIGGER_TEMPLATE.toOrdinal(),
        PROCEDURE_TEMPLATE.toOrdinal(),
        FUNCTION_TEMPLATE.toOrdinal()
    };
}
