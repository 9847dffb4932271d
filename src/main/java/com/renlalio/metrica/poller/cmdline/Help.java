/*
 * Prints command-line help for the poller tool from localized resources. help() either prints the
 * general command listing, chosen by the proxy's mode, or looks up one command. For one command,
 * loadHelp maps it through CmdProxy.getReverseMap to a section name, scans a locale-specific .hlp
 * resource for that section, and passes the text through parseHelp for CmdI18N substitution.
 * showInteractiveHelp prints the proxy's commands in three columns, showCmdLineHelp prints usage
 * lines built from CmdI18N keys, and version prints build information.
 */
package com.renlalio.metrica.poller.cmdline;

import com.renlalio.metrica.poller.utils.IPVersionInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

public class Help {
    /**
     * Supplies the session mode, the command list and the command-to-section mapping; set once by
     * the constructor.
     */
    private CmdProxy cmdProxy;
    /**
     * Base name of the help resource; the locale's language and country codes and the extension
     * are appended to it, e.g. CmdControl_en_US.hlp.
     */
    private static final String fileName = "CmdControl";
    private static final String extension = ".hlp";

    public Help(CmdProxy c) {
        cmdProxy = c;
    }

    public void help(String[] args) throws Exception {
		// With no args, print global help
        if (args.length == 0) {
            // Mode 0 is the interactive session
            if (cmdProxy.getMode() == 0)
                showInteractiveHelp();
            else
                showCmdLineHelp();
        }

		// Otherwise, get help for the matching command
        else {
            // Lower-casing lets "Run" and "run" reach the same help section; any further arguments
            // are ignored.
            loadHelp(args[0].toLowerCase());
        }
    }

    private void loadHelp(String cmd) throws Exception {
        Locale locale = CmdI18N.getLocale();
        // A null section means the proxy knows no such command, so no file is read at all.
        String section = cmdProxy.getReverseMap(cmd);
        String line = null;
        String helpString = null;
        // Only this exact language-and-country name is tried; no other resource name is used as a
        // fallback.
        String file = fileName + "_" + locale.getLanguage() + "_" + locale.getCountry() + extension;

        if (section == null)
            throw new HelpNotFoundException(cmd);

        BufferedReader pr = null;
        try {
            // Loaded through the system class loader, so the .hlp file must be on the application
            // class path.
            InputStream is = ClassLoader.getSystemClassLoader().getResourceAsStream(file);
            pr = new BufferedReader(new InputStreamReader(is));
            boolean readingLines = false;

            // Lines before the wanted "@section" header are skipped and lines after it are
            // collected until "@end"; without "@end", collection runs to the end of the file.
            while ((line = pr.readLine()) != null) {
                // Only marker lines that start with '@' are trimmed, so trailing blanks after a
                // header or "@end" still match while indentation inside help text is kept.
                if (line.length() > 0 && line.charAt(0) == '@')
                    line = line.trim();

                if (readingLines) {
                    if (line.equals("@end")) {
                        readingLines = false;
                        // Stops at the first matching section's end; a later duplicate header is
                        // never read.
                        break;
                    }
                    // Each collected line gets its line break back, so a section with lines a and
                    // b yields "a\nb\n".
                    helpString += line + "\n";
                }
                else if (line.equals("@" + section)) {
                    // Starting from an empty string rather than null marks the section as found,
                    // even if it holds no lines.
                    helpString = new String();
                    readingLines = true;
                }
            }
        }
        catch (Exception e) {
            // Ignore
        }
        finally {
            // The reader is closed even after a read failure, and an error while closing is
            // dropped too.
            if (pr != null) {
                try {
                    pr.close();
                }
                catch (Exception e) {
                    // Ignore
                }
            }
        }

        // Still null when the header was never seen, which includes a resource that could not be
        // opened or read, since those errors are swallowed above.
        if (helpString == null)
            throw new HelpNotFoundException(cmd);

        System.out.println(parseHelp(helpString));
    }

    // Replace specially marked strings with resources from
    // CmdI18N.  Strings to be replaced with resources should
    // be marked as "%foo%", where "foo" is the key of some
    // resource.
    private String parseHelp(String s) {
        String result = new String();
        int sPos = 0;
        int ePos = 0;
        // Tokens are the runs of text between '%' characters; StringTokenizer drops empty tokens,
        // so "%%" contributes nothing.
        StringTokenizer tokens = new StringTokenizer(s, "%");

		// Iterate through string to find words surrounded with %
        while(tokens.hasMoreTokens()) {
            String currToken = tokens.nextToken();
			// Each token is passed to CmdI18N.get and the results are concatenated in order.
			result += CmdI18N.get(currToken);
		}
        return result;
    }

    /**
     * Returns only the padding, not s itself: len minus the length of s in blanks, e.g. "pause"
     * with len 26 gives 21 blanks; a string longer than len gives a negative array size and throws
     * NegativeArraySizeException.
     */
    private String addSpaces(String s, int len) {
        char[] blanks = new char[len - s.length()];
        Arrays.fill(blanks, ' ');
        return new String(blanks);
    }

