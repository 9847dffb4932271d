package com.renlalio.metrica.reporting.uiweb.util;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * An abstract class providing ability to implement enumerated types as a class.
 */
public abstract class EnumeratedType
{

	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    /** Default delimiter used in toString method (returns targetType+DEFAULT_DELIMETER+name). */
    public static final String DEFAULT_DELIMETER = ".";
    /**
     * Maps each type name to a NamedArray of its values. Entries are never removed, so registered
     * values stay reachable for the life of the class.
     */
    private static HashMap enums = new HashMap();
    private String type;
    private String name;
    private int number;

    /**
     * Creates a value of the given type and registers it under its name.
     */
    protected EnumeratedType(String targetType, String attName)
    {
        super();
        type = targetType;
        name = attName;
        // Locked so that two values of a new type cannot each create and register their own array.
        // The getInstance methods read under this lock; isType, getNumber and dump read without it.
        synchronized (enums)
        {
            NamedArray types = (NamedArray) enums.get(targetType);
            if (types == null)
            {
                types = new NamedArray();
                enums.put(targetType, types);
            }
            // The stored number is what getInstance(type, number) later looks up.
            number = types.put(attName, this);
        }
    }
    
    /**
     * Registers nothing and leaves type and name null and number 0, so toString gives "null.null".
     */
    public EnumeratedType() 
    {
    }

    /**
     * Get instance of a type.
     */
    protected static EnumeratedType getInstance(String targetType, String attName)
    {
        synchronized (enums)
        {
            NamedArray types = (NamedArray) enums.get(targetType);
            // Returns null when the type was never registered.
            return types == null? null: (EnumeratedType) types.get(attName);
        }
    }

    /**
     * Get instance of a type.
     */
    protected static EnumeratedType getInstance(String targetType, int number)
    {
        synchronized (enums)
        {
            NamedArray types = (NamedArray) enums.get(targetType);
            return types == null? null: (EnumeratedType) types.get(number);
        }
    }

    /**
     * Tests if the type has been defined.
     */
    protected static boolean isType(String targetType)
    {
        return enums.containsKey(targetType);
    }

    /**
     * Returns number of values of desired type.
     */
    protected static int getNumber(String targetType)
    {
        NamedArray types = (NamedArray) enums.get(targetType);
        // Returns -1 for a type that was never registered.
        return types == null? -1: types.size();
    }

    /**
     * Returns the type of this object.
     */
    public String getType()
    {
        return type;
    }

    /**
     * Returns the name of this EnumeratedType.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the identifier of this EnumeratedType.
     */
    public int getNumber()
    {
        return number;
    }

    /**
     * This method returns a delimeter to use (instead of user deafult) to separate the type and
     * name in the toString method.
     */
    public String delimeter()
    {
        return DEFAULT_DELIMETER;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString()
    {
        // With the default delimiter, type "Color" and name "RED" give "Color.RED"; subclasses
        // change the separator by overriding delimeter.
        return type + delimeter() + name;
    }

    /**
     * Clones the object (note no cloning is necessary as the object is a singleton).
     */
    public Object clone()
    {
        // Returns the same instance so that the identity-based equals still holds for the copy.
        return this;
    }

    /**
     * Compares two objects for equality.
     */
    public boolean equals(Object that)
    {
        return this == that;
    }

    /**
     * Dumps all EumeratedTypes to the provided writer.
     */
    public static void dump(PrintWriter out)
    {
        out.println("Enumerated Types");
        out.println("------------------------------------------------------");
        // Types come out in HashMap order, which is unspecified.
        for (Iterator enumI = enums.keySet().iterator(); enumI.hasNext(); )
        {
            String outer = (String) enumI.next();
            NamedArray inner = (NamedArray) enums.get(outer);
            out.println("Enumeration '" + outer + "'");
            for (int i = 0; i<inner.size(); i++)
                out.println(inner.get(i));
            out.println();
        }
        out.println("------------------------------------------------------");
    }
    
}
