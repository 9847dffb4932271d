/*
 * Provides an OK/Cancel dialog for editing one customer router: its IP address, a list of
 * interface numbers, and a list of addresses and address ranges. setCustomerRouter loads a router
 * into the address panel and the two list models. The user then edits through the add and delete
 * buttons, and getCustomerRouter builds a new router from the current field and model contents.
 * The selection, action, property and key-release callbacks all end in doPanelState, which
 * reconciles the list selections with the models and enables buttons. OK stays disabled until the
 * router address passes addressValid.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerException;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerRouter;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCIPAddressPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CustomerRouterEditView extends ADCDialog
      implements ActionListener, KeyListener, ListSelectionListener,
      PropertyChangeListener {


   /**
    * Column count for the interface entry field.
    */
   private static final int TEXT_FIELD_WIDTH = 15;
   /**
    * Number of grid rows the two lists span; init also advances gridy by a literal 4 past them, so
    * the two must change together.
    */
   private static final int LIST_HEIGHT = 4;
   private static final int LIST_WIDTH  = 2;

   JLabel lblRouterAddress = new JLabel(Troy.localeString("lblCustomerRtrAddrLong"));
   ADCIPAddressPanel txtRouterAddress = new ADCIPAddressPanel();

   JLabel lblRouterInterfaces = new JLabel(Troy.localeString("lblCustomerRtrIfsLong"));
   InterfaceListModel interfaceModel = new InterfaceListModel();
   InterfaceList interfaceList = new InterfaceList(interfaceModel);
   JScrollPane interfaceListPanel = new JScrollPane(interfaceList);
   ListSelectionModel interfaceLSM = null;
   JButton addInterfaceB = new JButton(Troy.localeString("lblCustomerAddInterface"));
   JButton delInterfaceB = new JButton(Troy.localeString("lblCustomerDelete"));
   JTextField txtInterface = new JTextField(TEXT_FIELD_WIDTH);

   JLabel lblRouterAddresses = new JLabel(Troy.localeString("lblCustomerRtrAddrsLong"));
   CustomerAddressListModel addressModel = new CustomerAddressListModel();
   CustomerAddressList addressList = new CustomerAddressList(addressModel);
   JScrollPane addressListPanel = new JScrollPane(addressList);
   ListSelectionModel addressLSM = null;
   JButton addAddressB = new JButton(Troy.localeString("lblCustomerAddAddr"));
   JButton delAddressB = new JButton(Troy.localeString("lblCustomerDelete"));

   /**
    * Created on the first add and reused for later adds; addAddress clears it before each showing.
    */
   AddCustomerAddressDialog addressDialog = null;

   /**
    * Index of the selected interface or -1; doPanelState refreshes it from the selection model,
    * and the delete button uses it as the index to remove.
    */
   private int selectedInterface = -1;
   private int selectedAddress = -1;


   public CustomerRouterEditView(String title) {
      super(null, title, BUTTON_OK_CANCEL);
      init();
   }

   /**
    * Replaces all shown values with the router's; a null router address is passed on as null to
    * the address panel. The interface field is emptied and both cached selection indices reset
    * before doPanelState recomputes the button states.
    */
   public void setCustomerRouter(CustomerRouter router) {
      InetAddress address = router.getAddress();
      setRouterAddress(address == null ? null : address.getHostAddress());
      addressModel.setAddresses(router.getAddresses(),
                                router.getAddressRanges());
      interfaceModel.setInterfaces(router.getInterfaces());

      setInterface(null);

      selectedInterface = -1;
      selectedAddress = -1;

      doPanelState();
   }

   /**
    * Builds a new router from the panel address and the current model contents. If
    * InetAddress.getByName cannot resolve the address text, the exception is swallowed and null is
    * returned, so callers must handle null as well as CustomerException.
    */
   public CustomerRouter getCustomerRouter()
         throws CustomerException {
      try {
         return new CustomerRouter(InetAddress.getByName(getRouterAddress()),
                                   interfaceModel.getInterfaces(),
                                   addressModel.getAddresses(),
                                   addressModel.getAddressRanges());
      } catch (UnknownHostException ex) {}
      return null;
   }

   /**
    * Lays out a GridBagLayout: row 0 holds the address label and field, row 1 the two list labels,
    * rows 2 to 5 the interface and address lists side by side, row 6 the interface entry field,
    * and row 7 the two button panels. One constraints object is changed between adds, so every
    * field set for one component (fill, weights, gridheight, gridwidth) must be reset before the
    * next.
    */
   private void init() {
      JPanel contentPanel = getContentPanel();

      contentPanel.setLayout(new GridBagLayout());
      lblRouterAddress.setHorizontalAlignment(SwingConstants.LEFT);
      lblRouterAddress.setHorizontalTextPosition(SwingConstants.LEFT);
      lblRouterInterfaces.setHorizontalAlignment(SwingConstants.LEFT);
      lblRouterInterfaces.setHorizontalTextPosition(SwingConstants.LEFT);
      lblRouterAddresses.setHorizontalAlignment(SwingConstants.LEFT);
      lblRouterAddresses.setHorizontalTextPosition(SwingConstants.LEFT);

      GridBagConstraints cons = new GridBagConstraints(
            0, 0,  // x, y
            1, 1,  // w, h
            0.0, 0.0,  // Weight X, Y
            GridBagConstraints.NORTHWEST, // anchor
            GridBagConstraints.HORIZONTAL,
            new Insets(5, 5, 5 , 5), 0, 0);

/* [0] */
      contentPanel.add(lblRouterAddress, cons);

      cons.gridx++;
      cons.gridwidth = 2;

      contentPanel.add(txtRouterAddress, cons);
      txtRouterAddress.addPropertyChangeListener(this);

/* [1] */

      cons.gridx = 0;
      cons.gridy++;
      cons.gridwidth = 1;

      contentPanel.add(lblRouterInterfaces, cons);
      cons.gridwidth = 2;

      cons.gridx++;
      contentPanel.add(lblRouterAddresses, cons);

/* [2,3,4,5] */

      cons.gridx = 0;
      cons.gridy++;
      // The lists fill both ways and carry all the extra weight, so resizing the dialog grows them
      // rather than the labels or buttons.
      cons.fill = GridBagConstraints.BOTH;
      cons.gridheight = LIST_HEIGHT;
      cons.gridwidth = 1;
      cons.weighty = 1.0;
      cons.weightx = 1.0;

      // Both selection models are single-selection, so getMinSelectionIndex in doPanelState is the
      // one selected row.
      interfaceLSM = interfaceList.getSelectionModel();
      interfaceLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      interfaceLSM.addListSelectionListener(this);

      contentPanel.add(interfaceListPanel, cons);

      cons.gridx++;
      cons.gridwidth = 1;
      addressLSM = addressList.getSelectionModel();
      addressLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      addressLSM.addListSelectionListener(this);

      contentPanel.add(addressListPanel, cons);

/* [6]  */

      cons.gridx = 0;
      // Skips past the four rows the lists occupy.
      cons.gridy += 4;
      cons.gridheight = 1;
      cons.weighty = 0.0;
      cons.weightx = 0.0;
      cons.gridwidth = 1;
      cons.fill = GridBagConstraints.HORIZONTAL;
      // Each key release re-runs doPanelState, so the add button tracks whether the typed text
      // parses as a number.
      txtInterface.addKeyListener(this);

      contentPanel.add(txtInterface, cons);

      JPanel interfaceButtonPanel = new JPanel();
      interfaceButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
      // Sizes both interface buttons and the address delete button to the address add button's
      // preferred size, so all four match.
      Dimension preferredSize = addAddressB.getPreferredSize();
      addInterfaceB.setPreferredSize(preferredSize);
      addInterfaceB.setMinimumSize(preferredSize);
      delInterfaceB.setPreferredSize(preferredSize);
      delInterfaceB.setMinimumSize(preferredSize);
      addInterfaceB.addActionListener(this);
      delInterfaceB.addActionListener(this);
      interfaceButtonPanel.add(addInterfaceB);
      interfaceButtonPanel.add(delInterfaceB);

      cons.gridx = 0;
      cons.gridy++;
      contentPanel.add(interfaceButtonPanel, cons);

      JPanel addressButtonPanel = new JPanel();
      addressButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
      delAddressB.setPreferredSize(preferredSize);
      delAddressB.setMinimumSize(preferredSize);
      addAddressB.addActionListener(this);
      delAddressB.addActionListener(this);
      addressButtonPanel.add(addAddressB);
      addressButtonPanel.add(delAddressB);

      cons.gridx++;
      cons.gridwidth = 2;
      contentPanel.add(addressButtonPanel, cons);

      // Runs once the models and selection listeners are wired, giving the initial button states.
      doPanelState();
   }

   /**
    * Adjusting events arrive while a selection is being dragged; skipping them recomputes state
    * only once the selection settles.
    */
   public void valueChanged(ListSelectionEvent e) {
      if (e.getValueIsAdjusting() == true)
         return;
      doPanelState();
   }

   /**
    * Deletions use the cached indices, and the delete buttons are enabled only when that index is
    * not -1. The trailing doPanelState then drops a selection left past the new end. For example,
    * with three interfaces and index 2 selected, deleting leaves size 2, and 2 >= 2 clears the
    * selection.
    */
   public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();

      if (source == addInterfaceB)
         addInterface();
      else if (source == delInterfaceB)
         interfaceModel.removeElementAt(selectedInterface);
      else if (source == addAddressB)
         addAddress();
      else if (source == delAddressB)
         addressModel.removeElementAt(selectedAddress);

      doPanelState();
   }

   /**
    * Fired by the address panel, so editing the router address re-checks whether OK can be
    * enabled.
    */
   public void propertyChange(PropertyChangeEvent e) {
      doPanelState();
   }

   public void keyPressed(KeyEvent e) {}
   public void keyTyped(KeyEvent e) {}
   public void keyReleased(KeyEvent e) {doPanelState();}

   /**
    * Adds the typed number only if it is absent, so a duplicate is ignored silently. The field is
    * emptied either way.
    */
   private void addInterface() {
      if (interfaceModel.contains(getInterface()) == false)
         interfaceModel.addInterface(getInterface());
      setInterface(null);
   }

   /**
    * Shows the add-address dialog until it closes with a button other than OK or an entry is
    * accepted. An address type of 0 adds a single address; any other value adds a range. When the
    * model throws, the message is shown and the loop reopens the dialog; clear runs only once,
    * before the loop.
    */
   private void addAddress() {
      boolean repeat = true;
      if (addressDialog == null)
         addressDialog = new AddCustomerAddressDialog(Troy.localeString("lblCustomerAddAddr"));

      addressDialog.clear();
      // reopen the dialog until the entry is accepted or the dialog is cancelled
      while (repeat) {
         addressDialog.setVisible(true);
         if (addressDialog.getButton() == ADCDialog.OK)
            try {
               if (addressDialog.getAddressType() == 0)
                  addressModel.addAddress(addressDialog.getInetAddress());
               else
                  addressModel.addAddressRange(addressDialog.getInetAddressRange());
            } catch (Exception e) {
               JOptionPane.showMessageDialog(this, e.getMessage(),
                     "Add Router Address", JOptionPane.ERROR_MESSAGE);
               Debug.print("CustomerRouterEditView addAddress()", e);
               continue;
            }
         repeat = false;
      }
   }

   /**
    * Parses the field as an int. When parsing fails on empty or non-numeric text, the field is
    * emptied and -1 returned. Because doPanelState calls this on each key release, typing a letter
    * after "12" wipes the whole field.
    */
   private int getInterface() {
      int ret = -1;
      try {
         ret = Integer.parseInt(txtInterface.getText());
      } catch (Exception e) {
         txtInterface.setText(null);
      }
      return ret;
   }

   private void setInterface(String val) {
      txtInterface.setText(val);
   }

   private String getRouterAddress() {
      return txtRouterAddress.getAddress();
   }

   private void setRouterAddress(String val) {
      txtRouterAddress.setAddress(val);
   }

   /**
    * Recomputes selection indices and enabled states after any change. A selection is cleared when
    * its model is empty or the cached index is at or beyond the model size. Only then are the
    * indices re-read from the selection models, and OK is enabled only for an address addressValid
    * accepts.
    */
   private void doPanelState() {
      if (interfaceModel.getSize() == 0 ||
          selectedInterface >= interfaceModel.getSize())
         interfaceLSM.clearSelection();
      if (addressModel.getSize() == 0 ||
          selectedAddress >= addressModel.getSize())
         addressLSM.clearSelection();

      selectedInterface = interfaceLSM.isSelectionEmpty() ? -1 :
                          interfaceLSM.getMinSelectionIndex();
      selectedAddress = addressLSM.isSelectionEmpty() ? -1 :
                          addressLSM.getMinSelectionIndex();

      addInterfaceB.setEnabled(getInterface() != -1);
      delInterfaceB.setEnabled(selectedInterface != -1);
      delAddressB.setEnabled(selectedAddress != -1);
      setButtonEnabled(OK, addressValid(getRouterAddress()));
   }

   private boolean addressValid(String address) {
      if (address.equals("0.0.0.0") || address.equals("255.255.255.255"))
         return false;
      StringTokenizer st = new StringTokenizer(address, ".");
      int sum = 0;
      int cur;

      if (st.countTokens() != 4)
         return false;

      while (st.hasMoreTokens()) {
         cur = Integer.valueOf(st.nextToken());
         if (cur > 255 || cur < 0)
            return false;
         sum += cur;
      }
      return sum > 0;
   }

   private class InterfaceList extends JList {
      public InterfaceList(InterfaceListModel model) {
         super(model);
         init();
      }

      private void init() {
         setCellRenderer(new InterfaceListRenderer());
         // The prototype sizes each cell to fit a two-digit number without measuring the real
         // entries.
         setPrototypeCellValue(new Integer(99));
      }

      private class InterfaceListRenderer extends JLabel implements ListCellRenderer {

         public InterfaceListRenderer() {}

         /**
          * Draws each value as its Integer text in the list's font and its selection or normal
          * colours; setOpaque lets the background colour show.
          */
         public Component getListCellRendererComponent(JList list, Object value,
               int index, boolean isSelected, boolean cellHasFocus) {
            setOpaque(true);
            setForeground(isSelected ? list.getSelectionForeground() :
                                       list.getForeground());
            setBackground(isSelected ? list.getSelectionBackground() :
                                       list.getBackground());
            setFont(list.getFont());
            setText(((Integer)value).toString());
            return this;
         }
      }
   }

   /**
    * Holds interface numbers as Integers in a Vector created by the first setInterfaces call.
    * Until then getSize is 0 and getInterfaces returns null, while addInterface, removeElementAt
    * and contains need that call to have happened.
    */
   class InterfaceListModel extends AbstractListModel {
      private Vector interfaces = null;

      public InterfaceListModel() {}

      /**
       * Reuses the existing Vector by clearing it; a null array leaves the model empty.
       */
      public void setInterfaces(int[] interfaces) {
         if (this.interfaces == null)
            this.interfaces = new Vector();
         else
            this.interfaces.clear();
         if (interfaces != null)
            for (int i = 0; i < interfaces.length; i++)
               this.interfaces.add(new Integer(interfaces[i]));
         fireModelChanged();
      }

      public void addInterface(int val) {
         interfaces.add(new Integer(val));
         fireModelChanged();
      }

      public void removeElementAt(int pos) {
         interfaces.remove(pos);
         fireModelChanged();
      }

      public boolean contains(int val) {
         return interfaces.contains(new Integer(val));
      }

      public int getSize() {
         return interfaces == null ? 0 : interfaces.size();
      }

      /**
       * Copies the Integers into a new int array in list order, so [3, 7] gives {3, 7}.
       */
      public int[] getInterfaces() {
         if (interfaces == null)
            return null;
         int[] ret = new int[getSize()];
         for (int i = 0; i < getSize(); i++)
            ret[i] = ((Integer) interfaces.get(i)).intValue();
         return ret;
      }

      public Object getElementAt(int pos) {
         // Positions past the end give null rather than throwing.
         return pos > getSize() - 1 ? null : interfaces.get(pos);
      }

      /**
       * Reports the whole range from 0 to the size as changed, covering both additions and
       * removals.
       */
      public void fireModelChanged() {
         fireContentsChanged(this, 0,
                             interfaces == null ? 0 : interfaces.size());
      }
   }


}
