/*
 * Sets up a Metal look and feel with its own theme, a few different UI delegate classes and extra
 * component defaults. installLAF must install the theme before the look and feel, because the
 * Metal color and font getters used while defaults are built read the current theme. Both init
 * methods let Metal fill the table first and then overwrite or add entries with putDefaults.
 * Borders, colors and insets created once per table build are shared by every component that reads
 * those keys.
 */
package com.renlalio.metrica.plaf;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.metal.MetalIconFactory;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * An ADC look and feel within the Metal hierarchy.
 **/

public class ADCLookAndFeel extends MetalLookAndFeel
{
	/**
	 * Reversing these two calls would build the defaults from whatever theme was current before.
	 */
	public static void installLAF() throws Exception
	{
	    MetalLookAndFeel.setCurrentTheme(new ADCTheme());
		UIManager.setLookAndFeel(new ADCLookAndFeel());
	}
	public String getName()
	{
		return "ADC";
	}

	public String getID()
	{
		return "ADC";
	}

	public String getDescription()
	{
		return "The ADC Look and Feel";
	}

	public boolean isNativeLookAndFeel()
	{
		return false;
	}

	public boolean isSupportedLookAndFeel()
	{
		return true;
	}

	/**
	 * Metal's class defaults go in first; the entries below then replace them.
	 */
	protected void initClassDefaults(UIDefaults table)
	{
		super.initClassDefaults(table);

		String packageName = "com.renlalio.metrica.plaf.";

		// Pairs of UI key and delegate class name: combo box, tree, scroll bar and tabbed pane go
		// back to the basic delegates, while buttons and tooltips use classes from this package.
		Object [] uiDefaults = {
			"ComboBoxUI",			"javax.swing.plaf.basic.BasicComboBoxUI",
			"TreeUI",				"javax.swing.plaf.basic.BasicTreeUI",
			"ScrollBarUI",			"javax.swing.plaf.basic.BasicScrollBarUI",
			"TabbedPaneUI",			"javax.swing.plaf.basic.BasicTabbedPaneUI",
			"ButtonUI",				"com.renlalio.metrica.plaf.ADCButtonUI",
			"ToolTipUI", "com.renlalio.metrica.plaf.ADCMultiLineToolTipUI",
		};

		table.putDefaults(uiDefaults);
	}

	protected void initSystemColorDefaults(UIDefaults table)
	{
		super.initSystemColorDefaults(table);
	}

	private void loadResourceBundle(UIDefaults table)
	{
	}

