package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits the play fields of DefaultConfig (target host and port, packets per second, real-time and
 * continuous replay) as the user types, and lists the packets of the store.
 */
public class PlaySettingsPanel extends JPanel
	implements DocumentListener, ActionListener
{
	private JTextField targetHost = new JTextField();
	private JTextField targetPort = new JTextField();
	private JTextField packetRate = new JTextField();
	private JCheckBox realtime = new JCheckBox("Replay at recorded times");
	private JCheckBox continuous = new JCheckBox("Replay continuously");
	private PacketStoreTable storeTable = null;

	public PlaySettingsPanel(PacketStore store)
	{
		this.storeTable = new PacketStoreTable(store);

		initUI();
	}

	public final void initUI()
	{
		setLayout(new GridBagLayout());
		setBorder(new TitledBorder("Packet Play Settings"));

		add(new JLabel("Target Host:"), new GridBagConstraints2(0,0,1,1,50.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
		add(targetHost, new GridBagConstraints2(1,0,1,1,80.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
		add(new JLabel("Target Port:"), new GridBagConstraints2(2,0,1,1,50.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
		add(targetPort, new GridBagConstraints2(3,0,1,1,80.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

		add(new JLabel("Packets per second:"), new GridBagConstraints2(0,1,1,1,50.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
		add(packetRate, new GridBagConstraints2(1,1,1,1,80.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
		add(realtime, new GridBagConstraints2(2,1,1,1,50.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
		add(continuous, new GridBagConstraints2(3,1,1,1,80.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

		add(new JScrollPane(storeTable), new GridBagConstraints2(0,2,4,1,100.0,100.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 1, 1));

		// The documents are replaced before listeners attach, as in the other settings panels.
		targetPort.setDocument(new NumberDocument());
		packetRate.setDocument(new NumberDocument());

		loadData();
		attachListeners();
	}

	/**
	 * The values are read before any field is set: each text change writes all the fields back
	 * to DefaultConfig, so the fields not yet loaded would overwrite theirs.
	 */
	public final void loadData()
	{
		String host = DefaultConfig.targetHost + "";
		String port = DefaultConfig.targetPort + "";
		String rate = DefaultConfig.packetRate + "";
		realtime.setSelected(DefaultConfig.replayRealtime);
		continuous.setSelected(DefaultConfig.replayContinuous);
		targetHost.setText(host);
		targetPort.setText(port);
		packetRate.setText(rate);
	}

	public final void attachListeners()
	{
		targetHost.getDocument().addDocumentListener(this);
		targetPort.getDocument().addDocumentListener(this);
		packetRate.getDocument().addDocumentListener(this);
		targetHost.addActionListener(this);
		targetPort.addActionListener(this);
		packetRate.addActionListener(this);
		realtime.addActionListener(this);
		continuous.addActionListener(this);
	}

	/**
	 * Affects only the settings. The table keeps its state.
	 */
	public final void setEnabled(boolean state)
	{
		targetHost.setEnabled(state);
		targetPort.setEnabled(state);
		packetRate.setEnabled(state);
		realtime.setEnabled(state);
		continuous.setEnabled(state);
	}

	public final void updateData()
	{
		DefaultConfig.replayRealtime = realtime.isSelected();
		DefaultConfig.replayContinuous = continuous.isSelected();
		try
		{
			DefaultConfig.targetHost = targetHost.getText();
			DefaultConfig.targetPort = Integer.parseInt(targetPort.getText());
		}
		catch(Exception ex)
		{
		}
		try
		{
			DefaultConfig.packetRate = Integer.parseInt(packetRate.getText());
		}
		catch(Exception ex)
		{
		}
	}

	public void insertUpdate(DocumentEvent ev)
	{
		targetHost.postActionEvent();
	}

	public void removeUpdate(DocumentEvent ev)
	{
		targetHost.postActionEvent();
	}

	public void changedUpdate(DocumentEvent ev)
	{
	}

	public void actionPerformed(ActionEvent ev)
	{
		updateData();
	}
}
