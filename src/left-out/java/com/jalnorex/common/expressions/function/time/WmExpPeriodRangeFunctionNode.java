package com.jalnorex.common.expressions.function.time;

import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.basic.WmExpStringAttr;
import com.jalnorex.common.util.WmStringUtil;

/**
 * Derived class WmExpPeriodRangeFunctionNode.
 * 
 * 
 */
public class WmExpPeriodRangeFunctionNode extends WmExpRangeFunctionNode {

	/**
	 * Helper method used in validation arguments.
	 * 
	 * @param checking
	 * @param factory
	 * @return error key and detail, or null if valid
	 */
	public String[] validateArguments(boolean checking, WmExpFactory factory) {
		String[] returnVal = null;
		// The base check runs first and requires exactly two arguments here, so arg(1) exists
		// below.
		if ((returnVal = super.validateArguments(checking, factory)) != null) {
			return returnVal;
		}
		if (arg(1) instanceof WmExpLiteralAttrNode) {
			Object[] value = ((WmExpLiteralAttrNode) arg(1)).visitTemplate();
			// No early return: the separator check can overwrite this key, so the last failing
			// check decides the error.
			if ((value[0] instanceof WmExpStringAttr) == false) {
				returnVal = this
						.invalidNode("udc.validation.invalid.parameter.type");
			}

			String separator = ((WmExpLiteralAttrNode) arg(1)).valueAsString();
			separator = WmStringUtil.removeQuotes(separator);

			// After quotes are removed the separator must be exactly one character; for example,
			// "'-'" passes and "'--'" fails.
			if (separator.length() != 1) {
				returnVal = this
						.invalidNode("udc.validation.invalid.separator");
			}
		} else {
			returnVal = this.invalidNode("udc.validation.invalid.parameter.type");

		}
		return returnVal;
	}

	/**
	 * Get function name
	 * 
	 * @return String function name
	 */
	public String getName() {
		return "PeriodRange";
	}

	/**
	 * Get minimum required arguments
	 */
	public int getMinimumArgs() {
		return 2;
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

		// Only the date pattern goes to the writer; the separator is checked during validation but
		// is not written.
		String datePattern = ((WmExpLiteralAttrNode) arg(0)).valueAsString();
		datePattern = WmStringUtil.removeQuotes(datePattern);

		return w.writePeriodRange(datePattern);
	}
}