    /**
     * Arguments are ignored; the localized application name is passed along for the version
     * output.
     */
    public void version(String[] args) throws Exception {
        IPVersionInfo.printVersionInfo(CmdI18N.get("msg.appName"));
    }

    public void showInteractiveHelp() {
        // Column position within the current row: 0, 1 or 2.
        int count = 0;

        Iterator commands = cmdProxy.iterator();

        while (commands.hasNext()) {
            String cmd = (String)commands.next();
            System.out.print(cmd);

            // The first two columns are padded to 26 characters so the next name lines up, while
            // the third column ends the row instead.
            if (count < 2) {
                System.out.print(addSpaces(cmd, 26));
            }

            if (count == 2) {
                System.out.println("");
            }

            count++;
            count %= 3;
        }

        // A partly filled last row still needs its line break; e.g. seven commands give rows of 3,
        // 3 and 1, leaving count at 1.
        if (count != 0)
            System.out.println("");

        System.out.println(CmdI18N.get("msg.moreHelp"));
    }

    public void showCmdLineHelp() {
        // Common prefix for the admin commands: the executable name followed by the admin
        // placeholder and the optional port placeholder.
        String cmdName = CmdI18N.get("msg.exeName") + " <" +
                         CmdI18N.get("arg.admin") + "> [" +
                         CmdI18N.get("arg.port") + "] ";
        String component =   " <" + CmdI18N.get("arg.daemon") + ">";
        String profileType = " <" + CmdI18N.get("arg.profile-type") + ">";
        String cname =       " <" + CmdI18N.get("arg.component") + ">";
        String pname =       " <" + CmdI18N.get("arg.profile") + ">";
        // The component-type alternatives are joined with '|' inside one pair of angle brackets.
        String ctypeArg =    " <" + CmdI18N.get("arg.newcomp.active") +
                               "|" + CmdI18N.get("arg.newcomp.collector") +
                               "|" + CmdI18N.get("arg.newcomp.discoverer") +
                               "|" + CmdI18N.get("arg.newcomp.persister") +
                               "|" + CmdI18N.get("arg.newcomp.eventcollector") +
                               ">";
		String actionArg = " [" + CmdI18N.get("arg.append") +
                           "|" + CmdI18N.get("arg.update") +
                           "|" + CmdI18N.get("arg.replace") +
                           "|" + CmdI18N.get("arg.remove") + "]";
        String dwArg = " [" + CmdI18N.get("arg.dwprofile") + " <" + CmdI18N.get("arg.profile") + ">]";
        String fArg =  " [" + CmdI18N.get("arg.filterprofile") + " <" + CmdI18N.get("arg.profile") + ">]";
        String idArg = " [" + CmdI18N.get("arg.idprofile") + " <" + CmdI18N.get("arg.profile") + ">]";

        System.out.println(CmdI18N.get("msg.appName"));
        System.out.println("----------------------\n");

        System.out.println();
        // The first three usage lines do not take the admin prefix; every line after them starts
        // with cmdName.
        System.out.println(CmdI18N.get("msg.exeName") + " -" + CmdI18N.get("cmd.help") + " [" +
                           CmdI18N.get("arg.help") + "]");
        System.out.println(CmdI18N.get("msg.exeName") + " -" + CmdI18N.get("cmd.version"));
        System.out.println(CmdI18N.get("msg.exeName") + " -" + CmdI18N.get("cmd.ping") +
                           " <" + CmdI18N.get("arg.ping.host") + "> [" +
                           CmdI18N.get("arg.community-string") + "]");
        System.out.println(cmdName);

        System.out.println(cmdName + "-" + CmdI18N.get("cmd.agents") + " [" + CmdI18N.get("arg.agents.page") +
                           " [" + CmdI18N.get("arg.agents.lines") + "]]");
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.components") + " [" + CmdI18N.get("arg.comps.long") + "]");
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.file") + " [" + CmdI18N.get("arg.file.ignore") +
                           "] <" + CmdI18N.get("arg.filename") + ">");
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.component-properties") + cname);
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.hosts"));
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.groups"));
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.profiles") + profileType);
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.new") + component + ctypeArg +
                           " [" + CmdI18N.get("arg.componentname") + " <" + CmdI18N.get("arg.cname") + ">] [" +
                           CmdI18N.get("arg.background") + "]");
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.pause") + cname);
        // Repeating the component placeholder without its leading space shows that several
        // components may be named.
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.remove") + cname + " [" + cname.trim() + " ...] [" +
                           CmdI18N.get("arg.background") + "]");
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.resume") + cname);
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.run") + cname + pname + actionArg + dwArg + fArg + idArg +
                           " [" + CmdI18N.get("arg.background") + "]");
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.stop") + cname);
        // Accepts either a named daemon or the literal word all.
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.shutdown") + component + "|all");
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.log"));
        System.out.println(cmdName + "-" + CmdI18N.get("cmd.trace"));
    }
}
