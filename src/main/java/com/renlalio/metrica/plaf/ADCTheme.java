/*
 * Supplies a grayscale Metal theme: black, mid-gray and light gray for both the primary and
 * secondary colors. Most text uses plain 12-point Dialog, sub-text uses 10-point and window titles
 * bold 12-point. ADCLookAndFeel installs it, and its getters feed the Metal defaults.
 */
package com.renlalio.metrica.plaf;

import java.awt.Font;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
* ADC default Metal theme.
*/

public class ADCTheme extends DefaultMetalTheme
{
	/**
	 * Font and color instances are created once per theme and returned by every getter call.
	 */
	private final FontUIResource dialogPlain10 = new FontUIResource("Dialog", Font.PLAIN, 10);
	private final FontUIResource dialogPlain12 = new FontUIResource("Dialog", Font.PLAIN, 12);
	private final FontUIResource dialogBold12 = new FontUIResource("Dialog", Font.BOLD, 12);

	/**
	 * Primary and secondary use the same three grays, so Metal's accent shades show no color.
	 */
	private final ColorUIResource primary1 = new ColorUIResource(0, 0, 0);
	private final ColorUIResource primary2 = new ColorUIResource(128, 128, 128);
	private final ColorUIResource primary3 = new ColorUIResource(192, 192, 192);

	private final ColorUIResource secondary1 = new ColorUIResource(0, 0, 0);
	private final ColorUIResource secondary2 = new ColorUIResource(128, 128, 128);
	private final ColorUIResource secondary3 = new ColorUIResource(192, 192, 192);

	public FontUIResource getControlTextFont()
	{
		return dialogPlain12;
	}

	public FontUIResource getMenuTextFont()
	{
		return dialogPlain12;
	}

	public String getName()
	{
		// Keeps the name inherited from DefaultMetalTheme.
		return super.getName();
	}

	protected ColorUIResource getPrimary1()
	{
		return primary1;
	}

	protected ColorUIResource getPrimary2()
	{
		return primary2;
	}

	protected ColorUIResource getPrimary3()
	{
		return primary3;
	}

	protected ColorUIResource getSecondary1()
	{
		return secondary1;
	}

	protected ColorUIResource getSecondary2()
	{
		return secondary2;
	}

	protected ColorUIResource getSecondary3()
	{
		return secondary3;
	}

	public FontUIResource getSubTextFont()
	{
		return dialogPlain10;
	}

	public FontUIResource getSystemTextFont()
	{
		return dialogPlain12;
	}

	public FontUIResource getUserTextFont()
	{
		return dialogPlain12;
	}

	public FontUIResource getWindowTitleFont()
	{
		return dialogBold12;
	}
}
