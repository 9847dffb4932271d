package com.renlalio.metrica.reportdesigner.gui.util;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRootPane;

/**
 * Adjusts the <CODE>KeySelectionManager</CODE> for a <CODE>JComboBox</CODE>
 * so that the Enter key clicks the Default Button of the Root Pane
 * while the dropdown window is not shown.
 */
public class ComboBoxFix
{
	/* ============================================================
	 *               PUBLIC METHODS
	 * ============================================================ */
	
	/**
	 * Sets the <CODE>KeySelectionManager</CODE> if the
	 * <CODE>JComboBox</CODE> is NOT an editable <CODE>JComboBox</CODE>.
	 * 
	 * Pressing the <B>ENTER</B> key will then have the effect of hitting the
	 * <CODE>JButton</CODE> that is the Default Button for the Root Pane
	 */
	public static void setEnterKeySelectionManager(JComboBox comboBox)
	{
		// Editable combo boxes keep their existing key selection manager.
		if (false == comboBox.isEditable())
		{
			comboBox.setKeySelectionManager(new RPKeySelectionManager(comboBox));
		}
	}
	
	/**
	 * This is the Custom <CODE>KeySelectionManager</CODE> that is
	 * added to the <CODE>JComboBox</CODE>.
	 * 
	 * Pressing the <B>ENTER</B> key while the popup is hidden has the
	 * effect of hitting the <CODE>JButton</CODE> that is the Default Button
	 * for the Root Pane; other keys go to the base <CODE>KeySelectionManager</CODE>.
	 */
	private static class RPKeySelectionManager
		implements JComboBox.KeySelectionManager
	{
		/**
		 * The <CODE>JComboBox</CODE> this is for and its base
		 * <CODE>KeySelectionManager</CODE>
		 */
		private JComboBox _comboBox = null;		
		/**
		 * Keys other than Enter, and Enter while the popup is open, go to this manager, so normal
		 * type-ahead still works.
		 */
		private JComboBox.KeySelectionManager _baseKeySelectionManager = null;

		/**
		 * Default Constructor that takes one argument<BR>
		 * @param comboBox The <CODE>JComboBox</CODE> this is for.
		 * @throws IllegalArgumentException
		 */
		
		public RPKeySelectionManager(JComboBox comboBox)
			throws IllegalArgumentException
		{
			/* Check arguments */
			if (null == comboBox)
			{
				throw new IllegalArgumentException("comboBox cannot be <null>");
			}
			
			/* Set instance variables */
			this._comboBox = comboBox;
			// This must be read before the new manager is installed. The caller builds this object
			// before calling setKeySelectionManager, so this holds the previous manager and not
			// this one, which would recurse.
			this._baseKeySelectionManager = this._comboBox.getKeySelectionManager();
		}

		/**
		 * Adds the Enter Key press functionality.
		 */
		public int selectionForKey(char key, ComboBoxModel model)
		{	
			/* Check the KEY press and check if the popup is visible */
			if ((false == this._comboBox.isPopupVisible())
					&& (('\n' == key) || ('\r' == key)))
			{
				/* Get the JRootPane */
				JRootPane rootPane = this._comboBox.getRootPane();
				// A combo box not yet added to a window has no root pane, so Enter does nothing.
				if (null != rootPane)
				{
					/* Get the Default Button */
					JButton button = rootPane.getDefaultButton();
					// With no default button, Enter is swallowed. The -1 returned below tells
					// JComboBox that no item matches, so the selection never changes on Enter.
					if (null != button)
					{
						/* Click the Default Button */
						button.doClick();
					}
				}
			}
			else if (null != this._baseKeySelectionManager)
			{
				/* Call the base KeySelectionManager */
				return this._baseKeySelectionManager.selectionForKey(key, model);
			}
			
			/* Return -1 */
			return -1;
		}
	}
}
