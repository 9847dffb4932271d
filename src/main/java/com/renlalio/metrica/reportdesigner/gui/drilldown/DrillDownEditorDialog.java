/*
 * Shows the drill-down editor panel in a modal dialog owned by the tool dialog, in add or edit
 * mode according to a type code, with OK, Cancel and Help buttons. showDialog picks the title from
 * the mode, builds, packs and centres the dialog on the main frame, then blocks until it closes.
 * OK asks the panel for the edited definition and whether it is valid. Only a valid definition is
 * stored in the report representation with setDrillDown, and only then does the window close;
 * otherwise it stays open. The type also chooses which help topic is registered and displayed.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDown;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * <p>This class exposes the DrillDownEditorPanel class 
 * as a JDialog style dialog window.</p>
 * 
 */
public class DrillDownEditorDialog
	extends JDialog
	implements ActionListener
{

	/**
	 * Mode codes: showDialog treats anything but EDIT as add when picking the title, while the
	 * constructor and Help treat anything but ADD as edit.
	 */
	public static final int DIALOG_TYPE_ADD = 0  ;
	public static final int DIALOG_TYPE_EDIT = 1  ;

	private static final String OK_ACTION_COMMAND = "ok";
	private static final String CANCEL_ACTION_COMMAND = "cancel";
	private static final String HELP_ACTION_COMMAND = "help";

	private static final int DIALOG_WIDTH		= 534;
	private static final int DIALOG_HEIGHT		= 420;
	
	private DrillDownEditorPanel drillDownEditorPanel ;
	private JButton	okButton ;
	private JButton cancelButton ;
	private JButton	helpButton ;
	private JPanel buttonPanel ;

	private int type ;
	private ReportDefinition report ;
	
	
	private DrillDownEditorDialog( String title, int type, RDDrillDown drillDownDefinition, ReportDefinition report,
								   Dialog owner )
	{
		super( owner , title, true ) ;
		this.type = type ;
		this.report = report ;		
		setModal(true);

		// The panel receives the mode, the definition given to showDialog, the report and this
		// dialog.
		drillDownEditorPanel = new DrillDownEditorPanel( type, drillDownDefinition, report, this ) ;
				
		okButton =
			new JButton(TranslatorHelper.getMessage("reportdesigner_ok_button"));
		okButton.addActionListener(this);
		okButton.setActionCommand(OK_ACTION_COMMAND);
		okButton.setName(this.getClass().getName() + "_" + "JButton" + "_" + "okButton");

		cancelButton =
			new JButton(TranslatorHelper.getMessage("reportdesigner_cancel_button"));
		cancelButton.addActionListener(this);
		cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);
		cancelButton.setName(this.getClass().getName() + "_" + "JButton" + "_" + "cancelButton");
		
		helpButton =
			new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
		helpButton.addActionListener(this);
		helpButton.setActionCommand(HELP_ACTION_COMMAND);
		helpButton.setName(this.getClass().getName() + "_" + "JButton" + "_" + "helpButton");

		buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		Container contentPane = getContentPane();
		contentPane.add(drillDownEditorPanel, BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

		// The help topic registered for the dialog follows the mode, matching what the Help button
		// shows.
		if ( type == DIALOG_TYPE_ADD )
			ContextSensitiveHelp.set(
				this, 
				HelpUtils.getUrlForFile( "report.htm#drilldown_adding.htm" )
			) ;
		else
			ContextSensitiveHelp.set(
				this, 
				HelpUtils.getUrlForFile( "report.htm#drilldown_editing.htm" )
			);

		// Enter triggers OK, which runs the same validation as a click.
		getRootPane().setDefaultButton(okButton);
		
		// The content pane is named after the translated title.
		UtilFactory.nameComponent(contentPane, title ) ;
	}

	/** Sets up and shows the modal drill-down definition editor dialog.
	 *  @param type DIALOG_TYPE_ADD or DIALOG_TYPE_EDIT
	 *  @param drillDownDefinition the drill-down definition handed to the editor
	 *  @param report the report being edited
	 *  @param owner the owner of the dialog
	 */
	public static void showDialog( int type, RDDrillDown drillDownDefinition, ReportDefinition report, Dialog owner )
	{
		String title = "";
		if ( type == DIALOG_TYPE_EDIT )
		{
			title = TranslatorHelper.getMessage("reportdesigner_msg_drilldown_edit_definition_title");
		}
		else
		{
			title = TranslatorHelper.getMessage("reportdesigner_msg_drilldown_add_definition_title");
		}
		DrillDownEditorDialog editorDialog = new DrillDownEditorDialog( title, type, drillDownDefinition, report, owner);

		// Unlike the tool dialog this one stays resizable; pack sizes it from the panel, and it is
		// centred on the main frame rather than on its owner.
		editorDialog.setResizable( true );
		editorDialog.pack() ;
		editorDialog.setLocationRelativeTo(MainFrame.getInstance());
		editorDialog.setVisible( true );
	}
	
	// **************************************
	// event listening and handling
	// **************************************
	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();

		if (command.equals(OK_ACTION_COMMAND))
		{
			// The definition is fetched before the validity check; when validDrillDownDefinition
			// is false nothing is stored and the dialog stays open for correction.
			RDDrillDown editedDefinition = drillDownEditorPanel.getEditedDefinition();
			if ( drillDownEditorPanel.validDrillDownDefinition() )  {
				// Storing here is what the tool panel's refresh picks up once showDialog returns.
				report.getReportRepresentation().setDrillDown(editedDefinition);
				this.setVisible(false);
				this.dispose();
			}
		}
		else if (command.equals(CANCEL_ACTION_COMMAND))
		{
			// Cancel closes without calling setDrillDown, so nothing edited reaches the report.
			this.setVisible(false);
			this.dispose();
		}		
		else if (command.equals(HELP_ACTION_COMMAND))
		{
			// The topic follows the same add-versus-edit rule as the one registered in the
			// constructor.
			String helpTopic = "";
			if ( type == DIALOG_TYPE_ADD )
			{
				helpTopic = HelpUtils.getUrlForFile( "report.htm#drilldown_adding.htm" );
			}
			else
			{
				helpTopic = HelpUtils.getUrlForFile( "report.htm#drilldown_editing.htm" );
			}

			HelpTopics.display(helpTopic);
		}
	}
}
