/*
 * Panel with a port field and a table of recorded packets. Every edit of the port text posts an
 * action event, and the handler parses the text into DefaultConfig.sourcePort, so the setting
 * follows the field as it is typed.
 */
package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RecordSettingsPanel extends JPanel
	implements DocumentListener, ActionListener
{
	private JTextField sourcePort = new JTextField();
	private PacketStoreTable storeTable = null;

	public RecordSettingsPanel(PacketStore store)
	{
		this.storeTable = new PacketStoreTable(store);

		initUI();
	}

	public final void initUI()
	{
		setLayout(new GridBagLayout());
		setBorder(new TitledBorder("Packet Record Settings"));

		add(new JLabel("Listen on port:"), new GridBagConstraints2(0,0,1,1,50.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0), 1, 1));
		add(sourcePort, new GridBagConstraints2(1,0,1,1,80.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0), 1, 1));

		add(new JScrollPane(storeTable), new GridBagConstraints2(0,1,2,1,100.0,100.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(5, 5, 5, 5), 1, 1));

		// The document is replaced before loadData, so the initial text goes into the new
		// document.
		sourcePort.setDocument(new NumberDocument());

		loadData();
		// Listeners are attached after loading, so setting the initial text does not trigger a
		// write back.
		attachListeners();
	}

	public final void loadData()
	{
		sourcePort.setText(DefaultConfig.sourcePort + "");
	}

	public final void attachListeners()
	{
		sourcePort.getDocument().addDocumentListener(this);
		sourcePort.addActionListener(this);
	}

	/**
	 * Only the port field is toggled; the table is left as it is.
	 */
	public final void setEnabled(boolean state)
	{
		sourcePort.setEnabled(state);
	}

	public final void updateData()
	{
		try
		{
			// Text that cannot be parsed, such as an empty field after all digits are deleted,
			// leaves the previous port in place.
			DefaultConfig.sourcePort = Integer.parseInt(sourcePort.getText());
		}
		catch(Exception ex)
		{
		}
	}

	public void insertUpdate(DocumentEvent ev)
	{
		sourcePort.postActionEvent();
	}

	public void removeUpdate(DocumentEvent ev)
	{
		sourcePort.postActionEvent();
	}

	public void changedUpdate(DocumentEvent ev)
	{
	}

	public void actionPerformed(ActionEvent ev)
	{
		updateData();
	}
}
