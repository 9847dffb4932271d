/*
 * Swing panel that edits a dotted address one part per field, using four three-column text fields
 * separated by dot labels. Each field's IPDocument accepts only digits (any characters while the
 * wild flag is set) and at most three characters. A dot or an overflow moves focus to the next
 * field, and key and remove handling move it back to the previous one. setAddress splits a string
 * across the fields, getAddress joins them back, and each edit fires an AddressChanged property
 * change.
 */
package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A panel for entering IP addresses as four separate octet fields.
 * Typing a dot or filling a field moves the focus to the next field,
 * backspace in an empty field moves it back to the previous one.
 *
 * Usage: <br>
 * <code>
 * ADCIPAddressPanel ipp = new ADCIPAddressPanel(); <br>
 * ... <br>
 * ipp.setAddress("172.16.00.00"); <br>
 * ... <br>
 * String ip = ipp.getAddress(); <br>
 * </code>
 * 
 */
public class ADCIPAddressPanel extends JPanel implements KeyListener {
			
	public ADCIPAddressPanel() {
		init();
	}
	
	/**
	 * Set only while setWildcardAddress runs, so IPDocument accepts non-digit characters for that
	 * text.
	 */
	private boolean wild = false;
	
	public void keyPressed( KeyEvent e ) {}
	/**
	 * Backspace in an empty field moves focus to the previous field. The first field has no
	 * previous field, so the loop starts at 1.
	 */
	public void keyTyped( KeyEvent e ) {
		if(e.getKeyChar() != KeyEvent.VK_BACK_SPACE)
			return;
		if(!(e.getSource() instanceof JTextField) )
			return;
		JTextField tf = (JTextField)e.getSource();
		if( tf.getText().length() > 0 )
			return;
		for(int i=1; i<ipfield.length; i++)
			if( tf.equals(ipfield[i]) )
				ipfield[i-1].requestFocus();
	}
	public void keyReleased( KeyEvent e ) {}
	
	/**
	 * Splits the text at its first three dots, and missing parts leave the later fields empty. For
	 * example, "10.1" gives 10, 1, empty, empty, because prev is capped at the text length. Each
	 * setText goes through IPDocument, so non-digit parts are rejected unless wild is set.
	 */
	public void setAddress( String text ) {
		int prev = 0, current = 0;
		String oldAddr = "", oldText;
		if( text == null || text.trim().length() == 0 ) {
			for(int i=0; i<4;i++)ipfield[i].setText("");
		}
		else {
			current = 0;
			int end = 0;
			for(int i=0;i<3;i++) {
				current = text.indexOf('.', prev);
				if( current < 0 )current = text.length();
				oldText = text.substring(prev, current);
				ipfield[i].setText(oldText);
				prev = Math.min(current+1, text.length());
				oldAddr = oldAddr + oldText;
			}
			oldText = text.substring(prev, text.length());
			ipfield[3].setText(oldText);
			String newAddr = oldAddr + oldText;
		}
	}
	
	public void setWildcardAddress( String text ) {
		wild = true;
		setAddress( text );
		wild = false;
	}
	
	/**
	 * Empty fields still get their dots, so a blank panel returns "...".
	 */
	public String getAddress() {
		String retval = new String();
		for(int i=0;i<ipfield.length; i++) {
			if( i != 0 )retval = retval + ".";
			retval = retval + ipfield[i].getText();
		}
		return retval;
	}
	
	protected void fireAddressChanged(String oldAddr, String newAddr) {
		firePropertyChange( "AddressChanged", oldAddr, newAddr );
	}
	
	public final Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public final void setEnabled( boolean enable ) {
		// When disabled, the fields take the parent's background colour.
		Color c = enable ? Color.white : getParent().getBackground();
		for(int i=0; i<4; i++) {
			ipfield[i].setBackground( c );
			ipfield[i].setEnabled( enable );
		}
		setBackground( c );
		super.setEnabled( enable );
	}
	
	
	
	class IPDocument extends PlainDocument {

		private int index;
		
		public IPDocument(int index ) {
			this.index = index;
		}

		/**
		 * Checks every character before inserting anything, and only the last character triggers
		 * the insert of the whole string. For example, "12" typed into an empty field is checked
		 * as 1, then 2, and inserted once.
		 */
		public void insertString(int offset, String str, AttributeSet a)throws BadLocationException {
			String oldAddr = getAddress();
			int i=0;
			char[] chars = str.toCharArray();
			for(;i<chars.length;i++) {
				// A dot ends input for this field: the text before the dot is inserted, the rest
				// is dropped, and focus moves to the next field. A dot typed first into an empty
				// field is ignored.
				if( chars[i] == '.' && index < 3 ) {
					if( getLength() == 0 && i == 0 )return;
					ipfield[ index+1 ].setCaretPosition( 0 );
					ipfield[ index+1 ].requestFocus();
					super.insertString( offset, new String(chars,0,i), a );
					break;
				}
				if( !wild && (chars[i] < '0' || chars[i] > '9') )return;
				// When the field would pass three characters, the whole string goes to the next
				// field instead, as when 1 is typed into a field holding 192. The last field
				// simply refuses it.
				if( getLength() + str.length() > 3 ) {
					if( index < 3 ) {
						ipfield[index+1].setCaretPosition(0);
						ipfield[index+1].requestFocus();
						ipfield[index+1].setText(str);
					}
					return;
				}
				// Once the field's first character is 'x', every character skips ahead and the
				// loop inserts nothing.
				if( getText(0, 1 ).indexOf('x') != -1 ) continue;
				if( i < chars.length - 1 ) continue;
				super.insertString( offset, new String(chars), a );
				ipfield[index].requestFocus();
				ipfield[index].setCaretPosition( getLength() );
				break;
			}
			fireAddressChanged(oldAddr, getAddress());
			return;
		}

		public void remove (int offset, int length) {
			// Deleting in a field that holds at most one character, other than the first field,
			// also moves focus to the end of the previous field.
			if( index>0 && offset==0 && getLength() < 2 ) {
				ipfield[index-1].setCaretPosition(ipfield[index-1].getText().length());
				ipfield[index-1].requestFocus();
			}
			String oldAddr = getAddress();
			try {
				super.remove( offset, length );
				fireAddressChanged(oldAddr, getAddress());
			} catch(Exception ex) {
				//a fun little no-op
			}
		}
	}

	JTextField[] ipfield = new JTextField[4];
	
	private void init() {
		setBackground( Color.white );
		setOpaque( true );
		setBorder(new BevelBorder(BevelBorder.LOWERED));

		setLayout( new GridBagLayout() );
		
		for(int i=0; i< ipfield.length; i++) {
			ipfield[i] = new JTextField(3);
			ipfield[i].setBorder(null);
			ipfield[i].setHorizontalAlignment(JTextField.CENTER);
			ipfield[i].setDocument( new IPDocument(i) );
			// Fields sit on the even grid columns with weight 100, so they take the spare width.
			// The dot labels fill the odd columns between them.
			add( ipfield[i], new GridBagConstraints2(i*2,0,1,1, 100,0.01, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 1,1) );
			ipfield[i].addKeyListener( this );
		}
		for(int i=0; i<3; i++)
			add(new JLabel("."), new GridBagConstraints2(i*2+1,0,1,1,0.01,0.01, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 1,1));
	}
	
	public static void main( String[] args ) {
		javax.swing.JFrame frame = new JFrame();
		frame.getContentPane().setLayout(new FlowLayout() );
		frame.getContentPane().add(new ADCIPAddressPanel() );
		frame.pack();
		frame.setVisible( true );
	}
}
