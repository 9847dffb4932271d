package com.renlalio.metrica.troy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCMenuBar;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The controller (Troy) as its user starts it, against an Administrator in a copy of
 * 007_metrica/run: the menu items of the main window and of each view read as words, not as the
 * ids of their texts, and the items of one menu differ (the menu bar finds them by text).
 */
class TroyMenusTest {

	@TempDir
	Path run;

	@Test
	void menuItemsAreWordedAndDistinct() throws Exception {
		try (Stream<Path> files = Files.walk(Path.of("007_metrica/run"))) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Path to = run.resolve(Path.of("007_metrica/run").relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(to);
				else
					Files.copy(p, to);
			}
		}
		int registry, low;
		try (ServerSocket s = new ServerSocket(0)) { registry = s.getLocalPort(); }
		try (ServerSocket s = new ServerSocket(0)) { low = s.getLocalPort(); }
		Path props = run.resolve("properties/default.properties");
		Files.writeString(props, Files.readString(props, StandardCharsets.ISO_8859_1)
				.replace("admin.registryPort=1099", "admin.registryPort=" + registry)
				.replace("admin.portRange=4000:5000", "admin.portRange=" + low + ":" + (low + 200)), StandardCharsets.ISO_8859_1);
		String host = InetAddress.getLocalHost().getHostName();
		Process admin = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dsun.rmi.registry.registryFilter=com.renlalio.metrica.poller.utils.*;java.util.ArrayList",
				"-cp", System.getProperty("java.class.path"), "com.renlalio.metrica.poller.administration.Administrator")
				.directory(run.toFile()).redirectErrorStream(true).redirectOutput(run.resolve("admin.out").toFile()).start();
		try {
			Path log = run.resolve("logs/poller.log." + host);
			for (int i = 0; i < 120 && !(Files.exists(log) && Files.readString(log, StandardCharsets.ISO_8859_1).contains("(2102)")); i++)
				Thread.sleep(500);
			SwingUtilities.invokeAndWait(() -> {
				try {
					new Troy("SNMP Gateway", new String[] {host, String.valueOf(registry)});
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			TroyFrame frame = (TroyFrame) ADCApp.getApp().getMainFrame();
			List<String> items = new ArrayList<>();
			for (Object view : new ArrayList<>(frame.views.keySet())) {
				SwingUtilities.invokeAndWait(() -> frame.showView((String) view));
				ADCMenuBar bar = frame.menuBar;
				for (int m = 0; m < bar.getMenuCount(); m++) {
					JMenu menu = bar.getMenu(m);
					Set<String> names = new HashSet<>();
					for (int i = 0; i < menu.getItemCount(); i++) {
						String text = menu.getItem(i).getText();
						assertTrue(names.add(text), menu.getText() + " holds " + text + " twice");
						items.add(view + " > " + menu.getText() + " > " + text);
					}
				}
			}
			assertTrue(items.size() > 20, items.toString());
			for (String item : items)
				assertFalse(item.matches("(?i).*> .*\\b(item|tooltip|label|desc|menu|prof|sys)\\b.*"), item);
			frame.dispose();
		} finally {
			admin.destroy();
		}
	}
}
