/*
 * Shows an InetAddressListModel as a JList, drawing each address as its numeric text through a
 * private renderer.
 */
package com.renlalio.metrica.troy.eventcollector.utils;

import com.renlalio.metrica.poller.utils.Debug;

import java.awt.Component;
import java.net.InetAddress;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * List displaying IP addresses.
 */
public class InetAddressList
extends JList {

  /** Creates new InetAddressList */
  public InetAddressList(final InetAddressListModel model) {
    super(model);
    init();
  }

  /** Init */
  private void init() {
    setCellRenderer(new InetAddressListRenderer());
    try {
    	// Sizes every cell from the widest dotted IPv4 text; a literal address needs no name
    	// lookup, and any failure goes to Debug.print while the list keeps default sizing.
    	setPrototypeCellValue(InetAddress.getByName("255.255.255.255"));
    } catch(Exception ex) {
    	Debug.print("InetAddressList: init()", ex);
    }
  }

  /**
   * Renders an address as its textual host address.
   */
  private class InetAddressListRenderer
  extends JLabel
  implements ListCellRenderer {

    /** Creates new InetAddressListRenderer */
    public InetAddressListRenderer() {
    }

    // ListCellRenderer /////////////////////////////////////////////////
    public Component getListCellRendererComponent(
      final JList list,
      final Object value,
      final int index,
      final boolean isSelected,
      final boolean cellHasFocus) {
      // One label serves every cell, so all properties are reset per call; value is cast to
      // InetAddress, so the model must hold only addresses.
      setOpaque(true);
      setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
      setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
      setFont(list.getFont());
      setText(((InetAddress)value).getHostAddress());
      return this;
    }

  }
  
  /** Version */
  public static final String version() { return  "%A%"; }
  
}
