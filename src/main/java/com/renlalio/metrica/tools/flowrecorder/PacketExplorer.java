/*
 * Shows a packet's raw bytes in a window as space-separated values, eight to a row, in a number
 * format the user picks from a combo box. The constructor stores the bytes, builds the widgets,
 * wraps every byte in a PacketDisplayValue built with one shared PacketDisplayFormat, and renders
 * the text. Picking another format changes only that shared format object and then re-renders, so
 * all values switch together. Setup failures are shown through ADCApp.showException rather than
 * thrown.
 */
package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCMainFrame;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class PacketExplorer extends ADCMainFrame
{
	/**
	 * These codes equal the positions of the matching labels in the combo box list below.
	 */
	private static final int FMT_ASCII	= 0;
	private static final int FMT_BIN	= 1;
	private static final int FMT_OCT	= 2;
	private static final int FMT_DEC	= 3;
	private static final int FMT_HEX	= 4;

	private static final String FMT_ASCII_TXT 	= "ASCII";
	private static final String FMT_BIN_TXT	 	= "Binary";
	private static final String FMT_OCT_TXT 	= "Octal";
	private static final String FMT_DEC_TXT 	= "Decimal";
	private static final String FMT_HEX_TXT 	= "Hexadecimal";

	private JTextArea myTextArea;
	private JComboBox myFmtCombo;
	private JLabel myStatusBar;

	private byte[] data;
	private PacketDisplayFormat byteFormat;
	/**
	 * One PacketDisplayValue per byte of data, in the same order.
	 */
	private ArrayList byteValues;

	public PacketExplorer(byte[] data)
	{
		super("PACKET");

		try
		{
			this.data = data;
			// Order matters: displayData writes to myTextArea, which initUI creates, and reads
			// byteValues, which convertData fills.
			initUI();
			convertData();
			displayData();
		}
		catch(Exception ex)
		{
			ADCApp.showException(this, ex);
		}
	}

	private final void initUI()
	{
		setIconImage(RecorderApp.getImage("ibm.gif").getImage());
		setSize(new Dimension(400, 600));

		// The inherited status bar is hidden, and myStatusBar below takes its place inside the
		// work area.
		statusBar.setVisible(false);

		JPanel display = new JPanel();
		display.setLayout(new GridBagLayout());

		myFmtCombo = new JComboBox(new String[]
		{
			FMT_ASCII_TXT, FMT_BIN_TXT, FMT_OCT_TXT, FMT_DEC_TXT, FMT_HEX_TXT
		});
		// Binary is preselected to agree with the format convertData sets, so the first render
		// matches the combo.
		myFmtCombo.setSelectedIndex(FMT_BIN);
		myFmtCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				JComboBox ds = (JComboBox)ev.getSource();
				String sel = (String)ds.getSelectedItem();

				// The selection is matched by label text, so a renamed label must be changed both
				// in the list and in these tests.
				if (sel.equals(FMT_ASCII_TXT))
				{
					byteFormat.setFormat(FMT_ASCII);
					displayData();

				}
				else if (sel.equals(FMT_BIN_TXT))
				{
					byteFormat.setFormat(FMT_BIN);
					displayData();
				}
				else if (sel.equals(FMT_OCT_TXT))
				{
					byteFormat.setFormat(FMT_OCT);
					displayData();
				}
				else if (sel.equals(FMT_DEC_TXT))
				{
					byteFormat.setFormat(FMT_DEC);
					displayData();
				}
				else if (sel.equals(FMT_HEX_TXT))
				{
					byteFormat.setFormat(FMT_HEX);
					displayData();
				}
			}
		});
		display.add(myFmtCombo, new GridBagConstraints2(0,0,1,1,0.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0), 1, 1));

		myTextArea = new JTextArea();
		myStatusBar = new JLabel("Ready");
		myTextArea.setFont(new Font("Courier", Font.BOLD, 12));
		myStatusBar.setFont(new Font("SansSerif", Font.PLAIN, 12));

		// The text area gets nearly all the weight, so it takes up any extra window space.
		display.add(new JScrollPane(myTextArea),
			new GridBagConstraints2(0,1,1,1,100.0,100.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 1, 1));
		display.add(myStatusBar,
			new GridBagConstraints2(0,2,1,2,100.0,2.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(2, 0, 2, 0), 1, 1));

		addWorkArea(display);
	}

	private void convertData()
	{
		int size = data.length;
		byteFormat = new PacketDisplayFormat();
		byteValues = new ArrayList();

		for (int i = 0; i < size; i++)
			byteValues.add(new PacketDisplayValue(byteFormat, data[i]));

		byteFormat.setFormat(FMT_BIN);
	}

	public void displayData()
	{
		StringBuffer out = new StringBuffer();
		PacketDisplayValue val = null;
		int i;
		int curPos = 0;

		for (i = 0; i < byteValues.size(); i++)
		{
			// Each value is followed by a space, so every row ends with a space before its
			// newline. For example, 10 bytes give one row of 8 and a second row of 2, with no
			// final newline.
			out.append(((PacketDisplayValue)byteValues.get(i)).toString()).append(' ');
			curPos++;

			// eight values per line
			if (curPos >= 8)
			{
				curPos = 0;
				out.append('\n');
			}
		}

		myTextArea.setText(out.toString());
	}

	protected void processWindowEvent(WindowEvent ev)
	{
		if (ev.getID() == WindowEvent.WINDOW_CLOSING)
			dispose();
	}

}
