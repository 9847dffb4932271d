package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.ui.ADCDialog;

import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog that shows a message to the user
 * 
 */
public class ViewerMessageDialog extends ADCDialog
{
	/**
	 * Displays an message to the user with associated title and icon
	 * 
	 * @param parent
	 *            dialog parent
	 * @param message
	 *            message to display
	 * @param title
	 *            title of the dialog
	 * @param icon
	 *            icon shown beside the message
	 */
	private ViewerMessageDialog(Frame parent, String message, String title,
			ImageIcon icon)
	{
		// The constructor is private, so showMessage is the only way to build this dialog.
		super(parent, title, BUTTON_OK);

		// message
		JLabel label = new JLabel(message, icon, JLabel.LEFT);

		JPanel p = (JPanel) getContentPane();
		p.add(label);
		setAlignment(1);
		// Sized to fit the message label and icon.
		pack();
	}

	/**
	 * Displays an message to the user with associated title and icon
	 * 
	 * @param parent
	 *            dialog parent
	 * @param message
	 *            message to display
	 * @param title
	 *            title of the dialog
	 * @param icon
	 *            icon shown beside the message
	 */
	public static void showMessage(Frame parent, String message, String title,
			ImageIcon icon)
	{
		// A new dialog is built for every message; a null icon shows the text alone.
		ViewerMessageDialog dlg = new ViewerMessageDialog(parent, message,
				title, icon);
		dlg.setVisible(true);
	}
}
