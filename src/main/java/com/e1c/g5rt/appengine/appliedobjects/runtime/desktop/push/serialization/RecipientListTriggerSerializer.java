/*
 * Writes a recipient-list trigger as a JSON object whose items array holds its receivers as typed
 * G5 values. It reads such an object back into a trigger holding a list of subscribers. The writer
 * emits the array only when getReceivers returns an IG5ReadableArray, and only for
 * DeliverableNotificationSubscriber elements. serialize and deserialize cast and delegate.
 */
package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.serialization;

import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationRecipientListTrigger;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationSubscriber;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Сериализатор триггера уведомления по списку получателей.
 */
public final class RecipientListTriggerSerializer implements ISerializationSupport<DeliverableNotificationRecipientListTrigger>
{
	public static final RecipientListTriggerSerializer INSTANCE = new RecipientListTriggerSerializer();

	/**
	 * This is the only key the object may contain.
	 */
	private final static String ITEMS_FIELD = "items";

	private RecipientListTriggerSerializer()
	{
	}

	public void writeTrigger(DeliverableNotificationRecipientListTrigger trigger, JsonGenerator generator,
		ISerializer.SerializationServices serializationServices) throws IOException
	{
		generator.writeStartObject();
		var receivers = trigger.getReceivers();
		// When receivers is not an IG5ReadableArray, null included, the output is an empty object
		// {}. readTrigger does not accept that object, because it requires the items key.
		if (receivers instanceof IG5ReadableArray)
		{
			generator.writeArrayFieldStart(ITEMS_FIELD);
			for (var subscriber : (IG5ReadableArray) receivers)
			{
				// Other element types are dropped without notice: an array of two subscribers and
				// one string gives a two-element items array.
				if (subscriber instanceof DeliverableNotificationSubscriber)
				{
					// Elements are written typed, as readTrigger reads them.
					serializationServices.serializeTypedG5Value(subscriber, generator);
				}
			}
			generator.writeEndArray();
		}
		generator.writeEndObject();
	}

	/**
	 * Expects the parser on START_OBJECT and leaves it on END_OBJECT.
	 */
	public DeliverableNotificationRecipientListTrigger readTrigger(JsonParser jsonParser,
		IDeserializer.DeserializationServices deserializationServices) throws IOException
	{
		deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);
		// The "items" field is required and must come first.
		deserializationServices.assertNextTokenIsField(ITEMS_FIELD);
		deserializationServices.assertNextTokenIs(JsonToken.START_ARRAY);

		List<DeliverableNotificationSubscriber> receivers = new ArrayList<>();
		// nextToken moves onto each element's first token, and the typed reader starts from there.
		// Reaching END_ARRAY ends the loop, so an empty items array gives an empty receiver list.
		while (jsonParser.nextToken() != JsonToken.END_ARRAY)
		{
			// The cast throws ClassCastException if an element deserializes to another type.
			receivers.add((DeliverableNotificationSubscriber) deserializationServices.deserializeTypedG5Value(jsonParser));
		}
		
		deserializationServices.assertNextTokenIs(JsonToken.END_OBJECT);
		var result = new DeliverableNotificationRecipientListTrigger();
		result.setReceivers(receivers);
		return result;
	}

	@Override
	public void serialize(Object o, JsonGenerator jsonGenerator,
		ISerializer.SerializationServices serializationServices) throws IOException
	{
		writeTrigger((DeliverableNotificationRecipientListTrigger) o, jsonGenerator, serializationServices);
	}

	@Override
	public Object deserialize(JsonParser jsonParser,
		IDeserializer.DeserializationServices deserializationServices) throws IOException
	{
		return readTrigger(jsonParser, deserializationServices);
	}
}
