/*
 * Holds a string literal's text with at most one enclosing pair of double quotes removed, and
 * write passes that text to the writer's stringValue. stripQuotes and addQuotes change the stored
 * text in place.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.AttributeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.util.WmStringUtil;

/**
 * String literal representation
 * 
 *
 */
public class WmExpStringAttr extends WmLiteralValue
   {
		private String _value;

		public WmExpStringAttr(String v)
			{
				// For an empty string last is -1, but the length check keeps charAt from using it.
				final int last = v.length() - 1;
				// For example, the four characters "ab" including quotes become ab, while a lone
				// quote character has length 1 and is kept as it is.
				if (v.length() > 1 && v.charAt(0) == '\"' && v.charAt(last) == '\"')
					_value = v.substring(1, last);
				else
					_value = v;
			}

		/**
		 * Write out the value
		 */
		public WmExpWriterNode write(WmExpWriter w) throws Exception
			{
				return w.stringValue(_value);
			}

		/**
		 * Return value as String
		 */
		public String valueAsString()
			{
				return _value;
			}

		/**
		 * Return attribute type
		 */
		public AttributeType attributeType()
			{
				return AttributeType.STRING;
			}

		/**
		 * Repeats the constructor's check, so each call removes at most one pair. Text with nested
		 * quotes loses one pair per call.
		 */
		public void stripQuotes()
			{
				String v = _value;
				final int last = v.length() - 1;
				if (v.length() > 1 && v.charAt(0) == '\"' && v.charAt(last) == '\"')
					_value = v.substring(1, last);
				else
					_value = v;
			}

		public void addQuotes()
			{
			// Replaces the stored text in place, so every holder of this object sees the change.
			_value = WmStringUtil.addQuotes(_value);
			}
   }
