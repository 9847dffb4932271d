/*
 * Lays out the common report settings form (title, help, component style, global style and page
 * pixel width) and binds it to a VCCommonPanelModel. The three combo boxes use the model's
 * ComboBoxModels directly, so choosing an item writes straight into the report representation; the
 * two text fields are handed to the model in myInit, which fills them and attaches listeners that
 * copy each edit back. The constructor creates the title field and combo boxes, then lays
 * everything out in jbInit, then sets translated labels and binds the fields; jbInit depends on
 * those components already existing. refresh reloads both text fields from the model.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.LabelComponentField;
import com.renlalio.metrica.reportdesigner.gui.Refreshable;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VCCommonPanel extends JPanel implements Refreshable
{
    /**
     * Fixed English message for a report whose selected style cannot be resolved, unlike the field
     * labels, which are translated in myInit.
     */
    private static final String STYLE_ERROR_HEADER = "Missing Stylesheet Error";
    private static final String STYLE_ERROR = "The style that was used to create this report is missing.\nPlease re-install it onto the system to use this report correctly.\nAlternatively, please choose a different style for the report.";
    private JLabel titleLabel = new JLabel();
    private JLabel helpLabel = new JLabel();
    private JLabel styleLabel = new JLabel();
    private JLabel globalStyleLabel = new JLabel();
    private JLabel pixelWidthLabel = new JLabel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JTextField helpTextField = new JTextField();
    /**
     * Created in the constructor rather than at declaration because it needs the model's report
     * definition.
     */
    private LabelComponentField titleTextField; 

    JComboBox styleComboBox;
    JComboBox globalStyleComboBox;
    JComboBox pixelWidthComboBox;
    
    private VCCommonPanelModel model;

    /**
     * Constructs new panel backed by the given model
     *
     * @param   model
     */
    public VCCommonPanel(VCCommonPanelModel model)
    {
        this.model = model;

        // option flags for the title field
        ArrayList l = new ArrayList();    	
		// Five positional option flags for LabelComponentField; their meaning is defined by that
		// class, so index and order must be kept.
		l.add(0,new Boolean(false));
        l.add(1,new Boolean(false));
        l.add(2,new Boolean(true));
        l.add(3,new Boolean(true));

        l.add(4,new Boolean(false));
        
         
        titleTextField = new LabelComponentField(model.getReportDefinition(),null,true, l);
        
        // Only alert the user once per instance
        if(null == model.getStyleComboBoxModel().getSelectedItem()) {
            // A null selection means StyleComboBoxModel found no StyleData for the report; the
            // modal dialog blocks the constructor until dismissed, before the panel is shown.
            JOptionPane.showMessageDialog(this, STYLE_ERROR, STYLE_ERROR_HEADER, JOptionPane.WARNING_MESSAGE);
        }

        // Each combo box shares the model's ComboBoxModel, so what it displays and selects is read
        // from and written to the report representation itself.
        styleComboBox = new JComboBox(model.getStyleComboBoxModel());
        globalStyleComboBox = new JComboBox(model.getGlobalStyleComboBoxModel());
        pixelWidthComboBox = new JComboBox(model.getPixelWidthComboBoxModel());
        
        // A layout failure is only printed; myInit and naming still run, so the panel can appear
        // partly laid out.
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Must follow jbInit so the translated texts replace the placeholder labels set there.
        myInit();

        UtilFactory.nameComponent(this, getClass().getName());

    }


    /**
     * component initialization
     */
    void jbInit()
        throws Exception
    {
        // Placeholder English label, replaced by the translated text in myInit.
        titleLabel.setText("Title");


        // Grid: row 0 holds the title label and field, row 1 the help label and field, both fields
        // spanning columns 1 to 5; row 2 holds style, global style and pixel width pairs in
        // columns 0-1, 2-3 and 4-5.
        this.setLayout(gridBagLayout1);
        helpLabel.setText("Help");
        styleLabel.setText("Style");
        globalStyleLabel.setText("Global Style");
        pixelWidthLabel.setText("Pixel width");
        this.add(titleLabel,
                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
        // An ipadx of 477 adds 477 pixels to the title field's minimum width, which largely sets
        // how wide the whole panel wants to be.
        this.add(titleTextField,
                 new GridBagConstraints(1, 0, 5, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(10, 10, 0, 10), 477, 0));
        this.add(helpTextField,
                 new GridBagConstraints(1, 1, 5, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(10, 10, 0, 10), 0, 0));
        this.add(helpLabel,
                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
        this.add(styleLabel,
                 new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(10, 10, 10, 0), 0, 0));
        this.add(styleComboBox,
                 new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(10, 10, 10, 0), 0, 0));
        this.add(pixelWidthComboBox,
                 new GridBagConstraints(5, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(10, 10, 10, 10), 0, 0));
        this.add(globalStyleComboBox,
                 new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(10, 10, 10, 0), 0, 0));
        this.add(pixelWidthLabel,
                 new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(10, 25, 10, 0), 0, 0));
        // Left inset of 25, as for the pixel width label, separates this label from the combo box
        // before it.
        this.add(globalStyleLabel,
                 new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(10, 25, 10, 0), 0, 0));
    }


    void myInit()
    {
    	titleLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_report_title"));
    	helpLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_help"));
    	styleLabel.setText(TranslatorHelper.getMessage("reportdesigner_db_componentstyle"));
    	globalStyleLabel.setText(TranslatorHelper.getMessage("reportdesigner_db_globalstyle"));
    	pixelWidthLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_page_width"));

        // Binding happens after layout: the model fills each field with the current value, then
        // attaches the listener that writes edits back.
        this.model.setHelpTextField(helpTextField);
        this.model.setTitleTextField(titleTextField);
    }

    public void refresh() {
        // setText fires the field's document listener, so reloading also writes the same help text
        // back into the report representation.
        helpTextField.setText(model.getHelp());
        titleTextField.setLabelComponent(model.getTitle());
    }
}
