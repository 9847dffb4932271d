/*
 * Sends and receives one-byte message codes, such as the four constants below, over Java object
 * streams; a writer calls writeMessage and the peer reads the byte back with readMessage. Any
 * failure in either direction is rethrown as an IOException.
 */
package com.renlalio.metrica.poller.utils;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Utility class for reading and writing single message bytes on object
 * streams.
 */
public class Message {

	public static final byte PACKED_OBJECT = (byte) 1;
	public static final byte OPEN_EMERGENCY_FILE = (byte) 2;
	public static final byte CLOSE_EMERGENCY_FILE = (byte) 3;
	public static final byte ACKNOWLEDGE_CLOSE_FILE = (byte) 4;

	/**
	 * Always throws, so the class is used only through its static members.
	 */
	public Message() throws InstantiationException {
		throw (new InstantiationException("The class Message should not be "
				+ "instantiated!"));
	}

	public static final byte readMessage(ObjectInputStream in)
			throws IOException {

		try {
			return in.readByte();
		} catch (EOFException e) {
			// Must precede the general catch, since EOFException is itself an Exception.
			throw (new IOException("EOF while try to read Message."));
		} catch (Exception e) {
			throw (new IOException("There was an error reading Message"
					+ e.getMessage() + ")"));
		} // end catch
	}

	public static final void writeMessage(byte msg, ObjectOutputStream out)
			throws IOException {

		try {
			out.writeByte(msg);
			// Clears the stream's record of written objects, so later objects are sent in full
			// rather than as back-references.
			out.reset();
		} catch (Exception e) {
			throw (new IOException("There was an error writing Message ("
					+ e.getMessage() + ")"));
		} // end catch
	}
} // end of Message
