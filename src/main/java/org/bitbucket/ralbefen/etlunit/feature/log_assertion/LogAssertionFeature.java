/*
 * Plugs log assertions into the framework as a feature that declares the "logging" feature as its
 * prerequisite. When the MetaDataManager is injected, it fetches or creates the "log" metadata
 * context, which getLogMetaContext later returns, so that getter yields null until injection has
 * happened. preCreateSub binds the one LogAssertionRuntimeSupportImpl instance into a child
 * injector, and initialize passes that same instance and the listener to postCreate, so the bound
 * object and the one postCreate receives are identical.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion;

import com.google.inject.Binder;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.bitbucket.ralbefen.etlunit.feature.AbstractFeature;
import org.bitbucket.ralbefen.etlunit.feature.FeatureModule;
import org.bitbucket.ralbefen.etlunit.listener.ClassListener;
import org.bitbucket.ralbefen.etlunit.metadata.MetaDataContext;
import org.bitbucket.ralbefen.etlunit.metadata.MetaDataManager;

@FeatureModule
public class LogAssertionFeature extends AbstractFeature {
	// need the logging feature for this one
	private final static List<String> prerequisites = Arrays.asList("logging");
	private MetaDataManager metaDataManager;
	private final LogAssertionListener logAssertionListener = new LogAssertionListener(this);
	private final LogAssertionRuntimeSupport logAssertionRuntimeSupport = new LogAssertionRuntimeSupportImpl();
	private MetaDataContext logMetaContext;
	
	@Inject
	public void receiveMetaDataManager(MetaDataManager manager)
	{
		this.metaDataManager = manager;
		this.logMetaContext = metaDataManager.getMetaData().getOrCreateContext("log");
	}
	
	@Override
	protected Injector preCreateSub(Injector inj) {
		return inj.createChildInjector(
			new Module()
			{
				@Override
				public void configure(Binder binder) {
					// toInstance binds the existing field object, so every lookup through the
					// child injector gets that same instance.
					binder.bind(LogAssertionRuntimeSupport.class).toInstance(logAssertionRuntimeSupport);
				}
			}
		);
	}
	
	@Override
	public void initialize(Injector inj) {
		postCreate(logAssertionListener);
		postCreate(logAssertionRuntimeSupport);
	}

	@Override
	public List<String> getPrerequisites() {
		return prerequisites;
	}

	@Override
	public ClassListener getListener() {
		return logAssertionListener;
	}

	public MetaDataContext getLogMetaContext() {
		return logMetaContext;
	}
}
