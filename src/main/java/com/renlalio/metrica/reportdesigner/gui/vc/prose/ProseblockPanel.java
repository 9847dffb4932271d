/*
 * Swing panel with a title field and a larger body field, both LabelComponentFields, laid out in a
 * two-row grid. Document listeners push every edit in either field straight into the
 * ProseblockModel, so the model holds what was last typed. update() goes the other way and loads
 * the model's title and body into the fields. The model may be null, as in the test main method;
 * the listeners then write nothing and the fields are built without a report definition.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.prose;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.reportdesigner.gui.LabelComponentField;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ProseblockPanel extends javax.swing.JPanel
{

	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JLabel titleLabel = new JLabel();
	private LabelComponentField titleTextField;
	private JLabel bodyLabel = new JLabel();
	private LabelComponentField bodyTextArea;
	/**
	 * Shared with the owning ProseblockItem, which creates it; null turns the listener writes into
	 * no-ops.
	 */
	private ProseblockModel model;

	/**
	 * Default constructor.
	 */
	public ProseblockPanel()
	{
		// Delegates with a null model, giving a panel whose edits reach no model.
		this(null);
	}

	/**
	 * Construct the panel
	 */
	public ProseblockPanel(ProseblockModel model)
	{
		this.model = model;

		// Passed unchanged to both fields as their style list; the entries are placed by index 0
		// to 4.
		ArrayList validStyles = new ArrayList();
		validStyles.add(0, new Boolean(false));
		validStyles.add(1, new Boolean(true));
		validStyles.add(2, new Boolean(false));
		validStyles.add(3, new Boolean(true));
		validStyles.add(4, new Boolean(false));
		titleTextField = new LabelComponentField(model != null ? model.getReportDefinition() : null, null, true, validStyles);
		bodyTextArea = new LabelComponentField(model != null ? model.getReportDefinition() : null, null, true, validStyles, 30);

		// A failure while laying out is printed and swallowed, so construction goes on and the
		// listeners are still attached.
		try
		{
			jbInit();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Attaching listeners after jbInit keeps its setText("") calls from reaching the model.
		setDocumentListeners();
		ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile("report.htm#Adding_Free_Text.htm"));
		UtilFactory.nameComponent(this, this.getClass().getName());
	}

	/**
	 * Set the document listeners for the components.
	 */
	private void setDocumentListeners()
	{
		titleTextField.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				update(e);
			}

			public void removeUpdate(DocumentEvent e)
			{
				update(e);
			}

			public void changedUpdate(DocumentEvent e)
			{
				update(e);
			}

			// Each insert, remove or attribute change replaces the model's title with the field's
			// whole current label component, not just the change.
			private void update(DocumentEvent e)
			{
				if (model != null)
					model.setTitle(titleTextField.getLabelComponent());
			}
		});

		bodyTextArea.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				update(e);
			}

			public void removeUpdate(DocumentEvent e)
			{
				update(e);
			}

			public void changedUpdate(DocumentEvent e)
			{
				update(e);
			}

			private void update(DocumentEvent e)
			{
				if (model != null)
					model.setBody(bodyTextArea.getLabelComponent());
			}
		});
	}

	/**
	 * Called from ProseblockItem.getPanel each time the panel is fetched, and it reads the model
	 * directly, so the panel must have been built with a non-null model.
	 */
	public void update()
	{
		titleTextField.setLabelComponent(model.getTitle());
		bodyTextArea.setLabelComponent(model.getBody());
	}


	/**
	 * Main method used ONLY for testing purposes.
	 */
	public static void main(String[] args)
	{
		// If the system look and feel cannot be set, the error is printed and the default look
		// stays.
		try
		{
			javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		JFrame frame = new JFrame("Layout Test");
		// With a null model the frame only shows the layout; typing updates nothing.
		ProseblockPanel panel = new ProseblockPanel(null);
		frame.getContentPane().add(panel);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

	/**
	 * Component initialization.
	 * 
	 * @throws Exception
	 */
	// *****************************************************************************
	private void jbInit() throws Exception
	// *****************************************************************************
	{
		titleLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_freetext_title"));
		this.setLayout(gridBagLayout1);
		titleTextField.setMaximumSize(new Dimension(7, 21));
		titleTextField.setText("");
		titleTextField.setPreferredSize(new Dimension(7, 21));
		titleTextField.setName(getClass().getName() + "_LabelComponentField_titleTextField");
		bodyLabel.setDisplayedMnemonic('0');
		bodyLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_freetext_body"));
		bodyTextArea.setMaximumSize(new Dimension(14, 21));
		bodyTextArea.setText("");
		bodyTextArea.setPreferredSize(new Dimension(14, 21));
		bodyTextArea.setName(getClass().getName() + "_LabelComponentField_bodyTextArea");
		this.setBorder(BorderFactory.createRaisedBevelBorder());
		this.setMinimumSize(new Dimension(400, 300));
		this.setPreferredSize(new Dimension(400, 300));
		// Labels sit in column 0 and fields in column 1. Row weights are the largest in each row:
		// 0.03 for the title row and 0.95 for the body row, so of 98 extra pixels of height about
		// 3 go to the title row and 95 to the body.
		this.add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.03, 0.03, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(20, 20, 10, 10), 0, 0));
		this.add(titleTextField, new GridBagConstraints(1, 0, 1, 1, 0.9, 0.03, GridBagConstraints.NORTHEAST,
				GridBagConstraints.HORIZONTAL, new Insets(20, 10, 10, 20), 0, 0));
		this.add(bodyLabel, new GridBagConstraints(0, 1, 1, 1, 0.05, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(10, 20, 20, 10), 0, 0));
		this.add(bodyTextArea, new GridBagConstraints(1, 1, 1, 1, 0.9, 0.95, GridBagConstraints.SOUTHEAST,
				GridBagConstraints.BOTH, new Insets(10, 10, 20, 20), 0, 0));
	}
}
