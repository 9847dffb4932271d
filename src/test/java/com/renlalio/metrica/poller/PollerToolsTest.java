package com.renlalio.metrica.poller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.CleanupMode;
import org.junit.jupiter.api.io.TempDir;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.renlalio.metrica.poller.activecollector.SAAPollingStates;
import com.renlalio.metrica.poller.administration.AgentStoreXmlReader;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAPollStore;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.profiles.AgentClassificationsXmlReader;
import com.renlalio.metrica.poller.profiles.SAADhcpService;
import com.renlalio.metrica.poller.profiles.SAADnsService;
import com.renlalio.metrica.poller.profiles.SAAEchoService;
import com.renlalio.metrica.poller.profiles.SAAFtpService;
import com.renlalio.metrica.poller.profiles.SAAHttpService;
import com.renlalio.metrica.poller.profiles.SAAJitterService;
import com.renlalio.metrica.poller.profiles.SAAPathEchoService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfileXmlReader;
import com.renlalio.metrica.poller.profiles.SAATcpConnectService;
import com.renlalio.metrica.poller.profiles.SAAUdpEchoService;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.poller.utils.AgentType;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.trace.TraceMessageEvent;
import com.renlalio.metrica.trace.gui.TraceAdmin;
import com.renlalio.metrica.trace.gui.TraceOutputModel;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyFrame;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.active.ciscoPanel.CiscoTableModel;
import com.renlalio.metrica.troy.active.saaPanel.SAAMonitorsTableModel;
import com.renlalio.metrica.troy.active.standardPanel.StandardTableModel;
import com.renlalio.metrica.troy.discover.CommunityPanel;
import com.renlalio.metrica.troy.agentTrees.AgentNode;
import com.renlalio.metrica.troy.agentTrees.AgentTypeNode;
import com.renlalio.metrica.troy.allProfilesView.ViewTreeModel;
import com.renlalio.metrica.troy.eventcollector.NewEventCollectorProfileDialog;
import com.renlalio.metrica.troy.saa.dhcp.DhcpServicesEditView;
import com.renlalio.metrica.troy.saa.dns.DnsServicesEditView;
import com.renlalio.metrica.troy.saa.echo.EchoServicesEditView;
import com.renlalio.metrica.troy.saa.ftp.FtpServicesEditView;
import com.renlalio.metrica.troy.saa.http.HttpServicesEditView;
import com.renlalio.metrica.troy.saa.jitter.JitterServicesEditView;
import com.renlalio.metrica.troy.saa.pathEcho.PathEchoServicesEditView;
import com.renlalio.metrica.troy.saa.tcpConnect.TcpConnectServicesEditView;
import com.renlalio.metrica.troy.saa.udpEcho.UdpEchoServicesEditView;
import com.renlalio.metrica.troy.utils.IPComparator;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;

