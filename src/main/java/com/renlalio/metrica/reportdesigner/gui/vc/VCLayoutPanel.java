/*
 * Provides two editable combo boxes for a component's width percentage and aspect-ratio
 * percentage, preset from a VCButton's current values. The constructor builds the grid layout,
 * replaces the placeholder labels with translated text and then fills the lists. The getters parse
 * whatever is typed or selected and clamp it into fixed bounds. For table buttons the aspect-ratio
 * row is hidden and the panel height is halved.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The layout panel for a value/chart component
 */
public class VCLayoutPanel
	extends JPanel
{
    public static final int WIDTH_MINIMUM = 10;
    public static final int WIDTH_MAXIMUM = 100;
    public static final int ASPECT_RATIO_MINIMUM = 10;
    public static final int ASPECT_RATIO_MAXIMUM = 1000;
    
    /**
     * Fallbacks used when the combo box text does not parse as an integer.
     */
    private static final String DEFAULT_WIDTH = "100";
    private static final String DEFAULT_ASPECT_RATIO = "250";
    
    private JLabel widthPecentageLabel = new JLabel();
    private JLabel aspectRatioPercentageLabel = new JLabel();
    private JComboBox widthPercentageComboBox = new JComboBox();
    private JComboBox aspectRatioPercentageComboBox = new JComboBox();

    /**
     * Preset choices; because both boxes are editable, other values can still be typed.
     */
    private String[] widthValues = {"10", "20", "30", "40", "50", "60", "70", "80", "90", "100"};
    private String[] aspectRatioValues = {"50", "100", "150", "200", "250", "300", "400", "500", "600", "700", "800", "900", "1000"};

    private VCButton button;
    
    public VCLayoutPanel(VCButton button)
    {
        this.button = button;
        
    	// initialize this instance
    	try
        {
    		// Order matters: setLabelText overwrites the placeholder texts set in jbInit, and
    		// setLists may shrink the size jbInit sets. Any exception is printed, and the panel is
    		// still named and returned, possibly only partly built.
    		jbInit();
            setLabelText();
            setLists();
	    }
	    catch (Exception exception)
        {
	        exception.printStackTrace();
	    }
        UtilFactory.nameComponent(this, getClass().getName());
    }

    /**
     * Gets the width percentage given for the component.
     * If the percentage is less then minimum or greater then maximum then
     *   returns the corresponding bound.
     */
    public int getWidthPercentage()
    {
        // The selected item is the typed or chosen text. Non-numeric or empty input gives the
        // default width. Out-of-range values are clamped, e.g. 150 gives 100 and 5 gives
        // 10.
        int value;
        try
        {
            value = new Integer((String)widthPercentageComboBox.getSelectedItem()).intValue();
        }
        catch (NumberFormatException e)
        {
            value = new Integer(DEFAULT_WIDTH).intValue();
        }
        if (value > WIDTH_MAXIMUM)
        {
            value = WIDTH_MAXIMUM;
        }
        else if (value < WIDTH_MINIMUM)
        {
            value = WIDTH_MINIMUM;
        }
        return value;
    }

    /**
     * Gets the aspect ratio percentage given for the component.
     */
    public int getAspectRatioPercentage()
    {
        int value;
        try
        {
            // As with width, unparseable or empty text falls back to the default, here 250, and
            // the result is clamped: 1200 gives 1000, 5 gives 10, and 300 stays 300.
            value = new Integer((String)aspectRatioPercentageComboBox.getSelectedItem()).intValue();
        }
        catch (NumberFormatException e)
        {
            value = new Integer(DEFAULT_ASPECT_RATIO).intValue();
        }
        if (value > ASPECT_RATIO_MAXIMUM)
        {
            value = ASPECT_RATIO_MAXIMUM;
        }
        else if (value < ASPECT_RATIO_MINIMUM)
        {
            value = ASPECT_RATIO_MINIMUM;
        }
        return value;
    }
    
    private void jbInit() throws Exception
    {
        widthPecentageLabel.setText("Width percentage:");
        // gridBagLayout1 is declared at the end of the class, but its initializer runs before the
        // constructor body, so it is already set here.
        this.setLayout(gridBagLayout1);
        aspectRatioPercentageLabel.setText("Aspect ratio percentage:");
        widthPercentageComboBox.setEditable(true);
        aspectRatioPercentageComboBox.setEditable(true);
        // 264 by 94 pixels holds both rows; setLists halves the height for tables.
        this.setMinimumSize(new Dimension(264, 94));
        this.setPreferredSize(new Dimension(264, 94));
        this.add(widthPecentageLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 6, 6, 6), 0, 0));
        this.add(aspectRatioPercentageLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 6, 16, 6), 0, 0));
        // Column 1 takes all extra horizontal space (weight 1.0), and each box gets 20 extra
        // pixels of internal width.
        this.add(widthPercentageComboBox, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 20, 0));
        this.add(aspectRatioPercentageComboBox, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 16, 6), 20, 0));
    }

    private void setLists()
    {
        // set width list
        int perWidth = button.getPercentWidth();
        for (int i = 0; i < widthValues.length; i++)
        {
            widthPercentageComboBox.addItem(widthValues[i]);
        }
        // The button's current width is selected as text; because the box is editable, a value not
        // in the list, such as 35, still becomes the selection.
        widthPercentageComboBox.setSelectedItem(new Integer(perWidth).toString());

        // set aspect ratio list if it is not the table
        if (!(button instanceof VCTableButton))
        {
            int perAspectRatio = button.getPercentAspectRatio();
            for (int i = 0; i < aspectRatioValues.length; i++)
            {
                aspectRatioPercentageComboBox.addItem(aspectRatioValues[i]);
            }
            aspectRatioPercentageComboBox.setSelectedItem(new Integer(perAspectRatio).toString());
        }
        else
        {
            // For tables the aspect-ratio list stays empty, so getAspectRatioPercentage would fall
            // back to the default 250.
            aspectRatioPercentageComboBox.setVisible(false);
            aspectRatioPercentageLabel.setVisible(false);

            // halve the height when only the width row is shown
            Dimension min = getMinimumSize();
            // Example: the 264 by 94 minimum becomes 264 by 47, since integer division drops the
            // odd remainder.
            Dimension size = new Dimension ((int)min.getWidth(), (int)min.getHeight()/2);
            this.setMinimumSize(size);
            this.setPreferredSize(size);
        }
    }

    private void setLabelText()
    {
        widthPecentageLabel.setText(TranslatorHelper.getMessage("reportdesigner_component_layout_label_width"));
        aspectRatioPercentageLabel.setText(TranslatorHelper.getMessage("reportdesigner_component_layout_label_aspect_ratio"));
    }

    //Variables declaration
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    //Variables declaration end
}
