/*
 * Its message joins the localized file-not-found text with the quoted file name.
 */
package com.renlalio.metrica.poller.cmdline;

public class FileNotFoundException extends Exception {

	private String fileName;

	public FileNotFoundException(String fileName) {
		this.fileName = fileName;
	}

	public String getMessage() {
		return CmdI18N.get("err.fileNotFound") + " - \"" + fileName + "\".";
	}
}