	/**
	* Initialize the defaults for GUI components.
	*/
	protected void initComponentDefaults(UIDefaults table)
	{
		// Must run first so that table.get of keys such as controlText and textHighlight returns
		// the Metal values already in the table.
		super.initComponentDefaults(table);

		// Each border is one instance shared by every component using its key.
		Border bevelBorder = new ADCBorders.LoweredBorder();
		Border buttonBorder = new ADCBorders.ButtonBorder();
		Border splitPaneBorder = new ADCBorders.SplitPaneBorder();
		Border popupBorder = new ADCBorders.PopupMenuBorder();
		Border raisedBorder = new ADCBorders.RaisedBorder();
		Border titledBorderBorder = BorderUIResource.getEtchedBorderUIResource();
		// Light grays used for the scroll bar thumb highlight and track.
		ColorUIResource s3Color = new ColorUIResource(200, 200, 200);
		ColorUIResource borderColor = new ColorUIResource(214, 214, 214);

		// Menus get 3 pixels of vertical margin; menu items get 1 vertical and 2 horizontal.
		InsetsUIResource menuInsets = new InsetsUIResource(3,0,3,0);
		InsetsUIResource menuitemInsets = new InsetsUIResource(1,2,1,2);

		// Alternating key and value. A null value, as for Menu.border, removes the key; a
		// Tree.rowHeight of 0 lets each tree row take its renderer's height.
		Object [] defaultValues = {

	 		"TextField.border",					bevelBorder,

			// ComboBox
			"ComboBox.background", 				getWhite(),
			"ComboBox.foreground",				table.get("controlText"),
			"ComboBox.selectionBackground",		table.get("textHighlight"),
			"ComboBox.selectionForeground",		table.get("textHighlightText"),
			"ComboBox.listBackground",			getWhite(),
			"ComboBox.listForeground",			getControlTextColor(),
			"ComboBox.font",					getControlTextFont(),
			"ComboBox.border",					bevelBorder,

			// Button
			"Button.border",					buttonBorder,
			"Button.textShiftOffset",			new Integer(1),
			"Button.select", 					getControl(),
			"Button.focus",						getBlack(),
			"Button.dashedRectGapX",			new Integer(4),
			"Button.dashedRectGapY",			new Integer(4),
			"Button.dashedRectGapWidth",		new Integer(8),
			"Button.dashedRectGapHeight",		new Integer(8),

			// Label
			"Label.font",						getControlTextFont(),
			"Label.background",					getControl(),
			"Label.foreground",					getSystemTextColor(),
			"Label.disabledForeground",			getInactiveSystemTextColor(),

			// List
			"List.background",					getWhite(),

			// ScrollBar
			"ScrollBar.background",				getControl(),
			"ScrollBar.highlight",				getControlHighlight(),
			"ScrollBar.shadow",					getControlShadow(),
			"ScrollBar.darkShadow",				getControlDarkShadow(),
			"ScrollBar.thumb",					getControl(),
			"ScrollBar.thumbShadow",			getPrimaryControlDarkShadow(),
			"ScrollBar.thumbHighlight",			s3Color,
			"ScrollBar.width",					new Integer(17),
			"ScrollBar.track",					borderColor,

			// ScrollPane
			"ScrollPane.border",				bevelBorder,
			"ScrollPane.background",			table.get("control"),

			// Table
			"Table.background",					getWhite(),
			"Table.font",						getUserTextFont(),
			"Table.border",						bevelBorder,
			"Table.scrollPaneBorder",			bevelBorder,

			// TitledBorder
			"TitledBorder.border",				titledBorderBorder,

			// Separator
			"Separator.background",				getSeparatorBackground(),
			"Separator.foreground",				getSeparatorForeground(),

			// SplitPane
			"SplitPane.dividerSize",			new Integer(4),
			"SplitPane.border",	 				splitPaneBorder,

			// Menu
			"Menu.border",						null, 
			"Menu.margin",						menuInsets, 

			// PopupMenu and MenuItem
			"PopupMenu.border",					popupBorder, 
			"MenuItem.borderPainted", 			Boolean.FALSE,
			"MenuItem.margin",					menuitemInsets, 


			// TabbedPane
			"TabbedPane.font",					getControlTextFont(),
			"TabbedPane.tabAreaBackground",		getControl(),
			"TabbedPane.background",			getControl(),
			"TabbedPane.foreground",			getControlTextColor(),
			"TabbedPane.highlight",				getControlHighlight(),
			"TabbedPane.lightHighlight",		getWhite(),
			"TabbedPane.darkShadow",			getControlDarkShadow(),
			"TabbedPane.focus",					getPrimaryControlDarkShadow(),
			"TabbedPane.selected",				getControl(),
			"TabbedPane.selectHighlight",		getControlHighlight(),

			// Tree
			"Tree.background",					getWhite(),
			"Tree.font",						getSystemTextFont(),
			"Tree.textForeground",				table.get("textText"),
			"Tree.textBackground",				getWhite(),
			"Tree.selectionForeground",			table.get("textHighlightText"),
			"Tree.selectionBackground",			table.get("textHighlight"),
			"Tree.selectionBorderColor",		MetalLookAndFeel.getFocusColor(),

			"Tree.openIcon",					MetalIconFactory.getTreeFolderIcon(),
			"Tree.closedIcon",					MetalIconFactory.getTreeFolderIcon(),
			"Tree.leafIcon",					MetalIconFactory.getTreeLeafIcon(),
			"Tree.expandedIcon",				MetalIconFactory.getTreeControlIcon(false),
			"Tree.collapsedIcon",				MetalIconFactory.getTreeControlIcon(true),

			"Tree.line",						getBlack(),
			"Tree.hash",						getPrimaryControl(),
			"Tree.rowHeight",					new Integer(0),
			"Tree.lineStyle",					"Angled",
			"JTree.lineStyle",					"Angled"
		};

		// Later pairs overwrite the Metal values with the same key.
		table.putDefaults(defaultValues);
	}

}
