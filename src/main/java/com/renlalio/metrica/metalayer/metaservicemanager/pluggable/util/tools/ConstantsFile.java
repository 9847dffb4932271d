/*
 * Loads a compiled constants class by name and builds a map from each static String field's value
 * to that field's name, so message text can be looked up to find an existing id. The File
 * superclass only carries the path; parsing reads the loaded class, not the file's text. Ids added
 * later go into both maps, and writeFile prints only the added ones as id|message| lines.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.tools;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

class ConstantsFile extends File {
    /**
     * Message text to field name; when two fields share a value, the one put last wins.
     */
    Map messagesToIdsMap = new HashMap();

    /**
     * Holds only entries added through addMessageToIdsMap, never those found by parse.
     */
    Map newMessagesToIdsMap = new HashMap();

    /**
     * ctor for constants file.
     */
    ConstantsFile(String filename, String className) throws FileNotFoundException, IOException, HarcodedStringHandlerException {
        super(filename);

        parse(className);
    }

    private void parse(String className) throws FileNotFoundException, IOException, HarcodedStringHandlerException {

        Object o = null;
        Class cls;
        try {
            // The class must already be on the classpath; if it is not, parse returns early, the
            // maps stay empty and no existing ids will match.
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            System.out.println();
            System.out.println("ERROR: Cannot create instance of class " + className);
            System.out.println("   Is it in the classpath? Will continue as if there were NO constants in this file");
            return;
        }

        // The String class is loaded once and cached in stringClass; the result is read as field
        // name to String value.
        Map map = MLEditorComponentUtils.getStaticFields(cls, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass));

        for (Iterator iter = map.keySet().iterator(); iter.hasNext(); ) {
            String fieldName = (String) iter.next();
            String messageValue = (String) map.get(fieldName);

            messagesToIdsMap.put(messageValue, fieldName);
        }
    }

    public Map getMessagesToIdsMap() {
        return messagesToIdsMap;
    }

    public void addMessageToIdsMap(String messageid, String message) {
        messagesToIdsMap.put(message, messageid);
        newMessagesToIdsMap.put(message, messageid);
    }

    public void writeFile() throws FileNotFoundException, IOException, HarcodedStringHandlerException {
        List<String> newLines = new Vector<String>();

        System.out.println("");
        System.out.println("Put these in the ixd file:");
        for (Iterator iter = newMessagesToIdsMap.keySet().iterator(); iter.hasNext(); ) {
            String message = (String) iter.next();
            String messageid = (String) messagesToIdsMap.get(message);
            System.out.println(messageid + "|" + message + "|");
        }
    }

    static Class stringClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
