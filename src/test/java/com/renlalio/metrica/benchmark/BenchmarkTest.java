package com.renlalio.metrica.benchmark;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * With the Administrator serving JMX (benchmark.active), the benchmark finds it on the
 * registry it always asks (localhost:1099) and writes the CSV files of the Administrator and of a
 * component that a Daemon started.
 */
class BenchmarkTest {

	@TempDir
	Path run;

	@Test
	void writesTheCsvOfARunningAdministrator() throws Exception {
		try (ServerSocket probe = new ServerSocket(1099)) {
		} catch (java.io.IOException busy) {
			assumeTrue(false, "port 1099, which the benchmark always asks, is taken");
		}
		Path from = Path.of("run");
		try (Stream<Path> files = Files.walk(from)) {
			for (Path p : (Iterable<Path>) files::iterator)
				if (Files.isDirectory(p))
					Files.createDirectories(run.resolve(from.relativize(p).toString()));
				else
					Files.copy(p, run.resolve(from.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
		}
		// The Administrator serves JMX on jmx and the Daemon's component on jmx + 1, seconds later: both below the
		// ephemeral ports, where an outgoing connection of another test could hold jmx + 1 by then.
		int jmx = 0, low;
		while (jmx == 0)
			try (ServerSocket a = new ServerSocket(20000 + new Random().nextInt(12000)); ServerSocket b = new ServerSocket(a.getLocalPort() + 1)) {
				jmx = a.getLocalPort();
			} catch (java.io.IOException taken) {
			}
		try (ServerSocket b = new ServerSocket(0)) {
			low = b.getLocalPort();
		}
		Path props = run.resolve("properties/default.properties");
		Files.writeString(props, Files.readString(props).replace("benchmark.active=false", "benchmark.active=true")
				.replace("benchmark.portGroup=2050", "benchmark.portGroup=" + jmx).replace("benchmark.period=60", "benchmark.period=2")
				.replace("admin.portRange=4000:5000", "admin.portRange=" + low + ":" + (low + 200)));
		Process admin = start("poller.administration.Administrator", "admin.out");
		Process bench = null, daemon = null;
		try {
			Path log = run.resolve("logs/poller.log." + InetAddress.getLocalHost().getHostName());
			for (int i = 0; i < 120 && !(Files.exists(log) && Files.readString(log).contains("(2102)")); i++)
				Thread.sleep(500);
			// a component that a Daemon starts serves JMX too (benchmark.jvmParameters)
			String host = InetAddress.getLocalHost().getHostName();
			Path components = run.resolve("components.out");
			for (String component : new String[] {"running            Administrator.", "Daemon."}) {
				for (int i = 0; i < 30 && !(Files.exists(components) && Files.readString(components).contains(component)); i++) {
					Thread.sleep(1000);
					start("poller.cmdline.CmdControl", "components.out", host, "-components", "long").waitFor();
				}
				if (daemon == null)
					daemon = start("poller.startupdaemon.Daemon", "daemon.out", host, System.getProperty("java.class.path"));
			}
			start("poller.cmdline.CmdControl", "new.out", host, "-new", host, "persister", "name", "p1").waitFor();
			bench = start("benchmark.Benchmark", "bench.out");
			for (String component : new String[] {"Administrator.", "Persister-p1."}) {
				File csv = null;
				for (int i = 0; i < 120 && csv == null; i++) {
					Thread.sleep(500);
					File[] f = run.resolve("data/benchmark").toFile().listFiles((d, n) -> n.startsWith(component) && n.endsWith(".csv") && !n.contains("summary"));
					csv = f != null && f.length > 0 && f[0].length() > 0 ? f[0] : null;
				}
				assertTrue(csv != null, component + Files.readString(run.resolve("bench.out")));
				assertTrue(Files.exists(run.resolve("data/benchmark/" + csv.getName().replace(".csv", "-summary.csv"))));
			}
		} finally {
			if (bench != null)
				bench.destroy();
			if (daemon != null) {
				daemon.descendants().forEach(ProcessHandle::destroy);
				daemon.destroy();
			}
			admin.destroy();
			admin.waitFor();
		}
	}

	Process start(String main, String out, String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dsun.rmi.registry.registryFilter=com.renlalio.metrica.poller.utils.*;java.util.ArrayList",
				"-cp", System.getProperty("java.class.path"), "com.renlalio.metrica." + main));
		command.addAll(List.of(args));
		return new ProcessBuilder(command).directory(run.toFile()).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.appendTo(run.resolve(out).toFile())).start();
	}
}
