package com.calvono.example;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Embedded;

/**
 * Example web app on embedded Tomcat 6: the webapp folder (default example/webapp) holds web.xml,
 * the Spring XML files and META-INF/context.xml with the session manager. The port comes from the
 * system property example.port (default 8080).
 */
public class ExampleServer {

	private final Embedded tomcat = new Embedded();

	public ExampleServer(int port, String webapp) {
		String docBase = new File(webapp).getAbsolutePath();
		Engine engine = tomcat.createEngine();
		// The port in the name keeps engines of servers on different ports apart in one JVM.
		engine.setName("example" + port);
		engine.setDefaultHost("localhost");
		// Lets the webapp load classes from the classpath the server was started with.
		engine.setParentClassLoader(ExampleServer.class.getClassLoader());
		Host host = tomcat.createHost("localhost", docBase);
		engine.addChild(host);
		// The empty path makes the webapp the root context, served at /.
		Context context = tomcat.createContext("", docBase);
		((StandardContext) context).setWorkDir(new File("target/example-work").getAbsolutePath());
		context.setConfigFile(new File(docBase, "META-INF/context.xml").getPath());
		host.addChild(context);
		// Embedded needs an engine before a connector can be added, so this order is required.
		tomcat.addEngine(engine);
		// Bound to the loopback address only, so other hosts cannot connect; false means plain
		// HTTP.
		tomcat.addConnector(tomcat.createConnector("127.0.0.1", port, false));
	}

	public void start() throws Exception {
		tomcat.start();
	}

	public void stop() throws Exception {
		tomcat.stop();
	}

	public static void main(String[] args) throws Exception {
		new ExampleServer(Integer.getInteger("example.port", 8080), System.getProperty("example.webapp", "example/webapp")).start();
		// Tomcat's threads are daemons: serve until the JVM is stopped (Ctrl-C).
		Thread.currentThread().join();
	}
}
