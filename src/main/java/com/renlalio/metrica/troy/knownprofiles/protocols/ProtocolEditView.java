/*
 * Dialog for editing one protocol: its name, its layer (picked from a combo box) and two lists,
 * one of protocol numbers and one of ports and port ranges. setProtocol loads a Protocol into the
 * fields and list models, the add and delete buttons edit those models through small sub-dialogs,
 * and getProtocol builds a new Protocol from what the fields hold. After every typed key, settled
 * list selection and button action, doPanelState recomputes which buttons are enabled and the row
 * indexes the delete buttons act on.
 */
package com.renlalio.metrica.troy.knownprofiles.protocols;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocol;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.ProtocolException;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.knownprofiles.utils.PortsList;
import com.renlalio.metrica.troy.knownprofiles.utils.PortsListModel;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ProtocolEditView extends ADCDialog implements ActionListener, KeyListener, ListSelectionListener {
    private static final int PORT_FIELD_WIDTH = 8;
    private static final int LIST_HEIGHT = 2;
    // Maps a protocol layer number to its index in jcbLayer
    private static final int[] COMBO_BOX_MAP = new int [] {-1, -1, -1, 0, 1,-1,-1, 2};

    JLabel lblName = new JLabel(Troy.localeString("lblProtocolName"));
    JTextField txtName = new JTextField(15);
    JLabel lblLayer = new JLabel(Troy.localeString("lblProtocolLayer"));
    JComboBox jcbLayer = new JComboBox(Protocol.ALLOWED_LAYERS);
    JLabel lblIDs = new JLabel(Troy.localeString("lblProtocolNumbers"));
    ProtocolNumberListModel protocolModel = new ProtocolNumberListModel();
    IDList protocolList = new IDList(protocolModel);
    JScrollPane protocolListPanel = new JScrollPane(protocolList);
    /**
     * Selection model of protocolList, assigned in init; doPanelState reads it, so it must be set
     * before that method first runs.
     */
    ListSelectionModel protocolLSM = null;
    JButton addProtocolNumberB = new JButton(Troy.localeString("lblProtocolAddId"));
    JButton delProtocolNumberB = new JButton(Troy.localeString("lblProtoceleteId"));
    JLabel lblPorts = new JLabel(Troy.localeString("lblProtocolPorts"));
    PortsListModel portModel = new PortsListModel();
    PortsList portList = new PortsList(portModel);
    JScrollPane portListPanel = new JScrollPane(portList);
    ListSelectionModel portLSM = null;
    JButton addPortB = new JButton(Troy.localeString("lblProtocolAddPort"));
    JButton delPortB = new JButton(Troy.localeString("lblProtoceletePort"));
    /**
     * Sub-dialogs are created on first use and then kept, so each later add reopens the same
     * dialog instance.
     */
    AddPortNumberDialog portDialog = null;
    AddProtocolNumberDialog protocialog = null;

    /**
     * Row selected in protocolList, or -1 with no selection; set by doPanelState and used as the
     * row the delete button removes.
     */
    private int selectedProtocolNumber = -1;
    private int selectedPort = -1;
    /**
     * Passed unchanged from setProtocol into the Protocol built by getProtocol.
     */
    private boolean addToGlobal = false;

    public ProtocolEditView(String title) {
        super(null, title, BUTTON_OK_CANCEL);
        init();
    }
    
    /**
     * The layer becomes a combo index through COMBO_BOX_MAP, e.g. layer 4 gives index 1; layers
     * mapped to -1 leave no layer selected, and a layer below 0 or above 7 throws
     * ArrayIndexOutOfBoundsException. The protocol-number vector is handed to the list model
     * itself, so later adds and removes change that vector.
     */
    public void setProtocol(Protocol protocol, boolean addToGlobal) {
        txtName.setText(protocol.getName());
        jcbLayer.setSelectedIndex(COMBO_BOX_MAP[protocol.getLayer()]);
        protocolModel.setProtocolNumbers(protocol.getProtocolNumbers());
        portModel.setPorts(protocol.getPortNumbers(), protocol.getPortRanges());
        this.addToGlobal = addToGlobal;
    }
    
    /**
     * Builds a new Protocol from the trimmed name, the layer mapped back by getLayer and the
     * current list contents; the Protocol constructor may reject them with ProtocolException.
     */
    public Protocol getProtocol() throws ProtocolException {
        return new Protocol(getLayer(), getName(), protocolModel.getProtocolNumbers(), portModel.getPorts(), portModel.getPortRanges(), addToGlobal);
    }
    
    private void init() {
        JPanel contentPanel = getContentPanel();
        contentPanel.setLayout(new GridBagLayout());
        lblName.setHorizontalAlignment(SwingConstants.LEFT);
        lblName.setHorizontalTextPosition(SwingConstants.LEFT);
        lblLayer.setHorizontalAlignment(SwingConstants.LEFT);
        lblLayer.setHorizontalTextPosition(SwingConstants.LEFT);
        lblIDs.setHorizontalAlignment(SwingConstants.LEFT);
        lblIDs.setHorizontalTextPosition(SwingConstants.LEFT);
        lblPorts.setHorizontalAlignment(SwingConstants.LEFT);
        lblPorts.setHorizontalTextPosition(SwingConstants.LEFT);

        // Grid rows: name at 0, layer at 1, protocol list over rows 2-3 in column 1, its buttons
        // across both columns at 4, ports label and list from row 5 (list over two rows), port
        // buttons at 7. Fields of c carry over between adds, so each change to gridheight,
        // gridwidth or fill must be reset where later cells need the old value.
        GridBagConstraints c = new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d, 
                                                   GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(5, 5, 5, 5),
                                                   0, 0);
        contentPanel.add(lblName, c);

        c.gridx++;
        // Re-checks the OK state after each key, so OK turns on as soon as a non-blank name is
        // typed.
        txtName.addKeyListener(this);
        contentPanel.add(txtName, c);

        c.gridx = 0;
        c.gridy++;
        contentPanel.add(lblLayer, c);
        
        c.gridx++;
        contentPanel.add(jcbLayer, c);
        jcbLayer.addActionListener(this);
        
        c.gridx = 0;
        c.gridy++;
        contentPanel.add(lblIDs, c);
        c.gridx++;
        c.gridheight = 2;
        c.fill = GridBagConstraints.BOTH;
        protocolList.setVisibleRowCount(3);
        protocolLSM = protocolList.getSelectionModel();
        protocolLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        protocolLSM.addListSelectionListener(this);
        contentPanel.add(protocolListPanel, c);
        c.gridx = 0;
        c.gridheight = 1;
        c.gridwidth = 2;
        c.gridy += 2;
        JPanel protocolNumberButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        Dimension d = addProtocolNumberB.getPreferredSize();
        // Gives the delete button the add button's preferred size so the pair has equal width.
        delProtocolNumberB.setPreferredSize(d);
        delProtocolNumberB.setMinimumSize(d);
        addProtocolNumberB.addActionListener(this);
        protocolNumberButtonPanel.add(addProtocolNumberB);
        delProtocolNumberB.addActionListener(this);
        protocolNumberButtonPanel.add(delProtocolNumberB);
        contentPanel.add(protocolNumberButtonPanel, c);
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 1;
        contentPanel.add(lblPorts, c);
        c.gridx++;
        c.gridheight = 2;
        c.fill = GridBagConstraints.BOTH;
        portList.setVisibleRowCount(4);
        portLSM = portList.getSelectionModel();
        portLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        portLSM.addListSelectionListener(this);
        contentPanel.add(portListPanel, c);
        JPanel portButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        d = addPortB.getPreferredSize();
        delPortB.setMinimumSize(d);
        delPortB.setPreferredSize(d);
        addPortB.addActionListener(this);
        delPortB.addActionListener(this);
        portButtonPanel.add(addPortB);
        portButtonPanel.add(delPortB);
        c.gridy += 2;
        c.gridx = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        contentPanel.add(portButtonPanel, c);
        // Sets the initial button states; it relies on protocolLSM and portLSM assigned above.
        doPanelState();
    }
    
    /**
     * Delete buttons are enabled only while a row is selected, so the index removed here is a real
     * row. Layer combo changes also arrive here and just fall through to the state refresh.
     */
    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();
        if (source == addProtocolNumberB) {
            addProtocolNumber();
        } else if (source == delProtocolNumberB) {
            protocolModel.removeElementAt(selectedProtocolNumber);
        } else if (source == addPortB) {
            addPort();
        } else if (source == delPortB) {
            portModel.removeElementAt(selectedPort);
        }
        doPanelState();
    }

    public void keyPressed(KeyEvent ke) {
    }

    public void keyTyped(KeyEvent ke) {
    }

    public void keyReleased(KeyEvent ke) {
        doPanelState();
    }

    public void valueChanged(ListSelectionEvent e) {
        // Skips intermediate events while a selection is still being dragged, refreshing once it
        // settles.
        if (e.getValueIsAdjusting()) {
            return;
        } 
        doPanelState();
    }

    /**
     * Shows the protocol-number dialog and, on OK, adds its value; the loop body runs once because
     * done is cleared on every pass, and the model ignores a number already in the list.
     */
    private void addProtocolNumber() {
        boolean done = true;
        if (protocialog == null) {
            protocialog = new AddProtocolNumberDialog(Troy.localeString("lblProtocolAddId"));
        }
        
        while (done) {
            protocialog.setVisible(true);
            if (protocialog.getButton() == ADCDialog.OK) {
                protocolModel.add(protocialog.getProtocol());
            } 
            done = false;
        }
    }

    private void addPort() {
        boolean done = true;
        if (portDialog == null) {
            portDialog = new AddPortNumberDialog(Troy.localeString("lblProtocolAddPort"));
        }
        
        // Reopens the dialog until a valid port or range is entered or it is cancelled
        while (done) {
            portDialog.setVisible(true);
            if (portDialog.getButton() == ADCDialog.OK) {
                try {
                    // A getType_2() of 0 adds a single port; any other value adds a range.
                    if (portDialog.getType_2() == 0) {
                        portModel.add(portDialog.getPort());
                    } else {
                        portModel.add(portDialog.getPortRange());
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Add Port", JOptionPane.ERROR_MESSAGE);
                    Debug.print("ProtocolEditView() addPort", e);
                    continue;
                }
            } 
            done = false;
        }
    }
    
    /**
     * Overrides Component.getName, so any caller asking this dialog for its name gets the typed
     * protocol name without surrounding spaces.
     */
    public String getName() { 
        return txtName.getText().trim(); 
    }
    
    /**
     * Inverse of COMBO_BOX_MAP: indexes 0, 1, 2 give layers 3, 4, 7; no selection (index -1) gives
     * -1.
     */
    public int getLayer() {
        switch (jcbLayer.getSelectedIndex()) {
        case 0:
            return 3;
        case 1:
            return 4;
        case 2:
            return 7;
        }
        return -1;
    }
    
    /**
     * OK needs a non-blank name, at least one protocol number and a selected layer; ports may be
     * empty. Each selected index is -1 when its list has no selection or no rows.
     */
    private void doPanelState() {
        setButtonEnabled(OK, getName().length() > 0
                                && protocolModel.getSize() > 0
                                && jcbLayer.getSelectedIndex() != -1);
        selectedProtocolNumber =
            protocolLSM.isSelectionEmpty()
            || protocolModel.getSize() == 0 ? -1 : protocolLSM.getMinSelectionIndex();
        selectedPort =
            portLSM.isSelectionEmpty()
            || portModel.getSize() == 0 ? -1 : portLSM.getMinSelectionIndex();
        delProtocolNumberB.setEnabled(selectedProtocolNumber != -1);
        delPortB.setEnabled(selectedPort != -1);
    }
    
    /**
     * Protocol-number list drawn with ProtocolNumberCellRenderer.
     */
    private class IDList extends JList {
        public IDList(ProtocolNumberListModel model) {
            super(model);
            init();
        }
        
        private void init() {
            setCellRenderer(new ProtocolNumberCellRenderer());
            // Cell size is measured from this one prototype value instead of from every element.
            setPrototypeCellValue(new Integer(99));
        }
    }
}
