package com.renlalio.metrica.poller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.renlalio.metrica.poller.collector.StaticPduSpecification;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;

/**
 * The poller's jobs as its users run them: an Administrator on a free registry port in a copy of
 * the run folder, a Daemon, CmdControl commands, and (with Debian snmpd on 127.0.0.2) agent
 * discovery and a Collector whose polled values the Persister writes. Each program is its own JVM.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PollerJobsTest {

	@TempDir
	static Path run;
	static String host;
	static String port;
	static int agentPort;
	static final List<Process> started = new ArrayList<>();

	@BeforeAll
	static void startAdministrator() throws Exception {
		host = InetAddress.getLocalHost().getHostName();
		try (Stream<Path> files = Files.walk(Path.of("run"))) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Path to = run.resolve(Path.of("run").relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(to);
				else
					Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		int registry, low;
		try (ServerSocket s = new ServerSocket(0)) { registry = s.getLocalPort(); }
		try (ServerSocket s = new ServerSocket(0)) { low = s.getLocalPort(); }
		port = String.valueOf(registry);
		try (DatagramSocket s = new DatagramSocket(0, InetAddress.getByName("127.0.0.2"))) { agentPort = s.getLocalPort(); }
		Path props = run.resolve("properties/default.properties");
		String p = Files.readString(props, StandardCharsets.ISO_8859_1)
				.replace("admin.registryPort=1099", "admin.registryPort=" + registry)
				.replace("admin.portRange=4000:5000", "admin.portRange=" + low + ":" + (low + 200))
				.replace("persister.newDataFilePeriod=1", "persister.newDataFilePeriod=60");
		Files.writeString(props, p, StandardCharsets.ISO_8859_1);
		for (String f : new String[] {"profiles/populatedProfiles/localAgent.xml", "profiles/agentDiscoveryProfiles/localSweep.xml"}) {
			Path x = run.resolve(f);
			Files.writeString(x, Files.readString(x).replace("16161", String.valueOf(agentPort)));
		}
		start("administration.Administrator");
		waitFor(run.resolve("logs/poller.log." + host), "(2102)", 60);
	}

	@AfterAll
	static void stopAll() {
		for (Process p : started) {
			p.descendants().forEach(ProcessHandle::destroy);
			p.destroy();
		}
	}

	static Process start(String main, String... args) throws IOException {
		List<String> cmd = new ArrayList<>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dsun.rmi.registry.registryFilter=com.renlalio.metrica.poller.utils.*;java.util.ArrayList",
				"-cp", System.getProperty("java.class.path"), "com.renlalio.metrica.poller." + main));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(run.toFile()).redirectErrorStream(true)
				.redirectOutput(run.resolve(main + started.size() + ".out").toFile()).start();
		started.add(p);
		return p;
	}

	/** Runs CmdControl against the Administrator; returns its exit code and output. */
	static String[] cmd(String... args) throws Exception {
		List<String> all = new ArrayList<>(Arrays.asList(host, port));
		all.addAll(Arrays.asList(args));
		Process p = start("cmdline.CmdControl", all.toArray(new String[0]));
		assertTrue(p.waitFor(120, TimeUnit.SECONDS), "CmdControl ended");
		File out = run.resolve("cmdline.CmdControl" + (started.size() - 1) + ".out").toFile();
		return new String[] {String.valueOf(p.exitValue()), Files.readString(out.toPath(), StandardCharsets.ISO_8859_1)};
	}

	static String waitFor(Path file, String text, int seconds) throws Exception {
		for (int i = 0; i < seconds * 2; i++) {
			if (Files.exists(file)) {
				String s = Files.readString(file, StandardCharsets.ISO_8859_1);
				if (s.contains(text))
					return s;
			}
			Thread.sleep(500);
		}
		throw new AssertionError(file + " never held " + text);
	}

	static String waitForCmd(String text, int seconds, String... args) throws Exception {
		String out = "";
		for (int i = 0; i < seconds / 3 && !out.contains(text); i++) {
			out = cmd(args)[1];
			if (!out.contains(text))
				Thread.sleep(3000);
		}
		assertTrue(out.contains(text), out);
		return out;
	}

	@Test
	@Order(1)
	void cmdControlTalksToTheAdministrator() throws Exception {
		waitForCmd("running            Administrator." + host, 30, "-components", "long");
		assertTrue(cmd("-profiles", "polling")[1].contains("ucdLoad.xml"));
		assertTrue(cmd("-profiles", "discovery")[1].contains("localSweep.xml"));
		String[] unknown = cmd("-bogus");
		assertEquals("1", unknown[0]);
		assertTrue(unknown[1].contains("Error: Unknown command"), unknown[1]);
		String[] missing = cmd("-profiles");
		assertEquals("1", missing[0]);
		assertTrue(missing[1].contains("Arguments missing"), missing[1]);
		// interactive: the help text of a command comes from CmdControl_en_GB.hlp
		Process p = start("cmdline.CmdControl", host, port);
		p.getOutputStream().write("help stop\nhelp remove\nexit\n".getBytes(StandardCharsets.ISO_8859_1));
		p.getOutputStream().flush();
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
		String out = Files.readString(run.resolve("cmdline.CmdControl" + (started.size() - 1) + ".out"), StandardCharsets.ISO_8859_1);
		assertTrue(out.contains("stop <component>\n    Stops a component."), out);
		assertTrue(out.contains("remove <component> [<component> ...] [background]\n"), out);
		// the end of its input ends the interactive session like exit
		p = start("cmdline.CmdControl", host, port);
		p.getOutputStream().close();
		assertTrue(p.waitFor(60, TimeUnit.SECONDS), "CmdControl ended at the end of its input");
		assertEquals(0, p.exitValue());
		// the version comes from the manifest of the run folder's jar/poller.jar, which the build makes
		Process version = start("administration.Administrator", "-version");
		assertTrue(version.waitFor(60, TimeUnit.SECONDS));
		out = Files.readString(run.resolve("administration.Administrator" + (started.size() - 1) + ".out"), StandardCharsets.ISO_8859_1);
		assertTrue(out.contains("Version     : 1.0.0_0") && !out.contains("Exception"), out);
	}

	@Test
	@Order(2)
	void daemonStartsAPersisterOnRequest() throws Exception {
		start("startupdaemon.Daemon", host, System.getProperty("java.class.path"), port);
		waitForCmd("Daemon." + host, 60, "-components");
		cmd("-new", host, "persister", "name", "p1");
		waitForCmd("running            Persister-p1." + host, 60, "-components", "long");
		// a shutdown goes ahead once the user answers y
		cmd("-new", host, "persister", "name", "p2");
		waitForCmd("running            Persister-p2." + host, 60, "-components", "long");
		Process shutdown = start("cmdline.CmdControl", host, port, "-shutdown", "Persister-p2." + host);
		shutdown.getOutputStream().write("y\n".getBytes(StandardCharsets.ISO_8859_1));
		shutdown.getOutputStream().flush();
		assertTrue(shutdown.waitFor(60, TimeUnit.SECONDS));
		String components = "Persister-p2";
		for (int i = 0; i < 20 && components.contains("Persister-p2"); i++, Thread.sleep(3000))
			components = cmd("-components")[1];
		assertTrue(!components.contains("Persister-p2") && components.contains("Persister-p1"), components);
	}

	@Test
	@Order(5)
	void daemonWithoutARegistryReportsThatItCannotBind() throws Exception {
		int none;
		try (ServerSocket s = new ServerSocket(0)) { none = s.getLocalPort(); }
		start("startupdaemon.Daemon", host, System.getProperty("java.class.path"), String.valueOf(none));
		waitFor(run.resolve("startupdaemon.Daemon" + (started.size() - 1) + ".out"), "IllegalStateException: Cannot bind Daemon", 60);
	}

	static void assumeSnmpd() throws Exception {
		assumeTrue(new File("/usr/sbin/snmpd").canExecute(), "Debian snmpd is not installed");
		Path conf = run.resolve("snmpd.conf");
		if (Files.exists(conf))
			return;
		Files.writeString(conf, "agentaddress udp:127.0.0.2:" + agentPort + "\nrocommunity public 127.0.0.0/8\n");
		Process snmpd = new ProcessBuilder("/usr/sbin/snmpd", "-f", "-Lo", "-C", "-c", conf.toString(), "-p", run.resolve("snmpd.pid").toString())
				.redirectErrorStream(true).redirectOutput(run.resolve("snmpd.out").toFile()).start();
		started.add(snmpd);
		Thread.sleep(1000);
	}

	@Test
	@Order(3)
	void discoveryFindsAndClassifiesTheAgent() throws Exception {
		assumeSnmpd();
		cmd("-new", host, "discoverer", "name", "d1");
		waitForCmd("AgentDiscoverer-d1." + host, 60, "-components");
		cmd("-run", "AgentDiscoverer-d1." + host, "localSweep.xml");
		String store = waitFor(run.resolve("agents/agentStore.xml"), "<CLASSIFICATION>Net-SNMP</CLASSIFICATION>", 90);
		assertTrue(store.contains("<AGENT address=\"127.0.0.2\">"), store);
		assertTrue(store.contains("<PORT>" + agentPort + "</PORT>"), store);
		assertTrue(cmd("-agents")[1].contains("127.0.0.2"));
	}

	/** A discovery profile: the all-ones mask names one host, and an agent's community survives a save. */
	@Test
	@Order(6)
	void discoveryProfileKeepsAOneHostRangeAndAnAgentsCommunity() throws Exception {
		Path f = run.resolve("oneHost.xml");
		Files.writeString(f, Files.readString(run.resolve("profiles/agentDiscoveryProfiles/localSweep.xml"))
				.replace("<INCLUDE-RANGES>\n127.0.0.1 127.0.0.3", "<INCLUDE-RANGES>\n127.0.0.2 255.255.255.255"));
		var p = com.renlalio.metrica.poller.profiles.AgentDiscoveryProfileXmlReader.read(f.toString());
		assertTrue(p.isInIncludedRanges("127.0.0.2") && !p.isInIncludedRanges("127.0.0.3"));
		p.getInventoryEntries()[0].setCommunity("p&b<c");
		com.renlalio.metrica.poller.profiles.AgentDiscoveryProfileXmlWriter.write(f.toString(), p);
		p = com.renlalio.metrica.poller.profiles.AgentDiscoveryProfileXmlReader.read(f.toString());
		assertEquals("p&b<c", p.getInventoryEntries()[0].getCommunity());
	}

	@Test
	@Order(4)
	void collectorPollsAndPersisterWritesTheValues() throws Exception {
		assumeSnmpd();
		waitForCmd("127.0.0.2", 60, "-agents");
		cmd("-new", host, "collector", "name", "c1");
		String name = "PassiveCollector-c1." + host;
		waitForCmd(name, 60, "-components");
		String[] r = cmd("-run", name, "localAgent.xml", "dwprofile", "localData.xml");
		for (int i = 0; i < 10 && !r[0].equals("0"); i++) {
			Thread.sleep(3000);
			r = cmd("-run", name, "localAgent.xml", "dwprofile", "localData.xml");
		}
		assertEquals("0", r[0], r[1]);
		Path dir = run.resolve("output/local");
		String rows = "";
		for (int i = 0; i < 120 && rows.split("\n").length < 4; i++) {
			Thread.sleep(500);
			File[] files = dir.toFile().listFiles();
			if (files != null && files.length > 0)
				rows = Files.readString(files[0].toPath(), StandardCharsets.ISO_8859_1);
		}
		String[] lines = rows.split("\n");
		assertEquals("systemName,systemIPAddress,port,community,index,day,startTime,endTime,laLoadInt", lines[0]);
		assertTrue(lines.length >= 4, rows);
		// one row per laTable index (1, 5 and 15 minute load), the value a whole number
		String[] row = lines[1].split(",");
		assertEquals("127.0.0.2", row[1]);
		assertEquals(String.valueOf(agentPort), row[2]);
		assertTrue(row[8].matches("\\d+"), lines[1]);
		waitForCmd("running            " + name, 60, "-components", "long");
		String[] paused = cmd("-pause", name);
		assertEquals("0", paused[0], paused[1]);
		waitForCmd("paused             " + name, 60, "-components", "long");
	}

	/** The Persister splits a long poll's values into one row per hour (or day) it covers. */
	@Test
	@Order(6)
	void packedValuesOfALongPollSplitAtEachHourAndDay() {
		// 100 minutes from 10:50: 10 minutes, a whole hour, 30 minutes
		assertArrayEquals(new int[] {3, 1800}, passes(39000, 6000, true));
		// 70 minutes from 10:50 end at 12:00: the last pass is the whole hour from 11:00
		assertArrayEquals(new int[] {2, 3600}, passes(39000, 4200, true));
		// 1.9 days from noon cross two midnights; 36 hours from noon end on the second
		assertArrayEquals(new int[] {3, 34560}, passes(43200, 164160, false));
		assertArrayEquals(new int[] {2, 86400}, passes(43200, 129600, false));
	}

	/** The Collector packs a null value like any other, and may add values to a wrapped package. */
	@Test
	@Order(6)
	void packedObjectTakesNullsAndValuesAfterWrap() throws Exception {
		PackedObject po = new PackedObject(InetAddress.getLoopbackAddress());
		assertEquals(PackedObject.SUCCESS, po.addData(SnmpVar.createVariable("", (byte) 5), 0x05000000, 0, 1, new int[] {1}));
		po.wrap();
		assertEquals(PackedObject.SUCCESS, po.addData(SnmpVar.createVariable("7", (byte) 2), 0x02000000, 0, 2, new int[] {1}));
		po.wrap();
		assertEquals(2, po.size());
	}

	/**
	 * A variable marked for removal is the one removed at the end of the schedule, after a variable
	 * below it went (an agent's error, or removeVariable), and the end of the schedule does not fail.
	 */
	@Test
	@Order(6)
	void markedVariableIsRemovedAfterALowerOneWent() {
		StaticPduSpecification spec = new StaticPduSpecification(null, null, 1, 10, 0, 0, 0, null, false, false);
		PollerSnmpOID[] oid = new PollerSnmpOID[4];
		for (int i = 0; i < 4; i++) {
			oid[i] = new PollerSnmpOID(".1.3.6.1.2.1.2.2.1.10." + (i + 1));
			spec.addVariable(oid[i], (byte) 65, false, false, 1, 10, (byte) 1);
		}
		spec.markVariableForRemoval(2);
		spec.removeVariable(oid[0]);
		spec.removeMarkedVariables();
		spec.createVariableTable();
		assertEquals(0, spec.getVariablePosition(oid[1]));
		assertEquals(1, spec.getVariablePosition(oid[3]));
		assertEquals(2, spec.getNumOfOids());
		// the last variable is marked, the first goes
		spec.markVariableForRemoval(1);
		spec.removeVariable(oid[1]);
		spec.removeMarkedVariables();
		assertEquals(0, spec.getNumOfOids());
	}

	/**
	 * An unpegged counter that the agent answers with another type (Counter32, then Counter64) is
	 * baselined again, and the poll completes.
	 */
	@Test
	@Order(6)
	void unpeggedCounterOfAnotherTypeIsBaselinedAgain() throws Exception {
		StaticPduSpecification spec = new StaticPduSpecification(null, null, 1, 10, 0, 0, 0, null, false, false);
		PollerSnmpOID oid = new PollerSnmpOID(".1.3.6.1.2.1.2.2.1.10.1");
		spec.addVariable(oid, (byte) 65, true, false, 1, 10, (byte) 1);
		for (byte type : new byte[] {65, 70}) {
			SnmpPDU pdu = new SnmpPDU();
			pdu.setReqid(spec.getPduId());
			pdu.addVariableBinding(new SnmpVarBind(oid, SnmpVar.createVariable("5", type)));
			spec.updateVariableValues(pdu);
			assertTrue(spec.isPollComplete(), "type " + type);
			spec.resetVarsCompleted();
		}
	}

	/** The number of passes of a poll (UTC start, seconds), and the length of the last one. */
	static int[] passes(int start, int duration, boolean hourly) {
		PackedObject po = new PackedObject(InetAddress.getLoopbackAddress());
		po.setPackedStartTime(start);
		po.setPackedDuration(duration);
		int n = po.establishTimes(TimeZone.getTimeZone("UTC"), hourly);
		for (int i = 2; i <= n; i++)
			po.refreshTimes(i);
		return new int[] {n, po.getPackedETime() - po.getPackedSTime()};
	}
}
