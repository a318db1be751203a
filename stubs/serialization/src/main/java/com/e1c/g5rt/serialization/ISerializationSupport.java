package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Stand-in for the host platform's serialization support of one G5 type: writes and reads the
 * value's untyped form.
 */
public interface ISerializationSupport<T>
{
	void serialize(Object value, JsonGenerator generator, ISerializer.SerializationServices services)
		throws IOException;

	/**
	 * Starts on the value's first token and leaves the parser on its last one.
	 */
	Object deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws IOException;
}
