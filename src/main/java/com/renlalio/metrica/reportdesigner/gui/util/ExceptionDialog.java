/*
 * Shows a modal error dialog with a message, an OK button and a Details button that reveals the
 * exception's localized message and stack trace. Each constructor runs myInit, which fills the
 * text areas and sizes the header from the message, and then jbInit, which lays out the panels,
 * packs the dialog and shows it. Because the dialog is modal, a constructor returns only after the
 * user closes the dialog. The static showDialog methods choose the parent type and log any
 * exception raised while the dialog is built. The overridden getPreferredSize makes pack follow
 * the header size, plus the details height while details are shown.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class ExceptionDialog extends JDialog {
    private BorderLayout borderLayout1 = new BorderLayout();
    private BorderLayout borderLayout2 = new BorderLayout();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JPanel mainPanel = new JPanel();
    private JPanel headerPanel = new JPanel();
    private JPanel line1Panel = new JPanel();
    private JPanel line2Panel = new JPanel();
    private JLabel iconLabel = new JLabel();
    private JTextArea errorMessage = new JTextArea();
    private JButton okButton = new JButton();
    private JButton detailsButton = new JButton();
    private JScrollPane exceptionPanel = new JScrollPane();
    private JTextArea exceptionDetails = new JTextArea();

    /**
     * These start at 200 by 100. myInit recomputes them from the message before jbInit reads them
     * for the header size.
     */
    private int messageWidth = 200;
    private int messageHeight = 100;

    /**
     * Read once per dialog. It sets the details pane height to 40% of the screen height and the
     * expanded header width to 80% of the screen width.
     */
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    public static void showDialog(Exception e, String message) {
		showDialog((JFrame) null, e, message);
    }
	/**
	 * A JFrame, a JDialog or a null parent leads to a dialog being built; for any other component
	 * type no branch runs. Errors raised while the dialog is built are logged and not rethrown.
	 */
	public static void showDialog(Component c, Exception e, String message) {
		try{
			Object o = null;
			if(null != c) {
				if (c instanceof JFrame) {
					new ExceptionDialog((JFrame) c, e, message);
				} else if(c instanceof JDialog) {
					new ExceptionDialog((JDialog) c, e, message);
				}
			} else {
					new ExceptionDialog((JFrame) null, e, message);
			}
		} catch(Exception ex) {
			Log.logException(ex);
		}
    }

    public ExceptionDialog(Exception e, String message) throws Exception {
        this((JFrame) null, e, message);
    }

    /**
     * Runs myInit before jbInit, because jbInit uses the sizes that myInit computes.
     */
    public ExceptionDialog(JDialog parent, Exception e, String message) throws Exception {
        super(parent, TranslatorHelper.getMessage("reportdesigner_error_title"), true);
        this.setModal(true);
        myInit(e, message);
        jbInit();
    }

    public ExceptionDialog(JFrame parent, Exception e, String message) throws Exception {
        super(parent, TranslatorHelper.getMessage("reportdesigner_error_title"), true);
        this.setModal(true);
        myInit(e, message);
        jbInit();
    }

    /**
     * Each click flips the details pane. With a 1280-pixel-wide screen the header widens to 1024
     * pixels while details show and returns to messageWidth when they are hidden. The dialog is
     * then re-packed through getPreferredSize and re-centred.
     */
    private void detailsButton_actionPerformed(ActionEvent e) {
        exceptionPanel.setVisible(!exceptionPanel.isVisible());
        UtilFactory.nameComponent(exceptionPanel, "JScrollPane_exceptionPanel");
        if (exceptionPanel.isVisible()) {
            int size = screenSize.width;
            headerPanel.setPreferredSize(new Dimension((int) (size*0.8), messageHeight));
            detailsButton.setText(TranslatorHelper.getMessage("reportdesigner_hide_details"));
        } else {
            headerPanel.setPreferredSize(new Dimension(messageWidth, messageHeight));
            detailsButton.setText(TranslatorHelper.getMessage("reportdesigner_show_details"));
        }
        pack();
        setLocationRelativeTo(this.getParent());
    }

    /**
     * Ends by showing the modal dialog, so any setup placed after setVisible only runs once the
     * dialog has been closed.
     */
    void jbInit() throws Exception {
        okButton.setText(TranslatorHelper.getMessage("reportdesigner_ok_button"));
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed(e);
            }
        });
        detailsButton.setText(TranslatorHelper.getMessage("reportdesigner_show_details"));
        detailsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                detailsButton_actionPerformed(e);
            }
        });
        iconLabel.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
        errorMessage.setDoubleBuffered(true);
        errorMessage.setEditable(false);
        errorMessage.setBackground(SystemColor.control);
        exceptionDetails.setDoubleBuffered(true);
        exceptionDetails.setEditable(false);
        // The stack-trace text area sits inside the scroll pane, which is the part that the
        // Details button hides or shows.
        exceptionPanel.getViewport().add(exceptionDetails, null);
        line1Panel.setLayout(gridBagLayout1);
        line1Panel.add(iconLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                           ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                           new Insets(10, 10, 10, 10), 0, 0));
        line1Panel.add(errorMessage, new GridBagConstraints(1, 0, 10, 1, 1.0, 1.0
                                                           , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                           new Insets(10, 10, 10, 10), 0, 0));
        line2Panel.add(okButton, null);
        line2Panel.add(detailsButton, null);
        headerPanel.setLayout(borderLayout2);
        headerPanel.add(line1Panel, BorderLayout.CENTER);
        headerPanel.add(line2Panel, BorderLayout.SOUTH);
        headerPanel.setPreferredSize(new Dimension(messageWidth, messageHeight));
        // On a 1024-pixel-high screen this is (int)(1024*0.4) = 409 pixels, whether or not the
        // pane is visible yet.
        exceptionPanel.setPreferredSize(new Dimension(messageWidth, (int) (screenSize.height*0.4)));
        mainPanel.setLayout(borderLayout1);
        mainPanel.add(headerPanel, BorderLayout.NORTH);
        mainPanel.add(exceptionPanel, BorderLayout.CENTER);
        getContentPane().add(mainPanel);
        // Pressing Enter triggers OK, which disposes the dialog.
        getRootPane().setDefaultButton(okButton);
        pack();
        // Centres the dialog on its parent, or on the screen when the parent is null.
        setLocationRelativeTo(this.getParent());
        setModal(true);
        setVisible(true);
    }

    private void okButton_actionPerformed(ActionEvent e) {
        dispose();
    }


    /**************************************************************
     * <p>Place initialisation code in here.</>
     **************************************************************
     */
    private void myInit(Exception e, String errorString) {
        okButton.setText(TranslatorHelper.getMessage("reportdesigner_ok_button"));
        detailsButton.setText(TranslatorHelper.getMessage("reportdesigner_show_details"));
        errorMessage.setText(errorString);
        errorMessage.setFont(this.getFont());
        // If any offset lookup below throws, the exception is swallowed. Width then keeps the
        // value it has at that point: 50 if the first lookup failed.
        int width = 50;
        try {
            // Line end offsets count from the start of the text, so each line's start offset is
            // subtracted to get its length; the width is that of the longest line.
            width = errorMessage.getLineEndOffset(0) - errorMessage.getLineStartOffset(0);
            for (int i = 1; i < errorMessage.getLineCount(); i++) {
                if (errorMessage.getLineEndOffset(i) - errorMessage.getLineStartOffset(i) > width) {
                    width = errorMessage.getLineEndOffset(i) - errorMessage.getLineStartOffset(i);
                }
            }
        } catch (Exception ex) {
        }
        // Allows 5 pixels per character of the longest line plus 100, with a floor of 200. A
        // 40-character line gives 300; a 10-character line gives 150, which is raised to 200.
        messageWidth = 100 + width*5;
        if (200 > messageWidth)
            messageWidth = 200;

        // Adds 15 pixels for each line beyond two: a 5-line message gives 100 + 3*15 = 145.
        if (errorMessage.getLineCount() > 2) {
            messageHeight += (errorMessage.getLineCount() - 2)*15;
        }

        // The stack trace is printed into a byte buffer so that it can be placed in the text area,
        // after the localized message when there is one.
        ByteArrayOutputStream ostr = new ByteArrayOutputStream();
        e.printStackTrace(new PrintStream(ostr));
        if (null != e.getLocalizedMessage()) {
            exceptionDetails.append(e.getLocalizedMessage() + "\n");
        }
        exceptionDetails.append(ostr.toString());
        // Details start hidden, so the first pack sizes the dialog from the header alone.
        exceptionPanel.setVisible(false);
    }

    public Dimension getPreferredSize()  {
        // Cannot use pack() in MyInit as the Header Panel may
        // not have it's size calculated until jbInit() has completed
        int height  = headerPanel.getPreferredSize().height + 25;
        // The details height counts only while the pane is visible, so showing or hiding it and
        // then calling pack grows or shrinks the dialog.
        if (exceptionPanel.isVisible()) {
            height += exceptionPanel.getPreferredSize().height;
        }
        return new Dimension(headerPanel.getPreferredSize().width, height);
    }

    /**
     * Opens a dialog with no parent and a fresh exception, for trying out the layout.
     */
    public static void main (String[] args) {
        showDialog(new Exception(), "test");
    }
}
