package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * The CommonUtils class provides utility methods that should be available in the jdk
 */
public class CommonUtils
{
    /**
     * Returns a set of the values in the static fields of the specified class of the specified type. For example,
     *
     * <pre>
     * public static final class MyConstants
     * {
     *     public static final int SUCCESS=0;
     *     public static final int FAILURE=1;
     *     public static final int WARNINGS=2;
     * }
     * 
     * ...(inside some method)...
     * Set statuses = getStaticFields(MyConstants.class, Integer.TYPE);
     *
     * ii = statuses.iterator();
     * while(ii.hasNext())
     * {
     *     System.out.println("value is " + ((Integer)ii.next()).intValue());
     * }
     * </pre>
     *
     * will print out the values 0, 1 and 2, in some unspecified order.
     *
     * @param clazz the class to be searched for static fields
     * @param type the type of field to be searched for
     * @return a set of values from the static fields for the given class of the given type
     * @throws NullPointerException if clazz is null
     * @throws MetricaSystemException if an initializing instance cannot be created
     */
    public static Set getStaticFields(Class clazz, Class type)
    {
        // Keeps version string constants out of the result so that sets of String constants hold
        // only real values.
        Set fixedExclusions = new HashSet();
        fixedExclusions.add("SOURCE_VERSION_INFO");

        Object instance = null;
        try
        {
            // The class needs an accessible no-argument constructor, which runs here with any side
            // effects. Field.get ignores the instance for static fields, so only this construction
            // step has to succeed.
            instance = clazz.newInstance();
        }
        catch (IllegalAccessException iae)
        {
            throw new MetricaSystemException("IllegalAccessException creating a new instance of " + clazz.toString(), iae);
        }
        catch (InstantiationException ie)
        {
            throw new MetricaSystemException("InstantiationException creating a new instance of " + clazz.toString(), ie);
        }

        Set fields = new HashSet();

        Field[] fieldArray = clazz.getDeclaredFields();
        for (int ii = 0; ii < fieldArray.length; ii++)
        {
            Field field = fieldArray[ii];
            // Matching uses the exact type: pass Integer.TYPE for int fields, not Integer.class.
            // Only fields declared in clazz itself are checked, not inherited ones. Equal values
            // collapse into one set entry.
            if ((field.getType() == type) && Modifier.isStatic(field.getModifiers()) && (fixedExclusions == null || !fixedExclusions.contains(field.getName())))
            {
                try
                {
                    // Fields that cannot be read, such as private ones, throw
                    // IllegalAccessException and are left out without notice.
                    fields.add(field.get(instance));
                }
                catch (IllegalAccessException iae)
                {
                    // unable to get the value of the field
                }
            }
        }

        return fields;
    }
}