/**
 * The poller's GUIs and flow tools against an Administrator and a Daemon on a free registry port
 * in a copy of the run folder: TraceAdmin and Troy in this JVM (an X display is needed), the
 * components in their own JVMs, the ping agent (127.0.0.2) and the NetFlow exporter here.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PollerToolsTest {

	@TempDir(cleanup = CleanupMode.ON_SUCCESS)
	static Path run;
	static String host, port;
	static int agentPort, flowPort;
	static final List<Process> started = new ArrayList<>();
	static PingAgent agent;

	@BeforeAll
	static void startAdministratorAndDaemon() throws Exception {
		host = InetAddress.getLocalHost().getHostName();
		Path from = Path.of("run");
		try (Stream<Path> files = Files.walk(from)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Path to = run.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(to);
				else
					Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		int low;
		try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(0)) {
			port = String.valueOf(a.getLocalPort());
			low = b.getLocalPort();
		}
		try (DatagramSocket a = new DatagramSocket(0, InetAddress.getByName("127.0.0.2")); DatagramSocket b = new DatagramSocket(0)) {
			agentPort = a.getLocalPort();
			flowPort = b.getLocalPort();
		}
		edit("properties/default.properties", "admin.registryPort=1099", "admin.registryPort=" + port,
				"admin.portRange=4000:5000", "admin.portRange=" + low + ":" + (low + 200));
		edit("profiles/activeCollectorProfiles/localPing.xml", "16161", "" + agentPort, "<RATE>60", "<RATE>10");
		edit("profiles/eventCollectorProfiles/localFlows.xml", "9995", "" + flowPort, "period=\"60\"", "period=\"10\"",
				"<SCHEME name=\"Protocol\"", "<SCHEME name=\"HostMatrixHop\" period=\"10\"/><SCHEME name=\"Protocol\"");
		// the agent store knows the ping agent (the ActiveCollector polls agents of the store only)
		Files.writeString(run.resolve("agents/agentStore.xml"), "<?xml version=\"1.0\"?>\n"
				+ "<!DOCTYPE AGENT-STORE SYSTEM \"agentStore.dtd\">\n<AGENT-STORE id=\"agentStore\"><AGENT address=\"127.0.0.2\">"
				+ "<SNMP>SNMPV2C</SNMP><COMMUNITY>public</COMMUNITY><SYSNAME>pinger</SYSNAME><SYSDESCR>ping agent</SYSDESCR>"
				+ "<SYSOBJECTID>.1.3.6.1.4.1.8072.3.2.10</SYSOBJECTID><SYSSERVICES>72</SYSSERVICES><TIMEOUT>5000</TIMEOUT>"
				+ "<RETRIES>1</RETRIES><PORT>" + agentPort + "</PORT><VARSPERPDU>10</VARSPERPDU></AGENT></AGENT-STORE>\n");
		start("poller.administration.Administrator");
		waitFor(() -> Files.exists(run.resolve("logs/poller.log." + host))
				&& Files.readString(run.resolve("logs/poller.log." + host)).contains("(2102)"), 60);
		start("poller.startupdaemon.Daemon", host, System.getProperty("java.class.path"), port);
		waitFor(() -> cmd("-components").contains("Daemon." + host), 60);
	}

	@AfterAll
	static void stopAll() throws Exception {
		for (Process p : started) {
			p.descendants().forEach(ProcessHandle::destroy);
			p.destroy();
		}
		if (agent != null)
			agent.close();
		for (Window w : Window.getWindows())
			SwingUtilities.invokeAndWait(w::dispose);
	}

	static void edit(String file, String... replacements) throws IOException {
		Path p = run.resolve(file);
		String s = Files.readString(p, StandardCharsets.ISO_8859_1);
		for (int i = 0; i < replacements.length; i += 2)
			s = s.replace(replacements[i], replacements[i + 1]);
		Files.writeString(p, s, StandardCharsets.ISO_8859_1);
	}

	static Process start(String main, String... args) throws IOException {
		List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dsun.rmi.registry.registryFilter=com.renlalio.metrica.poller.utils.*;java.util.ArrayList",
				"-cp", System.getProperty("java.class.path"), "com.renlalio.metrica." + main));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(run.toFile()).redirectErrorStream(true)
				.redirectOutput(run.resolve(started.size() + ".out").toFile()).start();
		started.add(p);
		return p;
	}

	static void waitFor(Callable<Boolean> condition, int seconds) throws Exception {
		for (int i = 0; i < seconds * 4; i++) {
			if (condition.call())
				return;
			Thread.sleep(250);
		}
		throw new AssertionError("waited " + seconds + " s in vain");
	}

	/** The texts a window shows: labels, buttons, list entries, table cells. */
	static String texts(Component c) {
		StringBuilder sb = new StringBuilder();
		if (c instanceof AbstractButton)
			sb.append(((AbstractButton) c).getText()).append('\n');
		if (c instanceof JComboBox)
			for (int i = 0; i < ((JComboBox<?>) c).getItemCount(); i++)
				sb.append(((JComboBox<?>) c).getItemAt(i)).append('\n');
		if (c instanceof JList) {
			JList<?> l = (JList<?>) c;
			for (int i = 0; i < l.getModel().getSize(); i++) {
				Object v = l.getModel().getElementAt(i);
				@SuppressWarnings("unchecked")
				Component r = ((javax.swing.ListCellRenderer<Object>) l.getCellRenderer()).getListCellRendererComponent((JList<Object>) l, v, i, false, false);
				sb.append(r instanceof javax.swing.JLabel ? ((javax.swing.JLabel) r).getText() : v).append('\n');
			}
		}
		if (c instanceof javax.swing.JTree)
			sb.append(nodes(((javax.swing.JTree) c).getModel(), ((javax.swing.JTree) c).getModel().getRoot()));
		if (c instanceof JTable) {
			JTable t = (JTable) c;
			for (int r = 0; r < t.getRowCount(); r++)
				for (int k = 0; k < t.getColumnCount(); k++)
					sb.append(t.getValueAt(r, k)).append(k + 1 < t.getColumnCount() ? " | " : "\n");
		}
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				sb.append(texts(child));
		return sb.toString();
	}

	static String nodes(javax.swing.tree.TreeModel m, Object node) {
		StringBuilder sb = new StringBuilder().append(node).append('\n');
		for (int i = 0; i < m.getChildCount(node); i++)
			sb.append(nodes(m, m.getChild(node, i)));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents()) {
			if (type.isInstance(child) && (text == null || texts(child).startsWith(text)))
				return (T) child;
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static Window window(Class<?> type) {
		for (Window w : Window.getWindows())
			if (w.isShowing() && type.isInstance(w))
				return w;
		return null;
	}

	static String cmd(String... args) throws Exception {
		List<String> all = new ArrayList<>(Arrays.asList(host, port));
		all.addAll(Arrays.asList(args));
		Process p = start("poller.cmdline.CmdControl", all.toArray(new String[0]));
		p.waitFor();
		return Files.readString(run.resolve((started.size() - 1) + ".out"), StandardCharsets.ISO_8859_1);
	}

	@Test
	@Order(1)
	void traceAdminShowsTraceMessagesAndKeepsMaskSets() throws Exception {
		TraceAdmin.main(new String[] {host, port});
		Window frame = ADCApp.getApp().getMainFrame();
		SwingUtilities.invokeAndWait(() -> find(frame, AbstractButton.class, "View").doClick());
		Window output = waitForWindow("Trace Output");
		cmd("-new", host, "persister", "name", "p1");
		waitFor(() -> texts(output).contains("New persister created"), 60);
		assertTrue(texts(output).matches("(?s).*PERS *\\| " + host + " \\| New persister created.*"), texts(output));

		// what the mask set dialogs call (saveMasks, loadMasks) around an edit of the ADMN trace mask cell
		Trace trace = Trace.getGUIInstance(host, Integer.parseInt(port));
		trace.saveMasks("quiet");
		assertTrue(Files.exists(run.resolve("quiet.trace")));
		JTable masks = find(frame, JTable.class, "true | ADMN");
		SwingUtilities.invokeAndWait(() -> {
			masks.setRowSelectionInterval(0, 0);
			masks.setValueAt("7", 0, 2);
		});
		assertEquals(0x7, trace.getTraceMask(0));
		trace.loadMasks("quiet");
		assertEquals(0x1f, trace.getTraceMask(0));
		assertTrue(Arrays.asList(trace.getMaskSets()).contains("quiet"));
		SwingUtilities.invokeAndWait(() -> { output.dispose(); frame.dispose(); });
	}

	static Window waitForWindow(String title) throws Exception {
		Window[] w = new Window[1];
		waitFor(() -> {
			for (Window x : Window.getWindows())
				if (x.isShowing() && x instanceof java.awt.Frame && title.equals(((java.awt.Frame) x).getTitle()) || x.isShowing() && x instanceof java.awt.Dialog && title.equals(((java.awt.Dialog) x).getTitle()))
					w[0] = x;
			return w[0] != null;
		}, 30);
		return w[0];
	}

	@Test
	@Order(2)
	void troyShowsAgentsProfilesAndAComponentItStarts() throws Exception {
		Troy.main(new String[] {host, port});
		Window frame = ADCApp.getApp().getMainFrame();
		waitFor(() -> texts(frame).contains("Administrator." + host), 30);
		assertTrue(ProfilesManager.getProfilesManager().getDiscoveryProfileNames().contains("localSweep.xml"));
		SwingUtilities.invokeAndWait(() -> find(frame, AbstractButton.class, "Agent View").doClick());
		waitFor(() -> texts(frame).contains("127.0.0.2"), 30);

		// System view: Component > New, a Persister named p9 on this host
		SwingUtilities.invokeAndWait(() -> find(frame, AbstractButton.class, Troy.localeString("lblViewSystem")).doClick());
		JMenuItem newItem = find(ADCApp.getApp().getMainFrame().getJMenuBar(), JMenuItem.class, Troy.localeString("menuItemSysNewTooltip"));
		SwingUtilities.invokeLater(newItem::doClick);
		Window dialog = waitForWindow(Troy.localeString("titleNewComponentDlg"));
		SwingUtilities.invokeAndWait(() -> {
			find((Container) dialog, JComboBox.class, "Agent Discoverer").setSelectedIndex(2); // Persister
			find((Container) dialog, JTextField.class, null).setText("p9");
			find((Container) dialog, AbstractButton.class, Troy.localeString("lblOk")).doClick();
		});
		waitFor(() -> texts(frame).contains("Persister-p9." + host), 60);
		JList<?> list = find(frame, JList.class, "Administrator." + host);
		// a component joining or leaving reloads the list, which drops the selection and empties the table (Troy's
		// first updates, a ping pass after it starts, join each component), so p9 is selected again, as a user would
		waitFor(() -> {
			SwingUtilities.invokeAndWait(() -> {
				String[] names = texts(list).split("\n");
				for (int i = 0; i < names.length; i++)
					if (names[i].startsWith("Persister-p9") && !list.isSelectedIndex(i))
						list.setSelectedIndex(i);
			});
			return texts(frame).contains("State | Running");
		}, 30);

		// each view's menus name their items in words, not with the words of their keys, and no menu holds a text
		// twice (the menu bar finds items by text)
		TroyFrame troy = (TroyFrame) frame;
		List<String> items = new ArrayList<>();
		for (Component view : find(troy, TroyView.class, null).getParent().getComponents()) {
			SwingUtilities.invokeAndWait(() -> troy.showView(((TroyView) view).getLocalisedName()));
			JMenuBar bar = troy.getJMenuBar();
			for (int m = 0; m < bar.getMenuCount(); m++) {
				JMenu menu = bar.getMenu(m);
				Set<String> names = new HashSet<>();
				for (int i = 0; i < menu.getItemCount(); i++) {
					assertTrue(names.add(menu.getItem(i).getText()), menu.getText() + " holds " + menu.getItem(i).getText() + " twice");
					items.add(((TroyView) view).getLocalisedName() + " > " + menu.getText() + " > " + menu.getItem(i).getText());
				}
			}
		}
		assertTrue(items.size() > 20, items.toString());
		for (String item : items)
			assertFalse(item.matches("(?i).*> .*\\b(item|tooltip|label|desc|menu|prof|sys)\\b.*"), item);
	}

	@Test
	@Order(3)
	void troyBindsEnterToTheCommunityFieldAlone() {
		// the discovery view's community panel, built with Troy above, adds a string on Enter in its own field only
		assertNull(new JTextField().getKeymap().getAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)));
	}

	@Test
	@Order(3)
	void closingTheOverwriteQuestionKeepsTheNewProfileDialogOpen() throws Exception {
		NewEventCollectorProfileDialog dlg = new NewEventCollectorProfileDialog((java.awt.Frame) ADCApp.getApp().getMainFrame());
		Object[] made = {null};
		SwingUtilities.invokeLater(() -> made[0] = dlg.setVisible());
		waitFor(dlg::isShowing, 30);
		SwingUtilities.invokeLater(() -> {
			find(dlg, JTextField.class, null).setText("localFlows");
			find(dlg, AbstractButton.class, Troy.localeString("lblOk")).doClick();
		});
		Window[] question = {null};
		waitFor(() -> (question[0] = Stream.of(Window.getWindows()).filter(w -> w.isShowing() && find(w, JOptionPane.class, null) != null)
				.findFirst().orElse(null)) != null, 30);
		SwingUtilities.invokeAndWait(() -> question[0].dispatchEvent(new WindowEvent(question[0], WindowEvent.WINDOW_CLOSING)));
		Thread.sleep(1000);
		assertTrue(dlg.isShowing() && made[0] == null, "localFlows.xml taken over without a Yes");
		SwingUtilities.invokeAndWait(() -> find(dlg, AbstractButton.class, Troy.localeString("lblCancel")).doClick());
	}

	@Test
	@Order(3)
	void troyShowsTheErrorOfAWrongHost() throws Exception {
		start("troy.Troy", "nosuchhost.invalid", port, "-errToConsole");
		Path out = run.resolve((started.size() - 1) + ".out");
		waitFor(() -> Files.readString(out, StandardCharsets.ISO_8859_1).contains("*****\nError: "), 60);
		started.get(started.size() - 1).destroy();
	}

	/** One NetFlow v5 datagram from 127.0.0.1: a TCP flow (10 packets, 1000 octets) and a UDP flow (2, 200). */
	static byte[] v5(int sequence) {
		ByteBuffer b = ByteBuffer.allocate(24 + 2 * 48);
		b.putShort((short) 5).putShort((short) 2).putInt(100000).putInt((int) (System.currentTimeMillis() / 1000)).putInt(0)
				.putInt(sequence * 2).putInt(0);
		int[][] flows = {{6, 1, 2, 1234, 80, 10, 1000}, {17, 3, 4, 53, 53, 2, 200}};
		for (int[] f : flows)
			b.put(new byte[] {10, 0, 0, (byte) f[1]}).put(new byte[] {10, 0, 0, (byte) f[2]}).putInt(0).putShort((short) 1)
					.putShort((short) 2).putInt(f[5]).putInt(f[6]).putInt(99000).putInt(100000).putShort((short) f[3])
					.putShort((short) f[4]).put((byte) 0).put((byte) 0).put((byte) f[0]).put((byte) 0).putInt(0)
					.put((byte) 24).put((byte) 24).putShort((short) 0);
		return b.array();
	}

	static String firstFile(String dir, String name) throws IOException {
		File[] files = run.resolve(dir).toFile().listFiles((d, n) -> n.contains(name));
		return files == null || files.length == 0 ? "" : Files.readString(files[0].toPath(), StandardCharsets.ISO_8859_1);
	}

	static String allFiles(String dir, String name) throws IOException {
		StringBuilder sb = new StringBuilder();
		File[] files = run.resolve(dir).toFile().listFiles((d, n) -> n.contains(name));
		for (File f : files == null ? new File[0] : files)
			sb.append(Files.readString(f.toPath(), StandardCharsets.ISO_8859_1));
		return sb.toString();
	}

	@Test
	@Order(4)
	void eventCollectorAggregatesV5FlowsIntoThePersistersFiles() throws Exception {
		start("poller.eventcollector.EventCollector", host, port, "-name", "e1", "-profile", "localFlows.xml", "-dwProfile", "localData.xml");
		waitFor(() -> cmd("-component-properties", "EventCollector-e1." + host).contains("State = Running"), 90);
		try (DatagramSocket s = new DatagramSocket()) {
			for (int i = 0; i < 3; i++) {
				byte[] d = v5(i);
				s.send(new DatagramPacket(d, d.length, InetAddress.getByName("127.0.0.1"), flowPort));
			}
		}
		waitFor(() -> firstFile("output/other", "_Protocol_").split("\n").length >= 3, 90);
		String rows = firstFile("output/other", "_Protocol_");
		assertTrue(rows.startsWith("systemName,systemIPAddress,port,community,index,day,startTime,endTime,protocolLookup,protocolLayer,flows,packets,octets"), rows);
		assertTrue(rows.contains(",TCP,3,3,30,3000\n"), rows);
		assertTrue(rows.contains(",UDP,3,3,6,600\n"), rows);
	}

	@Test
	@Order(5)
	void eventCollectorExportsTheInputAndOutputInterfaceOfAHop() throws Exception {
		// the flows sent above come in on ifIndex 1 and leave on ifIndex 2
		waitFor(() -> firstFile("output/other", "_HostMatrixHop_").split("\n").length >= 3, 90);
		String[] lines = firstFile("output/other", "_HostMatrixHop_").split("\n");
		List<String> columns = Arrays.asList(lines[0].split(","));
		String[] row = lines[1].split(",");
		assertEquals("1 2", row[columns.indexOf("inputIfIndex")] + " " + row[columns.indexOf("outputIfIndex")], lines[0] + "\n" + lines[1]);
	}

	/** A NetFlow v8 protocol/port record (ICMP: 5 flows, 7 packets, 700 octets) counts the flows it summarises. */
	@Test
	@Order(5)
	void eventCollectorCountsTheFlowsOfAV8ProtocolPortRecord() throws Exception {
		ByteBuffer b = ByteBuffer.allocate(28 + 28);
		b.putShort((short) 8).putShort((short) 1).putInt(100000).putInt((int) (System.currentTimeMillis() / 1000)).putInt(0)
				.putInt(0).put((byte) 0).put((byte) 0).put((byte) 2).put((byte) 2).putInt(0);
		b.putInt(5).putInt(7).putInt(700).putInt(99000).putInt(100000).put((byte) 1).put((byte) 0).putShort((short) 0)
				.putShort((short) 0).putShort((short) 0);
		try (DatagramSocket s = new DatagramSocket()) {
			s.send(new DatagramPacket(b.array(), b.capacity(), InetAddress.getByName("127.0.0.1"), flowPort));
		}
		String[] rows = {""};
		waitFor(() -> (rows[0] = allFiles("output/other", "_Protocol_")).contains(",ICMP,"), 90);
		assertTrue(rows[0].contains(",ICMP,3,5,7,700\n"), rows[0]);
	}

	@Test
	@Order(5)
	void activeCollectorSendsPingResultsToThePersister() throws Exception {
		agent = new PingAgent("127.0.0.2", agentPort);
		start("poller.activecollector.ActiveCollector", host, port, "-name", "a1", "-profile", "localPing.xml", "-dwProfile", "localData.xml");
		waitFor(() -> firstFile("output/local", "_StandardPing_").split("\n").length >= 2, 120);
		String[] lines = firstFile("output/local", "_StandardPing_").split("\n");
		assertEquals("systemName,systemIPAddress,port,community,index,day,startTime,endTime,type,sourceIP,targetIP,sentPkts,recvPkts,minRTT,avgRTT,maxRTT,sumOfSquares,tos,pktSize,ifIndex", lines[0]);
		String[] row = lines[1].split(",");
		assertEquals("pinger,127.0.0.2," + agentPort + ",public,127.0.0.2#127.0.0.1#64#0#0", String.join(",", Arrays.copyOf(row, 5)));
		assertEquals("STD,127.0.0.2,127.0.0.1,1,1", String.join(",", Arrays.copyOfRange(row, 8, 13)));
		assertTrue(agent.pings >= 2 && Integer.parseInt(row[14]) >= 1, lines[1]);
	}

	@Test
	@Order(6)
	void saaStatisticsChunkKeepsToTheVarsPerPdu() throws Exception {
		SAAPollStore store = new SAAPollStore(new SAAMonitor("127.0.0.2", "127.0.0.1", "public", "private", 161, 300, "echo"),
				new SAAEchoService("echo"), 3600, 900);
		SnmpPDU pdu = new SnmpPDU();
		assertEquals(SAAPollStore.POLLSTORE_NOT_FINISHED, store.fillPdu(pdu, 5, SAAPollingStates.SAA_POLLSTATE_GETDATA));
		assertEquals(5, pdu.getVariableBindings().size());
	}

	@Test
	@Order(7)
	void profileFilesTakeNotExistsConditionsAndShortDhcpFrequencies() throws Exception {
		Path classes = run.resolve("testClassifications.xml");
		Files.writeString(classes, "<AGENT-CLASSIFICATIONS><CLASSIFICATION><CLASSIFICATION-NAME>NoSysObject</CLASSIFICATION-NAME>"
				+ "<CONDITIONS>\nt1 .1.3.6.1.2.1.1.2.0 notExists\n</CONDITIONS></CLASSIFICATION></AGENT-CLASSIFICATIONS>\n");
		Vector<?> types = AgentClassificationsXmlReader.read(classes.toString());
		assertEquals(1, ((AgentType) types.get(0)).getConstraints().size());

		Path services = run.resolve("profiles/testServices.xml");
		Files.writeString(services, "<?xml version=\"1.0\"?>\n<!DOCTYPE SAA-SERVICES-PROFILE SYSTEM \"saaServices.dtd\">\n"
				+ "<SAA-SERVICES-PROFILE id=\"test\"><SAA-DHCP name=\"dhcp\"><FREQUENCY>5</FREQUENCY><TIMEOUT>4000</TIMEOUT></SAA-DHCP>"
				+ "</SAA-SERVICES-PROFILE>\n");
		assertEquals(5, SAAServicesProfileXmlReader.read(services.toString()).getService("dhcp").getFrequency());
	}

	@Test
	@Order(8)
	void traceOutputDropsTheOldestEventOnceItsGrownBufferFills() {
		TraceOutputModel model = new TraceOutputModel(null, 2);
		for (int i = 1; i <= 4; i++) {
			if (i == 3)
				model.setBufferSize(3);
			model.addEvent(new TraceMessageEvent(host, i * 1000L, 0, 0, "m" + i));
		}
		Set<String> kept = new HashSet<>();
		for (int i = 0; i < model.getRowCount(); i++)
			kept.add(model.getEvent(i).getMessage());
		assertEquals(Set.of("m2", "m3", "m4"), kept);
	}

	@Test
	@Order(6)
	void saaServiceDialogsFollowOutputBoxesToggledByKey() throws Exception {
		// the space key toggles a box through its button model, as doClick does, with no mouse click
		TOSProfile tos = new TOSProfile();
		SwingUtilities.invokeAndWait(() -> {
			try {
				DhcpServicesEditView dhcp = new DhcpServicesEditView("dhcp", tos);
				dhcp.setService(new SAADhcpService("d"));
				DnsServicesEditView dns = new DnsServicesEditView("dns", tos);
				dns.setService(new SAADnsService("d", 60, 5000, 5000, true, true, true, "127.0.0.1", "localhost"));
				EchoServicesEditView echo = new EchoServicesEditView("echo", tos);
				echo.setService(new SAAEchoService("e"));
				FtpServicesEditView ftp = new FtpServicesEditView("ftp", tos);
				ftp.setService(new SAAFtpService("f"));
				HttpServicesEditView http = new HttpServicesEditView("http", tos);
				http.setService(new SAAHttpService("h"));
				JitterServicesEditView jitter = new JitterServicesEditView("jitter", tos);
				jitter.setService(new SAAJitterService("j"));
				PathEchoServicesEditView pathEcho = new PathEchoServicesEditView("pathEcho", tos);
				pathEcho.setService(new SAAPathEchoService("p"));
				TcpConnectServicesEditView tcp = new TcpConnectServicesEditView("tcp", tos);
				tcp.setService(new SAATcpConnectService("t"));
				UdpEchoServicesEditView udp = new UdpEchoServicesEditView("udp", tos);
				udp.setService(new SAAUdpEchoService("u"));
				for (ADCDialog d : new ADCDialog[] {dhcp, dns, echo, ftp, http, jitter, pathEcho, tcp, udp}) {
					List<JCheckBox> boxes = new ArrayList<>();
					for (Component c : d.getContentPanel().getComponents())
						if (c instanceof JCheckBox)
							boxes.add((JCheckBox) c);
					assertTrue(d.isButtonEnabled(ADCDialog.OK), d.getTitle());
					for (JCheckBox b : boxes)
						if (b.isSelected())
							b.doClick();
					assertFalse(d.isButtonEnabled(ADCDialog.OK), d.getTitle() + ": no output ticked");
					for (JCheckBox b : boxes)
						b.doClick();
					assertTrue(d.isButtonEnabled(ADCDialog.OK), d.getTitle() + ": outputs ticked again");
					d.dispose();
				}
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	@Order(7)
	void troysAgentNodesServeAsTreeRowsAndTheViewTreeHearsInserts() throws Exception {
		AgentNode agent = new AgentNode(new SnmpAgent(InetAddress.getByName("127.0.0.2"), 161, "public"));
		AgentTypeNode type = new AgentTypeNode("unclassified", new TreeSet<>(List.of(agent)));
		assertEquals(0, type.getIndex(agent));
		assertFalse(agent.equals(type) || type.equals(agent));
		// a JTree keys its rows and expanded paths by TreePath, whose hash is that of the last node
		assertTrue(new HashSet<>(List.of(new TreePath(new Object[] {type, agent}))).contains(new TreePath(new Object[] {type, agent})));

		ViewTreeModel views = new ViewTreeModel();
		List<TreeModelEvent> inserted = new ArrayList<>();
		views.addTreeModelListener(new TreeModelListener() {
			public void treeNodesInserted(TreeModelEvent e) { inserted.add(e); }
			public void treeNodesChanged(TreeModelEvent e) {}
			public void treeNodesRemoved(TreeModelEvent e) {}
			public void treeStructureChanged(TreeModelEvent e) {}
		});
		views.insertNodeInto(new DefaultMutableTreeNode("view"), new DefaultMutableTreeNode("category"), 0);
		assertEquals(1, inserted.size());
	}

	@Test
	@Order(8)
	void troysActiveCollectorTablesFollowOnlyTheProfileShown() {
		ActiveCollectorProfile old = new ActiveCollectorProfile("old");
		CiscoTableModel cisco = new CiscoTableModel();
		StandardTableModel standard = new StandardTableModel();
		SAAMonitorsTableModel saa = new SAAMonitorsTableModel();
		int[] refreshes = {0};
		for (AbstractTableModel m : List.of(cisco, standard, saa)) {
			m.addTableModelListener(e -> refreshes[0]++);
		}
		cisco.setProfile(old);
		standard.setProfile(old);
		saa.setProfile(old);
		cisco.setProfile(new ActiveCollectorProfile("new"));
		standard.setProfile(new ActiveCollectorProfile("new"));
		saa.setProfile(null);
		refreshes[0] = 0;
		old.removeCiscoPingConfig(null);
		old.removeStandardPingConfig(null);
		old.removeSaaMonitor(null);
		assertEquals(0, refreshes[0]);
	}

	@Test
	@Order(8)
	void aCommunityStringAddedInTroysDiscoveryViewReachesTheProfile() throws Exception {
		AgentDiscoveryProfile profile = new AgentDiscoveryProfile("sweep");
		profile.setCommunityStrings(new String[] {"public"});
		SwingUtilities.invokeAndWait(() -> {
			CommunityPanel panel = new CommunityPanel();
			panel.setProfile(profile);
			find(panel, JTextField.class, null).setText("private");
			panel.onAddString();
		});
		assertEquals(List.of("private", "public"), new ArrayList<>(profile.getCommunityStrings()));
	}

	@Test
	@Order(8)
	void aShortTaskLeavesNoGlassPaneOverADialog() throws Exception {
		ADCDialog dlg = new ADCDialog(null, "short task");
		Field field = ADCDialog.class.getDeclaredField("waitTimer");
		field.setAccessible(true);
		Thread timer = (Thread) field.get(dlg);
		waitFor(() -> timer.getState() == Thread.State.WAITING, 10);
		ThreadMXBean threads = ManagementFactory.getThreadMXBean();
		long waits = threads.getThreadInfo(timer.getId()).getWaitedCount();
		// the start wakes the dialog's wait cursor thread, and the stop comes before that thread runs
		synchronized (timer) {
			ADCApp.setWorking(this, true, "short task");
			ADCApp.setWorking(this, false, "");
		}
		waitFor(() -> threads.getThreadInfo(timer.getId()).getWaitedCount() > waits, 10);
		assertFalse(dlg.getGlassPane().isVisible());
		// a longer task still shows the glass pane until it ends
		ADCApp.setWorking(this, true, "long task");
		waitFor(() -> dlg.getGlassPane().isVisible(), 10);
		ADCApp.setWorking(this, false, "");
		assertFalse(dlg.getGlassPane().isVisible());
		SwingUtilities.invokeAndWait(dlg::dispose);
	}

	@Test
	@Order(8)
	void aDisposedDialogEndsItsWaitCursorThreadAndListener() throws Exception {
		Field listeners = ADCApp.class.getDeclaredField("workingListeners");
		listeners.setAccessible(true);
		int before = ((Vector<?>) listeners.get(null)).size();
		ADCDialog dlg = new ADCDialog(null, "disposed");
		Field field = ADCDialog.class.getDeclaredField("waitTimer");
		field.setAccessible(true);
		Thread timer = (Thread) field.get(dlg);
		SwingUtilities.invokeAndWait(dlg::dispose);
		timer.join(10000);
		assertFalse(timer.isAlive());
		assertEquals(before, ((Vector<?>) listeners.get(null)).size());
	}

	@Test
	@Order(8)
	void enterAndEscapeInADialogsFieldPressItsDefaultButtons() throws Exception {
		List<String> pressed = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			ADCDialog dlg = new ADCDialog(null, "keys", false) {
				public void onOkPressed() { pressed.add("OK"); }
				public void onCancelPressed() { pressed.add("Cancel"); }
			};
			JTextField field = new JTextField("123");
			dlg.getContentPanel().add(field);
			dlg.setVisible(true);
			for (int key : new int[] {KeyEvent.VK_ENTER, KeyEvent.VK_ESCAPE})
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
			dlg.dispatchEvent(new KeyEvent(dlg, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
			dlg.dispose();
		});
		assertEquals(List.of("OK", "Cancel", "OK"), pressed);
	}

	@Test
	@Order(8)
	void aDialogShownAgainAfterOkAndClosedByItsCloseBoxReturnsCancel() throws Exception {
		ADCDialog dlg = new ADCDialog(null, "again");
		int[] ids = {0, 0};
		SwingUtilities.invokeLater(() -> ids[0] = dlg.doModal());
		waitFor(dlg::isShowing, 10);
		SwingUtilities.invokeAndWait(() -> find(dlg, JButton.class, "OK").doClick());
		waitFor(() -> !dlg.isShowing(), 10);
		SwingUtilities.invokeLater(() -> ids[1] = dlg.doModal());
		waitFor(dlg::isShowing, 10);
		SwingUtilities.invokeAndWait(() -> dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING)));
		waitFor(() -> !dlg.isShowing(), 10);
		SwingUtilities.invokeAndWait(dlg::dispose);
		assertEquals(List.of(ADCDialog.OK, ADCDialog.CANCEL), List.of(ids[0], ids[1]));
	}

	@Test
	@Order(8)
	void anInterfaceWithAnEmptyDescriptionLeavesTheOthersDescribed() throws Exception {
		Path store = run.resolve("agents/interfaces.xml");
		Files.writeString(store, "<?xml version=\"1.0\"?>\n<!DOCTYPE AGENT-STORE SYSTEM \"agentStore.dtd\">\n<AGENT-STORE id=\"s\"><AGENT address=\"127.0.0.3\">"
				+ "<SNMP>SNMPV2C</SNMP><COMMUNITY>public</COMMUNITY><SYSNAME>n</SYSNAME><SYSDESCR>d</SYSDESCR><SYSOBJECTID>.1.3</SYSOBJECTID>"
				+ "<SYSSERVICES>72</SYSSERVICES><TIMEOUT>5000</TIMEOUT><RETRIES>1</RETRIES><IF-LIST>"
				+ "<IF index=\"1\"><DESCR/><TYPE>6</TYPE><SPEED>10</SPEED><MTU>1500</MTU></IF>"
				+ "<IF index=\"2\"><DESCR>eth1</DESCR><TYPE>6</TYPE><SPEED>10</SPEED><MTU>1500</MTU></IF>"
				+ "</IF-LIST><PORT>161</PORT><VARSPERPDU>10</VARSPERPDU></AGENT></AGENT-STORE>\n");
		SnmpAgent a = (SnmpAgent) AgentStoreXmlReader.read(store.toString()).getAgents().first();
		assertEquals(List.of(SnmpAgent.BAD_STRING_VALUE, "eth1"), List.of(a.getIfDescr()));
	}

	@Test
	@Order(6)
	void addressesSortByOctetsWithTheShorterAddressFirst() {
		TreeSet<String> agents = new TreeSet<>(new IPComparator());
		agents.addAll(List.of("10.0.0.1", "10.0.0", "9.1.1.1", "10.0.0.10"));
		assertEquals(List.of("9.1.1.1", "10.0.0", "10.0.0.1", "10.0.0.10"), new ArrayList<>(agents));
	}
}
