package com.klg.jclass.chart.property;

import com.klg.jclass.util.io.LoadProperties;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.JCFileAccessor: chart
 * properties read from a file; reads the whole text of a file, stream or reader.
 */
public abstract class JCFileAccessor extends JCBaseAccessor {

    public JCFileAccessor(Component target, LoadProperties loadProperties) {
        super(target, loadProperties);
    }

    public static String loadFile(String filename) throws IOException {
        return loadFile(new FileInputStream(filename));
    }

    public static String loadFile(InputStream in) throws IOException {
        return loadFile(new InputStreamReader(in, "UTF-8"));
    }

    public static String loadFile(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buf = new char[4096];
        try {
            for (int n; (n = reader.read(buf)) > 0;)
                text.append(buf, 0, n);
        } finally {
            reader.close();
        }
        return text.toString();
    }
}
