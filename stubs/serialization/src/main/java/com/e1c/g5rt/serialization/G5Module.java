package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5Type;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host platform's G5 serialization module: the registered types, and the
 * services that write and read G5 values as JSON with them.
 * A typed value is written as {"type": its G5 type name, "value": its untyped form}; null is JSON
 * null both ways. Besides the registered types it knows String, and the date (LocalDateTime) as
 * ISO text. An enum type's untyped form is the constant's ordinal.
 */
public final class G5Module
{
	private static final String TYPE_FIELD = "type";
	private static final String VALUE_FIELD = "value";
	private static final G5Type STRING = new G5Type("String");
	private static final G5Type DATE = new G5Type("Date");

	private final Map<String, G5Type> typesByName;
	private final Map<Class<?>, G5Type> typesByClass;
	private final Map<G5Type, ISerializationSupport<?>> supports;

	private G5Module(Builder builder)
	{
		typesByName = Map.copyOf(builder.typesByName);
		typesByClass = Map.copyOf(builder.typesByClass);
		supports = Map.copyOf(builder.supports);
	}

	public void writeTypedValue(Object value, JsonGenerator generator) throws IOException
	{
		new Services(null).serializeTypedG5Value(value, generator);
	}

	/**
	 * Reads a typed value starting on its first token.
	 */
	public Object readTypedValue(JsonParser parser) throws IOException
	{
		return new Services(parser).deserializeTypedG5Value(parser);
	}

	public static final class Builder
	{
		private final Map<String, G5Type> typesByName = new HashMap<>(
			Map.of(STRING.getName(), STRING, DATE.getName(), DATE));
		private final Map<Class<?>, G5Type> typesByClass = new HashMap<>(
			Map.of(String.class, STRING, LocalDateTime.class, DATE));
		private final Map<G5Type, ISerializationSupport<?>> supports = new HashMap<>();

		public <T> void registerSupportForType(G5Type type, Class<T> javaClass, ISerializationSupport<T> support)
		{
			typesByName.put(type.getName(), type);
			typesByClass.put(javaClass, type);
			supports.put(type, support);
		}

		public G5Module build()
		{
			return new G5Module(this);
		}
	}

	private final class Services implements ISerializer.SerializationServices, IDeserializer.DeserializationServices
	{
		private final JsonParser parser;

		Services(JsonParser parser)
		{
			this.parser = parser;
		}

		@Override
		public void serializeTypedG5Value(Object value, JsonGenerator generator) throws IOException
		{
			if (value == null)
			{
				generator.writeNull();
				return;
			}
			generator.writeStartObject();
			generator.writeStringField(TYPE_FIELD, typeOf(value, generator).getName());
			generator.writeFieldName(VALUE_FIELD);
			serializeUntypedG5Value(value, generator);
			generator.writeEndObject();
		}

		@Override
		public void serializeUntypedG5Value(Object value, JsonGenerator generator) throws IOException
		{
			if (value == null)
				generator.writeNull();
			else if (value instanceof String || value instanceof LocalDateTime)
				generator.writeString(value.toString());
			else
				supports.get(typeOf(value, generator)).serialize(value, generator, this);
		}

		@Override
		public Object deserializeTypedG5Value(JsonParser parser) throws IOException
		{
			if (stepOverFieldName(parser) == JsonToken.VALUE_NULL)
				return null;
			assertCurrentTokenIs(JsonToken.START_OBJECT);
			assertNextTokenIsField(TYPE_FIELD);
			assertNextTokenIs(JsonToken.VALUE_STRING);
			G5Type type = typesByName.get(parser.getText());
			if (type == null)
				throw new JsonParseException(parser, "expected a G5 type name, found " + parser.getText());
			assertNextTokenIsField(VALUE_FIELD);
			parser.nextToken();
			Object value = deserializeUntypedG5Value(type, parser);
			assertNextTokenIs(JsonToken.END_OBJECT);
			return value;
		}

		@Override
		public Object deserializeUntypedG5Value(G5Type type, JsonParser parser) throws IOException
		{
			if (parser.currentToken() == JsonToken.VALUE_NULL)
				return null;
			if (type instanceof G5EnumType)
				return ((G5EnumType<?>) type).valueOf(parser.getIntValue());
			if (type != STRING && type != DATE)
				return supports.get(type).deserialize(parser, this);
			assertCurrentTokenIs(JsonToken.VALUE_STRING);
			return type == STRING ? parser.getText() : LocalDateTime.parse(parser.getText());
		}

		@Override
		public void assertCurrentTokenIs(JsonToken expected) throws IOException
		{
			if (parser.currentToken() != expected)
				throw new JsonParseException(parser, "expected " + expected + ", found " + found());
		}

		@Override
		public void assertNextTokenIs(JsonToken expected) throws IOException
		{
			parser.nextToken();
			assertCurrentTokenIs(expected);
		}

		@Override
		public void assertNextTokenIsField(String name) throws IOException
		{
			if (parser.nextToken() != JsonToken.FIELD_NAME || !name.equals(parser.currentName()))
				throw new JsonParseException(parser, "expected field " + name + ", found " + found());
		}

		private JsonToken stepOverFieldName(JsonParser parser) throws IOException
		{
			return parser.currentToken() == JsonToken.FIELD_NAME ? parser.nextToken() : parser.currentToken();
		}

		private String found() throws IOException
		{
			return parser.currentToken() + " " + parser.getText();
		}

		private G5Type typeOf(Object value, JsonGenerator generator) throws IOException
		{
			G5Type type = typesByClass.get(value.getClass());
			if (type == null)
				throw new JsonGenerationException(
					"expected a value of a G5 type, found " + value.getClass().getName(), generator);
			return type;
		}
	}
}
