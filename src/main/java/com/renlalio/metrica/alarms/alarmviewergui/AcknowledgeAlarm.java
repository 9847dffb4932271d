/*
 * Modal dialog that collects an acknowledgement comment for the selected alarms. The constructor
 * builds and shows it, and because it is modal, showing blocks until the dialog is disposed.
 * Callers then read isCancel and getAckCommentText. Acknowledge refuses a zero-length comment and
 * keeps the dialog open, while Cancel closes it marked as cancelled.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class AcknowledgeAlarm
    extends JDialog 
{
    protected JPanel _acknowledgePanel = new JPanel ();
    protected JTextArea _commentsTextArea = new JTextArea ();
    protected JLabel _commentTextAreaLabel = new JLabel ();
    protected JButton _acknowledgeButton = new JButton ();
    protected JButton _cancelButton = new JButton ();
    protected GridBagLayout _gridBagLayout = new GridBagLayout ();
	/**
	 * Starts true, so a dialog closed any way other than a successful Acknowledge reads as
	 * cancelled.
	 */
	protected boolean _cancelPressed = true;

    public AcknowledgeAlarm ()
    {
        // A failure while building is only printed, so the caller still gets an object, possibly
        // never shown, with isCancel true.
        try 
        {
            jbInit();
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    public String getAckCommentText ()
    {
        // Returns whatever was typed, even after Cancel, so check isCancel before using it.
        return ( _commentsTextArea.getText());
    }
    
    public boolean isCancel ()
    {
        return (_cancelPressed);    
    }

    void acknowledgeButton_actionPerformed(ActionEvent e)
    {
		_cancelPressed=false;
		// Only a zero length counts as empty, so text made of spaces is accepted.
		if(_commentsTextArea.getText().length() == 0) {
			JOptionPane.showMessageDialog(this, "Please Enter Acknowledgement message",
										  "NULL Message", JOptionPane.ERROR_MESSAGE);
			// Restored so the rejected attempt leaves the cancelled state while the dialog stays
			// open for another try.
			_cancelPressed=true;
			return;
		}
		// Disposing ends the modal wait, and the comment text stays readable through
		// getAckCommentText.
		dispose();
    }

    void cancelButton_actionPerformed(ActionEvent e)
    {
		_cancelPressed=true;
		dispose();
    }

    private void jbInit ()
        throws Exception
    {

        getContentPane().setLayout(_gridBagLayout);
        // With no layout, children sit at the absolute pixel bounds set below, relative to the
        // panel.
        _acknowledgePanel.setLayout(null);

        _commentsTextArea.setBorder(BorderFactory.createTitledBorder(""));
        _commentsTextArea.setToolTipText("Acknowledgement text");
        _commentsTextArea.setSelectedTextColor(Color.blue);
        _commentsTextArea.setLineWrap(true);
        _commentsTextArea.setRows(25);
        _commentsTextArea.setBounds(new Rectangle(4, 24, 435, 160));
        _commentTextAreaLabel.setText("Enter your comments below for the alarms you have selected to acknowledge");
        _commentTextAreaLabel.setBounds(new Rectangle(4, 0, 430, 21));
        _acknowledgeButton.setText("Acknowledge");
        _acknowledgeButton.setBounds(new Rectangle(106, 192, 109, 30));
        _acknowledgeButton.addActionListener(new OnOkButton(this));
        _cancelButton.setText("Cancel");
        _cancelButton.setBounds(new Rectangle(238, 192, 109, 30));
        _cancelButton.addActionListener(new OnCancelButton(this));
        // Must be set before setVisible at the end, or the constructor would return without
        // waiting for input.
        this.setModal(true);
        this.setResizable(false);
        // The panel is the only grid cell and stretches both ways; 468 and 294 are internal
        // padding added to its preferred size.
        getContentPane().add(_acknowledgePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0), 468, 294));
        _acknowledgePanel.add(_commentTextAreaLabel, null);
        _acknowledgePanel.add(_commentsTextArea, null);
        _acknowledgePanel.add(_acknowledgeButton, null);
        _acknowledgePanel.add(_cancelButton, null);
        this.setSize(new Dimension(475, 262));
        // The panel is not yet showing, so this centres the dialog on the screen.
        this.setLocationRelativeTo(_acknowledgePanel);
        // Keep last: for a modal dialog this blocks until dispose, so every component must already
        // be in place.
        this.setVisible(true);
    }


    public static void main(String[] args) 
    {
        AcknowledgeAlarm aA = new AcknowledgeAlarm (); 
        // Reached only after the dialog closes, because the constructor blocks until then.
        String message = aA.getAckCommentText ();

    }

}
