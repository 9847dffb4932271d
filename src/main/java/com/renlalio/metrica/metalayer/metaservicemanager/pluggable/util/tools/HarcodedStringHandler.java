/*
 * Swing tool that scans source files under a root directory for double-quoted literals and shows
 * them in a table where a message id can be typed for each. On Apply it replaces those literals in
 * the files with references to a constants class. The constructor builds the window, then a
 * background thread runs the scan through a shared HardcodedStringProcessor, fills the table,
 * loads ConstantsFile and pre-fills ids already defined there. The table rows are the same
 * QuotedStringInfo objects held in the processor's map, so ids edited in the table are the ones
 * the rewrite reads. Apply rewrites the files and prints declarations for new ids.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.tools;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayout;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Little utility for managing hard-coded strings
 */
public class HarcodedStringHandler {
    public static String DEFAULT_ROOT_SRC_DIR = "S:/mleditorcomponents/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/pluggable/previewkpicomponent/client";

    public static String CONSTANTS_FILE = "S:/mleditorcomponents/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/pluggable/previewkpicomponent/client/PreviewKpiComponentConstants.java";

    public static String CONSTANTS_CLASS = "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponentConstants";

    public static String FILE_SUFFIX = "java";

    public static String BACKUP_FILE_SUFFIX = ".bak";

    /**
     * Literals equal to any entry are dropped by HardcodedStringProcessor before they reach the
     * table.
     */
    public static String[] IGNORE_STRINGS = {
            "",
            "@(#) mleditorcomponents/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/pluggable/util/tools/HarcodedStringHandler.java mleditorcomponents_r4.79.0.2:aset.036324:1:1 12/10/04 @(#)"
    };

    /**
     * File names skipped by the directory walk, compared case-insensitively against the name only;
     * the constructor appends the constants file's name.
     */
    public static String[] IGNORE_FILES = {
            "messageids.java"
    };

    private static final double PREFERRED = -2.0;
    private static final double FILL = -1.0;

    QuotedStringTableModel model;

    /**
     * Assigned on the init thread once the scan and table fill are done; the Apply handler passes
     * it to the rewrite.
     */
    ConstantsFile constantsFile;

    /**
     * Status text is set from the init and Apply threads, and also by HardcodedStringProcessor,
     * which is given this label.
     */
    JLabel lblStatus = new JLabel() {
        public void setText(String text) {
            super.setText(text);
        }
    };

    String rootDirectory;

    String typeSuffix;

