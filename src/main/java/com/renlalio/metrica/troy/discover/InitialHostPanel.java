/*
 * Lets the user edit the initial host addresses held by an AgentDiscoveryProfile. setProfile loads
 * the addresses into a list model. ButtonPanel supplies an address entry with add and remove
 * buttons, and checkAddress validates an address before it is added. Selecting a list row copies
 * it into the entry, and removing rows rewrites the profile's addresses from the remaining model
 * contents through intervalRemoved.
 */
package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCIPAddressPanel;
import com.renlalio.metrica.ui.ADCSortedListModel;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class InitialHostPanel extends JPanel implements ListDataListener {
    
    private ButtonPanel buttonPanel = new ButtonPanel();
    private JLabel hostListLabel = new JLabel(Troy.localeString("lblInitHosts") + " :");
    private ADCSortedListModel model = new ADCSortedListModel();
    private JList hostList = new JList(model);
    private JScrollPane scroller = new JScrollPane(hostList);
    private JSeparator separator = new JSeparator();
    
    /**
     * Null until setProfile receives a profile; while it is null, removals change only the model.
     */
    private AgentDiscoveryProfile profile;
    
    public InitialHostPanel() {
        init();
    }
    
    /**
     * The entry box is not cleared here; callers use clearEntryBoxes for that.
     */
    public void setProfile(AgentDiscoveryProfile p) {
        profile = p;
        if (p != null) {
            model.setItems(profile.getInitialAddresses());
        } else {
            model.removeAll();
        }
    }
    
    public void intervalRemoved(ListDataEvent e) {
        // Writes the complete remaining list back to the profile, not just the removed interval.
        Vector vec = new Vector();
        for (int i = 0; i < model.getSize(); i++) {
            String str = (String)model.getElementAt(i);
            vec.add(str);
        }
        if (profile != null) {
            profile.setInitialAddresses(vec);
        }
    }
    
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        // Passes the state down so the buttons and address entry are disabled as well, since
        // disabling a JPanel does not disable its children.
        buttonPanel.setEnabled(b);
    }
    
    public void contentsChanged(ListDataEvent e) {
        // ignore
    }
    
    public void intervalAdded(ListDataEvent e) {
        // ignore
    }
    
    public void clearEntryBoxes() {
        buttonPanel.clearEntryBoxes();
    }
    
    public boolean checkAddress(String add) {
        if (add.equals("0.0.0.0") || add.equals("255.255.255.255")) {
            return false;
        }
        StringTokenizer st = new StringTokenizer(add, "."); 
        int tot = 0; 
        if (st.countTokens() != 4) {
            return false;
        } 
        while(st.hasMoreTokens()) {
            int temp = Integer.valueOf(st.nextToken()).intValue();
            tot += temp;
            if (temp > 255 || temp < 0) {
                return false;
            }
        }
        if (tot <= 0) 
            return false; 
        return true;
    }
    
    public void displayError(String str) {
        JOptionPane.showMessageDialog(getParent(), str, ADCApp.getApp().getAppName(), JOptionPane.ERROR_MESSAGE);
    }
    
    public void init() {
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);
        // One column of four rows: entry row, separator, label, then list; only the scroller has
        // weight, so it takes all the spare space.
        gbl.setConstraints(buttonPanel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(buttonPanel);
        gbl.setConstraints(separator, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));	
        add(separator);
        gbl.setConstraints(hostListLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(hostListLabel);
        model.addListDataListener(this);
        hostList.setCellRenderer(new HostCellRenderer());
        gbl.setConstraints(scroller, new GridBagConstraints(0, 3, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
        add(scroller);
        // ButtonPanel listens to the selection so that the selected address appears in the entry
        // box.
        hostList.addListSelectionListener(buttonPanel);
    }
    
    /**
     * Row holding the host entry and the add and remove buttons; it uses the outer panel's model,
     * list and checkAddress directly.
     */
    class ButtonPanel extends JPanel implements ListSelectionListener {
        
        private ImageIcon networkIcon           = Troy.getImage("go.gif");
        private ImageIcon networkExcludeIcon    = Troy.getImage("excludeNetwork.gif");
        private ImageIcon networkIncludeIcon    = Troy.getImage("networkInclude.gif");
        
        private JLabel hostLabel               = new JLabel(Troy.localeString("lblHost") + " :");
        private ADCIPAddressPanel host          = new ADCIPAddressPanel();
        private ADCFlatButton excludeButton       = new ADCFlatButton(Troy.localeString("lblRemove"), networkExcludeIcon);
        private ADCFlatButton includeButton       = new ADCFlatButton(Troy.localeString("lblAdd"), networkIncludeIcon);
        
        public ButtonPanel() {
            init();
        }
        
        public void clearEntryBoxes() {
            host.setAddress(null);
        }
        
        public void valueChanged(ListSelectionEvent e) {
            // With no selection this passes null, the same value that clearEntryBoxes uses.
            host.setAddress((String)hostList.getSelectedValue());
        }
        
        public void setEnabled(boolean b) {
            super.setEnabled(b);
            includeButton.setEnabled(b);
            excludeButton.setEnabled(b);
            host.setEnabled(b);
        }
        
        public ImageIcon getNetworkIcon() {
            return networkIcon;
        }
        
        public void init() {
            setLayout(new FlowLayout(FlowLayout.LEFT));		
            add(hostLabel);
            add(host);
            // Each button gets its own ActionNetworkListener, which tells the buttons apart by the
            // event source.
            includeButton.addActionListener(new ActionNetworkListener());
            includeButton.setToolTipText(Troy.localeString("ttAddHost"));
            add(includeButton);
            excludeButton.addActionListener(new ActionNetworkListener());
            excludeButton.setToolTipText(Troy.localeString("ttRemoveHost"));
            add(excludeButton);
        }
        
        class ActionNetworkListener implements ActionListener {
            
            public void actionPerformed(ActionEvent evt) {
                if (evt.getSource().equals(includeButton)) {
                    String add = host.getAddress();
                    // The address is read once for validation and again for adding to the model.
                    if (checkAddress(add)) {		
                        model.addItem(host.getAddress());
                    } else {
                        displayError("Invalid IP Address.");
                    }
                } else if (evt.getSource().equals(excludeButton)) {
                    if (hostList.getSelectedIndex() == -1) {
                        return;
                    }
                    // Only the first selected value is captured, and before the removal; the entry
                    // box is cleared only if it still shows that value, so an address typed after
                    // selecting is kept.
                    Object selected = hostList.getSelectedValue();
                    model.removeItems(hostList.getSelectedValues());
                    if (selected.equals(buttonPanel.host.getAddress())) {
                        buttonPanel.clearEntryBoxes();
                    }
                }
            }
        }
    }
    
    /**
     * Uses the same reused-label approach as the community list; every row shows the go.gif icon.
     */
    class HostCellRenderer extends JLabel implements ListCellRenderer {
        ImageIcon icon = Troy.getImage("go.gif");
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setText(value.toString());
            setIcon(icon);
            setOpaque(true);
            setForeground(isSelected ?
                list.getSelectionForeground() : list.getForeground());
            setBackground(isSelected ?
                list.getSelectionBackground() : list.getBackground());
            return this;
        }
    }
    
}
