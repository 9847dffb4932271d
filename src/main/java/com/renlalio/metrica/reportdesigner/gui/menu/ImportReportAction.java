/*
 * Imports a report from a descriptor XML file picked in a file chooser. The descriptor names a
 * parameter file and a representation file, and each is read only if it lies inside the
 * descriptor's directory. Their contents and the server's default styles build a ReportDefinition.
 * That definition is kept in a field and registered with the configuration, and then the action
 * passes itself to CommandExecutor, whose call to execute opens it in a new tab. The chooser is
 * built on a background thread, and a volatile flag blocks its use until it is ready.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.ReportNameFileFilter;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.HashMap;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;
import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Importing report definitions.
 */
public class ImportReportAction extends MenuAction implements Command {

	/**
	 * Created on the first getInstance call; the constructor is private, so this is the only
	 * instance.
	 */
	private static MenuAction s_instance = null;

	/**
	 * Path to element containing name of file containing report parameters in XML
	 * format.
	 */
	private static final String PARAMETER_FILE_XPATH = "/report/report-definition/parameter-XML-file";

	/**
	 * Path to element containing name of file containing report definition in XML
	 * format.
	 */
	private static final String REPRESENTATION_FILE_XPATH = "/report/report-definition/representation-XML-file";

	/**
	 * actionPerformed sets this just before executeOperation(this), and execute reads it, so that
	 * order must be kept.
	 */
	private ReportDefinition reportDefinition;

	private JFileChooser chooser;
	
	// Flag showing whether the chooser field was created
	private volatile boolean m_chooserInitialised = false;

	private ImportReportAction() {
		
		// initialise the chooser
		Thread chooserThread = new Thread(new Runnable() {
			public void run() {
				chooser = new JFileChooser(new ForbidNewFolderView());
				chooser.setCurrentDirectory(new File(System.getProperty("user.dir")));
				chooser.setFileFilter(new ReportNameFileFilter());
				chooser.setApproveButtonText(TranslatorHelper.getMessage("reportdesigner_import_button"));
				chooser.setDialogTitle(TranslatorHelper.getMessage("reportdesigner_import_button"));
				// Set only after every chooser setting is applied, so a true value means the
				// chooser is complete; volatile makes this write from the background thread
				// visible to the event thread.
				m_chooserInitialised = true;				
			}
		});
		chooserThread.start();
		
		setName(TranslatorHelper.getMessage("reportdesigner_definition_importitem"));
		setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Import16.gif"));
		setToolTipText(TranslatorHelper.getMessage("reportdesigner_definition_importitem"));
		setEnabled(true);
	}

