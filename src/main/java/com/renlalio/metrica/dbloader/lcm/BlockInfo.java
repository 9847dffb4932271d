package com.renlalio.metrica.dbloader.lcm;

/**
 * IDL struct naming a blockable event and whether it is currently blocked.
 */
public final class BlockInfo implements org.omg.CORBA.portable.IDLEntity
{
	/** This attribute specifies the blockable event of application.*/
	public String name;

	/** This attribute specifies whether the event is blocked or not.*/
	public boolean value;

	/** Default constructor*/
	public BlockInfo()
	{
		// The name starts empty rather than null, and value keeps its default of false.
		this.name = "";		
	} // constructor

	/** Configuration constructor
     	* @param name Indicates the name of the blockable event.
     	* @param value Indicates whether the event is blocked or not. */
	public BlockInfo (String name, boolean value)
	{
		this.name = name;
		this.value = value;
	} // constructor

} // class BlockInfo
