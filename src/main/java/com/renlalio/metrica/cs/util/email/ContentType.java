package com.renlalio.metrica.cs.util.email;

/**
 * Different Types of ContentTypes allowed
 * 
 *
 * 
 */
public class ContentType {
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	private String type = null;
	/**
	 * Plain Text Format.
	 */
	public static ContentType TEXT = new ContentType("text/plain");
	/**
	 * HTML format.
	 */
	public static ContentType HTML = new ContentType("text/html");
	
	/**
	 * The private constructor limits instances to TEXT and HTML. Their string is used as the MIME
	 * type of the main body part.
	 */
	private ContentType(String type){
		this.type = type;
	}
	
	public String getType(){
		return type;
	}
	

}
