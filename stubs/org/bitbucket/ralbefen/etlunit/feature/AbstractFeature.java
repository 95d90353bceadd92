// Stand-in for the host framework's feature base class: the life cycle the host runs a feature through.
package org.bitbucket.ralbefen.etlunit.feature;

import com.google.inject.Injector;

import java.util.Collections;
import java.util.List;

import org.bitbucket.ralbefen.etlunit.listener.ClassListener;

public abstract class AbstractFeature {
	private Injector injector;

	public Injector preCreate(Injector inj) {
		injector = preCreateSub(inj);
		return injector;
	}

	protected Injector preCreateSub(Injector inj) {
		return inj;
	}

	public void initialize(Injector inj) {
	}

	protected void postCreate(Object object) {
		injector.injectMembers(object);
	}

	public List<String> getPrerequisites() {
		return Collections.emptyList();
	}

	public ClassListener getListener() {
		return null;
	}
}
