/*
 * Lists the drill-down definitions of one report and lets the user add, edit or remove them. After
 * each editor dialog or removal, the list's data is read again from the report representation. The
 * editor dialog is modal and writes into the report itself, so the refresh that follows its
 * showDialog call sees the result. Edit and Remove start disabled, and selection changes switch
 * them on or off. Single-selection mode keeps at most one definition chosen.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDown;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>The main UI for the Drill Down Definition Tool in Report
 * Designer.</p>
 * 
 */
public class DrillDownDefinitionToolPanel extends JPanel implements ListSelectionListener
{
    
    /**
     * Raw JList whose entries are cast back to RDDrillDown when read from the selection.
     */
    private JList            drillDownList        = new JList();

    private JButton          addDefinitionButton  = new JButton();
    private JButton          editDefinitionButton = new JButton();
    private JButton          removeDefinitionButton    = new JButton();
    private JLabel           drillDownListLabel           = new JLabel();
    /**
     * List last fetched from the report representation; it is replaced on every refresh.
     */
    private List             drillDownDefinitions         = null;
    private ReportDefinition report = null;
    
    /*
    Owner of the editor dialogs opened from this panel.
    */
    private Dialog owner;
    
    private JScrollPane      drillDownListScrollPane   = new JScrollPane();
    private GridBagLayout    gridBagLayout1            = new GridBagLayout();

    public DrillDownDefinitionToolPanel( ReportDefinition report, Dialog owner )
    {

        // The definitions are fetched here and again in updateDefinitionList before the list shows
        // them.
        drillDownDefinitions = report.getReportRepresentation().getDrillDownDefinitions();
        this.report = report;
        this.owner = owner;
        
        try
        {
            // Setup order matters: jbInit builds the layout with English texts, setLabelText
            // replaces them with translated ones, and the data is loaded before the selection
            // listener is attached.
            jbInit();
            setLabelText();
            updateDefinitionList();
            drillDownList.addListSelectionListener(this);
            UtilFactory.nameComponent(this, this.getClass().getName()) ;
        }
        catch (Exception e)
        {
            // An exception during setup is printed and not rethrown, so construction completes
            // with the panel built as far as it got.
            e.printStackTrace();
        }
    }
    
