/*
 * Lets the user choose one router group from a profile's flow groups, shown by name in a combo box
 * inside an OK/Cancel dialog. setProfile stores the profile and fills the combo with group names
 * in the same order as the profile's group vector. getRouterGroup turns the selected combo
 * position back into the group at that position, so the two only line up while the profile's
 * groups stay unchanged between the calls. setProfile must be called before getRouterGroup,
 * because profile starts out null.
 */
package com.renlalio.metrica.troy.eventcollector.channels;

import com.renlalio.metrica.poller.eventcollector.flow.config.Channel;
import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog for selecting a flow router group.
 */
public class GroupAttachView extends ADCDialog {
    private JLabel lblGroup = new JLabel(Troy.localeString("lblGroupName"));
    private JComboBox jcbGroups = new JComboBox();

    private Vector groupNames = new Vector();
    private EventCollectorProfile profile;
    /**
     * Constructor.
     */
    public GroupAttachView(String title) {
        super(null, title, BUTTON_OK_CANCEL);
        doPanelState();
        init();
    }

    public RouterGroup getRouterGroup() {
        // The combo index is used directly as the vector index, so item i must be group i; with
        // nothing selected the index is -1 and elementAt throws.
        return (RouterGroup)profile.getFlowGroups().elementAt(jcbGroups.getSelectedIndex());
    }

    public void setProfile(EventCollectorProfile profile, Channel channel) {
        this.profile = profile;

        Vector groups = profile.getFlowGroups();

        // Clearing first means a second call shows only the new profile's groups instead of adding
        // them to the old names.
        jcbGroups.removeAllItems();
        for (int i=0; i<groups.size(); i++) {
            RouterGroup group = (RouterGroup)groups.get(i);

            jcbGroups.addItem(group.getName());
        }
    }

    /**
     * Initiate the panel
     */
    private void init() {
        GridBagLayout gb = new GridBagLayout();
        JPanel mainPanel = getContentPanel();
        mainPanel.setLayout(gb);

        lblGroup.setHorizontalAlignment(JLabel.RIGHT);
        lblGroup.setHorizontalTextPosition(JLabel.RIGHT);

        mainPanel.add(lblGroup,
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE,
            new Insets(5,5,5,5), 0, 0));


        // The combo goes below the label in row 1, and ipadx adds 30 pixels of internal width so
        // short group names still give a usable box.
        mainPanel.add(jcbGroups,
            new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(5,5,5,5), 30, 0));
    }

    public void doPanelState() {
        
    }

}
