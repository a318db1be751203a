package com.e1c.g5rt.appengine.appliedobjects.runtime.desktop.example;

import com.e1c.g5rt.appengine.core.commons.spi.G5ModuleContributor;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The host's part: feeds the contributors of DesktopModule into a new G5 module, reads one typed
 * value as JSON from the file named as the argument, or standard input, and writes it back as
 * typed JSON on standard output.
 */
public final class HostExample
{
	public static void main(String[] args)
	{
		// With no argument this closes System.in when it finishes.
		try (InputStream in = args.length > 0 ? new FileInputStream(args[0]) : System.in)
		{
			run(in, System.out);
			// The pretty printer ends without a newline.
			System.out.println();
		}
		catch (IOException | RuntimeException e)
		{
			System.err.println(e.getMessage());
			// Any read or write failure prints only its message and exits with status 1.
			System.exit(1);
		}
	}

	static G5Module buildModule(HostComponent component)
	{
		G5Module.Builder builder = new G5Module.Builder();
		for (G5ModuleContributor contributor : component.contributors())
			contributor.registerSerializers(builder);
		return builder.build();
	}

	static void run(InputStream in, OutputStream out) throws IOException
	{
		G5Module module = buildModule(DaggerHostComponent.create());
		JsonFactory factory = new JsonFactory();
		JsonParser parser = factory.createParser(in);
		// Moves onto the first token, where readTypedValue expects to start.
		parser.nextToken();
		Object value = module.readTypedValue(parser);
		JsonGenerator generator = factory.createGenerator(out).useDefaultPrettyPrinter();
		module.writeTypedValue(value, generator);
		// The generator is flushed, not closed, so System.out stays open for the println in main.
		generator.flush();
	}
}