	/**
	 * Import a report definition from file
	 */
	public void actionPerformed(ActionEvent evt) {

		MainFrame parentFrame = MainFrame.getInstance();
		// disable then re-enable the security manager
		SecurityManager lastSecurityManager = System.getSecurityManager();
		System.setSecurityManager(null);
		System.setSecurityManager(lastSecurityManager);

		try {
			// Fail if the chooser has not been initialised yet
			if (!m_chooserInitialised) {
				// Reached while the background thread is still building the chooser; the
				// IllegalStateException catch below shows this message.
				throw new IllegalStateException("Import not fully initialised yet. Please try again in a few seconds...");
			}
			int retVal = chooser.showOpenDialog(parentFrame);
			if (JFileChooser.APPROVE_OPTION != retVal) {
				return;
			}
			// Canonical form gives an absolute, resolved path for the directory split and the
			// containment checks below.
			String fileName = chooser.getSelectedFile().getCanonicalPath();

			Log.log(Log.INFO, "Importing report from file [" + fileName + "]");

			Document reportDoc = UtilFactory.getDocument(UtilFactory.getStringFromFile(new File(fileName)));
			// Directory part up to the last separator, e.g. C:\r\sales-report.xml gives C:\r\.
			// With no separator it is empty, and referenced names resolve against the working
			// directory before the containment check.
			String fileDir = fileName.substring(0, fileName.lastIndexOf(File.separatorChar) + 1);
			// Null when the chosen file has no parent; fileInDirectory then returns null for both
			// names, and the error dialog is shown.
			File reportDir = new File(fileName).getParentFile();

			// only the file name elements of the report definition are read
			Element paramElement = getFileNameElement(reportDoc, PARAMETER_FILE_XPATH);
			// If the XPath matches nothing, paramElement is null and this throws
			// NullPointerException, as does an element with no text child; both end in the
			// malformed-XML dialog.
			String parameterFileName = paramElement.getFirstChild().getNodeValue();
			// The name from the descriptor is joined to its directory; e.g. for C:\r\, the name
			// sales-param.xml gives C:\r\sales-param.xml and is kept, while ..\x\p.xml resolves to
			// C:\x\p.xml and becomes null.
			parameterFileName = fileInDirectory(reportDir, fileDir + parameterFileName);

			Element repElement = getFileNameElement(reportDoc, REPRESENTATION_FILE_XPATH);
			String representationFileName = repElement.getFirstChild().getNodeValue();
			representationFileName = fileInDirectory(reportDir, fileDir + representationFileName);

			Log.log(Log.INFO, "Parameter xml path is [" + parameterFileName + "]");
			Log.log(Log.INFO, "Representation xml path is [" + representationFileName + "]");

			// A null here means a referenced file lies outside the descriptor's directory, so
			// neither file is read.
			if (null == parameterFileName || null == representationFileName) {
				displayErrorDialog();
				return;
			}

			String parameterXML = UtilFactory.getStringFromFile(new File(parameterFileName));
			String representationXML = UtilFactory.getStringFromFile(new File(representationFileName));

			HashMap styles = AccessProxyFactory.getInstance().getDefaultStyles();

			reportDefinition = new ReportDefinition(parameterXML, representationXML, styles, ReportDefinition.Type.IMPORTED);

			MainFrame.getInstance().getConfiguration().reportImported(reportDefinition);

			// The tab is opened through the executor, which calls execute with the definition
			// stored above.
			CommandExecutor.getInstance().executeOperation(this);
		}
		catch (NullPointerException e) {
			// Missing or empty file-name elements land here, as traced above, along with any other
			// NullPointerException in the try block.
			String msg = TranslatorHelper.getMessage("reportdesigner_exportimport_error") + e.getMessage();
			Log.log(Log.ERROR, e, e.getMessage());
			JOptionPane
					.showMessageDialog(parentFrame, msg + "\n Mal-formed XML Please check the file\n" + chooser.getSelectedFile(),
							TranslatorHelper.getMessage("reportdesigner_msg_information"), JOptionPane.ERROR_MESSAGE);
		}
		catch (ConnectException e) {
			String msg = TranslatorHelper.getMessage("reportdesigner_exportimport_error") + e.getMessage();
			Log.log(Log.ERROR, e, e.getMessage());
			JOptionPane.showMessageDialog(parentFrame, msg
					+ "\n Could not connect to the server that the report.xml\n is pointing to." + " Modify the server name in the file report.xml", TranslatorHelper.getMessage("reportdesigner_msg_information"),
					JOptionPane.ERROR_MESSAGE);
		}
		catch (IllegalStateException e) {
			ExceptionDialog.showDialog(MainFrame.getInstance(), e, e.getMessage());
		}
		catch (Exception e) {
			String msg = TranslatorHelper.getMessage("reportdesigner_exportimport_error") + e.getMessage();
			Log.log(Log.ERROR, e, e.getMessage());
			JOptionPane
					.showMessageDialog(
							parentFrame,
							msg
									+ "\n The dtd in the report.xml file is pointing to the wrong server. \n"
									+ " Modify the server name in the file report.xml", TranslatorHelper.getMessage("reportdesigner_msg_information"),
							JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Utility method to obtain the first element in the given document that matches
	 * the given xpath.
	 */
	private Element getFileNameElement(Document reportDoc, String xpath) throws TransformerException {
		Node result = null;
		// get the file name element from the report definition
		Element docEl = reportDoc.getDocumentElement();
		// Returns the first matching node, or null when none matches; the cast keeps the null.
		result = XPathAPI.selectSingleNode(docEl, xpath);
		return (Element)result;
	}

	/**
	 * Returns the given path if it denotes a file inside the given directory,
	 * otherwise null.
	 */
	private static String fileInDirectory(File dir, String path) throws IOException {
		if (null == dir) {
			return null;
		}
		// Canonical form resolves ".." and links, so the prefix test compares real locations.
		String dirPath = dir.getCanonicalPath();
		// The trailing separator makes the prefix test match whole directory names: C:\r would
		// otherwise match C:\reports\p.xml. A root such as C:\ already ends with one.
		if (!dirPath.endsWith(File.separator)) {
			dirPath += File.separator;
		}
		String filePath = new File(path).getCanonicalPath();
		// Returns the path as given, not its canonical form.
		return filePath.startsWith(dirPath) ? path : null;
	}

	/**
	 * Show an error dialog
	 */
	private void displayErrorDialog() {
		JOptionPane.showMessageDialog(null, TranslatorHelper.getMessage("reportdesigner_msg_information"), TranslatorHelper
				.getMessage("reportdesigner_msg_information"), JOptionPane.INFORMATION_MESSAGE);
	}

	// ***********STUFF NEEDED TO MAKE WORK AS COMMAND
	public int getCommandType() {
		return Command.SYNCHRONOUS;
	}

	public String getMessage() {
		return TranslatorHelper.getMessage("reportdesigner_status_getstyles");
	}

	public void execute() {
		MainFrame parent = MainFrame.getInstance();

		ReportDefinitionPane reportPane = parent.getConfiguration().createReportDefinitionPane(reportDefinition);
		// An empty or null label falls back to the configuration's report title.
		String tabTitle = reportDefinition.getReportParameter().getLabel();
		if (null == tabTitle || tabTitle.length() == 0) {
			tabTitle = parent.getConfiguration().getReportTitle();
		}
		parent.addReportDefinitionPane(tabTitle, reportPane);
	}

	public static MenuAction getInstance() {
		if (s_instance == null) {
			s_instance = new ImportReportAction();
		}
		return s_instance;
	}
	
	/**
	 * Only these four methods are overridden; every other FileSystemView method keeps the base
	 * class behaviour.
	 */
	private static class ForbidNewFolderView extends FileSystemView {

		private ForbidNewFolderView() {}

		/**
		 * Makes no folder and returns null for every request.
		 */
		public File createNewFolder(File containingDir) throws IOException {
			// disable the ability to create new folders
			return null;
		}
			
		/**
		 * isRoot, isHiddenFile and getRoots all pass the call to the platform's default view.
		 */
		public boolean isRoot(File f) {
			return FileSystemView.getFileSystemView().isRoot(f);
		}

		public boolean isHiddenFile(File f) {
			return FileSystemView.getFileSystemView().isHiddenFile(f);
		}

		public File[] getRoots() {
			return FileSystemView.getFileSystemView().getRoots();
		}
	}
}
