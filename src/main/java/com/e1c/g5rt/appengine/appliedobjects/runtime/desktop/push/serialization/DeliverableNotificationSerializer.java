/*
 * Turns a DeliverableNotification into a JSON object with sixteen fixed keys and reads it back.
 * readNotification expects exactly the key order that writeNotification emits. Strings and the
 * badge go straight through Jackson. Trigger, delivery date, sound and color are passed to the
 * services as typed G5 values, and those values are written in place after their keys. Visibility
 * is stored as its ordinal and read back through the visibility type. serialize and deserialize
 * are the ISerializationSupport entry points; they only cast and delegate.
 */
package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.serialization;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibility;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibilityType;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotification;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Сериализатор уведомления.
 */
public final class DeliverableNotificationSerializer implements ISerializationSupport<DeliverableNotification>
{
	/**
	 * Single shared instance that holds no per-call state; the private constructor keeps it the
	 * only one.
	 */
	public static final DeliverableNotificationSerializer INSTANCE = new DeliverableNotificationSerializer();

	/**
	 * Key names are part of the stored format: reading asserts each name, so renaming one makes
	 * earlier output unreadable.
	 */
	private static final String ID_FIELD = "id";
	private static final String TITLE_FIELD = "title";
	private static final String SUBTITLE_FIELD = "subTitle";
	private static final String TEXT_FIELD = "text";
	private static final String DATA_FIELD = "data";
	private static final String TRIGGER_FIELD = "trigger";
	private static final String DELIVERY_DATE_FIELD = "deliveryDate";
	private static final String SOUND_FIELD = "sound";
	private static final String ICON_FIELD = "icon";
	private static final String COLOR_FIELD = "color";
	private static final String IMAGE_FIELD = "image";
	private static final String BADGE_FIELD = "badge";
	private static final String VISIBILITY_FIELD = "visibility";
	private static final String CATEGORY_FIELD = "category";
	private static final String GROUP_FIELD = "group";
	private static final String CHANNEL_FIELD = "channel";

	private DeliverableNotificationSerializer()
	{
	}

	/**
	 * The key order here is the order readNotification asserts, so reordering one side without the
	 * other breaks round trips. Jackson's writeStringField writes a null string as JSON null.
	 */
	public void writeNotification(DeliverableNotification notification, JsonGenerator jsonGenerator,
		ISerializer.SerializationServices services) throws IOException
	{
		jsonGenerator.writeStartObject();
		jsonGenerator.writeStringField(ID_FIELD, notification.getID());
		jsonGenerator.writeStringField(TITLE_FIELD, notification.getTitle());
		jsonGenerator.writeStringField(SUBTITLE_FIELD, notification.getSubtitle());
		jsonGenerator.writeStringField(TEXT_FIELD, notification.getText());
		jsonGenerator.writeStringField(DATA_FIELD, notification.getData());
		// For typed values the key is written on its own, and the services then write the value
		// that follows it.
		jsonGenerator.writeFieldName(TRIGGER_FIELD);
		services.serializeTypedG5Value(notification.getTrigger(), jsonGenerator);
		jsonGenerator.writeFieldName(DELIVERY_DATE_FIELD);
		services.serializeTypedG5Value(notification.getDeliveryDate(), jsonGenerator);
		jsonGenerator.writeFieldName(SOUND_FIELD);
		services.serializeTypedG5Value(notification.getSound(), jsonGenerator);
		jsonGenerator.writeStringField(ICON_FIELD, notification.getIcon());
		jsonGenerator.writeFieldName(COLOR_FIELD);
		services.serializeTypedG5Value(notification.getColor(), jsonGenerator);
		jsonGenerator.writeStringField(IMAGE_FIELD, notification.getImage());
		jsonGenerator.writeNumberField(BADGE_FIELD, notification.getBadge());
		// Visibility is stored as its ordinal, so the third constant becomes 2, and reordering the
		// constants changes what stored data means. A null visibility throws NullPointerException
		// here.
		jsonGenerator.writeNumberField(VISIBILITY_FIELD, notification.getVisibility().ordinal());
		jsonGenerator.writeStringField(CATEGORY_FIELD, notification.getCategory());
		jsonGenerator.writeStringField(GROUP_FIELD, notification.getGroup());
		jsonGenerator.writeStringField(CHANNEL_FIELD, notification.getChannel());
		jsonGenerator.writeEndObject();
	}

