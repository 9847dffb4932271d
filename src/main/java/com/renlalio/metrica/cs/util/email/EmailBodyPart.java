package com.renlalio.metrica.cs.util.email;

/**
 * Object representing a single body part in 
 * a multi-part email message
 * 
 *
 * 
 */
public class EmailBodyPart {

	/**
	 * Any object may be stored here. EmailAgent attaches only java.io.File bodies and uses the
	 * part name as the file name shown.
	 */
	private Object _bodyPart = null;
	private String _bodyPartName = null;

	/**
	 * Constructor
	 * @param objectName
	 * @param object
	 */
	public EmailBodyPart(String objectName, Object object){
		super();
		_bodyPart = object;
		_bodyPartName = objectName;
	}

	/**
	 * Returns the body part
	 * @return
	 */
	public Object getBodyPart(){
		return _bodyPart;
	}

	/**
	 * Returns the name of the body part.  This will
	 * be the the name of the field displayed to the recipient
	 * and is therefore not the File Name of the file
	 * @return
	 */	
	public String getBodyPartName(){
		return _bodyPartName;
	}
}
