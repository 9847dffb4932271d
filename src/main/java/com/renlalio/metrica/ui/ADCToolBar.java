/*
 * Builds a horizontal row of buttons, one per ADCAction, plus optional separators, in a
 * GridBagLayout panel whose init adds a wide filler before anything else. The first button added
 * fixes buttonDim from its icon, and every later button and each separator uses that size, so
 * setTextOnButtons has to be called before the first addButton to take full effect. Each button
 * forwards clicks and mouse events to its action, and a per-button ActionChangedListener, kept as
 * a client property, mirrors later changes of the action's name, short description, enabled state
 * and small icon. Buttons are removed by matching their tooltip against the action's "Name" value.
 */
package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class ADCToolBar extends JPanel {

    private GridBagLayout gridBagLayout = new GridBagLayout();

    /**
     * Read when a button is built and on each ShortDescription change, so changing it later only
     * affects buttons built or relabeled afterwards.
     */
    private boolean textOnButtons = false;

    // If textOnButtons is set, this dimension is the space taken up by 
    // the text and the icon together.
    // Otherwise, the dimension is the space taken up by the icon alone.
    private Dimension buttonDim = null;

    public ADCToolBar() {
        try {
            init();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index 0 is the filler added in init, so the first button sits at index 1.
     */
    public Component getComponentByIndex(int i) {
        Component comp = null;
        if (i < this.getComponentCount()) {
            comp = this.getComponents()[i];
        }
        return comp;
    }

    /**
     *  Getter for ADCToolBar.textOnButtons parameter
     */
    public final boolean getTextOnButtons() {
        return textOnButtons;
    }

    /**
     *  Setter for ADCToolBar.textOnButtons parameter
     */
    public void setTextOnButtons(boolean doTextOnButtons) {
        textOnButtons = doTextOnButtons;
    }

    public boolean addComponent(Component comp) {
        add(comp,
                new GridBagConstraints2(getComponentCount(), 0, 1, 1, 0.01, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                1, 24));
        return true;
    }

    /**
     * Skips null entries, ADCMenu instances and actions not marked onToolBar, then revalidates and
     * repaints once after all buttons are in.
     */
    public void addActions(ADCAction actions[]) {
        if (actions == null) {
            return;
        }

        for (int i = 0; i < actions.length; i++) {
            if (!(actions[i] instanceof ADCMenu) &&
                    actions[i] != null &&
                    actions[i].getData().onToolBar) {
                ADCAction action = actions[i];
                addButton(action);
            }
        }

        this.revalidate();
        this.repaint();
    }

    public void removeActions(ADCAction actions[]) {
        if (actions == null) {
            return;
        }

        for (int i = 0; i < actions.length; i++) {
            ADCAction action = actions[i];
            removeButton(action);
        }

        this.revalidate();
        this.repaint();
    }

    public void removeButton(ADCAction theAction) {
        // Compared with each button's tooltip; the tooltip starts as the action's name and the
        // listener updates it on every "Name" change, so this still matches after a rename.
        Object compString = theAction.getValue("Name");

        Component[] allComps = getComponents();
        for (int j = 0; j < allComps.length; j++) {
            if (allComps[j] instanceof JButton) {
                JButton jbutton = (JButton) allComps[j];
                String tipString = jbutton.getToolTipText();
                if (tipString != null && tipString.equals(compString)) {
                    remove(jbutton);
                    // Detaches the listener addButton attached, so the action stops updating a
                    // button that has left the toolbar. Nothing is revalidated here; removeActions
                    // does that after its loop.
                    theAction.removePropertyChangeListener((PropertyChangeListener) jbutton.getClientProperty(ActionChangedListener.class));
                }
            }
        }
    }

    /**
     * Unlike addActions, a null entry becomes a separator here, and the panel is not revalidated
     * afterwards.
     */
    public boolean buildToolBar(ADCAction data[]) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] != null && data[i].getData().onToolBar) {
                addButton(data[i]);
            } else if (data[i] == null) {
                // add a separator for null entries
                addSeparator();
            }
        }
        return true;
    }

    public boolean addButton(ADCAction action) {
        JButton button = new JButton();

        ADCAction.Data adata = action.getData();


        // The short description becomes the button text only if text mode is on at this moment.
        if ( getTextOnButtons() )
        {
            button.setText(adata.shortDesc);
        }
        button.setIcon(adata.icon);
        button.setToolTipText(adata.name);
        button.setHorizontalTextPosition(SwingConstants.CENTER);
        button.setVerticalTextPosition(SwingConstants.BOTTOM);
        button.setEnabled(action.isEnabled());
        // Starts borderless; ButtonChangerListener adds an etched border only while the mouse is
        // over the button.
        button.setBorder(null);
        button.addActionListener(action);
        button.addMouseListener(action);
        button.addMouseListener(new ButtonChangerListener(button));

        // Only the first button's icon decides the size; a null icon at this point throws
        // NullPointerException in initDimensions.
        if (firstTime) {
            initDimensions(adata.icon);
            firstTime = false;
        }

        // Setting minimum, maximum and preferred to the same size keeps every button uniform
        // regardless of its own icon or text.
        button.setMinimumSize(buttonDim);
        button.setMaximumSize(buttonDim);
        button.setPreferredSize(buttonDim);

        ActionChangedListener listener = new ActionChangedListener(button);
        // Stored on the button so removeButton can find the exact listener to take off the action.
        button.putClientProperty(ActionChangedListener.class, listener);
        action.addPropertyChangeListener(listener);

        return addComponent(button);
    }

    private boolean firstTime = true;

    private void initDimensions(Icon icon) {
        if (getTextOnButtons())
        {
            FontMetrics fm = getFontMetrics(this.getFont());
            // A square of icon width plus one text line plus 8: a 16 px icon with font height 15
            // gives 39 by 39 buttons and a 44 by 44 minimum and preferred toolbar size.
            buttonDim = new Dimension(icon.getIconWidth() + fm.getHeight() + 8,
                    icon.getIconWidth() + fm.getHeight() + 8);
        } else {
            // Uses the icon height for both sides: a 16 px icon gives 24 by 24 buttons and a 29 by
            // 29 toolbar.
            buttonDim = new Dimension(icon.getIconHeight() + 8,
                    icon.getIconHeight() + 8);
        }

        // Replaces the 725 by 26 minimum and preferred size from init with one 5 px larger than a
        // button; the maximum from init is left as it was.
        this.setMinimumSize(new Dimension(buttonDim.width + 5, buttonDim.height + 5));
        this.setPreferredSize(new Dimension(buttonDim.width + 5, buttonDim.height + 5));
    }

    private class ButtonChangerListener extends MouseAdapter {

        JButton button;

        ButtonChangerListener(JButton button) {
            this.button = button;
        }

        public void mouseEntered(MouseEvent e) {
            button.setBorder(new EtchedBorder());
        }

        public void mouseExited(MouseEvent e) {
            button.setBorder(null);
        }
    }

    private class ActionChangedListener implements PropertyChangeListener {
        JButton button;

        ActionChangedListener(JButton b) {
            button = b;
        }

        /**
         * The names match the Swing Action keys NAME, SHORT_DESCRIPTION and SMALL_ICON plus the
         * enabled property; any other property only causes a repaint.
         */
        public void propertyChange(PropertyChangeEvent e) {
            String propertyName = e.getPropertyName();

            if (propertyName.equals("Name")) {
                String text = (String) e.getNewValue();
                button.setToolTipText(text);
            } else if (propertyName.equals("ShortDescription") &&
                    getTextOnButtons()) {
                String text = (String) e.getNewValue();
                button.setText(text);
            } else if (propertyName.equals("enabled")) {
                Boolean enabledState = (Boolean) e.getNewValue();
                button.setEnabled(enabledState.booleanValue());
                // Clears any hover border set by ButtonChangerListener whenever the enabled state
                // changes.
                button.setBorder(null);
            } else if (propertyName.equals("SmallIcon")) {
                Icon icon = (Icon) e.getNewValue();
                button.setIcon(icon);
                // Marks the layout invalid because the new icon may differ in size, though the
                // button keeps the fixed size from buttonDim.
                button.invalidate();
            }
            button.repaint();
        }
    }

    /**
     * addSeparator()
     * creates a spacer Component on the toolbar
     */
    public boolean addSeparator() {
        Separator sep = new Separator();
        add(sep,
                new GridBagConstraints2(getComponentCount(), 0, 1, 1, 0.01, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                20, 24));
        return true;
    }

    /**
     * A fixed 15 by 5 gap whose paint draws a dark and a light vertical line side by side to form
     * an etched divider.
     */
    public class Separator extends Component {

        Separator() {
        }

        public Dimension getMinimumSize() {
            return new Dimension(15, 5);
        }

        public Dimension getMaximumSize() {
            return new Dimension(15, 5);
        }

        public Dimension getPreferredSize() {
            return new Dimension(15, 5);
        }

        public void paint(Graphics g) {
            // buttonDim stays null until the first button is added, so separators placed before
            // that draw nothing.
            if (ADCToolBar.this.buttonDim == null)
                return;
            Color color = getBackground();
            g.setColor(color.darker());
            // With 24 px buttons the lines fall at x 28 and 29 and run 24 px down.
            g.drawLine(ADCToolBar.this.buttonDim.height + 4, 0, ADCToolBar.this.buttonDim.height + 4, ADCToolBar.this.buttonDim.height);

            g.setColor(color.brighter());
            g.drawLine(ADCToolBar.this.buttonDim.height + 5, 0, ADCToolBar.this.buttonDim.height + 5, ADCToolBar.this.buttonDim.height);
        }
    }

    /**
     * Sets up the toolbar's size and layout
     */
    protected void init() throws Exception {
        this.setPreferredSize(new Dimension(725, 26));
        this.setMinimumSize(new Dimension(725, 26));
        this.setMaximumSize(new Dimension(725, 40));
        this.setLayout(gridBagLayout);

        // Filler that takes up the remaining width of the toolbar
        // Must set layout of the toolbar before adding this component
        Component temp = new Component() {
        };
        this.add(temp, new GridBagConstraints2(100, 0, 1, 1, 100.0, 1.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 24));
    }

    public Insets getInsets() {
        // Reserves 3 px on every side around the buttons.
        return new Insets(3, 3, 3, 3);
    }
}
