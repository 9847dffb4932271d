/*
 * Edits a dotted four-part address in four text fields separated by dot labels. Each field's
 * IPDocument accepts only digits, at most three per field. It moves focus forward when a third
 * digit or a dot is typed, and back when deleting at the start of a nearly empty field. It fires
 * an 'AddressChanged' property event with the joined address before and after each accepted edit,
 * and setAddress and getAddress split and join the text on dots.
 */
package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

//------------------------------------------------------------------------------
public class ADCIPAddressPanel extends JPanel {

  public ADCIPAddressPanel(){
    init();
  }

//------------------------------------------------------------------------------
  public void setAddress(String address){
    if(address==null||address.trim().length()==0){
      for(int i=0;i<4;i++){
        ipfield[i].setText("");
      }
      return;
    }
    // Each of the first three fields gets the text up to the next dot and the fourth gets the
    // rest. Missing dots leave later fields empty, so '10.0' gives 10, 0, empty, empty. Each
    // setText passes through the field's IPDocument checks.
    int s = 0,e = 0;
    for(int i = 0 ; i<3; i++){
      e = address.indexOf('.', s);
      if(e < 0) e = address.length();
      ipfield[i].setText( address.substring(s, e) );
      s = Math.min(e+1, address.length());
    }
    ipfield[3].setText( address.substring(s, address.length()) );
  }
  /**
   * Four empty fields give '...'.
   */
  public String getAddress(){
    String str = "";
    for(int i=0;i<4;i++){
      if(i!=0)str+='.';
      str +=ipfield[i].getText();
    }
    return str;
  }

  protected void fireAddressChanged(String oldAddress, String newAddress){
    firePropertyChange("AddressChanged", oldAddress, newAddress);
  }

//------------------------------------------------------------------------------
  public final Dimension getMinimumSize(){
    return getPreferredSize();
  }


//------------------------------------------------------------------------------
  public final void setEnabled(boolean enabled){
    // Disabled fields take the parent's background, so disabling needs the panel to have a parent.
    Color color = (enabled) ? Color.white : getParent().getBackground() ;
    for(int i=0;i<4;i++){
      ipfield[i].setBackground(color);
      ipfield[i].setEnabled(enabled);
    }
    setBackground(color);
    super.setEnabled(enabled);
  }
  

//------------------------------------------------------------------------------
  class IPDocument extends PlainDocument {
    private int index;

//------------------------------------------------------------------------------
    public IPDocument(int i){
      index = i;
    }

//------------------------------------------------------------------------------
    public void insertString(int offs, String text, AttributeSet attributes)
      throws BadLocationException {
        String oldAddress = getAddress();
      if (text == null) {
        return;
      }
      char[] chars = text.toCharArray();
      // Text is checked left to right and inserted only at a dot, at the third position or at the
      // last character. Text with any invalid character, such as '1a', is therefore rejected
      // whole.
      for (int i = 0; i<chars.length;i++){
        // A dot in the first three fields moves focus to the next field and keeps only the digits
        // typed before it; a leading dot into an empty field is dropped.
        if(chars[i]=='.' && index<3){
	    // if there are no contents, drop it
  	    if(getLength() == 0 && i == 0) return;
		  
            ipfield[index+1].setCaretPosition(0);
            ipfield[index+1].requestFocus();
            super.insertString(offs,new String(chars,0,i),attributes);
            break;
        }
        else if(chars[i] >= '0' && chars[i] <= '9'){
          // The whole insert is refused if it would make the field longer than three characters.
          if( (getLength() + text.length()) > 3 )
          {
            Toolkit.getDefaultToolkit().beep();
            return;
          }
          else if( offs + i == 2 && (getLength() + text.length()) < 4 && index < 3){
            ipfield[index+1].setCaretPosition(0);
            ipfield[index+1].requestFocus();
            super.insertString(offs,new String(chars,0,i+1),attributes);
          }
          else if(i == chars.length - 1)
            super.insertString(offs,new String(chars),attributes);
        } else {
          Toolkit.getDefaultToolkit().beep();
          return ;
        }
      }
      fireAddressChanged(oldAddress, getAddress() );
    }

//------------------------------------------------------------------------------
    public void remove(int offs, int len){
      if( index > 0 ) // 1-st block doesn't have substituting of '.' to cursor
      {
        // Deleting at the start of a field holding fewer than two characters moves focus to the
        // end of the previous field.
        if(offs==0 && getLength() < 2){
          ipfield[index-1].setCaretPosition(ipfield[index-1].getText().length());
          ipfield[index-1].requestFocus();
        }
      }
        String oldAddress = getAddress();
      // Failures from the underlying remove are ignored, and then no change event is fired.
      try{
        super.remove(offs,len);
        fireAddressChanged(oldAddress, getAddress() );
      }
      catch(Exception e){}
    }
  }
//------------------------------------------------------------------------------
  JTextField[] ipfield = new JTextField[4];
  private void init(){
    setBackground(Color.white);
    setOpaque(true);
    setBorder(new BevelBorder(BevelBorder.LOWERED) );
    setLayout( new GridBagLayout() );
    // Each field gets its own IPDocument holding its index, which is how a document finds its
    // neighbouring fields when it moves focus.
    for(int i=0;i<ipfield.length;i++){
      ipfield[i] = new JTextField(3);
      ipfield[i].setBorder(null);
      ipfield[i].setHorizontalAlignment(SwingConstants.CENTER);
      ipfield[i].setDocument(new IPDocument(i));
      add(	ipfield[i],
	  new GridBagConstraints2(i*2, 0, 1, 1, 100.0, 0.01
		   ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    }
    // Dot labels take the odd positions between fields with weight 0.01, while fields have weight
    // 100, so any extra width goes to the fields.
    for(int i=0;i<3;i++){
	add( new JLabel("."),
	     new GridBagConstraints2(i*2+1, 0, 1, 1, 0.01, 0.01
		   ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    }
  }

  public static void main(String[] args){
    JFrame frame = new JFrame();
    frame.getContentPane().setLayout( new FlowLayout() );

    frame.getContentPane().add(new ADCIPAddressPanel());

    frame.pack();
    frame.setVisible(true);
  }
}
