/*
 * Builds a modal dialog titled 'Error' whose button panel holds OK and Details buttons.
 */
package com.renlalio.metrica.ui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class ADCExceptionMessageBox extends ADCDialog {

    public ADCExceptionMessageBox(Frame frame) {
        super(frame,"Error",true);
        // Errors from laying out the buttons are printed, and the dialog is still built.
        try {
            init();
        }
        catch(Exception ex) {
            ex.printStackTrace();    
        }
    }
    
    public void showException(Exception ex) {
        
    }
    
    JButton okB = new JButton("    OK    ");
    JButton detailsB = new JButton("Details >>");
    private void init(){
        JPanel buttonPanel = getButtonPanel();
        
        // Empty components with weight 100 on both sides take the spare width. The two buttons,
        // with weight 0.1 and a 5-pixel left and bottom inset, therefore stay centred between
        // them.
        buttonPanel.add(new JComponent(){},
            new GridBagConstraints2(0, 0, 1, 1, 100.0, 100.0
                     ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
        buttonPanel.add(okB,
            new GridBagConstraints2(1, 0, 1, 1, 0.1, 0.1
                     ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 5, 0), 0, 0));
        buttonPanel.add(detailsB,
            new GridBagConstraints2(2, 0, 1, 1, 0.1, 0.1
                     ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 5, 0), 0, 0));
        buttonPanel.add(new JComponent(){},
            new GridBagConstraints2(3, 0, 1, 1, 100.0, 100.0
                     ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    }
}
