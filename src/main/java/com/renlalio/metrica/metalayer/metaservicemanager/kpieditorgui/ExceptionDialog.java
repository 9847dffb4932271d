/*
 * Shows a modal error dialog with a message, an OK button and a stack trace pane that a details
 * button shows or hides. The static show methods pick a parent window, build the dialog through a
 * private constructor that calls init, fill in the message and stack trace text, hide the trace
 * pane and then display the dialog. The details button's label, ending in " <<" when expanded and
 * " >>" when collapsed, is the state shared by OnDetails and the resize listener: it tells them
 * whether the trace is showing and which minimum size to enforce. show(String) skips all this and
 * uses a standard option pane.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

final class ExceptionDialog extends JDialog {
    
    /**
     * Parent whose size and position are used when placing the dialog in setVisible and OnDetails;
     * it is null when the JDialog constructor gets a null parent.
     */
    private Component _parentComponent = null;    
    private JTextArea _message = null;
    private JScrollPane _stackTracePane = null;
    private JTextArea _stackTrace = null;
    private JButton _okButton = null;
    /**
     * Package-private, unlike the other fields; its label text doubles as the expanded or
     * collapsed flag.
     */
    JButton _detailsButton = null;

    // version string
    public static final String SOURCE_VERSION_INFO = 
        "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/ExceptionDialog.java mleditor_r4.79.0.3:cset.033653:29:26 11/27/03 @(#)";

    // new instance
    private ExceptionDialog(Frame parent) {
        // Falls back to the main frame when no parent frame is given; this dialog is always modal.
        super(((parent != null) ? parent : KPIEditorGUIUtilities.getMainFrame()), KPIEditorGUIConstants.EXCEPTION_LABEL, true);
        
        // store the parent component for later if necessary
        _parentComponent = (parent != null) ? parent : KPIEditorGUIUtilities.getMainFrame();
        
        init();
    }
    private ExceptionDialog(JDialog parent) {
        // Modal only when a parent dialog is given.
        super(parent, KPIEditorGUIConstants.EXCEPTION_LABEL, (parent != null));
        _parentComponent = parent;
        init();
    }

    // packs the dialog and positions it relative to its parent before showing it
    public final void setVisible(boolean b) {
        // Packing on every show sizes the dialog to its current content, with or without the trace
        // pane.
        if(b == true) {
            // first pack the entire Dialog
            this.pack();
            this.validate();
            
            // Default size used for placement when there is no parent component.
            Dimension parentSize = new Dimension(650, 150);
            
            if(null != _parentComponent) {
                parentSize = _parentComponent.getSize();
            }
            // position the dialog relative to the parent
            setLocation(parentSize.width / 4, parentSize.height / 4);
            // Runs after setLocation, so this call settles the final position; with a null parent
            // Swing centres the dialog on the screen.
            setLocationRelativeTo(_parentComponent);
        }
        super.setVisible(b);
    }

    private void init() {
        // add components
        ImageIcon iconError = null;
        
        // If reading the icon throws, iconError stays null and the label shows no icon.
        try {
            iconError = KPIEditorGUIConstants.ICON_ERROR;
        } catch(Exception e) {
            ;
        }
        JLabel errorIconLabel = new JLabel(iconError);
        errorIconLabel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10)); 
        // Read-only and word-wrapped; a null background makes it take the background of its
        // parent.
        _message = new JTextArea(3, 10);
        _message.setLineWrap(true);
        _message.setWrapStyleWord(true);
        _message.setBackground(null);
        _message.setEditable(false);
        _message.setFont(KPIEditorGUIConstants.DEFAULT_TEXT_FONT);
        _message.setBorder(BorderFactory.createEmptyBorder(15, 20, 5, 20));
        JPanel messagePanel = new JPanel();
        messagePanel.setLayout(new BorderLayout());
        messagePanel.add(errorIconLabel, BorderLayout.WEST);
        messagePanel.add(_message, BorderLayout.CENTER);
        
        // OK only disposes the dialog and returns nothing to the caller.
        ActionListener doOk = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        };
        _okButton = new JButton(KPIEditorGUIConstants.OK_LABEL);
        _okButton.addActionListener(doOk);
        _detailsButton = new JButton(KPIEditorGUIConstants.DETAILS_LABEL + " >>");
        _detailsButton.addActionListener( new OnDetails() );
        
        JPanel buttonPanel = new JPanel();
        GridLayout buttonLayout = new GridLayout(1, 2);
        buttonLayout.setHgap(8);
        buttonPanel.setLayout(buttonLayout);
        buttonPanel.add(_okButton);
        buttonPanel.add(_detailsButton);
        
        // No wrapping keeps each stack frame on one line, so long lines get a horizontal scrollbar
        // instead.
        _stackTrace = new JTextArea(6, 10);
        _stackTrace.setLineWrap(false);
        _stackTrace.setWrapStyleWord(false);
        _stackTrace.setFont(KPIEditorGUIConstants.DEFAULT_TEXT_FONT);
        _stackTracePane = new JScrollPane(_stackTrace,
                                          JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                          JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        _stackTracePane.setPreferredSize(new Dimension(260, 100));
        
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        
        getContentPane().setLayout(layout);

        // Row 0 holds the message, which stretches across the full width.
        constraints.gridx = 0; constraints.gridy = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 1.0;
        constraints.insets = new Insets(5, 5, 5, 5);
        layout.setConstraints(messagePanel, constraints);
        getContentPane().add(messagePanel);

        // Row 1 keeps the buttons at their natural size, centred.
        constraints.gridy = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.weightx = 0;
        constraints.insets = new Insets(0, 10, 5, 0);
        layout.setConstraints(buttonPanel, constraints);
        getContentPane().add(buttonPanel);
        
        // RELATIVE puts the trace pane in the row below the buttons; weighty .8 gives it most of
        // the extra height when the dialog grows.
        constraints.gridx = 0; constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 1.0; constraints.weighty = .8;
        constraints.insets = new Insets(5, 5, 5, 5);
        layout.setConstraints(_stackTracePane, constraints);
        getContentPane().add(_stackTracePane);
        
        // keep the dialog from shrinking below a minimum size
        addComponentListener( new ComponentAdapter() {
                                public void componentResized(ComponentEvent e) { 
                                    // The minimum size depends on the expanded state, e.g.
                                    // resizing to 700x300 while expanded fails the 500 height
                                    // check and resets the dialog to 650x500, dropping the width
                                    // to 650 as well.
                                    if(_detailsButton.getText().equals(KPIEditorGUIConstants.DETAILS_LABEL + " <<")) {
                                        if(getSize().getWidth() < 650 || getSize().getHeight() < 500) {
                                            setSize(650, 500);
                                        }
                                    } else {
                                        if(getSize().getWidth() < 650 || getSize().getHeight() < 150) {
                                            setSize(650, 150);
                                        }
                                    }
                                }
                            });
        
        pack();
    }
    /**
     * Uses the exception's own message as the dialog text.
     */
    public static void show(Exception e) {
        show(e, e.getMessage());
    }
    
    // shows an error dialog for the specified exception
    public static void show(Exception e, String msg) {
        Component parentFrame = null;
        ExceptionDialog ed;
        // The parent type decides the constructor: a Frame or a JDialog is used directly, anything
        // else falls back to the main frame.
        Window parentComponent = KPIEditorGUIUtilities.getParentForNewWindow();

        if (parentComponent instanceof Frame) {
            parentFrame = (Frame) parentComponent;
            ed = new ExceptionDialog((Frame)parentFrame);
        } else if (parentComponent instanceof JDialog) {
            parentFrame = (JDialog) parentComponent;
            ed = new ExceptionDialog((JDialog)parentFrame);
        } else {
            ed = new ExceptionDialog(KPIEditorGUIUtilities.getMainFrame());
        }
        
        // A null msg falls back to the exception message, which may itself be null.
        if(msg == null)
            msg = e.getMessage();
        
        ed._message.setText(msg);
        // Resets the label to the collapsed state so it matches the hidden trace pane.
        ed._detailsButton.setText(KPIEditorGUIConstants.DETAILS_LABEL + " >>");
        
        // Captures the printed stack trace in a byte buffer and converts it to text with the
        // platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        e.printStackTrace(ps);
        ed._stackTrace.setText(baos.toString());
        
        // The trace starts hidden; the details button reveals it.
        ed._stackTracePane.setVisible(false);

        ed.invalidate(); ed.validate(); ed.pack();
        // Goes through the overridden setVisible, which packs and positions the dialog; every
        // branch above builds a modal dialog, so this call returns only after the dialog is
        // closed.
        ed.setVisible(true);
        ed.paint(ed.getGraphics());
    }
    
    /**
     * Plain error message with no stack trace or details button.
     */
    public static void show(String msg) {
      JOptionPane.showMessageDialog(
        KPIEditorGUIUtilities.getParentForNewWindow(),
        msg,
        KPIEditorGUIConstants.ERROR_LABEL,
        JOptionPane.ERROR_MESSAGE);
    }
    
    //
    // nested classes
    //

    private final class OnDetails implements ActionListener {
        public OnDetails() {
            super();
        }
        
        /**
         * Flips between the two states by reading the current label, then updates the label and
         * the pane visibility together.
         */
        public final void actionPerformed(ActionEvent e) {
            //
            // show/hide the details panel by setting its visibility,
            // then repack the dialog.
            //
            if(_detailsButton.getText().equals(KPIEditorGUIConstants.DETAILS_LABEL + " <<")) {
                // hide the details panel
                _detailsButton.setText(KPIEditorGUIConstants.DETAILS_LABEL + " >>");
                _stackTracePane.setVisible(false);
            } else {
                // show the details panel
                _detailsButton.setText(KPIEditorGUIConstants.DETAILS_LABEL + " <<");
                _stackTracePane.setVisible(true);
            }
            
            // Repacking resizes the dialog to include or drop the trace pane, and that resize
            // fires the listener that enforces the minimum size.
            invalidate(); validate(); pack();

            // Re-centres on the parent only when there is one; without a parent the dialog keeps
            // its current location.
            if(null != _parentComponent) {        
                Dimension parentSize = _parentComponent.getSize();
                // position the dialog relative to the parent
                setLocation(parentSize.width / 4, parentSize.height / 4);
                setLocationRelativeTo(_parentComponent);
            }
        }
    }       // class OnDetails

}
