/*
 * Builds a horizontal toolbar with GridBagLayout, turning actions into fixed-size buttons and null
 * action entries into separators, placed left to right. Each new item goes in the grid column
 * equal to the current component count. A weighted filler placed by init takes up the spare width,
 * so the items stay packed to the left. The first button added fixes a size that every later
 * button, the separator drawing and the panel's own size all share. A listener on each button's
 * action copies later changes of name, description, enabled state or icon onto that button;
 * removeButton finds buttons by tooltip text and detaches that listener.
 */
package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JPanel;

public class ViewerToolBar extends JPanel
{
	private GridBagLayout gridBagLayout = new GridBagLayout();

	/**
	 * Read when buttons are created and when the shared size is first computed, so setting it only
	 * affects buttons added afterwards.
	 */
	private boolean textOnButtons = false;
	/**
	 * Stays null until the first button is added; until then separators paint nothing.
	 */
	private Dimension buttonDim = null;
	private boolean firstTime = true;

	public ViewerToolBar()
	{
		// If init fails, the stack trace is printed and the toolbar is still created, just without
		// its layout and filler.
		try
		{
			init();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Index 0 is the filler component that init adds, not a button; an index at or past the count
	 * gives null.
	 */
	public Component getComponentByIndex(int index)
	{
		if (index < getComponentCount())
			return getComponents()[index];
		return null;
	}

	public final boolean getTextOnButtons()
	{
		return textOnButtons;
	}

	public void setTextOnButtons(boolean on)
	{
		textOnButtons = on;
	}

	public boolean addComponent(Component c)
	{
		// The column is the current component count, so the first button after the filler lands in
		// column 1. Its weight of 0.01 against the filler's 100 leaves nearly all spare width to
		// the filler.
		add(c, new GridBagConstraints2(getComponentCount(), 0, 1, 1, 0.01,
				1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new java.awt.Insets(0, 0, 0, 0), 1, 24));
		return true;
	}

	public void addActions(ADCAction[] actions)
	{
		if (actions == null)
			return;

		JMenu menu = null;
		boolean menuAdded = true;

		for (int i = 0; i < actions.length; i++)
		{
			// ADCMenu and null entries are skipped here, so unlike buildToolBar this method adds
			// no separators.
			if ((actions[i] instanceof ADCMenu) || actions[i] == null)
			{

			}
			else if (actions[i].getData().onToolBar)
				addButton(actions[i]);
		}

		// Components were added after layout, so the panel must be laid out and painted again to
		// show them.
		revalidate();
		repaint();
	}

	public void removeActions(ADCAction[] actions)
	{
		if (actions == null)
			return;

		for (int i = 0; i < actions.length; i++)
			removeButton(actions[i]);

		revalidate();
		repaint();
	}

	public void removeButton(ADCAction action)
	{
		Component[] components = this.getComponents();
		for (int i = 0; i < components.length; i++)
		{
			// Iterates over a snapshot array, so removing a button inside the loop does not
			// disturb the iteration; every button whose tooltip matches is removed.
			if (components[i] instanceof JButton)
			{
				JButton b = (JButton)components[i];
				if (b.getToolTipText().equals (action.getValue(ADCAction.NAME)))
				{
					remove(b);
					// Only the listener tied to this exact button is detached, so buttons for the
					// same action elsewhere keep theirs.
					PropertyChangeListener[] listeners = action.getPropertyChangeListeners();
					for (int j = 0; j < listeners.length; j++)
						if (listeners[j] instanceof ActionChangedListener && ((ActionChangedListener)listeners[j]).button == b)
							action.removePropertyChangeListener(listeners[j]);
				}
			}
		}
	}

	public boolean buildToolBar(ADCAction[] actions)
	{
		for (int i = 0; i < actions.length; i++)
		{
			// A null entry becomes a separator; it does not revalidate, so it suits building
			// before the toolbar is shown.
			if (actions[i] != null && actions[i].getData().onToolBar)
				addButton(actions[i]);
			else if (actions[i] == null)
				addSeparator();
		}
		return true;
	}

	public boolean addButton(ADCAction action)
	{
		JButton button = new JButton();
		ADCAction.Data data = action.getData();

		if (getTextOnButtons())
			button.setText(data.shortDesc);
		button.setIcon(data.icon);
		button.setToolTipText(data.name);
		button.setHorizontalTextPosition(JButton.CENTER);
		button.setVerticalTextPosition(JButton.BOTTOM);
		button.setEnabled(action.isEnabled());
		button.setBorder(null);
		button.addActionListener(action);
		button.addMouseListener(action);

		// The first icon sets the size for all buttons; with a 16-pixel icon and no text, each
		// button is 24x24 and the toolbar 29x29.
		if (firstTime)
		{
			initDimensions(data.icon);
			firstTime = false;
		}
		// All buttons share one Dimension instance.
		button.setMinimumSize(buttonDim);
		button.setMaximumSize(buttonDim);
		button.setPreferredSize(buttonDim);

		// Add listener to allow changing labels on the button dynamically
		action.addPropertyChangeListener(new ActionChangedListener(button));

		return addComponent(button);
	}

	// Change (names and icons) displayed on button when
	// descriptive things in action change
	private class ActionChangedListener implements PropertyChangeListener
	{
		/**
		 * The button whose display mirrors one action's properties; removeButton compares it by
		 * identity.
		 */
		JButton button;
		ActionChangedListener(JButton b)
		{
			button = b;
		}

		public void propertyChange(PropertyChangeEvent e)
		{
			String propertyName = e.getPropertyName();
			if (propertyName.equals(ADCAction.NAME))
			{
				button.setToolTipText((String) e.getNewValue());
			}
			else if (propertyName.equals(ADCAction.SHORT_DESCRIPTION)
					&& getTextOnButtons())
			{
				button.setText((String) e.getNewValue());
			}
			else if (propertyName.equals("enabled"))
			{
				// The border is cleared again so an enable change leaves the button borderless.
				button.setEnabled(((Boolean) e.getNewValue()).booleanValue());
				button.setBorder(null);
			}
			else if (propertyName.equals(ADCAction.SMALL_ICON))
			{
				button.setIcon((Icon) e.getNewValue());
				// A new icon may change the button's size, so layout is invalidated before
				// repainting.
				button.invalidate();
			}
			button.repaint();
		}
	}

	public boolean addSeparator()
	{
		int fill = 0;
		int anchor = GridBagConstraints.WEST;
		double weight = 0.01;
		add(new Separator(), new GridBagConstraints2(getComponentCount(), 0, 1, 1, weight, 1.0,
				anchor, fill, new java.awt.Insets(0, 0, 0, 0), 20, 24));
		return true;
	}

	public class Separator extends Component
	{
		Separator()
		{
			super();
		}

		public Dimension getMinimumSize()
		{
			return new Dimension(15, 5);
		}

		public Dimension getMaximumSize()
		{
			return new Dimension(15, 5);
		}

		public Dimension getPreferredSize()
		{
			return new Dimension(15, 5);
		}

		public void paint(Graphics g)
		{
			if (buttonDim == null)
				return;
			Color c = getBackground();
			g.setColor(c.darker());
			// With 24-pixel buttons the dark line is at x 28 and the light line at x 29, giving an
			// etched look.
			g.drawLine(buttonDim.height + 4, 0, buttonDim.height + 4,
					buttonDim.height);
			g.setColor(c.brighter());
			g.drawLine(buttonDim.height + 5, 0, buttonDim.height + 5,
					buttonDim.height);
		}
	}

	public void init() throws Exception
	{
		this.setPreferredSize(new Dimension(725, 26));
		this.setMinimumSize(new Dimension(725, 26));
		this.setMaximumSize(new Dimension(725, 40));
		this.setLayout(gridBagLayout);
		// Empty filler at column 100 with weight 100 that stretches in both directions to absorb
		// spare space.
		add(new Component()
		{
		}, new GridBagConstraints2(100, 0, 1, 1, 100.0, 1.0,
							   		GridBagConstraints.EAST,
							   		GridBagConstraints.BOTH,
							   		new java.awt.Insets(0, 0, 0, 0), 1, 24));
	}

	private void initDimensions(Icon icon)
	{
		if (getTextOnButtons())
		{
			Font font = getFont();
			FontMetrics fm = this.getFontMetrics(font);
			// The square side is the icon width plus the font height plus 8, leaving room for text
			// under the icon.
			buttonDim = new Dimension(icon.getIconWidth()+fm.getHeight() + 8,
					icon.getIconWidth()+fm.getHeight() + 8);
		}
		else
		{
			buttonDim = new Dimension(icon.getIconHeight() + 8, icon.getIconHeight()+8);
		}
		// Replaces the 725x26 sizes set by init with the button size plus 5 pixels.
		this.setMinimumSize(new Dimension(buttonDim.width + 5, buttonDim.height
				+ 5));
		this.setPreferredSize(new Dimension(buttonDim.width + 5,buttonDim.height + 5));
	}

	public Insets getInsets()
	{
		return new Insets(3, 3, 3, 3);
	}
}
