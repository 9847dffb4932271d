package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.ReportNameFileFilter;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Menu action that writes the selected report definition to a descriptor file plus parameter,
 * representation and style files sharing one base name.
 */
public class ExportReportAction extends MenuAction {

	protected static MenuAction instance = null;

	private JFileChooser chooser;

	private String reportExt = "-report.xml";

	// Flag showing whether the chooser field was created
	private volatile boolean m_chooserInitialised = false;

	/**
	 * The chooser is built on a separate thread so creating the action does not wait for it;
	 * actionPerformed refuses to run until m_chooserInitialised is set.
	 */
	protected ExportReportAction() {
		
		// initialise the chooser
		Thread chooserThread = new Thread(new Runnable() {
			public void run() {
				chooser = new JFileChooser();
				chooser.setCurrentDirectory(new File(System.getProperty("user.dir")));
				chooser.setFileFilter(new ReportNameFileFilter());
				chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				chooser.setApproveButtonText(TranslatorHelper.getMessage("reportdesigner_export_button"));
				chooser.setDialogTitle(TranslatorHelper.getMessage("reportdesigner_export_button"));
				m_chooserInitialised = true;
			}
		});
		chooserThread.start();

		setName(TranslatorHelper.getMessage("reportdesigner_definition_exportitem"));
		setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Export16.gif"));
		setToolTipText(TranslatorHelper.getMessage("reportdesigner_definition_exportitem"));
		setEnabled(false);
	}

