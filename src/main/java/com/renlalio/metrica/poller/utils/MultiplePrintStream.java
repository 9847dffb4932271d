package com.renlalio.metrica.poller.utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Allows for writes to more than one output stream.
 */
public class MultiplePrintStream extends PrintStream {

	private PrintStream childStreams[];

	/**
	 * childStreams must not be null. Every method here walks the array without a check.
	 */
	public MultiplePrintStream(OutputStream parentStream,
			PrintStream childStreams[]) {
		super(parentStream);
		this.childStreams = childStreams;
	}

	public PrintStream[] getChildStreams() {
		return childStreams;
	}

	public boolean checkError() {

		// Only the child streams are checked
		boolean childError = false;
		// With an empty array this always returns false.
		for (int i = 0; i < childStreams.length; i++) {
			if (childStreams[i].checkError()) {
				childError = true;
			}
		} // end for
		return childError;
	} // end checkError()

	public void close() {

		super.close();
		// The parent is closed first, then the children in array order. A child such as System.out
		// is closed as well.
		for (int i = 0; i < childStreams.length; i++) {
			childStreams[i].close();
		} // end for
	} // end close()

	public void closeOutputStream() throws IOException {

		// Only the parent's underlying stream is closed. The child streams stay open.
		this.flush(); // flush all streams before closing the underlying stream
		this.out.close();
	}

	public void flush() {

		super.flush();
		for (int i = 0; i < childStreams.length; i++) {
			childStreams[i].flush();
		} // end for
	} // end flush()

	public void print(String s) {

		super.print(s);
		for (int i = 0; i < childStreams.length; i++) {
			childStreams[i].print(s);
		} // end for
	}

	public void println() {

		super.println();
		for (int i = 0; i < childStreams.length; i++) {
			childStreams[i].println();
		} // end for
	} // end println()

	public void println(String s) {

		// The parent gets the text and line end first, then each child gets both in array order.
		super.print(s);
		super.println();
		for (int i = 0; i < childStreams.length; i++) {
			childStreams[i].print(s);
			childStreams[i].println();
		} // end for	
	} // end println()

	/**
	 * For testing.
	 */
	public static void main(String args[]) {

		try {
			PrintStream oldOut = System.out;
			// Writes to a file named "foo" in the working directory while echoing to the console.
			MultiplePrintStream newOut = new MultiplePrintStream(
					new FileOutputStream("foo"),
					new PrintStream[] { System.out });
			try {
				System.out.println("MultiplePrintStream created.");
				System.out.println("About to redirect System.out...");

				System.setOut(newOut);

				System.out.println("Testing string 1");
				System.out.println("Testing string 2");
				System.out.println("Testing string 3");
			} finally {
				System.setOut(oldOut);
				newOut.closeOutputStream();
			}
			System.out.println("Redirect complete.");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
