/*
 * Shows one shared modal dialog for opening or saving a named mask set of a Trace. openMaskSet and
 * saveMaskSet each create the dialog on first use, fill its sorted list from the trace's mask
 * sets, set up the name field, label and OK button text, and then show it. Once the modal dialog
 * closes, they read the pressed button and the field text and call the trace's loadMasks or
 * saveMasks. Selecting a list entry copies its text into the name field. A document listener keeps
 * OK enabled only while that field holds non-blank text.
 */
package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCSortedListModel;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  MaskSetDialog is a modal dialog that allows for the operations on mask sets:
 *  - Open
 *  - Save
 *
 */
public class MaskSetDialog extends ADCDialog 
                           implements     ListSelectionListener
{
    /**
     * A single instance is shared by both static entry points and reused. Its list, field, label
     * and button text are therefore reset on every call.
     */
    private static MaskSetDialog dlg;
    
    public MaskSetDialog()
    {
        // The null owner and the modal flag make setVisible block until the dialog is dismissed.
        // init runs before pack so pack can size the window from the added components.
        super(null, "Masks", true);
        init();
        pack();
    }
    
    public static String openMaskSet(Component parent, Trace t) {
        if (dlg == null)
            dlg = new MaskSetDialog();

        try {
            // If loading the sets fails, the exception is shown and the dialog still opens, with
            // the list holding whatever the model already had.
            dlg.model.setItems(t.getMaskSets());
        } catch(Exception e) {
            ADCApp.showException(dlg, e, "Couldn't load mask sets.");
        }
        dlg.setFrame(ADCApp.findParentFrame(parent));
        dlg.fileNameTF.setText("");
        // With the field disabled, the name can only come from the list: valueChanged copies the
        // selected entry into it.
        dlg.fileNameTF.setEnabled(false);
        dlg.setButtonText(ADCDialog.OK, "Open");
        dlg.label.setText("Open: ");

        // force a state
        dlg.doPanelState();

        // Show dialog.
        dlg.setVisible(true);

        // setVisible has returned, so getButton reflects the user's choice. Cancel yields null; OK
        // passes the field text to loadMasks and returns it.
        String ret = null;
        if (dlg.getButton() == ADCDialog.OK){
            t.loadMasks(dlg.fileNameTF.getText());
            ret = dlg.fileNameTF.getText();
        }
        return ret;
    }
    
    public static String saveMaskSet(Component parent, Trace t, String name) {
        if (dlg == null)
            dlg = new MaskSetDialog();

        try {
            dlg.model.setItems(t.getMaskSets());
        } catch(Exception e) {
            ADCApp.showException(dlg, e, "Couldn't load mask sets.");
        }
        dlg.setFrame(ADCApp.findParentFrame(parent));
        dlg.fileNameTF.setText(name);
        dlg.fileNameTF.setEnabled(true);
        dlg.setButtonText(ADCDialog.OK, "Save");
        dlg.label.setText("Save as: ");

        // force a state
        dlg.doPanelState();

        // Show dialog.
        dlg.setVisible(true);

        String ret = null;
        if (dlg.getButton() == ADCDialog.OK){
            // Names are compared ignoring case. Saving "Alpha" while the list holds "ALPHA" counts
            // as a duplicate and triggers the replace prompt; answering Cancel there returns null
            // and saves nothing.
            if (dlg.isFileNameUnique(dlg.fileNameTF.getText())) {
                t.saveMasks(dlg.fileNameTF.getText());
                ret = dlg.fileNameTF.getText();
            } else {
                int response = JOptionPane.showConfirmDialog(dlg, 
                    "Do you want to replace \"" + dlg.fileNameTF.getText() + "\"?",
                    "", JOptionPane.OK_CANCEL_OPTION);
                if (response == JOptionPane.OK_OPTION) {
                    t.saveMasks(dlg.fileNameTF.getText());
                    ret = dlg.fileNameTF.getText();
                }
            }
        }
        return ret;
    }

    // --- private methods ---------------------------------------------------

    /**
     *  Set dialog button state.
     */
    private void doPanelState()
    {
        String text = fileNameTF.getText();
        // A blank name such as "   " trims to length 0, so OK stays disabled.
        boolean enabled = (text != null && text.trim().length() > 0 );
        dlg.setButtonEnabled(ADCDialog.OK, enabled);
    }

    // checks for duplicate file name
    private boolean isFileNameUnique(String name) {
        // A null name is reported as unique. Otherwise the name is checked against every entry
        // currently in the list model.
        Object[] array = model.toArray();
        if (name != null) {
            for (int i=0; i < array.length; i++)
                if (name.compareToIgnoreCase((String)array[i]) == 0)
                    return false;
        } 
        return true;
    }

    /**
     *  A document listener for the text fields.
     */
    class DocListener implements DocumentListener
    {
        /**
         * Every edit of the field re-evaluates the OK button, including edits made by
         * valueChanged, so the button state follows typing and list selection immediately.
         */
        public void insertUpdate(DocumentEvent e)
        {
            doPanelState();
        }

        public void removeUpdate(DocumentEvent e)
        {
            doPanelState();
        }

        public void changedUpdate(DocumentEvent e)
        {
            doPanelState();
        }
    }
    
    /**
     *  Value changed event for list selection.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Clearing the selection empties the field, which in turn disables OK through DocListener.
        Object sel = listSets.getSelectedValue();
        fileNameTF.setText((sel != null ? sel.toString() : ""));
    }

    /**
     * The model backs listSets. setItems replaces its contents each time the dialog is opened, and
     * isFileNameUnique reads the same contents through toArray.
     */
    ADCSortedListModel model = new ADCSortedListModel();
    JList listSets = new JList(model);
    JTextField fileNameTF = new JTextField();
    JLabel label = new JLabel("");
    
    private void init()
    { 
        // default buttons
        makeDefaultButtons(true, false, true);

        JPanel contentPanel = getContentPanel();
        contentPanel.setLayout(new GridBagLayout());
        
        // add document listeners to text fields.
        fileNameTF.getDocument().addDocumentListener(new DocListener());
        
        // populate list
        listSets.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listSets.addListSelectionListener(this);
        listSets.setCellRenderer(new CellRenderer());
        // Setting the size, preferred, minimum and maximum sizes all to the same 190 by 150 keeps
        // the list pane's requested size fixed.
        JScrollPane listPane = new JScrollPane(listSets);
        Dimension d = new Dimension(190,150);
        listPane.setSize(d);
        listPane.setPreferredSize(d);
        listPane.setMinimumSize(d);
        listPane.setMaximumSize(d);
        
        // listlabel
        contentPanel.add(new JLabel("Mask Sets:"),
                new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                        new Insets(5,0,0,0), 1, 1));
        // The weight of 100, against 0.01 for the label column, gives almost all extra width to
        // the column holding the list and the name field.
        contentPanel.add(listPane,
                new GridBagConstraints2(1,0,
                                        1, 1,
                                        100, .01,
                                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                        new Insets(5,0,0,0),
                                        1,
                                        1));

        // "Filename:" line
        contentPanel.add(label,
                new GridBagConstraints2(0, 1, 1, 1, 0.01, 0.01,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, 
                        new Insets(5,0,0,0), 1, 1));
        contentPanel.add(fileNameTF,
                new GridBagConstraints2(1, 1, 1, 1, 100, .01,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                        new Insets(5,0,0,0), 1, 1));
    }
    
    public static class CellRenderer extends JLabel
                                     implements ListCellRenderer
    {
        ImageIcon icon;
        
        public CellRenderer()
        {
            // The icon comes from the TraceAdmin cache. If the image cannot be loaded it is null,
            // and the rows show text only.
            icon = TraceAdmin.getImage("traceset.gif");
        }
        
        public Component getListCellRendererComponent(JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus)
        {
            // reset label for each call
            setText(value.toString());
            setIcon(icon);
            // A JLabel is not opaque by default, so without this the selection background color
            // would not be painted.
            setOpaque(true);
            
            // colors for selected item
            Color foreground = isSelected ? list.getSelectionForeground() : list.getForeground();
            Color background = isSelected ? list.getSelectionBackground() : list.getBackground();
            
            setForeground(foreground);
            setBackground(background);
            // The same label is returned for every row, which is why each call resets its text,
            // icon and colors.
            return this;
        }
    }
    
    // SCCS version string.
    public static final String version() {
        return "%A%";
    }
}
