package com.renlalio.metrica.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalButtonUI;

/**
 * The button delegate that ADCLookAndFeel names for "ButtonUI"; buttons draw as in Metal with the
 * ADC theme and borders.
 */
public class ADCButtonUI extends MetalButtonUI {
	static ADCButtonUI sharedInstance = new ADCButtonUI();

	public static ComponentUI createUI(JComponent c) {
		return sharedInstance;
	}
}
