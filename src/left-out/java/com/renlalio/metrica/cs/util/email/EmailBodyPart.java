package com.renlalio.metrica.cs.util.email;

/**
 * Class to represent a attachement (Body part).
 */
public class EmailBodyPart
{
	/**
	 * EmailAgent attaches this only when it is a java.io.File; any other object is ignored.
	 */
	private Object _bodyPart = null;

	/**
	 * Used as the attachment file name.
	 */
	private String _bodyPartName = null;

	/**
	 * Constructor.
	 * 
	 * @param bodyPartName
	 *            The name of the part.
	 * @param bodyPart
	 *            The part.
	 */
	public EmailBodyPart(String bodyPartName, Object bodyPart)
	{
		super();

		this._bodyPart = bodyPart;

		this._bodyPartName = bodyPartName;

	}

	/**
	 * @return The part.
	 */
	public Object getBodyPart()
	{
		return this._bodyPart;
	}

	/**
	 * @return The name of the part.
	 */
	public String getBodyPartName()
	{
		return this._bodyPartName;
	}
}