    private void jbInit() throws Exception
    {
        drillDownListLabel.setText("Drill-down definitions:");
        this.setLayout(gridBagLayout1);
        addDefinitionButton.setText("Add New Definition");
        addDefinitionButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addDefinitionButton_actionPerformed(e);
            }
        });
        addDefinitionButton.setName(this.getClass().getName() + "_" + "JButton" + "_" + "addDefinitionButton");
        // Edit and Remove stay disabled until valueChanged sees a selected row.
        editDefinitionButton.setEnabled(false);
        editDefinitionButton.setToolTipText("");
        editDefinitionButton.setText("Edit Definition");
        editDefinitionButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                editDefinitionButton_actionPerformed(e);
            }
        });
        editDefinitionButton.setName(this.getClass().getName() + "_" + "JButton" + "_" + "editDefinitionButton");
        removeDefinitionButton.setEnabled(false);
        removeDefinitionButton.setText("Remove Definition");
        removeDefinitionButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                removeDefinitionButton_actionPerformed(e);
            }
        });
        removeDefinitionButton.setName(this.getClass().getName() + "_" + "JButton" + "_" + "removeDefinitionButton");
        // Single selection makes getSelectedValue name exactly the one definition the buttons act
        // on.
        drillDownList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        drillDownListScrollPane.setBorder(BorderFactory.createEtchedBorder());
        UtilFactory.nameComponent(drillDownListScrollPane, "JScrollPane_" + "drillDownListScrollPane" ) ;

        // The fixed 372x226 size is what the enclosing dialog's pack uses.
        this.setMinimumSize(new Dimension(372, 226));
        this.setPreferredSize(new Dimension(372, 226));
        // Column 0 holds the label in row 0 and the scroll pane over rows 1 to 4, which takes all
        // extra space through weights of 1.0; column 1 stacks Add in row 1, Edit over rows 2 and
        // 3, and Remove in row 4.
        this.add(editDefinitionButton,    new GridBagConstraints(1, 2, 1, 2, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 6, 6, 6), 0, 0));
        this.add(removeDefinitionButton,   new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 6, 6, 6), 0, 0));
        this.add(drillDownListLabel,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 6, 2, 6), 25, 0));
        this.add(drillDownListScrollPane,  new GridBagConstraints(0, 1, 1, 4, 1.0, 1.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 6, 12, 0), 0, 0));
        this.add(addDefinitionButton,      new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 6, 6, 6), 0, 0));

        drillDownListScrollPane.getViewport().add(drillDownList, null);

    }

    private void setLabelText()
    {
        addDefinitionButton.setText(TranslatorHelper.getMessage("reportdesigner_drilldown_add_definition_button"));
        editDefinitionButton.setText(
            TranslatorHelper.getMessage("reportdesigner_drilldown_edit_definition_button"));
        removeDefinitionButton.setText(TranslatorHelper.getMessage("reportdesigner_drilldown_remove_definition_button"));
        drillDownListLabel.setText(TranslatorHelper.getMessage("reportdesigner_drilldown_label_drilldownlist"));
    }


    /**
     * Fetches the list afresh each time and copies it into an array for the JList; setListData
     * installs a new model and clears the selection, so Edit and Remove end up disabled after
     * every refresh.
     */
    private void updateDefinitionList()
    {
        drillDownDefinitions = report.getReportRepresentation().getDrillDownDefinitions();
        
        drillDownList.setListData(drillDownDefinitions.toArray());
    }

    
    // **************************************
    // event listening and handling
    // **************************************
    
    private void addDefinitionButton_actionPerformed(ActionEvent e)
    {
        // The call blocks until the modal editor closes; the current selection, possibly none, is
        // passed along with the add mode.
        DrillDownEditorDialog.showDialog(
            DrillDownEditorDialog.DIALOG_TYPE_ADD, (RDDrillDown)drillDownList.getSelectedValue(), report, owner);
        
        updateDefinitionList();
    }

    private void editDefinitionButton_actionPerformed(ActionEvent e)
    {
        // Edit is enabled only while a row is selected, so the cast value is the chosen
        // definition.
        DrillDownEditorDialog.showDialog(
            DrillDownEditorDialog.DIALOG_TYPE_EDIT, (RDDrillDown)drillDownList.getSelectedValue(), report, owner);
        
        updateDefinitionList();
    }

    private void removeDefinitionButton_actionPerformed(ActionEvent e)
    {
        // Remove is enabled only while a row is selected; the definition's name is appended to the
        // confirmation title.
        RDDrillDown selectedDefinition = (RDDrillDown)drillDownList.getSelectedValue();
        
        String title = TranslatorHelper.getMessage("reportdesigner_msg_remove_drilldown_definition_title") + " - " + selectedDefinition.getName();

        int result;
        result = JOptionPane.showConfirmDialog(this,
                                               TranslatorHelper.getMessage("reportdesigner_msg_remove_drilldown_definition"),
                                               title, 
                                               JOptionPane.YES_NO_OPTION );


        // Answering No, or closing the confirm box, which returns CLOSED_OPTION, leaves the report
        // unchanged.
        if (result != JOptionPane.YES_OPTION )
        {
            return;
        }
        
        report.getReportRepresentation().removeDrillDown(selectedDefinition);
        updateDefinitionList();
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // getSelectedIndex returns -1 when nothing is selected; index 0 or higher enables both
        // buttons.
        boolean newEnabled =  drillDownList.getSelectedIndex() > -1;

        editDefinitionButton.setEnabled(newEnabled);
        removeDefinitionButton.setEnabled(newEnabled);
        
    }


}
