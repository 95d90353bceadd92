// Example program that does the host framework's part: it starts the log assertion feature, records
// the given log files for one test method and hands it one operation.
package org.bitbucket.ralbefen.etlunit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Scopes;

import java.io.File;

import org.bitbucket.ralbefen.etlunit.context.VariableContext;
import org.bitbucket.ralbefen.etlunit.feature.log_assertion.LogAssertionFeature;
import org.bitbucket.ralbefen.etlunit.feature.logging.LogFileManager;
import org.bitbucket.ralbefen.etlunit.metadata.MetaDataManager;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestMethod;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestOperation;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestPackage;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestValueObject;

public class ExampleHost {
	/**
	 * Starts the feature as the host does and returns the injector that its preCreate gave back,
	 * which also serves the feature and the host's services.
	 */
	public static Injector start(File testSourceDirectory, String packageName) {
		Injector injector = Guice.createInjector(binder -> {
			binder.bind(MetaDataManager.class).in(Scopes.SINGLETON);
			binder.bind(RuntimeSupport.class).toInstance(new RuntimeSupport(testSourceDirectory, new ETLTestPackage(packageName)));
			binder.bind(LogFileManager.class).in(Scopes.SINGLETON);
			binder.bind(LogAssertionFeature.class).in(Scopes.SINGLETON);
		});
		LogAssertionFeature feature = injector.getInstance(LogAssertionFeature.class);
		Injector featureInjector = feature.preCreate(injector);
		feature.initialize(featureInjector);
		return featureInjector;
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 4) {
			System.err.println("usage: <test-source-dir> <package> <operation> <operand.json> [<classifier>=]<log-file> ...");
			System.exit(2);
		}
		Injector injector = start(new File(args[0]), args[1]);
		ETLTestMethod method = new ETLTestMethod();
		LogFileManager logFileManager = injector.getInstance(LogFileManager.class);
		for (int i = 4; i < args.length; i++) {
			int split = args[i].indexOf('=');
			logFileManager.addLogFile(method, new File(args[i].substring(split + 1)), split < 0 ? null : args[i].substring(0, split));
		}
		ETLTestValueObject operands = new ETLTestValueObject(new ObjectMapper().readTree(new File(args[3])));
		try {
			System.out.println(injector.getInstance(LogAssertionFeature.class).getListener().process(method, new ETLTestOperation(args[2]), operands, new VariableContext(), new ExecutionContext()));
		} catch (TestAssertionFailure failure) {
			System.out.println("failure " + failure.getFailureId() + ": " + failure.getMessage());
			System.exit(1);
		} catch (TestExecutionError error) {
			System.out.println("error: " + error.getMessage());
			System.exit(2);
		} catch (TestWarning warning) {
			System.out.println("warning: " + warning.getMessage());
		}
	}
}
