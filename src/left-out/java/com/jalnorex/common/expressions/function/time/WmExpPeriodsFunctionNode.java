package com.jalnorex.common.expressions.function.time;

import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.basic.WmExpStringAttr;
import com.jalnorex.common.util.WmStringUtil;

/**
 * Derived class WmExpPeriodsFunctionNode, accepting the period patterns
 * m, h and d.
 * 
 * 
 */
public class WmExpPeriodsFunctionNode extends WmExpRangeFunctionNode {

	/**
	 * Helper method used in validation arguments.
	 * 
	 * @param checking
	 * @param factory
	 * @return error key and detail, or null if valid
	 */
	public String[] validateArguments(boolean checking, WmExpFactory factory) {
		// Replaces the base validation: the pattern is checked by validPattern rather than by the
		// dictionary.
		if (checking) {
			return this
					.invalidNode("udc.validation.period.nested.function.not.allowed");
		}
		// Exactly one argument is accepted, since no arguments are optional.
		if (this._arguments.size() != this.getMinimumArgs()) {
			return this.invalidNode("udc.validation.invalid.number.of.arguments");
		}

		// If the expression has a single period as input, then check
		if (arg(0) instanceof WmExpLiteralAttrNode) {
			Object[] value = ((WmExpLiteralAttrNode) arg(0)).visitTemplate();
			if ((value[0] instanceof WmExpStringAttr) == false) {
				return this
						.invalidNode("udc.validation.invalid.parameter.type");
			}
			factory.getDictionary();

			String datePattern = ((WmExpLiteralAttrNode) arg(0))
					.valueAsString();
			datePattern = WmStringUtil.removeQuotes(datePattern);

			// Only m, h or d are accepted, in any case; for example, "'H'" passes and "'hh'"
			// fails.
			if (!validPattern(datePattern))
				return this.invalidNode("udc.validation.invalid.date.pattern");

		} else {
			return this.invalidNode("udc.validation.invalid.parameter.type");
		}
		return null;
	}

	/**
	 * Get function name
	 * 
	 * @return String function name
	 */
	public String getName() {
		return "Periods";
	}

	/**
	 * Helper method for checking input date pattern.
	 * 
	 * @param pattern
	 *            date pattern of type String
	 * @return boolean
	 */
	private boolean validPattern(String pattern) {

		if (pattern.compareToIgnoreCase("m") == 0
				|| pattern.compareToIgnoreCase("h") == 0
				|| pattern.compareToIgnoreCase("d") == 0)
			return true;
		else
			return false;
	}

	/**
	 * Get minimum required arguments
	 */
	public int getMinimumArgs() {
		return 1;
	}

	/**
	 * Writes the object.
	 * 
	 * @param w
	 *            WmExpWriter object used in writing objects.
	 * @return WmExpWriterNode representing a sink of a visitor
	 * @exception Exception
	 *                if writing fails
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {

		// Relies on validation having ensured that argument 0 is a string literal; the cast fails
		// otherwise.
		String datePattern = ((WmExpLiteralAttrNode) arg(0)).valueAsString();
		datePattern = WmStringUtil.removeQuotes(datePattern);

		return w.writePeriods(datePattern);
	}
}
