/*
 * Implements the read-only report commands of the command-line tool. Each public list method takes
 * the command's arguments, queries the admin stub obtained through CmdControl, and prints the
 * results to standard output. The same object also serves as a trace and log listener: showTrace
 * and showLog register it, block until a line is read from standard input, then unregister it,
 * while traceMessage and logMessage print each event as it arrives. Component listings are sorted
 * with a shared comparator, and the long listing uses lazily built, equally padded state labels
 * shared by all instances.
 */
package com.renlalio.metrica.poller.cmdline;

import com.renlalio.metrica.poller.adminstub.AdminStub;
import com.renlalio.metrica.poller.adminstub.LogMessageEvent;
import com.renlalio.metrica.poller.adminstub.LogMessageListener;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.trace.TraceMessageEvent;
import com.renlalio.metrica.trace.TraceMessageListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Reports implements TraceMessageListener, LogMessageListener {
    private CmdControl cc;
    /**
     * The pattern comes from the localized msg.dateformat resource, read when the object is built;
     * it is used by the long component listing and by both event printers.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(CmdI18N.get("msg.dateformat"));
    /**
     * Shared by all instances and filled on first use by getStateString; null until then.
     */
    private static String[] stateStrings = null;

    public Reports(CmdControl c) {
        cc = c;
    }

    /**
     * Called on each use rather than stored, so every report asks CmdControl for the stub.
     */
    private AdminStub admin() throws Exception {
        return cc.getAdmin();
    }

    public void listHosts(String[] args) throws Exception {
        // Component type 1: the components whose hosts are listed
        Vector dcs = admin().getComponentManager().getComponentsByType((byte) 1);

        for (Iterator i = dcs.iterator(); i.hasNext();) {
            ComponentState s = (ComponentState)i.next();
            System.out.println(s.getHost());
        }
    }

    public void listComponents(String[] args) throws Exception {
        // A clone is sorted so the Vector returned by the component manager is not reordered.
        Vector components = (Vector)admin().getComponentManager().getComponents().clone();
        Collections.sort(components, sorter);

        // With no argument only names are printed; the localized long keyword adds start time and
        // state; any other argument is rejected.
        if (args.length == 0) {
            for (Iterator i = components.iterator(); i.hasNext();) {
                ComponentState s = (ComponentState)i.next();
                System.out.println(s.getName());
            }
        }
        else if (args[0].equalsIgnoreCase(CmdI18N.get("arg.comps.long"))) {
            for (Iterator i = components.iterator(); i.hasNext();) {

                ComponentState s = (ComponentState)i.next();
                String tempString = new String();

                // getTimeStarted is handed to Date as milliseconds since the epoch; the padded
                // state label keeps the name column aligned.
                System.out.println(dateFormat.format(new Date(s.getTimeStarted()))
                    + "   " + getStateString(s.getState()) + "   " + s.getName());
            }
        }
        else
            throw new InvalidArgumentException(args[0]);
    }

    private void createStateStrings() {
        // Ten labels; slot 9 holds the fallback used for any unmapped state byte.
        stateStrings = new String[10];
        stateStrings[0] = CmdI18N.get("stt.awaitingProfile");
        stateStrings[1] =  CmdI18N.get("stt.down");
        stateStrings[2] = CmdI18N.get("stt.exit");
        stateStrings[3] = CmdI18N.get("stt.paused");
        stateStrings[4] = CmdI18N.get("stt.ready");
        stateStrings[5] = CmdI18N.get("stt.running");
        stateStrings[6] = CmdI18N.get("stt.stopped");
        stateStrings[7] = CmdI18N.get("stt.up");
        stateStrings[8] = CmdI18N.get("stt.error");
        stateStrings[9] = CmdI18N.get("stt.unknown");

        // Width of the longest localized label; every label is padded to this width.
        int maxLen = 0;
        for (int i = 0; i < stateStrings.length; i++) {
            maxLen = Math.max(maxLen, stateStrings[i].length());
        }

        char[] blanks = new char[maxLen];
        Arrays.fill(blanks, ' ');
        String ls = new String(blanks);

        // Pad every state string to the same width
        for (int i = 0; i < stateStrings.length; i++) {
            // Appends the blanks this label lacks: with a longest label of 10 characters, a
            // 2-character label gets ls.substring(2), which is 8 blanks.
            stateStrings[i] = new StringBuffer().append(
                stateStrings[i]).append(
                ls.substring(stateStrings[i].length())).toString();
        }
    }

    private String getStateString(byte s) {
        // Built lazily on the first call; later calls reuse the static array.
        if (stateStrings == null)
            createStateStrings();

        // State bytes and array slots are ordered differently, so each known byte from 0 to 8 is
        // mapped explicitly and any other byte gets the unknown label.
        switch(s) {
            case 4: // running
                return stateStrings[5];
            case 6: // stopped
                return stateStrings[6];
            case 7: // exit
                return stateStrings[2];
            case 5: // paused
                return stateStrings[3];
            case 3: // ready
                return stateStrings[4];
            case 0: // down
                return stateStrings[1];
            case 1: // up
                return stateStrings[7];
            case 2: // awaiting profile
                return stateStrings[0];
            case 8: // error
                return stateStrings[8];
            default:
                return stateStrings[9];
        }
    }

    public void listGroups(String[] args) throws Exception {
        String g;
        Iterator names, gNames;

        // List active groups.
        gNames = admin().getDeployManager().getGroupNames(true).iterator();
        // Each group name is indented 4 spaces, with its component names indented 8 spaces beneath
        // it.
        System.out.println("Active Groups:");

        while (gNames.hasNext()) {
            g = (String)gNames.next();
            System.out.println("    " + g);

            // One extra DeployManager call per group fetches that group's component names.
            names = admin().getDeployManager().getComponentsByGroup(g).iterator();

            while (names.hasNext())
                System.out.println("        " + (String)names.next());
        }

        // List inactive groups.
        gNames = admin().getDeployManager().getGroupNames(false).iterator();
        System.out.println("\nInactive Groups:");

        while (gNames.hasNext()) {
            g = (String)gNames.next();
            System.out.println("    " + g);

            names = admin().getDeployManager().getComponentsByGroup(g).iterator();

            while (names.hasNext())
                System.out.println("        " + (String)names.next());
        }


        System.out.println();
    }

    public void listProfiles(String[] args) throws Exception {
        Vector profileNames = null;
        Iterator names;

        // Requires at least one argument: args[0] is matched case-insensitively against the
        // localized profile-type keywords, and the first match picks which ProfileManager list is
        // printed.
        if (args[0].equalsIgnoreCase(CmdI18N.get("arg.profiles.discovery")))
            profileNames = admin().getProfileManager().getAgentDiscoveryProfileNames();
        else if (args[0].equalsIgnoreCase(CmdI18N.get("arg.profiles.polling")))
            profileNames = admin().getProfileManager().getPollingProfileNames();
        else if (args[0].equalsIgnoreCase(CmdI18N.get("arg.profiles.populated")))
            profileNames = admin().getProfileManager().getPopulatedProfileNames();
        else if (args[0].equalsIgnoreCase(CmdI18N.get("arg.profiles.active")))
            profileNames = admin().getProfileManager().getActiveCollectorProfileNames();
        else if (args[0].equalsIgnoreCase(CmdI18N.get("arg.profiles.datawriter")))
            profileNames = admin().getProfileManager().getDataWriterProfileNames();
        else if (args[0].equalsIgnoreCase(CmdI18N.get("arg.profiles.filter")))
            profileNames = admin().getProfileManager().getFilterProfileNames();
        else if (args[0].equalsIgnoreCase(CmdI18N.get("arg.profiles.id")))
            profileNames = admin().getProfileManager().getIDProfileNames();
        else if (args[0].equalsIgnoreCase(CmdI18N.get("arg.profiles.event")))
            profileNames = admin().getProfileManager().getEventCollectorProfileNames();
        else
            throw new InvalidArgumentException(args[0]);

        // List profiles.
        names = profileNames.iterator();

        while (names.hasNext())
            System.out.println(names.next().toString());
    }

    public void listComponentProperties(String[] args) throws Exception {
        Vector components = admin().getComponentManager().getComponents();
        Iterator i;
        ComponentState cs = null;

        for (i = components.iterator(); i.hasNext();) {
            ComponentState c = (ComponentState)i.next();

            // Names are matched case-insensitively, and the first matching component wins.
            if (args[0].compareToIgnoreCase(c.getName()) == 0) {
                cs = c;
                break;
            }
        }

        if (cs == null)
            throw new ComponentNotFoundException(args[0]);

        Properties p = cs.getProperties();
        // Printed as name = value, in whatever order propertyNames returns.
        Enumeration e = p.propertyNames();

        while (e.hasMoreElements()) {
            String s = (String)e.nextElement();
            System.out.println(s + " = " + p.getProperty(s));
        }
    }

    public void listAgents(String[] args) throws Exception {
        boolean page = false;
        // Default page size when paging is requested without a count.
        int numLines = 25;
        int lineCount = 0;

        if (args.length > 0 && args[0].equalsIgnoreCase(CmdI18N.get("arg.agents.page"))) {
            page = true;
            if (args.length > 1) {
                try {
                    // A non-numeric count or one below 1 is rejected; the inner throw sends the
                    // below-1 case into the same catch, so both become InvalidArgumentException on
                    // args[1].
                    numLines = Integer.parseInt(args[1]);

                    if (numLines < 1)
                        throw new Exception("");
                }
                catch (Exception e) {
                    throw new InvalidArgumentException(args[1]);
                }
            }
        }

        Iterator agents = admin().getAgentManager().getAllAgents().iterator();

        while (agents.hasNext()) {
            // Pauses before any line whose count is a nonzero multiple of the page size: with 2
            // lines per page and 5 agents, the output is 1, 2, pause, 3, 4, pause, 5, and no pause
            // follows the last page.
            if (page && lineCount != 0 && (lineCount % numLines) == 0) {
                System.out.println(CmdI18N.get("msg.enterToContinue"));
                BufferedReader pr = new BufferedReader(new InputStreamReader(System.in));

                try {
                    // Any input line, even an empty one, continues the listing; its text is
                    // discarded.
                    pr.readLine();
                }
                catch (IOException ee) {
                    //Ignore -- Assume user pressed enter
                }
            }

            lineCount++;
            System.out.println(((SnmpAgent)agents.next()).getIpAddrString());
        }
    }

    /**
     * Shared by all instances; it is created on the first showTrace call with that caller's admin
     * name and port and reused afterwards.
     */
    private static Trace traceViewer = null;

    public void showTrace(String[] args) throws Exception {
		try {
            if(traceViewer == null)
                traceViewer = Trace.getCMDInstance(cc.getAdminName(), cc.getAdminPort());
			// Registered only while waiting for input, so traceMessage prints events only during
			// that time.
			traceViewer.addTraceMessageListener(this);
            System.out.println(CmdI18N.get("msg.enterToQuit"));
            BufferedReader pr = new BufferedReader(new InputStreamReader(System.in));
            // Blocks until a line is read from standard input.
            pr.readLine();
			traceViewer.removeTraceMessageListener(this);
        }
        catch (IOException ex) {
        }
        catch (Exception ex) {
			// Any failure other than an IOException is replaced by the localized err.traceFailed
			// message, and the original exception is dropped.
			throw new Exception(CmdI18N.get("err.traceFailed"));
		}
	}

	/**
	 * Prints the time, then names looked up by the event's fa and bit values, then the message; fa
	 * indexes both FA_STRING and the row of BIT_STRING.
	 */
	public void traceMessage(TraceMessageEvent evt) {
		System.out.println(
			dateFormat.format(evt.getTime()) + ":  "
                + Trace.FA_STRING[evt.getFa().intValue()] + " "
                + Trace.BIT_STRING[evt.getFa().intValue()][evt.getBit().intValue()]
                + ":  " + evt.getMessage()
		);
	}

    public void showLog(String[] args) throws Exception {
        try {
            // Follows the same pattern as showTrace: the listener is active only until a line is
            // read, and an IOException from the read ends the command quietly.
            admin().addLogMessageListener(this);
            System.out.println(CmdI18N.get("msg.enterToQuit"));
            BufferedReader pr = new BufferedReader(new InputStreamReader(System.in));
            pr.readLine();
            admin().removeLogMessageListener(this);
        }
        catch (IOException ex) {
        }
    }

    /**
     * The severity value is used as an index into PollerConstants.SEVERITY_NAMES.
     */
    public void logMessage(LogMessageEvent evt) {
        System.out.println(dateFormat.format(evt.getTime()) + ": " +
                           PollerConstants.SEVERITY_NAMES[evt.getSeverity().intValue()] + ": " +
                           evt.getComponent() + ": " +
                           evt.getMessage());
    }

    /**
     * A single stateless comparator shared by all component listings.
     */
    private static final ComponentComparator sorter = new ComponentComparator();

    /**
     * Orders component names so that, for the same leading text, names with fewer trailing digit
     * and dot characters come first; otherwise it falls back to case-insensitive name order.
     */
    private static class ComponentComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            ComponentState s1 = (ComponentState)o1;
            ComponentState s2 = (ComponentState)o2;
            String s1Name = s1.getName();
            String s2Name = s2.getName();
            // Digits and '.' act as delimiters that are returned as one-character tokens, so
            // "poller10" splits into "poller", "1" and "0".
            StringTokenizer s1Tokens = new StringTokenizer(s1Name, "0123456789.", true);
            StringTokenizer s2Tokens = new StringTokenizer(s2Name, "0123456789.", true);
            // The text before the first digit or dot; a name that starts with a digit yields that
            // digit instead.
            String s1Base = s1Tokens.nextToken();
            String s2Base = s2Tokens.nextToken();

            // Different base text or equal remaining token counts fall back to case-insensitive
            // order; e.g. "poller9" against "poller10" leaves 1 and 2 tokens, so "poller9" sorts
            // first.
            if (s1Tokens.countTokens() == s2Tokens.countTokens() || !s1Base.equals(s2Base))
                return s1Name.compareToIgnoreCase(s2Name);
            else if (s1Tokens.countTokens() < s2Tokens.countTokens())
                return -1;
            else
                return 1;
        }

        /**
         * Any two ComponentComparator instances count as equal, since they hold no state.
         */
        public boolean equals(Object o) {
            return (o.getClass() == this.getClass());
        }
    }
}
