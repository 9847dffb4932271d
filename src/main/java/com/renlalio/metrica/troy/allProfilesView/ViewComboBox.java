package com.renlalio.metrica.troy.allProfilesView;

import com.renlalio.metrica.troy.TroyView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.tree.DefaultMutableTreeNode;

public class ViewComboBox extends JComboBox implements TreeSelectionListener
{
	/**
	 * A single tree is shared by every combo box. Each constructor registers its combo as a
	 * listener, so every combo reacts to a selection made in any popup.
	 */
	private static ViewTree viewTree = new ViewTree();
	private ViewComboModel model = new ViewComboModel();

	private int popupWidth = 230;
	private int popupHeight = 150;

	public ViewComboBox()
	{
		setUI(new ViewComboBoxUI());
		setModel(model);
		setRenderer(new ViewCellRenderer());

		viewTree.addTreeSelectionListener(this);
	}

	public static void addView(TroyView view)
	{
		ViewTree.addView(view);
	}

	/**
	 * Return the tree used within the popup.
	 * 
	 * @return The tree for this node.
	 */
	public ViewTree getViewTree()
	{
		return viewTree;
	}

	/**
	 * Return this JComboBox's popup size.
	 */
	public Dimension getPopupSize()
	{
		Dimension size = this.getSize();
		// A width below 1 takes the combo's current width, so the popup follows a resized combo.
		int width = popupWidth;
		if (width < 1)
		{
			width = size.width;
		}
		return new Dimension(width, popupHeight);
	}

	/**
	 * Set the popup width to width, must be called before setPopupVisible(true).
	 */

	public void setPopupWidth(int width)
	{
		popupWidth = width;
	}

	public Dimension getPreferredSize()
	{
		Dimension size = super.getPreferredSize();
		/* make sure it's never smaller than the minimum size. */
		size.width = Math.max(200, size.width);
		return size;
	}

	public Dimension getMinimumSize()
	{
		// Because the minimum equals the preferred size, layouts cannot shrink the combo below
		// that 200-pixel floor.
		return getPreferredSize();
	}

	/**
	 * Update the tree and re-set the visible state.
	 */
	public void setVisible(boolean b)
	{
		// The tree is refreshed first, which hides the root and expands the top node, before the
		// visibility changes.
		viewTree.update();
		super.setVisible(b);
	}

	public final static String version(){return "@(#) poller/com/renlalio/metrica/troy/ui/ViewComboBox.java poller_d1.4.3.latest:cset.000921:3:3@(#)";}
	
	public class ViewComboBoxUI extends BasicComboBoxUI
	{
		protected ComboPopup createPopup()
		{
			return new ViewComboBoxPopup(comboBox);
		}

		public void hidePopup()
		{
			popup.hide();
		}
	}


	class ViewComboBoxPopup extends BasicComboPopup implements MouseListener
	{
		ViewComboBoxPopup(JComboBox comboBox)
		{
			super(comboBox);
		}

		/**
		 * Wrap the view tree in the popup's scroll pane.
		 */
		protected JScrollPane createScroller()
		{
			// The popup scrolls the shared view tree instead of the usual JList.
			return new JScrollPane(((ViewComboBox)comboBox).getViewTree());
		}

		/**
		 * Called when the popup is being shown. Sizes the scroller to the popup size and shows it below the combo box.
		 */

		public void show()
		{
			ViewComboBox vcb= (ViewComboBox)comboBox;
			ViewTree tree  = vcb.getViewTree();
			Dimension popupSize = ((ViewComboBox)comboBox).getPopupSize();
			popupSize.setSize(popupSize.width, popupSize.height);

			// The y offset is the combo's height, so the popup opens just below it.
			// computePopupBounds may shift it to fit on screen.
			Rectangle popupBounds = computePopupBounds(0, comboBox.getBounds().height, popupSize.width, popupSize.height);
			// All three sizes are pinned so the scroll pane lays out at exactly the popup bounds.
			scroller.setMaximumSize(popupBounds.getSize());
			scroller.setPreferredSize(popupBounds.getSize());
			scroller.setMinimumSize(popupBounds.getSize());

			setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
			show(comboBox, popupBounds.x, popupBounds.y);
			tree.invalidate();
			
			TroyView t = (TroyView)vcb.getSelectedItem();
		}

		public MouseListener getMouseListener()
		{
			return this;
		}

		/**
		 * Only a press toggles the popup. The other mouse events are ignored.
		 */
		public void mousePressed(MouseEvent e)
		{
			togglePopup();
		}

		public void mouseClicked(MouseEvent e){}
		public void mouseReleased(MouseEvent e){}
		public void mouseEntered(MouseEvent e){}
		public void mouseExited(MouseEvent e) {}
	}


	class ViewCellRenderer extends JLabel implements ListCellRenderer
	{
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			// A null value renders as an empty label with no icon.
			if ((value == null) && (!(value instanceof TroyView)))
			{
				setIcon(null);
				setText("");
			} else {
				TroyView view = (TroyView)value;
				setIcon(view.getIcon());
				setText(view.getName());
			}
			return this;
		}
	}


	public void valueChanged(TreeSelectionEvent e)
	{
		// Only nodes wrapping a TroyView select a view. Category nodes and an empty selection are
		// ignored.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)viewTree.getLastSelectedPathComponent();
		if (node == null)
		{
			return;
		}

		Object nodeInfo = node.getUserObject();
		if (nodeInfo instanceof TroyView)
		{
			TroyView view = (TroyView)nodeInfo;
			hidePopup();

			model.setSelectedItem(view);

			// The old value is null, so the property change always fires, even when the same view
			// is chosen again.
			firePropertyChange("ViewSelected", null, view.getLocalisedName());
		}
	}
}
