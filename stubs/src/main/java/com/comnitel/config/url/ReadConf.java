package com.comnitel.config.url;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Stand-in for the platform's configuration reader (conf_read, vlnt-util.jar), which cannot be had.
 * Run as {@code ReadConf <section> <name>} with {@code -Dcom.comnitel.config.root=<file URL of
 * virtuo.home/conf>}; prints the settings of {@code <root>/<section>/<name>.properties} to standard
 * output in Properties format and exits 0, or exits 1 when the file cannot be read.
 * The build packs this class as {@code <virtuo.home>/lib/vlnt-util.jar}.
 */
public class ReadConf {

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: ReadConf <section> <name>");
            System.exit(1);
        }
        Properties settings = new Properties();
        try {
            String root = System.getProperty("com.comnitel.config.root");
            URL file = new URL(new URL(root.endsWith("/") ? root : root + "/"),
                               args[0] + "/" + args[1] + ".properties");
            try (InputStream in = file.openStream()) {
                settings.load(in);
            }
            settings.store(System.out, null);
            System.out.flush();
        } catch (Exception e) {
            System.err.println("conf_read: " + e);
            System.exit(1);
        }
    }
}
