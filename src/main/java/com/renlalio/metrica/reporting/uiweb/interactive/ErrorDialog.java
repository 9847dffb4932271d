/*
 * Shows a modal 400x200 dialog for interactive reporting errors. The centred message is chosen by
 * error type, and the OK button hides the dialog. Callers can attach further listeners to OK
 * through addActionListenerToOKButton.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.renlalio.metrica.reporting.uiweb.tablelayout.TableLayout;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class ErrorDialog extends JDialog
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ErrorDialog.java uiweb_r4.79.0.8:cset.027559:3:3 05/08/03 @(#)";
	
	private static final Dimension DEFAULT_DIALOG_DIMENSION = new Dimension(400, 200);
	public static final int INITIALISATION_ERROR = 1;
	
	private JButton okButton = new JButton();

	public ErrorDialog(int errorType) 
	{
		setTitle("Interactive Reporting");
		setModal(true);
		setSize(DEFAULT_DIALOG_DIMENSION);
		Dimension size = getSize();
		TableLayout tableLayout = TableLayoutFactory.getLayout(DEFAULT_DIALOG_DIMENSION, 40, 20);
		
		getContentPane().setLayout(tableLayout);
		JLabel errorLabel = null;
		
		// Only INITIALISATION_ERROR has its own text; any other value falls back to the generic
		// message.
		if (errorType == INITIALISATION_ERROR)
		{
			errorLabel = new JLabel("Error During Initialisation");
		} 
		else
		{
			errorLabel = new JLabel("An unspecified error occurred");
		}
		
		errorLabel.setSize((int) size.getWidth(), 20);
		errorLabel.setHorizontalAlignment(JLabel.CENTER);

		// Replaces the button created at field initialisation, so listeners added later through
		// addActionListenerToOKButton go to this displayed button.
		okButton = new JButton("OK");
		
		okButton.addActionListener
		(
			new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{ 
					okButton_actionPerformed(e); 
				}
			}
		);

		getContentPane().add(errorLabel, "0, 5, 39, 6, c, c");
		getContentPane().add(okButton, "17, 10, 23, 12, c, c");
	}
	
    public void addActionListenerToOKButton(ActionListener actionListener)
    {
        okButton.addActionListener(actionListener);
    }

    protected void okButton_actionPerformed(ActionEvent e)
	{
		// Hiding a modal dialog returns control to the code that showed it; the dialog is hidden,
		// not disposed.
		setVisible(false);
	}
}