	/**
	 * Starts with the parser on START_OBJECT and leaves it on END_OBJECT. Each key is asserted in
	 * the writer's order, so a missing, extra or reordered key fails instead of being skipped.
	 */
	public DeliverableNotification readNotification(JsonParser jsonParser, IDeserializer.DeserializationServices services) throws IOException
	{
		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		var result = new DeliverableNotification();
		services.assertNextTokenIsField(ID_FIELD);
		// nextTextValue moves to the value and returns it only for a string token; it returns null
		// for any other token, including JSON null, so a null field reads back as null.
		result.setID(jsonParser.nextTextValue());
		services.assertNextTokenIsField(TITLE_FIELD);
		result.setTitle(jsonParser.nextTextValue());
		services.assertNextTokenIsField(SUBTITLE_FIELD);
		result.setSubtitle(jsonParser.nextTextValue());
		services.assertNextTokenIsField(TEXT_FIELD);
		result.setText(jsonParser.nextTextValue());
		services.assertNextTokenIsField(DATA_FIELD);
		result.setData(jsonParser.nextTextValue());
		services.assertNextTokenIsField(TRIGGER_FIELD);
		// The typed reader consumes the value that serializeTypedG5Value wrote after this key.
		result.setTrigger(services.deserializeTypedG5Value(jsonParser));
		services.assertNextTokenIsField(DELIVERY_DATE_FIELD);
		result.setDeliveryDate(services.deserializeTypedG5Value(jsonParser));
		services.assertNextTokenIsField(SOUND_FIELD);
		result.setSound(services.deserializeTypedG5Value(jsonParser));
		services.assertNextTokenIsField(ICON_FIELD);
		result.setIcon(jsonParser.nextTextValue());
		services.assertNextTokenIsField(COLOR_FIELD);
		result.setColor(services.deserializeTypedG5Value(jsonParser));
		services.assertNextTokenIsField(IMAGE_FIELD);
		result.setImage(jsonParser.nextTextValue());
		services.assertNextTokenIsField(BADGE_FIELD);
		// Переход от имени поля к его числовому значению
		services.assertNextTokenIs(JsonToken.VALUE_NUMBER_INT);
		// Unlike nextTextValue, getIntValue does not advance; it reads the number token the parser
		// already sits on.
		result.setBadge(jsonParser.getIntValue());
		services.assertNextTokenIsField(VISIBILITY_FIELD);
		// The number token is made current first so that the untyped reader maps the stored
		// ordinal back through the visibility type; the cast expects that type to produce a
		// DeliverableNotificationVisibility.
		services.assertNextTokenIs(JsonToken.VALUE_NUMBER_INT);
		result.setVisibility(
			(DeliverableNotificationVisibility) services.deserializeUntypedG5Value(
				DeliverableNotificationVisibilityType.INSTANCE, jsonParser));
		services.assertNextTokenIsField(CATEGORY_FIELD);
		result.setCategory(jsonParser.nextTextValue());
		services.assertNextTokenIsField(GROUP_FIELD);
		result.setGroup(jsonParser.nextTextValue());
		services.assertNextTokenIsField(CHANNEL_FIELD);
		result.setChannel(jsonParser.nextTextValue());
		// The object must end right after channel, so trailing keys are rejected.
		services.assertNextTokenIs(JsonToken.END_OBJECT);
		return result;
	}

	@Override
	public void serialize(Object o, JsonGenerator jsonGenerator, ISerializer.SerializationServices serializationServices) throws IOException
	{
		// The cast throws ClassCastException if any other type is handed in.
		writeNotification((DeliverableNotification) o, jsonGenerator, serializationServices);
	}

	@Override
	public Object deserialize(JsonParser jsonParser, IDeserializer.DeserializationServices deserializationServices) throws IOException
	{
		return readNotification(jsonParser, deserializationServices);
	}
}
