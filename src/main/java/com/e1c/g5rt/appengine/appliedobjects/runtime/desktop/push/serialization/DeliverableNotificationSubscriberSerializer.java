/*
 * Writes a DeliverableNotificationSubscriber as a four-key JSON object and reads it back in the
 * same fixed order. The keys hold the kind as an ordinal, the device ID, the application ID and
 * the sandbox flag. Reading collects all four values first. It then builds the subscriber through
 * its constructor and sets the sandbox flag afterwards. serialize and deserialize cast and
 * delegate to these two methods.
 */
package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.serialization;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberKind;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberKindType;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationSubscriber;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Сериализатор подписчика уведомления.
 */
public final class DeliverableNotificationSubscriberSerializer
	implements ISerializationSupport<DeliverableNotificationSubscriber>
{
	/**
	 * Shared instance with no state; the constructor is private.
	 */
	public static final DeliverableNotificationSubscriberSerializer INSTANCE = new
		DeliverableNotificationSubscriberSerializer();

	private static final String KIND_FIELD = "kind";
	private static final String DEVICE_ID_FIELD = "deviceId";
	private static final String APPLICATION_ID_FIELD = "applicationId";
	private static final String USE_SANDBOX_FIELD = "useSandbox";

	private DeliverableNotificationSubscriberSerializer()
	{
	}

	public void writeSubscriber(DeliverableNotificationSubscriber subscriber, JsonGenerator jsonGenerator,
		ISerializer.SerializationServices serializationServices) throws IOException
	{
		jsonGenerator.writeStartObject();
		// Kind is stored as the ordinal of getSubscriberType, so reordering the kind constants
		// changes the meaning of stored values.
		jsonGenerator.writeNumberField(KIND_FIELD, subscriber.getSubscriberType().ordinal());
		jsonGenerator.writeStringField(DEVICE_ID_FIELD, subscriber.getMobileDeviceID());
		jsonGenerator.writeStringField(APPLICATION_ID_FIELD, subscriber.getMobileApplicationID());
		jsonGenerator.writeBooleanField(USE_SANDBOX_FIELD, subscriber.getUseSandbox());
		jsonGenerator.writeEndObject();
	}

	/**
	 * Expects the parser on START_OBJECT and leaves it on END_OBJECT. Any departure from the
	 * writer's key order fails at the next assertion.
	 */
	public DeliverableNotificationSubscriber readSubscriber(JsonParser jsonParser,
		IDeserializer.DeserializationServices deserializationServices) throws IOException
	{
		deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);
		deserializationServices.assertNextTokenIsField(KIND_FIELD);
		deserializationServices.assertNextTokenIs(JsonToken.VALUE_NUMBER_INT);
		DeliverableNotificationSubscriberKind kind = (DeliverableNotificationSubscriberKind) deserializationServices.deserializeUntypedG5Value(
				DeliverableNotificationSubscriberKindType.INSTANCE, jsonParser);
		deserializationServices.assertNextTokenIsField(DEVICE_ID_FIELD);
		// The IDs are read only from string tokens, so a JSON null written for a null ID fails
		// this assertion; both IDs must be non-null to read back.
		deserializationServices.assertNextTokenIs(JsonToken.VALUE_STRING);
		String deviceID = jsonParser.getText();
		deserializationServices.assertNextTokenIsField(APPLICATION_ID_FIELD);
		deserializationServices.assertNextTokenIs(JsonToken.VALUE_STRING);
		String applicationID = jsonParser.getText();
		deserializationServices.assertNextTokenIsField(USE_SANDBOX_FIELD);
		// nextBooleanValue advances to the value and returns null for a non-boolean token, and
		// unboxing that null into boolean throws NullPointerException.
		boolean useSandbox = jsonParser.nextBooleanValue();
		deserializationServices.assertNextTokenIs(JsonToken.END_OBJECT);
		// The subscriber is built only after END_OBJECT is confirmed, so a malformed object never
		// produces a partly read result.
		DeliverableNotificationSubscriber result = new DeliverableNotificationSubscriber(kind, deviceID, applicationID);
		result.setUseSandbox(useSandbox);
		return result;
	}

	@Override
	public void serialize(Object o, JsonGenerator jsonGenerator, ISerializer.SerializationServices serializationServices) throws IOException
	{
		writeSubscriber((DeliverableNotificationSubscriber) o, jsonGenerator, serializationServices);
	}

	@Override
	public Object deserialize(JsonParser jsonParser, IDeserializer.DeserializationServices deserializationServices) throws IOException
	{
		return readSubscriber(jsonParser, deserializationServices);
	}
}
