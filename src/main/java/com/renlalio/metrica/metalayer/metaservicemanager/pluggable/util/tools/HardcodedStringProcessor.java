/*
 * Finds double-quoted literals in source files and later rewrites those files to use constant
 * references. processFile tokenizes one file with a configured StreamTokenizer, keeps each literal
 * that is not filtered out as a QuotedStringInfo, and stores the list in hardcodedStrings under
 * the file's path. The handler shows those same objects in its table. replaceHardcodedStrings then
 * turns each literal that received an id into prefix plus id, file by file.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

class HardcodedStringProcessor implements FileProcessor {
    String rootDirectory;

    String typeSuffix;

    JLabel lblStatus;

    /**
     * File path to list of QuotedStringInfo; a file with no kept literal gets no entry.
     */
    Map hardcodedStrings = new HashMap();

    /**
     * ctor.
     */
    public HardcodedStringProcessor(String rootDirectory, String typeSuffix, JLabel lblStatus) {
        this.rootDirectory = rootDirectory;
        this.typeSuffix = typeSuffix;

        this.lblStatus = lblStatus;
    }

    public String getRootDirectory() {
        return rootDirectory;
    }

    public String getFileSuffix() {
        return typeSuffix;
    }

    public Map getHardcodedStrings() {
        return hardcodedStrings;
    }

    private void setStatus(String message) {
        lblStatus.setText(message);
    }

    /**
     * index counts tokens rather than lines, and because whitespace is returned as tokens it grows
     * by one for each space.
     */
    public Object processFile(File file) throws FileNotFoundException, IOException {
        setStatus("processing file " + file);

        BufferedReader reader = new BufferedReader(new FileReader(file));
        List returnValue = new LinkedList();

        String fileName = file.toString();

        StreamTokenizer streamTokenizer = getStreamTokenizer(reader);

        int token = 0;
        int index = 0;
        token = streamTokenizer.nextToken();
        while (token != StreamTokenizer.TT_EOF) // parse the java source.
        {
            token = streamTokenizer.nextToken();

            switch (token) {
                case StreamTokenizer.TT_WORD:
                    break;

                case StreamTokenizer.TT_NUMBER:
                    break;

                case StreamTokenizer.TT_EOL:
                    break;

                case StreamTokenizer.TT_EOF:
                    break;

                case '"':
                    // Only double-quoted literals reach this case; single-quoted ones come back
                    // under the '\'' case and are dropped.
                    boolean ignore = false;
                    for (int ignoreIndex = 0; ignoreIndex < HarcodedStringHandler.IGNORE_STRINGS.length; ignoreIndex++) {
                        if (HarcodedStringHandler.IGNORE_STRINGS[ignoreIndex].equals(streamTokenizer.sval)) {
                            ignore = true;
                            break;
                        }
                    }

                    // Filters out short comma-separated literals with commas, and spaces, at fixed
                    // places: lengths 3, 4, 7 and 10, as in "a,b", "a, b", "a,b,c,d" and "a, b, c,
                    // d".
                    if ((streamTokenizer.sval.length() == 3) && (streamTokenizer.sval.charAt(1) == ',')) {
                        ignore = true;
                    }

                    if ((streamTokenizer.sval.length() == 4) && (streamTokenizer.sval.charAt(1) == ',') && (streamTokenizer.sval.charAt(2) == ' ')) {
                        ignore = true;
                    }

                    if ((streamTokenizer.sval.length() == 7) && (streamTokenizer.sval.charAt(1) == ',') && (streamTokenizer.sval.charAt(3) == ',') && (streamTokenizer.sval.charAt(5) == ',')) {
                        ignore = true;
                    }

                    if (
                            (streamTokenizer.sval.length() == 10)
                                    && (streamTokenizer.sval.charAt(1) == ',')
                                    && (streamTokenizer.sval.charAt(2) == ' ')
                                    && (streamTokenizer.sval.charAt(4) == ',')
                                    && (streamTokenizer.sval.charAt(5) == ' ')
                                    && (streamTokenizer.sval.charAt(7) == ',')
                                    && (streamTokenizer.sval.charAt(8) == ' ')
                    ) {
                        ignore = true;
                    }

                    if (!ignore) {
                        // sval holds the literal's text without its quotes, after the tokenizer
                        // has interpreted escape sequences.
                        QuotedStringInfo qsi = new QuotedStringInfo(streamTokenizer.sval, fileName, index + 2, file.getName());

                        returnValue.add(qsi);
                    }
                    break;

                case '\'':
                    break;

                default:
                    break;
            }
            index++;
        }

        reader.close();

        if (returnValue.size() > 0) {
            hardcodedStrings.put(fileName, returnValue);
        }

        return returnValue;
    }

    /**
     * Whitespace and control characters are made ordinary, so each comes back as its own token
     * instead of being skipped. Underscore joins words, and comments of both styles are skipped,
     * so literals inside comments are never collected. The default quote characters '"' and '\''
     * stay in effect.
     */
    public StreamTokenizer getStreamTokenizer(BufferedReader reader) {
        StreamTokenizer returnValue = new StreamTokenizer(reader) {
            // Renders the current token as text: the word or quoted content, the number, or the
            // single character.
            public String toString() {
                String returnValue = "";

                switch (ttype) {
                    case TT_EOF:
                        break;
                    case TT_NUMBER:
                        returnValue = "" + nval;
                        break;
                    case TT_WORD:
                        returnValue = sval;
                        break;
                    case '"':
                        returnValue = sval;
                        break;
                    case '\'':
                        returnValue = sval;
                        break;
                    case TT_EOL:
                        returnValue = String.valueOf(TT_EOL);
                        break;
                    default:
                        returnValue = String.valueOf((char) ttype);
                }
                return returnValue;
            }
        };
        returnValue.parseNumbers();
        returnValue.wordChars('_', '_');
        returnValue.eolIsSignificant(true);
        returnValue.ordinaryChars(0, ' ');
        returnValue.slashSlashComments(true);
        returnValue.slashStarComments(true);

        return returnValue;
    }

    public void replaceHardcodedStrings(ConstantsFile constantsFile, String constantsClassname) throws HarcodedStringHandlerException, FileNotFoundException, IOException {
        Map messagesToIdsMap = constantsFile.getMessagesToIdsMap();

        // Example:
        // com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponentConstants
        // becomes the prefix PreviewKpiComponentConstants. (with the trailing dot). A name without
        // a dot is used unchanged, with no trailing dot.
        int index = constantsClassname.lastIndexOf(".");
        if (index > 0) {
            constantsClassname = constantsClassname.substring(index + 1) + ".";
        }

        // Every file in the map is rewritten, including those where no literal was given an id.
        for (Iterator iter = hardcodedStrings.keySet().iterator(); iter.hasNext(); ) {
            String filename = (String) iter.next();
            List qsis = (List) hardcodedStrings.get(filename);
            setStatus("Processing file " + filename);

            replaceHardcodedStrings(filename, qsis, constantsClassname);
        }
    }

    /**
     * Builds a map from each quoted literal that has an id to prefix plus id. It copies the file
     * to a .tmp sibling while applying that map, deletes the original, copies the .tmp back and
     * then deletes it.
     */
    private void replaceHardcodedStrings(String filename, List qsis, String prefix) throws HarcodedStringHandlerException, FileNotFoundException, IOException {
        qsis.iterator();

        int lineNumber = 0;
        int totalCount = 0;
        File file1 = new File(filename);
        File file2 = new File(filename + ".tmp");
        File file3 = new File(filename + HarcodedStringHandler.BACKUP_FILE_SUFFIX);

        Map map = new HashMap();

        for (Iterator iter = qsis.iterator(); iter.hasNext(); ) {
            QuotedStringInfo qsi = (QuotedStringInfo) iter.next();

            String id = qsi.getMessageId();
            if (id != null) {
                // Quotes are put back around the text so only whole literals match; for example,
                // Save with id SAVE and prefix PreviewKpiComponentConstants. maps "Save" to
                // PreviewKpiComponentConstants.SAVE.
                map.put("\"" + qsi.getString() + "\"", prefix + id);
            }
        }

        HarcodedStringHandler.copyFile(file1, file2, map);
        // Between this delete and the copy back, the file exists only as the .tmp copy.
        file1.delete();

        HarcodedStringHandler.copyFile(file2, file1);
        file2.delete();
    }
}
