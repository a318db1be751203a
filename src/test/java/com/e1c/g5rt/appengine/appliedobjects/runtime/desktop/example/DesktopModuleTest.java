/*
 * Tests that the component built over DesktopModule contributes one serialization registrar and
 * provides the shared sender, and that the contributed serializers round-trip notifications,
 * subscribers and recipient-list triggers. Round trips go through HostExample.run, which builds a
 * G5 module from the component's contributors, reads one typed value and writes it back
 * pretty-printed. The output, with all whitespace removed, must equal the input. Refusal tests
 * expect a JsonParseException whose message starts with a given prefix. JSON constants use single
 * quotes, which are swapped for double quotes before parsing or comparing.
 */
package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.push.serialization.NotificationSerializationRegistrar;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberKind;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationRecipientListTrigger;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationSender;
import com.e1c.g5rt.appliedobjects.push.runtime.DeliverableNotificationSubscriber;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

class DesktopModuleTest
{
	private static final String SUBSCRIBER = "{'type':'DeliverableNotificationSubscriber','value':"
		+ "{'kind':1,'deviceId':'dev-1','applicationId':'app-1','useSandbox':true}}";
	/**
	 * Fields stay in this exact order: the reader refuses missing, reordered and extra fields (see
	 * the refusal tests). deliveryDate, sound and color carry their own type wrapper; badge and
	 * visibility are bare numbers.
	 */
	private static final String NOTIFICATION = "{'type':'DeliverableNotification','value':{'id':'n-1',"
		+ "'title':'Sale','subTitle':null,'text':'Starts now','data':'{}','trigger':null,"
		+ "'deliveryDate':{'type':'Date','value':'2026-12-24T09:30'},'sound':{'type':'String','value':'bell'},"
		+ "'icon':'gift','color':{'type':'String','value':'#FF8800'},'image':null,'badge':3,'visibility':2,"
		+ "'category':'promo','group':'sales','channel':'news'}}";
	/**
	 * The token SUBSCRIBER is a placeholder. Replacing it with "" gives an empty items list, and
	 * replacing it with SUBSCRIBER gives one element. The replacement is case-sensitive, so the
	 * type name DeliverableNotificationSubscriber is left as is.
	 */
	private static final String TRIGGER = "{'type':'DeliverableNotificationRecipientListTrigger','value':{'items':[SUBSCRIBER]}}";

	/**
	 * Whitespace is stripped because run pretty-prints its output. This also removes spaces inside
	 * strings ("Starts now" becomes "Startsnow"), so the expected side must be stripped the same
	 * way.
	 */
	private static String roundTrip(String json) throws IOException
	{
		var out = new ByteArrayOutputStream();
		HostExample.run(new ByteArrayInputStream(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8)), out);
		return out.toString(StandardCharsets.UTF_8).replaceAll("\\s", "");
	}

	private static void assertRoundTrips(String json) throws IOException
	{
		assertEquals(json.replace('\'', '"').replaceAll("\\s", ""), roundTrip(json));
	}

	/**
	 * Only the start of the message is compared, because Jackson appends the source location to a
	 * parse exception's message.
	 */
	private static void assertRefused(String json, String expected)
	{
		var error = assertThrows(JsonParseException.class, () -> roundTrip(json));
		assertTrue(error.getMessage().startsWith(expected), error.getMessage());
	}

	@Test
	void contributesOneRegistrarForTheComponentsLife()
	{
		HostComponent component = DaggerHostComponent.create();
		assertEquals(1, component.contributors().size());
		var registrar = assertInstanceOf(NotificationSerializationRegistrar.class,
			component.contributors().iterator().next());
		// A second call returns the same instance, which is what the application scope guarantees
		// for the component's life.
		assertSame(registrar, component.contributors().iterator().next());
	}

	@Test
	void providesTheSharedSender()
	{
		assertSame(DeliverableNotificationSender.INSTANCE, DaggerHostComponent.create().sender());
	}

	@Test
	void notificationRoundTrips() throws IOException
	{
		assertRoundTrips(NOTIFICATION);
	}

	@Test
	void subscriberRoundTrips() throws IOException
	{
		assertRoundTrips(SUBSCRIBER);
	}

	@Test
	void recipientListTriggerRoundTrips() throws IOException
	{
		// The path is resolved against the working directory, so the tests must run from the
		// folder that holds example/.
		assertRoundTrips(Files.readString(Path.of("example/notification.json")));
		assertRoundTrips(TRIGGER.replace("SUBSCRIBER", ""));
	}

	@Test
	void triggerWriterDropsNonSubscriberReceivers() throws IOException
	{
		var subscriber = new DeliverableNotificationSubscriber(DeliverableNotificationSubscriberKind.GOOGLE, "dev-1", "app-1");
		subscriber.setUseSandbox(true);
		var trigger = new DeliverableNotificationRecipientListTrigger();
		// The raw cast lets a non-subscriber element in. The expected output has only the one
		// subscriber, so the writer must skip it. The generator has no pretty printer, so the
		// output is compared without stripping whitespace.
		trigger.setReceivers((List) List.of(subscriber, "not a subscriber"));
		var out = new StringWriter();
		try (var generator = new JsonFactory().createGenerator(out))
		{
			HostExample.buildModule(DaggerHostComponent.create()).writeTypedValue(trigger, generator);
		}
		assertEquals(TRIGGER.replace("SUBSCRIBER", SUBSCRIBER).replace('\'', '"'), out.toString());
	}

	@Test
	void notificationReaderRefusesMissingReorderedAndExtraFields()
	{
		// With subTitle removed, the reader finds text where it expects subTitle.
		assertRefused(NOTIFICATION.replace("'subTitle':null,", ""), "expected field subTitle, found FIELD_NAME text");
		assertRefused(NOTIFICATION.replace("'title':'Sale','subTitle':null", "'subTitle':null,'title':'Sale'"),
			"expected field title, found FIELD_NAME subTitle");
		// An extra field after channel fails where the reader expects the object to close.
		assertRefused(NOTIFICATION.replace("'news'", "'news','extra':1"), "expected END_OBJECT, found FIELD_NAME extra");
	}

	@Test
	void subscriberReaderRefusesNullDeviceId()
	{
		assertRefused(SUBSCRIBER.replace("'dev-1'", "null"), "expected VALUE_STRING, found VALUE_NULL null");
	}
}
