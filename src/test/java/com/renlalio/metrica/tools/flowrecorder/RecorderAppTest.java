package com.renlalio.metrica.tools.flowrecorder;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The flow recorder records the datagrams sent to its port, saves the store when stopped,
 * and plays the store back to a port.
 */
class RecorderAppTest {

    @Test
    void recordsSavesAndPlaysBack() throws Exception {
        Path dir = Files.createTempDirectory("recorder");
        File storeFile = dir.resolve("flows.store").toFile();
        try (DatagramSocket free = new DatagramSocket(0)) {
            DefaultConfig.sourcePort = free.getLocalPort();
        }
        RecorderFrame[] f = new RecorderFrame[1];
        SwingUtilities.invokeAndWait(() -> f[0] = new RecorderFrame("recorder"));
        RecorderFrame frame = f[0];
        frame.getPacketStore().setStoreFilename(storeFile.getPath());

        mode(frame, "Record");
        press(frame, frame.IDPLAY);
        byte[][] sent = { "flow one".getBytes(), "second flow".getBytes() };
        try (DatagramSocket out = new DatagramSocket()) {
            Thread.sleep(300);
            for (byte[] b : sent)
                out.send(new DatagramPacket(b, b.length, InetAddress.getLoopbackAddress(), DefaultConfig.sourcePort));
        }
        for (int i = 0; i < 50 && frame.getPacketStore().size() < 2; i++)
            Thread.sleep(100);
        press(frame, frame.IDSTOP);

        PacketStore saved = new PacketStore();
        saved.openStoreFile(storeFile.getPath());
        assertEquals(2, saved.size());
        assertArrayEquals(sent[1], saved.getPackets()[1].getData());

        try (DatagramSocket target = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            target.setSoTimeout(5000);
            DefaultConfig.targetHost = "127.0.0.1";
            DefaultConfig.targetPort = target.getLocalPort();
            DefaultConfig.replayContinuous = false;
            DefaultConfig.packetRate = 20;
            mode(frame, "Play");
            press(frame, frame.IDPLAY);
            for (byte[] b : sent) {
                DatagramPacket p = new DatagramPacket(new byte[100], 100);
                target.receive(p);
                assertEquals(new String(b), new String(p.getData(), 0, p.getLength()));
            }
        }
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /** Pause holds the recording: a datagram sent while paused is stored only once Pause is pressed again. */
    @Test
    void pauseHoldsTheRecordingUntilResumed() throws Exception {
        try (DatagramSocket free = new DatagramSocket(0)) {
            DefaultConfig.sourcePort = free.getLocalPort();
        }
        RecorderFrame[] f = new RecorderFrame[1];
        SwingUtilities.invokeAndWait(() -> f[0] = new RecorderFrame("recorder"));
        RecorderFrame frame = f[0];
        frame.getPacketStore().setStoreFilename(Files.createTempDirectory("recorder").resolve("flows.store").toString());

        mode(frame, "Record");
        press(frame, frame.IDPLAY);
        press(frame, frame.IDPAUSE);
        byte[] b = "paused flow".getBytes();
        try (DatagramSocket out = new DatagramSocket()) {
            Thread.sleep(300);
            out.send(new DatagramPacket(b, b.length, InetAddress.getLoopbackAddress(), DefaultConfig.sourcePort));
        }
        Thread.sleep(1000);
        assertEquals(0, frame.getPacketStore().size());
        press(frame, frame.IDPAUSE);
        for (int i = 0; i < 50 && frame.getPacketStore().size() < 1; i++)
            Thread.sleep(100);
        assertEquals(1, frame.getPacketStore().size());
        press(frame, frame.IDSTOP);
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /** A file that fails to open as a store is left as it was when the store is saved. */
    @Test
    void aFileThatFailsToOpenIsNotOverwritten() throws Exception {
        Path dir = Files.createTempDirectory("recorder");
        Path notes = dir.resolve("notes.store");
        Files.writeString(notes, "not a store");
        PacketStore store = new PacketStore();
        store.setStoreFilename(dir.resolve("flows.store").toString());
        assertThrows(Exception.class, () -> store.openStoreFile(notes.toString()));
        store.saveStore();
        assertEquals("not a store", new String(Files.readAllBytes(notes)));
    }

    private static void mode(RecorderFrame frame, String mode) throws Exception {
        SwingUtilities.invokeAndWait(() -> combo(frame).setSelectedItem(mode));
    }

    private static void press(RecorderFrame frame, int id) throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.action[id].actionPerformed(null));
    }

    private static JComboBox combo(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JComboBox)
                return (JComboBox) child;
            if (child instanceof Container) {
                JComboBox found = combo((Container) child);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
