/*
 * Shows an exception in one shared dialog: the message beside the standard error icon, and a
 * hidden, scrollable stack trace that a Details button toggles. Each show call lazily creates the
 * single instance, refills the label and trace, repacks and shows it. The five-argument form also
 * sets the title and icon, and wraps long messages through MessageNormalizer. OK hides the dialog
 * and collapses the trace, so the next show starts collapsed.
 */
package com.renlalio.metrica.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class ADCExceptionDialog extends ADCDialog {
	private ADCExceptionDialog(){
		super((Frame)null, "Exception"); 
		init();
		setButtons(actions);
	}
	private static ADCExceptionDialog dialog = null;

	public static void show(Frame frame, Exception e){
		show(frame, e, e.getMessage());
	}
	
	public static void show(Frame frame, Exception e, String msg){
		if(dialog == null) dialog = new ADCExceptionDialog();
		dialog.setFrame( frame );
		
		dialog.label.setText(msg);
		ByteArrayOutputStream s = new ByteArrayOutputStream();
		e.printStackTrace(new PrintStream(s));
                
        dialog.detailText.setText(s.toString());
        // Putting the caret at the start makes the scroll pane open at the top of the trace.
        dialog.detailText.setCaretPosition(0);
		
		dialog.invalidate();
		dialog.validate();
		dialog.pack();
		dialog.setVisible(true);
		dialog.paint(dialog.getGraphics());
	}
	
	public static void show(Frame frame, Exception e, String msg, String title, Icon icon){
		if(dialog == null) dialog = new ADCExceptionDialog();
		dialog.setTitle(title);
		dialog.label.setIcon(icon);
		// Only this overload wraps the message; the title and icon set here stay on the shared
		// dialog for later shows.
		show(frame, e, getMessageNormalizer().getMsg(msg));
	}
	
	private boolean isShowingDetails(){
		return details; 
	}
	
	/**
	 * Shows or hides the trace, flips the second action's label between 'Details >>' and 'Details
	 * <<', and repacks so the dialog resizes to fit.
	 */
	private void showDetails( boolean details ){
		this.details = details;
		detailPanel.setVisible( details );
		if(details)detailPanel.paint( detailPanel.getGraphics() );
		if( details )
			actions[1].putValue(ADCAction.NAME, "Details <<");
		else
			actions[1].putValue(ADCAction.NAME, "Details >>");
			
			invalidate();
            validate();
            pack();
	}
	
	/**
	 * Returns this class's own inner button row, creating it if null; init nests it inside the
	 * base panel fetched with super.getButtonPanel().
	 */
	protected final JPanel getButtonPanel(){
		if( buttonPanel == null ) buttonPanel = new JPanel();
		return buttonPanel;
	}
	
	private class OnOK extends ADCAction {
		public OnOK(){
			putValue( ADCAction.NAME, "OK" );
		}
		
		public void actionPerformed(ActionEvent e){
			setVisible(false);
			showDetails(false);
		}
	}
	
	private class OnDetails extends ADCAction {
		public OnDetails(){
			putValue( ADCAction.NAME, "Details >>" );
		}
		
		public void actionPerformed(ActionEvent e){
			showDetails( ! isShowingDetails() );
		}
	}
	
	ADCAction[] actions = new ADCAction[] {new OnOK(), new OnDetails()};
	JTextArea detailText = new JTextArea();
	JPanel detailPanel = new JPanel();
	JPanel buttonPanel = new JPanel();
	boolean details = false;
	
	JLabel label = new JLabel(){
		public Dimension getPreferredSize(){
			Dimension d = super.getPreferredSize();
			// The message label is at least 400 pixels wide, and the trace scroll pane copies this
			// width.
			return new Dimension( Math.max((int)d.width, 400), d.height);
		}
	};
	
	private void init(){
		final JScrollPane scroll = new JScrollPane(detailText){
			public Dimension getPreferredSize(){
				Dimension d1 = super.getPreferredSize();
				Dimension d2 = label.getPreferredSize();
				return new Dimension(d2.width, d1.height);
			}
		}; 
		JPanel contentPane = (JPanel)getContentPane();
		contentPane.add(new JLabel((Icon)UIManager.getIcon("OptionPane.errorIcon")));
		contentPane.add(label);
		JPanel panel = super.getButtonPanel();
		panel.removeAll();
		// The base button area is emptied and rebuilt with the button row in the centre and the
		// hidden trace panel below it.
		panel.setLayout(new BorderLayout());

		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 7, 10));		
		detailPanel.setLayout(new BorderLayout());
		detailPanel.add(scroll, BorderLayout.CENTER);
		panel.add(buttonPanel);
		panel.add(detailPanel, BorderLayout.SOUTH);
		detailText.setEditable(false);
		detailText.setRows(6);
		detailPanel.setVisible(false);
		
		label.setUI(new ADCMultiLineLabelUI() );
	}

//	NORMALIZE
	private static MessageNormalizer messageNormalizer = null; 
	
	private static MessageNormalizer getMessageNormalizer(){
		if(messageNormalizer == null)
			messageNormalizer = new MessageNormalizer();
		return messageNormalizer;		
	}
	
	private static class MessageNormalizer {
		private double maxWidth = 0;
		private FontMetrics fontMetrics = null;
		
		private MessageNormalizer(){
			if(dialog == null) dialog = new ADCExceptionDialog();
			fontMetrics = dialog.getFontMetrics( dialog.getFont() );
			// Lines wider than 80% of the screen width get wrapped, for example 1536 pixels on a
			// 1920-pixel screen. The shared dialog is created here if needed, because its font
			// supplies the metrics.
			maxWidth = 0.8 * dialog.getToolkit().getScreenSize().getWidth();
		}
		
		public String getMsg(String msg){
			if( isTooWide(msg) )
				return getConverted(msg);
			else
				return msg;		
		}
		
		/**
		 * Greedy wrap: words, split on spaces and line breaks, join the current line until its
		 * width plus the next word's width exceeds maxWidth. With maxWidth 100 and words 60 and 50
		 * wide, the second word starts a new line. Original line breaks become spaces.
		 */
		private String getConverted(String origMsg){
				StringTokenizer st = new StringTokenizer(origMsg, "\n\r ");
				String tmpStr = "";
				String lineStr = "";
				String newMsg = "";

				while(st.hasMoreTokens()){
					tmpStr = st.nextToken();
					int tmpWidth = getWidth(tmpStr);
					int lineWidth = getWidth(lineStr);

					if( (lineWidth + tmpWidth) > maxWidth && lineStr.length() > 0){
							newMsg += lineStr + "\n";
							lineStr = tmpStr + " ";
					}
					else lineStr += tmpStr + " ";
				}

				return newMsg + lineStr;
			}
		
		/**
		 * Checks each existing line separately; a null message counts as fitting.
		 */
		private boolean isTooWide(String str){
			if(str == null) return false;
			StringTokenizer st = new StringTokenizer(str, "\n\r");
			while(st.hasMoreTokens()){
				if( getWidth(st.nextToken()) > maxWidth) return true;
			}
			
			return false;
		}
		
		private int getWidth(String str){
			return (str == null) ? 0 : fontMetrics.stringWidth(str) ;
		}
	}
	
	
	public static void main(String[] args){
		show(null, new Exception("A test \nof many lines\n of messages"));
    }
}
