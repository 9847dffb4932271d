/*
 * Models a metaobject as an object-type tree node with its own name and an optional properties
 * map. The two-argument constructor turns a string map into Property entries under the single key
 * OBJECT_NAME, which isDeleted reads back. Equality and hashing use the inherited absolute path,
 * ignoring case.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class KPIEditorMetaobject extends GenericNodeInfo implements Comparable
{
	/**
	 * Set only by the constructor and returned by getName; setName in the parent changes only the
	 * inherited name.
	 */
	private String name;
	private Map propertiesMap;

	/**
	 * Constructor
	 *
	 * @param objectName
	 */
	public KPIEditorMetaobject(String objectName)
	{
		super(objectName, KPIEditorCommonConstants.OBJECT_NODE_TYPE);
		name = objectName;
	}

	public KPIEditorMetaobject(String objectName, Map props)
	{
		this(objectName);

		TreeMap objectProperties = new TreeMap();
		TreeSet allProperties = new TreeSet();

		for (Iterator i = props.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry propertyEntry = (Map.Entry) i.next();
			// Arguments are key, value, key and value joined by "=", then value again; entry
			// ("deleted", "true") gives "deleted=true" third.
			Property property = new Property( (String) propertyEntry.getKey(), (String) propertyEntry.getValue(), ( (String) propertyEntry.getKey()) + "=" + ( (String) propertyEntry.getValue()), (String) propertyEntry.getValue());
			allProperties.add(property);
		}

		objectProperties.put(KPIEditorCommonConstants.OBJECT_NAME, allProperties);
		propertiesMap = objectProperties;
	}

	/**
	 * Method to get the name
	 *
	 * @return String
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * Method to compare this node to another node
	 *
	 * @param o
	 * @return int
	 */
	public int compareTo(Object o)
	{
		if (!(o instanceof GenericNodeInfo))
		{
			throw new ClassCastException("Object " + o.toString() + " is not a GenericNodeInfo object and cannot be compared to " + this.getName());
		}

		GenericNodeInfo node = (GenericNodeInfo) o;

		if (getNodeType().equals(node.getNodeType()))
		{
			// Objects of equal node type are compared by lower-cased name, so the argument must
			// then be a KPIEditorMetaobject or this cast throws ClassCastException.
			return this.getName().toLowerCase().compareTo( ( (KPIEditorMetaobject) node).getName().toLowerCase());
		}
		else
		{
			return this.getNodeType().compareTo(node.getNodeType());
		}
	}

	/**
	 * Method to check for an equivalent object
	 *
	 * @param o
	 * @return boolean
	 */
	public boolean equals(Object o)
	{
		boolean result = false;

		if (o != null && o instanceof KPIEditorMetaobject
			&& this.getAbsolutePath().equalsIgnoreCase( ( (KPIEditorMetaobject) o).getAbsolutePath()))
		{
			result = true;
		}

		return result;
	}

	/**
	 * Method to return the hash code
	 *
	 * @return int
	 */
	public int hashCode()
	{
		// Built from the absolute path with case folded per character, matching equals.
		String path = this.getAbsolutePath();
		// A null path hashes to 7, and paths equal ignoring case hash alike, as equals needs.
		return path == null ? 7 : hashIgnoringCase(7, 31, path);
	}

	public Map getPropertiesMap()
	{
		return this.propertiesMap;
	}

	public void setPropertiesMap(Map propertiesMap)
	{
		this.propertiesMap = propertiesMap;
	}

	public String toString()
	{
		// A null part becomes the text null, so a null group path with object path "A" gives
		// "null.A".
		String path = "" + getCurrentGroupPath() + "." + getParentObjectPath();
		return path;
	}

	public boolean isDeleted()
	{
		boolean  isDeleted = false;

		if(propertiesMap != null && !propertiesMap.isEmpty())
		{

			if(propertiesMap.containsKey(KPIEditorCommonConstants.OBJECT_NAME))
			{
				// A map given to setPropertiesMap must hold a TreeSet under this key, or this cast
				// fails.
				TreeSet props = (TreeSet) propertiesMap.get(KPIEditorCommonConstants.OBJECT_NAME);

				for(Iterator itr = props.iterator(); itr.hasNext(); )
				{
					Property p = (Property)itr.next();
					// only the first "deleted" property counts
					if ("deleted".equals(p.getName()))
					{
						isDeleted = "true".equals(p.getValue());
						break;
					}
				}
			}
		}

		return isDeleted;
	}



}