	/**
	 * Export report to file
	 */
	public void actionPerformed(ActionEvent evt) {
		MainFrame parentFrame = MainFrame.getInstance();
		ReportDefinition reportDef = MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition();
		if (!reportDef.validateReport()) {
			String msg = TranslatorHelper.getMessage("reportdesigner_msg_no_start_date") + "\n"
					+ TranslatorHelper.getMessage("reportdesigner_msg_invalid_report") + "\n\n"
					+ TranslatorHelper.getMessage("reportdesigner_kpi_sure_continue");
			// Only an explicit Yes goes on; closing this dialog returns CLOSED_OPTION, which stops
			// the export as No does.
			int answer = JOptionPane.showConfirmDialog(MainFrame.getInstance(), msg, TranslatorHelper
					.getMessage("reportdesigner_warning_title"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// if the answer is not Yes...
			if (answer != JOptionPane.YES_OPTION) {
				return;
			}
		}

		// The previous security manager is put back on both the cancel and the approve path of the
		// first dialog below.
		SecurityManager lastSecurityManager = System.getSecurityManager();
		if (null != lastSecurityManager) {
			System.setSecurityManager(null);
		}

		FileOutputStream parameterOut = null;
		FileOutputStream representationOut = null;
		FileOutputStream styleOut = null;
		FileOutputStream reportDescriptorOut = null;
		try {
			// Fail if the chooser has not been initialised yet
			if (!m_chooserInitialised) {
				if (null != lastSecurityManager) {
					System.setSecurityManager(lastSecurityManager);
				}
				throw new IllegalStateException("Export not fully initialised yet. Please try again in a few seconds...");
			}
			int retVal = chooser.showOpenDialog(parentFrame);
			if (JFileChooser.APPROVE_OPTION != retVal) {
				if (null != lastSecurityManager) {
					System.setSecurityManager(lastSecurityManager);
				}
				return;
			}
			if (null != lastSecurityManager) {
				System.setSecurityManager(lastSecurityManager);
			}
			Log.log(Log.INFO, "Exporting report [" + reportDef.getReportID() + "]");

			boolean writeConfirmed = false;
			File selectedFile = null;
			// The first pass takes the approved file and asks about overwriting. If confirmed, the
			// condition short-circuits on writeConfirmed and the next pass writes. If refused, the
			// chooser reopens, and Cancel ends without writing.
			do {
				if (writeConfirmed) {
					// Write the report files to disk
					String fileName = baseName(selectedFile);

					// The location of the Parameter XML file
					String parameterFileName = fileName + TranslatorHelper.getMessage("reportdesigner_exportimport_paramfile");
					// The location of the Representation XML file
					String representationFileName = fileName
							+ TranslatorHelper.getMessage("reportdesigner_exportimport_repfile");
					// The location of the Styles XML file
					String styleFileName = fileName + TranslatorHelper.getMessage("reportdesigner_exportimport_stylefile");
					// The location of the Report XML file
					String reportDescriptorFileName = fileName + TranslatorHelper.getMessage(reportExt);
					parameterOut = new FileOutputStream(parameterFileName);
					representationOut = new FileOutputStream(representationFileName);
					styleOut = new FileOutputStream(styleFileName);
					reportDescriptorOut = new FileOutputStream(reportDescriptorFileName);

					reportDef.stampReport();
					// getBytes() encodes with the platform default charset, so the file encoding
					// follows the machine doing the export.
					parameterOut.write(reportDef.getParameterXml().getBytes());
					representationOut.write(reportDef.getRepresentationXml().getBytes());
					// The report's style XML as a save sends it: an empty style element.
					styleOut.write("<report-style></report-style>".getBytes());

					Document outDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
					// create the root element node
					Element reportElement = outDoc.createElement("report");
					outDoc.appendChild(reportElement);

					Element reportDescElement = outDoc.createElement("report-description");
					reportElement.appendChild(reportDescElement);
					Element reportIDElement = outDoc.createElement("report-id");
					reportDescElement.appendChild(reportIDElement);
					reportIDElement.appendChild(outDoc.createTextNode(reportDef.getReportID()));

					Element reportLabelElement = outDoc.createElement("report-label");
					reportDescElement.appendChild(reportLabelElement);
					reportLabelElement.appendChild(outDoc.createTextNode(reportDef.getReportID()));

					Element descElement = outDoc.createElement("description");
					reportDescElement.appendChild(descElement);
					descElement.appendChild(outDoc.createTextNode("Test Report"));

					Element reportDefElement = outDoc.createElement("report-definition");
					reportElement.appendChild(reportDefElement);

					Element paramElement = outDoc.createElement("parameter-XML-file");
					reportDefElement.appendChild(paramElement);
					if (-1 != parameterFileName.lastIndexOf(File.separator)) {
						parameterFileName = parameterFileName.substring(parameterFileName.lastIndexOf(File.separator) + 1);
					}
					paramElement.appendChild(outDoc.createTextNode(parameterFileName));

					Element repElement = outDoc.createElement("representation-XML-file");
					reportDefElement.appendChild(repElement);
					if (-1 != representationFileName.lastIndexOf(File.separator)) {
						representationFileName = representationFileName.substring(representationFileName.lastIndexOf(File.separator) + 1);
					}
					repElement.appendChild(outDoc.createTextNode(representationFileName));

					String serverName = AccessProxyFactory.getInstance().getProperties().getProperty("reportdesigner_hostaddr");
					// The DTD is referenced through the host in the reportdesigner_hostaddr
					// property, so each descriptor names the server configured at export time.
					String dtdln = "<!DOCTYPE report SYSTEM \"http://" + serverName + "/metrica_reporting/report_01.dtd\">\n";
					String repDocStr = UtilFactory.getXml(outDoc);
					StringBuffer outDocBuf = new StringBuffer(repDocStr);
					// The root element has no attributes, so its start tag is the literal
					// "<report>"; the DOCTYPE goes right before it, after any XML declaration.
					outDocBuf.insert(repDocStr.indexOf("<report>"), dtdln);
					reportDescriptorOut.write(outDocBuf.toString().getBytes());

					// Without this break writeConfirmed stays true and the loop would write again.
					break;
				}
				// Need to loop until user is satisfied...
				selectedFile = chooser.getSelectedFile();
				writeConfirmed = confirmWrite(selectedFile);
			}
			while (writeConfirmed || JFileChooser.CANCEL_OPTION != chooser.showOpenDialog(parentFrame));

		}
		catch (IllegalStateException e) {
			ExceptionDialog.showDialog(MainFrame.getInstance(), e, e.getMessage());
		}
		catch (Exception e) {
			ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper
					.getMessage("reportdesigner_kpi_export_report_error"));
		}
		finally {
			// Each stream closes in its own try so one failed close does not leave the others
			// open.
			try {
				if (null != parameterOut) {
					parameterOut.close();
				}
			}
			catch (Exception e) {
			}
			try {
				if (null != representationOut) {
					representationOut.close();
				}
			}
			catch (Exception e) {
			}
			try {
				if (null != styleOut) {
					styleOut.close();
				}
			}
			catch (Exception e) {
			}
			try {
				if (null != reportDescriptorOut) {
					reportDescriptorOut.close();
				}
			}
			catch (Exception e) {
			}
		}
	}

	public static MenuAction getInstance() {
		if (instance == null) {
			instance = new ExportReportAction();
		}
		return instance;
	}

	/**
	 * The chosen path with its suffix stripped, the base name of the exported files, e.g.
	 * C:\r\sales-report.xml and C:\r\sales.xml both become C:\r\sales; a name with neither
	 * suffix is kept whole.
	 */
	private String baseName(File file) throws IOException {
		String fileName = file.getCanonicalPath();
		int extIndex = fileName.lastIndexOf(reportExt);
		int fileExtIndex = fileName.lastIndexOf(".xml");
		if ((-1) != extIndex) {
			fileName = fileName.substring(0, extIndex);
		} else if ((-1) != fileExtIndex) {
			fileName = fileName.substring(0, fileExtIndex);
		}
		return fileName;
	}

	/**
	 * Confirm if the user really wants to overwrite an existing file
	 * 
	 * @param toCheck
	 *            - file to check
	 * @return true if file should be written to disk
	 */
	private boolean confirmWrite(File toCheck) throws IOException {
		// Also checks the descriptor name derived from the choice as the write does, e.g. choosing
		// sales or sales.xml checks sales-report.xml too.
		if (toCheck.exists() || new File(baseName(toCheck) + reportExt).exists()) {
			int result = JOptionPane.showConfirmDialog(chooser, 
                    TranslatorHelper.getMessage("reportdesigner_exportimport_overwrite_msg"), 
                    TranslatorHelper.getMessage("reportdesigner_exportimport_overwrite_title"), 
                    JOptionPane.YES_NO_OPTION, 
                    JOptionPane.WARNING_MESSAGE);
			// Only Yes overwrites; closing the dialog gives CLOSED_OPTION, which counts as No.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}
}
