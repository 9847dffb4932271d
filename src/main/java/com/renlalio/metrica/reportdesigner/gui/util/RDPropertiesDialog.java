/*
 * Shows a modal, read-only two-column table of the name/value pairs in a DataProperties object,
 * with a title and help topic chosen by whether it describes a layer or a definition. showDialog
 * picks a translated title and constructs the dialog. The constructor registers context help,
 * builds the table, then calls init, which lays out the table and buttons and makes the dialog
 * visible, so construction blocks until the user closes it. OK disposes the dialog, and Help opens
 * the topic chosen by the type stored at construction.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.access.DataProperties;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * <p>Title: RDPropertiesDialog.java</p>
 * <p>Description: This dialog display a propety data</p>
 *
 */
public class RDPropertiesDialog extends JDialog implements ActionListener 
{
    /** type of property that represent a definition layer */
    public static final int LAYER_PROPERTIES = 0; 
    /** type of property that represent a definition  */
    public static final int DEFINITION_PROPERTIES = 1; 

    /**
     * Action commands set on the two buttons and matched in actionPerformed to tell their clicks
     * apart.
     */
    private static final String OK_ACTION_COMMAND = "ok";
    private static final String HELP_ACTION_COMMAND = "help";
    private JButton okButton;
    private JButton helpButton;
    private JPanel buttonPanel;
    private JTable propertiesTable;
    /**
     * Used only to centre the dialog; the constructor passes MainFrame.getInstance() directly as
     * the owner.
     */
    private MainFrame mainFrame = MainFrame.getInstance();
    /**
     * Kept so the Help button can rebuild the same help URL after construction.
     */
    private int type;
    
    /**
     * Constructor of the dialog which retrives the data properties and build table accordingly
     */
    private RDPropertiesDialog(DataProperties dp, String title, 
        int type) {
        super(MainFrame.getInstance(), title, true);
        this.type = type;
        setModal(true);
        // Context help is registered from the type argument before the dialog is laid out or
        // shown.
        ContextSensitiveHelp.set(this,getHelpUrl(type));
        // The table must exist before init, which reads its row count and row height and wraps it
        // in the scroll pane; init ends by showing the dialog, so it must come last.
        buildPropertiesTable(dp);
        init();
    }

    /**
     * Picks a help anchor by type; any value other than the two constants falls back to the report
     * page with no anchor.
     */
    private String getHelpUrl(int type) {
        String retval = null;
        if (type == LAYER_PROPERTIES) {
            retval = HelpUtils.getUrlForFile("report.htm#layer_properties_.htm");
        }
        else if (type == DEFINITION_PROPERTIES) {
            retval = HelpUtils.getUrlForFile("report.htm#new_definition_.htm");
        }
        else {
            retval = HelpUtils.getUrlForFile("report.htm");
        }     
        return retval;
    }
    /**
     * static method to display the dialog
     */
    public static void showDialog(DataProperties dp, int type) {
        // Any type other than DEFINITION_PROPERTIES, including unknown values, gets the layer
        // title, while getHelpUrl gives unknown values the generic page.
        String title = "";
        if (type == DEFINITION_PROPERTIES) {
            title = TranslatorHelper.getMessage("reportdesigner_definition_propertiesitem");
        }
        else {
            title =  TranslatorHelper.getMessage("reportdesigner_layer_propertiesitem");
        }
        // The instance is not kept, because its constructor shows the modal dialog and returns
        // only after it is closed.
        new RDPropertiesDialog(dp, title, type);
    }
    
    private void buildPropertiesTable(DataProperties dp) {
        // Each element of the list is cast to String and used as the lookup key, so a non-String
        // element throws ClassCastException; each row is [name, value].
        Collection propertyCollection = dp.getPropertyList();
        Vector dataVec = new Vector();
        for (Iterator it = propertyCollection.iterator(); it.hasNext();) {
           Vector eachRow = new Vector(); 
           String propName = (String) it.next();
           eachRow.add(propName);
           Object value = dp.getProperty(propName);
           eachRow.add(value);
           dataVec.add(eachRow);
        }
        Vector columnNames = new Vector();
        columnNames.add(TranslatorHelper.getMessage("reportdesigner_pd_property"));
        columnNames.add(TranslatorHelper.getMessage("reportdesigner_pd_value"));
        // An anonymous subclass returns false from isCellEditable, so no cell can be edited.
        propertiesTable = new JTable(dataVec, columnNames){
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };       
        propertiesTable.setRowSelectionAllowed(false);
     }
    
    private void init() {
        okButton = new JButton(TranslatorHelper.getMessage("reportdesigner_ok_button"));
        okButton.addActionListener(this);
        okButton.setActionCommand(OK_ACTION_COMMAND);
 
        helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
        helpButton.addActionListener(this);
        helpButton.setActionCommand(HELP_ACTION_COMMAND);

        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(helpButton);

        Container cp = getContentPane();
        JScrollPane scroller = new JScrollPane(propertiesTable);
        UtilFactory.nameComponent(scroller, "JScrollPane_scroller");
        
        // Sizes come from the row count: with 5 rows of 16 px the scroller gets height 80, and the
        // table and viewport get two extra rows, 112, while the width stays the scroller's
        // preferred width.
        Dimension dim = scroller.getPreferredSize();
        dim.height =  propertiesTable.getRowCount() * propertiesTable.getRowHeight();
        scroller.setPreferredSize(dim);
        dim.height =  (propertiesTable.getRowCount() +2) * propertiesTable.getRowHeight();
        propertiesTable.setPreferredSize(dim);
        scroller.getViewport().setPreferredSize(dim);

        GridBagLayout gridBag = new GridBagLayout();
        // The 16 px bottom inset leaves a gap between the table and the button row.
        Insets tableInsets = new Insets(6, 6, 16, 6);

        // Weights of 1.0 with BOTH fill make the scroller take all the space in the panel.
        GridBagConstraints gridBagConstraints = new GridBagConstraints(0, 0, 1, 1,
            1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            tableInsets, 0, 0);

        JPanel panel = new JPanel(gridBag);
        panel.add(scroller, gridBagConstraints);

        cp.add(panel, BorderLayout.CENTER);
        cp.add(buttonPanel, BorderLayout.SOUTH);

        setResizable(false);
 
        // pack sizes the fixed-size dialog from the preferred sizes set above.
        pack(); 

        // Pressing Enter triggers OK.
        getRootPane().setDefaultButton(okButton);
        setLocationRelativeTo(mainFrame);
        setVisible(true);
    }

    /* ActionListener */
    public void actionPerformed(ActionEvent ae) {
        String cmd = ae.getActionCommand();
        // Any command other than the two constants is ignored.
        if (cmd.equals(OK_ACTION_COMMAND)) {
            setVisible(false);
            dispose();
        } else if (cmd.equals(HELP_ACTION_COMMAND)) {
           // Opens the same type-based URL that the constructor registered as context help.
           HelpTopics.display(getHelpUrl(type));
        } 
    }
}
