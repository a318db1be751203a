package com.e1c.g5rt.types;

/**
 * Stand-in for the host platform's G5 type descriptor: a type known by its name.
 */
public class G5Type
{
	private final String name;

	public G5Type(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
