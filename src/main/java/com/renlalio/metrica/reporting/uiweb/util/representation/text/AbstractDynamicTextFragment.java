/*
 * Wraps the dynamic text definition of a label fragment and answers its delimiter, format and
 * alternative text, falling back to a fixed delimiter or to null when the definition lacks one.
 * Subclasses pass the definition through the constructor and build their render and toString
 * output from these getters.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.reportdefinition.RDynamicText;

import java.text.Format;

	/////////////////////////////////////////////////////////////////////////////
	//                     AbstractDynamicTextFragment                              <p>
	//                                                                                                  <p>
	//                     This class is an abstract framework for RDynamicText.                   <p>
	//                           This class is extended by DataFragment and ParameterFragment.       <p>
	/////////////////////////////////////////////////////////////////////////////
	public abstract class AbstractDynamicTextFragment extends AbstractTextFragment
	{
			public static final String SOURCE_VERSION_INFO = "uiweb_r1.8.0.latest";
			
			/**
			 * Set once by the constructor, and every getter dereferences it, so it must not be
			 * null.
			 */
			private RDynamicText _dynamicText;
			
			/////////////////////////////////////////////////////////////////////////////
			/** 
			 *@param dynamicText RDynamicText
			 */
			protected AbstractDynamicTextFragment(RDynamicText dynamicText)
			{
				super();
				this._dynamicText = dynamicText;
			}	
				
			/////////////////////////////////////////////////////////////////////////////
			public abstract String toString();
			
			/////////////////////////////////////////////////////////////////////////////
			public String getDelimeter()
			{
				if (this._dynamicText.hasDelimiter())
				{
					return this._dynamicText.getDelimiter();
				}
				// Fallback used when the definition has no delimiter, so this branch never yields
				// null; ParameterFragment joins multiple values with it.
				return "#%#";
			}
			               
			/////////////////////////////////////////////////////////////////////////////
			public Format getFormat()
			{
				if (this._dynamicText.hasFormat())
				{
					return this._dynamicText.getFormat();
				}
				return null;
			}
			
			/////////////////////////////////////////////////////////////////////////////
			public String getAlt()
			{
				if (this._dynamicText.hasAlternativeText())
				{
					return this._dynamicText.getAlternativeText();
				}
				// A null alternative text lets a subclass's render return null when no value is
				// found.
				return null;
			}   
	}
