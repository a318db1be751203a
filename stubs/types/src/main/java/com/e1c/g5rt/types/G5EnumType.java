package com.e1c.g5rt.types;

/**
 * Stand-in for the host platform's G5 type of a Java enum, whose untyped form is the ordinal.
 */
public class G5EnumType<E extends Enum<E>> extends G5Type
{
	private final Class<E> enumClass;

	public G5EnumType(String name, Class<E> enumClass)
	{
		super(name);
		this.enumClass = enumClass;
	}

	public E valueOf(int ordinal)
	{
		return enumClass.getEnumConstants()[ordinal];
	}
}
