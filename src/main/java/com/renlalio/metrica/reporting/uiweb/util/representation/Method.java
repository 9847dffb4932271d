/*
 * Fixed set of chart plotting methods, center and step, built as EnumeratedType instances under
 * the type name "Method". Plot compares a plot's method against STEP to mark a series as stepped.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

public abstract class Method
    extends EnumeratedType
{
    public static final String SOURCE_VERSION_INFO =
        "uiweb_r4.79.0.8";


    // Public Methods
    
    public static Method getInstance(String name) {
        // Delegates to EnumeratedType's lookup keyed by TYPE and the given name, and casts the
        // result to Method.
        return (Method) getInstance(TYPE, name);
    }

    // Public Constants
    
    public static final Method CENTER = new Center();
    public static final Method STEP = new Step();
    
    // Private Methods
    
    private Method(String name) {
        super(TYPE, name);
    }
    
    // Private Classes
    
    private static class Center extends Method {
        private Center() {
            super(METHOD_CENTER);
        }
    }
    
    private static class Step extends Method {
        private Step() {
            super(METHOD_STEP);
        }
    }
    
    // Type and method names
    
    public static final String TYPE = "Method";
    /**
     * TYPE and these names are compile-time constants, so the constructors above can use them even
     * though CENTER and STEP are declared earlier.
     */
    public static final String METHOD_CENTER = "center";
    public static final String METHOD_STEP = "step";
}
