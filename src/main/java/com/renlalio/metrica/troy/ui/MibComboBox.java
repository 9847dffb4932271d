/*
 * Combo box whose drop-down shows a MIB tree instead of a list, because the custom UI creates a
 * MibComboBoxPopup that scrolls this box's MibTree. Choosing a node in the tree fires
 * valueChanged, which copies the tree's selected MibNode into the one-item MibComboModel, so the
 * box displays only the current choice. Selecting by canonical name runs the other way, through
 * the tree, so the tree's selection model decides whether that node is accepted.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.Troy;
import com.adventnet.snmp.mibs.MibNode;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

public class MibComboBox extends JComboBox implements TreeSelectionListener {

   private final MibTree mibTree = new MibTree();
   private MibComboModel model = new MibComboModel();
   private int popupWidth = 250;
   private int popupHeight = 150;

   public MibComboBox() {
      super();

      setUI(new MibComboBoxUI());
      setRenderer( new MibCellRenderer() );

      setModel(model);
      mibTree.addTreeSelectionListener(this);
   }

   /**
    * Equivalent to setSelectedItem(Object item) with a String argument.
    */
   public void setSelectedItem(String mibNodeCanonicalName) {
      // Moves only the tree selection; the combo model changes through the resulting tree event,
      // and a name the tree cannot resolve leaves everything unchanged.
      mibTree.setSelection(mibNodeCanonicalName);
   }

   /**
    * Ignores any argument that is not a String, including MibNode values.
    */
   public void setSelectedItem(Object anObject) {
      if (anObject instanceof String) {
	 mibTree.setSelection((String)anObject);
      }
   }
   
   public MibNode getSelectedNode() {
      return (MibNode)model.getSelectedItem();
   }
   
   public MibTree getMibTree() {
      return mibTree;
   }

   public Dimension getPopupSize() {
      // Default to combo size
      Dimension size = this.getSize();

      // Width
      int width = popupWidth;
      // A width below 1 means the popup takes the combo's current width; the height is always
      // popupHeight, which starts at 150.
      if (width < 1) {
	 width = size.width;
      }
      return new Dimension(width,popupHeight);
   }

   public void setPopupWidth(int width) {
      popupWidth = width;
   }

   public Dimension getPreferredSize() {
      Dimension d = super.getPreferredSize();
      // Enforces a width of at least 200 pixels, and getMinimumSize returns this same size.
      d.width = Math.max(200, d.width);
      return d;
   }

   public Dimension getMinimumSize() {
      return getPreferredSize();
   }

   class MibCellRenderer extends JLabel implements ListCellRenderer {

      final ImageIcon multi = Troy.getImage("multipleVariable.gif");
      final ImageIcon single = Troy.getImage("singleVariable.gif");

      public Component getListCellRendererComponent( JList list,
						     Object value,
						     int index,
						     boolean isSelected,
						     boolean cellHasFocus)
      {
	 // A null value renders as an empty cell with no icon.
	 if (value == null && !(value instanceof MibNode)) {
	    setIcon(null);
	    setText("");
         }
	 else {
	    // Picks the icon by the node's parent: the multi-variable icon when the parent is a table
	    // entry, the single-variable icon otherwise.
	    setIcon( ((MibNode)value).getParent().isTableEntry() ? multi
								 : single );
	    setText(value.toString());
         }
	 return this;
      }
   }

   public class MibComboBoxUI extends BasicComboBoxUI {
      protected ComboPopup createPopup() {
	 return new MibComboBoxPopup(comboBox);
      }
      public void hidePopup() {
	 popup.hide();
      }
   }

   public static final String version() {
        return "%A%";
    }


    public void valueChanged(TreeSelectionEvent evt) {
        // Runs after every tree selection change; a cleared selection yields null, which empties
        // the combo model.
        MibNode node = mibTree.getSelectedValue();
        model.setSelectedItem(node);
    }
}
