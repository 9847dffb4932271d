/*
 * Wraps a name whose components are separated by '.'. It can be built by joining an array of
 * components, split back into a Vector of components, and checked with isValid. DocumentEditor
 * calls isValid on a nesting string before splitting it.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Vector;

public class FullyQualifiedName
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/FullyQualifiedName.java reporting_r4.79.0.4:aset.002224:1:1 03/15/04 @(#)";
    // Separator for the name components in a full string
    private static final String SEPARATOR_STR = ".";
    /**
     * The separator's char code, usable with both indexOf(int) and charAt comparisons.
     */
    private static final int SEPARATOR = (int)SEPARATOR_STR.charAt(0);
    private String _name;

    public FullyQualifiedName(String name)
    {
        _name = name;
    }

    /**
     * Joins the components with the separator, for example {"a","b","c"} gives "a.b.c". An empty
     * array gives "".
     */
    public FullyQualifiedName(String[] arrayOfComponents)
    {
        StringBuffer buf = new StringBuffer("");
        for(int i = 0;i < arrayOfComponents.length;i++)
        {
            if(0 != i)
            {
                buf.append(SEPARATOR_STR);
            }
            buf.append(arrayOfComponents[i]);
        }
        _name = new String(buf);
    }

    /**
     * Splits a full string representing a name into it's consituent name
     * components
     */
    public Vector splitIntoComponents()
    {
        // Worked example "a.b.c": indexOf from 0 returns 1, giving "a" and index 2. From 2 it
        // returns 3, giving "b" and index 4. From 4 it returns -1, so the rest, "c", is taken.
        // Doubled dots yield empty components: "a..b" gives ["a","","b"].
        int index = 0;
        Vector components = null;
        int len = _name.length();
        components = new Vector();

        // An empty name gives an empty Vector, which DocumentEditor treats as meaning the root
        // itself.
        if(0 == len)
        {
            return components;
        }

        while(index<len)
        {
            int i = _name.indexOf(SEPARATOR,index);
            if(i > 0)
            {
                components.add(_name.substring(index,i));
                index = i + 1;
            }
            else
            {
                components.add(_name.substring(index));
                index = len;
            }
        }
        return components;
    }

    public String getNameString()
    {
        return _name;
    }

    /**
     * Checks that the name is correctly described
     */
    public boolean isValid()
    {
        return checkFormat();
    }

    private boolean checkFormat()
    {
        // A null name is invalid, while an empty name is valid. Only a leading or trailing
        // separator is rejected; doubled separators in the middle are accepted.
        if(null == _name)
        {
            return false;
        }

        int length = _name.length();

        if(0 == length)
        {
            return true;
        }

        // Check that name neither starts nor ends with a separator
        if(SEPARATOR == (int)_name.charAt(0) || SEPARATOR == (int)_name.charAt(length-1))
        {
            return false;
        }

        return true;
    }
}
