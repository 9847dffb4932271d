package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCIPAddressPanel;
import com.renlalio.metrica.ui.ADCSortedListModel;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Edits the initial address ranges of an AgentDiscoveryProfile, the way InitialHostPanel edits its
 * initial hosts: the list model is the working copy, and the profile is rewritten from it on each
 * change.
 */
public class InitialRangesPanel extends JPanel implements ListDataListener {

    private ButtonPanel buttonPanel = new ButtonPanel();
    private JLabel rangeListLabel = new JLabel(Troy.localeString("lblInitRanges") + " :");
    private ADCSortedListModel model = new ADCSortedListModel();
    private JList rangeList = new JList(model);
    private JScrollPane scroller = new JScrollPane(rangeList);
    private JSeparator separator = new JSeparator();

    private AgentDiscoveryProfile profile;

    public InitialRangesPanel() {
        init();
    }

    public void setProfile(AgentDiscoveryProfile p) {
        // Detached while the list is refilled, so loading is not taken for an edit.
        profile = null;
        if (p != null) {
            model.setItems(p.getInitialRanges());
        } else {
            model.removeAll();
        }
        profile = p;
    }

    private void updateProfile() {
        if (profile != null) {
            Vector vec = new Vector();
            for (int i = 0; i < model.getSize(); i++) {
                vec.add(model.getElementAt(i));
            }
            profile.setInitialRanges(vec);
        }
    }

    public void intervalAdded(ListDataEvent e) {
        updateProfile();
    }

    public void intervalRemoved(ListDataEvent e) {
        updateProfile();
    }

    public void contentsChanged(ListDataEvent e) {
        // ignore
    }

    public void clearEntryBoxes() {
        buttonPanel.clearEntryBoxes();
    }

    public void init() {
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);
        gbl.setConstraints(buttonPanel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(buttonPanel);
        gbl.setConstraints(separator, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        add(separator);
        gbl.setConstraints(rangeListLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(rangeListLabel);
        model.addListDataListener(this);
        gbl.setConstraints(scroller, new GridBagConstraints(0, 3, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
        add(scroller);
    }

    /**
     * The entry row: first and last address of a range, with add and remove buttons.
     */
    class ButtonPanel extends JPanel implements ActionListener {

        private ImageIcon networkExcludeIcon = Troy.getImage("excludeNetwork.gif");
        private ImageIcon networkIncludeIcon = Troy.getImage("networkInclude.gif");

        private JLabel networkLabel = new JLabel(Troy.localeString("lblNetwork"));
        private ADCIPAddressPanel firstIP = new ADCIPAddressPanel();
        private JLabel toLabel = new JLabel(Troy.localeString("lblTo"));
        private ADCIPAddressPanel secondIP = new ADCIPAddressPanel();
        private ADCFlatButton addButton = new ADCFlatButton(Troy.localeString("lblAdd"), networkIncludeIcon);
        private ADCFlatButton removeButton = new ADCFlatButton(Troy.localeString("lblRemove"), networkExcludeIcon);

        public ButtonPanel() {
            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(networkLabel);
            add(firstIP);
            add(toLabel);
            add(secondIP);
            addButton.addActionListener(this);
            add(addButton);
            removeButton.addActionListener(this);
            add(removeButton);
        }

        public void clearEntryBoxes() {
            firstIP.setAddress(null);
            secondIP.setAddress(null);
        }

        public void actionPerformed(ActionEvent evt) {
            if (evt.getSource() == addButton) {
                try {
                    model.addItem(new IpRange(firstIP.getAddress(), secondIP.getAddress()));
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(getParent(), e.getMessage(), ADCApp.getApp().getAppName(), JOptionPane.ERROR_MESSAGE);
                }
            } else if (rangeList.getSelectedIndex() != -1) {
                model.removeItems(rangeList.getSelectedValues());
            }
        }
    }
}
