/*
 * Runs the feature end to end through the example host: start-up must give the feature its logging
 * prerequisite and the shared "log" metadata context, and its listener must handle an assert-log
 * whose expected text comes from a file.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Injector;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bitbucket.ralbefen.etlunit.ExampleHost;
import org.bitbucket.ralbefen.etlunit.ExecutionContext;
import org.bitbucket.ralbefen.etlunit.context.VariableContext;
import org.bitbucket.ralbefen.etlunit.feature.logging.LogFileManager;
import org.bitbucket.ralbefen.etlunit.listener.ClassResponder.action_code;
import org.bitbucket.ralbefen.etlunit.metadata.MetaDataManager;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestMethod;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestOperation;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestValueObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogAssertionFeatureTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void hostStartsFeatureWhoseListenerAssertsAgainstAnExpectedLogFile() throws Exception {
		// The temporary folder serves as the test source root and "com.acme" as the running
		// package.
		Injector injector = ExampleHost.start(folder.getRoot(), "com.acme");
		LogAssertionFeature feature = injector.getInstance(LogAssertionFeature.class);
		assertEquals(Arrays.asList("logging"), feature.getPrerequisites());
		// assertSame: the feature must hold the very context instance of the singleton
		// MetaDataManager, not an equal copy.
		assertSame(injector.getInstance(MetaDataManager.class).getMetaData().getOrCreateContext("log"), feature.getLogMetaContext());

		// com/acme/log is where LogAssertionRuntimeSupportImpl looks for files of the running
		// package com.acme.
		File expected = new File(folder.getRoot(), "com/acme/log/expected.txt");
		expected.getParentFile().mkdirs();
		Files.writeString(expected.toPath(), "rows loaded: 42");
		File log = folder.newFile("run.tlog");
		Files.writeString(log.toPath(), "start\nrows loaded: 42\nend\n");
		ETLTestMethod method = new ETLTestMethod();
		// No classifier is given, and the request names none, so the log is not filtered out.
		injector.getInstance(LogFileManager.class).addLogFile(method, log, null);

		ETLTestValueObject operands = new ETLTestValueObject(new ObjectMapper().readTree("{\"failure-id\": \"load\", \"expected-log-file\": \"expected.txt\"}"));
		// With no mode the check is contains: "rows loaded: 42" occurs in the log, so the
		// operation is handled.
		assertEquals(action_code.handled, feature.getListener().process(method, new ETLTestOperation("assert-log"), operands, new VariableContext(), new ExecutionContext()));
	}
}
