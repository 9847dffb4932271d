// Stand-in for AdventNet com.adventnet.snmp.mibs.MibOperations (not served): loads SMIv1/SMIv2
// MIB files with a small parser of its own and answers name, OID and syntax look-ups. A module's
// IMPORTS are loaded from the same directory (file "NAME", "NAME.txt" or "NAME.mib").
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.applet.Applet;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public class MibOperations implements Serializable {
    private final Hashtable modules = new Hashtable();       // module name -> MibModule
    private final Vector moduleOrder = new Vector();
    private final Hashtable nodesByName = new Hashtable();   // label -> MibNode
    private final Hashtable types = new Hashtable();         // type name -> String[] {base name, enums}
    private final MibNode root = new MibNode();

    public MibOperations() {
        root.label = "";
        root.subId = -1;
        addRoot("ccitt", 0);
        addRoot("iso", 1);
        addRoot("joint-iso-ccitt", 2);
        // The fixed tree and base types of the SMI (RFC 1155, RFC 2578, RFC 2579), which every
        // MIB module imports.
        String[][] smi = {{"org", "iso", "3"}, {"dod", "org", "6"}, {"internet", "dod", "1"},
            {"directory", "internet", "1"}, {"mgmt", "internet", "2"}, {"mib-2", "mgmt", "1"},
            {"transmission", "mib-2", "10"}, {"experimental", "internet", "3"}, {"private", "internet", "4"},
            {"enterprises", "private", "1"}, {"security", "internet", "5"}, {"snmpV2", "internet", "6"},
            {"snmpDomains", "snmpV2", "1"}, {"snmpProxys", "snmpV2", "2"}, {"snmpModules", "snmpV2", "3"},
            {"zeroDotZero", "ccitt", "0"}};
        MibModule base = new MibModule("SNMPv2-SMI", "");
        for (int i = 0; i < smi.length; i++) {
            try {
                defineNode(base, smi[i][0], new String[] {smi[i][1], smi[i][2]});
            } catch (MibException e) {
                throw new IllegalStateException(e);
            }
        }
        String[][] tc = {{"DisplayString", "OCTET STRING"}, {"PhysAddress", "OCTET STRING"}, {"MacAddress", "OCTET STRING"},
            {"TruthValue", "INTEGER"}, {"TestAndIncr", "INTEGER"}, {"AutonomousType", "OBJECT IDENTIFIER"},
            {"InstancePointer", "OBJECT IDENTIFIER"}, {"VariablePointer", "OBJECT IDENTIFIER"}, {"RowPointer", "OBJECT IDENTIFIER"},
            {"RowStatus", "INTEGER"}, {"TimeStamp", "TimeTicks"}, {"TimeInterval", "INTEGER"}, {"DateAndTime", "OCTET STRING"},
            {"StorageType", "INTEGER"}, {"TDomain", "OBJECT IDENTIFIER"}, {"TAddress", "OCTET STRING"}};
        for (int i = 0; i < tc.length; i++)
            types.put(tc[i][0], new String[] {tc[i][1], ""});
    }

    private void addRoot(String label, int sub) {
        MibNode n = new MibNode();
        n.label = label;
        n.subId = sub;
        n.moduleName = "";
        nodesByName.put(label, n);
    }

    public MibModule loadMibModule(String fileName) throws MibException, IOException {
        File f = new File(fileName);
        if (!f.exists())
            throw new java.io.FileNotFoundException(fileName);
        return load(new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1), f.getParentFile(), f.getPath(), null);
    }

    public MibModule loadMibModule(Applet applet, URL url) throws MibException, IOException {
        InputStream in = url.openStream();
        try {
            return load(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1), null, url.toString(), null);
        } finally {
            in.close();
        }
    }

    public void unloadMibModule(String nameOrFile) {
        for (int i = 0; i < moduleOrder.size(); i++) {
            MibModule m = (MibModule) moduleOrder.elementAt(i);
            if (m.name.equals(nameOrFile) || m.fileName.equals(nameOrFile) || new File(m.fileName).getName().equals(new File(nameOrFile).getName())) {
                moduleOrder.removeElementAt(i);
                modules.remove(m.name);
                for (int j = 0; j < m.nodes.size(); j++) {
                    MibNode n = (MibNode) m.nodes.elementAt(j);
                    if (nodesByName.get(n.label) == n)
                        nodesByName.remove(n.label);
                    if (n.parent != null)
                        n.parent.children.remove(n);
                }
                return;
            }
        }
    }

    public Enumeration getMibModules() {
        return moduleOrder.elements();
    }

    public Enumeration getMibModuleNames() {
        Vector v = new Vector();
        for (int i = 0; i < moduleOrder.size(); i++)
            v.add(((MibModule) moduleOrder.elementAt(i)).name);
        return v.elements();
    }

    public MibModule getMibModule(String name) {
        return (MibModule) modules.get(name);
    }

    /** A node by label ("ifInOctets", "IF-MIB::ifInOctets"), by numbered OID, or for an instance OID the object's node. */
    public MibNode getMibNode(String name) {
        if (name == null)
            return null;
        name = name.trim();
        int colons = name.indexOf("::");
        if (colons >= 0)
            name = name.substring(colons + 2);
        MibNode n = (MibNode) nodesByName.get(name);
        if (n != null)
            return n;
        if (name.length() > 0 && (Character.isDigit(name.charAt(0)) || name.charAt(0) == '.'))
            return getMibNode(new SnmpOID(name));
        int dot = name.indexOf('.');
        if (dot > 0)
            return (MibNode) nodesByName.get(name.substring(0, dot));
        return null;
    }

    /** The deepest known node on the path of the OID. */
    public MibNode getMibNode(SnmpOID oid) {
        if (oid == null)
            return null;
        int[] v = oid.toIntArray();
        MibNode cur = null;
        for (Enumeration e = nodesByName.elements(); e.hasMoreElements();) {
            MibNode n = (MibNode) e.nextElement();
            if (n.parent == null && v.length > 0 && n.subId == v[0] && n.moduleName != null && n.moduleName.length() == 0) {
                cur = n;
                break;
            }
        }
        if (cur == null)
            return null;
        for (int i = 1; i < v.length; i++) {
            MibNode next = null;
            for (int j = 0; j < cur.children.size(); j++) {
                MibNode c = (MibNode) cur.children.elementAt(j);
                if (c.subId == v[i]) {
                    next = c;
                    break;
                }
            }
            if (next == null)
                break;
            cur = next;
        }
        return cur;
    }

    /** The OID of a label or "label.instance", or of a numbered OID; null when unknown. */
    public SnmpOID getSnmpOID(String name) {
        if (name == null)
            return null;
        name = name.trim();
        if (name.length() > 0 && (Character.isDigit(name.charAt(0)) || name.charAt(0) == '.'))
            return new SnmpOID(name);
        int colons = name.indexOf("::");
        if (colons >= 0)
            name = name.substring(colons + 2);
        String suffix = "";
        int dot = name.indexOf('.');
        if (dot > 0) {
            suffix = name.substring(dot);
            name = name.substring(0, dot);
        }
        MibNode n = (MibNode) nodesByName.get(name);
        if (n == null || !isRooted(n))
            return null;
        return new SnmpOID(n.getNumberedOIDString() + suffix);
    }

    private boolean isRooted(MibNode n) {
        while (n.parent != null)
            n = n.parent;
        return n.moduleName != null && n.moduleName.length() == 0;
    }

    public LeafSyntax getLeafSyntax(SnmpOID oid) {
        MibNode n = getMibNode(oid);
        return n == null ? null : n.syntax;
    }

    /** The value as text: an enumerated value gives its label. */
    public String toString(SnmpVar var, SnmpOID oid) {
        if (var == null)
            return null;
        LeafSyntax s = getLeafSyntax(oid);
        if (s != null && s.isEnumerated() && var.getVarObject() instanceof Integer) {
            String label = s.getLabel(((Integer) var.getVarObject()).intValue());
            if (label != null)
                return label;
        }
        return var.toString();
    }

    // ------------------------------------------------------------------ parsing

    private MibModule load(String text, File dir, String fileName, List loading) throws MibException, IOException {
        List tokens = tokenize(text);
        int i = 0;
        if (tokens.size() < 3 || !"DEFINITIONS".equals(tokens.get(1)))
            throw new MibException("Not a MIB module: " + fileName);
        String name = (String) tokens.get(0);
        if (modules.containsKey(name))
            return (MibModule) modules.get(name);
        MibModule m = new MibModule(name, fileName);
        i = indexOf(tokens, "BEGIN", 0) + 1;
        if (i < tokens.size() && "IMPORTS".equals(tokens.get(i))) {
            int end = indexOf(tokens, ";", i);
            for (int k = i + 1; k < end; k++) {
                String t = (String) tokens.get(k);
                if ("FROM".equals(t)) {
                    String mod = (String) tokens.get(++k);
                    m.imports.add(mod);
                }
            }
            i = end + 1;
        }
        List chain = loading == null ? new ArrayList() : loading;
        chain.add(name);
        for (int k = 0; k < m.imports.size(); k++) {
            String mod = (String) m.imports.elementAt(k);
            if (modules.containsKey(mod) || chain.contains(mod) || dir == null)
                continue;
            File f = findModule(dir, mod);
            if (f != null)
                load(new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1), dir, f.getPath(), chain);
        }
        parseBody(tokens, i, m);
        modules.put(name, m);
        moduleOrder.add(m);
        resolveSyntaxes();
        for (Enumeration e = m.traps.elements(); e.hasMoreElements();) {
            MibTrap trap = (MibTrap) e.nextElement();
            trap.enterprise = getSnmpOID(trap.enterpriseName);
        }
        return m;
    }

    private static File findModule(File dir, String mod) {
        String[] names = {mod, mod + ".txt", mod + ".mib", mod + ".my"};
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            if (f.isFile())
                return f;
        }
        return null;
    }

    private void parseBody(List t, int i, MibModule m) throws MibException {
        int n = t.size();
        while (i < n) {
            String a = (String) t.get(i);
            if ("END".equals(a))
                break;
            String b = i + 1 < n ? (String) t.get(i + 1) : "";
            if ("MACRO".equals(b)) {                       // skip macro definitions
                i = indexOf(t, "END", i) + 1;
                continue;
            }
            if ("::=".equals(b)) {                          // type assignment
                i = parseType(t, i, m);
                continue;
            }
            if ("OBJECT".equals(b) && "IDENTIFIER".equals(t.get(i + 2)) && "::=".equals(t.get(i + 3))) {
                int[] end = new int[1];
                defineNode(m, a, parseOidValue(t, i + 4, end));
                i = end[0];
                continue;
            }
            if ("TRAP-TYPE".equals(b)) {
                int assign = indexOf(t, "::=", i);
                String ent = null;
                Vector vars = new Vector();
                for (int k = i + 2; k < assign; k++) {
                    String s = (String) t.get(k);
                    if ("ENTERPRISE".equals(s))
                        ent = (String) t.get(k + 1);
                    else if ("VARIABLES".equals(s)) {
                        int close = indexOf(t, "}", k);
                        for (int q = k + 2; q < close; q++)
                            if (!",".equals(t.get(q)))
                                vars.add(t.get(q));
                        k = close;
                    }
                }
                int value = Integer.parseInt((String) t.get(assign + 1));
                m.traps.put(a, new MibTrap(a, ent, value, vars));
                i = assign + 2;
                continue;
            }
            if (b.length() > 0 && Character.isUpperCase(b.charAt(0)) && Character.isLowerCase(a.charAt(0))) {
                // value macro: OBJECT-TYPE, MODULE-IDENTITY, NOTIFICATION-TYPE, OBJECT-IDENTITY, ...
                int assign = findAssign(t, i + 2);
                if (assign < 0)
                    break;
                MibNode node;
                int[] end = new int[1];
                String[] oidv = parseOidValue(t, assign + 1, end);
                node = defineNode(m, a, oidv);
                if ("OBJECT-TYPE".equals(b))
                    parseObjectType(t, i + 2, assign, node);
                else
                    node.description = clause(t, i + 2, assign, "DESCRIPTION");
                i = end[0];
                continue;
            }
            i++;
        }
    }

    private int parseType(List t, int i, MibModule m) {
        String name = (String) t.get(i);
        int k = i + 2;
        // the end of this assignment is the start of the next one: "x ::=", "x OBJECT IDENTIFIER", "x MACRO-NAME"
        int end = k;
        int depth = 0;
        for (; end < t.size(); end++) {
            String s = (String) t.get(end);
            if ("{".equals(s)) depth++;
            else if ("}".equals(s)) depth--;
            else if (depth == 0 && end + 1 < t.size() && end > k && isDefinitionStart(t, end))
                break;
        }
        int syn = k;
        if ("TEXTUAL-CONVENTION".equals(t.get(k))) {
            syn = indexOf(t, "SYNTAX", k) + 1;
        }
        String[] st = syntaxOf(t, syn, end);
        types.put(name, st);
        m.types.put(name, st);
        return end;
    }

    private static boolean isDefinitionStart(List t, int p) {
        String a = (String) t.get(p);
        String b = (String) t.get(p + 1);
        if ("END".equals(a))
            return true;
        if ("::=".equals(b) && Character.isLetter(a.charAt(0)))
            return true;
        if (Character.isLowerCase(a.charAt(0)) && b.length() > 0 && Character.isUpperCase(b.charAt(0))
            && (b.equals("OBJECT-TYPE") || b.equals("OBJECT-IDENTITY") || b.equals("MODULE-IDENTITY") || b.equals("NOTIFICATION-TYPE")
                || b.equals("OBJECT-GROUP") || b.equals("NOTIFICATION-GROUP") || b.equals("MODULE-COMPLIANCE") || b.equals("TRAP-TYPE")
                || b.equals("AGENT-CAPABILITIES") || (b.equals("OBJECT") && p + 2 < t.size() && "IDENTIFIER".equals(t.get(p + 2)))))
            return true;
        return false;
    }

    /** {base type name, enumerations as "label=n,..."} of a SYNTAX running from p to end. */
    private static String[] syntaxOf(List t, int p, int end) {
        StringBuilder base = new StringBuilder();
        String enums = "";
        int k = p;
        if ("[".equals(t.get(k))) {                       // [APPLICATION n] IMPLICIT
            k = indexOf(t, "]", k) + 1;
            if ("IMPLICIT".equals(t.get(k)))
                k++;
        }
        String s = (String) t.get(k);
        if ("OCTET".equals(s) || "OBJECT".equals(s))
            base.append(s).append(' ').append(t.get(k + 1));
        else if ("SEQUENCE".equals(s) && "OF".equals(t.get(k + 1)))
            base.append("SEQUENCE OF");
        else
            base.append(s);
        if (k + 1 < end && "{".equals(t.get(k + 1)) && !"SEQUENCE".equals(s)) {
            StringBuilder e = new StringBuilder();
            int close = indexOf(t, "}", k + 1);
            for (int q = k + 2; q < close; q++) {
                String lab = (String) t.get(q);
                if (",".equals(lab))
                    continue;
                if (q + 3 < close + 1 && "(".equals(t.get(q + 1))) {
                    e.append(lab).append('=').append(t.get(q + 2)).append(',');
                    q += 3;
                }
            }
            enums = e.toString();
        }
        return new String[] {base.toString(), enums};
    }

    private void parseObjectType(List t, int from, int assign, MibNode node) {
        int syn = indexOf(t, "SYNTAX", from);
        if (syn >= 0 && syn < assign) {
            int end = syn + 1;
            int depth = 0;
            for (; end < assign; end++) {
                String s = (String) t.get(end);
                if ("{".equals(s)) depth++;
                else if ("}".equals(s)) depth--;
                else if (depth == 0 && (s.equals("UNITS") || s.equals("MAX-ACCESS") || s.equals("ACCESS") || s.equals("STATUS")))
                    break;
            }
            String[] st = syntaxOf(t, syn + 1, end);
            node.syntaxName = st[0];
            node.sequenceOf = st[0].equals("SEQUENCE OF");
            node.syntax = new LeafSyntax(st[0], (byte) 0, parseEnums(st[1]));
        }
        String acc = clause(t, from, assign, "MAX-ACCESS");
        node.access = acc != null ? acc : clause(t, from, assign, "ACCESS");
        node.description = clause(t, from, assign, "DESCRIPTION");
        int idx = indexOf(t, "INDEX", from);
        if (idx >= 0 && idx < assign) {
            int close = indexOf(t, "}", idx);
            for (int q = idx + 2; q < close; q++) {
                String s = (String) t.get(q);
                if (!",".equals(s) && !"IMPLIED".equals(s))
                    node.indexNames.add(s);
            }
        }
        int aug = indexOf(t, "AUGMENTS", from);
        if (aug >= 0 && aug < assign)
            node.augments = (String) t.get(aug + 2);
    }

    private static LinkedHashMap parseEnums(String s) {
        LinkedHashMap map = new LinkedHashMap();
        if (s == null || s.length() == 0)
            return map;
        String[] parts = s.split(",");
        for (int i = 0; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0) {
                try {
                    map.put(parts[i].substring(0, eq), Integer.valueOf(parts[i].substring(eq + 1)));
                } catch (NumberFormatException e) {
                    // not a number: no enumeration
                }
            }
        }
        return map;
    }

    /** Resolves every leaf's syntax to its BER type through the textual conventions known so far. */
    private void resolveSyntaxes() {
        for (Enumeration e = nodesByName.elements(); e.hasMoreElements();) {
            MibNode n = (MibNode) e.nextElement();
            if (n.syntaxName != null && !n.sequenceOf) {
                String name = n.syntaxName;
                LinkedHashMap enums = parseEnums(enumsOf(n));
                String b = name;
                for (int depth = 0; depth < 10 && types.containsKey(b); depth++) {
                    String[] st = (String[]) types.get(b);
                    if (enums.isEmpty())
                        enums = parseEnums(st[1]);
                    b = st[0];
                }
                n.syntax = new LeafSyntax(name, berType(b), enums);
            }
            if (n.augments != null && n.indexNames.isEmpty()) {
                MibNode base = (MibNode) nodesByName.get(n.augments);
                if (base != null)
                    n.indexNames = base.indexNames;
            }
        }
    }

    private static String enumsOf(MibNode n) {
        if (n.syntax == null || !n.syntax.isEnumerated())
            return "";
        StringBuilder sb = new StringBuilder();
        String[] l = n.syntax.getEnumlabels();
        for (int i = 0; i < l.length; i++)
            sb.append(l[i]).append('=').append(n.syntax.getInt(l[i])).append(',');
        return sb.toString();
    }

    private static byte berType(String base) {
        if (base.equals("INTEGER") || base.equals("Integer32"))
            return 2;
        if (base.equals("OCTET STRING") || base.equals("BITS"))
            return 4;
        if (base.equals("OBJECT IDENTIFIER"))
            return 6;
        if (base.equals("IpAddress") || base.equals("NetworkAddress"))
            return 64;
        if (base.equals("Counter") || base.equals("Counter32"))
            return 65;
        if (base.equals("Gauge") || base.equals("Gauge32") || base.equals("Unsigned32"))
            return 66;
        if (base.equals("TimeTicks"))
            return 67;
        if (base.equals("Opaque"))
            return 68;
        if (base.equals("Counter64"))
            return 70;
        return 4;
    }

    private MibNode defineNode(MibModule m, String label, String[] oidValue) throws MibException {
        // oidValue: parent label then sub-ids; named sub-ids "org(3)" come as "org=3"
        MibNode parent = (MibNode) nodesByName.get(oidValue[0]);
        if (parent == null) {
            parent = new MibNode();                    // unknown parent: kept unrooted
            parent.label = oidValue[0];
            parent.moduleName = m.name;
            nodesByName.put(parent.label, parent);
        }
        for (int k = 1; k < oidValue.length - 1; k++) {
            String s = oidValue[k];
            int eq = s.indexOf('=');
            String lab = eq > 0 ? s.substring(0, eq) : null;
            int sub = Integer.parseInt(eq > 0 ? s.substring(eq + 1) : s);
            MibNode c = child(parent, sub);
            if (c == null) {
                c = new MibNode();
                c.label = lab != null ? lab : parent.label + "." + sub;
                c.subId = sub;
                c.moduleName = m.name;
                c.parent = parent;
                parent.children.add(c);
                if (lab != null && !nodesByName.containsKey(lab))
                    nodesByName.put(lab, c);
            }
            parent = c;
        }
        String last = oidValue[oidValue.length - 1];
        int eq = last.indexOf('=');
        int sub = Integer.parseInt(eq > 0 ? last.substring(eq + 1) : last);
        MibNode node = child(parent, sub);
        if (node == null || !node.label.equals(label)) {
            if (node != null)
                parent.children.remove(node);
            node = new MibNode();
            node.subId = sub;
            node.parent = parent;
            parent.children.add(node);
        }
        node.label = label;
        node.moduleName = m.name.length() == 0 ? "SNMPv2-SMI" : m.name;
        nodesByName.put(label, node);
        m.nodes.add(node);
        return node;
    }

    private static MibNode child(MibNode parent, int sub) {
        for (int j = 0; j < parent.children.size(); j++) {
            MibNode c = (MibNode) parent.children.elementAt(j);
            if (c.subId == sub)
                return c;
        }
        return null;
    }

    /** Reads "{ parent n ... }" at p; end[0] is set past the closing brace. */
    private static String[] parseOidValue(List t, int p, int[] end) throws MibException {
        if (!"{".equals(t.get(p)))
            throw new MibException("Expected { at " + t.get(p));
        int close = indexOf(t, "}", p);
        ArrayList parts = new ArrayList();
        for (int q = p + 1; q < close; q++) {
            String s = (String) t.get(q);
            if (q + 3 <= close && "(".equals(t.get(q + 1))) {
                parts.add(parts.isEmpty() ? s : s + "=" + t.get(q + 2));
                q += 3;
            } else {
                parts.add(s);
            }
        }
        end[0] = close + 1;
        if (parts.size() < 2)
            throw new MibException("Bad OID value near " + t.get(p + 1));
        return (String[]) parts.toArray(new String[0]);
    }

    private static int findAssign(List t, int from) {
        int depth = 0;
        for (int k = from; k < t.size(); k++) {
            String s = (String) t.get(k);
            if ("::=".equals(s) && depth == 0)
                return k;
            if ("{".equals(s)) depth++;
            if ("}".equals(s)) depth--;
        }
        return -1;
    }

    private static String clause(List t, int from, int to, String key) {
        for (int k = from; k < to - 1; k++)
            if (key.equals(t.get(k))) {
                String v = (String) t.get(k + 1);
                return v.startsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        return null;
    }

    private static int indexOf(List t, String s, int from) {
        for (int k = from; k < t.size(); k++)
            if (s.equals(t.get(k)))
                return k;
        return -1;
    }

    /** Words, quoted strings (kept with their quotes) and the symbols { } ( ) [ ] , ; ::= .. | */
    private static List tokenize(String s) {
        ArrayList out = new ArrayList();
        int n = s.length();
        int i = 0;
        while (i < n) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '-' && i + 1 < n && s.charAt(i + 1) == '-') {   // comment to "--" or end of line
                int j = i + 2;
                while (j < n && s.charAt(j) != '\n' && s.charAt(j) != '\r') {
                    if (s.charAt(j) == '-' && j + 1 < n && s.charAt(j + 1) == '-') {
                        j += 2;
                        break;
                    }
                    j++;
                }
                i = j;
            } else if (c == '"') {
                int j = s.indexOf('"', i + 1);
                if (j < 0) j = n - 1;
                out.add(s.substring(i, j + 1));
                i = j + 1;
            } else if (c == ':' && s.startsWith("::=", i)) {
                out.add("::=");
                i += 3;
            } else if (c == '.' && i + 1 < n && s.charAt(i + 1) == '.') {
                out.add("..");
                i += 2;
            } else if ("{}()[],;|".indexOf(c) >= 0) {
                out.add(String.valueOf(c));
                i++;
            } else if (c == '\'') {                                         // 'hex'H or 'bits'B
                int j = s.indexOf('\'', i + 1);
                if (j < 0) j = n - 1;
                int k = j + 1;
                if (k < n && Character.isLetter(s.charAt(k))) k++;
                out.add(s.substring(i, k));
                i = k;
            } else {
                int j = i;
                while (j < n) {
                    char d = s.charAt(j);
                    if (Character.isWhitespace(d) || "{}()[],;|\"".indexOf(d) >= 0)
                        break;
                    if (d == '.' && j + 1 < n && s.charAt(j + 1) == '.')
                        break;
                    if (d == ':' && s.startsWith("::=", j))
                        break;
                    if (d == '-' && j + 1 < n && s.charAt(j + 1) == '-')
                        break;
                    j++;
                }
                out.add(s.substring(i, j));
                i = j;
            }
        }
        return out;
    }
}
