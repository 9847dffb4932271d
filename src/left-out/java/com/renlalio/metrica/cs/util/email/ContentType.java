package com.renlalio.metrica.cs.util.email;

/**
 * Represents a email message body content type.
 */
public class ContentType
{

	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/ContentType.java"
			+ " CS_r4.79.0.3:aset.001169:1:1 02/17/04 @(#)";

	/**
	 * Only TEXT and HTML exist because the constructor is private. The value is the MIME type
	 * given to the message body part.
	 */
	private String type = null;

	/**Represents a text body.*/
	public static ContentType TEXT = new ContentType("text/plain");

	/**Represents a HTML body.*/
	public static ContentType HTML = new ContentType("text/html");

	/**
	 * Constructor.
	 * 
	 * @param contentType
	 *            The type of body.
	 */
	private ContentType(String contentType)
	{
		this.type = contentType;

	}

	/**
	 * @return The type of email message body.
	 */
	public String getType()
	{
		return this.type;
	}

}