    public HarcodedStringHandler(String rootDirectory, String typeSuffix) {
        this.rootDirectory = rootDirectory;
        this.typeSuffix = typeSuffix;

        final JFrame jf = new JFrame("Hardcoded Strings");
        Container cp = jf.getContentPane();

        // Sizes of four columns and seven rows; the add calls below place components by column,row
        // index, so the table spans columns 1 to 2 of row 1, Apply sits in row 3 and the status in
        // row 5.
        TableLayout layout = new TableLayout(new double[][] {
                {5.0, FILL, PREFERRED, 5.0}, // Columns
                {5.0, FILL, 5.0, PREFERRED, 5.0, PREFERRED, 5.0}

                // Rows
        });
        cp.setLayout(layout);

        model = new QuotedStringTableModel(this);
        final JTable table = new JTable(model);
        cp.add(new JScrollPane(table), "1,1,2,1");

        final JButton btnApply = new JButton("Apply");
        cp.add(btnApply, "2,3");

        setStatus("Starting ...");

        // One processor serves both the scan and Apply, so the map it fills during the scan is the
        // one rewritten later.
        final HardcodedStringProcessor processor = new HardcodedStringProcessor(rootDirectory, typeSuffix, lblStatus);

        btnApply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Runs on a new thread so the event thread is not blocked while files are
                // rewritten.
                Runnable processMessages = new Runnable() {
                    public void run() {
                        try {
                            // stop editing
                            if (table.isEditing()) {
                                TableCellEditor editor = table.getCellEditor(table.getEditingRow(), table.getEditingColumn());

                                editor.stopCellEditing();
                            }

                            setStatus("... Updating source files ...");
                            // iterate over the data
                            processor.replaceHardcodedStrings(constantsFile, CONSTANTS_CLASS);

                            // Keyed by id, so a message with the same id in several files yields
                            // one declaration.
                            Map messagesMap = new HashMap();
                            Map allStrings = processor.getHardcodedStrings();
                            for (Iterator iter = allStrings.keySet().iterator(); iter.hasNext(); ) {
                                Object filename = iter.next();
                                List messages = ((List) allStrings.get(filename));

                                for (Iterator iter2 = messages.iterator(); iter2.hasNext(); ) {
                                    QuotedStringInfo sti = (QuotedStringInfo) iter2.next();

                                    String messageId = sti.getMessageId();
                                    // Rows left without an id keep their literal and produce no
                                    // declaration.
                                    if (messageId == null) {
                                        continue;
                                    }

                                    String messageString = sti.getString();
                                    // Ids matched from the constants class carry the
                                    // already-in-file flag and are skipped; only ids typed in the
                                    // table are printed.
                                    if (!sti.getMessageIdAlreadyInFile()) {
                                        messagesMap.put(messageId, "public final static String " + messageId + " = \"" + messageString + "\";");
                                    }
                                }
                            }

                            System.out.println();
                            System.out.println("Add these to the constants file " + CONSTANTS_FILE + ":");
                            for (Iterator iterStrings = messagesMap.values().iterator(); iterStrings.hasNext(); ) {
                                System.out.println(iterStrings.next());
                            }

                            setStatus("... Finished");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            setStatus(ex.getMessage());
                        }
                    }
                };

                new Thread(processMessages).start();
            }
        });

        cp.add(lblStatus, "1,5,2,5");
        jf.pack();
        jf.show();

        // auto ignore constants file
        int lastIndex = CONSTANTS_FILE.lastIndexOf("\\");

        if (lastIndex < 0) {
            lastIndex = CONSTANTS_FILE.lastIndexOf("/") + 1;
        } else {
            lastIndex++;
        }
        if (lastIndex > 0) {
            String[] newIgnores = new String[IGNORE_FILES.length + 1];
            System.arraycopy(IGNORE_FILES, 0, newIgnores, 0, IGNORE_FILES.length);

            newIgnores[IGNORE_FILES.length] = CONSTANTS_FILE.substring(lastIndex);
            IGNORE_FILES = newIgnores;
        }

        // do this later so the window shows up.
        Runnable initRunnable = new Runnable() {
            public void run() {
                try {
                    setStatus("... Processing files ...");

                    processFiles(processor);
                    final Map hardcodedStrings = processor.getHardcodedStrings();

                    setStatus("... Setting data ...");
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            setData(hardcodedStrings);
                        }
                    });

                    setStatus("... Parsing constants file ...");
                    // Parsed only after the table is filled; if the class cannot be loaded, no ids
                    // are pre-filled.
                    constantsFile = new ConstantsFile(CONSTANTS_FILE, CONSTANTS_CLASS);

                    setStatus("... Matching existing message ids ...");
                    final Map messagesToIdsMap = constantsFile.getMessagesToIdsMap();
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            matchExistingIds(messagesToIdsMap);
                        }
                    });

                    setStatus("... Please make your changes and press apply");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    setStatus(ex.getMessage());
                }
            }
        };

        new Thread(initRunnable).start();
    }

    /**
     * Fails fast with IllegalArgumentException when the root is missing or not a directory, before
     * any file is read.
     */
    public void processFiles(FileProcessor fileProcessor) throws Exception {
        File directory = new File(fileProcessor.getRootDirectory());
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException("Specified root is not a directory or does not exist " + fileProcessor.getRootDirectory());
        }

        recursivlyProcessFiles(fileProcessor, directory);
    }

    /**
     * Depth first: files in a directory are processed before its subdirectories, each file named
     * in IGNORE_FILES is skipped, and the processor's return value is discarded.
     */
    protected void recursivlyProcessFiles(FileProcessor fileProcessor, File directory) throws Exception {

        File[] matchingFiles = directory.listFiles(new TypeFilenameFilter(typeSuffix));

        for (int index = 0; index < matchingFiles.length; index++) {
            boolean ignore = false;
            for (int ignoreIndex = 0; ignoreIndex < IGNORE_FILES.length; ignoreIndex++) {
                if (matchingFiles[index].getName().toLowerCase().equals(IGNORE_FILES[ignoreIndex].toLowerCase())) {
                    ignore = true;
                }
            }

            if (!ignore) {
                fileProcessor.processFile(matchingFiles[index]);
            }
        }

        File[] matchingDirectories = directory.listFiles(new DirectoryFileFilter());
        for (int index = 0; index < matchingDirectories.length; index++) {
            recursivlyProcessFiles(fileProcessor, matchingDirectories[index]);
        }
    }

    public static void main(String[] args) throws Exception {
        new HarcodedStringHandler(DEFAULT_ROOT_SRC_DIR, FILE_SUFFIX);
    }

    public void setStatus(String s) {
        lblStatus.setText(s);
    }

    public void setData(Map data) {
        model.setData(data);
    }

    public void matchExistingIds(Map messagesToIdsMap) {
        model.matchExistingIds(messagesToIdsMap);
    }

    /**
     * Copies file1 to file2 line by line, applying each key-to-value replacement to every line and
     * printing each change. After a replacement the search for the same key restarts from the
     * line's start. Lines are written with newLine, so the output uses the platform line
     * separator.
     */
    public static void copyFile(File file1, File file2, Map stringsToReplace) throws FileNotFoundException, IOException {
        BufferedReader reader = new BufferedReader(new FileReader(file1));
        BufferedWriter writer = new BufferedWriter(new FileWriter(file2));

        String line;
        while ((line = reader.readLine()) != null) {
            if (stringsToReplace != null) {
                for (Iterator iter = stringsToReplace.keySet().iterator(); iter.hasNext(); ) {
                    String stringToReplace = (String) iter.next();
                    String replacementString = (String) stringsToReplace.get(stringToReplace);

                    for (int index = line.indexOf(stringToReplace); index > 0; index = line.indexOf(stringToReplace)) {
                        int rightIndex = index + stringToReplace.length();

                        System.out.println();
                        System.out.println("Changing: " + line);
                        line = line.substring(0, index) + replacementString + line.substring(rightIndex);
                        System.out.println("To: " + line);
                    }
                }
            }
            writer.write(line);
            writer.newLine();
        }
        reader.close();
        writer.close();
    }

    public static void copyFile(File file1, File file2) throws FileNotFoundException, IOException {
        copyFile(file1, file2, null);
    }

    /**
     * Table model with one row per QuotedStringInfo across all files; columns are the literal, the
     * short file name and the message id, and only the id is editable.
     */
    static class QuotedStringTableModel extends AbstractTableModel {
        List data;

        private final HarcodedStringHandler owner;

        public QuotedStringTableModel(HarcodedStringHandler owner) {
            this.owner = owner;
            data = new ArrayList();
        }

        public String getColumnName(int column) {
            String colName = null;
            switch (column) {
                case 0:
                    colName = "String";
                    break;

                case 1:
                    colName = "File";
                    break;

                case 2:
                    colName = "Message id";
                    break;
            }
            return colName;
        }

        /**
         * Flattens the per-file lists into one row list; rows from the same file stay together, in
         * the map's iteration order.
         */
        public void setData(Map m) {
            data = new ArrayList();

            for (Iterator iter = m.keySet().iterator(); iter.hasNext(); ) {
                Object key = iter.next();

                data.addAll((List) m.get(key));
            }

            fireTableDataChanged();
        }

        public int getRowCount() {
            return (data != null ? data.size() : 0);
        }

        public int getColumnCount() {
            return 3;
        }

        public Object getValueAt(final int rowIndex, int columnIndex) {
            Object returnValue = null;
            QuotedStringInfo qsi = (QuotedStringInfo) data.get(rowIndex);

            switch (columnIndex) {
                case 0:
                    returnValue = qsi.getString();
                    break;

                case 1:
                    returnValue = qsi.getShortFileName();
                    break;

                case 2:
                    returnValue = qsi.getMessageId();
                    break;
            }

            return returnValue;
        }

        /**
         * Ids found here are stored with the already-in-file flag set to true, which the Apply
         * handler reads to skip printing them; repaints are queued with invokeLater rather than
         * done inline.
         */
        public void matchExistingIds(Map messagesToIdsMap) {
            int index = 0;

            for (Iterator iter = data.iterator(); iter.hasNext(); index++) {
                QuotedStringInfo qsi = (QuotedStringInfo) iter.next();

                String messageId = (String) messagesToIdsMap.get(qsi.getString());
                if (messageId != null) {
                    final int finalIndex = index;

                    qsi.setMessageId(messageId, true);
                    // display later, don't care too much
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            fireTableRowsUpdated(finalIndex, finalIndex);
                        }
                    });
                }
            }
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return columnIndex == 2;
        }

        /**
         * An empty value clears the id of the edited row only. A non-empty id already used by any
         * row is refused with a status message, and nothing changes. Otherwise the id goes to
         * every row with the same text, the edited row included; for example, typing SAVE on a
         * "Save" row in A.java also sets SAVE on the "Save" row in B.java.
         */
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            if (columnIndex != 2) {
                return;
            }

            QuotedStringInfo qsi = (QuotedStringInfo) data.get(rowIndex);

            // no change, don't check
            if (value.equals(qsi.getMessageId())) {
                return;
            }

            boolean canSet = true;

            Set relatedQsis = new HashSet();
            String originalMessageString = qsi.getString();
            for (Iterator iter = data.iterator(); iter.hasNext(); ) {
                QuotedStringInfo item = (QuotedStringInfo) iter.next();

                if (((String) value).length() == 0) {
                    qsi.setMessageId(null, false);

                    continue;
                }

                if (value.equals(item.getMessageId())) {
                    canSet = false;

                    // display now, need to interact with user
                    owner.lblStatus.setText("Id " + value + " is already in use for message: " + item.getString());
                    break;
                } else if (originalMessageString.equals(item.getString())) {
                    relatedQsis.add(item);
                }
            }

            if (canSet) {
                for (Iterator iter = relatedQsis.iterator(); iter.hasNext(); ) {
                    QuotedStringInfo item = (QuotedStringInfo) iter.next();

                    // The false flag marks these ids as new, so Apply prints a declaration for
                    // them.
                    item.setMessageId((String) value, false);
                }
            }
            // Fires a full refresh because one edit can change several rows.
            fireTableDataChanged();
        }
    }
}
