package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CollapseMethod;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;

/**
 * Provides system constants.
 */
public class Constants
{
	/**
	 * Filled once, when the instance is built.
	 */
	private List collapseMethods = null;

	/** Singleton instance of this class. */
	private static Constants myInstance = null;

	/**
	 * Default private constructor.
	 */
	private Constants()
	{
		collapseMethods = getEnumValues(CollapseMethod.class);
	}

	/**
	 * Lazy-create of singleton.
	 *
	 * @return a member of type Constants.
	 */
	public static Constants getInstance()
	{
		// The instance is created on the first call and then reused.
		if(null == myInstance)
		{
			myInstance = new Constants();
		}

		return myInstance;
	}

	/**
	 *
	 * @return collapse methods.
	 */
	public List getLegalCollapseMethods()
	{
		return collapseMethods;
	}

	/**
	 * Collects the values of the declared fields of the given class
	 * that are instances of that class.
	 */
	private List getEnumValues(Class clazz)
	{
		// Order follows getDeclaredFields, which guarantees no particular order.
		List enumList = new Vector();

		Field[] fields = clazz.getDeclaredFields();
		for(int i=0;i<fields.length;i++)
		{
			try
			{
				// For static fields the argument is ignored. Instance or inaccessible fields
				// throw, the exception is swallowed, and the field is skipped.
				Object obj = fields[i].get(clazz);
				if(clazz.isInstance(obj))
				{
					enumList.add(obj);
				}
			}
			catch(Exception e) {}
		}

		return enumList;
	}
}
