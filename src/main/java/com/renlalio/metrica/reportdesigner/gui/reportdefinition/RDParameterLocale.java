package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text;

import java.util.List;
import java.util.Locale;

/**
 * Represents a set of text labels for a single locale.<p>
 * This is a fancy, relatively safe way of manipulating a LocaleLabels object defined within
 * the Report Parameter Description schema.  For internal use
 * only.
 */

public class RDParameterLocale
{
	protected LocaleLabels _locale = null;

	public String toString()
	{
		StringBuffer buff = new StringBuffer(getClass().getName());
		buff.append(": " + getLocale());
		return buff.toString();
	}

	/**
	 * Equal only when both have a locale and the locales match.
	 */
	public boolean equals(Object o)
	{
		if (o instanceof RDParameterLocale)
		{
			Locale my_id = this.getLocale();
			Locale other_id = ((RDParameterLocale)o).getLocale();
			if (((null == my_id) || (null == other_id)))
			{
				return false;
			}

			return my_id.equals(other_id);
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
	   Locale id = getLocale();
	   if (null != id)
	   {
		   return id.hashCode();
	   }
	   return 0;
	}

	RDParameterLocale(Locale locale)
	{
		this((LocaleLabels)null);
		this.setLocale(locale);
	}

	/**
	  * package protected constructor
	  * This allows objects in this package (or derived from this object) dig in
	  * to the JB object.
	  */
	RDParameterLocale(LocaleLabels locale)
	{
		if (null == locale)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
			try
			{
				locale = factory.createLocaleLabels();
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		_locale = locale;
	}

	public Locale getLocale()
	{
		return _locale.getLocale();
	}

	public void setLocale(Locale locale)
	{
		_locale.setLocale(locale);
	}

	public String getMessage(String id)
	{
		Text text = findTextNodeById(id);
		if (null != text)
		{
			return text.getValue();
		}
		return null;
	}

	/**
	 * Overwrites the text of an existing id, or appends a new text node with that id. A null id
	 * never matches, so each call with a null id appends another node.
	 */
	public void setMessage(String id, String message)
	{
		Text text = findTextNodeById(id);
		if (null == text)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getParameterObjectFactory();
			try
			{
				text = factory.createText();
				text.setID(id);
				_locale.getTexts().add(text);
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		text.setValue(message);
	}

	/**
	 * Removes only the first node with the id. Nothing happens when none is found.
	 */
	public void removeMessage(String id)
	{
		Text text = findTextNodeById(id);
		if (null != text)
		{
			_locale.getTexts().remove(text);
		}
	}

	/**
	 * Returns the first node with a matching ID. A null id matches nothing.
	 */
	private Text findTextNodeById(String id)
	{
		if (null == id)
		{
			return null;
		}

		java.util.List texts = _locale.getTexts();
		for (int i = 0; i < texts.size(); i++)
		{
			Text curr = (Text)texts.get(i);
			String next_id = curr.getID();
			if (id.equals(next_id))
			{
				return curr;
			}
		}

		return null;
	}

	/**
	  * This allows objects in this package (or derived from this object) dig in
	  * to the JB object.
	  */
	LocaleLabels getJB()
	{
		return _locale;
	}
}
