package com.renlalio.metrica.tools.flowrecorder;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;

/**
 * Lists the packets of a PacketStore: id, time received, source and size. A click on a heading
 * sorts by that column (again: the other way round); a double click on a row shows the packet in a
 * PacketExplorer.
 */
public class PacketStoreTable extends JTable
{
	private static final String[] HEADINGS = { "Id", "Received", "Source", "Size" };

	private PacketStore store;
	private StoreModel model = new StoreModel();

	/** Sorters, one per column */
	private final DataComparator[] sorters = {
		new LongComparator(0),
		new DateComparator(1),
		new StringComparator(2),
		new LongComparator(3)
	};
	private int sortCol = 0;

	public PacketStoreTable(PacketStore store)
	{
		this.store = store;
		setModel(model);
		store.addChangeListener(model);
		model.reload();

		getTableHeader().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent ev)
			{
				model.sort(convertColumnIndexToModel(getColumnModel().getColumnIndexAtX(ev.getX())));
			}
		});
		addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent ev)
			{
				int row = rowAtPoint(ev.getPoint());
				if (ev.getClickCount() == 2 && row >= 0)
					new PacketExplorer(model.getEntry(row).getData()).setVisible(true);
			}
		});
	}

	class StoreModel extends AbstractTableModel implements ChangeListener
	{
		private PacketEntry[] entries = new PacketEntry[0];
		private SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy HH:mm:ss.SSS");

		final void reload()
		{
			entries = store.getPackets();
			Arrays.sort(entries, sorters[sortCol]);
			fireTableDataChanged();
		}

		final void sort(int col)
		{
			if (col < 0)
				return;
			if (col == sortCol)
				sorters[col].toggle();
			else
				sorters[col].reset();
			sortCol = col;
			reload();
		}

		final PacketEntry getEntry(int row)
		{
			return entries[row];
		}

		/** The store changes on the recording thread: the table is told on the event thread. */
		public void stateChanged(ChangeEvent ev)
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					reload();
				}
			});
		}

		public int getColumnCount()
		{
			return HEADINGS.length;
		}

		public String getColumnName(int col)
		{
			return HEADINGS[col];
		}

		public int getRowCount()
		{
			return entries.length;
		}

		public boolean isCellEditable(int row, int col)
		{
			return false;
		}

		public Object getValueAt(int row, int col)
		{
			PacketEntry e = entries[row];
			switch (col)
			{
				case 0 :
					return Long.toString(e.getPacketId());
				case 1 :
					return formatter.format(new Date(e.getTimestamp()));
				case 2 :
					return e.getDescr();
				default :
					return Integer.toString(e.getSize());
			}
		}
	}
}
