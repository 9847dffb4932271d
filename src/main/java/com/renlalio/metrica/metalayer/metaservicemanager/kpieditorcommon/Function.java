package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

public class Function extends PickListElement implements Comparable
{
	/**
	 * Constructs a Function object.  A Function object is used to hold function strings like
	 * "Lag" or "User-Defined Function" for use in the Tree editor.
	 *
	 * @param function the function that a user can apply to a KPI
	 */
	public Function(String function)
	{
		// The function string doubles as the displayed name.
		super(function, function);
	}


  /**
   * Constructs a Function object.  A Function object is used to hold function strings like
   * "Lag" or "User-Defined Function" for use in the Tree editor.
   *
   * @param name the string that will be displayed to the user from the metadata
   * @param function the function that a user can apply to a KPI
   */
  public Function(String name, String function)
  {
    super(name, function);
  }
}
