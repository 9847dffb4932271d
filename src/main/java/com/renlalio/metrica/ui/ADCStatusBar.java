package com.renlalio.metrica.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.SoftBevelBorder;

/**
 * A generic status bar implementation
 *
 */
public class ADCStatusBar extends JPanel {

    /**
     * Always child 0, added by init, so status fields start at child 1.
     */
    private JLabel adcIcon = new JLabel();

    private GridBagLayout gridBagLayout = new GridBagLayout();

    //used to remember whether or not a stretching component has been added yet
    private boolean stretchSet = false;

    public ADCStatusBar() {
        // An exception from init is only printed. The bar is then left without its layout or logo.
        try {
            init();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the component at the given index
     * @param i the index of the component
     * @return the component at the given index, or null if there is none
     */
    // NOTE: The first component is the logo icon, so it is skipped
    public Component getComponentByIndex(int i) {
        Component comp = null;

        // Field i maps to child i+1 to skip the logo. Field 0 gives child 1, and an out-of-range
        // field gives null.
        if (i + 1 < this.getComponentCount()) {
            comp = this.getComponents()[i + 1];
        }

        return comp;
    }

    /**
     * Sets the text of the given status field
     * @param field the status field to set the text of
     * @param text the text to show in the field
     */
    public void setText(int field, String text) {
        Component comp = getComponentByIndex(field);
        // Out-of-range fields and components other than text fields are silently ignored.
        if ((comp != null) && (comp instanceof JTextField)) {
            ((JTextField) comp).setText(text);
        }
    }

    public boolean addComponent(Component comp) {
        return addComponent(comp, false);
    }

    /**
     * Only the first stretch request gets fill BOTH and weight 100, so it takes nearly all spare
     * width. Every component added after it is anchored east.
     */
    public boolean addComponent(Component comp, boolean stretch) {
        int fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.WEST;
        double weightx = 0.01;

        if (stretchSet) {
            fill = GridBagConstraints.NONE;
            anchor = GridBagConstraints.EAST;
        }

        if (stretch && !stretchSet) {
            fill = GridBagConstraints.BOTH;
            anchor = GridBagConstraints.WEST;
            stretchSet = true;
            weightx = 100.0;
        }

        // The column is the current component count, so components run left to right in the order
        // added.
        add(comp,
            new GridBagConstraints2(getComponentCount(), 0, 1, 1, weightx, 1.0,
            anchor, fill, new Insets(0, 0, 0, 0),
            2, 24));

        return true;
    }

    /**
     * Adds a text field to the status bar
     * @param size the size of the text field
     */
    public boolean addTextField(int size) {
        return addTextField(size, false);
    }

    public boolean addTextField(int size, boolean stretchable) {
        JTextField status = new JTextField();
        // Minimum width is 10 px per column, so size 20 gives 200 px.
        status.setMinimumSize(new Dimension(size * 10, 10));
        status.setMargin(new Insets(1, 1, 1, 1));
        status.setBackground(this.getBackground());
        status.setEditable(false);
        status.setColumns(size);
        status.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        status.setDoubleBuffered(true);
        return addComponent(status, stretchable);
    }

    /**
     * Sets up the layout and adds the logo icon
     */
    protected void init() throws Exception {
        this.setPreferredSize(new Dimension(725, 26));
        this.setMinimumSize(new Dimension(725, 26));
        this.setLayout(gridBagLayout);

        adcIcon.setIcon(new ImageIcon(ADCStatusBar.class.getResource("ibm.gif")));
        addComponent(adcIcon, false);
    }

    public Insets getInsets() {
        return new Insets(1, 1, 0, 1);
    }
}
