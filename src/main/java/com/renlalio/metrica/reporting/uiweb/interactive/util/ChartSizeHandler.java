/*
 * Scales an original size to the largest same-ratio size that fits inside a parent size,
 * truncating to whole units.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.util;

import java.awt.Dimension;

public class ChartSizeHandler {
	public static Dimension calculateBestSize(Dimension parentSize, Dimension originalSize) {
		double parentWidth = parentSize.getWidth();
		double parentHeight = parentSize.getHeight();

		double originalHeight = originalSize.getHeight();
		double originalWidth = originalSize.getWidth();

		Dimension newDimension = null;

		// Height is the limit when full parent width would make it too tall: 200x100 in 400x100
		// gives 200x100, while 200x100 in 400x300 gives 400x200.
		if (originalHeight * parentWidth / originalWidth > parentHeight) {
			// Calculate based on height
			newDimension = new Dimension((int) (parentHeight * originalWidth / originalHeight), (int) parentHeight);
		} else {
			newDimension = new Dimension((int) parentWidth, (int) (parentWidth * originalHeight / originalWidth));
		}
				
		return newDimension;
	}

}
