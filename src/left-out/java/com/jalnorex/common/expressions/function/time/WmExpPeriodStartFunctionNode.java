package com.jalnorex.common.expressions.function.time;

import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.util.WmStringUtil;

/**
 * Derived class WmExpPeriodStartFunctionNode.
 * 
 * 
 */
public class WmExpPeriodStartFunctionNode extends WmExpRangeFunctionNode {

	/**
	 * Get function name
	 * 
	 * @return String function name
	 */
	public String getName() {
		return "PeriodStart";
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

		// Argument 0 must be a literal node, otherwise the cast throws; quotes are stripped before
		// the pattern reaches the writer.
		String datePattern = ((WmExpLiteralAttrNode) arg(0)).valueAsString();
		datePattern = WmStringUtil.removeQuotes(datePattern);

		return w.writePeriodStart(datePattern);
	}
}
