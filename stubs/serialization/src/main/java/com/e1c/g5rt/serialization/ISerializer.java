package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/**
 * Stand-in for the host platform's serializer contract: the services a serializer writes with.
 */
public interface ISerializer
{
	interface SerializationServices
	{
		/**
		 * Writes the value with its G5 type, so it is read back without being told the type.
		 */
		void serializeTypedG5Value(Object value, JsonGenerator generator) throws IOException;

		/**
		 * Writes the value alone; the reader must be told its type.
		 */
		void serializeUntypedG5Value(Object value, JsonGenerator generator) throws IOException;
	}
}
