package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.G5Type;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Stand-in for the host platform's deserializer contract: the services a deserializer reads with.
 * Each failure says what was expected and what was found.
 */
public interface IDeserializer
{
	interface DeserializationServices
	{
		void assertCurrentTokenIs(JsonToken expected) throws IOException;

		/**
		 * Steps one token and fails unless it is the expected one.
		 */
		void assertNextTokenIs(JsonToken expected) throws IOException;

		/**
		 * Steps one token and fails unless it is the name of the expected field.
		 */
		void assertNextTokenIsField(String name) throws IOException;

		/**
		 * Reads a value written by serializeTypedG5Value, stepping from a field name to it, and
		 * leaves the parser on the value's last token.
		 */
		Object deserializeTypedG5Value(JsonParser parser) throws IOException;

		/**
		 * Reads a value of the given type written by serializeUntypedG5Value, starting on its first
		 * token, and leaves the parser on the value's last token.
		 */
		Object deserializeUntypedG5Value(G5Type type, JsonParser parser) throws IOException;
	}
}
