/*
 * Shows trace messages in a sortable five-column table, registering itself with the given Trace so
 * each incoming TraceMessageEvent goes straight into a TraceOutputModel. init builds the model,
 * table, options dialog and file chooser before the listener is added. The header listener and
 * header renderer read and change the model's sort column and direction. The cell renderers fetch
 * severity and message details from the model by row. Menu actions export the model's text form to
 * a file, hide the window, clear the buffer, or resize it through a small numeric dialog.
 */
package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.trace.TraceMessageEvent;
import com.renlalio.metrica.trace.TraceMessageListener;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCMainFrame;
import com.renlalio.metrica.ui.ADCMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class TraceOutputFrame extends ADCMainFrame
		implements TraceMessageListener {
	
	private Trace trace;
	
	/**
	 * init must run before the listener is added, because traceMessage writes to model, which init
	 * creates. A registration failure is reported through ADCApp.showException rather than thrown,
	 * so the frame is still built.
	 */
	public TraceOutputFrame(Trace trace) {
		super("Trace Output");
	
		this.trace = trace;
	
		init();
		
		try {
			trace.addTraceMessageListener(this);
		} catch(Exception e) {
			ADCApp.showException(this,e,"Couldn't add trace message listener");
		} // try/catch
		
	} // constructor
	
	
	/**
	 * The model stores the event, re-sorts its rows and fires a table refresh.
	 */
	public void traceMessage(TraceMessageEvent e) {
		model.addEvent(e);
	} // traceMessage
	
	/**
	 * Returns the widest pixel width, in the table's font, of the trace's names for indexes 0 to
	 * size()-1, or 0 when the trace holds none.
	 */
	private int findLongestFaString() {
		FontMetrics fm = tableLog.getFontMetrics(tableLog.getFont());
		int n = 0;
		
		for(int i = 0 ; i < trace.size() ; i++) 
			n = Math.max(n,fm.stringWidth(trace.getName(i)));
		
		return n;
	} // findLongestFaString	

	/// Actions ///////////////////////////////////////////////////////// 

	ADCAction [] action = {
		new ADCMenu("File"),				//1
		new OnExport(),
		new OnClose(),
		new ADCMenu("Trace"),				//4
		new OnClear(),
		new OnOptions()
	}; // action


	final int IDEXIT	= 2;


		/**
		 * Writes the model's semicolon-separated text to the chosen file, replacing its contents.
		 * Any error is shown to the user instead of propagating.
		 */
		class OnExport extends ADCAction {
			OnExport() {
				super(new Data("Export...",null,false,"Export...","Export output to file",true));
			} // constructor

			public void actionPerformed(ActionEvent e) {
				if(exportDlg.showSaveDialog(TraceOutputFrame.this) == JFileChooser.APPROVE_OPTION)  {
				
					File file = exportDlg.getSelectedFile();
					
					// Guards against a chooser that approves but yields no file or an empty path.
					if(file != null && file.toString().length() > 0) {
						try {
							FileWriter fw = new FileWriter(file);
							// The inner finally closes the writer even when write fails, and the
							// outer catch then reports the failure.
							try {
								fw.write(model.toString());
							} finally {
								fw.close();
							} // try/finally
							
						} catch(Exception ee) {
							ADCApp.showException(
								TraceOutputFrame.this,ee,
								"Couldn't export trace output."
							); // showException
					
						} // try/catch
					} // if  
				}  // if
			} // actionPerformed
		} // OnExport


		class OnClose extends ADCAction {
			OnClose() {
				super(new Data("Close",null,false,"Close","Close trace window.",true));
			} // constructor

			public void actionPerformed(ActionEvent e) {
				// Only hides the window. The model and the listener registration stay, so messages
				// keep collecting while it is hidden.
				TraceOutputFrame.this.setVisible(false);
			} // actionPerformed
		} // OnClose
		
		
		class OnClear extends ADCAction {
			OnClear() {
				super(new Data("Clear",null,false,"Clear","Clear trace ouput.",true));
			} // constructor

			public void actionPerformed(ActionEvent e) {
				// Empties the buffer and the sorted rows together; the sort column and direction
				// are kept.
				model.clear();
			} // actionPerformed
		} // OnClear


		class OnOptions extends ADCAction {
			OnOptions() {
				super(new Data("Options...",null,false,"Options...","Trace output options.",true));
			} // constructor

			public void actionPerformed(ActionEvent e) {
				// Once setVisible(true) returns, the pressed button decides whether the typed size
				// is applied; any other button leaves the buffer unchanged.
				optionsDlg.setVisible(true);
				
				if(optionsDlg.getButton() == ADCDialog.OK) 
					model.setBufferSize(optionsDlg.getBufferSize());
				
			} // actionPerformed
		} // OnOptions


	TraceOutputModel model;
	JTable tableLog;
	
	///////////////////////////////////////////////////////////////////////
	/** Options dialog
		*/
	OptionDialog optionsDlg;
	
	/**
	 * bufferSize holds the last value read from the field and starts at 500, the same capacity
	 * init gives the model.
	 */
	class OptionDialog extends ADCDialog {
		private int bufferSize = 500;
		
		public OptionDialog() {
			super(TraceOutputFrame.this,"Trace output options",true);
			init();
			pack();
		} // constructor

		
		/**
		 * On a parse failure the previous value is kept and returned. NumberDocument admits at
		 * most four digits, so a parsed result lies between 0 and 9999.
		 */
		public final int getBufferSize() {
			try {
				bufferSize = Integer.parseInt(txtSize.getText());
			} catch(Exception e) {}
			return bufferSize;
		} // getBufferSize

		
		/**
		 * Reloads the field from the stored size on each opening, so edits from a cancelled visit
		 * are dropped. This is also what fills the field at first, since init swaps in an empty
		 * NumberDocument after the initializer set its text.
		 */
		public final void setVisible(boolean b) {
			if(b)
				txtSize.setText("" + bufferSize);
			
			super.setVisible(b);
		} // setVisible
		
		
		/**
		 * OK is enabled only while the field holds at least one character, so pressing OK never
		 * leaves an empty string to parse.
		 */
		private void doPanelState() {
			setButtonEnabled(OK,txtSize.getText().length() > 0);
		} // doPanelState
		
		
		/**
		 * Initialized before the constructor body runs, so init can replace its document.
		 */
		private JTextField txtSize = new JTextField("" + bufferSize);
		
			private void init() {
				txtSize.setDocument(new NumberDocument());
				// The listener is attached after setDocument so it watches the NumberDocument and
				// not the discarded original document.
				txtSize.getDocument().addDocumentListener(new NumberDocumentListener());
	
				JPanel cp = getContentPanel();
				
				cp.setLayout(new BorderLayout());
				cp.add(new JLabel("Buffer size: "),BorderLayout.WEST);
				cp.add(txtSize);
				
			} // init
	
	
			/**
			 * Re-evaluates the OK button on every insertion, removal or attribute change in the
			 * size field.
			 */
			class NumberDocumentListener implements DocumentListener {
				public void insertUpdate(DocumentEvent e) {
					doPanelState();
				} // insertUpdate
	
	
				public void removeUpdate(DocumentEvent e) {
					doPanelState();
				} // removeUpdate
		
		
				public void changedUpdate(DocumentEvent e) {
					doPanelState();				
				} // changedUpdate
			} // NumberDocumentListener
			
	} // OptionDialog




	/**
	 * Accepts an insertion only if every character is a digit and the total length stays at four
	 * or fewer. Otherwise it beeps and drops the whole insertion.
	 */
	class NumberDocument extends PlainDocument {
		public void insertString(int offs, String wrd,AttributeSet a) throws BadLocationException {
			if (wrd == null)
				return;

			char[] chars = wrd.toCharArray();

			for (int i = 0; i < chars.length; i++)
				if (chars[i] < '0' || chars[i] > '9' || getLength() + wrd.length() > 4) {
					Toolkit.getDefaultToolkit().beep();
					return;
				} // if/for

			super.insertString(offs, new String(chars), a);

		} // insertString

	} // NumberDocument



	JFileChooser exportDlg;
	
	/** Extended table cell renderer for the message column */
	class MessageRenderer extends DefaultTableCellRenderer {
		/** Returns the renderer object */
		public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int col) {
			JComponent ren = (JComponent)super.getTableCellRendererComponent(
				table,value,isSelected,hasFocus,row,col
			); // JComponent

			// The tooltip repeats the whole message, which the width-limited last column may show
			// cut off.
			ren.setToolTipText(value.toString());
        	return ren;
        	
		} // getTableCellRendererComponent
	
	} // MessageRenderer


	/** Table header mouse listener for sorting column order */
	class HeaderListener extends MouseAdapter {
		/** Mouse click behaviour */
		public void mouseClicked( MouseEvent evt ) {
			TableColumnModel 	tmc = tableLog.getColumnModel();
			int 				col	= tmc.getColumnIndexAtX(evt.getX());
			// The clicked view column is converted to its model index, so sorting still targets
			// the right data after columns are dragged into a new order.
			int 				mcol = tableLog.convertColumnIndexToModel(col);

			// Clicking the current sort column reverses its direction; a different column is reset
			// and becomes the sort column.
			model.sort(mcol);
			// Repainting the header moves the arrow to the new column or flips it.
			tableLog.getTableHeader().repaint();
			
		} // mouseClicked
		
	} // HeaderListener

	/** Table header renderer */
	class HeaderRenderer extends DefaultTableCellRenderer implements Icon {
		/** The severity icon */
		ImageIcon	icon	= Troy.getImage("exclamation.gif");
		
		/** Get the sort icon */
		public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int col) {
			// Copies the header's colours and font so these cells match the table's normal header
			// look.
			if(table != null) {
				JTableHeader mcHeader = table.getTableHeader();
				
				if(mcHeader != null) { 
					setForeground( mcHeader.getForeground() );
					setBackground( mcHeader.getBackground() );
					setFont(       mcHeader.getFont()       );
				} // if
				
			} // if

			// The first view column shows only the severity image and never gets the sort arrow.
			if(col == 0) {
				setText("");
				setIcon(icon);
				setHorizontalTextPosition(JLabel.CENTER);
				setHorizontalAlignment(JLabel.CENTER);
			
			} else {
				setText( (value ==null) ? "" : value.toString() );
				// The renderer is its own Icon, so the arrow appears only on the column whose
				// model index equals the model's sort column.
				setIcon((table != null ? table.convertColumnIndexToModel(col) : col) == model.getSortedColumn() ? this : null);
				setHorizontalTextPosition( JLabel.LEFT );
				
			} // if
			
			setBorder( UIManager.getBorder("TableHeader.cellBorder") );
			
			return this;
			
		} // getTableCellRendererComponent


		/**
		 * The arrow fits an 8 by 7 box, matching the offsets 0 to 7 and 0 to 6 used in paintIcon.
		 */
		final int iconSize	= 8;
    
		/** The icon height */
		public int getIconHeight() {
			return iconSize-1;
		} // getIconHeight        


		/** The icon width */
		public int getIconWidth() {
			return iconSize;
		} // getIconWidth        

    
		/** Paints the sort direction arrow */
		public void paintIcon(Component c, Graphics g, int x, int y) {
			// Descending draws a downward triangle with a flat top edge; ascending draws an upward
			// one with a flat bottom edge. Darker and brighter shades of the background give a
			// bevelled look.
			if(!model.isSortedAscending()) {
	    		g.setColor( getBackground().darker().darker() );
    			g.drawLine(x,y,x + 7,y);
    			g.drawLine(x,y,x + 3,y + 6);

	    		g.setColor( getBackground().brighter().brighter() );
    			g.drawLine(x + 7,y,x + 4,y + 6);

			} else {
	    		g.setColor( getBackground().brighter().brighter() );
    			g.drawLine(x,y + 6,x + 7,y + 6);
    			g.drawLine(x + 4,y,x + 7,y + 6);

	    		g.setColor( getBackground().darker().darker() );
    			g.drawLine(x + 3,y,x,y + 6);
			} // if
			
    	} // paintIcon
	    	
	} // HeaderRenderer


	class SeverityRenderer extends JLabel implements TableCellRenderer {
		ImageIcon [] icons;
		
		/** The renderer constructor */
		public SeverityRenderer() {
			super();
			setOpaque(true);
    	
			// The array is indexed directly by the severity value shown in column 0.
			this.icons = TraceFrame.getBitIcons();
    	
		} // constructor
		

		/** Gets renderer bahaviour */
		public Component getTableCellRendererComponent(JTable table,Object severity,boolean isSelected,boolean hasFocus,int row,int col) {
			// getEvent returns null for an out-of-range row, leaving the tooltip empty. Row
			// indexes agree with getValueAt because the model itself serves rows in sorted order.
			TraceMessageEvent tme = model.getEvent(row);
			// Column 0 values are the Integer returned by the event's getBit.
			int 		   severe	 = ((Integer)severity).intValue();
			String		   tip	 = "";
			
			if(tme != null) 
				tip = trace.BIT_STRING[tme.getFa().intValue()][severe];
			
			setToolTipText(tip);
			setIcon(icons[severe]);
      	
			setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());

			return this;
			
		} // getTableCellRendererComponent

	} // SeverityRenderer
			
		
	/**
	 * Builds every component and the column layout; model and tableLog are null until this has
	 * run.
	 */
	private void init() {

		///////////////////////////////////////////////////////////////////////

		model = new TraceOutputModel(trace,500);

		tableLog 		= new JTable(model);
		optionsDlg	= new OptionDialog();
		exportDlg	= new JFileChooser();
		
		exportDlg.setDialogTitle("Export trace output");
		exportDlg.setDialogType(JFileChooser.SAVE_DIALOG);

		setIconImage(TraceAdmin.getImage("viewtrace.gif").getImage());

		setSize(600,400);

		
		///////////////////////////////////////////////////////////////////////
		
		HeaderRenderer headerRenderer = new HeaderRenderer();


		/// Event table //////////////////////////////////////////////////////

		tableLog.setShowGrid(false);					// show/not to show table grid
		// Only the last (message) column absorbs width changes; the other columns are capped by
		// the maximum widths set below.
		tableLog.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		FontMetrics	fm		= tableLog.getFontMetrics(tableLog.getFont());
		JTableHeader		header	= tableLog.getTableHeader();

		header.addMouseListener(new HeaderListener());


		/// Table column display management ///////////////////////////////////
		
		TableColumn tc	 = tableLog.getColumn( model.getColumnName(0) );

		tc.setCellRenderer( new SeverityRenderer() );
		
		// The severity column is fixed at 16 pixels, room for its icon alone.
		tc.setMinWidth(16);
		tc.setMaxWidth(16);
		tc.setPreferredWidth(16);

		tc.setHeaderRenderer(headerRenderer);

		tc	 = tableLog.getColumn( model.getColumnName(1) );		// time logged
		
		// Sized from a sample timestamp in the model's date layout, padded by one space on each
		// side.
		tc.setPreferredWidth(fm.stringWidth(" Wed 24/11/99 17:22:00.0 "));
		tc.setMaxWidth(fm.stringWidth(" Wed 24/11/99 17:22:00.0 "));
		tc.setHeaderRenderer(headerRenderer);

		// Twice the widest area name caps both the Area and Host columns; host names themselves
		// are never measured.
		int longest = findLongestFaString() * 2;
		tc	 = tableLog.getColumn( model.getColumnName(2) );		// sub system name
		tc.setPreferredWidth(longest);
		tc.setMaxWidth(longest);
		tc.setHeaderRenderer(headerRenderer);


		tc	 = tableLog.getColumn( model.getColumnName(3) );		// host
		
		tc.setPreferredWidth(longest);
		tc.setMaxWidth(longest);
		tc.setHeaderRenderer(headerRenderer);

		tc	= tableLog.getColumn( model.getColumnName(4) );		// message
		// The message column gets no width limits, so it takes the remaining space.
		tc.setCellRenderer(new MessageRenderer());
		tc.setHeaderRenderer(headerRenderer);
		
		
		/// Menu, tool bar and status bar /////////////////////////////////////
		
		menuBar.addActions(action);
		
		toolBar.setVisible(false);

		statusBar.addTextField(256,true);
		statusBar.setText(0,"");
		
		///////////////////////////////////////////////////////////////////////

		JPanel mainPanel = new JPanel();
	
		mainPanel.setBackground(Color.white);
		mainPanel.setOpaque(true);
		mainPanel.setLayout(new BorderLayout());
		// The scroll pane supplies the header row and scrolling for a large buffer.
		mainPanel.add( new JScrollPane(tableLog) );
	
		addWorkArea(mainPanel);
		validate();
				
	} // init()
	
	/**
	 * Closing hides the frame like the Close action, keeping its buffered messages for the next
	 * showing. Other window events get the normal handling.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if(e.getID() == WindowEvent.WINDOW_CLOSING) 
			setVisible(false);
			
		else
			super.processWindowEvent(e);
			
	} // processWindowEvent
	
	
	/** Version of the program
		* @return	Version of the program
		*/
	public static final String version() {
		return "@(#) poller/com/renlalio/metrica/trace/gui/TraceOutputFrame.java poller_a1.0.0.latest:cset.000921:4:4@(#)";
		
	} // version
	

} // TraceOutputFrame
