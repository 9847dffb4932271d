package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtilsConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayout;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Displays a series of labels. To the right of each label is
 * either a label (if there is only one value) or a combo box if there
 * are multiple values.
 */
public class LabelOrComboPanel extends JPanel implements MLEditorComponentUtilsConstants {
    private List actionListeners = new ArrayList();
    private JLabel[] labelLabels;
    private ListCellRenderer[] listCellRenderers;
    private Map selectedItems = new HashMap();
    private Dimension emptyDimenion = new Dimension(0, 0);
    private AccessModuleProxy proxy = null;

    private AliasManagerDTO aliasManagerDTO = null;

    public LabelOrComboPanel(AccessModuleProxy proxy,String[] labels,ListCellRenderer[] listCellRenderers) {
        this.proxy = proxy;
        labelLabels=new JLabel[labels.length];
        this.listCellRenderers=listCellRenderers;
        aliasManagerDTO = proxy.getAliasManagerDTO();

        for (int i=0; i<labels.length; i++) {
            labelLabels[i] = new JLabel(labels[i]);
        }
    }

    /**
     * Populate the combo boxes
     * @param values Each String[] will populate a combo box (the 0
     * element of the array will populate the combo box for the first label)
     */
    public void init(String[][] values) {
        int numKeys = values.length;

        if (numKeys != labelLabels.length) {
            throw new IllegalArgumentException("Array passed to LabelOrComboPanel.init has a different length than the list of labels (was "+values.length+" expected "+labelLabels.length+")");
        }

        removeAll();

        TableLayout layout = new TableLayout(new double[][] { {-2.0, 10.0 , -2.0, -1.0},{}});
        setLayout(layout);
        TableLayoutConstraints tlc = new TableLayoutConstraints();
        tlc.row2 = 0;
        tlc.row1 = 0;

        int row=0;
        for (int i=0; i<numKeys; i++) {
            String[] menuItems = values[i];
            String labelName= labelLabels[i].getText();

            //If there is a value for the label...
            if (menuItems != null){

                //add a row for the label and combo box
                boolean addBlankRow=true;
                if(i==0){
                    //don't add a blank row before the first one
                    addBlankRow=false;
                }
                if(addBlankRow){
                    layout.insertRow(tlc.row1,5.0);
                    row = tlc.row1 + 1;
                    tlc.row2 = row;
                    tlc.row1 = row;
                }
                layout.insertRow(tlc.row1,-2.0);
                row = tlc.row1;
                tlc.col2 = 0;
                tlc.col1 = 0;
                add(labelLabels[i], tlc);
                tlc.col2 = 2;
                tlc.col1 = 2;

                if (menuItems.length == 0) {
                    selectedItems.put(labelName, null);
                }
                else if (menuItems.length==1) {
                    // just put in the label because there is only one thing to select.
                    JLabel theLabel = new JLabel(aliasManagerDTO.getAlias(menuItems[0]));

                    add(theLabel, tlc);
                    theLabel.setForeground(Color.blue);
                    selectedItems.put(labelName, menuItems[0]);
                }
                else {
                    // build a combo box.
                    final JComboBox aComboBox=new JComboBox(menuItems);
                    if(null!=listCellRenderers[i]){
                        aComboBox.setRenderer(listCellRenderers[i]);
                    }

                    add(aComboBox, tlc);
                    // set the selected item.
                    String selected=getSelectedItem(labelName);
                    if(selected!=null){
                        for(int j=0;j<menuItems.length;j++){
                            if(selected.equalsIgnoreCase(menuItems[j])){
                                aComboBox.setSelectedItem(menuItems[j]);
                            }
                        }
                    }
                    // place in map.
                    selectedItems.put(labelName, aComboBox.getSelectedItem());
                    // add an action listener for when changes to the selected item occur.
                    aComboBox.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                            // update the map.
                            selectedItems.put(labelName, aComboBox.getSelectedItem());
                            // pass it along to the action listeners for this panel.
                            fireActionEvent(evt);
                        }
                    });
                }

                row++;
                tlc.row1 = row;
                tlc.row2 = row;
            }
            else{
                //user can't see these items but lets not put up NPE error messages
                selectedItems.put(labelName, null);
            }
        }//end for i loop

        layout.layoutContainer(this);
        repaint();
    }

    // returns null if no value is found for the given labelName.
    public String getSelectedItem(String labelName) {
        return (String)selectedItems.get(labelName);
    }

    public void addActionListener(ActionListener l) {
        synchronized (actionListeners) {
            if (!actionListeners.contains(l))
                actionListeners.add(l);
        }
    }

    public void removeActionListener(ActionListener l) {
        synchronized (actionListeners) {
            actionListeners.remove(l);
        }
    }

    private void fireActionEvent(ActionEvent evt) {
        synchronized (actionListeners) {
            for (int i=0; i<actionListeners.size(); i++) {
                ((ActionListener)actionListeners.get(i)).actionPerformed(evt);
            }
        }
    }
}
