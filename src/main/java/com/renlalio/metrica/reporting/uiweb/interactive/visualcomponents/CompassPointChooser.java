package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * CompassPointChooser is an extension of JPanel that allows the user
 * to select among eight compass positions using a set of JButtons
 * arranged like a compass rose. Selecting one of the buttons changes its
 * background colour to selectedColor.
 * 
 * <p>The style IDs of the given StyleMap identify the points; the
 * ID of the currently-selected button is returned by getSelectedPoint().
 */


public class CompassPointChooser extends JPanel {
    
    /**
     * The StyleMap must supply exactly this many styles, one per button.
     */
    public static final int COMPASS_POINT_COUNT = 8;
    
    /**
     * Every button added to the chooser, in creation order.
     */
    CompassPointJButton[] compassPointButtons = new CompassPointJButton[COMPASS_POINT_COUNT];
    
    /**
     * Keeps an eye on what element of the compassPointButtons array
     * to put the next added button in.
     */
    private int compassPointButtonCount;
    
    public static final int BUTTON_FONT_SIZE = 9;
    
    /**
     * Stores the style ID of the currently selected point.
     */
    int selectedPoint;
    private StyleMap styleMap;
    /**
     * The colour to be used as the background to indicate
     * that a button has been selected.
     */
    static final Color selectedColor = Color.gray;
    /**
     * The default background colour of the buttons.
     */
    private static Color defaultColor;
    
    /**
     * Constructor lays out the eight buttons around the edges
     * of the panel.
     */
    public CompassPointChooser(StyleMap styleMap, int originalChoice) {
        super();
        // Set before the buttons are built, because each button's constructor compares its ID
        // against it to decide whether to start highlighted.
        this.selectedPoint = originalChoice;
        this.styleMap = styleMap;
        // An exception here is thrown before any button exists, so no button slot is filled.
        if (styleMap.getStyles().length != COMPASS_POINT_COUNT) {
            throw new IndexOutOfBoundsException ("Class CompassPointChooser must be instantiated with a StyleMap object containing "+COMPASS_POINT_COUNT+" elements");
        }
        setLayout(new BorderLayout());
        JPanel northPanel = new JPanel(new BorderLayout());
        JPanel southPanel = new JPanel(new BorderLayout());
        // Style order runs clockwise from the top-left: 0..2 along the north row from west to
        // east, 3 on the east side, 4..6 along the south row from east to west, and 7 on the west
        // side.
        northPanel.add(
                (new CompassPointJButton (this, styleMap.getStyles()[0])), BorderLayout.WEST);
        northPanel.add(
                (new CompassPointJButton (this, styleMap.getStyles()[1])), BorderLayout.CENTER);
        northPanel.add(
                (new CompassPointJButton (this, styleMap.getStyles()[2])), BorderLayout.EAST);
        this.add(
                (new CompassPointJButton (this, styleMap.getStyles()[3])), BorderLayout.EAST);
        southPanel.add(
                (new CompassPointJButton (this, styleMap.getStyles()[4])), BorderLayout.EAST);
        southPanel.add(
                (new CompassPointJButton (this, styleMap.getStyles()[5])), BorderLayout.CENTER);
        southPanel.add(
                (new CompassPointJButton (this, styleMap.getStyles()[6])), BorderLayout.WEST);
        this.add(
                (new CompassPointJButton (this, styleMap.getStyles()[7])), BorderLayout.WEST);
        this.add(northPanel, BorderLayout.NORTH);
        this.add(southPanel, BorderLayout.SOUTH);
    }
    
    /**
     * Returns an int that indicates which button has been selected.
     * You can then use this int to get the corresponding UI text for
     * display on-screen.
     *
     */
    public int getSelectedPoint() {
        return this.selectedPoint;
    }
    
    /**
     * Allows you to set the selected compass point programmatically.
     * Throws IndexOutOfBoundsException if no button has the given ID.
     */
    public void setSelectedPoint(int compassPointID) {
        // Only a point with a button can be selected, so selectedPoint always names an existing
        // button.
        CompassPointJButton button = getCompassPointButton(compassPointID);
        if (button != null) {
            unselectButtons();
            button.setBackground(selectedColor);
            this.selectedPoint = compassPointID;
        }
        else {
            throw new IndexOutOfBoundsException (
            "A compass point with ID "+compassPointID+" could not be found");
        }
    }
    /**
     * Iterates through the compassPointButtons array until it finds
     * an element with a handle that matches compassPointID.
     */
    private CompassPointJButton getCompassPointButton(int compassPointID) {
        CompassPointJButton foundButton = null;
        for (int i = 0; i < compassPointButtons.length; i++) {
            CompassPointJButton compassPointButton = compassPointButtons[i];
            // Matches the button's label, which must be a style name of the StyleMap, to the
            // requested ID.
            if (getStyleMap().getStyleID(compassPointButton.getText()) == compassPointID) {
                foundButton = compassPointButton;
                break;
            }
        }
        return foundButton;
    }

    public StyleMap getStyleMap() {
        return styleMap;
    }

    /**
     * A JButton that registers itself with its CompassPointChooser
     * and selects its own point when pressed.
     */
    static class CompassPointJButton extends JButton {
        
        final CompassPointChooser chooser;
        
        /**
         * Each button stores itself in the chooser's next free slot, so array index equals style
         * index. A ninth button would overflow the eight-slot array.
         */
        CompassPointJButton (final CompassPointChooser chooser, final String buttonText) {
            super (buttonText);
            this.chooser = chooser;
            // Add this button to the instance array
            // of buttons belonging to the CompassPointChooser instance:
            chooser.compassPointButtons[chooser.compassPointButtonCount++] = this;
            // Grab the default button background colour for reference:
            if (defaultColor == null) {
                // defaultColor is static, so every chooser uses the background of the very first
                // button ever created.
                defaultColor = getBackground();
            }
            final Font font = getFont();
            // Keeps the font's name and style and shrinks it to BUTTON_FONT_SIZE points.
            setFont(new Font (font.getFontName(), font.getStyle(), BUTTON_FONT_SIZE));
            if (chooser.getStyleMap().getStyleID(buttonText) == chooser.getSelectedPoint()) {
                setBackground (selectedColor);
            }
            
            // Now add an actionListener (all buttons get the same listener logic):
            addActionListener(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // Updates selectedPoint directly rather than through setSelectedPoint,
                            // then clears the old highlight before marking this button.
                            chooser.selectedPoint = chooser.getStyleMap().getStyleID(buttonText);
                            chooser.unselectButtons();
                            setBackground (selectedColor);
                        }
                    });
        }        
    }

    /**
     * Gives every selected button the default background colour
     * again, ready for one of 'em to be selected.
     */
    final void unselectButtons() {
        // Only buttons showing selectedColor are touched, so other custom backgrounds survive.
        for (int i = 0; i < compassPointButtons.length; i++) {
            CompassPointJButton compassPointJButton = compassPointButtons[i];
            if (compassPointJButton.getBackground().equals(selectedColor)) {
                compassPointJButton.setBackground(defaultColor);
            }
        }
    }
}
