/*
 * Checked exception that carries an optional message and no other state.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

public class CommitException
  extends Exception
{
	public CommitException()
	{
		super();
	}
	
	public CommitException(String msg)
	{
		super(msg);
	}
}
